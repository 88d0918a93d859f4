/*
 * Binds one message row: the model's time and content observables feed the subtitle and title text
 * views, and a tap on the flexbox reaches onItemClick. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * under the lock and refreshes just the views the bits select.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.home.utils.ImFlexboxLayout;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.MessageViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one message row: the message content and time come from MessageViewModel, and a tap on the
 * flexbox goes to an ItemCallback. Bits: 0x1 description, 0x2 title, 0x4 model, 0x8 handler, 0x10
 * full rebind.
 */
public class ImItemBinding
  extends MessageDetailBinding
  implements ClickListener.ClickCallback
{
  public final View.OnClickListener itemClickCallback;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final ImFlexboxLayout flexboxLayout;
  /**
   * Every access is inside synchronized (this), so bits marked while a pass runs are kept for the
   * next pass.
   */
  public long mDirtyFlags;
  
  public ImItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  
  private ImItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two observable slots: 0 for the time field and 1 for the content field.
    super(bindingComponent, root, 2, (TextView)bindings[2], (TextView)bindings[3]);
    mDirtyFlags = -1L;
    this.flexboxLayout = ((ImFlexboxLayout)bindings[1]);
    this.flexboxLayout.setTag(null);
    this.mboundView0 = ((FrameLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    this.itemClickCallback = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags = 0L;
    synchronized (this)
    {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MessageViewModel model = this.detailModel;
    
    String description = null;
    String title = null;
    // 0x17 joins both text masks; the handler bit 0x8 is in none, so a new handler alone refreshes
    // no view.
    if ((flags & 0x17) != 0L)
    {
      // Example: setDetailModel leaves flags at 0x4, which hits both 0x15 and 0x16, so both fields
      // are re-registered on the new model; a lone time change gives 0x1 and refreshes only the
      // subtitle.
      if ((flags & 0x15) != 0L)
      {
        ObservableField<String> descriptionField = null;
        if (model != null) {
          descriptionField = model.time;
        }
        // Moves the slot-0 listener to this field; with a null model or field the slot is
        // unregistered and the text is set to null.
        updateRegistration(0, descriptionField);
        if (descriptionField != null) {
          description = descriptionField.get();
        }
      }
      if ((flags & 0x16) != 0L)
      {
        ObservableField<String> titleField = null;
        if (model != null) {
          titleField = model.content;
        }
        updateRegistration(1, titleField);
        if (titleField != null) {
          title = titleField.get();
        }
      }
    }
    // The listener object never changes, so it is attached only on a full rebind; it reads the
    // handler and model at tap time.
    if ((flags & 0x10) != 0L) {
      flexboxLayout.setOnClickListener(itemClickCallback);
    }
    if ((flags & 0x16) != 0L) {
      TextViewBindingAdapter.setText(titleText, title);
    }
    if ((flags & 0x15) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, description);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }
  
  /**
   * fieldId 0 is what an ObservableField reports when set() changes its value; any other id leaves
   * the bits alone.
   */
  private boolean onChangeModelDescription(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelTitle(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeModelDescription((ObservableField)object, fieldId);
    case 1: 
      return onChangeModelTitle((ObservableField)object, fieldId);
    }
    return false;
  }
  
  @Override
  public void setDetailModel(@Nullable MessageViewModel model)
  {
    this.detailModel = model;
    synchronized (this)
    {
      mDirtyFlags |= 4;
    }
    // 16 and 1 are the variable ids that setVariable dispatches on.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  public void setActionHandler(@Nullable ItemCallback handler)
  {
    this.actionHandler = handler;
    synchronized (this)
    {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (16 == variableId) {
      setDetailModel((MessageViewModel)variable);
    } else if (1 == variableId) {
      setActionHandler((ItemCallback)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0)
  {
    ItemCallback handler = this.actionHandler;
    MessageViewModel model = this.detailModel;
    // Both must be set, or the tap is dropped; sourceId is ignored because only callback id 1
    // exists.
    if ((handler != null) && (model != null))
    {
      Message item = model.message;
      // The runtime call throws UninitializedPropertyAccessException, so the throw null after it
      // is never reached.
      if (item == null)
      {
        // the item property has not been initialized yet
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      handler.onItem(item);
    }
  }
}
