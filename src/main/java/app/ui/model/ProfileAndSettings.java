/*
 * Value for one profile or settings row, holding an id, a title, a drawable icon and a
 * notification count. Equality, hashing and the text form are built from all four fields.
 */
package app.ui.model;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAndSettings {

    public final int id;
    public final String title;
    public final int icon;
    /**
     * This is the only mutable field, yet it feeds equals and hashCode. Changing it on an instance
     * held in a hash set, or used as a map key, leaves that instance filed under its old hash.
     */
    public int notificationCount;

    public ProfileAndSettings(int id, String title, @DrawableRes int icon, int notificationCount) {
        // A null title is rejected with an exception.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.notificationCount = notificationCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileAndSettings) {
                ProfileAndSettings profileAndSettings = (ProfileAndSettings) other;
                if (id == profileAndSettings.id && Intrinsics.areEqual(title, profileAndSettings.title) && icon == profileAndSettings.icon && notificationCount == profileAndSettings.notificationCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id * 31;
        String title = this.title;
        // Example: id 3, title hash h, icon k and count 5 give ((93 + h) * 31 + k) * 31 + 5,
        // wrapping on overflow.
        return ((((result + (title != null ? title.hashCode() : 0)) * 31) + icon) * 31) + notificationCount;
    }

    @Override
    public String toString() {
        return "ProfileAndSettings(id=" + id + ", title=" + title + ", icon=" + icon + ", notificationCount=" + notificationCount + ")";
    }
}
