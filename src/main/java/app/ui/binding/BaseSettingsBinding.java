/*
 * Declares the abstract binding for the portfolio_item_fragment layout. The constructor fixes five
 * view references once. settings and account are bindable variables whose abstract setters a
 * concrete subclass supplies. inflate is the entry point that builds the layout and returns it
 * typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.PortfolioItemViewModel;
import app.profile.view.ProgressActions;

import com.app.aydo.R;

public abstract class BaseSettingsBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;

   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView bMenu;
   @NonNull
   public final ImageView ivIcon;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvSubtitle;
   @Bindable
   public ProgressActions settings;
   @Bindable
   public PortfolioItemViewModel account;

   @NonNull
   public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // inflateInternal inflates portfolio_item_fragment through the default binding component.
      // The cast succeeds only when the binding created for that layout extends this class. root
      // and attachToRoot behave as in LayoutInflater.inflate.
      return (BaseSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.portfolio_item_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
   }

   public BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
         ImageView ivNext, ImageView ivIcon, Toolbar toolbar, TextView tvTitle,
         TextView tvSubtitle, TextView tvExtra) {
      // _localFieldCount tells ViewDataBinding how many observable fields a subclass will
      // register.
      super(_bindingComponent, _root, _localFieldCount);
      this.ivBack = ivBack;
      this.bMenu = ivNext;
      this.ivIcon = ivIcon;
      this.tvTitle = tvTitle;
      this.tvSubtitle = tvSubtitle;
   }

   public abstract void setSettings(@Nullable ProgressActions settings);

   public abstract void setAccount(@Nullable PortfolioItemViewModel account);
}
