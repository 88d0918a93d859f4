/*
 * Hosts the home screen: a bottom navigation bar drives a pager of tab pages that cannot be
 * swiped, and a container (flHomeContainer) stacks detail and form fragments on top of the pager.
 * The activity implements many fragment callback interfaces. Each callback does one of three
 * things: adds or replaces a fragment in that container; pops the back stack and refreshes
 * whatever fragment is then on top; or hands off to another screen through the navigator with a
 * request code. onActivityResult routes those request codes back, including file picker results,
 * which it passes to whichever form is on top. Guests are gated by isFeatureEnabled and sent to
 * the auth screen, while unread counts and push broadcasts arrive through LiveData observers and a
 * local broadcast receiver.
 */
package app.obrabex.home.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobMinimal
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.LocationModel
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.Service
import app.obrabex.datainterfaces.models.UserShort

import app.ui.common.Navigator
import app.ui.common.getColor
import app.obrabex.ui.callbacks.ServiceCategoryListener
import app.obrabex.ui.callbacks.ServiceUserListener
import app.ui.mode.ViewMode
import app.ui.callbacks.LocationListener
import app.obrabex.ui.fragments.BaseActivity
import app.obrabex.ui.fragments.ViewImageFragment
import app.obrabex.ui.fragments.LocationPickerFragment
import app.obrabex.ui.fragments.ReportFragment
import app.jobs.ui.MessageListFragment
import app.ui.adapters2.HomePagerAdapter
import app.jobs.ui.AddDisputeFragment
import app.jobs.ui.AddDisputeResponseFragment
import app.jobs.ui.AddReplyFragment
import app.jobs.ui.AddUpdateAlertFragment
import app.jobs.ui.AddUpdateJobFragment
import app.jobs.ui.AddUpdateOfferFragment
import app.jobs.ui.AddUpdateQuestionFragment
import app.jobs.ui.AllJobsMapFragment
import app.jobs.ui.CategoryListFragment
import app.jobs.ui.ConversationListFragment
import app.jobs.ui.DashboardFragment
import app.jobs.ui.DisputeDetailFragment
import app.jobs.ui.FavoritesFragment
import app.jobs.ui.JobAlertsFragment
import app.jobs.ui.JobDetailFragment
import app.jobs.ui.JobFilterFragment
import app.jobs.ui.JobDetailFragment2
import app.jobs.ui.JobsListFragment
import app.jobs.ui.DisputesFragment
import app.jobs.ui.MyJobsFragment
import app.jobs.ui.SelectableListFragment
import app.jobs.ui.NotificationsFragment
import app.jobs.ui.OfferTypeFragment
import app.jobs.ui.TipDialogFragment
import app.obrabex.ui.fragments.ServiceSelectionFragment
import app.jobs.ui.ServicesListFragment
import app.jobs.ui.ShowcaseRunnable
import app.ui.callbacks.BackCallback
import app.ui.callbacks.MarkerCallback
import app.obrabex.ui.callbacks.CategoryServiceListener
import app.obrabex.ui.callbacks.ConversationListener
import app.obrabex.ui.callbacks.JobDetailListener
import app.obrabex.ui.callbacks.JobFilterListener
import app.obrabex.ui.callbacks.JobAlertListener
import app.obrabex.ui.callbacks.DocumentListener
import app.obrabex.ui.callbacks.JobUserListener
import app.obrabex.ui.callbacks.JobActionsListener
import app.obrabex.ui.callbacks.LaunchListener
import app.obrabex.ui.callbacks.NotificationListener
import app.obrabex.ui.callbacks.PhotoPickerListener
import app.obrabex.ui.callbacks.AttachmentListener
import app.obrabex.ui.callbacks.PhotoListener
import app.obrabex.ui.callbacks.RetryListener
import app.obrabex.ui.callbacks.RetryListener2
import app.obrabex.ui.callbacks.RefreshListener
import app.obrabex.ui.callbacks.ServiceActionListener
import app.obrabex.ui.callbacks.ServiceDetailListener
import app.obrabex.ui.callbacks.ServiceFilterListener
import app.ui.callbacks.ServiceListener
import app.obrabex.ui.callbacks.ServiceMenuListener
import app.obrabex.ui.callbacks.ServiceSelectionListener
import app.obrabex.ui.callbacks.DisputeListener
import app.obrabex.home.vm.HomeViewModel
import app.obrabex.home.vm.getUser
import app.obrabex.home.vm.selectFiles
import app.obrabex.home.vm.SelectFilesCoroutine2
import app.obrabex.home.vm.SelectDisputeFiles
import app.obrabex.home.vm.SelectDisputeResponseFiles
import app.validation.Validator

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager
import com.app.aydo.R
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Everything in onCreate after the launch bundle is read runs only when viewModel.backPressedFlag
 * is true. When the activity is launched only to route a notification, no tab UI is built, and the
 * activity may finish straight away.
 */
