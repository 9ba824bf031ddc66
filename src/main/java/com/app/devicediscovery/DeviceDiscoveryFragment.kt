/*
 * Runs a cast-device discovery screen. It starts a device scan, fills a list from the devices the
 * shared view model emits, and after a fixed two-second wait fills in a "no device found" panel
 * with a search-again button. Choosing a device connects to it through the host activity and then
 * navigates home with a connected flag; the skip button navigates home without it. Alongside this
 * it loads an interstitial ad, may fetch a remote config that can raise an upgrade dialog, and
 * logs page, scan and cast-state analytics. The cast context is obtained in onActivityCreated and
 * the state listener is created in onCreateView, attached in onStart and detached in onStop, while
 * each scan creates the timeout handler that onPause clears.
 */
package com.app.devicediscovery

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.BaseActivity
import com.app.base.ui.BaseFragment
import app.castdialog.DeviceClickListener
import app.cast.model.CastDevice
import app.player.state.DeviceListViewModel as CastViewModel
import app.common.util.AppUtils
import app.common.util.NetworkConnectivityManager
import app.core.utils.AnalyticsConstants
import app.core.utils.JsonUtil
import app.core.utils.UIUtil
import app.devicediscovery.adapter.DeviceDiscoveryAdapter
import com.app.di.Injectable
import com.app.firebase.AppConfigManager
import com.app.firebase.InterstitialAdListener
import com.app.firebase.InterstitialAdManager
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_device_discovery.*
import org.json.JSONObject
import unnamed.UpgradeDialogClick

/**
 * Serves as the click listener for the skip button, the device-click listener for the adapter, and
 * the response listener for the config fetch.
 */
