package unnamed;

import android.content.res.Resources;

public class DisplayUtils {
	// 屏幕密度
	public float density = Resources.getSystem().getDisplayMetrics().density;

	// 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	public static int dpToPx(float dpValue) {
		float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	// 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	public static float pxToDp(int pxValue) {
		float scale = Resources.getSystem().getDisplayMetrics().density;
		return (pxValue / scale);
	}

	// 使用预先获取的屏幕密度转换
	public int toPx(float dpValue) {
		return (int) (dpValue * density + 0.5f);
	}

	// 将px转换为dp
	public float toDp(int pxValue) {
		return (pxValue / density);
	}
}
