/*
 * No-argument action that stores a user on the handler's ProfileViewModel and then starts
 * ProfileLoadCoroutine in that view model's scope.
 */
package app.obrabex.profilesettings.vm;

import app.obrabex.datainterfaces.models.UserFull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetUserAction extends Lambda implements Function0 {

    public final GetProfileSuccessHandler handler;
    public final UserFull user;

    public SetUserAction(GetProfileSuccessHandler profileSuccessHandler, UserFull userFull) {
        super(0);
        this.handler = profileSuccessHandler;
        this.user = userFull;
    }

    @Override
    public Object invoke() {
        ProfileViewModel profileViewModel = this.handler.getViewModel();
        // setUser runs before the launch below, so the coroutine starts only after the user has
        // been stored.
        profileViewModel.setUser(this.user);
        // The coroutine is given this action, so it can reach the same handler and user.
        kotlinx.coroutines.BuildersKt.launch(profileViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ProfileLoadCoroutine(this).load(continuation));
        return Unit.INSTANCE;
    }
}
