package d.c.a;

import android.content.Context;
import android.util.Log;

import com.app.core.glide.audio.AudioCoverModule;
import com.bumptech.glide.Registry;

public final class b extends a {

    public final AudioCoverModule a;

    public b() {
        this.a = new AudioCoverModule();
        // Level 3 is Log.DEBUG; the message is logged only when debug is enabled for the "Glide"
        // tag.
        if (Log.isLoggable("Glide", 3)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.app.core.glide.audio.AudioCoverModule");
        }
    }

    /**
     * Both callbacks forward unchanged to the one AudioCoverModule created in the constructor.
     */
    @Override
    public void a(final Context context, final f builder) {
        this.a.a(context, builder);
    }

    @Override
    public void a(final Context context, final e glide, final Registry registry) {
        this.a.a(context, glide, registry);
    }
}
