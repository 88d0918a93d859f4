/*
 * Holds the view references for a filter screen: a search field with a clear icon, a radio group
 * with all, open, closed and pending choices, two constraint groups, three lists, result and empty
 * texts, and an apply button. It also carries a ListActions presenter and an
 * AddUpdateSkillViewModel as bindable variables. A concrete subclass sets these variables through
 * the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;
import app.profile.view.ListActions;

public abstract class FilterLayoutBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final RadioButton radioClosed;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Group typeGroup;
    @Bindable
    public ListActions presenter;
    @Bindable
    public AddUpdateSkillViewModel filterViewModel;
    @NonNull
    public final Group dateGroup;
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RadioButton radioOpen;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RadioButton radioPending;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView resultText;

    static {
        NONE = 0;
    }

    /**
     * Receives every view of the layout in a fixed order but keeps only fifteen of them. The
     * toolbar, the label texts, the divider views, group2 and filterRadioGroup3 are dropped. The
     * four radio buttons map in order to all, open, closed and pending, and tvResult becomes
     * resultText.
     */
    public FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearIcon2, Button applyButton2, EditText searchInput2, Group group2, Group dateGroup2, Group typeGroup2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup filterRadioGroup2, RadioGroup filterRadioGroup3, RecyclerView firstList2, RecyclerView secondList2, RecyclerView thirdList2, Toolbar toolbar, TextView tvAllDate, TextView tvClosed, TextView tvDate, TextView tvOpen, TextView tvPending, TextView tvServiceType, TextView tvStatus, TextView tvTitle, TextView tvResult, TextView emptyText2, View view, View view2, View view3, View viewLine) {
        // _localFieldCount sizes the base class's table of observed fields, so it must match the
        // number of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon2;
        this.applyButton = applyButton2;
        this.searchInput = searchInput2;
        this.typeGroup = typeGroup2;
        this.dateGroup = dateGroup2;
        this.radioAll = radioButton;
        this.radioOpen = radioButton2;
        this.radioClosed = radioButton3;
        this.radioPending = radioButton4;
        this.filterRadioGroup = filterRadioGroup2;
        this.firstList = firstList2;
        this.secondList = secondList2;
        this.thirdList = thirdList2;
        this.resultText = tvResult;
        this.emptyText = emptyText2;
    }

    /**
     * This setter is for filterViewModel; its name differs from the field's.
     */
    public abstract void setPresenter(@Nullable ListActions FilterPresenter);

    public abstract void setViewModel(@Nullable AddUpdateSkillViewModel FilterViewModel);
}
