package app.ui.map;

import android.content.Context;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import app.obrabex.datainterfaces.models.JobOutput;

import app.ui.model.JobMapItem;

import com.app.aydo.R;

import n.i.a.c.k.i.d;
import n.i.a.c.k.p_2;
import n.i.e.a.c.c_2;

/**
 * Gives each job marker a pin icon taken from pinIcons. Grouping is allowed only while currentZoom
 * is below zoomThreshold.
 */
public final class JobClusterRenderer extends n.i.e.a.c.e.b {

    public final Context context;
    public final n.i.a.c.k.b map;
    public final Integer[] pinIcons;
    public final float zoomThreshold;
    public float currentZoom;

    public JobClusterRenderer(final Context context, final n.i.a.c.k.b map, final c_2 clusterManager) {
        super(context, map, clusterManager);

        this.context = context;
        this.map = map;
        // At a zoom of 16.5 or above, l always returns false.
        this.zoomThreshold = 16.5f;
        // Starts from the map's value at construction. The listener below refreshes it, so l
        // always compares against the latest value.
        this.currentZoom = map.b().e;

        this.pinIcons = new Integer[]{
                R.drawable.ic_job_pin,
                R.drawable.ic_job_pin_1,
                R.drawable.ic_job_pin_2,
                R.drawable.ic_job_pin_3
        };

        // Keeps the current zoom level in sync with the map's camera.
        final n.i.a.c.k.b.c_2 cameraListener = new n.i.a.c.k.b.c_2() {

            @Override
            public final void a() {
                JobClusterRenderer.this.currentZoom = map.b().e;
            }
        };
        try {
            // A RemoteException here is rethrown wrapped in d, so the constructor never declares a
            // checked exception.
            map.a.n0(new p_2(cameraListener));
        } catch (final RemoteException e) {
            throw new d(e);
        }
    }

    @Override
    public void j(final n.i.e.a.c.b item, final n.i.a.c.k.i.c_2 markerOptions) {
        // The upper bound is length - 1, the last valid index. With the four icons below, the
        // index range ends at 3.
        final int randomPinIcon = q.s.c_2.b_3.c(0, this.pinIcons.length - 1);
        final int pinIcon = this.pinIcons[randomPinIcon];
        final n.i.a.c.k.i.a icon;
        try {
            final n.i.a.c.i.h.d descriptorFactory = n.i.a.c.d.a.h;
            n.i.a.c.d.a.m(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            final n.i.a.c.g.b wrappedIcon = descriptorFactory.zza(pinIcon);
            icon = new n.i.a.c.k.i.a(wrappedIcon);
        } catch (final RemoteException e) {
            throw new d(e);
        }
        markerOptions.g = icon;
    }

    @Override
    public void k(final n.i.e.a.c.b item, final n.i.a.c.k.i.b marker) {

        // Any item that is not a JobMapItem throws ClassCastException. A null item stores a null
        // JobOutput on the marker.
        final JobMapItem currentClusterItem = (JobMapItem) item;
        final JobOutput jobOutput = currentClusterItem != null ? currentClusterItem.jobOutput : null;

        try {
            // JobInfoWindowAdapter.f casts the object it reads back from a marker to JobOutput, so
            // only a JobOutput or null belongs here.
            marker.a.v(new n.i.a.c.g.d<>(jobOutput));
        } catch (final RemoteException e) {
            throw new d(e);
        }
    }

    @Override
    public int i(final int bucket) {
        // Every bucket gets the same color, because the bucket argument is ignored.
        final int color = ContextCompat.getColor(this.context, R.color.colorBlue);
        return color;
    }


    @Override
    public boolean l(final n.i.e.a.c.a cluster) {
        // Both conditions must hold: currentZoom below 16.5, and cluster.a() above 1.
        return this.currentZoom < this.zoomThreshold && cluster.a() > 1;
    }
}
