/*
 * Drives location access through Google Play services. It builds one LocationRequest, checks the
 * device settings against it, asks for permission and streams updates. Results go to the
 * LocationCallbacks given at construction, which may be null, and settings-check results arrive on
 * the main thread. A failed check can be passed to resolveResolvableException, and
 * onSettingsResult reads the activity result of that resolution. requestLocationUpdates needs the
 * location permission already granted. The settings request and both clients are created lazily
 * and cached in fields.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import app.obrabex.ui.fragments.LocationSetupDialogFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class LocationController {
   public FusedLocationProviderClient client;
   public final LocationCallbacks callbacks;
   public final LocationCallback locationCallback;
   public LocationRequest locationRequest;
   public SettingsClient settingsClient;
   public LocationSettingsRequest settingsRequest;

   public final boolean onSettingsResult(int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK. Any other result code, such as the user declining the settings
      // change, returns false without calling back.
      if (resultCode != -1) {
         return false;
      } else {
         LocationCallbacks callbacks = this.callbacks;
         if (callbacks != null) {
            // unpack the settings states stored in the result intent
            // A missing extra is reported as null states. true is still returned, even when
            // callbacks is null.
            LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
            callbacks.onSettingsStatesReceived(states);
         }

         return true;
      }
   }

   public final void checkLocationSettings(Context context) {
      // The constructor normally sets locationRequest already; this rebuilds it only if it was
      // cleared.
      if (this.locationRequest == null) {
         this.createLocationRequest();
      }

      // Built once and cached, so a locationRequest replaced later is not seen by later checks.
      if (this.settingsRequest == null) {
         ArrayList<LocationRequest> requests = new ArrayList<>();
         LocationRequest request = this.locationRequest;
         requests.add(request);
         // setAlwaysShow(true) marks location as required for the app to continue, which changes
         // the wording of the resolution dialog.
         this.settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
      }

      if (this.settingsClient == null) {
         this.settingsClient = LocationServices.getSettingsClient(context);
      }

      SettingsClient apiClient = this.settingsClient;
      LocationSettingsRequest request = this.settingsRequest;
      Task<LocationSettingsResponse> result = apiClient.checkLocationSettings(request);
      OnSuccessListener<LocationSettingsResponse> successListener = new OnSuccessListener<LocationSettingsResponse>() {
         @Override
         public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               LocationSettingsStates states = locationSettingsResponse.getLocationSettingsStates();
               callbacks.onSettingsStatesReceived(states);
            }
         }
      };

      Task<LocationSettingsResponse> task = result;
      // Both listeners run on the main thread, so callbacks can touch views directly.
      Executor executor = TaskExecutors.MAIN_THREAD;
      task.addOnSuccessListener(executor, successListener);
      task.addOnFailureListener(executor, new OnFailureListener() {
         @Override
         public final void onFailure(Exception e) {
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               // The raw exception is passed on; a resolvable ApiException can then be given to
               // resolveResolvableException.
               callbacks.onLocationError(e);
            }
         }
      });
   }

   @SuppressLint({"MissingPermission"})
   public final void requestLocationUpdates(Context context) {
      if (this.client == null) {
         this.client = LocationServices.getFusedLocationProviderClient(context);
      }

      FusedLocationProviderClient locationClient = this.client;
      // Permission is not checked here, so the caller must already hold location permission. A
      // null Looper delivers results on the calling thread, and the request used is the one built
      // in the constructor.
      locationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
   }

   public final void showSetupDialog(int messageType, FragmentManager fragmentManager) {
      LocationSetupDialogFragment dialog = new LocationSetupDialogFragment();
      Bundle args = new Bundle();
      // messageType 1 is used when no rationale is due and 2 when one should be shown (see
      // requestLocationPermission and showPermissionDialog).
      args.putInt("messageType", messageType);
      dialog.setArguments(args);
      dialog.show(fragmentManager, "LocationSetupDialogFragment");
   }

   public final void resolveResolvableException(Activity activity, Exception e) {
      if (e instanceof ApiException) {
         try {
            Status status = ((ApiException) e).getStatus();
            // Only an ApiException with a resolution starts anything. Other exceptions,
            // unresolvable statuses and a failed send are dropped silently.
            if (status.hasResolution()) {
               PendingIntent resolution = status.getResolution();
               Objects.requireNonNull(resolution, "null reference");
               // The outcome arrives in the activity's onActivityResult under request code 4321.
               activity.startIntentSenderForResult(resolution.getIntentSender(), 4321, null, 0, 0, 0);
            }
         } catch (IntentSender.SendIntentException ignored) {
         }
      }

   }

   public final void requestLocationPermission(Activity activity, FragmentManager fragmentManager) {
      // When the system says a rationale is due, the explanatory dialog (type 2) is shown in place
      // of the permission prompt. Otherwise the prompt is shown directly under request code 1234,
      // which arrives in onRequestPermissionsResult.
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
         this.showSetupDialog(2, fragmentManager);
      } else {
         String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
         ActivityCompat.requestPermissions(activity, permissions, 1234);
      }

   }

   public final void showPermissionDialog(Activity activity, FragmentManager fragmentManager) {
      int messageType = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") ? 2 : 1;
      this.showSetupDialog(messageType, fragmentManager);
   }

   public final void createLocationRequest() {
      // Asks for an update every 60000 ms (60 s), at most once every 10000 ms, only after moving
      // at least 1000 m, with priority 102, the balanced power accuracy level.
      LocationRequest request = new LocationRequest();
      this.locationRequest = request;
      request.setInterval(60000L);

      LocationRequest fastestRequest = this.locationRequest;
      // Set explicitly, so the fastest interval is 10000 ms whether or not the default applied.
      fastestRequest.setFastestInterval(10000L);
      LocationRequest displacementRequest = this.locationRequest;
      displacementRequest.setSmallestDisplacement(1000.0F);
      LocationRequest priorityRequest = this.locationRequest;
      priorityRequest.setPriority(102);
   }

   public LocationController(LocationCallbacks callbacks) {
      super();
      this.callbacks = callbacks;
      this.locationCallback = new LocationCallback() {
         @Override
         public void onLocationResult(LocationResult result) {
            // getLastLocation is the newest fix in the delivered batch.
            super.onLocationResult(result);
            Location location = result.getLastLocation();
            LocationCallbacks callbacks = LocationController.this.callbacks;
            if (callbacks != null) {
               // Only latitude and longitude are kept; accuracy, time and altitude are dropped.
               double latitude = location.getLatitude();
               double longitude = location.getLongitude();
               callbacks.onLocationChanged(new LatLng(latitude, longitude));
            }

         }
      };
      // The request is built here so that requestLocationUpdates can use it without a prior
      // settings check.
      this.createLocationRequest();
   }
}
