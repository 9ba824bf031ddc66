/*
 * Subclasses hand their mini player view to initCastController, then call prepareDeviceScan to
 * fill the activity's DeviceListViewModel and showCastDevices to offer the picker. The picker's
 * onDeviceConnect leads to connectDevice, which selects the route. The player callbacks then drive
 * the mini player's visibility, loading spinner, play/pause icon, title and progress. mediaRouter,
 * scanCallback and deviceDialog carry state between these calls, and onDestroy releases the last
 * two. trackedFragment is shared by every activity.
 */
package com.app.base

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import app.cast.model.CastDevice
import app.cast.session.CCPlayer
import app.cast.session.PlaybackListener
import app.cast.session.PlaybackAction
import app.cast.session.SessionEvent
import app.castdialog.DeviceBottomSheetDialog
import app.castdialog.DeviceClickListener
import app.core.utils.PreferenceStore
import app.labels.analytics.EventAnalytics
import app.player.state.DeviceListViewModel
import cast.util.CastUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.app.queue.QueueActivity
import com.google.android.gms.cast.framework.CastButtonFactory
import com.moboapp.ct.R
import javax.inject.Inject

/**
 * Base of the app's activities: the injected view-model factory and store, the cast mini player,
 * the device scan and picker, and the banner ad. Registered on CCPlayer as its listener, it keeps
 * the mini player in step with the cast session.
 */
abstract class BaseActivity : AppCompatActivity(), PlaybackListener, DeviceClickListener {

    /**
     * These lateinit fields are set by injection from outside this class; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var devicesEventUseCase: EventAnalytics

    /**
     * All of these stay null until initCastController runs. Every use goes through ?., so player
     * callbacks that arrive earlier change nothing.
     */
    private var miniPlayer: View? = null
    private var miniPlayerTitle: TextView? = null
    private var miniPlayerSubTitle: TextView? = null
    private var miniPlayerProgress: ProgressBar? = null
    private var miniPlayerLoading: ProgressBar? = null
    private var miniPlayerPlayPause: ImageView? = null

    /**
     * deviceDialog is reused across showCastDevices calls and cleared on cancel or destroy.
     * mediaRouter and scanCallback let a repeated scan or onDestroy unregister the old callback.
     */
    private var deviceDialog: DeviceBottomSheetDialog? = null
    private var mediaRouter: MediaRouter? = null
    private var scanCallback: MediaRouter.Callback? = null

    /**
     * Wires the mini player inside cast_mini_player: a tap opens the queue screen, the button
     * plays or pauses the cast player, and its Cast route button picks or leaves a device. It
     * starts hidden.
     */
    fun initCastController(miniPlayer: View) {
        this.miniPlayer = miniPlayer
        miniPlayerTitle = miniPlayer.findViewById(R.id.queue_title)
        miniPlayerSubTitle = miniPlayer.findViewById(R.id.queue_subTitle)
        miniPlayerProgress = miniPlayer.findViewById(R.id.mini_player_progressbar)
        miniPlayerLoading = miniPlayer.findViewById(R.id.mini_player_loading)
        miniPlayerPlayPause = miniPlayer.findViewById(R.id.play_pause)
        miniPlayer.setOnClickListener {
            startActivity(Intent(this, QueueActivity::class.java))
        }
        // This only toggles the cast player; the icon is swapped later in onPlayerStateChanged,
        // when the player reports its new state.
        miniPlayerPlayPause?.setOnClickListener { CCPlayer.getInstance(this).playPause() }
        miniPlayer.findViewById<MediaRouteButton>(R.id.media_route_button)?.let {
            CastButtonFactory.setUpMediaRouteButton(applicationContext, it)
        }
        miniPlayer.visibility = View.GONE
    }

