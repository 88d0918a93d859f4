/*
 * Binds an update-profile form held in an UpdateProfileViewModel to a layout of text inputs, radio
 * groups, images and buttons, in both directions. Setters and observable callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the form-state fields whose bits are set, re-registers observers on them, and
 * pushes text, errors, visibility and checked states into the views. Nine text watchers copy
 * edited text back into ValidatedFields through setFromText, and ten ViewClickListener instances
 * route clicks through onItemClick to CompositeActions methods. Each method that reads or changes
 * dirtyFlags does so inside synchronized(this).
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.callbacks.CompositeActions;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.UpdateProfileViewModel;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.core.authentication.databinding.UpdateProfileFragmentBinding;

public class CompanyInfoBinding extends UpdateProfileFragmentBinding implements ViewClickListener.ClickCallback {
  /**
   * Maps layout view ids to slots 31 through 52 of the array that mapBindings fills, for views
   * located by id. The constructor then casts those slots: for example, slot 31 becomes the
   * Toolbar and slots 37, 38, 41 and 42 become the four radio buttons.
   */
  @Nullable
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(com.app.aydo.R.id.toolbar, 31);
    viewIdIndex.put(com.app.aydo.R.id.tvfName, 32);
    viewIdIndex.put(com.app.aydo.R.id.tvlName, 33);
    viewIdIndex.put(com.app.aydo.R.id.tvDOB, 34);
    viewIdIndex.put(com.app.aydo.R.id.tvNationality, 35);
    viewIdIndex.put(com.app.aydo.R.id.tvGender, 36);
    viewIdIndex.put(com.app.aydo.R.id.rbMale, 37);
    viewIdIndex.put(com.app.aydo.R.id.rbFemale, 38);
    viewIdIndex.put(com.app.aydo.R.id.tvLocation, 39);
    viewIdIndex.put(com.app.aydo.R.id.tvCompany, 40);
    viewIdIndex.put(com.app.aydo.R.id.rbYes, 41);
    viewIdIndex.put(com.app.aydo.R.id.rbNo, 42);
    viewIdIndex.put(com.app.aydo.R.id.tvCompanyName, 43);
    viewIdIndex.put(com.app.aydo.R.id.tvTradeLicense, 44);
    viewIdIndex.put(com.app.aydo.R.id.tvTradeLicenseExpiry, 45);
    viewIdIndex.put(com.app.aydo.R.id.tvTrn, 46);
    viewIdIndex.put(com.app.aydo.R.id.tvLicenseCopy, 47);
    viewIdIndex.put(com.app.aydo.R.id.rvLicenseCopy, 48);
    viewIdIndex.put(com.app.aydo.R.id.tvTRNCer, 49);
    viewIdIndex.put(com.app.aydo.R.id.rvTRNCer, 50);
    viewIdIndex.put(com.app.aydo.R.id.tvCompanyProfile, 51);
    viewIdIndex.put(com.app.aydo.R.id.rvCompanyProfile, 52);
  }

  /**
   * Slot 0 of the mapped views, the outer LinearLayout. The constructor clears its tag, and no
   * binding expression writes to it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Slot 4. executeBindings makes it VISIBLE while formState.photoUrl holds null and GONE
   * otherwise, so it shows exactly when there is no photo URL.
   */
  @NonNull
  public final ImageView logoImage2;

  /**
   * Carries click id 5, which onItemClick turns into listener.onRetry(). Attached to cityInput
   * when the whole binding is invalidated.
   */
  @Nullable
  public final View.OnClickListener addCompanyClickListener;

  /**
   * Carries click id 8, which becomes listener.onLoadMore(). Attached to primaryButton, whose text
   * is set to the learn_more string in the same step.
   */
  @Nullable
  public final View.OnClickListener learnMoreClickListener;

  /**
   * Carries click id 6, which becomes listener.onRefresh(). Attached to secondaryButton, which is
   * disabled and INVISIBLE once emailVerified is true, so it only fires before verification.
   */
  @Nullable
  public final View.OnClickListener refreshClickListener;

  /**
   * Carries click id 9, which becomes listener.onPrevious(). Attached to confirmPasswordInput,
   * which also carries tradeLicenseExpiryWatcher.
   */
  @Nullable
  public final View.OnClickListener licenseCopyClickListener;

  /**
   * Carries click id 3, which becomes listener.onNext(). Attached to submitButton.
   */
  @Nullable
  public final View.OnClickListener trnCertClickListener;

  /**
   * Carries click id 2, which becomes listener.onClose(). Attached to photoImage, the view that
   * shows formState.photoUrl.
   */
  @Nullable
  public final View.OnClickListener companyProfileClickListener;

  /**
   * Carries click id 4, which becomes listener.onReset(). Attached to lastNameInput next to its
   * text watcher.
   */
  @Nullable
  public final View.OnClickListener saveClickListener;

  /**
   * Carries click id 1, which becomes listener.onAccept(). Attached to logoImage.
   */
  @Nullable
  public final View.OnClickListener nextClickListener;

  /**
   * Carries click id 7, which becomes listener.onSkip(). Attached to addressInput, which also
   * carries locationWatcher.
   */
  @Nullable
  public final View.OnClickListener cancelClickListener;

  /**
   * Carries click id 10, which becomes listener.onReject(). Attached to tertiaryButton.
   */
  @Nullable
  public final View.OnClickListener backClickListener;

  // Inverse binding: copies the edited text back into the form state
  public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Fires after each text change on firstNameInput. mFormState is read once into a local, so
      // the null check and the write use the same object. If mFormState or its firstName is null,
      // the edit stays only in the view and the model is untouched.
      String firstNameInputText = TextViewBindingAdapter.getTextString(firstNameInput);
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;
      ValidatedField formStateFirstName = null;
      // mFormState.firstName != null
      boolean formStateFirstNameJavaLangObjectNull = false;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateFirstName = formState.firstName;
        formStateFirstNameJavaLangObjectNull = ((formStateFirstName) != (null));
        if (formStateFirstNameJavaLangObjectNull) {
          // If the field then notifies with id 15, onChangeFormStateFirstNameV raises its
          // display-text bit and the next pass writes getDisplayText() back into firstNameInput.
          formStateFirstName.setFromText(firstNameInputText);
        }
      }
    }
  };
  /**
   * Copies lastNameInput's text into formState.lastName. A null form state or a null field drops
   * the edit, as in firstNameWatcher.
   */
  public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String lastNameInputText = TextViewBindingAdapter.getTextString(lastNameInput);
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;
      ValidatedField formStateLastName = null;
      // mFormState.lastName != null
      boolean formStateLastNameJavaLangObjectNull = false;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateLastName = formState.lastName;
        formStateLastNameJavaLangObjectNull = ((formStateLastName) != (null));
        if (formStateLastNameJavaLangObjectNull) {
          formStateLastName.setFromText(lastNameInputText);
        }
      }
    }
  };
  /**
   * Reads emailInput, the same view that executeBindings fills from formState.dob, and writes the
   * text to formState.dob. That field therefore round-trips through emailInput.
   */
  public InverseBindingListener dobWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
      ValidatedField formStateDob = null;
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      // mFormState.dob != null
      boolean formStateDobJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateDob = formState.dob;
        formStateDobJavaLangObjectNull = ((formStateDob) != (null));
        if (formStateDobJavaLangObjectNull) {
          formStateDob.setFromText(emailInputText);
        }
      }
    }
  };
  /**
   * Reads phoneInput, which executeBindings fills from formState.nationality, and writes that text
   * back to formState.nationality.
   */
  public InverseBindingListener nationalityWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput);
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;
      // mFormState.nationality != null
      boolean formStateNationalityJavaLangObjectNull = false;
      ValidatedField formStateNationality = null;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateNationality = formState.nationality;
        formStateNationalityJavaLangObjectNull = ((formStateNationality) != (null));
        if (formStateNationalityJavaLangObjectNull) {
          formStateNationality.setFromText(phoneInputText);
        }
      }
    }
  };
  /**
   * Reads addressInput, which shows formState.location, and writes its text back to location. Null
   * form state or field drops the edit.
   */
  public InverseBindingListener locationWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInputText = TextViewBindingAdapter.getTextString(addressInput);
      // mFormState.location != null
      boolean formStateLocationJavaLangObjectNull = false;
      ValidatedField formStateLocation = null;
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateLocation = formState.location;
        formStateLocationJavaLangObjectNull = ((formStateLocation) != (null));
        if (formStateLocationJavaLangObjectNull) {
          formStateLocation.setFromText(addressInputText);
        }
      }
    }
  };
  /**
   * Reads cityInput, which shows formState.companyName, and writes its text back to companyName.
   */
  public InverseBindingListener companyNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String cityInputText = TextViewBindingAdapter.getTextString(cityInput);
      ValidatedField formStateCompanyName = null;
      // mFormState.companyName != null
      boolean formStateCompanyNameJavaLangObjectNull = false;
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateCompanyName = formState.companyName;
        formStateCompanyNameJavaLangObjectNull = ((formStateCompanyName) != (null));
        if (formStateCompanyNameJavaLangObjectNull) {
          formStateCompanyName.setFromText(cityInputText);
        }
      }
    }
  };
  /**
   * Reads passwordInput, which shows formState.tradeLicense, and writes its text back to
   * tradeLicense.
   */
  public InverseBindingListener tradeLicenseWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String passwordInputText = TextViewBindingAdapter.getTextString(passwordInput);
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      // mFormState.tradeLicense != null
      boolean formStateTradeLicenseJavaLangObjectNull = false;
      ValidatedField formStateTradeLicense = null;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateTradeLicense = formState.tradeLicense;
        formStateTradeLicenseJavaLangObjectNull = ((formStateTradeLicense) != (null));
        if (formStateTradeLicenseJavaLangObjectNull) {
          formStateTradeLicense.setFromText(passwordInputText);
        }
      }
    }
  };
  /**
   * Reads confirmPasswordInput, which shows formState.tradeLicenseExpiry, and writes its text back
   * to tradeLicenseExpiry.
   */
  public InverseBindingListener tradeLicenseExpiryWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String confirmPasswordInputText = TextViewBindingAdapter.getTextString(confirmPasswordInput);
      ValidatedField formStateTradeLicenseExpiry = null;
      // mFormState.tradeLicenseExpiry != null
      boolean formStateTradeLicenseExpiryJavaLangObjectNull = false;
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateTradeLicenseExpiry = formState.tradeLicenseExpiry;
        formStateTradeLicenseExpiryJavaLangObjectNull = ((formStateTradeLicenseExpiry) != (null));
        if (formStateTradeLicenseExpiryJavaLangObjectNull) {
          formStateTradeLicenseExpiry.setFromText(confirmPasswordInputText);
        }
      }
    }
  };
  /**
   * Reads codeInput, which shows formState.trn, and writes its text back to trn.
   */
  public InverseBindingListener trnWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String codeInputText = TextViewBindingAdapter.getTextString(codeInput);
      // mFormState.trn != null
      boolean formStateTrnJavaLangObjectNull = false;
      ValidatedField formStateTrn = null;
      // mFormState != null
      boolean formStateJavaLangObjectNull = false;
      UpdateProfileViewModel formState = mFormState;

      formStateJavaLangObjectNull = ((formState) != (null));
      if (formStateJavaLangObjectNull) {
        formStateTrn = formState.trn;
        formStateTrnJavaLangObjectNull = ((formStateTrn) != (null));
        if (formStateTrnJavaLangObjectNull) {
          formStateTrn.setFromText(codeInputText);
        }
      }
    }
  };

  // Each bit marks a binding expression that must be re-evaluated on the next pass
  public long dirtyFlags = -1L;

  public CompanyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills 53 slots. Slots 31 to 52 are found
    // through viewIdIndex; the lower slots come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, viewIdIndex));
  }

  private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 is the number of observable slots this binding registers, matching updateRegistration ids
    // 0 to 15 in executeBindings and the cases of onFieldChange. The casts are positional and must
    // line up with the parent constructor's parameters. Moving one puts a view into the wrong
    // field, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 16
        , (ImageView) bindings[2]
        , (Button) bindings[20]
        , (Button) bindings[17]
        , (Button) bindings[30]
        , (EditText) bindings[22]
        , (EditText) bindings[11]
        , (EditText) bindings[7]
        , (EditText) bindings[9]
        , (EditText) bindings[18]
        , (EditText) bindings[13]
        , (EditText) bindings[24]
        , (EditText) bindings[25]
        , (EditText) bindings[27]
        , (Group) bindings[29]
        , (ImageView) bindings[3]
        , (Button) bindings[6]
        , (ProgressBar) bindings[5]
        , (RadioButton) bindings[38]
        , (RadioButton) bindings[37]
        , (RadioButton) bindings[42]
        , (RadioButton) bindings[41]
        , (RadioGroup) bindings[21]
        , (RadioGroup) bindings[15]
        , (RecyclerView) bindings[52]
        , (RecyclerView) bindings[48]
        , (RecyclerView) bindings[50]
        , (Toolbar) bindings[31]
        , (TextView) bindings[40]
        , (TextView) bindings[43]
        , (TextView) bindings[23]
        , (TextView) bindings[51]
        , (TextView) bindings[34]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[36]
        , (TextView) bindings[47]
        , (TextView) bindings[39]
        , (TextView) bindings[19]
        , (TextView) bindings[35]
        , (TextView) bindings[14]
        , (TextView) bindings[49]
        , (TextView) bindings[1]
        , (TextView) bindings[44]
        , (TextView) bindings[26]
        , (TextView) bindings[45]
        , (TextView) bindings[46]
        , (TextView) bindings[28]
        , (TextView) bindings[16]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[10]
        );
    // Clears the tags that mapBindings matched on, leaving each view's tag free for other code.
    // rootLayout and logoImage2, which only this class holds, are cleared in the same run.
    this.logoImage.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressInput.setTag(null);
    this.cityInput.setTag(null);
    this.passwordInput.setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.codeInput.setTag(null);
    this.errorGroup.setTag(null);
    this.photoImage.setTag(null);
    this.submitButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.logoImage2 = (ImageView) bindings[4];
    this.logoImage2.setTag(null);
    this.progressBar.setTag(null);
    this.optionGroupFirst.setTag(null);
    this.optionGroupSecond.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.bodyText.setTag(null);
    this.captionText.setTag(null);
    this.labelOneText.setTag(null);
    this.labelTwoText.setTag(null);
    this.labelThreeText.setTag(null);
    this.hintText.setTag(null);
    this.errorText.setTag(null);
    this.footerText.setTag(null);
    // Ties the root view to this binding so the binding can be looked up from the root later.
    setRootTag(root);
    // Built after super() because each takes this as its callback. The number given to each is the
    // id that onItemClick switches on.
    addCompanyClickListener = new ViewClickListener(this, 5);
    learnMoreClickListener = new ViewClickListener(this, 8);
    refreshClickListener = new ViewClickListener(this, 6);
    licenseCopyClickListener = new ViewClickListener(this, 9);
    trnCertClickListener = new ViewClickListener(this, 3);
    companyProfileClickListener = new ViewClickListener(this, 2);
    saveClickListener = new ViewClickListener(this, 4);
    nextClickListener = new ViewClickListener(this, 1);
    cancelClickListener = new ViewClickListener(this, 7);
    backClickListener = new ViewClickListener(this, 10);
    // Schedules the first executeBindings. That pass attaches these click listeners and the text
    // watchers, and it fills every view from the form state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x1000000000 is part of every mask tested on the snapshot
        // in executeBindings, so this one bit re-reads every observable and reapplies every view,
        // listener and watcher. Pending bits it overwrites are covered by it.
        dirtyFlags = 0x1000000000L;
    }
    // Schedules a pass; the views change only when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts. Because the field starts at -1L, a fresh binding reports pending
        // work even before the constructor calls invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Dispatches the two variable ids this layout declares. A wrong object type throws
      // ClassCastException at the cast. Any other id returns false, telling the caller the
      // variable belongs elsewhere.
      if (16 == variableId) {
        setFormState((UpdateProfileViewModel) variable);
      }
      else if (1 == variableId) {
        setListener((CompositeActions) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFormState(@Nullable UpdateProfileViewModel FormState) {
    // Assigned before the bit is raised, so a pass that sees bit 0x10000 reads the new object.
    this.mFormState = FormState;
    synchronized(this) {
      // Bit 0x10000 is in every read mask and every view mask except the listener block, so a new
      // form state re-reads and re-registers all sixteen observables. With a null form state, each
      // local keeps its default: text and errors become null, progressBar is GONE, logoImage2 is
      // shown, and optionGroupFirst is cleared.
      dirtyFlags |= 0x10000L;
    }
    // Tells observers of this binding that the variable with id 16 changed.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable CompositeActions Listener) {
    this.mViewModel = Listener;
    synchronized(this) {
      // Bit 0x20000 is excluded from the guard at the start of executeBindings and from every view
      // mask, so a new listener updates no view. onItemClick reads mViewModel at click time
      // instead.
      dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration for that observable, from 0 for
    // editable to 15 for emailVerified. Each handler turns the field id into dirty bits. A true
    // return makes the base class schedule a rebind, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeFormStateEditable((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFormStateTradeLicenseV((FieldState) object, fieldId);
      case 2 :
        return onChangeFormStateFirstNameV((FieldState) object, fieldId);
      case 3 :
        return onChangeFormStateLocationV((FieldState) object, fieldId);
      case 4 :
        return onChangeFormStateCompanyNameV((FieldState) object, fieldId);
      case 5 :
        return onChangeFormStateTrnV((FieldState) object, fieldId);
      case 6 :
        return onChangeFormStateDobV((FieldState) object, fieldId);
      case 7 :
        return onChangeFormStateProgressVisible((ObservableBoolean) object, fieldId);
      case 8 :
        return onChangeFormStateLabelTwo((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeFormStateTradeLicenseExpiryV((FieldState) object, fieldId);
      case 10 :
        return onChangeFormStatePhotoUrl((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeFormStateLastNameV((FieldState) object, fieldId);
      case 12 :
        return onChangeFormStateGender((ObservableField<String>) object, fieldId);
      case 13 :
        return onChangeFormStateCompanyOption((ObservableInt) object, fieldId);
      case 14 :
        return onChangeFormStateNationalityV((FieldState) object, fieldId);
      case 15 :
        return onChangeFormStateEmailVerified((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Plain observables report a change with field id 0. Any other id returns false and causes no
   * rebind.
   */
  private boolean onChangeFormStateEditable(ObservableBoolean FormStateEditable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * FieldState changes come in three kinds. Id 0 marks the whole field (0x2). Id 4 raises 0x40000,
   * which only the trade licence error masks test. Id 15 raises 0x80000, which only the
   * display-text mask tests. For example, a notify with id 4 refreshes passwordInput's background
   * and labelThreeText but leaves its text alone.
   */
  private boolean onChangeFormStateTradeLicenseV(FieldState FormStateTradeLicenseV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x100000, which refreshes firstNameInput's background and titleText. Id 15 raises
   * 0x200000, which rewrites firstNameInput's text.
   */
  private boolean onChangeFormStateFirstNameV(FieldState FormStateFirstNameV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x100000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x400000, which refreshes addressInput's background and captionText. Id 15 raises
   * 0x800000, which rewrites addressInput's text.
   */
  private boolean onChangeFormStateLocationV(FieldState FormStateLocationV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x400000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x1000000, which refreshes cityInput's background and labelOneText. Id 15 raises
   * 0x2000000, which rewrites cityInput's text.
   */
  private boolean onChangeFormStateCompanyNameV(FieldState FormStateCompanyNameV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x1000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x4000000, which refreshes codeInput's background and hintText. Id 15 raises
   * 0x8000000, which rewrites codeInput's text.
   */
  private boolean onChangeFormStateTrnV(FieldState FormStateTrnV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x4000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x10000000, which refreshes emailInput's background and bodyText. Id 15 raises
   * 0x20000000, which rewrites emailInput's text from formState.dob.
   */
  private boolean onChangeFormStateDobV(FieldState FormStateDobV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x10000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 re-reads progressVisible and updates progressBar's visibility.
   */
  private boolean onChangeFormStateProgressVisible(ObservableBoolean FormStateProgressVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 re-reads labelTwo into labelTwoText.
   */
  private boolean onChangeFormStateLabelTwo(ObservableField<String> FormStateLabelTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x40000000. That bit is in the expiry error mask and also in the trade licence
   * display mask 0x1040050202, so an expiry error change recomputes labelThreeText, which can fall
   * back to it. Id 15 raises 0x80000000 for confirmPasswordInput's text.
   */
  private boolean onChangeFormStateTradeLicenseExpiryV(FieldState FormStateTradeLicenseExpiryV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x40000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x80000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 reloads photoImage and updates logoImage2's visibility in the same block.
   */
  private boolean onChangeFormStatePhotoUrl(ObservableField<String> FormStatePhotoUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x100000000, which refreshes lastNameInput's background and subtitleText. Id 15
   * raises 0x200000000, which rewrites lastNameInput's text.
   */
  private boolean onChangeFormStateLastNameV(FieldState FormStateLastNameV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x100000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x200000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 re-reads gender and updates optionGroupSecond.
   */
  private boolean onChangeFormStateGender(ObservableField<String> FormStateGender, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 re-reads companyOption, which drives both errorGroup's visibility and
   * optionGroupFirst's checked button.
   */
  private boolean onChangeFormStateCompanyOption(ObservableInt FormStateCompanyOption, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Id 4 raises 0x400000000, which refreshes phoneInput's background and footerText. Id 15 raises
   * 0x800000000, which rewrites phoneInput's text.
   */
  private boolean onChangeFormStateNationalityV(FieldState FormStateNationalityV, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          dirtyFlags |= 0x400000000L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          dirtyFlags |= 0x800000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8000 recomputes every email-status value: secondaryButton's state and errorText's text,
   * colour and end drawable.
   */
  private boolean onChangeFormStateEmailVerified(ObservableBoolean FormStateEmailVerified, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Passed unchanged to every setEditTextBackground call below.
    Position position = Position.ALL;
    long dirtyFlags;
    // Taking and zeroing the bits under the lock means a change arriving during this pass sets
    // fresh bits and schedules another pass instead of being lost. From here on only the local
    // copy is read. Bits OR-ed into it below exist for this pass alone.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once, so every block in this pass works on the same object even if setFormState runs
    // meanwhile.
    UpdateProfileViewModel formState = mFormState;
    int formStateCompanyOption = 0;
    String formStateLocationRawValue = null;
    String formStateTrnRawValue = null;
    String formStateTradeLicenseRawValue = null;
    String formStateCompanyNameRawValue = null;
    boolean formStateEmailNotVerified = false;
    int progressBarVisibility = 0;
    int errorGroupVisibility = 0;
    String formStateLabelTwo = null;
    String formStateTradeLicenseExpiryRawValue = null;
    int logoImage2Visibility = 0;
    int secondaryButtonVisibility = 0;
    int errorTextColor = 0;
    String formStateNationalityRawValue = null;
    String formStateFirstNameError = null;
    boolean formStateTradeLicenseErrorEmpty = false;
    String formStateLastNameRawValue = null;
    String formStateGender = null;
    boolean formStateEditable = false;
    String emailStatusText = null;
    String formStateTradeLicenseError = null;
    String formStateFirstNameRawValue = null;
    String formStatePhotoUrl = null;
    Drawable emailStatusDrawable = null;
    ValidatedField formStateTradeLicenseExpiryV = null;
    String formStateDobRawValue = null;
    String formStateTradeLicenseExpiryError = null;
    String formStateLastNameError = null;
    String formStateDobError = null;
    String formStateNationalityError = null;
    String formStateLocationError = null;
    String formStateCompanyNameError = null;
    String formStateTrnError = null;

    // 0x1ffffdffff covers bits 0 through 36 except 0x20000, the listener bit. A pass triggered
    // only by setListener therefore skips every read.
    if ((dirtyFlags & 0x1ffffdffffL) != 0) {
        // Each block runs when its own field changed, formState changed (0x10000), or everything
        // was invalidated (0x1000000000). updateRegistration runs even when formState is null;
        // passing null drops the observer from the previous object, so a replaced form state stops
        // sending changes here.
        if ((dirtyFlags & 0x1000010001L) != 0) {
                ObservableBoolean formStateEditableV = null;
                if (formState != null) {
                    formStateEditableV = formState.editable;
                }
                updateRegistration(0, formStateEditableV);
                if (formStateEditableV != null) {
                    formStateEditable = formStateEditableV.get();
                }
        }
        // Also runs on 0x200 and 0x40000000, the expiry field's whole-object and error bits,
        // because the trade licence error shown in labelThreeText falls back to the expiry error.
        // The inner tests narrow the work to text only (0x80000) or error only (0x40000).
        if ((dirtyFlags & 0x10400d0202L) != 0) {
                ValidatedField formStateTradeLicenseV = null;
                if (formState != null) {
                    formStateTradeLicenseV = formState.tradeLicense;
                }
                updateRegistration(1, formStateTradeLicenseV);
                if ((dirtyFlags & 0x1000090002L) != 0 && formStateTradeLicenseV != null) {
                    formStateTradeLicenseRawValue = formStateTradeLicenseV.getDisplayText();
                }
                if ((dirtyFlags & 0x1040050202L) != 0) {
                        if (formStateTradeLicenseV != null) {
                            formStateTradeLicenseError = formStateTradeLicenseV.errorMessage;
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so a null field or
                        // null formState counts as having an empty error.
                        formStateTradeLicenseErrorEmpty = TextUtils.isEmpty(formStateTradeLicenseError);
                        // Bit 0x100000000000 is set only in the local copy. It sends control into
                        // the fallback block after this chain, which reads the expiry error that
                        // the expiry block may not have read.
                        if (formStateTradeLicenseErrorEmpty) {
                                dirtyFlags |= 0x100000000000L;
                        } else {
                                dirtyFlags |= 0x80000000000L;
                        }
                }
        }
        if ((dirtyFlags & 0x1000310004L) != 0) {
                ValidatedField formStateFirstNameV = null;
                if (formState != null) {
                    formStateFirstNameV = formState.firstName;
                }
                updateRegistration(2, formStateFirstNameV);
                if ((dirtyFlags & 0x1000110004L) != 0 && formStateFirstNameV != null) {
                    formStateFirstNameError = formStateFirstNameV.errorMessage;
                }
                if ((dirtyFlags & 0x1000210004L) != 0 && formStateFirstNameV != null) {
                    formStateFirstNameRawValue = formStateFirstNameV.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x1000c10008L) != 0) {
                ValidatedField formStateLocationV = null;
                if (formState != null) {
                    formStateLocationV = formState.location;
                }
                updateRegistration(3, formStateLocationV);
                if ((dirtyFlags & 0x1000410008L) != 0 && formStateLocationV != null) {
                    formStateLocationError = formStateLocationV.errorMessage;
                }
                if ((dirtyFlags & 0x1000810008L) != 0 && formStateLocationV != null) {
                    formStateLocationRawValue = formStateLocationV.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x1003010010L) != 0) {
                ValidatedField formStateCompanyNameV = null;
                if (formState != null) {
                    formStateCompanyNameV = formState.companyName;
                }
                updateRegistration(4, formStateCompanyNameV);
                if ((dirtyFlags & 0x1002010010L) != 0 && formStateCompanyNameV != null) {
                    formStateCompanyNameRawValue = formStateCompanyNameV.getDisplayText();
                }
                if ((dirtyFlags & 0x1001010010L) != 0 && formStateCompanyNameV != null) {
                    formStateCompanyNameError = formStateCompanyNameV.errorMessage;
                }
        }
        if ((dirtyFlags & 0x100c010020L) != 0) {
                ValidatedField formStateTrnV = null;
                if (formState != null) {
                    formStateTrnV = formState.trn;
                }
                updateRegistration(5, formStateTrnV);
                if ((dirtyFlags & 0x1004010020L) != 0 && formStateTrnV != null) {
                    formStateTrnError = formStateTrnV.errorMessage;
                }
                if ((dirtyFlags & 0x1008010020L) != 0 && formStateTrnV != null) {
                    formStateTrnRawValue = formStateTrnV.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x1030010040L) != 0) {
                ValidatedField formStateDobV = null;
                if (formState != null) {
                    formStateDobV = formState.dob;
                }
                updateRegistration(6, formStateDobV);
                if ((dirtyFlags & 0x1020010040L) != 0 && formStateDobV != null) {
                    formStateDobRawValue = formStateDobV.getDisplayText();
                }
                if ((dirtyFlags & 0x1010010040L) != 0 && formStateDobV != null) {
                    formStateDobError = formStateDobV.errorMessage;
                }
        }
        if ((dirtyFlags & 0x1000010080L) != 0) {
                ObservableBoolean formStateProgressVisibleV = null;
                if (formState != null) {
                    formStateProgressVisibleV = formState.progressVisible;
                }
                updateRegistration(7, formStateProgressVisibleV);
                boolean formStateProgressVisible = false;
                if (formStateProgressVisibleV != null) {
                    formStateProgressVisible = formStateProgressVisibleV.get();
                }
                if(formStateProgressVisible) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A null formState or observable counts as
                // false and hides the bar.
                progressBarVisibility = formStateProgressVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0x1000010100L) != 0) {
                ObservableField<String> formStateLabelTwoV = null;
                if (formState != null) {
                    formStateLabelTwoV = formState.labelTwo;
                }
                updateRegistration(8, formStateLabelTwoV);
                if (formStateLabelTwoV != null) {
                    formStateLabelTwo = formStateLabelTwoV.get();
                }
        }
        if ((dirtyFlags & 0x10c0010200L) != 0) {
                if (formState != null) {
                    formStateTradeLicenseExpiryV = formState.tradeLicenseExpiry;
                }
                updateRegistration(9, formStateTradeLicenseExpiryV);
                if ((dirtyFlags & 0x1080010200L) != 0 && formStateTradeLicenseExpiryV != null) {
                    formStateTradeLicenseExpiryRawValue = formStateTradeLicenseExpiryV.getDisplayText();
                }
                if ((dirtyFlags & 0x1040010200L) != 0 && formStateTradeLicenseExpiryV != null) {
                    formStateTradeLicenseExpiryError = formStateTradeLicenseExpiryV.errorMessage;
                }
        }
        if ((dirtyFlags & 0x1000010400L) != 0) {
                ObservableField<String> formStatePhotoUrlV = null;
                if (formState != null) {
                    formStatePhotoUrlV = formState.photoUrl;
                }
                updateRegistration(10, formStatePhotoUrlV);
                if (formStatePhotoUrlV != null) {
                    formStatePhotoUrl = formStatePhotoUrlV.get();
                }
                // formState.photoUrl == null
                boolean formStatePhotoUrlJavaLangObjectNull = formStatePhotoUrl == null;
                if(formStatePhotoUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
                // Only null shows logoImage2; an empty string is not null, so photoUrl "" hides
                // it.
                logoImage2Visibility = formStatePhotoUrlJavaLangObjectNull ? 0 : 8;
        }
        if ((dirtyFlags & 0x1300010800L) != 0) {
                ValidatedField formStateLastNameV = null;
                if (formState != null) {
                    formStateLastNameV = formState.lastName;
                }
                updateRegistration(11, formStateLastNameV);
                if ((dirtyFlags & 0x1100010800L) != 0 && formStateLastNameV != null) {
                    formStateLastNameError = formStateLastNameV.errorMessage;
                }
                if ((dirtyFlags & 0x1200010800L) != 0 && formStateLastNameV != null) {
                    formStateLastNameRawValue = formStateLastNameV.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x1000011000L) != 0) {
                ObservableField<String> formStateGenderV = null;
                if (formState != null) {
                    formStateGenderV = formState.gender;
                }
                updateRegistration(12, formStateGenderV);
                if (formStateGenderV != null) {
                    formStateGender = formStateGenderV.get();
                }
        }
        if ((dirtyFlags & 0x1000012000L) != 0) {
                ObservableInt formStateCompanyOptionV = null;
                if (formState != null) {
                    formStateCompanyOptionV = formState.companyOption;
                }
                updateRegistration(13, formStateCompanyOptionV);
                if (formStateCompanyOptionV != null) {
                    formStateCompanyOption = formStateCompanyOptionV.get();
                }
                // formState.companyOption == 1
                boolean formStateCompanyOptionInt1 = formStateCompanyOption == 1;
                if(formStateCompanyOptionInt1) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
                // Example: companyOption 1 shows errorGroup. Companyption 0, which is also the
                // value when formState or the observable is null, hides it, as does 2.
                errorGroupVisibility = formStateCompanyOptionInt1 ? 0 : 8;
        }
        if ((dirtyFlags & 0x1c00014000L) != 0) {
                ValidatedField formStateNationalityV = null;
                if (formState != null) {
                    formStateNationalityV = formState.nationality;
                }
                updateRegistration(14, formStateNationalityV);
                if ((dirtyFlags & 0x1800014000L) != 0 && formStateNationalityV != null) {
                    formStateNationalityRawValue = formStateNationalityV.getDisplayText();
                }
                if ((dirtyFlags & 0x1400014000L) != 0 && formStateNationalityV != null) {
                    formStateNationalityError = formStateNationalityV.errorMessage;
                }
        }
        if ((dirtyFlags & 0x1000018000L) != 0) {
                ObservableBoolean formStateEmailVerifiedV = null;
                if (formState != null) {
                    formStateEmailVerifiedV = formState.emailVerified;
                }
                updateRegistration(15, formStateEmailVerifiedV);
                boolean formStateEmailVerified = false;
                if (formStateEmailVerifiedV != null) {
                    formStateEmailVerified = formStateEmailVerifiedV.get();
                }
                if(formStateEmailVerified) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                // Loaded only when verified. Otherwise the drawable stays null, and applying it
                // removes any end drawable on errorText.
                if (formStateEmailVerified) {
                    emailStatusDrawable = AppCompatResources.getDrawable(this.errorText.getContext(), com.app.aydo.R.drawable.ic_email_verifed);
                }
                // The colour is resolved against errorText's resources: colorBlue when verified,
                // text_color_normal otherwise.
                errorTextColor = ViewDataBinding.getColorFromResource(this.errorText,
                        formStateEmailVerified ? com.app.aydo.R.color.colorBlue : com.app.aydo.R.color.text_color_normal);
                formStateEmailNotVerified = !formStateEmailVerified;
                // 4 is View.INVISIBLE, which keeps the button's space in the layout. Together with
                // the enabled flag above, secondaryButton can only be pressed while the email is
                // not verified.
                secondaryButtonVisibility = formStateEmailVerified ? 4 : 0;
                if (formStateEmailVerified) {
                    // Both strings are looked up through errorText's resources, so they follow the
                    // view's configuration.
                    emailStatusText = this.errorText.getResources().getString(com.app.aydo.R.string.email_verified);
                } else {
                    emailStatusText = this.errorText.getResources().getString(com.app.aydo.R.string.email_not_verified);
                }
        }
    }

    // An empty trade licence error falls back to the expiry field's error
    if ((dirtyFlags & 0x100000000000L) != 0) {
            // Needed because the expiry block's mask lacks 0x40000. When only the trade licence
            // error changed to empty, this is where the expiry error comes from. If formState is
            // null, the expiry error stays null.
            if (formState != null) {
                formStateTradeLicenseExpiryV = formState.tradeLicenseExpiry;
            }
            updateRegistration(9, formStateTradeLicenseExpiryV);
            if (formStateTradeLicenseExpiryV != null) {
                formStateTradeLicenseExpiryError = formStateTradeLicenseExpiryV.errorMessage;
            }
    }

    // Example: a trade licence error of "" with an expiry error of "Date required" gives "Date
    // required", while a trade licence error of "Invalid" gives "Invalid" whatever the expiry
    // says. When no relevant bit is set, the value is null but never applied, because
    // labelThreeText is written under the same test.
    boolean tradeLicenseErrorChanged = (dirtyFlags & 0x1040050202L) != 0;
    String formStateTradeLicenseDisplayError = tradeLicenseErrorChanged
        ? (formStateTradeLicenseErrorEmpty ? formStateTradeLicenseExpiryError : formStateTradeLicenseError)
        : null;

    // Runs only on invalidateAll's bit, so listeners and watchers are attached once per full
    // invalidation, not on each data change. setTextWatcher replaces the watcher it attached
    // before rather than adding a second one.
    if ((dirtyFlags & 0x1000000000L) != 0) {
        this.logoImage.setOnClickListener(nextClickListener);
        Button primaryButton = this.primaryButton;
        // Fixed text from resources, applied together with the click listener rather than from the
        // form state.
        TextViewBindingAdapter.setText(primaryButton, primaryButton.getResources().getString(com.app.aydo.R.string.learn_more));
        this.primaryButton.setOnClickListener(learnMoreClickListener);
        this.secondaryButton.setOnClickListener(refreshClickListener);
        this.tertiaryButton.setOnClickListener(backClickListener);
        TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
        // Some inputs get both a click listener and a text watcher: lastNameInput, addressInput,
        // cityInput and confirmPasswordInput.
        this.lastNameInput.setOnClickListener(saveClickListener);
        TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, dobWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nationalityWatcher);
        this.addressInput.setOnClickListener(cancelClickListener);
        TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, locationWatcher);
        this.cityInput.setOnClickListener(addCompanyClickListener);
        TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, companyNameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, tradeLicenseWatcher);
        this.confirmPasswordInput.setOnClickListener(licenseCopyClickListener);
        TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, tradeLicenseExpiryWatcher);
        TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, trnWatcher);
        this.photoImage.setOnClickListener(companyProfileClickListener);
        this.submitButton.setOnClickListener(trnCertClickListener);
    }
    // All five email-status properties come from one emailVerified read, so they always change
    // together.
    if ((dirtyFlags & 0x1000018000L) != 0) {
        this.secondaryButton.setEnabled(formStateEmailNotVerified);
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
        TextViewBindingAdapter.setDrawableEnd(this.errorText, emailStatusDrawable);
        TextViewBindingAdapter.setText(this.errorText, emailStatusText);
        this.errorText.setTextColor(errorTextColor);
    }
    // TextViewBindingAdapter.setText returns without touching the view when the text already
    // matches. Echoing back what firstNameWatcher just stored therefore leaves the field as the
    // user typed it.
    if ((dirtyFlags & 0x1000210004L) != 0) {
        TextViewBindingAdapter.setText(this.firstNameInput, formStateFirstNameRawValue);
    }
    if ((dirtyFlags & 0x1000110004L) != 0) {
        // One error string drives both the input's background and titleText; a null error clears
        // titleText.
        ViewBindingsKt.setEditTextBackground(this.firstNameInput, formStateFirstNameError, position);
        TextViewBindingAdapter.setText(this.titleText, formStateFirstNameError);
    }
    if ((dirtyFlags & 0x1000010001L) != 0) {
        // Only these three inputs follow editable. The other inputs keep whatever enabled state
        // the layout gave them.
        this.lastNameInput.setEnabled(formStateEditable);
        this.emailInput.setEnabled(formStateEditable);
        this.phoneInput.setEnabled(formStateEditable);
    }
    if ((dirtyFlags & 0x1200010800L) != 0) {
        TextViewBindingAdapter.setText(this.lastNameInput, formStateLastNameRawValue);
    }
    if ((dirtyFlags & 0x1100010800L) != 0) {
        ViewBindingsKt.setEditTextBackground(this.lastNameInput, formStateLastNameError, position);
        // lastName's error is shown in subtitleText.
        TextViewBindingAdapter.setText(this.subtitleText, formStateLastNameError);
    }
    if ((dirtyFlags & 0x1020010040L) != 0) {
        // emailInput shows formState.dob's display text, the value that dobWatcher writes back
        // from this view.
        TextViewBindingAdapter.setText(this.emailInput, formStateDobRawValue);
    }
    if ((dirtyFlags & 0x1010010040L) != 0) {
        ViewBindingsKt.setEditTextBackground(this.emailInput, formStateDobError, position);
        // dob's error is shown in bodyText.
        TextViewBindingAdapter.setText(this.bodyText, formStateDobError);
    }
    if ((dirtyFlags & 0x1800014000L) != 0) {
        // phoneInput shows formState.nationality, and its error below goes to footerText.
        TextViewBindingAdapter.setText(this.phoneInput, formStateNationalityRawValue);
    }
    if ((dirtyFlags & 0x1400014000L) != 0) {
        ViewBindingsKt.setEditTextBackground(this.phoneInput, formStateNationalityError, position);
        TextViewBindingAdapter.setText(this.footerText, formStateNationalityError);
    }
    if ((dirtyFlags & 0x1000810008L) != 0) {
        TextViewBindingAdapter.setText(this.addressInput, formStateLocationRawValue);
    }
    if ((dirtyFlags & 0x1000410008L) != 0) {
        // location's error is shown in captionText.
        ViewBindingsKt.setEditTextBackground(this.addressInput, formStateLocationError, position);
        TextViewBindingAdapter.setText(this.captionText, formStateLocationError);
    }
    if ((dirtyFlags & 0x1002010010L) != 0) {
        TextViewBindingAdapter.setText(this.cityInput, formStateCompanyNameRawValue);
    }
    if ((dirtyFlags & 0x1001010010L) != 0) {
        ViewBindingsKt.setEditTextBackground(this.cityInput, formStateCompanyNameError, position);
        // companyName's error is shown in labelOneText.
        TextViewBindingAdapter.setText(this.labelOneText, formStateCompanyNameError);
    }
    if ((dirtyFlags & 0x1000090002L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, formStateTradeLicenseRawValue);
    }
    if ((dirtyFlags & 0x1000050002L) != 0) {
        // The trade licence error only colours passwordInput here. Its text reaches labelThreeText
        // through the fallback value computed above.
        ViewBindingsKt.setEditTextBackground(this.passwordInput, formStateTradeLicenseError, position);
    }
    if ((dirtyFlags & 0x1080010200L) != 0) {
        TextViewBindingAdapter.setText(this.confirmPasswordInput, formStateTradeLicenseExpiryRawValue);
    }
    if ((dirtyFlags & 0x1040010200L) != 0) {
        // The expiry error colours confirmPasswordInput. Its text appears only in labelThreeText,
        // and only while the trade licence error is empty.
        ViewBindingsKt.setEditTextBackground(this.confirmPasswordInput, formStateTradeLicenseExpiryError, position);
    }
    if ((dirtyFlags & 0x1008010020L) != 0) {
        TextViewBindingAdapter.setText(this.codeInput, formStateTrnRawValue);
    }
    if ((dirtyFlags & 0x1004010020L) != 0) {
        ViewBindingsKt.setEditTextBackground(this.codeInput, formStateTrnError, position);
        // trn's error is shown in hintText.
        TextViewBindingAdapter.setText(this.hintText, formStateTrnError);
    }
    if ((dirtyFlags & 0x1000012000L) != 0) {
        this.errorGroup.setVisibility(errorGroupVisibility);
        RadioGroup optionGroupFirst = this.optionGroupFirst;
        Integer companyOption = formStateCompanyOption;
        // 1 selects "yes", 2 selects "no", anything else clears the choice
        if (companyOption != null) {
            // For example, 2 checks rbNo, and 0, the default when no form state is set, clears
            // both buttons.
            if (companyOption.intValue() == 1) {
                optionGroupFirst.check(com.app.aydo.R.id.rbYes);
            } else if (companyOption.intValue() != 2) {
                optionGroupFirst.clearCheck();
            } else {
                optionGroupFirst.check(com.app.aydo.R.id.rbNo);
            }
        }
    }
    if ((dirtyFlags & 0x1000010400L) != 0) {
        ImageView photoImage = this.photoImage;
        // formStatePhotoUrl may be null here and is passed on as is, together with two drawables
        // loaded from the same circle placeholder resource.
        ViewBindingsKt.loadImage(photoImage, formStatePhotoUrl,
            AppCompatResources.getDrawable(photoImage.getContext(), com.app.aydo.R.drawable.circle_image_placeholder),
            AppCompatResources.getDrawable(this.photoImage.getContext(), com.app.aydo.R.drawable.circle_image_placeholder),
            null, true, false, null);
        // Updated in the same block as the photo, so logoImage2 and photoImage always reflect the
        // same photoUrl.
        this.logoImage2.setVisibility(logoImage2Visibility);
    }
    if ((dirtyFlags & 0x1000010080L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x1000011000L) != 0) {
        RadioGroup optionGroupSecond = this.optionGroupSecond;
        // An empty gender leaves the current selection unchanged
        if (formStateGender != null && formStateGender.length() != 0) {
            // The switch on a String is case-sensitive, so "Male" falls to default and clears the
            // selection.
            switch (formStateGender) {
                case "male":
                    optionGroupSecond.check(com.app.aydo.R.id.rbMale);
                    break;
                case "female":
                    optionGroupSecond.check(com.app.aydo.R.id.rbFemale);
                    break;
                default:
                    optionGroupSecond.clearCheck();
                    break;
            }
        }
    }
    if ((dirtyFlags & 0x1000010100L) != 0) {
        // Shown as is; a null labelTwo clears labelTwoText.
        TextViewBindingAdapter.setText(this.labelTwoText, formStateLabelTwo);
    }
    if (tradeLicenseErrorChanged) {
        // Written only under the same test that produced formStateTradeLicenseDisplayError, so its
        // null default never reaches the view.
        TextViewBindingAdapter.setText(this.labelThreeText, formStateTradeLicenseDisplayError);
    }
  }

    @Override
    public final void onItemClick(int id, View view) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Read once per click. When no listener is set, every click is ignored. Ids come from the
        // ViewClickListener instances built in the constructor, and an id outside 1 to 10 matches
        // no case and does nothing.
        CompositeActions listener = mViewModel;

        switch(id) {
            // From primaryButton, the learn_more button.
            case 8: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onLoadMore();
                }
                break;
            }
            // From confirmPasswordInput.
            case 9: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPrevious();
                }
                break;
            }
            // From lastNameInput.
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onReset();
                }
                break;
            }
            // From photoImage.
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClose();
                }
                break;
            }
            // From cityInput.
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRetry();
                }
                break;
            }
            // From secondaryButton, which only responds while emailVerified is false.
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRefresh();
                }
                break;
            }
            // From tertiaryButton.
            case 10: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onReject();
                }
                break;
            }
            // From logoImage.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAccept();
                }
                break;
            }
            // From submitButton.
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNext();
                }
                break;
            }
            // From addressInput.
            case 7: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSkip();
                }
                break;
            }
        }
    }
}
