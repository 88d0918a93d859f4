/*
 * Hosts one fragment container, R.id.flProfileSettings, for profile, skill, portfolio, payment and
 * withdrawal screens, and implements the many callback interfaces that those fragments call to
 * move between screens. onCreate reads a GOTO integer from the intent's extra_bundle to pick the
 * first fragment, and it finishes at once for a value it doesn't know. Later callbacks push a
 * fragment with addFragment, swap one with replaceFragment, pop the back stack, or find the
 * current fragment in the container and call into it or its viewModel. Results from other
 * activities (the auth destination, the payment screen started by startIntent, and the file
 * picker) come back through onActivityResult, which routes each one by request code to whichever
 * fragment is current. The shared lastRequestCode is written in showUploadOptions and read in that
 * handler, so the two steps must run in that order.
 */
package app.obrabex.profilesettings.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.datainterfaces.models.Service
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.validation.Validator
import com.app.aydo.R
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes
import javax.inject.Inject
import app.ui.common.Navigator
import app.obrabex.ui.fragments.BaseActivity
import app.obrabex.ui.fragments.ViewImageFragment
import app.obrabex.ui.fragments.ReportFragment
import app.obrabex.ui.fragments.ServiceSelectionFragment
import app.ui.fragments.MethodListFragment
import app.ui.fragments.PaymentMethodsFragment
import app.ui.fragments.TransactionFilterFragment
import app.ui.fragments.NavigationFragment
import app.ui.fragments.NewsDetailFragment
import app.ui.fragments.ChangeNotificationFragment
import app.ui.fragments.ItemListFragment
import app.ui.fragments.PaymentInformationFragment
import app.ui.fragments.PortfolioItemFragment
import app.ui.fragments.ShareFragment
import app.ui.fragments.MyPortfolioListFragment
import app.ui.fragments.PagedListFragment
import app.ui.fragments.ProfileFragment
import app.ui.fragments.ReviewListFragment
import app.ui.fragments.ContactUsFragment
import app.ui.fragments.PortfolioListFragment
import app.ui.fragments.HelpFragment
import app.ui.fragments.AddUpdateSkillFragment
import app.ui.fragments.CvListFragment
import app.ui.fragments.SearchListFragment
import app.ui.fragments.SupportAnswerFragment
import app.ui.fragments.TransactionHistoryFragment
import app.ui.fragments.BankAccountFragment
import app.ui.fragments.PaypalAccountFragment
import app.ui.fragments.WithdrawalMethodFragment
import app.ui.fragments.RequestWithdrawalFragment
import app.ui.callbacks.ServiceListener
import app.profile.view.AvatarActions
import app.profile.view.ContentActions
import app.profile.view.DetailActions
import app.profile.view.DialogActions
import app.profile.view.EmptyActions
import app.profile.view.FileActions
import app.profile.view.FilterActions
import app.profile.view.ImageActions
import app.profile.view.JobActions
import app.profile.view.LoadingActions
import app.profile.view.NewsActions
import app.profile.view.PortfolioActions
import app.profile.view.PortfolioSelectActions
import app.profile.view.ProfileNavigator
import app.profile.view.ReportDialogActions
import app.profile.view.SkillActions
import app.profile.view.SkillOutputActions
import app.profile.view.SortActions
import app.profile.view.SupportActions
import app.profile.view.UploadActions
import app.profile.view.UserActions
import app.profile.view.WithdrawalActions
import app.profile.view.ToggleActions
import app.profile.view.VisibilityActions
import app.profile.view.WithdrawalMethodActions
import app.ui.callbacks.BackCallback
import app.common.RetryListener
import app.wallet.model.PaymentMethod
import app.wallet.model.Notification
import app.wallet.model.TransferDirection
import app.wallet.model.TransactionFilter

/**
 * Several callbacks share one pattern: call onBackPressedClearStack, then look up
 * findFragmentById(R.id.flProfileSettings) and act only if that fragment has the expected type. If
 * any other fragment is current after the stack is cleared, the callback does nothing more.
 */
