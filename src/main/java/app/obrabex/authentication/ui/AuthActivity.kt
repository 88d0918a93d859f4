/*
 * Hosts the sign-in, signup and account-editing screens in the single container
 * R.id.fAuthContainer. onCreate picks the first screen from the "GOTO" extra. After that, hosted
 * fragments call back through the implemented interfaces, and each override does one of three
 * things: swaps in the next fragment, writes into a fragment's view model found by tag or by
 * container id, or records extras on the activity's own intent, sets the result and finishes.
 * showDocumentOptions stores the caller's request code in the companion before launching a file
 * picker, and onActivityResult reads that stored code to decide which view model receives the
 * picked URIs. tracker and logger are lateinit, so the callbacks that send sign-in, signup or
 * profile-update events throw if either is still unassigned.
 */
package app.obrabex.authentication.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.callbacks.AnswerReviewView
import app.callbacks.AnswerSubmitView
import app.callbacks.CloseableView
import app.callbacks.ContentRefreshView
import app.callbacks.CountryView
import app.callbacks.DocumentPickerView
import app.callbacks.DocumentSelectionView
import app.callbacks.DocumentUploadView
import app.callbacks.ErrorMessageView
import app.callbacks.ImagePickerView
import app.callbacks.ItemClickListener
import app.callbacks.LanguageSelectionView
import app.callbacks.LoadingStateView
import app.ui.callbacks.LocationListener
import app.callbacks.NationalityView
import app.callbacks.ProfileActions
import app.callbacks.QuestionItemView
import app.callbacks.QuestionScreenView
import app.callbacks.QuestionsSubmitView
import app.callbacks.SearchView
import app.callbacks.SecretQuestionSelectionView
import app.callbacks.SecretQuestionView
import app.callbacks.SelectionView
import app.callbacks.TitleView
import app.account.ui.ChangeSecretQuestionFragment as AskSecretQuestionFragment
import app.account.ui.ChangeEmailFragment
import app.account.ui.ChangePasswordFragment
import app.account.ui.ChangePhoneFragment
import app.account.ui.SecretQuestionFragment
import app.core.auth.fragments.ConnectInstagramAction
import app.core.auth.fragments.ConnectLinkedinAction
import app.account.ui.SignupFragment as CountryListFragment
import app.account.ui.CountryPickerFragment
import app.account.ui.PoliceVerificationFragment as DocumentFragment
import app.account.ui.FileSizeErrorAction
import app.account.ui.FileSizeWarningAction
import app.core.auth.fragments.IdBadgesFragment
import app.account.ui.IdVerificationFragment as IdDocumentFragment
import app.account.ui.LearnMoreFragment as InfoFragment
import app.account.ui.LanguageListFragment
import app.account.ui.LearnMoreFragment
import app.account.ui.LinkedInFragment
import app.account.ui.NationalityListFragment
import app.account.ui.ForgotPasswordFragment as PhoneNumberFragment
import app.account.ui.PickedImageRunnable
import app.account.ui.TermsFragment as PolicyFragment
import app.account.ui.QuestionVerificationFragment
import app.account.ui.ResetPasswordFragment
import app.account.ui.AskSecretQuestionFragment as SecretAnswersFragment
import app.account.ui.SelectQuestionFragment as SelectSecretQuestionsFragment
import app.account.ui.LoginFragment as SignInFragment
import app.account.ui.AdditionalInformationFragment as TransportationFragment
import app.account.ui.UpdateProfileFragment
import app.account.ui.VerificationFragment
import app.core.auth.fragments.WelcomeFragment
import app.learnmore.PolicyScope
import app.learnmore.VerificationChannel
import app.obrabex.authentication.vm.BooleanLiveDataSetter
import app.obrabex.authentication.vm.InstagramConnectCoroutine
import app.obrabex.authentication.vm.ConnectLinkedinAction as LinkedinConnectCoroutine
import app.obrabex.authentication.vm.MessageLiveDataSetter
import app.obrabex.authentication.vm.UpdateProfileSelectFilesContinuation
import app.obrabex.datainterfaces.models.AnsweredQuestionInput
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.Language
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.LocationModel
import app.obrabex.datainterfaces.models.Nationality
import app.obrabex.datainterfaces.models.Question
import app.obrabex.datainterfaces.models.SecretQuestion
import app.ui.callbacks.MarkerCallback
import app.callbacks.ScreenRefreshView
import app.ui.callbacks.TextListener
import app.ui.mode.ViewMode as LocationType
import app.ui.common.Navigator.Destination
import app.obrabex.ui.fragments.BaseActivity
import app.obrabex.ui.fragments.CropImageFragment
import app.obrabex.ui.fragments.LocationPickerFragment
import app.obrabex.ui.fragments.ViewImageFragment
import app.validation.Validator
import com.app.aydo.R
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * Each callback interface is implemented directly on the activity, so a fragment reaches the next
 * screen only through these overrides. The shared state between calls is the activity intent's
 * extras, the result already set, the fragments currently in the container and the companion
 * requestCode.
 */
