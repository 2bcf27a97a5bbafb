/*
 * Builds one shared Settings instance once, when the class loads, with every field null or false
 * except code, which is "0".
 */
package app.config;

public abstract class DefaultSettings {
    public static final Settings defaults;

    static {

        Settings settings = new Settings();
        settings.key = null;
        settings.label = null;
        settings.data = null;
        settings.source = null;
        settings.code = "0";
        settings.extra = null;
        settings.tag = null;
        settings.flag = false;

        defaults = settings;
    }
}
