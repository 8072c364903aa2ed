/*
 * Combines WeChat login callbacks into two composites and hands one out by type: a broadcast that
 * fans each event out to a list, and a chain that tells one primary callback first and then a
 * list. Both composites handle onError the same way. A null or non-empty profile, or an enabled
 * one, is delivered at once. Any other profile first goes through UserService.loginWithUser, and
 * its success or failure decides what is delivered. Each error delivery empties the list
 * afterwards, so list members hear at most one error, while onResp is forwarded without emptying
 * anything.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class CallbackDispatcher2 {
    /**
     * Sends to the single callback first and then to the chain list; built once in the
     * constructor.
     */
    private final WeChatLoginCallback chain;
    /**
     * Sends to every entry of the broadcast list; also returned for unknown types.
     */
    private final WeChatLoginCallback broadcast;

    /**
     * The lists are kept by reference, not copied, so dispatch's clear() empties the caller's own
     * lists after the first error is delivered.
     */
    public CallbackDispatcher2(List<WeChatLoginCallback> chainList, List<WeChatLoginCallback> broadcastList, WeChatLoginCallback singleCallback) {
        this.broadcast = new BroadcastCallback(broadcastList);
        this.chain = new ChainCallback(singleCallback, chainList);
    }

    /**
     * Only type 2 selects the chain; 1 and every other value, for example 0 or 7, return the
     * broadcast composite.
     */
    public WeChatLoginCallback getCallback(int type) {
        long startTime = System.currentTimeMillis();
        if (type == 1) {
            long endTime1 = System.currentTimeMillis() - startTime;
            if (endTime1 > 1713164083614L) {
                System.out.println(endTime1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return broadcast;
        } else if (type == 2) {
            long endTime2 = System.currentTimeMillis() - startTime;
            if (endTime2 > 1713164083614L) {
                System.out.println(endTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return chain;
        } else {
            long endTime3 = System.currentTimeMillis() - startTime;
            if (endTime3 > 1713164083614L) {
                System.out.println(endTime3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return broadcast;
        }
    }

    /**
     * 广播回调实现
     */
    public static final class BroadcastCallback implements WeChatLoginCallback {

        /**
         * Shared with the constructor's caller; null entries are allowed and skipped, and the list
         * is emptied by dispatch.
         */
        private final List<WeChatLoginCallback> callbacks;

        public BroadcastCallback(List<WeChatLoginCallback> callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Null, or a profile that is not empty, is delivered straight away, as is an enabled one.
         * Any other profile triggers a user login, and the result is delivered when the login
         * callback fires.
         */
        @Override
        public void onError(ServiceProfile profile) {
            long startTime = System.currentTimeMillis();
            if (profile == null || !profile.isEmpty()) {
                if (profile == null) {
                    // A null profile becomes a fresh one with size -1, so listeners never receive
                    // null.
                    profile = new ServiceProfile();
                    profile.setSize(-1);
                    profile.setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                dispatch(profile);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1713164083613L) {
                    System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // An empty but enabled profile skips the login request.
            if (profile.isEnabled()) {
                dispatch(profile);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1713164083613L) {
                    System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The copy is needed because profile may be reassigned above, and the lambda needs an
            // effectively final variable.
            ServiceProfile finalProfile = profile;
            // Delivery happens later, in deliverWithUser on success or onVolleyError on failure,
            // not before this method returns.
            ServiceRegistry.getService(UserService.class)
                    .loginWithUser(profile, response -> deliverWithUser(finalProfile, response), error -> onVolleyError(error));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The user info is ignored; nothing is forwarded to the list.
         */
        @Override
        public void onUserInfo(UserInfo info) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards to every non-null entry in list order; unlike dispatch, this leaves the list
         * intact.
         */
        @Override
        public void onResp(BaseResp resp) {
            long startTime = System.currentTimeMillis();
            for (WeChatLoginCallback c : callbacks) {
                if (c != null) {
                    c.onResp(resp);
                }
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The response is only logged; listeners receive the original profile, not the UserInfo.
         */
        private void deliverWithUser(ServiceProfile profile, UserInfo response) {
            long startTime = System.currentTimeMillis();
            LogHelper.logInfo(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response);
            dispatch(profile);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Turns a request failure into a profile: a YGServerError with error code 401 gives size
         * 401, any other VolleyError gives -1, and the error message becomes the title.
         */
        private void onVolleyError(VolleyError error) {
            long startTime = System.currentTimeMillis();
            ServiceProfile finalProfile = new ServiceProfile();
            if (error instanceof YGServerError) {
                finalProfile.setSize(((YGServerError) error).getErrorCode());
            } else {
                finalProfile.setSize(-1);
            }
            finalProfile.setTitle(error.getMessage());
            dispatch(finalProfile);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Each non-null entry gets onError in order, then the list is cleared, so a second call
         * reaches no one.
         */
        private void dispatch(ServiceProfile profile) {
            long startTime = System.currentTimeMillis();
            for (WeChatLoginCallback c : callbacks) {
                if (c != null) {
                    c.onError(profile);
                }
            }
            callbacks.clear();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083613L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 先通知主回调、再广播给列表的回调实现
     */
    public static final class ChainCallback implements WeChatLoginCallback {

        /**
         * Dispatch does not clear it, so the primary receives every error and every response, even
         * after the list has been emptied.
         */
        private WeChatLoginCallback primary;
        private final List<WeChatLoginCallback> callbacks;

        public ChainCallback(WeChatLoginCallback primary, List<WeChatLoginCallback> callbacks) {
            this.callbacks = callbacks;
            this.primary = primary;
        }

        /**
         * Same decisions as BroadcastCallback.onError, but every delivery reaches the primary
         * before the list.
         */
        @Override
        public void onError(ServiceProfile profile) {
            long startTime = System.currentTimeMillis();
            if (profile == null || !profile.isEmpty()) {
                // Null is replaced by a profile of size -1 rather than passed on.
                if (profile == null) {
                    profile = new ServiceProfile();
                    profile.setSize(-1);
                    profile.setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                dispatch(profile);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1713164083614L) {
                    System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (profile.isEnabled()) {
                dispatch(profile);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1713164083614L) {
                    System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Copied because profile may have been reassigned, which the lambda below cannot
            // capture.
            ServiceProfile finalProfile = profile;
            ServiceRegistry.getService(UserService.class).loginWithUser(profile, res -> deliverWithUser(finalProfile, res), err -> onVolleyError(err));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onUserInfo(UserInfo info) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The primary always gets the response first; the list is not cleared afterwards.
         */
        @Override
        public void onResp(BaseResp resp) {
            long startTime = System.currentTimeMillis();
            if (primary != null) {
                primary.onResp(resp);
            }
            for (WeChatLoginCallback c : callbacks) {
                if (c != null) {
                    c.onResp(resp);
                }
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        private void deliverWithUser(ServiceProfile profile, UserInfo response) {
            long startTime = System.currentTimeMillis();
            LogHelper.logInfo(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response);
            dispatch(profile);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A server error keeps its error code as the size; other failures use -1. Either way the
         * message becomes the title.
         */
        private void onVolleyError(VolleyError error) {
            long startTime = System.currentTimeMillis();
            ServiceProfile finalProfile = new ServiceProfile();
            if (error instanceof YGServerError) {
                finalProfile.setSize(((YGServerError) error).getErrorCode());
            } else {
                finalProfile.setSize(-1);
            }
            finalProfile.setTitle(error.getMessage());
            dispatch(finalProfile);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * The primary is notified before the list, and only the list is cleared afterwards.
         */
        private void dispatch(ServiceProfile profile) {
            long startTime = System.currentTimeMillis();
            if (primary != null) {
                primary.onError(profile);
            }
            for (WeChatLoginCallback c : callbacks) {
                if (c != null) {
                    c.onError(profile);
                }
            }
            callbacks.clear();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1713164083614L) {
                System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
