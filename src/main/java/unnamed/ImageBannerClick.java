/*
 * Handles taps on the two buttons of the banner in the fragment reached through an
 * ImageBannerObserver, with kind choosing the button. Both paths cast the stored objects on each
 * use and may save the banner id under "bannerKeyImage" through the fragment's local cache
 * manager. Each path ends by logging an event built from the id, a fixed infix and the action
 * label. Only the positive path starts HomeActivity, with the action's deep link as the intent
 * data.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.KeyTypeLogger;
import app.cast.Banner;
import app.cast.BannerAction;
import app.gallery.listeners.ImageBannerObserver;
import com.app.gallery.ImageFragment;
import com.app.home.HomeActivity;

public final class ImageBannerClick implements View.OnClickListener {
    /**
     * Cast to Banner at each use, so an object of the wrong type fails with ClassCastException on
     * click, not in the constructor.
     */
    public final Object banner;
    /**
     * Cast to ImageBannerObserver; its imageFragment supplies the context, the banner layout, the
     * cache manager and the logger.
     */
    public final Object fragment;
    // 0 handles the positive banner button, 1 the negative one
    public final int kind;

    public ImageBannerClick(int kind, Object fragment, Object banner) {
        this.kind = kind;
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        BannerAction action;
        // Stays null when the chosen action is absent, and StringBuilder.append then writes the
        // text "null" into the event name.
        String label = null;
        if (this.kind == 0) {
            // The URL comes from positiveAction and is null when the banner has none or it has no link.
            Intent intent = new Intent("android.intent.action.VIEW", (action = ((Banner) this.banner).positiveAction) != null && action.deepLink != null ? Uri.parse(action.deepLink) : null, ((ImageBannerObserver) this.fragment).imageFragment.requireContext(), HomeActivity.class);
            // With SINGLE_TOP, a HomeActivity already on top of the task takes this intent in
            // onNewIntent instead of a new one being stacked. The launch happens before the
            // dismissOnClick check and does not depend on it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((ImageBannerObserver) this.fragment).imageFragment.startActivity(intent);
            // After a positive click the banner is hidden and its id stored under
            // "bannerKeyImage" only when dismissOnClick is set.
            if (((Banner) this.banner).dismissOnClick) {
                ((ImageBannerObserver) this.fragment).imageFragment.bannerLayout.setVisibility(View.GONE);
                ((ImageBannerObserver) this.fragment).imageFragment.getLocalCacheManager().saveInt("bannerKeyImage", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase = ((ImageBannerObserver) this.fragment).imageFragment.getUniversalEventUseCase();
            StringBuilder eventName = new StringBuilder();
            eventName.append(((Banner) this.banner).id);
            eventName.append("_banner_positive_action_");
            BannerAction positiveAction = ((Banner) this.banner).positiveAction;
            if (positiveAction != null) {
                label = positiveAction.label;
            }
            // For banner id 12 with label "Shop", the logged name is
            // "12_banner_positive_action_Shop". Without a positiveAction it becomes
            // "12_banner_positive_action_null".
            eventName.append(label);
            universalEventUseCase.logEvent(eventName.toString());
        } else if (this.kind == 1) {
            // The negative button always hides the banner. The id is still stored only when
            // dismissOnClick is set.
            ((ImageBannerObserver) this.fragment).imageFragment.bannerLayout.setVisibility(View.GONE);
            if (((Banner) this.banner).dismissOnClick) {
                ((ImageBannerObserver) this.fragment).imageFragment.getLocalCacheManager().saveInt("bannerKeyImage", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase = ((ImageBannerObserver) this.fragment).imageFragment.getUniversalEventUseCase();
            StringBuilder eventName = new StringBuilder();
            eventName.append(((Banner) this.banner).id);
            eventName.append("_banner_negative_action_");
            BannerAction negativeAction = ((Banner) this.banner).negativeAction;
            if (negativeAction != null) {
                label = negativeAction.label;
            }
            // Has the same shape as the positive event, for example
            // "12_banner_negative_action_Close". It is logged even though no activity is started.
            eventName.append(label);
            universalEventUseCase.logEvent(eventName.toString());
        } else {
            // Any kind other than 0 or 1 throws NullPointerException through throw null.
            throw null;
        }
    }
}
