/*
 * Shows a non-cancelable dialog that lists key/value entries in a vertical RecyclerView; only its
 * cancel button closes it. onCreate inflates the layout and looks up the views. showMessages calls
 * show() first so those views exist before the list is attached.
 */
package com.dalvovio.platform.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.dalvovio.platform.adapter.SendCarMessageAdapter;

import java.util.HashMap;

public class CarMessageDialog extends Dialog {
    private Activity activity;

    public CarMessageDialog(Activity context) {
        super(context, R.style.custom_dialog);
        this.activity = context;
    }

    RecyclerView recyclerView;
    TextView cancelButton;

    public void initViews() {
        // Together with the back-key override below, this leaves the cancel button as the only way
        // to close the dialog.
        setCancelable(false);
        recyclerView = (RecyclerView) findViewById(R.id.lv_list);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_car_message);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches Dialog's default handling,
        // which would close the dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showMessages(HashMap<String, String> datas) {
        // show() must come first: on the first call it runs onCreate, which assigns recyclerView.
        // Without it, recyclerView would still be null on the next lines.
        show();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is built on every call, so each call replaces the shown list instead of
        // adding to it.
        SendCarMessageAdapter adapter = new SendCarMessageAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setDataList(datas);

    }
}
