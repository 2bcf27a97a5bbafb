// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Told the result of a successful task.
package app.async;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
