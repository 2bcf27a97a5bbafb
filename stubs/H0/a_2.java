// Stand-in for an outside library's step interface (which library is not known): one step to run.
package H0;

public interface a_2 {
    void a();
}
