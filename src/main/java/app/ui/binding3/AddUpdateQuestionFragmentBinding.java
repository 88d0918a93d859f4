/*
 * Adapts ApplyFormBinding to the add_update_question_fragment layout. The constructor forwards the
 * views unchanged and adds rvImages as a second name for the recycler view. Two getter and setter
 * pairs expose the parent's jobDetail and formData variables under the names self and vm. Every
 * setter delegates to the parent, so any rebinding work it does still takes place.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.JobAttachmentViewModel;
import app.obrabex.ui.callbacks.PageListener;

import com.app.aydo.R;

/**
 * The add_update_question_fragment binding as AddUpdateQuestionFragment uses it: the images list
 * under its layout id, and its two variables under the names the fragment gives them.
 */
public abstract class AddUpdateQuestionFragmentBinding extends ApplyFormBinding {
    @NonNull
    public final RecyclerView rvImages;

    public AddUpdateQuestionFragmentBinding(Object bindingComponent, View rootView, int fieldCount,
            ImageView imageView, Button btn1, EditText inputField, RecyclerView recyclerView, Toolbar toolbar,
            TextView btn3, TextView priceText, TextView labelText, TextView offerText) {
        super(bindingComponent, rootView, fieldCount, imageView, btn1, inputField, recyclerView, toolbar,
                btn3, priceText, labelText, offerText);
        // rvImages and the parent's recycler view are the same object, so an adapter set under
        // either name fills the same list.
        this.rvImages = recyclerView;
    }

    @NonNull
    public static AddUpdateQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AddUpdateQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_update_question_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reads the parent's jobDetail field, so it returns whatever setSelf or setJobDetail last
     * stored.
     */
    @Nullable
    public PageListener getSelf() {
        return jobDetail;
    }

    public void setSelf(@Nullable PageListener self) {
        // Goes through setJobDetail and not a direct field write, so the parent's setter logic
        // still applies.
        setJobDetail(self);
    }

    @Nullable
    public JobAttachmentViewModel getVm() {
        // Returns the parent's formData field unchanged.
        return formData;
    }

    public void setVm(@Nullable JobAttachmentViewModel vm) {
        // Delegates to setFormData, so setVm and setFormData have the same effect.
        setFormData(vm);
    }
}
