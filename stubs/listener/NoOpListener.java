// Stand-in for an SDK internal (renamed in the decompiled tree): the packet builder's listener,
// which it does not call.
package listener;

public interface NoOpListener {
}
