/*
 * Empty marker interface with no members; types opt in by implementing it.
 */
package refresh;

public interface RefreshMarker {
}
