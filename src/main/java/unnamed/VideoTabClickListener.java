package unnamed;

import android.os.Bundle;
import android.view.View;

import app.databinding.ViewIds;
import com.app.core.model.Type;
import com.app.gallery.VideoFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Video filter tabs: 0 gallery videos, 1 gallery buckets, 2 Type.FACEBOOK_VIDEO. holder must be a
 * VideoFragment.
 */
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
         // Reselecting the active tab does nothing: no reload and no analytics event.
         if (fragment.selectedFilterType != Type.GALLERY_VIDEO) {
            // Both views are hidden (8 is View.GONE) before the adapter is attached. Each must
            // exist, or its null check throws.
            cachedView = fragment.findCachedView(ViewIds.container_facebook_Info);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "container_facebook_Info");
            cachedView.setVisibility(8);
            cachedView = ((VideoFragment)this.holder).findCachedView(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(8);
            // Both gallery tabs attach the same paged list adapter.
            VideoFragment.getRecyclerView((VideoFragment)this.holder).setAdapter(VideoFragment.getItemPagedListAdapter((VideoFragment)this.holder));
            fragment = (VideoFragment)this.holder;
            // type must be set first, since loadingContentMessages receives it.
            fragment.type = Type.GALLERY_VIDEO;
            VideoFragment.loadingContentMessages(fragment, fragment.type);
            fragment = (VideoFragment)this.holder;
            // selectedFilterType is updated last, so the guard above blocks only repeats of a
            // completed switch.
            fragment.selectedFilterType = fragment.type;
            fragment.getAnalyticsLogger().logEvent("video_filter_selected");
         }
         break;
      case 1:
         fragment = (VideoFragment)this.holder;
         if (fragment.selectedFilterType != Type.GALLERY_VIDEO_BUCKET) {
            cachedView = fragment.findCachedView(ViewIds.container_facebook_Info);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "container_facebook_Info");
            cachedView.setVisibility(8);
            cachedView = ((VideoFragment)this.holder).findCachedView(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(8);
            VideoFragment.getRecyclerView((VideoFragment)this.holder).setAdapter(VideoFragment.getItemPagedListAdapter((VideoFragment)this.holder));
            fragment = (VideoFragment)this.holder;
            fragment.type = Type.GALLERY_VIDEO_BUCKET;
            VideoFragment.loadingContentMessages(fragment, fragment.type);
            fragment = (VideoFragment)this.holder;
            fragment.selectedFilterType = fragment.type;
            fragment.getAnalyticsLogger().logEvent("video_bucket_selected");
         }
         break;
      case 2:
         fragment = (VideoFragment)this.holder;
         if (fragment.selectedFilterType != Type.FACEBOOK_VIDEO) {
            // This tab hides the no-data view instead of the info container, then attaches
            // feedAdapter.
            cachedView = fragment.findCachedView(ViewIds.layout_no_internet_videos);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "layout_no_internet_videos");
            cachedView.setVisibility(8);
            cachedView = ((VideoFragment)this.holder).findCachedView(ViewIds.no_data_found_infoView);
            Intrinsics.checkExpressionValueIsNotNull(cachedView, "no_data_found_infoView");
            cachedView.setVisibility(8);
            VideoFragment.getRecyclerView((VideoFragment)this.holder).setAdapter(((VideoFragment)this.holder).feedAdapter);
            fragment = (VideoFragment)this.holder;
            fragment.type = Type.FACEBOOK_VIDEO;
            fragment.updateFilter(fragment.type);
            fragment = (VideoFragment)this.holder;
            fragment.updateRecyclerViewSpan(fragment.type);
            // The feed is reloaded through the retry path each time this tab is chosen.
            VideoFragment.onRetryClick((VideoFragment)this.holder);
            fragment = (VideoFragment)this.holder;
            fragment.selectedFilterType = fragment.type;
            // The event name is the enum name, "FACEBOOK_VIDEO", sent with an empty Bundle.
            fragment.getAnalyticsLogger().logEventWithParams(((VideoFragment)this.holder).selectedFilterType.name(), new Bundle());
         }
         break;
      default:
         // Any other id throws a NullPointerException.
         throw null;
      }

   }
}
