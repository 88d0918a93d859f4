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
public final class SendUserAction extends q.r.c.k_2 implements q.r.b.a {
    public final UserFragmentState owner;
    public final SelfUserOutput user;

    public SendUserAction(UserFragmentState userFragmentState, SelfUserOutput selfUserOutput) {
        super(0);
        this.owner = userFragmentState;
        this.user = selfUserOutput;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        PaymentMethodsViewModel viewModel = PaymentMethodsFragment.access$getViewModel(this.owner.outer.fragment);
        q.r.b.l_2<Boolean, q.m> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.outer.fragment);
        SendIntentHandler onSuccess = new SendIntentHandler(this);
        ReplyMessageHandler onError = new ReplyMessageHandler(this);
        // The user was fixed when this action was created and is not looked up again here.
        SelfUserOutput selfUserOutput = this.user;
        // A null view model throws NullPointerException before the coroutine is built.
        Objects.requireNonNull(viewModel);
        q.r.c.j.e(loadingProgressListener, "onLoading");
        q.r.c.j.e(onSuccess, "onSuccess");
        q.r.c.j.e(onError, "onError");
        q.r.c.j.e(selfUserOutput, "user");
        f.a.h.F(viewModel.scope, null, null, new EldenoIntentCoroutine(viewModel, loadingProgressListener, selfUserOutput, onSuccess, onError, null), 3, null);
        return q.m.a;
    }
}
