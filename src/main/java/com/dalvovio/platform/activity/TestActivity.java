/*
 * Demo screen with a collapsing toolbar whose scrim colour, and on API 21+ the status bar colour,
 * are taken from the vibrant swatch of a bundled image.
 */
package com.dalvovio.platform.activity;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.palette.graphics.Palette;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.easeui.R;

public class TestActivity extends AppCompatActivity {

    Toolbar toolbar;

    CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is the easeui library's resource class, so the layout and drawables come from
        // that module.
        setContentView(R.layout.activity_test);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_arrow);

        // generate with a listener works off the main thread and calls back later. The callback
        // uses collapsingToolbar, which is assigned below after this call has been made.
        Palette.from(BitmapFactory.decodeResource(getResources(), R.mipmap.h_picture2)).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(@NonNull Palette palette) {
                // colorAccent is the fallback when the image has no vibrant swatch.
                int vibrantColor = palette.getVibrantColor(getResources().getColor(R.color.colorAccent));
                collapsingToolbar.setContentScrimColor(vibrantColor);
                /*Android5.0之后的版本可以对statusBar设置颜色，否则会崩溃*/
                if (Build.VERSION.SDK_INT >= 21) {
                    getWindow().setStatusBarColor(vibrantColor);
                }
            }
        });

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        toolbar.setTitle("hhjhkjh");
    }
}
