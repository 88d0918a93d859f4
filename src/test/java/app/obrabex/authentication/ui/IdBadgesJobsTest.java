/*
 * Tests the ID-badge screen and the profile photo on the complete-profile screen. Each test builds
 * a fresh account with AccountJobsTest.signUp() and opens AuthActivity through
 * AccountJobsTest.open(n). Outcomes are checked on the screen and in the server's copy of the
 * user, whose "badges" object is read by badge(). Third-party sign-ins are driven by feeding
 * redirect URLs to the WebViewClient that the sign-in screens install. Photo picks are answered by
 * replying to the picker's startActivityForResult with a PNG written to the app cache. badges()
 * must come before any tap on an upload button, since those stay disabled until the badges load.
 */
package app.obrabex.authentication.ui;

import static app.obrabex.authentication.ui.AccountJobsTest.open;
import static app.obrabex.authentication.ui.AccountJobsTest.shown;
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
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.facebook.FacebookActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.account.ui.IdVerificationFragment;
import app.account.ui.LinkedInFragment;
import app.account.ui.LinkedInFragment2;
import app.account.ui.PoliceVerificationFragment;
import app.account.ui.UpdateProfileFragment;
import app.core.auth.fragments.IdBadgesFragment;
import app.obrabex.ui.fragments.CropImageFragment;

/** ID badges (AuthActivity GOTO 11) and the profile photo set on the complete-profile screen (GOTO 4). */
@RunWith(RobolectricTestRunner.class)
public class IdBadgesJobsTest {
    /**
     * Every test method runs inside the statement that TestApp.host() wraps around it.
     */
    @Rule
    public final TestRule host = TestApp.host();

    /**
     * Runs once, before any test, so TestApp.server.apiUrl() has been called before the first
     * activity opens.
     */
    @BeforeClass
    public static void startServer() {
        TestApp.server.apiUrl();
    }

    @Test
    public void badgesListConnectsLinkedInThroughItsSignInPageAndRemovesIt() {
        String email = AccountJobsTest.signUp();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = badges(auth);
        CompoundButton linkedin = badges.requireView().findViewById(R.id.swLinkedin);
        assertFalse(linkedin.isChecked());

        linkedin.performClick();
        // Tapping the switch does not flip it in place; it replaces the screen with
        // LinkedInFragment2's sign-in page.
        assertTrue(shown(auth) instanceof LinkedInFragment2);
        signInWithCode(auth);
        // Connecting loads the badges again; a tap before that load is back would be undone by its answer.
        TestApp.waitFor("LinkedIn connected", () -> badge(email, "linkedin_connected", true) && shown(auth) == badges
                && linkedin.isChecked() && !badges.getViewModel().loading3.getValue());

        // A second tap on the checked switch removes the connection, and the server's
        // linkedin_connected turns false.
        linkedin.performClick();
        TestApp.waitFor("LinkedIn removed", () -> !linkedin.isChecked() && badge(email, "linkedin_connected", false));
    }

    @Test
    public void instagramConnectsThroughItsSignInPage() {
        String email = AccountJobsTest.signUp();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = badges(auth);
        CompoundButton instagram = badges.requireView().findViewById(R.id.swInstagram);

        instagram.performClick();
        assertTrue(shown(auth) instanceof LinkedInFragment); // Instagram's sign-in page
        signInWithCode(auth);
        TestApp.waitFor("Instagram connected", () -> badge(email, "instagram_connected", true) && shown(auth) == badges
                && instagram.isChecked() && !badges.getViewModel().loading3.getValue());
    }

