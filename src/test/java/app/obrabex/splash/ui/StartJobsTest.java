/*
 * Tests the app's start: where SplashActivity goes once its video ends or a link arrives
 * (onboarding, auth, home, or a profile), the onboarding pager, and Learn more. Users come into
 * being in two ways. signUp runs the app's own SignupUsecaseImp, so the session is stored in
 * app().helper, while anotherUser and api post straight to the server with OkHttp to make the
 * other side of a link. Each following screen is built with Robolectric.buildActivity from the
 * Intent the previous screen started, which TestApp.nextScreen returns. The helpers shows and find
 * walk view trees recursively to check text and locate views.
 */
package app.obrabex.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.AydoApplication;
import com.app.aydo.R;
import com.app.aydo.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.account.ui.AdditionalInformationFragment;
import app.account.ui.LearnMoreFragment;
import app.account.ui.UpdateProfileFragment;
import app.jobs.ui.JobDetailFragment;
import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.datainterfaces.models.SignupInput;
import app.obrabex.di.AppComponent;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.usecases.CountryListUsecaseImp;
import app.obrabex.repositories.usecases.SignupUsecaseImp;
import app.onboarding.databinding.OnboardingPagerBinding;
import app.ui.fragments.ProfileFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The app's start: the splash's session check, deep links, onboarding and Learn more, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final TestRule host = TestApp.host();

    /**
     * Counts the users made by signUp for the whole class; together with the clock it keeps each
     * email distinct.
     */
    private static int people;

    @BeforeClass
    public static void server() {
        TestApp.server.apiUrl();
    }

    @Test
    public void aSignedInUserWithAProfileGoesThroughOnboardingToHomeAndNextTimeStraightHome() {
        // The session is stored by signUp, and completeProfile then sets up the profile, so the
        // splash sees a signed-in user with a profile.
        signUp();
        completeProfile();

        // splash(null) starts as from the launcher and ends the video, which gives the screen
        // started next.
        Intent next = splash(null);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The bundle is expected to carry authGOTO 100, which is checked as it stands.
        assertEquals(100, next.getBundleExtra("extra_bundle").getInt("authGOTO"));

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        OnboardingPagerBinding pages = pager(onboarding);
        // Four Next clicks go from page one to page five. The button then reads get_started and
        // nothing has been started yet.
        for (int page = 1; page < 5; page++) pages.nextButton.performClick();
        TestApp.waitFor("the last page", () -> onboarding.getString(R.string.get_started).equals(pages.nextButton.getText().toString()));
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        // Only the click on the last page starts Home.
        pages.nextButton.performClick();
        assertEquals(HomeActivity.class.getName(), TestApp.nextScreen(onboarding).getComponent().getClassName());

        // A second start goes straight to Home, because the onboarding has now been seen.
        assertEquals(HomeActivity.class.getName(), splash(null).getComponent().getClassName());
    }

    @Test
    public void aSessionTheServerRefusesIsSignedOutAndTheSplashGoesToAuth() throws IOException {
        String token = signUp();
        seeOnboardingFromHelp();
        // The token is ended only on the server, and the app still holds it, so the splash can
        // learn of it only by asking.
        api(token, "DELETE", "auth/sign_out", null); // signed out on another device

        Intent next = splash(null);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(-1, next.getBundleExtra("extra_bundle").getInt("GOTO"));
        // The splash clears the local session, both the signed-in flag and the stored token.
        assertFalse(app().helper.isLoggedIn());
        assertNull(app().helper.loadAuthHeader().getStoken());
    }

    @Test
    public void aNewUserSkipsOnboardingToAuthAndBackStepsAPage() {
        // With no one signed in, the splash's next screen is used to build the onboarding.
        Intent next = splash(null);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        OnboardingPagerBinding pages = pager(onboarding);
        pages.nextButton.performClick();
        pages.skipButton.performClick(); // back to the first page
        // Stepping back neither starts another screen nor closes the onboarding.
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        assertFalse(onboarding.isFinishing());
        pages.skipButton.performClick(); // on the first page it skips

        Intent auth = TestApp.nextScreen(onboarding);
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(-1, auth.getBundleExtra("extra_bundle").getInt("GOTO"));
        // Skipping on the first page both starts AuthActivity with GOTO -1 and closes the
        // onboarding.
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void onboardingOpenedFromHelpJustCloses() {
        // Opened from help, the close button only finishes the onboarding and starts no other
        // screen.
        OnboardingActivity onboarding = seeOnboardingFromHelp();
        assertNull(shadowOf(onboarding).getNextStartedActivity());
    }

    @Test
    public void aJobLinkOpensThatJobsDetailInHome() throws IOException {
        signUp();
        JsonObject poster = anotherUser();
        // The job is posted as the other user, and its id is read from the server's reply.
        int job = api(poster.get("token").getAsString(), "POST", "jobs",
                "{\"title\":\"Paint the fence\",\"description\":\"Ten metres\",\"budget\":150,\"service_id\":1,\"status\":1}").get("id").getAsInt();

        // The link's last path segment is the job id. With a link, splash returns the next screen
        // without the video being ended.
        Intent next = splash("https://tasks.example/detail/" + job);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        TestApp.chatService();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home is built from the splash's intent and passes only once its container shows a
        // JobDetailFragment with the job's title.
        TestApp.waitFor("the job's detail", () -> {
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
            return shown instanceof JobDetailFragment && shows(shown.getView(), "Paint the fence");
        });
    }

    @Test
    public void aProfileLinkOpensThatUsersProfile() throws IOException {
        signUp();
        int user = anotherUser().getAsJsonObject("user").get("id").getAsInt();

        // The profile link carries the other user's numeric id and leads to
        // ProfileSettingsActivity.
        Intent next = splash("https://app.example/profile/" + user);
        assertEquals(ProfileSettingsActivity.class.getName(), next.getComponent().getClassName());
        ProfileSettingsActivity psa = Robolectric.buildActivity(ProfileSettingsActivity.class, next).setup().get();
        TestApp.waitFor("the user's profile", () -> {
            Fragment shown = psa.getSupportFragmentManager().findFragmentById(R.id.flProfileSettings);
            // Omar is the first name anotherUser signs up with, so finding it shows the linked
            // user's profile, not the signed-in one.
            return shown instanceof ProfileFragment && shows(shown.getView(), "Omar");
        });
    }

    @Test
    public void aLinkWhoseIdIsNoNumberRunsTheSplashAsUsual() {
        // Links whose id is not a number do not route. The splash stays open, plays its video and
        // then goes to the onboarding as a plain start does.
        for (String link : new String[] {"https://tasks.example/detail/abc", "https://app.example/profile/abc"}) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            assertFalse(splash.isFinishing());
            // The completion listener is called directly, standing for the video reaching its end.
            shadowOf((VideoView) splash.findViewById(R.id.vvPlayer)).getOnCompletionListener().onCompletion(null);
            assertEquals(OnboardingActivity.class.getName(), TestApp.nextScreen(splash).getComponent().getClassName());
        }
    }

    @Test
    public void learnMoreOpensFromCompletingTheProfileAndClosesBackToIt() {
        signUp();
        // GOTO 4 opens the profile form, and its primaryButton leads to Learn more.
        AuthActivity auth = auth(4);
        TestApp.waitFor("the profile form", () -> shown(auth) instanceof UpdateProfileFragment);
        ((UpdateProfileFragment) shown(auth)).binding.primaryButton.performClick();

        TestApp.waitFor("the company registration notes", () ->
                shown(auth) instanceof LearnMoreFragment && shows(shown(auth).getView(), "For registering companies"));
        assertFalse(((LearnMoreFragment) shown(auth)).getView().findViewById(R.id.bNext).isShown()); // nothing wires it
        ((LearnMoreFragment) shown(auth)).getView().findViewById(R.id.bDisagree).performClick();
        // bDisagree returns to the profile form, not out of AuthActivity.
        TestApp.waitFor("the profile form again", () -> shown(auth) instanceof UpdateProfileFragment);
    }

    // ------------------------------------------------------------------ the user's steps

    private static AydoApplication app() {
        // The running application, whose helper holds the session the tests sign in and check.
        return (AydoApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the app's launcher (with a link, or as from the launcher), ends the video; returns the next screen. */
    private static Intent splash(String link) {
        // A plain start uses ACTION_MAIN and a link uses ACTION_VIEW with the parsed link.
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        VideoView video = splash.findViewById(R.id.vvPlayer);
        // Only a plain start has its video ended here. The link tests with numeric ids get the
        // next screen without it.
        if (video != null && link == null) shadowOf(video).getOnCompletionListener().onCompletion(null);
        return TestApp.nextScreen(splash);
    }

    /** Signs a new user up through the app's sign-up use case, which stores the session; returns the token. */
    private static String signUp() {
        // The pre-increment makes the first user number 1.
        int n = ++people;
        AppComponent component = (AppComponent) app().getAppComponent();
        // The use case is put together by hand from AppComponent's repositories, so it stores the
        // session the way the app does.
        SignupUsecaseImp signUp = new SignupUsecaseImp(component.authRepository.get(), app().helper,
                new CountryListUsecaseImp(component.authRepository.get(), component.authRepository2.get()), component.authRepository2.get());
        // A one-element array lets the error lambda record a message that the test reads
        // afterwards.
        String[] error = new String[1];
        SignupInput input = new SignupInput("Mona", "Said", "start" + n + "-" + System.nanoTime() + "@example.com",
                "54" + String.format("%07d", (System.nanoTime() / 1000) % 10_000_000), "Secret12", "AE");
        try {
            // runBlocking runs the suspending signup, with done as its continuation. The three
            // lambdas handle loading, success and error, and only the error one records anything.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> signUp.signup(loading -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, e -> { error[0] = e.getMessage(); return Unit.INSTANCE; }, input, done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // A failed sign-up fails here and shows the server's message.
        assertNull(error[0]);
        // The token is read back from the stored session, which shows that the sign-up saved it.
        return app().helper.loadAuthHeader().getStoken();
    }

    /** Fills in the additional information screen, which sets up the user's profile. */
    private static void completeProfile() {
        // GOTO 5 opens the additional information form directly.
        AuthActivity auth = auth(5);
        TestApp.waitFor("the form", () -> shown(auth) instanceof AdditionalInformationFragment);
        AdditionalInformationFragment screen = (AdditionalInformationFragment) shown(auth);
        screen.binding.codeInput.setText("Handy with tools");
        screen.binding.emailInput.setText("Ten years of plumbing.");
        screen.binding.submitButton.performClick();
        // AuthActivity finishes only after the profile has been saved.
        TestApp.waitFor("the profile saved", auth::isFinishing);
    }

    /** Help (profile settings) > How it works: the onboarding opens, and its close button closes it. */
    private static OnboardingActivity seeOnboardingFromHelp() {
        Bundle help = new Bundle();
        // GOTO 0 makes ProfileSettingsActivity show the help topics.
        help.putInt("GOTO", 0);
        ProfileSettingsActivity psa = Robolectric.buildActivity(ProfileSettingsActivity.class,
                new Intent().putExtra("extra_bundle", help)).setup().get();
        RecyclerView list = find(psa.findViewById(R.id.flProfileSettings), RecyclerView.class);
        // The list has no rows until its adapter holds all five topics.
        TestApp.waitFor("the help topics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        // The list is laid out by hand so that row holders exist; position 1 is How it works.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // How it works

        Intent next = TestApp.nextScreen(psa);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // On the first page the skip button closes the onboarding.
        pager(onboarding).skipButton.performClick();
        assertTrue(onboarding.isFinishing());
        return onboarding;
    }

    private static OnboardingPagerBinding pager(OnboardingActivity onboarding) {
        Fragment fragment = onboarding.getSupportFragmentManager().findFragmentById(R.id.fOnboarding);
        // The condition is true at once, so this call does only what waitFor does before it
        // checks.
        TestApp.waitFor("the pages", () -> true);
        // DataBindingUtil.getBinding returns the binding bound to the fragment's root view, which
        // gives access to the pager's buttons.
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static AuthActivity auth(int screen) {
        Bundle extras = new Bundle();
        extras.putInt("GOTO", screen);
        // Screens read the target under GOTO inside the "extra_bundle" extra, the same key the
        // splash's intents carry.
        return Robolectric.buildActivity(AuthActivity.class, new Intent().putExtra("extra_bundle", extras)).setup().get();
    }

    private static Fragment shown(AuthActivity auth) {
        // The fragment now shown in AuthActivity's container, or null if none.
        return auth.getSupportFragmentManager().findFragmentById(R.id.fAuthContainer);
    }

    /** Another user, signed up on the stand-in's API (the other side of a link): {token, user}. */
    private static JsonObject anotherUser() throws IOException {
        // The same number is used for both the email and the phone, so both change on every call;
        // n = 42 gives the phone 570000042.
        long n = System.nanoTime() / 1000 % 10_000_000;
        return api(null, "POST", "auth/sign_up", "{\"first_name\":\"Omar\",\"last_name\":\"Ali\",\"email\":\"omar" + n
                + "@example.com\",\"phone\":\"57" + String.format("%07d", n) + "\",\"password\":\"Secret12\",\"country_code\":\"AE\"}");
    }

    private static JsonObject api(String token, String method, String path, String json) throws IOException {
        // Every call sends a JSON body, "{}" when none is given, because OkHttp requires a body
        // for POST.
        Request.Builder request = new Request.Builder().url(TestApp.server.apiUrl() + path)
                .method(method, RequestBody.create(json == null ? "{}" : json, MediaType.get("application/json")));
        // The token is sent as the whole Authorization header value.
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            // A failed call puts the method, the path and the reply body in the assertion message.
            assertTrue(method + " " + path + ": " + text, response.isSuccessful());
            // Every reply is expected to be a JSON object.
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static boolean shows(View view, String text) {
        // Searches depth first and matches any TextView whose text contains the given string, not
        // only text that equals it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Returns the first view of the type in depth-first order, the view itself first, or null
        // if none matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
