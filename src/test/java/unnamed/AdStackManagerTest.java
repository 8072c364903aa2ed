/*
 * Checks which entries the AdStackManager singleton keeps on push, how remove finds a page and
 * what pop does. It reads the private stack list by reflection and clears it first, since the
 * singleton outlives one test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.reflect.Field;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStackManagerTest {

    private static TaggedValue page(String name) {
        TaggedValue.Label label = new TaggedValue.Label();
        label.text = name;
        return TaggedValue.ofLabel(label);
    }

    /**
     * Every ad entry has the same slot title, so only the source type tells them apart.
     */
    private static TaggedValue ad(AInfoAdSourceType type) {
        AdInfo2 info = new AdInfo2();
        info.sourceType = type;
        info.slotTitle = "p1";
        return info.toTaggedValue();
    }

    @SuppressWarnings("unchecked")
    private static LinkedList<TaggedValue> stack(AdStackManager manager) throws Exception {
        Field field = AdStackManager.class.getDeclaredField("stack");
        field.setAccessible(true);
        return (LinkedList<TaggedValue>) field.get(manager);
    }

    @Test
    public void keepsPagesAndFullScreenAdsButNotFeedsAndRemovesAPageByName() throws Exception {
        AdStackManager manager = AdStackManager.getInstance();
        LinkedList<TaggedValue> stack = stack(manager);
        stack.clear();

        manager.push(page("MainActivity"));
        manager.push(ad(AInfoAdSourceType.FEED));          // a feed ad is not full screen: not kept
        TaggedValue reward = ad(AInfoAdSourceType.REWARD_VIDEO);
        manager.push(reward);
        manager.push(page("WebActivity"));
        // Three entries: MainActivity, the reward ad and WebActivity; the feed ad was dropped.
        assertEquals(3, stack.size());

        manager.remove(page("WebActivity"));             // the page is found by its name
        // A new entry with the same name removed WebActivity, so removal matches by name, not
        // identity, leaving the reward ad on top.
        assertSame(reward, stack.peek());
        manager.pop();
        // Pop took the reward ad off, uncovering MainActivity.
        assertEquals("MainActivity", stack.peek().label.text);

        manager.remove(page("MainActivity"));            // the last entry stays
        assertEquals(1, stack.size());
        manager.pop();
        manager.pop();                                   // popping an empty stack does nothing
        assertEquals(0, stack.size());
    }
}
