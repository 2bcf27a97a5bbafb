package capture;

/**
 * A capture result that a camera screen receives on its own thread.
 */
public interface ActivityCallback {
}
