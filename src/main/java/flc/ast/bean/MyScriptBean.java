/*
 * Holds one int id fixed at construction; @Keep keeps the field through code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyScriptBean {

    @Keep
    private int id;

    public MyScriptBean(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
