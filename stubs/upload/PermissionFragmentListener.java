// Stand-in for an XXPermissions internal: told when the request page has finished.
package upload;

public interface PermissionFragmentListener {
    void onRequestPermissionFinish();
}
