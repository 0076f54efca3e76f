// Stand-in for Firebase Realtime Database's DatabaseError (obfuscated ea.b_2), written for this project; the in-memory store never fails.
package ea;

public class b_2 {
}
