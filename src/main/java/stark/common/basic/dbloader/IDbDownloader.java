/*
 * Contract for fetching a database file to a path and reporting success or failure through a
 * callback.
 */
package stark.common.basic.dbloader;

public interface IDbDownloader {

    void downloadDbTo(String dbPath, IDownloadCallback callback);

    interface IDownloadCallback {

        void onResult(boolean success);
    }
}
