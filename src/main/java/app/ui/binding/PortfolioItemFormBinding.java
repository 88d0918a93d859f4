/*
 * Binds the add-or-update portfolio item form to a PortfolioViewModel and an ErrorActions
 * presenter. It covers the description text with two-way updates, the validation message and its
 * colour, the title and save-button state, the visibility of the image, error and preview groups,
 * the two image views and nine click handlers. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings snapshots those bits, recomputes only the
 * values whose masks intersect them and writes the matching views. Typed text flows back through
 * the inverse listener into the view model's validator, and clicks flow through ClickListener
 * positions 1 to 9 into onItemClicked, which dispatches to the presenter.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.ui.listeners.ClickListener;
import app.profile.view.ErrorActions;
import app.obrabex.profilesettings.vm.PortfolioViewModel;

import com.app.aydo.R;

public class PortfolioItemFormBinding extends AddUpdatePortfolioFragmentBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Pushes text typed into the description input back into the view model's validator.
  public InverseBindingListener descriptionInputandroidTextAttrTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // With no view model or no validator the typed text is not stored anywhere. The listener
      // itself is attached once, on the full rebind that sets 0x200.
      String text = TextViewBindingAdapter.getTextString(descriptionInput);
      PortfolioViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ValidatedField validator = viewModel.validator;
        if (validator != null) {
          validator.setFromText(text);
        }
      }
    }
  };
  /**
   * Pending-work bits guarded by synchronized(this). 0x1 to 0x10 mark the five observables, with
   * the validator also using 0x80 and 0x100 for its property ids 4 and 15; 0x20 marks the view
   * model, 0x40 the presenter and 0x200 a full rebind. Higher bits exist only in the local copy
   * during executeBindings.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * One of nine click handlers, each a ClickListener with its own position from 1 to 9.
   * onItemClicked switches on that position, and all nine are attached only when 0x200 is set.
   */
  @Nullable
  public final View.OnClickListener mCallback14;
  @Nullable
  public final View.OnClickListener mCallback21;
  @Nullable
  public final View.OnClickListener mCallback11;
  @Nullable
  public final View.OnClickListener mCallback18;
  @Nullable
  public final View.OnClickListener mCallback12;
  @Nullable
  public final View.OnClickListener mCallback19;
  @Nullable
  public final View.OnClickListener mCallback15;
  @Nullable
  public final View.OnClickListener mCallback13;
  @Nullable
  public final View.OnClickListener mCallback16;

  static {
    // Slot numbers must match the casts in the private constructor: for example, slot 16 is cast
    // to Toolbar and slot 21 to Group.
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.vBgImage, 17);
    sViewsWithIds.put(R.id.tvImageError, 18);
    sViewsWithIds.put(R.id.tvUploadImage, 19);
    sViewsWithIds.put(R.id.tvDescription, 20);
    sViewsWithIds.put(R.id.gUploadError, 21);
  }

  public PortfolioItemFormBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    // mapBindings fills 22 slots, where slots 16 to 21 come from sViewsWithIds and slot 0 is the
    // root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private PortfolioItemFormBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // The 5 is the number of observable slots (0 to 4) used with updateRegistration in
    // executeBindings.
    super(bindingComponent, root, 5, (ImageView) bindings[3],
        (ImageView) bindings[2], (Button) bindings[12],
        (EditText) bindings[10]
        , (Group) bindings[14], (Group) bindings[13]
        , (Group) bindings[21], (Group) bindings[15]
        , (ImageView) bindings[8], (ImageView) bindings[9]
        , (ImageView) bindings[5], (ImageView) bindings[4]
        , (ImageView) bindings[6], (Toolbar) bindings[16]
        , (TextView) bindings[20], (TextView) bindings[11]
        , (TextView) bindings[7], (TextView) bindings[18]
        , (TextView) bindings[1], (TextView) bindings[19]
        , (View) bindings[17]
        );
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    this.removeImageButton.setTag(null);
    this.descriptionInput.setTag(null);
    this.imageGroup.setTag(null);
    this.previewGroup.setTag(null);
    this.errorGroup.setTag(null);
    this.editPhotoButton.setTag(null);
    this.changeImageButton.setTag(null);
    this.deleteImageView.setTag(null);
    this.selectImageButton.setTag(null);
    this.clearImageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorText.setTag(null);
    this.previewText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new ClickListener(this, 4);
    mCallback21 = new ClickListener(this, 7);
    mCallback11 = new ClickListener(this, 1);
    mCallback18 = new ClickListener(this, 8);
    mCallback12 = new ClickListener(this, 2);
    mCallback19 = new ClickListener(this, 9);
    mCallback15 = new ClickListener(this, 5);
    mCallback13 = new ClickListener(this, 3);
    mCallback16 = new ClickListener(this, 6);
    // Starts with a full rebind, so the first executeBindings sets the listeners, the text watcher
    // and every view value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is in every mask that executeBindings tests against the snapshot (0x228 for loading,
      // for example), so this one bit recomputes everything.
      mDirtyFlags = 0x200L;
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
    // Ids other than the two handled return false, which tells the caller that the variable is not
    // part of this layout.
    boolean variableSet = true;
    if (16 == variableId) {
      setViewModel((PortfolioViewModel) variable);
    }
    else if (1 == variableId) {
      setPresenter((ErrorActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PortfolioViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 appears in the validator, save-enabled, loading and nameError masks (0x3a2, 0x225,
      // 0x228, 0x230), so a new view model re-reads all its observables and re-registers them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ErrorActions Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No mask in executeBindings contains 0x40; the presenter is read only at click time, in
      // onItemClicked.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLengthError((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelValidator((FieldState) object, fieldId);
      case 2 :
        return onChangeViewModelIsSaveEnabled((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelNameError((ObservableField<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLengthError(ObservableField<Integer> ViewModelLengthError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The validator is watched per property: fieldId 0 (the whole object) sets 0x2, 4 sets 0x80 and
   * 15 sets 0x100. 0x80 belongs only to the error mask 0x2a2 and 0x100 only to the display-text
   * mask 0x322, so each property refreshes only its own views.
   */
  private boolean onChangeViewModelValidator(FieldState ViewModelValidator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSaveEnabled(ObservableBoolean ViewModelIsSaveEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameError(ObservableField<Object> ViewModelNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the snapshot and clearing it under one lock keeps any bits set during this pass for
      // the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PortfolioViewModel viewModel = this.mViewModel;
    String viewModelValidatorErrorMessage;
    boolean viewModelValidatorErrorMessageEmpty;
    int errorTextColor;
    String viewModelValidatorDisplayText;
    boolean viewModelIsSaveEnabledGet;
    int saveButtonVisibility;
    String titleTextValue;
    int previewGroupVisibility;
    Object viewModelNameErrorGet;
    // 0x3bf is every input bit except the presenter's 0x40. If only the presenter changed, no
    // value is recomputed and no view is written.
    if ((dirtyFlags & 0x3bfL) != 0L) {
      if ((dirtyFlags & 0x3a2L) != 0L) {
        ValidatedField viewModelValidator;
        if (viewModel != null) {
          viewModelValidator = viewModel.validator;
        } else {
          viewModelValidator = null;
        }
        updateRegistration(1, viewModelValidator);
        // Error message and colour follow 0x2a2 (full rebind, property 4, view model, whole
        // validator). The display text below follows 0x322, which has property 15 in place of
        // property 4.
        long errorFlags = dirtyFlags & 0x2a2L;
        if (errorFlags != 0L) {
          if (viewModelValidator != null) {
            viewModelValidatorErrorMessage = viewModelValidator.errorMessage;
          } else {
            viewModelValidatorErrorMessage = null;
          }
          // A null message, including the one taken when the validator is missing, counts as empty
          // and therefore as no error.
          viewModelValidatorErrorMessageEmpty = TextUtils.isEmpty(viewModelValidatorErrorMessage);
          if (errorFlags != 0L) {
            if (viewModelValidatorErrorMessageEmpty) {
              dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
            } else {
              dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
            }
          }
          // No error selects label_color_for_field; any non-empty message selects
          // error_label_clr_for_field.
          errorTextColor = ViewDataBinding.getColorFromResource(errorText,
              viewModelValidatorErrorMessageEmpty ? R.color.label_color_for_field : R.color.error_label_clr_for_field);
        } else {
          errorTextColor = 0;
          viewModelValidatorErrorMessage = null;
          viewModelValidatorErrorMessageEmpty = false;
        }
        // The display text is read only under 0x322, so an error-only change (0x80) leaves the
        // input's text as it is.
        viewModelValidatorDisplayText = (dirtyFlags & 0x322L) != 0L && viewModelValidator != null
            ? viewModelValidator.getDisplayText() : null;
      } else {
        viewModelValidatorDisplayText = null;
        errorTextColor = 0;
        viewModelValidatorErrorMessage = null;
        viewModelValidatorErrorMessageEmpty = false;
      }
      if ((dirtyFlags & 0x225L) != 0L) {
        ObservableBoolean viewModelIsSaveEnabled;
        if (viewModel != null) {
          viewModelIsSaveEnabled = viewModel.isSaveEnabled;
        } else {
          viewModelIsSaveEnabled = null;
        }
        updateRegistration(2, viewModelIsSaveEnabled);
        if (viewModelIsSaveEnabled != null) {
          viewModelIsSaveEnabledGet = viewModelIsSaveEnabled.get();
        } else {
          viewModelIsSaveEnabledGet = false;
        }
        if ((dirtyFlags & 0x224L) != 0L) {
          dirtyFlags |= viewModelIsSaveEnabledGet ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0x225L) != 0L) {
          // The true side sets 0x200000 and 0x8000000, which are exactly the bits the lengthError
          // block tests. That block therefore runs only when save is enabled.
          if (viewModelIsSaveEnabledGet) {
            dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
          }
        }
        // The preview group is hidden (8) when save is enabled and shown (0) otherwise, which
        // includes the case with no view model.
        if ((dirtyFlags & 0x224L) != 0L && viewModelIsSaveEnabledGet) {
          previewGroupVisibility = 8;
        } else {
          previewGroupVisibility = 0;
        }
      } else {
        viewModelIsSaveEnabledGet = false;
        previewGroupVisibility = 0;
      }
      long loadingFlags = dirtyFlags & 0x228L;
      if (loadingFlags != 0L) {
        ObservableBoolean viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading;
        } else {
          viewModelIsLoading = null;
        }
        updateRegistration(3, viewModelIsLoading);
        boolean viewModelIsLoadingGet;
        if (viewModelIsLoading != null) {
          viewModelIsLoadingGet = viewModelIsLoading.get();
        } else {
          viewModelIsLoadingGet = false;
        }
        if (loadingFlags != 0L) {
          if (viewModelIsLoadingGet) {
            dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
          }
        }
        // One loading flag drives both values: true shows the save button with the edit title,
        // while false hides the button and uses the add title.
        saveButtonVisibility = viewModelIsLoadingGet ? 0 : 8;
        titleTextValue = viewModelIsLoadingGet ? titleText.getResources().getString(R.string.edit_portfolio_item) : titleText.getResources().getString(R.string.add_portfolio_item);
      } else {
        titleTextValue = null;
        saveButtonVisibility = 0;
      }
      if ((dirtyFlags & 0x230L) != 0L) {
        ObservableField<Object> viewModelNameError;
        if (viewModel != null) {
          viewModelNameError = viewModel.nameError;
        } else {
          viewModelNameError = null;
        }
        updateRegistration(4, viewModelNameError);
        if (viewModelNameError != null) {
          viewModelNameErrorGet = viewModelNameError.get();
        } else {
          viewModelNameErrorGet = null;
        }
      } else {
        viewModelNameErrorGet = null;
      }
    } else {
      viewModelValidatorDisplayText = null;
      errorTextColor = 0;
      titleTextValue = null;
      viewModelIsSaveEnabledGet = false;
      viewModelValidatorErrorMessage = null;
      viewModelNameErrorGet = null;
      previewGroupVisibility = 0;
      saveButtonVisibility = 0;
      viewModelValidatorErrorMessageEmpty = false;
    }
    // With no error the line shows the max_1000_chars string; otherwise it shows the message
    // itself, in the colour chosen above.
    String errorTextValue = (dirtyFlags & 0x2a2L) != 0L
        ? viewModelValidatorErrorMessageEmpty ? errorText.getResources().getString(R.string.max_1000_chars) : viewModelValidatorErrorMessage
        : null;
    boolean lengthErrorIsOne;
    boolean lengthErrorIsTwo;
    // Example: lengthError 1 with save enabled makes lengthErrorIsOne true, and 2 makes
    // lengthErrorIsTwo true. Any other value, or null (which safeUnbox turns into 0), leaves both
    // false.
    if ((dirtyFlags & 0x8200000L) != 0L) {
      ObservableField<Integer> viewModelLengthError;
      if (viewModel != null) {
        viewModelLengthError = viewModel.lengthError;
      } else {
        viewModelLengthError = null;
      }
      updateRegistration(0, viewModelLengthError);
      int viewModelLengthErrorGet = ViewDataBinding.safeUnbox(viewModelLengthError != null ? viewModelLengthError.get() : null);
      lengthErrorIsOne = (dirtyFlags & 0x8000000L) != 0L && viewModelLengthErrorGet == 1;
      lengthErrorIsTwo = (dirtyFlags & 0x200000L) != 0L && viewModelLengthErrorGet == 2;
    } else {
      lengthErrorIsOne = false;
      lengthErrorIsTwo = false;
    }
    long saveEnabledFlags = dirtyFlags & 0x225L;
    int errorGroupVisibility;
    int imageGroupVisibility;
    if (saveEnabledFlags != 0L) {
      // A disabled save forces both length-error results to false.
      if (!viewModelIsSaveEnabledGet) {
        lengthErrorIsTwo = false;
      }
      if (!viewModelIsSaveEnabledGet) {
        lengthErrorIsOne = false;
      }
      if (saveEnabledFlags != 0L) {
        dirtyFlags |= lengthErrorIsTwo ? 0x800000L : 0x400000L;
      }
      if ((dirtyFlags & 0x225L) != 0L) {
        dirtyFlags |= lengthErrorIsOne ? 0x2000L : 0x1000L;
      }
      // lengthError 2 shows errorGroup and lengthError 1 shows imageGroup; each group is otherwise
      // GONE (8), so both are hidden while save is disabled.
      errorGroupVisibility = lengthErrorIsTwo ? 0 : 8;
      imageGroupVisibility = lengthErrorIsOne ? 0 : 8;
    } else {
      imageGroupVisibility = 0;
      errorGroupVisibility = 0;
    }
    // The watcher's last argument is the inverse listener, so every edit of the description calls
    // setFromText on the current validator.
    if ((dirtyFlags & 0x200L) != 0) {
      this.saveButton.setOnClickListener(mCallback12);
      this.cancelButton.setOnClickListener(mCallback11);
      this.removeImageButton.setOnClickListener(mCallback19);
      TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, descriptionInputandroidTextAttrTextAttrChanged);
      this.editPhotoButton.setOnClickListener(mCallback21);
      this.changeImageButton.setOnClickListener(mCallback18);
      this.deleteImageView.setOnClickListener(mCallback14);
      this.selectImageButton.setOnClickListener(mCallback13);
      this.clearImageView.setOnClickListener(mCallback15);
      this.previewText.setOnClickListener(mCallback16);
    }
    if ((dirtyFlags & 0x228L) != 0) {
      this.saveButton.setVisibility(saveButtonVisibility);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
    if ((dirtyFlags & 0x322L) != 0) {
      // Writing the display text back fires the watcher again. TextViewBindingAdapter.setText
      // skips text that has not changed, which stops a loop with setFromText.
      TextViewBindingAdapter.setText(this.descriptionInput, viewModelValidatorDisplayText);
    }
    if ((dirtyFlags & 0x2a2L) != 0) {
      // Background, error text and colour are all taken from the same 0x2a2 snapshot, so the three
      // always agree.
      ViewBindingsKt.setEditTextBackground(this.descriptionInput, viewModelValidatorErrorMessage, Position.ALL);
      TextViewBindingAdapter.setText(this.errorText, errorTextValue);
      this.errorText.setTextColor(errorTextColor);
    }
    if ((dirtyFlags & 0x225L) != 0) {
      this.imageGroup.setVisibility(imageGroupVisibility);
      this.errorGroup.setVisibility(errorGroupVisibility);
    }
    if ((dirtyFlags & 0x224L) != 0) {
      this.previewGroup.setVisibility(previewGroupVisibility);
    }
    if ((dirtyFlags & 0x230L) != 0) {
      // Both image views get the same nameError value, typed as Object and null when there is no
      // view model, together with the same edit_text_bg drawables and CENTER_INSIDE.
      ViewBindingsKt.loadImage(this.deleteImageView, viewModelNameErrorGet, AppCompatResources.getDrawable(this.deleteImageView.getContext(), R.drawable.edit_text_bg), AppCompatResources.getDrawable(this.deleteImageView.getContext(), R.drawable.edit_text_bg), ImageView.ScaleType.CENTER_INSIDE, false, true, null);
      ViewBindingsKt.loadImage(this.clearImageView, viewModelNameErrorGet, AppCompatResources.getDrawable(this.clearImageView.getContext(), R.drawable.edit_text_bg), AppCompatResources.getDrawable(this.clearImageView.getContext(), R.drawable.edit_text_bg), ImageView.ScaleType.CENTER_INSIDE, false, true, null);
    }
  }

  /**
   * Dispatches on the position fixed in the constructor: 1 (cancel) calls onEmpty, 2 (save) calls
   * onRefresh and 3 (select image) calls onUploadButtonClicked. 4 (delete image view), 5 (clear
   * image view) and 6 (preview text) call onHidden; 7 (edit photo) and 8 (change image) call
   * onDialogDismissed; 9 (remove image) calls onLoaded. With a null presenter each click does
   * nothing.
   */
  @Override
  public final void onItemClicked(int position, View view) {
    switch(position) {
      case 1: {
        // localize variables for thread safety
        // presenter
        ErrorActions presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onEmpty();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onDialogDismissed();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter
        ErrorActions presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onRefresh();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onLoaded();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // presenter
        ErrorActions presenter = this.mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onUploadButtonClicked();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onDialogDismissed();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onHidden();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onHidden();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ErrorActions presenter = this.mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onHidden();
        }
        break;
      }
    }
  }
}
