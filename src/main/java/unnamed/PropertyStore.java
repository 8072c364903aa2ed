package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The app's debug properties (switches, overrides such as the channel or the backend host), kept in a
 * file of the app so that they last across restarts. A property that was never put falls back to the
 * JVM system property of the same name, so a run can be given one (-Dname=value).
 */
public class PropertyStore {

    /** The backend host that the API clients put in front of their paths, e.g. http://127.0.0.1:8080/ */
    public static final String API_HOST = "api.host";

    private static PropertyStore instance;
    private final Properties properties = new Properties();
    private final File file;

    private PropertyStore(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The store of the running app (read again from its file when the app's files dir is another). */
    public static synchronized PropertyStore getInstance() {
        File file = new File(AppFacade.getAppContext().getFilesDir(), "debug.properties");
        if (instance == null || !instance.file.equals(file)) {
            instance = new PropertyStore(file);
        }
        return instance;
    }

    public synchronized String getProperty(String key, String defaultValue) {
        String value = properties.getProperty(key);
        if (value == null && key != null && !key.isEmpty()) {
            value = System.getProperty(key);
        }
        return value == null ? defaultValue : value;
    }

    public synchronized void putProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
