package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The UI helpers that other parts call (dialogs, toasts, the load-more footer, the text wrap) and the reward pages' touch watch. */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    @Test
    public void loadMoreFootersShowTheirStateWithTheirOwnTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (LoadMoreFooter footer : new LoadMoreFooter[]{new LoadMoreFooter(), new SimpleLoadMoreView()}) {
            View row = LayoutInflater.from(activity).inflate(footer.getLayoutId(), null);
            BaseViewHolder holder = new BaseViewHolder(row);
            footer.setNoMoreDataText("No more");
            footer.setLoadMoreStatus(LoadMoreView.STATUS_END);
            footer.convert(holder);
            assertEquals(View.VISIBLE, row.findViewById(R.id.load_more_load_end_view).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.load_more_loading_view).getVisibility());
            assertEquals("No more", ((TextView) row.findViewById(R.id.tv_no_more_data)).getText().toString());
        }
    }

    @Test
    public void dialogsShowOnlyOnALivePageAndToastsShowTheirMessage() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        Dialog dialog = new Dialog(page.get());
        DialogUtils.showSafely(dialog);
        assertTrue(dialog.isShowing());
        DialogUtils.dismissSafely(dialog);
        assertFalse(dialog.isShowing());
        LoadingDialog loading = new LoadingDialog(page.get());
        loading.display();
        assertTrue(loading.isDialogShowing());
        page.get().finish();
        Dialog late = new Dialog(page.get());
        DialogUtils.showSafely(late);
        assertFalse(late.isShowing());

        ToastUtils2.showShortToast(page.get(), "Saved");
        ShadowLooper.idleMainLooper();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageThatARewardRuleNamesHasItsTapsWatched() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        AdOverlayManager manager = AdOverlayManager.getInstance();
        manager.putClassRule("reward", new ArrayList<>(Collections.singletonList("Activity")));
        assertFalse(manager.removeClassRule("reward"));
        manager.putClassRule("reward", new ArrayList<>(Collections.singletonList("Activity")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(0) instanceof ProxyAdFrameLayout);
        assertFalse(manager.isLayoutStable());
        for (int i = 0; i < 2; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 50, 0));
        }
        assertTrue(manager.isLayoutStable());
        assertTrue(manager.removeClassRule("reward"));
        assertFalse(manager.isRecorded("reward", "tag1"));
        assertTrue(manager.isRecorded("reward", "tag1"));
    }

    /** TextFormatter wraps a line to the width it is given; a character wider than that width takes a row of its own. */
    @Test(timeout = 10_000)
    public void aCharacterWiderThanTheWidthTakesARowOfItsOwn() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setTextScaleX(50f);
        TextFormatter.setWrappedTextWidth(view, "ab", 2);
        assertEquals("a\nb", view.getText().toString());
    }

    /** A reward page whose window holds a second layer over its content. */
    public static class LayeredRewardPage extends Activity {
    }

    @Test
    public void aWatchedPageKeepsItsLayersInTheirOrder() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        AdOverlayManager.getInstance().putClassRule("layered", new ArrayList<>(Collections.singletonList("LayeredRewardPage")));
        ActivityController<LayeredRewardPage> page = Robolectric.buildActivity(LayeredRewardPage.class).create().start();
        ViewGroup decor = (ViewGroup) page.get().getWindow().getDecorView();
        View content = decor.getChildAt(0);
        View layer = new View(page.get());
        decor.addView(layer);
        page.resume();
        ViewGroup frame = (ViewGroup) decor.getChildAt(0);
        assertTrue(frame instanceof ProxyAdFrameLayout);
        assertEquals(Arrays.asList(content, layer), Arrays.asList(frame.getChildAt(0), frame.getChildAt(1)));
    }

    @Test
    public void eachOpenPageOfAWatchedClassHasItsTapsWatched() {
        ComponentManager.Companion.getInstance().getAdSdkService().init(RuntimeEnvironment.getApplication(), new LaunchConfig());
        AdOverlayManager.getInstance().putClassRule("twice", new ArrayList<>(Collections.singletonList("LayeredRewardPage")));
        for (int i = 0; i < 2; i++) {
            ViewGroup decor = (ViewGroup) Robolectric.setupActivity(LayeredRewardPage.class).getWindow().getDecorView();
            assertTrue("page " + i, decor.getChildAt(0) instanceof ProxyAdFrameLayout);
        }
    }
}
