package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.NavigationListener;
import app.obrabex.home.vm.OfferEditViewModel;

/**
 * Abstract base for the offer edit form. Subclasses supply the views and implement the two setters
 * that store formData and formItem and request a rebind.
 */
public abstract class FormBinding extends ViewDataBinding {
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton, Button submitButton, Button cancelButton, EditText titleInput,
            EditText descriptionInput, ImageView photoView, LinearLayout container,
            RatingBar ratingBar,
            TextView priceLabel,
            CheckedTextView optionOne,
            CheckedTextView optionTwo,
            CheckedTextView optionThree,
            TextView formTitle, View overlayContainer, View contentCard) {
        // Every view kept as a field is assigned once here and stays final for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.photoView = photoView;
        this.container = container;
        this.ratingBar = ratingBar;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.formTitle = formTitle;
    }

    public abstract void setFormData(@Nullable NavigationListener formData);

    public abstract void setFormItem(@Nullable OfferEditViewModel formItem);

    @NonNull
    public final Button backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView formTitle;
    @NonNull
    public final CheckedTextView optionOne;

    @NonNull
    public final CheckedTextView optionTwo;

    @NonNull
    public final CheckedTextView optionThree;

    /**
     * Bindable so that the setters can announce changes through notifyPropertyChanged. Both may be
     * null until set.
     */
    @Bindable
    public NavigationListener formData;
    @Bindable
    public OfferEditViewModel formItem;

    public static final int layoutId = 0;
}
