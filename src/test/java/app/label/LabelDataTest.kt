/*
 * Builds the label database, repositories, use cases and both label view models, then checks
 * labels being created, renamed, filled, reordered, paged and deleted. It also opens databases
 * left at older schema versions. open must run first in each test, because it creates the database
 * and assigns every lateinit field; close shuts whatever open opened. Reads and writes run inside
 * the io helper, and results the view models write later are polled with waitFor. A label's json
 * column holds a summary of its items, which the tests parse with JSONObject.
 */
package app.label

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.cache.provider.LabelItemViewModelFactory
import app.cache.provider.LabelViewModelFactory
import app.core.utils.PreferenceStore
import app.label.model.Label
import app.label.model.LabelItem
import app.label.model.LabelStore
import app.label.model.LabelWrapper
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.label.usecase.RenameLabelUseCase
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.label.database.AppDatabase
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.io
import screens.waitFor
import javax.inject.Provider

/** The label data layer, built as AppModule builds it, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class LabelDataTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Given only to the paging source; the ads test turns inline ads on through it.
     */
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    /**
     * Stays null until open runs, so close does nothing in a test that never opened the database.
     * open reassigns it on every call.
     */
    private var db: AppDatabase? = null

    private lateinit var labelRepository: LabelRepository
    private lateinit var labelItemRepository: LabelItemRepository
    private lateinit var addLabelUseCase: AddLabelUseCase
    private lateinit var deleteLabelsUseCase: DeleteLabelsUseCase
    private lateinit var labelViewModel: LabelViewModel
    private lateinit var labelItemViewModel: LabelItemViewModel

    private fun open(): AppDatabase {
        // The file name is the same every time, so the migration test's hand-made file is the one
        // Room opens. The three migrations take a version 2, 3 or 4 file up through version 5.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "AppDb")
            .addMigrations(AppDatabase.MIGRATION_2_3)
            .addMigrations(AppDatabase.MIGRATION_3_4)
            .addMigrations(AppDatabase.MIGRATION_4_5)
            .build()
        db = database
        val labelDao = database.daoLabel()
        val factory = LabelDataSourceFactory(labelPagingSource = LabelPagingSource(labelDao, prefs))
        labelRepository = LabelRepository(labelDao = labelDao, dataSourceFactory = factory)
        labelItemRepository = LabelItemRepository(labelItemDao = database.daoLabelItem())
        addLabelUseCase = AddLabelUseCase(labelRepository, labelItemRepository)
        deleteLabelsUseCase = DeleteLabelsUseCase(labelRepository, labelItemRepository)
        val rename = RenameLabelUseCase(labelRepository)
        // Each factory receives Providers of the objects built above, and its get() result is cast
        // to the model class.
        labelViewModel = LabelViewModelFactory(Provider { labelRepository }, Provider { deleteLabelsUseCase },
            Provider { rename }).get() as LabelViewModel
        labelItemViewModel = LabelItemViewModelFactory(Provider { labelItemRepository }).get() as LabelItemViewModel
        return database
    }

    @After
    fun close() {
        db?.close()
    }

    /**
     * Inserts through the view model, then reads the row back by name, so the returned Label
     * carries the id the database gave it. The !! fails the test if no row was stored.
     */
    private fun label(name: String) = io {
        labelViewModel.insertLabel(Label(name = name))
        labelRepository.labelDao.getLabelByName(name)!!
    }

    /**
     * Only the id-based name, thumbnail and path differ between items; the path is what
     * LabelItem.toItem is later checked to keep.
     */
    private fun item(id: Int) = Item(id, "item$id", null, null, false, null, null, 0, 1, null, null,
        "/thumb/$id", null, "/media/$id.jpg")

    /**
     * The rows are sorted by sequenceId, so the list gives the label's item order.
     */
    private fun itemIds(label: Label) = io { labelItemViewModel.loadLabelItems(label.id) }
        .sortedBy { it.sequenceId }.map { it.itemId }

    /** The stored summary, or null while the label is saved before its items' summary is. */
    private fun summary(label: Label) = io { labelRepository.labelDao.getLabelByName(label.name)!! }.json?.let(::JSONObject)

    @Test
    fun createRenameAndTheFavoritesLabel() {
        open()
        val trip = label("Trip")
        trip.name = "Holiday"
        labelViewModel.updateLabel(trip)
        // Looking up "holiday" finds the label renamed to "Holiday", so name lookups ignore case;
        // the old name then finds nothing.
        waitFor { io { labelRepository.labelDao.getLabelByName("holiday") }?.id == trip.id }
        assertNull(io { labelRepository.labelDao.getLabelByName("Trip") })

        // A favourite spelling is renamed in place and becomes the default label.
        val favourites = label("favourites")
        favourites.name = "Favorites"
        favourites.isDefault = true
        labelViewModel.updateLabel(favourites)
        // getFavoriteLabel resolves to the renamed row once the update has landed.
        waitFor { io { labelViewModel.getFavoriteLabel() }?.id == favourites.id }
        val stored = io { labelRepository.labelDao.getLabelByName("Favorites")!! }
        assertTrue(stored.isDefault)
        // Still two labels, Holiday and Favorites: the rename changed a row in place and added
        // none.
        assertEquals(2, io { labelRepository.labelDao.getLabels(10, 0) }.size)
    }

    @Test
    fun addRemoveItemsAndDeleteLabel() {
        open()
        val a = label("A")
        val b = label("B")
        addLabelUseCase.addItemsInLabel(listOf(item(1), item(2)), a)
        waitFor { itemIds(a) == listOf(1, 2) }
        // Item 2 is in A already: skipped there; the new items follow the label's last ones.
        addLabelUseCase.addItemsInLabelsFromLabelWrapper(listOf(item(2), item(3)),
            listOf(LabelWrapper(false, true, a), LabelWrapper(false, true, b)))
        waitFor { itemIds(a) == listOf(1, 2, 3) && itemIds(b) == listOf(2, 3) }
        // Each summary counts its label's items: 3 for A and 2 for B.
        waitFor { summary(a)?.getInt("count") == 3 && summary(b)?.getInt("count") == 2 }
        val row = io { labelItemViewModel.loadLabelItem(a.id, 3)!! }
        // The item added later gets the larger sequenceId.
        assertTrue(row.sequenceId > io { labelItemViewModel.loadLabelItem(a.id, 2)!! }.sequenceId)
        // toItem rebuilds an Item whose path is the one item(3) was stored with.
        assertEquals("/media/3.jpg", LabelItem.toItem(row)!!.path)

        // Removes item 1 from A only, and A's summary count drops from 3 to 2.
        deleteLabelsUseCase.deleteSpecificLabelItems(a, intArrayOf(1), listOf(item(1)))
        waitFor { itemIds(a) == listOf(2, 3) }
        waitFor { summary(a)?.getInt("count") == 2 }

        labelViewModel.deleteLabel(b)
        // Deleting B removes its row and its items too, so asking for the rows of both ids returns
        // only A's items 2 and 3.
        waitFor { io { labelRepository.labelDao.getLabelByName("B") } == null }
        assertEquals(listOf(2, 3), io { labelItemRepository.getByLabelId(intArrayOf(a.id, b.id)) }.map { it.itemId })
    }

    @Test
    fun pagedListFavoritesFirstWithAdsAndRefresh() {
        open()
        label("b")
        label("a")
        io { labelViewModel.insertLabel(Label(name = "Favorites").apply { isDefault = true }) }
        var list: PagedList<Label>? = null
        labelViewModel.labelsLiveData.observeForever(Observer { list = it })
        // Favorites, marked default, comes first although it was inserted last; b and a follow it.
        waitFor { list?.map { it.name } == listOf("Favorites", "b", "a") }

        label("c")
        // c joins the labels that are not default, giving c, b, a, which is reverse name order.
        waitFor { list?.map { it.name } == listOf("Favorites", "c", "b", "a") }

        prefs.saveBoolean("isInlineAdsEnabled", true)
        labelViewModel.loadLabels()
        // With inline ads on, a reload puts one ad row, marked by TYPE_AD's name in type, at the
        // head: four labels plus the ad make five.
        waitFor { list?.firstOrNull()?.type == Type.TYPE_AD.name && list?.size == 5 }
    }

    @Test
    fun reorderItemsAndTheSummaryFollows() {
        open()
        val label = label("L")
        addLabelUseCase.addItemsInLabel(listOf(item(1), item(2), item(3)), label)
        waitFor { itemIds(label) == listOf(1, 2, 3) }
        var observed: List<Int>? = null
        // Observed without a lifecycle. loadItems publishes the label's rows, first in their
        // stored order 1, 2, 3.
        labelItemViewModel.labelItemsList.observeForever { rows -> observed = rows?.map { it.itemId } }
        labelItemViewModel.loadItems(label)
        waitFor { observed == listOf(1, 2, 3) }

        // Index i becomes the sequence id of item id: item 3 gets 0, item 2 gets 1 and item 1 gets
        // 2, so the observed order flips.
        listOf(3, 2, 1).forEachIndexed { i, id -> io { labelItemViewModel.updateSequenceId(i, label.id, id) } }
        waitFor { observed == listOf(3, 2, 1) }
        // What UpdateLabelJsonAction does for each label of the list.
        io {
            LabelStore.updateLabelItems(label, labelItemViewModel.loadLabelItems(label.id))
            labelViewModel.setLabels(listOf(label, Label().apply { type = Type.TYPE_AD.name }))
        }
        val preview = summary(label)!!.getJSONArray("items")
        // The summary's items follow the new order 3, 2, 1.
        assertEquals(listOf(3, 2, 1), (0 until preview.length()).map { preview.getJSONObject(it).getInt("id") })
        // setLabels stored only the real label; the ad entry added no row.
        assertEquals(1, io { labelRepository.labelDao.getLabels(10, 0) }.size)
    }

    @Test
    fun olderVersionsOpenAfterMigrationWithTheirRows() {
        // The LabelItem columns every old version shares; version 3 adds sequence_id and version 4
        // adds favorite.
        val itemColumns = "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelId` INTEGER, `itemId` INTEGER NOT NULL, " +
            "`type` INTEGER, `source` INTEGER, `source_id` TEXT, `json` TEXT, `title` TEXT, `description` TEXT, " +
            "`primaryThumbnailImagePath` TEXT, `secondaryThumbnailImagePath` TEXT, `path` TEXT, `since` INTEGER"
        // Each pass rebuilds the database file from nothing at one old version.
        for (version in 2..4) {
            val file = app.getDatabasePath("AppDb")
            file.parentFile!!.mkdirs()
            // Removes the previous pass's file, so each schema starts empty.
            SQLiteDatabase.deleteDatabase(file)
            SQLiteDatabase.openOrCreateDatabase(file, null).apply {
                execSQL("CREATE TABLE `Label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, " +
                    "`name_lower_case` TEXT, `reserved` INTEGER, `parent_label_id` INTEGER, `json` TEXT)")
                execSQL("CREATE TABLE `LabelItem` ($itemColumns" +
                    (if (version >= 3) ", `sequence_id` INTEGER NOT NULL" else "") +
                    (if (version >= 4) ", `favorite` INTEGER NOT NULL" else "") + ")")
                execSQL("CREATE UNIQUE INDEX `index_LabelItem_labelId_itemId` ON `LabelItem` (`labelId`, `itemId`)")
                // One label, id 7 named Old, and item 42 at path /old. Sequence 5 and favorite 1
                // are written only where the version has those columns.
                execSQL("INSERT INTO Label (id, name) VALUES (7, 'Old')")
                execSQL("INSERT INTO LabelItem (labelId, itemId, path" + (if (version >= 3) ", sequence_id" else "") +
                    (if (version >= 4) ", favorite" else "") + ") VALUES (7, 42, '/old'" +
                    (if (version >= 3) ", 5" else "") + (if (version >= 4) ", 1" else "") + ")")
                // Stamps the schema version Room reads to choose which migrations to run.
                setVersion(version)
                close()
            }
            open()
            // Found by "old" although it was stored as Old.
            val old = io { labelRepository.labelDao.getLabelByName("old")!! }
            assertEquals(7, old.id)
            val row = io { labelItemRepository.getByLabelId(intArrayOf(7)) }.single()
            assertEquals("/old", row.path)
            // A version 2 row had no sequence and reads -1 after migration; later versions keep 5.
            assertEquals(if (version >= 3) 5 else -1, row.sequenceId)
            // favorite is true only where the version 4 row stored 1.
            assertEquals(version >= 4, row.favorite)
            // Closes the database so the next pass can delete and recreate the file.
            close()
        }
    }
}
