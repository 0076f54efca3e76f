/*
 * Passes each long value, with a shared two-entry label array, to LabelFormat.format.
 */
package app.label;

public class LongLabels {
    /**
     * Array entries stay writable despite final, affecting later label calls.
     */
    public static final String[] labels = new String[2];

    static {
        labels[0] = "";
        labels[1] = "";
    }

    public static String label(long value) {
        return LabelFormat.format(value, labels);
    }
}
