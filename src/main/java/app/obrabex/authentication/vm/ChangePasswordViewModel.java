/*
 * Holds the state of a password-change form: observable text for the old and new passwords, a
 * FieldState validator for each, and a FieldGroup joining the two. Both validators get a required
 * rule with the same empty-field message, so neither password may be left blank. The
 * SecurityQuestionRepository is only stored; the constructor makes no call on it.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.app.aydo.R;

import app.obrabex.repository.SecurityQuestionRepository;

import app.base.vm.BaseViewModel;

import app.validation.FieldGroup;

public final class ChangePasswordViewModel extends BaseViewModel {
  /**
   * The constructor never assigns maxLength, minLength or passwordLength, so they start at 0 until
   * something else sets them.
   */
  public int maxLength;
  public int minLength;
  public String oldPassword;
  public String newPassword;
  public final ObservableField<String> oldPasswordText;
  public final ObservableField<String> newPasswordText;
  public final app.validation.fields.FieldState oldPasswordValidator;
  public final app.validation.fields.FieldState newPasswordValidator;
  public int passwordLength;
  public final SecurityQuestionRepository usecase;
  public final FieldGroup validators;

  public ChangePasswordViewModel(Application application, SecurityQuestionRepository securityQuestionRepository) {
    super(application);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityQuestionRepository, "usecase");
    this.usecase = securityQuestionRepository;
    this.oldPassword = "";
    this.newPassword = "";
    this.oldPasswordText = new ObservableField<>("");
    this.newPasswordText = new ObservableField<>("");
    this.oldPasswordValidator = new app.validation.fields.FieldState();
    this.newPasswordValidator = new app.validation.fields.FieldState();
    this.validators = new FieldGroup(this.oldPasswordValidator, this.newPasswordValidator);
    this.oldPasswordValidator.addRequiredRule(R.string.this_field_cannot_be_empty);
    this.newPasswordValidator.addRequiredRule(R.string.this_field_cannot_be_empty);
  }
}
