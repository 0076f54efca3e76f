// Stand-in for Firebase Realtime Database's ValueEventListener (obfuscated ea.p_2), written for this project.
package ea;

public abstract class p_2 {
    public abstract void a(a_2 snapshot);

    public abstract void b(b_2 error);
}
