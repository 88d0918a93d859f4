/*
 * Declares the bindable contract for an attachment list item. The item holds one image view, one
 * text view and two bindable variables: a click callback and a portfolio card view model.
 * Subclasses receive the inflated views through the constructor and must implement both setters,
 * so that assigning a variable schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.PortfolioCardViewModel;

public abstract class AttachmentItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @Bindable
    public ItemCallback handler;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public PortfolioCardViewModel viewModel;

    public AttachmentItemBinding2(Object aBindingComponent, View aRoot, int aLocalFieldCount, ImageView aImageView, TextView aTextView) {
        super(aBindingComponent, aRoot, aLocalFieldCount);
        this.imageView = aImageView;
        this.textView = aTextView;
    }

    @NonNull
    public final TextView textView;

    public abstract void setHandler(@Nullable ItemCallback itemCallback);

    public abstract void setViewModel(@Nullable PortfolioCardViewModel portfolioCardViewModel);
}
