/*
 * Sends protobuf request messages over HTTP with Volley and hands typed protobuf replies to the
 * caller. ProtoRequestBuilder gathers a prototype message for the reply type, an optional request
 * body and a raw flag, and buildRequest copies them into a ProtoRequest. The createRequest
 * override, given an auth token, wraps that state in a ProtoBytesRequest. The ProtoBytesRequest
 * serializes the body, sends the token as a header and keeps the reply bytes untouched until
 * delivery. At delivery it either parses the bytes directly with the prototype or first unwraps a
 * NetProtobuf.Response and checks its code, and outcomes flow back through notifySuccess or
 * handleError to the listeners inherited from ApiRequest3.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A request typed by the reply message T; each field is read once from the builder in the
 * constructor and not changed afterward.
 */
public class ProtoRequest<T extends Message> extends ApiRequest3<ProtoRequest<T>, T> {

    /**
     * May be null; getBody then sends no body and the log lines print an empty string in its
     * place.
     */
    private final Message requestBody;
    /**
     * Gives the message type used to parse replies through newBuilderForType; its own field values
     * play no part in parsing.
     */
    private final T prototype;
    /**
     * When true the reply bytes are the message itself; when false they are a NetProtobuf.Response
     * whose data field holds the message.
     */
    private boolean rawResponse;

    public ProtoRequest(ProtoRequestBuilder<T> m) {
        super(m);
        // The builder accessors are static methods taking the builder as an argument, so they are
        // called here with m passed back in.
        requestBody = m.getRequestBody(m);
        // Unchecked cast: withPrototype takes any Message, so a prototype of the wrong type is not
        // caught here and would surface as a ClassCastException in the success callback.
        prototype = (T) m.getPrototype(m);
        rawResponse = m.isRaw(m);
        requestType = 0;
    }

