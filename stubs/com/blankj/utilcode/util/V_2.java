// Stand-in for utilcode's ToastUtils internals (private in the library):
// a toast shown in a window of the given type.
package com.blankj.utilcode.util;

public class V_2 extends T_2 {
    public final int type;

    public V_2(int type) {
        this(defaultStyle, type);
    }

    public V_2(Style style, int type) {
        super(style);
        this.type = type;
    }
}
