// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// The executor that runs a step on the calling thread.
package app.async;

import java.util.concurrent.Executor;

public class Executors {
    public static final Executor INLINE = Runnable::run;
}
