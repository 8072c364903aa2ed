package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * AssetLoader
 *
 */
public class AssetLoader {

    private boolean filterEnabled = false;
    private boolean closed = false;
    private String basePath = "";
    private static volatile AssetLoader instance;
    private Context context;
    private CopyOnWriteArraySet<String> paths;


    /**
     * get instance
     * @return AssetLoader
     */
    public static AssetLoader getInstance() {
        if (instance == null) {
            synchronized (AssetLoader.class) {
                if (instance == null) {
                    instance = new AssetLoader();
                }
            }
        }
        return instance;
    }

    private void addPath(String p) {
        String base = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int index = p.indexOf(base);
            if (index >= 0) {
                p = p.substring(index + base.length());
            }
        }
        paths.add(p);
    }

    /**
     * setFilterEnable, if enabled, only paths collected by preload() can be opened
     * @param enable is enable filter
     * @return AssetLoader
     */
    public AssetLoader setFilterEnabled(boolean enable) {
        this.filterEnabled = enable;
        return this;
    }

    /**
     * set base path for query, default is empty
     * @param basePath base path
     * @return AssetLoader
     */
    public AssetLoader setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }
    /**
     * init loader
     * @param context Context
     * @return AssetLoader
     */
    public AssetLoader init(Context context) {
        this.context = context;
        this.paths = new CopyOnWriteArraySet<>();
        this.closed = false;
        return this;
    }


    /**
     * open path
     * @param path open tag
     * @return InputStream
     */
    public InputStream open2(String path) {
        String assetPath = toAssetPath(path);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        // no filter return result
        if (!filterEnabled) {
            if (TextUtils.isEmpty(basePath)) {
                return openAssetStream(assetPath);
            }
            return openAssetStream(basePath + File.separator + assetPath);
        }
        // filter
        if (paths != null) {
            String match = longestMatch(assetPath, paths);
            if (match != null) {
                if (TextUtils.isEmpty(basePath)) {
                    return openAssetStream(match);
                }
                return openAssetStream(basePath + File.separator + match);
            }
        }
        return null;
    }

    /**
     * the longest collected path that equals the request or ends it at a folder boundary, or null
     */
    static String longestMatch(String assetPath, Iterable<String> paths) {
        String match = null;
        for (String p : paths) {
            if ((assetPath.equals(p) || assetPath.endsWith(File.separator + p)) && (match == null || p.length() > match.length())) {
                match = p;
            }
        }
        return match;
    }

    /**
     * preload assets, collects asset paths under the base path in background when filter is enabled
     * @return AssetLoader
     */
    public AssetLoader preload() {
        if (!filterEnabled) {
            return this;
        }
        if (paths.size() == 0) {
            // asyn
            new Thread(new Runnable() {
                @Override
                public void run() {
                    collectAssetPaths(basePath);
                }
            }).start();
        }
        return this;
    }



    /**
     * release, clean file cache, stop job
     */
    public void release() {
        closed = true;
        if (paths != null && paths.size() > 0) {
            paths.clear();
        }
    }


    private AssetLoader collectAssetPaths(String path) {
        try {
            LinkedList<String> collectPath = new LinkedList<>();
            String[] files = context.getAssets().list(path);
            for (String f : files) {
                String child = path + File.separator + f;
                String[] children = context.getAssets().list(child);
                if (children.length == 0) {
                    addPath(child);
                } else {
                    collectPath.add(child);
                }
            }
            while (!collectPath.isEmpty()) {
                if (closed) {
                    break;
                }
                String p = collectPath.removeFirst();
                String[] files2 = context.getAssets().list(p);
                if (files2.length == 0) {
                    addPath(p);
                } else {
                    for (String c : files2) {
                        String[] f = context.getAssets().list(p + File.separator + c);
                        if (f.length == 0) {
                            addPath(p + File.separator + c);
                        } else {
                            collectPath.add(p + File.separator + c);
                        }
                    }
                }

            }
        } catch (IOException ignored) {
        }

        return this;
    }

    /**
     * Obtain an open InputStream for the specified asset.
     * @param assetName assetName
     * @return InputStream, or null if the asset cannot be opened
     */
    public InputStream openAssetStream(String assetName) {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException e) {
            return null;
        }
    }

    private String toAssetPath(String path) {
        String assetPath = "";
        try {
            assetPath = new URL(path).getPath();
            if (assetPath.startsWith("/")) {
                if (assetPath.length() == 1) {
                    return assetPath;
                }
                assetPath = assetPath.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return assetPath;
    }

}
