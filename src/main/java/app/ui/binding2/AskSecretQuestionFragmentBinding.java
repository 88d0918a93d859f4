/*
 * Gives the secret-question screen its own names for views that the TransportFormBinding base
 * already holds. The constructor passes every view up unchanged. It then stores the
 * current-password input, the new-password input and the message text again as etAnswerOne,
 * etAnswerTwo and tvdes, so each pair of names points at one view object. inflate builds the
 * binding for ask_secret_question_fragment through the data binding library and casts it to this
 * type.
 */
package app.ui.binding2;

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

import com.app.aydo.R;

/**
 * The ask_secret_question_fragment binding as AskSecretQuestionFragment uses it: the two answer
 * fields and the description under their layout names.
 */
public abstract class AskSecretQuestionFragmentBinding extends TransportFormBinding {
    @NonNull
    public final EditText etAnswerOne;
    @NonNull
    public final EditText etAnswerTwo;
    @NonNull
    public final TextView tvdes;

    public AskSecretQuestionFragmentBinding(Object dataBindingComponent, View view, int bindingId,
            ImageView ivBack, Button btnProceed, EditText inputCurPass, EditText inputNewPass,
            TextView curPassError, TextView newPassError, Toolbar toolbar, TextView labelNewPass,
            TextView labelConNewPass, TextView labelCurPass, TextView tvTitle, TextView tvInstruction,
            TextView tvSubtitle, TextView tvHint, TextView tvMessage, View errorTintCurPass,
            View errorTintConPass, View errorTintNewPass, View normalTintCurPass, View normalTintConPass) {
        super(dataBindingComponent, view, bindingId, ivBack, btnProceed, inputCurPass, inputNewPass,
                curPassError, newPassError, toolbar, labelNewPass, labelConNewPass, labelCurPass, tvTitle,
                tvInstruction, tvSubtitle, tvHint, tvMessage, errorTintCurPass, errorTintConPass,
                errorTintNewPass, normalTintCurPass, normalTintConPass);
        // These are aliases, not new views: text set through etAnswerOne is also the text the base
        // sees in its current-password input.
        this.etAnswerOne = inputCurPass;
        this.etAnswerTwo = inputNewPass;
        this.tvdes = tvMessage;
    }

    @NonNull
    public static AskSecretQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subclass of this class.
        return (AskSecretQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_secret_question_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
