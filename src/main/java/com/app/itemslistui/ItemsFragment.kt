/*
 * Shows the contents of one collection, either a label or a gallery grouping such as an album,
 * artist, genre or playlist, chosen by the "type" extra in the hosting activity's intent.
 * onCreateView builds the views and a one-column list backed by ItemAdapter. When onResult reports
 * permission value 1, initData fetches activity-scoped view models and then takes one of two
 * paths: it loads the label's items into a draggable LabelItemsAdapter, or it builds a gallery
 * query and observes its results. Taps, long presses and popup menus flow through
 * ItemActionListener into ItemStateViewModel, whose selection drives a contextual action mode for
 * sharing, labelling or deleting. Most handlers read view models assigned only in initData;
 * onBackPress is the only one that checks whether itemStateModel is initialized.
 */
package com.app.itemslistui

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.actions.insertLabel
import app.cast.session.CCPlayer
import app.player.state.DeviceListViewModel as CastViewModel
import adapter.ItemAdapter
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import app.gallery.mapping.GalleryQueries
import app.gallery.mapping.GalleryQuery as Query
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
import app.share.ShareHelper
import app.core.utils.ImageUtil
import app.core.utils.ItemUtil
import app.core.utils.LayoutManagerFactory
import viewholder.BaseViewHolder
import viewholder.AdapterCallbacks
import listener.ActionListener
import listener.Matcher
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.di.Injectable
import com.app.home.HomeFragment
import app.draganddrop.ViewHolderSelectionListener as OnStartDragListener
import com.app.firebase.InterstitialAdManager
import app.provider2.GalleryViewModel
import app.actions.ItemStateViewModel
import app.actions.AppBarOffsetListener
import app.actions.SelectionTitleObserver
import app.label.action.LabelItemsAdapter
import app.action.LabelWrapperListAdapter
import app.label.dialog.DeleteLabelDialog
import app.label.dialog.LabelBottomSheetDialog
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelItem
import app.draganddrop.LabelItemTouchHelperCallback
import app.label.model.LabelWrapper
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.common.util.PopupUtil
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_items.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's view-holder source and binder, the label adapter's click listener, the
 * drag starter and the label bottom sheet's listener, so several callbacks below come from those
 * collaborators rather than from the fragment lifecycle.
 */
class ItemsFragment : PlayerFragment(), Injectable, AdapterCallbacks, LabelItemsAdapter.LabelClickListener, OnStartDragListener, LabelBottomSheetDialog.LabelBottomSheetListener {

    @Inject
    lateinit var viewHolderFactory: ViewHolderFactory

    @Inject
    lateinit var queryFactory: QueryFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var layoutManagerFactory: LayoutManagerFactory

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var deleteLabelsUseCase: DeleteLabelsUseCase

    @Inject
    lateinit var addLabelUseCase: AddLabelUseCase

    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var labelItemViewModel: LabelItemViewModel
    private lateinit var castViewModel: CastViewModel
    private lateinit var recyclerView: RecyclerView
    internal lateinit var recyclerViewCard: MaterialCardView
    internal lateinit var itemPagedListAdapter: ItemAdapter
    /**
     * Stays null until the label items observer first fires; onPause uses this null to skip saving
     * order on non-label screens.
     */
    private var labelListAdapter: LabelItemsAdapter? = null
    private lateinit var containerStoragePermission: View
    internal lateinit var noItemFound: View
    private lateinit var parentView: View
    /**
     * Fixed type handed to the initial ItemAdapter; label screens later swap that adapter out.
     */
    private var itemListAdapterType =
            Type.GALLERY_AUDIO_PLAYLIST_SONGS
    /**
     * One instance is shared by every view holder and the label adapter, so all rows report to the
     * same selection state.
     */
    private var itemActionListener = ItemActionListener()
    internal lateinit var toolbar: Toolbar
    private var item: Item? = null
    internal var label: Label? = null
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var itemType: Type
    private lateinit var query: Query
    /**
     * Holds the label's rows, including any ad rows, and is replaced on each emission of the label
     * items observer; openLabelItem requires it to be non-null.
     */
    private var labelItemsList: ArrayList<Item>? = null
    private lateinit var noMusicTitle: TextView
    private lateinit var noMusicSubtitle: TextView
    /**
     * Set just before opening the detail screen so the next onResume skips the permission check;
     * onResume clears it again.
     */
    private var isFromNextActivity = false
    private val shareHelper = ShareHelper()
    internal lateinit var itemStateModel: ItemStateViewModel
    private var labelSheetDialog: LabelBottomSheetDialog? = null
    private var labelItemTouchHelper: ItemTouchHelper? = null
    internal var actionMode: ActionMode? = null
    internal var selectedItems: List<Item> = mutableListOf<Item>()
    internal var labelWrapperList = mutableListOf<LabelWrapper>()
    private var baseViewHolder: BaseViewHolder? = null
    internal lateinit var labelViewModel: LabelViewModel
    private var labelWrapperListAdapter: LabelWrapperListAdapter? = null
    private var selectedWrapperList: List<LabelWrapper> = mutableListOf<LabelWrapper>()
    internal var labelsList = mutableListOf<Label>()
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings; the background
     * writes below all switch to the IO dispatcher from this Main-based scope.
     */
    private val job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    private lateinit var noItemFoundImage: ImageView
    private var showInlineAds: Boolean = false
    internal val actionModeCallbacks = SelectionActionModeCallback()

