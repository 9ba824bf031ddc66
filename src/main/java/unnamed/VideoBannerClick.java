package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.KeyTypeLogger;
import app.cast.Banner;
import app.cast.BannerAction;
import app.gallery.listeners.VideoBannerObserver;
import com.app.gallery.VideoFragment;
import com.app.home.HomeActivity;

/**
 * Click listener for the video banner buttons. Kind selects the positive or the negative action of
 * the given Banner.
 */
public final class VideoBannerClick implements View.OnClickListener {
    public final Object banner;
    public final Object fragment;
    // 0 handles the positive banner button, 1 the negative one
    public final int kind;

    public VideoBannerClick(int kind, Object fragment, Object banner) {
        this.kind = kind;
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        BannerAction action;
        String label = null;
        if (this.kind == 0) {
            // The URL comes from positiveAction and is null when the banner has none or it has no link.
            Intent intent = new Intent("android.intent.action.VIEW", (action = ((Banner) this.banner).positiveAction) != null && action.deepLink != null ? Uri.parse(action.deepLink) : null, ((VideoBannerObserver) this.fragment).videoFragment.requireContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((VideoBannerObserver) this.fragment).videoFragment.startActivity(intent);
            // After a positive click the banner is hidden and its id stored under
            // "bannerKeyVideo" only when dismissOnClick is set. Otherwise it stays visible.
            if (((Banner) this.banner).dismissOnClick) {
                ((VideoBannerObserver) this.fragment).videoFragment.getBannerLayout().setVisibility(View.GONE);
                ((VideoBannerObserver) this.fragment).videoFragment.getLocalCacheManager().saveInt("bannerKeyVideo", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase = ((VideoBannerObserver) this.fragment).videoFragment.getUniversalEventUseCase();
            StringBuilder eventName = new StringBuilder();
            // Worked example: id 42 with label "Open" logs "42_banner_positive_action_Open". With
            // no positive action, StringBuilder appends "null" instead.
            eventName.append(((Banner) this.banner).id);
            eventName.append("_banner_positive_action_");
            BannerAction positiveAction = ((Banner) this.banner).positiveAction;
            if (positiveAction != null) {
                label = positiveAction.label;
            }
            eventName.append(label);
            universalEventUseCase.logEvent(eventName.toString());
        } else if (this.kind == 1) {
            // The negative button always hides the banner. The id is still stored only when
            // dismissOnClick is set.
            ((VideoBannerObserver) this.fragment).videoFragment.getBannerLayout().setVisibility(View.GONE);
            if (((Banner) this.banner).dismissOnClick) {
                ((VideoBannerObserver) this.fragment).videoFragment.getLocalCacheManager().saveInt("bannerKeyVideo", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase = ((VideoBannerObserver) this.fragment).videoFragment.getUniversalEventUseCase();
            StringBuilder eventName = new StringBuilder();
            eventName.append(((Banner) this.banner).id);
            eventName.append("_banner_negative_action_");
            BannerAction negativeAction = ((Banner) this.banner).negativeAction;
            if (negativeAction != null) {
                label = negativeAction.label;
            }
            eventName.append(label);
            universalEventUseCase.logEvent(eventName.toString());
        } else {
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
