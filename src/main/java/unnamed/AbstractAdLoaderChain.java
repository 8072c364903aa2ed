/*
 * Keeps one ad slot's loaders in a doubly linked list. The chain holds the head and tail, and each
 * loader holds its prev, next and owning chain. The controller taken from the ConnectionConfig
 * does loader lookup, caching and bid-result storage for the chain. Subclasses supply the abstract
 * hooks: startLoading validates a root chain and calls onStart, while loadAsync and
 * loadInBackground post each loader to the main thread, where onLoaderAttached or onLoad runs at
 * most once per loader behind its loadStarted flag. tryFillLoader can seed the list from the
 * shared loader caches. applyBidResults turns per-source prices into rule results and stores them
 * on the controller, on the chain and its parents, and on each loader. Every edit to the list is
 * appended to the log buffer, which is reported when a cycle is cut.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告加载链基类
 * 管理广告加载器的双向链表结构
 */
public abstract class AbstractAdLoaderChain {

    /**
     * 广告加载器链表头节点
     */
    public AdLoader head;

    /**
     * 是否已从缓存填充
     */
    public boolean hasPendingLoad;

    /**
     * 加载日志前缀（用于日志输出）
     */
    public String logPrefix;

    /**
     * 父加载链引用
     */
    public AbstractAdLoaderChain parent;

    /**
     * Read by isDone and isFinished and written only through setFinished in this class.
     */
    public boolean done;

    /**
     * 是否已释放资源
     */
    public boolean released;

    public boolean extraFlag;

    /** Whether the chain's log lines go to the log file too, under the names that the chains use. */
    public boolean sorted, optionalFile, logToFile, writeLogToFile, needCacheToFile, logEnabled;

    /**
     * 竞价结果映射（adCode -> BidRate）
     */
    public Map<String, RuleResolver.MatchResult> bidResults;

    /**
     * 广告加载器链表尾节点
     */
    public AdLoader tail;

    /**
     * 是否启用上报
     */
    public boolean reportEnabled;

    /**
     * 广告加载的超时时间（毫秒）
     */
    public long timeout;

    /**
     * 当前链条所关联的请求控制器
     */
    public final AdLoadController request;

    /**
     * 广告位ID
     */
    public String slotId;

    /**
     * 加载模式
     */
    public final int loadMode;

    /**
     * Ad type code from the config's getCode; it is passed to AdLoaderSelector in pickNext and
     * findAllLoaders, and its owner is charged in recordInvalidRule.
     */
    public final String adType;

    /**
     * Copied from the config's getOwner value.
     */
    public final String bidType;

    /**
     * Read from the controller rather than the config; tryFillLoader uses it as the key when it
     * hands a displaced loader back to this controller's cache.
     */
    public final String sourceName;

    /**
     * 广告加载状态监听器
     */
    @Nullable
    public AdLoadListener2 listener;

    /**
     * The config's account data, kept as given.
     */
    public final AdData2 settings;

    /**
     * Context from the config, kept for subclasses.
     */
    public final Context context;

    /**
     * Copied from the config's getLevel; getMaxLoaders exposes it, and applyBidResults passes it
     * as the third argument of RuleResolver.resolve.
     */
    private final int limit;

    /**
     * 广告加载策略配置
     */
    public ConnectionConfig.Revision strategy;

    /**
     * Copied from the config's getMode and left writable.
     */
    public int weight;

    /**
     * Starts false here; isLoading reports it.
     */
    public boolean loading;

    /**
     * 日志标签
     */
    public String logTag;

    /**
     * 参与竞价的广告加载器列表
     */
    public List<AdLoader> candidates;

    /**
     * Mirrors AdConfigManager's refresh state at the moment the chain was built.
     */
    public boolean hasBidding;

    /**
     * 广告加载操作日志
     */
    public StringBuffer log;

    /**
     * Copied from the config's isActive.
     */
    public boolean async;

    /**
     * Copied from the config's isLocked.
     */
    public boolean ordered;

    /**
     * May be null; it is the rule tag given to RuleResolver.resolve and createDefault and is
     * written into the bid log lines.
     */
    @Nullable
    public final String ruleTag;

    /**
     * Copied from the config's getTimeout value; it is the first argument of RuleResolver.resolve.
     */
    public final int bidLevel;

    /**
     * Starts false and is read through isSelected.
     */
    public boolean selected;

    /**
     * 构造广告加载器链
     *
     * @param request 广告请求配置
     */
    public AbstractAdLoaderChain(ConnectionConfig request) {
        // The config's endpoint becomes the controller this chain delegates to. sourceName and
        // logTag below are read from this field, so this assignment has to come before them.
        this.request = request.getEndpoint();
        this.slotId = request.getAlias();
        this.loadMode = request.getSize();
        this.adType = request.getCode();
        this.bidType = request.getOwner();
        this.sourceName = this.request.getSourceName();
        this.listener = request.getCallback();
        this.settings = request.getAccount();
        this.context = request.getContext();
        this.limit = request.getLevel();
        this.strategy = request.getRevision();
        this.weight = request.getMode();
        this.loading = false;
        // The log tag is the controller's tag prefix plus a fixed suffix, so every chain of one
        // controller logs under the same family of tags.
        this.logTag = this.request.getTagPrefix() + ByteStrings.decode(new byte[]{}, new byte[]{});
        this.candidates = new ArrayList<>();
        // The flag is a one-time sample, so a later change in the manager is not seen by this
        // chain.
        this.hasBidding = AdConfigManager.getInstance().needsRefresh();
        this.log = new StringBuffer();
        this.async = request.isActive();
        this.ordered = request.isLocked();
        this.ruleTag = request.getTag();
        this.bidLevel = request.getTimeout();
        this.selected = false;
    }

