/*
 * Shows the items of one gallery bucket in a grid and lets the user open, cast, share or label
 * them. onCreateView reads the bucket and its type from the activity's intent extras. It builds a
 * query from them, loads it through GalleryViewModel and subscribes observer classes to that
 * model, ItemStateViewModel and LabelViewModel. ItemAdapter calls back into this fragment to
 * create and bind view holders, and each holder reports taps to one shared ItemActionListener. A
 * long press puts ItemStateViewModel into SELECTED state, and actionModeCallbacks then offers
 * label, share and cancel. The lateinit view models are set only in onCreateView, so the listener
 * and callbacks must not run before it.
 */
package com.app.gallery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import adapter.ItemAdapter
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
import app.share.ShareHelper
import app.core.utils.ItemUtil
import app.core.utils.LayoutManagerFactory
import app.core.utils.LayoutType
import app.core.utils.Orientation
import viewholder.BaseViewHolder
import viewholder.AdapterCallbacks
import listener.ActionListener
import listener.Matcher
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.di.Injectable
import com.app.home.HomeFragment
import com.app.itemslistui.ItemsFragment
import com.app.firebase.InterstitialAdManager
import app.provider2.GalleryViewModel
import app.actions.ItemStateViewModel
import app.action.LabelWrapperListAdapter
import app.label.dialog.LabelBottomSheetDialog
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelWrapper
import app.label.usecase.AddLabelUseCase
import app.cache.provider.LabelViewModel
import app.cast.session.CCPlayer
import app.common.util.PopupUtil
import com.moboapp.ct.R
import com.google.android.gms.cast.framework.CastButtonFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's view-holder callbacks and as the label bottom sheet's listener, which
 * supplies onCancel, onCreate and onLabelsApplied.
 */
