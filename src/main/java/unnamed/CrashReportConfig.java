/*
 * Reads an enabled flag from the default shared preferences and, while it is on, configures and
 * starts the ReportBuilder singleton with a report URI, an interaction mode, extras and the
 * application context. init must run first, because it stores the context and preferences and
 * registers this object as a preference listener, and both startReporting and
 * onSharedPreferenceChanged read those fields. Later changes to the enabled key either start
 * reporting again or disable the builder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class CrashReportConfig implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String TAG = ByteStrings.decode(new byte[]{},
			new byte[]{});

	public static final String BASE_URL = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String PREFS_NAME = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_MODE = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_SWITCH = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_CHANNEL = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_FLAG = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_TIME = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_LIMIT = ByteStrings.decode(new byte[]{},
			new byte[]{});
	public static final String KEY_SESSION = ByteStrings.decode(new byte[]{}, new byte[]{});
	public static final String KEY_LAST = ByteStrings.decode(new byte[]{}, new byte[]{});
	private static final String KEY_ENABLED = ByteStrings.decode(new byte[]{}, new byte[]{});
	
	/**
	 * Stays null until init runs, and startReporting dereferences it, so init must come before any
	 * reporting starts.
	 */
	private Context context = null;
	public SharedPreferences preferences=null;

	public CrashReportConfig() {
		super();
	}
	
	public String getBaseUrl() {
		return ByteStrings.decode(new byte[]{},
				new byte[]{});
	}
	
	public ReportingInteractionMode getInteractionMode() {
		return ReportingInteractionMode.NOTIFICATION;
	}
	
	public Bundle getExtras() {
	    Bundle extras = new Bundle();
	    
	    return extras;
	}

	public void init(Context context) {
		this.context = context;
		
		// The application context is used so the preferences do not depend on the lifetime of the
		// caller's context.
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		this.preferences.registerOnSharedPreferenceChangeListener(this);
		
		// A missing key defaults to true, so reporting starts unless the preference was stored as
		// false; if getBoolean throws, for instance because a non-boolean value sits under the
		// key, enabled stays false.
		Boolean enabled = false;
		try {
			enabled = this.preferences.getBoolean(KEY_ENABLED, true);
		} catch (Exception ignored) {
		}
		
		if (enabled) {
			startReporting();
		} else {
			Logger.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName()
					+ ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Builds the URI that crash reports are sent to.
	 */
	public Uri getReportUri() {
		// Concatenates a decoded prefix, getBaseUrl's result and a decoded suffix into one string
		// before parsing it into the URI.
		return Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + this.getBaseUrl()
				+ ByteStrings.decode(new byte[]{},
				new byte[]{}));
	};

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Every preference change arrives here, but only the enabled key is handled; turning it on
		// reruns startReporting, and turning it off calls disable on the shared builder.
		if (KEY_ENABLED.equals(key)) {
			Boolean enabled = false;
			try {
				enabled = this.preferences.getBoolean(KEY_ENABLED, true);
			} catch (Exception ignored) {
			}
			
			if (enabled) {
				startReporting();
			} else {
				ReportBuilder.getInstance().disable();
			}
		}
	}
	
	private void startReporting() {
		Logger.logDebug(TAG, ByteStrings.decode(new byte[]{},
				new byte[]{}) + this.context.getPackageName()
				+ ByteStrings.decode(new byte[]{},
				new byte[]{}));
		
		// Gives the shared builder its URI, mode, extras and application context, and calls start
		// only after all four are set.
		ReportBuilder builder = ReportBuilder.getInstance();
		builder.setReportUri(this.getReportUri());
		builder.setInteractionMode(this.getInteractionMode());
		builder.setExtras(this.getExtras());
		builder.setContext(this.context.getApplicationContext());
		
		builder.start();
	}
}
