/*
 * Declares the views and bindable variables of a form layout for Android data binding: email,
 * phone and code inputs, terms and policy check views, a list, a group and text views. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * keeps only some of the views it receives as public final fields. The view model and state
 * variables are meant to be set through two abstract setters that a concrete subclass implements.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.authentication.vm.TransportationViewModel;
import app.callbacks.PermissionCallbacks;

public abstract class FormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final EditText phoneInput;
  @NonNull
  public final EditText codeInput;
  @NonNull
  public final Group formGroup;
  @NonNull
  public final RecyclerView list;
  /**
   * Bindable view model variable; setViewModel, implemented by a subclass, is the declared way to
   * change it.
   */
  @Bindable
  public TransportationViewModel viewModel;
  /**
   * Bindable state variable of type PermissionCallbacks, set through setState.
   */
  @Bindable
  public PermissionCallbacks state;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final CheckedTextView termsCheck;
  @NonNull
  public final CheckedTextView policyCheck;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView errorText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Receives the toolbar, its title, the five label text views and the three line views but stores
   * none of them, so no field exposes those views; the other twelve views are stored as given.
   */
  public FormBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, Button submitButton, EditText emailInput, EditText phoneInput, EditText codeInput, Group formGroup, RecyclerView list, Toolbar toolbar, TextView toolbarTitle, TextView title, TextView emailLabel, TextView phoneLabel, TextView subtitle, CheckedTextView termsCheck, CheckedTextView policyCheck, TextView termsLabel, TextView policyLabel, TextView codeLabel, TextView errorText, View emailLine, View phoneLine, View codeLine) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.formGroup = formGroup;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.termsCheck = termsCheck;
    this.policyCheck = policyCheck;
    this.errorText = errorText;
  }

  public abstract void setState(@Nullable PermissionCallbacks state);

  public abstract void setViewModel(@Nullable TransportationViewModel viewModel);
}
