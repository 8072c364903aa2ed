/*
 * Holds the state of one ad as plain fields: a NativeAdViewFactory, a label and tag, an index, an
 * int array of sizes, the ViewGroup it is shown in, five boolean flags and a JSON object of
 * extras. Most methods only read or write one field. The extras methods do more: they create the
 * object lazily, adopt the first object given, and merge later ones into it. Every method wraps
 * its work in the same clock check, which prints only when the measured span passes a fixed
 * constant and never changes what is returned or stored.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class AdData2
{
    /**
     * Read by getListener and written only by setListener; no method here calls into it.
     */
    private NativeAdViewFactory listener;
    private String label;
    private boolean visible;
    /**
     * ready and hidden start false explicitly, and the other three flags get the same default from
     * Java, so all five read false until a setter runs.
     */
    private boolean ready = false;
    private boolean clickable;
    private boolean hidden = false;
    private String tag;
    private int index;
    private boolean loaded;
    /**
     * Held as a strong reference to the view until setContainer replaces it; nothing here adds the
     * ad to it or removes it.
     */
    private ViewGroup container;
    /**
     * Null until addExtras or putExtrasFlag runs, and null again after clearExtras. getExtras
     * hands out this same object, so a caller that changes the returned object changes the stored
     * extras.
     */
    private JSONObject extras;
    /**
     * Stored and returned as the same array reference with no null or length check, so writes made
     * through the array from getSizes show up here.
     */
    private int[] sizes;

    public NativeAdViewFactory getListener()
    {
        // Reads the clock before and after the field access; the println runs only when the
        // difference exceeds the long constant. The value returned is taken before the check, so
        // the check never affects it.
        long startTime = System.currentTimeMillis();
        NativeAdViewFactory value = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setClickable(boolean value)
    {
        long startTime = System.currentTimeMillis();
        clickable = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getClickable()
    {
        long startTime = System.currentTimeMillis();
        boolean value = clickable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setLoaded(boolean z)
    {
        long startTime = System.currentTimeMillis();
        loaded = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel()
    {
        long startTime = System.currentTimeMillis();
        String value = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int[] getSizes()
    {
        long startTime = System.currentTimeMillis();
        int[] value = sizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void clearExtras()
    {
        long startTime = System.currentTimeMillis();
        // After this, the next addExtras adopts its argument as the extras instead of merging, and
        // putExtrasFlag starts from a new empty object.
        extras = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getVisible()
    {
        long startTime = System.currentTimeMillis();
        boolean value = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setVisible(boolean value)
    {
        long startTime = System.currentTimeMillis();
        visible = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReady(boolean value)
    {
        long startTime = System.currentTimeMillis();
        ready = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No copy is made: the caller and this object share the array afterwards.
     */
    public void setSizes(int[] value)
    {
        long startTime = System.currentTimeMillis();
        sizes = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag()
    {
        long startTime = System.currentTimeMillis();
        String value = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setTag(String value)
    {
        long startTime = System.currentTimeMillis();
        tag = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getReady()
    {
        long startTime = System.currentTimeMillis();
        boolean value = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setLabel(String value)
    {
        long startTime = System.currentTimeMillis();
        label = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addExtras(JSONObject jsonObject)
    {
        long startTime = System.currentTimeMillis();
        // On first use, or after clearExtras, the given object itself becomes the extras, and a
        // null argument leaves extras null. For example, addExtras(a) then addExtras(b) keeps a as
        // the stored object and passes b and a to DeviceReporter.copyAllKeys.
        JSONObject current = extras;
        if (current == null) {
            extras = jsonObject;
        } else {
            // The stored reference is not replaced here; what copyAllKeys does with the keys of
            // the two objects decides the merged content.
            DeviceReporter.copyAllKeys(jsonObject, current);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putExtrasFlag()
    {
        long startTime = System.currentTimeMillis();
        // Creates the extras lazily so the flag can be set even if addExtras was never called.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // Stores the boolean true under the key; a JSONException is printed and swallowed,
            // leaving extras non-null but without that key.
            extras.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject getExtras()
    {
        long startTime = System.currentTimeMillis();
        JSONObject value = extras;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getIndex()
    {
        long startTime = System.currentTimeMillis();
        int value = index;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setListener(NativeAdViewFactory adDataListener)
    {
        long startTime = System.currentTimeMillis();
        listener = adDataListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHidden(boolean value)
    {
        long startTime = System.currentTimeMillis();
        hidden = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setIndex(int value)
    {
        long startTime = System.currentTimeMillis();
        index = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083256L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getLoaded()
    {
        long startTime = System.currentTimeMillis();
        boolean value = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setContainer(ViewGroup viewGroup)
    {
        long startTime = System.currentTimeMillis();
        container = viewGroup;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean getHidden()
    {
        long startTime = System.currentTimeMillis();
        boolean value = hidden;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public ViewGroup getContainer()
    {
        long startTime = System.currentTimeMillis();
        ViewGroup value = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083255L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
