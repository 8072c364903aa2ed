package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController3 extends AbstractAdLoaderChain implements Observer {

  private static final int MAX_ATTEMPTS = 25;

  private boolean alreadyDispatched = false;

  //当前广告配置
  public AbstractAdLoaderChain currentConfig;

  // 广告位的广告内容容器
  public AdChainController adContainer;

  //设置过容器后为true
  public boolean active;

  // 是否取消
  public boolean isCancelled;

  //容器为空或容器没有顶部加载器时为true
  public boolean forcePriority;

  //当前加载器
  public AdLoader currentLoader;

  // 加载器状态表
  private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

  /**
   * 寻找最佳加载器
   * @param loader 需要跳过的加载器
   * @return 选中的加载器，没有时为null
   */
  private AdLoader findBestLoader(AdLoader loader) {
    AdLoader currentLoader = head;
    AdLoader bestLoader = null;

    // 遍历整个加载器链
    while (currentLoader != null) {
      if (currentLoader != loader) {
        if (currentLoader.isEnabled() && currentLoader.isReady()) {
          // 有价格且没有已选者，或价格高于已选者时，直接选中当前加载器
          if (bestLoader == null && currentLoader.price != null) {
            bestLoader = currentLoader;
            break;
          }
          // 比较当前加载器和bestLoader的price
          if (currentLoader.price != null && currentLoader.price > bestLoader.price) {
            bestLoader = currentLoader;
            break;
          }
        }

        if (currentLoader.loadFinished && currentLoader.loadSucceeded) {
          // 加载完成且成功的加载器中记下价格最高者
          if (bestLoader == null && currentLoader.price != null) {
            bestLoader = currentLoader;
          } else if (currentLoader.price != null && currentLoader.price > bestLoader.price) {
            bestLoader = currentLoader;
          }
        }

      }
      currentLoader = currentLoader.next();
    }

    // 提前跳出时返回当前加载器，否则返回记下的最高价者
    return currentLoader != null ? currentLoader : bestLoader;
  }

  /**
   * 根据当前状态决定是否发起广告请求
   */
  private void refreshState() {
    LogHelper.logDebug(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}));
    boolean canLoadAd = isCancelled || isChainReady();
    boolean needRequest = currentConfig == null
            || (active && adContainer == null)
            || (adContainer != null && (adContainer.isChainValid() || adContainer.reportEnabled));
    LogHelper.logDebug(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}) + canLoadAd
            + llllI.iIll(new byte[]{}, new byte[]{}) + needRequest);
    if (canLoadAd && needRequest) {
      // 发起广告请求
      getRequest().requestAd(slotId);
      LogHelper.logDebug(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 检查链上的加载器是否都已加载完成且都未成功
   * @return 都完成且都未成功时为true
   */
  private boolean checkChainReady() {
    AdLoader currentLoader = head;
    int attempt = 0;
    while (currentLoader != null && attempt < MAX_ATTEMPTS) {
      // 未加载完成
      if (!currentLoader.loadFinished) return false;
      // 已加载成功
      if (currentLoader.loadSucceeded) {
        return false;
      }

      //下降到下一级
      currentLoader = currentLoader.next();
      attempt++;
    }

    //检查满MAX_ATTEMPTS个loader时记录日志，仍返回true
    if (attempt == MAX_ATTEMPTS && LogHelper.isEnabled()) {
      LogHelper.logDebugWithThrowable(logTag, logPrefix + llllI.iIll(new byte[]{},
              new byte[]{}), new Throwable());
    }

    return true;
  }

  /**
   * 获取loaderStates
   * @param controller AdLoadController3
   * @return loaderStates
   */
  public static Map getLoaderStates(AdLoadController3 controller) {
    return controller.loaderStates;
  }

  /**
   * 选出下一级加载器并重组加载链，只执行一次
   */
  private void selectAndLoad() {
    if (alreadyDispatched) return;//已经执行过

    LogHelper.logInfo(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}));
    if (head == null) return;//没有可用的加载器

    AdLoader nextLoader = getNextLoader();
    if (nextLoader == null) return;//没有下一级加载器

    //通知其余加载器选中的加载器
    for (AdLoader loader = head; loader != null; loader = loader.next()) {
      if (loader != nextLoader) {
        if (loader.isEnabled()) {
          if (loader.isReady()) {
            loader.notifyWinner(nextLoader);
          } else if (loader.loadFinished && loader.loadSucceeded) {
            loader.notifyWinner(nextLoader);
          }
        }
      }
    }

    clearLoaders(false);

    pushFront(nextLoader);//插入头部

    LogHelper.logInfo(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}));

    // 标记为已执行
    alreadyDispatched = true;
  }

  /**
   * 记录顶部加载器的信息并通知广告已加载
   */
  private void reportAdLoaded() {
    if (request != null) {
      AdLoader topLoader = getTopLoader();
      if (topLoader != null) {
        request.addInfo(llllI.iIll(new byte[]{}, new byte[]{}) + topLoader.getSource().getType());
        request.addInfo(llllI.iIll(new byte[]{}, new byte[]{}) + topLoader.getPositionId());
        request.addInfo(llllI.iIll(new byte[]{}, new byte[]{}) + topLoader.getProviderName());
        request.addInfo(llllI.iIll(new byte[]{}, new byte[]{}) + request.getId());
        request.addInfo(llllI.iIll(new byte[]{}, new byte[]{}) + topLoader.getDescription());
      }
    }
    if (listener != null) {
      AdLoader topLoader = getTopLoader();
      String description = topLoader != null ? topLoader.getDescription() : "";
      LogHelper.logInfoOptionalFile(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}) + description
              + llllI.iIll(new byte[]{}, new byte[]{}), sorted);
      listener.onAdLoaded();
    }
  }


  /**
   * 更新广告容器
   * @param container 广告容器
   */
  private void setAdContainer(AdChainController container) {
    adContainer = container;
    active = true;
    forcePriority = container == null || (currentLoader = container.getTopLoader()) == null;
    if (isChainValid() || isCancelled) {
      if (hasBidding) scheduleRefresh();
      else
        scheduleLoadCheck();
    } else {
      LogHelper.logInfoOptionalFile(logTag, logPrefix + llllI.iIll(new byte[]{}, new byte[]{}), sorted);
    }
  }

  /**
   * 判断该chain是否有可用的Loader
   * @return true or false
   */
  public boolean hasAvailableLoader() {
    return getAvailableLoader() != null;
  }
}
