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

/**
 * Click listener for the image banner buttons. Kind selects the positive or the negative action of
 * the given Banner.
 */
public final class ImageBannerClick implements View.OnClickListener {
    public final Object banner;
    public final Object fragment;
    // 0 handles the positive banner button, 1 the negative one
    public final int kind;

    public ImageBannerClick(int i, Object obj, Object obj2) {
        this.kind = i;
        this.fragment = obj;
        this.banner = obj2;
    }

    @Override
    public final void onClick(View view) {
        BannerAction bannerAction;
        int i = this.kind;
        String str = null;
        if (i == 0) {
            // The URL comes from positiveAction and is null when the banner has none or it has no link.
            Intent intent = new Intent("android.intent.action.VIEW", (bannerAction = ((Banner) this.banner).positiveAction) != null && bannerAction.deepLink != null ? Uri.parse(bannerAction.deepLink) : null, ((ImageBannerObserver) this.fragment).imageFragment.requireContext(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((ImageBannerObserver) this.fragment).imageFragment.startActivity(intent);
            // After a positive click the banner is hidden and its id stored under
            // "bannerKeyImage" only when dismissOnClick is set.
            if (((Banner) this.banner).dismissOnClick) {
                ((ImageBannerObserver) this.fragment).imageFragment.bannerLayout.setVisibility(View.GONE);
                ((ImageBannerObserver) this.fragment).imageFragment.getLocalCacheManager().saveInt("bannerKeyImage", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase = ((ImageBannerObserver) this.fragment).imageFragment.getUniversalEventUseCase();
            StringBuilder sb = new StringBuilder();
            // Worked example: id 7 with label "Later" on the negative path logs
            // "7_banner_negative_action_Later". A missing action appends "null".
            sb.append(((Banner) this.banner).id);
            sb.append("_banner_positive_action_");
            BannerAction bannerAction2 = ((Banner) this.banner).positiveAction;
            if (bannerAction2 != null) {
                str = bannerAction2.label;
            }
            sb.append(str);
            universalEventUseCase.logEvent(sb.toString());
        } else if (i == 1) {
            // The negative button always hides the banner. The id is still stored only when
            // dismissOnClick is set.
            ((ImageBannerObserver) this.fragment).imageFragment.bannerLayout.setVisibility(View.GONE);
            if (((Banner) this.banner).dismissOnClick) {
                ((ImageBannerObserver) this.fragment).imageFragment.getLocalCacheManager().saveInt("bannerKeyImage", ((Banner) this.banner).id);
            }
            KeyTypeLogger universalEventUseCase2 = ((ImageBannerObserver) this.fragment).imageFragment.getUniversalEventUseCase();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(((Banner) this.banner).id);
            sb2.append("_banner_negative_action_");
            BannerAction bannerAction3 = ((Banner) this.banner).negativeAction;
            if (bannerAction3 != null) {
                str = bannerAction3.label;
            }
            sb2.append(str);
            universalEventUseCase2.logEvent(sb2.toString());
        } else {
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
