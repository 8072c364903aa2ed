/*
 * Chain controller that accepts only chainable loaders and handles ad-available notices by caching
 * the loader under sourceName. When an observable exists, it also moves that loader to the chain's
 * front before the parent is told. Its constructor builds logPrefix from the request mode, adType,
 * config label and loadMode. Filling, readiness and showing do nothing and report false. Each
 * method measures its own elapsed time and prints it only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderController extends AdChainController
{   
	/**
	 * request, adType and loadMode come from the parent, so super(config) must run before they are
	 * read here.
	 */
	public AdLoaderController(ConnectionConfig config)
	{
		super(config);
		String logPrefixHead = ByteStrings.decode(new byte[]{}, new byte[]{});
		String infoLogPrefixAdd = "";
		// Modes are tested in order and the first match wins; with no match the suffix stays
		// empty, and only cycle-cache mode replaces the head.
		if (request.isPoolMode())
		{
			infoLogPrefixAdd = ByteStrings.decode(new byte[]{}, new byte[]{});
		}
		else if (request.isSharedPoolMode())
		{
			infoLogPrefixAdd = ByteStrings.decode(new byte[]{}, new byte[]{});
		}
		else if (request.isTypeCacheMode())
		{
			infoLogPrefixAdd = ByteStrings.decode(new byte[]{}, new byte[]{});
		}
		else if (request.isCycleCacheMode())
		{
			infoLogPrefixAdd = ByteStrings.decode(new byte[]{}, new byte[]{});
			logPrefixHead = ByteStrings.decode(new byte[]{}, new byte[]{});
		}
		
		logPrefix = logPrefixHead
		+ ByteStrings.decode(new byte[]{}, new byte[]{}) + adType
		+ ByteStrings.decode(new byte[]{}, new byte[]{}) + config.getLabel()
		+ ByteStrings.decode(new byte[]{}, new byte[]{}) + loadMode
		+ ByteStrings.decode(new byte[]{}, new byte[]{}) + infoLogPrefixAdd
		+ ByteStrings.decode(new byte[]{}, new byte[]{});
	}
	
	/**
	 * Always returns false without using the loader.
	 */
	@Override
	public boolean tryFillLoader(AdLoader loader)
	{
		long timeStart = System.currentTimeMillis();
		long timeCost = System.currentTimeMillis() - timeStart;
		if (timeCost > 1713164083200L)
		{
			System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return false;
	}
		
	/**
	 * Always reports not ready.
	 */
	@Override
	public boolean isReady()
	{
		long timeStart = System.currentTimeMillis();
		long timeCost = System.currentTimeMillis() - timeStart;
		if (timeCost > 1713164083200L)
		{
			System.out.println(timeCost
					+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return false;
	}
	
	/**
	 * Shows nothing; only the timing check runs.
	 */
	@Override
	public void show(Activity activity, int adId)
	{
		long timeStart = System.currentTimeMillis();
		long timeCost = System.currentTimeMillis() - timeStart;
		if (timeCost > 1713164083200L)
		{
			System.out.println(timeCost
					+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	@Override
	public void appendLoader(AdLoader loader)
	{						
		long timeStart = System.currentTimeMillis();
		// Only append chainable loaders.
		if (!loader.isChainable())
		{
			LogHelper.logInfo(logTag,
					logPrefix
							+ loader
							+ ByteStrings.decode(new byte[]{},
									new byte[]{}));
			
			long timeCost = System.currentTimeMillis() - timeStart;
			if (timeCost > 1713164083200L)
			{
				System.out.println(timeCost
						+ ByteStrings.decode(new byte[]{},
								new byte[]{}));
			}
			return;
		}
		
		super.appendLoader(loader);
		long timeCost = System.currentTimeMillis() - timeStart;
		if (timeCost > 1713164083200L)
		{
			System.out.println(timeCost
					+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	@Override
	public void notifyAdAvailable(AdLoader loader)
	{
		long timeStart = System.currentTimeMillis();
		LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), needCacheToFile);
		
		// With no observable the loader is only cached. Otherwise removeLoader takes it out first,
		// it is cached, and pushFront places it at the head.
		if (null == observable)
		{
			cacheLoader(sourceName, loader);
		}
		else
		{
			log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
			removeLoader(loader, false);
			cacheLoader(sourceName, loader);
			pushFront(loader);
		}

		// Runs in both branches, after caching, so the parent sees the updated state.
		super.notifyAdAvailable(loader);
		
		long timeCost = System.currentTimeMillis() - timeStart;
		if (timeCost > 1713164083200L)
		{
			System.out.println(timeCost
					+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}
}
