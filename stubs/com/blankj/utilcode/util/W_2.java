// Stand-in for utilcode's ToastUtils internals (private in the library):
// the system toast.
package com.blankj.utilcode.util;

public class W_2 extends T_2 {
    public W_2(Style style) {
        super(style);
    }
}