class HomeActivity : BaseActivity(),  ServiceMenuListener,  LaunchListener,  BackCallback, ServiceActionListener,
        ServiceListener, ServiceCategoryListener, ServiceFilterListener,
        JobFilterListener, JobUserListener, JobDetailListener,
        ServiceDetailListener, PhotoListener,  JobAlertListener, CategoryServiceListener,
        LocationListener, PhotoPickerListener,  RetryListener2,
        RetryListener, AttachmentListener, ServiceSelectionListener, ServiceUserListener, ConversationListener, DocumentListener,
        DisputeListener,
    JobActionsListener, NotificationListener, MarkerCallback, RefreshListener {

    companion object {
        /**
         * Request code of the last attachment picker request, shared by all instances through the
         * companion; -1 means none is pending. onActivityResult passes it to the receiving form
         * and resets it after a non-empty selection.
         */
        var pendingRequestCode = -1
        /**
         * The tab guests are kept on: 0 when the feature is enabled, 2 otherwise. It is recomputed
         * in onCreate and on every activity result.
         */
        var homeTabIndex = 2
    }

    @Inject
    lateinit var tracker: Tracker
    @Inject lateinit var logger: AppEventsLogger

    /**
     * Stays true for 2000 ms after a back press on an empty back stack; a second press within that
     * window exits.
     */
    var backPressedOnce: Boolean = false

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate before anything reads it; every callback that checks isFeatureEnabled
     * depends on it.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Created once by the selfUser observer and reused afterwards.
     */
    var verifySnackbar: Snackbar? = null
    /**
     * Created on first use by findViewCached; maps view ids to the views found for them.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Built when the activity object is constructed, then attached to the pager in onCreate.
     */
    val pagerAdapter = HomePagerAdapter(supportFragmentManager)

    /**
     * When closeActivity is true, this activity finishes after the new page is opened.
     */
    override fun onScreenLaunch(modules: Navigator.Destination, bundle: Bundle?, startForResult: Int?, closeActivity: Boolean) {
        navigator.openPage(this, modules, bundle, startForResult)
        if (closeActivity) {
            finish()
        }
    }

    /**
     * Starts navigation in the maps app to the picked point. If no installed activity resolves the
     * intent, nothing happens.
     */
    override fun onLocationPicked(latLng: LatLng) {
        val gmmIntentUri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    override fun onServicesSelected(selectedSkills: ArrayList<Service>, tag: String) {
        addFragment(R.id.flHomeContainer, ServiceSelectionFragment.newInstance(selectedSkills, tag), true)
    }

    /**
     * Guests are sent to login instead. The existing inquiry is passed with no currency, which is
     * the reverse of onMessageSent.
     */
    override fun onInquiryAmountChanged(jobId: Int, jobInquries: JobInquries) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        addFragment(R.id.flHomeContainer, AddUpdateOfferFragment.newInstance(jobId, jobInquries, null), true)
    }

    override fun onSearchSubmitted(locationType: ViewMode, tag: String) {
        addFragment(R.id.flHomeContainer, LocationPickerFragment.newInstance(locationType, tag), true)
    }

    override fun onUserInvited(userShort: UserShort) {
        onUserProfileAction(user = userShort, position = -1)
    }

    /**
     * Opens the auth screen with GOTO 4 and request 1001, the same as openLoginScreen. A
     * successful result reloads the user in onActivityResult.
     */
    override fun onCancelled() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 4)
        navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
    }

    override fun onJobCancelled(job: JobOutput) {
        // Index 0 opens the offers list. Index 1, used by onJobDeleted, opens questions.
        addFragment(
            R.id.flHomeContainer,
            JobDetailFragment2.newInstance(job, 0),
            true
        )

    }

    override fun onJobDeleted(job: JobOutput) {
        addFragment(
            R.id.flHomeContainer,
            JobDetailFragment2.newInstance(job, 1),
            true
        )
    }

    override fun onError() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 5)
        navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
    }

    override fun onMapLoaded() {
        refreshNotifications()
    }

    override fun onServiceChosen(service: Service?, tag: String) {
        replaceFragment(R.id.flHomeContainer,
            ServicesListFragment.newInstance(service = service, tag = tag), true)
    }

    override fun onComplete() {
        requireLoginAuth()
    }

    override fun onNoResults() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 11)
        navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
    }

    override fun onReportSubmitted(type: ReportType, id: Int) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        addFragment(R.id.flHomeContainer,
            ReportFragment.newInstance(type, id), true)
    }

    /**
     * Reopens the job form with the published job and no service.
     */
    override fun onJobPublished(jobOutput: JobOutput) {
        replaceFragment(R.id.flHomeContainer, AddUpdateJobFragment
            .create(service = null, output = jobOutput), true)
    }

    /**
     * A local uri wins over remoteUrl and is marked not remote; otherwise the remote url is parsed
     * and marked remote. If both are null, nothing opens. onDocumentOpened sends video here.
     */
    override fun onImageOpened(uri: Uri?, remoteUrl: String?) {
        val (rawUri, isRemote) = uri?.let { it to false }
            ?: (remoteUrl?.toUri() to true)

        rawUri?.let { openVideo(it, isRemote) }
    }

    /**
     * The local uri is used first, then the remote path; with neither, nothing is shown.
     */
    override fun onImageSelected(uri: Uri?, remoteUrl: String?) {
        if (uri != null) {
            addFragment(R.id.flHomeContainer, ViewImageFragment.newInstanceFromUri(uri), true)
        } else if (remoteUrl != null) {
            addFragment(
                R.id.flHomeContainer,
                ViewImageFragment.newInstanceFromPath(remoteUrl),
                true
            )
        }
    }

    /**
     * Makes the same uri choice as onImageOpened but opens the result as a document;
     * onDocumentOpened sends pdf here.
     */
    override fun onImageRemoved(uri: Uri?, remoteUrl: String?) {
        val (rawUri, isRemote) = uri?.let { it to false }
            ?: (remoteUrl?.toUri() to true)

        rawUri?.let { openDocument(it, isRemote) }
    }

    override fun onDocumentOpened(item: DocumentOutput) {
        // A document without a url is ignored.
        item.url ?: return
        // mimeType falls back to a type guessed from the url.
        val mimeType = item.mimeType
        // The mime type is checked by substring in this order, so a type containing none of image,
        // video or pdf opens nothing.
        when {
            mimeType.contains("image") -> {
                onImageSelected(uri = null, remoteUrl = item.url ?: "")
            }
            mimeType.contains("video") -> {
                onImageOpened(uri = null, remoteUrl = item.url ?: "")
            }
            mimeType.contains("pdf") -> {
                onImageRemoved(uri = null, remoteUrl = item.url ?: "")
            }
        }
    }

    /**
     * Opens the filter editor with the current filter, which may be null, under "output".
     */
    override fun onFilterChanged(jobFilter: JobFilter?) {

        val fragment = JobFilterFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", jobFilter)
        fragment.arguments = bundle
        replaceFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * The filter screen is popped first. The new filter then goes to the pager page shown by the
     * pager's currentItem, found by tag. If that page is not an AllJobsMapFragment, the filter is
     * dropped.
     */
    override fun onFilterApplied(filter: JobFilter?) {
        onBackPressedClearStack()

        val fragmentManager = supportFragmentManager
        val fragmentTag = StringBuilder().append("android:switcher:").append(R.id.vpHomePager)
            .append(":").append((findViewCached(R.id.vpHomePager) as ViewPager).currentItem)
        val fragment = fragmentManager.findFragmentByTag(fragmentTag.toString())
        if (fragment is AllJobsMapFragment) {
            val viewModel = fragment.vm
            viewModel.filterLiveData.value =filter
        }
    }

    /**
     * Opens the dispute form for the chosen job under "output".
     */
    override fun onJobMinimalSelected(job: JobMinimal) {
        val fragment = AddDisputeFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", job)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * Pops the picker, then merges the service into the alert form if that form is now on top.
     * Duplicates are checked by id, so picking id 7 twice leaves one entry. The list is assigned
     * back to the LiveData so its observers are notified.
     */
    override fun onServiceSelected(service: Service, tag: String) {
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)

        if (currentFragment is AddUpdateAlertFragment) {
            val viewModel = currentFragment.viewModel
            val list = viewModel.services.value ?: arrayListOf<Service>()
            val found = list.firstOrNull { it.id == service.id }
            if (found == null) {
                list.add(service)
            }
            viewModel.services.value = list
            viewModel.updateHasResults()
        }
    }

    override fun onCountChanged(jobId: Int) {

        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val fragment = AddUpdateQuestionFragment()
        val bundle = Bundle()
        // A null "output" opens the question form empty. onInquiryReceived passes the existing inquiry
        // instead.
        bundle.putParcelable("output", null)
        bundle.putInt("jobId", jobId)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    override fun onInquiryReceived(jobId: Int, jobInquries: JobInquries) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val fragment = AddUpdateQuestionFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", jobInquries)
        bundle.putInt("jobId", jobId)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * Gated for guests; opens the reply form with the job, the content id, the reply type and the
     * name of the person being replied to.
     */
    override fun onRatingSubmitted(jobId: Int, replyType: Int, contentId: Int, replyToPerson: String) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val fragment = AddReplyFragment()
        val bundle = Bundle()
        bundle.putInt("jobId", jobId)
        bundle.putInt("contentId", contentId)
        bundle.putInt("type", replyType)
        bundle.putString("name", replyToPerson)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * Shows the tip dialog only when there is a user to tip; the dialog reads its inputs as param1
     * to param5.
     */
    override fun onOfferPlaced(reviewType: Int, jobId: Int, userShort: UserShort?, currency: String, minTipAmount: Double) {
        if (userShort != null) {
            val fragment = TipDialogFragment()
            val bundle = Bundle()
            bundle.putInt("param1", reviewType)
            bundle.putInt("param2", jobId)
            bundle.putParcelable("param3", userShort)
            bundle.putString("param4", currency)
            bundle.putDouble("param5", minTipAmount)
            fragment.arguments = bundle
            fragment.setStyle(0, R.style.Rating_Dialog)
            fragment.show(supportFragmentManager, "RateUserFragment")
        }
    }

    /**
     * A null alert opens an empty alert form.
     */
    override fun onJobAlertTapped(jobAlertOutput: JobAlertOutput?) {
        val fragment = AddUpdateAlertFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", jobAlertOutput)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    override fun onJobAction(item: JobOutput, position: Int) {
        val fragment = JobDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", item)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * From the job form, two back stack entries are popped. Any other tag goes through
     * onBackPressed, which applies its own exit and form rules.
     */
    override fun onText(tag: String?) {
        if (tag == AddUpdateJobFragment.TAG) {
            onBackPressedClearStack()
            onBackPressedClearStack()
        } else {
            onBackPressed()
        }
    }

    override fun onDisputeSelected(dispute: DisputeOutput) {
        val fragment = DisputeDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable("output", dispute)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * When the pick is for the job form, one entry is popped before the services list replaces the
     * container.
     */
    override fun onCategorySelected2(category: Category, tag: String) {
        if (tag == AddUpdateJobFragment.TAG) {
            onBackPressedClearStack()
        }
        replaceFragment(R.id.flHomeContainer, ServicesListFragment
            .newInstance(category = category, tag = tag), true)
    }

    override fun onCategorySelected(category: Category?, tag: String) {
        replaceFragment(R.id.flHomeContainer,
            CategoryListFragment.newInstance(category = category, tag = tag), true)
    }

    /**
     * For the job form, the picker is popped and the service is applied to the form found by that
     * tag. Any other tag starts a new job form with the service.
     */
    override fun onServiceAction(service: Service, tag: String) {
        when (tag) {
            AddUpdateJobFragment.TAG -> {
                onBackPressedClearStack()
                val fragment = supportFragmentManager.findFragmentByTag(tag)
                if (fragment is AddUpdateJobFragment) {
                    val viewModel = fragment.viewModel
                    viewModel.applyService(service)
                }
            }
            else -> {
                replaceFragment(R.id.flHomeContainer,
                    AddUpdateJobFragment.create(service = service), true)
            }
        }
    }


    /**
     * Opens a new offer in the job's currency with no existing inquiry.
     */
    override fun onMessageSent(jobId: Int, currency: String) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        addFragment(R.id.flHomeContainer, AddUpdateOfferFragment.newInstance(jobId, null, currency), true)
    }

    override fun onKeyboardShown() {
        replaceFragment(R.id.flHomeContainer, OfferTypeFragment(), true)
    }

    /**
     * Pops the picker, then writes the location into whichever form was registered under the tag.
     * The job form gets a LocationInput with BigDecimal coordinates and the address as text. The
     * filter form first creates an empty JobFilter if it has none. The alert form also rechecks
     * whether it has results. Any other fragment ignores the location.
     */
    override fun onLocationSelected(location: LocationModel, type: ViewMode, tag: String) {
        onBackPressedClearStack()

        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment is AddUpdateJobFragment) {
            val _viewModel = fragment.viewModel
            _viewModel.location = LocationInput(BigDecimal(location.latLng.latitude), BigDecimal(location.latLng.longitude),
                location.address, location.area, location.city, location.country)
            _viewModel.locationField.set(location.address)
        } else if (fragment is JobFilterFragment) {
            val viewModel = fragment.loadJob()
            if (viewModel.jobFilter == null) {
                viewModel.jobFilter = JobFilter()
            }
            viewModel.location = location
            viewModel.keyword.set(location.address)
        } else if (fragment is AddUpdateAlertFragment) {
            val _viewModel = fragment.viewModel
            _viewModel.location = location
            _viewModel.validator.set(location.address)
            _viewModel.updateHasResults()
        }

    }

    /**
     * Opens profile settings at GOTO 2. onSuccess, onLoadFailed, onQuit and onRetried differ only
     * in their GOTO values (0, 6, 4 and 7).
     */
    override fun onRequestSent() {
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf("GOTO" to 2)
        )
    }

    override fun onSuccess() {
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf("GOTO" to 0)
        )
    }

    override fun onLoadFailed() {
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf("GOTO" to 6)
        )
    }

    /**
     * Logs the reply to both analytics trackers, pops the reply form and reloads whichever job
     * detail screen is now on top. onPhotoTaken and onCameraOpened follow the same steps with
     * other event names.
     */
    override fun onRetry() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Job")
                setAction("reply")
                setLabel("job_reply")
            }.build()
        )
        logger.logEvent("reply", bundleOf("Category" to "Job", "Label" to "job_reply"))
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobDetailFragment -> {
                currentFragment.reloadJob()
            }
            is JobDetailFragment2 -> {
                currentFragment.reloadData()
            }
        }
    }

    override fun onQuit() {
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf("GOTO" to 4)
        )
    }

    /**
     * Logs the job post, selects tab 1 in both the view model and the bar, then pops two entries
     * off the container stack.
     */
    override fun onUpdated() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Job")
                setAction("post")
                setLabel("job_post")
            }.build()
        )
        logger.logEvent("post", bundleOf("Category" to "Job", "Label" to "job_post"))
        viewModel.selectedIndex = 1
        (findViewCached(R.id.bottom_navigation) as AHBottomNavigation).setCurrentItem(viewModel.selectedIndex)
        onBackPressedClearStack()
        onBackPressedClearStack()
    }

    /**
     * Refreshes the badges, then opens the chat as notification type 17 with request 1513, so a
     * successful return refreshes the conversations page.
     */
    override fun onTabSelected(conversationId: Int) {
        refreshNotifications()
        navigator.openPage(
            this,
            Navigator.Destination.CHAT,
            bundleOf(
                "notification_type" to 17,
                "resource_id" to conversationId
            ),
            1513
        )
    }

    override fun onConversationOpened(conversation: Conversation) {
        refreshNotifications()
        navigator.openPage(
            this,
            Navigator.Destination.CHAT,
            bundleOf("conversation" to conversation),
            1513
        )
    }

    override fun onNotified() {
        addFragment(R.id.flHomeContainer, DisputesFragment(), true)
    }

    /**
     * Unlike onRetry, nothing is popped before the job detail reloads.
     */
    override fun onRefreshRequested() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Job")
                setAction("review")
                setLabel("job_review")
            }.build()
        )
        logger.logEvent("review", bundleOf("Category" to "Job", "Label" to "job_review"))
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobDetailFragment -> {
                currentFragment.reloadJob()
            }
        }
    }

    override fun onPhotoTaken() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Job")
                setAction("question")
                setLabel("job_question")
            }.build()
        )
        logger.logEvent("question", bundleOf("Category" to "Job", "Label" to "job_question"))
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobDetailFragment -> {
                currentFragment.reloadJob()
            }
            is JobDetailFragment2 -> {
                currentFragment.reloadData()
            }
        }
    }

    /**
     * Pops one entry, then refetches the dispute if its detail screen is now on top.
     */
    override fun onGalleryOpened() {
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)

        if (currentFragment is DisputeDetailFragment) {
            currentFragment.fetchDispute()
        }
    }

    override fun onCameraOpened() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Job")
                setAction("post_offer")
                setLabel("job_post_offer")
            }.build()
        )
        logger.logEvent("post_offer", bundleOf("Category" to "Job", "Label" to "job_post_offer"))
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobDetailFragment -> {
                currentFragment.reloadJob()
            }
            is JobDetailFragment2 -> {
                currentFragment.reloadData()
            }
        }
    }

    override fun onRefreshed() {
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobAlertsFragment -> {
                currentFragment.vm.refresh()
            }
        }
    }

    /**
     * Logs a dispute post, pops the dispute form and reloads the job detail if it is now on top.
     */
    override fun onCancel() {
        tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Dispute")
                setAction("post")
                setLabel("dispute_post")
            }.build()
        )
        logger.logEvent("post", bundleOf("Category" to "Dispute", "Label" to "dispute_post"))
        onBackPressedClearStack()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        when (currentFragment) {
            is JobDetailFragment -> {
                currentFragment.reloadJob()
            }
        }
    }

    /**
     * The dispute id goes under "output" as an Int.
     */
    override fun onPageSelected(disputeId: Int) {
        val fragment = AddDisputeResponseFragment()
        val bundle = Bundle()
        bundle.putInt("output", disputeId)
        fragment.arguments = bundle
        addFragment(R.id.flHomeContainer, fragment, true)
    }

    /**
     * Configures and opens the file picker. Allowing photos or videos opens the media picker with
     * request 2131. Otherwise documents open with a single file type: word formats when docs are
     * allowed, else pdf. If none of the four kinds is allowed, no picker opens.
     */
    override fun onAttachmentsChanged(maxCount: Int,
                                      allowPhotos: Boolean,
                                      allowsVideos: Boolean,
                                      allowsPdf: Boolean,
                                      allowsDocs: Boolean,
                                      selectedItems: List<Uri>,
                                      titleRes: Int,
                                      requestCode: Int) {
        // Stored so onActivityResult can pass it on to AddUpdateJobFragment and
        // MessageListFragment. It is set even when no picker is opened below.
        pendingRequestCode = requestCode
        FilePickerBuilder().also {
            it.setMaxCount(maxCount)
            it.setActivityTheme(R.style.LibAppTheme)
            it.setActivityTitle(getString(titleRes))
            it.enableVideoPicker(allowsVideos)
            it.enableImagePicker(allowPhotos)
            it.enableSelectAll(false)
            it.enableCameraSupport(true)
            it.showGifs(false)
            it.showFolderView(allowPhotos)
            it.sortDocumentsBy(SortingTypes.none)
            it.setSelectedFiles(selectedItems as ArrayList<Uri>)
            it.withOrientation(1)
            // Photos and videos take priority, so with allowPhotos and allowsPdf both true only
            // the media picker opens.
            if (allowPhotos || allowsVideos) {
                it.pickPhoto(this, 2131)
            } else if (allowsPdf || allowsDocs) {
                if (allowsDocs) {
                    it.addFileSupport("DOC", arrayOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    )
                    )
                } else {
                    it.addFileSupport("PDF", arrayOf("application/pdf")
                    )
                }
                it.enableDocSupport(false)
                it.pickFile(this)
            }
        }
    }

    override fun onRetried() {
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundleOf("GOTO" to 7)
        )
    }

    override fun onTermsAccepted() {
        addFragment(R.id.flHomeContainer, DashboardFragment(), true)
    }

    override fun onDetailsOpened() {
        addFragment(R.id.flHomeContainer, NotificationsFragment(), true)
    }

    fun onServicesOpened() {
        addFragment(R.id.flHomeContainer, ServicesListFragment(), true)
    }

    override fun onFilterReset() {
        addFragment(R.id.flHomeContainer, JobAlertsFragment(), true)
    }

    override fun onHelpOpened() {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        addFragment(R.id.flHomeContainer, FavoritesFragment(), true)
    }

    /**
     * Gated for guests; opens the user's profile in profile settings with request 8709, whose
     * successful result refreshes favorites through onDataChanged.
     */
    override fun onUserProfileAction(user: UserShort, position: Int) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val bundle = Bundle()
        bundle.putInt("GOTO", 3)
        bundle.putParcelable("user", user)
        bundle.putBoolean("asAydoer", true)
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundle,
            8709
        )
    }

    /**
     * Reloads the user on every resume and reselects the stored tab, so the bar matches
     * selectedIndex after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.scope.launch { viewModel.getUser() }
        val bottomNav = (findViewCached(R.id.bottom_navigation) as AHBottomNavigation)
        bottomNav.setCurrentItem(viewModel.selectedIndex)
    }

    /**
     * Gated for guests. A successful result for request 7452 reloads the job detail and the badges
     * in onActivityResult.
     */
    override fun onJobInquiryLinked(job: JobOutput, jobInquries: JobInquries) {
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val bundle = bundleOf(
            "GOTO" to 5,
            "jobId" to job.id,
            "offerId" to jobInquries.id
        )
        navigator.openPage(
            this,
            Navigator.Destination.PROFILE_SETTINGS,
            bundle,
            7452
        )

    }

    /**
     * homeTabIndex is recomputed first, because the returning screen may have signed the user in
     * or out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        homeTabIndex = if (viewModel.isFeatureEnabled()) {
            0
        } else {
            2
        }
        when {
            // Back from auth: reload the user and the badges. The welcome toast shows only when
            // the result carries isLoggedIn set to true.
            1001 == requestCode && resultCode == android.app.Activity.RESULT_OK -> {
                viewModel.scope.launch { viewModel.getUser() }
                refreshNotifications()
                data?.let {
                    if (data.getBooleanExtra("isLoggedIn", false)) {
                        showToast(getString(R.string.wellcome))
                    }
                }
            }
            // Back from chat: refresh the page found by the pager tag for index 3, and register
            // again if signed in.
            1513 == requestCode && resultCode == android.app.Activity.RESULT_OK -> {
                val currentFragment = this.supportFragmentManager.findFragmentByTag(
                    "android:switcher:${R.id.vpHomePager}:3"
                )
                when (currentFragment) {
                    is ConversationListFragment -> {
                        currentFragment.refreshConversations()
                        checkLocationPermission()
                    }
                }
            }
            8709 == requestCode && resultCode == android.app.Activity.RESULT_OK -> {
                onDataChanged()
            }
            7452 == requestCode && resultCode == android.app.Activity.RESULT_OK -> {
                // If the inquiry detail is on top, it is popped so the job detail beneath it can
                // reload; otherwise a job detail on top reloads directly.
                var currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)

                if (currentFragment is JobDetailFragment2) {
                    onBackPressedClearStack()
                    currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
                    if (currentFragment is JobDetailFragment) {
                        currentFragment.reloadJob()
                    }
                } else if (currentFragment is JobDetailFragment) {
                    currentFragment.reloadJob()
                }
                refreshNotifications()
            }
            // Any other successful result with data is treated as a picker result. This branch
            // must stay last so the request codes above are matched first.
            resultCode == android.app.Activity.RESULT_OK && data != null -> {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
                // 2131 is the code onAttachmentsChanged gives pickPhoto; results for 234 are read
                // as documents. Any other code gives an empty list, and nothing happens.
                val attachments = when (requestCode) {
                    2131 -> {
                        data.getParcelableArrayListExtra<Uri>("SELECTED_PHOTOS")
                    }
                    234 -> {
                        data.getParcelableArrayListExtra<Uri>("SELECTED_DOCS")
                    }
                    else -> {
                        arrayListOf<Uri>()
                    }
                }
                // Each form type loads the files in its own way. The job form and the chat list
                // also receive pendingRequestCode from the request that opened the picker.
                if (!attachments.isNullOrEmpty()) {
                    if (currentFragment is AddUpdateJobFragment) {
                        val viewModel = currentFragment.viewModel
                        pendingRequestCode.let { code -> viewModel.scope.launch { viewModel.selectFiles(code, attachments) } }
                    }
                    if (currentFragment is AddUpdateOfferFragment) currentFragment.viewModel.scope.launch {
                        SelectFilesCoroutine2(currentFragment.viewModel, attachments).run() }
                    if (currentFragment is AddUpdateQuestionFragment) currentFragment.viewModel.scope.launch {
                        currentFragment.viewModel.selectFiles(attachments) }
                    if (currentFragment is AddDisputeFragment) currentFragment.viewModel.scope.launch {
                        SelectDisputeFiles(currentFragment.viewModel, attachments)() }
                    if (currentFragment is AddDisputeResponseFragment) currentFragment.viewModel.scope.launch {
                        SelectDisputeResponseFiles(currentFragment.viewModel, attachments)() }
                    if (currentFragment is MessageListFragment) {
                        currentFragment.sendImages(attachments, pendingRequestCode)
                    }
                    // Reset only after a non-empty selection, so an empty pick leaves the stored
                    // code in place.
                    pendingRequestCode = -1
                }
            }
        }
    }

    override fun onDataChanged() {
        // FavoritesFragment is looked up by its simple class name as the tag. If it is absent,
        // nothing is refreshed.
        val tag = FavoritesFragment::class.java.simpleName
        val frag = supportFragmentManager.findFragmentByTag(tag)
        if (frag is FavoritesFragment) {
            frag.vm.refresh()
            // The nested list reloads only if fJobs holds a JobsListFragment.
            val jobsFragment = (frag.childFragmentManager.findFragmentById(R.id.fJobs) as? JobsListFragment)
            jobsFragment?.reloadJobs()
        }
    }

    /**
     * Registered in onCreate for the restart_chat local broadcast and unregistered in onDestroy.
     * Types 4 to 7 refresh the badges. Job types (1 to 8, 18 to 21, 24 to 27) reload the job
     * detail on top only when its selectedIndex equals the resource id. For example, type 5 does
     * both, and type 20 only the reload.
     */
    val restartReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {

            intent.getBundleExtra("extra_bundle")?.let { notification ->
                val notificationType = notification.getInt("notification_type", -1)
                val resourceId = notification.getInt("resource_id", -1)
                if (4 <= notificationType && 7 >= notificationType) {
                    refreshNotifications()
                }
                // && binds tighter than ||, so this reads as three inclusive ranges.
                if (1 <= notificationType && 8 >= notificationType || 18 <= notificationType && 21 >= notificationType || 24 <= notificationType && 27 >= notificationType) {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
                    if (currentFragment is JobDetailFragment) {
                        val _viewModel = currentFragment.vm
                        if (_viewModel.selectedIndex == resourceId) {
                            currentFragment.reloadJob()
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes a tapped notification. Guests go to login, and the unread count is not updated for
     * them. Types 1 to 29 with a resource id are handled here: job types open JobDetailFragment
     * with jobId, 12 to 16 and 22 open DisputeDetailFragment with disputeId, 23 shows its content
     * as a toast, and the rest leave for another screen.
     */
    override fun onNotificationTapped(notification: NotificationOutput) {
        Log.v("MyFirebaseMsgService", "In Activity: $notification")
        if (!viewModel.isFeatureEnabled()) {
            requireLogin()
            return
        }
        val type = notification.notificationType
        if (1 <= type && 29 >= type) {
            val resourceId = notification.resourceId
            if (resourceId != null) {
                val fragment = when {
                    1 <= type && 8 >= type || 18 <= type && 21 >= type || 24 <= type && 27 >= type -> {
                        JobDetailFragment().apply {
                            arguments = Bundle().apply {
                                putInt("jobId", resourceId)
                            }
                        }
                    }
                    // Types 9, 10, 11, 17, 23, 28 and 29 fall through to null here.
                    12 <= type && 16 >= type || type == 22 -> {
                        DisputeDetailFragment().apply {
                            arguments = Bundle().apply {
                                putInt("disputeId", resourceId)
                            }
                        }
                    }
                    else -> null
                }

                if (fragment != null) {
                    addFragment(R.id.flHomeContainer, fragment, true)
                } else {
                    if (type == 23) {
                        showToast(notification.content)
                    } else {
                        // Type 17 opens the chat; the other remaining types open profile settings,
                        // with a GOTO section for 9, 10, 11, 28 and 29. For example, type 9 gives
                        // PROFILE_SETTINGS with GOTO 8, while type 17 gets no GOTO.
                        val destination = when (notification.notificationType) {
                            17 -> Navigator.Destination.CHAT
                            else -> Navigator.Destination.PROFILE_SETTINGS
                        }
                        val bundle = bundleOf("notification_type" to notification.notificationType, "resource_id" to notification.resourceId
                        )
                        when (notification.notificationType) {
                            28 -> {
                                bundle.putInt("GOTO", 7)
                            }
                            29, 32, 33 -> {
                                bundle.putInt("GOTO", 10)
                            }
                            9 -> {
                                bundle.putInt("GOTO", 8)
                            }
                            10 -> {
                                bundle.putInt("GOTO", 9)
                            }
                            11 -> {
                                bundle.putInt("GOTO", 7)
                            }
                        }

                        navigator.navigate(this,
                            destination,
                            bundle,
                            null,
                            true
                        )
                        // When the activity was launched only to route this notification, it
                        // closes after handing off.
                        if (!viewModel.backPressedFlag) {
                            finish()
                        }
                    }
                }
            }
        }
        // Runs even when nothing opened, for example when the resource id is null.
        viewModel.updateNotificationUnreadCount()
    }

    /**
     * The checks run in order. A launch for notification routing alone just finishes. The job form
     * handles back itself through onPrimaryClick. An empty stack needs a second press within 2
     * seconds to exit. Otherwise the top entry is popped.
     */
    override fun onBackPressed() {
        if (!viewModel.backPressedFlag) {
            finish()
            return
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.flHomeContainer)
        if (fragment is AddUpdateJobFragment) {
            fragment.onPrimaryClick()
        } else if (supportFragmentManager.backStackEntryCount <= 0) {
            if (backPressedOnce) {
                super.onBackPressed()
                return
            }
            backPressedOnce = true
            Toast.makeText(this, getString(R.string.press_back_button_again_to_exit), Toast.LENGTH_SHORT).show()
            // The no-argument Handler binds to the current thread's looper, here the main one.
            Handler().postDelayed(Runnable { this@HomeActivity.backPressedOnce = false }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Validator.init(applicationContext)
        setContentView(R.layout.activity_home)
        // The view model must exist before onNotificationTapped below, which reads it.
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)
        val bundle = intent.getBundleExtra("extra_bundle")
        // A missing bundle or missing keys give -1 for the ids and an empty message.
        val notificationType = bundle?.getInt("notification_type", -1) ?: -1
        val resourceId = bundle?.getInt("resource_id", -1) ?: -1
        val message = bundle?.getString("message", "") ?: ""
        bundle?.getBoolean("isFromBG", false)
        // openHome defaults to true. False marks a launch made only to route a notification: all
        // home setup below is skipped, and onNotificationTapped may finish the activity.
        viewModel.backPressedFlag = bundle?.getBoolean("openHome", true) ?: true
        // Both values must be present; a launch with only one of them is treated as a plain
        // launch.
        if (resourceId != -1 && notificationType != -1) {
            onNotificationTapped(
                NotificationOutput(
                    -1,
                    resourceId,
                    notificationType,
                    false,
                    message,
                    null,
                    null
                )
            )
        }
        if (viewModel.backPressedFlag) {
            homeTabIndex = if (viewModel.isFeatureEnabled()) {
                0
            } else {
                2
            }
            LocalBroadcastManager.getInstance(this).registerReceiver(
                this.restartReceiver, IntentFilter("com.app.aydo.restart_chat"))
            // The order of the added items fixes tab indices 0 to 4. BadgeObserver (3 and 4),
            // onUpdated (1), the pager tag lookups and homeTabIndex (0 or 2) all rely on these
            // indices.
            val floatingViewIfIsExist = AHBottomNavigationItem(R.string.post_job, R.drawable.post_job_grey, R.color.tab_normal_color)
            val item2 = AHBottomNavigationItem(R.string.my_jobs, R.drawable.my_jobs_grey, R.color.tab_normal_color)
            val item3 = AHBottomNavigationItem(R.string.all_jobs, R.drawable.all_jobs_grey, R.color.tab_normal_color)
            val item4 = AHBottomNavigationItem(R.string.messages, R.drawable.messages_grey, R.color.tab_normal_color)
            val item5 = AHBottomNavigationItem(R.string.profile, R.drawable.profile_grey, R.color.tab_normal_color)
            (this.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).apply {
                this.addItem(floatingViewIfIsExist)
                this.addItem(item2)
                this.addItem(item3)
                this.addItem(item4)
                this.addItem(item5)
                this.setTitleTypeface(ResourcesCompat.getFont(this@HomeActivity, R.font.poppins_regular))
                this.setNotificationTypeface(ResourcesCompat.getFont(this@HomeActivity, R.font.poppins_medium))
                this.setInactiveColor(ContextCompat.getColor(this@HomeActivity, R.color.tab_normal_color))
                this.setDefaultBackgroundColor(ContextCompat.getColor(this@HomeActivity, R.color.bottomNavBg))
                this.setAccentColor(ContextCompat.getColor(this@HomeActivity, R.color.tab_selected_color))
                this.setForceTint(true)
                this.setTranslucentNavigationEnabled(false)
                this.setBehaviorTranslationEnabled(false)
                this.setSelectedBackgroundVisible(false)
                this.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
                this.setColored(false)
            }

            // Kind 0 badges the messages item; kind 1 badges the profile item and also updates the
            // notification list page.
            this.viewModel.homeUsecase.observeUnreadCount().observe(this, BadgeObserver(0, this))
            this.viewModel.unreadCount.observe(this, BadgeObserver(1, this))

            (this.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).setOnTabSelectedListener(object : AHBottomNavigation.OnTabSelectedListener {
                override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
                    // selectedIndex is set before refreshCurrentTab, so the refresh targets the
                    // newly tapped page, even one a guest is then sent back from.
                    this@HomeActivity.currentViewModel().selectedIndex = position
                    if (position == 0) {
                        (this@HomeActivity.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).restoreBottomNavigation()
                    }
                    this@HomeActivity.refreshCurrentTab()

                    TransitionManager.beginDelayedTransition(this@HomeActivity.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager)
                    // Returning false rejects the tap. For example, a guest with homeTabIndex 2
                    // who taps 4 is sent to login, and both the bar and the pager snap back to 2.
                    return if (!this@HomeActivity.currentViewModel().isFeatureEnabled() && position != homeTabIndex) {
                        // Guests are sent to login and kept on the home tab
                        this@HomeActivity.requireLogin()
                        (this@HomeActivity.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).setCurrentItem(homeTabIndex)
                        this@HomeActivity.currentViewModel().selectedIndex = homeTabIndex
                        (this@HomeActivity.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).setCurrentItem(homeTabIndex)
                        false
                    } else {
                        (this@HomeActivity.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).setCurrentItem(position, true)
                        // On the home tab, a map page gets its showcase after 500 ms, in the
                        // highlight or accent color.
                        if ((this@HomeActivity.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).currentItem == homeTabIndex) {
                            val fragmentManager = this@HomeActivity.supportFragmentManager
                            val fragmentTag = StringBuilder().append("android:switcher:").append(
                                R.id.vpHomePager
                            ).append(":").append(this@HomeActivity.currentViewModel().selectedIndex)
                            val fragment = fragmentManager.findFragmentByTag(fragmentTag.toString())
                            if (fragment is AllJobsMapFragment) {
                                val isDarkMode = fragment.resources.configuration.uiMode and 48 == 32
                                val color = fragment.getColor(
                                    if (isDarkMode)
                                        R.color.colorHighlighted
                                    else
                                        R.color.colorAccent
                                )
                                Handler().postDelayed(ShowcaseRunnable(fragment, color), 500L)
                            }
                        }
                        true
                    }
                }
            })


            (this.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).setCurrentItem(homeTabIndex)
            (this.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).setPagingEnabled(false)
            (this.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).adapter = pagerAdapter


            (this.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).setCurrentItem(homeTabIndex)
            (this.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).offscreenPageLimit = 3

            // Once the bar has been laid out, its height becomes the pager's bottom margin, and
            // the listener removes itself so this runs only once.
            TransitionManager.beginDelayedTransition(this.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager)
            (this.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (this@HomeActivity.findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager).let {
                        val params = it.layoutParams as CoordinatorLayout.LayoutParams
                        it.layoutParams = params.apply { params.bottomMargin = (this@HomeActivity.findViewCached(
                            R.id.bottom_navigation) as AHBottomNavigation).height }
                    }
                    (this@HomeActivity.findViewCached(R.id.bottom_navigation) as AHBottomNavigation).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Shows a persistent prompt while the email or the phone is unconfirmed. Once the
            // profile is set, the prompt is dismissed; otherwise it asks the user to fill in the
            // required info. Both prompt actions call onBackPressedClearStack.
            this.viewModel.selfUser.observe(this, object : Observer<Any> {
                override fun onChanged(value: Any?) {
                    val currentUser = value as SelfUserOutput
                    when {
                        !(currentUser.emailConfirmed && currentUser.phoneConfirmed) -> {
                            if (verifySnackbar == null) {
                                verifySnackbar = Snackbar.make(findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager,
                                    R.string.please_verify_your_account,
                                    Snackbar.LENGTH_INDEFINITE
                                ).setAction(R.string.verify) {
                                    this@HomeActivity.onBackPressedClearStack()
                                }
                            }
                            // A snackbar that is already showing is left as it is rather than
                            // shown again.
                            if (verifySnackbar?.isShown == true) return
                            verifySnackbar?.show()
                        }
                        currentUser.profileSet -> {
                            verifySnackbar?.dismiss()
                        }
                        else -> {
                            if (verifySnackbar == null) {
                                verifySnackbar = Snackbar.make(findViewCached(R.id.vpHomePager) as AHBottomNavigationViewPager,
                                    R.string.please_fill_all_the_required_info,
                                    Snackbar.LENGTH_INDEFINITE
                                ).setAction(R.string.profile) {
                                    this@HomeActivity.onBackPressedClearStack()
                                }
                            }
                            if (verifySnackbar?.isShown == true) return
                            verifySnackbar?.show()
                        }
                    }
                    return
            }
            })
            // When the container stack empties, the bar is reselected to the stored tab so it
            // matches selectedIndex again.
            supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
                override fun onBackStackChanged() {
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        (findViewCached(R.id.bottom_navigation) as AHBottomNavigation).setCurrentItem(currentViewModel().selectedIndex)
                    }
                }
            })

            checkLocationPermission()
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onEmpty() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 7)
        navigator.openPage(this, Navigator.Destination.PROFILE_SETTINGS, bundle, 1001)
    }

    override fun onLoading() {
        openLoginScreen()
    }

    /**
     * popNow pops one screen first; the current tab is refreshed either way.
     */
    override fun onToggled(popNow: Boolean) {
        if (popNow) {
            onBackPressed()
        }
        refreshCurrentTab()
    }

    /**
     * Shares a plain-text link containing the job id through the system chooser.
     */
    override fun onJobShared(jobOutput: JobOutput) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "Check out this task: \n https://tasks.example/detail/${jobOutput.id}")
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Opens the job form for editing, with the job's service and the job itself.
     */
    override fun onJobEdited(job: JobOutput) {
        addFragment(R.id.flHomeContainer, AddUpdateJobFragment.create(job.service, job, true), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(restartReceiver)
    }

    fun requireLoginAuth() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 10)
        navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
    }

    fun openLoginScreen() {
        val bundle = Bundle()
        bundle.putBoolean("fromHome", true)
        bundle.putInt("GOTO", 4)
        navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
    }

    /**
     * Opens auth only for guests and sets no GOTO, so it can be called from anywhere.
     */
    fun requireLogin() {
        if (!viewModel.isFeatureEnabled()) {
            val bundle = Bundle()
            bundle.putBoolean("fromHome", true)
            navigator.openPage(this, Navigator.Destination.AUTH, bundle, 1001)
        }
    }

    /**
     * Registers the view model with the home use case for signed-in users; guests get nothing.
     */
    fun refreshNotifications() {
        if (viewModel.isFeatureEnabled()) {
            viewModel.homeUsecase.register(viewModel.getApplication<Application>(), viewModel)
        }
    }

    /**
     * Found views are cached by id. A null result is stored too but looked up again on the next
     * call, since only a non-null entry counts as a hit.
     */
    fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = this.viewCache!![resId]
        if (view == null) {
            view = super.findViewById<View>(resId)
            this.viewCache!![resId] = view
        }
        return view

    }

    fun currentViewModel(): HomeViewModel {
        return viewModel
    }

    /**
     * Like refreshNotifications, but also skipped while loadingState is true.
     */
    fun checkLocationPermission() {
        if (viewModel.isFeatureEnabled() && viewModel.loadingState.value != true) {
            viewModel.homeUsecase.register(viewModel.getApplication<Application>(), viewModel)
        }
    }

    /**
     * Refreshes the pager page at selectedIndex according to its type. The map reloads its jobs,
     * my jobs swaps its list, conversations reload and register again, and a selectable list gets
     * the unread count. Any exception is caught and ignored.
     */
    fun refreshCurrentTab() {
        try {
            val fragmentManager = this.supportFragmentManager
            val fragmentTag = StringBuilder().append("android:switcher:").append(
                R.id.vpHomePager
            )
            fragmentTag.append(":").append(this.viewModel.selectedIndex)
            val currentFragment = fragmentManager.findFragmentByTag(fragmentTag.toString())
            when (currentFragment) {
                is AllJobsMapFragment -> {
                    currentFragment.reloadJobsList()
                }
                is MyJobsFragment -> {
                    currentFragment.replaceJobsFragment()
                }
                is ConversationListFragment -> {
                    currentFragment.refreshConversations()
                    checkLocationPermission()
                }
                is SelectableListFragment -> {
                    // The count is read right after the update is requested; null or zero becomes
                    // 0.
                    viewModel.updateNotificationUnreadCount()
                    val count = viewModel.unreadCount.value
                    currentFragment.updateNotificationCount(
                        if (count == null || count.toInt() == 0) 0
                        else count.toInt()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }
}
