/*
 * Keeps one protobuf strategy file per id in a subdirectory of the app's external files dir and
 * turns those files into Book.Section entries for PositionConfigCache. resolveItems and
 * resolveJsonItems match each requested section by title against PositionConfigCache's common
 * config and fill in chapters where a title matches. They hand the whole list to the callback at
 * once, then pass the unmatched sections to downloadMissing. downloadMissing asks the downloader
 * for each file, and on success handleDownloaded reads the file through readStrategy, converts it
 * and uploads it. When the file is missing, unreadable or has no tables, handleDownloaded falls
 * back to downloader.storeValue instead. setDownloader must run before any of these download
 * paths.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 广告策略缓存与配置解析工具。
 *
 * <p>管理本地广告配置文件的存储、读取、删除以及异步加载远端配置的完整流程。</p>
 */
public class AdStrategyCache {

    /**
     * Name of the subdirectory that getCacheFile creates under the external files dir; every cache
     * file lives there, named by its id.
     */
    private static final String CACHE_DIR_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Passing null as the type to getExternalFilesDir selects the app's top-level external files
     * directory rather than a typed subfolder.
     */
    private static final String EXTERNAL_DIR_TYPE = null;
    /**
     * Created lazily by getInstance and reused afterwards; the private constructor leaves no other
     * way to get an instance.
     */
    private static AdStrategyCache instance;
    private final Context context;
    /**
     * Remote source for strategy files; it stays null until setDownloader runs, and both
     * handleDownloaded's fallback and downloadMissing's requests dereference it.
     */
    private AdAutoStrategyManager downloader;

    /**
     * 构造函数，私有化防止外部直接创建实例。
     *
     * @param context 应用上下文，用于获取文件存储路径。
     */
    private AdStrategyCache(Context context) {
        this.context = context;
    }

