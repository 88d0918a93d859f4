/*
 * Holds bindable display state for one skill: name and description text, a numeric level, a
 * selected flag and the optional SkillItem behind it.
 */
package app.obrabex.profilesettings.vm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.SkillItem;

public final class SkillViewModel extends ViewModel {


    public final ObservableField<String> name;
    public final ObservableField<String> description;
    public final ObservableInt level;
    public final ObservableBoolean selected;

    public final Context context;

    public SkillViewModel(@NonNull Context context) {
        super();
        this.context = context;
        this.name = new ObservableField<>("");
        this.description = new ObservableField<>("");
        // The level is an int starting at 0, unlike the text level in SkillFormViewModel.
        this.level = new ObservableInt();
        this.selected = new ObservableBoolean(false);
    }

    @Nullable
    public SkillItem selectedSkill;
}
