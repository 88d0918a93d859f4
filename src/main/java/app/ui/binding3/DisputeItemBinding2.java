/*
 * Abstract data-binding base for a dispute list row. It holds five text views and two bindable
 * variables, a DisputeItemViewModel and an ItemCallback, and leaves both setters to a subclass
 * that does the actual view updates.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.DisputeItemViewModel;

public abstract class DisputeItemBinding2 extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not read anywhere in this class.
     */
    public static final int defaultState;
    @Bindable
    public DisputeItemViewModel mDisputeItem;
    @Bindable
    public ItemCallback mPresenter;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtComment;
    @NonNull
    public final TextView txtPhrase;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTitle;

    public abstract void setPresenter(@Nullable final ItemCallback presenter);

    public abstract void setDisputeItem(@Nullable final DisputeItemViewModel disputeItem);

    static {
        defaultState = 0;
    }

    /**
     * Passes the first three arguments straight to ViewDataBinding and keeps each view argument in
     * the field of the same name.
     */
    public DisputeItemBinding2(final Object localFieldCount, final View root, final int localDataBinding, final TextView txtAmount, final TextView txtComment, final TextView txtPhrase, final TextView txtStatus, final TextView txtTitle) {
        super(localFieldCount, root, localDataBinding);
        this.txtAmount = txtAmount;
        this.txtComment = txtComment;
        this.txtPhrase = txtPhrase;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
    }
}
