/*
 * No-argument callback that sets the labelTwo text on the owning UpdateProfileFragment's view
 * model according to whether the profile being shown is new.
 */
package app.account.ui;

import com.app.aydo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTitleAction extends Lambda<Unit> implements Function0<Unit> {

    public final UpdateProfileFragment owner;

    public ProfileTitleAction(UpdateProfileFragment updateProfileFragment) {
        super(0);
        this.owner = updateProfileFragment;
    }

    @Override
    public Unit invoke() {
        String tag = UpdateProfileFragment.TAG;
        // When isNewProfile is true, the label gets the set_profile string; otherwise it gets
        // edit_profile, so the title reflects creating versus editing a profile.
        if(this.owner
                .getViewModel()
                .isNewProfile) {
            this.owner
                    .getViewModel().labelTwo.set(this.owner.getString(R.string.set_profile));
        } else {
            this.owner
                    .getViewModel().labelTwo.set(this.owner.getString(R.string.edit_profile));
        }

        return Unit.INSTANCE;
    }
}
