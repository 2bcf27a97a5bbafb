// Stand-in for an obfuscated error logger as the tree names it (its library is not identifiable): prints the
// throwable.
package T0;

public class a_2 {
    public static void j(Throwable th) {
        th.printStackTrace();
    }
}
