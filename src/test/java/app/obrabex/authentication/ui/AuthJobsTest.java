/*
 * Drives AuthActivity under Robolectric through sign-up, phone and e-mail verification, sign-in,
 * password reset, the terms and privacy pages and the guest path, checking both the screens shown
 * and the records kept by TestApp.server. Each test starts the activity with startAuth, sometimes
 * with start options under "extra_bundle", and waits with shown for the expected fragment in
 * fAuthContainer before touching its bindings. signUp fills the sign-up form, picks the picker's
 * second country and submits, returning once the server knows the e-mail. Most tests call it to
 * create an account, and several then clear the "Aydo" preferences so the next start has no
 * session.
 */
package app.obrabex.authentication.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;
import com.app.aydo.TestApp;

import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.ui.CountryPickerFragment;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LoginFragment;
import app.account.ui.ResetPasswordFragment;
import app.account.ui.SignupFragment;
import app.account.ui.TermsFragment;
import app.account.ui.VerificationFragment;
import app.learnmore.VerificationChannel;
import app.obrabex.home.ui.HomeActivity;
import app.ui.binding2.RegisterFormBinding;
import app.ui.binding2.VerifyInputBinding;
import androidx.databinding.DataBindingUtil;

/** Sign up, verification, sign in, passwords, terms and the guest path, from AuthActivity's own start. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    /**
     * Shared by signUp and the sign-in tests, so an account made by signUp can be signed into with
     * the same value.
     */
    static final String PASSWORD = "Passw0rd1";

    /**
     * Calls TestApp.server.apiUrl() once before any test of the class runs; the returned value is
     * not kept, so only the call itself matters here.
     */
    @BeforeClass
    public static void server() {
        TestApp.server.apiUrl();
    }

    /**
     * JUnit applies TestApp.host() around every test; a JUnit rule field has to be public.
     */
    @org.junit.Rule
    public final org.junit.rules.TestRule host = TestApp.host();

    /**
     * Builds AuthActivity through create, start and resume (Robolectric's setup). A null bundle
     * starts it with no extra, and the tests then expect the landing buttons bSignUp, bSignIn and
     * bSkip.
     */
    static AuthActivity startAuth(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class);
        if (extras != null) intent.putExtra("extra_bundle", extras);
        return Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    }

    /**
     * Polls the fragment in fAuthContainer until it is an instance of type, keeping the last one
     * found in a one-element array because the lambda cannot assign a local. The unchecked cast
     * follows an isInstance check that has just held for that same fragment, and the wait's
     * message carries the class's simple name.
     */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(AuthActivity auth, Class<F> type) {
        Fragment[] f = new Fragment[1];
        TestApp.waitFor(type.getSimpleName() + " to be shown",
                () -> type.isInstance(f[0] = auth.getSupportFragmentManager().findFragmentById(R.id.fAuthContainer)));
        return (F) f[0];
    }

    /**
     * The app's private "Aydo" preferences. Tests read ISLOGGEDIN and stoken from it and clear it
     * with commit, which writes synchronously, so the next startAuth sees no session.
     */
    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Aydo", Context.MODE_PRIVATE);
    }

    /** Signs up through the sign-up screen, choosing the country in the picker; returns the activity on verification. */
    static AuthActivity signUp(String email, String phone) {
        AuthActivity auth = startAuth(null);
        auth.findViewById(R.id.bSignUp).performClick();
        SignupFragment form = shown(auth, SignupFragment.class);
        form.getBinding().etFirstName.setText("Mona");
        form.getBinding().etLastName.setText("Said");
        form.getBinding().etEmail.setText(email);
        form.getBinding().etPhone.setText(phone);
        form.getBinding().etPassword.setText(PASSWORD);

        // The form first shows the phone's own country, as a user sees it before picking another.
        TestApp.waitFor("the phone's country", () -> "United States".equals(
                ((TextView) form.getView().findViewById(R.id.tvCountryName)).getText().toString()));
        form.getBinding().tvCountry.performClick(); // the country field opens the picker
        // pickSaudiArabia taps the picker's second row and Done; the wait below checks that the
        // form came back with +966 and the country's name.
        pickSaudiArabia(auth);
        SignupFragment back = shown(auth, SignupFragment.class);
        TestApp.waitFor("the dial code", () -> "+966".equals(back.getBinding().tvCountry.getText().toString())
                && "Saudi Arabia".equals(((TextView) back.getView().findViewById(R.id.tvCountryName)).getText().toString()));

        back.getBinding().bNext.performClick();
        // Returns only once the server has an id for the e-mail, so callers can clear the session
        // or sign in without racing the sign-up request.
        TestApp.waitFor("the account on the server", () -> TestApp.server.userId(email) != null);
        return auth;
    }

    /**
     * Waits for more than two countries, then measures the list and lays it out at 1000 by 2000.
     * Without the layout, findViewHolderForAdapterPosition would find no holder for position 1.
     * Position 1 is the row the callers treat as Saudi Arabia.
     */
    private static void pickSaudiArabia(AuthActivity auth) {
        CountryPickerFragment picker = shown(auth, CountryPickerFragment.class);
        RecyclerView list = picker.getView().findViewById(R.id.rvSelectableList);
        TestApp.waitFor("the countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Saudi Arabia
        picker.getView().findViewById(R.id.bDone).performClick();
    }

    @Test
    public void signUpWithACountryThenVerifyThePhoneWithTheCodeSent() {
        AuthActivity auth = signUp("mona.signup@example.com", "501210001");
        shown(auth, VerificationFragment.class);
        // The phone and the e-mail must both resolve to the same account id on the server, and the
        // session is marked logged in before the phone is verified.
        assertEquals(Integer.valueOf(TestApp.server.userId("501210001")), TestApp.server.userId("mona.signup@example.com"));
        assertTrue(session().getBoolean("ISLOGGEDIN", false));

        VerificationFragment verify = shown(auth, VerificationFragment.class);
        VerifyInputBinding binding = (VerifyInputBinding) verify.getBinding();
        // Types the last code the server recorded for the phone, and clicks submit only after the
        // view model's code field accepts it.
        binding.inputField.setText(TestApp.server.lastCode("501210001"));
        TestApp.waitFor("the code to be valid", () -> verify.getViewModel().codeField.isValid());
        binding.submitButton.performClick();

        // A verified phone goes on to the terms and privacy screen; the test ends once its own load of the terms is
        // back (an answer after the test's end ran a frame in the next test's start).
        TermsFragment terms = shown(auth, TermsFragment.class);
        // AuthActivity records the verified phone as a boolean extra on its own intent, which the
        // test reads back.
        assertTrue(auth.getIntent().getBooleanExtra("phoneVerified", false));
        TestApp.waitFor("the terms", () -> terms.getBinding().mTitleText.getText().toString().contains("Terms of service")
                && terms.getChildFragmentManager().findFragmentByTag("showProgress") == null);
    }

    /** The e-mail's code screen, as the app builds it for that channel, confirms the address with the code mailed. */
    @Test
    public void theEmailIsConfirmedWithTheCodeSentByMail() {
        AuthActivity auth = signUp("rita.mail@example.com", "501210008");
        shown(auth, VerificationFragment.class);
        // The phone's verification screen appears first, then an e-mail one built by the
        // fragment's factory replaces it in fAuthContainer.
        VerificationFragment mail = VerificationFragment.Companion.newInstance(VerificationChannel.EMAIL, null, null, null, null);
        auth.replaceFragment(R.id.fAuthContainer, mail, false);
        // getBinding is read only after the replacement fragment has a view.
        TestApp.waitFor("the e-mail's code screen", () -> mail.getView() != null);
        VerifyInputBinding binding = (VerifyInputBinding) mail.getBinding();
        binding.inputField.setText(TestApp.server.lastCode("rita.mail@example.com"));
        TestApp.waitFor("the code to be valid", () -> mail.getViewModel().codeField.isValid());
        binding.submitButton.performClick();
        // Checking has before get keeps get from returning null on a user record that does not
        // have the field yet, which would make getAsBoolean throw.
        TestApp.waitFor("the e-mail confirmed", () -> TestApp.server.user("rita.mail@example.com").has("email_confirmed")
                && TestApp.server.user("rita.mail@example.com").get("email_confirmed").getAsBoolean());
    }

    @Test
    public void signUpWithATakenEmailShowsTheServersError() {
        signUp("nia.taken@example.com", "501210005");
        // Clearing the first sign-up's session lets the second run start from the landing screen
        // again; the second run reuses the e-mail with a new phone.
        session().edit().clear().commit();
        AuthActivity auth = signUp("nia.taken@example.com", "501210006");
        // After the server refuses the sign-up, the activity stays on the sign-up form with the
        // error in tvError.
        SignupFragment form = shown(auth, SignupFragment.class);
        TestApp.waitFor("the server's error", () -> "email has already been taken".equals(
                ((TextView) form.getView().findViewById(R.id.tvError)).getText().toString()));
        // The refused sign-up created no account for the new phone.
        assertNull(TestApp.server.userId("501210006"));
    }

    @Test
    public void signInLandsOnHomeWithTheSessionStored() {
        signUp("sam.signin@example.com", "501210002");
        session().edit().clear().commit();

        AuthActivity auth = startAuth(null);
        auth.findViewById(R.id.bSignIn).performClick();
        LoginFragment login = shown(auth, LoginFragment.class);
        login.getBinding().firstInput.setText("sam.signin@example.com");
        login.getBinding().secondInput.setText(PASSWORD);
        TestApp.waitFor("the form to be valid", () -> login.getBinding().firstButton.isEnabled());
        login.getBinding().firstButton.performClick();

        // TestApp.nextScreen gives the intent the activity started next, which must name
        // HomeActivity.
        Intent next = TestApp.nextScreen(auth);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(session().getBoolean("ISLOGGEDIN", false));
        // A non-empty stoken shows that a token was stored, not just the logged-in flag.
        assertTrue(session().getString("stoken", "").length() > 0);
    }

    @Test
    public void signInRefusesAnEmptyFieldBeforeAnyCallAndShowsTheServersErrorForAWrongPassword() {
        signUp("lee.wrong@example.com", "501210003");
        // Waits for the sign-up to write ISLOGGEDIN before clearing, so a late write cannot bring
        // the session back after the clear.
        TestApp.waitFor("the sign-up's session", () -> session().getBoolean("ISLOGGEDIN", false));
        session().edit().clear().commit();
        // The tests expect GOTO 7 in the start bundle to open the login form directly, with no tap
        // on the landing screen.
        AuthActivity auth = startAuth(bundle("GOTO", 7));
        LoginFragment login = shown(auth, LoginFragment.class);

        login.getBinding().firstInput.setText("lee.wrong@example.com");
        // Only the e-mail is typed, so the password validator must refuse the empty field and the
        // button must stay disabled.
        TestApp.waitFor("the empty password to be refused", () -> !login.getViewModel().passwordValidator.isValid());
        assertFalse(login.getBinding().firstButton.isEnabled());
        // Clicking the disabled button and passing once through TestApp.waitFor must start no
        // activity and leave the error label empty, so the refusal happens before any call.
        login.getBinding().firstButton.performClick();
        TestApp.waitFor("nothing", () -> true);
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertEquals("", ((TextView) login.getBinding().fourthLabel).getText().toString());

        login.getBinding().secondInput.setText("Wr0ngPassword");
        TestApp.waitFor("the form to be valid", () -> login.getBinding().firstButton.isEnabled());
        login.getBinding().firstButton.performClick();
        // A well-formed but wrong password passes the local checks, so this text can only come
        // from the server's answer.
        TestApp.waitFor("the server's error", () ->
                "Invalid login credentials. Please try again.".equals(login.getBinding().fourthLabel.getText().toString()));
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertFalse(session().getBoolean("ISLOGGEDIN", false));
    }

    @Test
    public void forgotPasswordThenResetWithTheCodeThenSignInWithTheNewPassword() {
        signUp("ann.reset@example.com", "501210004");
        session().edit().clear().commit();
        AuthActivity auth = startAuth(bundle("GOTO", 7));
        LoginFragment login = shown(auth, LoginFragment.class);
        login.getBinding().secondLabel.performClick(); // "forgot password"

        ForgotPasswordFragment forgot = shown(auth, ForgotPasswordFragment.class);
        // An address with no domain must first be refused with the form's own message before the
        // real address is typed.
        forgot.binding.etEmail.setText("ann.reset");
        TestApp.waitFor("the address refused", () -> "Enter valid email".equals(String.valueOf(forgot.binding.etEmail.getError())));
        forgot.binding.etEmail.setText("ann.reset@example.com");
        TestApp.waitFor("the email to be valid", () -> forgot.getViewModel().emailField.isValid());
        forgot.binding.bNext.performClick();

        ResetPasswordFragment reset = shown(auth, ResetPasswordFragment.class);
        // The reset screen's binding is looked up from its view. Its first input takes the new
        // password and its second the last code the server recorded for the e-mail.
        RegisterFormBinding resetForm = DataBindingUtil.getBinding(reset.getView());
        String code = TestApp.server.lastCode("ann.reset@example.com");
        resetForm.firstInput.setText("NewPassw0rd");
        resetForm.secondInput.setText(code);
        resetForm.submitButton.performClick();

        // After the reset the activity returns to the login form, where the new password must lead
        // to HomeActivity.
        LoginFragment again = shown(auth, LoginFragment.class);
        again.getBinding().firstInput.setText("ann.reset@example.com");
        again.getBinding().secondInput.setText("NewPassw0rd");
        TestApp.waitFor("the form to be valid", () -> again.getBinding().firstButton.isEnabled());
        again.getBinding().firstButton.performClick();
        assertEquals(HomeActivity.class.getName(), TestApp.nextScreen(auth).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordByPhoneInTheCountryPicked() {
        signUp("omar.phone@example.com", "501210007");
        session().edit().clear().commit();
        AuthActivity auth = startAuth(bundle("GOTO", 7));
        shown(auth, LoginFragment.class).getBinding().secondLabel.performClick(); // "forgot password"
        // Going to the forgot-password screen, back with ivBack, and in again also checks that the
        // back arrow returns to the login form.
        shown(auth, ForgotPasswordFragment.class).requireView().findViewById(R.id.ivBack).performClick();
        shown(auth, LoginFragment.class).getBinding().secondLabel.performClick();

        ForgotPasswordFragment forgot = shown(auth, ForgotPasswordFragment.class);
        View tvCountry = forgot.requireView().findViewById(R.id.tvCountry);
        // swByEmail switches the form to the phone fields, which the wait checks: tvCountry shown
        // and etEmail gone.
        forgot.requireView().findViewById(R.id.swByEmail).performClick(); // by phone
        TestApp.waitFor("the phone fields", () -> tvCountry.getVisibility() == View.VISIBLE
                && forgot.binding.etEmail.getVisibility() == View.GONE);
        // The form first shows the phone's own country, as a user sees it before picking another.
        TestApp.waitFor("the phone's country", () -> ((TextView) tvCountry).getText().toString().startsWith("+"));
        tvCountry.performClick();
        pickSaudiArabia(auth);
        TestApp.waitFor("the country", () -> "+966".equals(((TextView) tvCountry).getText().toString()));
        // An unknown number comes first. The server's error names it, and the form stays open for
        // a second try.
        forgot.binding.etPhone.setText("509999999");
        TestApp.waitFor("the phone to be valid", () -> forgot.getViewModel().phoneField.isValid());
        forgot.binding.bNext.performClick();
        TestApp.waitFor("the server's error", () -> "No account matches 509999999".equals(
                ((TextView) forgot.requireView().findViewById(R.id.tvError)).getText().toString()));

        forgot.binding.etPhone.setText("501210007");
        TestApp.waitFor("the phone to be valid", () -> forgot.getViewModel().phoneField.isValid());
        forgot.binding.bNext.performClick();
        shown(auth, ResetPasswordFragment.class);
        // The server's record for the phone keeps reset_to, so the assertion shows where the code
        // went.
        assertEquals("501210007", TestApp.server.user("501210007").get("reset_to").getAsString()); // the pin went to the phone
    }

    @Test
    public void termsThenPrivacyComeFromTheServer() {
        // The tests expect GOTO 0 to open TermsFragment directly.
        AuthActivity auth = startAuth(bundle("GOTO", 0));
        TermsFragment terms = shown(auth, TermsFragment.class);
        TextView content = terms.getBinding().mTitleText;
        TestApp.waitFor("the terms", () -> content.getText().toString().contains("Terms of service of the stand-in server."));
        // The anchor's words keep its link, and a bare address gets one.
        Spanned text = (Spanned) content.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // getSpans gives no set order, so the links are sorted by where they start before being
        // compared in text order: the help link first, then the privacy address.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        assertEquals(Arrays.asList("https://app.example/help", "https://app.example/privacy"),
                Arrays.stream(links).map(URLSpan::getURL).collect(Collectors.toList()));
        // The same TextView stays in use, so the wait below reads the privacy text from content.
        terms.getBinding().mSecondaryButton.performClick(); // agree
        TestApp.waitFor("the privacy policy", () -> content.getText().toString().contains("Privacy policy of the stand-in server."));
    }

    @Test
    public void aGuestSkipsToHomeAndATabNeedingAnAccountSendsThemToAuth() {
        AuthActivity auth = startAuth(null);
        // Skipping on the landing screen must start HomeActivity, whose intent is then built into
        // a live activity.
        auth.findViewById(R.id.bSkip).performClick();
        Intent next = TestApp.nextScreen(auth);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // Selecting tab 1 as a guest must send the user to AuthActivity with fromHome set true in
        // its extra_bundle.
        Intent toAuth = TestApp.nextScreen(home);
        assertEquals(AuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertTrue(toAuth.getBundleExtra("extra_bundle").getBoolean("fromHome"));
    }

    /**
     * A one-key Bundle for startAuth's "extra_bundle", used for the GOTO start option.
     */
    static Bundle bundle(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }
}
