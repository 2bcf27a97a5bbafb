// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// A task whose result can be listened for and read.
package app.async;

import java.util.concurrent.Executor;

public interface TaskResult {
    TaskResult addOnSuccessListener(Executor executor, OnSuccessListener listener);

    Object getResult();
}
