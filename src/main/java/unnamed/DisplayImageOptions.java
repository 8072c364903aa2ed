/*
 * An immutable option set created through Builder: build copies every builder field into final
 * fields, and cloneFrom copies them back so a new set can start from an existing one. The should…
 * checks are true exactly when the drawable or post-processor is non-null. In Builder only the two
 * cache flags and sync loading have setters, so the other fields keep their defaults (false, null,
 * the default displayer) unless cloneFrom copies them in.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/** How AppImageLoader loads and shows one image: caching, sync loading, displayer, post-processing. */
public final class DisplayImageOptions {

    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final boolean syncLoading;
    private final boolean resetViewBeforeLoading;
    private final Drawable imageForEmptyUri;
    private final Drawable imageOnLoading;
    private final Handler handler;
    private final BitmapProcessor postProcessor;
    private final BitmapLoadCallback displayer;

    /**
     * Field-by-field copy, so changing the builder after build does not affect options already
     * built.
     */
    private DisplayImageOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        syncLoading = builder.syncLoading;
        resetViewBeforeLoading = builder.resetViewBeforeLoading;
        imageForEmptyUri = builder.imageForEmptyUri;
        imageOnLoading = builder.imageOnLoading;
        handler = builder.handler;
        postProcessor = builder.postProcessor;
        displayer = builder.displayer;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public boolean isResetViewBeforeLoading() {
        return resetViewBeforeLoading;
    }

    public boolean shouldShowImageForEmptyUri() {
        return imageForEmptyUri != null;
    }

    /**
     * The resources argument is not used; the held drawable is returned, null when none was set.
     */
    public Drawable getImageForEmptyUri(Resources resources) {
        return imageForEmptyUri;
    }

    public boolean shouldShowImageOnLoading() {
        return imageOnLoading != null;
    }

    /**
     * Like getImageForEmptyUri: resources are ignored and null means no loading image.
     */
    public Drawable getImageOnLoading(Resources resources) {
        return imageOnLoading;
    }

    /**
     * Null when none was given, which every Builder has unless cloneFrom copies one in.
     */
    public Handler getHandler() {
        return handler;
    }

    public boolean shouldPostProcess() {
        return postProcessor != null;
    }

    /** The post-processor. */
    public BitmapProcessor getPostProcessor() {
        return postProcessor;
    }

    public BitmapLoadCallback getDisplayer() {
        return displayer;
    }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private boolean syncLoading;
        private boolean resetViewBeforeLoading;
        private Drawable imageForEmptyUri;
        private Drawable imageOnLoading;
        private Handler handler;
        private BitmapProcessor postProcessor;
        /**
         * An instance initializer, so each Builder makes its own default displayer, which
         * cloneFrom then replaces.
         */
        private BitmapLoadCallback displayer = ImageLoaderDefaults.createImageDecoder();

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder setSyncLoading(boolean syncLoading) {
            this.syncLoading = syncLoading;
            return this;
        }

        /**
         * Copies all nine fields. Drawables, handler, post-processor and displayer are copied by
         * reference, so both option sets share those objects.
         */
        public Builder cloneFrom(DisplayImageOptions options) {
            cacheInMemory = options.cacheInMemory;
            cacheOnDisk = options.cacheOnDisk;
            syncLoading = options.syncLoading;
            resetViewBeforeLoading = options.resetViewBeforeLoading;
            imageForEmptyUri = options.imageForEmptyUri;
            imageOnLoading = options.imageOnLoading;
            handler = options.handler;
            postProcessor = options.postProcessor;
            displayer = options.displayer;
            return this;
        }

        /**
         * No checks are made; a null displayer comes only from cloning options that held one.
         */
        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
