/*
 * Starts each activity under Robolectric with the app's own Application and polls its fragment
 * manager until the expected first fragment appears. The host rule runs around the test, and
 * touching TestApp.server first sets the server's URLs before the app reads them. Chat is reached
 * last: a session is stored, and ChatService's binder is registered so the activity's bindService
 * connects.
 */
package com.app.aydo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.auth.fragments.WelcomeFragment;
import app.jobs.ui.MessageListFragment;
import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.onboarding.ui.OnboardingFragment;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.splash.ui.SplashActivity;
import app.splash.ui.SplashFragment;
import app.ui.fragments.HelpFragment;

/** Each activity starts through the app's own start and wiring and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {
    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        // Only the access matters: it runs TestApp's static setup, which starts the server and
        // sets the URL properties.
        TestApp.server.apiUrl();
    }

    private static <A extends FragmentActivity> A start(Class<A> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Screens read their arguments from one Bundle under "extra_bundle"; with null extras the
        // intent carries none.
        if (extras != null) intent.putExtra("extra_bundle", extras);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertShows(FragmentActivity activity, Class<? extends Fragment> first) {
        // Polls through TestApp.waitFor, so fragments added after the main looper runs still
        // count; fails after about 20 s.
        TestApp.waitFor(first.getSimpleName() + " in " + activity.getClass().getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (first.isInstance(fragment)) return true;
            }
            return false;
        });
    }

    @Test
    public void eachActivityOpensItsFirstScreen() {
        assertShows(start(SplashActivity.class, null), SplashFragment.class);
        assertShows(start(OnboardingActivity.class, null), OnboardingFragment.class);
        assertShows(start(AuthActivity.class, null), WelcomeFragment.class);
        Bundle help = new Bundle();
        // GOTO 0 is the value that makes ProfileSettingsActivity open HelpFragment.
        help.putInt("GOTO", 0);
        assertShows(start(ProfileSettingsActivity.class, help), HelpFragment.class);

        // A guest lands on home's job tabs; chat needs a session.
        HomeActivity home = start(HomeActivity.class, null);
        // For a guest only some fragment is required, not a given one.
        assertTrue(home.getSupportFragmentManager().getFragments().size() > 0);
        AydoApplication app = (AydoApplication) RuntimeEnvironment.getApplication();
        app.helper.login("session-token");
        // The host binds no service by itself: the chat screen gets ChatService's binder as Android would hand it.
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChatService.class), service.onBind(new Intent(app, ChatService.class)));
        Bundle chat = new Bundle();
        // Notification type 7 with resource 1 is the extra set that makes ChatActivity open to
        // MessageListFragment.
        chat.putInt("notification_type", 7);
        chat.putInt("resource_id", 1);
        Activity chatActivity = start(ChatActivity.class, chat);
        assertShows((FragmentActivity) chatActivity, MessageListFragment.class);
    }
}
