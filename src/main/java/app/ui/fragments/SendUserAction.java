/*
 * Each invoke reads the fragment's PaymentMethodsViewModel and a progress listener bound to the
 * fragment. It checks the listener, both callbacks and the stored user for null, then launches the
 * coroutine on the view model's scope and returns Unit without waiting.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.SelfUserOutput;
import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.obrabex.profilesettings.vm.EldenoIntentCoroutine;

import java.util.Objects;

/**
 * Starts EldenoIntentCoroutine for the given user on the payment methods view model. Success
 * forwards an Intent, and failure shows an error.
 */
public final class SendUserAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PaymentMethodsFragment owner;
    /**
     * User handed to the coroutine; it must be non-null when invoke runs, or the user check
     * throws.
     */
    public final SelfUserOutput user;

    public SendUserAction(PaymentMethodsFragment userFragmentState, SelfUserOutput selfUserOutput) {
        super(0);
        this.owner = userFragmentState;
        this.user = selfUserOutput;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        PaymentMethodsViewModel viewModel = this.owner.getVm();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner);
        // SendIntentHandler passes the resulting Intent to the fragment's JobActions listener;
        // ReplyMessageHandler shows the Message text.
        SendIntentHandler onSuccess = new SendIntentHandler(this);
        ReplyMessageHandler onError = new ReplyMessageHandler(this);
        SelfUserOutput selfUserOutput = this.user;
        // A missing view model fails here with NullPointerException, before any coroutine is
        // created.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // Checking the user here means a null user fails synchronously instead of inside the
        // coroutine.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfUserOutput, "user");
        // A new coroutine object is built for each launch, so repeated invokes start separate jobs
        // on the same scope.
        kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EldenoIntentCoroutine(viewModel, loadingProgressListener, selfUserOutput, onSuccess, onError).execute(continuation));
        return kotlin.Unit.INSTANCE;
    }
}
