// Stand-in for the APMPlus crash SDK (npth; not served): the settings observer; a settings check is pending until run.
package app.dispatch;

public class ConfigObserver {
    public final SettingsState state;
    public boolean pending;

    public ConfigObserver(SettingsState state) {
        this.state = state;
    }
}
