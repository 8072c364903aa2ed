/*
 * Chooses which pooled ad loader should replace or follow the loader currently shown for a
 * position. Candidates come from up to four LoaderCache factories: first, order, request cache and
 * tracker. Each is gated by BottomAdPoolManager, the AdConfigManager switch or the position's
 * cache flag. The best candidate is then weighed against the current loader by price, with
 * priorityOf breaking exact ties. selectLoaders returns a replacement plus a next-in-line loader,
 * resolveLoader returns one replacement or null, and collectCandidates lists every eligible pooled
 * entry sorted by AdPriceComparator. The class keeps no state of its own; all pool state lives in
 * the factories it calls.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stateless holder of static selection helpers; each method timestamps its start and, before every
 * return, prints the elapsed time only when it exceeds a fixed threshold.
 */
public class AdLoaderSelector {

  /**
   * Returns a two-slot array. Slot 0 is the loader that should replace the current one, or null to
   * keep it. Slot 1 is a fallback: either the loader ordered just after the best pool candidate,
   * or the candidate itself when it was rejected for being cheaper. When allowReplace is false, a
   * chosen candidate is marked used.
   */
  public static AdLoader[] selectLoaders(String positionId, AdLoadController request, AdLoader loader, boolean preferFresh, boolean allowReplace) {
    long startTime = System.currentTimeMillis();
    // With no current loader the price becomes -1, so any candidate priced 0 or more passes the
    // cheaper check below. For example, price 0 gives 0 < -1, which is false, so the candidate is
    // taken.
    double currentPrice = loader != null ? loader.getPrice() : -1f;
    PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
    // Each pool is keyed by a different request field: the ad key for the cache pool, and three
    // scene strings for the first, order and tracker pools.
    String requestKey = request.getAdKey();
    String firstScene = request.getPriorityLevel();
    String orderScene = request.getPriorityLabel();
    String trackerScene = request.getPriority();
    String logTag = request.getPlacementId();
    AdLoader[] firstResult = null;
    // The same allowance check gates both the first pool here and the tracker pool below, so both
    // are queried or both are skipped.
    if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig)) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      firstResult = LoaderCache.getFirstFactory().getLoaders(firstScene, loader, preferFresh);
      // The null and slot 0 checks here only drive logging. The whole array is still handed to
      // addNonNull, which drops null arrays and null elements.
      if (firstResult != null && firstResult[0] != null) {
        AdLoader firstLoader = firstResult[0];
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader[] orderResult = null;
    if (AdConfigManager.isSwitchOn()) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Unlike the other pools, the order pool also receives the position id and the request's
      // source filter.
      orderResult = LoaderCache.getOrderFactory().fetchFromOrder(orderScene, positionId, request.getSourceFilter(), loader, preferFresh);
      if (orderResult != null && orderResult[0] != null) {
        AdLoader orderLoader = orderResult[0];
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + orderLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + orderLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader[] cacheResult = null;
    if (positionConfig != null && positionConfig.isEnableCache()) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      cacheResult = LoaderCache.getRequestFactory().getLoaders(requestKey, loader, preferFresh);
      if (cacheResult != null && cacheResult[0] != null) {
        AdLoader cacheLoader = cacheResult[0];
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader[] trackerResult = null;
    if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig)) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      trackerResult = LoaderCache.getTrackerFactory().getLoaders(trackerScene, loader, preferFresh);
      if (trackerResult != null && trackerResult[0] != null) {
        AdLoader trackerLoader = trackerResult[0];
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackerLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackerLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // A TreeSet keeps only one of several elements whose compareTo returns 0. So when two pools
    // yield loaders that compare equal, the one inserted first wins: cache, then first, then
    // tracker, then order.
    NavigableSet<PriorityAdLoader> priorityCandidate = new TreeSet<>();
    addNonNull(priorityCandidate, cacheResult);
    addNonNull(priorityCandidate, firstResult);
    addNonNull(priorityCandidate, trackerResult);
    addNonNull(priorityCandidate, orderResult);
    PriorityAdLoader firstCandidate = null;
    if (!priorityCandidate.isEmpty()) {
      // first() is the lowest element under PriorityAdLoader's ordering; that element becomes the
      // candidate.
      firstCandidate = priorityCandidate.first();
    }
    AdLoader candidate = firstCandidate != null ? firstCandidate.loader : null;
    // 把当前的Loader加入候选
    addNonNull(priorityCandidate, loader);
    // 取排在首个候选之后的Loader
    PriorityAdLoader firstHigherCandidate = null;
    // The current loader has just been added, so higher() may return the current loader itself. It
    // returns null when the first candidate is also the greatest element.
    if (firstCandidate != null && !priorityCandidate.isEmpty()) {
      firstHigherCandidate = priorityCandidate.higher(firstCandidate);
    }
    AdLoader higherAdLoader = firstHigherCandidate != null ? firstHigherCandidate.loader : null;
    // Slot 0 starts empty, so every early return below keeps the current loader and offers only
    // the slot 1 fallback.
    AdLoader[] result = new AdLoader[]{null, higherAdLoader};
    if (candidate != null) {
      // Identity comparison: if the best pooled entry is the very object already in use, nothing
      // is replaced.
      if (candidate == loader) {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083212L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }
      // The candidate reaches slot 0 only after passing the freshness bypass or the price and
      // priority checks below.
      double price = candidate.getPrice();
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
      if (preferFresh && loader != null && AdLoadCache.isLoadFresh(loader)) {
        // 要求新鲜广告时，不比较价格直接替换
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
      } else {
        if (price < currentPrice) {
          // 候选广告比当前广告收益低，不替换，作为次选返回
          LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
          // This overwrites the fallback chosen from the TreeSet. For example, current 5.0 and
          // candidate 3.0 return {null, candidate}.
          result[1] = candidate;
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1713164083212L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return result;
        }
        // Exact double equality. Prices that differ by any amount never reach the priority
        // comparison.
        if (price == currentPrice) {
          // 收益一样，比较广告优先级
          int candidatePriority = priorityOf(candidate);
          int currentPriority = priorityOf(loader);
          // On a price tie the current loader stays unless the candidate's rank is strictly
          // larger. For example, a current normal loader (9) against a high-priority candidate (8)
          // gives 9 >= 8, so the current loader is kept.
          if (currentPriority >= candidatePriority) {
            LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083212L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
          }
        }
      }
      // With allowReplace true, the chosen candidate is returned without being marked.
      if (!allowReplace) {
        // 已被选中，标记使用过
        candidate.markUsed();
      }
      // Slot 1 keeps whatever the TreeSet step put there, so a replacement can be returned
      // together with a fallback.
      result[0] = candidate;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Delegates with remove set to false, so any loader it returns has already been marked used.
   */
  public static AdLoader fetchLoader(String positionId, AdLoadController request, AdLoader loader, boolean preferFresh){
    long startTime = System.currentTimeMillis();
    AdLoader resolved = resolveLoader(positionId, request, loader, preferFresh, false);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return resolved;
  }

  /**
   * 获取Loader，并根据价格返回最大价格的Loader
   */
  public static AdLoader resolveLoader(String positionId, AdLoadController request, AdLoader loader, boolean preferFresh, boolean remove) {
    // Runs the same pool-then-compare flow as selectLoaders but returns a single loader. It
    // returns null when there is no candidate, when the candidate is the current loader, when the
    // candidate is cheaper, or when a price tie does not favour it.
    long startTime = System.currentTimeMillis();
    // 这里的 loader为当前使用的Loader，可以为空
    double currentPrice = loader != null ? loader.getPrice() : -1f;
    PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
    String requestKey = request.getAdKey();
    String firstScene = request.getPriorityLevel();
    String orderScene = request.getPriorityLabel();
    String trackerScene = request.getPriority();
    String logTag = request.getPlacementId();
    AdLoader firstLoader = null;
    if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig)) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      firstLoader = LoaderCache.getFirstFactory().getOrCreateLoader(firstScene, loader, preferFresh, true);
      if (firstLoader != null) {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader orderLoader = null;
    if (AdConfigManager.isSwitchOn()) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      orderLoader = LoaderCache.getOrderFactory().resolveFromOrder(orderScene,positionId, request.getSourceFilter(), loader, preferFresh, true);
      if (orderLoader != null) {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + orderLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + orderLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader cacheLoader = null;
    if (positionConfig != null && positionConfig.isEnableCache()) { // 缓存无需考虑开关
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      cacheLoader = LoaderCache.getRequestFactory().obtainLoader(requestKey, loader, preferFresh, true);
      if (cacheLoader != null) {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    AdLoader trackerLoader = null;
    if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig)) {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The tracker pool is reached through putLoader. Unlike the other three factory calls here,
      // it takes no trailing boolean.
      trackerLoader = LoaderCache.getTrackerFactory().putLoader(trackerScene, loader, preferFresh);
      if (trackerLoader != null) {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackerLoader.getAdUnitId());
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + trackerLoader.getPrice());
      } else {
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // The pools are folded pairwise by price, and each tie goes to the first argument. On equal
    // prices the preference is therefore cache, then first, then tracker, then order. For example,
    // cache 2.0, first 2.0 and order 3.0 resolve to the order loader.
    AdLoader candidate = pickHigherPriority(trackerLoader, orderLoader);
    candidate = pickHigherPriority(firstLoader, candidate);
    candidate = pickHigherPriority(cacheLoader, candidate);
    // Null here means every pool was disabled or returned nothing.
    if (candidate == null) { // 没有返回合适的Loader
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    if (candidate == loader) { // 缓存的广告就是当前广告，延用当前广告
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    double price = candidate.getPrice();
    LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
    if (preferFresh && loader != null && AdLoadCache.isLoadFresh(loader)) {
      // 要求新鲜广告时，不比较价格直接替换
      LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
    } else {
      // For example, with current 1.5 and candidate 1.2, null is returned and the caller keeps its
      // loader.
      if (price < currentPrice) {
        // 候选广告比当前广告收益低，不替换
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083212L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
      }
      if (price == currentPrice) {
        // 收益一样，比较广告优先级
        int candidatePriority = priorityOf(candidate);
        int currentPriority = priorityOf(loader);
        if (currentPriority >= candidatePriority) {
          // 当前优先级不低于候选就不替换
          LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1713164083212L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return null;
        }
      }
    }
    // With remove true the candidate is returned unmarked; fetchLoader always passes false.
    if (!remove) {
      // 已被选中，标记使用过
      candidate.markUsed();
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return candidate;
  }

  /**
   * 收集各缓存池中可用的广告，排序后返回
   */
  public static List<AdCandidate> collectCandidates(@NonNull String positionId, int category) {
    // Gathers every eligible entry rather than a single winner. The returned list is newly built
    // for each call, so callers may modify it.
    long startTime = System.currentTimeMillis();
    PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
    // The cache pool is keyed by the position's virtual id. TextUtils.isEmpty treats both null and
    // a zero-length id as missing, and either case falls back to positionId.
    String vAdPoxId = positionConfig != null ? positionConfig.getVAdPosId() : null;
    if(TextUtils.isEmpty(vAdPoxId)){
      vAdPoxId = positionId;
    }
    // The first, order and tracker pools are all keyed by the same category number converted to a
    // string.
    String firstCategory = String.valueOf(category);
    String orderCategory = String.valueOf(category);
    String trackerCategory = String.valueOf(category);
    List<AdCandidate> result = new ArrayList<>();
    boolean firstAllow = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig);
    boolean orderAllow = AdConfigManager.isSwitchOn();
    boolean cacheAllow = positionConfig != null && positionConfig.isEnableCache();
    boolean trackerAllow = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig);

    // Entries are appended in the order cache, first, tracker, order. A loader found in two pools
    // is added once per pool, since the list does no de-duplication.
    if (cacheAllow) { // 缓存无需考虑开关
      Set<AdCacheEntry> cacheList = LoaderCache.getRequestFactory().filterTags(vAdPoxId, true);
      appendItems(result, cacheList);
    }
    if (firstAllow) {
      Set<AdCacheEntry> firstList = LoaderCache.getFirstFactory().filterTags(firstCategory, true);
      appendItems(result, firstList);
    }
    if (trackerAllow) {
      Set<AdCacheEntry> trackerList = LoaderCache.getTrackerFactory().filterTags(trackerCategory, true);
      appendItems(result, trackerList);
    }
    if (orderAllow) {
      Set<AdCacheEntry> orderList = LoaderCache.getOrderFactory().getLoadersFiltered(orderCategory, true);
      appendItems(result, orderList);
    }
    // Collections.sort is stable, so entries that AdPriceComparator ranks equal keep the append
    // order above.
    Collections.sort(result, new AdPriceComparator());
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Wraps each entry's adLoader in a new AdCandidate. A null or empty set adds nothing.
   */
  private static void appendItems(List<AdCandidate> result, Set<AdCacheEntry> list){
    long startTime = System.currentTimeMillis();
    if(list == null || list.size() == 0){
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    for (AdCacheEntry card : list) {
      result.add(new AdCandidate(card.adLoader));
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Despite its name, this compares price only; priority flags are not consulted. A null side
   * yields the other side, two nulls yield null, and equal prices return a. For example, a at 2.0
   * and b at 2.0 give a.
   */
  private static AdLoader pickHigherPriority(AdLoader a, AdLoader b) {
    long startTime = System.currentTimeMillis();
    if (b == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return a;
    }
    if (a == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return b;
    }
    // 收益优先，价格相同时优先使用前者
    if (a.getPrice() >= b.getPrice()) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return a;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return b;
  }

  /**
   * Java passes a null AdLoader[] argument as the varargs array itself, hence the null array
   * check. A single loader argument, as in the call that adds the current loader, arrives as a
   * one-element array, and a null element inside it is skipped.
   */
  private static void addNonNull(Collection<PriorityAdLoader> list, AdLoader... adLoaders) {
    long startTime = System.currentTimeMillis();
    if (adLoaders != null) {
      for (AdLoader adLoader : adLoaders) {
        if (adLoader != null) {
          list.add(new PriorityAdLoader(adLoader));
        }
      }
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Produces the rank used only for equal-price ties, where the larger rank wins. A null loader
   * ranks -1, an invalid one 10, a valid loader with no flags 9, high priority 8, premium 7 and
   * backup 6.
   */
  private static int priorityOf(@Nullable AdLoader loader) {
    long startTime = System.currentTimeMillis();
    if (loader == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return -1;
    }
    boolean high = loader.isHighPriority();
    boolean top = loader.isPremium();
    boolean backup = loader.isBackup();
    boolean valid = loader.isValid();
    // A loader counts as normal only when it is valid and has none of the three flags set.
    boolean normal = valid && !high && !top && !backup;
    if (!loader.isValid()) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 10;
    }
    if(normal){
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 9;
    }
    // The flags are tested in a fixed order, so a loader that is both high priority and premium
    // ranks 8, not 7.
    if (high) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 8;
    }
    if (top) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 7;
    }
    if (backup) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1713164083212L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 6;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1713164083212L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return 0;
  }
}
