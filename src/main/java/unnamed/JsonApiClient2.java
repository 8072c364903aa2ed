/*
 * Wraps one JsonRequestLoader, built from the application context, in a lazily created singleton
 * and offers three ways to start a request: by key, by posting JSON, or by sending JSON data. Each
 * public method hands the work to the loader along with a success callback and an error callback.
 * postJson and getJson replace a null callback with a do-nothing lambda, so the loader gets
 * non-null callbacks from them. Callers must go through getInstance because the constructor is
 * private. Most methods also time themselves and print only past a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonApiClient2 {


        /**
         * Created once in the constructor and shared by every request method, so all requests from
         * this client go through the same loader.
         */
        private JsonRequestLoader requester;



        /**
         * Private, so getInstance is the only way to build this; the application context from
         * AppFacade must be available at the first getInstance call.
         */
        private JsonApiClient2() {
            requester = new JsonRequestLoader(AppFacade.getAppContext());
        }

        /**
         * volatile lets other threads see the fully built object once it is assigned, which the
         * unlocked first null check in getInstance depends on.
         */
        private static volatile JsonApiClient2 instance;

        public static JsonApiClient2 getInstance() {
            long sahm = System.currentTimeMillis();
                // Double-checked locking: the outer check skips the lock once the object exists,
                // and the inner check under the class lock stops two threads that both saw null
                // from each building a loader.
                if (instance == null) {
                 synchronized (JsonApiClient2.class) {
                        if (instance == null) {
                                  instance = new JsonApiClient2();
                        }
                    }
                }
        long elapsed = System.currentTimeMillis() - sahm;
        // Prints only when the elapsed time exceeds this fixed threshold.
        if(elapsed > 1713164083367L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return instance;
        }

        // Отправка запроса по ключу
        public void sendRequest(String key, JSONObject params) {
            long sahm = System.currentTimeMillis();
// The success callback uses the raw SuccessCallback type, so the response arrives as Object.
requester.requestWithKey(key, params, new Callbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object response) {
                        // The cast below assumes the loader delivers a JSONObject for key
                        // requests; any other type throws ClassCastException inside this callback.
                        long sahm = System.currentTimeMillis();
                // Обработка успешного ответа
                        logTiming((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - sahm;
                        if(elapsed > 1713164083366L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
               }
                // Not part of the callback interface; it can only be reached through onSuccess
                // above.
                public void logTiming(JSONObject json) {
long sahm = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - sahm;
        if(elapsed > 1713164083366L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                }
            }, new Callbacks.ErrorCallback() {
                // Errors from key requests are swallowed here, because sendRequest takes no error
                // handler from the caller.
                @Override
                public void onError(VolleyError error) {
                        long sahm = System.currentTimeMillis();
long elapsed = System.currentTimeMillis() - sahm;
if(elapsed > 1713164083367L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                }
            });
        long elapsed = System.currentTimeMillis() - sahm;
        if(elapsed > 1713164083367L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }

        /**
         * Either callback may be null, and the missing one is replaced by a no-op before the JSON
         * goes to requestWithParams; results reach the caller only through the callbacks.
         */
        public void postJson(JSONObject json, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
            long sahm = System.currentTimeMillis();
    // Использование значений по умолчанию, если колбэки не переданы
            Callbacks.SuccessCallback<JSONObject> defaultSuccessCallback = successCallback != null ? successCallback :
            (response -> {  long sahm1 = System.currentTimeMillis(); 
// Действие по умолчанию для успешного ответа
        long elapsed1 = System.currentTimeMillis() - sahm1;
        if(elapsed1 > 1713164083367L) {System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    });

            Callbacks.ErrorCallback defaultErrorCallback = errorCallback != null ? errorCallback :
            (error -> {   long sahm1 = System.currentTimeMillis();
                // Действие по умолчанию для ошибки
        long elapsed1 = System.currentTimeMillis() - sahm1;
        if(elapsed1 > 1713164083367L) {System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            });

        requester.requestWithParams(json, defaultSuccessCallback, defaultErrorCallback);
        long elapsed = System.currentTimeMillis() - sahm;
        if(elapsed > 1713164083367L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Applies the same null-callback defaults as postJson but passes the JSON to requestWithData,
     * so the two methods differ only in which loader method they call.
     */
    public void getJson(JSONObject json, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
            long sahm = System.currentTimeMillis();
    // Использование значений по умолчанию, если колбэки не переданы
    Callbacks.SuccessCallback<JSONObject> defaultSuccessCallback = successCallback != null ? successCallback :
            (response -> {  long sahm1 = System.currentTimeMillis(); 
// Действие по умолчанию для успешного ответа
        long elapsed1 = System.currentTimeMillis() - sahm1;
        if(elapsed1 > 1713164083367L) {System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    });

            Callbacks.ErrorCallback defaultErrorCallback = errorCallback != null ? errorCallback :
            (error -> {   long sahm1 = System.currentTimeMillis();
                // Действие по умолчанию для ошибки
        long elapsed1 = System.currentTimeMillis() - sahm1;
        if(elapsed1 > 1713164083367L) {System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            });

    requester.requestWithData(json, defaultSuccessCallback, defaultErrorCallback);
        long elapsed = System.currentTimeMillis() - sahm;
        if(elapsed > 1713164083367L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));}
}
    }
