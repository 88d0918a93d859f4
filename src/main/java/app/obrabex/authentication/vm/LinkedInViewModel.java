/*
 * Keeps a LinkedIn model, a redirect URI copied from its base URL, a token, and a flag for whether
 * the redirect was handled. It also keeps a random state string that is built only on the first
 * getState() call. After that, every call on the same view model returns the same string.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.vm.BaseViewModel;
import app.obrabex.datainterfaces.models.LinkedInModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.security.SecureRandom;

/**
 * View model for a LinkedIn model; it keeps the model and a redirect URI built from the model's base URL.
 */
public final class LinkedInViewModel extends BaseViewModel {

    public final LinkedInModel config;
    public boolean isRedirectHandled;
    public final String redirectUri;
    public String token;

    public LinkedInViewModel(@NonNull LinkedInModel linkedIn, @NonNull Application application) {
        super(application);
        this.config = linkedIn;
        // String concatenation turns a null base URL into the text "null" rather than throwing.
        this.redirectUri = "" + linkedIn.getBaseUrl();
    }

    /**
     * kotlin.LazyKt.lazy uses synchronized mode, so concurrent first calls still share one
     * generated value.
     */
    public final Lazy salt$delegate = kotlin.LazyKt.lazy(new SaltInitializer());

    public final String getState() {
        return (String) salt$delegate.getValue();
    }

    // Builds a random 20-character alphanumeric salt on first access.
    private static final class SaltInitializer extends Lambda implements Function0 {

        SaltInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            StringBuilder builder = new StringBuilder();
            SecureRandom random = new SecureRandom();
            while (builder.length() < 20) {
                // nextFloat() returns a value in [0, 1), so the index runs from 0 to 61 over the
                // 62 characters; for example, 0.5 gives index 31.
                builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0987654321"
                        .charAt((int) (random.nextFloat() * 62)));
            }
            String salt = builder.toString();
            return "" + salt;
        }
    }

}
