/*
 * Three fixed states; name() yields exactly WON, LOST or PENDING for string comparisons.
 */
package app.forecast;

// Outcome of a forecast, compared by name with DoubleDayMatch.won.
public enum ForecastResult {
    WON, LOST, PENDING
}
