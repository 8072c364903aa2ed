/*
 * Wraps another JsonPredicate and forwards each accept call to it unchanged, treating a null
 * delegate as a predicate that rejects every input.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingMatcher implements JsonPredicate {
    private final JsonPredicate delegate;

    public DelegatingMatcher(JsonPredicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(String testName, JSONObject jsonObject) {
        long t1 = System.currentTimeMillis();
        // With a null delegate this short-circuits to false and no call is made.
        boolean res = delegate != null && delegate.accept(testName, jsonObject);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083594L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return res;
    }
}
