/*
 * Connects Glide's app-wide setup to a single AudioCoverModule built in the constructor, which
 * also decides whether manifest modules are parsed. No module class is excluded. Request managers
 * come from a GeneratedRequestManagerFactory, which builds GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.app.core.glide.audio.AudioCoverModule;
import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public final AudioCoverModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        this.appGlideModule = new AudioCoverModule();
        // The message is logged only when debug is enabled for the "Glide" tag.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.app.core.glide.audio.AudioCoverModule");
        }
    }

    /**
     * Both callbacks forward unchanged to the one AudioCoverModule created in the constructor.
     */
    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        this.appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(final Context context, final Glide glide, final Registry registry) {
        this.appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return this.appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves out no module found in the manifest, should manifest parsing be on.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory per call; it holds no state, so instances are interchangeable.
        return new GeneratedRequestManagerFactory();
    }
}
