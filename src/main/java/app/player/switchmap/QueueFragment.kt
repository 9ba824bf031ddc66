/*
 * Shows the cast queue as a list with a mini player of transport controls, seek bar, timer and
 * loading overlay, and keeps it in step with the shared CCPlayer. onCreateView binds the views,
 * registers the fragment as the player's listener, and syncs the stored playing index into the
 * adapter and the mini player. Player callbacks then drive the UI. onResume rebuilds the state
 * when the screen returns, or closes the activity if casting has ended. Both taps on queue items
 * and index callbacks set queuePlayingItemIndex before calling updateMiniPlayerContent, because
 * that method reads the stored index to enable previous and next.
 */
package app.player.switchmap

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.ui.BaseFragment
import app.cast.session.CCPlayer
import app.cast.session.PlaybackListener as CCPlayerListener
import app.cast.session.PlaybackAction as PlayerState
import app.cast.session.ProcessItemCallback as QueueItemResultCallback
import app.cast.session.SessionEvent as QueueState
import com.app.core.model.Item
import app.core.utils.FileUtil
import app.core.utils.Logger
import app.core.utils.UIUtil
import com.app.di.Injectable
import app.draganddrop.QueueAdapter
import com.app.queuedetail.QueueDetailPageActivity
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.moboapp.ct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CastControlClickListener

