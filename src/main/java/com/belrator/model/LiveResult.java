/*
 * Holds live betting figures for one match: for each outcome 1, X and 2, a eur amount, the current
 * odds and a percent, all as strings. It also keeps earlier odds in the *_before fields and one
 * odd*_larger boolean per outcome. Both are set only from outside through setters, and nothing
 * here compares them.
 */
package com.belrator.model;

public class LiveResult {
    String home;
    String away;
    String eur1;
    String eurX;
    String eur2;
    String odds1;
    String oddsx;
    String odds2;
    String percent1;
    String percentx;
    String percent2;

    /**
     * Not set by the constructor, so it stays null until setDate is called.
     */
    String date;


    /**
     * Earlier odds per outcome, null until set and stored next to the current odds for callers to
     * compare.
     */
    String odds1_before;
    String oddsx_before;
    String odds2_before;

    /**
     * These default to false. The class never derives them from odds and *_before values, so they
     * hold whatever the caller sets.
     */
    boolean odd1_larger;
    boolean odd2_larger;
    boolean oddX_larger;


    /**
     * The only constructor, so every instance starts with both names and all nine eur, odds and
     * percent strings. Each triple is given in the order 1, X, 2.
     */
    public LiveResult(String home, String away, String eur1, String eurX, String eur2, String odds1,
                      String oddsx, String odds2, String percent1, String percentx, String percent2) {
        this.home = home;
        this.away = away;
        this.eur1 = eur1;
        this.eurX = eurX;
        this.eur2 = eur2;
        this.odds1 = odds1;
        this.oddsx = oddsx;
        this.odds2 = odds2;
        this.percent1 = percent1;
        this.percentx = percentx;
        this.percent2 = percent2;
    }

    public String getAway() {
        return away;
    }

    public String getDate() {
        return date;
    }

    public String getEur1() {
        return eur1;
    }

    public String getEur2() {
        return eur2;
    }

    public String getEurX() {
        return eurX;
    }

    public String getHome() {
        return home;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds1_before() {
        return odds1_before;
    }

    public String getOdds2() {
        return odds2;
    }

    public String getOdds2_before() {
        return odds2_before;
    }

    public String getOddsx() {
        return oddsx;
    }

    public String getOddsx_before() {
        return oddsx_before;
    }

    public String getPercent1() {
        return percent1;
    }

    public String getPercent2() {
        return percent2;
    }

    public String getPercentx() {
        return percentx;
    }

    public boolean isOdd1_larger() {
        return odd1_larger;
    }

    public boolean isOdd2_larger() {
        return odd2_larger;
    }

    public boolean isOddX_larger() {
        return oddX_larger;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEur1(String eur1) {
        this.eur1 = eur1;
    }

    public void setEur2(String eur2) {
        this.eur2 = eur2;
    }

    public void setEurX(String eurX) {
        this.eurX = eurX;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setOdd1_larger(boolean odd1_larger) {
        this.odd1_larger = odd1_larger;
    }

    public void setOdd2_larger(boolean odd2_larger) {
        this.odd2_larger = odd2_larger;
    }

    public void setOddX_larger(boolean oddX_larger) {
        this.oddX_larger = oddX_larger;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setOdds1_before(String odds1_before) {
        this.odds1_before = odds1_before;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public void setOdds2_before(String odds2_before) {
        this.odds2_before = odds2_before;
    }

    public void setOddsx(String oddsx) {
        this.oddsx = oddsx;
    }

    public void setOddsx_before(String oddsx_before) {
        this.oddsx_before = oddsx_before;
    }

    public void setPercent1(String percent1) {
        this.percent1 = percent1;
    }

    public void setPercent2(String percent2) {
        this.percent2 = percent2;
    }

    public void setPercentx(String percentx) {
        this.percentx = percentx;
    }
}
