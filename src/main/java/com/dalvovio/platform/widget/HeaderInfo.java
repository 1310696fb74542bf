/*
 * Holds one avatar entry: its display name, its image uri, and the bitmap loaded for it.
 */
package com.dalvovio.platform.widget;

import android.graphics.Bitmap;

import java.io.Serializable;

public class HeaderInfo implements Serializable {
    public String presentName;
    public String uri;
    public Bitmap bitmap;

    public HeaderInfo(String presentName, String uri) {
        this.presentName = presentName;
        this.uri = uri;
    }
}
