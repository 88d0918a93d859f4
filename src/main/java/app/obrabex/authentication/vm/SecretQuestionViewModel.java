/*
 * Holds a secret-question form: up to three chosen question ids, the selected question, a
 * verification code, two flags, and six FieldState validators joined in one FieldGroup.
 * getQuestionIds packs the ids that are set into an int array, and clearAnswers resets validators
 * four to six only. The SecretQuestionApi2 is only stored; the constructor makes no call on it.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.SecretQuestion;

import com.app.aydo.R;

import app.obrabex.repository.SecretQuestionApi2;

import app.base.vm.BaseViewModel;

import app.validation.FieldGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class SecretQuestionViewModel extends BaseViewModel {
    public String verificationCode;
    /**
     * The constructor does not set makesMoney or isFirstTime, so both start false.
     */
    public boolean makesMoney;
    public boolean isFirstTime;
    /**
     * A null id means no question is chosen for that slot, and getQuestionIds leaves it out.
     */
    public Integer firstQuestionId;
    public Integer secondQuestionId;
    public Integer thirdQuestionId;
    public SecretQuestion selectedQuestion;
    public final app.validation.fields.FieldState validator1;
    public final app.validation.fields.FieldState validator2;
    public final app.validation.fields.FieldState validator3;
    public final app.validation.fields.FieldState validator4;
    public final app.validation.fields.FieldState validator5;
    public final app.validation.fields.FieldState validator6;
    public final FieldGroup validators;
    public final SecretQuestionApi2 usecase;

    /**
     * Collects the ids that are set, in slot order, so the result holds 0 to 3 values. Example:
     * first 4, second null, third 9 gives {4, 9}. An array index therefore does not always match a
     * slot number.
     */
    public final int[] getQuestionIds() {
        ArrayList ids = new ArrayList();
        Integer first = this.firstQuestionId;
        if (first != null) {
            ids.add(Integer.valueOf(first.intValue()));
        }
        Integer second = this.secondQuestionId;
        if (second != null) {
            ids.add(Integer.valueOf(second.intValue()));
        }
        Integer third = this.thirdQuestionId;
        if (third != null) {
            ids.add(Integer.valueOf(third.intValue()));
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "$this$toIntArray");
        // The boxed values are copied into a primitive array sized to the list, in the order they
        // were added.
        int[] result = new int[ids.size()];
        Iterator iterator = ids.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            result[i] = ((Number) iterator.next()).intValue();
            i++;
        }
        return result;
    }


    /**
     * Empties the three answer fields; the question fields keep their text.
     */
    public final void clearAnswers() {
        // The question ids, selectedQuestion and validators one to three are left unchanged.
        this.validator4.reset();
        this.validator5.reset();
        this.validator6.reset();
    }

    /**
     * Six answer fields, each with a required rule carrying the same message, are grouped in
     * validators. verificationCode, selectedQuestion and the three ids stay null until set.
     */
    public SecretQuestionViewModel(Application application, SecretQuestionApi2 secretQuestionApi2) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secretQuestionApi2, "changeSecretQuestionsUsecase");
        this.usecase = secretQuestionApi2;
        this.validator1 = new app.validation.fields.FieldState();
        this.validator2 = new app.validation.fields.FieldState();
        this.validator3 = new app.validation.fields.FieldState();
        this.validator4 = new app.validation.fields.FieldState();
        this.validator5 = new app.validation.fields.FieldState();
        this.validator6 = new app.validation.fields.FieldState();
        // The group is made from the same validator objects that receive their rules just below.
        this.validators = new FieldGroup(this.validator1, this.validator2, this.validator3, this.validator4, this.validator5, this.validator6);
        this.validator1.addRequiredRule(R.string.this_field_cannot_be_empty);
        this.validator2.addRequiredRule(R.string.this_field_cannot_be_empty);
        this.validator3.addRequiredRule(R.string.this_field_cannot_be_empty);
        this.validator4.addRequiredRule(R.string.this_field_cannot_be_empty);
        this.validator5.addRequiredRule(R.string.this_field_cannot_be_empty);
        this.validator6.addRequiredRule(R.string.this_field_cannot_be_empty);
    }
}
