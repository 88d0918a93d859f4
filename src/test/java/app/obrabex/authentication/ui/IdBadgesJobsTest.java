package app.obrabex.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.account.ui.LinkedInFragment2;
import app.account.ui.LoginFragment;
import app.account.ui.SignupFragment;
import app.account.ui.UpdateProfileFragment;
import app.core.auth.fragments.IdBadgesFragment;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.ui.fragments.CropImageFragment;

/** ID badges (AuthActivity GOTO 11) and the profile photo set on the complete-profile screen (GOTO 4). */
@RunWith(RobolectricTestRunner.class)
public class IdBadgesJobsTest {
    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        TestApp.server.apiUrl();
    }

    @Test
    public void badgesListConnectsLinkedInThroughItsSignInPageAndRemovesIt() {
        String email = signUp();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = (IdBadgesFragment) shown(auth);
        View page = badges.requireView();
        TestApp.waitFor("the badges", () -> page.findViewById(R.id.bEmiratesId).isEnabled());
        CompoundButton linkedin = page.findViewById(R.id.swLinkedin);
        assertFalse(linkedin.isChecked());

        linkedin.performClick();
        LinkedInFragment2 signIn = (LinkedInFragment2) shown(auth);
        WebView web = signIn.requireView().findViewById(R.id.wvView);
        TestApp.waitFor("the sign-in page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Uri asked = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The sign-in page redirects back with a code, which the app hands on as the token.
        shadowOf(web).getWebViewClient().onPageFinished(web, asked.getQueryParameter("redirect_uri")
                + "?code=linkedin-code&state=" + asked.getQueryParameter("state"));
        TestApp.waitFor("LinkedIn connected", () -> linkedInConnected(email) && shown(auth) instanceof IdBadgesFragment);
        // The badges screen's view is built anew when the sign-in page closes.
        CompoundButton shownLinkedin = shown(auth).requireView().findViewById(R.id.swLinkedin);
        TestApp.waitFor("the switch on", shownLinkedin::isChecked);

        shownLinkedin.performClick();
        TestApp.waitFor("LinkedIn removed", () -> !shownLinkedin.isChecked() && !linkedInConnected(email));
    }

    @Test
    public void aRefusedTwitterSignInIsShownAndLeavesTheAccountUnconnected() {
        String email = signUp();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = (IdBadgesFragment) shown(auth);
        TestApp.waitFor("the badges", () -> badges.requireView().findViewById(R.id.bEmiratesId).isEnabled());
        CompoundButton twitter = badges.requireView().findViewById(R.id.swTwitter);
        twitter.performClick();
        shown(auth);
        Fragment dialog = badges.getChildFragmentManager().findFragmentByTag("NetworkStateDialogFragment");
        assertEquals("Twitter sign-in is not available", dialog.requireArguments().getString("param2"));
        assertFalse(twitter.isChecked());
        assertFalse(TestApp.server.user(email).has("badges")
                && TestApp.server.user(email).getAsJsonObject("badges").has("twitter_connected"));
    }

    @Test
    public void profilePhotoPickedAndCroppedIsUploadedWithTheProfileAndShownOnIt() throws Exception {
        String email = signUp();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AuthActivity auth = open(4);
        UpdateProfileFragment profile = (UpdateProfileFragment) shown(auth);
        TestApp.waitFor("the profile", () -> "Mona".equals(profile.binding.firstNameInput.getText().toString()));
        profile.binding.submitButton.performClick();
        Intent picker = shadowOf(auth).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CropImageFragment crop = (CropImageFragment) shown(auth);
        Button save = firstButton((ViewGroup) crop.requireView());
        save.performClick();
        TestApp.waitFor("the cropped picture", () -> shown(auth) == profile && profile.getViewModel().photoUrl.get() != null);
        profile.binding.tertiaryButton.performClick();

        TestApp.waitFor("the photo uploaded", () -> TestApp.server.user(email).has("avatar_id"));
        auth.finish();
        UpdateProfileFragment again = (UpdateProfileFragment) shown(open(4));
        TestApp.waitFor("the profile's photo", () -> again.getViewModel().photoUrl.get() != null
                && again.getViewModel().photoUrl.get().startsWith("http"));
    }

    private static boolean linkedInConnected(String email) {
        JsonObject badges = TestApp.server.user(email).getAsJsonObject("badges");
        return badges != null && badges.has("linkedin_connected") && badges.get("linkedin_connected").getAsBoolean();
    }

    private static Button firstButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) return (Button) child;
            if (child instanceof ViewGroup && firstButton((ViewGroup) child) != null) return firstButton((ViewGroup) child);
        }
        return null;
    }

    /** Signs a new user up on AuthActivity's sign-up screen (reached from sign-in); returns the e-mail. */
    private static String signUp() {
        String email = "badges-" + System.nanoTime() + "@example.com";
        AuthActivity auth = open(7);
        ((LoginFragment) shown(auth)).binding.fifthLabel.performClick();
        SignupFragment signup = (SignupFragment) shown(auth);
        SignupViewModel form = signup.getViewModel();
        form.firstNameField.setFromText("Mona");
        form.lastNameField.setFromText("Said");
        form.dialCodeField.setFromText("+971");
        form.countryCodeField.set("AE");
        form.emailField.setFromText(email);
        form.phoneField.setFromText(String.valueOf(500000000L + (System.nanoTime() % 9999999L)));
        signup.binding.etPassword.setText("Secret12");
        TestApp.waitFor("the sign-up form to be valid", form.formGroup::isValid);
        signup.binding.bNext.performClick();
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
        shadowOf(Looper.getMainLooper()).idle();
        return auth.getSupportFragmentManager().findFragmentById(R.id.fAuthContainer);
    }
}
