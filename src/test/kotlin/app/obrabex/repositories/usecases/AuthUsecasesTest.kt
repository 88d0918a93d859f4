/*
 * Runs the sign-up and sign-in use cases against a local test server that is started fresh for
 * each test. The network stack is built by hand from the app's providers rather than from a
 * component. The aydo.api.url system property points at that server during a test and is restored
 * afterwards. SessionPrefs sits on a "session" SharedPreferences file, so each use case's effect
 * on the login state can be read back directly.
 */
package app.obrabex.repositories.usecases

import android.app.Application
import android.content.Context
import app.api.interceptors.AuthHeaderInterceptor
import app.api.interceptors.ParamInterceptor
import app.api.interceptors.ParamInterceptor2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.ApiKeyHeaderProvider
import app.obrabex.di.AppModule
import app.obrabex.di.GsonProvider
import app.obrabex.di.LanguageInterceptorProvider
import app.obrabex.di.LoggingInterceptorProvider
import app.obrabex.di.OkHttpClientProvider
import app.obrabex.di.RetrofitProvider
import app.obrabex.repositories.remote.api.AuthApi
import app.obrabex.repositories.remote.api.SecretQuestionApi
import app.obrabex.repositories.remote.impl.AuthRepositoryImpl
import app.obrabex.storage.SessionPrefs
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.server.StandInServer
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthUsecasesTest {
    private val server = StandInServer()
    // The setting TestApp may have made for the app-level tests, put back after each test.
    private val previousApiUrl: String? = System.getProperty("aydo.api.url")
    private lateinit var prefs: SessionPrefs
    private lateinit var signUp: SignupUsecaseImp
    private lateinit var signIn: SignInUsecaseImp

    @Before
    fun setUp() {
        server.start()
        System.setProperty("aydo.api.url", server.apiUrl())
        val module = AppModule()
        val gson = GsonProvider(module).get() as Gson
        prefs = SessionPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE), gson)
        // A single interceptor instance is handed out by the lambda, so the client always gets
        // this same object.
        val auth = AuthHeaderInterceptor()
        // The suppression covers the generic casts of the providers, which the compiler cannot
        // check.
        @Suppress("UNCHECKED_CAST")
        val client = OkHttpClientProvider(module, LoggingInterceptorProvider(module) as Provider<HttpLoggingInterceptor>,
            ApiKeyHeaderProvider(module) as Provider<ParamInterceptor>, Provider { auth },
            LanguageInterceptorProvider(module) as Provider<ParamInterceptor2>).get() as OkHttpClient
        val retrofit = RetrofitProvider(module, Provider { gson }, Provider { client }).get() as Retrofit
        val repository = AuthRepositoryImpl(retrofit.create(AuthApi::class.java), retrofit.create(SecretQuestionApi::class.java))
        val parseErrors = ParseErrors(gson)
        // Both use cases write to the same prefs, so the session one stores is what the other and
        // the assertions read.
        signUp = SignupUsecaseImp(repository, prefs, CountryListUsecaseImp(repository, parseErrors), parseErrors)
        signIn = SignInUsecaseImp(repository, prefs, parseErrors)
    }

    @After
    fun tearDown() {
        // System.setProperty rejects a null value, so a property that was unset before is cleared
        // instead of set.
        if (previousApiUrl == null) System.clearProperty("aydo.api.url") else System.setProperty("aydo.api.url", previousApiUrl)
        server.stop()
    }

    @Test
    fun signUpAndSignInKeepTheSessionAndAWrongPasswordGivesTheServersError() = runBlocking {
        val errors = mutableListOf<Message>()
        var successes = 0
        signUp.signup({}, { successes++ }, { errors.add(it) },
            SignupInput("Mona", "Said", "mona@example.com", "501234567", "secret1", "AE"))
        // No error means sign-up succeeded; its session is dropped so that the sign-in checks
        // start logged out.
        assertEquals(listOf<Message>(), errors)
        prefs.logout()

        signIn.signIn({}, { successes++ }, { errors.add(it) }, SigninInput("mona@example.com", "wrong"))
        // successes stays at 1 because the wrong password reached only the error callback.
        assertEquals(1, successes)
        // single() also proves that exactly one error was reported.
        assertEquals(401, errors.single().code)
        assertEquals("Invalid login credentials. Please try again.", errors.single().message)
        assertFalse(prefs.isLoggedIn())

        signIn.signIn({}, { successes++ }, { errors.add(it) }, SigninInput("mona@example.com", "secret1"))
        assertEquals(2, successes)
        // The right password stores the session again for the user signed up above.
        assertTrue(prefs.isLoggedIn())
        assertEquals("Mona", prefs.loadUser().firstName)
    }
}
