// Stand-in for the APMPlus crash SDK (npth; not served): the crash uploader (the upload itself is app.iter.ApmUploader.postRequest).
package upload;

public class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }
}
