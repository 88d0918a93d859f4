/*
 * Robolectric tests that run the app's job use cases against an in-process StandInServer, with the
 * app's providers wired by hand instead of through the DI graph. setUp starts the server and
 * points the aydo.api.url property at it. It then builds Gson, SessionPrefs, the OkHttp client and
 * Retrofit, and signs up one user, whose auth header it copies into the shared interceptor. The
 * three tests cover paging through the job list, the WorkManager chain that uploads a photo and
 * stores a job, and the progress callbacks of the currency load. waitFor pumps the main looper,
 * because results arrive from other threads.
 */
package app.obrabex.repositories.usecases

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.paging.PagedList
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.interceptors.AuthHeaderInterceptor
import app.api.interceptors.ParamInterceptor
import app.api.interceptors.ParamInterceptor2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobInput
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.ApiKeyHeaderProvider
import app.obrabex.di.AppModule
import app.obrabex.di.GsonProvider
import app.obrabex.di.LanguageInterceptorProvider
import app.obrabex.di.LoggingInterceptorProvider
import app.obrabex.di.OkHttpClientProvider
import app.obrabex.di.RetrofitProvider
import app.obrabex.repositories.factory.AddUpdateJobWorkerFactory
import app.obrabex.repositories.factory.CleanupWorkerFactory
import app.obrabex.repositories.factory.CompressImageWorkerFactory
import app.obrabex.repositories.factory.DaggerWorkerFactory
import app.obrabex.repositories.factory.UploadDocumentWorkerFactory
import app.obrabex.repositories.factory.WorkerCreator
import app.obrabex.repositories.remote.api.AuthApi
import app.obrabex.repositories.remote.api.CommonApi
import app.obrabex.repositories.remote.api.GoogleApi
import app.obrabex.repositories.remote.api.JobApi
import app.obrabex.repositories.remote.api.SecretQuestionApi
import app.obrabex.repositories.remote.api.UserApi
import app.obrabex.repositories.remote.impl.AuthRepositoryImpl
import app.obrabex.repositories.remote.impl.JobRepositoryImpl
import app.obrabex.repositories.remote.impl.RemoteRepository
import app.obrabex.repositories.remote.impl.UserRemote
import app.obrabex.repositories.worker.AddUpdateJobWorker
import app.obrabex.repositories.worker.CleanupWorker
import app.obrabex.repositories.worker.CompressImageWorker
import app.obrabex.repositories.worker.UploadDocumentWorker
import app.obrabex.storage.SessionPrefs
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobUsecasesTest {
    /**
     * A fresh server per test: started in setUp and stopped in tearDown.
     */
    private val server = StandInServer()
    // The setting TestApp may have made for the app-level tests, put back after each test.
    private val previousApiUrl: String? = System.getProperty("aydo.api.url")
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: SessionPrefs
    private lateinit var parseErrors: ParseErrors
    private lateinit var jobs: JobRepositoryImpl
    private lateinit var common: RemoteRepository
    private lateinit var users: UserRemote

    @Before
    fun setUp() {
        server.start()
        // The API URL setting is pointed at the server before any of the providers below is
        // called.
        System.setProperty("aydo.api.url", server.apiUrl())
        val module = AppModule()
        val gson = GsonProvider(module).get() as Gson
        // Robolectric gives each test a new application, so the "session" preferences start empty
        // every time.
        prefs = SessionPrefs(context.getSharedPreferences("session", Context.MODE_PRIVATE), gson)
        // Kept in a local because the client is built before sign-up; the lambda below hands out
        // this same instance, so setting its header later affects every request.
        val auth = AuthHeaderInterceptor()
        // Each provider is constructed with the next ones as its dependencies, and get() is called
        // directly. The results are cast to the concrete types the following constructors take.
        @Suppress("UNCHECKED_CAST")
        val client = OkHttpClientProvider(module, LoggingInterceptorProvider(module) as Provider<HttpLoggingInterceptor>,
            ApiKeyHeaderProvider(module) as Provider<ParamInterceptor>, Provider { auth },
            LanguageInterceptorProvider(module) as Provider<ParamInterceptor2>).get() as OkHttpClient
        val retrofit = RetrofitProvider(module, Provider { gson }, Provider { client }).get() as Retrofit
        val authRepository = AuthRepositoryImpl(retrofit.create(AuthApi::class.java), retrofit.create(SecretQuestionApi::class.java))
        parseErrors = ParseErrors(gson)
        jobs = JobRepositoryImpl(retrofit.create(JobApi::class.java))
        common = RemoteRepository(retrofit.create(CommonApi::class.java), retrofit.create(GoogleApi::class.java))
        users = UserRemote(retrofit.create(UserApi::class.java))
        // A failed sign-up throws here, so setUp fails before any test runs. A successful one
        // leaves an auth header in prefs.
        runBlocking {
            SignupUsecaseImp(authRepository, prefs, CountryListUsecaseImp(authRepository, parseErrors), parseErrors)
                .signup({}, {}, { throw AssertionError(it.message) }, SignupInput("Mona", "Said", "mona@example.com", "501234567", "secret1", "AE"))
        }
        // If sign-up stored no header, the !! fails setUp with a NullPointerException instead of
        // letting the tests send unauthenticated requests.
        auth.authHeader = prefs.authHeader.get()!!
    }

    @After
    fun tearDown() {
        // Clears the property when it was unset at the start, so one test class's value never
        // leaks into another.
        if (previousApiUrl == null) System.clearProperty("aydo.api.url") else System.setProperty("aydo.api.url", previousApiUrl)
        server.stop()
    }

    @Test
    fun aPagedListLoadsItsFirstPageAndTheNext() {
        // Jobs are created one at a time and each call is awaited, so creation order is fixed: Job
        // 1 first, Job 25 last.
        for (n in 1..25) runBlocking {
            assertTrue(jobs.createJob(JobInput("Job $n", "Job number $n", 1, null, 100.0, 1, null, null, null, null, 1, "AED")).await().isSuccessful)
        }
        val listing = JobsListUsecaseImp(jobs, common, prefs, parseErrors).listJobs(JobListType.ALL_JOBS, null, null)
        var list: PagedList<JobOutput>? = null
        listing.pagedList.observeForever { list = it }

        // The first page holds 20 jobs, newest first: Job 25 down to Job 6.
        waitFor("the first page") { list?.size == 20 }
        assertEquals((25 downTo 6).map { "Job $it" }, list!!.map { it.title })
        // Every job was created by the user who signed up in setUp, so all of them belong to the
        // viewer.
        assertTrue(list!!.all { it.isMine })

        // Touching index 19, the last loaded item, makes the PagedList fetch the next page; the
        // remaining five (Job 5 to Job 1) are appended, for 25 in all.
        list!!.loadAround(19)
        waitFor("the next page") { list!!.size == 25 }
        assertEquals((25 downTo 1).map { "Job $it" }, list!!.map { it.title })
    }

    @Test
    fun theJobUploadChainEndsWithTheJobStoredOnTheServer() {
        // DaggerWorkerFactory picks a creator by worker class. Each factory is passed through
        // creator() for the unchecked cast, and the factories that need repositories get this
        // test's instances.
        val creators = mapOf<Class<out ListenableWorker>, Provider<WorkerCreator>>(
            CompressImageWorker::class.java to creator(CompressImageWorkerFactory.Holder.INSTANCE),
            UploadDocumentWorker::class.java to creator(UploadDocumentWorkerFactory(Provider { common }, Provider { parseErrors })),
            AddUpdateJobWorker::class.java to creator(AddUpdateJobWorkerFactory(Provider { jobs }, Provider { parseErrors })),
            CleanupWorker::class.java to creator(CleanupWorkerFactory.Holder.INSTANCE))
        // Robolectric leaves applicationInfo.processName null, so WorkManager is told its process by name;
        // the last argument gives it an in-memory database.
        val configuration = Configuration.Builder().setDefaultProcessName(context.packageName).setWorkerFactory(DaggerWorkerFactory(creators)).build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        // WorkManager counts a network as connected on API 26+ only once it is validated.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // A real 64×48 PNG in the cache directory, so the compress step has a decodable image to
        // work on.
        val photo = File(context.cacheDir, "sink.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // runBlocking returns once the use case has enqueued its work. The workers then run on
        // WorkManager's executor, which is why the test waits below.
        runBlocking {
            AddUpdateJobUsecaseImp(jobs, users, common, workManager, parseErrors).addUpdateJob(null, "Fix the sink", "It leaks", 1, null,
                200.0, 1, null, listOf(Attachment(Uri.fromFile(photo), null, "image/png", DocumentUploadStatus.LOADING, -1)),
                emptyList(), emptyList(), 1, "AED", false)
        }

        // The cleanup step comes last in the chain. isFinished is true for success, failure or
        // cancellation, so the states are asserted separately.
        waitFor("the end of the chain") { workManager.getWorkInfosByTag(CleanupWorker::class.java.name).get().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosByTag("updateJobWork").get().single().state)
        // The upload worker reports the server's id for the image under "imageIds"; a missing key
        // gives -1.
        val uploadedId = workManager.getWorkInfosByTag("UploadDOCWorker").get().single().outputData.getInt("imageIds", -1)
        // Checked on the server's side: the user has exactly one job, with the form's title and
        // only the uploaded image attached.
        val stored = server.jobsOf(server.userId("mona@example.com")!!).single()
        assertEquals("Fix the sink", stored["title"].asString)
        assertEquals(listOf(uploadedId), stored.getAsJsonArray("image_ids").map { it.asInt })
    }

    @Test
    fun theJobFormsCurrencyLoadEndsItsProgress() {
        val configuration = Configuration.Builder().setDefaultProcessName(context.packageName).build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        // Records every progress value in order. Exactly [true, false] means one start and one
        // end, with no extra or missing toggles.
        val loading = mutableListOf<Boolean>()
        var currency: String? = null
        runBlocking {
            AddUpdateJobUsecaseImp(jobs, users, common, workManager, parseErrors)
                .getUserCurrency({ loading += it }, { currency = it }, { throw AssertionError(it.message) })
        }
        assertEquals("AED", currency)
        assertEquals(listOf(true, false), loading)
    }

    /**
     * Unchecked: the factories are only known to be Providers of something, and the map needs
     * Provider<WorkerCreator>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun creator(factory: Provider<*>) = factory as Provider<WorkerCreator>

    /** Runs the main looper until the condition holds; loads and workers answer on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Twenty-second deadline. check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // idle runs the tasks posted to the main thread, such as LiveData deliveries. The
            // sleep gives worker and network threads time to progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
