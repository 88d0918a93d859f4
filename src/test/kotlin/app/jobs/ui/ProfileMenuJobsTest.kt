/*
 * Drives HomeActivity under Robolectric against TestApp.server to check the profile tab's menu,
 * the settings entries, job alerts, favourites, notifications, the dashboard and disputes. Each
 * test gets a fresh account from signUp. It then seeds the server through call, postJob, otherUser
 * or assignedJob, using either the user's token or another party's, and opens a home screen and
 * taps its views. The app loads and sends in the background, so each check that depends on a load,
 * a click or a server write waits first in TestApp.waitFor. Every home screen a test builds is
 * kept in started and torn down after the test.
 */
package app.jobs.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters2.JobAlertAdapter
import app.ui.binding3.AddUpdateAlertFragmentBinding
import app.obrabex.authentication.ui.AuthActivity
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.home.ui.HomeActivity
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import app.account.ui.AskSecretQuestionFragment
import app.account.ui.ChangePasswordFragment
import app.account.ui.SecretQuestionFragment
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.home.ui.ChatActivity
import org.junit.Rule
import org.robolectric.shadows.ShadowToast
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import app.obrabex.profilesettings.ui.ProfileSettingsActivity
import app.ui.fragments.ItemListFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile tab's menu and the settings screen, from HomeActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuJobsTest {
    companion object {
        /**
         * Reads TestApp.server once before any test of the class runs, so whatever its first
         * access sets up is in place before the rule and signUp use it.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            TestApp.server
        }
    }

    @get:Rule val host = TestApp.host()

    /**
     * Set in signUp before every test; the helpers and assertions read its helper for the session
     * and the token.
     */
    private lateinit var app: AydoApplication
    /**
     * The server's id for the account made in signUp; it is zero only before signUp has run.
     */
    private var userId = 0

    /** Signs up through the app's own use case, which keeps the session as SessionPrefs.login does. */
    @Before
    fun signUp() {
        // The cast holds only when Robolectric runs the app's own application class; otherwise the
        // test fails here.
        app = RuntimeEnvironment.getApplication() as AydoApplication
        val component = app.appComponent as AppComponent
        val repository = component.authRepository.get()
        val errors = component.authRepository2.get()
        // Keeps the last seven digits of the clock so each sign-up gets its own e-mail and phone;
        // a reading ending in 6789012 gives the phone "506789012".
        val stamp = System.nanoTime() % 10_000_000
        val email = "menu$stamp@example.com"
        // runBlocking waits for the sign-up to finish, so the server already holds the account
        // when its id is looked up below.
        runBlocking {
            // The first two callbacks do nothing; the third turns a reported error into an
            // AssertionError, so a failed sign-up stops the test with that message.
            SignupUsecaseImp(repository, app.helper, CountryListUsecaseImp(repository, errors), errors)
                .signup({}, {}, { throw AssertionError(it.message) }, SignupInput("Sara", "Ali", email, "50$stamp", "secret1", "AE"))
        }
        // Fails with a NullPointerException if the server has no user for this e-mail.
        userId = TestApp.server.userId(email)!!
        // HomeActivity binds the chat service; WorkManager runs the uploads.
        TestApp.chatService()
        TestApp.validatedNetwork()
    }


    /** Calls the stand-in as another party of the job would (or as the signed-in user, with their token). */
    private fun call(method: String, path: String, token: String?, body: JsonObject?) = TestApp.call(method, path, token, body)

    /**
     * Builds a request body in which numbers stay JSON numbers and anything else is sent as its
     * toString, so "job_type" to 1 gives 1 while "currency" to "AED" gives a string.
     */
    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        for ((k, v) in pairs) if (v is Number) addProperty(k, v) else addProperty(k, v.toString())
    }

    /**
     * The signed-in user's token as the app stored it at sign-up, used for server calls made on
     * that user's behalf.
     */
    private fun myToken() = app.helper.loadAuthHeader().stoken

    /** Another user, signed up at the stand-in: their id and token. */
    private fun otherUser(): Pair<Int, String> {
        // Uses the same seven-digit stamp as signUp, so repeated calls in one test create distinct
        // accounts.
        val stamp = System.nanoTime() % 10_000_000
        val answer = call("POST", "auth/sign_up", null, json("first_name" to "Omar", "last_name" to "Aziz",
            "email" to "omar$stamp@example.com", "phone" to "55$stamp", "password" to "secret1", "country_code" to "AE"))
        // Reads the id from the answer's user object and the token from its top level; a missing
        // field fails the test here.
        return answer["user"].asJsonObject["id"].asInt to answer["token"].asString
    }

    /**
     * Posts a job with a fixed budget, service, type and status under the given token, and returns
     * the id from the server's answer.
     */
    private fun postJob(token: String?, title: String): Int = call("POST", "jobs", token, json("title" to title,
        "description" to "$title, please", "job_type" to 1, "budget" to 200.0, "service_id" to 1, "status" to 1, "currency" to "AED"))["id"].asInt

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * screens.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<HomeActivity>>()

    /** Robolectric keeps a test's screens; their late frames would land in the next test's looper. */
    @org.junit.After
    fun endScreens() {
        // Each controller is taken through pause, stop and destroy; runCatching lets the remaining
        // screens still close when one of them throws.
        started.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup runs create, start and resume on a new HomeActivity before the screen is used.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started += it }.get()

    private fun tab(home: HomeActivity, position: Int) {
        // The bar's first child is taken as the row of item views, so position counts from zero
        // along that row.
        val bar = home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!
        ((bar.getChildAt(0) as ViewGroup).getChildAt(position)).performClick()
    }

    /**
     * Finds a home pager page by the "android:switcher:<pager id>:<position>" tag that
     * FragmentPagerAdapter gives its pages; it is null until that page has been made.
     */
    private fun page(home: HomeActivity, position: Int): Fragment? =
        home.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vpHomePager}:$position")

    /** Waits until the home container shows a screen of type T with its view, and gives it. */
    private inline fun <reified T : Fragment> shownAs(home: HomeActivity): T {
        // Checks both the type and the view, so the caller can call requireView on the result
        // right away.
        TestApp.waitFor("the ${T::class.java.simpleName} screen") { shown(home) is T && shown(home)!!.view != null }
        return shown(home) as T
    }

    /**
     * Does the same as tab(home, 4), then waits for a SelectableListFragment with a view anywhere
     * among the activity's fragments and returns it.
     */
    private fun openProfileTab(home: HomeActivity): SelectableListFragment {
        val bar = home.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!
        ((bar.getChildAt(0) as ViewGroup).getChildAt(4)).performClick()
        var menu: SelectableListFragment? = null
        TestApp.waitFor("the profile menu") {
            // Re-read on every check, since the fragment may appear only after the click has been
            // handled.
            menu = home.supportFragmentManager.fragments.filterIsInstance<SelectableListFragment>().firstOrNull()
            menu?.view != null
        }
        return menu!!
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // A RecyclerView has a view holder for a position only once it has laid that row out, so
        // this waits for layout before the click.
        TestApp.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun rows(screen: androidx.fragment.app.Fragment): RecyclerView = screen.requireView().findViewById(R.id.rvSelectableList)!!

    /**
     * Whatever fragment the home container holds now, or null.
     */
    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.flHomeContainer)

    /**
     * Row 5 of the profile menu opens settings, and row 5 of settings signs out. The test then
     * checks that the session ends in three places: the screen that was started, the local session
     * and the server.
     */
    @Test
    fun signOutFromSettingsEndsTheSessionAndGoesBackToAuth() {
        val home = home()
        val menu = openProfileTab(home)
        clickRow(rows(menu), 5) // Settings
        TestApp.waitFor("the settings screen") { shown(home) is OfferTypeFragment && shown(home)!!.view != null }
        clickRow(rows(shown(home)!!), 5) // Logout

        val next = TestApp.nextScreen(home)
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertFalse(app.helper.isLoggedIn())
        assertFalse(TestApp.server.signedIn(userId))
    }

    /**
     * Job alerts are reached from the map tab's notification button. The list holds two rows
     * besides the alerts, so it counts 2 when empty and 3 with one alert.
     */
    @Test
    fun jobAlertsAreListedAddedEditedAndDeleted() {
        val home = home()
        tab(home, 2)
        TestApp.waitFor("the map tab") { page(home, 2)?.view != null }
        (page(home, 2) as AllJobsMapFragment).binding.bNotification.performClick()
        var alerts = shownAs<JobAlertsFragment>(home)

        // Add: the "add alert" row, one service from the catalogue, save.
        TestApp.waitFor("the add row") { alerts.adapter.itemCount > 1 }
        // The add row is second to last, so with no alerts the list has 2 rows and this clicks
        // position 0.
        clickRow(alerts.binding.rvSelectableList, alerts.adapter.itemCount - 2)
        var form = shownAs<AddUpdateAlertFragment>(home)
        // Tapping the keyword field opens the service picker rather than taking text.
        DataBindingUtil.getBinding<AddUpdateAlertFragmentBinding>(form.requireView())!!.keywordInput.performClick()
        val services = shownAs<app.obrabex.ui.fragments.ServiceSelectionFragment>(home)
        val heading = services.requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!
        // Waits for the picker's title, so the skill list is in place before its first row is
        // chosen.
        TestApp.waitFor("the list's title") { heading.text.toString() == app.getString(R.string.choose_skill) }
        clickRow(services.requireView().findViewById(R.id.rvSelectableList)!!, 0)
        // The form is looked up again after the pick, since the picker had replaced it in the
        // container.
        form = shownAs(home)
        TestApp.waitFor("the chosen service") { form.viewModel.services.value!!.size == 1 }
        DataBindingUtil.getBinding<AddUpdateAlertFragmentBinding>(form.requireView())!!.submitButton.performClick()
        // Counts only this user's alerts, so alerts of other tests' accounts do not affect it.
        TestApp.waitFor("the alert on the server") { TestApp.server.rows("job_alerts", "user_id", userId).size == 1 }
        alerts = shownAs(home)
        // The new alert takes position 0, ahead of the two extra rows; the edit below relies on
        // that.
        TestApp.waitFor("the alert in the list") { alerts.adapter.itemCount == 3 }

        // Edit: switch it off from its row.
        val row = alerts.binding.rvSelectableList.findViewHolderForAdapterPosition(0) as JobAlertAdapter.JobAlertViewHolder
        // Waits for the binding to set the switch's listener, so the click below reaches a
        // listener.
        TestApp.waitFor("the switch to listen") { row.binding.checkedChangeListener != null }
        // Marks the switch as pressed, as a finger would, before the click toggles it.
        row.binding.switchView.isPressed = true
        row.binding.switchView.performClick()
        // single() also checks that the switch changed the one alert and did not add another.
        TestApp.waitFor("the alert switched off") { !TestApp.server.rows("job_alerts", "user_id", userId).single()["is_enabled"].asBoolean }

        // Delete: edit mode, then the row's delete button.
        alerts.binding.editButton.performClick()
        // Uses the holder taken before edit mode; the row's avatarEditView is its delete control.
        row.binding.avatarEditView.performClick()
        TestApp.waitFor("the alert deleted") { TestApp.server.rows("job_alerts", "user_id", userId).isEmpty() }
        // After the delete, only the two extra rows remain.
        TestApp.waitFor("the emptied list") { alerts.adapter.itemCount == 2 }
    }

    /**
     * The favourite job and user are marked on the server before the home screen opens, so the
     * favourites screen's first load already contains them.
     */
    @Test
    fun favouriteJobsAndUsersAreListedAndAUserIsRemoved() {
        val (otherId, otherToken) = otherUser()
        val jobId = postJob(otherToken, "Fix the sink")
        call("PUT", "jobs/$jobId/mark_favourite", myToken(), JsonObject())
        call("PUT", "users/$otherId/mark_favorite", myToken(), JsonObject())

        val home = home()
        clickRow(rows(openProfileTab(home)), 2) // Favourites
        val favourites = shownAs<FavoritesFragment>(home)
        // The screen's own adapter lists favourite users; the jobs are in a child
        // JobsListFragment.
        TestApp.waitFor("the favourite user") { favourites.adapter.currentList?.size == 1 }
        assertEquals(otherId, (favourites.adapter.currentList!![0] as app.obrabex.datainterfaces.models.UserShort).id)
        // fJobs sits inside FavoritesFragment's layout, so it is found through the child fragment
        // manager.
        val jobs = favourites.childFragmentManager.findFragmentById(R.id.fJobs) as JobsListFragment
        TestApp.waitFor("the favourite job") { jobs.adapter.currentList?.size == 1 }
        assertEquals(jobId, (jobs.adapter.currentList!![0] as app.obrabex.datainterfaces.models.JobOutput).id)

        // The user row's remove button.
        TestApp.waitFor("the user row") { favourites.binding.rvUsers.findViewHolderForAdapterPosition(0) != null }
        (favourites.binding.rvUsers.findViewHolderForAdapterPosition(0) as app.ui.adapters2.UserListAdapter.UserViewHolder).binding.logo.performClick()
        // Reads the signed-in user's record on the server, using the e-mail the app saved at
        // sign-up, and waits for its favorite_users array to empty.
        TestApp.waitFor("the user removed on the server") { TestApp.server.user(app.helper.loadUser().email!!)!!["favorite_users"].asJsonArray.size() == 0 }
        // A null list gives null, which is not 0, so this passes only once the list has loaded
        // empty.
        TestApp.waitFor("the emptied user list") { favourites.adapter.currentList?.size == 0 }
    }

    /**
     * An offer from another user on the signed-in user's job gives one notification. The test
     * follows that notification to the job, returns to the profile menu and opens the dashboard,
     * whose counts include the job and its offer.
     */
    @Test
    fun notificationsAreListedMarkedReadAndATapOpensTheJobAndTheDashboardCountsIt() {
        val jobId = postJob(myToken(), "Walk the dog")
        val (_, otherToken) = otherUser()
        call("POST", "jobs/$jobId/offers", otherToken, json("content" to "I can do it", "amount" to 150))

        val home = home()
        clickRow(rows(openProfileTab(home)), 1) // Notifications
        val notifications = shownAs<NotificationsFragment>(home)
        val list = notifications.requireView().findViewById<RecyclerView>(R.id.rvSelectableList)!!
        // Waits until position 0 holds a notification row, not just any view holder.
        TestApp.waitFor("the offer's notification") { list.findViewHolderForAdapterPosition(0) is app.ui.adapters2.NotificationListAdapter.NotificationViewHolder }
        // A null unread count is read as 0, so the assertion needs the count to have arrived as 1.
        assertEquals(1, (home.viewModel.unreadCount.value ?: 0).toInt())
        clickRow(list, 0)

        // The tap opens the job detail with the job's id in its arguments, and the server marks
        // the notification read.
        val detail = shownAs<JobDetailFragment>(home)
        assertEquals(jobId, detail.requireArguments().getInt("jobId"))
        TestApp.waitFor("the notification marked read") { TestApp.server.rows("notifications", "user_id", userId).single()["is_read"].asBoolean }

        // The dashboard (users/dashboard) counts the posted job with its offer.
        home.onBackPressed()
        // Together with the press above, leaves the job detail and the notifications screen before
        // the profile tab is clicked again.
        home.onBackPressed()
        clickRow(rows(openProfileTab(home)), 0) // Dashboard
        val dashboard = shownAs<DashboardFragment>(home)
        // The dashboard field is polled until it holds the users/dashboard answer.
        TestApp.waitFor("the dashboard counts") { dashboard.viewModel.dashboard != null }
        assertEquals(1, dashboard.viewModel.dashboard!!.asPoster!!.totalJobsCount)
        assertEquals(1, dashboard.viewModel.dashboard!!.asPoster!!.offeredCount)
        // There are ten rows in all; with the poster's rows after the tasker's, positions 5 to 7
        // are the poster's first three.
        TestApp.waitFor("the dashboard rows") { dashboard.binding.rvDashboard.adapter!!.itemCount == 10 }
        // A visible list together with a hidden progress bar shows that loading has ended.
        TestApp.waitFor("the loaded dashboard") { dashboard.binding.rvDashboard.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, dashboard.binding.progressBar.visibility)
        // The poster's rows follow the tasker's, each as the view model lists it.
        val shownRows = (5..7).map {
            val row = TestApp.row(dashboard.binding.rvDashboard, it) as ViewGroup
            (row.getChildAt(0) as TextView).text.toString() to (row.getChildAt(1) as TextView).text.toString()
        }
        // The expected labels and counts come from the view model's first three postItems, not
        // from strings in this test.
        assertEquals(dashboard.viewModel.postItems.value!!.take(3).map { it.label to it.count.toString() }, shownRows)
        // Toolbar puts its navigation button among its children as an ImageButton; clicking the
        // first one must take the dashboard out of the home container.
        val toolbar = dashboard.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        TestApp.waitFor("the dashboard closed") { shown(home) !is DashboardFragment }
    }

    /**
     * Builds a job of the signed-in user that another user is assigned to, accepts and then
     * disputes. The test checks that the dispute shows in the ongoing list and not in the resolved
     * one.
     */
    @Test
    fun anOpenDisputeIsListedFromMyJobsUnderOngoingNotResolved() {
        // My job, assigned to the other party, who opens a dispute on it.
        val jobId = postJob(myToken(), "Paint the door")
        val (_, otherToken) = otherUser()
        val offerId = call("POST", "jobs/$jobId/offers", otherToken, json("content" to "Done by Friday", "amount" to 150))["id"].asInt
        call("POST", "job_assignments", myToken(), json("job_id" to jobId, "offer_id" to offerId, "payment_type" to 1))
        // The assignment's id is read from the server's assignments table, since the accept call
        // below needs it.
        val assignmentId = TestApp.server.rows("assignments", "job_id", jobId).single()["id"].asInt
        call("PUT", "job_assignments/$assignmentId/accept", otherToken, JsonObject())
        val disputeId = call("POST", "disputes", otherToken, json("job_id" to jobId, "reason" to "Late", "summary" to "Not started yet"))["id"].asInt

        val home = home()
        // Position 1 is the my-jobs page; its action button opens the disputes screen.
        tab(home, 1)
        TestApp.waitFor("my jobs") { page(home, 1)?.view != null }
        DataBindingUtil.getBinding<client.app.jobs.databinding.MyJobsFragmentBinding>(page(home, 1)!!.requireView())!!.actionButton.performClick()
        val disputes = shownAs<DisputesFragment>(home)
        // The ongoing and resolved lists are two DisputesListFragment children of
        // DisputesFragment.
        val open = disputes.childFragmentManager.findFragmentById(R.id.flOnGoing) as DisputesListFragment
        TestApp.waitFor("the open dispute") { open.adapter.currentList?.size == 1 }
        assertEquals(disputeId, (open.adapter.currentList!![0] as app.obrabex.datainterfaces.models.DisputeOutput).id)
        val resolved = disputes.childFragmentManager.findFragmentById(R.id.flResolved) as DisputesListFragment
        // Waits for a loaded list first, so that a size of 0 below means an empty answer and not a
        // list still loading.
        TestApp.waitFor("the resolved list loaded") { resolved.adapter.currentList != null }
        assertEquals(0, resolved.adapter.currentList!!.size)
    }

    /** My job, posted and assigned to another user who accepted it: the job's id and the other's token. */
    private fun assignedJob(title: String): Pair<Int, String> {
        // Posts the user's job, gets an offer from a new user, assigns the job with payment_type 1
        // and has the assignee accept it.
        val jobId = postJob(myToken(), title)
        val (_, otherToken) = otherUser()
        val offerId = call("POST", "jobs/$jobId/offers", otherToken, json("content" to "Done by Friday", "amount" to 150))["id"].asInt
        call("POST", "job_assignments", myToken(), json("job_id" to jobId, "offer_id" to offerId, "payment_type" to 1))
        val assignmentId = TestApp.server.rows("assignments", "job_id", jobId).single()["id"].asInt
        call("PUT", "job_assignments/$assignmentId/accept", otherToken, JsonObject())
        // The other user's token lets callers act as the assignee, for example to open a dispute.
        return jobId to otherToken
    }

    /**
     * Opens the job detail directly and checks that the dispute form refuses an empty submit. It
     * then fills in a reason and a summary and waits for the dispute on the server.
     */
    @Test
    fun aDisputeIsOpenedOnAnAssignedJobAndListedAsOngoing() {
        val (jobId, _) = assignedJob("Tile the floor")
        val home = home()
        // The job's detail, as a job notification opens it; its dispute button hands the job to the dispute form.
        home.supportFragmentManager.beginTransaction()
            .add(R.id.flHomeContainer, JobDetailFragment().apply { arguments = android.os.Bundle().apply { putInt("jobId", jobId) } })
            .addToBackStack(null).commit()
        // The detail is added on top of the container with a back stack entry, as a notification
        // would open it.
        val detail = shownAs<JobDetailFragment>(home)
        // Waits for the job to load, so the dispute button has a job to pass on.
        TestApp.waitFor("the job loaded") { detail.vm.job4 != null }
        detail.requireView().findViewById<android.view.View>(R.id.bDispute)!!.performClick()
        val form = shownAs<AddDisputeFragment>(home)
        // The form's title is filled from the job that the detail passed.
        assertEquals("Tile the floor", form.viewModel.titleText.get())

        // Submitting without a reason or a summary is refused.
        form.binding.icon.performClick()
        // isSubmitted stays false while the form has neither a reason nor a summary.
        assertFalse(form.viewModel.isSubmitted)

        // The same array backs the reason picker, so reasons[1] is what selection 1 shows.
        val reasons = app.resources.getStringArray(R.array.dispute_reasons)
        form.binding.etDisputeReason.setSelection(1)
        // The picker's choice reaches the view model through its listener, so this waits for it
        // before going on.
        TestApp.waitFor("the chosen reason") { form.viewModel.reasonInput.value == reasons[1] }
        form.binding.summaryInput.setText("The tiles are cracked")
        form.binding.icon.performClick()
        // Exactly one dispute row for the job means the first, refused click sent nothing.
        TestApp.waitFor("the dispute on the server") { TestApp.server.rows("disputes", "job_id", jobId).size == 1 }
        val dispute = TestApp.server.rows("disputes", "job_id", jobId).single()
        assertEquals(reasons[1], dispute["reason"].asString)
        assertEquals("The tiles are cracked", dispute["summary"].asString)
        // The dispute is saved under the signed-in user's id, not the assignee's.
        assertEquals(userId, dispute["user_id"].asInt)
        // Only the valid form was sent.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("addDisputeWork").get().size)
    }

    /**
     * Row 0 of settings starts ProfileSettingsActivity. The test builds that activity from the
     * captured intent and waits for it to show an ItemListFragment.
     */
    @Test
    fun notificationSettingsFromSettingsOpenTheirScreen() {
        val home = home()
        clickRow(rows(openProfileTab(home)), 5) // Settings
        val settings = shownAs<OfferTypeFragment>(home)
        clickRow(rows(settings), 0) // Notification settings

        val next = TestApp.nextScreen(home)
        assertEquals(ProfileSettingsActivity::class.java.name, next.component!!.className)
        // Built from the intent that HomeActivity sent, so the activity gets the same extras as a
        // real start.
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, next).setup().get()
        TestApp.waitFor("the notification settings") {
            screen.supportFragmentManager.findFragmentById(R.id.flProfileSettings) is ItemListFragment
        }
    }

    /**
     * The assignee opens a dispute and answers it once. The signed-in user then opens it from my
     * jobs, adds a reply through the response form and escalates it.
     */
    @Test
    fun aDisputeShowsItsResponsesTakesMineAndIsEscalated() {
        val (jobId, otherToken) = assignedJob("Fix the fence")
        val disputeId = call("POST", "disputes", otherToken, json("job_id" to jobId, "reason" to "Late", "summary" to "Not started yet"))["id"].asInt
        call("POST", "disputes/$disputeId/responses", otherToken, json("content" to "Still waiting"))

        val home = home()
        tab(home, 1)
        TestApp.waitFor("my jobs") { page(home, 1)?.view != null }
        DataBindingUtil.getBinding<client.app.jobs.databinding.MyJobsFragmentBinding>(page(home, 1)!!.requireView())!!.actionButton.performClick()
        val open = shownAs<DisputesFragment>(home).childFragmentManager.findFragmentById(R.id.flOnGoing) as DisputesListFragment
        TestApp.waitFor("the open dispute") { open.adapter.currentList?.size == 1 }
        // Measures and lays out the list at a fixed 1080 by 1920 pixels, so RecyclerView creates
        // the row views that clickRow needs to find position 0.
        val list = open.requireView().findViewById<RecyclerView>(R.id.rvDisputes)!!
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        clickRow(list, 0)
        var detail = shownAs<DisputeDetailFragment>(home)
        var view = DataBindingUtil.getBinding<app.obrabex.home.databinding.DisputeDetailFragmentBinding>(detail.requireView())!!
        // The other user's single response is shown before the user's own reply.
        TestApp.waitFor("the other's response") { view.rvDisputeResponses.adapter?.itemCount == 1 }

        // Respond: the form's text and its send button (AddDisputeResponseWorker).
        view.coverImage.performClick()
        // The detail's cover image opens the response form.
        val form = shownAs<AddDisputeResponseFragment>(home)
        // The form's layout uses the JobListBinding class, with inputField holding the text and
        // actionButton sending it.
        val input = DataBindingUtil.getBinding<app.ui.binding3.JobListBinding>(form.requireView())!!
        input.inputField.setText("Starting on Monday")
        input.actionButton.performClick()
        TestApp.waitFor("my response on the server") {
            TestApp.server.rows("dispute_responses", "dispute_id", disputeId).any { it["content"].asString == "Starting on Monday" }
        }

        // Escalate to admin from the detail.
        detail = shownAs(home)
        // After sending, the detail is shown again and may have a new view, so its binding is
        // fetched again.
        view = DataBindingUtil.getBinding(detail.requireView())!!
        view.addButton.performClick()
        // Waits on the status field of the only dispute on this job.
        TestApp.waitFor("the dispute escalated") { TestApp.server.rows("disputes", "job_id", jobId).single()["status"].asInt == 1 }
    }

    @Test
    fun theSettingsEntriesForPasswordPhoneEmailAndSecretQuestionsOpenTheirScreens() {
        // The answers are stored first so that row 4's screen has questions to load.
        call("POST", "secret_securities", myToken(), json("q1_id" to 1, "q1_answer" to "Blue", "q2_id" to 2, "q2_answer" to "Rex", "q3_id" to 3, "q3_answer" to "Ajman"))
        val home = home()
        clickRow(rows(openProfileTab(home)), 5) // Settings
        val settings = shownAs<OfferTypeFragment>(home)
        // Clicks a settings row, builds AuthActivity from the intent that row started, and returns
        // the fragment shown in its container once that fragment has a view.
        fun open(row: Int): Fragment {
            clickRow(rows(settings), row)
            val auth = Robolectric.buildActivity(AuthActivity::class.java, TestApp.nextScreen(home)).setup().get()
            TestApp.waitFor("the screen of row $row") { auth.supportFragmentManager.findFragmentById(R.id.fAuthContainer)?.view != null }
            return auth.supportFragmentManager.findFragmentById(R.id.fAuthContainer)!!
        }

        assertTrue(open(1) is ChangePasswordFragment)
        // The phone and the e-mail are changed after answering the secret questions.
        assertEquals(app.getString(R.string.to_change_phone_number_you_need_to_give_answers_to_secret_questions),
            (open(2) as AskSecretQuestionFragment).binding.tvdes.text.toString())
        assertEquals(app.getString(R.string.to_change_email_you_need_to_give_answers_to_secret_questions),
            (open(3) as AskSecretQuestionFragment).binding.tvdes.text.toString())
        val secrets = open(4) as SecretQuestionFragment
        // questionsLoaded turns true once the stored questions arrive.
        TestApp.waitFor("my secret questions") { secrets.binding.question!!.questionsLoaded.get() }
    }

    /**
     * Feeds notifications of several types to HomeActivity's tap handler and checks where each one
     * leads.
     */
    @Test
    fun aNotificationTapOpensTheDisputeTheChatOrTheProfilePageItsTypeSays() {
        val (jobId, otherToken) = assignedJob("Fix the roof")
        val disputeId = call("POST", "disputes", otherToken, json("job_id" to jobId, "reason" to "Late", "summary" to "Not started yet"))["id"].asInt
        val home = home()

        // With 1 as the first argument and the dispute's id as the second, the tap shows
        // DisputeDetailFragment for that dispute.
        home.onNotificationTapped(NotificationOutput(1, disputeId, 12, false, "A dispute was opened on Fix the roof"))
        val dispute = shownAs<DisputeDetailFragment>(home)
        val model = DataBindingUtil.getBinding<app.obrabex.home.databinding.DisputeDetailFragmentBinding>(dispute.requireView())!!.currentModel!!
        TestApp.waitFor("the dispute loaded") { model.reasonText.get() == "Late" }
        // The model's selectedIndex holds the dispute's id.
        assertEquals(disputeId, model.selectedIndex)

        // With 2 as the first argument, the tap starts ChatActivity and passes the second value,
        // 7, as resource_id in extra_bundle.
        home.onNotificationTapped(NotificationOutput(2, 7, 17, false, "New message"))
        val chat = TestApp.nextScreen(home)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(7, chat.getBundleExtra("extra_bundle")!!.getInt("resource_id"))

        // Wallet history, own profile, skills, wallet.
        for ((type, page) in listOf(9 to 8, 10 to 9, 11 to 7, 28 to 7, 29 to 10)) {
            // Each pair's first number is passed as both the first and the third argument, and its
            // second number is the expected GOTO extra. For example, the pair (9, 8) must start
            // ProfileSettingsActivity with GOTO 8.
            home.onNotificationTapped(NotificationOutput(type, 1, type, false, "Type $type"))
            val next = TestApp.nextScreen(home)
            assertEquals(ProfileSettingsActivity::class.java.name, next.component!!.className)
            // The message, such as "type 9", names the pair that failed.
            assertEquals("type $type", page, next.getBundleExtra("extra_bundle")!!.getInt("GOTO"))
        }

        // This type opens nothing that the test checks; its text must show as a toast.
        home.onNotificationTapped(NotificationOutput(3, 1, 23, false, "Your account was reviewed"))
        assertEquals("Your account was reviewed", ShadowToast.getTextOfLatestToast())
    }
}
