package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The settings of one ad slot component (AdComponent): its position id, the activity (context) it loads in,
 * the container of a banner or feed ad, whether it loads hidden, and the
 * listener that hears the slot's events.
 */
public class AdConfig6 {
    private String slotId;
    private Context slotInfo;
    private ViewGroup container;
    private boolean hidden;
    private Listener listener;
    private AdViewFactory viewFactory;
    private boolean autoShow;
    private String adSource;

    public String getSlotId() {
        return slotId;
    }

    public void setPositionId(String positionId) {
        this.slotId = positionId;
    }

    public Context getSlotInfo() {
        return slotInfo;
    }

    public void setActivity(Activity activity) {
        this.slotInfo = activity;
    }

    /** The context the slot loads in where it has no activity (the reward task's application). */
    public void setContext(Context context) {
        this.slotInfo = context;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** The factory of the slot's own native ad views (AdComponent2 renders with it); none by default. */
    public AdViewFactory getViewFactory() {
        return viewFactory;
    }

    public void setViewFactory(AdViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    /** Whether the slot shows its ad as soon as it has loaded (AdLoadManager's splash slots); kept with the settings. */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /** The scene the slot is asked for from (AdLoadManager's splash slots); kept with the settings. */
    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The slot's events as the component (AdComponent2) tells them. */
    public interface Listener {
        void onReady();

        void onLoaded();

        void onShow(ActivityInfo2 info);

        void onClicked();

        void onRewarded();

        void onCompleted();

        void onSkipped();

        void onClosed();

        void onDismissed();

        void onError(String message);

        void onFailed();
    }
}
