/*
 * Three read-only strings: download address, package version and version name. Nothing here parses
 * or compares the versions.
 */
package com.melbemex.platform.bean;

/**
 * The latest version of an app as the version check returns it.
 */
public class UpdateBean {

    private String package_url;
    private String package_version;
    private String versionName;

    public String getPackage_url() {
        return package_url;
    }

    public String getPackage_version() {
        return package_version;
    }

    public String getVersionName() {
        return versionName;
    }
}
