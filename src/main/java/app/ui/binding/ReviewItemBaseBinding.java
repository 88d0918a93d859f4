/*
 * Declares the abstract data-binding contract for a review row: it keeps the avatar image, title,
 * body and date views and the root layout, and exposes a SkillListActions handler and a
 * SkillFormViewModel item as bindable variables whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.SkillFormViewModel;
import app.profile.view.SkillListActions;

public abstract class ReviewItemBaseBinding extends ViewDataBinding {
    public static final int layoutId;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    public SkillListActions handler;
    @Bindable
    public SkillFormViewModel reviewItem;

    static {
        layoutId = 0;
    }

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and stores each
     * view under its row name, for example ivIcon as avatarView and tvBody as bodyView.
     */
    public ReviewItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon, RelativeLayout rootLayout, TextView tvTitle, TextView tvBody, TextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = ivIcon;
        this.rootLayout = rootLayout;
        this.titleView = tvTitle;
        this.bodyView = tvBody;
        this.dateView = tvDate;
    }
    // setters
    public abstract void setReviewItem(@Nullable SkillFormViewModel reviewItem);
    public abstract void setHandler(@Nullable SkillListActions handler);
}
