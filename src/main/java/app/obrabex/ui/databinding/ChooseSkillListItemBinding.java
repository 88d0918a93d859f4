/*
 * Holds the choose_skill_list_item binding's view and its two variables, item and handler.
 * getModel and setModel, and getListener and setListener, only alias item and handler. Writing
 * through either name therefore reaches the same field and the same abstract setter.
 */
package app.obrabex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.ServiceViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the choose_skill_list_item binding: the row's service item and its click handler.
 * QuestionLineBinding maps the views and implements the setters.
 */
public abstract class ChooseSkillListItemBinding extends ViewDataBinding {
    @NonNull
    public final View vQuestionLine;
    @Bindable
    public ServiceViewModel item;
    @Bindable
    public ItemCallback handler;

    /**
     * The caller passes the layout's line view, which is stored here for direct access.
     */
    public ChooseSkillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View vQuestionLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vQuestionLine = vQuestionLine;
    }

    @NonNull
    public static ChooseSkillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ChooseSkillListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_skill_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable ServiceViewModel item);

    public abstract void setHandler(@Nullable ItemCallback handler);

    /** ChooseSkillAdapter names the item variable model. */
    @Nullable
    public ServiceViewModel getModel() {
        return item;
    }

    public void setModel(@Nullable ServiceViewModel model) {
        // Forwards to the abstract setItem, so the concrete binding handles the change.
        setItem(model);
    }

    /** ChooseSkillAdapter names the handler variable listener. */
    @Nullable
    public ItemCallback getListener() {
        return handler;
    }

    public void setListener(@Nullable ItemCallback listener) {
        // Forwards to setHandler for the same reason setModel forwards to setItem.
        setHandler(listener);
    }
}
