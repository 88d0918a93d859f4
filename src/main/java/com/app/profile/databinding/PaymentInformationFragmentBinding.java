/*
 * Holds direct references to the views of one inflated layout plus two bindable variables for its
 * expressions. inflate() goes through ViewDataBinding.inflateInternal, which returns a concrete
 * subclass of this abstract class built for the layout id; that subclass passes the views to the
 * constructor and implements the two setters.
 */
package com.app.profile.databinding;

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

import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.profile.view.ReportActions;

import com.app.aydo.R;

/**
 * Binding of payment_information_fragment, the details of one payment or withdrawal method: a
 * toolbar with back and more buttons and the title, two icon, label and value rows, and the
 * expired label; bound to the payment info view model and the report actions.
 */
public abstract class PaymentInformationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView bMore;
    @NonNull
    public final ImageView ivTopIcon;
    @NonNull
    public final TextView tvTopLabel;
    @NonNull
    public final TextView tvTopValue;
    @NonNull
    public final ImageView ivBottomIcon;
    @NonNull
    public final TextView tvBottomLabel;
    @NonNull
    public final TextView tvBottomValue;
    @NonNull
    public final TextView tvExpired;
    /**
     * The constructor leaves it null; the layout sees a view model only after setViewModel.
     */
    @Bindable
    public PaymentInfoViewModel viewModel;
    /**
     * The constructor leaves it null as well, until setReportActions is called.
     */
    @Bindable
    public ReportActions reportActions;

    /**
     * _localFieldCount goes on to ViewDataBinding, which sizes its tracking of observable locals
     * by it; the views are stored unchecked, so callers must pass the layout's views in exactly
     * this order.
     */
    public PaymentInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, ImageView ivBack, TextView tvTitle, ImageView bMore, ImageView ivTopIcon,
            TextView tvTopLabel, TextView tvTopValue, ImageView ivBottomIcon, TextView tvBottomLabel,
            TextView tvBottomValue, TextView tvExpired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.bMore = bMore;
        this.ivTopIcon = ivTopIcon;
        this.tvTopLabel = tvTopLabel;
        this.tvTopValue = tvTopValue;
        this.ivBottomIcon = ivBottomIcon;
        this.tvBottomLabel = tvBottomLabel;
        this.tvBottomValue = tvBottomValue;
        this.tvExpired = tvExpired;
    }

    @NonNull
    public static PaymentInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id. With attachToRoot false, root only supplies layout parameters;
        // getDefaultComponent() may be null when no default component was set.
        return (PaymentInformationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_information_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is accepted and clears the variable; the concrete subclass decides when the views show
     * the change.
     */
    public abstract void setViewModel(@Nullable PaymentInfoViewModel viewModel);

    public abstract void setReportActions(@Nullable ReportActions reportActions);
}
