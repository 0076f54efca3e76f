// Stand-in for AdMob's AdError (obfuscated m5.a_2), written for this project; the stand-in ads never fail.
package m5;

public class a_2 {
}
