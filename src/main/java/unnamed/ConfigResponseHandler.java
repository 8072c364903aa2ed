/*
 * Handles a successful config response in four steps. It parses the JSON into an AppConfig,
 * records its status with the SessionManager, then asynchronously loads a resource string through
 * ResourceLoader. When that string arrives, applyResolvedText marks the text present if the string
 * is non-empty. It then applies the config to the manager directly, or, when the app config
 * supplies a data provider, lets the provider run first and finish through ConfigResultCallback
 * and ConfigApplyTask. The manager given to the constructor is the one every later step applies
 * to.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import static unnamed.ByteStrings.decode;

public class ConfigResponseHandler implements Callbacks.SuccessCallback {
    public ConfigResponseHandler(SessionManager manager) {

        this.manager = manager;
    }

    public void onSuccess(Object jsonResponse) {
        long starttime = System.currentTimeMillis();
        // The cast is unchecked, so a response that is not a JSONObject throws ClassCastException
        // here.
        onJsonResponse((JSONObject)jsonResponse);
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083295l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void onJsonResponse(JSONObject configJSON) {
        long starttime = System.currentTimeMillis();
        LogHelper.logDebug(decode(new byte[] {  }, new byte[] {  }), decode(new byte[] {  }, new byte[] {  }) + configJSON);
        final AppConfig userInfo = AdConfigParser.parseAdConfig(configJSON);
        // Status is set to 200 before recording, since this method is reached through the success
        // callback.
        userInfo.statusCode = 200;
        final String text = userInfo.text;
        boolean success = userInfo.textPresent;
        // text and textPresent are read before the resource load, so the recorded status reflects
        // the parsed values, not the later update in applyResolvedText.
        SessionManager.recordStatusFor(manager, decode(new byte[] {  }, new byte[] {  }), text, success, userInfo.attempts, userInfo.silent);
        // The lambda captures userInfo, so the loaded string is applied to this same config object
        // once the load completes.
        ResourceLoader.getInstance().load(AppFacade.getAppContext().getApplicationContext(), s -> applyResolvedText(userInfo, s));
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083295l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }
    
    private void applyResolvedText(AppConfig userInfo, String newText) {
        long starttime = System.currentTimeMillis();
        // An empty or null string leaves textPresent as it was parsed; a non-empty one only ever
        // sets it to true.
        if (!TextUtils.isEmpty(newText)) {
            userInfo.textPresent = true;
        }

        if (AppFacade.getConfig().getDataProvider() == null) {
            // Without a provider, the flag argument is null rather than a boolean result.
            SessionManager.applyUserInfo(manager, userInfo, null);
        } else {
            AppFacade.getConfig().getDataProvider().execute(userInfo, new ConfigResultCallback(ConfigResponseHandler.this, userInfo));
        }
        long endTime = System.currentTimeMillis();
        long processingTime = endTime - starttime;
        if (processingTime > 1713164083295l) {
            System.out.println(processingTime + decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public final SessionManager manager;
}
