/*
 * Holds one or two matches with their predictions, flag image links and combined odds, all kept as
 * public strings that callers may read directly or through accessors. Two constructors fill either
 * the first match alone or both matches. The remaining fields, such as quote, predictionPercent2
 * and the history flag, are set afterwards through setters. No field is checked or derived, and
 * every value is kept exactly as passed.
 */
package com.belrator.model;

public class DoubleDayMatch {
    public String id;
    public String home;
    public String away;
    public String date;
    public String prediction;
    public String predictionPercent;
    public String matchAnalysis;
    /**
     * The outcome is kept as free text, not a boolean. isWon returns it unchanged, and it is null
     * when no constructor or setter supplied it.
     */
    public String won;
    /**
     * Starts false, and neither constructor touches it. Only setHistoryMatch or a direct field
     * write changes it.
     */
    public boolean isHistoryMatch;
    public String quote;
    public String flagUrlHome;
    public String flagUrlAway;
    public String flagUrl;
    public String totalOdds;
    public String flagUrlAway2;
    public String flagUrlHome2;
    public String prediction2;
    public String date2;
    public String away2;
    public String home2;
    public String predictionPercent2;

    /**
     * Leaves every string null and isHistoryMatch false, so all values must come from setters or
     * direct field writes.
     */
    public DoubleDayMatch() {

    }

    /**
     * Fills the first match only. The *2 fields, quote and predictionPercent2 stay null.
     */
    public DoubleDayMatch(String id, String home, String away, String date, String prediction, String result, String predictionPercent, String matchAnalysis, String won, String flagUrlHome, String flagUrlAway, String totalOdds) {
        this.id = id;
        this.home = home;
        this.away = away;
        this.date = date;
        this.prediction = prediction;
        this.predictionPercent = predictionPercent;
        this.matchAnalysis = matchAnalysis;
        this.won = won;
        this.flagUrlHome = flagUrlHome;
        this.flagUrlAway = flagUrlAway;
        this.totalOdds = totalOdds;

    }

    /**
     * The first twelve arguments mirror the shorter constructor. They are followed by home2,
     * away2, date2, prediction2 and the two flag links for the second match. predictionPercent2 is
     * not among them and needs setPredictionPercent2 afterwards.
     */
    public DoubleDayMatch(String id, String home, String away, String date, String prediction, String result, String predictionPercent, String matchAnalysis, String won,
                          String flagUrlHome, String flagUrlAway, String totalOdds, String home2,
                          String away2, String date2, String prediction2, String flagUrlHome2, String flagUrlAway2) {
        this.id = id;
        this.home = home;
        this.away = away;
        this.date = date;
        this.prediction = prediction;
        this.predictionPercent = predictionPercent;
        this.matchAnalysis = matchAnalysis;
        this.won = won;
        this.flagUrlHome = flagUrlHome;
        this.flagUrlAway = flagUrlAway;
        this.totalOdds = totalOdds;

        this.home2 = home2;
        this.away2 = away2;
        this.date2 = date2;
        this.prediction2 = prediction2;
        this.flagUrlHome2 = flagUrlHome2;
        this.flagUrlAway2 = flagUrlAway2;

    }

    public String getAway2() {
        return away2;
    }

    public String getDate2() {
        return date2;
    }

    public String getFlagUrlAway2() {
        return flagUrlAway2;
    }

    public String getFlagUrlHome2() {
        return flagUrlHome2;
    }

    public String getHome2() {
        return home2;
    }

    public String getMatchAnalysis() {
        return matchAnalysis;
    }

    public String getPrediction2() {
        return prediction2;
    }

    public String getPredictionPercent2() {
        return predictionPercent2;
    }

    public String getQuote() {
        return quote;
    }

    public String getTotalOdds() {
        return totalOdds;
    }

    public boolean isHistoryMatch() {
        return isHistoryMatch;
    }

    public String isWon() {
        return won;
    }

    public void setAway2(String away2) {
        this.away2 = away2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public void setFlagUrlAway2(String flagUrlAway2) {
        this.flagUrlAway2 = flagUrlAway2;
    }

    public void setFlagUrlHome2(String flagUrlHome2) {
        this.flagUrlHome2 = flagUrlHome2;
    }

    public void setHistoryMatch(boolean historyMatch) {
        isHistoryMatch = historyMatch;
    }

    public void setHome2(String home2) {
        this.home2 = home2;
    }

    public void setPrediction2(String prediction2) {
        this.prediction2 = prediction2;
    }

    public void setPredictionPercent2(String predictionPercent2) {
        this.predictionPercent2 = predictionPercent2;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setTotalOdds(String totalOdds) {
        this.totalOdds = totalOdds;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
