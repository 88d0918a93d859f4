/*
 * Gives the job detail screen typed access to its views and its two bound variables. The
 * constructor takes most views one by one, but it receives the twelve detail texts and the
 * seventeen action buttons as arrays and unpacks them by position into named fields. It also pairs
 * the fee prompt's container and text in a PromptViews holder. inflate builds the layout through
 * the data binding runtime and casts the result, while the setters for item and viewModel are left
 * abstract for a subclass.
 */
package app.obrabex.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * the status steps, the job's details (service, poster, dates, budget, description, status texts), the fee prompt, and the attachment, offer and question lists under a pull-to-
 * refresh, and a button for each of the job's actions (accept, ask a question and all offers/questions wired by the screen); bound to the job detail view model (item) and the screen that handles its actions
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
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvPostedBy;
    @NonNull
    public final TextView tvCompletionRate;
    @NonNull
    public final TextView tvPostedText;
    @NonNull
    public final TextView tvLocationText;
    @NonNull
    public final TextView tvPostedDate;
    @NonNull
    public final TextView tvBudgetText;
    @NonNull
    public final TextView tvJobDescription;
    @NonNull
    public final TextView tvStatusMessage;
    @NonNull
    public final TextView tvActionLabel;
    @NonNull
    public final TextView tvAssignedCompletion;
    @NonNull
    public final TextView tvTimeLeft;
    @NonNull
    public final Button bFavourite;
    @NonNull
    public final Button bReport;
    @NonNull
    public final Button bShare;
    @NonNull
    public final Button bPoster;
    @NonNull
    public final Button bAydoer;
    @NonNull
    public final Button bChat;
    @NonNull
    public final Button bDecline;
    @NonNull
    public final Button bComplete;
    @NonNull
    public final Button bReleasePayment;
    @NonNull
    public final Button bDispute;
    @NonNull
    public final Button bEdit;
    @NonNull
    public final Button bUpdate;
    @NonNull
    public final Button bEditWithFee;
    @NonNull
    public final Button bOffer;
    @NonNull
    public final Button bMessages;
    @NonNull
    public final Button bDirections;
    @NonNull
    public final Button bRate;
    @NonNull
    public final Button bAccept;
    @NonNull
    public final Button bAsk;
    @NonNull
    public final Button bAllOffers;
    @NonNull
    public final Button bAllQuestions;
    /**
     * A holder of two views rather than a view, so it cannot be shown or hidden itself; callers
     * act on its root.
     */
    @NonNull
    public final PromptViews layoutPrompt;
    @NonNull
    public final RecyclerView rvAttachments;
    @NonNull
    public final RecyclerView rvOffers;
    @NonNull
    public final RecyclerView rvQuestions;
    /**
     * A direct Java write to this field notifies nothing by itself; setItem is the declared way to
     * change it, and viewModel follows the same rule.
     */
    @Bindable
    public JobDetailViewModel item;
    @Bindable
    public JobMenuListener viewModel;

    /**
     * The arrays are read by fixed position. details needs at least 12 entries and actions at
     * least 17, or an ArrayIndexOutOfBoundsException is thrown while the binding is built. Extra
     * entries are ignored, and a null array throws NullPointerException.
     */
    public JobDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView tvTitle, ImageView bMenu, SwipeRefreshLayout srlRefreshJob,
            TextView tvOpen, TextView tvAssigned, TextView tvCompleted, TextView tvReviewed,
            LinearLayout layoutPromptRoot, TextView textPrompt, RecyclerView rvAttachments,
            RecyclerView rvOffers, RecyclerView rvQuestions, Button[] actions, TextView[] details,
            Button bAccept, Button bAsk, Button bAllOffers, Button bAllQuestions) {
        // The local field count goes up unchanged; the base class uses it to size the set of
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.bMenu = bMenu;
        this.srlRefreshJob = srlRefreshJob;
        this.tvOpen = tvOpen;
        this.tvAssigned = tvAssigned;
        this.tvCompleted = tvCompleted;
        this.tvReviewed = tvReviewed;
        // Only the pair is kept, so there are no separate fields for the prompt's container and
        // text.
        this.layoutPrompt = new PromptViews(layoutPromptRoot, textPrompt);
        this.rvAttachments = rvAttachments;
        this.rvOffers = rvOffers;
        this.rvQuestions = rvQuestions;
        // Position alone decides the field: details[0] becomes the service name and details[11]
        // the time left. If the caller swaps two entries, the two views are silently swapped.
        this.tvServiceName = details[0];
        this.tvPostedBy = details[1];
        this.tvCompletionRate = details[2];
        this.tvPostedText = details[3];
        this.tvLocationText = details[4];
        this.tvPostedDate = details[5];
        this.tvBudgetText = details[6];
        this.tvJobDescription = details[7];
        this.tvStatusMessage = details[8];
        this.tvActionLabel = details[9];
        this.tvAssignedCompletion = details[10];
        this.tvTimeLeft = details[11];
        // Same positional rule: actions[0] is favourite and actions[16] is rate, while accept, ask
        // and the two list buttons arrive as their own arguments.
        this.bFavourite = actions[0];
        this.bReport = actions[1];
        this.bShare = actions[2];
        this.bPoster = actions[3];
        this.bAydoer = actions[4];
        this.bChat = actions[5];
        this.bDecline = actions[6];
        this.bComplete = actions[7];
        this.bReleasePayment = actions[8];
        this.bDispute = actions[9];
        this.bEdit = actions[10];
        this.bUpdate = actions[11];
        this.bEditWithFee = actions[12];
        this.bOffer = actions[13];
        this.bMessages = actions[14];
        this.bDirections = actions[15];
        this.bRate = actions[16];
        this.bAccept = bAccept;
        this.bAsk = bAsk;
        this.bAllOffers = bAllOffers;
        this.bAllQuestions = bAllQuestions;
    }

    @NonNull
    public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the runtime's binding for job_detail_fragment
        // extends this type.
        return (JobDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_detail_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The signature accepts null, so the layout may be bound with no job.
     */
    public abstract void setItem(@Nullable JobDetailViewModel item);

    /**
     * Same contract as setItem, for the listener that handles the job's actions.
     */
    public abstract void setViewModel(@Nullable JobMenuListener viewModel);

    /**
     * The fee prompt block, hidden until the fee is known: its container as root and its text.
     */
    public static final class PromptViews {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView textPrompt;

        /**
         * Stores both views as given; nothing is checked.
         */
        public PromptViews(@NonNull LinearLayout root, @NonNull TextView textPrompt) {
            this.root = root;
            this.textPrompt = textPrompt;
        }
    }
}
