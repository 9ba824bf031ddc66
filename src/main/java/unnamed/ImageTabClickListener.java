/*
 * Switches the image screen between three sources, chosen by id: 0 gallery images, 1 gallery
 * buckets, 2 the feed. Each branch acts only when the fragment's selectedFilterType differs from
 * its target, so a click on the active tab does nothing. It then sets type, reconfigures the list,
 * copies type into selectedFilterType and logs analytics.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.facebook.FeedAdapter;
import com.app.core.model.Type;
import com.app.gallery.ImageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTabClickListener implements View.OnClickListener {
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public ImageTabClickListener(int id, Object holder) {
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ImageFragment fragment;
      Type current;
      Type target;
      switch(this.id) {
      case 0:
         fragment = (ImageFragment)this.holder;
         current = fragment.selectedFilterType;
         target = Type.GALLERY_IMAGE;
         // type is set before switchType runs and selectedFilterType only after it, so the two
         // fields differ during the switch.
         if (current != target) {
            fragment.type = target;
            ImageFragment.switchType(fragment, fragment.type);
            fragment = (ImageFragment)this.holder;
            fragment.selectedFilterType = fragment.type;
            fragment.getUniversalEventUseCase().logEvent("image_filter_selected");
         }
         break;
      case 1:
         fragment = (ImageFragment)this.holder;
         current = fragment.selectedFilterType;
         target = Type.GALLERY_IMAGE_BUCKETS;
         if (current != target) {
            fragment.type = target;
            ImageFragment.switchType(fragment, fragment.type);
            fragment = (ImageFragment)this.holder;
            fragment.selectedFilterType = fragment.type;
            fragment.getUniversalEventUseCase().logEvent("image_bucket_selected");
         }
         break;
      case 2:
         fragment = (ImageFragment)this.holder;
         if (fragment.selectedFilterType != Type.FACEBOOK_IMAGE) {
            // The FeedAdapter is created once and reused on later visits to this tab.
            if (fragment.feedAdapter == null) {
               fragment.feedAdapter = new FeedAdapter(fragment);
            }

            fragment = (ImageFragment)this.holder;
            RecyclerView recyclerView = fragment.recyclerView;
            // An uninitialised recycler view throws a Kotlin uninitialised-property exception,
            // after the feed adapter may already have been created and before any tab state
            // changes.
            if (recyclerView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
               throw null;
            }
            recyclerView.setAdapter(fragment.feedAdapter);
            fragment = (ImageFragment)this.holder;
            fragment.type = Type.FACEBOOK_IMAGE;
            // Unlike the gallery tabs, which go through switchType, this tab updates the filter
            // colours and span itself after attaching the adapter.
            fragment.updateFilterColors(fragment.type);
            fragment.updateRecyclerViewSpan(fragment.type);
            fragment.selectedFilterType = fragment.type;
            // The event name is the enum constant's name, for example "FACEBOOK_IMAGE", logged
            // with an empty Bundle.
            fragment.getUniversalEventUseCase().getAnalyticsManager().log(((ImageFragment)this.holder).selectedFilterType.name(), new Bundle());
         }
         break;
      default:
         throw null;
      }

   }
}
