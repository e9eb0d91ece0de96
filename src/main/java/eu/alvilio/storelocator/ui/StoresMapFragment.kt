/*
 * Shows nearby stores from an activity-scoped view model as clustered markers on a Google map,
 * adding only stores that fall inside a circle around the camera center. Each Success state
 * replaces the store list and requests the map, and onMapReady then centers the camera on the
 * first store, creates a new ClusterManager, installs the info window, click and camera listeners,
 * and adds the markers. The markers map links each cluster item's title to its StoreInfo, so the
 * info window and click handlers can find the store. Lifecycle calls are forwarded to the MapView,
 * and onStop drops the map while onStart requests it again once stores are loaded.
 */
package eu.alvilio.storelocator.ui

import dagger.android.support.AndroidSupportInjection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.appbar.MaterialToolbar
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.listeners.StoresListener
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.tintMenuItems
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject

class StoresMapFragment : BaseFragment() {
    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<StoreLocationViewModel>

    /**
     * Replaced by a new instance on every onMapReady call, so listeners set on an older instance
     * stop receiving events.
     */
    private var clusterManager: ClusterManager<StoreInfoClusterItem>? = null
    private var map: GoogleMap? = null
    private var mapView: MapView? = null
    private var spinner: View? = null
    private var storeLocationViewModel: StoreLocationViewModel? = null
    private var storesListener: StoresListener? = null
    private var toolbar: MaterialToolbar? = null
    /**
     * Set by the camera-move-started listener and read and reset by the camera-idle listener,
     * which uses it to choose between rebuilding the markers and only reclustering them.
     */
    private var userGesture: Boolean = false

    /**
     * Keyed by the cluster item's title. Two stores that share a display address, or that both
     * lack one, share a key, so the later store wins. Entries are only overwritten, never removed.
     */
    private val markers = HashMap<String, StoreInfo>()
    /**
     * Replaced wholesale on each Success; its first element decides where onMapReady points the
     * camera.
     */
    private var stores: ArrayList<StoreInfo> = arrayListOf()

    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    /**
     * An empty list returns early, so any items already on the map stay. Otherwise all items are
     * cleared and the whole list is filtered again against the current viewport.
     */
    private fun addMarkers() {
        if (stores.isEmpty()) {
            return
        }

        clusterManager?.clearItems()

        stores.forEach { store ->
            val currentPoi = Location("current").apply {
                store.address?.geoLocation?.let { geoLocation ->
                    latitude = geoLocation.latitude
                    longitude = geoLocation.longitude
                }
            }

            if (isStoreVisibleOnMap(currentPoi)) {
                val storeInfoClusterItem = StoreInfoClusterItem(
                    store.displayAddress.orEmpty(),
                    store.sapStoreNumber.toString(),
                    LatLng(currentPoi.latitude, currentPoi.longitude)
                )
                // The same title is what the info window adapter and the info window click
                // listener read back from the marker to find this store.
                markers[storeInfoClusterItem.title] = store
                clusterManager?.addItem(storeInfoClusterItem)
            }
        }

        // Added and cleared items are only drawn once cluster() runs.
        clusterManager?.cluster()
    }

    // A store counts as visible when it is closer to the map center than the bottom left corner is
    private fun isStoreVisibleOnMap(currentPoi: Location): Boolean = map?.let { map ->
        val visibleRegion = map.projection?.visibleRegion
        val centerLat = map.cameraPosition?.target?.latitude
        val centerLng = map.cameraPosition?.target?.longitude
        val mapLatMin = visibleRegion?.latLngBounds?.southwest?.latitude
        val mapLngMin = visibleRegion?.latLngBounds?.southwest?.longitude
        if (centerLat != null && centerLng != null &&
            mapLatMin != null && mapLngMin != null
        ) {
            val bottomLeftCornerLocation = Location("bottomLeftCornerLocation").apply {
                latitude = mapLatMin
                longitude = mapLngMin
            }
            val centerLocation =
                Location("center").apply {
                    latitude = centerLat
                    longitude = centerLng
                }
            val distanceRMToCenter = centerLocation.distanceTo(bottomLeftCornerLocation)
            // The radius is the ground distance from the center to the bottom left corner, so the
            // circle covers the whole visible rectangle, in portrait and landscape alike. Stores
            // just outside the rectangle but inside the circle get a marker too.
            currentPoi.distanceTo(centerLocation) < distanceRMToCenter
        } else false
    } ?: false

