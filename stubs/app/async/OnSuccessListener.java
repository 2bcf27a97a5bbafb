// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Told the result of a successful task.
package app.async;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
