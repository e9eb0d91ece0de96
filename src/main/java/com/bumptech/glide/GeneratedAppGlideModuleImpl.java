package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import eu.alvilio.app.config.AlvilioGlideModule;

/**
 * Glide finds the app's module through this class: it looks the class up by name and builds it
 * with the application context. Every call goes on to the app's module; the excluded modules and
 * the request manager factory are the base class's (none, and Glide's own).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AlvilioGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new AlvilioGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
