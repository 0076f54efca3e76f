/*
 * Carries one match as text: team names, a result per side, team images, a preview and four
 * related links. Values are stored as given, with no parsing of results or links.
 */
package com.belrator.model;

public class FlashScoreDTO {

    /**
     * These fields are package-private, so code in com.belrator.model can read and write them
     * without accessors.
     */
    String date;
    String id;
    String home;
    String away;
    String homeResult;
    String awayResult;
    String imgHome;
    String imgAway;
    String preview;


    String urlOverall;
    String urlHome;
    String urlAway;
    String urlSummary;

    /**
     * Leaves every field null, so values must come from setters.
     */
    public FlashScoreDTO() {
    }

    /**
     * Sets everything except date and preview, which stay null until setDate and setPreview are
     * called. urlSummary has no setter, so this constructor or a direct field write from the same
     * package is the only way to fill it.
     */
    public FlashScoreDTO(String id, String home, String away, String homeResult, String awayResult, String imgHome, String imgAway, String urlOverall, String urlHome, String urlAway, String urlSummary) {
        this.id = id;
        this.home = home;
        this.away = away;
        this.homeResult = homeResult;
        this.awayResult = awayResult;
        this.imgHome = imgHome;
        this.imgAway = imgAway;

        this.urlOverall = urlOverall;
        this.urlHome = urlHome;
        this.urlAway = urlAway;
        this.urlSummary = urlSummary;
    }

    public String getAway() {
        return away;
    }

    public String getAwayResult() {
        return awayResult;
    }

    public String getDate() {
        return date;
    }

    public String getHome() {
        return home;
    }

    public String getHomeResult() {
        return homeResult;
    }

    public String getId() {
        return id;
    }

    public String getImgAway() {
        return imgAway;
    }

    public String getImgHome() {
        return imgHome;
    }

    public String getPreview() {
        return preview;
    }

    public String getUrlAway() {
        return urlAway;
    }

    public String getUrlHome() {
        return urlHome;
    }

    public String getUrlOverall() {
        return urlOverall;
    }

    public String getUrlSummary() {
        return urlSummary;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setAwayResult(String awayResult) {
        this.awayResult = awayResult;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeResult(String homeResult) {
        this.homeResult = homeResult;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgAway(String imgAway) {
        this.imgAway = imgAway;
    }

    public void setImgHome(String imgHome) {
        this.imgHome = imgHome;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setUrlAway(String urlAway) {
        this.urlAway = urlAway;
    }

    public void setUrlHome(String urlHome) {
        this.urlHome = urlHome;
    }

    public void setUrlOverall(String urlOverall) {
        this.urlOverall = urlOverall;
    }
}
