/*
 * Shows the user's videos in a grid, switching between device videos, video buckets and a Facebook
 * feed. Nothing loads until onResume asks for the storage permission and onResult gets permission
 * mode 1; that step creates the view models, starts the gallery query and attaches the list,
 * selection and banner observers. Taps on rows and feed items all go to ItemActionListener, which
 * either opens a bucket or detail activity, plays the item on a connected cast session, or changes
 * the selection held in the activity-scoped ItemStateViewModel. The Facebook path goes from
 * initData through the token check and loadFeeds, and showFacebookStatusAlert reports each state.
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.banner.BannerViewModel
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.cast.session.CCPlayer
import app.common.util.NetworkConnectivityManager
import app.common.util.PopupUtil
import adapter.ItemAdapter
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
import app.core.utils.LayoutManagerFactory
import app.core.utils.LayoutType
import app.core.utils.Logger
import app.core.utils.Orientation
import viewholder.BaseViewHolder
import viewholder.AdapterCallbacks
import listener.ActionListener
import listener.Matcher
import app.databinding2.FragmentVideosBinding
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.di.Injectable
import app.draganddrop.ActionDialog
import app.gallery.listeners.FacebookLoginClickListener
import app.gallery.listeners.VideoBannerObserver
import app.gallery.listeners.VideoListObserver
import app.gallery.listeners.VideoLogoutListener
import app.gallery.listeners.VideoScrollListener
import app.gallery.listeners.VideoSelectionObserver
import javax.inject.Inject
import com.app.facebook.FacebookEventUseCase
import com.app.facebook.FacebookFeedViewModel
import com.app.facebook.FeedPagedListAdapter
import com.app.firebase.InterstitialAdManager
import app.provider2.GalleryViewModel
import app.actions.ItemStateViewModel
import com.moboapp.ct.R
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import unnamed.VideoTabClickListener

/**
 * Builds and binds grid rows for ItemAdapter through AdapterCallbacks, and takes feed and dialog
 * callbacks in the same object.
 */
