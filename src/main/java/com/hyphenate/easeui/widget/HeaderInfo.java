/*
 * Serializable value pairing a display name with an image uri; the constructor leaves bitmap null.
 */
package com.hyphenate.easeui.widget;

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
