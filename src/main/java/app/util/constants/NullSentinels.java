/*
 * Holds one shared CallbackDispatcher, built from "NULL" and 20 when the class loads.
 */
package app.util.constants;

import app.callback.CallbackDispatcher;

public abstract class NullSentinels {
    public static final CallbackDispatcher nullToken;

    static {
        nullToken = new CallbackDispatcher("NULL", 20);
    }
}
