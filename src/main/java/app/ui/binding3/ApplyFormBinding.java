/*
 * Abstract data binding base for a job application form. It keeps the apply button, logo, price
 * text, title input, image list and counter text, and declares two @Bindable variables, jobDetail
 * (PageListener) and formData (JobAttachmentViewModel), whose setters are left to the concrete
 * binding. A concrete subclass hands the layout's views to the constructor in a fixed order, and
 * the listener and view model are attached afterwards through the two setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.PageListener;
import app.obrabex.home.vm.JobAttachmentViewModel;

public abstract class ApplyFormBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block and shared by every instance.
     */
    public static final int BINDING_ID;

    // views
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView counterText;

    @Bindable
    public PageListener jobDetail;

    public abstract void setJobDetail(@Nullable PageListener listener);

    @Bindable
    public JobAttachmentViewModel formData;

    public abstract void setFormData(@Nullable JobAttachmentViewModel model);

    static {
        BINDING_ID = 0;
    }

    /**
     * Views are matched by position, not by name. priceText becomes counterText and offerText
     * becomes priceView, so swapping arguments puts text in the wrong view.
     */
    public ApplyFormBinding(Object bindingComponent, View rootView, int fieldCount, ImageView imageView, Button btn1,
                            EditText inputField, RecyclerView recyclerView, Toolbar toolbar, TextView btn3, TextView priceText,
                            TextView labelText, TextView offerText) {
        // fieldCount is passed through unchanged as the number of observables the concrete binding
        // may register with ViewDataBinding.
        super(bindingComponent, rootView, fieldCount);
        this.logo = imageView;
        this.applyButton = btn1;
        this.titleInput = inputField;
        this.imageList = recyclerView;
        this.counterText = priceText;
        this.priceView = offerText;
    }
}
