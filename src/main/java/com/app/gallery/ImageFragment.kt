/*
 * Shows a paged grid of images for one of three listings (gallery images, image buckets, Facebook
 * images) and loads it only after a storage permission result. onCreateView inflates and caches
 * the views and sets this fragment as the adapter's callbacks, and onResume calls checkPermission.
 * onResult then either shows the permission panel or, for mode 1, gets the view models, styles the
 * tabs, sizes the grid, loads data and registers observers. itemStateModel and galleryViewModel
 * are lateinit and set only in that mode-1 pass, so binding rows, item actions, loadData and
 * switchType all need that pass to have run first. Taps go through ItemActionHandler, which opens
 * a bucket, edits the selection, plays on a cast session or opens the detail page.
 */
package com.app.gallery

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.banner.BannerViewModel
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.cast.session.CCPlayer
import adapter.ItemAdapter
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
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
import com.app.facebook.FacebookViewModel
import com.app.facebook.FeedAdapter
import com.app.firebase.InterstitialAdManager
import app.provider2.GalleryViewModel
import app.actions.ItemStateViewModel
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.moboapp.ct.R
import javax.inject.Inject
import unnamed.ImageTabClickListener
import app.gallery.listeners.ImageBannerObserver
import app.gallery.listeners.ImageSelectionObserver
import app.gallery.listeners.ImageItemsObserver

