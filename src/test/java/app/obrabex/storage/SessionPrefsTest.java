/*
 * Checks that SessionPrefs keeps a session in SharedPreferences across instances. A login written
 * by one instance is read by the next, and after logout a later instance is logged out with no
 * token.
 */
package app.obrabex.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionPrefsTest {
    private final SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);

    @Test
    public void aSessionIsKeptAndReloadedUntilLogout() {
        new SessionPrefs(shared, new Gson()).login("token-1");

        // A fresh instance over the same preferences sees only what login wrote there, not any
        // state held by the first instance.
        SessionPrefs reloaded = new SessionPrefs(shared, new Gson());
        assertTrue(reloaded.loggedIn.get());
        assertEquals("token-1", reloaded.authHeader.get().getStoken());

        reloaded.logout();
        SessionPrefs afterLogout = new SessionPrefs(shared, new Gson());
        assertFalse(afterLogout.loggedIn.get());
        // After logout the header object is still returned, just with a null token.
        assertNull(afterLogout.loadAuthHeader().getStoken());
    }
}
