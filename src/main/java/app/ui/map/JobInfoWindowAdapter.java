package app.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.obrabex.datainterfaces.models.JobOutput;

import app.ui.binding3.JobInfoWindowBinding;
import app.obrabex.ui.callbacks.JobSelectionListener;
import app.obrabex.home.vm.JobItemViewModel;

import com.app.aydo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Builds the info window from the JobOutput stored on a marker. The listener methods do nothing,
 * so selections made in the window have no effect.
 */
public final class JobInfoWindowAdapter implements GoogleMap.InfoWindowAdapter, JobSelectionListener {

    public final Context context;
    public final JobInfoWindowBinding binding;

    public JobInfoWindowAdapter(final Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // This one binding is inflated once and reused for every marker. Each call to getInfoWindow
        // rebinds it and returns the same root view.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.job_info_window, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        final Object tag = marker.getTag();

        // A stored object that is not a JobOutput throws ClassCastException here. A null object
        // makes getInfoWindow return null.
        final JobOutput jobOutput = (JobOutput) tag;
        final JobItemViewModel viewModel = new JobItemViewModel(this.context);

        final View infoWindow;

        if (jobOutput != null) {
            viewModel.bind(jobOutput);

            this.binding.setViewModel(viewModel);
            this.binding.setListener(this);
            // Applies the new view model right away, so the root view already shows this job when
            // it is returned.
            this.binding.executePendingBindings();

            infoWindow = this.binding.getRoot();
        } else {
            infoWindow = null;
        }

        return infoWindow;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        // Always returns null, whatever the marker.
        return null;
    }

    @Override
    public void onItem(JobOutput item) {
        // No action from the info window.
    }

    @Override
    public void onJobMarked(JobOutput item) {
        // No action from the info window.
    }

    @Override
    public void onJobChosen(JobOutput item) {
        // No action from the info window.
    }
}
