/*
 * Drives the secret-question flows end to end under Robolectric. Each test signs a new user up
 * through AccountJobsTest.signUp, runs setQuestions to store questions 1 to 3 with the ANSWERS,
 * then opens AuthActivity at a GOTO screen and clicks through the fragments it shows by reading
 * their bindings. Screens load from the server asynchronously, so every step waits with
 * TestApp.waitFor instead of assuming the next screen is there. Results are checked on screen and
 * in the user JSON the server keeps: the "secrets" object, the email and the phone. The helpers
 * pick, answerSecretQuestions and enterCode each expect their own fragment to be shown in the auth
 * container when they are called.
 */
package app.obrabex.authentication.ui;

import static app.obrabex.authentication.ui.AccountJobsTest.idle;
import static app.obrabex.authentication.ui.AccountJobsTest.open;
import static app.obrabex.authentication.ui.AccountJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.account.ui.AdditionalInformationFragment;
import app.account.ui.AskSecretQuestionFragment;
import app.account.ui.ChangeEmailFragment;
import app.account.ui.ChangePhoneFragment;
import app.account.ui.ChangeSecretQuestionFragment;
import app.account.ui.QuestionVerificationFragment;
import app.account.ui.SecretQuestionFragment;
import app.account.ui.SelectQuestionFragment;
import app.account.ui.UpdateProfileFragment;
import app.account.ui.VerificationFragment;
import app.obrabex.home.ui.HomeActivity;
import app.ui.binding2.FaqBinding;
import app.ui.binding2.ProfileEditBinding;
import app.ui.binding2.VerifyInputBinding;

