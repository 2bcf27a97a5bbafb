/*
 * Holds a final reference to a ScriptReadActivity and has no behaviour of its own.
 */
package flc.ast.activity;

public final class ScriptReadHolder {
    public final ScriptReadActivity activity;

    public ScriptReadHolder(ScriptReadActivity activity) {
        this.activity = activity;
    }
}
