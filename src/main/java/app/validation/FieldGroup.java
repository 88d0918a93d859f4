/*
 * Groups fields so bindings can observe one combined validity for all of them.
 */
package app.validation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

public class FieldGroup extends BaseObservable implements Observable {
    public List<ValidatedField> fields = new ArrayList<>();

    public FieldGroup(ValidatedField ... fields) {
        for (ValidatedField field: fields) {
            // This back-reference makes the field's notifyGroupChanged notify the group instead of
            // the field.
            field.group = this;
            this.fields.add(field);
        }
    }

    @Bindable
    public boolean isValid() {
        for (ValidatedField field: this.fields) {
            if (!field.isValid()) {
                return false;
            }
        }
        // An empty group is valid.
        return true;
    }
}
