/*
 * Immutable value for one dashboard entry, holding an id, a label, a count and a background color
 * resource. Equality, hashing and the text form are built from all four fields.
 */
package app.ui.model;

import androidx.annotation.ColorRes;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardItem {

    public final int id;
    public final String label;
    public final int count;
    public final int bgColor;

    public DashboardItem(int id, String label, int count, @ColorRes int bgColor) {
        // A null label is rejected with an exception, so label is never null after construction.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.count = count;
        this.bgColor = bgColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DashboardItem) {
                DashboardItem dashboardItem = (DashboardItem) other;
                if (id == dashboardItem.id && Intrinsics.areEqual(label, dashboardItem.label) && count == dashboardItem.count && bgColor == dashboardItem.bgColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the multiplier 31. For example, id 1, label hash h, count 2 and
        // color c give ((31 + h) * 31 + 2) * 31 + c, wrapping on int overflow.
        int result = id * 31;
        String label = this.label;
        return ((((result + (label != null ? label.hashCode() : 0)) * 31) + count) * 31) + bgColor;
    }

    @Override
    public String toString() {
        return "DashboardItem(id=" + id + ", label=" + label + ", count=" + count + ", bgColor=" + bgColor + ")";
    }
}
