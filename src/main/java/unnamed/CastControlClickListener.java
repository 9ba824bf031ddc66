/*
 * Handles the cast queue screen's controls, chosen by id: 0 closes the activity, 1 and 2 step to
 * the previous or next queue item, 3 and 4 seek by a fixed delta of 10000 backward or forward, and
 * 5 toggles playback of the current item. Each action goes through the CCPlayer singleton obtained
 * with the fragment's context. The step actions also keep the fragment's queuePlayingItemIndex,
 * mini player and queue adapter in line with the player.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.cast.session.CCPlayer;
import app.cast.session.PlaybackAction;
import app.draganddrop.QueueAdapter;
import app.player.switchmap.QueueFragment;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import kotlin.jvm.internal.Intrinsics;

public final class CastControlClickListener implements View.OnClickListener {
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public CastControlClickListener(int id, Object holder) {
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final void onClick(View it) {
      QueueFragment fragment;
      QueueAdapter adapter;
      switch(this.id) {
      case 0:
         Activity activity;
         // getActivity() is null for a detached fragment, and then nothing happens.
         if ((activity = ((QueueFragment)this.holder).getActivity()) != null) {
            activity.finish();
         }
         break;
      case 1:
         fragment = (QueueFragment)this.holder;
         // At index 0 there is no previous item, so the click is ignored. Otherwise the player
         // moves first, then the index is decremented and passed to the mini player and the
         // adapter.
         if (fragment.queuePlayingItemIndex > 0) {
            CCPlayer.getInstance(fragment.getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).playPrevious();
            fragment = (QueueFragment)this.holder;
            fragment.queuePlayingItemIndex--;
            fragment.updateMiniPlayerContent(fragment.queuePlayingItemIndex);
            fragment = (QueueFragment)this.holder;
            adapter = fragment.queueAdapter;
            if (adapter != null) {
               adapter.updatePlayingItemIndex(fragment.queuePlayingItemIndex);
            }
         }
         break;
      case 2:
         fragment = (QueueFragment)this.holder;
         // The last valid index is the queue count minus one. With 5 items, a click at index 4 is
         // ignored and a click at index 3 moves to 4.
         if (fragment.queuePlayingItemIndex < CCPlayer.getInstance(fragment.getContext()).getCurrentQueueCount() - 1) {
            CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).playNext();
            fragment = (QueueFragment)this.holder;
            fragment.queuePlayingItemIndex++;
            fragment.updateMiniPlayerContent(fragment.queuePlayingItemIndex);
            fragment = (QueueFragment)this.holder;
            adapter = fragment.queueAdapter;
            if (adapter != null) {
               adapter.updatePlayingItemIndex(fragment.queuePlayingItemIndex);
            }
         }
         break;
      case 3:
         // Seeks by a negative delta of 10000; case 4 uses the same size forward.
         CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).seekDelta(-10000L);
         break;
      case 4:
         CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).seekDelta(10000L);
         break;
      case 5:
         // A null playing item makes the click do nothing.
         MediaQueueItem playingItem = CCPlayer.getInstance(((QueueFragment)this.holder).getContext()).getPlayingItem();
         if (playingItem != null) {
            MediaInfo media = playingItem.getMedia();
            // These checks throw if the media or its content type is null, so the toggle requires
            // both to be set.
            Intrinsics.checkExpressionValueIsNotNull(media, "playingMediaItem.media");
            String contentType = media.getContentType();
            Intrinsics.checkExpressionValueIsNotNull(contentType, "playingMediaItem.media.contentType");
            // Images toggle between casting and paused; other media use play/pause.
            if (contentType.contains("image")) {
               // For images, the static isPlaying flag picks pause or resume, and the fragment is
               // told the new state through onPlayerStateChanged after the player call.
               if (QueueFragment.isPlaying) {
                  CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).pause();
                  ((QueueFragment)this.holder).onPlayerStateChanged(PlaybackAction.PAUSE);
               } else {
                  CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).resumePlay();
                  ((QueueFragment)this.holder).onPlayerStateChanged(PlaybackAction.IMAGE_CASTING);
               }
            } else {
               CCPlayer.getInstance(((QueueFragment)this.holder).getContext(), null, ((QueueFragment)this.holder).getUniversalEventUseCase(), null).playPause();
            }
         }
         break;
      // Any id outside 0 to 5 throws a NullPointerException.
      default:
         throw null;
      }

   }
}