class ProfileSettingsActivity : BaseActivity(),
    AvatarActions,
    ContentActions,
    DetailActions,
    DialogActions,
    EmptyActions,
    FileActions,
    FilterActions,
    ImageActions,
    JobActions,
    LoadingActions,
    NewsActions,
    PortfolioActions,
    PortfolioSelectActions,
    ProfileNavigator,
    ReportDialogActions,
    SkillActions,
    SkillOutputActions,
    SortActions,
    SupportActions,
    UploadActions,
    UserActions,
    WithdrawalActions,
    ServiceListener,
    BackCallback,
    ToggleActions,
    VisibilityActions,
    WithdrawalMethodActions,
    RetryListener {

    /**
     * Read only in showJob, where it sends one event hit.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Used only in showJob, next to tracker, to log the same accept_offer event a second way.
     */
    @Inject
    lateinit var logger: AppEventsLogger

    companion object {
        /**
         * Held in the companion, so the value outlives this instance and every instance sees it.
         * showUploadOptions writes it. onActivityResult reads it and resets it to -1 only after
         * routing a non-empty selection, so a cancelled or empty pick leaves the previous code in
         * place.
         */
        var lastRequestCode = -1
    }

    /**
     * Evaluated once, on first access. A missing bundle and a missing GOTO key both give -1, which
     * falls to the else branch in onCreate.
     */
    private val goToTarget: Int by lazy {
        intent.getBundleExtra("extra_bundle")?.getInt(
            "GOTO",
            -1
        ) ?: -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is set and before any fragment below is created.
        Validator.init(applicationContext)
        setContentView(R.layout.activity_profile_settings)

        // Read once here for case 5. Case 3 fetches the same extra again.
        val bundle = intent.getBundleExtra("extra_bundle")

        // Each GOTO value maps to one start fragment. For example, 3 builds ProfileFragment from
        // the user parcelable (null if absent) and asAydoer (true if absent), while 9 builds the
        // same fragment with a null user and true.
        val fragment = when (goToTarget) {
            0 -> HelpFragment()
            1 -> ItemListFragment()
            2 -> MethodListFragment()
            3 -> ProfileFragment.newInstance(
                intent
                    .getBundleExtra("extra_bundle")
                    ?.getParcelable<UserShort>("user"),
                intent
                    .getBundleExtra("extra_bundle")
                    ?.getBoolean("asAydoer", true) ?: true
            )
            4 -> PagedListFragment()
            // jobId and offerId default to -1 when absent, the same values onSelectAll passes.
            5 -> PaymentMethodsFragment.newInstance(
                true,
                bundle?.getInt("jobId", -1) ?: -1,
                bundle?.getInt("offerId", -1) ?: -1
            )
            6 -> NavigationFragment()
            7 -> CvListFragment.newInstance(SkillListType.EDIT_SKILLS, null)
            // Cases 8 and 10 open the same TransactionHistoryFragment, with true and with false.
            8 -> TransactionHistoryFragment.newInstance(
                true
            )
            9 -> ProfileFragment.newInstance(
                null,
                true
            )
            10 -> TransactionHistoryFragment.newInstance(
                false
            )
            else -> {
                // finish() does not end onCreate by itself, so return is what skips
                // replaceFragment. Any unlisted value, such as -1 from goToTarget, closes the
                // activity without showing a fragment.
                finish()
                return
            }
        }

        // Every later callback targets this same container id, so this fragment is what the first
        // findFragmentById lookup sees.
        replaceFragment(R.id.flProfileSettings, fragment)
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onAvatarClick() {
        // The stack is cleared first so that the lookup below sees the fragment that remains in
        // the container afterwards.
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
        // The refresh applies only when PortfolioListFragment is the current fragment.
        if (fragment is PortfolioListFragment)
            fragment.viewModel.invalidateDataSource()
    }

    /**
     * url is checked before uri, so when both are given the path wins. With neither, the method
     * returns without adding a fragment. The viewer goes on top with true passed as the third
     * argument, as cacheFragment is elsewhere.
     */
    override fun onFileAttached(uri: Uri?, url: String?) {
        val newFragment = when {
            url != null -> {
                ViewImageFragment.newInstanceFromPath(url)
            }
            uri != null -> {
                ViewImageFragment.newInstanceFromUri(uri)
            }
            else -> {
                return
            }
        }
        addFragment(R.id.flProfileSettings, newFragment, true)
    }

    /**
     * Unlike onFileAttached, uri is checked before url here. A local uri goes to openVideo with
     * false, and a url is parsed into a Uri and passed with true.
     */
    override fun onFileRemoved(uri: Uri?, url: String?) {
        when {
            uri != null -> {
                openVideo(uri, false)
            }
            url != null -> {
                openVideo(Uri.parse(url), true)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Same order and flags as onFileRemoved, but the call goes to openDocument.
     */
    override fun onImageRemoved(uri: Uri?, url: String?) {
        when {
            uri != null -> {
                openDocument(uri, false)
            }
            url != null -> {
                openDocument(Uri.parse(url), true)
            }
            else -> {
                return
            }
        }
    }

    /**
     * Only clears the back stack; no fragment is looked up afterwards.
     */
    override fun onOpenGallery() {
        onBackPressedClearStack()
    }

    override fun showFilter(filter: TransactionFilter) {
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
        if (fragment is TransactionHistoryFragment) {
            // The filter and hasFilter are set before loadTransactions so the reload uses them.
            // Nothing happens unless a TransactionHistoryFragment is current.
            fragment.viewModel.filter = filter
            fragment.viewModel.hasFilter.set(true)
            fragment.observeTransactions()
        }
    }

    /**
     * The NewsOutput is stored in the arguments under the key news, and the detail fragment is
     * added above the current one rather than replacing it.
     */
    override fun showNews(news: NewsOutput) {
        addFragment(
            R.id.flProfileSettings,
            NewsDetailFragment().apply {
                arguments = bundleOf("news" to news)
            },
            cacheFragment = true
        )
    }

    /**
     * Opens ChangeNotificationFragment for the given Notification, passed as a parcelable under
     * output.
     */
    override fun applySort(item: Notification) {
        addFragment(
            R.id.flProfileSettings,
            ChangeNotificationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("output", item)
                }
            },
            cacheFragment = true
        )
    }

    /**
     * With a null skillOutput no arguments are set, so AddUpdateSkillFragment starts with no
     * output entry. Otherwise the skill is stored under output. This fragment's viewModel is the
     * one that onServiceSelected and onActivityResult later update.
     */
    override fun showSkill(skillOutput: SkillOutput?) {
        replaceFragment(
            R.id.flProfileSettings,
            AddUpdateSkillFragment().apply {
                skillOutput?.let {
                    arguments = Bundle().apply {
                        putParcelable("output", it)
                    }
                }
            },
            cacheFragment = true
        )
    }

    /**
     * Pushes a new SearchListFragment above the current fragment.
     */
    override fun onNextStep() {
        addFragment(R.id.flProfileSettings, SearchListFragment(), true)
    }

    override fun onClearAll() {
        // Swaps the current fragment for RequestWithdrawalFragment.
        replaceFragment(R.id.flProfileSettings, RequestWithdrawalFragment(), cacheFragment = true)
    }

    /**
     * Builds a mailto intent addressed to the address in a string resource, with a subject from
     * another resource, and wraps it in a chooser. The chooser is started only if resolveActivity
     * returns a component for it.
     */
    override fun onEmptyClick() {
        val to = getString(R.string.support_aydo_com)
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            data = Uri.parse("mailto:$to")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.aydo_user_help))
        }.run {
            Intent.createChooser(this, getString(R.string.send_email))
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Pops one back stack entry, or two when isEditing is true. popBackStack is asynchronous, so
     * the screen changes after this method returns.
     */
    override fun setRefreshing(isEditing: Boolean) {
        supportFragmentManager.popBackStack()

        if (isEditing) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Pushes a ProfileFragment with a null user and true, the same arguments that GOTO 9 uses at
     * start.
     */
    override fun onCloseClicked() {
        addFragment(R.id.flProfileSettings, ProfileFragment.newInstance(null, true), true)
    }

    override fun showWithdrawalDetails(
        informationType: PaymentMethod,
        paymentMethodOutput: PaymentMethodOutput?,
        withdrawalMethodOutput: WithdrawalMethodOutput?
    ) {
        // The PayPal branch passes TransferDirection.WITHDRAWAL as its ordinal Int under type,
        // with the output under output, and returns before the ordinal check below.
        if (informationType == PaymentMethod.PAYPAL_FOR_WITHDRAWAL) {
            replaceFragment(R.id.flProfileSettings, PaypalAccountFragment().apply {
                arguments = bundleOf("type" to TransferDirection.WITHDRAWAL.ordinal, "output" to withdrawalMethodOutput)
            }, cacheFragment = true)
            return
        }
        // This depends on declaration order. Only the PaymentMethod constant at ordinal 1 gets
        // through, so reordering that enum changes which type opens the withdrawal details screen.
        if (informationType.ordinal != 1) {
            return
        }
        replaceFragment(
            R.id.flProfileSettings,
            BankAccountFragment().apply {
                // A null withdrawalMethodOutput leaves BankAccountFragment without arguments, the
                // same state onHide creates.
                withdrawalMethodOutput?.let {
                    arguments = Bundle().apply {
                        putParcelable("output", it)
                    }
                }
            },
            cacheFragment = true
        )
    }

    /**
     * Opens the auth destination with fromHome true and GOTO 11. Unlike onDone, it passes no
     * request code, so this call has no matching branch in onActivityResult.
     */
    override fun onCancelClicked() {
        navigator.openPage(
            this,
            Navigator.Destination.AUTH,
            bundleOf("fromHome" to true, "GOTO" to 11)
        )
    }

    /**
     * After the stack is cleared, a current MyPortfolioListFragment is dismissed and a current
     * PortfolioItemFragment reloads its item. Any other fragment is left as it is.
     */
    override fun onPickFromGallery() {
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
        if (fragment is MyPortfolioListFragment) {
            fragment.dismiss()
        } else if (fragment is PortfolioItemFragment) {
            fragment.loadItem()
        }
    }

    /**
     * Configures one FilePickerBuilder and opens either the photo picker or the document picker.
     * Images take priority: when supportImages is true, supportPdf and supportDocs are ignored.
     * When images are off and neither document flag is set, no picker opens, but lastRequestCode
     * has still been overwritten. DOC wins over PDF, so supportPdf=true with supportDocs=true
     * registers only the two Word MIME types.
     */
    override fun showUploadOptions(
        maxCount: Int,
        supportImages: Boolean,
        supportVideo: Boolean,
        supportPdf: Boolean,
        supportDocs: Boolean,
        selectedItems: List<Uri>,
        @StringRes titleRes: Int,
        requestCode: Int
    ) {
        // Stored before any picker opens so the result handler can tell callers apart. For a
        // CvListFragment, a stored 1 means upload as image and anything else means upload as
        // PDF.
        lastRequestCode = requestCode

        // All the settings below are applied before builder.pickPhoto or builder.pickFile is called at the end.
        val builder = FilePickerBuilder()
        builder.setMaxCount(maxCount)
        builder.setActivityTheme(R.style.LibAppTheme)
        builder.setActivityTitle(getString(titleRes))
        builder.enableVideoPicker(supportVideo)
        builder.enableImagePicker(supportImages)
        builder.enableSelectAll(false)
        builder.enableCameraSupport(true)
        builder.showGifs(false)
        // The folder view follows supportImages, so it is on only when the photo picker will be
        // used.
        builder.showFolderView(supportImages)
        builder.sortDocumentsBy(SortingTypes.none)
        builder.setSelectedFiles(selectedItems as ArrayList<Uri>)
        builder.withOrientation(1)
        if (supportImages) {
            // Picked photos come back with request code 2131
            builder.pickPhoto(this, 2131)
        } else if (supportPdf || supportDocs) {
            if (supportDocs) {
                builder.addFileSupport(
                    "DOC",
                    arrayOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    )
                )
            } else {
                builder.addFileSupport("PDF", arrayOf("application/pdf"))
            }
            // Set only on the document path, just before builder.pickFile.
            builder.enableDocSupport(false)
            // No request code is passed here. onActivityResult reads documents under request code
            // 234 from the SELECTED_DOCS extra.
            builder.pickFile(this)
        }
    }

    /**
     * Swaps the current fragment for MyPortfolioListFragment.
     */
    override fun onSaveClicked() {
        replaceFragment(R.id.flProfileSettings, MyPortfolioListFragment(), cacheFragment = true)
    }

    /**
     * Finds ItemListFragment by its TAG rather than by container id. The type check also covers a
     * null result from the lookup.
     */
    override fun onDialogShown() {
        val promptOtpFragment = supportFragmentManager.findFragmentByTag(ItemListFragment.TAG)
        if (promptOtpFragment is ItemListFragment)
            promptOtpFragment.dismiss()
    }

    /**
     * Pushes ContactUsFragment above the current fragment.
     */
    override fun onSwitch() {
        addFragment(R.id.flProfileSettings, ContactUsFragment(), cacheFragment = true)
    }

    /**
     * Passes the given TransactionFilter to TransactionFilterFragment under the key filter.
     */
    override fun showDetail(filter: TransactionFilter) {
        addFragment(
            R.id.flProfileSettings,
            TransactionFilterFragment().apply {
                arguments = bundleOf("filter" to filter)
            },
            cacheFragment = true
        )
    }

    /**
     * Pushes a new TransactionHistoryFragment. showTransactions goes to newInstance the same way
     * GOTO 8 and 10 pass true and false.
     */
    override fun setVisible(showTransactions: Boolean) {
        addFragment(R.id.flProfileSettings, TransactionHistoryFragment.newInstance(showTransactions), cacheFragment = true)
    }

    /**
     * Opens PortfolioListFragment for userId with isMine. This is the fragment type whose data
     * source onAvatarClick invalidates.
     */
    override fun setSkillEnabled(userId: Int, isMine: Boolean) {
        addFragment(
            R.id.flProfileSettings,
            PortfolioListFragment().apply {
                arguments = bundleOf(
                    "userId" to userId,
                    "isMine" to isMine
                )
            },
            cacheFragment = true
        )
    }

    override fun onSkillEdited(item: SkillItem, userId: Int) {

    }

    /**
     * Clears the stack, then copies the service into a current AddUpdateSkillFragment's viewModel.
     * formValidator gets the service name and isAttachmentsRequired mirrors certificationRequired.
     * updateSaveEnabled runs last so it sees all the new values. If any other fragment is current,
     * the selection is dropped.
     */
    override fun onServiceSelected(service: Service, tag: String) {
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
        if (fragment is AddUpdateSkillFragment)
            fragment.viewModel.apply {
                this.service = service
                formValidator.set(service.name)
                isAttachmentsRequired.set(service.certificationRequired)
                // A service that requires certification also makes the name editable. Otherwise
                // isNameEditable stays as it was.
                if (isAttachmentsRequired.get()) isNameEditable.set(true)
                updateSaveEnabled()
            }
    }

    /**
     * Pushes a ProfileFragment for another user, with true as the second argument, the same value
     * GOTO 9 and onCloseClicked pass.
     */
    override fun showUser(otherUser: UserShort) {
        addFragment(R.id.flProfileSettings, ProfileFragment.newInstance(otherUser, true), cacheFragment = true)
    }

    /**
     * The item and isMine both go into the arguments, under output and isMine.
     */
    override fun showPortfolio(item: PortfolioOutput, isMine: Boolean) {
        addFragment(
            R.id.flProfileSettings,
            PortfolioItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("output", item)
                    putBoolean("isMine", isMine)
                }
            },
            cacheFragment = true
        )
    }

    /**
     * An absent portfolioOutput leaves ShareFragment without an output entry. Photos picked later
     * reach this fragment's viewModel through onActivityResult.
     */
    override fun showPortfolioDetail(portfolioOutput: PortfolioOutput?) {
        replaceFragment(
            R.id.flProfileSettings,
            ShareFragment().apply {
                portfolioOutput?.let {
                    arguments = Bundle().apply {
                        putParcelable("output", it)
                    }
                }
            },
            cacheFragment = true
        )
    }

    /**
     * After the stack is cleared, whichever of PaymentMethodsFragment or WithdrawalMethodFragment
     * is current is dismissed. Any other fragment matches no branch.
     */
    override fun showWithdrawalFilter(informationType: PaymentMethod) {
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
        when (fragment) {
            is PaymentMethodsFragment -> fragment.dismiss()
            is WithdrawalMethodFragment -> fragment.dismiss()
        }
    }

    /**
     * Both values are stored as Ints in ReviewListFragment's arguments, under userId and
     * reviewType.
     */
    override fun moveSkill(userId: Int, reviewType: Int) {
        addFragment(
            R.id.flProfileSettings,
            ReviewListFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                    putInt("reviewType", reviewType)
                }
            },
            cacheFragment = true
        )
    }

    /**
     * Passes a concrete userId, whereas GOTO 7 and onRetryClicked pass null with EDIT_SKILLS.
     */
    override fun showSkillList(type: SkillListType, userId: Int) {
        addFragment(R.id.flProfileSettings, CvListFragment.newInstance(type, userId), true)
    }

    /**
     * methodType is compared case-sensitively with paypal, so any other value, for example PayPal,
     * maps to BANK.
     */
    override fun showWithdrawalMethod(withdrawalMethod: WithdrawalMethodOutput) {
        val modeType = if (withdrawalMethod.methodType == "paypal")
            PaymentMethod.PAYPAL_FOR_WITHDRAWAL
        else
            PaymentMethod.BANK

        replaceFragment(
            R.id.flProfileSettings,
            PaymentInformationFragment.newInstance(
                modeType,
                withdrawalOutput = withdrawalMethod
            ),
            cacheFragment = true
        )
    }

    /**
     * Only clears the back stack.
     */
    override fun onRetry() {
        onBackPressedClearStack()
    }

    /**
     * Replaces the current fragment with the same CvListFragment that GOTO 7 opens at start.
     */
    override fun onRetryClicked() {
        replaceFragment(R.id.flProfileSettings, CvListFragment.newInstance(SkillListType.EDIT_SKILLS, null), true)
    }

    /**
     * 5432 is matched in onActivityResult, which then calls loadProfile on a current
     * ProfileFragment.
     */
    override fun onDone() {
        navigator.openPage(
            this,
            Navigator.Destination.AUTH,
            bundleOf("fromHome" to true, "GOTO" to 4),
            5432
        )
    }

    /**
     * Acts as a plain back press for any tag.
     */
    override fun onText(tag: String) {
        onBackPressed()
    }

    /**
     * Copies a profile link built from userId to the clipboard as plain text. If getSystemService
     * returns null, the safe call skips the copy with no message.
     */
    override fun onSkillRemoved(userId: Int) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip =
            ClipData.newPlainText("share example user profile", "https://app.example/profile/$userId")
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Opens ServiceSelectionFragment with an empty list and the caller's tag.
     */
    override fun showMessage(tag: String) {
        replaceFragment(
            R.id.flProfileSettings,
            ServiceSelectionFragment.newInstance(ArrayList(), tag),
            cacheFragment = true
        )
    }

    /**
     * Pushes a ReportFragment for the report type and item id.
     */
    override fun showReportType(type: ReportType, id: Int) {
        addFragment(
            R.id.flProfileSettings,
            ReportFragment.newInstance(type, id),
            true
        )
    }

    /**
     * The question is stored under question for SupportAnswerFragment.
     */
    override fun showQuestion(item: SupportQuestion) {
        addFragment(
            R.id.flProfileSettings,
            SupportAnswerFragment().apply {
                arguments = bundleOf("question" to item)
            },
            true
        )
    }

    /**
     * Pops exactly as setRefreshing does: one entry, plus a second when isEditing is true.
     */
    override fun showReportDialog(payPalType: TransferDirection, isEditing: Boolean) {
        supportFragmentManager.popBackStack()

        if (isEditing) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * paypal maps to PAYPAL_FOR_PAYMENT and any other methodType to CREDIT_CARD. The output is
     * passed as the second positional argument, whereas showWithdrawalMethod names
     * withdrawalOutput.
     */
    override fun showPaymentMethod(paymentMethod: PaymentMethodOutput) {
        val modeType = if (paymentMethod.methodType == "paypal")
            PaymentMethod.PAYPAL_FOR_PAYMENT
        else
            PaymentMethod.CREDIT_CARD

        replaceFragment(
            R.id.flProfileSettings,
            PaymentInformationFragment.newInstance(modeType, paymentMethod),
            cacheFragment = true
        )
    }

    /**
     * Passes false with -1 for both ids, whereas GOTO 5 passes true and ids read from the bundle.
     */
    override fun onSelectAll() {
        replaceFragment(R.id.flProfileSettings, PaymentMethodsFragment.newInstance(false, -1, -1), true)
    }

    /**
     * Opens BankAccountFragment with no arguments.
     */
    override fun onHide() {
        replaceFragment(R.id.flProfileSettings, BankAccountFragment(), cacheFragment = true)
    }

    /**
     * The branches are checked in order: request 5432 with RESULT_OK first, then any RESULT_OK
     * that carries data. Cancelled results and results without data match no branch and change
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Back from the auth module opened by onDone()
            requestCode == 5432 && resultCode == Activity.RESULT_OK -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)
                if (fragment is ProfileFragment) {
                    fragment.loadProfile()
                }
            }
            resultCode == Activity.RESULT_OK && data != null -> {
                // Back from the payment screen opened by startIntent()
                if (requestCode == 1000) {
                    val responseCode = data.getStringExtra("pt_response_code")!!

                    // Only the exact string 100 counts as success. Any other code, for example
                    // 200, is shown in a toast through the unable_to_process_payment_code format
                    // string.
                    if (responseCode.contentEquals("100")) {
                        // Missing extras become empty strings, so addCreditCard always receives
                        // five non-null values.
                        val token = data.getStringExtra("pt_token") ?: ""
                        val customerEmail = data.getStringExtra("pt_customer_email") ?: ""
                        val customerPassword = data.getStringExtra("pt_customer_password") ?: ""
                        val transactionId = data.getStringExtra("pt_transaction_id") ?: ""
                        val statementReference = data.getStringExtra("statementReference") ?: ""

                        val paymentFragment =
                            supportFragmentManager.findFragmentById(R.id.flProfileSettings)

                        // The card is added only if PaymentMethodsFragment is still the current
                        // fragment; otherwise the result is dropped.
                        if (paymentFragment is PaymentMethodsFragment) {
                            paymentFragment.addCreditCard(
                                token,
                                customerEmail,
                                customerPassword,
                                transactionId,
                                statementReference
                            )
                        }
                    } else {
                        showToast(getString(R.string.unable_to_process_payment_code, responseCode))
                    }
                } else {
                    // Photos and documents come back in different extras, chosen by request code.
                    // Any other code gives an empty list, so the routing below is skipped and
                    // lastRequestCode keeps its value.
                    val mSelected: ArrayList<Uri>? = when (requestCode) {
                        234 -> data.getParcelableArrayListExtra("SELECTED_DOCS")
                        2131 -> data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                        else -> ArrayList()
                    }

                    val supportFragment = supportFragmentManager.findFragmentById(R.id.flProfileSettings)

                    // A null or empty selection skips both the routing and the reset of
                    // lastRequestCode.
                    if (mSelected != null && mSelected.isNotEmpty()) {
                        when (supportFragment) {
                            is CvListFragment -> {
                                // Only the first picked file is uploaded, even when maxCount
                                // allowed more.
                                val fileUri = mSelected[0]

                                if (lastRequestCode == 1) {
                                    supportFragment.uploadImage(fileUri)
                                } else {
                                    supportFragment.uploadPdf(fileUri)
                                }
                            }
                            is AddUpdateSkillFragment -> {
                                val vm = supportFragment.viewModel
                                // AddUpdateSkillFragment receives the stored request code along
                                // with the whole list, while ShareFragment below gets only the
                                // list.
                                vm.addImages(
                                    lastRequestCode,
                                    mSelected
                                )
                            }
                            is ShareFragment -> {
                                val vm = supportFragment.viewModel
                                vm.addImages(
                                    mSelected
                                )
                            }
                        }

                        // Reset even when the current fragment matched none of the cases, so the
                        // next upload has to set the code again through showUploadOptions.
                        lastRequestCode = -1
                    }
                }
            }
        }
    }

    override fun openScreen(
        modules: Navigator.Destination,
        bundle: Bundle,
        startForResult: Int?,
        closeActivity: Boolean
    ) {
        // The new page is opened from this activity first. When closeActivity is true, this
        // activity finishes straight after.
        navigator.openPage(this, modules, bundle, startForResult)

        if (closeActivity) finish()
    }

    /**
     * Every intent started here comes back under request code 1000 and is handled in
     * onActivityResult as a payment result with pt_ extras.
     */
    override fun startIntent(intent: Intent) {
        startActivityForResult(intent, 1000)
    }

    override fun onBack2() {
        // putExtra changes this activity's own launch intent in place and returns it. The activity
        // stays open, so the caller receives update=true only when this activity finishes later.
        setResult(Activity.RESULT_OK, intent.putExtra("update", true))
    }

    /**
     * Shares a text message with a profile link built from userId through a chooser that has no
     * title.
     */
    override fun onSkillSelectedAt(userId: Int) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out this example user: \n https://app.example/profile/$userId"
        )
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Sends one accept_offer event twice: as an event hit with category Job, action accept_offer
     * and label job_accept_offer set through the &ec, &ea and &el keys, and through logger with
     * the same category and label. It then returns the job to the caller as RESULT_OK and
     * finishes.
     */
    override fun showJob(jobOutput: JobOutput) {
        val tracker = tracker
        val event = HitBuilders.EventBuilder()
            .set("&ec", "Job")
            .set("&ea", "accept_offer")
            .set("&el", "job_accept_offer")
        tracker.send(event.build())

        logger.logEvent(
            "accept_offer",
            bundleOf("Category" to "Job", "Label" to "job_accept_offer")
        )

        setResult(
            Activity.RESULT_OK,
            intent.putExtra("job", jobOutput)
        )
        finish()
    }

    /**
     * Swaps in WithdrawalMethodFragment, one of the two fragments that showWithdrawalFilter
     * dismisses.
     */
    override fun onShowMore() {
        replaceFragment(
            R.id.flProfileSettings,
            WithdrawalMethodFragment(),
            cacheFragment = true
        )
    }
}