    override fun createViewHolder(
            viewType: Int
    ): BaseViewHolder {
        // viewType is treated as an ordinal of Type, so view type 0 maps to the first Type
        // constant; an ordinal outside the enum's range throws.
        val type = Type.values()[viewType]
        // Keeps a reference to the most recently created holder, which is overwritten on every
        // call.
        baseViewHolder = viewHolderFactory.createViewHolder(type, context!!, itemActionListener)
        return baseViewHolder!!
    }

    internal inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Forces each menu entry into the action bar, and shows delete only when this screen
            // lists a label's items.
            for (i in 0 until menu!!.size()) {
                menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                val item = menu.findItem(R.id.menu_delete)
                item?.isVisible = (itemType === Type.LABEL)
            }
            // Returning false tells the framework that the menu was not changed here.
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning true lets the action mode start once the selection menu is inflated into
            // it.
            return true.also {
                mode?.menuInflater?.inflate(R.menu.items_selection_menu, menu)
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Closing the mode by any route resets the shared selection state to UNSELECTED, which
            // keeps the state in step with what the user sees.
            itemStateModel.selectionState.value = SelectionState.UNSELECTED
        }

        /**
         * Only cancel reports the click as handled; share, add and delete fall through and return
         * false.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.menu_share -> {
                    val isLabel = itemType == Type.LABEL
                    // Sharing needs at least one selected item. The "filter_type" analytics value
                    // comes only from the first selected item, and isLabel tells the helper
                    // whether the items come from a label.
                    if (itemStateModel.selectedItems.size > 0) {
                        val items = itemStateModel.selectedItems
                        shareHelper.shareItems(activity!!, items, shareEventUseCase, mapOf(
                                "page" to ItemsFragment::class.java.simpleName,
                                "from" to "Bottom Sheet",
                                "count" to items.size.toString(),
                                "filter_type" to ItemUtil.mapItemType(items[0]).name),
                                isLabel)
                    } else
                        Toast.makeText(context, "There is nothing selected to share!", Toast.LENGTH_SHORT).show()
                }
                R.id.menu_add -> {
                    // Opens the label picker with the current wrappers; the wrappers' currentState
                    // flags are cleared again in onCancel or onLabelsApplied.
                    showLabelBottomSheet(labelWrapperList)
                    addToLabelEventUseCase.trackAddLabel(labelWrapperList, HomeFragment::class.java.simpleName, "Bottom Sheet")
                }
                R.id.menu_delete -> {
                    deleteSelectedItems()
                }
                R.id.menu_cancel -> {
                    itemStateModel.selectionState.value = SelectionState.UNSELECTED
                    return true
                }

            }
            return false
        }
    }

    override fun onBackPress() {
        // While a selection is active, the first back press only clears it. The isInitialized
        // check covers back presses before permission was granted, when initData has not yet run.
        if (::itemStateModel.isInitialized && itemStateModel.selectionState.value == SelectionState.SELECTED && actionMode != null) {
            itemStateModel.selectionState.value = SelectionState.UNSELECTED
        } else {
            activity!!.finish()
        }
    }

    private fun deleteSelectedItems() {
        // The selected items must be non-null here; this is reached from the delete entry while
        // items are selected.
        val items = itemStateModel.selectedItemsLiveData.value!!
        var deletePopUpDialog = DeleteLabelDialog(items, deleteLabelEventUseCase)

        deletePopUpDialog.listener = object : DeleteLabelDialog.DeleteListener {
            override fun onCancel(dialogDelete: DeleteLabelDialog) {
                deletePopUpDialog.dismiss()
            }

            override fun onConfirm(dialogDelete: DeleteLabelDialog) {
                // Builds the id array from the current selection; for example, selected items with
                // ids 4 and 9 produce [4, 9], which is passed along with the current label and the
                // selected items themselves.
                val list: ArrayList<Int> = ArrayList()
                val selectedList = itemStateModel.selectedItemsLiveData.value!!
                for (i in 0 until selectedList.size) {
                    list.add(selectedList[i].id)
                }
                deleteLabelsUseCase.deleteSpecificLabelItems(label!!, list.toIntArray(), itemStateModel.selectedItemsLiveData.value!!)
                // Clears the selection only after the delete request has been issued, so the call
                // above still sees the selected items.
                itemStateModel.selectionState.value = SelectionState.UNSELECTED
                deletePopUpDialog.dismiss()
            }
        }
        // With cancel disabled, the dialog closes only through onCancel or onConfirm.
        deletePopUpDialog.isCancelable = false
        deletePopUpDialog.show(activity!!.supportFragmentManager, getString(R.string.delete_dialog_tag))
    }

    override fun onCancel() {
        // Clears currentState on every wrapper so the next bottom sheet opens with nothing
        // checked.
        resetLabelWrapperList(labelWrapperList)
    }

    /**
     * Takes no arguments and is separate from the lifecycle onCreate; it opens a dialog that can
     * close only through the listener below.
     */
    override fun onCreate() {
        var createLabelDialog = LabelCreateDialog(addLabelEventUseCase)
        createLabelDialog.listener = LabelCreateListenerImpl()

        createLabelDialog.isCancelable = false
        createLabelDialog.show(activity!!.supportFragmentManager, "create_label")
    }

