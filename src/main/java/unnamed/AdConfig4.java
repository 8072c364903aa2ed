/*
 * Holds the pluggable parts of an update and download flow: executor, validators, dialogs, launch
 * and file tasks, request settings and provider classes. Most getters create a default object or
 * class the first time they are asked. The request builder and the update checker have no default
 * and throw until they are set. Every setter returns this, so calls can be chained. getInstance
 * shares one object across callers, while newInstance gives an independent one with its own
 * fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdConfig4 {
    private ExecutorService executor;
    private DownloadCallback downloadCallback;
    private AdValidator adValidator;
    private AdRequestLauncher requestLauncher;
    private BaseDialogAd baseDialogAd;
    private UpdateDialogProvider updateDialogProvider;
    private AdState adState;
    private BaseLaunchTask launchTask;
    private FileTask fileTask;
    private AdTaskState taskState;
    private RequestBuilder2 requestBuilder;
    private UpdateChecker2 updateChecker2;
    private DownloadStateListener downloadStateListener;
    private Class<? extends AdProvider> providerClass;
    private Class<? extends DownloadTask3> downloadTaskClass;

    /**
     * Created by getInstance on first use; objects from newInstance never touch it, so settings
     * made on them are not seen through getInstance.
     */
    private static AdConfig4 instance;

    /**
     * The first call creates the object and later calls return the same one, so settings chained
     * on it stay in effect for every later getInstance caller.
     */
    public static AdConfig4 getInstance() {
        if (instance==null){
            instance=new AdConfig4();
        }
        return instance;
    }

    public static AdConfig4 newInstance() {
        return new AdConfig4();
    }

    /**
     * Static, so it sets the PluginLog flag for every instance at once, not just for one config
     * object.
     */
    public static void setLogEnabled(boolean logEnabled) {
        PluginLog.enabled = logEnabled;
    }

    /**
     * A pool of two threads is made on the first call and reused after that; there is no setter,
     * so it cannot be replaced.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    /**
     * Has no default: this returns null until setDownloadCallback is called.
     */
    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }
    public AdValidator getAdValidator() {
        if (adValidator == null) {
            adValidator = new UpdateChecker();
        }
        return adValidator;
    }
    public AdRequestLauncher getRequestLauncher() {
        if (requestLauncher == null) {
            requestLauncher = new DefaultNetworkConfig();
        }
        return requestLauncher;
    }
    public AdConfig4 setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }
    public BaseLaunchTask getLaunchTask() {
        if (launchTask == null) {
            launchTask = new ForceUpdateDialog();
        }
        return launchTask;
    }
    public AdConfig4 setUpdateDialogProvider(UpdateDialogProvider updateDialogProvider) {
        this.updateDialogProvider = updateDialogProvider;
        return this;
    }
    /**
     * Unlike most getters this throws rather than building a default. setUrl or setRequestBuilder
     * must come first with a URL that is neither null nor empty, since TextUtils.isEmpty treats
     * both as empty.
     */
    public RequestBuilder2 getRequestBuilder() {
        if (requestBuilder == null || TextUtils.isEmpty(requestBuilder.getUrl())) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return requestBuilder;
    }
    public UpdateDialogProvider getUpdateDialogProvider() {
        if (updateDialogProvider == null) {
            updateDialogProvider = new InstallPromptDialog();
        }
        return updateDialogProvider;
    }
    public AdTaskState getTaskState() {
        if (taskState == null) {
            taskState = new WifiNetworkCheck();
        }
        return taskState;
    }
    public FileTask getFileTask() {
        if (fileTask == null) {
            fileTask = new ApkInstaller();
        }
        return fileTask;
    }
    /**
     * Passing null here makes the next getFileTask call create a new ApkInstaller. The same holds
     * for the other setters whose getters build defaults.
     */
    public AdConfig4 setFileTask(FileTask fileTask) {
        this.fileTask = fileTask;
        return this;
    }
    public AdConfig4 setRequestLauncher(AdRequestLauncher requestLauncher) {
        this.requestLauncher = requestLauncher;
        return this;
    }
    public AdConfig4 setBaseDialogAd(BaseDialogAd baseDialogAd) {
        this.baseDialogAd = baseDialogAd;
        return this;
    }
    /**
     * Replaces any builder given earlier through setRequestBuilder with a new one that carries
     * only this URL.
     */
    public AdConfig4 setUrl(String url) {
        requestBuilder = new RequestBuilder2().setUrl(url);
        return this;
    }
    public AdConfig4 setAdState(AdState adState) {
        this.adState = adState;
        return this;
    }
    public AdConfig4 setProviderClass(Class<? extends AdProvider> providerClass) {
        this.providerClass = providerClass;
        return this;
    }
    public AdConfig4 setLaunchTask(BaseLaunchTask launchTask) {
        this.launchTask = launchTask;
        return this;
    }
    /**
     * Hands back a class rather than an instance, so callers create the provider themselves; the
     * default is HttpRequester.
     */
    public Class<? extends AdProvider> getProviderClass() {
        if (providerClass == null) {
            providerClass = HttpRequester.class;
        }
        return providerClass;
    }
    /**
     * No default parser exists: setUpdateChecker2 must be called before this or it throws
     * IllegalStateException.
     */
    public UpdateChecker2 getUpdateChecker2() {
        if (updateChecker2 == null) {
            throw new IllegalStateException("update parser is null");
        }
        return updateChecker2;
    }
    /**
     * Like getDownloadCallback, returns null until a listener is set.
     */
    public DownloadStateListener getDownloadStateListener() {
        return downloadStateListener;
    }
    public AdConfig4 setUpdateChecker2(UpdateChecker2 updateChecker2) {
        this.updateChecker2 = updateChecker2;
        return this;
    }
    public AdConfig4 setTaskState(AdTaskState taskState) {
        this.taskState = taskState;
        return this;
    }
    public AdConfig4 setAdValidator(AdValidator adValidator) {
        this.adValidator = adValidator;
        return this;
    }
    public BaseDialogAd getBaseDialogAd() {
        if (baseDialogAd == null) {
            baseDialogAd = new UpdateDialog();
        }
        return baseDialogAd;
    }
    public AdConfig4 setDownloadStateListener(DownloadStateListener downloadStateListener) {
        this.downloadStateListener = downloadStateListener;
        return this;
    }
    public AdState getAdState() {
        if (adState == null) {
            adState = new CachePathResolver();
        }
        return adState;
    }
    public AdConfig4 setRequestBuilder(RequestBuilder2 requestBuilder) {
        this.requestBuilder = requestBuilder;
        return this;
    }
    /**
     * Also returns a class, not an instance; the default is DefaultDownloadTask.
     */
    public Class<? extends DownloadTask3> getDownloadTaskClass() {
        if (downloadTaskClass == null) {
            downloadTaskClass = DefaultDownloadTask.class;
        }
        return downloadTaskClass;
    }
    public AdConfig4 setDownloadTaskClass(Class<? extends DownloadTask3> downloadTaskClass) {
        this.downloadTaskClass = downloadTaskClass;
        return this;
    }
}
