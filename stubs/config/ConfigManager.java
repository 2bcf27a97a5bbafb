// Stand-in for the Alipay SDK (not served): its dynamic config, with everything off.
package config;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    public boolean settingEnabled;
    public boolean callbackOnError;
    public boolean statModeEnabled;

    public static ConfigManager getInstance() {
        return instance;
    }

    public static ConfigManager getConfig() {
        return instance;
    }

    public boolean isAsyncEnabled(Object context) {
        return false;
    }

    /** Logging is off: nothing is kept. */
    public void record(Object entry) {
    }
}
