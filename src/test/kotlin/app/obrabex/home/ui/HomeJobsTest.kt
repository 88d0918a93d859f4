package app.obrabex.home.ui

import android.content.ComponentName
import android.content.Intent
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.jobs.ui.AddUpdateJobFragment
import app.jobs.ui.ServicesListFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Calendar
import app.obrabex.repositories.services.ChatService
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import androidx.fragment.app.Fragment
import app.jobs.ui.AllJobsMapFragment
import app.jobs.ui.CategoryListFragment
import app.jobs.ui.MyJobsFragment
import app.obrabex.authentication.ui.AuthActivity
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestApp.server.apiUrl() }
    }

    /**
     * Android starts the app in a fresh process each launch; Robolectric keeps one JVM, so the WorkManager
     * the last test's AydoApplication initialised is dropped for the next one's.
     */
    /** Android starts the providers the manifest declares before the app; Robolectric starts none. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.app.aydo.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.app.aydo.FacebookInitProvider")
        // Robolectric hands a bound connection no binder unless told the service's own.
        val chat = Robolectric.buildService(ChatService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatService::class.java), chat.onBind(null))
        // Android names the app's process after its package; Robolectric leaves it unnamed, and WorkManager runs
        // work only in the named default process. It also counts a network as connected once validated.
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private val app get() = RuntimeEnvironment.getApplication() as AydoApplication

    /** Signs up a fresh user through the app's own sign-up use case, which stores the session. */
    private fun signUp(): String {
        val email = "poster${System.nanoTime()}@example.com"
        val c = app.appComponent as AppComponent
        val auth = c.authRepository.get()
        val errors = c.authRepository2.get()
        runBlocking {
            SignupUsecaseImp(auth, c.chatRepositoryProvider3.get(), CountryListUsecaseImp(auth, errors), errors)
                .signup({}, {}, { throw AssertionError(it.message) },
                    SignupInput("Mona", "Said", email, "50${(1000000..9999999).random()}", "secret1", "AE"))
        }
        return email
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()

    private fun tab(home: HomeActivity, position: Int) {
        val bar = home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!
        ((bar.getChildAt(0) as ViewGroup).getChildAt(position)).performClick()
        TestApp.waitFor("tab $position") { true }
    }

    private fun page(home: HomeActivity, position: Int): Fragment? =
        home.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vpHomePager}:$position")

    @Test
    fun aGuestOnTheHomeTabsIsSentToSignIn() {
        val home = home()
        assertTrue(page(home, 2) is AllJobsMapFragment)
        tab(home, 1)
        val next = shadowOf(home).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, next.intent.component!!.className)
        assertEquals(1001, next.requestCode)
        assertEquals(2, home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.currentItem)
    }

    @Test
    fun aSignedInUserSeesTheTabs() {
        signUp()
        val home = home()
        assertTrue(page(home, 0) is CategoryListFragment)
        tab(home, 1)
        assertTrue(page(home, 1) is MyJobsFragment)
    }

    private fun userId(email: String) = TestApp.server.userId(email)!!

    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.flHomeContainer)

    /** The view a tap on the row lands on: the row or the first part of it that takes taps. */
    private fun tappable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the item of a list once the list shows it. */
    private fun tapItem(list: RecyclerView, position: Int) {
        TestApp.waitFor("item $position of the list") {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        }
        tappable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        TestApp.waitFor("the tap") { true }
    }

    /** Category > service > the job form, filled as a user does; returns the form's binding. */
    private fun fillJob(home: HomeActivity, title: String, budget: String): app.core.jobs.databinding.AddUpdateJobFragmentBinding {
        val categories = page(home, 0)!!.requireView().findViewById<RecyclerView>(R.id.rvCategories)!!
        tapItem(categories, 0) // Cleaning
        TestApp.waitFor("the services") { shown(home) is ServicesListFragment }
        tapItem(shown(home)!!.requireView().findViewById(R.id.rvServices)!!, 0) // Home cleaning
        TestApp.waitFor("the job form") { shown(home) is AddUpdateJobFragment }
        val form = shown(home) as AddUpdateJobFragment
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.core.jobs.databinding.AddUpdateJobFragmentBinding>(form.requireView())!!
        TestApp.waitFor("the budget limits") { form.viewModel.priceValidator is app.obrabex.home.vm.RangeValidator }
        binding.etTown.setText(title)
        binding.etStreet.setText("Two bedrooms and a kitchen")
        binding.etName.setText(budget)
        // Date and time: the pickers open on a tap of the schedule field; tomorrow at 10:00.
        binding.etPhone.performClick()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApp.waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(10, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApp.waitFor("the schedule") { binding.etPhone.text.isNotEmpty() }
        return binding
    }

    @Test
    fun postAJobAndFindItUnderMyJobs() {
        val email = signUp()
        val home = home()
        fillJob(home, "Clean my flat", "200").btnSend.performClick()

        TestApp.waitFor("the job on the server") { TestApp.server.jobsOf(userId(email)).isNotEmpty() }
        TestApp.waitFor("the my-jobs tab") { home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.currentItem == 1 }
        val job = TestApp.server.jobsOf(userId(email)).single()
        assertEquals("Clean my flat", job["title"].asString)
        assertEquals(200.0, job["budget"].asDouble, 0.0)
        assertEquals(1, job["service_id"].asInt)
        assertEquals(1, job["status"].asInt)
    }

    @Test
    fun aBudgetUnderTheAmountLimitsIsRefused() {
        val email = signUp()
        val binding = fillJob(home(), "Wash my car", "10")
        // app_settings/amount_limits: AED jobs take 50 to 50000.
        val budget = binding.model!!.budgetField
        assertEquals(false, budget.isValid())
        assertEquals(false, binding.btnSend.isEnabled)
        binding.etName.setText("60")
        TestApp.waitFor("the budget to pass") { budget.isValid() }
        assertTrue(TestApp.server.jobsOf(userId(email)).isEmpty())
    }
}
