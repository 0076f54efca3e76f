/*
 * Picks an array entry by the id modulo the array's length; floorMod keeps negative ids in range,
 * so -7 with three entries selects index 2.
 */
package app.label;

/**
 * Looks a label up in the label table. The table holds no text, so every label reads as it.
 */
public final class LabelFormat {
    public static String format(long id, String[] chunks) {
        return chunks[(int) Math.floorMod(id, (long) chunks.length)];
    }
}
