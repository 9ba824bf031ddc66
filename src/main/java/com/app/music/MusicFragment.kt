/*
 * Shows the device's music library in one list that can be switched between tracks, albums,
 * artists, genres and playlists, once storage access is granted. onResume asks for the storage
 * permission, and onResult either shows a permission prompt or wires the activity-scoped view
 * models and observers and restores the last chosen filter. updateFilter is the single place a
 * filter change goes through: it recolours the filter bar, clears the list, starts a new query and
 * swaps the layout manager. ItemActionListener receives taps, long presses and popup menu choices
 * from the view holders. Taps route to selection, casting or a detail screen depending on
 * selection state, filter type and cast connection.
 */
package com.app.music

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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.banner.BannerViewModel
import com.app.base.ui.PlayerFragment
import com.app.base.ui.viewholder.ViewHolderFactory
import app.cast.session.CCPlayer
import com.app.chromecast.service.ChromeCastService
import app.common.util.PopupUtil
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
import viewholder.ViewSelectionHolder
import listener.ActionListener
import listener.Matcher
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.di.Injectable
import com.app.firebase.InterstitialAdManager
import app.provider2.GalleryViewModel
import app.actions.ItemStateViewModel
import com.google.android.material.card.MaterialCardView
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_music.*
import unnamed.MusicFilterClick
import app.audio.MusicBannerObserver
import app.audio.MusicItemsObserver
import app.audio.MusicSelectionObserver
import app.audio.MusicSpanSizeLookup

class MusicFragment : PlayerFragment(), Injectable, AdapterCallbacks {

  private lateinit var recyclerView : RecyclerView
  private lateinit var recyclerViewCard : MaterialCardView
  /**
   * These fields are internal rather than private, so classes in the module that are handed this
   * fragment can reach them.
   */
  internal lateinit var noItemFound : View
  internal lateinit var itemPagedListAdapter : ItemAdapter
  /**
   * Current list type; starts as tracks and is replaced by the restored filter before the first
   * load in onResult.
   */
  @JvmField internal var type = Type.GALLERY_AUDIO_SONG
  private var actionListener = ItemActionListener()
  lateinit var loader : ProgressBar

  private lateinit var musicFilterButtonsContainer : CardView
  private lateinit var tracksTextView : TextView
  private lateinit var albumsTextView : TextView
  private lateinit var artistsTextView : TextView
  private lateinit var genreTextView : TextView
  private lateinit var playlistTextView : TextView
  private lateinit var tracksIcon : ImageView
  private lateinit var albumIcon : ImageView
  private lateinit var artistsIcon : ImageView
  private lateinit var genreIcon : ImageView
  private lateinit var playlistIcon : ImageView
  /**
   * Count and paged list are not set anywhere in this class; they are left for code that is given
   * the fragment to fill in.
   */
  internal var itemCount : Int = 0
  /**
   * lateinit and first assigned in onResult's granted branch, so reading it before permission is
   * granted, as LONG_PRESS logging does, would throw.
   */
  internal lateinit var selectedFilterType : Type
  internal lateinit var noMusicTitle : TextView
  internal lateinit var noMusicSubtitle : TextView
  /**
   * Set just before opening a detail screen so that the next onResume skips the permission check
   * once; onResume clears it again straight away.
   */
  private var isFromNextActivity = false
  internal var pagedList : PagedList<Item>? = null

  internal lateinit var bannerLayout : MaterialCardView
  internal lateinit var bannerTitle : TextView
  internal lateinit var bannerSubTitle : TextView
  internal lateinit var bannerIcon : ImageView
  internal lateinit var bannerPositiveButton : Button
  internal lateinit var bannerNegativeButton : Button

  private lateinit var rootView : View

  @Inject lateinit var viewHolderFactory : ViewHolderFactory
  @Inject lateinit var queryFactory : QueryFactory
  @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
  @Inject lateinit var layoutManagerFactory : LayoutManagerFactory
  @Inject lateinit var interstitialAdManager : InterstitialAdManager
  private lateinit var itemStateModel : ItemStateViewModel
  private lateinit var galleryViewModel : GalleryViewModel
  private lateinit var bannerViewModel : BannerViewModel

