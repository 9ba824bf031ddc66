/*
 * Hosts the home screen's navigation graph and ties it to remote configuration, the cast player, a
 * one-time label import and deep links. On creation it fetches the "banner_json" and "fb" configs,
 * and onResponse sends the results to the banner view model and preferences. If an old labels
 * database file exists, it starts LabelsSyncService and listens for its broadcast, which reloads
 * labels through the same LabelViewModel the create-label deep link inserts into. Back and up
 * presses go to the navigation controller or to the visible root fragment.
 */
package com.app.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.chromecast.service.LabelsSyncService
import java.io.File
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.app.banner.BannerViewModel
import app.switchmap.BaseActivity
import com.app.base.ui.BaseFragment
import app.cast.session.CCPlayer
import app.analytics.LabelLogger as AddLabelEventUseCase
import app.core.utils.JsonUtil
import app.core.utils.PreferenceStore as LocalCacheManager
import com.app.firebase.AppConfigManager
import com.app.label.LabelFragment
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.cache.provider.LabelViewModel
import com.google.android.gms.ads.AdView
import com.moboapp.ct.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class HomeActivity : BaseActivity(), AppConfigManager.AppConfigResponseListener {

    /**
     * Called with the tag passed to fetchConfig. The "dummy_images" and "app_control_Json" tags
     * are accepted but do nothing, and unknown tags are ignored.
     */
    override fun onResponse(requestTag: String, jsonObject: JSONObject, json: String?) {
        when (requestTag) {
            "banner_json" -> {
                // A null or empty banner payload leaves the banner view model untouched.
                if (json != null && json.isNotEmpty())
                    bannerViewModel.parseJson(json)
            }
            "fb" -> {
                // If the "is_fb_enabled" key is absent, false is stored, so a missing key turns
                // the flag off rather than keeping the old value.
                val fbStatus = JsonUtil.getBooleanOrDefault(jsonObject, "is_fb_enabled", false)
                preferenceStore.saveBoolean("is_facebook_enabled", fbStatus)
            }
            "dummy_images" -> {
            }
            "app_control_Json" -> {

            }
        }

    }

    @Inject lateinit var cacheManager: LocalCacheManager
    @Inject lateinit var appConfigManager: AppConfigManager
    /**
     * Parent job of uiScope, so every coroutine launched from this activity shares it.
     */
    private val viewModelJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private lateinit var bannerViewModel: BannerViewModel
    @Inject lateinit var addLabelEventUseCase: AddLabelEventUseCase
    private lateinit var labelViewModel: LabelViewModel
    /**
     * Mirrors the latest list emitted by labelsLiveData and is replaced whole on each emission.
     */
    private var labelsList: MutableList<Label>? = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        initCastController(findViewById(R.id.cast_mini_player))

        bannerViewModel = ViewModelProviders.of(
            this, viewModelFactory
        )
            .get(BannerViewModel::class.java)
        labelViewModel = ViewModelProviders.of(
            this, viewModelFactory
        )
            .get(LabelViewModel::class.java)
        labelViewModel.labelsLiveData.observe(this, Observer { labels -> labelsList = labels })

        // When the extra is missing, toString on the null String gives the text "null", so the
        // companion field is always initialised after onCreate.
        activityStartFrom = intent?.getStringExtra("activityStartFrom").toString()

        // The two fetches run in this order on the IO dispatcher, and their responses come back
        // through onResponse.
        uiScope.launch(Dispatchers.IO) {
            appConfigManager.fetchConfig("banner_json", this@HomeActivity)
            appConfigManager.fetchConfig("fb", this@HomeActivity)
        }
        CCPlayer.getInstance(this, cacheManager).setCCPlayerListener(this)
        // An old labels database left by an earlier version is imported once (the service then
        // moves its folder to the archive); the labels are loaded again when it reports "synced".
        File(Environment.getExternalStorageDirectory(), "anycast/database").listFiles()
            ?.filter { it.isFile }?.minByOrNull { it.name }?.let {
                // The receiver is registered only when a database file was found. Unregistering in
                // onDestroy is still harmless otherwise, because LocalBroadcastManager ignores
                // unknown receivers.
                LocalBroadcastManager.getInstance(this).registerReceiver(labelsSyncReceiver, IntentFilter("Data update"))
                startService(Intent(this, LabelsSyncService::class.java).setAction("Data update").putExtra("Path", it.path))
            }

    }



    /**
     * Deep-link paths are matched against string resources, so changing those resources changes
     * which links are recognised.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        when (intent?.data?.path) {
            getString(R.string.banner_deep_link_path_dark_theme) -> {
                // Applies night mode to the whole app and stores it under "keyDarkMode".
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                preferenceStore.saveBoolean("keyDarkMode", true)
            }
            getString(R.string.banner_action_create_label) -> {
                val labelDialog =
                    LabelCreateDialog(
                        addLabelEventUseCase
                    )
                labelDialog.listener = object : LabelCreateDialog.PlaylistDialogListener {
                    // The label is named from the "Name" entry of the dialog's bundle. The dialog
                    // closes at once and does not wait for the IO insert to finish.
                    override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
                        val label = Label()
                        label.name = data.getString("Name")
                        uiScope.launch(Dispatchers.IO) { labelViewModel.insertLabel(label) }
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: LabelCreateDialog) {
                        dialog.dismiss()
                    }
                }
                // Only the confirm or cancel callbacks close the dialog, because outside touches
                // and back presses are disabled.
                labelDialog.isCancelable = false
                labelDialog.show(supportFragmentManager, "create_label")
            }
            else -> {
                // Any path matching neither resource string is handed to other apps as a plain
                // VIEW intent; an intent with no data (a notification tap) has nothing to hand on.
                intent?.data?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screens opened over home take the player's listener; home takes it back as they do.
        val cast = CCPlayer.getInstance(this)
        if (cast.isConnected()) CCPlayer.playerCallback = this
        // The mini player shows only when a session is connected and the queue has at least one
        // item, and the index is synced under the same condition.
        setMiniPlayerVisible(cast.isConnected() && cast.getCurrentQueueCount() > 0)
        if (cast.isConnected() && cast.getCurrentQueueCount() > 0) updateMiniPlayerIndex(cast.currentItemIndex)
    }

    override fun onBackPressed() {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.host_fragment)
        if (hostFragment != null) {
            // For example, a count of 2 navigates up, while 1 or 0 falls through to the fragment.
            if (hostFragment.childFragmentManager.backStackEntryCount > 1) {
                findNavController(R.id.host_fragment).navigateUp()
            } else {
                // At the root of the navigation stack the visible fragment handles back itself
                val visibleFragment = hostFragment.childFragmentManager.fragments.get(0)
                // Fragments other than HomeFragment and LabelFragment are cast to BaseFragment.
                when (visibleFragment) {
                    is HomeFragment -> visibleFragment.onBackPress()
                    is LabelFragment -> visibleFragment.onBackPress()
                    else -> (visibleFragment as BaseFragment).onBackPress()
                }
            }
        }
    }

    /**
     * Sends toolbar up through the back logic and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun showHomeAd() {
        // homeMainAd is lateinit and is set only here.
        homeMainAd = findViewById(R.id.home_ad)
        loadBannerAd(homeMainAd)
    }

    private val labelsSyncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other broadcast message is ignored.
            if (intent.getStringExtra("broadcastMessage") == "synced") labelViewModel.loadLabels()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(labelsSyncReceiver)
        super.onDestroy()
    }

    private lateinit var homeMainAd: AdView

    companion object {
        /**
         * This companion field is shared by all instances, so the most recent onCreate wins.
         * launchSource throws if no HomeActivity has been created yet.
         */
        lateinit var activityStartFrom: String

        fun launchSource(): String = activityStartFrom
    }
}
