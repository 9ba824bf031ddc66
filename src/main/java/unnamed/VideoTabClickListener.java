/*
 * Switches the video screen between gallery videos (id 0), gallery buckets (id 1) and the feed (id
 * 2). Each branch acts only when the fragment's selected filter type differs from its target. It
 * hides two info views, sets the recycler view's adapter and the type, refreshes the screen for
 * that type, and then copies type into the selected filter type before logging. The gallery tabs
 * share the paged list adapter and show loading messages. The feed tab uses the feed adapter,
 * updates the filter and span, and calls initData.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.databinding.ViewIds;
import com.app.core.model.Type;
import com.app.gallery.VideoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTabClickListener implements View.OnClickListener {
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public VideoTabClickListener(int id, Object holder) {
      this.id = id;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      VideoFragment fragment;
      View cachedView;
      switch(this.id) {
      case 0:
         fragment = (VideoFragment)this.holder;
         // A click on the tab already selected does nothing, so the adapter is not set again.
         if (fragment.getSelectedFilterType() != Type.GALLERY_VIDEO) {
            // Both views are hidden before the adapter is attached. Each must
            // exist, or its null check throws.
            cachedView = fragment.requireView().findViewById(ViewIds.container_facebook_Info);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "container_facebook_Info");
            cachedView.setVisibility(View.GONE);
            cachedView = ((VideoFragment)this.holder).requireView().findViewById(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(View.GONE);
            ((VideoFragment)this.holder).getRecyclerView().setAdapter(((VideoFragment)this.holder).getItemPagedListAdapter());
            fragment = (VideoFragment)this.holder;
            fragment.setType(Type.GALLERY_VIDEO);
            fragment.loadingContentMessages(fragment.getType());
            fragment = (VideoFragment)this.holder;
            fragment.setSelectedFilterType(fragment.getType());
            fragment.getPageEventUseCase().logEvent("video_filter_selected");
         }
         break;
      case 1:
         fragment = (VideoFragment)this.holder;
         // Same steps as the gallery video tab; only the target type and the event name differ.
         if (fragment.getSelectedFilterType() != Type.GALLERY_VIDEO_BUCKET) {
            cachedView = fragment.requireView().findViewById(ViewIds.container_facebook_Info);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "container_facebook_Info");
            cachedView.setVisibility(View.GONE);
            cachedView = ((VideoFragment)this.holder).requireView().findViewById(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(View.GONE);
            ((VideoFragment)this.holder).getRecyclerView().setAdapter(((VideoFragment)this.holder).getItemPagedListAdapter());
            fragment = (VideoFragment)this.holder;
            fragment.setType(Type.GALLERY_VIDEO_BUCKET);
            fragment.loadingContentMessages(fragment.getType());
            fragment = (VideoFragment)this.holder;
            fragment.setSelectedFilterType(fragment.getType());
            fragment.getPageEventUseCase().logEvent("video_bucket_selected");
         }
         break;
      case 2:
         fragment = (VideoFragment)this.holder;
         if (fragment.getSelectedFilterType() != Type.FACEBOOK_VIDEO) {
            // The feed tab hides the no-internet and no-data views and leaves
            // container_facebook_Info as it is; requireView throws if the fragment has no view.
            cachedView = fragment.requireView().findViewById(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(View.GONE);
            cachedView = ((VideoFragment)this.holder).requireView().findViewById(ViewIds.no_data_found_infoView);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "no_data_found_infoView");
            cachedView.setVisibility(View.GONE);
            ((VideoFragment)this.holder).getRecyclerView().setAdapter(((VideoFragment)this.holder).getFeedAdapter());
            fragment = (VideoFragment)this.holder;
            fragment.setType(Type.FACEBOOK_VIDEO);
            fragment.updateFilter(fragment.getType());
            fragment = (VideoFragment)this.holder;
            fragment.updateRecyclerViewSpan(fragment.getType());
            ((VideoFragment)this.holder).initData();
            fragment = (VideoFragment)this.holder;
            fragment.setSelectedFilterType(fragment.getType());
            // Logged as a page named by the enum constant, for example "FACEBOOK_VIDEO", with an
            // empty Bundle; the gallery tabs log named events instead.
            fragment.getPageEventUseCase().logPage(((VideoFragment)this.holder).getSelectedFilterType().name(), new Bundle());
         }
         break;
      // Any id outside 0 to 2 throws a NullPointerException.
      default:
         throw null;
      }

   }
}
