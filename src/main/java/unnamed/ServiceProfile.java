package unnamed;

/**
 * A WeChat sign-in's answer for the account server (UserService.loginWithUser, WeChatLoginCallback.onError):
 * its code (size, 0 when it carries no error) and message (title), and the values the server signs in with.
 */
public class ServiceProfile {
    private int size;
    private String title;
    private boolean enabled;
    private ServerEndpoint kind;
    private String tag;
    private String label;

    /** Where the sign-in's user comes from: the server's hint and its URL. */
    public static class ServerEndpoint {
        private final String hint;
        private final String url;

        public ServerEndpoint(String hint, String url) {
            this.hint = hint;
            this.url = url;
        }

        public String getHint() {
            return hint;
        }

        public String getUrl() {
            return url;
        }
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Whether the answer carries no error. */
    public boolean isEmpty() {
        return size == 0;
    }

    /** Whether the answer is already complete, so that the account server need not sign in with it. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ServerEndpoint getKind() {
        return kind;
    }

    public void setKind(ServerEndpoint kind) {
        this.kind = kind;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
