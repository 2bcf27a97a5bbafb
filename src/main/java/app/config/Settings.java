package app.config;

/**
 * One configuration entry; DefaultSettings holds the empty one.
 */
public class Settings {
    public String key;
    public String label;
    public String data;
    public String source;
    public String code;
    public String extra;
    public String tag;
    public boolean flag;
}
