package app.ui.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.obrabex.datainterfaces.models.JobOutput;

import app.ui.model.JobMapItem;

import com.app.aydo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.random.Random;

/**
 * Gives each job marker a pin icon taken from pinIcons. Grouping is allowed only while currentZoom
 * is below zoomThreshold.
 */
public final class JobClusterRenderer extends DefaultClusterRenderer<JobMapItem> {

    public final Context context;
    public final GoogleMap map;
    public final Integer[] pinIcons;
    public final float zoomThreshold;
    public float currentZoom;

    public JobClusterRenderer(final Context context, final GoogleMap map, final ClusterManager<JobMapItem> clusterManager) {
        super(context, map, clusterManager);

        this.context = context;
        this.map = map;
        // At a zoom of 16.5 or above, shouldRenderAsCluster always returns false.
        this.zoomThreshold = 16.5f;
        // Starts from the map's value at construction. The listener below refreshes it, so
        // shouldRenderAsCluster always compares against the latest value.
        this.currentZoom = map.getCameraPosition().zoom;

        this.pinIcons = new Integer[]{
                R.drawable.ic_job_pin,
                R.drawable.ic_job_pin_1,
                R.drawable.ic_job_pin_2,
                R.drawable.ic_job_pin_3
        };

        // Keeps the current zoom level in sync with the map's camera.
        final GoogleMap.OnCameraIdleListener cameraListener = new GoogleMap.OnCameraIdleListener() {

            @Override
            public final void onCameraIdle() {
                JobClusterRenderer.this.currentZoom = map.getCameraPosition().zoom;
            }
        };
        map.setOnCameraIdleListener(cameraListener);
    }

    @Override
    public void onBeforeClusterItemRendered(final JobMapItem item, final MarkerOptions markerOptions) {
        // The upper bound is length - 1, the last valid index. With the four icons below, the
        // index range ends at 3.
        final int randomPinIcon = Random.Default.nextInt(0, this.pinIcons.length - 1);
        final int pinIcon = this.pinIcons[randomPinIcon];
        final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(pinIcon);
        markerOptions.icon(icon);
    }

    @Override
    public void onClusterItemRendered(final JobMapItem item, final Marker marker) {

        // A null item stores a null JobOutput on the marker.
        final JobMapItem currentClusterItem = item;
        final JobOutput jobOutput = currentClusterItem != null ? currentClusterItem.jobOutput : null;

        // JobInfoWindowAdapter.getInfoWindow casts the object it reads back from a marker to
        // JobOutput, so only a JobOutput or null belongs here.
        marker.setTag(jobOutput);
    }

    @Override
    public int getColor(final int bucket) {
        // Every bucket gets the same color, because the bucket argument is ignored.
        final int color = ContextCompat.getColor(this.context, R.color.colorBlue);
        return color;
    }


    @Override
    public boolean shouldRenderAsCluster(final Cluster<JobMapItem> cluster) {
        // Both conditions must hold: currentZoom below 16.5, and cluster.getSize() above 1.
        return this.currentZoom < this.zoomThreshold && cluster.getSize() > 1;
    }
}
