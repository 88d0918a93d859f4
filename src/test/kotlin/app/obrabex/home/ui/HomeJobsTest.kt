/*
 * Drives HomeActivity under Robolectric the way a user does, by tapping tabs, rows and buttons,
 * filling the job form and answering dialogs, then checks the outcome both on screen and in the
 * rows of TestApp.server. Most tests sign the app's user in through the app's own use cases and
 * create other users, jobs, offers and assignments through TestApp.call. They then start
 * HomeActivity with home or openJob, which record every controller so endScreens can end it after
 * the test. Because answers arrive asynchronously, most steps after an action are a
 * TestApp.waitFor on a condition rather than an immediate assertion. The map test hands
 * AllJobsMapFragment a GoogleMap built on FakeMap, whose proxy delegate keeps listeners and
 * markers so the test can fire camera and info-window events itself.
 */
package app.obrabex.home.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.AttachmentAdapter
import app.core.jobs.databinding.AddUpdateJobFragmentBinding
import app.jobs.ui.AddUpdateJobFragment
import app.jobs.ui.AllJobsMapFragment
import app.jobs.ui.CategoryListFragment
import app.jobs.ui.JobDetailFragment
import app.jobs.ui.JobFilterFragment
import app.jobs.ui.JobsListFragment
import app.jobs.ui.MyJobsFragment
import app.jobs.ui.ServicesListFragment
import app.obrabex.authentication.ui.AuthActivity
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.profilesettings.ui.ProfileSettingsActivity
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignInUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import app.obrabex.ui.fragments.ReportFragment
import app.ui.adapters2.JobListAdapter
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Home (HomeActivity) from its start: the tabs, posting, editing and browsing jobs, my jobs, and what a job's detail
 * does. Other users act through the stand-in's API with the bodies the app sends.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { TestApp.server.apiUrl() }
    }

    @get:Rule val host = TestApp.host()

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AydoApplication
    /**
     * Every HomeActivity controller built by home, added before setup runs so that even a screen
     * whose setup throws is ended by endScreens.
     */
    private val started = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun bindChatAndNetwork() {
        TestApp.chatService()
        TestApp.validatedNetwork()
    }

    /**
     * Android ends a test's screens with its process; Robolectric keeps them, and their late network answers and
     * frames would land in the next test's main looper (and its dialogs). They end here.
     */
    @After
    fun endScreens() {
        // Each controller goes through pause, stop and destroy in lifecycle order; runCatching
        // keeps a screen that is already finished, or whose teardown throws, from stopping the
        // rest or failing the test.
        started.forEach { runCatching { it.pause().stop().destroy() } }
    }

    // ------------------------------------------------------------------ tabs and posting

    @Test
    fun aGuestOnTheHomeTabsIsSentToSignIn() {
        // No signUp here, so the screen opens for a guest, with the bottom bar on item 2, where
        // the map page is.
        val home = home()
        assertTrue(page(home, 2) is AllJobsMapFragment)
        tab(home, 1)
        // Tab 1 does not switch for a guest: AuthActivity is started for result with request code
        // 1001, and the bar stays on item 2.
        val next = shadowOf(home).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, next.intent.component!!.className)
        assertEquals(1001, next.requestCode)
        assertEquals(2, home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.currentItem)
    }

    @Test
    fun aSignedInUserSeesTheTabs() {
        signUp()
        val home = home()
        // The signed-up session lets the tabs open for this user: the category list is page 0, and
        // my jobs is page 1 once tab 1 is tapped.
        assertTrue(page(home, 0) is CategoryListFragment)
        tab(home, 1)
        assertTrue(page(home, 1) is MyJobsFragment)
    }

    /** Photos picked for the job show in rows of their own after the add button, in the order picked. */
    @Test
    fun photosPickedForTheJobShowAfterTheAddButton() {
        signUp()
        val home = home()
        val form = fillJob(home, "Fix the tap", "100")
        // Two empty files in the cache directory give file URIs for the picker's answer; the test
        // never reads their contents.
        val photos = listOf("tap.png", "sink.png").map { Uri.fromFile(File(app.cacheDir, it).apply { writeBytes(ByteArray(0)) }) }
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a phone, a frame is drawn once the list changes, before the list's differ answers.
        (shown(home) as AddUpdateJobFragment).viewModel.imageAttachments.observeForever { laidOut(form.rvImages) }
        // Position 0 is the add button, so rows are read from 1; a row whose holder is not bound
        // yet reads as null and fails the comparison until the list is laid out again.
        fun rows() = (1 until laidOut(form.rvImages).adapter!!.itemCount).map {
            (form.rvImages.findViewHolderForAdapterPosition(it) as? AttachmentAdapter.AttachmentViewHolder)?.model?.attachment?.fileUri
        }
        // Each round the picker answers with the whole selection so far, so the rows must equal
        // it, not grow by it: in round 2 the answer is tap.png and sink.png, and exactly those two
        // rows in that order are expected, not three.
        for (picked in 1..2) {
            tapItem(form.rvImages, 0) // the add button opens the picker, which answers with the whole selection
            // The pick is answered by feeding RESULT_OK back for the very intent the add button
            // started, with the URIs under SELECTED_PHOTOS.
            shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", ArrayList(photos.take(picked))))
            TestApp.waitFor("$picked photo rows after the button") { rows() == photos.take(picked) }
        }
    }

    /** A photo from a provider that lists no MIME type still joins the job's photos. */
    @Test
    fun aPhotoWhoseProviderGivesNoTypeIsStillAdded() {
        signUp()
        val home = home()
        val form = fillJob(home, "Fix the tap", "100")
        // Registers NoTypeProvider under the authority photos.test, so the content URI below
        // resolves to it.
        Robolectric.setupContentProvider(NoTypeProvider::class.java, "photos.test")
        val photo = Uri.parse("content://photos.test/tap")
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapItem(form.rvImages, 0)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo)))
        // Checked on the view model rather than on the rows, comparing only the URIs of the image
        // attachments.
        TestApp.waitFor("the photo among the job's") { (shown(home) as AddUpdateJobFragment).viewModel.imageAttachments.value?.map { it.fileUri } == listOf(photo) }
    }

    /** A provider whose rows hold a name and no "mime_type" column. */
    class NoTypeProvider : ContentProvider() {
        /**
         * Nothing to set up; returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * No MIME type is reported for any URI.
         */
        override fun getType(uri: Uri): String? = null
        /**
         * Writes do nothing: no URI is returned for an insert, and zero rows are deleted or
         * updated.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Posted from the second category; another user's alert for its service, saved without a place, is told. */
    @Test
    fun postAJobAndFindItUnderMyJobs() {
        val me = signUp()
        val watcher = otherUser()
        // The watcher's alert exists before the job does, so a notification for the new job can
        // only come from the job being posted.
        call("POST", "job_alerts", watcher.token, """{"service_ids":[3],"type_of_presence":0,"is_enabled":true}""")
        val home = home()
        val form = fillJob(home, "Assemble my wardrobe", "200", category = 1)
        TestApp.waitFor("the Post button enabled") { form.btnSend.isEnabled }
        // Posting also moves the bottom bar to tab 1, which the second wait below checks.
        form.btnSend.performClick()

        TestApp.waitFor("the job on the server") { jobs(me).isNotEmpty() }
        TestApp.waitFor("the my-jobs tab") { home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.currentItem == 1 }
        // single also asserts that exactly one job exists for this user.
        val job = jobs(me).single()
        assertEquals("Assemble my wardrobe", job["title"].asString)
        assertEquals(200.0, job["budget"].asDouble, 0.0)
        assertEquals(3, job["service_id"].asInt) // Handyman's Furniture assembly
        assertEquals(1, job["status"].asInt)
        // The watcher must have exactly one notification, pointing at the new job's id.
        assertEquals(listOf(job["id"].asInt), TestApp.server.rows("notifications", "user_id", watcher.id).map { it["resource_id"].asInt })
        // The list's rows: the loaded jobs (the adapter may add a loading-state row).
        TestApp.waitFor("the job in my jobs") { (myJobs(home)?.adapter as PagedListAdapter<*, *>?)?.currentList?.size == 1 }
    }

    @Test
    fun aBudgetUnderTheAmountLimitsIsRefused() {
        val me = signUp()
        val binding = fillJob(home(), "Wash my car", "10")
        // app_settings/amount_limits: AED jobs take 50 to 50000.
        val budget = binding.model!!.budgetField
        // With 10 typed, below the minimum of 50, the field fails and Post stays disabled; the 60
        // typed next lies inside 50 to 50000 and passes.
        assertEquals(false, budget.isValid())
        assertEquals(false, binding.btnSend.isEnabled)
        binding.etName.setText("60")
        TestApp.waitFor("the budget to pass") { budget.isValid() }
        // Schedules a no-op on the budget field's executor only to learn which thread runs its
        // tasks; get blocks until that thread has answered.
        val worker = budget.getExecutor().schedule(Callable { Thread.currentThread() }, 0, TimeUnit.MILLISECONDS).get()
        // That thread must then end by itself once the executor has no more work, so an idle
        // validator leaves no thread behind.
        TestApp.waitFor("the budget's validation thread to end once idle") { !worker.isAlive }
        // Nothing was posted: the form was filled, but Post was never pressed.
        assertTrue(jobs(me).isEmpty())
    }

    @Test
    fun aJobIsEditedFromItsDetail() {
        val me = signUp()
        val id = postJob(me, "Paint the door", """"service_id":1,"budget":200,"job_type":0""")
        val home = openJob(id)
        // postJob sets the description to the title plus ", please", and the budget of 200 shows
        // as 200.0 AED.
        TestApp.waitFor("its description and budget on screen") { detail(home).requireView().let { v -> listOf(R.id.tvJobDescription, R.id.tvBudgetText).map { v.findViewById<TextView>(it)?.text.toString() } } == listOf("Paint the door, please", "200.0 AED") }
        tap(home, R.id.bEdit) // onJobPublished: the form on the job itself (Update job's onJobEdited posts a similar one)
        // Until the form's own fetch of the job is back (it sets the fields again; no progress shows for it, the form is
        // made for the screen change before it is added), else the typing may be put back before Post.
        TestApp.waitFor("the form's own fetch of the job") { (shown(home) as? AddUpdateJobFragment)?.let { it.view != null && it.viewModel.job2 !== it.requireArguments().getParcelable<JobOutput>("output") } == true }
        // In this form etTown holds the title and etName the budget, as fillJob also fills them.
        val form = DataBindingUtil.getBinding<AddUpdateJobFragmentBinding>(shown(home)!!.requireView())!!
        assertEquals("Paint the door", form.etTown.text.toString())
        form.etTown.setText("Paint the door blue")
        form.etName.setText("250")
        TestApp.waitFor("the Post button enabled") { form.btnSend.isEnabled }
        form.btnSend.performClick()
        // Post on an existing job updates it: the title changes and the count stays at one instead
        // of a second job appearing.
        TestApp.waitFor("the edited job") { jobs(me).single()["title"].asString == "Paint the door blue" }
        assertEquals(250.0, jobs(me).single()["budget"].asDouble, 0.0)
        assertEquals(1, jobs(me).size)
    }

    // ------------------------------------------------------------------ my jobs

    @Test
    fun cancellingAnAssignedJobFromMyJobsChargesTheCancellationFee() {
        val me = signUp()
        val doer = otherUser()
        val id = postJob(me, "Fix the fence")
        // The doer accepts the assignment through the API, so the job reaches my jobs already
        // assigned.
        call("PUT", "job_assignments/${assign(me, doer, id)}/accept", doer.token)
        val home = home()
        tab(home, 1)
        // A long press on the job's row in my jobs starts the cancel flow.
        pressMyFirstJob(home)
        // The rate is read from app_settings, so the expected message and fee follow whatever the
        // server holds.
        val rate = call("GET", "app_settings", me.token)["cancellation_fee_rate"].asDouble
        // The message shows the rate as a whole percent, through toInt.
        TestApp.waitFor("the fee notice") { message(confirm()) == app.getString(
            R.string.cancellation_fee_of_percent_will_be_deducted_from_the_payment_before_refund_are_you_sure, rate.toInt()) }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Status 7 is the value this test waits for as cancelled.
        TestApp.waitFor("the job cancelled") { jobs(me).single()["status"].asInt == 7 }
        val fee = TestApp.server.rows("transactions", "job_id", id).single { it["type"].asInt == 1 }
        assertEquals(me.id, fee["user_id"].asInt)
        // The fee is taken from the accepted offer of 150 that assign makes: with a rate of 10 it
        // would be 150 * 10 / 100 = 15.0.
        assertEquals(150.0 * rate / 100, fee["amount"].asDouble, 0.001) // of the accepted offer
    }

    @Test
    fun aDraftSavedFromTheFormIsDeletedFromMyJobs() {
        val me = signUp()
        val home = home()
        // Category index 2 is tapped, whose first service is checked below as service 5.
        fillJob(home, "Send a parcel", "300", category = 2).add.performClick() // closing the form offers to save a draft
        TestApp.waitFor("the draft prompt") { confirm() != null }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Saved as a draft means one job with status 0, checked before any tab change.
        TestApp.waitFor("the draft on the server") { jobs(me).singleOrNull()?.get("status")?.asInt == 0 }
        assertEquals(5, jobs(me).single()["service_id"].asInt) // Delivery's Parcel delivery
        tab(home, 1)
        pressMyFirstJob(home)
        // For a draft, the long press offers deletion instead of the cancellation fee.
        TestApp.waitFor("the confirm dialog") { message(confirm()) == app.getString(R.string.are_you_sure_you_want_to_delete_this_item) }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the draft deleted") { jobs(me).isEmpty() }
    }

    // ------------------------------------------------------------------ a job's detail

    @Test
    fun favouriteAndUnfavouriteAJob() {
        val me = signUp()
        val id = postJob(otherUser(), "Walk the dog")
        val home = openJob(id)
        // Reads favourite_jobs from the server's record of the signed-in user; a record without
        // that array counts as no favourites.
        fun favourites() = TestApp.server.user(me.email)!!.getAsJsonArray("favourite_jobs")?.map { it.asInt } ?: emptyList()
        // The same button toggles: the first tap adds the job and the second removes it.
        tap(home, R.id.bFavourite)
        TestApp.waitFor("the job favourited") { favourites() == listOf(id) }
        tap(home, R.id.bFavourite)
        TestApp.waitFor("the job unfavourited") { favourites().isEmpty() }
    }

    @Test
    fun reportAJob() {
        val me = signUp()
        val id = postJob(otherUser(), "Sell my sofa")
        val home = openJob(id)
        tap(home, R.id.bReport)
        TestApp.waitFor("the report form") { (shown(home) as? ReportFragment)?.view != null }
        // The report screen's binding is read from its root view; inputField takes the text and
        // saveButton sends it.
        val form = DataBindingUtil.getBinding<app.ui.databinding.ToolbarFormBinding>(shown(home)!!.requireView())!!
        form.inputField.setText("Looks like spam")
        form.saveButton.performClick()
        TestApp.waitFor("the report on the server") { TestApp.server.rows("reports", "resource_id", id).isNotEmpty() }
        // single also asserts exactly one report for the job, stored with the typed text and the
        // reporting user's id.
        val report = TestApp.server.rows("reports", "resource_id", id).single()
        assertEquals("Looks like spam", report["report"].asString)
        assertEquals(me.id, report["user_id"].asInt)
    }

    /** The aydoer a job was assigned to shares it, opens the poster's profile and the chat, then declines. */
    @Test
    fun theAssignedAydoerSharesOpensThePosterAndTheChatThenDeclines() {
        // The owner is made through the API first, so the app's session belongs to me, signed up
        // after, the user the job gets assigned to.
        val owner = otherUser()
        val me = signUp()
        val id = postJob(owner, "Move my piano")
        assign(owner, me, id)
        val home = openJob(id)
        // The conversation id is taken from the detail's loaded job, to compare later with what
        // the chat screen is given.
        val conversation = detail(home).vm.job4!!.conversationId!!.toInt()

        tap(home, R.id.bShare)
        // The share goes through a chooser: the started intent wraps the share intent under
        // EXTRA_INTENT, and its text carries the job's id.
        val shared = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Check out this task: \n https://tasks.example/detail/$id", shared.getStringExtra(Intent.EXTRA_TEXT))

        tap(home, R.id.bPoster)
        // The poster button opens ProfileSettingsActivity for result, with extra_bundle holding
        // GOTO and the poster as a UserShort.
        val profile = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProfileSettingsActivity::class.java.name, profile.intent.component!!.className)
        assertEquals(3, profile.intent.getBundleExtra("extra_bundle")!!.getInt("GOTO"))
        assertEquals(owner.id, profile.intent.getBundleExtra("extra_bundle")!!.getParcelable<app.obrabex.datainterfaces.models.UserShort>("user")!!.id)

        tap(home, R.id.bChat)
        val chat = shadowOf(home).nextStartedActivityForResult
        assertEquals(ChatActivity::class.java.name, chat.intent.component!!.className)
        assertEquals(conversation, chat.intent.getBundleExtra("extra_bundle")!!.getInt("resource_id"))

        // Declining asks for confirmation; afterwards the assignment row has status 2, and the job
        // itself stays at status 1.
        tap(home, R.id.bDecline)
        TestApp.waitFor("the confirm dialog") { confirm() != null }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the assignment declined") { TestApp.server.rows("assignments", "job_id", id).single()["status"].asInt == 2 }
        assertEquals(1, jobs(owner).single()["status"].asInt)
    }

    /** The aydoer accepts the assigned job from its detail, marks it complete, and the poster releases the payment. */
    @Test
    fun theAydoerAcceptsAndMarksTheJobCompleteAndThePosterReleasesThePayment() {
        // Both users come from signUp; the later call leaves the app's session on me, so the
        // detail opens for the assigned user.
        val owner = signUp()
        val me = signUp()
        val id = postJob(owner, "Tile the bathroom")
        assign(owner, me, id)
        var home = openJob(id)
        // Accept sets the assignment's status to 1 and hides its own button before Complete is
        // tapped.
        tap(home, R.id.bAccept)
        TestApp.waitFor("the assignment accepted") { TestApp.server.rows("assignments", "job_id", id).single()["status"].asInt == 1 }
        TestApp.waitFor("Accept gone") { detail(home).requireView().findViewById<View>(R.id.bAccept)!!.visibility == View.GONE }
        tap(home, R.id.bComplete)
        // Complete moves the job to status 3 on the server and, after the screen reloads, in the
        // detail's status field.
        TestApp.waitFor("the job complete") { jobs(owner).single()["status"].asInt == 3 }
        TestApp.waitFor("the screen shows it") { detail(home).vm.status.get() == 3 }

        // The session switches to the owner, and a fresh HomeActivity opens the same job for them.
        signIn(owner)
        home = openJob(id)
        tap(home, R.id.bReleasePayment)
        TestApp.waitFor("the payment released") { jobs(owner).single()["status"].asInt == 5 }
        val paid = TestApp.server.rows("transactions", "job_id", id)
        // Releasing leaves two transactions for the job, types 0 and 3, sorted so their order does
        // not matter, and the type 3 one goes to the assigned user.
        assertEquals(listOf(0, 3), paid.map { it["type"].asInt }.sorted())
        assertEquals(me.id, paid.single { it["type"].asInt == 3 }["user_id"].asInt)
        TestApp.waitFor("the screen shows it") { detail(home).vm.status.get() == 5 }
    }

    /** The detail menu's Cancel cancels an accepted job, telling its fee (the detail closes); its Delete deletes a draft. */
    @Test
    fun theDetailMenuCancelsAJobAndDeletesADraft() {
        val me = signUp()
        val doer = otherUser()
        val open = postJob(me, "Clean the pool")
        // The doer accepts through the API, so the job is assigned when its detail opens.
        call("PUT", "job_assignments/${assign(me, doer, open)}/accept", doer.token)
        var home = openJob(open)
        menu(home, R.id.cancel_job)
        val rate = call("GET", "app_settings", me.token)["cancellation_fee_rate"].asDouble
        TestApp.waitFor("the fee notice") { message(confirm()) == app.getString(
            R.string.cancellation_fee_of_percent_will_be_deducted_from_the_payment_before_refund_are_you_sure, rate.toInt()) }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the job cancelled") { jobs(me).single()["status"].asInt == 7 }
        // openJob starts HomeActivity without the tabs, so closing the detail finishes the whole
        // activity.
        TestApp.waitFor("the detail closed (opened alone, it ends the screen)") { home.isFinishing }

        // more repeats status: when Gson parses the body, the later "status":0 replaces the
        // earlier 1, so the job is created as a draft.
        val draft = postJob(me, "Paint the gate", """"service_id":1,"budget":200,"job_type":1,"status":0""")
        home = openJob(draft)
        menu(home, R.id.delete_job)
        TestApp.waitFor("the confirm dialog") { message(confirm()) == app.getString(R.string.are_you_sure_you_want_to_delete_this_item) }
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the draft must be gone; the job cancelled in the first half stays among the user's
        // jobs.
        TestApp.waitFor("the draft deleted") { jobs(me).none { it["id"].asInt == draft } }
    }

    /** Apply for job shows to others and the menu to the job's owner alone. */
    @Test
    fun othersSeeApplyAndTheOwnerSeesTheMenu() {
        val owner = signUp()
        // A second signUp leaves the session on a user who is not the owner.
        signUp()
        val id = postJob(owner, "Water the plants")
        // Reads, for the detail on screen, whether Apply (bOffer) and the menu button each show.
        fun shownApplyAndMenu(home: HomeActivity) = listOf(R.id.bOffer, R.id.bMenu).map { detail(home).requireView().findViewById<View>(it)!!.visibility == View.VISIBLE }
        var home = openJob(id)
        TestApp.waitFor("Apply and no menu") { shownApplyAndMenu(home) == listOf(true, false) }
        TestApp.waitFor("the screen's user loaded") { home.viewModel.selfUser.value != null } // else it is saved over the owner
        signIn(owner)
        home = openJob(id)
        TestApp.waitFor("the menu and no Apply") { shownApplyAndMenu(home) == listOf(false, true) }
    }

    // ------------------------------------------------------------------ browsing

    /** All jobs as a list: the filter form's price (up to the amount limits), job type and sort, then a search by service within them. */
    @Test
    fun allJobsAreSearchedByServiceAndFiltered() {
        signUp()
        val poster = otherUser()
        // Four service-5 jobs with budgets 60, 90, 95 and 150; the third is online (job_type 1)
        // and the rest are on site.
        val mine = listOf("Take a box to Dubai" to """"budget":60,"job_type":0""", "Take a letter to Sharjah" to """"budget":90,"job_type":0""",
            "Post my papers" to """"budget":95,"job_type":1""", "Take a sofa to Ajman" to """"budget":150,"job_type":0""").map { (title, more) -> postJob(poster, title, """"service_id":5,$more""") }
        val home = home()
        tab(home, 2)
        val map = page(home, 2) as AllJobsMapFragment
        map.binding.bFilter.performClick()
        TestApp.waitFor("the filter form") { (shown(home) as? JobFilterFragment)?.view != null }
        val filter = shown(home) as JobFilterFragment
        // The bar spans the AED limits (50 to 50000) once they arrive; the upper thumb stays at the top.
        TestApp.waitFor("the price range") { filter.binding.priceSeekBar.setProgress(70f); filter.viewModel.jobFilter?.priceHigher == 50000.0 }
        // On site here means job type 0, as the wait below checks.
        filter.binding.sortContainer.check(R.id.rbOnSite)
        filter.binding.jobTypeSelect.setSelection(1) // lowest price first
        filter.binding.applyButton.performClick()
        TestApp.waitFor("the filter applied") { map.vm.filterLiveData.value?.jobType == 0 }

        map.binding.bSearch.performClick()
        map.binding.etSearch.setText("parcel delivery")
        // Of the four jobs, the 60 one is under 70 and the 95 one is online, leaving 90 and 150 in
        // that order; listed jobs from other tests are allowed as long as every one is Parcel
        // delivery.
        TestApp.waitFor("the filtered jobs of the service") { listed(map).map { it.id }.filter { it in mine } == listOf(mine[1], mine[3]) &&
            listed(map).all { it.service?.name == "Parcel delivery" } }
        // Sorted by budget with the lowest first, and within the filter's bounds.
        assertEquals(listed(map).sortedBy { it.budget }, listed(map))
        assertTrue(listed(map).all { it.budget!! >= 70 && it.jobType == 0 })
    }

    /** The filter form changes only what it is asked: a price alone keeps online jobs, reopened it shows the filter, "Sort by" brings the default order back. */
    @Test
    fun theFilterFormKeepsWhatItIsNotAsked() {
        signUp()
        val poster = otherUser()
        // A word unique to this run, so the search finds only this test's three jobs.
        val word = "crate${System.nanoTime()}"
        // Budgets 60, 300 and 200, with the 300 job on site and the other two online.
        val mine = listOf("60,\"job_type\":1", "300,\"job_type\":0", "200,\"job_type\":1").map { postJob(poster, "Lift a $word", """"service_id":5,"budget":$it""") }
        val home = home()
        tab(home, 2)
        val map = page(home, 2) as AllJobsMapFragment
        map.binding.bSearch.performClick()
        map.binding.etSearch.setText(word)
        // Search results come newest first, so the last job posted leads.
        TestApp.waitFor("the searched jobs") { listed(map).map { it.id } == mine.reversed() }
        fun form(): JobFilterFragment {
            map.binding.bFilter.performClick()
            TestApp.waitFor("the filter form") { (shown(home) as? JobFilterFragment)?.view != null }
            return shown(home) as JobFilterFragment
        }
        var filter = form()
        assertEquals(R.id.rbAll, filter.binding.sortContainer.checkedRadioButtonId)
        TestApp.waitFor("the price range") { filter.binding.priceSeekBar.setProgress(70f); filter.viewModel.jobFilter?.priceHigher == 50000.0 }
        filter.binding.jobTypeSelect.setSelection(2) // highest price first
        filter.binding.applyButton.performClick()
        // The 60 job falls under 70, the online 200 job stays because All is checked, and highest
        // price first puts 300 before 200.
        TestApp.waitFor("the online job kept, sorted") { listed(map).map { it.id } == listOf(mine[1], mine[2]) }
        val applied = map.vm.filterLiveData.value!!
        // Kept to show that the back arrow below leaves the applied price alone.
        val price = applied.priceLower to applied.priceHigher

        // Thumbs moved, then the back arrow: the active filter keeps its price.
        filter = form()
        assertEquals(listOf("All", "On site", "Online"), (0..2).map { (filter.binding.sortContainer.getChildAt(it) as RadioButton).text.toString() })
        // Both thumbs move, to 285 and 400, which changes only the form's own filter.
        TestApp.waitFor("the price moved") { filter.binding.priceSeekBar.setProgress(285f, 400f); filter.viewModel.jobFilter?.priceHigher == 400.0 }
        filter.binding.logo.performClick()
        TestApp.waitFor("the form left") { shown(home) !is JobFilterFragment }
        // applied is the filter object that was applied, and its bounds still read as before.
        assertEquals(price, applied.priceLower to applied.priceHigher)

        filter = form()
        assertEquals(2, filter.binding.jobTypeSelect.selectedItemPosition)
        filter.binding.applyButton.performClick()
        TestApp.waitFor("the same filter") { shown(home) !is JobFilterFragment }
        // Applying an unchanged form gives a filter equal to the one already applied.
        assertEquals(applied, map.vm.filterLiveData.value)

        filter = form()
        filter.binding.jobTypeSelect.setSelection(0) // "Sort by"
        filter.binding.applyButton.performClick()
        // With the sort reset, results are newest first again: 200 then 300, with the 60 job still
        // excluded by price.
        TestApp.waitFor("the newest first again") { listed(map).map { it.id } == listOf(mine[2], mine[1]) }
    }

    /**
     * All jobs on the map: the host renders no map, so the map is driven through what the code hands it (the map
     * callback, the camera-idle and info-window listeners). Two jobs close together make one cluster pin.
     */
    @Test
    fun allJobsOnTheMapAreClusteredAndAPinOpensTheJob() {
        signUp()
        val poster = otherUser()
        // The latitude changes with each run, between 23.0 and 23.0999 for a positive nanoTime:
        // for one ending in 437 it is 23.0437.
        val lat = 23.0 + (System.nanoTime() % 1000) / 1e4
        postJob(poster, "Mow the lawn", location(lat, 54.0))
        // 0.001 degrees north is about 110 m, close enough for these two to cluster; the third
        // job, 0.2 degrees away (about 22 km), stays within the 50 km filter but gets a pin of its
        // own.
        postJob(poster, "Rake the leaves", location(lat + 0.001, 54.0))
        val alone = postJob(poster, "Fix the gate", location(lat + 0.2, 54.0))
        val home = home()
        tab(home, 2)
        val page = page(home, 2) as AllJobsMapFragment
        // The filter's distance: only the jobs within 50 km of the map's center.
        page.binding.bFilter.performClick()
        TestApp.waitFor("the filter form") { (shown(home) as? JobFilterFragment)?.view != null }
        (shown(home) as JobFilterFragment).binding.distanceSeekBar.setProgress(50f)
        (shown(home) as JobFilterFragment).binding.applyButton.performClick()
        TestApp.waitFor("the filter applied") { page.vm.filterLiveData.value?.distance == 50.0 }

        // The camera sits on the first job at zoom 10; FakeMap gives this position whenever the
        // code asks.
        val map = FakeMap(CameraPosition(LatLng(lat, 54.0), 10f, 0f, 0f))
        // onMapReady sets the map's listeners, which FakeMap stores by setter name.
        page.onMapReady(GoogleMap(map.delegate))
        map.call("setOnCameraIdleListener") // jobs?lat&lng&distance around the camera's target
        TestApp.waitFor("a cluster pin and a job's pin") { map.pins.size == 2 }
        // Three jobs came back, yet only two pins were drawn: one for the close pair and one for
        // the lone job.
        assertEquals(3, page.vm.mapItemsLiveData.value!!.size)
        // Only the lone job's pin carries a tag, the JobOutput of that job; the cluster pin has
        // none.
        val pin = map.pins.single { it.tag != null }
        assertEquals(alone, (pin.tag as JobOutput).id)
        // Firing the info-window listener with that pin's marker opens its job's detail.
        map.call("setOnInfoWindowClickListener", pin.marker)
        TestApp.waitFor("the job's detail") { (shown(home) as? JobDetailFragment)?.vm?.job4?.id == alone }
    }

    // ------------------------------------------------------------------ helpers

    private class User(val email: String, val token: String, val id: Int)

    /** Signs up a fresh user through the app's own sign-up use case, which stores the session. */
    private fun signUp(): User {
        /**
         * nanoTime keeps each email unique; the phone is 50 followed by seven random digits.
         */
        val email = "poster${System.nanoTime()}@example.com"
        /**
         * The use case is built by hand from the repositories the app's component provides.
         */
        val c = app.appComponent as AppComponent
        val auth = c.authRepository.get()
        val errors = c.authRepository2.get()
        /**
         * runBlocking waits for the sign-up to finish; its error callback throws, failing the test
         * with the error's message.
         */
        runBlocking {
            SignupUsecaseImp(auth, c.chatRepositoryProvider3.get(), CountryListUsecaseImp(auth, errors), errors)
                .signup({}, {}, { throw AssertionError(it.message) },
                    SignupInput("Mona", "Said", email, "50${(1000000..9999999).random()}", "secret1", "AE"))
        }
        /**
         * The token is the session the use case stored, read back through app.helper; the id comes
         * from the server's record for the email.
         */
        return User(email, app.helper.loadAuthHeader().stoken!!, TestApp.server.userId(email)!!)
    }

    /**
     * Signs an existing user in with the password every helper here uses, replacing the app's
     * session.
     */
    private fun signIn(user: User) {
        val c = app.appComponent as AppComponent
        runBlocking {
            SignInUsecaseImp(c.authRepository.get(), c.chatRepositoryProvider3.get(), c.authRepository2.get())
                .signIn({}, {}, { throw AssertionError(it.message) }, SigninInput(user.email, "secret1"))
        }
    }

    /** Another user, signed up through the stand-in's API. */
    private fun otherUser(): User {
        val email = "other${System.nanoTime()}@example.com"
        // Signs up over the API only: the app's own session is left unchanged, and the token from
        // the answer is what later calls use for this user.
        val token = call("POST", "auth/sign_up", null, """{"first_name":"Omar","last_name":"Ali","email":"$email",
            "phone":"52${(1000000..9999999).random()}","password":"secret1","country_code":"AE"}""")["token"].asString
        return User(email, token, TestApp.server.userId(email)!!)
    }

    /**
     * The body string is parsed into a JsonObject first; a null body is passed on as null.
     */
    private fun call(method: String, path: String, token: String?, body: String? = null): JsonObject =
        TestApp.call(method, path, token, body?.let { JsonParser.parseString(it).asJsonObject })

    /** An open job, scheduled tomorrow; more holds extra JSON fields. */
    private fun postJob(owner: User, title: String, more: String = """"service_id":1,"budget":200,"job_type":1"""): Int =
        call("POST", "jobs", owner.token, """{"title":"$title","description":"$title, please","status":1,"currency":"AED",
            "schedule":"${DateTime.now().plusDays(1)}",$more}""")["id"].asInt

    /**
     * Job fields for a place in Dubai at the given coordinates, passed as postJob's more, which
     * replaces its default service, budget and job type entirely.
     */
    private fun location(lat: Double, lng: Double) =
        """"service_id":1,"budget":200,"job_type":0,"location":{"lat":$lat,"lng":$lng,"address":"Al Wasl Road","area":"Jumeirah","city":"Dubai","country":"AE"}"""

    /** The doer offers 150 and the owner assigns the job to that offer; returns the assignment's id. */
    private fun assign(owner: User, doer: User, job: Int): Int {
        // The doer's offer of 150 is the amount the cancellation fee is later computed from.
        val offer = call("POST", "jobs/$job/offers", doer.token, """{"content":"I can","amount":150}""")["id"].asInt
        call("POST", "job_assignments", owner.token, """{"job_id":$job,"offer_id":$offer,"payment_type":1}""")
        // single fails if the job has more than one assignment.
        return TestApp.server.rows("assignments", "job_id", job).single()["id"].asInt
    }

    /**
     * The server's jobs for the user's id, read fresh on each call so waits see new states.
     */
    private fun jobs(user: User) = TestApp.server.jobsOf(user.id)

    /**
     * setup takes the activity through create, start and resume until visible; the controller is
     * recorded first so endScreens ends it even if setup fails.
     */
    private fun home(intent: Intent = Intent()): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).also { started += it }.setup().get()

    /** HomeActivity opened from a job notification without the tabs: the job's detail alone. */
    private fun openJob(id: Int): HomeActivity {
        val home = home(Intent(app, HomeActivity::class.java)
            .putExtra("extra_bundle", bundleOf("notification_type" to 1, "resource_id" to id, "openHome" to false)))
        // Returns only once the detail on screen has loaded the job with this id.
        TestApp.waitFor("the job's detail") { (shown(home) as? JobDetailFragment)?.vm?.job4?.id == id }
        return home
    }

    private fun tab(home: HomeActivity, position: Int) {
        // The bar's first child holds one view per item, so the item position is the child
        // position.
        val bar = home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!
        ((bar.getChildAt(0) as ViewGroup).getChildAt(position)).performClick()
        // The condition is always true; the call is kept for what TestApp.waitFor does before its
        // first check.
        TestApp.waitFor("tab $position") { true }
    }

    /**
     * FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so page 2 is
     * found under the vpHomePager id and 2.
     */
    private fun page(home: HomeActivity, position: Int): Fragment? =
        home.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vpHomePager}:$position")

    /**
     * The fragment shown over the pager in flHomeContainer, or null when there is none.
     */
    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.flHomeContainer)

    /**
     * Throws ClassCastException when the shown fragment is not a job detail.
     */
    private fun detail(home: HomeActivity) = shown(home) as JobDetailFragment

    /** Taps one of the job detail's action buttons once it shows. */
    private fun tap(home: HomeActivity, button: Int) {
        // The view is looked up once; the wait then watches that same view until it is visible.
        val view = detail(home).requireView().findViewById<View>(button)!!
        TestApp.waitFor("the button shown") { view.visibility == View.VISIBLE }
        view.performClick()
    }

    /** Opens the detail's menu and picks the item. */
    private fun menu(home: HomeActivity, item: Int) {
        // The wait treats a status of 0 or more as the job loaded; the item is then picked through
        // TestApp.clickMenu.
        TestApp.waitFor("the job loaded") { detail(home).vm.status.get() >= 0 }
        tap(home, R.id.bMenu)
        TestApp.clickMenu(item)
    }

    /**
     * The list sits in a JobsListFragment child of the my-jobs page; any missing link gives null.
     */
    private fun myJobs(home: HomeActivity): RecyclerView? =
        page(home, 1)?.childFragmentManager?.findFragmentByTag(JobsListFragment.TAG)?.view?.findViewById(R.id.rvJobsList)

    /** The jobs the all-jobs list holds. */
    private fun listed(map: AllJobsMapFragment): List<JobOutput> =
        ((map.childFragmentManager.findFragmentByTag(JobsListFragment.TAG + "_ALL") as JobsListFragment?)?.adapter?.currentList as List<*>?)
            ?.filterIsInstance<JobOutput>() ?: emptyList()

    /** Long-presses the first row of my jobs once the list shows it. */
    private fun pressMyFirstJob(home: HomeActivity) {
        // Waits past any loading-state row: position 0 must hold a JobViewHolder.
        TestApp.waitFor("the job in my jobs") { myJobs(home)?.let { laidOut(it).findViewHolderForAdapterPosition(0) } is JobListAdapter.JobViewHolder }
        myJobs(home)!!.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
    }

    /**
     * Measures the list and lays it out in a 1080 by 1920 box, so its view holders bind without
     * waiting for a drawn frame.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /** The showing dialog of the type: every dialog the test's screens show is recorded, the latest may be another. */
    private inline fun <reified D : Dialog> showing(): D? =
        ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }

    /**
     * ShadowDialog also records dismissed dialogs, so showing keeps only those still showing and
     * takes the last one shown; here that is the newest AlertDialog up.
     */
    private fun confirm() = showing<AlertDialog>()

    /**
     * null when there is no dialog or when it has no standard message view.
     */
    private fun message(dialog: AlertDialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The view a tap on the row lands on: the row or the first part of it that takes taps. */
    private fun tappable(view: View): View? {
        // Depth-first, children in order: when the row's root has no click listener, the first
        // descendant with one is returned.
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the item of a list once the list shows it. */
    private fun tapItem(list: RecyclerView, position: Int) {
        // The list is laid out again on each check so the holder at that position can appear.
        TestApp.waitFor("item $position of the list") { laidOut(list).findViewHolderForAdapterPosition(position) != null }
        // Throws if nothing in the row takes taps.
        tappable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        TestApp.waitFor("the tap") { true }
    }

    /** Category (the first unless told) > its first service > the job form, filled as a user does; returns the form's binding. */
    private fun fillJob(home: HomeActivity, title: String, budget: String, category: Int = 0): AddUpdateJobFragmentBinding {
        val categories = page(home, 0)!!.requireView().findViewById<RecyclerView>(R.id.rvCategories)!!
        tapItem(categories, category) // 0 Cleaning, 1 Handyman, 2 Delivery
        TestApp.waitFor("the services") { shown(home) is ServicesListFragment }
        // Waits until the services screen's spinner holds more than one entry and shows the
        // category tapped.
        TestApp.waitFor("the category picked") { (shown(home) as ServicesListFragment).binding.etCategory.let { it.count > 1 && it.selectedItemPosition == category } }
        tapItem(shown(home)!!.requireView().findViewById(R.id.rvServices)!!, 0) // the category's first service
        TestApp.waitFor("the job form") { shown(home) is AddUpdateJobFragment }
        val form = shown(home) as AddUpdateJobFragment
        val binding = DataBindingUtil.getBinding<AddUpdateJobFragmentBinding>(form.requireView())!!
        // The budget is typed only after the form's price validator is a RangeValidator, which the
        // budget checks in the tests rely on.
        TestApp.waitFor("the budget limits") { form.viewModel.priceValidator is app.obrabex.home.vm.RangeValidator }
        binding.etTown.setText(title)
        binding.etStreet.setText("Two bedrooms and a kitchen")
        binding.etName.setText(budget)
        // Date and time: the pickers open on a tap of the schedule field; tomorrow at 10:00.
        binding.etPhone.performClick()
        // Calendar months count from 0, as DatePickerDialog.updateDate expects, so the parts pass
        // straight through.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        TestApp.waitFor("the date picker") { showing<DatePickerDialog>() != null }
        showing<DatePickerDialog>()!!.apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestApp.waitFor("the time picker") { showing<TimePickerDialog>() != null }
        showing<TimePickerDialog>()!!.apply {
            updateTime(10, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // etPhone is the schedule field here; it gains text once both pickers have been answered.
        TestApp.waitFor("the schedule") { binding.etPhone.text.isNotEmpty() }
        return binding
    }

    /**
     * A map for GoogleMap to talk to: it keeps the listeners the code sets and the pins the cluster renderer adds,
     * and answers the camera position; everything else is a no-op.
     */
    private class FakeMap(val camera: CameraPosition) {
        /**
         * A marker the code added: its options, the tag it was given, and the proxy returned to
         * GoogleMap for it.
         */
        class Pin(val options: MarkerOptions) { var tag: Any? = null; lateinit var marker: Any }

        /**
         * Keyed by setter name, such as setOnCameraIdleListener; a setter called with null keeps
         * the old listener.
         */
        val listeners = mutableMapOf<String, Any>()
        val pins = mutableListOf<Pin>()

        /**
         * Answers only the calls listed; the rest fall to fake's defaults, and a Unit answer
         * becomes null for calls with no result.
         */
        val delegate: IGoogleMapDelegate = fake(IGoogleMapDelegate::class.java) { name, args ->
            when {
                name == "getCameraPosition" -> camera
                name == "getMaxZoomLevel" -> 21f
                // A projection whose visible region spans latitudes -80 to 80 and longitudes -179
                // to 179; its other calls fall to fake's defaults.
                name == "getProjection" -> fake(com.google.android.gms.maps.internal.IProjectionDelegate::class.java) { n, _ ->
                    // The whole world is in view.
                    if (n == "getVisibleRegion") LatLng(-80.0, -179.0).let { sw -> LatLng(80.0, 179.0).let { ne ->
                        com.google.android.gms.maps.model.VisibleRegion(sw, sw, ne, ne, com.google.android.gms.maps.model.LatLngBounds(sw, ne)) } }
                    else null
                }
                // Each added marker becomes a Pin, and GoogleMap gets back that pin's proxy.
                name == "addMarker" -> pin(args!![0] as MarkerOptions)
                name.startsWith("setOn") && args?.get(0) != null -> { listeners[name] = args[0]!!; Unit }
                else -> null
            }
        }

        init {
            // Hands BitmapDescriptorFactory a proxy built by fake, answering every call with
            // fake's defaults, before any pin is added.
            BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zze::class.java))
        }

        /** Calls the listener the code set through that setter. */
        fun call(setter: String, vararg args: Any?) {
            // The setter's first parameter type is the listener interface, and its method taking
            // as many arguments as given is invoked on the stored listener:
            // call("setOnCameraIdleListener") runs the no-argument method, and a marker argument
            // picks the one-argument method.
            val type = IGoogleMapDelegate::class.java.methods.first { it.name == setter }.parameterTypes[0]
            type.declaredMethods.first { it.parameterCount == args.size }.invoke(listeners[setter]!!, *args)
        }

        private fun pin(options: MarkerOptions): Any {
            val pin = Pin(options)
            // The marker reads its position from the options and drops its Pin from pins on
            // remove; its other two named calls keep pin.tag in step.
            pin.marker = fake(com.google.android.gms.internal.maps.zzt::class.java) { name, args ->
                when (name) {
                    "getPosition" -> options.position
                    "zze" -> { pin.tag = ObjectWrapper.unwrap(args!![0] as IObjectWrapper); Unit } // setTag
                    "zzk" -> ObjectWrapper.wrap(pin.tag) // getTag
                    "remove" -> { pins.remove(pin); Unit }
                    else -> null
                }
            }
            // Added only after the marker is set, so pins never holds a Pin without one.
            pins += pin
            return pin.marker
        }

        companion object {
            /** An implementation of the interface answering what the block gives, or nothing/zero/itself. */
            fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T {
                // The handler reads self at call time, after the assignment below, so equality and
                // hash codes refer to the proxy itself.
                var self: Any? = null
                // A non-null answer from the block wins, with Unit turned into null; otherwise the
                // defaults below apply.
                self = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                    answer(m.name, args)?.let { return@newProxyInstance if (it == Unit) null else it }
                    when {
                        // equals, and any one-argument boolean method taking the same interface,
                        // compares by identity with the proxy.
                        m.name == "equals" || (m.returnType == Boolean::class.javaPrimitiveType && args?.size == 1 && m.parameterTypes[0] == type) -> args!![0] === self
                        // hashCode, and one other call made with no arguments, answer the proxy's
                        // identity hash.
                        m.name == "hashCode" || (m.name == "zzj" && args == null) -> System.identityHashCode(self)
                        m.name == "toString" -> type.simpleName
                        // Other boolean and numeric results default to false or zero.
                        m.returnType == Boolean::class.javaPrimitiveType -> false
                        m.returnType == Int::class.javaPrimitiveType -> 0
                        m.returnType == Float::class.javaPrimitiveType -> 0f
                        m.returnType == Double::class.javaPrimitiveType -> 0.0
                        // A method returning an interface gets a nested fake of that interface
                        // with default answers.
                        m.returnType.isInterface -> fake(m.returnType as Class<Any>)
                        else -> null
                    }
                })
                return type.cast(self)
            }
        }
    }
}
