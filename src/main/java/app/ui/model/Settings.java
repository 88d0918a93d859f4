/*
 * Immutable value for a settings row: an id, a title, a drawable icon and a flag named tint.
 * Equality, hashing and the text form are built from all four fields.
 */
package app.ui.model;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {

    public final int id;
    public final String title;
    public final int icon;
    public final boolean tint;

    public Settings(int id, String title, @DrawableRes int icon, boolean tint) {
        // A null title is rejected with an exception, so title is never null afterwards.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Settings) {
                Settings settings = (Settings) other;
                if (id == settings.id && Intrinsics.areEqual(title, settings.title) && icon == settings.icon && tint == settings.tint) {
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
        // tint adds 1 or 0 after the last multiply. For example, id 2, title hash h, icon k and
        // tint true give ((62 + h) * 31 + k) * 31 + 1.
        int result1 = ((((result + (title != null ? title.hashCode() : 0)) * 31) + icon) * 31);
        boolean tint = this.tint;
        return result1 + (tint ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Settings(id=" + id + ", title=" + title + ", icon=" + icon + ", tint=" + tint + ")";
    }
}
