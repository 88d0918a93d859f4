/*
 * Binds rate_user_fragment through the shared form binding. All fifteen views go to FormBinding,
 * and four of them are kept again here under tip names. The title input becomes the tip amount
 * field. The three option views become the preset tips, in the order fifteen, five, ten.
 */
package com.app.aydo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.FormBinding;

import com.app.aydo.R;

/**
 * The rate_user_fragment binding as TipDialogFragment uses it: the tip amount field and the three
 * preset tips under their layout names.
 */
public abstract class RateUserFragmentBinding extends FormBinding {
    @NonNull
    public final EditText etTipAmount;
    @NonNull
    public final CheckedTextView tvTipFifteenAED;
    @NonNull
    public final CheckedTextView tvTipFiveAED;
    @NonNull
    public final CheckedTextView tvTipTenAED;

    /**
     * Views must arrive in FormBinding's parameter order. Each field here is the same view the
     * parent holds, so a change through either name reaches one widget.
     */
    public RateUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton, Button submitButton, Button cancelButton, EditText titleInput,
            EditText descriptionInput, ImageView photoView, LinearLayout container, RatingBar ratingBar,
            TextView priceLabel, CheckedTextView optionOne, CheckedTextView optionTwo,
            CheckedTextView optionThree, TextView formTitle, View overlayContainer, View contentCard) {
        super(_bindingComponent, _root, _localFieldCount, backButton, submitButton, cancelButton, titleInput,
                descriptionInput, photoView, container, ratingBar, priceLabel, optionOne, optionTwo,
                optionThree, formTitle, overlayContainer, contentCard);
        // Example: the second option passed in becomes tvTipFiveAED and the third becomes
        // tvTipTenAED, so the field names do not follow the option order.
        this.etTipAmount = titleInput;
        this.tvTipFifteenAED = optionOne;
        this.tvTipFiveAED = optionTwo;
        this.tvTipTenAED = optionThree;
    }

    @NonNull
    public static RateUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because the generated binding for rate_user_fragment extends this class.
        return (RateUserFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rate_user_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
