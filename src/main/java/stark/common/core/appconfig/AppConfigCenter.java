package stark.common.core.appconfig;

/** Entry to the app configuration. */
public class AppConfigCenter extends AppConfigManager {

    public static AppConfigCenter getInstance() {
        return (AppConfigCenter) AppConfigManager.getInstance();
    }
}