class AuthActivity : BaseActivity(), ProfileActions, SearchView, ItemClickListener,
    CloseableView, ContentRefreshView, CountryView, NationalityView, ImagePickerView,
    QuestionScreenView, QuestionItemView, SelectionView, LoadingStateView, ScreenRefreshView,
    LanguageSelectionView, SecretQuestionSelectionView, SecretQuestionView, LocationListener,
    QuestionsSubmitView, AnswerReviewView, AnswerSubmitView, TextListener, MarkerCallback,
    DocumentPickerView, DocumentSelectionView, DocumentUploadView, TitleView, ErrorMessageView {

    // Screen to open first, passed by the caller as "GOTO" in "extra_bundle"
    private val gotoTarget by lazy { intent
        .getBundleExtra("extra_bundle")
        ?.getInt("GOTO", -1) ?: -1
    }

    /**
     * Read from the same "extra_bundle" as gotoTarget and false when the bundle or key is absent.
     * When true, setEnabledFlags, onSave and onLongClick finish without navigating to
     * Destination.HOME.
     */
    val fromHome by lazy { intent
        .getBundleExtra("extra_bundle")
        ?.getBoolean("fromHome", false) ?: false
    }

    /**
     * Not assigned in this class. setButtonsEnabled, setUploadEnabled, onSearchSubmitted and
     * onSave each send one event through it.
     */
    lateinit var tracker: Tracker

    /**
     * Paired with tracker: every event sent to tracker is also logged here under the same action
     * name, with Category "User" and the same label.
     */
    lateinit var logger: AppEventsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any fragment is placed in the container, and uses the application context
        // rather than the activity.
        Validator.init(applicationContext)
        printKeyHash(applicationContext)
        setContentView(R.layout.auth_activity)
        // A missing bundle or missing "GOTO" gives -1, which falls to WelcomeFragment, as does any
        // number outside 0..12.
        val fragment: Fragment = when (gotoTarget) {
            0 -> PolicyFragment
                .newInstance(PolicyScope.BOTH)
            1 -> PolicyFragment
                .newInstance(PolicyScope.TERMS)
            2 -> PolicyFragment
                .newInstance(PolicyScope.POLICY)
            3 -> ResetPasswordFragment()
            4 -> UpdateProfileFragment()
            // isFirstTime false here, whereas setUploadEnabled opens the same fragment with true
            // after a first-time profile update.
            5 -> {
                TransportationFragment()
                    .apply {
                        val bundle = Bundle()
                        bundle.putBoolean("isFirstTime", false)
                        arguments = bundle
                    }
            }
            6 -> ChangePasswordFragment()
            7 -> SignInFragment()
            // Targets 8 and 9 open the same fragment and differ only in changeType: 2 here and 1
            // below. submitAnswers in this class maps changeType 1 to ChangeEmailFragment and 2 to
            // ChangePhoneFragment.
            8 -> {
                SecretAnswersFragment()
                    .apply {
                        // The 1 is only a capacity hint for the single entry.
                        val bundle = Bundle(1)
                        bundle.putInt("changeType", 2)
                        arguments = bundle
                    }
            }
            9 -> {
                SecretAnswersFragment()
                    .apply {
                        val bundle = Bundle(1)
                        bundle.putInt("changeType", 1)
                        arguments = bundle
                    }
            }
            10 -> {
                VerificationFragment
                    .newInstance(VerificationChannel.PHONE)
            }
            11 -> {
                IdBadgesFragment()
            }
            12 -> SecretQuestionFragment()
            else -> WelcomeFragment()
        }
        replaceFragment(R.id.fAuthContainer, fragment)
    }

    /**
     * The flag is put on this activity's own intent, and that same intent is passed to setResult,
     * so the caller also receives the original "extra_bundle" and any flags set earlier. The
     * result is only recorded here; it is delivered once the activity finishes, and this method
     * keeps it open on the policy screen.
     */
    override fun showEmpty() {
        intent.putExtra("phoneVerified", true)
        setResult(RESULT_OK, intent)
        hideKeyboard()
        replaceFragment(R.id.fAuthContainer, PolicyFragment
                .newInstance(PolicyScope.BOTH))
    }

    /**
     * Sends the sign-in event, then continues to the secret-question setup on a first sign-in or
     * finishes otherwise. The finish branch sets no result of its own, so the caller gets whatever
     * was set earlier, or RESULT_CANCELED if nothing was.
     */
    override fun setButtonsEnabled(isFirstTime: Boolean, makesMoney: Boolean) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("User")
                .setAction("signin")
                .setLabel("user_signin")
                .build()
        )
        logger.logEvent("signin", bundleOf("Category" to "User", "Label" to "user_signin"))
        if (isFirstTime) {
            replaceFragment(R.id.fAuthContainer, AskSecretQuestionFragment.newInstance())
        } else {
            finish()
        }
    }

    /**
     * Sets RESULT_OK with no data intent, unlike onSave. The original "extra_bundle" is forwarded
     * to the HOME destination unchanged.
     */
    override fun setEnabledFlags(isFirstTime: Boolean, makesMoney: Boolean) {
        setResult(RESULT_OK)
        if (!fromHome) {
            navigator.navigate(this, Destination.HOME, intent.getBundleExtra("extra_bundle"))
        }
        finish()
    }

    /**
     * The result is set before the branch, so both the first-time path and the finishing path
     * report RESULT_OK.
     */
    override fun setUploadEnabled(isFirstTime: Boolean) {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("User")
                .setAction("update_profile")
                .setLabel("user_update_profile")
                .build()
        )
        logger.logEvent("update_profile", bundleOf("Category" to "User", "Label" to "user_update_profile"))
        setResult(RESULT_OK)
        if (isFirstTime) {
            val fragment = TransportationFragment()
            val args = Bundle()
            args.putBoolean("isFirstTime", true)
            fragment.arguments = args
            replaceFragment(R.id.fAuthContainer, fragment)
        } else {
            finish()
        }
    }

    override fun saveSecretQuestion(
        viaEmailOrSMS: String,
        verificationCode: String,
        secretQuestion: SecretQuestion
    ) {
        // All three values are handed to the fragment factory; true is passed as the third
        // replaceFragment argument, the same as the other follow-up screens.
        replaceFragment(R.id.fAuthContainer, AskSecretQuestionFragment.newInstance(
            viaEmailOrSMS,
            verificationCode,
            secretQuestion), true)
    }

    /**
     * Opens the country picker with "tag" naming the fragment that asked. onCountrySelected later
     * looks the receiver up by a tag and only acts when that tag and the fragment's type agree.
     */
    override fun showError(tag: String) {
        val fragment = CountryPickerFragment()
        val arguments = Bundle(1)
        arguments.putString("tag", tag)
        fragment.arguments = arguments
        replaceFragment(R.id.fAuthContainer, fragment, true)
    }

    /**
     * Same pattern as showError, but with the nationality list; onNationalityPicked only acts on
     * UpdateProfileFragment.TAG.
     */
    override fun showFileName(tag: String) {
        val fragment = NationalityListFragment()
        val arguments = Bundle(1)
        arguments.putString("tag", tag)
        fragment.arguments = arguments
        replaceFragment(R.id.fAuthContainer, fragment, true)
    }

    override fun submitAnswerSet(
        secrets: List<AnsweredQuestionInput>,
        countryCode: String,
        phone: String
    ) {
        // PHONE_UPDATE verification receives the answered secrets together with the new country
        // code and phone, passed by name.
        replaceFragment(R.id.fAuthContainer,
            VerificationFragment.newInstance(VerificationChannel.PHONE_UPDATE, secrets, countryCode = countryCode, phone = phone), true)
    }

    override fun showAnswerSummary(secrets: List<AnsweredQuestionInput>, newEmail: String) {
        // EMAIL_UPATE verification receives the secrets and the new email as the third positional
        // argument.
        replaceFragment(R.id.fAuthContainer,
            VerificationFragment.newInstance(VerificationChannel.EMAIL_UPATE,
                secrets, newEmail), true)
    }

    override fun submitAnswers(
        changeType: Int,
        answeredQuestions: List<AnsweredQuestionInput>
    ) {
        // The answers travel as a Parcelable array under "array". Any changeType other than 1 or 2
        // does nothing and leaves the current screen in place.
        when (changeType) {
            1 -> {
                val bundle = Bundle(1)
                bundle.putParcelableArray("array", answeredQuestions.toTypedArray())
                replaceFragment(R.id.fAuthContainer, ChangeEmailFragment().apply {
                    arguments = bundle
                }, true)
            }
            2 -> {
                val bundle = Bundle(1)
                bundle.putParcelableArray("array", answeredQuestions.toTypedArray())
                replaceFragment(R.id.fAuthContainer, ChangePhoneFragment().apply {
                    arguments = bundle
                }, true)
            }
        }
    }

    /**
     * This method and the three after it each put a different boolean flag on the same intent
     * before finishing. Because the intent object is reused, flags set earlier in the session are
     * still present: after showEmpty and then this call, the caller sees both "phoneVerified" and
     * "emailChanged".
     */
    override fun showLoading() {
        intent.putExtra("emailChanged", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun hideLoading() {
        // Reports "phoneChanged" through the shared intent and ends the activity.
        intent.putExtra("phoneChanged", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun refreshScreen() {
        // Reports "passwordChanged" through the shared intent and ends the activity.
        intent.putExtra("passwordChanged", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showContent() {
        // Reports "emailVerified" through the shared intent and ends the activity.
        intent.putExtra("emailVerified", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSearchCleared() {

    }

    override fun close() {
        // Replaces the current screen with the profile editor.
        replaceFragment(R.id.fAuthContainer, UpdateProfileFragment())
    }

    /**
     * Sends the signup event and marks "isLoggedIn" on the result intent. It then pops the top
     * back-stack entry synchronously before showing phone verification, so the popped screen is
     * gone before the replacement is made.
     */
    override fun onSearchSubmitted() {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("User")
                .setAction("signup")
                .setLabel("user_signup")
                .build()
        )
        logger.logEvent("signup", bundleOf("Category" to "User", "Label" to "user_signup"))
        intent.putExtra("isLoggedIn", true)
        setResult(RESULT_OK, intent)
        supportFragmentManager.popBackStackImmediate()
        replaceFragment(R.id.fAuthContainer, VerificationFragment.newInstance(VerificationChannel.PHONE))
    }

    /**
     * popBackStackImmediate runs the pop synchronously, so the lookup on the next line sees the
     * fragments as they are after the picker is removed. Each branch needs both a matching tag and
     * a matching type. For example, a tag of ChangePhoneFragment.TAG with a ChangePhoneFragment
     * present routes the country to that fragment's view model. Any other tag, or a missing
     * fragment, drops the selection silently.
     */
    override fun onCountrySelected(country: Country, tag: String) {
        supportFragmentManager.popBackStackImmediate()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (tag == CountryListFragment.TAG &&
            fragment is CountryListFragment) {
            fragment.viewModel.onCountrySelected(country)
        } else if (tag == PhoneNumberFragment.TAG &&
            fragment is PhoneNumberFragment) {
            fragment.viewModel.onCountrySelected(country)
        } else if (tag == ChangePhoneFragment.TAG &&
            fragment is ChangePhoneFragment) {
            fragment.viewModel.onCountrySelected(country)
        }
    }


    override fun onClearFile() {
        // InfoFragment is an import alias of LearnMoreFragment, so this adds the same class that
        // clearDocument adds.
        addFragment(R.id.fAuthContainer, InfoFragment(), true)
    }


    override fun showDocument(
        policeCheckDoc: DocumentOutput?
    ) {
        val fragment = DocumentFragment()
        // Arguments are set only when a document is given; with null the fragment starts without
        // any "doc" entry.
        policeCheckDoc?.let {

            fragment.arguments = bundleOf(
                "doc" to policeCheckDoc
            )
        }
        addFragment(R.id.fAuthContainer, fragment, true)
    }


    /**
     * Identical to clearDocuments: hides the keyboard and resets the badges fragment only if one
     * is found under IdBadgesFragment.TAG.
     */
    override fun onFileCleared() {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(IdBadgesFragment.TAG)
        if (fragment is IdBadgesFragment) {
           fragment.reset()
        }
    }

    override fun showMessage(tag: String) {
        val fragment = LanguageListFragment()
        val arguments = Bundle(1)
        arguments.putString("tag", tag)
        fragment.arguments = arguments
        replaceFragment(R.id.fAuthContainer, fragment, true)
    }

    /**
     * Does nothing beyond hiding the keyboard when no IdBadgesFragment is attached under its tag.
     */
    override fun clearDocuments() {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(IdBadgesFragment.TAG)
        if (fragment is IdBadgesFragment) {
            fragment.reset()
        }
    }

    override fun showRetry() {
        addFragment(R.id.fAuthContainer, LinkedInFragment(), true)
    }

    override fun onDelete() {
        // PhoneNumberFragment is the import alias of ForgotPasswordFragment.
        replaceFragment(R.id.fAuthContainer, PhoneNumberFragment(), true)
    }

    override fun onSignIn() {
        replaceFragment(R.id.fAuthContainer, SignInFragment(), true)
    }

    override fun onSelected() {
        // Pops synchronously first, so the reset-password screen replaces whatever lies beneath
        // the popped entry.
        supportFragmentManager.popBackStackImmediate()
        replaceFragment(R.id.fAuthContainer, ResetPasswordFragment(), true)
    }

    override fun refreshContent() {
        // Unlike the other pops in this class, this one is asynchronous and runs when the fragment
        // manager next executes pending transactions.
        supportFragmentManager.popBackStack()
    }

    override fun clearDocument() {
        addFragment(R.id.fAuthContainer, LearnMoreFragment(), true)
    }

    /**
     * Stores the caller's request code in the companion before launching. onActivityResult only
     * accepts results with code 234 or 2131, so the caller's own code survives only in that field.
     * When none of images, PDF or docs is supported, nothing is launched, but the code stays
     * stored.
     */
    override fun showDocumentOptions(
        maxCount: Int,
        supportImages: Boolean,
        supportVideo: Boolean,
        supportPdf: Boolean,
        supportDocs: Boolean,
        selectedItems: List<Uri>,
        titleRes: Int,
        requestCode: Int
    ) {
        Companion.requestCode = requestCode
        val builder = FilePickerBuilder()
        builder.setMaxCount(maxCount)
        builder.setActivityTheme(R.style.LibAppTheme)
        builder.setActivityTitle(getString(titleRes))
        builder.enableVideoPicker(supportVideo)
        builder.enableImagePicker(supportImages)
        builder.enableSelectAll(false)
        builder.enableCameraSupport(true)
        builder.showGifs(false)
        builder.showFolderView(supportImages)
        builder.sortDocumentsBy(SortingTypes.none)
        builder.setSelectedFiles(selectedItems as ArrayList<Uri>)
        builder.withOrientation(1)
        // Images take precedence: with supportImages true, the PDF and doc flags are ignored and
        // the photo picker opens with code 2131. supportVideo affects only that photo launch.
        if (supportImages) {
            builder.pickPhoto(this, 2131)
        } else {
            if (supportPdf || supportDocs) {
                // When both flags are set, only the Word types are registered. For example,
                // supportPdf = true and supportDocs = true yields the "DOC" filter and no "PDF"
                // filter.
                if (supportDocs) {
                    builder.addFileSupport(
                        "DOC",
                        arrayOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                    )
                } else {
                    builder.addFileSupport(
                        "PDF",
                        arrayOf(
                            "application/pdf"
                        )
                    )
                }
                builder.enableDocSupport(false)
                builder.pickFile(this)
            }
        }
    }

    override fun showDocumentPreview(item: DocumentOutput) {
        // Nothing happens when url is null. The type comes from contentType, then mimeType, then
        // an empty string, and is matched by substring in the order image, video, pdf. "image/png"
        // opens ViewImageFragment, while "application/msword" matches no branch and shows nothing.
        item.url?.let {
            val mimeType = item.contentType ?: item.mimeType ?: ""
            if (mimeType.contains("image")) {
                addFragment(R.id.fAuthContainer, ViewImageFragment.newInstanceFromPath(item.url ?: ""), true)
            } else if (mimeType.contains("video")) {
                // true is the flag onDocumentReplaced uses for a source given as a URL rather than
                // a local Uri.
                openVideo(Uri.parse(item.url ?: ""), true)
            } else if (mimeType.contains("pdf")) {
                openDocument(Uri.parse(item.url ?: ""), true)
            }
        }
    }

    /**
     * Starts the LinkedIn connect flow with the given token against the badges fragment's view
     * model. The loading flag, success action and error message are each wrapped around that
     * fragment or its view model. The coroutine runs in viewModel.scope, not in an activity scope.
     * Without an attached IdBadgesFragment the token is dropped.
     */
    override fun setTitle(token: String) {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(IdBadgesFragment.TAG)
        if (fragment is IdBadgesFragment) {
            val viewModel = fragment.viewModel
            val onLoading = BooleanLiveDataSetter(fragment.viewModel)
            val onSuccess = ConnectLinkedinAction(fragment)
            val onError = MessageLiveDataSetter(fragment.viewModel)
            viewModel.scope.launch { LinkedinConnectCoroutine(viewModel, onLoading, onSuccess, onError, token)() }
        }
    }

    /**
     * Same wiring as setTitle, but with the Instagram success action and coroutine.
     */
    override fun showErrorMessage(token: String) {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(IdBadgesFragment.TAG)
        if (fragment is IdBadgesFragment) {
            val viewModel = fragment.viewModel
            val onLoading = BooleanLiveDataSetter(fragment.viewModel)
            val onSuccess = ConnectInstagramAction(fragment)
            val onError = MessageLiveDataSetter(fragment.viewModel)
            viewModel.scope.launch { InstagramConnectCoroutine(viewModel, onLoading, onSuccess, onError, token)() }
        }
    }

    /**
     * Unlike onCountrySelected, this does not pop the back stack before the lookup. It acts only
     * for UpdateProfileFragment.TAG, building a LocationInput from the picked coordinates, which
     * are converted to BigDecimal, plus the address parts.
     */
    override fun onLocationSelected(
        location: LocationModel,
        locationType: LocationType,
        tag: String
    ) {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (tag == UpdateProfileFragment.TAG &&
            fragment is UpdateProfileFragment
        ) {
            fragment.viewModel.apply {
               locationInput = LocationInput(
                   BigDecimal(location.latLng.latitude),
                   BigDecimal(location.latLng.longitude),
                   location.address,
                   location.area,
                   location.city,
                   location.country
               )
                // Inside apply, a bare location would resolve to the method parameter, so this. is
                // needed to reach the view model's field.
                this.location.set(location.address)
            }
        }
    }


    override fun onNationalityPicked(nationality: Nationality, tag: String) {
        supportFragmentManager.popBackStackImmediate()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (tag == UpdateProfileFragment.TAG &&
            fragment is UpdateProfileFragment
        ) {
            fragment.viewModel.apply {
                // this. selects the view model's nationality field over the parameter of the same
                // name; only the name string is stored.
                this.nationality.set(nationality.name)
            }
        }
    }

    /**
     * "which" records which of the question slots the choice is for. onQuestionItemClicked later
     * handles the values 1 to 3.
     */
    override fun setSelectedIndices(selectedQuestions: IntArray, which: Int) {
        val fragment = SelectSecretQuestionsFragment()

        val arguments = Bundle(2)
        arguments.putInt("which", which)
        arguments.putIntArray("selected", selectedQuestions)
        fragment.arguments = arguments
        replaceFragment(R.id.fAuthContainer, fragment, true)
    }

    /**
     * Same ending as setEnabledFlags, plus the sign-in event and an "isLoggedIn" flag on the
     * intent passed to setResult.
     */
    override fun onSave() {
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("User")
                .setAction("signin")
                .setLabel("user_signin")
                .build()
        )
        logger.logEvent("signin", bundleOf("Category" to "User", "Label" to "user_signin"))
        intent.putExtra("isLoggedIn", true)
        setResult(RESULT_OK, intent)
        if (!fromHome) {
            navigator.navigate(this, Destination.HOME, intent.getBundleExtra("extra_bundle"))
        }
        finish()
    }

    /**
     * hideSoftInputFromWindow returns true when it actually hid the keyboard. So with the keyboard
     * open, the first call only hides it, and a later call goes back. With no focused view, or the
     * keyboard already hidden, it goes back at once. The tag argument is not used.
     */
    override fun onText(tag: String?) {
        var intercept = false
        currentFocus?.let { intercept = (getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager)
            .hideSoftInputFromWindow(it.windowToken, 0) }
        if (!intercept)
            onBackPressed()
    }

    override fun onLongClick() {
        // No result is set here, so the caller receives whatever was set earlier.
        if (!fromHome) {
            navigator.navigate(this, Destination.HOME, intent.getBundleExtra("extra_bundle"))
        }
        finish()
    }

    /**
     * Writes to the debug log, under the tag "KeyHash:", a Base64 string of the "SHA" digest of
     * each signing certificate. Flag 0 is Base64.DEFAULT, which adds line breaks to the output. A
     * missing package or digest algorithm is swallowed, and nothing is logged.
     */
    private fun printKeyHash(context: Context){
        val packageInfo: PackageInfo

        try {
            val packageName = context.packageName
            packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in packageInfo.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val keyHash = String(Base64.encode(md.digest(), 0))
                Log.d("KeyHash:", keyHash)
            }
        }
        catch (e: PackageManager.NameNotFoundException) {
        }
        catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Public entry to hideKeyboard for callers outside this class.
     */
    fun closeKeyboard() {
       hideKeyboard()
    }


    override fun showImagePreview(path: Uri) {
        // The image Uri is handed to the crop screen as the Parcelable "path".
        replaceFragment(R.id.fAuthContainer, CropImageFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("path", path)
            arguments = bundle
        }, true)
    }

    /**
     * Pops the crop screen synchronously, then finds the now-current fragment by container id
     * rather than by tag. If that fragment is the profile editor, the cropped path becomes both
     * its imagePath and its displayed photoUrl.
     */
    override fun onTextChanged(croppedImagePath: String) {
        supportFragmentManager.popBackStackImmediate()
        val fragment = supportFragmentManager.findFragmentById(R.id.fAuthContainer)
        if (fragment is UpdateProfileFragment) {
            fragment.viewModel.apply {
                this.imagePath = croppedImagePath
                photoUrl.set(croppedImagePath)
            }
        }
    }

    override fun onCancel() {
        // CountryListFragment is the import alias of SignupFragment.
        replaceFragment(R.id.fAuthContainer, CountryListFragment(), true)
    }

    /**
     * Replaces the transportation fragment's selection with the given names and builds a display
     * string in which the last item ends with a period. For example, ["Car", "Bike"] becomes "Car,
     * Bike." and a single "Car" becomes "Car.". An empty list clears the selection and sets "".
     */
    override fun setLanguages(languages: List<Language>, tag: String) {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (tag == TransportationFragment.TAG &&
            fragment is TransportationFragment) {
            fragment.viewModel.apply {
                selectedTransportation.clear()
                var text = ""
                languages.forEachIndexed { index, language ->
                    selectedTransportation.add(language.name)
                    text += language.name
                    text = if (index + 1 == languages.size) {
                        "$text."
                    } else {
                        "$text, "
                    }
                }
                extraValidator.set(text)
            }
        }
    }

    override fun onFileSelected(uri: Uri?, url: String?) {
        // A local Uri wins over a URL. When both are null, nothing is shown.
        val fragment = if (uri != null) {
            ViewImageFragment.newInstanceFromUri(uri)
        } else {
            if (url == null) {
                return
            }
            ViewImageFragment.newInstanceFromPath(url)
        }
        addFragment(R.id.fAuthContainer, fragment, true)
    }

    override fun onDocumentReplaced(uri: Uri?, url: String?) {
        val documentUri: Uri
        val isRemote: Boolean
        // Builds the Uri to open: a local Uri is opened as not remote; otherwise the URL is parsed
        // and flagged remote. When both are null, nothing opens.
        if (uri != null) {
            documentUri = uri
            isRemote = false
        } else {
            if (url == null) {
                return
            }
            documentUri = Uri.parse(url)
            isRemote = true
        }
        openDocument(documentUri, isRemote)
    }

    override fun showUploadError(tag: String) {
        // Opens the location picker for the user with the caller's tag. onLocationSelected acts
        // only when a tag equals UpdateProfileFragment.TAG.
        replaceFragment(R.id.fAuthContainer, LocationPickerFragment.newInstance(LocationType.FOR_USER, tag), true)
    }

    override fun onFileActionClicked(path: String, sharedElementView: View) {
        // Built directly rather than through addFragment, so the tapped view can be registered as
        // a shared element with the transition name "image". commitAllowingStateLoss lets the
        // commit go through even after the activity has saved its state.
        supportFragmentManager.beginTransaction()
            .add(R.id.fAuthContainer, ViewImageFragment.newInstanceFromPath(path), ViewImageFragment::class.java.simpleName)
            .addSharedElement(sharedElementView, "image")
            .addToBackStack(ViewImageFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val twitterFragment = supportFragmentManager.findFragmentByTag(IdBadgesFragment.TAG)
        if (twitterFragment is IdBadgesFragment) {
            // Completes a pending Twitter authorization with this result. The Twitter callback is
            // completed only when the stored request code equals this result's code; otherwise the
            // result falls through to the file-picker handling below. A successful result carries
            // the token in "tk", the secret in "ts", plus "screen_name" and "user_id"; a failed or
            // cancelled result reports the serialized "auth_error" when present, else a generic
            // TwitterAuthException.
            val twitterCustomAuthHelper = twitterFragment.viewModel.twitterClient
            twitterCustomAuthHelper.onActivityResult(requestCode, resultCode, data)
        }
        // Picked files are handled only for RESULT_OK with data. Codes other than 234 and 2131
        // yield an empty list, and a missing extra yields null; both skip all delivery below.
        if (resultCode == RESULT_OK && data != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fAuthContainer)
            val selectedResult: ArrayList<Uri>? = when (requestCode) {
                234 -> data.getParcelableArrayListExtra("SELECTED_DOCS")
                2131 -> data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                else -> arrayListOf()
            }
            if (selectedResult?.isNotEmpty() == true) {
                // Only the first picked Uri is used. A stored code of 1 sets it as "image" with
                // FileSizeErrorAction; any other stored code sets it as "pdf" with
                // FileSizeWarningAction.
                if (fragment is DocumentFragment) {
                    if (Companion.requestCode == 1) {
                        fragment.viewModel.setPath(selectedResult[0], "image", FileSizeErrorAction(fragment))
                    } else {
                        fragment.viewModel.setPath(selectedResult[0], "pdf", FileSizeWarningAction(fragment))
                    }
                }
                if (fragment is UpdateProfileFragment) {
                    val pickerRequestCode = Companion.requestCode
                    // Stored code 10 hands the whole list to PickedImageRunnable after a 500 ms
                    // delay on a Handler. Any other code passes both the code and the list to
                    // selectFiles.
                    if (pickerRequestCode == 10) {
                        Handler().postDelayed(PickedImageRunnable(fragment, selectedResult), 500)
                    } else {
                        val viewModel = fragment.viewModel
                        viewModel.selectFiles(pickerRequestCode, selectedResult)
                    }
                } else if (fragment is IdDocumentFragment) {
                    val selected = selectedResult[0]
                    val pickerRequestCode = Companion.requestCode
                    // 1238 fills the first value and sets isSubmitting; 8321 fills the second
                    // value and sets hasError2. Any other stored code is ignored for this
                    // fragment.
                    if (pickerRequestCode == 1238) {
                        fragment.viewModel.apply {
                            firstValue.set(selected)
                            isSubmitting.set(true)
                        }
                    } else if (pickerRequestCode == 8321) {
                        fragment.viewModel.apply {
                            secondValue.set(selected)
                            hasError2.set(true)
                        }
                    }
                }
                // Reset only after a non-empty selection; a cancelled or empty result leaves the
                // stored code for the next result.
                Companion.requestCode = -1
            }
        }
    }

    override fun selectSecretQuestion(viaEmailOrPhone: String?, secretQuestion: SecretQuestion?) {
        // Both values are needed to open the verification screen, and viaEmailOrPhone is passed
        // under "question". If either is null, the flow falls back to AskSecretQuestionFragment,
        // passing false as the third replaceFragment argument.
        if (viaEmailOrPhone != null && secretQuestion != null) {
            replaceFragment(R.id.fAuthContainer, QuestionVerificationFragment().apply {
                val bundle = Bundle()
                bundle.putString("question", viaEmailOrPhone)
                bundle.putParcelable("secretQuestion", secretQuestion)
                arguments = bundle
            }, true)
        } else {
            hideKeyboard()
            replaceFragment(R.id.fAuthContainer, AskSecretQuestionFragment.newInstance(), false)
        }
    }

    override fun showDocumentPair(
        emiratesIdImage: DocumentOutput?,
        emiratesIdImageBack: DocumentOutput?
    ) {
        val fragment = IdDocumentFragment()
        // Arguments are set only when the front image exists, and the back may then be null in the
        // bundle. With no front image, a non-null back image is not passed either.
        emiratesIdImage?.let {
            fragment.arguments = bundleOf(
                "idFront" to emiratesIdImage,
                "idBack" to emiratesIdImageBack
            )
        }
        addFragment(R.id.fAuthContainer, fragment, true)
    }

    override fun onQuestionItemClicked(question: Question, which: Int) {
        // Pops the question list synchronously, then finds the fragment now in the container by
        // id. which selects the slot: for example, 2 writes the body to validator2 and the id to
        // secondQuestionId. Values other than 1 to 3 change nothing.
        supportFragmentManager.popBackStackImmediate()
        val fragment = supportFragmentManager.findFragmentById(R.id.fAuthContainer)
        if (fragment is AskSecretQuestionFragment) {
            fragment.viewModel.apply {
                when(which) {
                    1 -> {
                        this.validator1.set(question.getBody())
                        this.firstQuestionId = question.getId()
                    }
                    2 -> {
                        this.validator2.set(question.getBody())
                        this.secondQuestionId = question.getId()
                    }
                    3 -> {
                        this.validator3.set(question.getBody())
                        this.thirdQuestionId = question.getId()
                    }
                }
            }
        }
    }

    /**
     * Being in the companion object, requestCode is shared by every AuthActivity instance in the
     * process, not held per activity.
     */
    companion object {
        // Request code of the last file picker launch, -1 when none is pending
        var requestCode = -1
    }

}
