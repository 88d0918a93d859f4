/*
 * Builds the app's OkHttp client with its logging, API-key, auth and language interceptors, sends
 * one request to a local MockWebServer and checks the headers that arrived. The auth interceptor
 * reads no storage itself: each test copies the session prefs' auth header into its authHeader
 * field before sending.
 */
package app.api.interceptors;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.obrabex.di.AppModule;
import app.obrabex.di.ApiKeyHeaderProvider;
import app.obrabex.di.LanguageInterceptorProvider;
import app.obrabex.di.LoggingInterceptorProvider;
import app.obrabex.di.OkHttpClientProvider;
import app.obrabex.storage.SessionPrefs;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the plain Application whose SharedPreferences back the session prefs, so
 * the app's own Application class is not used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthHeaderInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private SessionPrefs prefs;
    private AuthHeaderInterceptor authInterceptor;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Robolectric gives each test a fresh application, so values stored by one test are not
        // seen by the next.
        prefs = new SessionPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE), new Gson());
        AppModule module = new AppModule();
        authInterceptor = new AuthHeaderInterceptor();
        // The lambda returns the same interceptor every time, so assigning authHeader after the
        // client is built still changes what later requests carry.
        client = (OkHttpClient) new OkHttpClientProvider(module, new LoggingInterceptorProvider(module),
                new ApiKeyHeaderProvider(module), () -> authInterceptor, new LanguageInterceptorProvider(module)).get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // execute() is synchronous, and close() releases the response so the call leaves nothing
        // open.
        client.newCall(new Request.Builder().url(server.url("/api/jobs?page=1")).build()).execute().close();
        // Blocks until the server has the request, giving its headers as sent after every
        // interceptor ran.
        return server.takeRequest();
    }

    @Test
    public void requestsCarryTheStoredTokenApiKeyAndLanguage() throws Exception {
        prefs.login("token-1");
        authInterceptor.authHeader = prefs.loadAuthHeader();
        RecordedRequest request = send();
        assertEquals("token-1", request.getHeader("Authorization"));
        assertEquals("YOUR_API_KEY", request.getHeader("ApiKey"));
        assertEquals("en", request.getHeader("locale"));
        assertEquals("/api/jobs?page=1", request.getPath());
    }

    @Test
    public void signedOutRequestsCarryAnEmptyAuthorization() throws Exception {
        prefs.login("token-1");
        prefs.logout();
        authInterceptor.authHeader = prefs.loadAuthHeader();
        // An empty string rather than null: after logout the header is still sent, just with no
        // value.
        assertEquals("", send().getHeader("Authorization"));
    }
}
