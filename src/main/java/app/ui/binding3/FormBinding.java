/*
 * Abstract data-binding base for an offer-edit form. The constructor receives the form's views
 * from a concrete subclass and keeps twelve of them in final fields. Subclasses implement the two
 * setters that store a NavigationListener and an OfferEditViewModel in the bindable fields.
 */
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
        // The local field count bounds the observable registration indices a subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        // Buttons are stored by position, not by name: backButton becomes amountButton,
        // submitButton becomes chooseButton, and cancelButton becomes saveButton.
        this.amountButton = backButton;
        this.chooseButton = submitButton;
        this.saveButton = cancelButton;
        this.primaryInput = titleInput;
        this.secondaryInput = descriptionInput;
        this.photoView = photoView;
        this.editContainer = container;
        this.ratingBar = ratingBar;
        // The three checked options become maxPriceText, basePriceText and midPriceText in that
        // order; priceLabel, overlayContainer and contentCard are accepted but not kept.
        this.maxPriceText = optionOne;
        this.basePriceText = optionTwo;
        this.midPriceText = optionThree;
        this.titleText = formTitle;
    }

    public abstract void setFormData(@Nullable NavigationListener formData);

    public abstract void setFormItem(@Nullable OfferEditViewModel formItem);

    @NonNull
    public final Button amountButton;
    @NonNull
    public final Button chooseButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText primaryInput;
    @NonNull
    public final EditText secondaryInput;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CheckedTextView maxPriceText;

    @NonNull
    public final CheckedTextView basePriceText;

    @NonNull
    public final CheckedTextView midPriceText;

    @Bindable
    public NavigationListener formData;
    @Bindable
    public OfferEditViewModel formItem;

    public static final int layoutId = 0;
}
