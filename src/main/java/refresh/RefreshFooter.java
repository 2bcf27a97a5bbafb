package refresh;

/**
 * Footer of the refresh layout.
 */
public interface RefreshFooter extends RefreshComponent {

    boolean setNoMoreData(boolean noMoreData);
}
