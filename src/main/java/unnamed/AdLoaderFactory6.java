/*
 * Turns an ad source key into a loader adapter, and then an adapter into an ad loader. findAdapter
 * looks up the key's source info in AdapterManager and creates its valueType by reflection.
 * createLoader asks the adapter for its source through readSource, looks that up in the same
 * registry, and creates targetClass as an AdLoaderFactory2, which builds the AdLoader. The usual
 * order is to pass findAdapter's result into createLoader. When a lookup or a reflective
 * instantiation fails, these methods return null instead of throwing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 映射类：根据渠道源实例化Loader，并通过对应的工厂创建AdLoader
 */
public class AdLoaderFactory6{

	/**
	 * Uses the no-arg constructor. A null class, a failed construction or a failed cast to
	 * BaseLoader all leave the result null, so callers must check for null.
	 */
	private static BaseLoader instantiateAdapter(Class<?> adapterClass) {
		long startTime = System.currentTimeMillis();
		BaseLoader adapter = null;
		if (adapterClass != null) {
			try {
				adapter = (BaseLoader) adapterClass.newInstance();
			} catch (Exception e) {
				
			}
		}
		// Only logs on success, because readSource is called on the adapter.
		if (adapter != null) {
			LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
					ByteStrings.decode(new byte[]{}, new byte[]{}) + adapter.readSource()
					+ ByteStrings.decode(new byte[]{}, new byte[]{}) + adapter);
		}
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		// Elapsed milliseconds are printed only when they exceed this fixed constant; each method
		// here repeats the same check.
		if (costTime > 1713164083186L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return adapter;
	}

	/**
	 * 根据广告源的key找到Loader，然后实例化Loader，并且返回
	 * @param sourceKey
	 * @return
	 */
	public static BaseLoader findAdapter(String sourceKey) {
		long startTime = System.currentTimeMillis();
		// An unknown key gives null source info, so the method returns null without instantiating
		// anything.
		MethodSpec sourceInfo = AdapterManager.getSourceInfo(sourceKey);
		if (sourceInfo != null) {
			// valueType is the adapter class registered for this key; if it is null,
			// instantiateAdapter also returns null.
			BaseLoader adapter = instantiateAdapter(sourceInfo.valueType);
			long endTime = System.currentTimeMillis();
			long costTime = endTime - startTime;
			if (costTime > 1713164083186L) {
				System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return adapter;
		}
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		if (costTime > 1713164083186L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}


	/**
	 * 实例化AdLoader，传递六个参数，分别是上下文、Loader、positionConfigBean、监视器、广告数据和广告源key
	 * @param context
	 * @param adapter
	 * @param positionConfigBean
	 * @param adLoaderListener
	 * @param adData
	 * @param sourceKey
	 * @return
	 */
	public static AdLoader createLoader(Context context, BaseLoader adapter,
                                        PositionConfigBean.PositionConfigItem positionConfigBean, AdEventListener adLoaderListener, AdData2 adData, String sourceKey) {
		
		long startTime = System.currentTimeMillis();
		String logTag = ByteStrings.decode(new byte[]{}, new byte[]{}) + sourceKey
				+ ByteStrings.decode(new byte[]{}, new byte[]{});
		// The factory is chosen by the adapter's own reported source, not by sourceKey. A null
		// adapter gives an empty key, which is looked up like any other key.
		String sourceCodeKey = adapter != null ? adapter.readSource() : "";
		MethodSpec sourceInfo = AdapterManager.getSourceInfo(sourceCodeKey);
		AdLoaderFactory2 adLoaderFactory = null;
		if (sourceInfo != null) {
			adLoaderFactory = instantiateFactory(sourceInfo.targetClass);
		}
		if (adLoaderFactory != null) {
			// The factory receives all six arguments unchanged, including the possibly null
			// adapter.
			AdLoader adLoader = adLoaderFactory.createAdLoader(context, adapter, positionConfigBean, adLoaderListener, adData, sourceKey);
			long endTime = System.currentTimeMillis();
			long costTime = endTime - startTime;
			if (costTime > 1713164083186L) {
				System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return adLoader;
		}
		// Reached when there is no source info or no factory could be created; it warns with the
		// looked-up key and returns null.
		LogHelper.logWarn(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + sourceCodeKey
				+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		if (costTime > 1713164083186L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return null;
	}

	/**
	 * 实例化AdLoader的抽象工厂
	 * @param factoryClass
	 * @return
	 */
	private static AdLoaderFactory2 instantiateFactory(Class<?> factoryClass) {
		long startTime = System.currentTimeMillis();
		AdLoaderFactory2 adLoaderFactory = null;
		try {
			// A null factoryClass throws NullPointerException inside the try, so it is caught and
			// yields null like any other failure.
			adLoaderFactory = (AdLoaderFactory2) factoryClass.newInstance();
		} catch (Exception e) {
			long endTime = System.currentTimeMillis();
			long costTime = endTime - startTime;
			if (costTime > 1713164083186L) {
				System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		}
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		if (costTime > 1713164083186L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return adLoaderFactory;
	}
}
