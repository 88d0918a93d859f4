/*
 * Walks the app's way in on a phone-sized screen using real touches. On each screen it asserts
 * that every clickable view or input has a size, lies inside the window, and is the view that a
 * touch on its centre reaches. next builds the activity named by the intent the current one
 * started. touch runs check on the screen and then sends a down and up pair through the root view.
 * check draws frames so that layout and pager motion settle, gathers the shown views with collect,
 * and compares each one against hit, the test's own model of touch dispatch. Every step shares the
 * main looper, so every touch ends by idling it.
 */
package com.app.aydo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.obrabex.splash.ui.SplashActivity;

/**
 * The way in by touch from the first screen, on a phone of 360 x 740 dp drawn as a device draws it: onboarding,
 * welcome, sign in, forgot password, sign up and its country picker, then home's tabs once signed in. On each screen
 * every control shows (no 0 px), lies on the screen, and a touch on its centre reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {
    /**
     * Runs host's before and after around the test, so per-process state from any earlier app
     * start is reset before the splash is built.
     */
    @Rule
    public final TestRule host = TestApp.host();

    @BeforeClass
    public static void startServer() {
        // Touching TestApp.server loads TestApp, whose static block starts the server and sets the
        // URL properties before any activity here is built; the returned URL is not used.
        TestApp.server.apiUrl();
    }

    @Test
    public void eachScreenOnTheWayInShowsItsControlsWhereATouchReachesThem() {
        // setup() drives create, start, resume and visible, so the splash's views are attached and
        // laid out before its player is looked up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calling the completion listener the splash gave its VideoView plays the part of the
        // video ending, after which the splash is expected to start the next screen that next
        // waits for.
        shadowOf((VideoView) splash.findViewById(R.id.vvPlayer)).getOnCompletionListener().onCompletion(null);
        Activity onboarding = next(splash);
        // Closing onboarding is what makes it start the screen that next(onboarding) picks up.
        touch(onboarding, withText(onboarding, "Close"));

        // Sign in, forgot password and sign up are all reached inside this one activity, so each
        // onBackPressed steps back one screen within it; two presses return to the screen that has
        // bSignUp.
        Activity auth = next(onboarding);
        touch(auth, auth.findViewById(R.id.bSignIn));
        touch(auth, withText(auth, "Forgot password?"));
        // Forgot password gets no further touch, so it is checked here directly.
        check(auth);
        auth.onBackPressed();
        auth.onBackPressed();
        touch(auth, auth.findViewById(R.id.bSignUp));
        touch(auth, auth.findViewById(R.id.tvCountry));
        // The countries arrive in the background; more than one row shows the list has filled, so
        // check does not pass on an empty list.
        TestApp.waitFor("the countries", () -> ((RecyclerView) auth.findViewById(R.id.rvSelectableList)).getChildCount() > 1);
        check(auth);
        auth.onBackPressed();
        auth.onBackPressed();

        // The account is made through the API rather than the screens, so the sign-in form can be
        // filled with known details.
        JsonObject account = new JsonObject();
        account.addProperty("first_name", "Rana");
        account.addProperty("last_name", "Haddad");
        account.addProperty("email", "rana.phone@example.com");
        account.addProperty("phone", "501230360");
        account.addProperty("password", "Passw0rd1");
        account.addProperty("country_code", "AE");
        // A verified account with a profile: the home screen shows no snackbar over its tabs.
        String token = TestApp.call("POST", "auth/sign_up", null, account).get("token").getAsString();
        // The PIN is looked up under the phone number that validate_token returns, which is the
        // key the server's lastCode is asked for.
        TestApp.call("PUT", "auth/verify_phone", token, JsonParser.parseString(
                "{\"pin\":\"" + TestApp.server.lastCode(
                TestApp.call("GET", "auth/validate_token", token, null).get("phone").getAsString()) + "\"}").getAsJsonObject());
        // Email confirmation sends the code as a query parameter on a GET, with the same token.
        TestApp.call("GET", "auth/confirm_email?code=" + TestApp.server.lastCode("rana.phone@example.com"), token, null);
        TestApp.call("PUT", "users/edit_profile", token, JsonParser.parseString("{\"tagline\":\"Gardener\"}").getAsJsonObject());
        touch(auth, auth.findViewById(R.id.bSignIn));
        List<View> inputs = new ArrayList<>();
        // Gathered in drawing order, the first EditText is taken as the email field and the second
        // as the password.
        collect(auth.getWindow().getDecorView(), inputs);
        inputs.removeIf(v -> !(v instanceof EditText));
        ((EditText) inputs.get(0)).setText("rana.phone@example.com");
        ((EditText) inputs.get(1)).setText("Passw0rd1");
        // This touch submits the form; the earlier touch on R.id.bSignIn only opened it.
        touch(auth, withText(auth, "Sign in"));
        TestApp.chatService(); // the host binds no service by itself
        Activity home = next(auth);
        // Each tab is found inside the bottom navigation only, so the same text elsewhere is never
        // touched, and every touch first checks the screen the previous tab left.
        for (String tab : new String[]{"Post job", "My jobs", "Messages", "Profile", "All jobs"}) {
            touch(home, withText(home.findViewById(R.id.bottom_navigation), tab));
        }
        // The last tab has no touch after it, so its screen is checked here.
        check(home);
    }

    private static Activity next(Activity from) {
        Intent intent = TestApp.nextScreen(from);
        try {
            // The intent is passed to the new activity, so its extras reach the next screen.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A component class missing from the test classpath fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Checks the screen the control is on, then touches the control's centre as a finger does. */
    private static void touch(Activity activity, View control) {
        check(activity);
        // Window coordinates match what the root view's dispatchTouchEvent expects.
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // For example, a 100 x 40 px button at (20, 600) is touched at (70, 620).
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root lets a covering view take the touch instead, as it would on a
        // device.
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down makes a tap, not a long press, so click listeners fire.
        control.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // An always-true condition idles the main looper once, running the click and whatever it
        // posted.
        TestApp.waitFor("the touch", () -> true);
    }

    /** Every control on the activity's screen: not 0 px, on the screen, and reached by a touch on its centre. */
    private static void check(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A second of frames, each drawn as a device draws it: a pager's page change settles.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            // Idling 50 ms before each draw lets animations and posted layout passes advance, and
            // drawing into the bitmap runs the draw pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            // Only clickable views and inputs count as controls; labels and containers are
            // skipped.
            if (!view.isClickable() && !(view instanceof EditText)) continue;
            String name = describe(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " is 0 px");
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Rows in a list or scroll view may extend past its edge, so they skip the on-screen
            // test.
            boolean scrolls = inScrollingList(view);
            if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                    || at[1] + view.getHeight() > root.getHeight())) {
                throw new AssertionError(name + " is off the screen at " + at[0] + "," + at[1]);
            }
            // A scrolled row whose centre is below the window cannot be touched, so it is not
            // hit-tested.
            if (scrolls && at[1] + view.getHeight() / 2 > root.getHeight()) continue;
            View reached = hit(root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
            // The touch reaches the control when the view it lands on is the control, is inside
            // it, or is a clickable ancestor around it.
            if (reached == null || !isIn(reached, view) && !isIn(view, reached)) {
                throw new AssertionError(name + " is covered: a touch reaches " + (reached == null ? "nothing" : describe(reached)));
            }
        }
    }

    /** The shown views, less the pages of a pager that are off to its sides. */
    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // A pager's current page sits at the pager's scroll offset, so pages with another left
        // edge are the neighbours beside it and are dropped along with their children.
        if (view.getParent() instanceof ViewPager && view.getLeft() != ((View) view.getParent()).getScrollX()) return;
        out.add(view);
        // Depth first, each parent before its children, with children in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean inScrollingList(View view) {
        // The walk stops at the view root, whose parent is not a View.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof AdapterView) return true;
        }
        return false;
    }

    /** The view a touch at the point goes to: the last drawn clickable one under it (or an input). */
    private static View hit(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The right and bottom edges are exclusive, so a point on the boundary belongs to the
        // neighbour.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        // Children are tried from last to first because a later child is drawn on top; a view that
        // is not a group starts at -1 and skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) return child;
        }
        // With no hit among its children, a view answers for itself only if it is clickable or an
        // input; null lets earlier siblings or the parent answer.
        return view.isClickable() || view instanceof EditText ? view : null;
    }

    private static boolean isIn(View view, View ancestor) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            // A view counts as inside itself.
            if (p == ancestor) return true;
        }
        return false;
    }

    private static View withText(Activity activity, String text) {
        // Searches the whole window, starting from its decor view.
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The control that shows the text: the view itself or the clickable row or tab around it. */
    private static View withText(View in, String text) {
        List<View> views = new ArrayList<>();
        collect(in, views);
        for (View view : views) {
            // contentEquals compares characters only, so styled text still matches its plain
            // string.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                return view;
            }
        }
        throw new AssertionError("no control shows " + text);
    }

    private static String describe(View view) {
        // Ids are shown by their resource entry name, and a view without one shows an empty id.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        // The root's context names the activity, which tells the screens apart in failure
        // messages.
        return view.getClass().getSimpleName() + " " + id + " '" + text + "' in " + view.getRootView().getContext();
    }
}
