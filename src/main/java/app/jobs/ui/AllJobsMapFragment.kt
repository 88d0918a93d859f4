/*
 * Shows job markers on a Google map alongside a child job list, under one header that switches
 * between a title bar and a search field. The view model holds the shared state. Its filter
 * LiveData rebuilds the list fragment, and its loading LiveData shows or hides the map. Its map
 * items feed the cluster manager, and its center, selected location and isMapReady flag steer
 * camera moves and reloads. mMap and mClusterManager exist only after onViewCreated has asked the
 * child SupportMapFragment for the map and onMapReady has run, so every callback that touches them
 * depends on that order. Typed search text is debounced by SearchTextWatcher and posted into the
 * filter from a timer thread.
 */
package app.jobs.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.ui.common.closeKeyboard
import app.common.LocationCallbacks
import app.common.LocationController
import app.ui.common.openKeyboard
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.LocationSetupDialogFragment
import app.obrabex.ui.callbacks.JobStatusListener
import app.obrabex.ui.callbacks.ServiceFilterListener
import app.core.jobs.databinding.AllJobsFragmentBinding
import app.ui.map.JobClusterRenderer
import app.ui.map.JobInfoWindowAdapter
import app.ui.model.JobMapItem
import app.obrabex.home.vm.AllJobsViewModel
import com.app.aydo.R
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AllJobsMapFragment : BaseFragment(), JobStatusListener, OnMapReadyCallback, LocationCallbacks,
    LocationSetupDialogFragment.Listener {

    //binding
    lateinit var binding: AllJobsFragmentBinding

    //fragment
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Current list fragment; reloadJobsList removes it and replaces it with a new instance on
     * every filter change, and it stays null until the first reload.
     */
    private var jobsFragment: JobsListFragment? = null

    //map
    private lateinit var mMap: GoogleMap
    /**
     * Created only inside onMapReady when a context is available; cluster, camera-idle and item
     * calls elsewhere assume it has been set.
     */
    private lateinit var mClusterManager: ClusterManager<JobMapItem>

    //locations
    private val permissions = LocationController(this)
    //host
    private var host: ServiceFilterListener? = null

    //di
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate from the injected factory, before onCreateView hands it to the binding.
     */
    lateinit var vm: AllJobsViewModel

    /**
     * The host is kept only when the attaching context implements ServiceFilterListener; otherwise
     * it stays null and every host?. call in this class does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceFilterListener) {
            this.host = context
        }
    }

    /**
     * Returning false leaves the cluster manager's default marker handling in place, so a tapped
     * item still gets its normal marker behaviour, such as its info window.
     */
    object DefaultClusterItemClickListener : ClusterManager.OnClusterItemClickListener<JobMapItem> {
        override fun onClusterItemClick(item: JobMapItem): Boolean = false

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Any filter value, null included, rebuilds the list fragment with that filter.
        vm.filterLiveData.observe(viewLifecycleOwner, Observer {
            reloadJobsList()
        })

        // True shows the map and its camera controls and switches the toggle button to the list
        // icon; false hides them and shows the map-pin icon.
        vm.loadingLiveData.observe(viewLifecycleOwner, Observer {
            val transaction = childFragmentManager.beginTransaction()
            try {
                if (it) {
                    transaction.show(mapFragment)
                    binding.bShowMap.setImageResource(R.drawable.ic_portfolio)
                    binding.ivCurrentLocation.visibility = View.VISIBLE
                    binding.ivZoomIn.visibility = View.VISIBLE
                    binding.ivZoomOut.visibility = View.VISIBLE
                } else {
                    transaction.hide(mapFragment)
                    binding.bShowMap.setImageResource(R.drawable.ic_map_pin)
                    binding.ivCurrentLocation.visibility = View.GONE
                    binding.ivZoomIn.visibility = View.GONE
                    binding.ivZoomOut.visibility = View.GONE
                }
                // Committing with state loss lets the toggle run even after state has been saved,
                // instead of throwing.
                transaction.commitAllowingStateLoss()
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            } catch (e: Exception) {
                // On failure, pending child transactions are run immediately so the fragment
                // manager is not left with a half-applied show or hide.
                e.printStackTrace()
                childFragmentManager.executePendingTransactions()
            }
        })
        // Set after the observers are registered, so once the view lifecycle is active they run
        // with these values: the map starts hidden and the list is built with no filter.
        vm.loadingLiveData.value = false
        vm.filterLiveData.value = null
        refreshView()
        val timer = Timer()
        // refreshView above clears the text before this watcher is attached, so that first clear
        // does not post a filter; later calls to refreshView do trigger a debounced empty query.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, timer, 500L))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory).get(AllJobsViewModel::class.java)
    }

    /**
     * 5441 is the request code used in onDialogAction for the app-details settings screen;
     * returning from it asks for location permission again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // When the controller reports the settings result as not handled, the setup dialog is
            // shown again with type 3.
            4321 -> if (!permissions.onSettingsResult(resultCode,
                    data)
            ) {
                permissions.showSetupDialog(3, childFragmentManager)
            }
            5441 -> {
                activity?.let {
                    permissions.requestLocationPermission(it, childFragmentManager)
                }
            }
        }
    }

    /**
     * Zooms in one level while that stays within the map's maximum; for example, zoom 20.5 with a
     * maximum of 21 does not move.
     */
    override fun onPageLoaded() {
        if (mMap.cameraPosition.zoom + 1 <= mMap.maxZoomLevel) {
            mMap.moveCamera(CameraUpdateFactory.zoomTo(mMap.cameraPosition.zoom + 1))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = AllJobsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The binding receives this fragment as its listener and the view model as its data, so
        // the layout can call the callback methods and read vm directly.
        this.binding.listener = this
        this.binding.viewModel = vm
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1234) {
            // An empty results array, such as after a cancelled request, is treated like a denial
            // and shows the permission dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    this.permissions.requestLocationUpdates(it)
                }
            } else {
                activity?.let {
                    this.permissions.showPermissionDialog(it, childFragmentManager)
                }
            }
        }
    }

    /**
     * Enters search mode: it hides the map if shown, swaps the header buttons for the search field
     * and cancel button, and disables pull-to-refresh on the list.
     */
    override fun onClosed() {
        if (vm.loadingLiveData.value == true) {
            vm.loadingLiveData.value = false
        }
        binding.tvTitle.visibility = View.GONE
        binding.bFilter.visibility = View.GONE
        binding.bSearch.visibility = View.GONE
        binding.bNotification.visibility = View.GONE
        binding.bShowMap.visibility = View.GONE

        binding.bCancelSearch.visibility = View.VISIBLE
        binding.etSearch.visibility = View.VISIBLE
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        // Focus and the keyboard are requested 100 ms later, after the field has been made
        // visible.
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocusFromTouch()
            binding.etSearch.openKeyboard()
        }, 100)
        jobsFragment?.let {
            it.binding?.let { j ->
                j.srlRefresh.isEnabled = false
            }
        }
    }

    override fun onSelectedItem() = refreshView()

    /**
     * Leaves search mode and restores the header. Clearing the text fires the attached
     * SearchTextWatcher, so about 500 ms later the filter's search query is reset to null.
     */
    fun refreshView() {
        binding.etSearch.closeKeyboard()
        binding.etSearch.setText("")
        binding.tvTitle.visibility = View.VISIBLE
        binding.bFilter.visibility = View.VISIBLE
        binding.bSearch.visibility = View.VISIBLE
        binding.bNotification.visibility = View.VISIBLE
        binding.bShowMap.visibility = View.VISIBLE

        binding.bCancelSearch.visibility = View.GONE
        binding.etSearch.visibility = View.GONE
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        jobsFragment?.let {
            it.binding?.let { j ->
                j.srlRefresh.isEnabled = true
            }
        }
    }

    /**
     * Passes the current filter to the host, which may be null when no filter is set.
     */
    override fun onRefreshed() {
        host?.onFilterChanged(vm.filterLiveData.value)
    }

    override fun onPostDestroy() {

    }

    override fun onReset() {
        host?.onFilterReset()
    }

    /**
     * Zooms out by one level.
     */
    override fun onTabChanged() {
        if (mMap.cameraPosition.zoom + 1 >= mMap.minZoomLevel) {
            mMap.moveCamera(CameraUpdateFactory.zoomTo(mMap.cameraPosition.zoom - 1))
        }
    }

    /**
     * Toggles map visibility: null or true becomes false, and false becomes true. It then
     * re-centres through onMarked.
     */
    override fun onCleared() {
        val current = vm.loadingLiveData.value
        vm.loadingLiveData.value = current != null && !current
        onMarked()
    }

    /**
     * Clearing isMapReady re-enables automatic centring in onLocationChanged. With no stored
     * location it asks for permission or for updates depending on the current grant; otherwise it
     * animates straight to the stored point at zoom 16.5.
     */
    override fun onMarked() {
        vm.isMapReady = false
        vm.selectedLatLng.let {
            if (it == null) {
                activity?.let { a ->
                    if (ContextCompat.checkSelfPermission(a,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        permissions.requestLocationPermission(a, childFragmentManager)
                    } else {
                        permissions.requestLocationUpdates(a)
                    }
                }
            } else {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 16.5f))
            }
        }
        mClusterManager.cluster()
    }

    /**
     * Turns off the built-in map controls because the layout supplies its own current-location and
     * zoom buttons. It then routes marker and info-window events through the cluster manager and
     * registers the camera and map-item listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        context?.let { ctx ->
            mClusterManager = ClusterManager(ctx, mMap)
            val renderer = JobClusterRenderer(ctx,
                mMap,
                mClusterManager)
            mClusterManager.setRenderer(renderer)

            mMap.setOnInfoWindowClickListener(mClusterManager)
            mMap.setOnMarkerClickListener(mClusterManager)
            val infoWindowAdapter = JobInfoWindowAdapter(ctx)
            mMap.setInfoWindowAdapter(infoWindowAdapter)
            mClusterManager.setOnClusterItemClickListener(DefaultClusterItemClickListener)
            // open the job when the info window of its marker is clicked
            mClusterManager.setOnClusterItemInfoWindowClickListener {
                // The position is passed as -1 because a marker tap has no list position.
                host?.onJobAction(it.jobOutput, -1)
            }
            mClusterManager.setOnClusterClickListener {
                // Zooms into the tapped cluster by one whole level over 300 ms; for example, zoom
                // 12.4 becomes floor(13.4) = 13.0.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position,
                    Math.floor((mMap.cameraPosition.zoom + 1).toDouble())
                        .toFloat()),
                    300,
                    null)
                // Returning true consumes the click, so the cluster manager's default cluster
                // handling does not also run.
                true
            }
        }
        mMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                mClusterManager.onCameraIdle()
                val oldCenter = vm.center
                // Example: moving the center 2.5 km from the last reload point keeps the old jobs,
                // while 3.2 km or the first idle, with no previous center, calls loadJobsOnIdle.
                vm.center = mMap.cameraPosition.target
                // reload jobs only when the map center moved more than 3 km
                if (oldCenter == null || SphericalUtil.computeDistanceBetween(vm.center, oldCenter) > 3000) {
                    vm.center?.let { n ->
                        vm.loadJobsOnIdle(n)
                    }
                }
            }
        })
        // Any camera move, including the animations started in this class, sets isMapReady, which
        // stops later location fixes from re-centring the camera until onMarked clears the flag.
        mMap.setOnCameraMoveStartedListener(object : GoogleMap.OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                vm.isMapReady = true
            }
        })
        // Each emission replaces all markers. The trailing onCameraIdle makes the cluster manager
        // redraw for the current camera without waiting for a camera movement.
        vm.mapItemsLiveData.observe(viewLifecycleOwner, Observer {
            mClusterManager.clearItems()
            mClusterManager.addItems(it)
            mClusterManager.cluster()
            mClusterManager.onCameraIdle()
        })
    }

    /**
     * Builds a fresh ALL_JOBS list fragment with the current filter in the fAllJobs container. Any
     * exception during the transactions is swallowed, leaving whatever fragment was already shown.
     */
    fun reloadJobsList() {
        try {
            jobsFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            jobsFragment =
                JobsListFragment.newInstance(JobListType.ALL_JOBS,
                    filter = vm.filterLiveData.value)
            childFragmentManager.beginTransaction()
                .replace(R.id.fAllJobs, jobsFragment!!, JobsListFragment.TAG + "_ALL")
                .commitAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    override fun onSettingsStatesReceived(settingsStates: LocationSettingsStates) {
        context?.applicationContext?.let { ctx ->
            permissions.requestLocationUpdates(ctx)
        }
    }

    /**
     * Stores the fix for later use by onMarked and turns on the my-location layer, which needs the
     * location permission at runtime.
     */
    @SuppressLint("MissingPermission")
    override fun onLocationChanged(latLng: LatLng) {
        vm.selectedLatLng = latLng
        mMap.isMyLocationEnabled = true
        // The camera follows a new fix only until it has moved once, since isMapReady becomes true
        // on the first camera move.
        if (!vm.isMapReady) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f))
            mClusterManager.cluster()
        }
    }

    override fun onLocationError(e: Exception) {
        activity?.let {
            permissions.resolveResolvableException(it, e)
        }
    }

    /**
     * Type 1 asks for the permission again, type 2 opens this app's system settings page, and type
     * 3 starts location updates.
     */
    override fun onDialogAction(messageType: Int) {
        when (messageType) {
            1 -> activity?.let {
                permissions.requestLocationPermission(it, childFragmentManager)
            }
            2 -> startActivityForResult(Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity?.packageName, null)), 5441)
            3 -> context?.let {
                permissions.requestLocationUpdates(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asking for the map here makes onMapReady run asynchronously; until then mMap and
        // mClusterManager are unset.
        mapFragment = childFragmentManager.findFragmentById(R.id.fMaps) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Closes the keyboard first, then forwards the job to the host.
     */
    override fun onJobPriorityChanged(item: JobOutput, position: Int) {
        binding.etSearch.closeKeyboard()
        host?.onJobAction(item, position)
    }

    /**
     * A job without an owner is ignored.
     */
    override fun onJobStatusChanged(item: JobOutput, position: Int) {
        item.owner?.let { host?.onUserProfileAction(it, position) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Debounces search input. Each edit cancels the pending timer and schedules a new task, so
     * only the last edit within the delay reaches the filter.
     */
    class SearchTextWatcher(
        private val owner: AllJobsMapFragment,
        private var timer: Timer,
        private val delay: Long,
    ) : TextWatcher {
        class SearchDebounceTask(
            private val text: Editable?,
            private val watcher: SearchTextWatcher,
        ) : TimerTask() {
            /**
             * Runs on the Timer's background thread, which is why the filter is set with postValue
             * rather than value.
             */
            override fun run() {
                watcher.owner.vm.apply {
                    // The Editable is read when the task runs, not when it was scheduled, so it
                    // holds the latest text.
                    val query = text.toString()
                    val current = filterLiveData.value
                    // Copies every field of the current filter except the search text, which
                    // becomes the typed query or null when the query is empty.
                    JobFilter(current?.location,
                        current?.distance,
                        current?.sortBy,
                        query.ifEmpty { null },
                        current?.jobDone,
                        current?.satisfiedClients,
                        current?.priceLower,
                        current?.priceHigher,
                        current?.jobType).apply {
                        // A filter that reports isEmpty() is posted as null, which the filter
                        // observer treats as no filter.
                        filterLiveData.postValue(if (isEmpty()) null else this)
                    }
                }

            }

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A cancelled java.util.Timer cannot schedule new tasks, so a new Timer replaces it
            // before scheduling. For example, typing "ab" quickly posts one filter with "ab" 500
            // ms after the last keystroke.
            timer.cancel()
            timer = Timer()
            timer.schedule(SearchDebounceTask(s, this), delay)
        }

    }
}
