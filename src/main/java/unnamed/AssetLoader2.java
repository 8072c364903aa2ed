/*
 * Opens files from the app's bundled assets for URLs by mapping each URL's path to an asset path.
 * The single shared instance is set up with init, then optionally setRootDir and setSuffixMode,
 * before open3 is called. In direct mode the URL path is opened under the root directory. In
 * suffix mode, preload walks the asset tree on a background thread and stores each file path,
 * relative to the root, in a concurrent set; open3 then picks an entry from that set through
 * AssetLoader.longestMatch. release stops the walk and empties the set.
 */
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

public class AssetLoader2 {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built object.
     */
    private static volatile AssetLoader2 instance = null;

    private Context context;

    private String rootDir = "";

    private boolean suffixMode = false;

    private CopyOnWriteArraySet<String> suffixes;

    /**
     * Set by release and checked by the scan loop before each queued directory, so a running walk
     * stops early; init clears it again.
     */
    private boolean stopped = false;

    public static AssetLoader2 getInstance() {
        if (null == instance) {
            synchronized (AssetLoader2.class) {
                if (null == instance) {
                    instance = new AssetLoader2();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before preload or open3, because preload reads suffixes and every asset call uses
     * context without null checks. Calling it again discards any paths already scanned.
     */
    public AssetLoader2 init(Context context) {
        this.context = context;
        suffixes = new CopyOnWriteArraySet<String>();
        stopped = false;
        return this;
    }


    public AssetLoader2 setSuffixMode(boolean suffixMode) {
        this.suffixMode = suffixMode;
        return this;
    }

    public AssetLoader2 setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    public void release() {
        this.stopped = true;
        if (null != suffixes && suffixes.size() > 0) {
            suffixes.clear();
        }
    }

    /**
     * Breadth-first walk: an entry whose list() result is empty counts as a file, anything else is
     * queued as a directory. Example with rootDir "web": "web" lists "js", which has children and
     * is queued; the loop lists "web/js", finds "app.js" has no children and records it. An
     * IOException ends the walk but keeps the paths already added.
     */
    private AssetLoader2 scanDirectory(String rootPath) {
        try {
            LinkedList<String> queue = new LinkedList<String>();
            String childs[] = context.getAssets().list(rootPath);
            for (String f : childs) {
                String subAssetPath = rootPath + File.separator + f;
                String[] subAssets = context.getAssets().list(subAssetPath);
                if (subAssets.length == 0) {
                    addAsset(subAssetPath);
                } else {
                    queue.add(subAssetPath);
                }
            }

            while (!queue.isEmpty() && !stopped) {
                String path = queue.removeFirst();
                String[] assets = context.getAssets().list(path);

                if (assets.length == 0) {
                    addAsset(path);
                } else {
                    for (String asset : assets) {
                        String[] files = context.getAssets().list(path + File.separator + asset);
                        if (files.length == 0) {
                            addAsset(path + File.separator + asset);
                        } else {
                            queue.add(path + File.separator + asset);
                        }
                    }
                }
            }
        } catch (IOException cause) {

        }
        return this;
    }

    /**
     * Cuts everything up to and through the first "rootDir/" in the path, so "web/js/app.js"
     * becomes "js/app.js"; with an empty rootDir the full path is kept.
     */
    private void addAsset(String subAssetPath) {
        final String ROOT = rootDir + File.separator;
        if (!TextUtils.isEmpty(rootDir)) {
            int index = subAssetPath.indexOf(ROOT);
            if (index >= 0) {
                subAssetPath = subAssetPath.substring(index + ROOT.length());
            }
        }
        suffixes.add(subAssetPath);
    }

    /**
     * Returns null when the URL yields no path, when suffix mode finds no match (including before
     * the scan has filled the set), or when the asset cannot be opened.
     */
    public InputStream open3(String url) {

        String path = toAssetPath(url);
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (!suffixMode) {
            if (TextUtils.isEmpty(rootDir)) {
                return openAsset(path);
            } else {
                return openAsset(rootDir + File.separator + path);
            }
        }

        if (null != suffixes) {
            String match = AssetLoader.longestMatch(path, suffixes);
            if (null != match) {
                if (TextUtils.isEmpty(rootDir)) {
                    return openAsset(match);
                } else {
                    return openAsset(rootDir + File.separator + match);
                }
            }
        }

        return null;
    }

    public InputStream openAsset(String path) {
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Does nothing outside suffix mode or once the set has entries; the scan runs on a new thread
     * and this returns at once, so open3 can miss files until the scan finishes.
     */
    public AssetLoader2 preload() {
        if (!suffixMode) {
            return this;
        }
        if (suffixes.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(rootDir);
                }
            }).start();
        }
        return this;
    }

    /**
     * A malformed URL leaves the path empty, which open3 treats as not found; a path that is
     * exactly the one-character prefix is returned unchanged.
     */
    private String toAssetPath(String url) {

        String path = "";
        try {
            URL u = new URL(url);
            path = u.getPath();

            if (path.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }


}
