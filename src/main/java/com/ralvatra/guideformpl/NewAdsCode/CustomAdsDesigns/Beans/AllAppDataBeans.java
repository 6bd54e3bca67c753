/*
 * Holds one app entry as ten text values: id, package name, logo, name, promo, description,
 * downloads, free, ratings and video URL. The constructor sets all of them at once, and each one
 * can later be read or replaced on its own through its getter and setter.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans;

public class AllAppDataBeans {
    /**
     * Every value, counts and ratings included, is kept as a plain string with no parsing or
     * checks, so null or malformed input passes through unchanged. The fields are package-private,
     * so other classes in this package can read and write them directly.
     */
    String App_Id,App_PackageName,App_Logo,App_Name,App_Promo,App_Desc,Downloads,Free,Ratings,VideoURL;

    /**
     * The arguments must come in exactly this order. All ten are Strings, so two swapped arguments
     * still compile and silently land in the wrong fields.
     */
    public AllAppDataBeans(String app_Id, String app_PackageName, String app_Logo, String app_Name, String app_Promo, String app_Desc, String downloads, String free, String ratings, String videoURL) {
        App_Id = app_Id;
        App_PackageName = app_PackageName;
        App_Logo = app_Logo;
        App_Name = app_Name;
        App_Promo = app_Promo;
        App_Desc = app_Desc;
        Downloads = downloads;
        Free = free;
        Ratings = ratings;
        VideoURL = videoURL;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public String getFree() {
        return Free;
    }

    public void setFree(String free) {
        Free = free;
    }

    public String getRatings() {
        return Ratings;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getApp_Id() {
        return App_Id;
    }

    public void setApp_Id(String app_Id) {
        App_Id = app_Id;
    }

    public String getApp_PackageName() {
        return App_PackageName;
    }

    public void setApp_PackageName(String app_PackageName) {
        App_PackageName = app_PackageName;
    }

    public String getApp_Logo() {
        return App_Logo;
    }

    public void setApp_Logo(String app_Logo) {
        App_Logo = app_Logo;
    }

    public String getApp_Name() {
        return App_Name;
    }

    public void setApp_Name(String app_Name) {
        App_Name = app_Name;
    }

    public String getApp_Promo() {
        return App_Promo;
    }

    public void setApp_Promo(String app_Promo) {
        App_Promo = app_Promo;
    }

    public String getApp_Desc() {
        return App_Desc;
    }

    public void setApp_Desc(String app_Desc) {
        App_Desc = app_Desc;
    }
}
