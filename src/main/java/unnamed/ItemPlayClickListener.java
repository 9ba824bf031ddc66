/*
 * Plays a clicked item from the item list, chosen by id. Ids 0 and 1 differ only in the event
 * logged without a cast session ("video_play" or "audio_play"). Id 2 skips items whose source is
 * 4. With a connected session, the item goes to executeAction with R.id.play if the cast queue is
 * empty and with null if it is not. Without a session, ids 0 and 1 open the item through the
 * fragment's FileOpener instead. Id 2 never checks the connection.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.gallery.ItemActionFragment;
import app.cast.session.CCPlayer;
import app.share.FileOpener;
import app.core.utils.ItemUtil;
import com.app.items.ItemFragment;
import com.app.core.model.Item;
import com.moboapp.ct.R;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPlayClickListener implements View.OnClickListener {
   public final Object item;
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public ItemPlayClickListener(int id, Object holder, Object item) {
      this.id = id;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      ItemActionFragment actionFragment;
      Item clickedItem;
      ItemFragment itemFragment;
      FileOpener fileOpener;
      FragmentActivity activity;
      switch(this.id) {
      case 0:
         // isConnected chooses between casting and opening the item on the device; the queue count
         // then chooses the action argument.
         if (CCPlayer.getInstance(((ItemFragment)this.holder).getContext()).isConnected()) {
            // An empty queue passes R.id.play; a non-empty queue passes null. Both pass true and
            // the fragment's analytics logger.
            if (CCPlayer.getInstance(((ItemFragment)this.holder).getContext()).getCurrentQueueCount() == 0) {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(R.id.play, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            } else {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(null, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            }
         } else {
            itemFragment = (ItemFragment)this.holder;
            fileOpener = itemFragment.fileOpener;
            activity = itemFragment.getActivity();
            // A detached fragment has no activity, which throws a NullPointerException before the
            // item is opened or the event logged.
            if (activity == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            fileOpener.openItem(activity, (Item)this.item);
            ((ItemFragment)this.holder).getAnalyticsLogger().logEvent("video_play");
         }
         break;
      case 1:
         if (CCPlayer.getInstance(((ItemFragment)this.holder).getContext()).isConnected()) {
            if (CCPlayer.getInstance(((ItemFragment)this.holder).getContext()).getCurrentQueueCount() == 0) {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(R.id.play, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            } else {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(null, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            }
         } else {
            itemFragment = (ItemFragment)this.holder;
            fileOpener = itemFragment.fileOpener;
            activity = itemFragment.getActivity();
            // Same detached-fragment case as id 0: a null activity throws before anything is
            // opened or logged.
            if (activity == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            fileOpener.openItem(activity, (Item)this.item);
            ((ItemFragment)this.holder).getAnalyticsLogger().logEvent("audio_play");
         }
         break;
      case 2:
         Integer source = ((Item)this.item).getSource();
         // A null source counts as not 4, so the item is played; for source 4 the click does
         // nothing.
         if (source == null || source.intValue() != 4) {
            // This branch goes to executeAction whether or not a session is connected, using the
            // same queue-count rule as ids 0 and 1.
            if (CCPlayer.getInstance(((ItemFragment)this.holder).getContext()).getCurrentQueueCount() == 0) {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(R.id.play, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            } else {
               actionFragment = (ItemFragment)this.holder;
               clickedItem = (Item)this.item;
               actionFragment.executeAction(null, clickedItem, ItemUtil.Companion.mapItemType(clickedItem), true, ((ItemFragment)this.holder).getAnalyticsLogger());
            }
         }
         break;
      // Any id outside 0 to 2 throws a NullPointerException.
      default:
         throw null;
      }

   }
}
