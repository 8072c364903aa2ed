/*
 * Controls an Activity's status bar: its color, its transparency and whether its icons are drawn
 * dark. API 19–20 use a tint helper, while 21–22 and 23+ each take their own window branch. The
 * other methods make room for the bar by adding its height as top padding, top margin or extra
 * view height. All of these read the height through getStatusBarHeight, which measures it once and
 * keeps it in a static field shared by every Activity. A null Activity is ignored throughout, and
 * several methods print exceptions and carry on.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * StatusBar相关的辅助类
 */
public class StatusBarUtils2 {

	/**
	 * Cached bar height in pixels; 0 means it has not been measured yet. Once it is positive it is
	 * never refreshed, so the first measurement holds for the life of the process, even across
	 * other windows or rotations.
	 */
	private static int statusBarHeight;

	/**
	 * 设定状态栏的颜色，若手机系统版本低于4.4，这个操作无效
	 * 
	 * @param activity
	 *            Activity 页面
	 * @param statusBarColor
	 *            状态栏颜色
	 */
	public static void setStatusBarColor2(Activity activity, int statusBarColor) {
		// Below API 19 nothing happens. On 21 and later the window color is set directly, while
		// 19–20 use the tint helper, whose failures are printed and ignored.
		if (activity == null) {
			return;
		}
		/** 19表示4.4 */
		if (Build.VERSION.SDK_INT < 19) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 21) { // android 5.0
			activity.getWindow().setStatusBarColor(statusBarColor);
		} else {
			try {
				StatusBarTintHelper statusBarTinTintHelper = new StatusBarTintHelper(activity);
				statusBarTinTintHelper.setStatusBarTintEnabled(true);
				statusBarTinTintHelper.setStatusBarTintColor(statusBarColor);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * True only on API 23 and later, when the decor view's visibility includes the
	 * light-status-bar flag, which means dark icons. Earlier versions always report false.
	 */
	public static boolean isLightStatusBar(Activity activity) {
		if (activity == null) {
			return false;
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
		return (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
	}

	/**
	 * Lazy getter that measures only while the cached value is 0 or less. A null Activity on the
	 * first call returns 0, and a later call can still measure.
	 */
	public static int getStatusBarHeight(Activity activity) {
		if (statusBarHeight <= 0) {
			initStatusBarHeight(activity);
		}
		return statusBarHeight;
	}

	/**
	 * 初始化状态条高度
	 */
	public static void initStatusBarHeight(Activity activity) {
		// When the window is laid out below the bar, the top edge of the visible frame is the bar
		// height; for example, a frame starting at y=72 gives 72. If the frame starts at 0, as
		// before layout or in a full-screen layout, the height comes from a dimension resource
		// looked up by name.
		if (activity == null) {
			return;
		}
		if (statusBarHeight <= 0) {
			Rect rectangle = new Rect();
			Window window = activity.getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
			statusBarHeight = rectangle.top;
			if (statusBarHeight <= 0) {
				Resources res = activity.getResources();
				int resourceId = res.getIdentifier(ByteStrings.decode(
						new byte[] {},
						new byte[] {}), ByteStrings.decode(
						new byte[] {}, new byte[] {}), ByteStrings.decode(
						new byte[] {},
						new byte[] {}));
				statusBarHeight = res.getDimensionPixelSize(resourceId);
			}
		}
	}

	/**
	 * 为View设置状态栏的高度（用于为沉浸式状态的栏目显示设计）
	 */
	public static void adjustViewHeight(final Activity activity, View view) {
		// Passes an original height of 0, so the view's layout height becomes exactly the status
		// bar height.
		setViewHeightWithStatusBar(activity, view, 0);
	}

	/**
	 * 清除状态栏前景色
	 */
	public static void clearLightStatusBar(Activity activity) {
		// Clears only the light flag and keeps every other visibility bit, which returns the icons
		// to light-on-dark.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		if (activity == null) {
			return;
		}
		View decorView = activity.getWindow().getDecorView();
		int vis = decorView.getSystemUiVisibility();
		vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		decorView.setSystemUiVisibility(vis);
	}

	/**
	 * Replaces the top padding with the bar height and keeps the other three sides, so calling it
	 * twice gives the same result instead of doubling it.
	 */
	public static void setViewPaddingTop(Activity activity, View view) {
		if (activity == null) {
			return;
		}
		try {
			int statusBarHeight = getStatusBarHeight(activity);
			int paddingLeft = view.getPaddingLeft();
			int paddingRight = view.getPaddingRight();
			int paddingBottom = view.getPaddingBottom();
			view.setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom);
			view.requestLayout();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 把状态栏设置成透明色（4.4上只关闭状态栏着色，低于4.4时无效）
	 */
	public static void makeStatusBarTransparent(Activity activity) {
		if (activity == null) {
			return;
		}
		/** 19表示 4.4 */
		if (Build.VERSION.SDK_INT < 19) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 21) { // android 5.0
			Window window = activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// These flags let content draw under the bar. Setting them replaces every earlier
			// visibility bit, including any light-status-bar flag.
			int vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(vis);
			// The window paints its own status bar color only with this flag, and 0x00000000 is
			// fully transparent, so the content underneath shows through.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0x00000000);
		} else {
			try {
				StatusBarTintHelper statusBarTinTintHelper = new StatusBarTintHelper(activity);
				// On 19–20, transparency means turning the tint helper off.
				statusBarTinTintHelper.setStatusBarTintEnabled(false);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Pushes the first child of the content root down by the bar height. The child's params are
	 * treated as FrameLayout.LayoutParams, so the child must sit directly in the FrameLayout
	 * content root.
	 */
	public static void setContentTopMargin(Activity activity) {
		if (activity == null) {
			return;
		}
		int statusBarHeight = getStatusBarHeight(activity);
		View contentView = activity.findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) contentView;
			View subview = viewGroup.getChildAt(0);
			if (subview != null) {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) subview.getLayoutParams();
				// The margin is assigned, not added, so repeated calls leave a single bar-height
				// margin, which resetContentTopMargin can subtract.
				layoutParams.topMargin = statusBarHeight;
				subview.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 更改状态栏前景（图标和文字）为深色（如果系统支持）
	 * 
	 * @param activity
	 *            Activity页面
	 */
	public static void setLightStatusBar(final Activity activity) {
		if (activity == null) {
			return;
		}
		// Only API 23 and later support dark status bar icons; ORing in the flag keeps every other
		// visibility bit.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0
			View decorView = activity.getWindow().getDecorView();
			int vis = decorView.getSystemUiVisibility();
			vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(vis);
		}
	}

	/**
	 * 用View的具体高度加上状态栏的高度的总高度,设置为View的布局高度
	 * 
	 * @param originHeight
	 *            View的原本高度
	 */
	public static void setViewHeightWithStatusBar(final Activity activity, View view, int originHeight) {
		// Heights are in pixels; for example, originHeight 120 with a 72-pixel bar gives 192. The
		// view must already have layout params, or the failure is printed and ignored.
		if (activity == null) {
			return;
		}
		try {
			int statusBarHeight = getStatusBarHeight(activity);
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.height = originHeight + statusBarHeight;
			view.setLayoutParams(layoutParams);
			view.requestLayout();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Undoes setContentTopMargin by subtracting the bar height, but only when the margin is at
	 * least that large, so it never goes negative. With a 72-pixel bar, a margin of 72 becomes 0,
	 * while a margin of 50 is left unchanged.
	 */
	public static void resetContentTopMargin(Activity activity) {
		if (activity == null) {
			return;
		}
		int statusBarHeight = getStatusBarHeight(activity);
		View contentView = activity.findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) contentView;
			View subview = viewGroup.getChildAt(0);
			if (subview != null) {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) subview.getLayoutParams();
				if (layoutParams != null) {
					int topMargin = layoutParams.topMargin;
					if (topMargin >= statusBarHeight) {
						layoutParams.topMargin = (topMargin - statusBarHeight);
						subview.setLayoutParams(layoutParams);
					}
				}
			}
		}
	}

	/**
	 * Sets the top margin on the view's existing params to the bar height. A view whose params are
	 * not margin params fails the cast, and the failure is printed and ignored.
	 */
	public static <T extends ViewGroup.MarginLayoutParams> void setViewTopMargin(Activity activity, View view) {
		if (activity == null) {
			return;
		}
		try {
			int statusBarHeight = getStatusBarHeight(activity);
			ViewGroup.LayoutParams tmpLayoutParams = view.getLayoutParams();
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tmpLayoutParams;
			layoutParams.topMargin = statusBarHeight;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 设定状态栏的样式，若手机系统版本不符合相关条件，这个操作无效
	 * 
	 * @param useLightStyle
	 *            是否使用深色前景（6.0及以上版本有效）
	 * @param statusBarColor
	 *            状态栏颜色(6.0及以上版本有效)
	 * @param compatTintColor
	 *            状态栏颜色（4.4到5.x版本有效）
	 */
	public static void setStatusBarStyle(final Activity activity, boolean useLightStyle, int statusBarColor, int compatTintColor) {
		// On API 21 and later this clears the translucent flag, lays content out under the bar and
		// has the window draw the bar color itself. API 23+ uses statusBarColor, while 21–22 use
		// compatTintColor because they cannot show dark icons.
		if (activity == null) {
			return;
		}
		Window window = activity.getWindow();
		if (Build.VERSION.SDK_INT >= 21) { // android 5.0
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			int vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			View decorView = window.getDecorView();
			// This assignment wipes any earlier light-status-bar flag, so with useLightStyle false
			// the icons end up light even if they were dark before.
			decorView.setSystemUiVisibility(vis);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android
																	// 6.0
				window.setStatusBarColor(statusBarColor);
				if (useLightStyle) {
					setLightStatusBar(activity);
				}
			} else {
				window.setStatusBarColor(compatTintColor);
			}
		} else if (Build.VERSION.SDK_INT >= 19) { // 19表示 4.4
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			try {
				StatusBarTintHelper statusBarTinTintHelper = new StatusBarTintHelper(activity);
				statusBarTinTintHelper.setStatusBarTintEnabled(true);
				statusBarTinTintHelper.setTintColor(compatTintColor);
			} catch (Exception ex) {
			}
		}
	}
}
