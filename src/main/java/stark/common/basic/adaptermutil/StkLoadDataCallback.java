/*
 * Receives one page of loaded items and whether the load succeeded.
 */
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
