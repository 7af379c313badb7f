// Stand-in for Firebase Remote Config (not served, no backend): fetches never succeed and every value is "".
package unnamed;

public class RemoteConfig {

    private static RemoteConfig instance;

    private ConfigSettings settings;
    private int defaultsResId;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(int xmlResId) {
        defaultsResId = xmlResId;
    }

    public ConfigResult fetch() {
        return new ConfigResult();
    }

    /**
     * Ignores setDefaults; Firebase would return those defaults.
     */
    public String getString(String key) {
        return "";
    }
}
