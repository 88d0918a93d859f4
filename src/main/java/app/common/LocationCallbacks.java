/*
 * Receiver for what LocationController reports: new positions as LatLng, location settings states,
 * and errors.
 */
package app.common;

import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.model.LatLng;

public interface LocationCallbacks {
   void onLocationChanged(LatLng location);

   void onSettingsStatesReceived(LocationSettingsStates states);

   void onLocationError(Exception e);
}
