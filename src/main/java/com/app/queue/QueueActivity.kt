package com.app.queue

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.player.switchmap.QueueFragment
import com.moboapp.ct.R

/**
 * The queue screen (opened by the mini player and the cast notification): hosts QueueFragment.
 */
class QueueActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_queue)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.queue_container, QueueFragment()).commit()
        }
    }
}
