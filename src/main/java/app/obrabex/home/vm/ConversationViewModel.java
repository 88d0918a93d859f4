/*
 * Holds the data-binding fields for one conversation row. The fields start empty or at fixed
 * defaults, and code outside this class fills them and sets output.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.entity.Conversation;

import com.app.aydo.R;

public final class ConversationViewModel extends ViewModel {
    public final Context context;
    /**
     * The bound conversation; it stays null until a caller assigns it.
     */
    public Conversation output;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> priceText = new ObservableField<>("");
    public final ObservableField<String> locationText = new ObservableField<>("");
    public final ObservableBoolean isAssigned = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableInt visibility = new ObservableInt(8);
    public final ObservableInt textColor;
    public final ObservableField<String> footer = new ObservableField<>("");

    public ConversationViewModel(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The default text colour is resolved from a colour resource during construction, which is
        // why the Context has to be checked and stored before this line.
        this.textColor = new ObservableInt(ContextCompat.getColor(context, R.color.subtext_color_with_light_bg));
    }
}
