// Stand-in for an obfuscated task-listener interface as the tree names it (its library is not identifiable):
// told every outcome of the awaited task.
package S0;

public interface b_2 extends Q0.c, Q0.e, Q0.f_2 {
}