    /**
     * Only hides the spinner; the stores and markers from the previous Success stay on the map.
     */
    private fun onError() {
        spinner?.visibility = View.GONE
    }

    /**
     * Runs after every getMapAsync call, from both Success and onStart, so it may run several
     * times; each run re-registers the map listeners, replacing the earlier ones.
     */
    private fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null) return
        map = googleMap
        if (stores.isNotEmpty()) {
            // The local name shadows the field, and only the first store positions the camera, at
            // zoom 14.
            val stores = stores.first()
            stores.address?.geoLocation?.let { geoLocation ->
                val coordinates = LatLng(
                    geoLocation.latitude,
                    geoLocation.longitude
                )
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        coordinates, /* zoom level */
                        14f
                    )
                )
            }
        }
        val clusterManager = ClusterManager<StoreInfoClusterItem>(activity, map)
        this.clusterManager = clusterManager
        map?.uiSettings?.isCompassEnabled = true

        // The my-location layer is enabled only when fine or coarse location permission is already
        // granted; either one is enough, and no permission is requested here.
        if ((context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            } == PackageManager.PERMISSION_GRANTED) ||
            (context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
            } == PackageManager.PERMISSION_GRANTED)
        ) {
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        }

        // Set on the cluster manager's marker collection, so it applies to the markers this
        // manager draws.
        clusterManager.markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Use default InfoWindow frame
            override fun getInfoWindow(marker: Marker): View? =
                null

            // Defines the contents of the InfoWindow
            override fun getInfoContents(marker: Marker): View {
                val view = layoutInflater.inflate(R.layout.map_store_info_contents, null)
                // A title with no entry leaves all three TextViews with null text.
                val store = markers[marker.title]
                view.findViewById<TextView>(R.id.storeTitle).text = store?.name
                view.findViewById<TextView>(R.id.storeName).text = store?.displayName
                view.findViewById<TextView>(R.id.storeAddress).text = store?.displayAddress
                return view
            }
        })

        clusterManager.setOnClusterItemInfoWindowClickListener { clusterItem ->
            val store = markers[clusterItem.title]
            // Posting delays the listener call until the current map callback has finished; the
            // store passed may be null.
            mapView?.post {
                storesListener?.onStoreClicked(store)
            }
        }

        map?.setOnCameraMoveStartedListener { reason ->
            userGesture = (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        }

        // A user gesture changes the visible region, so the markers are rebuilt for it.
        // Programmatic moves, such as the cluster-click zoom or trackingShotPoi, only recluster
        // the existing items.
        map?.setOnCameraIdleListener {
            if (userGesture) {
                addMarkers()
                userGesture = false
            } else {
                clusterManager.cluster()
            }
        }

        setupClusterListeners()
        addMarkers()
        spinner?.visibility = View.GONE
    }

    private fun setupClusterListeners() {
        // Returning false leaves the click unconsumed, so the default marker handling still runs
        // after the camera animation starts.
        clusterManager?.setOnClusterItemClickListener { clusterItem ->
            trackingShotPoi(clusterItem)
            false
        }

        // Zooms so that every item in the cluster fits, with 200 px of padding, and returns true
        // to consume the click.
        clusterManager?.setOnClusterClickListener {
            val builder = LatLngBounds.builder()
            it.items.forEach { item ->
                builder.include(item.position)
            }

            val bounds = builder.build()
            map?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 200)
            )
            return@setOnClusterClickListener true
        }
    }

    /**
     * Converts the item's position to screen pixels, shifts the point by the dx and dy dimensions,
     * and recenters the camera there. With dx 0 and dy -100 px, for example, the center moves 100
     * px above the item, so the item ends up 100 px below the center.
     */
    private fun trackingShotPoi(clusterItem: ClusterItem) {
        map?.projection?.let { projection ->
            projection.toScreenLocation(clusterItem.position)?.let { point ->
                point.offset(
                    resources.getDimensionPixelSize(R.dimen.google_map_dx),
                    resources.getDimensionPixelSize(R.dimen.google_map_dy)
                )
                val mapCenter = projection.fromScreenLocation(point)
                map?.animateCamera(CameraUpdateFactory.newLatLng(mapCenter))
            }
        }
    }

    /**
     * Clears the whole menu of the activity's shared toolbar, including any items this fragment
     * did not add.
     */
    fun hideToolbarActions() = toolbar?.menu?.clear()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // After recreation newInstance() has not run, so the listener is taken again from the
        // store section in the same fragment manager.
        storesListener = storesListener
            ?: parentFragmentManager.fragments.filterIsInstance<StoresListener>().firstOrNull()
        // The view model is scoped to the activity, so getNearbyStores is the same instance for
        // every fragment that asks the same activity.
        storeLocationViewModel = activity?.run {
            ViewModelProvider(this, daggerViewModelFactory).get(StoreLocationViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_stores_map, container, false)
        // The toolbar belongs to the activity layout, not to this fragment's view.
        toolbar = activity?.findViewById(R.id.toolbar)
        showToolbarActions()
        spinner = view.findViewById(R.id.spinner)
        mapView = view.findViewById(R.id.mapview)
        // The MapView must receive onCreate with the saved state before the lifecycle calls
        // forwarded below.
        mapView?.onCreate(savedInstanceState)
        return view
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        // onStop() released the map, so it is taken again and the markers rebuilt from the stores
        // already loaded; the first start waits for the first Success instead.
        if (stores.isNotEmpty()) {
            mapView?.getMapAsync(::onMapReady)
        }
    }

    override fun onStop() {
        mapView?.onStop()
        clusterManager?.clearItems()
        // With map null, isStoreVisibleOnMap() returns false and the map is unused until
        // onMapReady() runs again, on the next start or the next Success.
        map?.clear()
        // Dropping the reference here is what makes onStart and the next Success go through
        // onMapReady again.
        map = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
        // delivers the latest state again when the view is recreated.
        storeLocationViewModel?.getNearbyStores?.observe(viewLifecycleOwner, Observer { status: Any ->
            when (status) {
                is Loading<*> -> {
                    spinner?.visibility = View.VISIBLE
                }
                is Failure<*> -> onError()
                is Success<*> -> {
                    // Each Success replaces the list and requests the map again, which rebuilds
                    // the cluster manager and the markers.
                    stores = status.data as ArrayList<StoreInfo>
                    mapView?.getMapAsync(::onMapReady)
                }
            }
        })
    }

    companion object {
        val TAG: String = StoresMapFragment::class.java.simpleName

        fun newInstance(storesListener: StoresListener): StoresMapFragment {
            val fragment = StoresMapFragment()
            // The listener is held only in a field, not in the arguments, so after recreation it
            // is recovered in onCreate.
            fragment.storesListener = storesListener
            return fragment
        }
    }

    fun showToolbarActions() {
        // Returns without changes while the activity toolbar is not yet known, that is before
        // onCreateView has run.
        val toolbar = this.toolbar ?: return
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.menu_stores_map)
        toolbar.menu?.tintMenuItems(toolbar.rootView)
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_showlist -> {
                    // The list action goes back through the activity's back dispatcher, and
                    // returning true marks the item as handled.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    true
                }
                else -> false
            }
        }
    }
}
