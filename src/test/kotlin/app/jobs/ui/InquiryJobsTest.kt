/*
 * Runs HomeActivity's job detail end to end under Robolectric against TestApp.server: offers,
 * questions and replies, accepting an offer and paying by card, rating with a tip, and the
 * assigned doer's waiting notice. Other users, jobs, offers and assignments are made directly
 * through TestApp.call, with the sign-up body converted from the app's SignupInput. The app's own
 * user is signed up and in through the app's use cases, built by hand from AppModule providers, so
 * the token lands in app.helper. openJob starts HomeActivity from a job notification extra and
 * waits until JobDetailFragment holds that job. The helpers then find controls in its lists and
 * wait with TestApp.waitFor on both screen state and server rows.
 */
package app.jobs.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.binding3.FormBinding
import app.ui.binding3.EditFormBinding
import app.ui.fragments.ProfileFragment
import app.adapters2.PagedStateAdapter
import app.obrabex.datainterfaces.models.ReviewOutput
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.profilesettings.ui.ProfileSettingsActivity
import app.ui.fragments.PaymentMethodsFragment
import com.eldeno.eldeno_sdk.payment.ui.activities.PayTabActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.databinding.DataBindingUtil
import app.ui.binding3.AddUpdateQuestionFragmentBinding
import app.api.interceptors.AuthHeaderInterceptor
import app.api.interceptors.ParamInterceptor
import app.api.interceptors.ParamInterceptor2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.ApiKeyHeaderProvider
import app.obrabex.di.AppModule
import app.obrabex.di.GsonProvider
import app.obrabex.di.LanguageInterceptorProvider
import app.obrabex.di.LoggingInterceptorProvider
import app.obrabex.di.OkHttpClientProvider
import app.obrabex.di.RetrofitProvider
import app.obrabex.home.ui.HomeActivity
import app.obrabex.repositories.remote.api.AuthApi
import app.obrabex.repositories.remote.api.SecretQuestionApi
import app.obrabex.repositories.remote.impl.AuthRepositoryImpl
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignInUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The jobs done from a job's detail in HomeActivity: offers, questions, replies, accepting an offer and paying,
 * rating the other user with a tip. The job owner is made through the stand-in's API as the app would; the app's
 * user signs up and in through the app's use cases, storing the session in the app's own SessionPrefs.
 */
