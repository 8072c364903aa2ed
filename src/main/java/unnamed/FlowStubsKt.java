/*
 * Static helpers with fixed results: every method ignores all of its arguments and returns null,
 * zero, or nothing, so callers get the same answer whatever they pass.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
    version = "1.2"
)
public class FlowStubsKt {

/**
 * The type parameter is inferred at the call site, so the null result can be assigned to any
 * reference type without a cast.
 */
public static <T> T nullForObject(Object pObj) {
    return null;
}

public static int zeroForObject(Object pObj) {
    return 0;
}

/**
 * Has no side effects; the argument is never read.
 */
public static void noopObject(Object pObj) {
}

public static <T> T nullWithLongObject(int pInt, long pLong, Object pObj) {
    return null;
}

public static int zeroWithLongObject(int pInt, long pLong, Object pObj) {
    return 0;
}

public static <T> T nullWithTwoObjects(int pInt, Object pObj1, Object pObj2) {
    return null;
}

public static int zeroWithTwoObjects(int pInt, Object pObj1, Object pObj2) {
    return 0;
}

public static <T> T nullWithFourObjects(int pInt, Object pObj1, Object pObj2, Object pObj3, Object pObj4) {
    return null;
}

public static int zeroWithFourObjects(int pInt, Object pObj1, Object pObj2, Object pObj3, Object pObj4) {
    return 0;
}

public static <T> T nullWithLongs(int pInt, long pLong1, long pLong2, Object pObj) {
    return null;
}

public static int zeroWithLongs(int pInt, long pLong1, long pLong2, Object pObj) {
    return 0;
}

public static <T> T nullForInt(int pInt) {
    return null;
}

public static int zeroInt(int pInt) {
    return 0;
}

public static void noopInt(int pInt) {
}

}
