// Stand-in for the APMPlus crash SDK (npth; not served): whether the settings observer is registered.
package app.dispatch;

public class SettingsState {
    public boolean registered;
}
