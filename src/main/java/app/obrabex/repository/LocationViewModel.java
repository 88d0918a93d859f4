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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super LocationModel, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            LatLng latLng,
            q.p.d<? super q.m> $completion
    );
}
