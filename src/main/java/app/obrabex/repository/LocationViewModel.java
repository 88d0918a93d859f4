package app.obrabex.repository;

import app.obrabex.datainterfaces.models.LocationModel;
import app.obrabex.datainterfaces.models.Message;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface LocationViewModel {
    /**
     * Computed synchronously from center and radius, with no callbacks or continuation.
     */
    LatLngBounds getBounds(
            LatLng center,
            double radius
    );
    Object loadLocation(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super LocationModel, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            LatLng latLng,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
    );
}
