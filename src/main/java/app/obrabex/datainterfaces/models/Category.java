/*
 * Immutable job category that can travel in a Parcel and is compared by value. The parcel holds
 * id, then name, then custom as an int; writeToParcel writes them and createFromParcel reads them
 * in that order.
 */
package app.obrabex.datainterfaces.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A job category; the custom one takes a service the poster types in.
 */
public final class Category implements Parcelable {
    private final int id;
    private final String name;
    private final boolean custom;

    public Category(int id, String name, boolean custom) {
        this.id = id;
        this.name = name;
        this.custom = custom;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCustom() {
        return custom;
    }

    /** Equal by value (id, name, custom), as a model class: a category found again in a freshly loaded list. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Category)) return false;
        Category category = (Category) other;
        // Objects.equals lets two categories with null names match. hashCode uses the same three
        // fields, so equal categories hash alike in sets and maps.
        return id == category.id && custom == category.custom && java.util.Objects.equals(name, category.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, custom);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        // custom is stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(custom ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR delegates here, so this is the one place that reads the parcel layout.
     */
    public static Category createFromParcel(Parcel parcel) {
        return new Category(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            return Category.createFromParcel(parcel);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
