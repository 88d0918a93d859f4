/*
 * Holds the views of a detail layout — expandable body text, avatar and four text labels —
 * together with a JobInquiryViewModel3 and a JobInquiryListener as bindable variables. Subclasses
 * implement the setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.base.utils.ExpandableTextView;

import app.obrabex.home.vm.JobInquiryViewModel3;

import app.obrabex.ui.callbacks.JobInquiryListener;

abstract public class ItemDetailBinding extends ViewDataBinding {
    public static final int layoutVersion;

    static {
        layoutVersion = 0;
    }
    // views
    @NonNull
    public final ExpandableTextView bodyText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView footerLabel;
    // variables
    @Bindable
    public JobInquiryViewModel3 spec;
    @Bindable
    public JobInquiryListener item;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView bodyText
        , ImageView avatar
        , TextView titleLabel
        , TextView labelOne
        , TextView labelTwo
        , TextView priceLabel
        , TextView subtitleLabel
        , TextView footerLabel
    ) {
        // labelOne and labelTwo are received but not stored, so only six of the eight views are
        // reachable as fields. The others are passed to ViewDataBinding along with the root and
        // slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.avatar = avatar;
        this.titleLabel = titleLabel;
        this.priceLabel = priceLabel;
        this.subtitleLabel = subtitleLabel;
        this.footerLabel = footerLabel;
    }
    /**
     * Both accept null, as annotated. Storing the value and scheduling a rebind happen in the
     * implementing subclass.
     */
    public abstract void setSpec(@Nullable JobInquiryViewModel3 Spec);
    public abstract void setItem(@Nullable JobInquiryListener Item);
}
