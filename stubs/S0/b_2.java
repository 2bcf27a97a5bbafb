// Stand-in for an outside library's task-listener interface (which library is not known):
// told every outcome of the awaited task.
package S0;

public interface b_2 extends Q0.c, Q0.e, Q0.f_2 {
}
