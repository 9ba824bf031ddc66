/*
 * Shows a swipeable detail view of media items, with a thumbnail strip, label chips for the
 * current item, and menu actions for favourite, share, labels and casting. The companion builds
 * the argument bundle, and onCreateView reads the same keys back from the hosting activity's
 * intent extras. Each onResume checks storage permission, and only result mode 1 fills the pager
 * and the strip with one shared list chosen by Type. onItemClick is the one place where the
 * selection changes: it syncs the pager, strip, toolbar and label chips, then looks up the
 * favourite state off the main thread and redraws the menu. selectedItem and position are shared
 * by all these paths, and onCreateView must run before onResult.
 */
package com.app.detail

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.base.BaseActivity
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.cast.session.CCPlayer
import cast.util.CastUtil
import app.player.state.DeviceListViewModel as CastViewModel
import com.app.core.model.Item
import com.app.core.model.Type
import app.gallery.mapping.GalleryQuery as Query
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
import app.share.ShareHelper
import app.core.utils.ItemUtil
import app.core.utils.LayoutManagerFactory
import app.core.utils.LayoutType
import app.core.utils.Orientation
import app.itempager.ItemAdapter as DetailBottomImagesAdapter
import app.itempager.ItemPagerAdapter as DetailChildPagerAdapter
import com.app.detail.adapter.LabelListAdapter
import com.app.di.Injectable
import app.provider2.GalleryViewModel
import app.label.dialog.LabelBottomSheetDialog
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelItem
import app.label.model.LabelWrapper
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import com.google.android.gms.cast.framework.CastButtonFactory
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_detail_page.*
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailPageFragment : PlayerFragment(), Injectable,
        LabelBottomSheetDialog.LabelBottomSheetListener, DetailBottomImagesAdapter.BottomItemClickListener {

    companion object {
        /**
         * Shared by every instance and set asynchronously in onItemClick. Until it is loaded the
         * favourite menu action does nothing.
         */
        var favouriteLabel: Label? = null

        /**
         * Wraps the Uri in a one-element list and delegates. Only the SHARE path in onResult reads
         * "itemList" back as Uris; every other type reads it as Items.
         */
        fun createBundleForUri(uri: Uri, type: Type, query: Query?, position: Int): Bundle {
            val itemsList = ArrayList<Uri>()
            itemsList.add(uri)
            return createBundleForUris(itemsList, type, query, position)
        }

        /**
         * These four keys are the ones onCreateView and onResult read from the activity's intent
         * extras. query may be null, and only the gallery branch of onResult dereferences it, with
         * query!!.
         */
        fun createBundleForUris(uris: ArrayList<Uri>, type: Type, query: Query?, position: Int): Bundle {
            return Bundle().apply {
                putParcelableArrayList("itemList", uris)
                putInt("position", position)
                putParcelable("query", query)
                putParcelable("type", type)
            }
        }

        /**
         * position is stored as given even for a one-item list. LABEL and Facebook types index the
         * list by position, so for those a single item needs position 0; with position 2, for
         * example, the lookup would be out of range.
         */
        fun createBundleForItem(item: Item, type: Type, query: Query?, position: Int): Bundle {
            val itemsList = ArrayList<Item>()

            itemsList.add(item)
            return createBundleForItems(itemsList, type, query, position)
        }

        /**
         * Uses the same keys as createBundleForUris, so the reader picks the element type from the
         * stored Type and not from the key.
         */
        fun createBundleForItems(items: ArrayList<Item>, type: Type, query: Query?, position: Int): Bundle {
            return Bundle().apply {
                putParcelableArrayList("itemList", items)
                putInt("position", position)
                putParcelable("query", query)
                putParcelable("type", type)
            }
        }
    }

    /**
     * Injected before the view is built: onCreateView needs layoutManagerFactory and onViewCreated
     * needs viewModelFactory.
     */
    @Inject
    lateinit var viewHolderFactory: ViewHolderFactory
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var layoutManagerFactory: LayoutManagerFactory
    @Inject
    lateinit var queryFactory: QueryFactory
    /**
     * Both use cases run only inside onLabelsApplied, on Dispatchers.IO.
     */
    @Inject
    lateinit var addLabelUseCase: AddLabelUseCase
    @Inject
    lateinit var deleteLabelsUseCase: DeleteLabelsUseCase
    /**
     * All four view models come from ViewModelProviders.of(activity!!), so they are scoped to the
     * activity and shared with anything else using that activity.
     */
    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var labelViewModel: LabelViewModel
    private lateinit var labelItemViewModel: LabelItemViewModel
    private lateinit var castViewModel: CastViewModel
    private lateinit var bottomImagesRecyclerView: RecyclerView
    private lateinit var selectedItemLabelsRecyclerView: RecyclerView
    /**
     * Read from the intent in onCreateView for every type except SHARE. For SHARE it is rebuilt in
     * onResult from the Uris, and for gallery types onResult loads a fresh list instead of using
     * it.
     */
    private lateinit var bottomImagesItemsListFromShareOrLabel: MutableList<Item>
    /**
     * Every known label, fed by labelsLiveData. It starts as an empty list so that menu_add's !!
     * holds before the first emission.
     */
    private var selectedItemLabelsList: List<Label>? = emptyList()
    /**
     * The label links of the current item, fed by findLabelsByItemId after each onItemClick.
     */
    private var currentSelectedItemLabelItemsList: List<LabelItem>? = emptyList()
    /**
     * The current item's link to the favourite label. verifyFavorite or the favourite action sets
     * it, and unfavouriting deletes it.
     */
    private var favouriteLabelItem: LabelItem? = null
    private var labelSheetDialog: LabelBottomSheetDialog? = null
    private var query: Query? = null
    private lateinit var layoutDetailPage: View
    private lateinit var toolbar: Toolbar
    private lateinit var type: Type
    /**
     * Starts as the intent's index and then follows every onItemClick, so pager, strip and
     * selectedItem share one index.
     */
    private var position: Int = 0
    private lateinit var selectedItemLabelsListAdapter: LabelListAdapter
    private var bottomImagesItemsListAdapter: DetailBottomImagesAdapter? = null
    /**
     * For SHARE it stays unset until onResult loads a non-empty list, which is why
     * onCreateOptionsMenu checks isInitialized.
     */
    private lateinit var selectedItem: Item
    /**
     * viewModelJob is the parent of uiScope. Work launched on uiScope runs with Dispatchers.IO for
     * database calls.
     */
    private val viewModelJob: CompletableJob = Job()
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * Built on first access in onViewCreated, and uses the activity's fragment manager, so the
     * activity must be attached by then.
     */
    private val pagerAdapter: DetailChildPagerAdapter by lazy {
        DetailChildPagerAdapter(activity!!.supportFragmentManager)
    }

    override fun onBackPress() {
    }

    override fun onCancel() {
    }

    /**
     * A no-argument override, separate from Fragment.onCreate(Bundle). It opens the label creation
     * dialog on the activity's fragment manager under the tag "create_label".
     */
    override fun onCreate() {
        val createLabelDialog =
                LabelCreateDialog(addLabelEventUseCase).apply {
                    listener = LabelCreateListener(this@DetailPageFragment)
                    // Back presses and outside taps cannot dismiss it, so it closes only through
                    // its own controls.
                    isCancelable = false
                }

        createLabelDialog.show(activity!!.supportFragmentManager, "create_label")
    }

    /**
     * Runs on every resume, so onResult can fire again later. That is why onResult removes its
     * observers before adding them.
     */
    override fun onResume() {
        super.onResume()
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_detail_page, container, false)

        // type is required and throws if missing. position uses Bundle.getInt, which returns 0
        // when the key is absent, so the !! only fails when there are no extras at all.
        type = activity!!.intent.extras?.getParcelable("type")!!
        query = activity!!.intent.extras?.getParcelable("query")
        position = activity!!.intent.extras?.getInt("position")!!

        // Facebook types open on the tapped entry. Every other type but SHARE (whose "itemList"
        // holds Uris, read in onResult) seeds selectedItem from index 0, so "itemList" must be
        // non-empty here.
        if (arrayOf(Type.FACEBOOK_VIDEO, Type.FACEBOOK_IMAGE).contains(type)) {
            // position must be below the list size: with 3 items, positions 0 to 2 are valid.
            bottomImagesItemsListFromShareOrLabel = activity!!.intent.extras?.getParcelableArrayList("itemList")!!
            selectedItem = bottomImagesItemsListFromShareOrLabel[position]
        } else if (type != Type.SHARE) {
            // Index 0 is only a placeholder. onResult later replaces it, by position for LABEL and
            // through onItemClick for the others.
            bottomImagesItemsListFromShareOrLabel = activity!!.intent.extras?.getParcelableArrayList("itemList")!!
            selectedItem = bottomImagesItemsListFromShareOrLabel[0]
        }

        toolbar = view.findViewById(R.id.toolbar)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without this flag the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)

        layoutDetailPage = view.findViewById(R.id.detail_page_layout)

        //LabelListAdapter
        selectedItemLabelsRecyclerView = view.findViewById(R.id.recycler_view_chip)
        selectedItemLabelsListAdapter = LabelListAdapter(context!!)
        // Chips scroll in one horizontal row.
        selectedItemLabelsRecyclerView.layoutManager = layoutManagerFactory.createLayoutManager(LayoutType.LINEAR, Orientation.HORIZONTAL)
        selectedItemLabelsRecyclerView.adapter = selectedItemLabelsListAdapter

        //DetailBottomImagesAdapter
        bottomImagesRecyclerView = view.findViewById(R.id.recycler_view_images)
        bottomImagesRecyclerView.layoutManager = layoutManagerFactory.createLayoutManager(LayoutType.LINEAR, Orientation.HORIZONTAL)
        // Passing this as the click listener routes thumbnail taps to onItemClick. The adapter is
        // attached to the RecyclerView only in onResult, once it has items.
        bottomImagesItemsListAdapter = DetailBottomImagesAdapter(context!!, this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        galleryViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(GalleryViewModel::class.java)
        labelViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(LabelViewModel::class.java)

        labelItemViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(LabelItemViewModel::class.java)

        castViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(CastViewModel::class.java)

        // The device list appears only when CastUtil has no media router and the cast player is
        // not connected. Otherwise updates are ignored.
        castViewModel.devicesLiveData.observe(this, Observer {
            if (CastUtil.mediaRouter == null && !CCPlayer.getInstance(context).isConnected()) {
                (activity as BaseActivity).showCastDevices(it, "DetailFragment")
            }
        })

        viewPagerDetail.adapter = pagerAdapter

        // ItemClickListener carries this fragment, so the pager's tap callbacks can reach it.
        viewPagerDetail.setOnItemClickListener(ItemClickListener(this))

        viewPagerDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe goes through onItemClick like a thumbnail tap, so the toolbar, chips and
            // favourite state follow the page. The strip is then scrolled to the same index.
            override fun onPageSelected(position: Int) {
                val item = pagerAdapter.getItemAt(position)

                onItemClick(item, position)

                bottomImagesRecyclerView.scrollToPosition(position)
            }
        })

        pageEventUseCase.logPage(DetailPageFragment::class.java.simpleName, Bundle())
    }

    /**
     * Only mode 1 shows the content. Modes 0, 2, 3 and 4 hide it behind the storage prompt,
     * passing the mode on, and any other value leaves the views as they are.
     */
    override fun onResult(requestCode: Int, permissions: Array<String>, hasPermission: Boolean, permissionDeniedMode: Int) {
        when (permissionDeniedMode) {
            0 -> showReadStorageAlert(0)
            1 -> {
                requireView().findViewById<View>(R.id.read_storage_layout).visibility = View.GONE
                layoutDetailPage.visibility = View.VISIBLE

                if (arrayOf(Type.GALLERY_VIDEO, Type.GALLERY_IMAGE, Type.GALLERY_AUDIO_SONG, Type.GALLERY_AUDIO_ALBUM_SONGS, Type.GALLERY_AUDIO_ARTIST_SONGS,
                                Type.GALLERY_AUDIO_PLAYLIST_SONGS, Type.GALLERY_AUDIO_GENRE_SONGS, Type.GALLERY_VIDEO_BUCKET, Type.GALLERY_IMAGE_BUCKETS).contains(type)) {
                    // Gallery types reload from the query, which must not be null here.
                    val res = galleryViewModel.loadAllItems(query!!)

                    // Pager and strip get the same list, so one index means the same item in both,
                    // and onPageSelected relies on this.
                    pagerAdapter.setItems(res)

                    bottomImagesItemsListAdapter?.setItems(res)
                    // The strip adapter is attached only now, once it holds items.
                    bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                } else if (type == Type.LABEL) {
                    // For LABEL, position indexes the intent list, so it must be below that list's
                    // size.
                    selectedItem = bottomImagesItemsListFromShareOrLabel[position]
                    pagerAdapter.setItems(bottomImagesItemsListFromShareOrLabel)

                    bottomImagesItemsListAdapter?.setItems(bottomImagesItemsListFromShareOrLabel)
                    bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                } else if (type == Type.SHARE) {
                    // The list is rebuilt on each result, so a repeat onResult does not append to
                    // it.
                    bottomImagesItemsListFromShareOrLabel = ArrayList()
                    val items = activity!!.intent.extras?.getParcelableArrayList<Uri>("itemList")
                    bottomImagesItemsListFromShareOrLabel.addAll(galleryViewModel.loadItemsFromUri(items!!))

                    // With no loadable items this returns before the observers are added, so there
                    // are no chips and selectedItem stays unset, which keeps the menu hidden.
                    if (bottomImagesItemsListFromShareOrLabel.isEmpty()) {
                        return
                    }

                    selectedItem = bottomImagesItemsListFromShareOrLabel[0]
                    pagerAdapter.setItems(bottomImagesItemsListFromShareOrLabel)

                    bottomImagesItemsListAdapter?.setItems(bottomImagesItemsListFromShareOrLabel)

                    bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                } else if (type == Type.FACEBOOK_VIDEO) {
                    // Pager and strip each read "itemList" from the intent, so both show the same
                    // sequence in the same order.
                    val facebookVideoItems = activity!!.intent.extras?.getParcelableArrayList<Item>("itemList")
                    pagerAdapter.setItems(facebookVideoItems!!)

                    bottomImagesItemsListAdapter?.setItems(activity!!.intent.extras?.getParcelableArrayList<Item>("itemList")!!)
                    bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                } else if (type == Type.FACEBOOK_IMAGE) {
                    val facebookImageItems = activity!!.intent.extras?.getParcelableArrayList<Item>("itemList")
                    pagerAdapter.setItems(facebookImageItems!!)

                    bottomImagesItemsListAdapter?.setItems(activity!!.intent.extras?.getParcelableArrayList<Item>("itemList")!!)
                    bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                }

                // Skips selection when the index is past the loaded items. For example, a gallery
                // query that returns 0 items with position 0 leaves the onCreateView selection
                // unchanged.
                if(position<pagerAdapter.count) {
                    bottomImagesRecyclerView.scrollToPosition(position)
                    onItemClick(pagerAdapter.getItemAt(position), position)
                }

                // Fed by labelItemViewModel.loadLabelItemsByItemId in onItemClick, so the chips follow the
                // current item.
                labelItemViewModel.findLabelsByItemId.removeObservers(this)
                labelItemViewModel.findLabelsByItemId.observe(this, Observer { list ->
                    currentSelectedItemLabelItemsList = list
                    selectedItemLabelsListAdapter.setItems(list)
                })

                // Removing first keeps one observer per LiveData when onResult runs again on a
                // later resume.
                labelViewModel.labelsLiveData.removeObservers(this)
                labelViewModel.labelsLiveData.observe(this, Observer<List<Label>> {
                    selectedItemLabelsList = it
                    selectedItemLabelsListAdapter.labels = it
                })

                // Triggers labelsLiveData, which fills the chip labels and the list used by
                // menu_add.
                labelViewModel.loadLabels()
            }
            2 -> showReadStorageAlert(2)
            3 -> showReadStorageAlert(3)
            4 -> showReadStorageAlert(4)
        }
    }

    /**
     * Hides the content and shows the prompt. Codes 1 and 3 set the read message, 4 switches both
     * texts to the app-settings wording, and any other code keeps the texts the layout already
     * holds.
     */
    private fun showReadStorageAlert(permissionCode: Int) {
        layoutDetailPage.visibility = View.INVISIBLE

        requireView().findViewById<View>(R.id.read_storage_layout).visibility = View.VISIBLE

        when (permissionCode) {
            1, 3 -> {
                permission_message.text = resources.getText(R.string.detail_page_read_permission_message)
            }
            4 -> {
                action_permission.text = resources.getText(R.string.read_permission_app_settings)
                permission_message.text = resources.getText(R.string.detail_page_read_permission_app_settings_message)
            }
        }

        // Setting the listener replaces any earlier one, so repeated alerts do not stack handlers.
        requireView().findViewById<Button>(R.id.action_permission).setOnClickListener {
            handlePermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, 25)
        }
    }

    // Tapping the pager toggles the detail overlay
    fun onPagerItemClick() {
        // Only VISIBLE and INVISIBLE toggle, and GONE is left unchanged.
        when (layoutDetailPage.visibility) {
            View.VISIBLE -> layoutDetailPage.visibility = View.INVISIBLE
            View.INVISIBLE -> layoutDetailPage.visibility = View.VISIBLE
        }
    }

    /**
     * Logged each time the menu is prepared, including after every invalidateOptionsMenu from the
     * favourite paths.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        universalEventUseCase.logEvent("detail_menu_shown")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A share has no item until onResult loads its Uris (storage allowed), and no menu till then.
        if (!::selectedItem.isInitialized) return

        inflater.inflate(R.menu.detail_page_menu, menu)

        val item = menu.findItem(R.id.menu_favourite)
        // Reads the flag that verifyFavorite or the favourite action set just before invalidating
        // the menu, so the icon matches the latest lookup.
        if (selectedItem.favorite) {
            item.icon = ContextCompat.getDrawable(context!!, R.drawable.ic_favorite_selected)
        } else {
            item.icon = ContextCompat.getDrawable(context!!, R.drawable.ic_favorite_unselected)
        }
        // Wires the cast route button into the menu item R.id.media_route_menu_item.
        CastButtonFactory.setUpMediaRouteButton(activity, menu, R.id.media_route_menu_item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_favourite -> {

                // Unfavouriting needs favouriteLabelItem, which a true flag implies was set by
                // verifyFavorite or an earlier favourite tap. The row is deleted on IO and the
                // flag flips at once.
                if (selectedItem.favorite) {
                    selectedItem.favorite = false
                    deleteLabelItem(favouriteLabelItem!!)
                } else {
                    // The link row is written on IO while the icon flips immediately through
                    // invalidateOptionsMenu below.
                    favouriteLabelItem = LabelItem.create(favouriteLabel ?: return true, selectedItem)
                    favouriteLabelItem?.favorite = true
                    selectedItem.favorite = true
                    val insertQueries = listOf(favouriteLabelItem!!)
                    uiScope.launch(Dispatchers.IO) {
                        labelItemViewModel.insert(insertQueries)
                    }
                }

                activity?.invalidateOptionsMenu()
            }
            R.id.menu_share -> {
                // Shares just the current item, with analytics tags naming this page, the toolbar
                // source, a count of 1 and the mapped item type.
                ShareHelper().shareItems(
                        activity!!,
                        arrayListOf(selectedItem),
                        shareEventUseCase,
                        mapOf(
                                Pair("page", DetailPageFragment::class.java.simpleName),
                                Pair("from", "Toolbar Menu Item"),
                                Pair("count", "1"),
                                Pair("filter_type", ItemUtil.mapItemType(selectedItem).name)
                        ))
                return true
            }
            R.id.menu_add -> {

                // Marks which labels already hold the current item, so the sheet opens with those
                // labels ticked.
                val labelWrapperList : List<LabelWrapper> = convertToLabelWrapperList(selectedItemLabelsList!!, currentSelectedItemLabelItemsList)
                // Passing this as the listener sends the user's choices to onLabelsApplied.
                labelSheetDialog = LabelBottomSheetDialog(context!!, R.style.BottomSheetDialogTheme, this, false, addLabelEventUseCase)
                labelSheetDialog?.show(labelWrapperList)
                labelSheetDialog?.setCancelable(false)
                labelSheetDialog?.show()
                return true
            }
        }
        return false
    }

    /**
     * For each label, looks for a link whose labelId equals the label's id and whose itemId equals
     * selectedItem.id. A match yields a wrapper with both flags true, and no match yields both
     * false. With labels [A, B] and one link for A, the result is [A true/true, B false/false].
     * The inner return@forEachIndexed only skips to the next link, but any match gives the same
     * wrapper.
     */
    private fun convertToLabelWrapperList(labelList: List<Label>, labelItemsList: List<LabelItem>?): List<LabelWrapper> {
        val labelWrapperList: MutableList<LabelWrapper> = mutableListOf()
        labelList.forEachIndexed { _, label ->
            var selectedItemLabelItem : LabelItem? = null
            labelItemsList?.forEachIndexed { _, labelItem ->
                if(labelItem.labelId != null && labelItem.labelId!!.equals(label.id) && (selectedItem.id == labelItem.itemId)) {
                    selectedItemLabelItem = labelItem
                    return@forEachIndexed
                }
            }
            if(selectedItemLabelItem == null) {
                labelWrapperList.add(LabelWrapper(false, false, label))
            } else {
                labelWrapperList.add(LabelWrapper(true, true, label))
            }
        }
        return labelWrapperList
    }

    override fun onLabelsApplied(updatedList: List<LabelWrapper>, isFromLabels: Boolean) {

        // An empty list changes nothing and logs nothing.
        if (updatedList.isEmpty()) {
            return
        }

        // Ticked labels get the selected item, unticked ones lose it.
        uiScope.launch(Dispatchers.IO) {
            // Every unticked label gets a delete call, whether or not it held the item.
            addLabelUseCase.addItemsInLabelsFromLabelWrapper(listOf(selectedItem), updatedList.filter { it.currentState })
            updatedList.filter { !it.currentState }.forEach {
                deleteLabelsUseCase.deleteSpecificLabelItems(it.label, intArrayOf(selectedItem.id), listOf(selectedItem))
            }
        }

        // Images, videos and songs log their own event. Other types log nothing.
        when (selectedItem.type) {
            // Item.type is an Int, so it is compared against Type ordinals.
            Type.GALLERY_AUDIO_SONG.ordinal -> universalEventUseCase.logEvent("audio_add_to_label")
            Type.GALLERY_VIDEO.ordinal -> universalEventUseCase.logEvent("video_add_to_label")
            Type.GALLERY_IMAGE.ordinal -> universalEventUseCase.logEvent("image_add_to_label")
        }
    }

    /**
     * Reached from thumbnail taps, from onPageSelected and from onResult, which makes this the one
     * place where the selection changes.
     */
    override fun onItemClick(item: Item, adapterPosition: Int) {

        this.selectedItem = item
        this.position = adapterPosition

        viewPagerDetail.currentItem = adapterPosition
        val bottomAdapter = bottomImagesItemsListAdapter!!
        bottomAdapter.selectedItemPosition = position
        // A full refresh redraws both the old and the new highlighted thumbnail.
        bottomAdapter.notifyDataSetChanged()

        // Unnamed Facebook items get a default title
        if(selectedItem.name!!.isBlank() && selectedItem.source == 4) {
            if(selectedItem.type == Type.GALLERY_VIDEO.ordinal) {
                selectedItem.name = context!!.getString(R.string.facebook_video)
            } else if(selectedItem.type == Type.GALLERY_IMAGE.ordinal) {
                selectedItem.name = context!!.getString(R.string.facebook_image)
            }
        }

        (activity as DetailPageActivity).supportActionBar?.title = selectedItem.name

        // The result arrives through the findLabelsByItemId observer set up in onResult.
        labelItemViewModel.loadLabelItemsByItemId(selectedItem.id)
        // Reloads the shared favourite label on every selection, then checks whether this item is
        // linked to it.
        GlobalScope.launch(Dispatchers.Main) {
            favouriteLabel = getFavoriteLabel()
            verifyFavorite(selectedItem)
        }
    }

    /**
     * The link lookup runs on IO. Afterwards the row's presence sets the favourite flag and the
     * menu is redrawn.
     */
    private suspend fun verifyFavorite(item: Item) {
        val labelItem = getLabelItem(favouriteLabel!!, item)
        // A swipe during the lookup has selected another item, whose own lookup applies.
        if (item !== selectedItem) return
        favouriteLabelItem = labelItem
        selectedItem.favorite = favouriteLabelItem != null
        activity?.invalidateOptionsMenu()
    }

    /**
     * Moves the label lookup to Dispatchers.IO and resumes the caller with the result.
     */
    private suspend fun getFavoriteLabel(): Label? = withContext(Dispatchers.IO) {
        return@withContext labelViewModel.getFavoriteLabel()
    }

    private suspend fun getLabelItem(label: Label, item: Item) : LabelItem? = withContext(Dispatchers.IO) {
        return@withContext labelItemViewModel.loadLabelItem(label.id, item.id)
    }

    /**
     * Returns the Job at once, and the deletion finishes on IO after the menu has already been
     * redrawn.
     */
    private fun deleteLabelItem(labelItem: LabelItem) = uiScope.launch(Dispatchers.IO) {
        labelItemViewModel.delete(labelItem)
    }

    /** What DetailViewPager hands a confirmed tap to. */
    class ItemClickListener(val fragment: DetailPageFragment) : DetailViewPager.OnItemClickListener
}
