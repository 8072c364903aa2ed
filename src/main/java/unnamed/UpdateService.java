/*
 * Contract for checking updates at a URL, optionally with a key, reporting force flag, content,
 * URL and raw JSON through UpdateCallback.
 */
package unnamed;

import org.json.JSONObject;

public interface UpdateService extends ApplicationHolder {
  void checkUpdate(String url, UpdateCallback callback);

  void checkUpdateWithKey(String url, String key, UpdateCallback callback);

  interface UpdateCallback {
    void onResult(boolean isForce, String content, String url, JSONObject jsonObject);
  }

  long getInterval();

  /**
   * 获取更新链接
   */
  String getUpdateUrl();

  boolean isUpdating();
}
