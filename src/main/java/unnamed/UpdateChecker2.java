/*
 * Abstract step that fetches update details for a URL and may throw.
 */
package unnamed;

public abstract class UpdateChecker2 {
  public abstract UpdateInfo fetchUpdate(String url) throws Exception;
}
