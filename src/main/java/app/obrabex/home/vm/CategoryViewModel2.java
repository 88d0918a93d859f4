/*
 * Holds bindable state for one category entry: a title and a description that start as empty
 * strings, and a color int taken from the category_color_1 resource through the given context.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.app.aydo.R;

public final class CategoryViewModel2 extends ViewModel {
    public final Context context;
    public final ObservableField<String> description;
    public final ObservableInt categoryColor;
    public final ObservableField<String> title;

    public CategoryViewModel2(Context context) {
        // A null context throws here, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = new ObservableField("");
        this.description = new ObservableField("");
        // The color is resolved once, at construction; later changes reach the view only through
        // categoryColor.set.
        this.categoryColor = new ObservableInt(ContextCompat.getColor(context, R.color.category_color_1));
    }
}