    inner class LabelCreateListenerImpl : LabelCreateDialog.PlaylistDialogListener {
        override fun onCancel(dialog: LabelCreateDialog) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
            // The new label's name is read from the "Name" entry of the dialog's bundle.
            val label = Label(name = data.getString("Name"))
            // The insert runs on the IO dispatcher, and the dialog is dismissed right away without
            // waiting for it to finish.
            uiScope.launch(Dispatchers.IO) {
                insertLabel(this@ItemsFragment, label)
            }
            dialog.dismiss()
        }
    }

    inner class ItemActionListener : ActionListener, Matcher {
        override fun onAction(item: Item?, type: Type, actionType: ActionType, view: View) {
            when (actionType) {
                ActionType.CLICK -> {
                    // During selection, a click adds the row to the selection instead of opening
                    // it. Outside selection, song rows open the detail page with this screen's
                    // query and the row's index, label rows open through openLabelItem, and other
                    // types do nothing.
                    if (itemStateModel.selectionState.value == SelectionState.SELECTED) {
                        itemStateModel.addItem(item!!)
                    } else if (type == Type.GALLERY_AUDIO_SONG) {
                        val bundle = DetailPageFragment.createBundleForItem(item!!, itemType, query, item.indexInList)
                        val intent = Intent(activity, DetailPageActivity::class.java)
                        intent.putExtras(bundle)
                        // Requests the interstitial and sets the resume flag before the detail
                        // activity starts.
                        interstitialAdManager.showAd()
                        isFromNextActivity = true
                        startActivity(intent)
                    } else if (type == Type.LABEL) {
                        openLabelItem(item!!)
                    }

                }

                ActionType.ADD -> {
                    itemStateModel.addItem(item!!)
                }
                ActionType.REMOVE -> {
                    itemStateModel.removeItem(item!!)
                }

                ActionType.LONG_PRESS -> {
                    // A long press enters selection mode and adds the pressed row as its first
                    // member.
                    itemStateModel.selectionState.value = SelectionState.SELECTED
                    itemStateModel.addItem(item!!)
                    longPressEventUseCase.logLongPress(ItemsFragment::class.java.simpleName, Type.GALLERY_AUDIO_SONG.name, Bundle())

                }
                else -> {
                }
            }
            if (type == Type.LABEL) {
                // Copies the current selection into LabelItemsAdapter's class-level field so that
                // label rows can reflect it.
                LabelItemsAdapter.selectedItems = itemStateModel.selectedItemsLiveData.value
            }
        }

        override fun matches(value: Any?): Boolean {
            // value must be an Item, or the cast throws. Rows match by id, so a different Item
            // instance with an equal id counts as selected.
            val item = value as Item
            return itemStateModel.selectedItems.find { it.id == item.id } != null
        }

        override fun onMoreButtonClick(item: Item?, view: View, type: Type) {
            val itemType = ItemUtil.mapItemType(item!!)
            val callBackListener = object : PopupUtil.PopupCallBackListener {
                override fun onPopupItemSelected(itemId: Int, item: Item?, type: Type) {
                    when (itemId) {
                        // Each popup choice acts on that one item: share sends a single-item list,
                        // open goes through openLabelItem, delete does nothing, and any other id
                        // goes to handleAction. An interstitial is requested after every choice.
                        R.id.share -> shareHelper.shareItems(activity!!, mutableListOf(item) as MutableList<Item>, shareEventUseCase, mapOf(
                                "page" to ItemsFragment::class.java.simpleName,
                                "from" to "Popup Menu",
                                "count" to "1",
                                "filter_type" to ItemUtil.mapItemType(item!!).name))
                        R.id.open -> openLabelItem(item!!)
                        R.id.delete -> {
                        } else -> {
                        handleAction(itemId, item!!, ItemUtil.mapItemType(item))
                    }
                    }
                    interstitialAdManager.showAd()
                }
            }
            // The current playback queue count is passed to the popup.
            val queueCount = CCPlayer.getInstance(context).getCurrentQueueCount()
            // Runs onPopupMenuShow before the popup appears.
            onPopupMenuShow()
            PopupUtil.showPopupMenu(view, itemType, item, callBackListener, queueCount)
        }
    }

    override fun onViewHolderSelected(viewHolder: RecyclerView.ViewHolder) {
        // Does nothing until a label screen has attached a touch helper, so drags start only on
        // label lists.
        labelItemTouchHelper?.startDrag(viewHolder)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_common_chromecast, menu)
        // Wires the inflated route item as the Cast button.
        CastButtonFactory.setUpMediaRouteButton(activity, menu, R.id.media_route_menu_item)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        parentView = inflater.inflate(R.layout.fragment_items, container, false)

        // The toolbar becomes the activity's action bar with an up arrow, and the app bar's offset
        // changes go to AppBarOffsetListener.
        toolbar = parentView.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val appBarLayout: AppBarLayout = parentView.findViewById(R.id.app_bar)
        val offsetListener = AppBarOffsetListener(this)
        appBarLayout.addOnOffsetChangedListener(offsetListener)
        setHasOptionsMenu(true)

        // The "type" extra is required; without it, or without any extras, the !! throws while the
        // view is being created.
        itemType = activity!!.intent.extras?.getParcelable("type")!!
        containerStoragePermission = parentView.findViewById(R.id.storage_permission_container)
        noMusicTitle = parentView.findViewById(R.id.no_music_title)
        noMusicSubtitle = parentView.findViewById(R.id.no_music_subtitle)
        noItemFoundImage = parentView.findViewById(R.id.no_music_item_icon)
        // Label screens swap the empty-state icon and its background for label artwork.
        if (itemType == Type.LABEL) {
            noItemFoundImage.setImageResource(R.drawable.ic_label_colored)
            noItemFoundImage.setBackgroundResource(R.drawable.background_ic_label_colored)
        }
        collapsingToolbarLayout = parentView.findViewById(R.id.collapsible_toolbar)
        noItemFound = parentView.findViewById(R.id.empty_tracks_container)
        recyclerView = parentView.findViewById(R.id.recycler_view_songs)
        recyclerViewCard = parentView.findViewById(R.id.recycler_view_card)

        // A span count of 1 lays the grid out as a single column.
        recyclerView.layoutManager = GridLayoutManager(activity, 1)
        // Starts with an ItemAdapter that uses this fragment for holder creation and binding;
        // label screens replace it once their data arrives.
        itemPagedListAdapter = ItemAdapter(itemListAdapterType, this)
        recyclerView.adapter = itemPagedListAdapter

        pageEventUseCase.logPageFrom(ItemsFragment::class.java.simpleName, itemType.name, Bundle())

        return parentView
    }

    override fun bindViewHolder(holder: BaseViewHolder, item: Item?, position: Int) {
        // Passes the current selection so each holder can draw its selected state; this requires
        // initData to have run.
        holder.onBind(item, position, itemStateModel.selectedItemsLiveData.value)


    }

    override fun onLabelsApplied(labelWrappersList: List<LabelWrapper>, isFromLabels: Boolean) {

        // An empty choice returns without clearing the wrappers' checked state.
        if (labelWrappersList.isEmpty()) return
        selectedWrapperList = labelWrappersList
        uiScope.launch(Dispatchers.IO) {
            // selectedItems is read when the coroutine runs on IO, not at the moment this callback
            // is invoked.
            addLabelUseCase.addItemsInLabelsFromLabelWrapper(itemStateModel.selectedItems, selectedWrapperList)
        }

        resetLabelWrapperList(labelWrapperList)

    }

    override fun onResume() {
        super.onResume()
        // Permission is rechecked on every resume except the first one after returning from the
        // detail screen.
        if (!isFromNextActivity) {
            checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        isFromNextActivity = false
    }

    override fun onPause() {
        super.onPause()
        val labelList = labelListAdapter?.items
        if (labelList != null) {
            // Persists order by position. For example, rows with ids 7 and 3 result in
            // updateSequenceId(0, labelId, 7) and updateSequenceId(1, labelId, 3), each in its own
            // IO coroutine, so the writes have no fixed order among themselves.
            for (i in 0 until labelList.size) {
                val id = labelList[i].id
                // Stores the current position of each label item as its sequence.
                uiScope.launch(Dispatchers.IO) {
                    labelItemViewModel.updateSequenceId(i, label!!.id, id)
                }
            }
        }
    }

    /**
     * Changes the given wrappers in place; the list's size and order stay the same.
     */
    private fun resetLabelWrapperList(wrappers: MutableList<LabelWrapper>) {

        wrappers.iterator().forEach {
            it.currentState = false
        }
    }


    private fun showLabelBottomSheet(labelWrapperList: MutableList<LabelWrapper>) {

        // Sets the bottom sheet's class-level label list to a list holding only this screen's
        // label before the sheet is built.
        LabelBottomSheetDialog.listOfLabel = mutableListOf(label) as MutableList<Label>

        labelSheetDialog = LabelBottomSheetDialog(
                this.context!!, R.style.BottomSheetDialogTheme, this, (itemType === Type.LABEL), addLabelEventUseCase
        )
        // Hands the wrappers to the sheet and makes it non-cancelable before the final show()
        // call.
        labelSheetDialog?.show(labelWrapperList)
        labelSheetDialog?.setCancelable(false)
        labelSheetDialog?.show()
    }

    override fun onResult(requestCode: Int, permissions: Array<String>, permissionGranted: Boolean, permissionDeniedMode: Int) {
        // Only permissionDeniedMode is used. Value 1 stores the status, runs initData and reveals
        // the content; values 0, 2, 3 and 4 pass through to showPermissionView, and any other
        // value leaves the screen unchanged.
        when (permissionDeniedMode) {
            0 -> showPermissionView(0)
            // 1: the permission has been granted
            1 -> {
                localCacheManager.saveInt("permission_status", 1)
                initData()
                songs_mainView.visibility = View.VISIBLE
                containerStoragePermission.visibility = View.GONE
            }
            2 -> showPermissionView(2)
            3 -> showPermissionView(3)
            4 -> showPermissionView(4)
        }
    }

    private fun initData() {
        // Each view model is scoped to the activity, so other fragments in the same activity get
        // these same instances.
        labelItemViewModel =
                ViewModelProviders.of(activity!!, viewModelFactory).get(LabelItemViewModel::class.java)
        itemStateModel =
                ViewModelProviders.of(activity!!, viewModelFactory).get(ItemStateViewModel::class.java)
        labelViewModel =
                ViewModelProviders.of(activity!!, viewModelFactory).get(LabelViewModel::class.java)
        galleryViewModel =
                ViewModelProviders.of(activity!!, viewModelFactory).get(GalleryViewModel::class.java)

        when (itemType) {
            Type.LABEL -> {
                collapsingToolbarLayout.setBackgroundResource(R.drawable.background_ic_label_colored_big)
                labelItemsList = ArrayList()
                // Starts from the parcelled label, then overwrites its name, id and json with
                // separate extras; if the extras are missing, the !! on the id throws.
                label = activity!!.intent.extras?.getParcelable("labelItem")
                label?.name = activity!!.intent.extras?.getString("labelName")
                label?.id = activity!!.intent.extras?.getInt("labelId")!!
                label?.json = activity!!.intent.extras?.getString("json")

                // Loads the label's items and titles the toolbar with the label's name.
                toolbar.title = label?.name
                labelItemViewModel.loadItems(label)
                // The label's items, in the label's order, fill the list; a row's handle drags it.
                labelItemViewModel.labelItemsList.observe(this) { labelItems ->
                    labelItemsList = labelItems.mapNotNullTo(ArrayList()) { LabelItem.toItem(it) }
                    labelListAdapter = LabelItemsAdapter(labelItemsList!!, itemActionListener, this, this)
                    recyclerView.adapter = labelListAdapter
                    // Detaching the previous helper first keeps at most one drag helper attached
                    // when the observer fires again.
                    labelItemTouchHelper?.attachToRecyclerView(null)
                    labelItemTouchHelper = ItemTouchHelper(LabelItemTouchHelperCallback(labelListAdapter))
                    labelItemTouchHelper?.attachToRecyclerView(recyclerView)
                }
            }
            else -> {
                // The "item" extra is required here, because its id, turned into a string, keys
                // the gallery query.
                item = activity!!.intent.extras?.getParcelable("item")
                toolbar.title = item?.name
                val query =
                        queryFactory.createQuery(item!!.id.toString(), itemType)
                // A null query makes initData return early, so the labels, cast and selection
                // observers at the end are never registered for that screen.
                if (query != null) {
                    this.query = query
                    this.query.type = itemType
                    // Inline ads are always off here: the flag is set to false and then copied
                    // into the query.
                    this@ItemsFragment.showInlineAds = false
                    this.query.isInlineAdsEnabled = showInlineAds
                    galleryViewModel.load(this.query)
                    galleryViewModel.itemList.observe(this, GalleryItemsObserver(this))

                    when (itemType) {

                        Type.GALLERY_AUDIO_ALBUM_SONGS -> {
                            val albumArtUri = Uri.parse("content://media/external/audio/albumart")
                            val albumArtUriAtItem = ContentUris.withAppendedId(albumArtUri, item?.id!!.toLong())
                            ImageUtil.loadImage(parentView.context, albumArtUriAtItem.toString(), toolbar_image,
                                    R.drawable.placeholder_items_fragment)
                        }
                        Type.GALLERY_AUDIO_ARTIST_SONGS -> {
                            // For artists, the thumbnail path is parsed as the numeric id; a path
                            // that is not numeric throws NumberFormatException.
                            val albumArtUriAtItem = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), item?.primaryThumbnailImagePath!!.toLong())
                            ImageUtil.loadImage(parentView.context, albumArtUriAtItem, toolbar_image,
                                    R.drawable.placeholder_items_fragment)
                        }
                        Type.GALLERY_AUDIO_GENRE_SONGS -> {
                            ImageUtil.loadImage(parentView.context, R.drawable.background_ic_label_colored_big, toolbar_image,
                                    R.drawable.placeholder_items_fragment)
                        }
                        Type.GALLERY_AUDIO_PLAYLIST_SONGS -> {
                            // A blank playlist thumbnail path is looked up and stored on the item,
                            // and an image is loaded only when the resulting path is not blank.
                            if (item?.primaryThumbnailImagePath!!.isBlank()) {
                                val thumbnailPath = GalleryQueries.getThumbnailPath(parentView.context.contentResolver, item!!.id)
                                item?.primaryThumbnailImagePath = thumbnailPath
                            }
                            if (item?.primaryThumbnailImagePath!!.isNotBlank()) {
                                ImageUtil.loadImage(parentView.context, item?.primaryThumbnailImagePath!!, toolbar_image,
                                        R.drawable.placeholder_items_fragment)
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    return
                }
            }
        }

        // Labels, cast devices, selection state and selected items are observed on every path that
        // gets here.
        labelViewModel.labelsLiveData.observe(this, LabelsObserver(this))
        labelViewModel.loadLabels()
        castViewModel =
                ViewModelProviders.of(activity!!, viewModelFactory).get(CastViewModel::class.java)
        // Cast devices are observed with the activity as lifecycle owner, while the other
        // observers use the fragment.
        castViewModel.devicesLiveData.observe(activity!!,  CastStateObserver(this))
        itemStateModel.selectionState.observe(this, SelectionStateObserver(this))
        itemStateModel.selectedItemsLiveData.observe(this, SelectionTitleObserver(this))
    }

    private fun showPermissionView(permissionState: Int) {
        // Hides the content and shows the permission panel. The message text changes only for
        // states 1, 3 and 4, and states 0 and 2 keep the text already in the layout.
        songs_mainView.visibility = View.GONE
        containerStoragePermission.visibility = View.VISIBLE
        when (permissionState) {
            1, 3 ->
                permission_message?.text = resources.getText(R.string.read_permission_message)
            4 -> {
                action_permission?.text = resources.getText(R.string.read_permission_app_settings)
                permission_message?.text = resources.getText(R.string.gallery_images_read_permission_app_settings_message)
            }
        }
        // The button asks for the storage permission again on every state, with request code 25.
        action_permission?.setOnClickListener { handlePermissionStatus(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 25) }

    }

    private fun openLabelItem(item: Item) {
        interstitialAdManager.showAd()

        // Ad rows, recognised by a name containing TYPE_AD's name, are removed before the start
        // index is found. For example, in [song1, ad, song2], tapping song2 gives the list [song1,
        // song2] and index 1; an item that is not found gives -1.
        val items: ArrayList<Item> = labelItemsList!!.filterNotTo(ArrayList()) { it.name.contains(Type.TYPE_AD.name) }
        val bundle = DetailPageFragment.createBundleForItems(items, Type.LABEL, null, items.indexOfFirst { it.id == item.id })
        val intent = Intent(activity, DetailPageActivity::class.java)
        intent.putExtras(bundle)
        // Requests an interstitial and sets the resume flag before opening the detail screen.
        isFromNextActivity = true
        startActivity(intent)
    }

    /**
     * Handles the popup for rows in the label adapter the same way onMoreButtonClick does, with
     * the menu type taken from the item itself.
     */
    override fun onPopupMenuClick(item: Item, view: View) {
        val type = ItemUtil.mapItemType(item)
        val callBackListener = object : PopupUtil.PopupCallBackListener {
            override fun onPopupItemSelected(itemId: Int, item: Item?, type: Type) {
                when (itemId) {
                    R.id.share -> {
                        shareHelper.shareItems(activity!!, mutableListOf(item) as MutableList<Item>, shareEventUseCase, mapOf(
                                "page" to ItemsFragment::class.java.simpleName,
                                "from" to "Popup Menu",
                                "count" to "1",
                                "filter_type" to ItemUtil.mapItemType(item!!).name))
                    }
                    R.id.open -> openLabelItem(item!!)
                    R.id.delete -> {
                    } else -> handleAction(itemId, item!!, ItemUtil.mapItemType(item))
                }
                interstitialAdManager.showAd()
            }
        }

        val queueCount = CCPlayer.getInstance(context).getCurrentQueueCount()
        onPopupMenuShow()
        PopupUtil.showPopupMenu(view, type, item, callBackListener, queueCount)
    }
}
