/*
 * Collects static Android animation helpers: some start an animation on a view at once (shakeView,
 * animateViewHeight, playEntranceAnimation), while the create methods only build and return an
 * unstarted AnimationSet that the caller passes to View.startAnimation.
 * createSceneTransitionBundle instead returns an options Bundle for launching an activity with a
 * shared-element transition. The static accelerate and tension-4 overshoot interpolators are
 * shared across calls and used by playEntranceAnimation, while the other methods build fresh
 * interpolators each time. View animations built here change only how a view is drawn, not its
 * layout bounds, whereas animateViewHeight changes the real layout height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

// 动画通用工具类
public class ViewAnimUtils {
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Drives the first, rotating step of playEntranceAnimation so it starts slowly and speeds up.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 overshoots further than the default OvershootInterpolator (tension 2) used
     * elsewhere here, so the scale-up in playEntranceAnimation swells past full size before
     * settling.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);




    /**
     * Always throws, so the class can only be used through its static methods; because the
     * constructor is public, an attempt to instantiate fails at run time rather than at compile
     * time.
     */
    public ViewAnimUtils() {
        /*cannot be instantiated*/
        throw new UnsupportedOperationException(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * 生成共享元素转场动画所需的 Bundle
     */
    public static Bundle createSceneTransitionBundle(Activity activity, View view, String name) {
        // The name must equal the transition name of the matching view in the started activity, or
        // that element is not shared; pass the bundle as the options argument when starting the
        // activity.
        long b = System.currentTimeMillis();
        // 创建共享元素的集合
        List<Pair<View, String>> sharedElements = new ArrayList();
        // A null view leaves the list empty, so the bundle still requests a scene transition but
        // shares no element.
        if (null != view) {
            // 添加 目标元素
            sharedElements.add(Pair.create(view, name));
        }
        // 打包要用于 公共元素
        Bundle sceneTransitionBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                sharedElements.toArray(new Pair[sharedElements.size()])).toBundle();

        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return sceneTransitionBundle;
    }
    /**
     * 震动
     */
    public static void shakeView(View view) {
        long b = System.currentTimeMillis();
        // X 方向在 0 与 -5 之间往返抖动
        TranslateAnimation animation = new TranslateAnimation(0, -5, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        // With REVERSE and three repeats the animation runs four 100 ms passes, 0 to -5, -5 to 0,
        // 0 to -5, -5 to 0, about 400 ms in all, ending back at 0; the overshoot curve pushes each
        // pass a little past its target.
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        // Only the drawing moves; the view's layout position and touch area stay put.
        view.startAnimation(animation);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }

    }


    /**
     * 将 view 的高度以动画方式从当前高度过渡到 end
     */
    public static void animateViewHeight(final View view, int end, long duration, Animator.AnimatorListener listener) {
        long b = System.currentTimeMillis();
        // The start height is read once, before animating; a view not yet laid out reports 0 and
        // so grows from 0.
        int startHeight = view.getHeight();
        // 以 1~100 的进度值驱动高度插值
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long f = System.currentTimeMillis();
                int currentValue = (Integer) animation.getAnimatedValue();
                // Progress runs from 1 to 100, so the fraction starts at 0.01 rather than 0; for
                // example, going from 200 to 400 px the first frame sets 202 and the last sets
                // 400.
                float fraction = currentValue / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writing the layout params' height and then calling requestLayout makes the new
                // height take effect on the next layout pass; getLayoutParams must not be null, so
                // the view needs params, usually from being attached to a parent.
                view.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, end);
                view.requestLayout();
                long l = System.currentTimeMillis();
                if (l-f > 1713164083463L) {
                    System.out.println(l-f + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        });
        // The listener is optional; pass it to learn when the height change has finished.
        if (null != listener) {
            animator.addListener(listener);
        }
        // Duration is in milliseconds; start must be called on a thread with a Looper, normally
        // the main thread.
        animator.setDuration(duration).start();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /** 从底向上 出现  动画 */
    public static AnimationSet createSlideUpAnimation(final Context context) {
        long b = System.currentTimeMillis();
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        // RELATIVE_TO_SELF with a start Y of 1 places the view one full own height below its spot
        // and slides it back to 0 over 250 ms; a 300 px tall view starts 300 px lower.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        mTranslateAnimation.setDuration(250);
        mAnimationSet.addAnimation(mTranslateAnimation);
        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return mAnimationSet;
    }


    /** 中部弹入  动画 */
    public static AnimationSet createBounceScaleInAnimation(final Context context) {
        long b = System.currentTimeMillis();
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0, 1);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5 and 0.5 pivots scale about the
        // view's centre, from half size up to full size.
        ScaleAnimation mSc = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, 1, 0.5f, 1, 0.5f);
        mSc.setDuration(3000);
        mSc.setFillAfter(true);
        mSc.setFillBefore(false);
        // Over 3000 ms the bounce curve makes the view reach full size and rebound several times
        // before settling.
        mSc.setInterpolator(new BounceInterpolator());
        mAnimationSet.addAnimation(mSc);
        // 这个 是 缩放拉伸
        // 基于 中点 缩放
        // 动画结束后 保留效果
        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return mAnimationSet;
    }

    public static void playEntranceAnimation(TextView animView, final AnimatorListenerAdapter adapter) {
        long b = System.currentTimeMillis();
        AnimatorSet animatorSet = new AnimatorSet();
        // The lead animator runs first, taking a float property from 0 to 360 over 250 ms with the
        // shared accelerate curve.
        ObjectAnimator leadAnim = ObjectAnimator.ofFloat(animView, ByteStrings.decode(new byte[] {  }, new byte[] {  }),
                0f, 360f);
        leadAnim.setDuration(250);
        leadAnim.setInterpolator(accelerateInterpolator);
        // The two follow animators move their properties from 0.2 to 1 with the same 250 ms length
        // and overshoot curve, so they stay in step.
        ObjectAnimator followAnimA = ObjectAnimator.ofFloat(animView, ByteStrings.decode(new byte[] {  }, new byte[] {  }),
                0.2f, 1f);
        followAnimA.setDuration(250);
        followAnimA.setInterpolator(overshootInterpolator);
        ObjectAnimator followAnimB = ObjectAnimator.ofFloat(animView, ByteStrings.decode(new byte[] {  }, new byte[] {  }),
                0.2f, 1f);
        followAnimB.setDuration(250);
        followAnimB.setInterpolator(overshootInterpolator);
        // Only followAnimB carries the adapter; since both follow animators start together and
        // last 250 ms, its end marks the end of the whole sequence.
        followAnimB.addListener(adapter);
        // A and B start together once leadAnim ends, giving a 250 ms phase followed by another 250
        // ms phase, about 500 ms in all.
        animatorSet.play(followAnimA).with(followAnimB).after(leadAnim);
        animatorSet.start();
        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public static AnimationSet createScaleOutAnimation(final Context context) {
        long b = System.currentTimeMillis();
        // 创建动画集合
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        AlphaAnimation mAlphaAnimation2 = new AlphaAnimation(1, 0);
        ScaleAnimation mSc2 = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, 1, 0.5f, 1, 0.5f);
        // The fade to transparent takes 100 ms while the shrink to 0.8 about the centre takes 150
        // ms, so the view is invisible for the last 50 ms of the shrink.
        mAlphaAnimation2.setDuration(100);
        mSc2.setDuration(150);
        mAnimationSet.addAnimation(mAlphaAnimation2);
        mAnimationSet.addAnimation(mSc2);
        // An AnimationSet built with a null attribute set shares its interpolator with its
        // children, so this overshoot curve drives both the fade and the shrink; with no
        // fill-after, the view draws at full opacity and size again once the set ends unless the
        // caller hides it.
        mAnimationSet.setInterpolator(new OvershootInterpolator());

        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return mAnimationSet;
    }


    /** 从顶向下 消失  动画 */
    public static AnimationSet createSlideDownAnimation(final Context context) {
        long b = System.currentTimeMillis();
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        // The view slides from its place down by one full own height over 250 ms; without
        // fill-after it reappears in place when the animation ends, so the caller should hide or
        // remove it then.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        mTranslateAnimation.setDuration(250);
        mAnimationSet.addAnimation(mTranslateAnimation);

        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return mAnimationSet;
    }

    /** 渐入  动画 */
    public static AnimationSet createScaleInAnimation(final Context context) {
        long b = System.currentTimeMillis();
        // 创建动画集合
        AnimationSet mAnimationSet = new AnimationSet(context, null);
        AlphaAnimation mAlphaAnimation1 = new AlphaAnimation(0, 1);
        ScaleAnimation mSc1 = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, 1, 0.5f, 1, 0.5f);
        // Mirror of createScaleOutAnimation: a 100 ms fade-in runs alongside a 150 ms growth from
        // 0.8 to full size about the centre, so the view is fully opaque before it finishes
        // growing.
        mAlphaAnimation1.setDuration(100);
        mSc1.setDuration(150);

        mAnimationSet.addAnimation(mAlphaAnimation1);
        mAnimationSet.addAnimation(mSc1);
        // Shared with both children, so the bounce curve shapes the fade as well as the growth.
        mAnimationSet.setInterpolator(new BounceInterpolator());

        long a = System.currentTimeMillis();
        if (a-b > 1713164083464L) {
            System.out.println(a-b + ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        }
        return mAnimationSet;
    }

}
