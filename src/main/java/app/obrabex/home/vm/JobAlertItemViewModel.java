/*
 * Turns one job alert into display strings for a list row. setItem stores the alert and derives a
 * location label, a comma-separated list of service names and a distance label from it. The item
 * has to be set before getItem is read, because getItem throws while it is still unset.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.Service;

import com.app.aydo.R;

import java.util.Iterator;

public final class JobAlertItemViewModel extends ViewModel {
    public final Context context;
    public JobAlertOutput item;
    public final ObservableField<String> keywords = new ObservableField<>("");
    public final ObservableField<String> locationText = new ObservableField<>("");
    public final ObservableField<String> distanceText = new ObservableField<>("");
    public final ObservableBoolean hasLocation = new ObservableBoolean(false);
    public final ObservableBoolean isVisible = new ObservableBoolean(true);

    public JobAlertItemViewModel(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final JobAlertOutput getItem() {
        JobAlertOutput jobAlertOutput = this.item;
        if (jobAlertOutput != null) {
            return jobAlertOutput;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setItem(JobAlertOutput jobAlertOutput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobAlertOutput, "item");
        this.item = jobAlertOutput;
        // With no distance or with presence type 1, type 2 shows the anywhere string and every
        // other type shows the online string. Otherwise the location's address is shown, or
        // not_set when the location or its address is null. Example: distance null and type 1
        // gives online, while distance 5.0, type 0 and an address present gives the address.
        this.locationText.set((jobAlertOutput.getDistance() == null || jobAlertOutput.getTypeOfPresence() == 1) ? jobAlertOutput.getTypeOfPresence() == 2 ? this.context.getString(R.string.anywhere) : this.context.getString(R.string.online) : (jobAlertOutput.getLocation() != null && jobAlertOutput.getLocation().getAddress() != null) ? jobAlertOutput.getLocation().getAddress() : this.context.getString(R.string.not_set));
        ObservableField<String> observableField = this.keywords;
        StringBuilder sb = new StringBuilder();
        Iterator<Service> it = jobAlertOutput.getServices().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The counter check throws on int overflow for extremely long service lists, as
            // Kotlin's indexed loops do.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            sb.append(((Service) next).getName());
            // A separator follows every name but the last, so services A, B and C give "A, B, C",
            // and an empty list gives an empty string.
            if (i2 != jobAlertOutput.getServices().size()) {
                sb.append(", ");
            }
            i = i2;
        }
        observableField.set(sb.toString());
        // The distance label stays empty unless the distance is above zero and the presence type
        // is not 1. In that case the value is passed to the format as a float, so 12.5 fills the
        // distance string with 12.5.
        this.distanceText.set((jobAlertOutput.getDistance() == null || !(jobAlertOutput.getDistance().doubleValue() > 0.0d) || jobAlertOutput.getTypeOfPresence() == 1) ? "" : this.context.getString(R.string.distance_in_km_area, jobAlertOutput.getDistance() != null ? Float.valueOf((float) jobAlertOutput.getDistance().doubleValue()) : null));
    }
}
