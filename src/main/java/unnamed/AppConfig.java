package unnamed;

import java.util.List;

public class AppConfig extends AdRequestConfig {
    /** The server's status for the account config (200: it holds one; LoginGuard reads it). */
    public int statusCode;
    public String title;
    public String description;
    public String appName;
    public String url;
    public Long timeoutMillis;
    public String packageName;
    public String category;
    public List<String> tags;
    public boolean sticky;
    public boolean autoStart;
    public boolean vibrate;
    public String iconName;
    public boolean notifyEnabled;
    public String channelId;
    public String appId;
    public String channel;
    public String appVersion;
}