open class DeviceDiscoveryFragment : BaseFragment(), Injectable, View.OnClickListener,
    DeviceClickListener, AppConfigManager.AppConfigResponseListener {
    /**
     * Replaced with each list the view model emits; moveToHome reads only its size.
     */
    private var deviceList: List<CastDevice> = ArrayList()
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewCard: MaterialCardView
    private lateinit var rootView: View
    private lateinit var noDeviceMessageView: View
    private lateinit var searchButton: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Created in performScanClick and read in onPause, so a scan must have started before the
     * fragment pauses; onViewCreated starts the first one.
     */
    private lateinit var handler: Handler
    /**
     * Counts scan timeouts that have fired; it picks which no-device message the next timeout
     * shows.
     */
    private var searchCount = 0
    private var mCastStateListener: CastStateListener? = null
    private var mCastContext: CastContext? = null
    private lateinit var selectDeviceLabel: TextView
    private lateinit var title: TextView
    private lateinit var message: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's store, so it outlives this fragment's view and is the same
     * instance for any fragment that asks that activity for it.
     */
    private lateinit var castViewModel: CastViewModel

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var appConfigManager: AppConfigManager

    private lateinit var devicesAdapter: DeviceDiscoveryAdapter
    /**
     * Assigned only when a scan finds Wi-Fi disconnected.
     */
    lateinit var snackbar: Snackbar

    /**
     * Open so a subclass can supply its own controller; moveToHome navigates only through this
     * method.
     */
    open fun navController(): NavController {
        return this.findNavController()
    }

    /**
     * Back closes the whole host activity instead of popping the navigation stack.
     */
    override fun onBackPress() {
        activity!!.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast to Activity, so this fragment must be attached to an activity
        // context.
        UIUtil.setFullscreen(context as Activity, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_device_discovery, container, false)
        // viewModelFactory must already be injected by now, or reading the lateinit field throws.
        castViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory)
                .get(CastViewModel::class.java)
        // Built here and registered in onStart, which the fragment lifecycle runs after
        // onCreateView.
        mCastStateListener = object : CastStateListener {
            override fun onCastStateChanged(state: Int) {
                // Only NOT_CONNECTED and CONNECTED are logged; other states log nothing.
                if (state == CastState.NOT_CONNECTED) {
                    universalEventUseCase.logEvent(AnalyticsConstants.getDisconnectedEventName())
                } else if (state == CastState.CONNECTED) {
                    universalEventUseCase.logEvent(AnalyticsConstants.getConnectedEventName())
                }
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerViewCard = view.findViewById(R.id.recycler_view_card)
        recyclerView = view.findViewById(R.id.devices_recycler_view)
        noDeviceMessageView = view.findViewById(R.id.no_device_message_view)
        searchButton = view.findViewById(R.id.search_button)
        progressBar = view.findViewById(R.id.devices_progressbar)
        title = view.findViewById(R.id.no_device_title)
        message = view.findViewById(R.id.no_device_message)
        selectDeviceLabel = view.findViewById(R.id.remote_device_label)

        view.findViewById<Button>(R.id.button_device_discovery_skip).setOnClickListener(this)

        (activity as BaseActivity).prepareDeviceScan()
        val appId = getString(R.string.admob_app_id)
        MobileAds.initialize(activity, appId)
        // Ad loading starts as soon as the view exists, and the listener wraps the same manager
        // that owns the ad.
        val interstitialAd = interstitialAdManager.interstitialAd
        interstitialAd.loadAd(PublisherAdRequest.Builder().build())
        val adListener = InterstitialAdListener(interstitialAdManager)
        interstitialAd.adListener = adListener
        // The config is fetched only when the cached check says an update check is due; the tag
        // passed here is the one onResponse matches.
        if (AppUtils.isUpdateCheckDue(localCacheManager)) {
            appConfigManager
                .fetchConfig("app_control_Json", activity!!, this)
        }
        // Logs a page view under the class's simple name with an empty bundle.
        pageEventUseCase.logPage(DeviceDiscoveryFragment::class.java.simpleName, Bundle())
        val liveData = castViewModel.devicesLiveData
        // The view is the lifecycle owner, so this observer goes with the view it fills. Each
        // emission builds a new layout manager and adapter.
        liveData.observe(viewLifecycleOwner, Observer<List<CastDevice>> {
            deviceList = it
            // Any emission, even an empty list, hides the no-device panel and shows the list card.
            noDeviceMessageView.visibility = View.GONE
            selectDeviceLabel.visibility = View.VISIBLE
            recyclerViewCard.visibility = View.VISIBLE
            recyclerView.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val application: Application = context?.applicationContext as Application
            devicesAdapter = DeviceDiscoveryAdapter(application, deviceList, this)
            recyclerView.adapter = devicesAdapter
            val bundle = Bundle()
            // The count stored is the size of this emission, e.g. 3 for a three-device list.
            bundle.putInt(AnalyticsConstants.getDeviceCountEventName(), deviceList.size)
            universalEventUseCase.analyticsManager.log(AnalyticsConstants.getDevicesFoundEventName(), bundle)
        })

        searchButton.setOnClickListener {
            universalEventUseCase.logEvent(AnalyticsConstants.getSearchAgainPressedEventName())
            performScanClick()
        }
        // The first search starts straight away on view creation, without the search-again event.
        performScanClick()
    }

    /**
     * Puts the screen in a searching state, asks the host activity to scan, and posts a two-second
     * timeout that re-enables the buttons and fills in the no-device panel. The timeout fires
     * whether or not devices arrived, but it changes only the panel's texts and message
     * visibility, so a panel hidden by an emission stays hidden.
     */
    private fun performScanClick() {
        universalEventUseCase.logEvent(AnalyticsConstants.getDeviceDiscoveryStartEventName())
        message.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        title.text = resources.getText(R.string.searching)
        // Both buttons stay disabled until the timeout below re-enables them.
        UIUtil.setButtonEnabled(searchButton, false)
        UIUtil.setButtonEnabled(button_device_discovery_skip, false)
        (activity as BaseActivity).prepareDeviceScan()

        handler = Handler()
        handler.postDelayed({
            // With searchCount 0 the first timeout shows the "could not find" text, with 1 the
            // second shows the "not available at the moment" text, and from 2 onward the first
            // text returns.
            val isSecondSearch = searchCount == 1
            if (isSecondSearch) {
                message.text = getString(R.string.no_device_availabe_at_the_moment)
            } else {
                message.text =
                    getString(R.string.unfortunately_we_could_not_find_any_device)
            }
            UIUtil.setButtonEnabled(searchButton, true)
            UIUtil.setButtonEnabled(button_device_discovery_skip, true)
            progressBar.visibility = View.INVISIBLE
            message.visibility = View.VISIBLE
            title.text = getString(R.string.no_device_found)
            searchButton.text = resources.getText(R.string.search_again)
            // Incremented after the message is chosen, so the comparison above sees the count from
            // before this timeout.
            searchCount++
            universalEventUseCase.logEvent(AnalyticsConstants.getNoDeviceFoundEventName())
        }, 2000)
        // Logged right after the timeout is posted, not when it fires.
        universalEventUseCase.logEvent(AnalyticsConstants.getDeviceDiscoveryEndEventName())

        // Showing Internet connection snack bar if WIFI is not connected
        if (!NetworkConnectivityManager.isWifiConnected(context!!)) {
            // Indefinite length keeps it on screen until its action button dismisses it.
            snackbar = Snackbar.make(
                rootView,
                getString(R.string.wifi_snackbar_title),
                Snackbar.LENGTH_INDEFINITE
            )
            val snackBarButtonTitle = getString(R.string.wifi_snackbar_button_title)
            snackbar.setAction(snackBarButtonTitle) {
                snackbar.dismiss()
            }
            snackbar.show()
        }

    }

    override fun onDeviceConnect(info: MediaRouter.RouteInfo) {
        universalEventUseCase.logEvent(AnalyticsConstants.getConnectPressedEventName())
        (activity as BaseActivity).connectDevice(info)
        BaseActivity.trackFragment(DeviceDiscoveryFragment::class.java.simpleName)
        // Redraws the rows with the current list; the list itself is not changed here.
        devicesAdapter.notifyDataSetChanged()
        // Tied to the view's lifecycle: it waits for the screen to be resumed and ends with the view,
        // so it never navigates from a stopped or closed screen.
        val owner = viewLifecycleOwner
        Handler().postDelayed({
            owner.lifecycleScope.launchWhenResumed { moveToHome(true) }
        }, 2000)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before onStart and onStop, which read mCastContext; the safe calls there cover
        // the case where it never ran.
        mCastContext = CastContext.getSharedInstance(context!!)
    }

    /**
     * Cancelling the bottom sheet needs no action on this screen.
     */
    override fun onCancelBottomSheet() {
    }

    private fun moveToHome(isDeviceConnected: Boolean) {
        val bundle = Bundle()
        // True exactly when the list is empty, e.g. false after a three-device emission; the skip
        // path computes it the same way.
        bundle.putBoolean("device_available", deviceList.size == 0)
        // True only when called from onDeviceConnect; the skip button passes false.
        bundle.putBoolean("Chromecast Connected", isDeviceConnected)
        navController().navigate(
            R.id.home_fragment, bundle
        )
    }


    /**
     * Only the update-check tag is handled; a response with any other tag does nothing.
     */
    override fun onResponse(requestTag: String, jsonObject: JSONObject, json: String?) {
        if (requestTag == "app_control_Json") {
            // A missing version falls back to 0, which never passes the threshold below, so no
            // dialog is built.
            val serverVersion = JsonUtil.getIntOrDefault(jsonObject, "version", 0)
            if (100310 < serverVersion) {
                val builder = AlertDialog.Builder(activity!!)
                // Not cancelable, so back presses and outside taps do not close it; only its two
                // buttons do.
                builder.setCancelable(false)
                builder.setTitle(JsonUtil.getStringOrDefault(jsonObject, "title", "Info"))
                builder.setMessage(JsonUtil.getStringOrDefault(jsonObject, "message", ""))
                val okayBtnText = JsonUtil.getStringOrDefault(jsonObject, "okayButtonText", "Okay")
                // Each button gets an UpgradeDialogClick with its own index, 0 or 1, and the full
                // config object.
                builder.setPositiveButton(
                    okayBtnText,
                    UpgradeDialogClick(0, this, jsonObject)
                )
                val cancelBtnText =
                    JsonUtil.getStringOrDefault(jsonObject, "cancelButtonText", "Cancel")
                builder.setNegativeButton(
                    cancelBtnText,
                    UpgradeDialogClick(1, this, jsonObject)
                )
                val dialog = builder.create()
                // The first qualifying response only clears the stored flag and shows nothing;
                // every later qualifying response shows the dialog.
                if (localCacheManager.getBoolean("isFirstTimeDialog", true)) {
                    localCacheManager.saveBoolean("isFirstTimeDialog", false)
                } else {
                    dialog.show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The safe call covers a missing cast context; because the listener is removed in onStop,
        // state changes are logged only while the screen is started.
        mCastContext?.addCastStateListener(mCastStateListener)
    }

    override fun onStop() {
        super.onStop()
        mCastContext?.removeCastStateListener(mCastStateListener)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending scan timeout so it does not update views after the screen pauses.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only the skip button is registered with this listener, so every click here means skip.
     */
    override fun onClick(view: View?) {
        universalEventUseCase.logEvent(AnalyticsConstants.getSkipDiscoveryEventName())
        moveToHome(false)
    }

    /**
     * Parses the given string as a URI, opens it with a view intent, and finishes the host
     * activity once startActivity returns.
     */
    fun redirectStore(action: String) {
        val marketUri = Uri.parse(action)
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        startActivity(marketIntent)
        activity!!.finish()
    }
}
