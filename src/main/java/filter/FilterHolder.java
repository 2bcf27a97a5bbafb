package filter;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * An entry of the camera's filter list.
 */
public class FilterHolder {
    public final Filter filter;

    public FilterHolder(Filter filter) {
        this.filter = filter;
    }
}
