/*
 * Abstract base for a form screen binding. It keeps typed references to the form's image, two
 * buttons, four inputs, input container, radio button and four labels, plus bindable viewModel and
 * presenter slots. A concrete subclass passes the views from its mapped bindings into the
 * constructor and implements the two setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import core.app.ui.callbacks.FormView;
import core.app.ui.vm.FormViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @Bindable
    public FormViewModel viewModel;
    @Bindable
    public FormView presenter;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * concrete binding will register. The views must arrive in the order the subclass maps them.
     */
    public FormBaseBinding (Object dataBindingComponent, View root, int localFieldCount
            , ImageView imageView
            , Button firstButton
            , Button secondButton
            , Barrier barrier
            , EditText firstInput
            , EditText secondInput
            , EditText thirdInput
            , EditText fourthInput
            , LinearLayout inputContainer
            , RadioButton radioButton
            , RadioButton otherRadioButton
            , RadioGroup radioGroup
            , Toolbar toolbar
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
            , TextView fourthLabel
            , TextView fifthLabel
            , TextView sixthLabel
    ) {
        super(dataBindingComponent, root, localFieldCount);


        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.inputContainer = inputContainer;
        this.radioButton = radioButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;

    }

    /**
     * Abstract, so the concrete binding decides which dirty bit a new presenter sets and when it
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable FormView presenter);

    public abstract void setViewModel(@Nullable FormViewModel viewModel);
}
