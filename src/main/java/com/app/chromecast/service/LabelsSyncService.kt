/*
 * Copies labels and their cast items from a SQLite file, whose path comes in the intent's "Path"
 * extra, into the Room database "AppDb". onHandleIntent opens the file through openDataBase and
 * reads every Label row. For each row it matches or creates a Room label by name, reads that
 * label's CastItem rows into Item objects and hands them to addLabelUseCase. After both databases
 * close, it moves the external "anycast/database" folder to "anycast/archive". Only if that move
 * succeeds does it rebroadcast the incoming intent marked "synced".
 */
package com.app.chromecast.service

import android.app.IntentService
import android.content.Intent
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import app.analytics.KeyTypeLogger as UniversalEventUseCase
import com.app.core.model.FacebookPost
import com.app.core.model.Item
import app.core.utils.FileUtil
import app.core.utils.Logger
import com.app.label.database.AppDatabase
import app.label.model.Label
import app.label.usecase.AddLabelUseCase
import com.google.gson.Gson
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject

class LabelsSyncService : IntentService("labelservice") {

    /**
     * Set only by openDataBase; onHandleIntent touches it only after openDataBase returns
     * non-null, since reading it unset would throw.
     */
    lateinit var database: SQLiteDatabase
    @Inject lateinit var addLabelUseCase: AddLabelUseCase
    @Inject lateinit var universalEventUseCase: UniversalEventUseCase
    /**
     * Holds the result of the last folder rename; each handled intent overwrites it.
     */
    var isRenamedSuccessful = false

