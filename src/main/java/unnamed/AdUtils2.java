/*
 * Holds no members; the private constructor prevents instantiation.
 */
package unnamed;

public final class AdUtils2 {


    private AdUtils2() {
    }
}
