// Stand-in for utilcode's ToastUtils internals (private in the library):
// the step that cancels the toast on screen.
package com.blankj.utilcode.util;

public class b_2 implements Runnable {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        T_2 toast = T_2.current == null ? null : T_2.current.get();
        if (toast != null) toast.a();
        T_2.current = null;
    }
}
