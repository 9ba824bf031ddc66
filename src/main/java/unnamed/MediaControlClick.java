/*
 * Drives playback from the queue detail page, with kind selecting play/pause, previous, next,
 * rewind or fast forward. Play/pause checks the playing item's content type. It either calls the
 * player's playPause, or a pause/resume pair that also reports the new state to the fragment.
 * Previous and next move the fragment's pagePosition within the pager adapter's bounds and refresh
 * the selected item from the adapter. The seek kinds pass a signed step to seekDelta.
 */
package unnamed;

import android.view.View;

import app.cast.session.CCPlayer;
import app.cast.session.PlaybackAction;
import app.player.display.QueueDetailPageFragment;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the queue detail playback buttons. Every call reaches the player through
 * CCPlayer.getInstance.
 */
public final class MediaControlClick implements View.OnClickListener {
    public final Object controller;
    // 0 play/pause, 1 previous, 2 next, 3 rewind, 4 fast forward
    public final int kind;

    public MediaControlClick(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(android.view.View view) {

        if (this.kind == 0) {
            // When nothing is playing, getPlayingItem returns null and the tap does nothing.
            MediaQueueItem playingItem = CCPlayer.getInstance(((QueueDetailPageFragment) this.controller).getContext()).getPlayingItem();
            if (playingItem != null) {
                MediaInfo mediaInfo = playingItem.getMedia();
                Intrinsics.checkNotNullExpressionValue(mediaInfo, "playingMediaItem.media");
                String contentType = mediaInfo.getContentType();
                Intrinsics.checkNotNullExpressionValue(contentType, "playingMediaItem.media.contentType");
                // This is a substring test, so any content type containing "image", such as
                // "image/jpeg", takes this branch.
                if (contentType.contains("image")) {
                    // Images have no player state of their own, so pausing and resuming is tracked here
                    QueueDetailPageFragment fragment = (QueueDetailPageFragment) this.controller;
                    // The fragment's own isPlaying flag, not a query to the player, decides
                    // whether this tap pauses or resumes.
                    boolean isPlaying = fragment.isPlaying;
                    if (isPlaying) {
                        CCPlayer.getInstance(fragment.getContext()).pause();
                        ((QueueDetailPageFragment) this.controller).onPlayerStateChanged(PlaybackAction.PAUSE);
                    } else if (!isPlaying) {
                        CCPlayer.getInstance(fragment.getContext()).resumePlay();
                        ((QueueDetailPageFragment) this.controller).onPlayerStateChanged(PlaybackAction.IMAGE_CASTING);
                    }
                } else {
                    // Non-image media toggle through playPause, and the fragment is not notified
                    // from here.
                    CCPlayer.getInstance(((QueueDetailPageFragment) this.controller).getContext()).playPause();
                }
            }
        } else if (this.kind == 1) {
            QueueDetailPageFragment fragment = (QueueDetailPageFragment) this.controller;
            // Previous is ignored on the first page. From pagePosition 3 it plays the previous
            // item, moves to 2 and selects adapter item 2. The decrement must come before
            // updateSelectedItemState, which reads pagePosition.
            if (fragment.pagePosition > 0) {
                fragment.playPrevious();
                ((QueueDetailPageFragment) this.controller).pagePosition--;
                ((QueueDetailPageFragment) this.controller).updateSelectedItemState(((QueueDetailPageFragment) this.controller).pagePosition, ((QueueDetailPageFragment) this.controller).getPagerAdapter().getItemAt(((QueueDetailPageFragment) this.controller).pagePosition));
            }
        } else if (this.kind == 2) {
            QueueDetailPageFragment fragment = (QueueDetailPageFragment) this.controller;
            // Next is ignored once pagePosition reaches getCount() - 1. For example, with 5 pages,
            // position 4 stays put.
            if (fragment.pagePosition < fragment.getPagerAdapter().getCount() - 1) {
                ((QueueDetailPageFragment) this.controller).playNext();
                ((QueueDetailPageFragment) this.controller).pagePosition++;
                ((QueueDetailPageFragment) this.controller).updateSelectedItemState(((QueueDetailPageFragment) this.controller).pagePosition, ((QueueDetailPageFragment) this.controller).getPagerAdapter().getItemAt(((QueueDetailPageFragment) this.controller).pagePosition));
            }
        } else if (this.kind == 3) {
            // Rewind and fast forward use the same 10000 step with opposite signs. These calls
            // pass the event logger, where the other controls pass none.
            CCPlayer.getInstance(((QueueDetailPageFragment) this.controller).getContext(), null, ((QueueDetailPageFragment) this.controller).getUniversalEventUseCase(), null).seekDelta(-10000L);
        } else if (this.kind == 4) {
            CCPlayer.getInstance(((QueueDetailPageFragment) this.controller).getContext(), null, ((QueueDetailPageFragment) this.controller).getUniversalEventUseCase(), null).seekDelta(10000L);
        } else {
            // Only kinds 0 to 4 are handled; others throw NullPointerException through throw null.
            throw null;
        }
    }
}
