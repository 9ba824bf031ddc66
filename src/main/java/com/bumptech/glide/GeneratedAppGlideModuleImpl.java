package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.app.core.glide.audio.AudioCoverModule;
import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public final AudioCoverModule a;

    public GeneratedAppGlideModuleImpl(Context context) {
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
    public void applyOptions(final Context context, final GlideBuilder builder) {
        this.a.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
        this.a.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return this.a.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
