/*
 * Holds the views of transaction_history_fragment and two bindable variables, leaving the setters
 * abstract for a subclass. The views are two icons, two list containers, two RecyclerViews with
 * their SwipeRefreshLayouts, two included status layouts, two radio buttons, a panel and a message
 * text. Two radio buttons are exposed under two field names each, and the status variable also
 * under the name viewModel, so code using either naming reaches the same objects. inflate builds
 * the layout with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.profilesettings.vm.WalletViewModel;
import app.profile.view.EditActions;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * Base of the transaction_history_fragment binding: the two tabs with their lists, refresh layouts
 * and included status layouts, the wallet panel and its message, and the status and edit actions
 * variables. TransactionsFragmentBinding maps the views and implements the setters.
 */
public abstract class TransactionHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final FrameLayout firstListContainer;
    @NonNull
    public final FrameLayout secondListContainer;
    /**
     * Bindings of included layouts, so their own views and variables are reached through these
     * objects.
     */
    @NonNull
    public final StatusBinding secondListStateLayout;
    @NonNull
    public final StatusBinding firstListStateLayout;
    @NonNull
    public final RadioButton firstTabButton;
    @NonNull
    public final RadioButton rbTransactions;
    @NonNull
    public final RadioButton secondTabButton;
    @NonNull
    public final RadioButton rbWithdrwalRequests;
    @NonNull
    public final RelativeLayout panelLayout;
    @NonNull
    public final RecyclerView rvRequests;
    @NonNull
    public final RecyclerView rvTransactions;
    @NonNull
    public final SwipeRefreshLayout srlRefreshRequests;
    @NonNull
    public final SwipeRefreshLayout srlRefreshTransactions;
    @NonNull
    public final TextView messageText;
    /**
     * Written by the subclass's setStatus; getViewModel and setViewModel give it a second name.
     */
    @Bindable
    public WalletViewModel status;
    @Bindable
    public EditActions editActions;

    /**
     * The wallet icon, the type group, the toolbar, the wallet label and the title are passed in
     * but not kept.
     */
    public TransactionHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstIcon, ImageView secondIcon, FrameLayout firstListContainer, FrameLayout secondListContainer,
            ImageView ivMyWalletIcon, StatusBinding secondListStateLayout, StatusBinding firstListStateLayout,
            RadioButton firstTabButton, RadioButton secondTabButton, RadioGroup rgType, RelativeLayout panelLayout,
            RecyclerView rvRequests, RecyclerView rvTransactions, SwipeRefreshLayout srlRefreshRequests,
            SwipeRefreshLayout srlRefreshTransactions, Toolbar toolbar, TextView messageText, TextView tvMyWalletLabel,
            TextView tvTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged; this class registers no observables
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstListContainer = firstListContainer;
        this.secondListContainer = secondListContainer;
        this.secondListStateLayout = secondListStateLayout;
        this.firstListStateLayout = firstListStateLayout;
        this.firstTabButton = firstTabButton;
        // rbTransactions is the same RadioButton as firstTabButton, so a change through either
        // name acts on one view.
        this.rbTransactions = firstTabButton;
        this.secondTabButton = secondTabButton;
        // rbWithdrwalRequests is likewise the same view as secondTabButton.
        this.rbWithdrwalRequests = secondTabButton;
        this.panelLayout = panelLayout;
        this.rvRequests = rvRequests;
        this.rvTransactions = rvTransactions;
        this.srlRefreshRequests = srlRefreshRequests;
        this.srlRefreshTransactions = srlRefreshTransactions;
        this.messageText = messageText;
    }

    /**
     * Inflates transaction_history_fragment through the default component and returns it as this
     * type; root and attachToRoot follow LayoutInflater's rules.
     */
    @NonNull
    public static TransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TransactionHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setStatus(@Nullable WalletViewModel status);

    /**
     * The value is stored by the subclass's setter; nothing in this class reads it.
     */
    public abstract void setEditActions(@Nullable EditActions editActions);

    /** TransactionHistoryFragment names the status variable viewModel. */
    @Nullable
    public WalletViewModel getViewModel() {
        // Reads the status field directly, which stays null until a setter fills it.
        return status;
    }

    public void setViewModel(@Nullable WalletViewModel viewModel) {
        // Goes through the abstract setter, so setStatus's dirty marking and rebind apply under
        // either name.
        setStatus(viewModel);
    }
}
