/*
 * Holds a shared SparseArray that maps binding key 0 to the name "_all".
 */
package app.databinding;

import android.util.SparseArray;

public abstract class BindingNames {
   public static final SparseArray keyNames = new SparseArray(1);

   static {
      keyNames.put(0, "_all");
   }
}
