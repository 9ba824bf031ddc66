package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

/** Stand-in for play-services-cast-framework's CastButtonFactory (Google Play services, not served here): points route buttons at the stand-in receivers. */
public final class CastButtonFactory {
    private CastButtonFactory() {}

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) throw new IllegalArgumentException("menu item not found: " + menuResourceId);
        CastContext.getSharedInstance(context);
        Object provider = MenuItemCompat.getActionProvider(item);
        if (provider instanceof MediaRouteActionProvider) {
            ((MediaRouteActionProvider) provider).setRouteSelector(selector());
        }
        return item;
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastContext.getSharedInstance(context);
        button.setRouteSelector(selector());
    }

    private static MediaRouteSelector selector() {
        // The selector uses one fixed category and ignores the receiver application ID, whereas
        // the library builds its category from the ID in CastOptions.
        return new MediaRouteSelector.Builder().addControlCategory(StandInRouteProvider.CATEGORY_CAST).build();
    }
}
