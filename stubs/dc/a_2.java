// Stand-in for TedPermission's PermissionListener: subclassed with an empty body, so no abstract methods.
package dc;

public interface a_2 {
}
