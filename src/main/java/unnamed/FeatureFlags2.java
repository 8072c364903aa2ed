/*
 * Two public static mutable boolean switches, both false until set.
 */
package unnamed;

/**
 * 全局开关标志
 */
public class FeatureFlags2 {
  public static boolean debugEnabled;
  public static boolean logEnabled;
}
