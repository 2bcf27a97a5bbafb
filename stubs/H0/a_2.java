// Stand-in for an obfuscated step interface as the tree names it (its library is not identifiable): one step
// to run.
package H0;

public interface a_2 {
    void a();
}
