/*
 * Abstract data-binding base for a filter form: it stores twelve of the views passed to its
 * constructor and declares two bindable slots, a LoadingListener and a JobFilterViewModel, that a
 * subclass sets through the abstract setters. It holds no binding logic itself; the slots start
 * null and only the subclass writes them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.LoadingListener;
import app.obrabex.home.vm.JobFilterViewModel;

import com.jaygoo.widget.RangeSeekBar;

public abstract class FilterFormBinding2 extends ViewDataBinding {
    @NonNull public final ImageView logo;
    @NonNull public final Button applyButton;
    @NonNull public final EditText searchWord;
    @NonNull public final Group filterContainer;
    @NonNull public final RadioGroup sortContainer;
    @NonNull public final RangeSeekBar priceSeekBar;
    @NonNull public final RangeSeekBar distanceSeekBar;
    @NonNull public final AppCompatSpinner jobTypeSelect;
    @NonNull public final SwitchCompat offeredSwitch;
    @NonNull public final SwitchCompat availableNowSwitch;
    @NonNull public final TextView label1;
    @NonNull public final TextView sortBy;

    @Bindable public LoadingListener viewModel;
    @Bindable public JobFilterViewModel item;

    /**
     * Views are matched by position and many parameters share a type, so passing two TextViews or
     * RangeSeekBars in swapped order still compiles but stores the wrong view. The radio buttons,
     * toolbar, dot, rb1, rb2 and most TextViews are accepted but not stored, so no field exposes
     * them.
     */
    public FilterFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logo, Button applyButton, EditText searchWord, Group filterContainer,
        RadioButton rbAsc, RadioButton rbDesc, RadioButton rbExtra, RadioGroup sortContainer,
        RangeSeekBar priceSeekBar, RangeSeekBar distanceSeekBar, AppCompatSpinner jobTypeSelect,
        SwitchCompat offeredSwitch, SwitchCompat availableNowSwitch, Toolbar toolbar, TextView label1,
        TextView tvTitle, TextView tvText2, TextView divider, TextView label2, TextView sortBy,
        TextView tvText3, TextView tvText4, TextView bottomText, TextView label3, TextView tvText5,
        TextView extraLabel, TextView finalText, View dot, View rb1, View rb2) {
        // The local field count is passed through unchanged for the subclass's observable
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotations are not checked at run time; a null argument is stored as is.
        this.logo = logo;
        this.applyButton = applyButton;
        this.searchWord = searchWord;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.priceSeekBar = priceSeekBar;
        this.distanceSeekBar = distanceSeekBar;
        this.jobTypeSelect = jobTypeSelect;
        this.offeredSwitch = offeredSwitch;
        this.availableNowSwitch = availableNowSwitch;
        this.label1 = label1;
        this.sortBy = sortBy;
    }

    public abstract void setViewModel(@Nullable LoadingListener viewModel);

    public abstract void setItem(@Nullable JobFilterViewModel item);

    public static final int DEFAULT_FLAG = 0;
}
