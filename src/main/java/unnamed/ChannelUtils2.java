/*
 * Resolves the app's channel id and caches it in the static channel field. It asks ChannelUtils3
 * first, then falls back to the name of an APK zip entry with a known prefix. If the result is not
 * an integer, it uses ConfigKeys4.edgeRadius. Separately, setChannel and loadChannelId write and
 * read an int id in default SharedPreferences under KEY_CHANNEL.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils2 {
	public static String channel ;
	private static final String KEY_CHANNEL = ByteStrings.decode(new byte[]{}, new byte[]{});
	private static int DEFAULT_CHANNEL_ID = ConfigKeys4.edgeRadius;
	private static String channelFromApk;

	public static String getChannel(Context context) {
		// A cached non-empty channel is returned at once, so later calls skip every lookup and the
		// integer check.
		if (!TextUtils.isEmpty(channel)) {
			return channel;
		} else if (!TextUtils.isEmpty(channel = ChannelUtils3.getChannel(context))) {
			// channel resolved by ChannelUtils3
		} else {
			// get channel from the last matching APK entry name
			if (channelFromApk == null) {
				// readChannelFromApk leaves channelFromApk non-null in every path, empty when
				// nothing matched, so the split below never sees null.
				readChannelFromApk(context);
			}

			// The piece after the first separator becomes the channel. An entry name with no
			// separator, or the empty fallback, yields an empty channel.
			String[] split = channelFromApk.split(ByteStrings.decode(new byte[]{}, new byte[]{}));
			if (split.length >= 2) {
				channel = split[1];
			} else {
				channel = "";
			}
		}

		// A channel that does not parse as an int is replaced. When AppConfig5.isDebugEnabled() is
		// true it takes a stored property, and if that is still empty it takes the default id. A
		// non-empty property is kept without a second parse.
		try {
			// try parse channel
			Integer.parseInt(channel);
		} catch (Exception e) {
			if (AppConfig5.isDebugEnabled()) {
				channel = PropertyStore.getInstance().getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
			}

			if (TextUtils.isEmpty(channel)) {
				channel = String.valueOf(DEFAULT_CHANNEL_ID);
			}
		}

		return channel;
	}

	private static void saveChannelId(Context context, int channelId) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putInt(KEY_CHANNEL, channelId);
		edit.apply();
	}

	static int loadChannelId(Context context) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPreferences.getInt(KEY_CHANNEL, DEFAULT_CHANNEL_ID);
	}

	/**
	 * Scans every entry of the installed APK, and the last entry whose name starts with the prefix
	 * wins. An entry containing the decoded marker throws, which ends the scan in the catch block
	 * with whatever match was found so far.
	 */
	private static synchronized void readChannelFromApk(Context context) {
		String apkPath = context.getApplicationInfo().sourceDir;
		ZipFile apkFile;
		Enumeration<?> entries;
		String entryName;
		final String prefix = ByteStrings.decode(new byte[]{}, new byte[]{});

		apkFile = null;
		try {
			apkFile = new ZipFile(apkPath);
			entries = apkFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				entryName = entry.getName();
				if (entryName.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
					throw new Exception(ByteStrings.decode(new byte[]{}, new byte[]{}));
				}

				if (entryName.startsWith(prefix)) {
					channelFromApk = entryName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (apkFile != null) {
				try {
					apkFile.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}

			// Records an empty result so that getChannel never reopens the APK after a failed or
			// unmatched scan.
			if (channelFromApk == null) {
				channelFromApk = "";
			}
		}
	}

	public static void setChannel(Context context, int channelId) {
		// -1 stands for no explicit id and stores the default instead.
		if (channelId == -1) {
			saveChannelId(context, DEFAULT_CHANNEL_ID);
		} else {
			saveChannelId(context, channelId);
		}
	}
}
