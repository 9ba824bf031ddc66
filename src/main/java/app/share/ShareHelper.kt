package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import app.analytics.AnalyticsWrapper
import app.analytics.AnalyticsManager.Companion.toBundle
import app.drawable.R
import com.app.core.model.Item
import com.app.core.model.Type
import java.io.File

class ShareHelper {

    /**
     * Send to specific app multiple shared files or single text contains links.
     */
    fun shareItems(activity: Activity, items: List<Item>, shareEventUseCase: AnalyticsWrapper,
                   eventParams: Map<String, String>, allTypes: Boolean = false) {

        val uris = ArrayList<Uri>()
        // Set by any single item whose source is not 1; after that, even the provider URIs already
        // collected are sent as text.
        var isLinks = false

        items.forEach {

            if (it.source == 1) {

                // getUriForFile only succeeds when a provider registered under this authority
                // covers the file's location.
                val authority = activity.packageName + ".provider"
                val file = File(it.primaryThumbnailImagePath!!)
                val uri = FileProvider.getUriForFile(activity, authority, file)
                uris.add(uri)

            } else {
                uris.add(Uri.parse(it.path)) // Other sources are shared as links
                isLinks = true
            }
        }


        val shareIntent = Intent()


        if (isLinks) {
            var shareMessage = activity.getString(R.string.facebook_share_links_title_message)

            val builder: StringBuilder = StringBuilder(shareMessage)

            uris.forEach {
                builder.append("\n\n").append(it.buildUpon())
            }

            shareMessage = builder.append("\n").toString()

            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.share_links_to_app)
            )
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareMessage
            )
            shareIntent.type = "text/plain"

        } else {
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                uris
            )
            // Grants the chosen app read access to the content URIs.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.type = if (allTypes) "*/*" else {
                when (items[0].type) {
                    Type.GALLERY_IMAGE.ordinal -> "image/*"
                    Type.GALLERY_VIDEO.ordinal -> "video/*"
                    else -> "audio/*"
                }
            }
        }


        // Request code 4321 identifies this chooser's result in the activity's onActivityResult.
        activity.startActivityForResult(
            Intent.createChooser(
                shareIntent,
                activity.getString(R.string.select_app_to_share)
            ), 4321
        )

        val bundle : Bundle = toBundle(HashMap(eventParams))

        shareEventUseCase.analyticsManager.firebaseAnalytics.logEvent("share_start", bundle)


    }


}