    /**
     * Returns the opened read-write database. On SQLException it instead returns null, after
     * broadcasting "notSynced" with the exception message and logging label_sync_failed. The
     * broadcast is sent synchronously, so receivers run before this returns.
     */
    fun openDataBase(path: String): SQLiteDatabase? {
        try {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)
        } catch (ex: SQLException) {
            ex.printStackTrace()
            val localIntent = Intent()
            localIntent.action = "Data update"
            localIntent.putExtra(
                "broadcastMessage",
                "notSynced"
            )
            localIntent.putExtra("Exception", ex.message)
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcastSync(localIntent)
            universalEventUseCase.logEvent("label_sync_failed")
            return null
        }
        return database
    }

    override fun onCreate() {
        // Injection comes before super.onCreate so both use cases are set before any intent
        // reaches onHandleIntent.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // Both the intent and its "Path" extra are required; a missing one throws here instead of
        // broadcasting "notSynced".
        val opened = openDataBase(intent!!.getStringExtra("Path")!!)
        if (opened != null) {
            universalEventUseCase.logEvent("label_sync_started")
            val db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "AppDb"
            )
                .build()
            val labels = arrayListOf<Label>()
            if (database.isOpen) {
                val cursor =
                    database.rawQuery("SELECT * FROM Label", null)
                // Each row becomes a Label keeping the old id, name, parent id and reserved value;
                // the old id is used only to find that label's items below.
                if (cursor.moveToFirst()) {
                    do {
                        val label = Label()
                        label.id = cursor.getInt(cursor.getColumnIndex("id"))
                        label.name = cursor.getString(cursor.getColumnIndex("name"))
                        label.parentLabelId =
                            cursor.getInt(cursor.getColumnIndex("parent_label_id"))
                        label.reserved =
                            cursor.getInt(
                                cursor.getColumnIndex("reserved")
                            )
                        labels.add(label)
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }

            Logger.info("DATA1", "Start: found labels(" + labels.size + ")")
            labels.forEach { oldLabel ->
                //Create label
                var newLabel: Label? =
                    db.daoLabel().getLabelByName(oldLabel.name!!)
                if (newLabel == null) {
                    // Only name, labelFlag and reserved are copied, and labelFlag was never read
                    // from the cursor, so it keeps whatever Label() starts with. Reading back by
                    // name returns the row with its Room-assigned id.
                    var label = Label()
                    label.name = oldLabel.name
                    label.labelFlag = oldLabel.labelFlag
                    label.reserved = oldLabel.reserved
                    db.daoLabel().insert(label)
                    newLabel =
                        db.daoLabel().getLabelByName(oldLabel.name!!)
                            ?: throw NullPointerException()
                }
                //add items to the label
                val id = oldLabel.id

                val items: ArrayList<Item> = arrayListOf()
                // Selects the items whose label column equals the old label id, e.g. id 3 gives
                // "where label = 3".
                val cursor = database.rawQuery(
                    "SELECT * FROM CastItem where label = " + id,
                    null
                )
                if (cursor.moveToFirst())
                    do {
                        val fileSource =
                            cursor.getInt(cursor.getColumnIndex("source"))
                        val json = cursor.getString(cursor.getColumnIndex("json"))

                        var path: String? = ""
                        var url: String? = ""

                        // Source 1 uses the path column as both path and thumbnail url. Source 4
                        // parses the json column, and a parse failure leaves the post null so both
                        // strings stay empty. Any other source also keeps both empty.
                        when (fileSource) {
                            1 -> {
                                path =
                                    cursor.getString(cursor.getColumnIndex("path"))
                                url = path
                            }
                            4 -> {
                                var facebookPost: FacebookPost? = null
                                try {
                                    facebookPost = Gson()
                                        .fromJson(json, FacebookPost::class.java)
                                } catch (e: Exception) {
                                }
                                when (facebookPost?.type) {
                                    "photo" -> {
                                        // When full_picture is null, url falls back to path, which
                                        // is still "" at this point.
                                        url = facebookPost?.full_picture ?: path
                                        path = url
                                    }
                                    "video" -> {
                                        url = facebookPost?.full_picture ?: path
                                        // For a video the thumbnail is the picture while the
                                        // playable path is the post's source.
                                        path = facebookPost?.source
                                    }
                                }
                            }
                        }

                        // The title loses its extension to form the name. sourceId reads the same
                        // "source" column as a string, so source 4 gives sourceId "4".
                        val item = Item(
                            id = cursor.getInt(cursor.getColumnIndex("id")),
                            name = FileUtil.stripExtension(
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        "title"
                                    )
                                )
                            ),
                            description = cursor.getString(
                                cursor.getColumnIndex(
                                    "description"
                                )
                            ),
                            path = path,
                            key = null, title = null, favorite = false, bucket = null, duration = null,
                            primaryThumbnailImagePath = url,
                            secondaryThumbnailImagePath = url,
                            type = cursor.getInt(
                                cursor.getColumnIndex(
                                    "type"
                                )
                            ),
                            source = fileSource,
                            json = json,
                            sourceId = cursor.getString(
                                cursor.getColumnIndex(
                                    "source"
                                )
                            ),
                            since = cursor.getLong(cursor.getColumnIndex("since"))

                        )
                        items.add(item)
                    } while (cursor.moveToNext())
                cursor.close()
                // Items are added one label at a time; a label with no rows still gets a call with
                // an empty list.
                addLabelUseCase.addItemsInLabel(items, newLabel)

                Logger.info(
                    "DATA1",
                    "name: ${oldLabel.name} has items: ${items.size}"
                )
            }
            Logger.info("DATA1", "End")
            if (database.isOpen) {
                if (database.isOpen) {
                    database.close()
                }
            }
            // Both databases are closed before the folder holding the source file is moved.
            db.close()
            val pathDB =
                Environment.getExternalStorageDirectory().absolutePath + "/anycast/database/"
            val databaseDir = File(pathDB)
            val archivePath =
                Environment.getExternalStorageDirectory().absolutePath + "/anycast/archive"
            val to = File(archivePath)
            // Success is reported only when the folder moves; if the rename fails, no broadcast or
            // finished event follows, even though the items were already added.
            isRenamedSuccessful = databaseDir.renameTo(to)
            if (isRenamedSuccessful) {
                // The incoming intent, with its "Path" extra and original action, is reused as the
                // broadcast; only the message extra is added.
                intent.putExtra(
                    "broadcastMessage",
                    "synced"
                )
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(intent)
                universalEventUseCase.logEvent("label_sync_finished")
            }
        }
    }
}