    /**
     * 单例获取方法。
     *
     * @return AdStrategyCache的唯一实例
     */
    public static AdStrategyCache getInstance() {
        // Each method here wraps its body in the same timing pattern: take a start time, then
        // print the elapsed time plus a suffix only when it exceeds a fixed threshold; the pattern
        // never changes the returned value.
        long currentTimeMillis = System.currentTimeMillis();
        // The first call builds the instance with the context from AppFacade.getAppContext(), and
        // every later call returns that same object.
        if (instance == null) {
            instance = new AdStrategyCache(AppFacade.getAppContext());
        }
        AdStrategyCache result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据标题从策略树中查找对应的Chapter列表。
     *
     * <p>先在sections中查找，再在appendices中查找，匹配section的title。</p>
     *
     * @param strategy 广告策略数据树
     * @param title 要查找的section标题
     * @return 对应的Chapter列表，未找到时返回null
     */
    private ArrayList<Book.Chapter> findItems(Book strategy, String title) {
        // Search order matters here. Sections are scanned before appendices, and the first section
        // whose title equals the argument wins, so if "banner" appears in both, the chapters from
        // sections are returned. A returned list may be empty; null means no title matched or the
        // strategy was null, and callers log these two cases differently.
        long currentTimeMillis = System.currentTimeMillis();

        if (strategy == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (strategy.getSections() != null && strategy.getSections().size() > 0) {
            for (Book.Section section : strategy.getSections()) {
                // equals is called on the argument, so a null title throws once either list is
                // non-empty, while a section with a null title simply never matches.
                if (title.equals(section.getTitle())) {
                    ArrayList<Book.Chapter> chapters = section.getChapters();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164083087L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return chapters;
                }
            }
        }
        if (strategy.getAppendices() != null && strategy.getAppendices().size() > 0) {
            for (Book.Section section : strategy.getAppendices()) {
                if (title.equals(section.getTitle())) {
                    ArrayList<Book.Chapter> chapters = section.getChapters();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1713164083087L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return chapters;
                }
            }
        }
        // Reached when neither list has a matching title, including when both lists are null or
        // empty.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 读取本地策略文件并解析为AdAutoStrategy。
     *
     * @param file 策略的protobuf二进制文件
     * @return 解析成功的AdAutoStrategy对象
     * @throws Exception 文件读取或解析失败时抛出
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(File file) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategy strategy;
        // try-with-resources closes the stream whether parseFrom succeeds or throws; read and
        // parse errors propagate to the caller.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            strategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(fileInputStream);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * 更新策略表到PositionConfigCache。
     *
     * @param strategyTable 策略表
     */
    public void saveTable(Book.Section strategyTable) {
        long currentTimeMillis = System.currentTimeMillis();

        // Hands the section straight to PositionConfigCache.trackEvent; this class keeps nothing
        // from it.
        PositionConfigCache.trackEvent(strategyTable);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理远端文件下载完成后的回调。
     *
     * <p>读取下载的配置文件并更新缓存，如果读取失败或策略表为空则交给downloader处理。</p>
     *
     * @param appSid  文件唯一标识
     * @param appName 设置到转换结果上的标签
     */
    public void handleDownloaded(String appSid, String appName) {
        long currentTimeMillis = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            // downloadMissing passes the section title as appSid and the section label as appName.
            // For title "banner" and label "L1", this reads the cache file named "banner" and
            // labels the converted result "L1".
            strategy = readStrategy(appSid);
        } catch (Exception e) {
            // The failure is only printed; strategy stays null, so the fallback branch below
            // handles it like a missing file.
            e.printStackTrace();
        }
        // The fallback covers three cases alike: no readable file, a read or parse failure, or a
        // strategy with an empty table list. In each case the id and label go to
        // downloader.storeValue.
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + appSid);
            downloader.storeValue(appSid, appName);
        } else {
            // Only a strategy with at least one table is converted. The label is set afterwards,
            // so the uploaded section carries appName as its label.
            Book.Section convert = AutoStrategyConverter.convertStrategy(strategy);
            convert.setLabel(appName);
            PositionConfigCache.uploadEvent(convert);
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除指定的缓存文件。
     *
     * @param file 要删除的文件，可以为null
     * @return 删除成功返回true，失败、文件不存在或为null返回false
     */
    public boolean deleteFile(File file) {
        long currentTimeMillis = System.currentTimeMillis();

        // A null or absent file returns false without touching the filesystem. Otherwise the
        // result of File.delete is returned as is, so false can also mean the delete itself
        // failed.
        if (file != null && file.exists()) {
            try {
                boolean delete = file.delete();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083087L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return delete;
            } catch (Exception e) {
                // Exceptions from delete, such as a SecurityException, are logged with the
                // absolute path and fall through to return false.
                LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 解析广告配置项。
     *
     * <p>优先从PositionConfigCache的公共配置中查找，所有配置项立即回调；
     * 未找到的配置项随后从远端拉取。</p>
     *
     * @param list     需要解析的配置项列表
     * @param callback 解析结果回调，参数为全部配置项列表
     */
    @WorkerThread
    public void resolveItems(ArrayList<Book.Section> list, ResultCallback5<List<Book.Section>> callback) {
        long currentTimeMillis = System.currentTimeMillis();

        // A null or empty list gives the callback an empty list; resolveJsonItems passes null in
        // the same case.
        if (list == null || list.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // arrayList collects only the unmatched sections for downloadMissing, while sections
            // keeps every input in its original order, matched or not.
            List<Book.Section> arrayList = new ArrayList<>();
            List<Book.Section> sections = new ArrayList<>();

            // Loaded once per call; the same Book is searched for every title.
            Book commonConfig = PositionConfigCache.loadCommonConfig();
            for (int i = 0; i < list.size(); i++) {
                Book.Section bookSection = list.get(i);
                ArrayList<Book.Chapter> items = findItems(commonConfig, bookSection.getTitle());

                // Both a missing title (null) and an empty chapter list count as unmatched, and
                // the two branches differ only in their log message. An unmatched section keeps
                // whatever chapters it already had and is still delivered to the callback.
                if (items == null || items.size() <= 0) {
                    if (items == null) {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + bookSection.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + bookSection.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    arrayList.add(bookSection);
                    sections.add(bookSection);
                } else {
                    // On a match the input section object itself gets the common config's
                    // chapters, so the caller's list sees the change too.
                    bookSection.setChapters(items);
                    sections.add(bookSection);
                }
            }

            // The callback fires before any download starts and is not null-checked on this path,
            // so callers passing a non-empty list must supply one. Later downloads reach
            // PositionConfigCache, not this callback.
            callback.onResult(sections);

            // Skipped when every title matched, e.g. three inputs with three matches.
            if (arrayList.size() > 0) {
                downloadMissing(sections, arrayList);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * 读取本地策略文件。
     *
     * @param appSid 文件唯一标识
     * @return 解析成功返回AdAutoStrategy，文件不存在或不可读返回null
     * @throws Exception 文件读取或解析失败时抛出
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String appSid) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();

        // getCacheFile creates the cache directory if it is absent, so even a read has that side
        // effect.
        File cacheFile = getCacheFile(appSid);
        // An absent or unreadable file yields null rather than an exception; only failures inside
        // readStrategyFile throw.
        if (cacheFile.exists() && cacheFile.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = readStrategyFile(cacheFile);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategy;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取缓存目录下对应的缓存文件，缓存目录不存在时创建。
     *
     * @param appSid 文件唯一标识
     * @return 对应的缓存File对象
     */
    public File getCacheFile(String appSid) {
        long currentTimeMillis = System.currentTimeMillis();

        // getExternalFilesDir can return null when external storage is unavailable. File(File,
        // String) with a null parent treats the child name as a standalone relative path.
        File externalFilesDir = context.getExternalFilesDir(EXTERNAL_DIR_TYPE);
        File file = new File(externalFilesDir, CACHE_DIR_NAME);
        // The directory is made on demand, so callers need no separate setup step.
        if (!file.exists()) {
            file.mkdirs();
        }

        // The id becomes the file name directly inside the cache directory, with no extension
        // added.
        File file2 = new File(file, appSid);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return file2;
    }

    /**
     * 获取已存在的缓存文件。
     *
     * @param appSid 文件唯一标识
     * @return 文件存在且可读返回File，否则返回null
     */
    public File getExistingFile(String appSid) {
        long currentTimeMillis = System.currentTimeMillis();

        // Same existence and readability test as readStrategy, but it returns the File so the
        // caller can read or delete it itself.
        File cacheFile = getCacheFile(appSid);
        if (cacheFile.exists() && cacheFile.canRead()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return cacheFile;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 设置远端配置下载器。
     *
     * @param downloader AdAutoStrategyManager下载器实例
     */
    public void setDownloader(AdAutoStrategyManager downloader) {
        long currentTimeMillis = System.currentTimeMillis();

        // Must run before any download path: handleDownloaded and downloadMissing use this field
        // without a null check.
        this.downloader = downloader;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083087L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 解析广告配置项（JSON 数组形式）。
     *
     * <p>每项通过FastJSON反序列化，优先从PositionConfigCache的公共配置中查找，
     * 所有配置项立即回调；未找到的配置项随后从远端拉取。</p>
     *
     * @param jsonArray 需要解析的配置项 JSON 数组
     * @param callback  解析结果回调，参数为全部配置项列表
     */
    @WorkerThread
    public void resolveJsonItems(JSONArray jsonArray, ResultCallback5<List<Book.Section>> callback) {
        long currentTimeMillis = System.currentTimeMillis();

        // Null or empty input hands null to the callback, whereas resolveItems hands it an empty
        // list.
        if (jsonArray == null || jsonArray.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            List<Book.Section> arrayList = new ArrayList<>();
            List<Book.Section> sections = new ArrayList<>();

            Book commonConfig = PositionConfigCache.loadCommonConfig();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element goes through its JSON text into a Book.Section with fastjson.
                // optJSONObject returns null for an element that is not an object, and toString
                // would then throw, so every element must be a JSON object.
                Book.Section locationItem = JSON.parseObject(jsonArray.optJSONObject(i).toString(), Book.Section.class);
                ArrayList<Book.Chapter> items = findItems(commonConfig, locationItem.getTitle());

                // Same matching rule as resolveItems with the branches swapped. A non-empty
                // chapter list is attached; null or empty marks the section for download but still
                // keeps it in the callback's list.
                if (items != null && items.size() > 0) {
                    locationItem.setChapters(items);
                    sections.add(locationItem);
                } else {
                    if (items == null) {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + locationItem.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + locationItem.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    arrayList.add(locationItem);
                    sections.add(locationItem);
                }
            }

            // As in resolveItems, the callback gets every parsed section before downloads begin,
            // and it is called without a null check.
            callback.onResult(sections);

            if (arrayList.size() > 0) {
                downloadMissing(sections, arrayList);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * 向远端请求缺失的配置，成功后更新缓存；后台最多等待30秒并记录结果。
     *
     * @param sections 已回调的全部配置项列表
     * @param missing  待处理的配置项列表
     */
    private void downloadMissing(List<Book.Section> sections, List<Book.Section> missing) {
        long currentTimeMillis = System.currentTimeMillis();

        // Both resolve methods call this only with at least one entry, so this branch just guards
        // direct calls.
        if (missing.size() == 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // The latch counts one per missing section, so it reaches zero only when each section
            // has been skipped or has had a success or error callback. Example: with three missing
            // sections, one of which already carries chapters, the count drops to two at once and
            // two requests stay pending.
            CountDownLatch countDownLatch = new CountDownLatch(missing.size());
            long currentTimeMillis2 = System.currentTimeMillis();

            for (Book.Section bookSection : missing) {
                // The title is the file id passed to requestFile and handleDownloaded; the label
                // is the tag set on the converted result.
                String label = bookSection.getLabel();
                String appName = bookSection.getTitle();

                // A section can be unmatched in the common config yet still carry chapters it came
                // with; such sections are not requested.
                if (bookSection.getChapters() != null && bookSection.getChapters().size() > 0) {
                    countDownLatch.countDown();

                } else {
                    downloader.requestFile(appName, label, new ResultCallback9() {
                        public void handleSuccess(String str) {
                            long currentTimeMillis = System.currentTimeMillis();

                            // Counting down before handleDownloaded means the latch advances even
                            // if reading or converting the file throws.
                            countDownLatch.countDown();
                            handleDownloaded(appName, label);

                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713164083086L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onError(String str) {
                            long currentTimeMillis = System.currentTimeMillis();

                            // An error still counts down, so failed requests do not hold the wait
                            // open; nothing else is done for that section.
                            countDownLatch.countDown();

                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713164083086L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            long currentTimeMillis = System.currentTimeMillis();

                            // Casts the result to String and reuses handleSuccess, so both success
                            // entry points count down and load the file the same way; a non-String
                            // result would throw before the latch moves.
                            handleSuccess((String) result);

                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1713164083086L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
            // The runnable handed to MainThreadHandler.removeAllCallbacks blocks on the latch for
            // up to 30 seconds. It logs one of two status strings, with the remaining count and
            // the milliseconds since the requests began.
            MainThreadHandler.removeAllCallbacks(() -> {
                long currentTimeMillis3 = System.currentTimeMillis();

                String str;
                try {
                    // await returns true as soon as the count hits zero, or false after 30 seconds
                    // with requests still pending; an interrupt skips the log entirely.
                    str = countDownLatch.await(30L, TimeUnit.SECONDS) ? ByteStrings.decode(new byte[]{}, new byte[]{})
                            : ByteStrings.decode(new byte[]{}, new byte[]{});
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + str + ByteStrings.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis2) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } catch (InterruptedException ignored) {
                }
                long elapsed3 = System.currentTimeMillis() - currentTimeMillis3;
                if (elapsed3 > 1713164083087L) {
                    System.out.println(elapsed3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1713164083087L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
