/*
 * Launches SplashActivity under the host rule and ends its video by hand. It then reports and
 * checks which screen starts next, expecting OnboardingActivity on a first start.
 */
package com.app.aydo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.splash.ui.SplashActivity;

/**
 * Starts the app in its host, Robolectric, against the server stand-in: AydoApplication and the launcher
 * SplashActivity as Android starts them, then reports the screen the app goes on to.
 * Run on its own with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        // Reading the URL also runs TestApp's static setup, so the server is up before the app
        // starts.
        System.out.println("Server stand-in at " + TestApp.server.apiUrl());
    }

    @Test
    public void aFirstStartGoesFromTheSplashToOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The host plays no video: the splash video ends at once.
        VideoView video = splash.findViewById(R.id.vvPlayer);
        // The listener is called with a null player; only the callback's own effect matters here.
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        // Waits up to about 20 s for the next started activity and takes it from Robolectric's
        // queue.
        Intent next = TestApp.nextScreen(splash);
        System.out.println("The app went from SplashActivity to " + next.getComponent().getShortClassName());
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
