/*
 * Shows the Cast expanded media controller with a cast route button in its menu; on back, it first
 * opens the home screen when the launching intent carried an origin extra.
 */
package com.app.chromecast.activity

import android.content.Intent
import android.view.Menu
import com.app.home.HomeActivity
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.moboapp.ct.R

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.cast_controller_menu, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    override fun onBackPressed() {
        // Without the extra, nothing is started; with it, the same value goes to the home screen,
        // and super still closes this screen.
        intent.getStringExtra("activityStartFrom")?.let {
            Intent(this, HomeActivity::class.java).apply {
                putExtra("activityStartFrom", it)
                this@ExpandedControlsActivity.startActivity(this)
            }
        }
        super.onBackPressed()
    }
}
