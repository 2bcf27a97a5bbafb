// Stand-in for the APMPlus crash SDK (npth; not served): the kinds of crash report.
package app.dict;

public enum CrashType {
    JAVA("java"),
    CUSTOM_JAVA("custom_java");

    public final String tag;

    CrashType(String tag) {
        this.tag = tag;
    }
}