/**
 * Secret questions (chosen from the server's list and answered after a first profile set-up) and the
 * e-mail (GOTO 9) and phone (GOTO 8) changes they guard, run through AuthActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretQuestionJobsTest {
    /** Answers as people write them, with brackets, checked as they are typed. */
    private static final String[] ANSWERS = {"Alpha (home)", "Bravo (school)", "Charlie (pet)"};

    /**
     * Each test runs inside TestApp.host(), the same rule StartJobsTest uses.
     */
    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        // Only the effect of asking for the URL is wanted here; the returned value is dropped.
        TestApp.server.apiUrl();
    }

    @Test
    public void firstProfileSetUpEndsWithChoosingAndAnsweringThreeDifferentSecretQuestions() {
        // The returned email is the key every later TestApp.server.user lookup uses for this user.
        String email = AccountJobsTest.signUp();
        // Passing true makes this run also try to pick a question that is already taken, which
        // checks the refusal toast.
        AuthActivity auth = setQuestions(true);
        // Saving the last set-up step finishes AuthActivity, and only then is the screen started
        // next read.
        TestApp.waitFor("the screen to close", auth::isFinishing);
        assertEquals(HomeActivity.class.getName(), TestApp.nextScreen(auth).getComponent().getClassName());
        JsonObject secrets = TestApp.server.user(email).getAsJsonObject("secrets");
        // setQuestions picked list positions 0, 1 and 2 for slots one to three, so slot i must
        // hold id i; for example i = 2 expects q2_id 2 and the answer "Bravo (school)".
        for (int i = 1; i <= 3; i++) {
            assertEquals(i, secrets.get("q" + i + "_id").getAsInt());
            assertEquals(ANSWERS[i - 1], secrets.get("q" + i + "_answer").getAsString());
        }
    }

    @Test
    public void changeEmailAsksTwoSecretAnswersThenVerifiesTheCodeSentToTheNewAddress() {
        String email = AccountJobsTest.signUp();
        // Passing false skips the refusal check; the test needs only the stored questions before
        // it opens the change screen.
        TestApp.waitFor("the screen to close", setQuestions(false)::isFinishing);
        // The prefix keeps the new address unique, because the signed-up address already is.
        String newEmail = "new-" + email;

        // The first screen shown asks the stored questions, so answerSecretQuestions must run
        // before the change form can be cast.
        AuthActivity auth = open(9);
        answerSecretQuestions(auth);
        FaqBinding form = ((ChangeEmailFragment) shown(auth)).binding;
        // The form is filled only after the loaded current address appears, which shows the screen
        // has its data from the server.
        TestApp.waitFor("the current address", () -> email.equals(form.tvCurrentEmail.getText().toString()));
        form.etInputOne.setText(newEmail);
        form.btnSubmit.performClick();
        enterCode(auth, newEmail);
        TestApp.waitFor("the screen to close", auth::isFinishing);
        assertTrue(shadowOf(auth).getResultIntent().getBooleanExtra("emailChanged", false));
        // After the change the server no longer finds the user under the old address, and the new
        // one is marked confirmed by the code.
        assertNull(TestApp.server.user(email));
        assertTrue(TestApp.server.user(newEmail).get("email_confirmed").getAsBoolean());

        // Opening the change screen a second time shows that the app now loads the new address.
        AuthActivity again = open(9);
        answerSecretQuestions(again);
        assertEquals(newEmail, ((ChangeEmailFragment) shown(again)).binding.tvCurrentEmail.getText().toString());
    }

    @Test
    public void changePhoneAsksTwoSecretAnswersThenVerifiesTheCodeSentToTheNewNumber() {
        String email = AccountJobsTest.signUp();
        TestApp.waitFor("the screen to close", setQuestions(false)::isFinishing);
        // The clock's remainder mod 9999999 is added to 520000000, so a non-negative remainder
        // gives nine digits starting 52; a remainder of 1234567 gives 521234567.
        String newPhone = String.valueOf(520000000L + (System.nanoTime() % 9999999L));

        AuthActivity auth = open(8);
        answerSecretQuestions(auth);
        ProfileEditBinding form = ((ChangePhoneFragment) shown(auth)).binding;
        // The screen fills in the dial code of the phone's country from the server's list.
        TestApp.waitFor("the dial code", () -> form.emailInput.getText().toString().startsWith("+"));
        // On this screen nameInput takes the phone number, and emailInput holds the dial code.
        form.nameInput.setText(newPhone);
        form.saveButton.performClick();
        enterCode(auth, newPhone);
        TestApp.waitFor("the screen to close", auth::isFinishing);
        // The server stores the number as typed, without the dial code.
        assertEquals(newPhone, TestApp.server.user(email).get("phone").getAsString());

        AuthActivity again = open(8);
        answerSecretQuestions(again);
        ProfileEditBinding shownAgain = ((ChangePhoneFragment) shown(again)).binding;
        // The test ends once the screen's own load of the countries is back (a late answer ran in the next test's start).
        TestApp.waitFor("the dial code", () -> shownAgain.emailInput.getText().toString().startsWith("+"));
        // subtitleText shows the number now stored.
        assertEquals(newPhone, shownAgain.subtitleText.getText().toString());
    }

    @Test
    public void settingsSecretQuestionsShowsTheStoredQuestionsAndChangesThemWithTheCodeSent() {
        String email = AccountJobsTest.signUp();
        TestApp.waitFor("the screen to close", setQuestions(false)::isFinishing);

        AuthActivity auth = open(12); // Settings > Secret questions
        SecretQuestionFragment screen = (SecretQuestionFragment) shown(auth);
        // confirmButton becomes enabled only once the stored questions have arrived.
        TestApp.waitFor("the stored questions", screen.binding.confirmButton::isEnabled);
        assertEquals("What was the name of your first school?", screen.binding.titleView.getText().toString());
        screen.binding.confirmButton.performClick();
        // Confirm opens an AlertDialog that asks where to send the code, and its positive button
        // is the one that is clicked.
        Dialog via = ShadowDialog.getLatestDialog();
        assertTrue(via instanceof AlertDialog && via.isShowing());
        ((AlertDialog) via).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // via e-mail
        // The server records where it sent the code under secrets_code_to, which must be the
        // user's own address.
        TestApp.waitFor("the code sent to the e-mail", () -> TestApp.server.user(email).has("secrets_code_to"));
        assertEquals(email, TestApp.server.user(email).get("secrets_code_to").getAsString());

        TestApp.waitFor("the code screen", () -> shown(auth) instanceof QuestionVerificationFragment);
        QuestionVerificationFragment verify = (QuestionVerificationFragment) shown(auth);
        // lastCode reads the code the server sent to this address, so no real mailbox is involved.
        verify.binding.inputField.setText(TestApp.server.lastCode(email));
        verify.binding.submitButton.performClick();
        TestApp.waitFor("the questions to change", () -> shown(auth) instanceof ChangeSecretQuestionFragment);
        ChangeSecretQuestionFragment change = (ChangeSecretQuestionFragment) shown(auth);
        // The change screen opens with the stored answer for slot one already filled in.
        assertEquals(ANSWERS[0], change.binding.etAnswerOne.getText().toString());
        TextView[] questions = {change.binding.tvQuestionOne, change.binding.tvQuestionTwo, change.binding.tvQuestionThree};
        // Slot one gets list position 3 and slot two gets position 4; the checks below read q1_id
        // 4, and q3 keeps id 3 and its old answer.
        for (int i = 0; i < 2; i++) {
            questions[i].performClick();
            pick(auth, 3 + i); // questions 4 and 5; the third stays
        }
        assertEquals("In which city were you born?", change.binding.tvQuestionOne.getText().toString());
        change.binding.etAnswerOne.setText("Delta");
        // Only slot one has a new answer when Save is pressed.
        change.binding.bSave.performClick();
        TestApp.waitFor("the screen to close", auth::isFinishing);
        JsonObject secrets = TestApp.server.user(email).getAsJsonObject("secrets");
        assertEquals(4, secrets.get("q1_id").getAsInt());
        assertEquals(3, secrets.get("q3_id").getAsInt());
        assertEquals("Delta", secrets.get("q1_answer").getAsString());
        assertEquals(ANSWERS[2], secrets.get("q3_answer").getAsString());
    }

    // ------------------------------------------------------------------ the user's steps

    /**
     * Completes a first profile (GOTO 4 > additional information > secret questions) and picks questions 1, 2, 3;
     * checkRefusal also tries to pick question 1 twice.
     */
    private static AuthActivity setQuestions(boolean checkRefusal) {
        // GOTO 4 opens the profile form of a first set-up, which leads on to additional
        // information and then to the questions.
        AuthActivity auth = open(4);
        UpdateProfileFragment profile = (UpdateProfileFragment) shown(auth);
        // The form is used only after it has loaded with the first name Mona.
        TestApp.waitFor("the profile", () -> "Mona".equals(profile.binding.firstNameInput.getText().toString()));
        // tertiaryButton moves on from the profile to additional information.
        profile.binding.tertiaryButton.performClick();
        TestApp.waitFor("additional information", () -> shown(auth) instanceof AdditionalInformationFragment);
        AdditionalInformationFragment info = (AdditionalInformationFragment) shown(auth);
        info.binding.codeInput.setText("Handy with tools");
        info.binding.emailInput.setText("Ten years of plumbing.");
        // Submitting additional information leads to the question screen, not to a finished
        // activity.
        info.binding.submitButton.performClick();
        TestApp.waitFor("the secret questions", () -> shown(auth) instanceof ChangeSecretQuestionFragment);
        ChangeSecretQuestionFragment screen = (ChangeSecretQuestionFragment) shown(auth);

        // The index i is both the slot being filled and the list position picked, so slots one to
        // three get positions 0 to 2.
        for (int i = 0; i < 3; i++) {
            // The question screen's view is built anew each time the list closes.
            TextView[] questions = {screen.binding.tvQuestionOne, screen.binding.tvQuestionTwo, screen.binding.tvQuestionThree};
            questions[i].performClick();
            // For the second slot, position 0, which slot one already holds, is tried first; the
            // toast and the still-open list show the refusal, and the pick of position i that
            // follows goes on as usual.
            if (checkRefusal && i == 1) {
                pick(auth, 0);
                assertEquals("This question is already selected. Please select a different question.",
                        ShadowToast.getTextOfLatestToast());
                assertTrue(shown(auth) instanceof SelectQuestionFragment);
            }
            pick(auth, i);
            // After each pick the list closes and the same ChangeSecretQuestionFragment instance
            // is shown again.
            assertSame(screen, shown(auth));
        }
        assertEquals("What was the name of your first school?", screen.binding.tvQuestionOne.getText().toString());
        screen.binding.etAnswerOne.setText("a slip");
        // Clear is reached through the fragment's view by its id. The wait that follows allows for
        // the clearing to land after the click.
        screen.requireView().findViewById(R.id.bClear).performClick();
        TestApp.waitFor("the answers cleared", () -> screen.binding.etAnswerOne.getText().length() == 0);
        screen.binding.etAnswerOne.setText(ANSWERS[0]);
        screen.binding.etAnswerTwo.setText(ANSWERS[1]);
        screen.binding.etAnswerThree.setText(ANSWERS[2]);
        // Save is only clicked here; the callers wait for the activity to finish.
        screen.binding.bSave.performClick();
        return auth;
    }

    /** Taps the row at this position of the secret question list. */
    private static void pick(AuthActivity auth, int position) {
        SelectQuestionFragment list = (SelectQuestionFragment) shown(auth);
        RecyclerView rows = list.binding.rvQuestionsList;
        // Robolectric does not lay the list out by itself. Measuring and laying it out in a 1000
        // by 4000 box on every poll creates row holders once the adapter has data, and
        // findViewHolderForAdapterPosition returns null until that row exists.
        TestApp.waitFor("the questions", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // idle() lets the work that follows the click run before the caller reads the next screen.
        idle();
    }

    /** Answers the two stored questions the screen asks (a wrong answer is refused first) and goes on. */
    private static void answerSecretQuestions(AuthActivity auth) {
        AskSecretQuestionFragment screen = (AskSecretQuestionFragment) shown(auth);
        // oldPasswordText turns non-empty once the two stored questions have loaded, so only then
        // can the answers be chosen.
        TestApp.waitFor("the stored questions", () -> !screen.getViewModel().oldPasswordText.get().isEmpty());
        screen.binding.etAnswerOne.setText("wrong");
        // maxLength and minLength are used as the 1-based numbers of the two questions asked, so
        // ANSWERS[n - 1] is the stored answer; minLength 1 would select "Alpha (home)".
        screen.binding.etAnswerTwo.setText(ANSWERS[screen.getViewModel().maxLength - 1]);
        screen.binding.button.performClick();
        // A wrong first answer keeps the same screen shown, which is the refusal being checked.
        assertSame(screen, shown(auth));
        screen.binding.etAnswerOne.setText(ANSWERS[screen.getViewModel().minLength - 1]);
        screen.binding.button.performClick();
        idle();
    }

    /**
     * Fills in the code last sent to sentTo on the VerificationFragment and submits it; callers
     * then wait for the activity to finish.
     */
    private static void enterCode(AuthActivity auth, String sentTo) {
        TestApp.waitFor("the code screen", () -> shown(auth) instanceof VerificationFragment);
        VerificationFragment verify = (VerificationFragment) shown(auth);
        // getBinding is cast because VerificationFragment returns it as a general type.
        VerifyInputBinding binding = (VerifyInputBinding) verify.getBinding();
        binding.inputField.setText(TestApp.server.lastCode(sentTo));
        // Submit is clicked only after the view model accepts the code, so the click is not made
        // on a field that is still invalid.
        TestApp.waitFor("the code to be valid", () -> verify.getViewModel().codeField.isValid());
        binding.submitButton.performClick();
    }
}
