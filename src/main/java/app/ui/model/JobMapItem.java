/*
 * Wraps a JobOutput so one job can be placed as a marker in a map cluster and passed in a Parcel.
 * The position comes from the job's location coordinates, and the title and snippet are left
 * empty. Parceling writes the job as a nested Parcelable that the static creator reads back.
 * Equality and hashing go only through the wrapped job.
 */
package app.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.LocationOutput;

import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;

import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class JobMapItem implements Parcelable, ClusterItem {

    public final JobOutput jobOutput;

    public JobMapItem(JobOutput jobOutput) {
        Intrinsics.checkNotNullParameter(jobOutput, "jobOutput");
        this.jobOutput = jobOutput;
    }

    public static final Creator<JobMapItem> CREATOR = new JobMapItemCreator();

    /**
     * Each coordinate falls back to 0 on its own: no location gives (0, 0), and a latitude of 12.5
     * with no longitude gives (12.5, 0). Narrowing BigDecimal to double can round very precise
     * values.
     */
    @Override
    public LatLng getPosition() {
        double lat = 0;
        double lng = 0;
        LocationOutput location = jobOutput.getLocation();
        if (location != null) {
            BigDecimal latitude = location.getLat();
            if (latitude != null) {
                lat = latitude.doubleValue();
            }
        }
        LocationOutput location1 = jobOutput.getLocation();
        if (location1 != null) {
            BigDecimal longitude = location1.getLng();
            if (longitude != null) {
                lng = longitude.doubleValue();
            }
        }
        return new LatLng(lat, lng);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(jobOutput, i);
    }

    public static final class JobMapItemCreator implements Creator<JobMapItem> {
        @Override
        public JobMapItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // This reads with this class's loader to match writeParcelable in writeToParcel; a
            // parcel holding null fails the constructor's not-null check.
            return new JobMapItem(in.readParcelable(JobMapItem.class.getClassLoader()));
        }

        @Override
        public JobMapItem[] newArray(int i) {
            return new JobMapItem[i];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JobMapItem) {
                JobMapItem jobMapItem = (JobMapItem) other;
                if (Intrinsics.areEqual(jobOutput, jobMapItem.jobOutput)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        JobOutput jobOutput = this.jobOutput;
        return jobOutput != null ? jobOutput.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "JobMapItem(jobOutput=" + jobOutput + ")";
    }
}
