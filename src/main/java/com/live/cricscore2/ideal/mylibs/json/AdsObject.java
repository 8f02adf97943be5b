package com.live.cricscore2.ideal.mylibs.json;

/**
 * One own ad: an app (opened by its package name on the store) or a link, with its image.
 */
public class AdsObject {
    /**
     * True for an app ad, and it decides how packagename is read.
     */
    private boolean isapp;
    /**
     * The package name of an app ad, or the link (without scheme) of a link ad.
     */
    private String packagename;
    /**
     * A full image URI, or a path relative to ConfigLibs.urlImage.
     */
    private String urlImage;

    public AdsObject(boolean isapp, String packagename, String urlImage) {
        this.isapp = isapp;
        this.packagename = packagename;
        this.urlImage = urlImage;
    }

    public boolean isapp() {
        return isapp;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
