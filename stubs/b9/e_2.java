// Stand-in for the User Messaging Platform's FormError (obfuscated b9.e_2), written for this project; the stand-in consent never reports one.
package b9;

public class e_2 {
    private final int code;
    private final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // getErrorCode
    public int a() { return code; }

    // getMessage
    public String b() { return message; }
}
