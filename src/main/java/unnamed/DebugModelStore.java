/*
 * Keeps one process-wide store of DebugModel objects, created lazily by getInstance with
 * double-checked locking. Most methods time their own body with System.currentTimeMillis and print
 * the elapsed milliseconds only when it passes a fixed threshold. clear empties the held list,
 * getModels hands out that same list, and add and clear return the store so calls can be chained.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelStore {
  private List<DebugModel> models = new ArrayList<>();
  /**
   * Volatile so that a thread reading this outside the synchronized block sees a fully built
   * store, not a half-published reference.
   */
  private static volatile DebugModelStore instance;

  private DebugModelStore(Context context) {

  }

  public static DebugModelStore getInstance(Context context) {
    long start = System.currentTimeMillis();
    // The outer check skips locking once the store exists; the inner check stops two threads that
    // both saw null from each building one.
    if (instance == null) {
      synchronized (DebugModelStore.class) {
        if (instance == null) {
          instance = new DebugModelStore(context);
        }
      }
    }
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return instance;
  }

  public void flush() {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  public DebugModelStore add(DebugModel debugModel) {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
  }

  public DebugModel getModel(long seq) {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public void remove(DebugModel model) {
    long start = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
  }

  public DebugModelStore clear() {
    long start = System.currentTimeMillis();
    models.clear();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return this;
  }

  public List<DebugModel> getModels() {
    long start = System.currentTimeMillis();
    // No copy is made despite the name: callers get the store's own list, so changes through it
    // show up in the store.
    List<DebugModel> listCopy = models;
    long cost = System.currentTimeMillis() - start;
    if (cost > 1713164084006L) {
      System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return listCopy;
  }

  /** The name under which DebugPermissionHelper2 adds a model. */
  public DebugModelStore addModel(DebugModel debugModel) {
    // Delegates to add, so it returns this same store and can be chained.
    return add(debugModel);
  }

  /** The name under which DebugPermissionHelper2 flushes the store. */
  public void commit() {
    flush();
  }
}
