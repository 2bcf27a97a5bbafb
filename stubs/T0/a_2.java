// Stand-in for an outside library's error logger (which library is not known): prints the throwable.
package T0;

public class a_2 {
    public static void j(Throwable th) {
        th.printStackTrace();
    }
}
