/*
 * Holds the action button and spinner of a data-bound layout as public, non-null fields; a
 * concrete binding subclass passes the inflated views to this constructor, which hands the binding
 * component, root and observable-slot count on to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSpinnerBinding
  extends ViewDataBinding
{
  public static final int sLayoutId = 0;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final AppCompatSpinner spinnerView;
  
  public BaseSpinnerBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, AppCompatSpinner spinnerView, FrameLayout fragmentContainer, Toolbar toolbar, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.spinnerView = spinnerView;
  }
}
