package unnamed;

import java.util.List;

public class AppConfig extends AdRequestConfig {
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
}
