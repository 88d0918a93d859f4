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
public final class SendUserAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final UserFragmentState owner;
    public final SelfUserOutput user;

    public SendUserAction(UserFragmentState userFragmentState, SelfUserOutput selfUserOutput) {
        super(0);
        this.owner = userFragmentState;
        this.user = selfUserOutput;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentMethodsViewModel viewModel = PaymentMethodsFragment.access$getViewModel(this.owner.outer.fragment);
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.outer.fragment);
        SendIntentHandler onSuccess = new SendIntentHandler(this);
        ReplyMessageHandler onError = new ReplyMessageHandler(this);
        // The user was fixed when this action was created and is not looked up again here.
        SelfUserOutput selfUserOutput = this.user;
        // A null view model throws NullPointerException before the coroutine is built.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfUserOutput, "user");
        kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EldenoIntentCoroutine(viewModel, loadingProgressListener, selfUserOutput, onSuccess, onError, null));
        return kotlin.Unit.INSTANCE;
    }
}