@RunWith(RobolectricTestRunner::class)
class InquiryJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Calls TestApp.server.apiUrl() once before any test in the class; the returned value
            // is not kept.
            TestApp.server.apiUrl()
        }
    }

    @get:Rule val host = TestApp.host()

    /**
     * Read again on each access; the cast holds only when Robolectric's application is
     * AydoApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AydoApplication

    @Before
    fun startProviders() {
        // HomeActivity binds the chat service; WorkManager runs the uploads.
        TestApp.chatService()
        TestApp.validatedNetwork()
    }

    @After
    fun forgetPaymentAnswer() {
        // testAnswer is static on PayTabActivity, so a value left by the payment test would reach
        // the payment pages of later tests.
        PayTabActivity.testAnswer = null
    }

    // ------------------------------------------------------------------ tests

    @Test
    fun anOfferIsSentAndEditedAndTheOwnerSeesItInTheJobsInquiries() {
        val owner = otherUser("Omar")
        val jobId = postJob(owner, "Paint the fence")
        signUpInApp("Dana")  // the app's user, who makes the offer

        var home = openJob(jobId)
        tap(home, R.id.bOffer)  // "Apply for job"
        var form = shown<AddUpdateOfferFragment>(home)
        // The price line is checked before typing; the job was posted with currency AED by
        // postJob.
        TestApp.waitFor("the price line") { form.binding.priceView.text.toString() == "Fixed price: AED" }
        form.binding.amountInput.setText("150")
        form.binding.descriptionInput.setText("I can do it on Saturday")
        form.binding.applyButton.performClick()
        // Waits for exactly one offer row for the job on the server, then checks it was stored
        // with amount 150.0.
        TestApp.waitFor("the offer on the server") { TestApp.server.rows("offers", "job_id", jobId).size == 1 }
        assertEquals(150.0, TestApp.server.rows("offers", "job_id", jobId).single()["amount"].asDouble, 0.0)
        // After the offer is applied, the home container must hold the job detail again.
        TestApp.waitFor("the job detail again") { top(home) is JobDetailFragment }

        // Edit it from the job's offer list.
        TestApp.waitFor("my offer in the list") { detail(home).vm.pagedInquiries.value?.size == 1 }
        // acceptShown is null while row 0 is still the loading row, so waiting for false means the
        // offer row is drawn and hides accept from the offer's own maker.
        TestApp.waitFor("no accept on my own offer") { acceptShown(home) == false }
        tapInFirstRow(home, R.id.rvOffers, R.id.tvEdit)
        // tvEdit reopens AddUpdateOfferFragment; form is read again from the container before it
        // is edited.
        form = shown(home)
        form.binding.amountInput.setText("180")
        form.binding.applyButton.performClick()
        // single() also fails if editing added a second row instead of updating the first.
        TestApp.waitFor("the edited offer") { TestApp.server.rows("offers", "job_id", jobId).single()["amount"].asDouble == 180.0 }

        // Signing in as the owner replaces the session in app.helper, and a new HomeActivity then
        // loads the job as the owner.
        signInInApp(owner)
        home = openJob(jobId)
        TestApp.waitFor("the offer in the owner's view of the job") { detail(home).vm.pagedInquiries.value?.size == 1 }
        assertEquals("I can do it on Saturday", detail(home).vm.pagedInquiries.value!![0]!!.content)
        // texts gathers every TextView's text in the detail. The offerer shows as first name and
        // last initial (the input's last name is Test), and the amount shows with one decimal and
        // the currency.
        TestApp.waitFor("the offer's text, offerer and amount on screen") { texts(detail(home).view!!).containsAll(listOf("I can do it on Saturday", "Dana T.", "180.0 AED")) }
        // The owner, unlike the offer's maker, must see accept on the row.
        assertEquals(true, acceptShown(home))
        tap(home, R.id.bAllOffers)
        // bAllOffers must lead to JobDetailFragment2, whose view model's pages must hold one
        // entry.
        TestApp.waitFor("all offers") { (top(home) as? JobDetailFragment2)?.viewModel?.pages?.value?.size == 1 }
    }

    @Test
    fun aQuestionIsAskedAndEditedAndTheOwnerSeesItAndReplies() {
        val owner = otherUser("Omar")
        val jobId = postJob(owner, "Fix the tap")
        signUpInApp("Dana")

        var home = openJob(jobId)
        tap(home, R.id.bAsk)  // "Add question"
        val form = shown<AddUpdateQuestionFragment>(home)
        // The question form's binding is fetched from its view with DataBindingUtil.
        val binding = DataBindingUtil.getBinding<AddUpdateQuestionFragmentBinding>(form.requireView())!!
        binding.titleInput.setText("Which tap is it?")
        // The click is made only after the button becomes enabled, following the typed title.
        TestApp.waitFor("the button enabled") { binding.applyButton.isEnabled }
        binding.applyButton.performClick()
        TestApp.waitFor("the question on the server") { TestApp.server.rows("questions", "job_id", jobId).size == 1 }
        assertEquals("Which tap is it?", TestApp.server.rows("questions", "job_id", jobId).single()["content"].asString)
        TestApp.waitFor("the job detail again") { top(home) is JobDetailFragment }

        // Edit it from the job's question list (PUT).
        TestApp.waitFor("my question in the list") { detail(home).vm.pagedQuestions.value?.size == 1 }
        tapInFirstRow(home, R.id.rvQuestions, R.id.likeCount)  // "Edit"
        val edit = DataBindingUtil.getBinding<AddUpdateQuestionFragmentBinding>(shown<AddUpdateQuestionFragment>(home).requireView())!!
        // The edit form must first show the question's current text before it is replaced.
        TestApp.waitFor("the question's text in the form") { edit.titleInput.text.toString() == "Which tap is it?" }
        edit.titleInput.setText("Which tap, the kitchen's?")
        edit.applyButton.performClick()
        // single() holds only if the edit updated the one row rather than adding a second.
        TestApp.waitFor("the edited question") { TestApp.server.rows("questions", "job_id", jobId).single()["content"].asString == "Which tap, the kitchen's?" }

        signInInApp(owner)
        home = openJob(jobId)
        TestApp.waitFor("the question in the owner's view of the job") { detail(home).vm.pagedQuestions.value?.size == 1 }
        // The question's id is kept to find its reply rows on the server below.
        val question = detail(home).vm.pagedQuestions.value!![0]!!
        assertEquals("Which tap, the kitchen's?", question.content)

        // The owner replies to it (questions/{id}/replies).
        tapInFirstRow(home, R.id.rvQuestions, R.id.replyCount)
        val reply = DataBindingUtil.getBinding<EditFormBinding>(shown<AddReplyFragment>(home).requireView())!!
        reply.inputField.setText("The kitchen one")
        TestApp.waitFor("the send button enabled") { reply.submitButton.isEnabled }
        reply.submitButton.performClick()
        // Rows are filtered only by parent_id, so each row's parent type ("questions") and content
        // are checked as well.
        TestApp.waitFor("the reply on the server") {
            TestApp.server.rows("replies", "parent_id", question.id).any { it["parent"].asString == "questions" && it["content"].asString == "The kitchen one" }
        }
        // After the reply is sent, the home container must hold the job detail again.
        TestApp.waitFor("the job detail again") { top(home) is JobDetailFragment }
    }

    @Test
    fun anOfferIsAcceptedAndPaidWithACardOnlyOnceThePaymentPageAnswersPaid() {
        val doer = otherUser("Sami")
        val me = signUpInApp("Omar")  // the job's owner, who pays
        verify(me, me.token!!)  // a card needs a confirmed e-mail and phone
        val jobId = postJob(me, "Move the sofa")
        // The doer posts an offer of 120 straight through the API; its id is kept to check the
        // accept intent and the assignment.
        val offerId = call("POST", "jobs/$jobId/offers", doer.token, JsonParser.parseString("""{"content":"Done in an hour","amount":120}""").asJsonObject)["id"].asInt

        val home = openJob(jobId)
        TestApp.waitFor("the offer") { detail(home).vm.pagedInquiries.value?.size == 1 }
        tapInFirstRow(home, R.id.rvOffers, R.id.tvAccept)
        val page = TestApp.nextScreen(home)
        // Accepting must start a screen with GOTO 5 and the offer's id in its extra_bundle.
        assertEquals(5, page.getBundleExtra("extra_bundle")!!.getInt("GOTO"))
        assertEquals(offerId, page.getBundleExtra("extra_bundle")!!.getInt("offerId"))
        // That intent is built into a live ProfileSettingsActivity, which must show
        // PaymentMethodsFragment in flProfileSettings.
        val psa = Robolectric.buildActivity(ProfileSettingsActivity::class.java, page).setup().get()
        TestApp.waitFor("the payment methods") { psa.supportFragmentManager.findFragmentById(R.id.flProfileSettings) is PaymentMethodsFragment }
        val cards = psa.supportFragmentManager.findFragmentById(R.id.flProfileSettings) as PaymentMethodsFragment

        // The payment page answers unpaid: the app says so, stores no card, and nothing is assigned.
        payOnThePaymentPage(psa, cards)
        TestApp.waitFor("the app's message") {
            // The toast must be the app's string formatted with PayTabActivity.NOT_PAID_CODE.
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.unable_to_process_payment_code, PayTabActivity.NOT_PAID_CODE)
        }
        // Neither a card for the owner's server id nor an assignment for the job may exist yet.
        assertEquals(0, TestApp.server.rows("payment_methods", "user_id", TestApp.server.userId(me.email)!!).size)
        assertEquals(0, TestApp.server.rows("assignments", "job_id", jobId).size)

        // The test's own answer: paid. The card is stored, chosen, and the job is assigned with it.
        PayTabActivity.testAnswer = Bundle().apply {
            putString("pt_response_code", "100"); putString("pt_token", "tok_4111111111114242")
            putString("pt_customer_email", me.email); putString("pt_transaction_id", "T-1")
        }
        // The same add-card flow runs again, now with testAnswer set.
        payOnThePaymentPage(psa, cards)
        val rv = cards.binding.rvSelectableList
        // Waits for a row of view type 0, the card, and taps the first one to choose it.
        TestApp.waitFor("the card in the list") { rowOfType(rv, 0) >= 0 }
        clickRow(rv, rowOfType(rv, 0))
        cards.binding.retryButton.performClick()  // pay
        // Paying opens an AlertDialog, and its positive button confirms.
        TestApp.waitFor("the waiver") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The single assignment must carry the accepted offer and payment_type 1, and the settings
        // activity must finish afterwards.
        TestApp.waitFor("the assignment") { TestApp.server.rows("assignments", "job_id", jobId).size == 1 }
        val assignment = TestApp.server.rows("assignments", "job_id", jobId).single()
        assertEquals(offerId, assignment["offer_id"].asInt)
        assertEquals(1, assignment["payment_type"].asInt)
        TestApp.waitFor("the page closed with the job") { psa.isFinishing }
    }

    @Test
    fun theOwnerRatesTheDoerOfACompletedJobWithATip() {
        val doer = otherUser("Sami")
        val owner = signUpInApp("Omar")
        val jobId = postJob(owner, "Hang the shelves")
        val assigned = assignThroughAnOffer(jobId, owner, doer)
        // The doer accepts the assignment, whose id comes from the nested "assignment" object of
        // the owner's POST answer, then marks the job complete, both with the doer's token.
        call("PUT", "job_assignments/${assigned["assignment"].asJsonObject["id"].asInt}/accept", doer.token, JsonObject())
        call("PUT", "jobs/$jobId/mark_complete", doer.token, JsonObject())

        val home = openJob(jobId)
        tap(home, R.id.bRate)
        // The rating dialog is found by its tag, RateUserFragment, and used only once its view
        // exists.
        TestApp.waitFor("the rating dialog") { (home.supportFragmentManager.findFragmentByTag("RateUserFragment") as? TipDialogFragment)?.view != null }
        val rate = home.supportFragmentManager.findFragmentByTag("RateUserFragment") as TipDialogFragment
        val form = DataBindingUtil.getBinding<FormBinding>(rate.requireView())!!
        form.ratingBar.rating = 4f
        form.primaryInput.setText("Quick and tidy")
        // The custom amount opens with its Back button, which closes it again.
        assertFalse(form.amountButton.isShown)
        form.chooseButton.performClick()
        TestApp.waitFor("the custom amount") { form.secondaryInput.isShown && form.amountButton.isShown }
        form.secondaryInput.setText("1")  // below the minimum tip: sending asks for more and sends nothing
        form.saveButton.performClick()
        // Waits until amountButton is hidden and chooseButton is shown again before choosing a set
        // amount.
        form.amountButton.performClick()
        TestApp.waitFor("the set amounts") { !form.amountButton.isShown && form.chooseButton.isShown }
        form.basePriceText.performClick()  // the first tip choice: the minimum tip
        TestApp.waitFor("the choice shown") { form.basePriceText.isChecked }
        form.saveButton.performClick()  // send
        // Waits for exactly one rating row for the job, then checks its stars and text.
        TestApp.waitFor("the review on the server") { TestApp.server.rows("reviews", "job_id", jobId).size == 1 }
        val review = TestApp.server.rows("reviews", "job_id", jobId).single()
        assertEquals(4, review["rating"].asInt)
        assertEquals("Quick and tidy", review["content"].asString)
        // The expected tip is the job's minTip, or 5.0 when the job or its minTip is null,
        // compared within 0.001.
        assertEquals(detail(home).vm.job4?.minTip ?: 5.0, review["tip_amount"].asDouble, 0.001)
        // Sending must also remove the dialog from the fragment manager.
        TestApp.waitFor("the dialog closed") { home.supportFragmentManager.findFragmentByTag("RateUserFragment") == null }

        // The review shows on the doer's profile, opened from the job.
        detail(home).onUserAction(detail(home).vm.job4!!.assignment!!.assignedTo!!, 0)
        // onUserAction with the assigned user and action 0 must start ProfileSettingsActivity,
        // which is built from that intent to load the doer's profile.
        val profile = Robolectric.buildActivity(ProfileSettingsActivity::class.java, TestApp.nextScreen(home)).setup().get()
        TestApp.waitFor("the profile's reviews") {
            // Reads the ProfileFragment's paged adapter once its view exists, casting each item to
            // ReviewOutput to find the text sent above.
            val reviews = (profile.supportFragmentManager.findFragmentById(R.id.flProfileSettings) as? ProfileFragment)?.takeIf { it.view != null }?.binding?.rvReviews?.adapter as? PagedStateAdapter<*>
            reviews?.currentList?.any { (it as ReviewOutput).getContent() == "Quick and tidy" } == true
        }
    }

    /** Assigned and not yet accepted: the doer is told of the hour the assignment waits. */
    @Test
    fun theAssignedDoerIsToldOfTheHourToAccept() {
        val owner = otherUser("Huda")
        val doer = signUpInApp("Adel")
        val jobId = postJob(owner, "Paint the fence")
        // Here the app's user is the doer and the owner is made through the API; the assignment is
        // never accepted.
        assignThroughAnOffer(jobId, owner, doer)

        val home = openJob(jobId)
        // statusMessage is compared with the app's own string resource, not with literal text.
        assertEquals(app.getString(R.string.aydoer_has_60_minutes_to_accept_your_assignment_if_no_acceptance_received_during_this_time_you_can_assign_your_job_to_another),
            detail(home).vm.statusMessage.get())
    }

    // ------------------------------------------------------------------ helpers

    /** The user confirms the phone with the code sent by text and the e-mail with the code sent by mail. */
    private fun verify(me: User, token: String) {
        // The phone comes from the token's validation answer; the last codes the server recorded
        // for the phone and the e-mail are then sent back to confirm each one.
        val phone = call("GET", "auth/validate_token", token, null)["phone"].asString
        call("PUT", "auth/verify_phone", token, JsonParser.parseString("""{"pin":"${TestApp.server.lastCode(phone)}"}""").asJsonObject)
        // The e-mail code goes as a query parameter on a GET.
        call("GET", "auth/confirm_email?code=" + TestApp.server.lastCode(me.email), token, null)
    }

    /** Adds a card: the app's one-unit notice, then the payment page, whose answer goes back to the activity. */
    private fun payOnThePaymentPage(psa: ProfileSettingsActivity, cards: PaymentMethodsFragment) {
        val rv = cards.binding.rvSelectableList
        // Waits for the row of view type 321 and taps it, then picks the first entry of the choice
        // dialog.
        TestApp.waitFor("the add row") { rowOfType(rv, 321) >= 0 }
        clickRow(rv, rowOfType(rv, 321))
        TestApp.waitFor("the choice dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.listView.performItemClick(choice.listView.getChildAt(0), 0, 0L)  // New credit card
        // The wait needs a dialog other than the choice one, so it does not match the list dialog
        // that may still be showing.
        TestApp.waitFor("the one-unit notice") { ShadowDialog.getLatestDialog() !== choice && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Robolectric starts no activity for the intent, so the payment intent is built into a
        // PayTabActivity by hand and its result code and intent are handed back to psa.
        val page = TestApp.nextScreen(psa)
        val payTab = Robolectric.buildActivity(PayTabActivity::class.java, page).setup().get()
        shadowOf(psa).receiveResult(page, shadowOf(payTab).resultCode, shadowOf(payTab).resultIntent)
    }

    private fun rowOfType(rv: RecyclerView, type: Int): Int {
        // A linear scan that returns the first position with the given view type, or -1 when none
        // matches or the adapter is null, since itemCount then falls back to 0.
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) if (rv.adapter!!.getItemViewType(i) == type) return i
        return -1
    }

    /** Taps the row as the user does; the row is laid out first. */
    private fun clickRow(rv: RecyclerView, position: Int) {
        // Clicks the first view in the row's tree that has a click listener, or the row itself
        // when none has one, then makes one pass through TestApp.waitFor.
        val row = row(rv, position)
        (clickable(row) ?: row).performClick()
        TestApp.waitFor("the tap handled") { true }
    }

    /**
     * Delegates to TestApp.row for the view at that position.
     */
    private fun row(rv: RecyclerView, position: Int): View = TestApp.row(rv, position)

    /** Taps a control of the first offer or question on the job's detail. */
    private fun tapInFirstRow(home: HomeActivity, list: Int, view: Int) {
        var control: View? = null
        // Row 0 may still be the list's loading row.
        TestApp.waitFor("the first row's control") {
            // The lookup repeats on every poll because the view at position 0 can change while the
            // list loads; control keeps the last match.
            control = row(detail(home).requireView().findViewById(list)!!, 0).findViewById(view)
            control != null
        }
        control!!.performClick()
    }

    /** Whether the first offer row shows its accept control (null while row 0 is the loading row). */
    private fun acceptShown(home: HomeActivity): Boolean? =
        row(detail(home).requireView().findViewById(R.id.rvOffers)!!, 0).findViewById<View>(R.id.tvAccept)?.let { it.visibility == View.VISIBLE }

    /**
     * Depth-first search: the view itself if it has listeners, else the first such descendant in
     * child order, or null when the subtree has none.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * token is nullable; where one is required, callers assert it with !!.
     */
    private class User(val first: String, val email: String, val password: String, val token: String?)

    private fun input(first: String): SignupInput {
        /**
         * E-mail and phone vary with System.nanoTime, so each call makes different values; for
         * example, nanoTime 1234567891234 gives phone "507891234". The password is "secret1" and
         * the country "AE".
         */
        return SignupInput(first, "Test", "${first.lowercase()}${System.nanoTime()}@example.com", "50${System.nanoTime() % 10_000_000}", "secret1", "AE")
    }

    /** The other user, signed up through the stand-in's API with the body the app sends. */
    private fun otherUser(first: String): User {
        val input = input(first)
        // SignupInput is serialised with a plain Gson, then every capital in a key becomes an
        // underscore and the lower-case letter, so a key such as firstName becomes first_name,
        // before the body goes to auth/sign_up without a token.
        val body = JsonParser.parseString(Gson().toJson(input)).asJsonObject
        val out = JsonObject()
        body.entrySet().forEach { (k, v) -> out.add(k.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }, v) }
        val answer = call("POST", "auth/sign_up", null, out)
        return User(first, input.email, input.password, answer["token"].asString)
    }

    private fun postJob(owner: User, title: String): Int {
        // A fixed job with budget 200.0 in AED, job_type 1, service 1 and status 1, posted with
        // the owner's token; the new job's id is read from the answer.
        val job = JsonObject().apply {
            addProperty("title", title); addProperty("description", "$title, please"); addProperty("job_type", 1)
            addProperty("budget", 200.0); addProperty("service_id", 1); addProperty("status", 1); addProperty("currency", "AED")
        }
        return call("POST", "jobs", owner.token, job)["id"].asInt
    }

    /** The doer offers 90 on the job and the owner assigns it with that offer; returns the owner's answer. */
    private fun assignThroughAnOffer(jobId: Int, owner: User, doer: User): JsonObject {
        // The doer's token posts the offer, then the owner's token assigns it with payment_type 1.
        // The returned object holds the "assignment" whose id the rating test accepts.
        val offerId = call("POST", "jobs/$jobId/offers", doer.token, JsonParser.parseString("""{"content":"Sure","amount":90}""").asJsonObject)["id"].asInt
        return call("POST", "job_assignments", owner.token, JsonParser.parseString("""{"job_id":$jobId,"offer_id":$offerId,"payment_type":1}""").asJsonObject)
    }

    /**
     * Delegates to TestApp.call with the same method, path, token and body.
     */
    private fun call(method: String, path: String, token: String?, body: JsonObject?) = TestApp.call(method, path, token, body)

    private fun authRepository(): AuthRepositoryImpl {
        // Builds the app's HTTP stack by hand from AppModule's providers: Gson, then an OkHttp
        // client with logging, api key, auth header and language interceptors, then Retrofit and
        // the two APIs. The casts widen each provider to the type OkHttpClientProvider takes, and
        // each get of the header provider makes a new AuthHeaderInterceptor.
        val module = AppModule()
        val gson = GsonProvider(module).get() as Gson
        @Suppress("UNCHECKED_CAST")
        val client = OkHttpClientProvider(module, LoggingInterceptorProvider(module) as Provider<HttpLoggingInterceptor>,
            ApiKeyHeaderProvider(module) as Provider<ParamInterceptor>, Provider { AuthHeaderInterceptor() },
            LanguageInterceptorProvider(module) as Provider<ParamInterceptor2>).get() as OkHttpClient
        val retrofit = RetrofitProvider(module, Provider { gson }, Provider { client }).get() as Retrofit
        return AuthRepositoryImpl(retrofit.create(AuthApi::class.java), retrofit.create(SecretQuestionApi::class.java))
    }

    /**
     * Signs a new user up through the app's sign-up use case; the session lands in the app's SessionPrefs, and the
     * returned user carries its token.
     */
    private fun signUpInApp(first: String): User {
        val input = input(first)
        val repository = authRepository()
        val parseErrors = ParseErrors(GsonProvider(AppModule()).get() as Gson)

        // runBlocking waits for the suspend sign-up to finish before the token is read. The error
        // callback throws, so a refusal fails the test, and the other two callbacks do nothing.
        runBlocking {
            SignupUsecaseImp(repository, app.helper, CountryListUsecaseImp(repository, parseErrors), parseErrors)
                .signup({}, {}, { throw AssertionError(it.message) }, input)
        }
        // The token is read back from app.helper.loadAuthHeader, where the use case stored it.
        return User(first, input.email, input.password, app.helper.loadAuthHeader().stoken)
    }

    private fun signInInApp(user: User) {
        val parseErrors = ParseErrors(GsonProvider(AppModule()).get() as Gson)
        // Signs in through the app's use case, replacing the session in app.helper. A failed
        // sign-in throws an AssertionError carrying the server's message.
        runBlocking {
            SignInUsecaseImp(authRepository(), app.helper, parseErrors)
                .signIn({}, {}, { throw AssertionError(it.message) }, SigninInput(user.email, user.password))
        }
    }

    /**
     * HomeActivity opened from a job notification without the home tabs ("openHome" false): the job's detail alone.
     * (With the tabs, the all-jobs map page can't be built yet: the Dagger graph has no MapViewModel provider.)
     */
    private fun openJob(jobId: Int): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra("extra_bundle", bundleOf("notification_type" to 1, "resource_id" to jobId, "openHome" to false))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Waits until the detail's view model holds the job with this id, not just until the
        // fragment exists.
        TestApp.waitFor("the job's detail") { (top(home) as? JobDetailFragment)?.vm?.job4?.id == jobId }
        return home
    }

    /**
     * The fragment in flHomeContainer, or null when none is there.
     */
    private fun top(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.flHomeContainer)

    /**
     * A non-null cast, so it throws when the container holds another fragment or none.
     */
    private fun detail(home: HomeActivity) = top(home) as JobDetailFragment

    /** Taps one of the job detail's action buttons once it shows. */
    private fun tap(home: HomeActivity, button: Int) {
        // findViewById runs once; the wait then polls that same view's visibility.
        val view = detail(home).requireView().findViewById<View>(button)!!
        TestApp.waitFor("the button shown") { view.visibility == View.VISIBLE }
        view.performClick()
    }

    private inline fun <reified F : Fragment> shown(home: HomeActivity): F {
        // reified lets F be checked at run time. The wait also needs the fragment's view, so
        // bindings read afterwards come from a created view.
        TestApp.waitFor(F::class.java.simpleName) { top(home) is F && top(home)!!.view != null }
        return top(home) as F
    }

    /**
     * Collects every TextView's text depth-first in child order; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
