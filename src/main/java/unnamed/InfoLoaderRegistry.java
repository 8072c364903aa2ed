/*
 * Loads content lists per channel through ContentSdk and keeps the InfoLoader from each successful
 * load, keyed by channel id, in one shared registry. loadInfo builds request parameters and
 * registers a listener whose results are posted through MainThreadPoster; a success stores the
 * loader and then hands the list to the callback, while a failure passes null and stores nothing.
 * getLoader later returns the stored loader for a channel.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderRegistry {

    /**
     * The nested holder class delays creating the single instance until getInstance first runs,
     * and the JVM's class initialization makes that creation happen once.
     */
    public static class InstanceHolder
    {
        public static InfoLoaderRegistry get()
        {
            return INSTANCE;
        }

        private static final InfoLoaderRegistry INSTANCE = new InfoLoaderRegistry();

        private InstanceHolder() {}
    }

    /**
     * Written only from posted listener tasks; a later successful load for the same channel
     * replaces the earlier loader.
     */
    private final Map<String, InfoLoader> loaders = new HashMap();

    public static InfoLoaderRegistry getInstance() {
        return InstanceHolder.get();
    }

    /**
     * request must not be null because its channelId and subChannelId are read at once; context
     * and callback may be null.
     */
    public void loadInfo(@Nullable Context context, InfoRequest request,
                         @Nullable Function1<? super List<String>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(request.channelId);
        builder.baiduSubChannelId(request.subChannelId);
        // Every load uses a fixed timeout value of 5000 and a page size of 20.
        builder.requestTimeout(5000);
        builder.pageSize(20);

        InfoParams params = builder.listener(new InfoListener() {
                    private void deliver(InfoRequest req, InfoLoader loader, Function1 done,
                                         List list) {
                        // The loader is stored before the callback runs, so code in the callback
                        // can already fetch it through getLoader.
                        InfoLoaderRegistry.getLoaders(InfoLoaderRegistry.this).put(req.channelId,
                                loader);
                        if (done != null) {
                            done.invoke(list);
                        }
                    }

                    public void onLoaded(@NonNull InfoLoader infoLoader, @androidx.annotation.Nullable List<String> list) {
                        MainThreadPoster.post(() -> deliver(request, infoLoader, callback, list));
                    }

                    // The failure message is dropped; callers only see a null list.
                    public void onLoadFailed(String s) {
                        MainThreadPoster.post(() -> {
                            if (callback != null) callback.invoke(null);
                        });
                    }
                })
                .build();
        ContentSdk.api().load(context, params);
    }

    /**
     * Returns null for a channel that has never loaded successfully.
     */
    public InfoLoader getLoader(String channelId) {
        if (!loaders.containsKey(channelId)) {
            return null;
        }
        return loaders.get(channelId);
    }

    /**
     * Static access to the private map, used by the anonymous listener to store loaders.
     */
    public static Map getLoaders(InfoLoaderRegistry registry) {
        return registry.loaders;
    }
}