class BucketItemsFragment : PlayerFragment(), Injectable, AdapterCallbacks,
    LabelBottomSheetDialog.LabelBottomSheetListener {

    /**
     * Holds only the most recently created holder; every createViewHolder call overwrites it.
     */
    private lateinit var baseViewHolder: BaseViewHolder
    lateinit var itemPagedListAdapter: ItemAdapter
    private var labelWrapperListAdapter: LabelWrapperListAdapter? = null
    private lateinit var recyclerView: RecyclerView
    lateinit var noItemFound: View
    /**
     * Starts as GALLERY_VIDEO; onCreateView overwrites it from the bucket type.
     */
    var type = Type.GALLERY_VIDEO
    /**
     * One instance is handed to every view holder, so all rows share the same click handling.
     */
    private var actionListener = ItemActionListener()
    lateinit var loader: ProgressBar

    /**
     * Set just before the detail activity starts and cleared on the next onResume, so only one
     * resume skips the permission check.
     */
    private var isFromNextActivity = false
    private lateinit var bucketType: Type
    private lateinit var selectedBucket: Item
    private var labelSheetDialog: LabelBottomSheetDialog?= null
    var actionMode: ActionMode? = null
    var selectedItems: MutableList<Item> = arrayListOf()
    var labelWrapperList: MutableList<LabelWrapper> = arrayListOf()
    var labelsList: MutableList<Label> = arrayListOf()
    private val shareContent = ShareHelper()
    /**
     * Replaced by onLabelsApplied and read by processItemsList on a background thread.
     */
    var selectedWrapperList: MutableList<LabelWrapper> = arrayListOf()

    private val viewModelJob = Job()
    /**
     * Coroutines launched here start on the main thread and stay tied to viewModelJob.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Clears the checked state of every wrapper, so the next sheet opens with nothing ticked.
     */
    override fun onCancel() {
        resetLabelWrapperList(labelWrapperList)
    }

    /**
     * Opens a create-label dialog that can't be dismissed by back or outside touch; activity!!
     * throws if the fragment is detached.
     */
    override fun onCreate() {
        val addLabelDialog = LabelCreateDialog(addLabelEventUseCase)
        addLabelDialog.listener = LabelCreateListener(this)
        addLabelDialog.isCancelable = false
        addLabelDialog.show(activity!!.supportFragmentManager, "create_label")
    }

    private lateinit var galleryViewModel: GalleryViewModel
    lateinit var itemStateModel: ItemStateViewModel
    lateinit var labelViewModel: LabelViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var bucketItemType: Type
    /**
     * While this is null, the span lookup gives every position one column.
     */
    var pagedList: PagedList<Item>? = null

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
    lateinit var addLabelUseCase: AddLabelUseCase

    override fun onBackPress() {

    }

    override fun onResume() {
        // The permission check runs on every resume except the first one after returning from the
        // detail page.
        super.onResume()
        // The permission is not re-checked when returning from the detail page
        if (!isFromNextActivity)
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        isFromNextActivity = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_item_bucket, container, false)
        toolbar = view.findViewById(R.id.bucket_item_toolbar)
        // Both extras are required; a missing "bucket" or "bucketType" throws a
        // NullPointerException through !!.
        selectedBucket = activity!!.intent.extras?.getParcelable<Item>("bucket")!!
        bucketType = activity!!.intent.extras?.getParcelable<Type>("bucketType")!!
        (activity as BucketItemsActivity).setSupportActionBar(toolbar)
        (activity as BucketItemsActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as BucketItemsActivity).supportActionBar?.title = selectedBucket.name
        recyclerView = view.findViewById(R.id.recycler_view_bucket_item)
        // The factory must return a GridLayoutManager for GRID, because the next statement casts
        // to it to set span sizes.
        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
            LayoutType.GRID,
            Orientation.NONE,
            activity!!.resources.getInteger(R.integer.no_of_columns)
        )
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // With no_of_columns at 3, an item whose type equals TYPE_AD's ordinal gets span 3
                // and fills its row, and every other item gets span 1.
                override fun getSpanSize(position: Int): Int {
                    return try {
                        // Positions past the loaded size get a single column instead of being
                        // looked up.
                        if (pagedList == null || position >= pagedList!!.size) return 1
                        val spanCount =
                            activity!!.resources.getInteger(R.integer.no_of_columns)
                        val item = pagedList?.get(position)
                        // Ad items fill the whole row
                        if (item?.type == Type.TYPE_AD.ordinal) spanCount else 1
                    } catch (e: IndexOutOfBoundsException) {
                        // An index error during the lookup is only logged, and the position falls
                        // back to one column.
                        e.printStackTrace()
                        1
                    }
                }
            }
        // The adapter gets the fragment as its callbacks, so createViewHolder and bindViewHolder
        // below serve its rows.
        itemPagedListAdapter = ItemAdapter(type, this)
        recyclerView.adapter = itemPagedListAdapter
        noItemFound = view.findViewById(R.id.no_bucket_found_infoView)
        loader = view.findViewById(R.id.loader_bucket)
        // The loader is visible from the start, before any list data has arrived.
        loader!!.visibility = View.VISIBLE
        localCacheManager.saveInt("permission_status", 1)
        galleryViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            GalleryViewModel::class.java
        )
        // A video bucket lists GALLERY_VIDEO items as GALLERY_VIDEO_IN_BUCKET; an image bucket and
        // any other type both fall back to images.
        val itemsInBucketType: Type = when (bucketType) {
            Type.GALLERY_VIDEO_BUCKET -> {
                type = Type.GALLERY_VIDEO
                Type.GALLERY_VIDEO_IN_BUCKET
            }
            Type.GALLERY_IMAGE_BUCKETS -> {
                type = Type.GALLERY_IMAGE
                Type.GALLERY_IMAGE_IN_BUCKET
            }
            else -> {
                type = Type.GALLERY_IMAGE
                Type.GALLERY_IMAGE_IN_BUCKET
            }
        }
        // The query is keyed by the bucket id as a string; !! throws if the factory returns null.
        val query = queryFactory.createQuery(selectedBucket.id.toString(), itemsInBucketType)!!
        query.type = itemsInBucketType

        // The observer gets the fragment and is bound to the fragment's lifecycle.
        galleryViewModel.itemList.observe(this, ItemListObserver(this))
        // The cached inline-ads flag is copied onto the query before it is loaded.
        query.isInlineAdsEnabled = localCacheManager.getBoolean("isInlineAdsEnabled")
        galleryViewModel.load(query)

        // Every view model comes from the same injected factory and is scoped to this fragment.
        itemStateModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ItemStateViewModel::class.java)

        labelViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LabelViewModel::class.java)
        labelViewModel.labelsLiveData.observe(this, LabelListObserver(this))
        // Labels are requested once per view creation; LabelListObserver receives the result.
        labelViewModel.loadLabels()

        // Both selection streams are observed, so selection changes reach the fragment through
        // these observer classes.
        itemStateModel.selectionState
            .observe(this, ItemStateObserver(this))
        itemStateModel.selectedItemsLiveData
            .observe(this, SelectedItemsObserver(this))
        setHasOptionsMenu(true)

        return view
    }

    /**
     * Only the flags are cleared; the wrappers themselves stay in the list.
     */
    private fun resetLabelWrapperList(wrapperList: MutableList<LabelWrapper>) {
        for (labelWrapper in wrapperList) {
            labelWrapper.currentState = false
        }
    }

    private fun showLabelBottomSheet(list: List<LabelWrapper>) {
        val context: Context = this.context!!
        // context!! throws if the fragment is not attached when the sheet is requested.
        labelSheetDialog = LabelBottomSheetDialog(context, R.style.BottomSheetDialogTheme, this, false, addLabelEventUseCase)
        // The first call passes the wrappers to the sheet, and the plain show() below displays it.
        labelSheetDialog?.show(list)
        // The sheet can't be cancelled by back or outside touch, so it is closed through its own
        // listener callbacks.
        labelSheetDialog?.setCancelable(false)
        labelSheetDialog?.show()
    }

    override fun onResult(
        requestCode: Int,
        permissions: Array<String>,
        hasPermission: Boolean,
        permissionDeniedMode: Int
    ) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_common_chromecast, menu)
        CastButtonFactory
            .setUpMediaRouteButton(
                activity,
                menu,
                R.id.media_route_menu_item
            )
    }

    /**
     * requireView throws if the fragment has no view, so this is only valid between onCreateView
     * and onDestroyView.
     */
    fun setNoDataContent(iconId: Int, title: Int, subTitle: Int) {
        requireView().findViewById<ImageView>(R.id.no_videos_icon).setImageResource(iconId)
        requireView().findViewById<TextView>(R.id.no_videos_title).text =
            resources.getText(title)
        requireView().findViewById<TextView>(R.id.no_videos_subtitle).text =
            resources.getText(subTitle)
    }

    override fun onLabelsApplied(updatedList: List<LabelWrapper>, isFromLabels: Boolean) {
        // A null or empty result leaves the current selection and the wrapper flags unchanged.
        if (updatedList.isNullOrEmpty())
            return
        this.selectedWrapperList = updatedList.toMutableList()
        // processItemsList runs on Dispatchers.Default, off the main thread.
        uiScope.launch(Dispatchers.Default) {
            processItemsList(this@BucketItemsFragment)
        }
        // The reset runs right after the launch and doesn't wait for the background work to
        // finish.
        resetLabelWrapperList(labelWrapperList)
    }

    /**
     * The adapter passes a Type ordinal, and Type.values() turns it back into the enum; an ordinal
     * out of range throws.
     */
    override fun createViewHolder(typeOrdinal: Int): BaseViewHolder {
        baseViewHolder = viewHolderFactory.createViewHolder(
            Type.values()[typeOrdinal],
            context?.applicationContext!!,
            actionListener
        )
        return baseViewHolder
    }

    override fun bindViewHolder(holder: BaseViewHolder, item: Item?, position: Int) {
        // The current selection is passed in, so each bound row can reflect whether its item is
        // selected.
        holder.onBind(item, position, itemStateModel.selectedItemsLiveData.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Drives the contextual bar shown while items are selected; ending it always clears the
     * selection.
     */
    val actionModeCallbacks = object :
        ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            val inflater = mode?.menuInflater
            inflater?.inflate(R.menu.items_selection_menu, menu)
            return true
        }

        // The delete entry is hidden, and every other entry is forced into the bar as an
        // always-visible action.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            for (i in 0 until menu!!.size()) {
                val item = menu.getItem(i)
                val itemId = item.itemId
                val isDelete = itemId == R.id.menu_delete
                if (isDelete) {
                    menu.findItem(R.id.menu_delete)?.isVisible = false
                } else if (!isDelete){
                    menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }

            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {

            when (item?.itemId) {
                // The sheet shows every known label wrapper, and the event is tracked at the
                // moment it opens.
                R.id.menu_add -> {
                    showLabelBottomSheet(labelWrapperList)
                    addToLabelEventUseCase.trackAddLabel(
                        labelWrapperList,
                        HomeFragment::class.java.simpleName,
                        "Bottom Sheet"
                    )
                }
                R.id.menu_share -> {
                    // Sharing needs at least one selected item; the filter_type sent with the
                    // event is taken from the first one.
                    if (itemStateModel.selectedItems.size > 0) {
                        val selectedList = itemStateModel.selectedItems
                        shareContent.shareItems(
                            activity!!, selectedList,
                            shareEventUseCase,
                            mutableMapOf(
                                "page" to ItemsFragment::class.java.simpleName,
                                "from" to "Bottom Sheet",
                                "count" to selectedList.size.toString(),
                                "filter_type" to  ItemUtil.mapItemType(selectedList[0]).name
                            )
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "There is nothing selected to share!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Cancel is the only entry that reports the click as handled.
                R.id.menu_cancel -> {
                    itemStateModel.selectionState.value =
                        SelectionState.UNSELECTED
                    return true
                }
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Closing the bar in any way, including back, resets the state to UNSELECTED.
            itemStateModel.selectionState.value = SelectionState.UNSELECTED
        }
    }

    /**
     * An inner class, so it reads the fragment's view models, bucket and adapter directly.
     */
    inner class ItemActionListener : ActionListener,
        Matcher {
        override fun matches(value: Any?): Boolean {
            // The cast throws ClassCastException for anything other than an Item; matching is by
            // id, not by instance.
            val item = value as Item
            return itemStateModel.selectedItems.any { it.id == item.id }
        }

        override fun onAction(
            item: Item?,
            type: Type,
            actionType: ActionType,
            view: View
        ) {
            // Null items are ignored for every action type.
            if (item == null) return
            when (actionType) {
                ActionType.CLICK -> {
                    // In selection mode a tap adds the item to the selection instead of opening
                    // it.
                    if (itemStateModel.selectionState.value === SelectionState.SELECTED) {
                        itemStateModel.addItem(item)
                        return
                    }
                    // While a cast session is connected, an empty queue starts playback with
                    // R.id.play, and a non-empty queue passes a null action id; either way an
                    // interstitial follows and no detail page opens.
                    if (CCPlayer.getInstance(context).isConnected()) {
                        if (CCPlayer.getInstance(context).getCurrentQueueCount() == 0)
                            executeAction(R.id.play, item, type, true, playEventUseCase)
                        else
                            executeAction(null, item, type, true, playEventUseCase)
                        interstitialAdManager.showAd()
                        return
                    }

                    // The item type is worked out again here with the same mapping as
                    // onCreateView, because only bucketType is kept.
                    when (bucketType) {
                        Type.GALLERY_VIDEO_BUCKET -> {
                            bucketItemType = Type.GALLERY_VIDEO_IN_BUCKET
                        }
                        Type.GALLERY_IMAGE_BUCKETS -> {
                            bucketItemType = Type.GALLERY_IMAGE_IN_BUCKET
                        }
                        // Any other bucket type is listed as images, as in onCreateView.
                        else -> {
                            bucketItemType = Type.GALLERY_IMAGE_IN_BUCKET
                        }
                    }

                    // Clears any selection in the adapter before the detail page opens.
                    itemPagedListAdapter.clearSelection()

                    // The detail page gets a fresh query for this bucket plus the item's index, so
                    // it can page through the same list.
                    val bundle = DetailPageFragment.createBundleForItem(
                        item, bucketType,
                        queryFactory.createQuery(
                            selectedBucket.id.toString(),
                            bucketItemType
                        ), item.indexInList
                    )
                    interstitialAdManager.showAd()
                    val detailPageIntent = Intent(activity, DetailPageActivity::class.java)
                    detailPageIntent.putExtras(bundle)
                    // Set before startActivity, so the resume that follows the return skips the
                    // permission check.
                    isFromNextActivity = true
                    startActivity(detailPageIntent)
                }
                ActionType.LONG_PRESS -> {
                    // A long press enters selection mode first and then adds the pressed item as
                    // the first selection.
                    itemStateModel.selectionState.value = SelectionState.SELECTED
                    itemStateModel.addItem(item)
                    longPressEventUseCase.logLongPress(
                        VideoFragment::class.java.simpleName,
                        "",
                        Bundle()
                    )
                }
                // ADD and REMOVE change the selection only and never change the selection state.
                ActionType.ADD -> {
                    itemStateModel.addItem(item)
                }
                ActionType.REMOVE -> {
                    itemStateModel.removeItem(item)
                }
            }
        }

        override fun onMoreButtonClick(item: Item?, view: View, type: Type) {
            // The popup gets the current cast queue count and forwards the chosen entry to
            // handleAction with the item and its type.
            PopupUtil.showPopupMenu(
                view,
                type,
                item,
                object :
                    PopupUtil.PopupCallBackListener {
                    override fun onPopupItemSelected(id: Int, item: Item?, type: Type) {
                        handleAction(id, item, type)
                    }
                },
                CCPlayer.getInstance(context).getCurrentQueueCount()
            )
        }
    }
}
