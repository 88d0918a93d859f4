package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import app.obrabex.ui.fragments.LocationSetupDialogFragment;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import n.i.a.c.f.m.m.n_2;
import n.i.a.c.j.h0;
import n.i.a.c.o.j0;
import n.i.a.c.o.l_2;

/**
 * Checks location settings, requests updates and handles permission prompts, reporting through
 * callbacks. callbacks may be null, and each path checks it.
 */
public final class LocationController {
   public n.i.a.c.j.a client;
   public final LocationCallbacks callbacks;
   public final n.i.a.c.j.b locationCallback;
   public LocationRequest locationRequest;
   public n.i.a.c.j.h settingsClient;
   public n.i.a.c.j.d settingsRequest;

   public final boolean onSettingsResult(int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK. Any other result reports nothing and returns false.
      if (resultCode != -1) {
         return false;
      } else {
         LocationCallbacks callbacks = this.callbacks;
         if (callbacks != null) {
            // unpack the settings states stored in the result intent
            Parcelable.Creator<n.i.a.c.j.g> creator = n.i.a.c.j.g.CREATOR;
            byte[] bytes = data.getByteArrayExtra("com.google.android.gms.location.LOCATION_SETTINGS_STATES");
            n.i.a.c.j.g states;
            // A missing extra is reported as null states. true is still returned, even when
            // callbacks is null.
            if (bytes == null) {
               states = null;
            } else {
               Objects.requireNonNull(creator, "null reference");
               Parcel parcel = Parcel.obtain();
               parcel.unmarshall(bytes, 0, bytes.length);
               // unmarshall leaves the position at the end. It must be reset to 0 before reading,
               // then the parcel recycled.
               parcel.setDataPosition(0);
               states = creator.createFromParcel(parcel);
               parcel.recycle();
            }
            callbacks.onSettingsStatesReceived(states);
         }

         return true;
      }
   }

   public final void checkLocationSettings(Context context) {
      // The request, settings request and client are built once and reused on later calls.
      if (this.locationRequest == null) {
         this.createLocationRequest();
      }

      if (this.settingsRequest == null) {
         ArrayList<LocationRequest> requests = new ArrayList<>();
         LocationRequest request = this.locationRequest;
         requests.add(request);
         this.settingsRequest = new n.i.a.c.j.d(requests, true, false, null);
      }

      if (this.settingsClient == null) {
         n.i.a.c.f.m.a<n.i.a.c.f.m.a.c_2.c_3> api = n.i.a.c.j.c_2.a;
         this.settingsClient = new n.i.a.c.j.h(context);
      }

      n.i.a.c.f.m.d apiClient = this.settingsClient;
      n.i.a.c.j.d request = this.settingsRequest;
      n_2.a builder = n_2.a();
      builder.a_4 = new h0(request);
      builder.d = 2426;
      l_2 result = apiClient.b(0, builder.a());
      n.i.a.c.o.h successListener = new n.i.a.c.o.h() {
         @Override
         public void a(Object o) {
            n.i.a.c.j.e locationSettingsResponse = (n.i.a.c.j.e) o;
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               n.i.a.c.j.g states = ((n.i.a.c.j.f_2) locationSettingsResponse.a).e;
               callbacks.onSettingsStatesReceived(states);
            }
         }
      };

      j0 task = (j0) result;
      Executor executor = n.i.a.c.o.n_2.a;
      // Success passes the response states. Failure passes the exception for
      // resolveResolvableException.
      task.g(executor, successListener);
      task.e(executor, new n.i.a.c.o.g() {
         @Override
         public final void c(Exception e) {
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               callbacks.onLocationError(e);
            }
         }
      });
   }

   @SuppressLint({"MissingPermission"})
   public final void requestLocationUpdates(Context context) {
      if (this.client == null) {
         n.i.a.c.f.m.a<n.i.a.c.f.m.a.c_2.c_3> api = n.i.a.c.j.c_2.a;
         this.client = new n.i.a.c.j.a(context);
      }

      n.i.a.c.j.a locationClient = this.client;
      // Relies on the constructor having built locationRequest. The caller must already hold
      // location permission.
      locationClient.d(this.locationRequest, this.locationCallback, null);
   }

   public final void showSetupDialog(int messageType, FragmentManager fragmentManager) {
      LocationSetupDialogFragment dialog = new LocationSetupDialogFragment();
      Bundle args = new Bundle();
      args.putInt("messageType", messageType);
      dialog.setArguments(args);
      dialog.show(fragmentManager, "LocationSetupDialogFragment");
   }

   public final void resolveResolvableException(Activity activity, Exception e) {
      // Only exceptions of this type whose status reports true are resolved. Others are ignored
      // silently.
      if (e instanceof n.i.a.c.f.m.i) {
         try {
            Status status = ((n.i.a.c.f.m.i) e).d;
            if (status.e()) {
               PendingIntent resolution = status.j;
               Objects.requireNonNull(resolution, "null reference");
               // The outcome returns to the activity with request code 4321.
               activity.startIntentSenderForResult(resolution.getIntentSender(), 4321, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException ignored) {
         }
      }

   }

   public final void requestLocationPermission(Activity activity, FragmentManager fragmentManager) {
      // When a rationale is due, dialog type 2 is shown instead of the system prompt.
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
         this.showSetupDialog(2, fragmentManager);
      } else {
         String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
         // The result returns to the activity with request code 1234.
         ActivityCompat.requestPermissions(activity, permissions, 1234);
      }

   }

   public final void showPermissionDialog(Activity activity, FragmentManager fragmentManager) {
      // Type 2 when a rationale should be shown, otherwise type 1.
      int messageType = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") ? 2 : 1;
      this.showSetupDialog(messageType, fragmentManager);
   }

   public final void createLocationRequest() {
      LocationRequest request = new LocationRequest();
      this.locationRequest = request;
      LocationRequest.g(60000L);
      request.e = 60000L;
      if (!request.g) {
         // Without an explicit value, the fastest interval defaults to a sixth of the interval:
         // 60000 / 6 = 10000.
         request.f = (long) (60000L / 6.0);
      }

      LocationRequest fastestRequest = this.locationRequest;
      LocationRequest.g(10000L);
      fastestRequest.g = true;
      // Set explicitly and marked, so the fastest interval is 10000 ms whether or not the default
      // applied.
      fastestRequest.f = 10000L;
      LocationRequest displacementRequest = this.locationRequest;
      displacementRequest.j = 1000.0F;
      LocationRequest priorityRequest = this.locationRequest;
      priorityRequest.e(102);
   }

   public LocationController(LocationCallbacks callbacks) {
      super();
      this.callbacks = callbacks;
      this.locationCallback = new n.i.a.c.j.b() {
         @Override
         public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            Location location = result.e();
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               double latitude = location.getLatitude();
               double longitude = location.getLongitude();
               callbacks.onLocationChanged(new LatLng(latitude, longitude));
            }

         }
      };
      // Built last, so locationRequest is set before any public method runs.
      this.createLocationRequest();
   }
}