    /**
     * Runs when ProtoBytesRequest reports a failure. With logging enabled it writes a framed block
     * of method, URL, JSON-printed body, auth token and error message. It then forwards the error
     * to errorListener2 if one is set.
     */
    private void handleError(String authToken, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.method2);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.url2);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (this.requestBody == null ? "" : JsonFormat.printToString(this.requestBody)));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + authToken);
            // A null error prints an empty string here, yet is still passed to the listener below
            // as null.
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (error == null ? "" : error.getMessage()));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        if (this.errorListener2 != null) {
            this.errorListener2.onError(error);
        }

        long now = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this fixed constant; the same
        // timing pattern wraps most methods below.
        if (now - startTime > 1713164083491L) {
            StringBuilder message = new StringBuilder();
            message.append(now - startTime);
            message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            System.out.println(message.toString());
        }
    }

    /**
     * Takes the request queue for the context from RequestQueues and records the prototype. The
     * caller then adds the URL and body and calls build3 or buildRequest.
     */
    public static <T extends Message> ProtoRequest.ProtoRequestBuilder<T> newBuilder(Context context, T prototype) {
        long startTime = System.currentTimeMillis();

        ProtoRequest.ProtoRequestBuilder builder = new ProtoRequest.ProtoRequestBuilder(context, RequestQueues.getRequestQueue(context));
        // Raw builder types are used here, so the generic T is not checked at compile time.
        ProtoRequest.ProtoRequestBuilder ret = builder.withPrototype(builder, prototype);

        long now = System.currentTimeMillis();
        if (now - startTime > 1713164083491L) {
            StringBuilder message = new StringBuilder();
            message.append(now - startTime);
            message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            System.out.println(message.toString());
        }
        return ret;
    }

    /**
     * Success path called from the ProtoBytesRequest callback with the parsed reply. It logs the
     * same framed block as handleError, plus the reply, before passing it on.
     */
    private void notifySuccess(String authToken, Message response) {
        long startTime = System.currentTimeMillis();

        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.method2);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.url2);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (this.requestBody == null ? "" : JsonFormat.printToString(this.requestBody)));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + authToken);
            // Some response types are not dumped as JSON
            if (response == null || response.getClass().getSimpleName().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    || response.getClass().getSimpleName().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                // Taken for a null reply or one of two named reply classes, so those replies are
                // never JSON-printed into the log.
                LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            }
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // listener2 is cast to ApiCallbacks.SuccessListener, so a listener of any other type
        // throws ClassCastException here.
        if (this.listener2 != null) {
            ((ApiCallbacks.SuccessListener) this.listener2).onSuccess(response);
        }

        long now = System.currentTimeMillis();
        if (now - startTime > 1713164083491L) {
            StringBuilder message = new StringBuilder();
            message.append(now - startTime);
            message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            System.out.println(message.toString());
        }
    }

    @Override
    public Request<?> createRequest(String authToken, JSONObject params) {
        long startTime = System.currentTimeMillis();

        // Both callbacks capture authToken so the success and error logs show the token actually
        // sent with this request.
        ProtoRequest.ProtoBytesRequest request = new ProtoRequest.ProtoBytesRequest<T>(this.method2, this.url2, authToken, this.requestBody,
                this.prototype, this.rawResponse, new Callbacks.SuccessCallback<T>() {
            @Override
            public void onSuccess(T response) {
                ProtoRequest.this.notifySuccess(authToken, response);
            }
        },
                new Callbacks.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        ProtoRequest.this.handleError(authToken, error);
                    }
                });
        // A builder-supplied retry policy wins. Otherwise Volley's DefaultRetryPolicy(10000, 1,
        // 1f) applies: a 10000 ms first timeout and one retry. The retry timeout grows by 10000 *
        // 1 to 20000 ms, so a silent server fails after about 30 s.
        if (this.retryPolicy2 != null) {
            request.setRetryPolicy(this.retryPolicy2);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.method2);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.url2);
            // When a JSON array was set on the builder it is logged in place of the protobuf body,
            // though only the protobuf body is sent.
            if (this.jsonArray2 != null) {
                LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + this.jsonArray2.toString());
            } else {
                LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (this.requestBody == null ? "" : JsonFormat.printToString(this.requestBody)));
            }
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + authToken);
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long now = System.currentTimeMillis();
        if (now - startTime > 1713164083491L) {
            StringBuilder message = new StringBuilder();
            message.append(now - startTime);
            message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            System.out.println(message.toString());
        }
        return request;
    }

    /**
     * A Volley request whose body and reply are protobuf bytes. Parsing waits until delivery, and
     * errors go out through deliverError to the error callback given to the constructor.
     */
    public static class ProtoBytesRequest<T extends Message> extends BaseRequest {

        /**
         * Holds 0, the same value as Volley's Request.Method.GET.
         */
        public static final int METHOD_GET = 0;
        /**
         * Guards the read of successListener in deliverParsed.
         */
        private final Object lock = new Object();
        private final String authToken;
        private final MessageLite requestMessage;
        private final Callbacks.SuccessCallback<T> successListener;
        private final T prototype;
        private final boolean rawResponse;

        public ProtoBytesRequest(int method, String url, String authToken, MessageLite requestMessage, T prototype, boolean rawResponse, Callbacks.SuccessCallback<T> successListener, @Nullable Callbacks.ErrorCallback errorListener) {
            // The two nulls are handed to BaseRequest unchanged; the success callback is kept here
            // instead.
            super(method, url, null, null, errorListener);
            this.authToken = authToken;
            this.requestMessage = requestMessage;
            this.successListener = successListener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        /**
         * Builds a new message of the prototype's type from the bytes and passes it to the success
         * callback. InvalidProtocolBufferException propagates to onResponseBytes, which turns it
         * into a ParseError. With no success callback the bytes are not parsed at all, so a
         * malformed reply raises no error.
         */
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();

            if (this.successListener != null) {
                Callbacks.SuccessCallback<T> listener;
                synchronized (this.lock) {
                    listener = this.successListener;
                }
                listener.onSuccess((T) this.prototype.newBuilderForType().mergeFrom(data).build());
            }

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();

            String ret = ByteStrings.decode(new byte[]{}, new byte[]{});

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();

            Map ret;
            // With a token the result is a new map holding only the token header; super.getHeaders
            // is not consulted, so its headers are not merged in.
            if (!TextUtils.isEmpty(this.authToken)) {
                ret = new HashMap();
                ret.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.authToken);

                long now = System.currentTimeMillis();
                if (now - startTime > 1713164083491L) {
                    StringBuilder message = new StringBuilder();
                    message.append(now - startTime);
                    message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    System.out.println(message.toString());
                }
                return ret;
            }

            // No token: the request carries whatever headers BaseRequest supplies.
            ret = super.getHeaders();

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        @Override
        public Callbacks<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();

            Callbacks cache;
            try {
                cache = Callbacks.success(response.data, CacheHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any failure while reading cache headers becomes a ParseError result instead of
                // escaping from the network thread.
                cache = Callbacks.error(new ParseError(e));

                long now = System.currentTimeMillis();
                if (now - startTime > 1713164083491L) {
                    StringBuilder message = new StringBuilder();
                    message.append(now - startTime);
                    message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    System.out.println(message.toString());
                }
                return cache;
            }

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return cache;
        }

        @Override
        public void deliverResponse(Object response) {
            long startTime = System.currentTimeMillis();

            this.onResponseBytes((byte[]) response);

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
        }

        /**
         * Decodes the reply bytes and routes them to the success or error callback. Parse failures
         * from the wrapper or the inner message become ParseErrors.
         */
        public void onResponseBytes(byte[] data) {
            long startTime = System.currentTimeMillis();

            try {
                // Raw responses are the message itself; otherwise it is wrapped in NetProtobuf.Response
                if (this.rawResponse) {
                    this.deliverParsed(ByteString.copyFrom(data));
                } else {
                    // Wrapped mode: the outer message carries a result code, a message string and
                    // the payload bytes.
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);
                    if (LogHelper.isEnabled()) {
                        // Integer division by 1000: a 7999-byte payload gives 7 and is
                        // JSON-printed in full, while 8000 bytes gives 8 and only the size is
                        // logged.
                        int sizeKb = response.getData().size() / 1000;
                        if (sizeKb > 7) {
                            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + sizeKb + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                        }
                    }

                    // A code of 0 is treated as success and its payload is parsed. Any other code
                    // makes a YGServerError carrying the code and msg, and the payload is ignored.
                    if (0 == response.getCode()) {
                        this.deliverParsed(response.getData());
                    } else {
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(response.getCode());
                        serverError.setMessage(response.getMsg());
                        this.deliverError(serverError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogHelper.isEnabled()) {
                    // The stack trace is printed only when logging is enabled; the error is
                    // delivered either way.
                    e.printStackTrace();
                }

                ParseError parseError = new ParseError(e);
                // The ParseError takes the cause's stack trace, so it points at the failing parse
                // call instead of at this line.
                parseError.setStackTrace(e.getStackTrace());
                this.deliverError(parseError);
            }

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
        }

        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();

            byte[] ret = null;
            if (this.requestMessage != null) {
                ret = this.requestMessage.toByteArray();

                long now = System.currentTimeMillis();
                if (now - startTime > 1713164083491L) {
                    StringBuilder message = new StringBuilder();
                    message.append(now - startTime);
                    message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    System.out.println(message.toString());
                }
                return ret;
            }

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083491L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return null;
        }

    }


    /**
     * Gathers the protobuf-specific settings on top of the URL, params and listeners held by
     * ApiRequest3.Builder; ProtoRequest's constructor reads them back through the static
     * accessors.
     */
    public static class ProtoRequestBuilder<T extends Message> extends ApiRequest3.Builder<ProtoRequest<T>, T> {

        private Message requestBody;
        private T prototype;
        private boolean raw;

        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
            // Replies are expected wrapped in NetProtobuf.Response unless enableRaw or
            // asCustomResponse is called.
            raw = false;
        }

        /**
         * Static accessor used by the ProtoRequest constructor, as are getPrototype and
         * getRequestBody below.
         */
        public static boolean isRaw(ProtoRequest.ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();

            boolean ret = builder.raw;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        public static Message getPrototype(ProtoRequest.ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();

            Message ret = builder.prototype;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        public static Message getRequestBody(ProtoRequest.ProtoRequestBuilder builder) {
            long startTime = System.currentTimeMillis();

            Message ret = builder.requestBody;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        /**
         * Private; outside callers reach it through the static withPrototype, which newBuilder
         * calls.
         */
        private ProtoRequest.ProtoRequestBuilder<T> setPrototype(T prototype) {
            long startTime = System.currentTimeMillis();

            this.prototype = prototype;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return this;
        }

        /**
         * Takes any Message through raw types, so nothing checks here that the prototype matches
         * the builder's T.
         */
        public static ProtoRequest.ProtoRequestBuilder withPrototype(ProtoRequest.ProtoRequestBuilder builder, Message prototype) {
            long startTime = System.currentTimeMillis();

            ProtoRequest.ProtoRequestBuilder ret = builder.setPrototype(prototype);

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        /**
         * The body type M is independent of the reply type T, and passing null clears a body set
         * earlier.
         */
        public <M extends Message> ProtoRequest.ProtoRequestBuilder<T> setRequestBody(M requestBody) {
            long startTime = System.currentTimeMillis();

            this.requestBody = requestBody;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return this;
        }

        @Override
        public ProtoRequest<T> build3() {
            long startTime = System.currentTimeMillis();

            ProtoRequest<T> ret = this.buildRequest();

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return ret;
        }

        /** The request message, the address and the raw reply under the names that the bid sources use. */
        public <M extends Message> ProtoRequest.ProtoRequestBuilder<T> setRequest(M requestBody) {
            return setRequestBody(requestBody);
        }

        public ProtoRequest.ProtoRequestBuilder<T> setEndpoint(String url) {
            // buildRequest throws if no URL was set, so this or the inherited setUrl must be
            // called first.
            setUrl(url);
            return this;
        }

        public ProtoRequest.ProtoRequestBuilder<T> asCustomResponse() {
            return enableRaw();
        }

        /**
         * Sets the flag for good on this builder; no method turns it back off.
         */
        public ProtoRequest.ProtoRequestBuilder<T> enableRaw() {
            long startTime = System.currentTimeMillis();

            this.raw = true;

            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            return this;
        }

        /**
         * Makes a ProtoRequest from the current settings. It needs a non-null URL and fills in
         * params when missing.
         */
        public ProtoRequest<T> buildRequest() {
            long startTime = System.currentTimeMillis();

            if (this.params == null) {
                // Params default to an empty JSONObject, and this happens even when the call then
                // throws for a missing URL.
                this.params = new JSONObject();
            }

            if (this.url != null) {
                // The constructor reads the builder through its static accessors, so every setter
                // must run before this point.
                ProtoRequest ret = new ProtoRequest(this);

                long now = System.currentTimeMillis();
                if (now - startTime > 1713164083490L) {
                    StringBuilder message = new StringBuilder();
                    message.append(now - startTime);
                    message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    System.out.println(message.toString());
                }
                return ret;
            }

            // Reached only when url is null; the exception is built first and thrown after the
            // timing check.
            IllegalArgumentException exception = new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            if (now - startTime > 1713164083490L) {
                StringBuilder message = new StringBuilder();
                message.append(now - startTime);
                message.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                System.out.println(message.toString());
            }
            throw exception;
        }

    }

}
