/*
 * Shows the queue playing on a cast device as a detail page, with a ViewPager of the queued items,
 * a strip of thumbnails below it, and playback controls that send commands to the CCPlayer
 * singleton. The fragment registers itself as the player's listener, so player callbacks update
 * the loading frame, play/pause icon, seek bar and time labels. Page swipes, thumbnail taps and
 * button clicks go the other way as next, previous or jump-to-index calls. Queue items are loaded
 * only when the permission result reports mode 1. pagePosition is the shared cursor: each path
 * sets it before calling updateSelectedItemState.
 */
package app.player.display

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.app.base.ui.PermissionFragment as PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.cast.session.CCPlayer
import app.cast.session.PlaybackListener as CCPlayerListener
import app.cast.session.PlaybackAction as PlayerState
import app.cast.session.SessionEvent as QueueState
import com.app.core.model.Item
import app.gallery.mapping.GalleryQueryFactory as QueryFactory
import app.core.utils.FileUtil
import app.core.utils.LayoutManagerFactory
import app.core.utils.LayoutType
import app.core.utils.Logger
import app.core.utils.Orientation
import app.core.utils.UIUtil
import com.app.di.Injectable
import com.app.queuedetail.adapter.QueueDetailBottomImagesAdapter
import com.app.queuedetail.adapter.QueueDetailChildPagerAdapter
import app.player.switchmap.SeekBarChangeListener
import unnamed.MediaControlClick
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.common.api.Status
import com.google.android.material.button.MaterialButton
import com.moboapp.ct.R

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.android.synthetic.main.fragment_queue_detail_page.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QueueDetailPageFragment : PlayerFragment(), Injectable, QueueDetailBottomImagesAdapter.BottomItemClickListener,
    View.OnTouchListener,
    CCPlayerListener {
    private lateinit var progressBar: ProgressBar
    private lateinit var queueDetailViewpager: ViewPager
    private lateinit var playPauseButton: ImageView
    private lateinit var previousButton: ImageView
    private lateinit var nextButton: ImageView
    private lateinit var rewindButton: ImageView
    private lateinit var forwardButton: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var selectedItem: Item
    /**
     * Lazy, so the adapter is built from the activity's fragment manager only when first used in
     * onViewCreated, after the fragment is attached.
     */
    val pagerAdapter: QueueDetailChildPagerAdapter by lazy { QueueDetailChildPagerAdapter(activity!!.supportFragmentManager) }
    private lateinit var bottomImagesRecyclerView: RecyclerView
    private var bottomImagesItemsListAdapter: QueueDetailBottomImagesAdapter? = null
    /**
     * X coordinates in pixels of the last ACTION_DOWN and ACTION_UP on the pager, compared in
     * onTouch to detect a swipe over image items.
     */
    private var touchDownX = 0f
    private var touchUpX = 0f
    private lateinit var durationStart: TextView
    private lateinit var durationEnd: TextView
    private lateinit var frameLoading: ConstraintLayout
    private lateinit var castItemTitle: TextView
    /**
     * Public JVM fields so other classes can read and write them directly; isPlaying follows the
     * last PLAYING or PAUSE state handled in onPlayerStateChanged.
     */
    @JvmField var isPlaying = true
    /**
     * -1 means no page chosen yet; onResult reads the starting position from the intent only while
     * it is still negative.
     */
    @JvmField var pagePosition = -1
    private lateinit var animationBackward: AnimationDrawable
    private lateinit var animationForward: AnimationDrawable
    private lateinit var animViewForward: TextView
    private lateinit var animViewBackward: TextView
    private lateinit var animViewLongPress: TextView
    private lateinit var gotItButton: MaterialButton
    private lateinit var layoutCastingDemo: View
    private lateinit var layoutDetailPage: View

    private val tapGestureListener: GestureDetector.SimpleOnGestureListener by lazy { TapGestureListener(this) }
    private val tapGestureDetector = GestureDetector(activity, tapGestureListener)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var queryFactory: QueryFactory

    @Inject
    lateinit var viewHolderFactory: ViewHolderFactory

    @Inject
    lateinit var layoutManagerFactory: LayoutManagerFactory

    /**
     * Left empty, so this fragment adds no step of its own on back.
     */
    override fun onBackPress() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view: View = inflater.inflate(R.layout.fragment_queue_detail_page, container, false)
        setHasOptionsMenu(true)
        progressBar = view.findViewById(R.id.progress_image)
        seekBar = view.findViewById(R.id.progress_video)
        layoutDetailPage = view.findViewById(R.id.detail_page_layout)
        layoutCastingDemo = view.findViewById(R.id.detail_page_demo)
        queueDetailViewpager = view.findViewById(R.id.view_pager_queue_detail)
        queueDetailViewpager.setOnTouchListener(this)
        playPauseButton = view.findViewById(R.id.action_play_pause)
        durationStart = view.findViewById(R.id.duration_start)
        durationEnd = view.findViewById(R.id.duration_end)
        frameLoading = view.findViewById(R.id.frame_loading)
        castItemTitle = view.findViewById(R.id.cast_item_title)
        // Each control gets a MediaControlClick built with its own index, 0 to 4, and this
        // fragment.
        playPauseButton.setOnClickListener(MediaControlClick(0, this))

        previousButton = view.findViewById(R.id.action_previous)
        previousButton.setOnClickListener(MediaControlClick(1, this))

         nextButton = view.findViewById(R.id.action_next)
        nextButton.setOnClickListener(MediaControlClick(2, this))

        rewindButton = view.findViewById(R.id.action_seek_replay)
        rewindButton.setOnClickListener(MediaControlClick(3, this))

        forwardButton = view.findViewById(R.id.action_seek_forward)
        forwardButton.setOnClickListener(MediaControlClick(4, this))
        seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))
        animViewForward = view.findViewById(R.id.text_animation_forward)
        animViewBackward = view.findViewById(R.id.text_animation_backward)
        animViewLongPress = view.findViewById(R.id.text_animation_long_press)
        gotItButton = view.findViewById(R.id.button_casting_done)
        gotItButton.setOnClickListener(GotItClickListener(this))
        // The casted drawables are set as the top compound drawable of the demo labels, so
        // starting or stopping them in showCastDemo animates those labels.
        animationForward = ContextCompat.getDrawable(context!!, R.drawable.ic_forward_animation) as AnimationDrawable
        animationBackward = ContextCompat.getDrawable(context!!, R.drawable.ic_rewind_animation) as AnimationDrawable

        animViewForward.setCompoundDrawablesWithIntrinsicBounds(null, animationForward, null, null)
        animViewBackward.setCompoundDrawablesWithIntrinsicBounds(null, animationBackward, null, null)
        bottomImagesRecyclerView = view.findViewById(R.id.recycler_view_images)
        // Horizontal linear list for the thumbnail strip; its adapter is only attached in onResult
        // once queue items are known.
        bottomImagesRecyclerView.layoutManager =
            layoutManagerFactory.createLayoutManager(LayoutType.LINEAR, Orientation.HORIZONTAL, 0)
        bottomImagesItemsListAdapter =
            QueueDetailBottomImagesAdapter(context!!.applicationContext, this)
        // Player callbacks (position, duration, state, queue and index changes) arrive on this
        // fragment from here until onDestroyView clears the listener.
        CCPlayer.getInstance(context).setCCPlayerListener(this)
        // Show the gesture demo if it has not been shown yet
        if (!localCacheManager.getBoolean("queueCastDemo")) {
            showCastDemo(true)

        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The queue screen below may have taken the player's listener already; only this one is let go.
        if (CCPlayer.playerCallback === this) CCPlayer.playerCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        queueDetailViewpager.adapter = pagerAdapter
        queueDetailViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Logger.info("viewpagerState", "onPageScrollStateChanged")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int

            ) {
            }

            // Only non-image items (type not 0) are handled here; swipes over image items are
            // handled in onTouch instead. The direction is found by comparing the old pagePosition
            // with the new position, e.g. 3 to 4 calls playNext and 3 to 2 calls playPrevious.
            // Callers that set pagePosition before changing the pager page make this return early,
            // so no second play call is sent.
            override fun onPageSelected(position: Int) {
                if (selectedItem.type != 0) {
                    Logger.info("viewpagerState", "onPageSelected")
                    if (pagePosition == position) {
                        return
                    }
                    if (pagePosition > position) {
                        playPrevious()
                    } else if (pagePosition < position) {
                        playNext()
                    }
                    pagePosition = position
                    bottomImagesItemsListAdapter!!.setSelectedItem(position)
                    bottomImagesItemsListAdapter!!.notifyDataSetChanged()
                    bottomImagesRecyclerView.scrollToPosition(pagePosition)
                    Logger.info("viewpagerState", "onPageSelected execute")
                    // selectedItem is only updated after the player call, so it always describes
                    // the page just selected.
                    selectedItem = pagerAdapter.items[position]
                    Logger.info("pageScroll", "--->$pagePosition")
                }
            }
        })
        // Logs a page view under the fragment's class name with an empty bundle.
        pageEventUseCase.logPage(QueueDetailPageFragment::class.java.simpleName, Bundle())
    }

    /**
     * Tapping the thumbnail already playing does nothing. Otherwise the jump runs in the view's
     * lifecycle scope, and the page state changes only when the result equals
     * Status.RESULT_SUCCESS; a failed jump leaves the pager and thumbnails as they were.
     */
    override fun onItemClick(item: Item, adapterPosition: Int) {
        if (adapterPosition != CCPlayer.getInstance(context).currentItemIndex) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val response = CCPlayer.getInstance(context).jumpToIndex(adapterPosition)
                if (response == Status.RESULT_SUCCESS) { // Handle success
                    // pagePosition is set before updateSelectedItemState moves the pager, so
                    // onPageSelected sees an unchanged position and sends no extra next or
                    // previous call.
                    selectedItem = item
                    pagePosition = adapterPosition

                    updateSelectedItemState(pagePosition, item)

                    universalEventUseCase.logEvent("cc_queue_item_selection")

                }
            }
        }
    }


    fun playNext() {
        val ccPlayer =
            CCPlayer.getInstance(context, null, universalEventUseCase, null)
        ccPlayer.playNext()
        Logger.info("OnPlayState", "Next------>")
    }

    fun playPrevious() {
        Logger.info("OnPlayState", "<------Previous")
        CCPlayer.getInstance(context, null, universalEventUseCase, null)
            .playPrevious()
    }

    /**
     * Mode 1 loads the queue and shows the detail page; modes 0, 2, 3 and 4 hide it and show the
     * permission layout with the same code passed on.
     */
    override fun onResult(
        requestCode: Int,
        permissions: Array<String>,
        hasPermission: Boolean,
        permissionDeniedMode: Int
    ) {
        when (permissionDeniedMode) {
            0 -> {
                showReadStorageAlert(0)
            }

            1 -> {
                read_storage_layout.visibility = View.GONE
                layoutDetailPage.visibility = View.VISIBLE
                // The same queue list feeds both the pager and the thumbnail strip, so their
                // positions line up one to one.
                val queueItems = CCPlayer.getInstance(context, localCacheManager).queueItems
                pagerAdapter.items = queueItems
                pagerAdapter.notifyDataSetChanged()

                bottomImagesItemsListAdapter?.setItems(queueItems)
                bottomImagesItemsListAdapter?.notifyDataSetChanged()
                // The loading frame stays visible unless the receiver is already playing or
                // paused.
                when (CCPlayer.getInstance(context).playerState) {
                    MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_PAUSED -> {
                        frameLoading.visibility = View.GONE
                    }

                    else -> {
                        frameLoading.visibility = View.VISIBLE
                    }
                }
                bottomImagesRecyclerView.adapter = bottomImagesItemsListAdapter
                val bundle = activity!!.intent.extras
                // Read on the first result only; a later resume keeps the page moved to since. With
                // no extras, or no "position" key, Bundle.getInt gives 0, so the first item is selected.
                if (pagePosition < 0) pagePosition = bundle?.getInt("position") ?: 0
                // selectedItem is assigned before the pager is moved, so a non-image item's
                // onPageSelected sees the matching pagePosition and returns early.
                selectedItem = pagerAdapter.getItemAt(pagePosition)
                updateSelectedItemState(pagePosition, pagerAdapter.getItemAt(pagePosition))
            }

            2 -> {
                showReadStorageAlert(2)
            }

            3 -> {
                showReadStorageAlert(3)
            }

            4 -> {
                showReadStorageAlert(4)
            }
        }
    }

    /**
     * Shows layout for read storage permission denied or some other situations
     */
    private fun showReadStorageAlert(permissionCode: Int) {
        layoutDetailPage.visibility = View.INVISIBLE
        read_storage_layout.visibility = View.VISIBLE
        when (permissionCode) {
            1, 3 -> {
                permission_message.text = resources.getText(R.string.detail_page_read_permission_message)
            }
            4 -> {
                action_permission.text =
                    resources.getText(R.string.read_permission_app_settings)
                permission_message.text =
                    resources.getText(R.string.detail_page_read_permission_app_settings_message)
            }
        }

        action_permission.setOnClickListener {
            handlePermissionStatus(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                25
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.queue_detail_page_menu, menu)
        // Binds the cast route button to the media_route_menu_item entry of the inflated menu.
        CastButtonFactory.setUpMediaRouteButton(
            activity!!,
            menu,
            R.id.media_route_menu_item
        )
    }

    /**
     * Drives the image countdown bar. The start label shows time left plus one second: with total
     * 10000 ms and current 3000 ms it formats 8000 ms. The end label is written only while empty,
     * as total minus one second.
     */
    override fun onPositionChanged(
        progress: Int,
        currentDuration: Long,
        totalDuration: Long
    ) {
        progressBar.progress = progress
        val remainingTime: Long = totalDuration - currentDuration + 1000
        durationStart.text = FileUtil.formatDuration(remainingTime)
        if (durationEnd.text.isEmpty()) {
            durationEnd.text = FileUtil.formatDuration(totalDuration - 1000)
        }
    }

    /**
     * DETACHED and FINISHED both close the host activity; FINISHED also shows a short toast first.
     * Other events are only logged.
     */
    override fun onQueueEvent(state: QueueState
    ) {
        when (state) {
            QueueState.DETACHED -> {
                activity?.finish()
            }

            QueueState.FINISHED -> {
                Toast.makeText(context, getString(R.string.queue_finish_message), Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
            else -> {
                Logger.info("onQueueStateUpdate","queue is updated")
            }
        }
    }

    /**
     * BUFFERING and LOADING only show the loading frame. PLAYING and IMAGE_CASTING show the pause
     * icon and hide the frame. PAUSE swaps to the play icon but leaves the frame as it is. Any
     * other state, such as MEDIA_LOADED, changes nothing.
     */
    override fun onPlayerStateChanged(state: PlayerState
    ) {

        when (state) {
            PlayerState.BUFFERING -> {
                frameLoading.visibility = View.VISIBLE
            }


            PlayerState.LOADING -> {
                frameLoading.visibility = View.VISIBLE
            }


            PlayerState.PLAYING, PlayerState.IMAGE_CASTING -> {
                playPauseButton.setImageResource(R.drawable.icon_pause)
                isPlaying = true
                frameLoading.visibility = View.GONE
            }

            PlayerState.PAUSE -> {
                playPauseButton.setImageResource(R.drawable.icon_play)
                isPlaying = false
            }

            else -> {

            }

        }
    }


      /**
       * SeekBar clamps progress to its current max, so progress is set again after max is raised.
       * For example, with an old max of 100 a progress of 5000 is stored as 100; once max becomes
       * 60000 the second call restores 5000.
       */
      override fun onDurationChanged(
        progress: Long,
        duration: Long
    ) {
        durationStart.text = FileUtil.formatDuration(progress)
        durationEnd.text = FileUtil.formatDuration(duration)

        seekBar.progress = progress.toInt()
        seekBar.max = duration.toInt()
        if (progress > 0) {
            seekBar.progress = progress.toInt()

        }
    }



    /**
     * Only an index equal to the current page or the one right after it moves the page. With
     * pagePosition 3, index 4 is followed and index 6 is ignored; from -1, index 0 is accepted.
     * pagePosition is set first so onPageSelected returns early.
     */
    override fun onItemIndexChanged(currentItemIndex: Int) {
        if (pagePosition == currentItemIndex || pagePosition + 1 == currentItemIndex) {
            pagePosition = currentItemIndex
            updateSelectedItemState(currentItemIndex, pagerAdapter.items[currentItemIndex])
        }


    }


    /**
     * Rebuilds the on-screen state from the player on every resume, but only while connected with
     * a non-empty queue. The receiver's MediaStatus is mapped to a PlayerState and passed to
     * onPlayerStateChanged, so icons and the loading frame match the device. Unlisted states
     * become MEDIA_LOADED, which that method leaves unhandled.
     */
    override fun onResume() {
        super.onResume()
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (CCPlayer.getInstance(context).isConnected() && CCPlayer.getInstance(context).getCurrentQueueCount()>0) {
            var action:PlayerState?=null
            action = when (CCPlayer.getInstance(context).playerState) {
                MediaStatus.PLAYER_STATE_BUFFERING -> {
                    PlayerState.BUFFERING
                }

                MediaStatus.PLAYER_STATE_LOADING -> {
                    PlayerState.LOADING
                }

                MediaStatus.PLAYER_STATE_PLAYING -> {
                    PlayerState.PLAYING
                }

                MediaStatus.PLAYER_STATE_PAUSED -> {
                    val item = CCPlayer.getInstance(context).currentPlayingMediaItem()
                    if (item != null) {
                        // Items whose content type contains "image" are treated as images; a
                        // paused item with no media info or another type maps straight to PAUSE.
                        if (item.media?.contentType!!.contains("image")) {
                            // A paused image counts as IMAGE_CASTING when its countdown is playing.
                            // Otherwise its stored progress is redrawn and it is shown as paused.
                            if (CCPlayer.countingState == MediaStatus.PLAYER_STATE_PLAYING) {
                                PlayerState.IMAGE_CASTING
                            } else {
                                onPositionChanged(
                                    (CCPlayer.elapsedCount),
                                    CCPlayer.imageCastDuration,
                                    CCPlayer.getInstance(context).imageCastInterval

                                )
                                PlayerState.PAUSE
                            }
                        } else {
                            PlayerState.PAUSE
                        }
                    } else {
                        PlayerState.PAUSE
                    }
                }

                else -> {
                    PlayerState.MEDIA_LOADED
                }
            }
            onPlayerStateChanged(action!!)
        }
    }

    /**
     * Scrolling and the previous/next enable checks read pagePosition, not position, so callers
     * set pagePosition to position first. Type 0 items show the countdown bar and hide the seek
     * bar and the skip buttons; other types show them. Next is disabled on the last item, e.g.
     * position 4 in a queue of 5, and previous is disabled at position 0.
     */
    fun updateSelectedItemState(position: Int, item: Item) {
        queueDetailViewpager.currentItem = position
        bottomImagesItemsListAdapter!!.setSelectedItem(position)
        bottomImagesItemsListAdapter!!.notifyDataSetChanged()
        bottomImagesRecyclerView.scrollToPosition(pagePosition)
        when (item.type) {
            0 -> {
                progressBar.visibility = View.VISIBLE
                seekBar.visibility = View.GONE
                forwardButton.visibility = View.GONE
                rewindButton.visibility = View.GONE
            }

            else -> {
                progressBar.visibility = View.GONE
                seekBar.visibility = View.VISIBLE
                forwardButton.visibility = View.VISIBLE
                rewindButton.visibility = View.VISIBLE
            }
        }
        if (pagePosition == 0) {
            UIUtil.setImageButtonEnabled(previousButton, false)
        } else {
            UIUtil.setImageButtonEnabled(previousButton, true)
        }
        if ((pagePosition + 1) == CCPlayer.getInstance(context).getCurrentQueueCount()) {
            UIUtil.setImageButtonEnabled(nextButton, false)
        } else {
            UIUtil.setImageButtonEnabled(nextButton, true)
        }
        // Each item switch resets the start label to the default time and shows the item's own
        // duration at the end, which onPositionChanged then leaves in place because it is not
        // empty.
        durationStart.text = getString(R.string.default_time)

        durationEnd.text = item.duration
        castItemTitle.text = item.name
    }

    /**
     * Every event goes to the tap detector first. For image items, pressing pauses the player and
     * lifting either resumes it or, past 50 px sideways, moves one page. For example, down at 300
     * and up at 200 moves to the next page. Returning true for that up event keeps the pager from
     * handling it as well; down and other item types return false so the pager still gets them.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        tapGestureDetector.onTouchEvent(event)

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (selectedItem.type == 0) {
                    touchDownX = event.x
                    CCPlayer.getInstance(context).pause()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (selectedItem.type == 0) {
                    touchUpX = event.x

                    if (abs((touchUpX - touchDownX)) > 50) {
                        // Horizontal movement beyond 50px counts as a swipe
                        universalEventUseCase.logEvent("cc_queue_item_action_swipe")
                        if (touchUpX > touchDownX) {
                            // Navigate to previous page
                            if (pagePosition > 0) {
                                // The pager moves while selectedItem still holds the old image
                                // item, so onPageSelected skips it and playPrevious runs only once
                                // here.
                                pagePosition--
                                updateSelectedItemState(pagePosition, pagerAdapter.getItemAt(pagePosition))
                                selectedItem = pagerAdapter.getItemAt(pagePosition)
                                playPrevious()

                            }
                        } else if (touchDownX > touchUpX) {
                            // Navigate to next page
                            if (pagePosition < pagerAdapter.count - 1) {
                                // Bounded by the pager's item count, so the last item cannot step
                                // past the end; as above, selectedItem is updated only after the
                                // pager moves.
                                pagePosition++
                                updateSelectedItemState(pagePosition, pagerAdapter.getItemAt(pagePosition))
                                selectedItem = pagerAdapter.getItemAt(pagePosition)
                                playNext()
                            }
                        }
                    } else {
                        CCPlayer.getInstance(context).resumePlay()
                    }
                    return true
                }
            }
        }
        return false
    }


    /**
     * Showing the demo starts both arrow animations; hiding it stops them with the layout gone.
     */
    fun showCastDemo(show: Boolean) {
        if (show) {
            layoutCastingDemo.visibility = View.VISIBLE
            animationForward.start()
            animationBackward.start()
        } else if (!show) {
            layoutCastingDemo.visibility = View.GONE
            animationBackward.stop()
            animationForward.stop()
        }


    }
}
