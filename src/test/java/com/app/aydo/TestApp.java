/*
 * Keeps one server for the whole JVM, a JUnit rule that resets per-process app state around each
 * test, and helpers that drive the main looper. The static block starts the server and writes its
 * URLs to system properties before any activity is built, and host's before writes them again
 * before every test. call talks to the server's API directly. waitFor is the polling loop behind
 * nextScreen and row, and it idles the looper after a menu tap. chatService, validatedNetwork and
 * clickMenu set up or reach framework pieces that tests need by hand.
 */
package com.app.aydo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.content.pm.Signature;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.obrabex.repositories.services.ChatService;
import standin.server.StandInServer;

/**
 * The server stand-in the app under test talks to, and waits on the app's main looper. Test classes touch
 * {@link #server} in a {@code @BeforeClass} method, so the settings are in place before the app starts.
 */
public final class TestApp {
    /** One stand-in for the test run; the app reads its address from the settings set here. */
    public static final StandInServer server;

    /**
     * One client is shared by every call, and each call blocks the test thread until the reply
     * arrives.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    static {
        try {
            // If the server cannot start, the class fails to initialise, so every test that
            // touches TestApp fails.
            server = new StandInServer().start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pointTheAppAtTheServer();
    }

    /** The settings are the JVM's: a test class in another sandbox (another graphics mode) has a stand-in of its own. */
    private static void pointTheAppAtTheServer() {
        // Each property carries one server endpoint: the API, the maps and the cable URL.
        System.setProperty("aydo.api.url", server.apiUrl());
        System.setProperty("aydo.maps.url", server.mapsUrl());
        System.setProperty("aydo.cable.url", server.cableUrl());
    }

    /**
     * Nothing is instantiated; every member is static.
     */
    private TestApp() {}

    /**
     * What Android does around each start of the app that the host leaves out ({@code @Rule}): the installed app is
     * signed and runs in its default process, the manifest's init providers (Firebase, Facebook) run, and
     * WorkManager's instance ends with the process.
     */
    public static TestRule host() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // Written again before each test, so the properties hold this server's URLs
                // whatever ran before.
                pointTheAppAtTheServer();
                String name = RuntimeEnvironment.getApplication().getPackageName();
                // The process name equals the package name, which is the default process.
                RuntimeEnvironment.getApplication().getApplicationInfo().processName = name;
                // The package gets a single signature, so code that reads the app's signatures
                // finds one.
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name)
                        .signatures = new Signature[]{new Signature("00")};
                // A new process: Firebase's instances (and its token store) and the LocalBroadcastManager (with the
                // receivers screens left registered) of an earlier app start are gone.
                FirebaseApp.clearInstancesForTest();
                FirebaseInstanceId.clearInstancesForTest();
                try {
                    // LocalBroadcastManager keeps its singleton in the private static mInstance,
                    // and clearing it makes the next getInstance build a fresh one.
                    Field local = LocalBroadcastManager.class.getDeclaredField("mInstance");
                    local.setAccessible(true);
                    local.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                // Each authority is the package name plus the provider's suffix;
                // setupContentProvider creates and attaches the provider, which runs its onCreate.
                Robolectric.setupContentProvider(FirebaseInitProvider.class, name + ".firebaseinitprovider");
                Robolectric.setupContentProvider(FacebookInitProvider.class, name + ".FacebookInitProvider");
            }

            @Override
            protected void after() {
                try {
                    // Both static WorkManagerImpl instances are cleared, so the next app start
                    // initialises WorkManager again.
                    for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                        Field field = WorkManagerImpl.class.getDeclaredField(instance);
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /** One call to the stand-in's API as a user (their token) or a guest (null); a missing body is sent as {}. */
    public static JsonObject call(String method, String path, String token, JsonObject body) {
        // Only a GET without a body sends none, because OkHttp requires a body for methods such as
        // POST and PUT.
        RequestBody json = body == null && method.equals("GET") ? null
                : RequestBody.create(body == null ? "{}" : body.toString(), MediaType.get("application/json"));
        Request.Builder request = new Request.Builder().url(server.apiUrl() + path).method(method, json);
        // The token is sent as the raw Authorization value, with no scheme in front.
        if (token != null) request.header("Authorization", token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            // A non-2xx reply fails the test, showing the status code and the body.
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            // Every reply must be a JSON object, since getAsJsonObject fails on an array or a
            // plain value.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** WorkManager counts the network as connected (API 26+) only once it is validated, as a device's is. */
    public static void validatedNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network is given capabilities in which VALIDATED is set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    /** The ChatService a bindService reaches: the host connects a binding only to the binder it is handed. */
    public static ChatService chatService() {
        Application app = RuntimeEnvironment.getApplication();
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        // The binder from onBind is handed to the shadow, which gives it to any bindService for
        // this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class), service.onBind(null));
        return service;
    }

    /** Runs the main looper, letting background calls finish, until the condition holds (20 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 400 rounds of a 50 ms sleep make up the 20 s. idle runs only tasks that are already due,
        // and the sleeps give background threads time to post their results.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the interruption is not lost.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /**
     * Row {@code position} of the list, laid out as on a phone's screen once the list holds it, with its data-bound
     * views written as a frame writes them before drawing (a row bound in this layout has its rebind still queued).
     */
    public static View row(RecyclerView list, int position) {
        // The one-element array lets the lambda keep the holder it found.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> {
            // Measuring and laying out on every round lets the list create holders for rows whose
            // data arrived since the previous round.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        ViewDataBinding binding = DataBindingUtil.getBinding(holder[0].itemView);
        // A row not built with data binding has no binding and is returned as laid out.
        if (binding != null) binding.executePendingBindings();
        return holder[0].itemView;
    }

    /** The intent of the next screen the activity starts. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(activity.getClass().getSimpleName() + " to start another screen",
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the item of the popup menu on screen (the app's androidx PopupMenu draws it in its own window). */
    @SuppressWarnings("unchecked")
    public static void clickMenu(int id) throws ReflectiveOperationException {
        // WindowManagerGlobal keeps each added window's root view in mViews.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // Copied before reversing so the framework's list is left untouched; the last added
        // window, the popup, is searched first.
        List<View> windows = new ArrayList<>((List<View>) views.get(global));
        Collections.reverse(windows);
        for (View window : windows) {
            ListView menu = listIn(window);
            // A window without a ListView gives a null menu, which skips the loop.
            for (int i = 0; menu != null && i < menu.getAdapter().getCount(); i++) {
                if (menu.getAdapter().getItem(i) instanceof MenuItem && ((MenuItem) menu.getAdapter().getItem(i)).getItemId() == id) {
                    // performItemClick runs the list's item click listener, which carries out the
                    // menu action.
                    menu.performItemClick(null, i, i);
                    waitFor("the menu action", () -> true);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    private static ListView listIn(View view) {
        // Returns the first ListView found depth first, or null if there is none.
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }
}
