/*
 * Static helpers that put remote media into views. They choose between Glide (still images) and
 * Lottie (animations) by comparing the lower-cased URL's ending with the suffix constants. Image
 * helpers first check for an empty URL or null view and then build RequestOptions, adding
 * source-only disk caching for one suffix and an optional size override. Animation helpers hand
 * the URL to LottieAnimationView and loop playback, or fall back to a Glide-loaded image and
 * report the outcome through AdLoadCallback. The preload helpers only start fetches so that later
 * loads can find the data already cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * 媒体加载工具类
 * 支持图片和Lottie动画的加载
 */
public class MediaLoader {

    // 只缓存源数据的图片后缀
    private static final String sourceCachedSuffix = ByteStrings.decode(new byte[]{},
            new byte[]{});
    // 动画后缀
    private static final String animationSuffix = ByteStrings.decode(new byte[]{},
            new byte[]{});
    // 另一种动画后缀
    private static final String secondAnimationSuffix = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * 加载图片的方法
     *
     * @param context           上下文对象
     * @param backgroundImageView 需要加载图片的 ImageView
     * @param url               图片的地址
     * @param defaultDrawable   默认的图片
     */
    public static void loadImageWithPlaceholder(Context context, ImageView backgroundImageView, String url, int defaultDrawable) {
        // An empty or null URL, or a missing view, leaves the view untouched, and no placeholder
        // is shown.
        if (TextUtils.isEmpty(url) || backgroundImageView == null) {
            return;
        }
        // The URL is lower-cased before the check, so this branch can only match if the suffix
        // constant is itself lower case.
        if (url.toLowerCase().endsWith(sourceCachedSuffix)) {
            // 该后缀的图片只缓存源文件
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // In this branch defaultDrawable is not applied, so a failed load shows neither the
            // error drawable nor the fallback drawable.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(backgroundImageView);
        } else {
            // defaultDrawable is used both as the error image (load failed) and as the fallback
            // image (Glide was given a null model).
            RequestOptions requestOptions = new RequestOptions()
                    .error(defaultDrawable)
                    .fallback(defaultDrawable);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions).into(backgroundImageView);
        }
    }

    /**
     * 加载图片，未指定本地图标
     *
     * @param context           上下文对象
     * @param backgroundImageView 需要加载图片的 ImageView
     * @param url               图片的地址
     */
    public static void loadImage(Context context, ImageView backgroundImageView, String url) {
        // Passing 0 for both width and height makes loadImageSized skip the size override, so
        // Glide sizes the image from the view.
        loadImageSized(context, backgroundImageView, url, 0, 0);
    }


    /**
     * 从url加载Lottie动画
     * @param lottieView Lottie动画视图
     * @param url 动画资源url
     * @param successListener 加载成功监听器
     * @param failureListener 加载失败监听器
     */
    public static void loadLottieFromUrl(
            LottieAnimationView lottieView,
            String url,
            LottieOnCompositionLoadedListener successListener,
            LottieListener<Throwable> failureListener) {
            
        // Nothing is loaded and neither listener is registered when the URL is empty or the view
        // is null.
        if (TextUtils.isEmpty(url) || lottieView == null) {
            return;
        }
        
        // Loading starts here, before the listeners are attached on the following lines.
        lottieView.setAnimationFromUrl(url);
        
        // With a null failureListener, whatever failure listener the view already has stays in
        // effect.
        if (failureListener != null) {
            lottieView.setFailureListener(failureListener);
        }
        
        if (successListener != null) {
            lottieView.addLottieOnCompositionLoadedListener(successListener);
        }
        
        // Playback loops indefinitely. loadMedia, by contrast, does not set a repeat count.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }

    /**
     * 加载指定尺寸的图片
     *
     * @param context           上下文对象
     * @param backgroundImageView 需要加载图片的 ImageView
     * @param url               图片的地址
     * @param width             图片宽度
     * @param height            图片高度
     */
    public static void loadImageSized(Context context, ImageView backgroundImageView, String url, int width, int height) {
        if (TextUtils.isEmpty(url) || backgroundImageView == null) {
            return;
        }
        
        // Same suffix rule as loadImageWithPlaceholder, but no error or fallback drawable is set
        // in either branch.
        if (url.toLowerCase().endsWith(sourceCachedSuffix)) {
            // 该后缀的图片只缓存源文件
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // The size is overridden only when both dimensions are positive. For example, 300x0 is
            // ignored and the image is sized from the view.
            if (width > 0 && height > 0) {
                requestOptions = requestOptions.override(width, height);
            }
            Glide.with(context).load(url).apply(requestOptions).into(backgroundImageView);
        } else {
            RequestOptions requestOptions = new RequestOptions();
            if (width > 0 && height > 0) {
                requestOptions = requestOptions.override(width, height);
            }
            Glide.with(context).load(url).apply(requestOptions).into(backgroundImageView);
        }
    }

    /**
     * 加载动画，支持备用图片
     *
     * @param animationView    动画视图
     * @param url              动画URL
     * @param backgroundImage  备用背景图片URL
     * @param callback         加载回调
     */
    public static void loadAnimationWithFallback(LottieAnimationView animationView, String url, String backgroundImage, AdLoadCallback callback) {
        // A non-empty URL takes the Lottie path. The callback then gets success when the
        // composition loads and error when the failure listener fires. If animationView is null,
        // loadLottieFromUrl returns silently and the callback is never invoked.
        if (!TextUtils.isEmpty(url)) {
            loadLottieFromUrl(
                    animationView,
                    url,
                    composition -> {
                        if (callback != null) {
                            callback.success();
                        }
                    },
                    throwable -> {
                        if (callback != null) {
                            callback.error();
                        }
                    }
            );
        } else {
            // 没有动画URL，使用备用图片
            Glide.with(animationView.getContext())
                    .load(backgroundImage)
                    .priority(Priority.IMMEDIATE)
                    .listener(new RequestListener<Drawable>() {
                        // Reports failure of the fallback image. animationView must be non-null on
                        // this path, because its getContext is called first.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            // Returning false lets Glide set the loaded drawable on the view
                            // itself.
                            return false;
                        }
                    })
                    .into(animationView);
        }
    }

    /**
     * 下载动画的方法
     *
     * @param lottieAnimationView 加载动画的 View
     * @param url                 动画地址
     */
    private static void downloadAnimation(final LottieAnimationView lottieAnimationView, final String url) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                try {
                    URL animationUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) animationUrl.openConnection();
                    connection.setRequestMethod(ByteStrings.decode(new byte[]{},
                            new byte[]{}));
                    connection.connect();
                    if (connection.getErrorStream() != null) {
                        return;
                    }
                    if (connection.getResponseCode() != 200) {
                        return;
                    }
                    String contentType = connection.getContentType();

                    if (contentType.contains(ByteStrings.decode(new byte[]{},
                            new byte[]{}))) {
                        InputStream inputStream = connection.getInputStream();
                        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                        LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition result) {
                                lottieAnimationView.setComposition(result);
                                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                                lottieAnimationView.playAnimation();
                                try {
                                    zipInputStream.close();
                                    inputStream.close();
                                    connection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (contentType.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        lottieAnimationView.setAnimationFromUrl(url);
                        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                        lottieAnimationView.playAnimation();
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 预加载媒体资源
     *
     * @param context                上下文
     * @param animationView          动画视图
     * @param animationUrl           动画URL
     */
    public static void preloadMedia(Context context, LottieAnimationView animationView, String animationUrl) {
        // animationView is only null-checked here. The Glide branch uses the given context, while
        // the Lottie branch uses the application context.
        if (TextUtils.isEmpty(animationUrl) || animationView == null) {
            return;
        }
        // For the animation suffix, a Lottie fetch is started and its returned task is discarded.
        // Any other URL is preloaded through Glide without a target view.
        if (animationUrl.toLowerCase().endsWith(animationSuffix)) {
            LottieCompositionFactory.fromUrl(AppHelper.getApplication(), animationUrl);
        } else {
            Glide.with(context)
                    .load(animationUrl)
                    .preload();
        }
    }

    /**
     * 加载动画资源
     *
     * @param animationView    动画视图
     * @param animationUrl     Lottie动画URL地址
     * @param backgroundImage  背景图片URL
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationUrl, String backgroundImage) {
        // Same as loadAnimationWithFallback with no callback, so success and failure go
        // unreported.
        loadAnimationWithFallback(animationView, animationUrl, backgroundImage, null);
    }

    /**
     * 加载动画，使用url
     *
     * @param animationView LottieAnimationView 的实例，用于加载动画
     * @param url           动画地址
     */
    public static void loadAnimationFromUrl(LottieAnimationView animationView, String url) {
        // No listeners are passed, so only the view's existing failure listener, if it has one,
        // sees load errors.
        loadLottieFromUrl(animationView, url, null, null);
    }

    /**
     * 加载动画并播放的方法
     *
     * @param lottieView LottieAnimationView 的实例，用于加载动画
     * @param filePath   动画地址
     */
    public static void loadLocalAnimation(LottieAnimationView lottieView, String filePath) {
        try {
            // fromUrlSync does the fetch on the calling thread and blocks until it finishes. Any
            // exception from the load, the cast or playback is caught and printed, not passed to
            // the caller.
            lottieView.setComposition((LottieComposition) LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), filePath).getValue());
            lottieView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预加载动画
     *
     * @param filePath 动画地址
     */
    public static void preloadLottie(String filePath) {
        // Only starts the fetch. The returned task is discarded, so no result or error reaches the
        // caller.
        LottieCompositionFactory.fromUrl(AppHelper.getApplication(), filePath);
    }

    /**
     * 根据媒体地址后缀加载不同的内容（图片或Lottie动画）
     *
     * @param context         上下文
     * @param animationView   动画视图
     * @param mediaUrl        媒体文件URL
     */
    public static void loadMedia(Context context, LottieAnimationView animationView, String mediaUrl) {
        // Returns without loading anything for an empty URL or a null view.
        if (TextUtils.isEmpty(mediaUrl) || animationView == null) {
            return;
        }
        // Either animation suffix goes to Lottie and plays once. Any other URL is loaded as a
        // still image through loadImage, which works because LottieAnimationView is an ImageView.
        if (mediaUrl.toLowerCase().endsWith(animationSuffix)) {
            // 动画后缀，使用Lottie加载并播放
            animationView.setAnimationFromUrl(mediaUrl);
            animationView.playAnimation();
        } else if (mediaUrl.toLowerCase().endsWith(secondAnimationSuffix)) {
            // 另一种动画后缀，同样使用Lottie加载并播放
            animationView.setAnimationFromUrl(mediaUrl);
            animationView.playAnimation();
        } else {
            // 默认为图片加载
            loadImage(context, animationView, mediaUrl);
        }
    }
}