  /**
   * Holds only the holder created most recently, because createViewHolder overwrites it each time.
   */
  internal var baseViewHolder : BaseViewHolder? = null

  override fun onResume() {
    super.onResume()

    // Skipped when returning from a detail screen opened by this fragment, so that coming back
    // does not run the permission check and reload the list.
    if (!isFromNextActivity) {
      checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    isFromNextActivity = false
  }

  override fun onCreateView(
    inflater : LayoutInflater,
    container : ViewGroup?,
    savedInstanceState : Bundle?
  ) : View? {

    this.rootView = inflater.inflate(R.layout.fragment_music , container , false)

    noItemFound = rootView.findViewById(R.id.no_music_item_found_infoView)
    loader = rootView.findViewById(R.id.loader)
    recyclerView = rootView.findViewById(R.id.recycler_view_music)
    recyclerViewCard = rootView.findViewById(R.id.recycler_view_card_music)
    noMusicTitle = rootView.findViewById(R.id.no_music_title)
    noMusicSubtitle = rootView.findViewById(R.id.no_music_subtitle)

    // Starts as a single-column grid; updateFilter replaces this layout manager for whichever
    // filter is loaded.
    var columns = 1

    recyclerView.layoutManager = GridLayoutManager(
      activity ,
      columns
    )

    itemPagedListAdapter = ItemAdapter(type , this)
    recyclerView.adapter = itemPagedListAdapter

    musicFilterButtonsContainer = rootView.findViewById(R.id.music_filter_buttons_container)

    var filterTracks = musicFilterButtonsContainer.findViewById<View>(R.id.filter_tracks_container)
    var filterAlbums = musicFilterButtonsContainer.findViewById<View>(R.id.filter_albums_container)
    var filterArtists = musicFilterButtonsContainer.findViewById<View>(R.id.filter_artists_container)
    var filterGenre = musicFilterButtonsContainer.findViewById<View>(R.id.filter_genre_container)
    var filterPlaylist = musicFilterButtonsContainer.findViewById<View>(R.id.filter_playlist_container)

    tracksTextView = rootView.findViewById(R.id.text_tracks)
    albumsTextView = rootView.findViewById(R.id.text_albums)
    artistsTextView = rootView.findViewById(R.id.text_artists)
    genreTextView = rootView.findViewById(R.id.text_genre)
    playlistTextView = rootView.findViewById(R.id.text_playlist)

    tracksIcon = rootView.findViewById(R.id.icon_tracks)
    albumIcon = rootView.findViewById(R.id.icon_albums)
    artistsIcon = rootView.findViewById(R.id.icon_artists)
    genreIcon = rootView.findViewById(R.id.icon_genre)
    playlistIcon = rootView.findViewById(R.id.icon_playlist)

    // Each filter container passes its position in the bar (tracks 0 through playlist 4) together
    // with this fragment.
    filterTracks.setOnClickListener(MusicFilterClick(0 , this))
    filterAlbums.setOnClickListener(MusicFilterClick(1 , this))
    filterArtists.setOnClickListener(MusicFilterClick(2 , this))
    filterGenre.setOnClickListener(MusicFilterClick(3 , this))
    filterPlaylist.setOnClickListener(MusicFilterClick(4 , this))

    bannerLayout = rootView.findViewById(R.id.banner_music)
    bannerTitle = rootView.findViewById(R.id.banner_title)
    bannerSubTitle = rootView.findViewById(R.id.banner_sub_title)
    bannerIcon = rootView.findViewById(R.id.banner_icon)
    bannerPositiveButton = rootView.findViewById(R.id.banner_btn_positive)
    bannerNegativeButton = rootView.findViewById(R.id.banner_btn_negative)

    return rootView
  }

  override fun onBackPress() {
  }

  override fun onResult(
    requestCode : Int ,
    permissions : Array<String> ,
    hasPermission : Boolean ,
    permissionDeniedMode : Int
  ) {
    // Mode 1 is the granted case; every other listed mode hides the music view and shows the
    // permission prompt, and any unlisted mode does nothing.
    when (permissionDeniedMode) {
      0 -> showReadStorageAlert(0)
      2 -> showReadStorageAlert(2)
      4 -> showReadStorageAlert(4)
      3 -> showReadStorageAlert(3)
      1 -> {
        localCacheManager.saveInt("permission_status" , 1)
        // Scoped to the activity, so these view models outlive this view and are shared with other
        // fragments of the same activity.
        galleryViewModel =
          ViewModelProviders.of(activity!! , viewModelFactory).get(GalleryViewModel::class.java)
        itemStateModel =
          ViewModelProviders.of(activity!! , viewModelFactory).get(ItemStateViewModel::class.java)

        // The last filter is stored as text and turned back into a Type; with nothing stored it
        // falls back to the tracks type.
        val filter : Type = localCacheManager.gson.fromJson(
          localCacheManager.preferences.getString(
            "lastMusicFilter" ,
            Type.GALLERY_AUDIO_SONG.toString()
          ) , Type::class.java
        )
        // The field must be set before updateFilter runs, because loadingContentMessages reads the
        // field rather than the parameter.
        type = filter
        selectedFilterType = type

        updateFilter(selectedFilterType)
        // Every resume comes here again: the observers of an earlier pass go first.
        itemStateModel.selectionState.removeObservers(this)
        itemStateModel.selectionState.observe(this , MusicSelectionObserver(this))
        galleryViewModel.itemList.removeObservers(this)
        galleryViewModel.itemList.observe(this , MusicItemsObserver(this))

        // The banner model is scoped to the activity as well; old banner observers are removed
        // first, in the same way as the observers above.
        activity!!.let {
          bannerViewModel = ViewModelProviders.of(it , viewModelFactory).get(BannerViewModel::class.java)
          bannerViewModel.castLiveData.removeObservers(this)
          bannerViewModel.castLiveData
            .observe(this , MusicBannerObserver(this))
        }

        loadingContentMessages()
        // The music view is shown only after the observers are attached and the first load has
        // started.
        storage_permission_container.visibility = View.GONE
        music_mainView.visibility = View.VISIBLE
      }
    }
  }

  override fun createViewHolder(typeOrdinal : Int) : BaseViewHolder {
    // typeOrdinal must be a valid index into Type.values(); the adapter's view type is taken to be
    // the ordinal of a Type.
    baseViewHolder = viewHolderFactory.createViewHolder(
      Type.values()[typeOrdinal] , context!! ,
      actionListener
    )
    return baseViewHolder!!
  }

  override fun bindViewHolder(holder : BaseViewHolder , item : Item? , position : Int) {
    // The current selection is passed on every bind so that each row can draw its own selected
    // state; it is null if nothing has been set yet.
    holder.onBind(item , position , itemStateModel.selectedItemsLiveData.value)
  }

  fun updateFilter(type : Type) {
    val selectedFilterColor = ContextCompat.getColor(context!! , R.color.colorFilterSelected)
    val unselectedFilterColor = ContextCompat.getColor(context!! , R.color.colorFilterUnselected)

    // Every label and icon is reset to the unselected colour first, so exactly one filter stays
    // highlighted after the when below.
    tracksTextView.setTextColor(unselectedFilterColor)
    albumsTextView.setTextColor(unselectedFilterColor)
    artistsTextView.setTextColor(unselectedFilterColor)
    genreTextView.setTextColor(unselectedFilterColor)
    playlistTextView.setTextColor(unselectedFilterColor)
    tracksIcon.setColorFilter(unselectedFilterColor)
    albumIcon.setColorFilter(unselectedFilterColor)
    artistsIcon.setColorFilter(unselectedFilterColor)
    genreIcon.setColorFilter(unselectedFilterColor)
    playlistIcon.setColorFilter(unselectedFilterColor)

    when (type) {
      Type.GALLERY_AUDIO_SONG -> {
        // The card around the list is shown only for tracks; every grouped filter hides it.
        recyclerViewCard.visibility = View.VISIBLE
        tracksTextView.setTextColor(selectedFilterColor)
        tracksIcon.setColorFilter(selectedFilterColor)
      }
      Type.GALLERY_AUDIO_ALBUM -> {
        recyclerViewCard.visibility = View.GONE
        albumsTextView.setTextColor(selectedFilterColor)
        albumIcon.setColorFilter(selectedFilterColor)
      }
      Type.GALLERY_AUDIO_ARTIST -> {
        recyclerViewCard.visibility = View.GONE
        artistsTextView.setTextColor(selectedFilterColor)
        artistsIcon.setColorFilter(selectedFilterColor)
      }
      Type.GALLERY_AUDIO_GENRE -> {
        recyclerViewCard.visibility = View.GONE
        genreTextView.setTextColor(selectedFilterColor)
        genreIcon.setColorFilter(selectedFilterColor)
      }
      Type.GALLERY_AUDIO_PLAYLIST -> {
        recyclerViewCard.visibility = View.GONE
        playlistTextView.setTextColor(selectedFilterColor)
        playlistIcon.setColorFilter(selectedFilterColor)
      }
      else -> {}
    }

    // Clearing the adapter stops rows from the previous filter from showing while the new query
    // loads.
    itemPagedListAdapter.submitList(null)
    // Resets the shared selected position so that a highlight from the old list does not carry
    // over to the same index in the new one.
    ViewSelectionHolder.selectedPosition = -1
    loadingContentMessages()
    noMusicSubtitle.text = ""
    // The empty-state view stays visible with the loading title until an observer of the item list
    // changes it.
    noItemFound.visibility = View.VISIBLE

    val query = queryFactory.createQuery(type)
    // The inline-ads flag is read fresh from the cache on each filter change and copied onto the
    // new query before loading.
    query.isInlineAdsEnabled = localCacheManager.getBoolean("isInlineAdsEnabled")
    galleryViewModel.load(query)

    // Requires the list's layout params to support margins; tracks get the narrower horizontal
    // padding and grouped filters get the larger spacing.
    val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
    when (type) {
      Type.GALLERY_AUDIO_SONG -> {
        // getDimension returns pixels as a float, and toInt truncates them; for example, 15.75
        // becomes 15.
        params.leftMargin =
          resources.getDimension(R.dimen.horizontal_padding).toInt()
        params.rightMargin =
          resources.getDimension(R.dimen.horizontal_padding).toInt()
      }
      else -> {
        params.leftMargin =
          resources.getDimension(R.dimen.space_large).toInt()
        params.rightMargin =
          resources.getDimension(R.dimen.space_large).toInt()
      }
    }

    // Assigning the params back makes the view apply the new margins.
    recyclerView.layoutParams = params


    when (type) {
      Type.GALLERY_AUDIO_ALBUM -> {
        // Grouped filters use the column count from resources and a span lookup built from this
        // fragment; tracks fall through to a one-column grid.
        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
          LayoutType.GRID ,
          Orientation.NONE ,
          activity!!.resources.getInteger(R.integer.music_no_of_columns)
        )

        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
          MusicSpanSizeLookup(this)
      }
      Type.GALLERY_AUDIO_GENRE -> {

        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
          LayoutType.GRID ,
          Orientation.NONE ,
          activity!!.resources.getInteger(R.integer.music_no_of_columns)
        )
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
          MusicSpanSizeLookup(this)
      }
      Type.GALLERY_AUDIO_ARTIST -> {

        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
          LayoutType.GRID ,
          Orientation.NONE ,
          activity!!.resources.getInteger(R.integer.music_no_of_columns)
        )
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
          MusicSpanSizeLookup(this)
      }
      Type.GALLERY_AUDIO_PLAYLIST -> {

        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
          LayoutType.GRID ,
          Orientation.NONE ,
          activity!!.resources.getInteger(R.integer.music_no_of_columns)
        )
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
          MusicSpanSizeLookup(this)
      }
      else -> {
        recyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
          LayoutType.GRID ,
          Orientation.NONE ,
          1
        )
      }
    }
  }

  /**
   * Only the title changes here, chosen from the field type; any type that is not a music filter
   * leaves the old title in place.
   */
  fun loadingContentMessages() {
    when (type) {
      Type.GALLERY_AUDIO_SONG -> noMusicTitle.text = getString(R.string.loading_tracks)
      Type.GALLERY_AUDIO_ALBUM -> noMusicTitle.text = getString(R.string.loading_albums)
      Type.GALLERY_AUDIO_ARTIST -> noMusicTitle.text = getString(R.string.loading_artists)
      Type.GALLERY_AUDIO_GENRE -> noMusicTitle.text = getString(R.string.loading_genre)
      Type.GALLERY_AUDIO_PLAYLIST -> noMusicTitle.text = getString(R.string.loading_playlist)
      else -> {}
    }

  }

  /**
   * Modes 0 and 2 only swap the views and keep whatever message text is already there, while mode
   * 4 also changes the button to point to app settings.
   */
  private fun showReadStorageAlert(status : Int) {
    music_mainView.visibility = View.GONE

    storage_permission_container.visibility = View.VISIBLE

    when (status) {
      1 -> {
        permission_message.text =
          resources.getText(R.string.music_read_permission_message)
      }
      3 -> {
        permission_message.text =
          resources.getText(R.string.music_read_permission_message)
      }
      4 -> {
        action_permission.text =
          resources.getText(R.string.read_permission_app_settings)
        permission_message.text =
          resources.getText(R.string.music_read_permission_app_settings_message)
      }
    }

    // 25 is the request code of the storage permission request
    action_permission?.let {
      // Setting the listener again on each call replaces the previous one, so repeated alerts do
      // not stack handlers.
      it.setOnClickListener { handlePermissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE, 25) }
    }
  }

  /**
   * Handles row actions and also acts as the adapter's matcher for whether a row is selected.
   */
  inner class ItemActionListener : ActionListener, Matcher {
    override fun onAction(
      item : Item? ,
      type : Type ,
      actionType : ActionType,
      view: View
    ) {

      item?.let { it ->

        it.filterType = type.name
        when (actionType) {

          ActionType.ADD -> {
            itemStateModel.addItem(it)
          }
          ActionType.CLICK -> {

            // While selection mode is on, a tap adds the item to the selection instead of opening
            // or playing it.
            if (itemStateModel.selectionState.value == SelectionState.SELECTED) {
              itemStateModel.addItem(it)
            } else {
              when (type) {
                Type.GALLERY_AUDIO_SONG -> {
                  // With a cast session, a song either starts a new remote queue when the current
                  // queue is empty or goes through executeAction to join the existing one.
                  if (CCPlayer.getInstance(context, localCacheManager).isConnected()) {
                     val newQueue =
                        CCPlayer.getInstance(context).getCurrentQueueCount() == 0

                      if (newQueue) {
                        // For example, with a queue count of 0 the service starts with a one-item
                        // list and the play action.
                        ChromeCastService.startWithItems(
                          context!! ,
                          arrayListOf(it) ,
                          "com.app.action.PLAY"
                        )
                      } else {
                        executeAction(null , it , type , true , playEventUseCase)
                      }
                      interstitialAdManager.showAd()
                    } else {
                      // Without casting, the detail page gets the tapped song, a full tracks query
                      // and the song's index in the list so it can page through the songs around
                      // it.
                      itemPagedListAdapter.clearSelection()
                      val bundle = DetailPageFragment.createBundleForItem(
                        it ,
                        type ,
                        queryFactory.createQuery(Type.GALLERY_AUDIO_SONG) ,
                        it.indexInList
                      )

                      // The ad is shown in both the cast path and the local path for a song tap.
                      interstitialAdManager.showAd()
                      val intent = Intent(activity , DetailPageActivity::class.java)
                      intent.putExtras(bundle)
                      startActivity(intent)

                    }
                  }
                else -> {
                  // Grouped items open their own detail screen; the flag makes the next resume
                  // skip the permission check.
                  isFromNextActivity = true
                  openDetail(type , it , interstitialAdManager , queryFactory)
                }
                }
            }
          }
          ActionType.REMOVE -> {
            itemStateModel.removeItem(it)
          }
          ActionType.LONG_PRESS -> {
            // A long press turns on selection mode and selects the pressed item in one step, then
            // logs the event with the current filter name.
            itemStateModel.selectionState.value = SelectionState.SELECTED
            itemStateModel.addItem(it)
            longPressEventUseCase.logLongPress(
              MusicFragment::class.java.simpleName ,
              selectedFilterType.name,
              Bundle()
            )
          }
          else -> {
          }
        }

      }

    }


    override fun onMoreButtonClick(
      item : Item? ,
      view : View ,
      type : Type
    ) {


      var popupClickListener = object : PopupUtil.PopupCallBackListener {
        override fun onPopupItemSelected(
          id : Int ,
          item : Item? ,
          filterType : Type
        ) {
          val shareHelper =
            ShareHelper()
          when (id) {
            R.id.share -> {
              // Share sends a list that holds just this one item; its filter_type comes from that
              // item's mapped type.
              val items = arrayListOf(item) as MutableList<Item>
              shareHelper.shareItems(
                activity!! ,
                items ,
                shareEventUseCase ,
                hashMapOf(
                  Pair("page" , MusicFragment::class.java.simpleName) ,
                  Pair("from" , "Popup Menu") ,
                  Pair("count" , "${items.size}") ,
                  Pair(
                    "filter_type" ,
                    ItemUtil.mapItemType(items[0]).name
                  )
                )
              )

            }
            R.id.play -> {
              handleAction(id , item , filterType)
            }
            R.id.add -> {
              handleAction(id , item , filterType)
            }
            R.id.open -> {
              isFromNextActivity = true
              openDetail(filterType , item!! , interstitialAdManager , queryFactory)

            }
            R.id.share_all -> {
              // The "all" actions build an album-songs query from the item's id, set its type
              // again, and load every song at once through loadAllItems.
              val query = queryFactory.createQuery(
                item!!.id.toString() ,
                Type.GALLERY_AUDIO_ALBUM_SONGS
              )!!
              query.type = Type.GALLERY_AUDIO_ALBUM_SONGS

              // The shared count and filter_type come from this loaded list, taking the type of
              // the first song.
              var songList = galleryViewModel.loadAllItems(query)
              val activity = activity!!
              var songs = songList as MutableList<Item>

              shareHelper.shareItems(
                activity ,
                songs ,
                shareEventUseCase ,
                hashMapOf(
                  Pair("page" , MusicFragment::class.java.simpleName) ,
                  Pair("from" , "Popup Menu") ,
                  Pair("count" , "${songList.size}") ,
                  Pair(
                    "filter_type" ,
                    ItemUtil.mapItemType(songs[0]).name
                  )
                )
              )


            }
            R.id.play_all -> {
              val query = queryFactory.createQuery(
                item!!.id.toString() ,
                Type.GALLERY_AUDIO_ALBUM_SONGS
              )!!
              query.type = Type.GALLERY_AUDIO_ALBUM_SONGS
              var songsList = galleryViewModel.loadAllItems(query)
              // Play all starts the TV's queue with the album's songs.
              castItemList(ArrayList(songsList))
            }
            R.id.add_all -> {
              val query = queryFactory.createQuery(
                item!!.id.toString() ,
                Type.GALLERY_AUDIO_ALBUM_SONGS
              )!!
              query.type = Type.GALLERY_AUDIO_ALBUM_SONGS

              var songs = galleryViewModel.loadAllItems(query)
              // Adds the album's songs to the cast service with the add action, which leaves the
              // current queue running.
              ChromeCastService.startWithItems(context!! , ArrayList(songs) , "com.app.action.ADD")
            }
          }

        }
      }

      val queueCount =
        CCPlayer.getInstance(context, localCacheManager).getCurrentQueueCount()

      PopupUtil.showPopupMenu(
        view ,
        type ,
        item ,
        popupClickListener ,
        queueCount
      )
    }

    override fun matches(value : Any?) : Boolean {
      // Assumes every value passed in is an Item. It returns true when any selected item has the
      // same id; for example, with selected ids 3 and 7, an item with id 7 matches.
      val item = value as Item

      val matchedItem =
        itemStateModel.selectedItems.firstOrNull {
          it.id == item.id
        }

      return matchedItem != null
    }
  }
}
