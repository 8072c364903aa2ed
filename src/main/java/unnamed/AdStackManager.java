/*
 * Keeps a last-in-first-out stack of TaggedValue entries, each holding either an ad endpoint or a
 * text label, shared through a single instance. Callers push an entry when it appears and pop or
 * remove it when it goes away, and reportTop reports whichever entry is on top: an event for an ad
 * or an error for a label. Every change to the stack ends with logState, which inspects the new
 * top.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

public class AdStackManager {

    private static final String TAG = ByteStrings.decode(new byte[] {}, new byte[] {});

    /**
     * The head of the list is the top, because push, pop and peek all work on the first element,
     * so the newest entry is the one reported.
     */
    private final LinkedList<TaggedValue> stack = new LinkedList<>();


    private AdStackManager() {
    }


    /**
     * The holder class is initialized on the first call to its getInstance, which builds the
     * single AdStackManager. The public instance field below calls it while AdStackManager itself
     * initializes, so both return the same object.
     */
    public static class InstanceHolder {
        private static final AdStackManager INSTANCE = new AdStackManager();
        public static AdStackManager getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {

        }
    }
    public static AdStackManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /** The stack under the name that AdComponent2 reads (AdStackManager.instance). */
    public static final AdStackManager instance = getInstance();


    /**
     * Returns null for an empty stack, and every caller checks for it before reading fields.
     */
    private TaggedValue peekCurrent() {
        if (stack.isEmpty()) {
            return null;
        }

        return stack.peek();
    }

    /**
     * Only the top entry is inspected, endpoint entries before label entries, and the work inside
     * runs only when AppConfig5 reports logging enabled.
     */
    private void logState() {
        TaggedValue current = this.peekCurrent();
        if (current == null) {
            return;
        }
        if (current.hasEndpoint() && current.endpoint != null) {
            if (AppConfig5.isLogEnabled()) {
                String stackInfo = ByteStrings.decode(new byte[] {}, new byte[] {}) + stack.toString();
                String currentInfo = ByteStrings.decode(new byte[] {}, new byte[] {}) + current;
            }
            return;
        }
        if (current.hasLabel() && current.label != null) {
            if (AppConfig5.isLogEnabled()) {
                String stackInfo = ByteStrings.decode(new byte[] {}, new byte[] {}) + stack.toString();
                String currentInfo = ByteStrings.decode(new byte[] {}, new byte[] {}) + current;
            }
        }
    }


    /**
     * Endpoints are accepted only for reward video, full video, interaction and splash ads, and an
     * endpoint of any other type is dropped without checking its label. An entry flagged as an
     * endpoint but holding a null endpoint falls through to the label check. An entry with neither
     * an endpoint nor a label is ignored.
     */
    public void push(TaggedValue taggedValue) {
        if (taggedValue.hasEndpoint()) {
            AdInfo2 adInfo = taggedValue.endpoint;
            if (adInfo != null) {
                AInfoAdSourceType adSourceType = adInfo.getAdSourceType();
                if (adSourceType == AInfoAdSourceType.REWARD_VIDEO
                        || adSourceType == AInfoAdSourceType.FULL_VIDEO
                        || adSourceType == AInfoAdSourceType.INTERACTION
                        || adSourceType == AInfoAdSourceType.SPLASH
                ) {
                    this.stack.push(taggedValue);
                    this.logState();
                }
                return;
            }
        }
        if (taggedValue.hasLabel()) {
            if (taggedValue.label != null) {
                this.stack.push(taggedValue);
                this.logState();
            }
        }
    }

    /**
     * On an empty stack pop does nothing, where LinkedList.pop would throw NoSuchElementException.
     */
    public void pop() {
        if (this.stack.isEmpty()) {
            return;
        }

        this.stack.pop();
        this.logState();
    }

    public void reportTop() {
        // Nothing is reported unless the app config provider enables reporting.
        if (ComponentManager.Companion.getInstance().getAppConfigProvider().isReportEnabled()) {
            String tag = ByteStrings.decode(new byte[] {}, new byte[] {});
        } else {
            return;
        }

        TaggedValue current = peekCurrent();
        if (current == null) {
            return;
        }

        // The endpoint check comes first, so an entry flagged as an endpoint never reaches the
        // label branch, even when its endpoint is null.
        if (current.hasEndpoint()) {
            if (current.endpoint != null) {
                AdInfo2 endpoint = current.endpoint;
                AnalyticsTracker.reportEvent(endpoint.getAdPositionId(), endpoint.getSourceName());
            }
        } else if (current.hasLabel()) {
            if (current.label != null) {
                TaggedValue.Label label = current.label;
                AnalyticsTracker.reportError(label.text);
            }
        }
    }

    public void remove(TaggedValue taggedValue) {
        if (stack.isEmpty()) {
            return;
        }

        // The last remaining entry is never removed here, so only pop can empty the stack. Removal
        // matches by equals and drops the first match, wherever it sits.
        if (stack.size() == 1) {
            return;
        }

        this.stack.remove(taggedValue);
        this.logState();
    }

    /** Whether a full-screen ad (reward, full video, interaction or splash) is on top of the stack. */
    public boolean hasFullScreenAd() {
        TaggedValue current = peekCurrent();
        return current != null && current.hasEndpoint();
    }
}
