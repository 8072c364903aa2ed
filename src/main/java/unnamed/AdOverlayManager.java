package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdOverlayManager implements Application.ActivityLifecycleCallbacks {
    // 单例实例
    private static volatile AdOverlayManager instance;
    // 已包装DecorView的Activity实例（按实例标识，同类的多个实例各自记录）
    public HashSet<String> wrappedActivities = new HashSet<>();
    // 与已创建Activity匹配的key集合
    private HashSet<String> pendingKeys = new HashSet<>();
    // 类规则映射表
    private ConcurrentHashMap<String, ArrayList<String>> classRules = new ConcurrentHashMap<>();
    // 已记录标签集合
    private ConcurrentHashMap<String, HashSet<String>> shownTags = new ConcurrentHashMap<>();
    // 上次X坐标
    private float lastX;
    // 上次Y坐标
    private float lastY;
    // 连续两次收到相同的非零坐标时置为true
    private boolean layoutStable;

    private final String logTag = ByteStrings.decode

            (new byte[]{},

                    new byte[]{}

            );

    private AdOverlayManager() {
    }

    // 移除已包装的Activity记录并重置稳定标记
    private void unregisterActivity(Activity activity) {
        long s = System.currentTimeMillis();
        String activityKey = String.valueOf(System.identityHashCode(activity));
        layoutStable = false;
        wrappedActivities.remove(activityKey);
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // 获取单例实例
    public static AdOverlayManager getInstance() {
        long s = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdOverlayManager.class) {
                if (instance == null) {
                    instance = new AdOverlayManager();
                }
            }
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
        return instance;
    }

    // 标记与Activity匹配的key
    private void markMatchingKeys(Activity activity) {
        long s = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : classRules.entrySet()) {
            ArrayList<String> rule = entry.getValue();
            if (rule != null) {
                for (String cls : rule) {
                    if (activity.getLocalClassName().contains(cls)) {
                        pendingKeys.add(entry.getKey());
                    }
                }
            }
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // 包装Activity的DecorView
    private void wrapDecorViews(Activity activity) {
        long s = System.currentTimeMillis();
        boolean shouldWrap = false;
        String activityKey = String.valueOf(System.identityHashCode(activity));
        for (ArrayList<String> rule : classRules.values()) {
            if (rule != null) {
                for (String cls : rule) {
                    if (activity.getLocalClassName().contains(cls)) {
                        shouldWrap = true;
                        break;
                    }
                }
                if (shouldWrap) {
                    break;
                }
            }
        }
        if (!shouldWrap) {
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083230L) {
                System.out.println((current - s) + ByteStrings.decode

                        (new byte[]{},

                                new byte[]{}

                        ));
            }
            return;
        }
        if (!wrappedActivities.contains(activityKey)) {
            ViewGroup decorView;
            Window window = activity.getWindow();
            if (window == null) {
                decorView = null;
            } else {
                decorView = (ViewGroup) window.getDecorView();
            }
            if (decorView != null) {
                FrameLayout frameLayout = new ProxyAdFrameLayout(activity);
                for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                    View child = decorView.getChildAt(i);
                    if (child != null) {
                        decorView.removeView(child);
                        frameLayout.addView(child, 0);
                    }
                }
                decorView.addView(frameLayout);
            }
            wrappedActivities.add(activityKey);
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // 移除类规则
    public boolean removeClassRule(String key) {
        long s = System.currentTimeMillis();
        try {
            if (pendingKeys.contains(key)) {
                pendingKeys.remove(key);
                classRules.remove(key);
                long current = System.currentTimeMillis();
                if ((current - s) > 1713164083231L) {
                    System.out.println((current - s) + ByteStrings.decode

                            (new byte[]{},

                                    new byte[]{}

                            ));
                }
                return true;
            }
        } catch (Exception error) {
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083231L) {
                System.out.println((current - s) + ByteStrings.decode

                        (new byte[]{},

                                new byte[]{}

                        ));
            }
            return true;
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083231L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
        return false;
    }

    // 添加类规则
    public void putClassRule(String key, ArrayList<String> value) {
        long s = System.currentTimeMillis();
        try {
            pendingKeys.remove(key);
            classRules.put(key, value);
        } catch (Exception error) {
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083231L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // 更新坐标
    public void updateLayoutSize(float x, float y) {
        long s = System.currentTimeMillis();
        if (lastX == x && lastY == y && x != 0.0f && y != 0.0f) {
            layoutStable = true;
        }
        lastX = x;
        lastY = y;
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083231L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // 检查是否已记录标签
    public boolean isRecorded(String key, String tag) {
        long s = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083231L) {
                System.out.println((current - s) + ByteStrings.decode

                        (new byte[]{},

                                new byte[]{}

                        ));
            }
            return false;
        }
        try {
            HashSet<String> set = shownTags.get(key);
            if (set == null) {
                set = new HashSet<>();
                set.add(tag);
                shownTags.put(key, set);
                long current = System.currentTimeMillis();
                if ((current - s) > 1713164083231L) {
                    System.out.println((current - s) + ByteStrings.decode

                            (new byte[]{},

                                    new byte[]{}

                            ));
                }
                return false;
            }
            boolean add = set.add(tag);
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083231L) {
                System.out.println((current - s) + ByteStrings.decode

                        (new byte[]{},

                                new byte[]{}

                        ));
            }
            return !add;
        } catch (Throwable th) {
            long current = System.currentTimeMillis();
            if ((current - s) > 1713164083231L) {
                System.out.println((current - s) + ByteStrings.decode

                        (new byte[]{},

                                new byte[]{}

                        ));
            }
            return false;
        }
    }

    // 检查布局是否稳定
    public boolean isLayoutStable() {
        long s = System.currentTimeMillis();
        boolean result = layoutStable;
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083231L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
        return result;
    }

    // Activity创建时回调
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long s = System.currentTimeMillis();
        try {
            markMatchingKeys(activity);
        } catch (Exception error) {
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    // Activity销毁时回调
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long s = System.currentTimeMillis();
        try {
            unregisterActivity(activity);
        } catch (Exception error) {
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long s = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long s = System.currentTimeMillis();
        // a shown page that a rule names gets its touches watched
        try {
            wrapDecorViews(activity);
        } catch (Exception error) {
        }
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long s = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long s = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long s = System.currentTimeMillis();
        long current = System.currentTimeMillis();
        if ((current - s) > 1713164083230L) {
            System.out.println((current - s) + ByteStrings.decode

                    (new byte[]{},

                            new byte[]{}

                    ));
        }
    }
}
