/*
 * Adapts a shared text input binding to the alert_skill_list_item layout. Inflating that layout
 * yields its generated subclass, and etSelectedSkill is the same EditText that the parent receives
 * as its input field.
 */
package client.app.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.TextInputBinding;

import com.app.aydo.R;

/**
 * The alert_skill_list_item binding as SkillListAdapter uses it: the skill field under its layout
 * name.
 */
public abstract class AlertSkillListItemBinding extends TextInputBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final EditText etSelectedSkill;

    public AlertSkillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputField) {
        super(_bindingComponent, _root, _localFieldCount, inputField);
        // This is the same object as the parent's input field, so a change through either name
        // reaches one view.
        this.etSelectedSkill = inputField;
    }

    @NonNull
    public static AlertSkillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the binding class from the layout id, so the cast holds only for
        // this layout's generated binding.
        return (AlertSkillListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_skill_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
