package com.app.aydo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.splash.ui.SplashActivity;
import standin.server.StandInServer;

/**
 * Starts the app in its host, Robolectric, against the server stand-in: AydoApplication and the launcher
 * SplashActivity as Android starts them, then reports the screen the app goes on to.
 * Run on its own with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        System.setProperty("aydo.api.url", server.apiUrl());
        System.setProperty("aydo.maps.url", server.mapsUrl());
        System.setProperty("aydo.cable.url", server.cableUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    /** Runs the main looper until the activity starts another one, and gives its intent. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no other screen");
    }

    @Test
    public void aFirstStartGoesFromTheSplashToOnboarding() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The host plays no video: the splash video ends at once.
        VideoView video = splash.findViewById(R.id.vvPlayer);
        shadowOf(video).getOnCompletionListener().onCompletion(null);

        Intent next = nextScreen(splash);
        System.out.println("The app went from SplashActivity to " + next.getComponent().getShortClassName());
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
