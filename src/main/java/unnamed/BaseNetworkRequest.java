/*
 * Base for request classes that keep a Volley request queue tied to the application context, build
 * signed tokens and send model requests through HttpRequestHelper. Subclasses supply their service
 * name by overriding getServiceName or getCallToActionView. Each sign method passes that name, or
 * a given content, to DeviceInfoUtil2.buildToken together with one device value. postRequest and
 * sendRequest hand the instance itself to requestModel along with the callbacks. release cancels
 * queued work and drops the queue and context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseNetworkRequest {
	/**
	 * Becomes null after release().
	 */
	public RequestQueue requestQueue;
	public Context appContext;

	public BaseNetworkRequest(@NonNull Context applicationContext) {
		// Keeps the application context rather than the caller's, so an Activity passed in is not
		// held for the life of this object.
		this.appContext = applicationContext.getApplicationContext();
		requestQueue = RequestQueues.getRequestQueue(appContext);
	}

	// The service's part of the URLs; a client gives it here or in getCallToActionView().
	public String getServiceName() {
		return getCallToActionView();
	}

	public String getCallToActionView() {
		return "";
	}

	/**
	 * Uses the service name as the content and ext as the key, with the carrier name from
	 * findContainer as the first token part.
	 */
	public String signParams(String ext) {
		return signWithKey(getServiceName(), ext);
	}

	/**
	 * The three signWith methods differ only in which DeviceInfoUtil2 value goes first into
	 * buildToken; each pairs it with the service name and ext.
	 */
	public String signWithAppKey(String ext) {
		return DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getNetworkType(), getServiceName(), ext);
	}

	public String signWithSecret(String ext) {
		return DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getConnectionStatus(), getServiceName(), ext);
	}

	public String signWithToken(String ext) {
		return DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getRadioType(), getServiceName(), ext);
	}

	public ApiRequest2.ApiRequestBuilder createRequestBuilder() {
		return ApiRequest2.ApiRequestBuilder.create(appContext, requestQueue);
	}

	// Same as sendRequest except for the mode flag (0) passed to requestModel.
	public <T extends BaseModel> void postRequest(
			Object params, String url
			, Class<T> clazz
			, @Nullable ValueCallback3<JSONObject> successListener
			, @NonNull ValueCallback3<ApiResult<T>> errorListener) {
		HttpRequestHelper.requestModel(this, params, 0, url, clazz, successListener, errorListener);
	}

	// Same as postRequest except for the mode flag (1) passed to requestModel.
	public <T extends BaseModel> void sendRequest(Object params, String url, Class<T> clazz,
													 @Nullable ValueCallback3<JSONObject> onResult,
													 @NonNull ValueCallback3<ApiResult<T>> onError) {
		HttpRequestHelper.requestModel(this, params, 1, url, clazz, onResult, onError);
	}

	public String signWithKey(String content, String key) {
		String ch = findContainer();
		return DeviceInfoUtil2.buildToken(ch, content, key);
	}

	public String findContainer() {
		return DeviceInfoUtil2.getCarrierName();
	}

	public void release() {
		if (requestQueue != null) {
			// The filter accepts every request, so all pending requests in this queue are
			// cancelled, not just those this object sent.
			requestQueue.cancelAll(new RequestQueue.RequestFilter() {
				@Override
				public boolean apply(Request<?> request) {
					return true;
				}
			});
			// Clearing the field makes a second release skip the cancel step.
			requestQueue = null;
		}
		appContext = null;
	}

	public String getTag() {
		// Subclasses report their own class name; an anonymous subclass yields an empty string.
		return getClass().getSimpleName();
	}
}