class ImageFragment : PlayerFragment(), Injectable, AdapterCallbacks,
    FeedAdapter.FeedClickListener {

    lateinit var recyclerView: RecyclerView
    lateinit var itemPagedListAdapter: ItemAdapter
    lateinit var noItemFound: View
    /**
     * The fragment's own listing type: it is given to the adapter, skips the permission check in
     * onResume when it is FACEBOOK_IMAGE, seeds selectedFilterType in onResult and picks the
     * loading title in switchType.
     */
    @JvmField var type = Type.GALLERY_IMAGE
    lateinit var loader: ProgressBar
    /**
     * Set to true just before a child activity starts, so the next onResume skips the permission
     * check once and then clears the flag.
     */
    var isFromNextActivity = false
    lateinit var imageFilterButtonsContainer: CardView
    lateinit var imageTextView: TextView
    lateinit var bucketTextView: TextView
    lateinit var imageIcon: ImageView
    lateinit var bucketIcon: ImageView
    lateinit var faceBookTextView: TextView
    lateinit var facebookIcon: ImageView
    lateinit var callbackManager: CallbackManager
    @JvmField var feedAdapter: FeedAdapter? = null
    var tokenTracker: AccessTokenTracker? = null
    /**
     * The highlighted filter tab; a click compares it with FACEBOOK_IMAGE to choose which detail
     * bundle to build, and a long press logs its name.
     */
    @JvmField var selectedFilterType: Type = Type.GALLERY_IMAGE
    /**
     * Handed to the detail page as the whole list when the Facebook tab is selected; the item's
     * position in it becomes the start index.
     */
    var feedItemsList: List<Item> = mutableListOf()
    /**
     * Read by the span lookup each time it runs; while it is null every cell spans one column.
     */
    var pagedList: PagedList<Item>? = null
    lateinit var bannerLayout: MaterialCardView
    lateinit var bannerTitle: TextView
    lateinit var bannerSubTitle: TextView
    lateinit var bannerIcon: ImageView
    lateinit var bannerPositiveButton: Button
    lateinit var bannerNegativeButton: Button
    lateinit var rootView: View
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
    lateinit var galleryViewModel: GalleryViewModel
    lateinit var itemStateModel: ItemStateViewModel
    lateinit var bannerViewModel: BannerViewModel

    var baseViewHolder: BaseViewHolder? = null
    /**
     * One handler serves grid view holders and Facebook feed actions, so both routes behave the
     * same.
     */
    private var actionListener = ItemActionHandler()

    override fun onResume() {
        super.onResume()
        // Facebook listings don't need storage access, so only the other types ask for the
        // write-storage permission here; the answer arrives in onResult.
        if (!isFromNextActivity && type != Type.FACEBOOK_IMAGE) {
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        isFromNextActivity = false
    }

    override fun onBackPress() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // callbackManager is created in onCreateView, so a result that arrives before the view is
        // built would hit an uninitialised lateinit.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStop() {
        tokenTracker?.stopTracking()
        super.onStop()
    }

    /**
     * Hides the main content and shows the permission panel. Modes 1 and 3 set the read-permission
     * message; mode 4 relabels the button and message to point at app settings. Other modes keep
     * the layout's default text.
     */
    fun showReadStorageAlert(response: Int) {
        val mainViewContainer =
            requireView().findViewById<ConstraintLayout>(R.id.mainView)
        mainViewContainer.visibility = View.GONE
        val storage_permission_container =
            requireView().findViewById<View>(R.id.storage_permission_container)
        storage_permission_container.visibility = View.VISIBLE

        if (response == 1 || response == 3) {
            val permission_message = requireView().findViewById<TextView>(R.id.permission_message)
            permission_message?.text = resources.getText(R.string.image_read_permission_message)
        } else if (response == 4) {
            val action_permission = requireView().findViewById<MaterialButton>(R.id.action_permission)

            action_permission?.text = resources
                .getText(R.string.read_permission_app_settings)
            val permission_message = requireView().findViewById<TextView>(R.id.permission_message)
            permission_message?.text = resources.getText(R.string.gallery_images_read_permission_app_settings_message)
        }

        // The button asks again for the same permission with request code 25, whatever mode built
        // the panel.
        requireView().findViewById<MaterialButton>(R.id.action_permission).setOnClickListener {
            handlePermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, 25)
        }
    }

    /**
     * Builds a query for the given type, copies the cached isInlineAdsEnabled flag into it and
     * hands it to the gallery view model; the results arrive through the itemList observer set up
     * in onResult.
     */
    fun loadData(type: Type) {
        val query = queryFactory.createQuery(type)
        val isInlineAdsEnabled = localCacheManager.getBoolean("isInlineAdsEnabled")
        query.isInlineAdsEnabled = isInlineAdsEnabled
        galleryViewModel.load(query)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_images, container, false)
        recyclerView = rootView.findViewById(R.id.images_recycler_view)
        callbackManager = CallbackManager.Factory.create()
        // The starting column count; updateRecyclerViewSpan replaces this layout manager once data
        // loads.
        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
            LayoutType.GRID,
            Orientation.NONE,
            activity!!.resources.getInteger(R.integer.no_of_columns)
        )

        itemPagedListAdapter = ItemAdapter(type, this)
        recyclerView.adapter = itemPagedListAdapter
        noItemFound = rootView.findViewById(R.id.no_data_found_infoView)
        loader = rootView.findViewById(R.id.loader)
        // The loader starts visible; nothing in this file hides it, so the observers must.
        loader.visibility = View.VISIBLE

        imageFilterButtonsContainer = rootView.findViewById(R.id.images_filter_buttons_container)

        val imageFilter: View = imageFilterButtonsContainer.findViewById(R.id.filter_image_container)
        val bucketFilter: View = imageFilterButtonsContainer.findViewById(R.id.filter_bucket_container)
        val fbFilter: View = imageFilterButtonsContainer.findViewById(R.id.filter_fb_image_container)

        imageTextView = rootView.findViewById(R.id.text_image)
        bucketTextView = rootView.findViewById(R.id.text_bucket)
        faceBookTextView = rootView.findViewById(R.id.text_facebook)
        imageIcon = rootView.findViewById(R.id.icon_image)
        bucketIcon = rootView.findViewById(R.id.icon_bucket)
        facebookIcon = rootView.findViewById(R.id.icon_fb_image)

        // Each tab listener gets an index, 0 to 2, for images, buckets and Facebook, plus this
        // fragment.
        imageFilter.setOnClickListener(ImageTabClickListener(0, this))
        bucketFilter.setOnClickListener(ImageTabClickListener(1, this))
        fbFilter.setOnClickListener(ImageTabClickListener(2, this))

        bannerLayout = rootView.findViewById(R.id.banner_images)

        bannerTitle = rootView.findViewById(R.id.banner_title)
        bannerSubTitle = rootView.findViewById(R.id.banner_sub_title)
        bannerIcon = rootView.findViewById(R.id.banner_icon)
        bannerPositiveButton = rootView.findViewById(R.id.banner_btn_positive)
        bannerNegativeButton = rootView.findViewById(R.id.banner_btn_negative)

        return rootView
    }

    override fun onResult(
        requestCode: Int,
        permissions: Array<String>,
        hasPermission: Boolean,
        permissionDeniedMode: Int
    ) {
        // Modes 0, 2, 3 and 4 only show the permission panel, through showReadStorageAlert; any
        // other mode except 1 leaves the screen as it is.
        when (permissionDeniedMode) {
            0 -> showReadStorageAlert(0)
            4 -> showReadStorageAlert(4)
            3 -> showReadStorageAlert(3)
            2 -> showReadStorageAlert(2)
            1 -> {
                // Mode 1 records status 1 in the cache, then wires the screen up.
                // ItemStateViewModel and BannerViewModel are scoped to the activity, so their
                // selection and cast state is shared with the activity's other fragments.
                // GalleryViewModel is scoped to this fragment.
                localCacheManager.saveInt("permission_status", 1)
                val parentActivity: FragmentActivity = activity!!
                itemStateModel = ViewModelProviders.of(
                    parentActivity,
                    viewModelFactory
                ).get(ItemStateViewModel::class.java)

                galleryViewModel = ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(GalleryViewModel::class.java)

                val facebookViewModel = ViewModelProviders.of(
                    this,
                    viewModelFactory
                ).get(FacebookViewModel::class.java)

                // Tab colours and grid span must match the type before loadData runs, so the first
                // page lands in the right layout.
                selectedFilterType = type
                updateFilterColors(selectedFilterType)
                updateRecyclerViewSpan(type)

                loadData(type)

                // Every resume comes here again: the observers of an earlier pass go first.
                galleryViewModel.itemList.removeObservers(this)
                galleryViewModel.itemList.observe(
                    this,
                    ImageItemsObserver(
                        this
                    )
                )
                itemStateModel.selectionState.removeObservers(this)
                itemStateModel.selectionState.observe(
                    this,
                    ImageSelectionObserver(
                        this
                    )
                )
                bannerViewModel = ViewModelProviders.of(
                    parentActivity, viewModelFactory
                ).get(BannerViewModel::class.java)

                bannerViewModel.castLiveData.removeObservers(this)
                bannerViewModel.castLiveData.observe(this, ImageBannerObserver(this))

                // Undoes showReadStorageAlert: the content comes back and the permission panel is
                // hidden.
                val mainViewContainer =
                    requireView().findViewById<ConstraintLayout>(R.id.mainView)
                mainViewContainer.visibility = View.VISIBLE

                val storage_permission_container =
                    requireView().findViewById<View>(R.id.storage_permission_container)
                storage_permission_container.visibility = View.GONE
            }
        }
    }

    /**
     * viewType is taken as an ordinal of Type, so a value outside Type.values() throws. The most
     * recent holder is also kept in baseViewHolder.
     */
    override fun createViewHolder(viewType: Int): BaseViewHolder {
        baseViewHolder = viewHolderFactory.createViewHolder(
            Type.values()[viewType],
            context!!,
            actionListener
        )
        return baseViewHolder!!
    }

    override fun bindViewHolder(
        holder: BaseViewHolder,
        item: Item?,
        position: Int
    ) {
        // Each bind passes the current selected-items value, which may be null before any
        // selection exists, so the holder can draw its checked state.
        holder.onBind(item, position, itemStateModel.selectedItemsLiveData.value)
    }

    override fun onFeedAction(
        item: Item,
        type: Type,
        actionType: ActionType,
        view: View
    ) {
        actionListener.onAction(item, type, actionType, view)
    }

    //Update recyclerview span depending on type
    fun updateRecyclerViewSpan(type: Type) {
        // Bucket listings use the music_no_of_columns resource; every other type uses
        // no_of_columns. A new layout manager is set each time, and the cast below requires the
        // factory to return a GridLayoutManager for GRID.
        if (type == Type.GALLERY_IMAGE_BUCKETS) {
            recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
                LayoutType.GRID,
                Orientation.NONE,
                activity!!.resources.getInteger(R.integer.music_no_of_columns)
            )
        } else {
            recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
                LayoutType.GRID,
                Orientation.NONE,
                activity!!.resources.getInteger(R.integer.no_of_columns)
            )
        }
        val layoutManager = recyclerView.layoutManager
        (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Ad rows fill a whole row and other rows take one span. With 3 columns, an item whose
            // type equals TYPE_AD's ordinal returns 3 and sits alone on its row, while an image
            // returns 1. A null pagedList, a position past its size or an
            // IndexOutOfBoundsException while reading it all return 1.
            override fun getSpanSize(position: Int): Int {
                return try {
                    // Copied to a local so the null check and the reads below see the same list
                    // even if the field is replaced meanwhile.
                    val pagedList = pagedList
                    if (pagedList != null) {
                        if (position >= pagedList.size) {
                            return 1
                        }
                    } else {
                        return 1
                    }
                    val noOfColumn: Int = if (type == Type.GALLERY_IMAGE_BUCKETS) {
                        activity!!.resources.getInteger(R.integer.music_no_of_columns)
                    } else {
                        activity!!.resources.getInteger(R.integer.no_of_columns)
                    }
                    val item = pagedList[position]
                    val viewType = item?.type
                    if (viewType != null && viewType == Type.TYPE_AD.ordinal) {
                        noOfColumn
                    } else 1
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                    1
                }
            }
        }
    }

    // Handles item actions from the list and tells whether an item is selected
    inner class ItemActionHandler : ActionListener, Matcher {
        /**
         * A null item is ignored. Bucket listings open BucketItemsActivity with the bucket and its
         * type whatever the actionType; other listings switch on actionType, and actions not
         * listed below do nothing.
         */
        override fun onAction(item: Item?, type: Type, actionType: ActionType, view: View) {
            item?.let { mediaItem ->
                if (type == Type.GALLERY_IMAGE_BUCKETS) {
                    val bundle = Bundle()
                    bundle.putParcelable("bucket", mediaItem)
                    bundle.putParcelable("bucketType", type)
                    val intent = Intent(activity, BucketItemsActivity::class.java)
                    intent.putExtras(bundle)
                    isFromNextActivity = true
                    startActivity(intent)
                } else {
                    when (actionType) {
                        ActionType.ADD -> itemStateModel.addItem(mediaItem)
                        ActionType.REMOVE -> itemStateModel.removeItem(mediaItem)
                        ActionType.LONG_PRESS -> {
                            // A long press turns selection mode on before adding the item, so
                            // later plain clicks add to the selection instead of opening the
                            // detail page.
                            itemStateModel.selectionState.value = SelectionState.SELECTED
                            itemStateModel.addItem(mediaItem)
                            longPressEventUseCase.logLongPress(
                                ImageFragment::class.java.simpleName,
                                selectedFilterType.name,
                                Bundle()
                            )
                        }
                        ActionType.CLICK -> {
                            val isSelectionModeOn =
                                itemStateModel.selectionState.value === SelectionState.SELECTED
                            // In selection mode a click only adds; taking an item out is left to a
                            // REMOVE action.
                            if (isSelectionModeOn) {
                                itemStateModel.addItem(mediaItem)
                            } else {
                                // With a connected cast session the item is sent to the cast
                                // player rather than opened here; the early return skips the
                                // detail page. Its action id is play when the queue is empty and
                                // null otherwise.
                                if (CCPlayer.getInstance(context, localCacheManager).isConnected()) {
                                    // An empty cast queue plays the item right away
                                    val isQueueEmpty = CCPlayer.getInstance(
                                        context,
                                        localCacheManager
                                    ).getCurrentQueueCount() == 0

                                    if (isQueueEmpty) {
                                        executeAction(
                                            R.id.play,
                                            mediaItem,
                                            type,
                                            true,
                                            playEventUseCase
                                        )
                                    } else if (!isQueueEmpty) {
                                        executeAction(null, mediaItem, type, true, playEventUseCase)
                                    }
                                    interstitialAdManager.showAd()
                                    return
                                }
                                // Facebook items open with the whole feed list as the pager
                                // source. indexOf returns -1 if the item isn't in feedItemsList.
                                val bundle = if (selectedFilterType === Type.FACEBOOK_IMAGE) {
                                    DetailPageFragment.createBundleForItems(
                                        feedItemsList as ArrayList<Item>, type, null,
                                        feedItemsList.indexOf(mediaItem)
                                    )
                                } else {
                                    // Gallery items open with one item, a fresh GALLERY_IMAGE
                                    // query and the item's own indexInList.
                                    itemPagedListAdapter.notifyDataSetChanged()
                                    DetailPageFragment.createBundleForItem(
                                        mediaItem, type,
                                        queryFactory.createQuery(Type.GALLERY_IMAGE),
                                        mediaItem.indexInList
                                    )
                                }

                                // The interstitial ad is requested before the detail activity
                                // starts, on both the Facebook and gallery paths.
                                interstitialAdManager.showAd()
                                val intent = Intent(activity, DetailPageActivity::class.java)
                                intent.putExtras(bundle)
                                isFromNextActivity = true
                                startActivity(intent)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        override fun onMoreButtonClick(item: Item?, view: View, type: Type) {

        }

        /**
         * Items match by id, not by reference. value must be an Item or the cast throws.
         */
        override fun matches(value: Any?): Boolean {
            return (value as Item).let {
                itemStateModel.selectedItems.any { item -> item.id == it.id }
            }
        }

    }

    //Update image text view colors and icon based on filter list type
    fun updateFilterColors(type: Type) {
        // Every tab is reset to the unselected colour first, so only the tab matching type ends up
        // highlighted; a type with no tab leaves all three unselected.
        val selectedColor =
            ContextCompat.getColor(context!!, R.color.colorFilterSelected)
        val unSelectedColor =
            ContextCompat.getColor(context!!, R.color.colorFilterUnselected)

        imageTextView.setTextColor(unSelectedColor)
        bucketTextView.setTextColor(unSelectedColor)
        faceBookTextView.setTextColor(unSelectedColor)

        imageIcon.setColorFilter(unSelectedColor)
        bucketIcon.setColorFilter(unSelectedColor)
        facebookIcon.setColorFilter(unSelectedColor)


        when (type) {
            Type.GALLERY_IMAGE -> {
                imageTextView.setTextColor(selectedColor)
                imageIcon.setColorFilter(selectedColor)
            }
            Type.GALLERY_IMAGE_BUCKETS -> {
                bucketTextView.setTextColor(selectedColor)
                bucketIcon.setColorFilter(selectedColor)
            }
            Type.FACEBOOK_IMAGE -> {
                faceBookTextView.setTextColor(selectedColor)
                facebookIcon.setColorFilter(selectedColor)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Clears the adapter with submitList(null) and shows the empty-state view with a loading
         * title, then loads the new type and rebuilds the span for it. It needs the onResult
         * mode-1 pass to have set galleryViewModel. It sets neither fragment.type nor
         * selectedFilterType, so the caller must keep those in step.
         */
        @JvmStatic fun switchType(fragment: ImageFragment, type: Type) {
            fragment.updateFilterColors(type)
            fragment.noItemFound.visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.no_images_subtitle)
                .text = ""
            // The loading title follows fragment.type, the fragment's own type, not the type
            // argument.
            when (fragment.type) {
                Type.GALLERY_IMAGE -> fragment.requireView().findViewById<TextView>(R.id.no_images_title)
                    .text = fragment.resources.getText(
                    R.string.loading_images
                )
                Type.FACEBOOK_IMAGE -> fragment.requireView().findViewById<TextView>(R.id.no_images_title)
                    .text = fragment.resources.getText(
                    R.string.loading_fb_images
                )
                Type.GALLERY_IMAGE_BUCKETS -> fragment.requireView().findViewById<TextView>(R.id.no_images_title)
                    .text = fragment.resources.getText(
                    R.string.loading_bucket
                )
                else -> {}
            }
            fragment.itemPagedListAdapter.submitList(
                null
            )
            fragment.loadData(type)
            fragment.updateRecyclerViewSpan(type)
        }
    }

}
