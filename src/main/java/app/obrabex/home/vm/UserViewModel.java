/*
 * Holds display state for one user: a name, an avatar URL, a subtitle, a count and a verified
 * flag, with the UserShort set from outside. The texts start empty except avatarUrl, which starts
 * null, and count starts at 0 while verified starts false.
 */
package app.obrabex.home.vm;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.UserShort;

public final class UserViewModel extends ViewModel {
    public final Context context;
    public UserShort user;
    public final ObservableField<String> name;
    public final ObservableField<String> avatarUrl;
    public final ObservableField<String> subtitle;
    public final ObservableInt count;
    public final ObservableBoolean verified;

    public UserViewModel(Context context) {
        super();
        this.context = context;
        this.name = new ObservableField("");
        this.avatarUrl = new ObservableField();
        this.subtitle = new ObservableField("");
        this.count = new ObservableInt(0);
        this.verified = new ObservableBoolean(false);
    }
}
