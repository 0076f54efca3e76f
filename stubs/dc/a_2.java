// Stand-in for TedPermission's PermissionListener (obfuscated dc.a_2): subclassed with an empty body, so no abstract methods.
package dc;

public interface a_2 {
}
