/*
 * Describes a data-bound list row with two avatar images, name, role and status texts, a switch
 * and a divider. A concrete binding subclass passes the views to the constructor, which stores
 * them as public final fields. The subclass also implements the three abstract setters, which feed
 * a checked-change listener, a selection listener and an item view model into the row.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.JobAlertSelectionListener;
import app.obrabex.home.vm.JobAlertItemViewModel;

public abstract class BaseUsersBinding
  extends ViewDataBinding
{
  public static final int sLayoutId = 0;
  /**
   * Nothing in this class assigns the three bindable variables, so they stay null until code
   * outside it sets them.
   */
  @Bindable
  public CompoundButton.OnCheckedChangeListener checkedChangeListener;
  @Bindable
  public JobAlertSelectionListener selectionListener;
  @Bindable
  public JobAlertItemViewModel viewModel;
  @NonNull
  public final ImageView avatarEditView;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView roleView;
  @NonNull
  public final SwitchCompat switchView;
  @NonNull
  public final TextView statusView;
  
  public BaseUsersBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, ImageView avatarEditView, SwitchCompat switchView, TextView nameView, TextView roleView, TextView statusView, View separator, View divider)
  {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.avatarEditView = avatarEditView;
    this.switchView = switchView;
    this.nameView = nameView;
    this.roleView = roleView;
    this.statusView = statusView;
    this.divider = divider;
  }
  
  /**
   * Each setter is abstract, so the concrete row binding decides how the value reaches the views;
   * every setter accepts null.
   */
  public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener);
  
  public abstract void setUser(@Nullable JobAlertSelectionListener listener);
  
  public abstract void setViewModel(@Nullable JobAlertItemViewModel viewModel);
}
