/*
 * Holds bindable state for a skill form: name, description and level as text, an editable flag, an
 * error flag and the colour used for errors.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.SkillItem;

import com.app.aydo.R;

public final class SkillFormViewModel extends ViewModel {

    public final ObservableField<String> name;
    public final ObservableField<String> description;
    public final ObservableField<String> level;
    public final ObservableBoolean isEditable;
    public final ObservableInt errorColor;
    public final ObservableBoolean isError;

    public final Context context;

    public SkillFormViewModel(@NonNull Context context) {
        super();
        this.context = context;
        this.name = new ObservableField<>("");
        this.description = new ObservableField<>("");
        this.level = new ObservableField<>("");
        // The form starts editable and without an error.
        this.isEditable = new ObservableBoolean(true);
        ObservableInt observableInt = new ObservableInt();
        // The error colour is resolved once from resources with the given Context, so it does not
        // follow later theme or configuration changes unless set again.
        observableInt.set(ContextCompat.getColor(context, R.color.error_label_clr_for_field));
        this.errorColor = observableInt;
        this.isError = new ObservableBoolean(false);
    }

    @Nullable
    public SkillItem selectedSkill;
}
