package com.app.queuedetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.player.display.QueueDetailPageFragment
import com.moboapp.ct.R

/**
 * The full-screen casting view (the queue screen opens it on the playing item; extra "position"):
 * hosts QueueDetailPageFragment.
 */
class QueueDetailPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_queue_detail_page)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.queue_detail_container, QueueDetailPageFragment()).commit()
        }
    }
}
