/*
 * Handles the two buttons of a music banner, chosen by id: 0 for the positive action, 1 for the
 * negative. The holder must be a MusicBannerObserver and the banner a Banner, since each branch
 * casts them. Both branches store the banner id in the local cache when dismissOnClick is set,
 * then log an analytics event built from the banner id, the side and the action label.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.audio.MusicBannerObserver;
import app.cast.Banner;
import app.cast.BannerAction;
import app.analytics.KeyTypeLogger;
import com.app.home.HomeActivity;
import com.app.music.MusicFragment;

public final class BannerActionClickListener implements View.OnClickListener {
   public final Object banner;
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public BannerActionClickListener(int id, Object holder, Object banner) {
      this.id = id;
      this.holder = holder;
      this.banner = banner;
   }

   @Override
   public final void onClick(View it) {
      // Stays null, so a missing action ends the event name in "null": id 7 logs
      // "7_banner_positive_action_null".
      String missingName = null;
      KeyTypeLogger logger;
      StringBuilder builder;
      BannerAction action;
      switch(this.id) {
      case 0:
         BannerAction positiveAction;
         // Opens HomeActivity with the positive action's deep link as the data URI; with no action
         // or no deep link the URI is null, and the activity still starts.
         Intent intent = new Intent("android.intent.action.VIEW", (positiveAction = ((Banner)this.banner).positiveAction) != null && positiveAction.deepLink != null ? Uri.parse(positiveAction.deepLink) : null, ((MusicBannerObserver)this.holder).fragment.getActivity(), HomeActivity.class);
         // SINGLE_TOP reuses a HomeActivity already at the top of the stack instead of creating
         // another.
         intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
         ((MusicBannerObserver)this.holder).fragment.startActivity(intent);
         // Only dismissible banners are hidden and have their id stored under "bannerKeyMusic".
         if (((Banner)this.banner).dismissOnClick) {
            ((MusicBannerObserver)this.holder).fragment.bannerLayout.setVisibility(View.GONE);
            ((MusicBannerObserver)this.holder).fragment.getLocalCacheManager().saveInt("bannerKeyMusic", ((Banner)this.banner).id);
         }

         logger = ((MusicBannerObserver)this.holder).fragment.getUniversalEventUseCase();
         // Example: banner 12 whose positive label is "Open" logs
         // "12_banner_positive_action_Open".
         builder = new StringBuilder().append(((Banner)this.banner).id).append("_banner_positive_action_");
         action = ((Banner)this.banner).positiveAction;
         logger.logEvent(builder.append(action != null ? action.label : missingName).toString());
         break;
      case 1:
         // The negative action always hides the banner. The id is stored only when
         // dismissOnClick is set.
         ((MusicBannerObserver)this.holder).fragment.bannerLayout.setVisibility(View.GONE);
         if (((Banner)this.banner).dismissOnClick) {
            ((MusicBannerObserver)this.holder).fragment.getLocalCacheManager().saveInt("bannerKeyMusic", ((Banner)this.banner).id);
         }

         logger = ((MusicBannerObserver)this.holder).fragment.getUniversalEventUseCase();
         builder = new StringBuilder().append(((Banner)this.banner).id).append("_banner_negative_action_");
         action = ((Banner)this.banner).negativeAction;
         logger.logEvent(builder.append(action != null ? action.label : missingName).toString());
         break;
      // Any id other than 0 or 1 throws a NullPointerException.
      default:
         throw null;
      }

   }
}
