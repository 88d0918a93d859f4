/*
 * Declares the abstract data binding for the secret question screen layout. It exposes an image, a
 * confirm button and three text views, plus two bindable variables: the SecretQuestionViewModel3
 * holding the question texts and a StepListener for navigation. A concrete subclass implements
 * both setters and passes the layout's views to the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.authentication.vm.SecretQuestionViewModel3;
import app.callbacks.StepListener;

import com.app.aydo.R;

public abstract class QuizQuestionBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    @Bindable
    public SecretQuestionViewModel3 question;

    @Bindable
    public StepListener actions;


    /**
     * Inflates R.layout.secret_question_fragment with the default binding component; the cast
     * holds only if the binding made for that layout extends this class.
     */
    @NonNull
    public static QuizQuestionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (QuizQuestionBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.secret_question_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Of the views passed in, only the image, the confirm button and the title, subtitle and hint
     * text views are kept as fields; the remaining arguments are not stored by this class.
     */
    public QuizQuestionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, Button confirmButton, Toolbar toolbar, TextView tvA1, TextView tvA2
        , TextView tvA3, TextView titleView, TextView subtitleView, TextView hintView, TextView
        tvTitle, View vLineQ1, View vLineQ2, View vLineQ3) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }

    public abstract void setQuestion(@Nullable SecretQuestionViewModel3 question);

    public abstract void setActions(@Nullable StepListener actions);

    public static final int NO_ID = 0;

}
