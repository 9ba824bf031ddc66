/*
 * Hosts the bucket item screen, wiring up the cast mini player and a banner ad. onCreate registers
 * this activity with CCPlayer and shows the mini player at once if a queue already exists, then
 * loads the banner. onResume checks the cast connection again on every return. It shows the mini
 * player only while items are queued or a load is buffering or loading.
 */
package com.app.gallery

import android.os.Bundle
import app.switchmap.BaseActivity
import app.cast.session.CCPlayer
import app.core.utils.PreferenceStore as LocalCacheManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.cast.MediaStatus
import com.moboapp.ct.R
import javax.inject.Inject

class BucketItemsActivity : BaseActivity() {
    @Inject
    lateinit var cacheManager: LocalCacheManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bucket_item)
        initCastController(findViewById(R.id.cast_mini_player))
        CCPlayer.getInstance(this,cacheManager).setCCPlayerListener(this)
        if (CCPlayer.getInstance(this).getCurrentQueueCount() > 0)
            setMiniPlayerVisible(true)
        
        val adView : AdView = findViewById(R.id.bucket_item_activity_main_ad)
        loadBannerAd(adView)

    }

    override fun onResume() {
        super.onResume()

        val player = CCPlayer.getInstance(this)
        if (player.isConnected()){
            // The callback is taken over only while connected; when disconnected, it is left as it
            // was.
            CCPlayer.playerCallback = this
            // A queue count of 0 still shows the mini player if the player is buffering or
            // loading.
            if (player.getCurrentQueueCount() > 0 || player.playerState == MediaStatus.PLAYER_STATE_BUFFERING
                || player.playerState == MediaStatus.PLAYER_STATE_LOADING){
                updateMiniPlayerIndex(player.currentItemIndex)
                setMiniPlayerVisible(true)
            }else{
                setMiniPlayerVisible(false)
            }
        }else{
            setMiniPlayerVisible(false)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
