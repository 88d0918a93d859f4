package app.obrabex.profilesettings.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import app.ui.fragments.AddUpdateSkillFragment
import app.ui.fragments.ChangeNotificationFragment
import app.ui.fragments.CvListFragment
import app.ui.fragments.ProfileFragment
import app.obrabex.ui.fragments.ServiceSelectionFragment
import app.obrabex.profilesettings.databinding.AddUpdateSkillFragmentBinding
import androidx.databinding.DataBindingUtil
import app.ui.fragments.ContactUsFragment
import app.ui.fragments.ItemListFragment
import app.ui.fragments.NewsDetailFragment
import app.ui.fragments.SearchListFragment
import app.ui.fragments.SupportAnswerFragment
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The jobs ProfileSettingsActivity starts from its GOTO value, against the server stand-in (issue 16). */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { println("stand-in at " + TestApp.server.apiUrl()) }
    }

    /**
     * Android creates the manifest's providers as the process starts, Robolectric only when first asked: the
     * Facebook and Firebase providers set up the SDKs the activity's logger and signing in (registerPushToken) reach.
     */
    @Before
    fun startProviders() {
        for (authority in listOf("com.app.aydo.FacebookInitProvider", "com.app.aydo.firebaseinitprovider"))
            RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient(authority)!!.close()
        // Android runs the app in a process named after its package; Robolectric leaves the name null, and
        // WorkManager runs work only in the app's default process.
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
    }

    /** Each test starts a new AydoApplication in this process, and AydoApplication initialises WorkManager again. */
    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private val email = "user${System.nanoTime()}@example.com"

    /** Signs a new user up through the app's own sign-up use case, which stores the session as the app does. */
    private fun signUp(first: String = "Mona", mail: String = email): Int {
        val app = RuntimeEnvironment.getApplication() as AydoApplication
        val c = app.appComponent as AppComponent
        val errors = c.authRepository2.get()
        runBlocking {
            SignupUsecaseImp(c.authRepository.get(), app.helper, CountryListUsecaseImp(c.authRepository.get(), errors), errors)
                .signup({}, {}, { throw AssertionError(it.message) },
                    SignupInput(first, "Said", mail, "50${(1000000..9999999).random()}", "secret1", "AE"))
        }
        return TestApp.server.userId(mail)!!
    }

    private fun start(goTo: Int, vararg extras: Pair<String, Any?>): ProfileSettingsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSettingsActivity::class.java)
            .putExtra("extra_bundle", bundleOf("GOTO" to goTo, *extras))
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
    }

    private fun ProfileSettingsActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.flProfileSettings)

    private inline fun <reified F : Fragment> ProfileSettingsActivity.waitShown(): F {
        TestApp.waitFor(F::class.java.simpleName) { shown() is F }
        return shown() as F
    }

    /** The shown fragment's list, once it holds at least [rows] rows. */
    private fun Fragment.list(rows: Int): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(R.id.rvSelectableList)!!
        TestApp.waitFor("$rows rows in ${javaClass.simpleName}") { (list.adapter?.itemCount ?: 0) >= rows }
        return list
    }

    private fun RecyclerView.click(row: Int) {
        TestApp.waitFor("row $row laid out") {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(row) != null
        }
        findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** The views of this type in the screen, in layout order (bound views lose their binding_N tags). */
    private inline fun <reified V : View> Fragment.views(): List<V> = allViews(requireView()).filterIsInstance<V>()

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

    /** WorkManager counts a network as connected on API 26+ only once it is validated. */
    private fun validatedNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    private fun stored(field: String) = TestApp.server.user(email)!!.get(field)

    @Test
    fun notificationSettingsListAndChangeOne() {
        signUp()
        val activity = start(1)
        val list = activity.waitShown<ItemListFragment>().list(1)

        list.click(0)
        val change = activity.waitShown<ChangeNotificationFragment>()
        // The switches listen only half a second after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        change.views<CompoundButton>()[0].performClick()

        TestApp.waitFor("the setting stored") { stored("notification_settings") != null }
        val setting = stored("notification_settings").asJsonObject.entrySet().single().value.asJsonObject
        assertEquals(listOf(false, true, true), listOf("email", "sms", "push").map { setting[it].asBoolean })
    }

    @Test
    fun ownProfileShowsTheSignedInUser() {
        signUp()
        val profile = start(9).waitShown<ProfileFragment>()
        TestApp.waitFor("the profile") { texts(profile.requireView()).any { it.contains("Mona") } }
    }

    @Test
    fun anotherUsersProfileShowsThemAndFavouritesThem() {
        val other = signUp("Omar", "other${System.nanoTime()}@example.com")
        signUp()
        val user = app.obrabex.datainterfaces.models.UserShort(other, "Omar", "Said", null, 0.0, 0.0, 0.0, 0)
        val profile = start(3, "user" to user).waitShown<ProfileFragment>()
        TestApp.waitFor("their profile") { texts(profile.requireView()).any { it.contains("Omar") } }
        // The layout has no favourite view; this is the handler the profile's favourite action runs.
        profile.onClear()
        TestApp.waitFor("the favourite stored") { stored("favorite_users")?.asJsonArray?.any { it.asInt == other } == true }
    }

    @Test
    fun addListAndDeleteAPortfolioWithAnImage() {
        val me = signUp()
        validatedNetwork()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val image = java.io.File(app.cacheDir, "garden.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val activity = start(6)
        activity.shown()!!.list(6).click(4)
        val mine = activity.waitShown<app.ui.fragments.MyPortfolioListFragment>()
        mine.list(1).click(0)
        val form = activity.waitShown<app.ui.fragments.ShareFragment>()
        form.binding.selectImageButton.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(android.net.Uri.fromFile(image))))
        form.binding.descriptionInput.setText("My garden work")
        TestApp.waitFor("the image taken") { form.viewModel.selectedAttachment != null && form.viewModel.isSaveEnabled.get() }
        form.binding.removeImageButton.performClick()
        TestApp.waitFor("the portfolio stored") { TestApp.server.rows("portfolios", "user_id", me).isNotEmpty() }
        val stored = TestApp.server.rows("portfolios", "user_id", me).single()
        assertEquals("My garden work", stored["description"].asString)
        assertTrue(stored.has("image_id"))

        // Back in the list, the portfolio opens in the editor, whose delete asks first.
        val list = activity.waitShown<app.ui.fragments.MyPortfolioListFragment>().list(2)
        TestApp.waitFor("the portfolio listed") { texts(list).contains("My garden work") }
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.let { h -> "My garden work" in texts(h.itemView) } == true }
        allViews(list.findViewHolderForAdapterPosition(row)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        val edit = activity.waitShown<app.ui.fragments.ShareFragment>()
        TestApp.waitFor("the portfolio loaded") { edit.viewModel.isLoading.get() }
        edit.binding.saveButton.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the portfolio deleted") { TestApp.server.rows("portfolios", "user_id", me).isEmpty() }
    }

    @Test
    fun addASkillWithItsService() {
        val me = signUp()
        validatedNetwork()
        val activity = start(7)
        val skills = activity.waitShown<CvListFragment>()
        val rows = skills.views<RecyclerView>().first()
        TestApp.waitFor("the skill list") { ((rows.adapter as app.adapters2.PagedStateAdapter<*>).currentList?.size ?: 0) > 0 }
        // The list holds the CV rows, then the "add skill" row (id -2) and the skills.
        val items = (rows.adapter as app.adapters2.PagedStateAdapter<*>).currentList!!.map { it as app.obrabex.datainterfaces.models.SkillItem }
        rows.click(items.indexOfFirst { it.id == -2 })
        val form = activity.waitShown<AddUpdateSkillFragment>()
        val binding = DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(form.requireView())!!
        binding.clearIcon.performClick()
        val services = activity.waitShown<ServiceSelectionFragment>()
        services.views<RecyclerView>().first().also { TestApp.waitFor("services") { (it.adapter?.itemCount ?: 0) > 0 } }.click(0)
        val back = activity.waitShown<AddUpdateSkillFragment>()
        TestApp.waitFor("save enabled") { back.viewModel.isSaveEnabled.get() }
        DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(back.requireView())!!.applyButton.performClick()
        TestApp.waitFor("the skill stored") { TestApp.server.rows("skills", "user_id", me).isNotEmpty() }
        assertEquals(1, TestApp.server.rows("skills", "user_id", me).single()["service_id"].asInt)
    }

    @Test
    fun newsPagedListDetailAndMarkAllRead() {
        signUp()
        val activity = start(4)
        val list = activity.supportFragmentManager.findFragmentById(R.id.flProfileSettings)!!.list(2)
        assertTrue(texts(list).toString(), texts(list).contains("Welcome"))

        list.click(0)
        val detail = activity.waitShown<NewsDetailFragment>()
        TestApp.waitFor("the news shown") { texts(detail.requireView()).any { it.isNotEmpty() } }
        detail.views<android.widget.Button>().single().performClick()
        TestApp.waitFor("all news read") { stored("read_news")?.asJsonArray?.size() == 2 }
    }

    @Test
    fun helpFaqSearchAnswerAndContactUs() {
        signUp()
        val activity = start(0)
        val help = activity.shown()!!
        help.list(5).click(0)
        val faq = activity.waitShown<SearchListFragment>()
        val questions = faq.list(3)
        faq.requireView().findViewById<TextView>(R.id.etSearch)!!.text = "how do i withdraw my earnings?"
        TestApp.waitFor("the search applied") { questions.adapter!!.itemCount == 1 }
        questions.click(0)
        val answer = activity.waitShown<SupportAnswerFragment>()
        TestApp.waitFor("the answer") { texts(answer.requireView()).contains("Add a withdrawal method in your wallet, then request a withdrawal.") }

        // The device's share sheet, which the contact-us chooser resolves to.
        val chooserActivity = android.content.ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(chooserActivity)
            addIntentFilterForActivity(chooserActivity, android.content.IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val again = start(0)
        again.shown()!!.list(5).click(4)
        val contact = again.waitShown<ContactUsFragment>()
        (contact.requireView() as android.view.ViewGroup).getChildAt(2).performClick()
        val chooser = TestApp.nextScreen(again)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + again.getString(R.string.support_aydo_com), mail.data.toString())
    }
}
