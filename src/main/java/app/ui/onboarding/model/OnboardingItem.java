/*
 * Value type for one onboarding page, holding an id, a resource id, a title and a description,
 * with field-by-field equality, hashing and Parcel support so instances can be passed between
 * Android components.
 */
package app.ui.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItem implements Parcelable {

	/**
	 * Android looks up this field by name to rebuild OnboardingItem objects and arrays from a
	 * Parcel.
	 */
	public static final Creator<OnboardingItem> CREATOR = new OnboardingCreator();
	public int id;
	public int resId;
	public String title;
	public String description;

	@Override
	public int describeContents() {
		// Zero means the parcelled contents hold no file descriptors.
		return 0;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnboardingItem)) {
			return false;
		}
		OnboardingItem onboardingItem = (OnboardingItem) obj;
		// areEqual compares the strings null-safely, so two null titles count as equal.
		return this.id == onboardingItem.id && this.resId == onboardingItem.resId && Intrinsics.areEqual(this.title, onboardingItem.title) && Intrinsics.areEqual(this.description, onboardingItem.description);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("Onboarding(id=");
		builder.append(this.id);
		builder.append(", resId=");
		builder.append(this.resId);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", description=");
		builder.append(this.description);
		builder.append(")");
		return builder.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// The write order id, resId, title, description must match the read order in
		// createFromParcel.
		parcel.writeInt(this.id);
		parcel.writeInt(this.resId);
		parcel.writeString(this.title);
		parcel.writeString(this.description);
	}

	public OnboardingItem(int id, int resId, String title, String description) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(description, "description");
		this.id = id;
		this.resId = resId;
		this.title = title;
		this.description = description;
	}

	public int hashCode() {
		// Uses the usual 31-multiplier hash; for id 1, resId 2 and null strings the result is
		// ((1*31+2)*31+0)*31+0 = 31713.
		int result = ((this.id * 31) + this.resId) * 31;
		String title = this.title;
		int hashCode = (result + (title != null ? title.hashCode() : 0)) * 31;
		String description = this.description;
		return hashCode + (description != null ? description.hashCode() : 0);

	}

	public static final class OnboardingCreator implements Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "in");
			// Reads the fields back in write order; a null string from the parcel fails the
			// constructor's null check.
			return new OnboardingItem(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
		}

		public Object[] newArray(int size) {
			return new OnboardingItem[size];
		}
	}
}