    fun setMiniPlayerVisible(visible: Boolean) {
        miniPlayer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the queue item at index (title and subtitle) in the mini player.
     */
    fun updateMiniPlayerIndex(index: Int) {
        // getOrNull turns a negative or out-of-range index into a no-op, so the title already
        // shown stays.
        val item = CCPlayer.getInstance(this).queueItems.getOrNull(index) ?: return
        miniPlayerTitle?.text = item.name
        miniPlayerSubTitle?.text = item.description
    }

    fun loadBannerAd(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Starts an active scan for Cast routes; each new route is added to the activity's
     * DeviceListViewModel.
     */
    fun prepareDeviceScan() {
        // Scoped to this activity, so repeated calls get the same DeviceListViewModel and add to
        // one list.
        val deviceListViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DeviceListViewModel::class.java)
        val router = MediaRouter.getInstance(this)
        mediaRouter = router
        CastUtil.updateMediaRouter(router)
        val selector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
        // Removing the earlier callback first keeps repeated calls from stacking several active
        // scans that all add devices.
        scanCallback?.let { router.removeCallback(it) }
        val callback = object : MediaRouter.Callback() {
            override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
                addDevice(deviceListViewModel, route)
            }

            // Changed routes also go through addDevice, which skips a device the model already
            // contains, so a listed device is not replaced.
            override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
                addDevice(deviceListViewModel, route)
            }
        }
        scanCallback = callback
        router.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
        // The callback only hears of later changes, so routes the router already knows are added
        // here. The default route, the phone itself, is skipped.
        for (route in router.routes) {
            if (route.matchesSelector(selector) && !route.isDefault) {
                addDevice(deviceListViewModel, route)
            }
        }
    }

    private fun addDevice(viewModel: DeviceListViewModel, route: MediaRouter.RouteInfo) {
        // A null description becomes an empty string, and the RouteInfo itself is stored with the
        // device.
        val device = CastDevice(
            route.id, route.name, route.description ?: "", route.deviceType,
            route.playbackType, route
        )
        if (!viewModel.containsDevice(device)) {
            viewModel.addDevice(device)
        }
    }

    fun connectDevice(info: MediaRouter.RouteInfo) {
        // Reuses the scan's router if prepareDeviceScan ran; otherwise it fetches the instance and
        // keeps it.
        val router = mediaRouter ?: MediaRouter.getInstance(this).also { mediaRouter = it }
        CastUtil.setMediaRouter(router)
        router.selectRoute(info)
    }

    /**
     * Offers the device picker for the found devices, unless the user has dismissed it before.
     */
    fun showCastDevices(devices: List<CastDevice>, from: String) {
        // The key is read exactly as spelled. When it holds true, the method returns before
        // tracking the caller or building the dialog.
        if (preferenceStore.getBoolean("isUserDismissDevicesBotoomSheetDialog")) {
            return
        }
        trackFragment(from)
        // The dialog is built once and then reused: later calls refresh its list and show it again
        // only if it is closed.
        val dialog = deviceDialog ?: DeviceBottomSheetDialog(
            this, this, R.style.Theme_MaterialComponents_Light_BottomSheetDialog, this,
            devicesEventUseCase, preferenceStore
        ).also { deviceDialog = it }
        dialog.updateList(devices)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onDeviceConnect(info: MediaRouter.RouteInfo) {
        connectDevice(info)
    }

    /**
     * Dropping the reference makes the next showCastDevices build a fresh dialog.
     */
    override fun onCancelBottomSheet() {
        deviceDialog = null
    }

    override fun onDestroy() {
        // Unregistering here stops the router from calling back into a destroyed activity.
        // Clearing both fields keeps a later call from removing the callback twice.
        scanCallback?.let { mediaRouter?.removeCallback(it) }
        scanCallback = null
        deviceDialog?.dismiss()
        deviceDialog = null
        super.onDestroy()
    }

    /**
     * BUFFERING, LOADING, PLAYING and IMAGE_CASTING show the mini player. PAUSE only swaps the
     * icon and hides the spinner, leaving visibility as it was. Every other state changes nothing.
     */
    override fun onPlayerStateChanged(state: PlaybackAction) {
        when (state) {
            PlaybackAction.BUFFERING, PlaybackAction.LOADING -> {
                setMiniPlayerVisible(true)
                miniPlayerLoading?.visibility = View.VISIBLE
            }
            PlaybackAction.PLAYING, PlaybackAction.IMAGE_CASTING -> {
                setMiniPlayerVisible(true)
                miniPlayerLoading?.visibility = View.GONE
                miniPlayerPlayPause?.setImageResource(R.drawable.ic_mini_player_pause)
            }
            PlaybackAction.PAUSE -> {
                miniPlayerLoading?.visibility = View.GONE
                miniPlayerPlayPause?.setImageResource(R.drawable.ic_mini_player_play)
            }
            else -> {
            }
        }
    }

    override fun onItemIndexChanged(index: Int) {
        updateMiniPlayerIndex(index)
    }

    /**
     * Any event other than FINISHED or DETACHED shows the mini player and refreshes its text from
     * the player's current index.
     */
    override fun onQueueEvent(queueEvent: SessionEvent) {
        when (queueEvent) {
            SessionEvent.FINISHED, SessionEvent.DETACHED -> setMiniPlayerVisible(false)
            else -> {
                setMiniPlayerVisible(true)
                updateMiniPlayerIndex(CCPlayer.getInstance(this).currentItemIndex)
            }
        }
    }

    override fun onDurationChanged(currentPosition: Long, duration: Long) {
        // Both Longs are narrowed with toInt(). Max is set before progress so that a position of
        // 90000 against a duration of 120000 lands at 75% and is not clamped to an older, smaller
        // max.
        miniPlayerProgress?.max = duration.toInt()
        miniPlayerProgress?.progress = currentPosition.toInt()
    }

    /**
     * The first parameter is not used; the bar takes only currentPosition and duration.
     */
    override fun onPositionChanged(position: Int, currentPosition: Long, duration: Long) {
        onDurationChanged(currentPosition, duration)
    }

    companion object {
        /**
         * The screen that last asked for the device picker or a connection.
         */
        var trackedFragment: String? = null

        /**
         * This is a companion field, so one value is shared by every activity and outlives any
         * single one.
         */
        fun trackFragment(name: String) {
            trackedFragment = name
        }
    }
}
