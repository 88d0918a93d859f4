/*
 * Drives ProfileSettingsActivity under Robolectric through its wallet screens, checking each
 * result both on screen and in the rows the test server keeps. Each test signs up a fresh user
 * through the app's own sign-up use case. It then prepares money, accounts or verification by
 * calling the server's API directly, starts the activity at a GOTO screen, and taps rows, menus
 * and dialogs as a user would. The current() helper waits until the fragment in flProfileSettings
 * has the expected type and a view, so every step follows the screen the app actually shows.
 * Server-side checks go through stored(), which reads one table filtered by the user's id.
 */
package app.obrabex.profilesettings.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.datainterfaces.models.TransactionOutput
import app.obrabex.di.AppComponent
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import app.ui.fragments.BankAccountFragment
import app.ui.fragments.MethodListFragment
import app.ui.fragments.PaymentInformationFragment
import app.ui.fragments.PaymentMethodsFragment
import app.ui.fragments.PaypalAccountFragment
import app.ui.fragments.RequestWithdrawalFragment
import app.ui.fragments.TransactionFilterFragment
import app.ui.fragments.TransactionHistoryFragment
import app.ui.fragments.WithdrawalMethodFragment
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.eldeno.eldeno_sdk.payment.ui.activities.PayTabActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

/**
 * The wallet jobs of ProfileSettingsActivity (GOTO 2 wallet menu, GOTO 8 history) against the server stand-in:
 * balance and history with the date filter, bank and PayPal withdrawal methods, withdrawal requests and payment cards.
 * The other side of a job (the poster who pays) and the e-mail/phone confirmations are done on the stand-in's API.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The returned URL is discarded; only the call on TestApp.server matters, and it runs
            // once before the first activity of this class is built.
            TestApp.server.apiUrl()
            // An app started by an earlier class without TestApp.host() leaves its WorkManager behind.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
                // isAccessible lets the write reach the fields whatever their visibility; the
                // first null is the missing instance of a static field, the second is the value
                // stored.
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }

        /**
         * Kept in the companion so it keeps rising across the fresh instance JUnit makes for each
         * test; adding it to the time keeps two sign-ups in the same microsecond apart.
         */
        private var users = 0
    }

    /**
     * A getter, not a stored value, so it always gives the application Robolectric made for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AydoApplication

    /** What Android does around each start of the app that Robolectric leaves out (init providers, WorkManager's end). */
    @get:Rule
    val host: TestRule = TestApp.host()

    @After
    fun payUnpaidAgain() {
        // A test that sets an answer would otherwise leave it for the next test, whose payment
        // page must give its default unpaid answer.
        PayTabActivity.testAnswer = null
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun walletShowsTheBalanceAndTheHistoryAndTheFilterNarrowsItByDate() {
        val me = signUp()
        earn(me, 200.0) // 200 less the 15 % share

        val psa = start(8)
        val history = current<TransactionHistoryFragment>(psa)
        // The 200 earned leaves 170 after the share, printed with two decimals and the currency.
        TestApp.waitFor("the balance") { history.binding.messageText.text.toString() == "170.00 USD" }
        TestApp.waitFor("the earning in the history") { history.transactionsAdapter.currentList?.size == 1 }
        assertEquals(3, (history.transactionsAdapter.currentList!![0] as TransactionOutput).type)

        // The filter screen: by date, a range in the past, apply.
        history.binding.secondIcon.performClick()
        val filter = current<TransactionFilterFragment>(psa)
        // noRadio selects filtering by date; the two inputs below then open date pickers, the
        // title input for the start of the range and the description input for its end.
        filter.binding.noRadio.isChecked = true
        filter.binding.titleInput.performClick()
        // DatePickerDialog counts months from zero, so month 0 is January and the start field then
        // reads 01.01.2020.
        pickDate(2020, 0, 1)
        filter.binding.descriptionInput.performClick()
        pickDate(2020, 0, 31)
        assertEquals("01.01.2020", filter.binding.titleInput.text.toString())
        filter.binding.saveButton.performClick()

        val filtered = current<TransactionHistoryFragment>(psa)
        assertTrue(filtered.viewModel.hasFilter.get())
        // The earning was made during the test run, so no entry falls inside January 2020 and the
        // list must empty rather than stay unfiltered.
        TestApp.waitFor("the history of January 2020 (none)") { filtered.transactionsAdapter.currentList?.size == 0 }
    }

    @Test
    fun bankAccountIsAddedShownEditedAndDeleted() {
        val me = signUp()
        val psa = start(2)
        // Wallet menu rows are picked by position, so reordering that menu breaks these tests.
        clickRow(list(current<MethodListFragment>(psa).requireView()), 1) // Withdrawal methods
        val methods = current<WithdrawalMethodFragment>(psa)
        val rv = list(methods.requireView())
        // rowOfType gives -1 until the adapter holds a row of view type 66, so the wait ends only
        // once that row is bound.
        TestApp.waitFor("the empty list with its add row") { rowOfType(rv, 66) >= 0 }
        clickRow(rv, rowOfType(rv, 66))
        chooseInDialog(0) // Add bank account

        val form = current<BankAccountFragment>(psa)
        // Every field goes through type(), so the bindings hold each value before the save button
        // reads the form.
        type(form.binding.titleInput, "Mona Said")
        type(form.binding.accountNameInput, "Emirates Bank")
        type(form.binding.accountNumberInput, "123456789")
        type(form.binding.ibanInput, "AE070331234567890123456")
        type(form.binding.swiftInput, "EBILAEAD")
        form.binding.saveButton.performClick()

        // The server row proves the save itself; the list check after it proves the screen
        // reloaded.
        TestApp.waitFor("the bank account on the server") { stored(me, "withdrawal_methods").size == 1 }
        val list = list(current<WithdrawalMethodFragment>(psa).requireView())
        // The row is matched by its text ending in 3456, the tail of the IBAN typed above.
        TestApp.waitFor("the bank account in the list") { texts(list).any { it.endsWith("3456") } }

        // Detail, then edit from its menu.
        clickRow(list, 0)
        val detail = current<PaymentInformationFragment>(psa)
        TestApp.waitFor("the detail") { texts(detail.requireView()).containsAll(listOf("Emirates Bank", "123456789")) }
        detail.binding.bMore.performClick()
        // clickMenu acts on the popup that bMore opens, so bMore must be tapped first.
        TestApp.clickMenu(R.id.edit)
        val edit = current<BankAccountFragment>(psa)
        // The edit form is filled from the saved account, so it opens with the old bank name.
        assertEquals("Emirates Bank", edit.binding.accountNameInput.text.toString())
        type(edit.binding.accountNameInput, "Gulf Bank")
        edit.binding.saveButton.performClick()
        // bank() reads the user's first withdrawal method; the ?. chain keeps the wait going while
        // no row exists yet.
        TestApp.waitFor("the edited account") { bank(me)?.get("bank_name")?.asString == "Gulf Bank" }
        // Saving an edit returns to the list; without this wait the lookups below could still find
        // the detail or the form.
        TestApp.waitFor("the list again") { shown(psa) is WithdrawalMethodFragment }

        // Delete from the detail's menu.
        val again = list(current<WithdrawalMethodFragment>(psa).requireView())
        TestApp.waitFor("the edited account in the list") { texts(again).contains("Gulf Bank") }
        clickRow(again, 0)
        current<PaymentInformationFragment>(psa).binding.bMore.performClick()
        TestApp.clickMenu(R.id.delete)
        // Deleting asks for confirmation first; only the positive button sends the delete, after
        // which the server holds no rows for this user.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the account deleted") { stored(me, "withdrawal_methods").size == 0 }
    }

    @Test
    fun payPalAccountIsAddedAndEdited() {
        val me = signUp()
        val psa = start(2)
        clickRow(list(current<MethodListFragment>(psa).requireView()), 1) // Withdrawal methods
        val rv = list(current<WithdrawalMethodFragment>(psa).requireView())
        TestApp.waitFor("the empty list with its add row") { rowOfType(rv, 66) >= 0 }
        clickRow(rv, rowOfType(rv, 66))
        chooseInDialog(1) // PayPal

        val form = current<PaypalAccountFragment>(psa).requireView()
        // edits() takes the first two EditTexts in view order, so the form must hold the name
        // field before the e-mail field.
        val (name, email) = edits(form)
        type(name, "Mona Said")
        type(email, "mona@paypal.example")
        (find(form) { it is Button } as Button).performClick()
        TestApp.waitFor("the PayPal account on the server") { bank(me)?.get("paypal_email")?.asString == "mona@paypal.example" }
        // Bank and PayPal accounts share the withdrawal_methods table; method_type tells them
        // apart.
        assertEquals("paypal", bank(me)!!["method_type"].asString)
        val list = list(current<WithdrawalMethodFragment>(psa).requireView())
        TestApp.waitFor("the PayPal account in the list") { texts(list).contains("mona@paypal.example") }

        // Edit from the detail's menu: the form shows the account and saves the change to it.
        clickRow(list, 0)
        current<PaymentInformationFragment>(psa).binding.bMore.performClick()
        TestApp.clickMenu(R.id.edit)
        val edit = edits(current<PaypalAccountFragment>(psa).requireView())
        // The edit form is filled from the stored account, so the e-mail field shows the address
        // saved above.
        assertEquals("mona@paypal.example", edit.second.text.toString())
        type(edit.second, "mona.said@paypal.example")
        (find(current<PaypalAccountFragment>(psa).requireView()) { it is Button } as Button).performClick()
        TestApp.waitFor("the edited account") { bank(me)?.get("paypal_email")?.asString == "mona.said@paypal.example" }
        // Still one row: editing changes the stored account instead of adding a second one.
        assertEquals(1, stored(me, "withdrawal_methods").size)
    }

    /**
     * Collects every EditText in depth-first order; find stops only when the test returns true, so
     * returning false walks the whole tree. A form with fewer than two fields throws
     * IndexOutOfBoundsException.
     */
    private fun edits(root: View): Pair<EditText, EditText> {
        val out = mutableListOf<EditText>()
        find(root) { if (it is EditText) out.add(it); false }
        return Pair(out[0], out[1])
    }

    @Test
    fun withdrawalIsRequestedToTheChosenBankAccount() {
        val me = signUp()
        earn(me, 200.0)
        // The account is stored through the API before the activity starts, so the withdrawal form
        // finds it when it first loads.
        val bankId = addBank(me)
        val psa = start(2)
        val withdraw = openWithdrawal(psa)

        type(withdraw.binding.inputField, "150")
        // 150 lies between the 100 minimum and the 170 balance, so the form enables the button.
        assertTrue(withdraw.binding.saveButton.isEnabled)
        withdraw.binding.saveButton.performClick()

        TestApp.waitFor("the request on the server") { stored(me, "withdrawal_requests").size == 1 }
        val request = stored(me, "withdrawal_requests")[0]
        assertEquals(150.0, request["amount"].asDouble, 0.0)
        // The request must point at the account picked in openWithdrawal, the one addBank created.
        assertEquals(bankId, request["withdrawal_id"].asInt)
        TestApp.waitFor("back to the wallet menu") { shown(psa) is MethodListFragment }
        // Worked: the 170 balance less the 150 requested and the server's 5 in charges leaves 15;
        // the delta only absorbs rounding in the returned double.
        assertEquals(15.0, call(me, "GET", "wallet", null)["my_wallet_amount"].asDouble, 0.001)

        // The withdrawal requests history (GOTO 10) lists it.
        val requests = current<TransactionHistoryFragment>(start(10))
        TestApp.waitFor("the request in the history") { requests.requestsAdapter.currentList?.size == 1 }
    }

    @Test
    fun cardIsAddedAfterThePaymentPageTokenizesIt() {
        val me = signUp()
        // Adding a card is refused to unverified users, as the rules test below shows, so both
        // codes are confirmed first.
        verify(me)
        val psa = start(2)
        clickRow(list(current<MethodListFragment>(psa).requireView()), 0) // Payment methods
        val cards = current<PaymentMethodsFragment>(psa)

        // The payment page returns this bundle instead of its default unpaid answer: response code
        // 100 with a token and the user's e-mail.
        PayTabActivity.testAnswer = Bundle().apply {
            putString("pt_response_code", "100")
            putString("pt_token", "tok_4111111111114242")
            putString("pt_customer_email", me.email)
            putString("pt_transaction_id", "T-1")
        }
        payOnThePaymentPage(psa, cards)

        TestApp.waitFor("the card on the server") { stored(me, "payment_methods").size == 1 }
        // The tokenized card is stored with method_type credit, and the list shows it by the
        // token's last four characters.
        assertEquals("credit", stored(me, "payment_methods")[0]["method_type"].asString)
        val rv = list(cards.requireView())
        TestApp.waitFor("the card in the list") { texts(rv).any { it.endsWith("4242") } }
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun withdrawalAboveTheBalanceIsRefusedByTheFormAndByTheServer() {
        val me = signUp()
        earn(me, 200.0)
        addBank(me)
        val psa = start(2)
        val withdraw = openWithdrawal(psa)

        // The form: more than the balance (170) or less than the minimum (100) keeps the button off.
        type(withdraw.binding.inputField, "500")
        assertFalse(withdraw.binding.saveButton.isEnabled)
        type(withdraw.binding.inputField, "50")
        assertFalse(withdraw.binding.saveButton.isEnabled)

        // The whole balance passes the form, but the server adds its charges (5) and refuses.
        type(withdraw.binding.inputField, "170")
        assertTrue(withdraw.binding.saveButton.isEnabled)
        withdraw.binding.saveButton.performClick()
        // The refusal arrives as a toast with the server's text: 170 plus 5 in charges exceeds the
        // 170 balance.
        TestApp.waitFor("the server's refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        assertEquals(0, stored(me, "withdrawal_requests").size)
        // A refusal keeps the form open, unlike the success path, which goes back to the wallet
        // menu.
        assertTrue(shown(psa) is RequestWithdrawalFragment)
    }

    @Test
    fun cardNeedsAVerifiedAccountAndAnUnpaidAnswerStoresNoCard() {
        val me = signUp()
        val psa = start(2)
        clickRow(list(current<MethodListFragment>(psa).requireView()), 0)
        val cards = current<PaymentMethodsFragment>(psa)

        openAddCard(cards)
        TestApp.waitFor("the verification refusal") {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_verify_your_email_and_phone_first)
        }
        // No activity was started, so the unverified path stopped at the toast and never reached
        // the payment page.
        assertNull(shadowOf(psa).nextStartedActivity)

        verify(me)
        payOnThePaymentPage(psa, cards) // the payment stand-in answers unpaid
        TestApp.waitFor("the app's message") {
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.unable_to_process_payment_code, PayTabActivity.NOT_PAID_CODE)
        }
        // Nothing is stored on the unpaid path; the only trace is the toast carrying
        // NOT_PAID_CODE.
        assertEquals(0, stored(me, "payment_methods").size)
    }

    // ------------------------------------------------------------------ helpers: the user's steps

    private fun start(goTo: Int): ProfileSettingsActivity {
        // The screen to open travels as GOTO inside the extra_bundle Bundle, not as a top-level
        // extra.
        val intent = Intent(app, ProfileSettingsActivity::class.java).putExtra("extra_bundle", Bundle().apply { putInt("GOTO", goTo) })
        // setup() takes the activity through create, start and resume, so its first fragment can
        // be found as soon as this returns.
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
    }

    private fun openWithdrawal(psa: ProfileSettingsActivity): RequestWithdrawalFragment {
        clickRow(list(current<MethodListFragment>(psa).requireView()), 2) // Request withdrawal
        val withdraw = current<RequestWithdrawalFragment>(psa)
        // Waiting for a 170 balance presumes earn(me, 200.0) ran first, and the account wait below
        // presumes addBank did.
        TestApp.waitFor("the balance") { withdraw.binding.headerTitle.text.toString() == "170.00 USD" }
        val rv = list(withdraw.requireView())
        TestApp.waitFor("the bank account to pick") { texts(rv).any { it.endsWith("3456") } }
        // Row 0 is the account that becomes the target of the withdrawal.
        clickRow(rv, 0)
        return withdraw
    }

    private fun openAddCard(cards: PaymentMethodsFragment) {
        val rv = list(cards.requireView())
        // The same add-row search as on the withdrawal list, here with view type 321.
        TestApp.waitFor("the add row") { rowOfType(rv, 321) >= 0 }
        clickRow(rv, rowOfType(rv, 321))
        chooseInDialog(0) // New credit card
    }

    /** Adds a card and answers on the payment page; returns when the page's answer is back in the activity. */
    private fun payOnThePaymentPage(psa: ProfileSettingsActivity, cards: PaymentMethodsFragment) {
        openAddCard(cards)
        // Adding a card first shows a notice; only its positive button goes on to start the
        // payment page.
        TestApp.waitFor("the one-unit notice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val page = TestApp.nextScreen(psa)
        // The started intent must aim at PayTabActivity and ask for tokenization.
        assertEquals(PayTabActivity::class.java.name, page.component!!.className)
        assertEquals("true", page.extras!!.get("pt_is_tokenization").toString())
        // Robolectric neither runs a started activity nor passes results back, so the page is
        // built from the same intent, and the result it finished with is handed to the activity
        // through receiveResult.
        val payTab = Robolectric.buildActivity(PayTabActivity::class.java, page).setup().get()
        val result = shadowOf(payTab)
        shadowOf(psa).receiveResult(page, result.resultCode, result.resultIntent)
    }

    private fun rowOfType(rv: RecyclerView, type: Int): Int {
        // Linear scan over adapter positions; it returns the first position with that view type,
        // or -1 when there is none.
        for (i in 0 until rv.adapter!!.itemCount) if (rv.adapter!!.getItemViewType(i) == type) return i
        return -1
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        // Throws ClassCastException unless the last dialog shown is a date picker, so a field must
        // have opened one just before.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An always-true wait, used as in type() to let the app catch up on the click.
        TestApp.waitFor("the date set") { true }
    }

    /** Types into the field and lets the bindings catch up. */
    private fun type(field: TextView, text: String) {
        field.setText(text)
        TestApp.waitFor("the text bound") { true }
    }

    /**
     * Throws ClassCastException if the latest dialog is of another kind, such as a date picker.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun chooseInDialog(index: Int) {
        TestApp.waitFor("the choice dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = latestAlert()
        // performItemClick takes the item's view, so the item must already be laid out at that
        // index in the dialog's list.
        dialog.listView.performItemClick(dialog.listView.getChildAt(index), index, index.toLong())
        TestApp.waitFor("the choice handled") { true }
    }

    private inline fun <reified T : Fragment> current(psa: ProfileSettingsActivity): T {
        var shown: Fragment? = null
        // The fragment seen while polling is recorded so that the cast returns the same instance
        // the condition checked; requiring a view makes binding and requireView() usable by the
        // caller.
        TestApp.waitFor(T::class.java.simpleName + " shown") { shown(psa).also { shown = it } is T && shown!!.view != null }
        return shown as T
    }

    private fun shown(psa: ProfileSettingsActivity): Fragment? =
        psa.supportFragmentManager.findFragmentById(R.id.flProfileSettings)

    private fun list(root: View): RecyclerView =
        find(root) { it is RecyclerView && it.visibility == View.VISIBLE } as RecyclerView

    private fun find(view: View, test: (View) -> Boolean): View? {
        // Pre-order depth-first search: a view is tested before its children, and the first match
        // ends the search.
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        // Hidden TextViews are skipped, so waits on texts() follow only what is on screen.
        find(view) { if (it is TextView && it.visibility == View.VISIBLE) out.add(it.text.toString()); false }
        return out
    }

    /** Taps the row as the user does; the row is laid out first. */
    private fun clickRow(rv: RecyclerView, position: Int) {
        val row = TestApp.row(rv, position)
        (find(row) { it.hasOnClickListeners() } ?: row).performClick()
        TestApp.waitFor("the tap handled") { true }
    }

    // ------------------------------------------------------------------ helpers: accounts and the other side

    class User(val id: Int, val email: String, val token: String)

    /** Signs up through the app's own sign-up use case, which keeps the session in the app's SessionPrefs. */
    private fun signUp(): User {
        val n = nextUser()
        val component = app.appComponent as AppComponent
        val repository = component.authRepository.get()
        val parseErrors = component.authRepository2.get()
        val signUp = SignupUsecaseImp(repository, app.helper, CountryListUsecaseImp(repository, parseErrors), parseErrors)
        val email = "wallet$n@example.com"
        var error: String? = null
        runBlocking {
            // Only the error callback is kept, so a failed sign-up fails the assertion below; the
            // phone number is 52 followed by the seven digits of n.
            signUp.signup({}, {}, { error = it.message }, SignupInput("Mona", "Said", email, "52" + n, "secret1", "AE"))
        }
        assertNull(error)
        /**
         * The !! operators fail the test if the server knows no user with this e-mail or the saved
         * session has no token.
         */
        return User(TestApp.server.userId(email)!!, email, app.helper.loadAuthHeader().stoken!!)
    }

    /**
     * Worked: a time of 12345678901 µs with users at 0 gives 5678901 modulo 10^7; smaller values
     * are zero-padded to seven digits.
     */
    private fun nextUser(): String = String.format("%07d", (System.nanoTime() / 1000 + users++) % 10_000_000)

    /** Another user posts a job, takes the user's offer and releases the payment once the job is done. */
    private fun earn(me: User, amount: Double) {
        val n = nextUser()
        // The poster signs up with a null user, so no token is sent, and gets a number of its own.
        val poster = call(null, "POST", "auth/sign_up", JsonParser.parseString("""{"first_name":"Omar","last_name":"Ali",
            "email":"poster$n@example.com","phone":"56$n","password":"secret1","country_code":"AE"}""").asJsonObject)
        val posterUser = User(poster["user"].asJsonObject["id"].asInt, "poster$n@example.com", poster["token"].asString)
        // Each step needs the id returned by the one before it: job, then offer, then assignment.
        val job = call(posterUser, "POST", "jobs", obj("""{"title":"Clean the flat","description":"Two rooms","budget":$amount,"service_id":1,"status":1}"""))["id"].asInt
        val offer = call(me, "POST", "jobs/$job/offers", obj("""{"content":"I can do it","amount":$amount}"""))["id"].asInt
        val assignment = call(posterUser, "POST", "job_assignments", obj("""{"job_id":$job,"offer_id":$offer,"payment_type":1}"""))["assignment"].asJsonObject["id"].asInt
        // The worker accepts and marks the job complete before the poster releases the payment;
        // the balance checks in the tests rest on this last call.
        call(me, "PUT", "job_assignments/$assignment/accept", null)
        call(me, "PUT", "jobs/$job/mark_complete", null)
        call(posterUser, "PUT", "jobs/$job/release_payment", null)
    }

    /** The user confirms the phone with the code sent by text and the e-mail with the code sent by mail. */
    private fun verify(me: User) {
        // The phone number is read from the server's profile, because the code is looked up by the
        // number it was sent to.
        val phone = call(me, "GET", "auth/validate_token", null)["phone"].asString
        call(me, "PUT", "auth/verify_phone", obj("""{"pin":"${TestApp.server.lastCode(phone)}"}"""))
        // The e-mail code travels as a query parameter on a GET with no body.
        call(me, "GET", "auth/confirm_email?code=" + TestApp.server.lastCode(me.email), null)
    }

    /**
     * Returns the server's id for the new account, which the withdrawal test compares with the
     * request's withdrawal_id.
     */
    private fun addBank(me: User): Int = call(me, "POST", "withdrawal_methods", obj("""{"method_type":"bank","account_title":"Mona Said",
        "bank_name":"Emirates Bank","account_number":"123456789","iban":"AE070331234567890123456","swift_code":"EBILAEAD"}"""))["id"].asInt

    private fun bank(me: User): JsonObject? = stored(me, "withdrawal_methods").firstOrNull()

    /**
     * Returns every row of the table whose user_id is this user's, so rows of users from other
     * tests never show up.
     */
    private fun stored(me: User, table: String): List<JsonObject> = TestApp.server.rows(table, "user_id", me.id)

    private fun obj(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /**
     * A null user sends no token.
     */
    private fun call(user: User?, method: String, path: String, body: JsonObject?) = TestApp.call(method, path, user?.token, body)
}
