package unnamed;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController {
    private static final int FLAG_8 = 8;
    private final String positionId;
    private final AdPositionLoader3 adRegistry;
    private AbstractAdLoaderChain adCache;
    private boolean destroyed;
    private long lastRequestTime;

    private BottomAdConfigHolder adListener;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public String adPositionTypeKey;
    private AdRecord configHolder;
    private AdLoader adLoader;
    private AdLoader cachedLoader = null;


    private StringBuilder logBuilder;

    public synchronized void handleRequest(String slot) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isNewSlot = false;
        Job job = getSlot(slot);

        boolean isSlotLoading = job.isRunning();
        int slotPriority = job.getPriority();
        int slotLevel = job.getLevel();
        int slotDepth = job.getRetries();
        final String slotToken = job.getLabel();

        final SessionRecord record = job.getOwner();

        int pageIndex3 = record.getRetryCount3();
        boolean fromCache = record.isActive3();
        String slotLabel = record.getSubject();
        record.setOwner2(adRegistry.getCurrentKey());

        if (!isSlotLoading) {
            isNewSlot = true;
            AdLoader maxLoader = getLoader();
            long slotStartTimestamp = record.getTimestamp();
            long currentTimeNano = SystemClock.uptimeMillis();

            // 缓存的加载器属于当前位置且出价更高时，优先使用缓存
            if (cachedLoader!=null&&cachedLoader.getPositionId().equals(slot)&&(maxLoader==null||maxLoader.getEcpm()<cachedLoader.getEcpm())){
                maxLoader = cachedLoader;
                LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}) + positionId,  ByteStrings.decode(new byte[]{},new byte[]{}) +maxLoader.getSourceId());
            }

            if (maxLoader != null) {
                SessionRecord record2;
                if (!maxLoader.isCached() || maxLoader.getPositionId().equals(slot)) {
                    SessionRecord record3 = maxLoader.getSessionRecord();
                    record3.setUrl(maxLoader.getSourceId());
                    if (isReportEnabled()) {
                        record3.setOwner(maxLoader.getSourceId());
                        record3.setNote(maxLoader.getSourceInfo().getName());
                        record3.setRatio(maxLoader.getEcpm());
                        record3.setConfigKey(maxLoader.getSessionRecord().getUserName());
                        record3.setTimestamp2(maxLoader.getLoadTime() - configHolder.getExpiry());
                    }
                    record2 = record3;
                } else {
                    ByteStrings.decode(new byte[]{},  new byte[]{});
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{},  new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},  new byte[]{}));
                    if (isReportEnabled()) {
                        record.setOwner(record.getMimeType());
                        record.setNote(record.getFormat());
                        record.setRatio(record.getSpeed());
                        record.setConfigKey(record.getUserName());
                        record.setTimestamp2(SystemClock.elapsedRealtime() - configHolder.getExpiry());
                    }
                    record2 = record;
                }

                LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getMimeType() + ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getPlacementId() + ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getSpeed());
                final HttpResponseData buildResponse = buildResponse();

                setStatusCode(record2, buildResponse);

                if (isReportEnabled()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                    record2.setSource(configHolder.getPlacement());
                    record2.setTheme(configHolder.getNetwork());
                    record2.setThreshold(configHolder.getPrice());
                    record2.setLabel2(configHolder.getCreative());
                } else if (hasState64()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag1024()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState256()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag512()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState2048()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                if (maxLoader.getAdObject() != null) {
                    record2.setSlotIndex(maxLoader.getAdObject().hashCode());
                }
                record2.setFlag(record.getFlag());
                record2.setPriorityValue(slotPriority);
                record2.setLevel2(slotLevel);
                record2.setDepth(slotDepth);
                record2.setToken4(slotToken);
                record2.setPageIndex(pageIndex3);
                record2.setConfigFromCache(fromCache);
                record2.setLabel(slotLabel);

                long jobStartTime = job.getStartTime();
                long waitDuration = currentTimeNano - jobStartTime;
                if (waitDuration <= 0) {
                    waitDuration = SystemClock.uptimeMillis() - jobStartTime;
                }
                adRegistry.setTimeoutMillis(waitDuration);

                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getMimeType() + ByteStrings.decode(new byte[]{},new byte[]{}) + waitDuration);
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));

                EventReporter2.sendDetailedEvent(record2, jobStartTime, currentTimeNano, waitDuration);

                job.setRunning(true);

                if (job.isClosed()) {
                    job.setClosed(false);
                    adRegistry.selectAndApply(adCache);
                }

                SessionRecord record3 = maxLoader.getSessionRecord();

                BidRecordCache.getInstance().putRecord(true, record3.getNetworkName(), maxLoader.getSourceType(), record3.getPlacementId(), maxLoader.getSourceId(), maxLoader.getAdStyle(), record3.getEcpm(), record3.getFormat(), false, System.currentTimeMillis());
            } else {
                setStatusCode(record, buildResponse());
                if (isReportEnabled()) {
                    record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (hasState64()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag1024()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState256()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag512()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState2048()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                }
                record.setSlotIndex(hashCode());
                record.setPriorityValue(slotPriority);
                record.setLevel2(slotLevel);
                record.setDepth(slotDepth);
                record.setToken4(slotToken);
                record.setCreatedAt(SystemClock.uptimeMillis());
                EventReporter2.sendDetailedEvent(record, slotStartTimestamp, currentTimeNano, record.getRemainingTime2());
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + positionId + ByteStrings.decode(new byte[]{},new byte[]{}) + record.getRemainingTime2());
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                adRegistry.setTimeoutMillis(record.getRemainingTime2());
                job.setRunning(true);
                if (job.isClosed()) {
                    job.setClosed(false);
                    adRegistry.selectAndApply(adCache);
                }
            }
        } else {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},  new byte[]{}));
        }

        setAdPositionType(adPositionTypeKey);
        if (isNewSlot) {
            showLoadedAd( null);
        }
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 初始化广告
     */
    public void initialize(BottomAdConfigHolder adConfigHolder) {
        long currentTimeNano = System.currentTimeMillis();
        clearStateFlags();
        adListener = adConfigHolder;
        addFlags(1024);
        loadAd();

        long timeCost = System.currentTimeMillis() - currentTimeNano;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }




    public long getStatValue(String slot) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = adRegistry.getStartTime(slot);
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
        return startTime;
    }


    public String appendLog(String log) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppContext.isDebugMode()) {
            String str = ByteStrings.decode(new byte[]{},new byte[]{});
            long timeCost = System.currentTimeMillis() - currentTimeMillis;
            if (timeCost > 1713164083252L) {
                System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return str;
        } else {
            if (logBuilder == null) {
                logBuilder = new StringBuilder("");
            }
            logBuilder.append(log);
            logBuilder.append("\n");
            String result = logBuilder.toString();
            long timeCost = System.currentTimeMillis() - currentTimeMillis;
            if (timeCost > 1713164083252L) {
                System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
    }



    /**
     * 释放广告
     */
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(2048);
        addFlags(2);
        loadAd();
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }
}
