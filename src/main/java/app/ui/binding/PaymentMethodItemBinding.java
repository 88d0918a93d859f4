/*
 * Binds one payment-method list row to a PaymentMethodViewModel: two texts, the icon, the arrow
 * icon, the selected mark, and a row click that hands the item's payment method to an
 * ItemCallback. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks intersect them. The row click goes through ClickListener into onItemClicked,
 * which reads the current item and listener when the click happens, so either can be replaced
 * without re-attaching the click handler.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.PaymentMethodOutput;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.databinding.PaymentMethodListItemBinding;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.PaymentMethodViewModel;

import com.app.aydo.R;

public class PaymentMethodItemBinding extends PaymentMethodListItemBinding implements ClickListener.ClickCallback {
  /**
   * Bit set of pending work, guarded by synchronized(this): 0x1 to 0x20 mark the six observable
   * fields, 0x40 a new item, 0x80 a new listener and 0x100 a full rebind. Starting at -1L makes
   * every check pass until the constructor's invalidateAll replaces it with 0x100.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * The single click handler, created in the constructor with position 1; it forwards clicks to
   * onItemClicked and is attached to the root layout only on a full rebind.
   */
  @Nullable
  public final View.OnClickListener mCallback50;

  public PaymentMethodItemBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    // mapBindings collects the layout's 6 bound views into an array indexed by binding slot; the
    // private constructor casts each slot to its view type, with slot 0 as the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private PaymentMethodItemBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // The 6 passed here is the number of observable slots (0 to 5) that executeBindings registers
    // through updateRegistration.
    super(bindingComponent, root, 6, (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.arrowIcon.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryTextView.setTag(null);
    this.selectedIcon.setTag(null);
    this.primaryTextView.setTag(null);
    // Attaches this binding to the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback50 = new ClickListener(this, 1);
    // Makes the first executeBindings fill every view and attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough: every mask tested in executeBindings contains 0x100, for
      // example 0x141 for the primary text.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than the two handled return false, which tells the caller that the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (16 == variableId) {
      setItem((PaymentMethodViewModel) variable);
    }
    else if (1 == variableId) {
      setSelectionListener((ItemCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PaymentMethodViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x40 is part of all six field masks (0x141 through 0x160), so a new item re-reads every
      // observable and moves each registration onto the new object.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setSelectionListener(@Nullable ItemCallback SelectionListener) {
    this.mSelectionListener = SelectionListener;
    synchronized(this) {
      // 0x80 lies outside the outer mask 0x17f, so a new listener updates no view; onItemClicked
      // reads mSelectionListener directly at click time.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot that executeBindings passed to updateRegistration. A true return
   * means a dirty bit was set and a rebind is wanted.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemPrimaryText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeItemSecondaryText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeItemIsPrimaryVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeItemIsSecondaryVisible((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeItemIconRes((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPrimaryText(ObservableField<String> ItemPrimaryText, int fieldId) {
    // Only fieldId 0, a change of the whole observable value, marks the field dirty; every other
    // property id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSecondaryText(ObservableField<String> ItemSecondaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsPrimaryVisible(ObservableBoolean ItemIsPrimaryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsSecondaryVisible(ObservableBoolean ItemIsSecondaryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIconRes(ObservableInt ItemIconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the snapshot and clearing it inside one lock keeps any bits set during this pass
      // for the next rebind, so none are lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PaymentMethodViewModel item = this.mItem;
    String itemPrimaryTextGet;
    String itemSecondaryTextGet;
    int arrowIconTintColor;
    int selectedIconVisibility;
    int arrowIconVisibility;
    int itemIconResGet;
    Drawable arrowIconDrawable;
    // 0x17f covers the full-rebind bit, the item bit and all six field bits. When only 0x80 is
    // set, every value keeps its default and no view below is written.
    if ((dirtyFlags & 0x17fL) != 0L) {
      if ((dirtyFlags & 0x141L) != 0L) {
        ObservableField<String> itemPrimaryText;
        if (item != null) {
          itemPrimaryText = item.primaryText;
        } else {
          itemPrimaryText = null;
        }
        // Registering under slot 0 sends later changes of this observable to
        // onChangeItemPrimaryText. With a null item, null is registered, which drops the
        // registration held on the previous item's field.
        updateRegistration(0, itemPrimaryText);
        if (itemPrimaryText != null) {
          itemPrimaryTextGet = itemPrimaryText.get();
        } else {
          itemPrimaryTextGet = null;
        }
      } else {
        itemPrimaryTextGet = null;
      }
      if ((dirtyFlags & 0x142L) != 0L) {
        ObservableField<String> itemSecondaryText;
        if (item != null) {
          itemSecondaryText = item.secondaryText;
        } else {
          itemSecondaryText = null;
        }
        updateRegistration(1, itemSecondaryText);
        if (itemSecondaryText != null) {
          itemSecondaryTextGet = itemSecondaryText.get();
        } else {
          itemSecondaryTextGet = null;
        }
      } else {
        itemSecondaryTextGet = null;
      }
      // Example: if only isPrimaryVisible changed, dirtyFlags is 0x4, and 0x4 & 0x144 is nonzero,
      // so only the arrow drawable and its tint are recomputed. The text branches keep null and
      // are not applied.
      long primaryVisibleFlags = dirtyFlags & 0x144L;
      if (primaryVisibleFlags != 0L) {
        ObservableBoolean itemIsPrimaryVisible;
        if (item != null) {
          itemIsPrimaryVisible = item.isPrimaryVisible;
        } else {
          itemIsPrimaryVisible = null;
        }
        updateRegistration(2, itemIsPrimaryVisible);
        boolean itemIsPrimaryVisibleGet;
        if (itemIsPrimaryVisible != null) {
          itemIsPrimaryVisibleGet = itemIsPrimaryVisible.get();
        } else {
          itemIsPrimaryVisibleGet = false;
        }
        if (primaryVisibleFlags != 0L) {
          if (itemIsPrimaryVisibleGet) {
            dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
          } else {
            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
          }
        }
        // One flag picks both the image and its tint: true gives ic_checked tinted colorAccent,
        // while false, also the result with no item, gives ic_arrow tinted arrowTint.
        arrowIconDrawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(),
            itemIsPrimaryVisibleGet ? R.drawable.ic_checked : R.drawable.ic_arrow);
        arrowIconTintColor = ViewDataBinding.getColorFromResource(this.arrowIcon,
            itemIsPrimaryVisibleGet ? R.color.colorAccent : R.color.arrowTint);
      } else {
        arrowIconTintColor = 0;
        arrowIconDrawable = null;
      }
      long selectedFlags = dirtyFlags & 0x148L;
      if (selectedFlags != 0L) {
        ObservableBoolean itemIsSelected;
        if (item != null) {
          itemIsSelected = item.isSelected;
        } else {
          itemIsSelected = null;
        }
        updateRegistration(3, itemIsSelected);
        boolean itemIsSelectedGet;
        if (itemIsSelected != null) {
          itemIsSelectedGet = itemIsSelected.get();
        } else {
          itemIsSelectedGet = false;
        }
        if (selectedFlags != 0L) {
          dirtyFlags |= itemIsSelectedGet ? 0x10000L : 0x8000L;
        }
        // A missing item or observable reads as false. The selected icon is then set to 8
        // (View.GONE) rather than 0 (View.VISIBLE).
        if (!itemIsSelectedGet) {
          selectedIconVisibility = 8;
        } else {
          selectedIconVisibility = 0;
        }
      } else {
        selectedIconVisibility = 0;
      }
      long secondaryVisibleFlags = dirtyFlags & 0x150L;
      if (secondaryVisibleFlags != 0L) {
        ObservableBoolean itemIsSecondaryVisible;
        if (item != null) {
          itemIsSecondaryVisible = item.isSecondaryVisible;
        } else {
          itemIsSecondaryVisible = null;
        }
        updateRegistration(4, itemIsSecondaryVisible);
        boolean itemSecondaryVisibleGet;
        if (itemIsSecondaryVisible != null) {
          itemSecondaryVisibleGet = itemIsSecondaryVisible.get();
        } else {
          itemSecondaryVisibleGet = false;
        }
        if (secondaryVisibleFlags != 0L) {
          dirtyFlags |= itemSecondaryVisibleGet ? 0x4000L : 0x2000L;
        }
        // The secondary-visibility flag controls the arrow icon's visibility; the secondary text
        // view only ever receives its string.
        if (!itemSecondaryVisibleGet) {
          arrowIconVisibility = 8;
        } else {
          arrowIconVisibility = 0;
        }
      } else {
        arrowIconVisibility = 0;
      }
      if ((dirtyFlags & 0x160L) != 0L) {
        ObservableInt itemIconRes;
        if (item != null) {
          itemIconRes = item.iconRes;
        } else {
          itemIconRes = null;
        }
        updateRegistration(5, itemIconRes);
        if (itemIconRes != null) {
          itemIconResGet = itemIconRes.get();
        } else {
          // With no item or no iconRes observable, 0 is what reaches loadImage for the icon view.
          itemIconResGet = 0;
        }
      } else {
        itemIconResGet = 0;
      }
    } else {
      // These defaults are never written to a view, because each apply step below is guarded by a
      // mask that lies inside 0x17f.
      itemPrimaryTextGet = null;
      itemSecondaryTextGet = null;
      arrowIconTintColor = 0;
      selectedIconVisibility = 0;
      arrowIconVisibility = 0;
      itemIconResGet = 0;
      arrowIconDrawable = null;
    }
    if ((dirtyFlags & 0x144L) != 0) {
      // setImageTintList exists only from API 21. Older builds skip the tint but still load the
      // drawable.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.arrowIcon.setImageTintList(Converters.convertColorToColorStateList(arrowIconTintColor));
      }
      ViewBindingsKt.loadImage(this.arrowIcon, arrowIconDrawable, null, null, null, false, false, null);
    }
    if ((dirtyFlags & 0x150L) != 0) {
      this.arrowIcon.setVisibility(arrowIconVisibility);
    }
    if ((dirtyFlags & 0x160L) != 0) {
      ViewBindingsKt.loadImage(this.iconView, itemIconResGet, null, null, null, false, false, null);
    }
    // The click listener is attached only on a full rebind; item changes never re-attach it, since
    // the handler reads its state at click time.
    if ((dirtyFlags & 0x100L) != 0) {
      this.rootLayout.setOnClickListener(mCallback50);
    }
    if ((dirtyFlags & 0x142L) != 0) {
      TextViewBindingAdapter.setText(this.secondaryTextView, itemSecondaryTextGet);
    }
    if ((dirtyFlags & 0x148L) != 0) {
      this.selectedIcon.setVisibility(selectedIconVisibility);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      TextViewBindingAdapter.setText(this.primaryTextView, itemPrimaryTextGet);
    }
  }

  /**
   * Runs for the row click from mCallback50. The only ClickListener here uses position 1, so
   * position is not inspected. Nothing happens until both an item and a listener are set.
   */
  @Override
  public final void onItemClicked(int position, View view) {
    // localize variables for thread safety
    // item
    PaymentMethodViewModel item = this.mItem;
    // selectionListener
    ItemCallback selectionListener = this.mSelectionListener;
    if (selectionListener != null && item != null) {
      PaymentMethodOutput paymentMethod = item.paymentMethod;
      // lateinit property read before it was set
      if (paymentMethod == null) {
        // Throws UninitializedPropertyAccessException naming "item"; the throw null after it never
        // runs and only ends the branch for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      selectionListener.onItem(paymentMethod);
    }
  }
}
