package app.obrabex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.home.vm.JobDetailViewModel;
import app.obrabex.ui.callbacks.JobMenuListener;

import com.app.aydo.R;

/**
 * Binding of job_detail_fragment, one job in full: a toolbar with the title and the menu button,
 * the status steps, the fee prompt, and the attachment, offer and question lists under a pull-to-
 * refresh; bound to the job detail view model (item) and the screen that handles its actions
 * (viewModel).
 */
public abstract class JobDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView bMenu;
    @NonNull
    public final SwipeRefreshLayout srlRefreshJob;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvAssigned;
    @NonNull
    public final TextView tvCompleted;
    @NonNull
    public final TextView tvReviewed;
    @NonNull
    public final PromptViews layoutPrompt;
    @NonNull
    public final RecyclerView rvAttachments;
    @NonNull
    public final RecyclerView rvOffers;
    @NonNull
    public final RecyclerView rvQuestions;
    @Bindable
    public JobDetailViewModel item;
    @Bindable
    public JobMenuListener viewModel;

    public JobDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView tvTitle, ImageView bMenu, SwipeRefreshLayout srlRefreshJob,
            TextView tvOpen, TextView tvAssigned, TextView tvCompleted, TextView tvReviewed,
            LinearLayout layoutPromptRoot, TextView textPrompt, RecyclerView rvAttachments,
            RecyclerView rvOffers, RecyclerView rvQuestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.bMenu = bMenu;
        this.srlRefreshJob = srlRefreshJob;
        this.tvOpen = tvOpen;
        this.tvAssigned = tvAssigned;
        this.tvCompleted = tvCompleted;
        this.tvReviewed = tvReviewed;
        this.layoutPrompt = new PromptViews(layoutPromptRoot, textPrompt);
        this.rvAttachments = rvAttachments;
        this.rvOffers = rvOffers;
        this.rvQuestions = rvQuestions;
    }

    @NonNull
    public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (JobDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_detail_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable JobDetailViewModel item);

    public abstract void setViewModel(@Nullable JobMenuListener viewModel);

    /**
     * The fee prompt block, hidden until the fee is known: its container as root and its text.
     */
    public static final class PromptViews {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView textPrompt;

        public PromptViews(@NonNull LinearLayout root, @NonNull TextView textPrompt) {
            this.root = root;
            this.textPrompt = textPrompt;
        }
    }
}
