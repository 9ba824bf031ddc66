/*
 * Checks that LabelsSyncService copies labels and cast items from an older SQLite file into the
 * Room database only once, and that it reports each run by local broadcast. oldDatabase writes one
 * label and two items: one with a local path, and one whose json holds a video source and a
 * picture. run starts the service and waits for a new broadcast, then treats either a "notSynced"
 * message or two stored items under the label as done. A second run with the same path must send
 * "notSynced" and leave the data as it was. The After hook closes the database that the component
 * hands out.
 */
package com.app.chromecast.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.REApplication
import com.app.label.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.waitFor
import java.io.File
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LabelsSyncServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as REApplication
    private val database get() = app.appComponent.provide(AppDatabase::class.java)
    /**
     * Synchronized because the receiver appends to it while run's wait reads its size and last
     * entry.
     */
    private val messages = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun close() = database.close()

    /** Room answers off the main thread only. */
    private fun <T> query(block: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit(Callable { block(database) }).get()

    /** The old database with the tables and columns the service reads. */
    private fun oldDatabase(): File {
        // This path reaches the service through the Path extra. mkdirs runs first because
        // openOrCreateDatabase does not create missing parent folders.
        val file = File(Environment.getExternalStorageDirectory(), "anycast/database/old.db")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE Label (id INTEGER PRIMARY KEY, name TEXT, parent_label_id INTEGER, reserved INTEGER)")
            execSQL("CREATE TABLE CastItem (id INTEGER PRIMARY KEY, label INTEGER, title TEXT, description TEXT, " +
                "path TEXT, type INTEGER, source INTEGER, json TEXT, since INTEGER)")
            // Label 7, with parent 0, is the label both CastItem rows point to through their label
            // column.
            execSQL("INSERT INTO Label VALUES (7, 'Trip', 0, 0)")
            execSQL("INSERT INTO CastItem VALUES (1, 7, 'beach.jpg', 'd', '/sdcard/beach.jpg', 0, 1, NULL, 5)")
            execSQL("INSERT INTO CastItem VALUES (2, 7, 'clip', 'v', NULL, 1, 4, " +
                "'{\"type\":\"video\",\"full_picture\":\"http://127.0.0.1/p.jpg\",\"source\":\"http://127.0.0.1/v.mp4\"}', 6)")
            close()
        }
        return file
    }

    private fun run(intent: Intent) {
        val before = messages.size
        Robolectric.buildService(LabelsSyncService::class.java, intent).create().startCommand(0, 1)
        // The size is recorded before starting, so only a message sent by this run ends the wait.
        // When that message is not "notSynced", both items must also be stored under the label.
        waitFor { messages.size > before && (messages.last() == "notSynced" ||
            query { it.daoLabelItem().findByIds(intArrayOf(label()!!.id)) }.size == 2) }
    }

    /**
     * The lookup uses "trip" while the stored name is "Trip", so the test relies on the name match
     * ignoring case; label()!! throws if no label is found.
     */
    private fun label() = query { it.daoLabel().getLabelByName("trip") }

    @Test
    fun importsTheOldLabelsOnce() {
        val file = oldDatabase()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                messages.add(intent.getStringExtra("broadcastMessage")!!)
            }
        }, IntentFilter("Data update"))
        val intent = Intent(app, LabelsSyncService::class.java).setAction("Data update").putExtra("Path", file.path)
        run(intent)
        assertEquals(listOf("synced"), messages)
        val items = query { it.daoLabelItem().findByIds(intArrayOf(label()!!.id)) }.sortedBy { it.itemId }
        // Titles come back without the file extension: "beach.jpg" becomes "beach".
        assertEquals(listOf("beach", "clip"), items.map { it.title })
        assertEquals(listOf("/sdcard/beach.jpg", "http://127.0.0.1/v.mp4"), items.map { it.path })
        // For the item with json, the path is taken from its source and the thumbnail from its
        // full_picture.
        assertEquals("http://127.0.0.1/p.jpg", items[1].primaryThumbnailImagePath)
        // The old file is expected to be gone after the import, which is why the second run finds
        // nothing to read.
        assertFalse(file.exists())

        // The folder is archived: a second run finds no database and imports nothing.
        run(Intent(intent).putExtra("Path", file.path))
        assertEquals(listOf("synced", "notSynced"), messages)
        // There is still just one label and two items, so the second run added no duplicates.
        assertEquals(listOf("Trip"), query { it.daoLabel().getLabels(10, 0) }.map { it.name })
        assertEquals(2, query { it.daoLabelItem().findByIds(intArrayOf(label()!!.id)) }.size)
    }
}
