package unnamed;

/** What the main page is opened with: the name of the page to show, or the URL to open. */
public class LaunchParams {
    public final String fragmentName;
    public final String url;

    public LaunchParams(String fragmentName, String url) {
        this.fragmentName = fragmentName;
        this.url = url;
    }
}
