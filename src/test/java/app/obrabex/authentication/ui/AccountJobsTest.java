package app.obrabex.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.account.ui.AdditionalInformationFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.LoginFragment;
import app.account.ui.SignupFragment;
import app.account.ui.UpdateProfileFragment;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.authentication.databinding.SignupFragmentBinding;

/**
 * The account jobs AuthActivity opens by its GOTO number (edit profile 4, change password 6 ...), each run
 * as the user does against the server stand-in, signed up through the app's own sign-up screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PASSWORD = "Secret12";
    private static int people;

    @BeforeClass
    public static void startServer() {
        TestApp.server.apiUrl();
        forgetWorkManager();
    }

    /**
     * What Android does for the app and Robolectric leaves out: it creates the manifest's content providers
     * (the Facebook SDK and FirebaseApp start in them), names the application's process after the package
     * (WorkManager runs work only in that process) and installs the app signed (AuthActivity logs its key hash).
     */
    @Before
    public void startLikeAndroid() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.app.aydo.FacebookInitProvider");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.app.aydo.firebaseinitprovider");
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef")};
    }

    /** AydoApplication initialises WorkManager once a process; each test's application starts a fresh one. */
    @After
    public void tearDown() {
        forgetWorkManager();
    }

    @Test
    public void changePasswordSavesTheNewPasswordAndAWrongOldOneShowsTheServersError() {
        String email = signUp();
        AuthActivity auth = open(6);
        ChangePasswordFragment screen = (ChangePasswordFragment) shown(auth);

        fill(screen, "Wrong123", "Better34", "Better34");
        assertEquals("Current password is incorrect", dialogText(screen));
        assertEquals(PASSWORD, TestApp.server.user(email).get("password").getAsString());

        fill(screen, PASSWORD, "Better34", "Better34");
        TestApp.waitFor("the screen to close", auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(shadowOf(auth).getResultIntent().getBooleanExtra("passwordChanged", false));
        assertEquals("Better34", TestApp.server.user(email).get("password").getAsString());
    }

    @Test
    public void completeProfileShowsTheStoredNameSavesTheChangesAndGoesOnToAdditionalInformation() {
        String email = signUp();
        AuthActivity auth = open(4);
        UpdateProfileFragment screen = (UpdateProfileFragment) shown(auth);
        TestApp.waitFor("the profile", () -> "Mona".equals(screen.binding.firstNameInput.getText().toString()));

        screen.binding.firstNameInput.setText("Muna");
        screen.binding.lastNameInput.setText("Saeed");
        screen.binding.tertiaryButton.performClick();
        // A profile set up for the first time goes on to the additional information screen.
        TestApp.waitFor("the next screen", () -> shown(auth) instanceof AdditionalInformationFragment);
        JsonObject user = TestApp.server.user(email);
        assertEquals("Muna", user.get("first_name").getAsString());
        assertEquals("Saeed", user.get("last_name").getAsString());
    }

    @Test
    public void additionalInformationSavesTheTaglineAndBio() {
        String email = signUp();
        AuthActivity auth = open(5);
        AdditionalInformationFragment screen = (AdditionalInformationFragment) shown(auth);

        screen.binding.codeInput.setText("Handy with tools");
        screen.binding.emailInput.setText("Ten years of plumbing.");
        screen.binding.submitButton.performClick();
        TestApp.waitFor("the screen to close", auth::isFinishing);
        JsonObject profile = TestApp.server.user(email).getAsJsonObject("profile");
        assertEquals("Handy with tools", profile.get("tagline").getAsString());
        assertEquals("Ten years of plumbing.", profile.get("bio").getAsString());
    }

    // ------------------------------------------------------------------ the user's steps

    /** Signs a new user up on AuthActivity's sign-up screen (reached from sign-in); returns the e-mail. */
    private static String signUp() {
        int n = ++people;
        String email = "account" + n + "-" + System.nanoTime() + "@example.com";
        AuthActivity auth = open(7);
        LoginFragment login = (LoginFragment) shown(auth);
        login.binding.fifthLabel.performClick();
        idle();
        SignupFragment signup = (SignupFragment) shown(auth);
        SignupViewModel form = signup.getViewModel();
        // The sign-up layout holds only the password field; the other fields are filled in the screen's form.
        form.firstNameField.setFromText("Mona");
        form.lastNameField.setFromText("Said");
        form.dialCodeField.setFromText("+971");
        form.countryCodeField.set("AE");
        form.emailField.setFromText(email);
        form.phoneField.setFromText(String.valueOf(500000000L + (System.nanoTime() % 99999999L)));
        SignupFragmentBinding binding = signup.binding;
        binding.etPassword.setText(PASSWORD);
        TestApp.waitFor("the sign-up form to be valid", form.formGroup::isValid);
        binding.bNext.performClick();
        TestApp.waitFor("the session", () -> TestApp.server.userId(email) != null && shown(auth) != signup);
        auth.finish();
        return email;
    }

    private static AuthActivity open(int screen) {
        Bundle extras = new Bundle();
        extras.putInt("GOTO", screen);
        return Robolectric.buildActivity(AuthActivity.class, new Intent().putExtra("extra_bundle", extras)).setup().get();
    }

    private static Fragment shown(AuthActivity auth) {
        idle();
        return auth.getSupportFragmentManager().findFragmentById(R.id.fAuthContainer);
    }

    private static void fill(ChangePasswordFragment screen, String old, String password, String confirm) {
        screen.binding.etOldPassword.setText(old);
        screen.binding.etNewPassword.setText(password);
        screen.binding.etConfirmPassword.setText(confirm);
        TestApp.waitFor("the form to be valid", () -> screen.binding.submitButton.isEnabled());
        screen.binding.submitButton.performClick();
    }

    /** The message of the error dialog the screen shows, once shown. */
    private static String dialogText(Fragment screen) {
        DialogFragment[] dialog = new DialogFragment[1];
        TestApp.waitFor("the error dialog", () -> (dialog[0] = (DialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag("NetworkStateDialogFragment")) != null && dialog[0].getView() != null);
        String text = ((TextView) dialog[0].getView().findViewById(R.id.tvError)).getText().toString();
        dialog[0].dismissAllowingStateLoss();
        idle();
        return text;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void forgetWorkManager() {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
