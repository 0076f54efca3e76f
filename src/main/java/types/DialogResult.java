/*
 * The aliases add no constants: values() still lists seven, and DOUBLE_TO_SAVED.name() returns
 * "DOUBLE_DAY", so stored or compared names are the originals.
 */
package types;

// Results of the expert dialog (DetailsActivity), tab names of pushes, and StatusReporter's results.
public enum DialogResult {
    WITH_ANALYSIS, DOUBLE_DAY, SINGLE_DAY, HOME_TAB, DASHBOARD_TAB, POSITIVE, NEGATIVE;

    // The expert dialog's names for the double and single sends.
    public static final DialogResult DOUBLE_TO_SAVED = DOUBLE_DAY;
    public static final DialogResult NOTIFICATION_SENT = SINGLE_DAY;
}
