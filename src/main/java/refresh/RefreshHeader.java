package refresh;

/**
 * Header of the refresh layout.
 */
public interface RefreshHeader extends RefreshComponent {
}
