// Stand-in for an XXPermissions internal (renamed in the decompiled tree): told when the request page has finished.
package upload;

public interface PermissionFragmentListener {
    void onRequestPermissionFinish();
}
