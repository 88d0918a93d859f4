/*
 * Reuses the filter layout binding for the skill add/update screen, so this screen's views are the
 * ones FilterLayoutBinding's constructor describes. The base's three generic lists are exposed
 * again under names that match their roles here. getViewModel reads the base's filterViewModel
 * field as an AddUpdateSkillViewModel. inflate uses the add_update_skill_fragment layout id, and
 * the cast holds only if that layout is mapped to a subclass of this class.
 */
package app.obrabex.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;
import app.ui.binding.FilterLayoutBinding;

import com.app.aydo.R;

/**
 * The add_update_skill_fragment binding as AddUpdateSkillFragment uses it: the three attachment
 * lists under their layout ids, and a getter for the view model variable.
 */
public abstract class AddUpdateSkillFragmentBinding extends FilterLayoutBinding {
    @NonNull
    public final RecyclerView rvAttachDocs;
    @NonNull
    public final RecyclerView rvAttachIntro;
    @NonNull
    public final RecyclerView rvCertifiedAttachments;

    public AddUpdateSkillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clearIcon2, Button applyButton2, EditText searchInput2, Group group2, Group dateGroup2,
            Group typeGroup2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3,
            RadioButton radioButton4, RadioGroup filterRadioGroup2, RadioGroup filterRadioGroup3,
            RecyclerView firstList2, RecyclerView secondList2, RecyclerView thirdList2, Toolbar toolbar,
            TextView tvAllDate, TextView tvClosed, TextView tvDate, TextView tvOpen, TextView tvPending,
            TextView tvServiceType, TextView tvStatus, TextView tvTitle, TextView tvResult,
            TextView emptyText2, View view, View view2, View view3, View viewLine) {
        // Every view goes to the base in the base's parameter order, so adding or reordering a
        // parameter here must follow FilterLayoutBinding's constructor.
        super(_bindingComponent, _root, _localFieldCount, clearIcon2, applyButton2, searchInput2, group2,
                dateGroup2, typeGroup2, radioButton, radioButton2, radioButton3, radioButton4,
                filterRadioGroup2, filterRadioGroup3, firstList2, secondList2, thirdList2, toolbar, tvAllDate,
                tvClosed, tvDate, tvOpen, tvPending, tvServiceType, tvStatus, tvTitle, tvResult, emptyText2,
                view, view2, view3, viewLine);
        // This is the same RecyclerView that was passed as firstList2, so an adapter set through
        // either name lands on one view.
        this.rvAttachDocs = firstList2;
        // Second name for secondList2.
        this.rvAttachIntro = secondList2;
        // Second name for thirdList2.
        this.rvCertifiedAttachments = thirdList2;
    }

    @NonNull
    public static AddUpdateSkillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same lookup as the other bindings, keyed by this screen's layout id.
        return (AddUpdateSkillFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_update_skill_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddUpdateSkillViewModel getViewModel() {
        // Null until the base's view model variable is set.
        return filterViewModel;
    }
}
