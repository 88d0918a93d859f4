/*
 * Binds the onboarding pager layout to a view model and a presenter using a bitmask of dirty
 * flags. Setters and LiveData changes set flag bits under a lock and request a rebind.
 * executeBindings then takes and clears the mask and reads the view model's next-button text. It
 * re-registers that LiveData as local field 0, so its changes come back through onFieldChange, and
 * writes the text to the next button. Click listeners are attached only on a full invalidation;
 * both go through OnboardingClickListener, which reads the presenter at click time.
 */
package app.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.ui.onboarding.controls.OnboardingControls;
import app.onboarding.listeners.OnboardingClickListener;
import app.onboarding.viewmodel.OnboardingViewModel;

import com.app.aydo.R;
import com.viewpagerindicator.CirclePageIndicator;
import app.obrabex.onboarding.databinding.OnboardingFragmentBinding;

public class OnboardingPagerBindingImpl extends OnboardingFragmentBinding implements OnboardingClickListener.ClickHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views matched by id go to binding slots 3 to 5; slots 0 to 2, the root and the two buttons,
    // are found through their layout tags.
    sViewsWithIds.put(R.id.vpPager, 3);
    sViewsWithIds.put(R.id.vVideo, 4);
    sViewsWithIds.put(R.id.cpiIndicator, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback1;

  public OnboardingPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private OnboardingPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (CirclePageIndicator) bindings[5]
        , (VideoView) bindings[4]
        , (ViewPager) bindings[3]
        );
    this.skipButton.setTag(null);
    this.nextButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnboardingClickListener(this, 1);
    mCallback1 = new OnboardingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only flag 3 is enough for a full rebind. For example, 0x8 & 0xb is 8, so the
        // text is refreshed, and 0x8 & 0x8 is 8, so the listeners are attached.
        mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((OnboardingViewModel) variable);
    }
    else if (1 == variableId) {
      setPresenter((OnboardingControls) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable OnboardingControls Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Flag 0x4 is in neither mask tested by executeBindings, so a new presenter rebinds no view;
      // the listeners pick it up on the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmNextButtonText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNextButtonText(MutableLiveData<String> VmNextButtonText, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true marks the binding dirty; flag 0x1 falls inside the 0xb mask, so the next
      // pass re-reads the LiveData and sets the button text.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step, so a change that arrives during binding
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmNextButtonTextGetValue = null;
    MutableLiveData<String> vmNextButtonText = null;
    OnboardingViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.nextButtonText
          vmNextButtonText = viewModel.nextButtonText;
        }
        // With no view model, a null LiveData is registered, which drops any earlier observation,
        // and the button text is then set to null.
        updateLiveDataRegistration(0, vmNextButtonText);

        if (vmNextButtonText != null) {
          // read viewModel.nextButtonText.getValue()
          vmNextButtonTextGetValue = vmNextButtonText.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.skipButton.setOnClickListener(mCallback2);
      this.nextButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.nextButton, vmNextButtonTextGetValue);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.nextButtonText
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): presenter
    flag 3 (0x8L): null
flag mapping end*/

}
