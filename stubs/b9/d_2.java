// Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder (obfuscated b9.d_2, b9.d_2.a_2), written for this project.
package b9;

public class d_2 {
    public static class a_2 {
        // build
        public d_2 a() { return new d_2(); }
    }
}
