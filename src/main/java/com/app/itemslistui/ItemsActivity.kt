/*
 * Hosts the item list screen inside a navigation host, with cast mini player controls and a banner
 * ad. onCreate registers the activity as the cast player's listener and shows the mini player when
 * the play queue has items. onResume makes the activity the shared playerCallback only while the
 * player is connected, and shows or hides the mini player from the queue and player state.
 * onDestroy clears that callback only if it still points here.
 */
package com.app.itemslistui

import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.cast.MediaStatus
import com.moboapp.ct.R
import app.switchmap.BaseActivity
import app.cast.session.CCPlayer
import app.core.utils.PreferenceStore as LocalCacheManager
import javax.inject.Inject

class ItemsActivity : BaseActivity() {

    @Inject lateinit var cacheManager: LocalCacheManager

    /**
     * The first child of the host fragment must be an ItemsFragment; a missing host or an empty
     * child list throws.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_fragment)
        val fragment = navHostFragment!!.childFragmentManager.fragments[0]
        (fragment as ItemsFragment).onBackPress()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item)
        // init the player controls
        val layout:View = findViewById(R.id.cast_mini_player)
        initCastController(layout)

        // The first player lookup here passes the cache manager, and later lookups in this class
        // pass only the context.
        CCPlayer.getInstance(this, cacheManager).setCCPlayerListener(this)
        // show mini player if you have stuff in play queue
        if (CCPlayer.getInstance(this).getCurrentQueueCount() > 0) {
            setMiniPlayerVisible(true)
        }

        val adView = findViewById<AdView>(R.id.item_activity_main_ad)
        loadBannerAd(adView)
    }

    override fun onResume() {
        super.onResume()
        val cast = CCPlayer.getInstance(this)
        // While disconnected, the mini player is hidden even when items remain queued.
        if (cast.isConnected()) {
            CCPlayer.playerCallback = this
            // keep the mini player while the queue has items or the player is buffering or loading
            if (cast.getCurrentQueueCount() > 0 || cast.playerState == MediaStatus.PLAYER_STATE_BUFFERING
                || cast.playerState == MediaStatus.PLAYER_STATE_LOADING) {
                updateMiniPlayerIndex(cast.currentItemIndex)
                setMiniPlayerVisible(true)
            } else {
                setMiniPlayerVisible(false)
            }
        } else {
            setMiniPlayerVisible(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check leaves in place a callback that another screen set after this one.
        if (CCPlayer.playerCallback === this) {
            CCPlayer.playerCallback = null
        }
    }

    /**
     * Up navigation reuses the back path, so the fragment decides what happens.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
