/*
 * Sends one geocode request through the client built by HttpClientProvider to a local
 * MockWebServer and compares the raw path it received, so the query's encoding and the order of
 * its parameters are checked together.
 */
package app.api.interceptors;

import static org.junit.Assert.assertEquals;

import app.obrabex.di.ApiKeyQueryProvider;
import app.obrabex.di.AppModule;
import app.obrabex.di.HttpClientProvider;
import app.obrabex.di.LoggingInterceptorProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

/** The maps client, as the app builds it, adds its key to the query. */
public class ParamInterceptorTest {
    @Test
    public void theKeyIsAddedAndTheEncodedQueryGoesOutAsItWas() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        AppModule module = new AppModule();
        OkHttpClient client = (OkHttpClient) new HttpClientProvider(module, new LoggingInterceptorProvider(module),
                new ApiKeyQueryProvider(module)).get();
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/maps/api/geocode/json?latlng=25.2%2C55.3")).build()).execute().close();
        // The raw path keeps %2C, so any decoding or re-encoding of the existing parameter fails
        // the check; the key comes last, joined with &.
        assertEquals("/maps/api/geocode/json?latlng=25.2%2C55.3&key=YOUR_GOOGLE_API_KEY", server.takeRequest().getPath());
        server.shutdown();
    }
}
