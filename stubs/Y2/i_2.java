// Stand-in for an obfuscated class as the tree names it (its library is not identifiable): only built.
package Y2;

public class i_2 {
}
