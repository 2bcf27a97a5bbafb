// Stand-in for an outside library's class (which library is not known): only built.
package Y2;

public class i_2 {
}
