/*
 * Abstract base of the skill row binding. It holds the three views and the two bindable variables
 * the concrete binding reads, and inflates the row layout through the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.SkillViewModel;
import app.profile.view.SkillClickListener;

import com.app.aydo.R;

/**
 * Base of the add_skill_list_item binding, the "add new skill" and "upload CV" row: its icon,
 * title and subtitle, and the reviewItem and handler variables. AddSkillListItemBinding2 maps the
 * views and implements the setters.
 */
public abstract class AddSkillListItemBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Assigning this field directly sets no dirty bit, so the views are not rebound; setReviewItem
     * does both.
     */
    @Bindable
    public SkillViewModel reviewItem;
    /**
     * Read only when the row is tapped.
     */
    @Bindable
    public SkillClickListener handler;

    public AddSkillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
            TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public static AddSkillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates add_skill_list_item through the data binding library and casts the binding it
        // returns to this base type.
        return (AddSkillListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_skill_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by AddSkillListItemBinding2, which marks the matching dirty bit and requests a
     * rebind.
     */
    public abstract void setReviewItem(@Nullable SkillViewModel reviewItem);

    public abstract void setHandler(@Nullable SkillClickListener handler);
}