    /**
     * Abstract hook that subclasses implement; no method of this class calls it.
     */
    public abstract void createRequest();

    /**
     * 开始广告加载流程
     * 仅在没有父链且链表有效时调用onStart()
     */
    public void startLoading() {
        long start = System.currentTimeMillis();
        // A chain with a parent does nothing here. isChainValid runs first because it returns
        // false on any invalid loader, and because it can cut a cycle out of the list before
        // onStart walks it.
        if (parent == null && this.isChainValid()) {
            LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            this.onStart();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载启动回调方法，由子类实现具体加载逻辑
     */
    public abstract void onStart();

    /**
     * 广告加载回调方法，由子类实现具体处理逻辑
     */
    public abstract void onLoad(AdLoader adLoader);

    /**
     * 带上报的广告加载回调方法，由子类实现具体逻辑
     */
    public abstract void onLoaderAttached(AdLoader adLoader);

    /**
     * 显示广告
     *
     * @param context  上下文
     * @param position 广告位索引
     */
    public abstract void show(Activity context, int position);

    /**
     * 检查广告是否准备好显示
     *
     * @return 广告是否准备好
     */
    public abstract boolean isReady();

    /**
     * Subclass choice of the current loader. getTopLoader passes true, while isTopLoader and
     * getCurrentLoader pass false.
     */
    public abstract AdLoader acquireLoader(boolean top);

    public abstract void onDestroy();

    /**
     * 通过请求控制器查找广告加载器
     *
     * @return 查找到的广告加载器, 如果没有找到，返回{@code null}
     */
    public AdLoader findLoader(boolean useBid, boolean b) {
        long start = System.currentTimeMillis();
        // The controller makes the choice; both flags go through unchanged, and null means it has
        // no loader to offer.
        AdLoader loader = this.request.selectLoader(useBid, b);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public AdLoader findLoaderDefault(boolean b) {
        long start = System.currentTimeMillis();
        // Fixes the second flag to false. pickReplacement is the one caller here that passes true
        // instead.
        AdLoader loader = findLoader(b, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 将指定广告加载器从链表中移出
     *
     * @param adLoader 要移出的广告加载器
     * @param release  移出的加载器是否需要释放资源
     */
    public void detachLoader(AdLoader adLoader, boolean release) {
        long start = System.currentTimeMillis();
        // Records the loader's ad code and order before unlinking, so the log shows every edit
        // even when removeLoader finds nothing to unlink.
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdCode())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getOrder())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Unlinking, and destroying when release is set, all happen in removeLoader.
        removeLoader(adLoader, release);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从所属链表中解除加载器的前后引用；加载器属于其他链时交给该链处理
     */
    public void removeLoader(AdLoader adLoader, boolean release) {
        long start = System.currentTimeMillis();
        // A null loader is ignored, so callers may pass the result of a lookup without checking
        // it.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The loader's own chain reference decides who unlinks it, not whether this list happens
        // to contain it.
        AbstractAdLoaderChain owner = adLoader.getChain();
        if (owner == this) {
            AdLoader cursor = head;
            // When the loader is not the head, the walk ends either on the loader or on null; null
            // means this chain owns the loader but its list does not reach it.
            if (adLoader != cursor) {
                while (cursor != null && cursor != adLoader) {
                    cursor = cursor.getNext();
                }
                if (cursor == head) {
                    cursor = null;
                }
            }
            // Three cases follow. Removing the head moves head to the next node. Removing the tail
            // moves tail back and cuts the old prev's next link. A middle node is bridged by
            // pointing its neighbours at each other.
            if (cursor != null) {
                if (cursor == head) {
                    head = cursor.getNext();
                } else if (cursor == tail) {
                    tail = cursor.getPrev();
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(null);
                    }
                } else {
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(cursor.getNext());
                    }
                    if (cursor.getNext() != null) {
                        cursor.getNext().setPrev(cursor.getPrev());
                    }
                }
                // The removed node leaves with no links, so appendLoader and moveToHead can relink
                // it without dragging old neighbours along.
                cursor.setPrev(null);
                cursor.setNext(null);
            }
            // Destroy runs whenever this chain owns the loader, including the case where the walk
            // did not reach it.
            if (release) {
                adLoader.destroy();
            }
        } else if (owner != null) {
            owner.removeLoader(adLoader, release);
        } else if (adLoader.getPrev() != null || adLoader.getNext() != null) {
            log.append(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录广告序列日志
     *
     * @param first 日志起始加载器
     * @param last  日志结束加载器
     */
    public void logChain(AdLoader first, AdLoader last) {
        long start = System.currentTimeMillis();
        // Appends ad codes from first up to and including last, and stops early at the end of the
        // list. With head A→B→C and last B, it writes A and B.
        for (AdLoader loader = first; loader != null; loader = loader == last ? null : loader.getNext()) {
            log.append(loader.getAdCode());
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移出并释放指定广告加载器
     *
     * @param toRemove 需要删除的加载器
     */
    public void dropLoader(AdLoader toRemove) {
        long start = System.currentTimeMillis();
        // Detach with release set: the loader is unlinked and then destroyed when this chain owns
        // it.
        detachLoader(toRemove, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 统计链表中的加载器数量
     *
     * @return 加载器数量
     */
    public int size() {
        long start = System.currentTimeMillis();
        AdLoader head = this.head;
        int count = 0;
        // Counts by walking next links from head, so the cost grows with the list length and tail
        // is not consulted.
        while (head != null) {
            head = head.getNext();
            count++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 缓存广告加载器
     */
    public void cacheLoader(String className, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The controller keeps the loader under the given key; this chain's list is not changed.
        request.putLoader(className, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回链表中第一个尚未加载完成的加载器
     */
    public AdLoader firstIdleLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = this.head;
        // Skips loaders whose load has finished. The result is null both for an empty list and
        // when every loader has finished.
        while (loader != null && loader.loadFinished) {
            loader = loader.getNext();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 通知请求控制器当前广告位的加载器已移除
     *
     * @param removedLoader 被移除的加载器
     */
    public void reportRemoved(AdLoader removedLoader) {
        long start = System.currentTimeMillis();
        // Only the slot id goes to the controller; the loader argument is not forwarded.
        getRequest().onLoaderRemoved(slotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 监听责任链的加载
     *
     * @param observer the observer
     */
    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDone() {
        long start = System.currentTimeMillis();
        boolean canDrop = done;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return canDrop;
    }

    /**
     * 比较两个广告加载器的优先级
     *
     * @param left  左侧加载器
     * @param right 右侧加载器
     * @return 1：左侧优先级更高；-1：右侧优先级更高；0：两者都为空
     */
    public int compareLoaders(AdLoader left, AdLoader right) {
        long start = System.currentTimeMillis();
        // Null handling: a non-null loader ranks above null, giving 1 for (loader, null), -1 for
        // (null, loader) and 0 for (null, null).
        if (left == null || right == null) {
            if (left != null && right == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else if (left != null || right == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
        } else if (left.getLevel() != right.getLevel()) {
            int i = left.getLevel() > right.getLevel() ? 1 : -1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        } else if (left.getPriority() != right.getPriority()) {
            int i = left.getPriority() > right.getPriority() ? 1 : -1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        } else {
            // With level and priority equal, order decides. Equal orders also give -1, so two
            // non-null loaders never compare as 0.
            int i = left.getOrder() > right.getOrder() ? 1 : -1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
    }

    /**
     * 检查广告加载器是否为当前链的最高优先级
     *
     * @param adLoader 待检查的广告加载器
     * @return true：为最高优先级；false：非最高优先级
     */
    public boolean isTopLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Compared by identity with the subclass's current pick, loaded with false; when the pick
        // is null the answer is false, even for a null argument.
        AdLoader top = acquireLoader(false);
        boolean result = top != null && top == adLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 标记释放并清除监听器
     */
    public void release() {
        long start = System.currentTimeMillis();
        // The flag is set and the listener dropped before walking up, so no callback reaches this
        // chain's listener once release starts.
        released = true;
        this.listener = null;
        // 释放父加载器链资源
        AbstractAdLoaderChain parent = this.parent;
        // Release climbs the parent links, so releasing a child also releases every ancestor
        // chain.
        if (parent != null) {
            parent.release();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 尝试使用缓存中的加载器作为链表头
     *
     * @param preFilledLoader 当前已有的加载器，可为null
     * @return true：填充成功；false：填充失败
     */
    public boolean tryFillLoader(AdLoader preFilledLoader) {
        long start = System.currentTimeMillis();
        // Without a controller there is nothing to fill from.
        if (request == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The controller can refuse filling, and then the list stays as it is.
        if (!request.canFill()) {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Asks the order factory for a loader that matches this position and its bid info; the
        // last argument is false on this first lookup.
        AdLoader selector = LoaderCache.getOrderFactory().findLoader(request.getPositionType(),
                request.getPositionId(), request.getBidInfo(), false);
        // No match: the bottom pool is tried next, but only for a position that the pool manager
        // allows for its cached position config.
        if (selector == null) {
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            boolean isIdAllow = BottomAdPoolManager.getInstance().isAllowedForPosition(request.getPositionId(),
                    PositionConfigCache.getPositionConfig(request.getPositionId()));
            // The pool is used only when the caller has no loader yet. A caller with a loader and
            // an allowed position gets false and keeps its loader.
            if (preFilledLoader == null && isIdAllow) {
                LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Takes a loader out of the first factory's pool under this request's pool key;
                // null means the pool is empty.
                AdLoader cached = LoaderCache.getFirstFactory().pollLoader(request.getPoolKey(), false);
                if (cached != null) {
                    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + cached.getAdCode() + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + cached.getSourceTag());
                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The pooled loader becomes the whole list, and hasPendingLoad tells later
                    // steps that the list came from a cache.
                    setHead(cached);
                    this.hasPendingLoad = true;
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083184L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else if (!isIdAllow) {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + request.getPositionId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // A match that belongs to another request's controller can be taken over; a match
            // owned by this controller gives false at the final else.
            if (selector.getLoadController() != request) {
                LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                // With no existing loader, a second lookup with the flag set to true supplies the
                // head; its success path also sets hasPendingLoad.
                if (preFilledLoader == null) {
                    AdLoader bidLoader = LoaderCache.getOrderFactory().findLoader(request.getPositionType(),
                            request.getPositionId(), request.getBidInfo(), true);
                    if (bidLoader != null) {
                        LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        setHead(bidLoader);
                        this.hasPendingLoad = true;
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164083184L) {
                            System.out.println(elapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (preFilledLoader.getLevel() < selector.getLevel()) {
                    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    AdLoader bidLoader = LoaderCache.getOrderFactory().findLoader(request.getPositionType(),
                            request.getPositionId(), request.getBidInfo(), true);
                    if (bidLoader != null) {
                        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // The displaced loader is unlinked without release so it stays usable,
                        // then cached both in this controller under sourceName and in its own
                        // controller under its cache key.
                        detachLoader(preFilledLoader, false);
                        cacheLoader(sourceName, preFilledLoader);
                        if (preFilledLoader.getLoadController() != null) {
                            preFilledLoader.getLoadController().putLoader(preFilledLoader.getCacheKey(), preFilledLoader);
                        }
                        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // This path installs the new head but, unlike the two other success paths,
                        // leaves hasPendingLoad as it was.
                        setHead(bidLoader);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164083184L) {
                            System.out.println(elapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                // The match already belongs to this request, so nothing changes and the method
                // returns false.
                LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 获取总体超时（毫秒）
     *
     * @return 超时时间（毫秒）
     */
    public long getTimeout() {
        long start = System.currentTimeMillis();
        long result = timeout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTimeout(long timeout) {
        long start = System.currentTimeMillis();
        this.timeout = timeout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择下一个广告加载器
     *
     * @return 选中的广告加载器， 如果没有合适的广告加载器，返回{@code null}
     */
    public AdLoader pickNext(AdLoader tail, boolean forceReSelect) {
        long start = System.currentTimeMillis();
        // Selection is left to AdLoaderSelector with this chain's ad type and controller; the tail
        // parameter shadows the tail field and is passed as given.
        AdLoader loader = AdLoaderSelector.fetchLoader(adType, request, tail, forceReSelect);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 通过MainThreadHandler异步执行带上报的广告加载
     *
     * @param adLoader 广告加载器
     */
    public void loadAsync(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The hook runs later on the main thread, so the caller returns before onLoaderAttached
        // runs.
        MainThreadHandler.runOnMainThread(() -> {
            loadWithReport(adLoader);
        }, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行广告加载并上报
     * 调用onLoaderAttached回调，启用上报时记录竞价信息
     *
     * @param adLoader 广告加载器
     */
    private void loadWithReport(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // loadStarted is shared with loadAndTrack, so a loader that was started through either
        // path is not started again through the other.
        if (adLoader.loadStarted) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is set before the hook so that a nested call for the same loader, made from
        // inside onLoaderAttached, returns at the guard.
        adLoader.markLoadStart();
        adLoader.loadStarted = true;
        onLoaderAttached(adLoader);
        // With reporting on, the load start is recorded in BidRecordCache with the loader's source
        // type, id, app key, request id, ad code, style, eCPM and the current time.
        if (reportEnabled) {
            BidRecordCache.getInstance().putRecord(false, adLoader.getSourceInfo().getSourceType(), adLoader.getRequestId(),
                    adLoader.getSourceInfo().getSourceId(), adLoader.getAdCode(), adLoader.getAdStyle(), adLoader.getEcpm(),
                    adLoader.getSourceInfo().getAppKey(), false,
                    System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过MainThreadHandler异步执行广告加载
     *
     * @param adLoader 广告加载器
     */
    public void loadInBackground(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Same dispatch as loadAsync, but the posted work calls onLoad and records nothing.
        MainThreadHandler.runOnMainThread(() -> loadAndTrack(adLoader), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdType() {
        long start = System.currentTimeMillis();
        String id = adType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * 加载广告
     * 如果广告已开始加载，则跳过；否则调用onLoad开始加载
     *
     * @param adLoader 广告加载器
     */
    private void loadAndTrack(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The shared loadStarted guard makes this at most once per loader, however often
        // loadInBackground is posted.
        if (adLoader.loadStarted) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.markLoadStart();
        adLoader.loadStarted = true;
        // onLoad runs only after the flag and the start mark are set.
        onLoad(adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 验证广告链是否有效
     * 检查链表中每个加载器是否可用，并检测并断开循环
     *
     * @return true：链有效；false：链无效
     */
    public boolean isChainValid() {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        // The visited set is what stops the walk on a cyclic list; without it the loop would never
        // end.
        Set<AdLoader> visited = new HashSet<>();
        while (cursor != null) {
            // Any loader that fails isValid makes the whole chain invalid, and checking stops
            // there.
            if (!isLoaderReady(cursor)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // On the first repeated loader, the path from head to it is logged, the cycle is cut
            // and the event is reported; the chain still counts as valid.
            if (visited.contains(cursor)) {
                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                logChain(head, cursor);
                log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The cut clears the next link of the repeated loader's recorded prev, and setting
                // cursor to null ends the walk.
                AdLoader newTail = cursor.getPrev();
                if (newTail != null) {
                    newTail.setNext(null);
                }
                // The whole log buffer, including earlier list edits, is sent with code 1.
                EventReporter2.reportCode(1, log.toString());
                cursor = null;

            } else {
                visited.add(cursor);
                cursor = cursor.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 检查指定加载器之前的加载器是否都已加载完成，且没有成功但未使用的加载器
     *
     * @param limit 目标加载器
     * @return true：满足；false：不满足
     */
    public boolean canReachLoader(AdLoader limit) {
        long start = System.currentTimeMillis();
        // Expects a non-null limit and, unless limit is the head, a non-empty list. When limit is
        // the head the loop never runs and the answer is true.
        AdLoader cursor = head;
        while (cursor != limit) {
            // A loader ahead of the limit that is still loading blocks the limit.
            if (!cursor.loadFinished) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // A loaded ad ahead of the limit that has not been consumed also blocks it. With A
            // finished and failed, B loaded and unconsumed, and C as the limit, the walk stops at
            // B with false.
            if (cursor.loadSucceeded && !cursor.consumed) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083184L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            cursor = cursor.getNext();
            // The walk also ends at the end of the list or at a loader ordered after the limit.
            // This covers a limit that is not in the list: only loaders ordered up to it are
            // checked.
            if (cursor == null || cursor.getOrder() > limit.getOrder()) {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取当前请求控制器
     *
     * @return 请求控制器
     */
    public AdLoadController getRequest() {
        long start = System.currentTimeMillis();
        AdLoadController item = request;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * 将广告加载器添加到链表尾部
     *
     * @param adLoader 要添加的广告加载器
     */
    public void appendLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdCode())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getOrder())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // An empty list is recognised by head alone, so a stale tail left behind by clear does not
        // matter here.
        if (head == null) {
            head = adLoader;
        } else {
            // Otherwise the tail field must be set; the new loader is linked after it.
            tail.setNext(adLoader);
            adLoader.setPrev(tail);
        }
        // Tail always moves to the appended loader, and the loader records this chain as its
        // owner.
        tail = adLoader;
        adLoader.setChain(this);
        // The index is the loader's position counted from head: the third loader appended to an
        // empty list gets 2.
        adLoader.setIndex(indexOfLoader(adLoader));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将广告加载器移到链表头部
     *
     * @param adLoader 要移动的广告加载器
     */
    public void moveToHead(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdCode())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getOrder())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The head stays where it is; only the first log entry is written.
        if (adLoader == head) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Detaching first unlinks the loader from whichever chain owns it, so it is never in two
        // lists at once.
        detachLoader(adLoader, false);
        AdLoader oldHead = head;
        // The old head gains the loader as prev. When the old head has no next, it is the last
        // node, so tail is reset to it.
        if (oldHead != null) {
            oldHead.setPrev(adLoader);
            adLoader.setNext(head);
            if (head.getNext() == null) {
                this.tail = head;
            }
        } else {
            adLoader.setPrev(null);
            adLoader.setNext(null);
            this.tail = adLoader;
        }
        head = adLoader;
        adLoader.setChain(this);
        // As the new head, the loader gets index 0; the indexes of the loaders behind it are not
        // shifted here.
        adLoader.setIndex(indexOfLoader(adLoader));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getBidType() {
        long start = System.currentTimeMillis();
        // Returns the load mode copied from the config's getSize, not the bidType field.
        int mode = loadMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mode;
    }

    /**
     * 当前广告位是否已有竞价结果
     *
     * @return true：有；false：没有
     */
    public boolean hasBidForSlot() {
        long start = System.currentTimeMillis();
        // A missing controller means no bid result rather than an exception.
        boolean hasBid = getRequest() != null && getRequest().hasBidResult(slotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return hasBid;
    }

    public boolean isSelected() {
        long start = System.currentTimeMillis();
        boolean isSelect = selected;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isSelect;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean isLoading = loading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isLoading;
    }

    public boolean hasPendingLoad() {
        long start = System.currentTimeMillis();
        boolean pending = hasPendingLoad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return pending;
    }

    public String getSlotId() {
        long start = System.currentTimeMillis();
        String id = this.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public AbstractAdLoaderChain getParent() {
        long start = System.currentTimeMillis();
        AbstractAdLoaderChain parent = this.parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    /**
     * 设置父链，父链必须与当前链为同一类型
     */
    public void setParent(AbstractAdLoaderChain parent) {
        long start = System.currentTimeMillis();
        // The parent must have the exact same runtime class; a subclass or a superclass is
        // rejected. A null parent fails at getClass with a NullPointerException.
        if (parent.getClass() != getClass()) {
            IllegalArgumentException e = new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083183L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        this.parent = parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取子类选出的首选广告加载器
     */
    public AdLoader getTopLoader() {
        long start = System.currentTimeMillis();
        // Unlike isTopLoader, this passes true to acquireLoader.
        AdLoader item = acquireLoader(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * 将指定广告加载器设置为链表唯一的头尾节点
     *
     * @param adLoader 要设置为头部的广告加载器
     * @implNote 若广告加载器未关联任何链，先移出再重新设置为头尾并绑定到当前链
     */
    public void setHead(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        log.append(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Head and tail become the loader, which drops the rest of the list from this chain's
        // view; the loader's own prev and next links are not touched.
        head = adLoader;
        tail = adLoader;
        // 若加载器未关联到任何链，重新处理
        if (adLoader.getChain() == null) {
            // An unowned loader goes through dropLoader, which only writes log entries because
            // removeLoader unlinks and destroys only for an owning chain.
            log.append(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            dropLoader(adLoader);
            // Head and tail are set again and the loader is bound to this chain. A loader that
            // already has an owner keeps that owner.
            head = adLoader;
            tail = adLoader;
            adLoader.setChain(this); // 绑定归属链
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告链表是否为空
     *
     * @return true：空（head为null）；false：不空
     */
    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        // Emptiness is judged by head alone; tail may still point at an old loader after clear.
        boolean isEmpty = head == null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }

    /**
     * 是否启用上报
     */
    public boolean isReportEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = reportEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 查找所有可用的广告加载器
     *
     * @param fallback           预设备选加载器
     * @param includeFallbackAds 传给选择器的选项
     * @return 选中的加载器数组
     */
    public AdLoader[] findAllLoaders(AdLoader fallback, boolean includeFallbackAds) {
        long start = System.currentTimeMillis();
        // Delegates to AdLoaderSelector with this chain's ad type and controller; the last
        // argument is fixed to false.
        AdLoader[] loader = AdLoaderSelector.selectLoaders(adType, request, fallback, includeFallbackAds, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 通过请求控制器按名称及索引查找当前广告位的加载器
     *
     * @return 找到的加载器，未找到则返回null
     */
    public AdLoader findLoaderByName(String b, int latestEntered) {
        long start = System.currentTimeMillis();
        // The controller searches by name, this chain's slot id and the given index.
        AdLoader loader = request.findLoader(b, slotId, latestEntered);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取广告加载器在链表中的索引
     *
     * @param adLoader 要查询的广告加载器
     * @return 索引位置；链表为空则返回-1，未找到则返回链表长度
     */
    public int indexOfLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        // An empty list gives -1, so a caller can tell it apart from index 0.
        if (cursor == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        int index = 0;
        // A loader that is not in the list gives the list length: with A, B and C, C gives 2 and
        // an absent loader gives 3.
        while (cursor != null && cursor != adLoader) {
            cursor = cursor.getNext();
            index++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * 根据各广告源的竞价结果计算最高价与均价，并同步到当前链及其父链
     *
     * @param bidPrices 广告源 -> 价格
     * @param chain     结果所属的加载链
     */
    public void applyBidResults(Map<String, Double> bidPrices, AbstractAdLoaderChain chain) {
        long start = System.currentTimeMillis();
        // maxKey starts as a fixed key and keeps it when no price is above zero, because maxPrice
        // starts at 0.0 and only a strictly larger price replaces it.
        String maxKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        AdLoadController.BidCollector collector = new AdLoadController.BidCollector(request);
        double maxPrice;
        RuleResolver.MatchResult selectedResult;
        double avgPrice;
        Map<String, RuleResolver.MatchResult> results;
        // An empty price map skips all resolving; the defaults further down still publish a result
        // for the slot.
        if (bidPrices.size() > 0) {
            results = new HashMap<>();
            maxPrice = 0.0;
            double sum = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : bidPrices.entrySet()) {
                double price = entry.getValue().doubleValue();
                String key = entry.getKey();
                // Negative prices take no part in count, sum or maximum. With {a=2.0, b=4.0,
                // c=-1.0}, count is 2, sum is 6.0, maxKey is b, maxPrice is 4.0 and the average is
                // 3.0.
                if (price < 0.0) {
                    continue;
                }
                count++;
                // The strict comparison keeps the first of several equal highest prices, in the
                // map's iteration order.
                if (maxPrice < price) {
                    maxKey = key;
                    maxPrice = price;
                }
                sum += price;
            }
            // Testing the sum instead of the count avoids dividing by zero when every price is
            // negative; all-zero prices also give an average of 0.0.
            if (sum > 0.0) {
                avgPrice = sum / count;
            } else {
                avgPrice = 0.0;
            }
            // The average is written back into the caller's map under a fixed key, so the caller
            // sees one more entry and the next loop resolves a rule for the average as well.
            bidPrices.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    avgPrice);
            selectedResult = null;
            for (Map.Entry<String, Double> entry : bidPrices.entrySet()) {
                String key = entry.getKey();
                String displayKey;
                // That fixed key is shown under a different label in the log lines; the real key
                // is still used for resolving and for the results map.
                if (ByteStrings.decode(new byte[]{}, new byte[]{})
                        .equals(key)) {
                    displayKey = ByteStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    displayKey = key;
                }
                RuleResolver.MatchResult result;
                // Without a chain nothing is resolved, and every key maps to null in the results.
                if (chain != null) {
                    double price = entry.getValue().doubleValue();
                    // 价格无效时按最高价处理
                    boolean usedMaxPrice;
                    // A negative price is resolved at maxPrice instead and flagged, so its result
                    // names maxKey as fallbackKey; in the example, c resolves at 4.0.
                    if (price < 0.0) {
                        usedMaxPrice = true;
                        price = maxPrice;
                    } else {
                        usedMaxPrice = false;
                    }
                    LogHelper.logInfo(logTag,
                            logPrefix + ByteStrings.decode(new byte[]{},
                            new byte[]{}) + ruleTag
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + displayKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + price
                            + ByteStrings.decode(new byte[]{},
                            new byte[]{}));
                    // The rule comes from bidLevel, ruleTag and limit together with the price and
                    // source key; a null result means no rule matched.
                    result = RuleResolver.resolve(bidLevel, ruleTag, limit, price, key);
                    // The result for maxKey wins. Otherwise the earliest entry in iteration order
                    // is kept while nothing is held, so a null result lets a later entry take the
                    // place.
                    if (selectedResult == null || key.equals(maxKey)) {
                        selectedResult = result;
                    }
                    // A missing rule is logged and counted against the chain argument's ad type,
                    // and that key keeps a null entry.
                    if (result == null) {
                        LogHelper.logError(logTag,
                                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + ruleTag
                                + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + displayKey + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + price
                                + ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                        AdConfigManager.getInstance().recordInvalidRule(chain.getAdType());
                    } else {
                        // Every resolved result carries the shared statistics, so a loader can
                        // compare its own price with the highest and the average.
                        result.maxPrice = maxPrice;
                        result.avgPrice = avgPrice;
                        result.maxKey = maxKey;
                        if (usedMaxPrice) {
                            result.fallbackKey = maxKey;
                        }
                        LogHelper.logInfo(logTag,
                                logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + ruleTag
                                + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + displayKey + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + price
                                + ByteStrings.decode(new byte[]{},
                                new byte[]{}) + result.describe());
                        collector.add(result);
                    }
                } else {
                    result = null;
                }
                // Keys with null results are stored too, so containsKey is true for them while get
                // returns null.
                results.put(key, result);
            }
            // Only load mode 0 pushes results into the loaders. A loader whose source key is
            // missing or maps to null gets a default built from the same statistics.
            if (loadMode == 0) {
                for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
                    RuleResolver.MatchResult loaderResult = results.get(loader.getSource().getSourceKey());
                    if (loaderResult == null) {
                        loaderResult = RuleResolver.MatchResult.createDefault(ruleTag, maxPrice, avgPrice, maxKey);
                    }
                    loader.applyBidResult(loaderResult, null);
                }
            }
        } else {
            // No prices: every statistic is zero and nothing is resolved.
            avgPrice = 0.0;
            selectedResult = null;
            results = null;
            maxPrice = 0.0;
        }
        // With no prices, bidResults becomes null and hasBids reports false.
        bidResults = results;
        // The slot always gets a result: when none was selected, a default is built from the
        // statistics, or from zeros and the initial key.
        if (selectedResult == null) {
            selectedResult = RuleResolver.MatchResult.createDefault(ruleTag, maxPrice, avgPrice, maxKey);
        }
        if (getRequest() != null) {
            getRequest().putBidResult(slotId, selectedResult);
        }
        // The walk starts at the chain argument, not at this chain, and gives the same results map
        // to it and to each ancestor.
        AbstractAdLoaderChain current = chain;
        while (current != null) {
            current.bidResults = results;
            current = current.parent;
            // adResult is set only on parents reached by the walk that are AbstractAdLoader
            // instances; the starting chain itself does not get one here.
            if (current instanceof AbstractAdLoader) {
                ((AbstractAdLoader) current).adResult = selectedResult;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知监听器加载失败
     */
    public void notifyLoadFailed(ErrorInfo error) {
        long start = System.currentTimeMillis();
        // The listener is read once, so the null check and the call use the same instance even if
        // release clears the field in between.
        AdLoadListener2 listener = this.listener;
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the error's resultInfo reaches the listener; errorType does not.
        listener.onAdFailed(error.resultInfo);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以错误码515通知监听器并上报加载失败
     */
    public void reportLoadError(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        ErrorInfo error = new ErrorInfo();
        // The listener is told first, with error type 515, even when no loader is given.
        error.errorType = String.valueOf(515);
        error.resultInfo = (ByteStrings.decode(new byte[]{},
                new byte[]{}));
        notifyLoadFailed(error);
        // The event report needs a loader's source info, so a null loader stops after the listener
        // call.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SessionRecord sourceInfo = adLoader.getSourceInfo();
        AdLoadController controller = request;
        // The controller's stat info goes with the report when a controller is present, and null
        // when it is not.
        EventReporter2.reportError(sourceInfo, controller != null ? controller.getStatInfo() : null, 515,
                ByteStrings.decode(new byte[]{},
                new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 所有加载器都已加载完成且均未成功
     */
    public boolean isAllFailed() {
        long start = System.currentTimeMillis();
        AdLoader loader = head;
        while (loader != null) {
            // A finished loader that succeeded means not all failed; a failed one lets the walk go
            // on.
            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083184L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                loader = loader.getNext();
                continue;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // A loader still loading means the outcome is open, so the answer is false.
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Every loader finished without success. An empty list also gives true.
        return true;
    }

    public SessionRecord getStats() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Always null at this level.
        return null;
    }

    /**
     * 清空链表，必要时先销毁头部加载器
     */
    public void clear(boolean destroy) {
        long start = System.currentTimeMillis();
        AdLoader loader = head;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the head is asked to destroy; it is handed the whole chain through destroyChain.
        if (destroy) {
            loader.destroyChain();
        }
        // Only head is cleared; tail keeps its old value, but the other methods judge emptiness by
        // head.
        head = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从列表中选出加载成功且优先级最高的加载器
     */
    public AdLoader pickBest(List<AdLoader> loaders) {
        long start = System.currentTimeMillis();
        AdLoader best = null;
        // A null or empty list gives null, and so does a list with no successful loader.
        if (loaders != null && loaders.size() != 0) {
            for (AdLoader loader : loaders) {
                // Among successful loaders this ranks like compareLoaders: level first, then
                // priority, then order. Fully equal loaders keep the earlier one, so levels 2, 3,
                // 3 with priorities 1, 4, 4 and orders 0, 5, 5 select the second entry.
                if (loader.loadSucceeded && (best == null || best.getLevel() < loader.getLevel() || best.getLevel()
                        == loader.getLevel() && (best.getPriority() < loader.getPriority()
                        || best.getPriority() == loader.getPriority() && best.getOrder() < loader.getOrder()))) {
                    best = loader;
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083184L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return best;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public boolean isLoaderReady(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // A loader is ready exactly when its own isValid says so; isChainValid and canAcceptLoader
        // both rely on this.
        boolean ready = adLoader.isValid();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083184L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public int getMaxLoaders() {
        long start = System.currentTimeMillis();
        // Returns the limit field that applyBidResults also passes to rule resolving.
        int len = limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083183L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return len;
    }

    /*================================ the chain's steps under the names that its subclasses use ================================*/

    public void pushFront(AdLoader adLoader) {
        // pushFront, attachLoader, attachAdLoader and addLoader all move the loader to the front
        // of this list.
        moveToHead(adLoader);
    }

    public void attachLoader(AdLoader adLoader) {
        moveToHead(adLoader);
    }

    public void attachAdLoader(AdLoader adLoader) {
        moveToHead(adLoader);
    }

    public void addLoader(AdLoader adLoader) {
        moveToHead(adLoader);
    }

    /** The loader is taken for a show: it reports to this chain from now on. */
    public void attachAd(AdLoader adLoader) {
        // Only the loader's owner changes; the list and the loader's chain reference stay as they
        // are.
        adLoader.setOwner(this);
    }

    public void removeLoader(AdLoader adLoader) {
        // Unlinks without destroying.
        removeLoader(adLoader, false);
    }

    public void detachAdLoader(AdLoader adLoader) {
        detachLoader(adLoader, false);
    }

    public void releaseLoader(AdLoader adLoader, boolean release) {
        detachLoader(adLoader, release);
    }

    /** Another chain took {@code adLoader}: it leaves this one. */
    public void onLoaderSelected(AdLoader adLoader, boolean release) {
        detachLoader(adLoader, release);
    }

    public void clearLoaders(boolean destroy) {
        clear(destroy);
    }

    public AdLoader findAlternative(boolean useBid) {
        return findLoaderDefault(useBid);
    }

    public AdLoader findNextAdLoader(boolean useBid) {
        return findLoaderDefault(useBid);
    }

    public AdLoader findNextLoader(boolean useBid) {
        return findLoaderDefault(useBid);
    }

    public AdLoader pickReplacement(AdLoader current, boolean useBid) {
        // The current loader is not used; only the flag is passed on, with the second lookup flag
        // set to true.
        return findLoader(useBid, true);
    }

    public AdLoader[] selectPair(AdLoader current, boolean useBid) {
        // The flag is passed on as the includeFallbackAds option, and the current loader is passed
        // as the fallback.
        return findAllLoaders(current, useBid);
    }

    public AdLoader getCurrentAdLoader(boolean loadIfMissing) {
        // The flag goes straight to the subclass's acquireLoader.
        return acquireLoader(loadIfMissing);
    }

    public AdLoader getCurrentLoader() {
        return acquireLoader(false);
    }

    public AdLoader pickBestLoader(List<AdLoader> loaders) {
        return pickBest(loaders);
    }

    /** The first loaded loader that waits for its show. */
    public AdLoader pickPendingLoader(boolean includeUsed) {
        // With includeUsed false, loaded loaders that report isConsumed are skipped; with true,
        // the first loaded loader is returned whether used or not.
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (loader.loadSucceeded && (includeUsed || !loader.isConsumed())) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader getAvailableLoader() {
        // The head does the search through findReadyLoader; an empty list gives null.
        return head != null ? head.findReadyLoader() : null;
    }

    /** The best priced loaded loader of the chain other than {@code adLoader}. */
    public AdLoader findBestLoaderFor(AdLoader adLoader) {
        AdLoader best = null;
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            // The highest getMaxPrice wins, and ties keep the loader nearer the head. With B at
            // 3.0 and C at 3.0, B is returned unless B is the argument, in which case C is.
            if (loader != adLoader && loader.loadSucceeded && (best == null || loader.getMaxPrice() > best.getMaxPrice())) {
                best = loader;
            }
        }
        return best;
    }

    /** The loaders moved: their indexes follow. */
    public void updateLoaderChain() {
        // removeLoader and moveToHead leave the indexes of the other loaders as they were, so this
        // renumbers every loader from 0 at the head.
        int index = 0;
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            loader.setIndex(index++);
        }
    }

    public boolean allLoadersDone() {
        // An empty list counts as done.
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            if (!loader.loadFinished) {
                return false;
            }
        }
        return true;
    }

    public boolean canAcceptLoader(AdLoader adLoader) {
        // Acceptance is the same isValid check that isChainValid applies.
        return isLoaderReady(adLoader);
    }

    public boolean hasBids() {
        // Null results and an empty map both count as no bids; keys that map to null still count.
        return bidResults != null && !bidResults.isEmpty();
    }

    public boolean isFinished() {
        return done;
    }

    public void setFinished(boolean finished) {
        // The only setter of done in this class.
        done = finished;
    }

    /** Starts {@code adLoader}, or hands on its result where it has one (a loader taken from the cache). */
    public void finishLoad(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        // A loader that already has its load result is posted to loadAndTrack, where onLoad runs
        // unless loadStarted is already set; any other loader is asked to start loading itself.
        if (adLoader.loadFinished) {
            loadInBackground(adLoader);
        } else {
            adLoader.startLoad();
        }
    }

    public void prepareLoader(AdLoader adLoader) {
        // Preparation is left entirely to the loader.
        adLoader.prepareForCache();
    }

    /** The round ended: each loader of the chain learns the winner (null where none won). */
    public boolean winExternalLoader(AdLoader winner) {
        // Every loader in the list is told, including the winner if it is one of them, and
        // including the case where the winner is null.
        for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
            loader.notifyWinner(winner);
        }
        // True only when there was a winner.
        return winner != null;
    }

    /** An error or status of the position goes to its listener. */
    public void reportEvent(TaskInfo info) {
        // The info goes to the listener's onAdShow; without a listener the info is dropped.
        AdLoadListener2 listener = this.listener;
        if (listener != null) {
            listener.onAdShow(info);
        }
    }

    public void reportFailure(TaskInfo info) {
        reportEvent(info);
    }

    /** A loaded ad that may not be shown (below the bid limit): the show fails. */
    public void reportLoadResult(AdLoader adLoader) {
        AdLoadListener2 listener = this.listener;
        if (listener != null) {
            // A null loader still fails the show, with a null status text.
            listener.onAdFailed(adLoader != null ? adLoader.getStatusText() : null);
        }
    }

    public void distributeBids(Map<String, Double> bidPrices, AbstractAdLoaderChain chain) {
        // Same as applyBidResults, including the extra average entry that it writes into the
        // caller's map.
        applyBidResults(bidPrices, chain);
    }

    /** The pair of loaders that a concurrent chain selected; only such chains have one. */
    public AdLoaderPair getReport() {
        // Always null at this level.
        return null;
    }
}
