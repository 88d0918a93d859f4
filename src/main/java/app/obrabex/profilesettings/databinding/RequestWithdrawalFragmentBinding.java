/*
 * Adapts the generic screen-content binding to the withdrawal request screen. All views go to
 * ScreenContentBinding unchanged, and the only addition is rvWithdrawal, a second name for the
 * list view. The getters expose the base fields mContentModel and mViewModel with the types this
 * screen expects. Note that the view model getter returns RefreshActions, not a view model class.
 */
package app.obrabex.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;
import app.profile.view.RefreshActions;
import app.ui.binding.ScreenContentBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The request_withdrawal_fragment binding as RequestWithdrawalFragment uses it: the withdrawal
 * methods list under its layout id, and getters for the two variables.
 */
public abstract class RequestWithdrawalFragmentBinding extends ScreenContentBinding {
    @NonNull
    public final RecyclerView rvWithdrawal;

    public RequestWithdrawalFragmentBinding(Object component, View root, int localFieldCount,
            ImageView avatarView, Button saveButton, Button cancelButton, EditText inputField,
            FrameLayout container, StatusBinding progressView, RecyclerView listView, Toolbar parent,
            TextView headerTitle, TextView utilView, TextView headerSubtitle, TextView summaryView,
            TextView utilView2, TextView utilView3, TextView footerView, TextView utilView4,
            TextView utilView5, TextView utilView6, TextView emptyView, View toolbarView) {
        // The parameter order must follow ScreenContentBinding's constructor exactly, including
        // progressView as a nested StatusBinding.
        super(component, root, localFieldCount, avatarView, saveButton, cancelButton, inputField, container,
                progressView, listView, parent, headerTitle, utilView, headerSubtitle, summaryView, utilView2,
                utilView3, footerView, utilView4, utilView5, utilView6, emptyView, toolbarView);
        // Same object as listView, so the withdrawal adapter and the base list are one
        // RecyclerView.
        this.rvWithdrawal = listView;
    }

    @NonNull
    public static RequestWithdrawalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RequestWithdrawalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_withdrawal_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WithdrawalAmountViewModel getContentModel() {
        // Null until the base's content model variable is set.
        return mContentModel;
    }

    @Nullable
    public RefreshActions getViewModel() {
        // The name says view model, but the caller receives the refresh handler stored in the
        // base's mViewModel.
        return mViewModel;
    }
}
