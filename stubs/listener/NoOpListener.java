// Stand-in for an SDK internal: the packet builder's listener, which it does not call.
package listener;

public interface NoOpListener {
}