class VideoFragment : PlayerFragment(), Injectable, AdapterCallbacks, FeedPagedListAdapter.FeedClickListener,
    ActionDialog.DialogActionListener {
    /**
     * ItemAdapter receives the value this field holds in onCreateView, so a later assignment does
     * not reach the adapter; onResume, onResult and loadingContentMessages read the current value.
     */
    var type=Type.GALLERY_VIDEO
    private val actionListener: ItemActionListener = ItemActionListener()
    /**
     * Set to true just before a bucket or detail activity starts, so the next onResume skips one
     * permission check; onResume then sets it back to false.
     */
    private var isFromNextActivity: Boolean = false
    private var tokenTracker : AccessTokenTracker? = null
    /**
     * Copied from type in onResult; a click uses it to choose between the Facebook feed list and a
     * gallery query for the detail bundle, and a long press logs its name.
     */
    var selectedFilterType: Type = Type.GALLERY_VIDEO
    /**
     * Collects every item of each non-empty feed page; Facebook detail bundles are built from this
     * list and the item's index in it.
     */
    private var feedItemsList: MutableList<Item> = ArrayList()
    private lateinit var fragmentVideosBinding: FragmentVideosBinding
    lateinit var itemStateModel: ItemStateViewModel
    lateinit var itemPagedListAdapter: ItemAdapter
    /**
     * Holds only the most recently created holder; each createViewHolder call overwrites it.
     */
    var baseViewHolder: BaseViewHolder? = null
    lateinit var bannerLayout: MaterialCardView
    lateinit var bannerTitle: TextView
    lateinit var bannerSubTitle: TextView
    lateinit var bannerIcon: ImageView
    lateinit var bannerPositiveButton: Button
    lateinit var bannerNegativeButton: Button
    private lateinit var bannerViewModel: BannerViewModel
    lateinit var loader: ProgressBar
    private lateinit var rootView: View
    @Inject lateinit var viewHolderFactory: ViewHolderFactory
    @Inject lateinit var queryFactory: QueryFactory
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManagerFactory: LayoutManagerFactory
    lateinit var recyclerView: RecyclerView
    lateinit var noItemFound: View
    private lateinit var videoFilterButtonsContainer: CardView
    private lateinit var videoTextView: TextView
    private lateinit var bucketTextView: TextView
    private lateinit var faceBookTextView: TextView
    private lateinit var videoIcon: ImageView
    private lateinit var bucketIcon: ImageView
    private lateinit var facebookIcon: ImageView
    @Inject lateinit var interstitialAdManager: InterstitialAdManager
    lateinit var facebookViewModel: FacebookFeedViewModel
    @Inject lateinit var facebookEventUseCase: FacebookEventUseCase
    private lateinit var galleryViewModel: GalleryViewModel
    lateinit var callbackManager: CallbackManager
    /**
     * Created in onCreateView and cleared with a null list when the device is offline or a feed
     * emission is null.
     */
    var feedAdapter: FeedPagedListAdapter? = null

    /**
     * Feed taps go through the same listener as gallery rows, so they follow the same click,
     * selection and cast rules.
     */
    override fun onFeedAction(item: Item, type: Type, actionType: ActionType, view: View) {
        actionListener.onAction(item, type, actionType, view)
    }

    /**
     * Read by the span lookup in updateRecyclerViewSpan; while it is null, every position takes
     * one column.
     */
    var pagedList: PagedList<Item>? = null


    override fun createViewHolder(
        itemType: Int
    ): BaseViewHolder {
        // itemType is used as a Type ordinal, so a value outside Type.values() throws; context!!
        // throws if the fragment is detached.
        baseViewHolder = viewHolderFactory.createViewHolder(Type.values()[itemType], context!!, actionListener)
        return baseViewHolder!!
    }

    override fun bindViewHolder(
        holder: BaseViewHolder,
        item: Item?,
        position: Int
    ) {
        // itemStateModel is set only in onResult, so binding before the permission result throws
        // UninitializedPropertyAccessException; the selected-items value may be null before its
        // first emission.
        holder.onBind(item, position, itemStateModel.selectedItemsLiveData.value)
    }


    /**
     * Only finds views and creates the adapters and the callback manager here; view models and
     * data loading wait for onResult.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentVideosBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false)

        rootView = fragmentVideosBinding.root
        noItemFound = rootView.findViewById(R.id.no_data_found_infoView)
        loader = rootView.findViewById(R.id.loader)
        recyclerView = rootView.findViewById(R.id.videos_recycler_view)
        // A new manager is made for each created view; onActivityResult forwards login results to
        // it.
        callbackManager = CallbackManager.Factory.create()
        itemPagedListAdapter = ItemAdapter(type, this)
        feedAdapter = FeedPagedListAdapter(this)
        recyclerView.adapter = itemPagedListAdapter
        // The loader stays visible until a data observer or a status alert hides it.
        loader.visibility = View.VISIBLE
        videoFilterButtonsContainer = rootView.findViewById(R.id.video_filter_buttons_container)
        val videoFilter =
            videoFilterButtonsContainer.findViewById<View>(R.id.filter_video_container)
        val bucketFilter =
            videoFilterButtonsContainer.findViewById<View>(R.id.filter_bucket_container)
        val facebookVideoFilter = videoFilterButtonsContainer.findViewById<View>(R.id.filter_fb_video_container)

        // The Facebook tab is made visible only when the cached flag is true; otherwise it keeps
        // the layout's visibility.
        if (localCacheManager.getBoolean("is_facebook_enabled")) {
            facebookVideoFilter.visibility = View.VISIBLE
        }

        videoTextView = rootView.findViewById(R.id.text_video)
        bucketTextView = rootView.findViewById(R.id.text_bucket)
        faceBookTextView = rootView.findViewById(R.id.text_facebook)
        videoIcon = rootView.findViewById(R.id.icon_video)
        bucketIcon = rootView.findViewById(R.id.icon_bucket)
        facebookIcon = rootView.findViewById(R.id.icon_fb_video)
        // The three tabs get the indexes 0, 1 and 2, in the order video, bucket, Facebook.
        videoFilter.setOnClickListener(VideoTabClickListener(0, this))
        bucketFilter.setOnClickListener(VideoTabClickListener(1, this))
        facebookVideoFilter.setOnClickListener(VideoTabClickListener(2, this))
        bannerLayout = rootView.findViewById(R.id.banner_videos)
        bannerIcon = rootView.findViewById(R.id.banner_icon)
        bannerTitle = rootView.findViewById(R.id.banner_title)
        bannerSubTitle = rootView.findViewById(R.id.banner_sub_title)
        bannerPositiveButton = rootView.findViewById(R.id.banner_btn_positive)
        bannerNegativeButton = rootView.findViewById(R.id.banner_btn_negative)
        return rootView
    }

    /**
     * Left empty; setup is done in onCreateView and after the permission result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Runs the permission check on every resume, except right after returning from a started
        // activity and while the type is FACEBOOK_VIDEO.
        if (!isFromNextActivity && type != Type.FACEBOOK_VIDEO) {
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        isFromNextActivity=false
    }

    override fun onStop() {
        // Stops the tracker most recently started by initData; it is still null if initData never
        // got past the offline branch.
        tokenTracker?.stopTracking()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the activity result to the Facebook callback manager so the LoginButton flow can
        // finish.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a query for the given type, copies the cached inline-ads flag onto it and hands it to
     * galleryViewModel. Needs onResult to have set galleryViewModel first; results come back
     * through the itemList observer.
     */
    private fun loadData(typeIn: Type) {
        val query = queryFactory.createQuery(typeIn)
        query.isInlineAdsEnabled = localCacheManager.getBoolean("isInlineAdsEnabled")
        galleryViewModel.load(query)

    }

    /**
     * Each call adds another observer on a new feed LiveData, bound to the fragment's lifecycle. A
     * null page shows the loading state and clears the adapter, an empty page shows the no-videos
     * state, and a filled page replaces the list and hides the info container and loader.
     */
    fun loadFeeds(accessToken: AccessToken?) {
        val feed: androidx.lifecycle.LiveData<PagedList<Item>> =
            facebookViewModel.load("/me/feed", accessToken)
        feed.observe(this, Observer { feedPage: PagedList<Item>? ->
            val showLoader = Ref.BooleanRef()
            if (feedPage == null) {
                showFacebookStatusAlert(1)
                feedAdapter?.submitList(null)
                Logger.info("On" ,"Null Videos")
            } else if (feedPage.isEmpty()) {
                showFacebookStatusAlert(0)
                Logger.info("On" ,"Empty Videos")
            } else if (feedPage.isNotEmpty()) {
                showLoader.element = true
                feedAdapter?.submitList(feedPage)
                // Items are appended rather than replaced, so this list grows with each filled
                // emission.
                feedItemsList.addAll(feedPage)
                rootView.findViewById<View>(R.id.container_facebook_Info).visibility = View.GONE
                loader.visibility = View.GONE
                // Each non-empty emission replaces the scroll listener of the one before.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(VideoScrollListener(this, showLoader))
            }
        })


    }


    override fun onBackPress() {
    }

    /**
     * Inner class, so it reads the fragment's view models, filter type and cast state directly.
     */
    inner class ItemActionListener: ActionListener, Matcher {

        override fun matches(value: Any?): Boolean {
            val item = value as Item
            // Checks selection by id with a linear scan over the selected items, not by object
            // identity.
            return itemStateModel.selectedItems.firstOrNull { t -> t.id == item.id } != null
        }

        /**
         * Ignores a null item. Bucket rows open their own activity whatever the action type; every
         * other row is routed by the action type.
         */
        override fun onAction(
            item: Item?,
            type: Type,
            actionType: ActionType ,
            view: View
        ) {
            if (item != null) {
                // Checked before the action type, so bucket rows never enter selection, cast or
                // detail handling.
                if(type==Type.GALLERY_VIDEO_BUCKET){
                    val bundle= Bundle()
                    bundle.putParcelable("bucket",item)
                    // Type is put into the bundle as a Parcelable under the bucketType key, next
                    // to the bucket item.
                    bundle.putParcelable("bucketType",type)
                    val intent = Intent(activity, BucketItemsActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    isFromNextActivity=true
                    startActivity(intent)
                    return
                }
                when (actionType) {

                    ActionType.CLICK -> {
                        // In selection mode a tap adds the item to the selection instead of
                        // opening it.
                        if (itemStateModel.selectionState.value == SelectionState.SELECTED) {
                            itemStateModel.addItem(item)
                            return
                        }

                        // With a connected cast session, a tap plays the item there and returns
                        // before any detail page opens.
                        if (CCPlayer.getInstance(context, localCacheManager).isConnected()) {
                            // An empty cast queue plays the item right away
                            val queueCount = CCPlayer.getInstance(context, localCacheManager).getCurrentQueueCount()
                            if (queueCount == 0)
                                executeAction(
                                    R.id.play,
                                    item,
                                    type,
                                    true,
                                    playEventUseCase
                                )
                            else
                                executeAction(null, item, type, true, playEventUseCase)
                            // The interstitial ad shows after the cast action; the return keeps
                            // the detail page from opening.
                            interstitialAdManager.showAd()
                            return
                        }

                        val bundle: Bundle
                        // For the Facebook filter, the bundle carries the whole feed list and the
                        // item's position in it. A GALLERY_VIDEO item maps to FACEBOOK_VIDEO and
                        // any other type to FACEBOOK_IMAGE; indexOf gives -1 when the item is not
                        // in the list.
                        if (selectedFilterType == Type.FACEBOOK_VIDEO) {
                            val fbtype = when (type) {
                                Type.GALLERY_VIDEO -> Type.FACEBOOK_VIDEO
                                else -> Type.FACEBOOK_IMAGE
                            }
                            bundle =
                                DetailPageFragment.createBundleForItems(
                                    feedItemsList as ArrayList<Item>,
                                    fbtype,
                                    null,
                                    feedItemsList.indexOf(item)
                                )
                        } else {
                            itemPagedListAdapter.notifyDataSetChanged()
                            // The gallery bundle carries one item, a new GALLERY_VIDEO query and
                            // the item's indexInList, not the loaded list itself.
                            bundle = DetailPageFragment.createBundleForItem(
                                item,
                                type,
                                queryFactory.createQuery(Type.GALLERY_VIDEO),
                                item.indexInList
                            )
                        }
                        // The ad is requested before the detail activity starts.
                        interstitialAdManager.showAd()
                        val intent = Intent(activity, DetailPageActivity::class.java).apply {
                            putExtras(bundle)
                        }
                        // Set before startActivity so the resume that follows the return skips the
                        // permission check.
                        isFromNextActivity = true
                        startActivity(intent)
                    }

                    ActionType.ADD -> {
                        itemStateModel.addItem(item)
                    }

                    ActionType.REMOVE -> {
                        itemStateModel.removeItem(item)
                    }

                    ActionType.LONG_PRESS -> {
                        // Selection mode is switched on before the first item is added, so later
                        // taps fall into the add branch above.
                        itemStateModel.selectionState.value = SelectionState.SELECTED
                        itemStateModel.addItem(item)
                        longPressEventUseCase.logLongPress(
                            VideoFragment::class.java.simpleName,
                            selectedFilterType.name,
                            Bundle()
                        )
                    }

                   else->{

                    }
                }
            }
        }

        /**
         * The popup hands the chosen menu id, item and type to the three-argument executeAction.
         */
        override fun onMoreButtonClick(item: Item?, view: View, type: Type) {
            val popupListener = object : PopupUtil.PopupCallBackListener {
                override fun onPopupItemSelected(
                    itemId: Int,
                    item: Item?,
                    type: Type
                ) {
                    executeAction(itemId, item, type)
                }

            }
            // The queue count lets the popup offer queue-dependent entries.
            val queueCount = CCPlayer.getInstance(context, localCacheManager).getCurrentQueueCount()
            PopupUtil.showPopupMenu(view, type, item, popupListener, queueCount)
        }

    }

    /**
     * Offline, it shows the no-internet layout with a retry button that calls initData again.
     * Online, it hides that layout, starts a token tracker and either asks for login or loads the
     * feed.
     */
    fun initData() {
        if (!NetworkConnectivityManager.isNetworkAvailable(context!!.applicationContext)) {
            feedAdapter?.submitList(null)
            requireView().findViewById<View>(R.id.layout_no_internet_videos).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.no_internet_action_try_again)
                .setOnClickListener { initData() }
            return
        } else {
            requireView().findViewById<View>(R.id.layout_no_internet_videos).visibility =
                View.GONE
            // A new tracker is created and started on each online pass; onStop stops only the
            // latest one.
            tokenTracker=VideoLogoutListener(this)
            tokenTracker?.startTracking()
            val token: AccessToken? = AccessToken.getCurrentAccessToken()
            // A missing or expired token shows the login prompt (status 2). setFragment makes the
            // LoginButton start its activity from this fragment, so the result returns through
            // onActivityResult.
            if (token == null || token.isExpired) {
                showFacebookStatusAlert(2)
                requireView().findViewById<LoginButton>(R.id.login_button).setFragment(this)
                requireView().findViewById<LoginButton>(R.id.login_button)
                    .setOnClickListener(FacebookLoginClickListener(this))
            } else {
                // Feeds are loaded only once while the feed adapter is still empty
                if (feedAdapter?.itemCount == 0) {
                    // Shows the loading state before the first feed emission arrives.
                    showFacebookStatusAlert(1)
                    loadFeeds(token)
                }
            }
        }
    }

    /**
     * Sets all three tabs to the unselected color first and then colors only the matching tab; any
     * other type leaves all three unselected.
     */
    fun updateFilter(type: Type) {
        val colorSelected = ContextCompat.getColor(context!!, R.color.colorFilterSelected)
        val colorUnselected = ContextCompat.getColor(context!!, R.color.colorFilterUnselected)

        videoTextView.setTextColor(colorUnselected)
        bucketTextView.setTextColor(colorUnselected)
        faceBookTextView.setTextColor(colorUnselected)
        videoIcon.setColorFilter(colorUnselected)
        bucketIcon.setColorFilter(colorUnselected)
        facebookIcon.setColorFilter(colorUnselected)
        when (type) {
            Type.GALLERY_VIDEO -> {
                videoTextView.setTextColor(colorSelected)
                videoIcon.setColorFilter(colorSelected)
            }
            Type.GALLERY_VIDEO_BUCKET -> {
                bucketTextView.setTextColor(colorSelected)
                bucketIcon.setColorFilter(colorSelected)
            }
            Type.FACEBOOK_VIDEO -> {
                faceBookTextView.setTextColor(colorSelected)
                facebookIcon.setColorFilter(colorSelected)
            }
            else->{
            }
        }

    }

    /**
     * Replaces the layout manager on every call, so the span lookup set below belongs only to the
     * new manager. Buckets use music_no_of_columns and every other type uses no_of_columns. The
     * cast assumes the factory returns a GridLayoutManager for GRID.
     */
    fun updateRecyclerViewSpan(type: Type) {
        if (type == Type.GALLERY_VIDEO_BUCKET) {
            recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
                LayoutType.GRID,
                Orientation.NONE,
                activity!!.resources.getInteger(R.integer.music_no_of_columns)
            )
        } else {
            recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
                LayoutType.GRID,
                Orientation.NONE, activity!!.resources.getInteger(R.integer.no_of_columns)
            )
        }
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            // Ads take the whole row, every other item one column
            override fun getSpanSize(position: Int): Int {

                try {
                    // With no paged list, or a position past its size, the row takes one column.
                    val list = pagedList ?: return 1
                    if (position >= list.size) {
                        return 1
                    }
                    val spanCount =
                        if (type == Type.GALLERY_VIDEO_BUCKET) activity!!.resources.getInteger(R.integer.music_no_of_columns)
                        else activity!!.resources.getInteger(R.integer.no_of_columns)
                    // The item's type field is compared with the TYPE_AD ordinal. If no_of_columns
                    // resolves to 3, an ad at position 5 returns 3, so it fills the row, while the
                    // video beside it returns 1.
                    return if (list[position]?.type == Type.TYPE_AD.ordinal) {
                        spanCount
                    } else {
                        1
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // An index error is printed and the lookup falls through to one column instead
                    // of crashing the layout pass.
                    e.printStackTrace()
                }
                return 1
            }
        }
    }

    /**
     * Resets tab colors and the grid for the argument, shows the placeholder and starts a new
     * load. The title follows the fragment's type field, while the tab, grid and query follow the
     * argument.
     */
    fun loadingContentMessages(type: Type) {
        updateFilter(type)
        updateRecyclerViewSpan(type)
        noItemFound.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.no_videos_subtitle).text = ""
        when (this.type) {
            Type.GALLERY_VIDEO -> {
                requireView().findViewById<TextView>(R.id.no_videos_title).text =
                    getText(
                        R.string.loading_videos
                    )
            }
            Type.FACEBOOK_VIDEO -> {
                requireView().findViewById<TextView>(R.id.no_videos_title).text =
                    getText(
                        R.string.loading_fb_video
                    )
            }
            Type.GALLERY_VIDEO_BUCKET -> {
                requireView().findViewById<TextView>(R.id.no_videos_title).text =
                    getText(
                        R.string.loading_bucket
                    )
            }
            else->{
            }
        }
        // Clears the adapter before the new query so rows of the previous type leave the grid.
        itemPagedListAdapter.submitList( null)
        loadData(type)
    }

    /**
     * Always makes the Facebook info container visible first. Status 2 shows the login prompt, 1
     * shows the loading state with the loader, and 0 shows the no-videos text; any other value
     * only shows the container. A filled feed page in loadFeeds hides the container again.
     */
    fun showFacebookStatusAlert(status: Int) {
        if (requireView().findViewById<View>(R.id.container_facebook_Info).visibility == View.GONE) {
            requireView().findViewById<View>(R.id.container_facebook_Info).visibility =
                View.VISIBLE
        }
        when (status) {
            2 -> {
                requireView().findViewById<TextView>(R.id.login_title).text =
                    getText(
                        R.string.login_title
                    )
                requireView().findViewById<TextView>(R.id.login_message).text =
                    getText(
                        R.string.login_message
                    )
                requireView().findViewById<LoginButton>(R.id.login_button).visibility = View.VISIBLE
                loader.visibility = View.GONE
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.login_title).text =
                    getText(
                        R.string.loading_fb_video
                    )

                requireView().findViewById<TextView>(R.id.login_message).text = ""
                requireView().findViewById<LoginButton>(R.id.login_button).visibility = View.GONE
                loader.visibility = View.VISIBLE

            }
            0 -> {
                requireView().findViewById<TextView>(R.id.login_title).text =
                    getText(
                        R.string.no_videos_title
                    )

                requireView().findViewById<TextView>(R.id.login_message).text =
                    getText(
                        R.string.no_fb_videos_subtitle
                    )
                requireView().findViewById<LoginButton>(R.id.login_button).visibility = View.GONE
                loader.visibility = View.GONE
            }
            else->{
            }
        }
    }

    /**
     * Swaps the main view for the permission container. Codes 1 and 3 set the same message, and 4
     * switches the button and message to the app-settings texts; 0 and 2 keep the layout's texts.
     * For every code, the button passes WRITE_EXTERNAL_STORAGE and 25 to handlePermissionStatus.
     */
    private fun showReadStorageAlert(permissionCode: Int) {

        requireView().findViewById<ConstraintLayout>(R.id.mainView).visibility = View.GONE
        requireView().findViewById<View>(R.id.storage_permission_container).visibility =
            View.VISIBLE
        when (permissionCode) {
            3->{
                requireView().findViewById<TextView>(R.id.permission_message)?.text =
                    getText(R.string.video_read_permission_message)

            }
            1 -> {
                requireView().findViewById<TextView>(R.id.permission_message)?.text =
                    getText(R.string.video_read_permission_message)

            }
            4 -> {
                   requireView().findViewById<MaterialButton>(R.id.action_permission)?.text =
                    getText(R.string.read_permission_app_settings)
                requireView().findViewById<TextView>(R.id.permission_message)?.text =
                    getText(R.string.gallery_videos_read_permission_app_settings_message)

            }
            else->{
            }

        }
        requireView().findViewById<MaterialButton>(R.id.action_permission)
            .setOnClickListener {
                handlePermissionStatus(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, 25
                )
            }
    }

    /**
     * Only mode 1 sets up the screen; modes 0, 2, 3 and 4 show the permission alert, and any other
     * mode does nothing.
     */
    override fun onResult(
        requestCode: Int,
        permissions: Array<String>,
        hasPermission: Boolean,
        permissionDeniedMode: Int
    ) {
        when (permissionDeniedMode) {
            1 -> {
                // Stores permission status 1 in the local cache.
                localCacheManager.saveInt("permission_status", 1)
                // Gallery and Facebook view models are scoped to this fragment, while item state
                // and banner are scoped to the activity, so the selection is shared with anything
                // else that uses the same activity.
                galleryViewModel = ViewModelProviders.of(this, viewModelFactory).get(GalleryViewModel::class.java)
                facebookViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacebookFeedViewModel::class.java)
                loader.visibility = View.VISIBLE
                selectedFilterType = type
                updateFilter(selectedFilterType)
                updateRecyclerViewSpan(type)
                // The query starts before the observer is attached; the observer still gets the
                // latest value, because LiveData delivers it once the owner is at least started.
                loadData(type)
                // Every resume comes here again: the observers of an earlier pass go first.
                galleryViewModel.itemList.removeObservers(this)
                galleryViewModel.itemList.observe(this, VideoListObserver(this))
                itemStateModel = ViewModelProviders.of(activity!!, viewModelFactory).get(ItemStateViewModel::class.java)
                itemStateModel.selectionState.removeObservers(this)
                itemStateModel.selectionState.observe(this, VideoSelectionObserver(this))
                bannerViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(BannerViewModel::class.java)
                bannerViewModel.castLiveData.removeObservers(this)
                bannerViewModel.castLiveData.observe(this, VideoBannerObserver(this))
                // Undoes showReadStorageAlert by showing the main view and hiding the permission
                // container.
                requireView().findViewById<ConstraintLayout>(R.id.mainView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.storage_permission_container).visibility = View.GONE
            }
            0, 2, 4, 3 -> {
                showReadStorageAlert(permissionDeniedMode)
            }
            else -> {
            }
        }

    }
}