    @Test
    public void facebookConnectsWithTheTokenItsWebLoginHandsBack() {
        String email = AccountJobsTest.signUp();
        AuthActivity auth = open(11);
        // The Facebook switch is used without waiting on badges(), only on the screen's own load.
        CompoundButton facebook = badges(auth).requireView().findViewById(R.id.swFacebook);

        facebook.performClick();
        // The switch starts Facebook's login for a result. That intent is captured so it can be
        // replayed into a real FacebookActivity.
        Intent login = shadowOf(auth).getNextStartedActivityForResult().intent;
        // Facebook's login screen, on a device without the Facebook app, signs in on Facebook's web page (the app may
        // use the internet), which redirects back with the account's token.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        ActivityController<FacebookActivity> started = Robolectric.buildActivity(FacebookActivity.class, login);
        // The calling activity is set before setup, so FacebookActivity's result is addressed back
        // to auth.
        shadowOf(started.get()).setCallingActivity(auth.getComponentName());
        FacebookActivity facebookLogin = started.setup().get();
        // Idling the main looper lets the login dialog fragment attach before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment page = (DialogFragment) facebookLogin.getSupportFragmentManager().findFragmentByTag("FacebookDialogFragment");
        WebView web = first(page.requireDialog().getWindow().getDecorView(), WebView.class);
        // The signed_request's payload part is Base64 JSON carrying the user_id; the part before
        // the dot is not checked here.
        String account = Base64.encodeToString("{\"user_id\":\"1001\"}".getBytes(), Base64.NO_WRAP);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fbconnect://success#access_token=facebook-token"
                + "&expires_in=3600&granted_scopes=public_profile,email&signed_request=signature." + account);
        // Robolectric does not pass results between activities, so FacebookActivity's result code
        // and intent are delivered to auth by hand.
        shadowOf(auth).receiveResult(login, shadowOf(facebookLogin).getResultCode(), shadowOf(facebookLogin).getResultIntent());
        TestApp.waitFor("Facebook connected", () -> badge(email, "facebook_connected", true) && facebook.isChecked());
    }

    @Test
    public void aRefusedTwitterSignInIsShownAndLeavesTheAccountUnconnected() {
        String email = AccountJobsTest.signUp();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = badges(auth);
        CompoundButton twitter = badges.requireView().findViewById(R.id.swTwitter);
        // The Twitter sign-in is refused, which opens a NetworkStateDialogFragment child whose
        // param2 argument carries the message shown.
        twitter.performClick();
        TestApp.waitFor("the message", () -> badges.getChildFragmentManager().findFragmentByTag("NetworkStateDialogFragment") != null);
        Fragment dialog = badges.getChildFragmentManager().findFragmentByTag("NetworkStateDialogFragment");
        assertEquals("Twitter sign-in is not available", dialog.requireArguments().getString("param2"));
        assertFalse(twitter.isChecked());
        assertFalse(badge(email, "twitter_connected", true));
        // ivBack on the badges screen finishes the whole activity, since it was opened directly
        // with GOTO 11.
        badges.requireView().findViewById(R.id.ivBack).performClick();
        assertTrue(auth.isFinishing());
    }

    @Test
    public void emiratesIdSidesAreSentForVerificationAndShownWhenTheScreenOpensAgain() throws Exception {
        String email = AccountJobsTest.signUp();
        Uri photo = photo();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = badges(auth);
        View submitted = badges.requireView().findViewById(R.id.tvEmiratesIdSubmitted);
        assertEquals(View.GONE, submitted.getVisibility());
        badges.requireView().findViewById(R.id.bEmiratesId).performClick();
        IdVerificationFragment id = (IdVerificationFragment) shown(auth);
        id.binding.mPoliceCheckIcon.performClick(); // the front's tile
        // Each tile opens the photo picker, so every tap is followed by pick() to answer it.
        pick(auth, photo);
        id.binding.mIdIcon.performClick(); // the back's tile
        pick(auth, photo);
        id.binding.mInstagramButton.performClick(); // upload

        // The server's emirates_id_status must read 1, the back image must be in the view model,
        // and the submitted label must be shown.
        TestApp.waitFor("the ID sent for verification", () -> badge(email, "emirates_id_status", 1)
                && badges.getViewModel().idBadges.getEmiratesIdImageBack() != null && submitted.getVisibility() == View.VISIBLE);
        // Back returns from IdVerificationFragment to the same badges fragment, whose bEmiratesId
        // is tapped again.
        auth.onBackPressed();
        badges.requireView().findViewById(R.id.bEmiratesId).performClick();
        IdVerificationFragment again = (IdVerificationFragment) shown(auth);
        // On reopening, both sides come from the server as http URLs, not from the picked file.
        assertTrue(((String) again.getViewModel().firstValue.get()).startsWith("http"));
        assertTrue(((String) again.getViewModel().secondValue.get()).startsWith("http"));
    }

    @Test
    public void policeCertificateIsSentForVerificationAndShownWhenTheScreenOpensAgain() throws Exception {
        String email = AccountJobsTest.signUp();
        Uri photo = photo();
        AuthActivity auth = open(11);
        IdBadgesFragment badges = badges(auth);
        View submitted = badges.requireView().findViewById(R.id.tvPoliceCheckSubmitted);
        assertEquals(View.GONE, submitted.getVisibility());
        badges.requireView().findViewById(R.id.bPoliceCheck).performClick();
        PoliceVerificationFragment police = (PoliceVerificationFragment) shown(auth);
        // The container opens a photo-or-file sheet tagged "Choose"; shown(auth) is called before
        // reaching into it.
        police.binding.container.performClick();
        shown(auth);
        // The photo-or-file sheet: a photo.
        ((ViewGroup) police.getChildFragmentManager().findFragmentByTag("Choose").requireView()).getChildAt(0).performClick();
        pick(auth, photo);
        // firstButton is enabled only once a photo has been taken, so the upload waits for that.
        TestApp.waitFor("the photo taken", police.binding.firstButton::isEnabled);
        police.binding.firstButton.performClick();

        TestApp.waitFor("the certificate sent for verification", () -> badge(email, "police_check_status", 1)
                && badges.getViewModel().idBadges.getPoliceCertificate() != null && submitted.getVisibility() == View.VISIBLE);
        auth.onBackPressed();
        badges.requireView().findViewById(R.id.bPoliceCheck).performClick();
        PoliceVerificationFragment again = (PoliceVerificationFragment) shown(auth);
        // With a certificate on file, the screen shows secondButton.
        assertEquals(View.VISIBLE, again.binding.secondButton.getVisibility()); // "view the certificate"
    }

    @Test
    public void profilePhotoPickedAndCroppedIsUploadedWithTheProfileAndShownOnIt() throws Exception {
        String email = AccountJobsTest.signUp();
        Uri photo = photo();

        AuthActivity auth = open(4);
        UpdateProfileFragment profile = (UpdateProfileFragment) shown(auth);
        TestApp.waitFor("the profile", () -> "Mona".equals(profile.binding.firstNameInput.getText().toString()));
        // On this screen submitButton opens the photo picker.
        profile.binding.submitButton.performClick();
        pick(auth, photo);
        // Advances the main looper's clock by 600 ms, so posts delayed up to that long run before
        // looking for the crop screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CropImageFragment crop = (CropImageFragment) shown(auth);
        // The crop screen's first Button confirms the crop and returns to the profile with
        // photoUrl set.
        first(crop.requireView(), Button.class).performClick();
        TestApp.waitFor("the cropped picture", () -> shown(auth) == profile && profile.getViewModel().photoUrl.get() != null);
        // tertiaryButton saves the profile, which uploads the photo; the server user then gains
        // avatar_id.
        profile.binding.tertiaryButton.performClick();

        TestApp.waitFor("the photo uploaded", () -> TestApp.server.user(email).has("avatar_id"));
        // The activity is finished and reopened, so the photo shown must come from the server as
        // an http URL.
        auth.finish();
        UpdateProfileFragment again = (UpdateProfileFragment) shown(open(4));
        TestApp.waitFor("the profile's photo", () -> again.getViewModel().photoUrl.get() != null
                && again.getViewModel().photoUrl.get().startsWith("http"));
    }

    /** Whether the server holds this value in the user's badges. */
    private static boolean badge(String email, String field, Object value) {
        // Both sides are compared as strings, so one check works for booleans and numbers: a JSON
        // true prints as "true" and 1 as "1". A missing field makes badges.get return null,
        // printed "null", which matches none of the values used here.
        JsonObject badges = TestApp.server.user(email).getAsJsonObject("badges");
        return badges != null && String.valueOf(value).equals(String.valueOf(badges.get(field)));
    }

    /** The badges screen once its badges have loaded (the upload buttons wait for them). */
    private static IdBadgesFragment badges(AuthActivity auth) {
        IdBadgesFragment badges = (IdBadgesFragment) shown(auth);
        TestApp.waitFor("the badges", () -> badges.requireView().findViewById(R.id.bEmiratesId).isEnabled());
        return badges;
    }

    /** The sign-in page shown redirects back as the provider does: with a code and the state it was given. */
    private static void signInWithCode(AuthActivity auth) {
        WebView web = shown(auth).requireView().findViewById(R.id.wvView);
        // Waits until the sign-in screen has loaded its provider URL, which carries redirect_uri
        // and possibly state.
        TestApp.waitFor("the sign-in page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Uri asked = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The state is echoed back only when the page asked with one; a null state adds nothing to
        // the redirect.
        String state = asked.getQueryParameter("state");
        // The sign-in screens watch finished pages for their redirect_uri and take the code from
        // its query.
        shadowOf(web).getWebViewClient().onPageFinished(web, asked.getQueryParameter("redirect_uri") + "?code=the-code"
                + (state == null ? "" : "&state=" + state));
    }

    /** A photo in the app's cache to pick; storage may be read and the network is up, as the uploads need. */
    private static Uri photo() throws IOException {
        // The active network is marked validated and storage writes are granted before the file is
        // made, as the upload screens need.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 200 by 200 blank bitmap saved as PNG; the quality of 100 has no effect on PNG
            // output.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(picture);
    }

    /** Answers the photo picker the screen opened with the photo. */
    private static void pick(AuthActivity auth, Uri photo) {
        // Answers the latest startActivityForResult with RESULT_OK and the photo in the
        // SELECTED_PHOTOS list extra.
        Intent picker = shadowOf(auth).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>(Collections.singletonList(photo));
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        // Waits for a screen in AuthActivity after the result is delivered.
        shown(auth);
    }

    /**
     * Depth-first search, the view itself first, returning the first match in child order, or null
     * when nothing matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
