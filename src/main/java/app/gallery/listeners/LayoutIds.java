package app.gallery.listeners;

import com.moboapp.ct.R;

/**
 * Layout constants of the gallery rows, read by the gallery view holders.
 */
public final class LayoutIds {
    public static final int item_gallery_bucket = R.layout.item_gallery_bucket;
    public static final int item_gallery_image = R.layout.item_gallery_image;
    public static final int item_gallery_video = R.layout.item_gallery_video;
}
