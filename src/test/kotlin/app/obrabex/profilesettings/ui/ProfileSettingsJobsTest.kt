/*
 * Robolectric tests that start ProfileSettingsActivity with a GOTO number in its "extra_bundle"
 * and drive whichever fragment it puts in flProfileSettings: notification settings, profiles,
 * portfolios, skills, CVs, news and help. Each test signs up a fresh user through the app's
 * sign-up use case, so the session is stored as in real use. It may then seed data with authorized
 * HTTP calls before starting the activity. It clicks views found by id, binding or layout order,
 * then polls TestApp.server until the stored rows or user fields match. Every wait goes through
 * TestApp.waitFor with a label, because loads and saves finish asynchronously.
 */
package app.obrabex.profilesettings.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.profilesettings.databinding.AddUpdateSkillFragmentBinding
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import app.obrabex.ui.fragments.ReportFragment
import app.obrabex.ui.fragments.ServiceSelectionFragment
import app.ui.binding.ProfileFragmentBinding
import app.ui.databinding.ToolbarFormBinding
import app.ui.fragments.AddUpdateSkillFragment
import app.ui.fragments.ChangeNotificationFragment
import app.ui.fragments.ContactUsFragment
import app.ui.fragments.CvListFragment
import app.ui.fragments.ItemListFragment
import app.ui.fragments.MyPortfolioListFragment
import app.ui.fragments.NewsDetailFragment
import app.ui.fragments.PortfolioItemFragment
import app.ui.fragments.PortfolioListFragment
import app.ui.fragments.ProfileFragment
import app.ui.fragments.ReviewListFragment
import app.ui.fragments.SearchListFragment
import app.ui.fragments.ShareFragment
import app.ui.fragments.SupportAnswerFragment
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The jobs ProfileSettingsActivity starts from its GOTO value, against the server stand-in (issue 16). */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsJobsTest {
    /**
     * Calls TestApp.server.apiUrl once, before any test in the class, so whatever that call sets
     * up happens ahead of the first activity and not inside a test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestApp.server.apiUrl() }
    }

    /** What Android does around each start of the app that Robolectric leaves out (init providers, WorkManager's end). */
    @get:Rule
    val host: TestRule = TestApp.host()

    /**
     * JUnit makes a new instance for each test, so nanoTime gives every test its own address and
     * repeated runs never collide on sign-up. stored() looks the user up by this address, so the
     * signed-in user must be signed up with the default mail.
     */
    private val email = "user${System.nanoTime()}@example.com"

    /** Signs a new user up through the app's own sign-up use case, which stores the session as the app does. */
    private fun signUp(first: String = "Mona", mail: String = email): Int {
        // The use cases are built by hand from the app's Dagger component, so they get the same
        // repositories and helper the running app uses.
        val app = RuntimeEnvironment.getApplication() as AydoApplication
        val c = app.appComponent as AppComponent
        val errors = c.authRepository2.get()
        runBlocking {
            // The first two callbacks are ignored, and the failure callback throws, so a rejected
            // sign-up fails the test at once. The phone is "50" plus seven random digits, which
            // lets two sign-ups in one test, as in othersProfile, get different numbers.
            SignupUsecaseImp(c.authRepository.get(), app.helper, CountryListUsecaseImp(c.authRepository.get(), errors), errors)
                .signup({}, {}, { throw AssertionError(it.message) },
                    SignupInput(first, "Said", mail, "50${(1000000..9999999).random()}", "secret1", "AE"))
        }
        // The id the server gave the new address; the !! fails the test if the sign-up never
        // reached the server.
        return TestApp.server.userId(mail)!!
    }

    /**
     * Puts GOTO and any extras together in one bundle under "extra_bundle". For example, start(3,
     * "user" to user) yields a bundle with both keys. setup() takes the activity through create,
     * start and resume before returning it.
     */
    private fun start(goTo: Int, vararg extras: Pair<String, Any?>): ProfileSettingsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSettingsActivity::class.java)
            .putExtra("extra_bundle", bundleOf("GOTO" to goTo, *extras))
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
    }

    /**
     * Whatever fragment currently fills the activity's container, or null while it is empty.
     */
    private fun ProfileSettingsActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.flProfileSettings)

    /**
     * Polls until the container holds an F, then casts. The reified type lets the check and the
     * wait label use F itself, so a wrong screen fails with that class name.
     */
    private inline fun <reified F : Fragment> ProfileSettingsActivity.waitShown(): F {
        TestApp.waitFor(F::class.java.simpleName) { shown() is F }
        return shown() as F
    }

    /** The shown fragment's list, once it holds at least [rows] rows. */
    private fun Fragment.list(rows: Int): RecyclerView {
        // The !! fails at once if the fragment's layout has no rvSelectableList.
        val list = requireView().findViewById<RecyclerView>(R.id.rvSelectableList)!!
        // A list without an adapter yet counts as zero rows, so the wait keeps polling instead of
        // throwing.
        TestApp.waitFor("$rows rows in ${javaClass.simpleName}") { (list.adapter?.itemCount ?: 0) >= rows }
        return list
    }

    /**
     * Each poll measures and lays the list out itself at an exact 1080 by 4000 pixels, so rows get
     * bound without a window pass. A row only gets a view holder once this layout has placed it
     * within those 4000 pixels.
     */
    private fun RecyclerView.holder(row: Int): RecyclerView.ViewHolder {
        TestApp.waitFor("row $row laid out") {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(row) != null
        }
        return findViewHolderForAdapterPosition(row)!!
    }

    /**
     * Clicks the row's item view, so whatever listener the adapter set on that view runs.
     */
    private fun RecyclerView.click(row: Int) = holder(row).itemView.performClick()

    /** The skill list's rows: the CV rows (-23 upload), the "add skill" row (-2) and the skills. */
    private fun CvListFragment.rows(): Pair<RecyclerView, List<app.obrabex.datainterfaces.models.SkillItem>> {
        // The first RecyclerView in layout order is taken as the skill list.
        val rows = views<RecyclerView>().first()
        @Suppress("UNCHECKED_CAST") val adapter = rows.adapter as app.adapters2.PagedStateAdapter<app.obrabex.datainterfaces.models.SkillItem>
        // Waits until the paged list has loaded, so indexes taken from it match the rows on
        // screen.
        TestApp.waitFor("the skill list") { (adapter.currentList?.size ?: 0) > 0 }
        // toList copies the current items, so the pair stays fixed even if the adapter later
        // submits a new list.
        return rows to adapter.currentList!!.toList()
    }

    /** The file picker the activity opened answers with the file. */
    private fun ProfileSettingsActivity.pick(key: String, file: Uri) {
        // Answers the next intent the activity started for a result with RESULT_OK and a one-item
        // list under key. It must come right after the click that opened the picker.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(key, arrayListOf(file)))
    }

    /**
     * Grants the storage permission the picker flow checks. It then writes an 8 by 8 JPEG, at
     * quality 90, to garden.jpg in the cache directory and returns its file Uri.
     */
    private fun image(): Uri {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Uri.fromFile(java.io.File(app.cacheDir, "garden.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        })
    }

    /** The signed-in user's own call to the server, for what the test needs to exist first. */
    private fun post(path: String, json: String): JsonObject = OkHttpClient().newCall(Request.Builder().url(TestApp.server.apiUrl() + path)
        .header("Authorization", (RuntimeEnvironment.getApplication() as AydoApplication).helper.loadAuthHeader().stoken!!)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The views of this type in the screen, in layout order (bound views lose their binding_N tags). */
    private inline fun <reified V : View> Fragment.views(): List<V> = allViews(requireView()).filterIsInstance<V>()

    /**
     * Depth-first, with each parent before its children, which gives the layout order views() and
     * indexes such as views<CompoundButton>()[0] rely on.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Collects only leaf TextViews. Buttons are TextViews, so their labels are included too.
     */
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

    /**
     * Reads one field of this test's user record on the server. It returns null when the field is
     * not set yet, which the waits use as "not stored".
     */
    private fun stored(field: String) = TestApp.server.user(email)!!.get(field)

    /** Signs up Omar, who first does [asOmar] with his session token and email, then the user, who opens Omar's profile. */
    private fun othersProfile(asOmar: (String, String) -> Unit = { _, _ -> }): Triple<ProfileSettingsActivity, ProfileFragment, Int> {
        // A second unique address, so the other account never clashes with the test's own email.
        val mail = "other${System.nanoTime()}@example.com"
        val other = signUp("Omar", mail)
        // Right after signUp, the stored session belongs to the other account, so its token
        // reaches asOmar. asOmar has to run before the next signUp makes the test's own user the
        // signed-in one.
        asOmar((RuntimeEnvironment.getApplication() as AydoApplication).helper.loadAuthHeader().stoken!!, mail)
        signUp()
        // Only the id ties this short user to the other account; the remaining fields are empty or
        // zero.
        val user = app.obrabex.datainterfaces.models.UserShort(other, "Omar", "Said", null, 0.0, 0.0, 0.0, 0)
        // GOTO 3 with a "user" extra opens a ProfileFragment for that user, as the next line waits
        // for.
        val activity = start(3, "user" to user)
        val profile = activity.waitShown<ProfileFragment>()
        // Waits for the other user's name to appear, so the profile has finished loading before
        // the caller clicks anything.
        TestApp.waitFor("their profile") { texts(profile.requireView()).any { it.contains("Omar") } }
        return Triple(activity, profile, other)
    }

    @Test
    fun notificationSettingsListAndChangeOne() {
        signUp()
        // GOTO 1 opens the notification settings list.
        val activity = start(1)
        val list = activity.waitShown<ItemListFragment>().list(1)

        list.click(0)
        // Tapping the first setting opens its change screen.
        val change = activity.waitShown<ChangeNotificationFragment>()
        // The switches listen only half a second after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The first switch in layout order; the stored setting below shows it is the email switch.
        change.views<CompoundButton>()[0].performClick()

        TestApp.waitFor("the setting stored") { stored("notification_settings") != null }
        // The setting is a JSON object with a single entry. Its value must read email false, sms
        // true and push true, so only the clicked switch changed.
        val setting = stored("notification_settings").asJsonObject.entrySet().single().value.asJsonObject
        assertEquals(listOf(false, true, true), listOf("email", "sms", "push").map { setting[it].asBoolean })
    }

    @Test
    fun ownProfileShowsTheSignedInUser() {
        signUp()
        // GOTO 9 opens the signed-in user's own profile.
        val activity = start(9)
        val profile = activity.waitShown<ProfileFragment>()
        TestApp.waitFor("the profile") { texts(profile.requireView()).any { it.contains("Mona") } }
        // A new user with nothing filled in shows the placeholder and zero counts.
        assertTrue(texts(profile.requireView()).containsAll(listOf("Not set yet", "Posted jobs: 0", "Skills: 0")))
        profile.binding.btnFifth.performClick() // edit profile
        // The edit is a new activity, and the same activity class is reached with GOTO 4.
        val edit = TestApp.nextScreen(activity)
        assertEquals(4, edit.getBundleExtra("extra_bundle")!!.getInt("GOTO"))
        // Each time the edit comes back, the profile loads again and shows its languages once.
        val token = (RuntimeEnvironment.getApplication() as AydoApplication).helper.loadAuthHeader().stoken!!
        // Waiting for the last language and then comparing the whole list catches duplicates. On
        // the second pass the chips must read exactly English, Arabic, French, not the five a
        // second append would leave.
        for (languages in listOf(listOf("English", "Arabic"), listOf("English", "Arabic", "French"))) {
            val body = languages.joinToString(",", """{"languages":[""", "]}") { "\"$it\"" }
            TestApp.call("PUT", "users/edit_profile", token, JsonParser.parseString(body).asJsonObject)
            // Handing back RESULT_OK for the edit intent is what makes the profile load again.
            shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null)
            TestApp.waitFor("the languages") { texts(profile.binding.cgLanguage).contains(languages.last()) }
            assertEquals(languages, texts(profile.binding.cgLanguage))
        }
        profile.binding.btnFirst.performClick() // skills
        // The profile's first button leads to the skills and CV list.
        activity.waitShown<CvListFragment>()
    }

    @Test
    fun anotherUsersProfileShowsThemAndFavouritesThem() {
        // Before the test user signs up, the other user stores a portfolio described "Garden", so
        // the portfolio screen has something to list.
        val (activity, profile, other) = othersProfile { token, _ -> TestApp.call("POST", "portfolios", token, JsonParser.parseString("""{"description":"Garden"}""").asJsonObject) }
        profile.requireView().findViewById<View>(R.id.tvFavourite)!!.performClick()
        // The click must add the other user's id to the test user's favorite_users array on the
        // server.
        TestApp.waitFor("the favourite stored") { stored("favorite_users")?.asJsonArray?.any { it.asInt == other } == true }
        // The favourite view is also marked selected locally.
        assertTrue((profile.binding as ProfileFragmentBinding).tvFavourite.isSelected)

        profile.binding.btnSecond.performClick() // all portfolio
        val portfolios = activity.waitShown<PortfolioListFragment>()
        TestApp.waitFor("their portfolio") { texts(portfolios.requireView()).contains("Garden") }
        // Returns to the profile so its third button can be clicked.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.waitShown<ProfileFragment>().binding.btnThird.performClick() // all reviews
        activity.waitShown<ReviewListFragment>()
    }

    @Test
    fun anotherUsersProfileShowsTheirIdBadges() {
        val (_, profile, _) = othersProfile { token, mail ->
            // Omar verifies his phone and sends a police certificate; he has no payment method and sent no ID.
            TestApp.call("PUT", "auth/verify_phone", token, JsonParser.parseString("""{"pin":"${TestApp.server.lastCode(TestApp.server.user(mail)!!["phone"].asString)}"}""").asJsonObject)
            // A one-line PDF sent as form part "doc".
            val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("doc", "police.pdf", "%PDF-1.4".toRequestBody("application/pdf".toMediaType())).build()
            // The upload path sits beside the API root, so "api/" is removed from the base URL.
            // The response's id becomes the certificate id.
            val doc = OkHttpClient().newCall(Request.Builder().url(TestApp.server.apiUrl().removeSuffix("api/") + "media_upload").header("Authorization", token).post(upload).build())
                .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asInt }
            TestApp.call("PUT", "profile_verifications/police_certification", token, JsonParser.parseString("""{"police_certificate_id":$doc}""").asJsonObject)
        }
        val badges = (profile.binding as ProfileFragmentBinding).badgeTexts
        // Waits until every badge has text, so the assertions don't run against a half-bound
        // profile.
        TestApp.waitFor("the badges") { badges.all { it.text.isNotEmpty() } }
        assertEquals(listOf("Phone: Verified", "Payment methods: Not verified", "Police check: Pending", "ID badges: Not set"), badges.map { it.text.toString() })
        // Each of the four states is shown in its own text colour.
        assertEquals("a colour each state", 4, badges.map { it.currentTextColor }.toSet().size)
    }

    @Test
    fun addListAndDeleteAPortfolioWithAnImage() {
        val me = signUp()
        // Called by every test that uploads or edits from the skill and portfolio screens, before
        // the activity starts.
        TestApp.validatedNetwork()
        val image = image()
        val activity = start(6)
        // GOTO 6 opens a list with at least six rows, and its fifth row opens the user's own
        // portfolio list.
        activity.shown()!!.list(6).click(4)
        val mine = activity.waitShown<MyPortfolioListFragment>()
        // The first row of the user's portfolio list opens the empty form.
        mine.list(1).click(0)
        val form = activity.waitShown<ShareFragment>()
        form.binding.selectImageButton.performClick()
        activity.pick("SELECTED_PHOTOS", image)
        form.binding.descriptionInput.setText("My garden work")
        // Save is pressed only once the picked image is attached and the form enables saving.
        TestApp.waitFor("the image taken") { form.viewModel.selectedAttachment != null && form.viewModel.isSaveEnabled.get() }
        form.binding.removeImageButton.performClick() // the form's save button (the binding names its two buttons the other way round)
        TestApp.waitFor("the portfolio stored") { TestApp.server.rows("portfolios", "user_id", me).isNotEmpty() }
        // single() also fails if the save created more than one portfolio.
        val stored = TestApp.server.rows("portfolios", "user_id", me).single()
        assertEquals("My garden work", stored["description"].asString)
        assertTrue(stored.has("image_id"))

        // Back in the list, the portfolio opens in the editor, whose delete asks first.
        val list = activity.waitShown<MyPortfolioListFragment>().list(2)
        TestApp.waitFor("the portfolio listed") { texts(list).contains("My garden work") }
        // Finds the holder whose texts include the description, because its position in the list
        // is not fixed.
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.let { h -> "My garden work" in texts(h.itemView) } == true }
        // The first view in that row with a click listener opens the portfolio.
        allViews(list.findViewHolderForAdapterPosition(row)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        val edit = activity.waitShown<ShareFragment>()
        TestApp.waitFor("the portfolio loaded") { edit.viewModel.isLoading.get() }
        edit.binding.saveButton.performClick() // the editor's delete icon, shown for a stored portfolio only
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the portfolio deleted") { TestApp.server.rows("portfolios", "user_id", me).isEmpty() }
    }

    @Test
    fun addASkillWithItsService() {
        val me = signUp()
        TestApp.validatedNetwork()
        // GOTO 7 opens the skill and CV list.
        val activity = start(7)
        val skills = activity.waitShown<CvListFragment>()
        val rows = skills.views<RecyclerView>().first()
        TestApp.waitFor("the skill list") { ((rows.adapter as app.adapters2.PagedStateAdapter<*>).currentList?.size ?: 0) > 0 }
        // The list holds the CV rows, then the "add skill" row (id -2) and the skills.
        val items = (rows.adapter as app.adapters2.PagedStateAdapter<*>).currentList!!.map { it as app.obrabex.datainterfaces.models.SkillItem }
        // Finds the add row by its id rather than by position, because the CV rows come before it.
        rows.click(items.indexOfFirst { it.id == -2 })
        val form = activity.waitShown<AddUpdateSkillFragment>()
        val binding = DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(form.requireView())!!
        // This icon opens service selection instead of clearing anything.
        binding.clearIcon.performClick()
        val services = activity.waitShown<ServiceSelectionFragment>()
        // Waits for the services to load, then picks the first one. The stored service_id 1 below
        // shows which service that is.
        services.views<RecyclerView>().first().also { TestApp.waitFor("services") { (it.adapter?.itemCount ?: 0) > 0 } }.click(0)
        val back = activity.waitShown<AddUpdateSkillFragment>()
        // Choosing a service returns to the form, and saving is allowed only once the form holds
        // one.
        TestApp.waitFor("save enabled") { back.viewModel.isSaveEnabled.get() }
        DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(back.requireView())!!.applyButton.performClick()
        TestApp.waitFor("the skill stored") { TestApp.server.rows("skills", "user_id", me).isNotEmpty() }
        assertEquals(1, TestApp.server.rows("skills", "user_id", me).single()["service_id"].asInt)
    }

    @Test
    fun newsPagedListDetailAndMarkAllRead() {
        signUp()
        // GOTO 4 opens the news list, which must hold at least two items and include the welcome
        // news.
        val activity = start(4)
        val list = activity.supportFragmentManager.findFragmentById(R.id.flProfileSettings)!!.list(2)
        // On failure, the message shows every text the list held.
        assertTrue(texts(list).toString(), texts(list).contains("Welcome"))

        list.click(0)
        val detail = activity.waitShown<NewsDetailFragment>()
        TestApp.waitFor("the news shown") { texts(detail.requireView()).any { it.isNotEmpty() } }
        // The detail screen has exactly one button, and its label is checked before it is clicked.
        detail.views<android.widget.Button>().single().also { assertEquals("Mark all as read", it.text.toString()) }.performClick()
        // Until the answer is back and the progress closed, so no frame of it runs in the next test's start.
        TestApp.waitFor("all news read") { stored("read_news")?.asJsonArray?.size() == 2 && detail.childFragmentManager.findFragmentByTag("showProgress") == null }
    }

    @Test
    fun helpFaqSearchAnswerAndContactUs() {
        signUp()
        // GOTO 0 opens the help list of at least five rows, and its first row opens the FAQ
        // search.
        val activity = start(0)
        val help = activity.shown()!!
        help.list(5).click(0)
        val faq = activity.waitShown<SearchListFragment>()
        val questions = faq.list(3)
        faq.requireView().findViewById<TextView>(R.id.etSearch)!!.text = "how do i withdraw my earnings?"
        // Typing the question must narrow the FAQ, which held at least three questions, to exactly
        // one.
        TestApp.waitFor("the search applied") { questions.adapter!!.itemCount == 1 }
        questions.click(0)
        val answer = activity.waitShown<SupportAnswerFragment>()
        TestApp.waitFor("the answer") { texts(answer.requireView()).contains("Add a withdrawal method in your wallet, then request a withdrawal.") }

        // The device's share sheet, which the contact-us chooser resolves to.
        val chooserActivity = android.content.ComponentName("android", "com.android.internal.app.ChooserActivity")
        // Registers an activity that answers ACTION_CHOOSER, so the contact screen's chooser
        // intent resolves to something.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(chooserActivity)
            addIntentFilterForActivity(chooserActivity, android.content.IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // A fresh help activity, started after the chooser is registered; its fifth row opens
        // contact us.
        val again = start(0)
        again.shown()!!.list(5).click(4)
        val contact = again.waitShown<ContactUsFragment>()
        (contact.requireView() as android.view.ViewGroup).getChildAt(2).performClick()
        val chooser = TestApp.nextScreen(again)
        // The chooser wraps the real mail intent in EXTRA_INTENT, which must be a SENDTO to the
        // support address.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + again.getString(R.string.support_aydo_com), mail.data.toString())
    }

    @Test
    fun anotherUsersProfileIsSharedAndItsLinkCopied() {
        val (activity, profile, other) = othersProfile()
        // Share and copy both sit in the options menu, which must be opened again before each
        // choice.
        profile.binding.ivOptions.performClick()
        TestApp.clickMenu(R.id.shareProfile)
        val share = TestApp.nextScreen(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the profile link built from the other user's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://app.example/profile/$other"))

        profile.binding.ivOptions.performClick()
        TestApp.clickMenu(R.id.copyProfileLink)
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        // The copied text must be that link alone.
        assertEquals("https://app.example/profile/$other", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anotherUserIsReported() {
        val (activity, profile, other) = othersProfile()
        profile.requireView().findViewById<View>(R.id.tvReport)!!.performClick()
        val form = DataBindingUtil.getBinding<ToolbarFormBinding>(activity.waitShown<ReportFragment>().requireView())!!
        form.inputField.setText("Asked me to pay outside the app")
        form.saveButton.performClick()
        // The report is found by the reported user's id.
        TestApp.waitFor("the report stored") { TestApp.server.rows("reports", "resource_id", other).isNotEmpty() }
        val report = TestApp.server.rows("reports", "resource_id", other).single()
        // The report must record the test user as its author and report type 1.
        assertEquals(listOf(TestApp.server.userId(email), 1), listOf(report["user_id"].asInt, report["report_type"].asInt))
    }

    @Test
    fun skillIsEditedAndDeletedFromItsMenu() {
        val me = signUp()
        TestApp.validatedNetwork()
        // Seeds one skill with service 1 over HTTP, so the list opens with a skill row.
        post("skills", """{"service_id":1,"experience":0}""")
        val activity = start(7)
        val (rows, items) = activity.waitShown<CvListFragment>().rows()
        // The first row with skillOutput is the seeded skill. Tapping its avatar opens the menu
        // that clickMenu picks from.
        rows.holder(items.indexOfFirst { it.skillOutput != null }).itemView.findViewById<View>(R.id.avatarView)!!.performClick()
        TestApp.clickMenu(R.id.edit)
        DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(activity.waitShown<AddUpdateSkillFragment>().requireView())!!.clearIcon.performClick()
        // Waits for at least two services and picks the second, which the check below expects to
        // store service_id 2.
        activity.waitShown<ServiceSelectionFragment>().views<RecyclerView>().first().also { TestApp.waitFor("services") { (it.adapter?.itemCount ?: 0) > 1 } }.click(1)
        val form = activity.waitShown<AddUpdateSkillFragment>()
        TestApp.waitFor("save enabled") { form.viewModel.isSaveEnabled.get() }
        DataBindingUtil.getBinding<AddUpdateSkillFragmentBinding>(form.requireView())!!.applyButton.performClick()
        // single() also makes sure the edit changed the existing skill and did not add a second
        // one.
        TestApp.waitFor("the skill changed") { TestApp.server.rows("skills", "user_id", me).single()["service_id"].asInt == 2 }

        // The list is read again, because the edit returns to a reloaded skill list.
        val (again, now) = activity.waitShown<CvListFragment>().rows()
        again.holder(now.indexOfFirst { it.skillOutput != null }).itemView.findViewById<View>(R.id.avatarView)!!.performClick()
        TestApp.clickMenu(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the skill deleted") { TestApp.server.rows("skills", "user_id", me).isEmpty() }
    }

    @Test
    fun aPdfCvIsUploaded() {
        signUp()
        TestApp.validatedNetwork()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cv = Uri.parse("content://com.example.documents/cv.pdf")
        // The content resolver hands these bytes to the app when it opens the CV Uri.
        shadowOf(app.contentResolver).registerInputStream(cv, "%PDF-1.4 CV".byteInputStream())
        val activity = start(7)
        val skills = activity.waitShown<CvListFragment>()
        val (rows, items) = skills.rows()
        // The upload row is found by its id, like the add row in the skill test.
        rows.click(items.indexOfFirst { it.id == -23 })
        // Waits until the choice dialog's view exists, so its children can be clicked.
        TestApp.waitFor("the photo-or-file choice") { (skills.childFragmentManager.findFragmentByTag("Choose") as DialogFragment?)?.view != null }
        ((skills.childFragmentManager.findFragmentByTag("Choose") as DialogFragment).requireView() as ViewGroup).getChildAt(1).performClick() // a document
        activity.pick("SELECTED_DOCS", cv)
        // Read again on every poll, since cv_id appears only after the upload finishes.
        val cvId = { stored("profile")?.asJsonObject?.get("cv_id")?.asInt }
        TestApp.waitFor("the CV stored") { cvId() != null }
        // The stored document's content type must be PDF, as read from the picked file.
        assertEquals("application/pdf", TestApp.server.rows("docs", "id", cvId()!!).single()["content_type"].asString)
    }

    @Test
    fun portfoliosAreReordered() {
        val me = signUp()
        // Kitchen is stored first and Garden second, so swapping them flips their sort order.
        val first = post("portfolios", """{"description":"Kitchen"}""")["id"].asInt
        val second = post("portfolios", """{"description":"Garden"}""")["id"].asInt
        val activity = start(6)
        activity.shown()!!.list(6).click(4)
        val mine = activity.waitShown<MyPortfolioListFragment>()
        // The user's own list must show at least four rows before the portfolios are checked.
        val list = mine.list(4)
        TestApp.waitFor("both listed") { texts(list).containsAll(listOf("Kitchen", "Garden")) }
        // The first press turns on edit mode, where rows can be moved; the second press ends it
        // and stores the order.
        mine.binding.bNext.performClick() // edit
        // What ItemTouchHelper calls as the long-pressed first row is dragged onto the second.
        assertTrue(mine.touchHelperCallback.onMove(list, list.holder(0), list.holder(1)))
        mine.binding.bNext.performClick() // done
        TestApp.waitFor("the new order stored") {
            // The stored order must be swapped: Garden at 0 and Kitchen at 1.
            TestApp.server.rows("portfolios", "user_id", me).associate { it["id"].asInt to it["sort_order"].asInt } == mapOf(second to 0, first to 1)
        }
    }

    @Test
    fun portfolioDetailOpensAndItsEditSavesANewImage() {
        val me = signUp()
        TestApp.validatedNetwork()
        val image = image()
        post("portfolios", """{"description":"Garden"}""")
        val activity = start(9)
        // The portfolio seeded over HTTP shows in the own profile's portfolio strip.
        val portfolios = activity.waitShown<ProfileFragment>().binding.rvPortfolio
        TestApp.waitFor("the portfolio on the profile") { (portfolios.adapter?.itemCount ?: 0) > 0 }
        portfolios.click(0)
        val detail = activity.waitShown<PortfolioItemFragment>()
        assertTrue(texts(detail.requireView()).contains("Garden"))
        detail.requireView().findViewById<View>(R.id.bMenu)!!.performClick()
        // The detail's menu offers edit, which opens the same form used to add a portfolio.
        TestApp.clickMenu(R.id.edit)

        val form = activity.waitShown<ShareFragment>()
        form.binding.selectImageButton.performClick()
        activity.pick("SELECTED_PHOTOS", image)
        form.binding.descriptionInput.setText("Garden, after")
        TestApp.waitFor("the image taken") { form.viewModel.selectedAttachment != null }
        form.binding.removeImageButton.performClick() // the form's save button
        // The update is done once the single stored portfolio has an image_id.
        TestApp.waitFor("the portfolio updated") { TestApp.server.rows("portfolios", "user_id", me).single().has("image_id") }
        assertEquals("Garden, after", TestApp.server.rows("portfolios", "user_id", me).single()["description"].asString)
    }

    @Test
    fun helpOpensTheTerms() {
        // No sign-up is needed, since the terms are reachable without a session.
        val help = start(0)
        help.shown()!!.list(5).click(2)
        // The third help row starts AuthActivity, which is built from that intent to show the
        // terms.
        val auth = Robolectric.buildActivity(app.obrabex.authentication.ui.AuthActivity::class.java, TestApp.nextScreen(help)).setup().get()
        TestApp.waitFor("the terms") { texts(auth.window.decorView).any { it.contains("Terms of service of the stand-in server.") } }
    }
}
