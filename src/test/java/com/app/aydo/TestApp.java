package com.app.aydo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * The server stand-in the app under test talks to, and waits on the app's main looper. Test classes touch
 * {@link #server} in a {@code @BeforeClass} method, so the settings are in place before the app starts.
 */
public final class TestApp {
    /** One stand-in for the test run; the app reads its address from the settings set here. */
    public static final StandInServer server;

    static {
        try {
            server = new StandInServer().start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("aydo.api.url", server.apiUrl());
        System.setProperty("aydo.maps.url", server.mapsUrl());
        System.setProperty("aydo.cable.url", server.cableUrl());
    }

    private TestApp() {}

    /** Runs the main looper, letting background calls finish, until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** The intent of the next screen the activity starts. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(activity.getClass().getSimpleName() + " to start another screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
