/*
 * Caches a list row's child views in a SparseArray stored as the row's tag, keyed by view id, so
 * findViewById runs once per id and row. The setters fetch a view through get and cast it to the
 * type they need. One shared instance serves every caller.
 */
package com.dalvovio.platform.utils;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvovio.platform.widget.HeaderCircleView;

import app.config.ApiConfig;

/**
 * ListView-style view holder: the views of a row are looked up once and kept in the row's tag
 * (so a recycled row has a tag).
 */
public class ViewHolder {

    private static final ViewHolder INSTANCE = new ViewHolder();

    public static ViewHolder getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(View row, int id) {
        // A tag of any other type is dropped and replaced, so callers must not use the row's tag
        // for anything else.
        SparseArray<View> views = row.getTag() instanceof SparseArray ? (SparseArray<View>) row.getTag() : null;
        if (views == null) {
            views = new SparseArray<>();
            row.setTag(views);
        }
        View v = views.get(id);
        if (v == null) {
            // Only the first call for an id does the lookup; later calls on the same, possibly
            // recycled, row return the cached view.
            v = row.findViewById(id);
            views.put(id, v);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result, not here.
        return (T) v;
    }

    public void setText(View row, int id, String text) {
        ((TextView) get(row, id)).setText(text);
    }

    public void setVisible(View row, int id, boolean visible) {
        get(row, id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImage(View row, int id, Drawable drawable) {
        ((ImageView) get(row, id)).setImageDrawable(drawable);
    }

    /** An avatar: the user's picture when portrait is "1", else the name on a coloured square. */
    public void setIcon(View row, int id, String portrait, Integer userId, String name) {
        ((HeaderCircleView) get(row, id)).setTextSize(11)
                .setData(name, "1".equals(portrait) ? ApiConfig.imageBaseUrl + userId + ".png" : "0");
    }
}
