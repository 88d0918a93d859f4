/*
 * Runs the account screens of AuthActivity under Robolectric against the test server. Each test
 * first signs a fresh user up through the real sign-up screen, then opens the screen it tests by
 * its GOTO number, acts on the views as a user would, and reads the result back from the server's
 * stored user. Helpers open screens, wait for the shown fragment, answer the photo picker with a
 * generated PNG, and call two endpoints directly with the session token the app saved. Unique
 * e-mails come from a counter plus System.nanoTime(), so tests can share one server.
 */
package app.obrabex.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.stream.Stream;

import app.account.ui.AdditionalInformationFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.LoginFragment;
import app.account.ui.SignupFragment;
import app.account.ui.UpdateProfileFragment;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.authentication.databinding.SignupFragmentBinding;
import app.obrabex.ui.databinding.PhotoOrFileDialogBinding;
import app.ui.databinding.ImageCropBinding;

/**
 * The account jobs AuthActivity opens by its GOTO number (edit profile 4, change password 6 ...), each run
 * as the user does against the server stand-in, signed up through the app's own sign-up screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used by every sign-up and checked by the change-password test as the stored old password.
     */
    private static final String PASSWORD = "Secret12";
    /**
     * Bumped by signUp(); together with nanoTime it keeps e-mails distinct.
     */
    private static int people;

    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        // Touches the server once so it is up before the first test; the returned URL is
        // discarded.
        TestApp.server.apiUrl();
    }

    @Test
    public void changePasswordSavesTheNewPasswordAndAWrongOldOneShowsTheServersError() {
        String email = signUp();
        AuthActivity auth = open(6);
        ChangePasswordFragment screen = (ChangePasswordFragment) shown(auth);

        fill(screen, "Wrong123", "Better34", "Better34");
        // A wrong old password shows the server's message in the error dialog and leaves the
        // stored password unchanged.
        assertEquals("Current password is incorrect", dialogText(screen));
        assertEquals(PASSWORD, TestApp.server.user(email).get("password").getAsString());

        // The same screen is filled again after the dialog is dismissed, now with the right old
        // password.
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
        UpdateProfileFragment screen = loaded(auth);

        screen.binding.firstNameInput.setText("Muna");
        screen.binding.lastNameInput.setText("Saeed");
        // tertiaryButton saves the profile on this screen.
        screen.binding.tertiaryButton.performClick();
        // A profile set up for the first time goes on to the additional information screen.
        TestApp.waitFor("the next screen", () -> shown(auth) instanceof AdditionalInformationFragment);
        JsonObject user = TestApp.server.user(email);
        assertEquals("Muna", user.get("first_name").getAsString());
        assertEquals("Saeed", user.get("last_name").getAsString());
    }

    @Test
    public void additionalInformationSavesTheTaglineBioMeansOfTransportAndLanguages() throws IOException {
        String email = signUp();
        // A bio is put on the server first, so the wait below can tell when the stored profile has
        // reached the form.
        editProfile("{\"bio\":\"New here.\"}");
        AuthActivity auth = open(5);
        AdditionalInformationFragment screen = (AdditionalInformationFragment) shown(auth);
        // The user types once the stored profile is on the screen (its load would overwrite earlier typing).
        TestApp.waitFor("the stored profile", () -> "New here.".equals(screen.binding.emailInput.getText().toString()));
        // On this layout codeInput takes the tagline and emailInput the bio, as the server checks
        // at the end confirm.
        screen.binding.codeInput.setText("Handy with tools");
        screen.binding.emailInput.setText("Ten years of plumbing.");
        // Row 1 of the means-of-transport list; the stored list ends up holding Motorcycle alone.
        row(screen.binding.rvMeansOfTransportation, 1).performClick();
        screen.binding.phoneInput.performClick(); // the languages field opens the server's list
        View languages = shown(auth).requireView();
        // Rows 0 and 1 of the server's language list are Arabic and English, shown in the field as
        // "Arabic, English.".
        row(languages.findViewById(R.id.rvSelectableList), 0).performClick();
        row(languages.findViewById(R.id.rvSelectableList), 1).performClick();
        languages.findViewById(R.id.bDone).performClick();
        // bDone keeps the choice and ivBack returns to the additional information screen.
        languages.findViewById(R.id.ivBack).performClick();
        AdditionalInformationFragment back = (AdditionalInformationFragment) shown(auth);
        assertEquals("Arabic, English.", back.binding.phoneInput.getText().toString());

        back.binding.submitButton.performClick();
        TestApp.waitFor("the screen to close", auth::isFinishing);
        JsonObject profile = TestApp.server.user(email).getAsJsonObject("profile");
        assertEquals("Handy with tools", profile.get("tagline").getAsString());
        assertEquals("Ten years of plumbing.", profile.get("bio").getAsString());
        // Both are stored as JSON arrays and compared through toString(), so order and spelling
        // both count.
        assertEquals("[\"Motorcycle\"]", profile.get("transportation").toString());
        assertEquals("[\"Arabic\",\"English\"]", profile.get("languages").toString());
    }

    @Test
    public void resendTheConfirmationMailThenTheProfileShowsTheAddressConfirmed() throws IOException {
        String email = signUp();
        AuthActivity auth = open(4);
        UpdateProfileFragment screen = loaded(auth);
        // A fresh sign-up has an unconfirmed e-mail, so the screen shows this text and a resend
        // button.
        assertEquals("Email not verified", screen.binding.errorText.getText().toString());

        screen.binding.secondaryButton.performClick();
        TestApp.waitFor("the mail sent", () -> "Verification email sent".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the code the server recorded for the mail and confirms it directly, as the mail's
        // link would.
        confirmEmail(TestApp.server.lastCode(email));
        auth.finish();
        // Reopening loads the profile again with the confirmed address; the resend button is
        // hidden but keeps its space.
        UpdateProfileFragment again = loaded(open(4));
        assertEquals("Email verified", again.binding.errorText.getText().toString());
        assertEquals(View.INVISIBLE, again.binding.secondaryButton.getVisibility());
    }

    @Test
    public void profilePhotoPickedAndCroppedIsUploadedWithTheProfileAndShownOnIt() throws IOException {
        String email = signUp();
        AuthActivity auth = open(4);
        // Granted up front so the photo flow does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateProfileFragment profile = loaded(auth);
        profile.binding.submitButton.performClick(); // the photo
        pickPhoto(auth, "me.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the picker's answer is taken after half a second
        // The crop screen is a fragment in the same container; its binding is read back from its
        // root view.
        ImageCropBinding crop = DataBindingUtil.getBinding(shown(auth).requireView());
        TestApp.waitFor("the picture to crop", () -> ((ImageView) crop.cropView.getChildAt(0)).getDrawable() != null);
        crop.saveButton.performClick();
        // Done once the crop screen has closed back to the same profile fragment and its model
        // holds a photo.
        TestApp.waitFor("the cropped picture", () -> shown(auth) == profile && profile.getViewModel().photoUrl.get() != null);
        profile.binding.tertiaryButton.performClick();

        // The upload runs in WorkManager, so the test waits for avatar_id on the server instead of
        // asserting at once.
        TestApp.waitFor("the photo uploaded", () -> TestApp.server.user(email).has("avatar_id"));
        auth.finish();
        UpdateProfileFragment again = loaded(open(4));
        // After reopening, the photo comes from the server as an http URL, not the local file.
        TestApp.waitFor("the profile's photo", () -> String.valueOf(again.getViewModel().photoUrl.get()).startsWith("http"));
    }

    @Test
    public void companyDocumentsAreUploadedAfterTheProfileAndShownOnIt() throws IOException {
        String email = signUp();
        AuthActivity auth = open(4);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateProfileFragment profile = loaded(auth);
        profile.binding.optionGroupFirst.check(R.id.rbYes); // a registered company attaches its three documents
        RecyclerView[] lists = {profile.binding.rvLicenseCopy, profile.binding.rvTRNCer, profile.binding.rvCompanyProfile};
        for (RecyclerView list : lists) {
            row(list, 0).performClick(); // the add row
            idle();
            // The choose sheet is a child dialog tagged Choose; mboundView1 is its picture option.
            DialogFragment sheet = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("Choose");
            ((PhotoOrFileDialogBinding) DataBindingUtil.getBinding(sheet.requireView())).mboundView1.performClick(); // a picture
            pickPhoto(auth, "doc.png");
            // Two items: the add row plus the picked document.
            TestApp.waitFor("the document listed", () -> list.getAdapter().getItemCount() == 2);
        }
        profile.binding.tertiaryButton.performClick();

        TestApp.waitFor("the documents uploaded", () -> {
            JsonObject stored = TestApp.server.user(email).getAsJsonObject("profile");
            // Each of the three documents must have its id stored as a primitive; a missing
            // profile keeps the wait going.
            return stored != null && Stream.of("license_certificate_id", "trn_certificate_id", "company_profile_id")
                    .allMatch(id -> stored.has(id) && stored.get(id).isJsonPrimitive());
        });
        auth.finish();
        UpdateProfileFragment again = loaded(open(4));
        RecyclerView[] shownLists = {again.binding.rvLicenseCopy, again.binding.rvTRNCer, again.binding.rvCompanyProfile};
        // Reopened, each list again holds the add row plus the document loaded from the server.
        for (RecyclerView list : shownLists) TestApp.waitFor("the document shown", () -> list.getAdapter().getItemCount() == 2);
    }

    // ------------------------------------------------------------------ the user's steps

    /** Signs a new user up on AuthActivity's sign-up screen (reached from sign-in); returns the e-mail. */
    static String signUp() {
        int n = ++people;
        // nanoTime keeps addresses unique even when a reused counter value gives the same prefix.
        String email = "account" + n + "-" + System.nanoTime() + "@example.com";
        AuthActivity auth = open(7);
        LoginFragment login = (LoginFragment) shown(auth);
        // fifthLabel on the sign-in screen leads to sign-up.
        login.binding.fifthLabel.performClick();
        idle();
        SignupFragment signup = (SignupFragment) shown(auth);
        SignupViewModel form = signup.getViewModel();
        // The country is set on the form (choosing it in the picker is AuthJobsTest's sign-up job).
        form.dialCodeField.setFromText("+971");
        form.countryCodeField.set("AE");
        SignupFragmentBinding binding = signup.binding;
        binding.etFirstName.setText("Mona");
        binding.etLastName.setText("Said");
        binding.etEmail.setText(email);
        // A nine-digit number starting with 5: 500000000 plus nanoTime modulo 99999999, so a
        // remainder of 12345678 gives 512345678.
        binding.etPhone.setText(String.valueOf(500000000L + (System.nanoTime() % 99999999L)));
        binding.etPassword.setText(PASSWORD);
        TestApp.waitFor("the sign-up form to be valid", form.formGroup::isValid);
        binding.bNext.performClick();
        // Done once the server knows the e-mail and the screen has left sign-up; the activity is
        // then finished, and each test opens its own screen fresh with open().
        TestApp.waitFor("the session", () -> TestApp.server.userId(email) != null && shown(auth) != signup);
        auth.finish();
        return email;
    }

    /** The complete-profile screen once the stored profile is in its form. */
    private static UpdateProfileFragment loaded(AuthActivity auth) {
        UpdateProfileFragment screen = (UpdateProfileFragment) shown(auth);
        // The form holds the first name signUp() typed once the stored profile has loaded.
        TestApp.waitFor("the profile", () -> "Mona".equals(screen.binding.firstNameInput.getText().toString()));
        return screen;
    }

    /** Answers the picker the screen opened with a new picture (WorkManager then uploads on a validated network). */
    private static void pickPhoto(AuthActivity auth, String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The nanoTime prefix makes each picture a new file even when the same name is reused.
        File picture = new File(app.getCacheDir(), System.nanoTime() + name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestApp.validatedNetwork();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        // Answers the latest activity started for a result, which must be the picker.
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        idle();
    }

    /** What the link of the confirmation mail does: confirms the address of the signed-in user with its code. */
    private static void editProfile(String json) throws IOException {
        // Sends json as a PUT to users/edit_profile with the session token the app saved in its
        // Aydo prefs under stoken, changing the profile without the UI; a missing token sends an
        // empty Authorization.
        HttpURLConnection call = (HttpURLConnection) new URL(TestApp.server.apiUrl() + "users/edit_profile").openConnection();
        call.setRequestMethod("PUT");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("Authorization", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Aydo", Context.MODE_PRIVATE).getString("stoken", ""));
        // The body is written first; getResponseCode() then completes the request and reads the
        // status.
        call.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, call.getResponseCode());
    }

    private static void confirmEmail(String code) throws IOException {
        // Confirms the address with the code as a query parameter, sending the saved session token
        // as editProfile does.
        HttpURLConnection call = (HttpURLConnection) new URL(TestApp.server.apiUrl() + "auth/confirm_email?code=" + code).openConnection();
        call.setRequestProperty("Authorization", RuntimeEnvironment.getApplication()
                .getSharedPreferences("Aydo", Context.MODE_PRIVATE).getString("stoken", ""));
        assertEquals(200, call.getResponseCode());
    }

    /** The row at this position of the list, once laid out. */
    private static View row(RecyclerView list, int position) {
        TestApp.waitFor("the rows", () -> {
            // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout of 1000 by 4000 lets
            // rows far down the list be bound.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens AuthActivity on one screen chosen by the GOTO number in extra_bundle: 4 complete
     * profile, 5 additional information, 6 change password, 7 sign-in.
     */
    static AuthActivity open(int screen) {
        Bundle extras = new Bundle();
        extras.putInt("GOTO", screen);
        return Robolectric.buildActivity(AuthActivity.class, new Intent().putExtra("extra_bundle", extras)).setup().get();
    }

    static Fragment shown(AuthActivity auth) {
        // Idles the main looper first, so pending fragment transactions are committed before the
        // container is read.
        idle();
        return auth.getSupportFragmentManager().findFragmentById(R.id.fAuthContainer);
    }

    private static void fill(ChangePasswordFragment screen, String old, String password, String confirm) {
        screen.binding.etOldPassword.setText(old);
        screen.binding.etNewPassword.setText(password);
        screen.binding.etConfirmPassword.setText(confirm);
        // Waits for the submit button to be enabled once the three fields validate, so the click
        // is not lost on a disabled button.
        TestApp.waitFor("the form to be valid", () -> screen.binding.submitButton.isEnabled());
        screen.binding.submitButton.performClick();
    }

    /** The message of the error dialog the screen shows, once shown. */
    private static String dialogText(Fragment screen) {
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog counts as shown once it is in the child fragment manager and has a view; the
        // one-element array lets the lambda hand it out.
        TestApp.waitFor("the error dialog", () -> (dialog[0] = (DialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag("NetworkStateDialogFragment")) != null && dialog[0].getView() != null);
        String text = ((TextView) dialog[0].getView().findViewById(R.id.tvError)).getText().toString();
        // Dismissed so the same screen can be filled again, as the change-password test does.
        dialog[0].dismissAllowingStateLoss();
        idle();
        return text;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
