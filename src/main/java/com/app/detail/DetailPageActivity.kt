/*
 * Hosts the detail screen and keeps its cast mini player in step with the shared CCPlayer.
 * onCreate wires the mini player view and registers this activity as the player's listener.
 * onResume checks the cast connection again each time the screen comes back and shows the mini
 * player only while items are queued or a load is under way.
 */
package com.app.detail

import android.os.Bundle
import app.switchmap.BaseActivity
import app.cast.session.CCPlayer
import app.core.utils.PreferenceStore as LocalCacheManager
import com.google.android.gms.cast.MediaStatus
import com.moboapp.ct.R
import javax.inject.Inject

class DetailPageActivity : BaseActivity() {
    @Inject
    lateinit var cacheManager: LocalCacheManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        initCastController(findViewById(R.id.cast_mini_player))
        CCPlayer.getInstance(this,cacheManager).setCCPlayerListener(this)
        if (CCPlayer.getInstance(this).getCurrentQueueCount() > 0)
            setMiniPlayerVisible(true)

    }

    override fun onResume() {
        super.onResume()

        val player = CCPlayer.getInstance(this)
        if (player.isConnected()){
            CCPlayer.playerCallback = this
            // Buffering and loading count as well, so the mini player appears during a load even
            // while the queue count is still 0.
            if (player.getCurrentQueueCount() > 0 || player.playerState == MediaStatus.PLAYER_STATE_BUFFERING
                || player.playerState == MediaStatus.PLAYER_STATE_LOADING){
                setMiniPlayerVisible(true)
                updateMiniPlayerIndex(player.currentItemIndex)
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