class QueueFragment : BaseFragment(), Injectable, CCPlayerListener,
    QueueAdapter.QueueItemClickListener {
    private lateinit var handleDismiss: ImageView
    private lateinit var queueRecyclerView: RecyclerView
    /**
     * Nullable and exposed as a field, so code outside the fragment can reach the adapter; every
     * use here goes through a safe call.
     */
    @JvmField var queueAdapter: QueueAdapter? = null
    private var mediaRouteButton: MediaRouteButton? = null
    private var queueSubTitle: TextView? = null
    private var castItemTitle: TextView? = null
    private lateinit var playPauseButton: ImageView
    private lateinit var rewindButton: ImageView
    private lateinit var nextButton: ImageView
    private lateinit var previousButton: ImageView
    private var seekBar: SeekBar? = null
    private lateinit var frameLoading: ConstraintLayout
    private var progressBar: ProgressBar? = null
    private var durationStart: TextView? = null
    private lateinit var forwardButton: ImageView
    private var durationEnd: TextView? = null
    /**
     * Holds -1 until onCreateView reads the player. Previous and next are enabled from this field,
     * not from the position passed to updateMiniPlayerContent.
     */
    @JvmField var queuePlayingItemIndex = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_queue, container, false)
        handleDismiss = view.findViewById(R.id.drag_handle)
        mediaRouteButton = view.findViewById(R.id.button_media)
        val header = view.findViewById<ConstraintLayout>(R.id.controller_sheet_header)
        queueRecyclerView = view.findViewById(R.id.recycler_view_mini_controller)
        val queueTitle = view.findViewById<TextView>(R.id.queue_title)
        queueSubTitle = view.findViewById(R.id.queue_subTitle)
        castItemTitle = view.findViewById(R.id.cast_item_title)
        previousButton = view.findViewById(R.id.action_previous)
        nextButton = view.findViewById(R.id.action_next)
        rewindButton = view.findViewById(R.id.action_seek_replay)
        forwardButton = view.findViewById(R.id.action_seek_forward)
        playPauseButton = view.findViewById(R.id.action_play_pause)
        frameLoading = view.findViewById(R.id.frame_loading)
        durationStart = view.findViewById(R.id.duration_start)
        durationEnd = view.findViewById(R.id.duration_end)
        progressBar = view.findViewById(R.id.progress_image)
        seekBar = view.findViewById(R.id.progress_video)

        // The integer given to each listener is the only thing that differs between the six, so it
        // is what tells the controls apart.
        handleDismiss.setOnClickListener(CastControlClickListener(0, this))
        CastControlClickListener(1, this).also { previousButton.setOnClickListener(it) }
        CastControlClickListener(2, this).also { nextButton.setOnClickListener(it) }
        CastControlClickListener(3, this).also { rewindButton.setOnClickListener(it) }
        CastControlClickListener(4, this).also { forwardButton.setOnClickListener(it) }
        CastControlClickListener(5, this).also { playPauseButton.setOnClickListener(it) }
        seekBar?.setOnSeekBarChangeListener(SeekBarChangeListener(this))

        // Assigning replaces whatever listener was registered before; player callbacks come here
        // until the view is destroyed.
        CCPlayer.getInstance(
            context
        ).setCCPlayerListener(this)

        queuePlayingItemIndex = CCPlayer.getInstance(context).currentItemIndex
        updateQueueSubHeader(CCPlayer.getInstance(context).queueItems)

        // Throws if the fragment is not attached to an activity when the view is created.
        queueAdapter = QueueAdapter(activity!!, queueItemClickListener = this)
        queueRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        queueRecyclerView.adapter = queueAdapter
        queueAdapter?.let {
            // A full rebind is requested only when the index really changed, which avoids
            // redrawing every row for nothing.
            if (it.playingItemIndex != queuePlayingItemIndex) {
                it.playingItemIndex = queuePlayingItemIndex
                it.notifyDataSetChanged()
            }
        }
        updateMiniPlayerContent(queuePlayingItemIndex)
        updateFrameLoadingVisibility(CCPlayer.getInstance(context).playerState)
        // Relies on the layout having R.id.button_media; a missing view makes the non-null
        // assertion throw.
        CastButtonFactory.setUpMediaRouteButton(activity!!, mediaRouteButton!!)
        return view
    }

    /**
     * The field is updated first, so the mini player sees the new index when it sets the previous
     * and next buttons.
     */
    override fun onItemIndexChanged(currentItemIndex: Int) {
        queuePlayingItemIndex = currentItemIndex
        updateMiniPlayerContent(currentItemIndex)
        queueAdapter?.let {
            if (it.playingItemIndex != currentItemIndex) {
                it.playingItemIndex = currentItemIndex
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fills the title and times for the item at position, swaps seek controls for the image timer
     * bar, and enables previous and next. A position outside the queue, such as -1, leaves every
     * view unchanged. With 3 items and a stored index of 2, 2+1 equals the count, so next is
     * disabled; with an index of 0, previous is disabled.
     */
    fun updateMiniPlayerContent(position: Int) {
        val queueItemList = CCPlayer.getInstance(context).queueItems
        if (position >= 0 && position < queueItemList.size) {
            if (queueItemList.isEmpty()) {
                return
            }
            val item = queueItemList[position]
            castItemTitle?.text = item.name
            durationStart?.text = getString(R.string.default_time)
            durationEnd?.text = item.duration
            // Type 0 is an image: it shows a timer bar instead of the seek controls
            if (item.type == 0) {
                progressBar?.visibility = View.VISIBLE
                seekBar?.visibility = View.GONE
                forwardButton.visibility = View.GONE
                rewindButton.visibility = View.GONE
            } else {
                progressBar?.visibility = View.GONE
                seekBar?.visibility = View.VISIBLE
                forwardButton.visibility = View.VISIBLE
                rewindButton.visibility = View.VISIBLE
            }
            // The previous/next buttons follow the stored playing index
            if (queuePlayingItemIndex == 0) {
                UIUtil.setImageButtonEnabled(previousButton, false)
            } else {
                UIUtil.setImageButtonEnabled(previousButton, true)
            }
            if (queuePlayingItemIndex + 1 == CCPlayer.getInstance(context).getCurrentQueueCount()) {
                UIUtil.setImageButtonEnabled(nextButton, false)
            } else {
                UIUtil.setImageButtonEnabled(nextButton, true)
            }
        }
    }

    /**
     * Only types 0, 1 and 2 are counted, and other types are left out of the text. Types [0,1,1,5]
     * give "1 Images, 2 Videos, 0 Music".
     */
    private fun updateQueueSubHeader(queueItems: List<Item>) {
        var imgCount = 0
        var vidCount = 0
        var audCount = 0
        for (item in queueItems) {
            when (item.type) {
                0 -> imgCount++
                1 -> vidCount++
                2 -> audCount++
            }
        }
        queueSubTitle?.text = "$imgCount Images, $vidCount Videos, $audCount Music"
    }

    @SuppressLint("ResourceType")
    fun updatePlayPauseResource(drawable: Int) {
        playPauseButton.setImageResource(drawable)
    }

    /**
     * The overlay is hidden only for playing or paused; null, buffering, loading and any other
     * state show it.
     */
    private fun updateFrameLoadingVisibility(playerState: Int?) {
        frameLoading.visibility =
            if (playerState == MediaStatus.PLAYER_STATE_PLAYING || playerState == MediaStatus.PLAYER_STATE_PAUSED) View.GONE else View.VISIBLE
    }

    /**
     * Registers the listener again while a session is connected and rebuilds index, content and
     * play state. With no connection or an empty queue the hosting activity is closed.
     */
    override fun onResume() {
        super.onResume()
        val ccPlayer = CCPlayer.getInstance(activity)
        if (ccPlayer.isConnected()) {
            CCPlayer.getInstance(activity).setCCPlayerListener(this@QueueFragment)
            if (ccPlayer.getCurrentQueueCount() > 0) {
                val currentItemIndex = ccPlayer.currentItemIndex
                queueAdapter?.updatePlayingItemIndex(currentItemIndex)
                queuePlayingItemIndex = currentItemIndex
                updateMiniPlayerContent(currentItemIndex)
                val playerState = CCPlayer.getInstance(context).playerState
                var state: PlayerState? = null
                // Map the cast player state to the UI state
                when (playerState) {
                    MediaStatus.PLAYER_STATE_BUFFERING -> state = PlayerState.BUFFERING
                    MediaStatus.PLAYER_STATE_LOADING -> state = PlayerState.LOADING
                    MediaStatus.PLAYER_STATE_PLAYING -> state = PlayerState.PLAYING
                    MediaStatus.PLAYER_STATE_PAUSED -> {
                        val item = CCPlayer.getInstance(context).currentPlayingMediaItem()
                        if (item != null) {
                            // Throws if the paused item has no media or no content type.
                            val mType = item.media?.contentType!!
                            if (mType.contains("image")) {
                                // A paused image whose timer is still counting is shown as
                                // casting. Otherwise the saved elapsed count is pushed through
                                // onPositionChanged so the timer bar and labels show where it
                                // stopped.
                                state =
                                    if (CCPlayer.countingState == MediaStatus.PLAYER_STATE_PLAYING) PlayerState.IMAGE_CASTING else {
                                        CCPlayer.getInstance(context).let {
                                            onPositionChanged(
                                                CCPlayer.elapsedCount,
                                                CCPlayer.imageCastDuration, it.imageCastInterval
                                            )
                                        }
                                        PlayerState.PAUSE
                                    }
                            } else {
                                state = PlayerState.PAUSE
                            }
                        } else {
                            state = PlayerState.PAUSE
                        }
                    }
                    else -> state = PlayerState.MEDIA_LOADED
                }
                onPlayerStateChanged(state!!)
            } else {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The screen below may have taken the player's listener already; only this one is let go.
        if (CCPlayer.playerCallback === this) CCPlayer.playerCallback = null
    }

    /**
     * A tap on another item asks the receiver to jump to that item's id, and
     * QueueItemResultCallback gets the result. A tap on the current item opens its detail page
     * with the position instead. In both cases the stored index and mini player move to the tapped
     * position at once, without waiting for the jump's result.
     */
    override fun onItemViewClicked(item: Item, position: Int) {
        // Runs on Main because the block updates views and starts an activity; it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val itemId =
                CCPlayer.getInstance(context).getItemIdByIndex(position)
            if (position != CCPlayer.getInstance(context).currentItemIndex) {
                val ccPlayer = CCPlayer.getInstance(context)
                val remoteMediaClient = ccPlayer.castSession?.remoteMediaClient
                // If the session has no remote client, no jump is sent, but the local index and
                // mini player are still updated below.
                if (remoteMediaClient != null) {
                    remoteMediaClient.queueJumpToItem(itemId, null)
                        .setResultCallback(QueueItemResultCallback(remoteMediaClient, ccPlayer, itemId))
                }
            } else {
                val detailIntent = Intent(activity, QueueDetailPageActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("position", position)
                detailIntent.putExtras(bundle)
                startActivity(detailIntent, null)
            }
            queuePlayingItemIndex = position
            updateMiniPlayerContent(position)
            universalEventUseCase.logEvent("cc_queue_item_click")
        }
    }

    /**
     * FINISHED shows a message, closes the activity and clears the player's listener. DETACHED
     * only closes the activity, and every other event is just logged.
     */
    override fun onQueueEvent(state: QueueState) {
        when (state) {
            QueueState.FINISHED -> {
                Toast.makeText(
                    context,
                    getString(R.string.queue_finish_message),
                    Toast.LENGTH_SHORT
                ).show()
                activity?.finish()
                CCPlayer.getInstance(
                    context
                ).setCCPlayerListener(null)
            }
            QueueState.DETACHED -> activity?.finish()
            else -> Logger.info("onQueueStateUpdate", " queue is updated")
        }
    }

    /**
     * Playing and image casting show the pause icon and pause shows the play icon; each of these
     * hides the overlay and sets the shared isPlaying. Buffering and loading only show the overlay
     * and leave the icon and flag unchanged.
     */
    override fun onPlayerStateChanged(state: PlayerState) {
        when (state) {
            PlayerState.IMAGE_CASTING -> {
                updatePlayPauseResource(R.drawable.icon_pause)
                frameLoading.visibility = View.GONE
                isPlaying = true
            }
            PlayerState.PLAYING -> {
                updatePlayPauseResource(R.drawable.icon_pause)
                frameLoading.visibility = View.GONE
                isPlaying = true
            }
            PlayerState.PAUSE -> {
                updatePlayPauseResource(R.drawable.icon_play)
                frameLoading.visibility = View.GONE
                isPlaying = false
            }
            PlayerState.BUFFERING, PlayerState.LOADING -> {
                frameLoading.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onDurationChanged(progress: Long, duration: Long) {
        durationStart?.text = FileUtil.formatDuration(progress)
        durationEnd?.text = FileUtil.formatDuration(duration)
        seekBar?.max = duration.toInt()
        if (progress > 0) seekBar?.progress = progress.toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun onPositionChanged(progress: Int, currentDuration: Long, totalDuration: Long) {
        progressBar?.progress = progress
        durationStart?.text =
            FileUtil.formatDuration(totalDuration - currentDuration + 1000)
        if (durationEnd?.text!!.isEmpty()) durationEnd?.text = FileUtil.formatDuration(
            totalDuration - 1000
        )
    }

    /**
     * Left empty, so this fragment adds no back handling of its own.
     */
    override fun onBackPress() {}

    companion object {
        /**
         * Shared by every instance and starts as true; in this file only onPlayerStateChanged
         * writes it.
         */
        @JvmField var isPlaying = true
    }
}
