/*
 * Lets the user pick a place from the map or from a typed search. When the camera stops, its
 * centre goes to GeocodeCoroutine, whose result becomes the view model's selectedLocation and
 * address. Typed text runs a platform Geocoder lookup in a cancellable coroutine, and a tapped
 * match is found by its list position in results. The view model is made in onCreate before the
 * layout binds it, while the map arrives later through getMapAsync. Confirm sends the selection
 * with the type and tag that newInstance stored.
 */
package app.obrabex.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.AutocompleteAdapter
import app.base.vm.GeocodeCoroutine
import app.base.vm.PlacesViewModel
import app.obrabex.datainterfaces.models.LocationModel
import app.ui.callbacks.ActionCallbacks
import app.ui.callbacks.IndexedListener
import app.ui.callbacks.LocationListener
import app.ui.databinding.LocationSearchBinding
import app.ui.mode.ViewMode
import com.app.aydo.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks a location: the map centre under the pin is turned into an address, or a search by
 * name lists matches. Confirm hands the location, the mode and the requester's tag to the host.
 */
class LocationPickerFragment : BaseFragment(), ActionCallbacks, IndexedListener<AutocompletePrediction>,
    OnMapReadyCallback {

    companion object {
        /**
         * Both values are read back in onSecondAction; the enum goes into the bundle as a
         * Serializable, hence getSerializable there.
         */
        fun newInstance(type: ViewMode, tag: String) = LocationPickerFragment().apply {
            arguments = bundleOf("type" to type, "tag" to tag)
        }
    }

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PlacesViewModel
    lateinit var binding: LocationSearchBinding
    lateinit var googleMap: GoogleMap
    lateinit var adapter: AutocompleteAdapter
    var listener: LocationListener? = null
    /**
     * Matches from the last finished search, in the same order as the adapter's rows, so a row
     * position indexes straight into this list.
     */
    private var results: List<LocationModel> = emptyList()
    private var searchJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements LocationListener is kept; otherwise listener stays
        // null and confirming does nothing.
        if (context is LocationListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must be injected before this runs, or the lateinit read throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlacesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.get_location_fragment, container, false)
        binding.lifecycleOwner = this
        binding.setListItem(viewModel)
        binding.setListHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AutocompleteAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A null Editable counts as an empty query, which returns the screen to the map;
        // onMapReady is called later, and until then googleMap is unset.
        binding.searchField.doAfterTextChanged { onSearchQueryChanged(it?.toString() ?: "") }
        (childFragmentManager.findFragmentById(R.id.fMaps) as SupportMapFragment).getMapAsync(this)
        showMapGroup()
    }

    /**
     * Each time the map stops moving, the point under the pin becomes the selected location.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraIdleListener {
            // Read when the camera settles, before the coroutine starts, so the lookup uses that
            // exact position.
            val target = map.cameraPosition.target
            viewModel.scope.launch {
                GeocodeCoroutine(viewModel, { viewModel.loading.set(it) }, {
                    viewModel.selectedLocation = it
                    viewModel.address.set(it.address)
                }, { showToast(it) }, target).fetchAddress()
            }
        }
        // Centres on the device now that the map exists; a button press before this point finds
        // googleMap unset and does nothing.
        onMore()
    }

    fun showMapGroup() {
        binding.contentGroup.visibility = View.VISIBLE
        binding.loadingGroup.visibility = View.GONE
    }

    private fun showListGroup() {
        binding.contentGroup.visibility = View.GONE
        binding.loadingGroup.visibility = View.VISIBLE
    }

    /**
     * Looks the query up by name; a blank query goes back to the map.
     */
    fun onSearchQueryChanged(query: String) {
        // Cancelled before the blank check, so clearing the field also stops a lookup still in
        // progress.
        searchJob?.cancel()
        if (query.isBlank()) {
            results = emptyList()
            adapter.submitList(emptyList())
            showMapGroup()
            return
        }
        showListGroup()
        // Built before launching, while the fragment is attached; requireContext throws otherwise.
        val geocoder = Geocoder(requireContext())
        searchJob = viewModel.scope.launch {
            val found = withContext(Dispatchers.IO) {
                try {
                    // At most five matches, and a null result becomes an empty list. A match with
                    // no address line falls back to the query, and one with no sub-locality falls
                    // back to its locality, so a match with only locality X has X in both fields.
                    geocoder.getFromLocationName(query, 5).orEmpty().map {
                        LocationModel("", it.getAddressLine(0) ?: query, it.subLocality ?: it.locality ?: "",
                            it.locality ?: "", LatLng(it.latitude, it.longitude), it.countryName ?: "")
                    }
                } catch (e: Exception) {
                    // Any geocoder failure shows an empty list instead of an error.
                    emptyList()
                }
            }
            results = found
            adapter.submitList(found.map {
                // Each row's place id is its coordinates, for example 52.2,21.0 for latitude 52.2
                // and longitude 21.0; onIndexed ignores it and uses the position.
                AutocompletePrediction.builder("${it.latLng.latitude},${it.latLng.longitude}").setFullText(it.address).build()
            })
        }
    }

    override fun onIndexed(item: AutocompletePrediction, position: Int) {
        // A position beyond results, such as a row from a list being replaced, is ignored.
        results.getOrNull(position)?.let { LocationSelectedHandler(this).invoke(it) }
    }

    /** Clear icon: empties the search and shows the map again. */
    override fun onFirstAction() {
        // The empty text also reaches onSearchQueryChanged, which cancels any lookup and clears
        // the results.
        binding.searchField.setText("")
        showMapGroup()
    }

    /** Confirm: the selected location goes to the host with the mode and the requester's tag. */
    override fun onSecondAction() {
        // Nothing is sent while no location is selected.
        val location = viewModel.selectedLocation ?: return
        // Missing arguments fall back to FOR_USER and an empty tag.
        val type = arguments?.getSerializable("type") as? ViewMode ?: ViewMode.FOR_USER
        listener?.onLocationSelected(location, type, arguments?.getString("tag") ?: "")
    }

    /** My-location button: centres the map on the device's last known location, if allowed. */
    @SuppressLint("MissingPermission")
    override fun onMore() {
        val context = context ?: return
        // Without fine-location permission nothing happens; the permission is not requested here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        // The last location may be null and the map may not be ready yet; either case leaves the
        // camera where it is.
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
            if (location != null && ::googleMap.isInitialized) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16.5f))
            }
        }
    }
}
