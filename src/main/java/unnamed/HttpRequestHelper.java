/*
 * Sends a signed request through a BaseNetworkRequest and turns the JSON reply into a
 * caller-chosen BaseModel subclass wrapped in ApiResult. buildParams lets the caller fill the
 * request parameters. The success listener parses the reply with Gson, and the error listener maps
 * server errors to a model that carries the error code. Every path in the listeners ends in
 * exactly one modelCallback call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 网络请求辅助类
 *
 */
public class HttpRequestHelper {


    public static <T> void request(Object request, String ac, Class<T> modelClass,
                                   ValueCallback3<JSONObject> parameterCallback,
                                   ValueCallback3<ApiResult<T>> modelCallback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083484L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the parameter object by letting the optional callback fill an empty JSONObject; with
     * no callback, the request carries an empty object.
     */
    private static JSONObject buildParams(@Nullable ValueCallback3<JSONObject> parameterCallback) {
        long start = System.currentTimeMillis();

        JSONObject jsonObject1 = new JSONObject();

        if (parameterCallback != null) {
            try {
                parameterCallback.accept(jsonObject1);
            } catch (Exception ex) {
                // An exception from the callback is printed and swallowed, so whatever was filled
                // in before the failure is still sent.
                ex.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083484L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject1;
    }

    /**
     * 请求并返回具体Model
     *
     * @param baseNetworkRequest     请求实例
     * @param request        请求对象
     * @param method         请求方法
     * @param ac             接口标识
     * @param modelClass     回参Model
     * @param parameterCallback 请求参数回调
     * @param modelCallback  回参结果回调
     */
    public static <T extends BaseModel> void requestModel(final BaseNetworkRequest baseNetworkRequest, Object request, int method, final String ac,
                                                          final Class<T> modelClass,
                                                          @Nullable ValueCallback3<JSONObject> parameterCallback,
                                                          @NonNull final ValueCallback3<ApiResult<T>> modelCallback) {
        long start = System.currentTimeMillis();
        // The endpoint identifier ac is turned into the request URL by signParams, so the URL sent
        // is whatever that signing step produces.
        baseNetworkRequest.createRequestBuilder()
                .setUrl(baseNetworkRequest.signParams(ac))
                .setParams(buildParams(parameterCallback))
                .setSuccessListener(new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        long start = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164083484L) {
                            System.out.println(elapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void handleResponse(JSONObject response){
                        long start = System.currentTimeMillis();
                        try {
                            Gson gson = new GsonBuilder().create();
                            // Gson fills the model's fields by JSON name; the success flag is set
                            // afterwards, so the code forces it to true whatever the body says.
                            T t = gson.fromJson(response.toString(), modelClass);
                            t.setSuccess(true);
                            modelCallback.accept(ApiResult.of(modelClass.cast(t)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parsing or callback exception becomes a generic failure, so the
                            // caller always gets a result rather than silence.
                            modelCallback.accept(ApiResult.failure());
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164083484L) {
                            System.out.println(elapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new Callbacks.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        long start = System.currentTimeMillis();
                        // Only YGServerError carries a server code; the model is created through
                        // its no-argument constructor and marked unsuccessful so the caller can
                        // read the code.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) error;

                                T t = modelClass.newInstance();
                                t.setCode(serverError.getErrorCode());
                                t.setSuccess(false);
                                modelCallback.accept(ApiResult.of(modelClass.cast(t)));
                                return;
                            } catch (InstantiationException ex) {
                                ex.printStackTrace();
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Reached for any other Volley error, and also when the model class cannot
                        // be instantiated, for example if it has no accessible no-argument
                        // constructor.
                        modelCallback.accept(ApiResult.failure());
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164083484L) {
                            System.out.println(elapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).setMethod(method)
                .build()
                .sendPlain();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083484L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
