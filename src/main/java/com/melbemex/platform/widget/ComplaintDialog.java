/*
 * Collects a complaint through two linked spinners, one for a class and one for a type within that
 * class, plus a text box capped at 100 characters. On confirm, the listener gets the chosen class
 * id, type id and trimmed text. setComplaintList must be called before the first show(), because
 * onCreate runs initViews, and that builds the class spinner from the list. Picking a class
 * rebuilds the type array and adapter from that class's children. Back is consumed and
 * setCancelable(false) blocks outside taps, so only the two buttons close the dialog.
 */
package com.melbemex.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melbemex.platform.R;
import com.melbemex.platform.bean.ComplaintListBean;

import java.util.List;

public class ComplaintDialog extends Dialog {
    private Context context;
    private List<ComplaintListBean> complaintClasses;
    /**
     * Both arrays start empty rather than null, so the adapters always get a valid array even when
     * no list was supplied.
     */
    private String[] classNames = new String[0];
    private String[] typeNames = new String[0];
    private ComplaintListener listener;
    /**
     * Children of the class shown in the class spinner. This is replaced on every class selection.
     */
    List<ComplaintListBean.ChildrenBean> childTypes;
    private ArrayAdapter<String> classAdapter;
    private ArrayAdapter<String> typeAdapter;

    Spinner classSpinner;
    Spinner typeSpinner;
    TextView sureButton;
    TextView cancelButton;
    TextView textNumView;
    EditText contentEdit;

    public ComplaintDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    /**
     * classId is the class spinner position plus one. typeId stays 1 until a type is selected.
     */
    private int classId = 1;
    private int typeId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_complaint);
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills classNames from every class and typeNames from the first class's children, so both
     * spinners start in step. If the list is null or empty, the arrays stay empty.
     */
    private void initClassSpinner() {
        // With a null or empty list, childTypes stays null and typeNames stays empty. The type
        // spinner then has no items to select, so its listener never indexes the null list.
        if (complaintClasses != null && complaintClasses.size() > 0) {
            classNames = new String[complaintClasses.size()];
            for (int i = 0; i < complaintClasses.size(); i++) {
                ComplaintListBean complaintListBean = complaintClasses.get(i);
                classNames[i] = complaintListBean.getComplainClassName();
            }
            // The first type list comes from class 0, which matches the class spinner's starting
            // position.
            childTypes = complaintClasses.get(0).getChildren();
            typeNames = new String[childTypes.size()];
            for (int i = 0; i < childTypes.size(); i++) {
                typeNames[i] = childTypes.get(i).getComplainTypeName();
            }
        }
        classAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, classNames);
        classAdapter.setDropDownViewResource(R.layout.item_select);
        classSpinner.setAdapter(classAdapter);
        classSpinner.setPopupBackgroundResource(R.drawable.corner_complaint_bg);
        classSpinner.setDropDownVerticalOffset(8);
        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The position indexes complaintClasses directly, because classNames was filled in
                // the same order.
                ComplaintListBean complaintListBean = complaintClasses.get(i);
                childTypes = complaintListBean.getChildren();
                String[] typeNames = new String[childTypes.size()];
                for (int j = 0; j < childTypes.size(); j++) {
                    typeNames[j] = childTypes.get(j).getComplainTypeName();
                }
                // This copies the local array into the field, because initTypeSpinner builds its
                // adapter from the field typeNames and not from its parameter.
                ComplaintDialog.this.typeNames = typeNames;
                // A new adapter puts the type spinner back on its first item, so the old type
                // never carries over to the new class.
                initTypeSpinner(childTypes);
                // The id comes from the position, not from the bean. For example, the third class
                // (position 2) sends classId 3.
                classId = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        initTypeSpinner(childTypes);
    }

    public void setListener(ComplaintListener listener) {
        this.listener = listener;
    }

    public void setComplaintList(List<ComplaintListBean> complaintClasses) {
        this.complaintClasses = complaintClasses;
    }

    public void initViews() {
        setCancelable(false);
        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        sureButton = findViewById(R.id.tv_sure);
        cancelButton = findViewById(R.id.tv_cancel);
        classSpinner = findViewById(R.id.Spinner01);
        typeSpinner = findViewById(R.id.Spinner02);
        contentEdit = findViewById(R.id.et_content);
        textNumView = findViewById(R.id.tv_textNum);

        // With no listener set, tapping confirm does nothing and the dialog stays open. Clearing
        // the text before dismiss means a reused instance reopens empty, but the spinner choices
        // are kept.
        sureButton.setOnClickListener(view -> {
            if (listener != null) {
                String content = contentEdit.getText().toString().trim();
                listener.onSubmit(classId, typeId, content);
                contentEdit.setText("");
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentEdit.setText("");
                dismiss();
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If 105 characters are pasted, delete(100, 105) leaves 100 and the counter shows
                // "100/100". The delete fires this watcher again, and on that pass delete(100,
                // 100) removes nothing, so it stops.
                if (editable.length() >= 100) {
                    editable.delete(100, editable.length());
                }
                textNumView.setText(String.valueOf(editable.length()) + "/100");
            }
        });
        // This runs last because it needs classSpinner and typeSpinner, which are bound above.
        initClassSpinner();
    }

    /**
     * The adapter reads the field typeNames, so the caller must set that field first. The
     * parameter is used only for the id lookup when a type is selected.
     */
    private void initTypeSpinner(List<ComplaintListBean.ChildrenBean> childTypes) {
        typeAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(R.layout.item_select);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setPopupBackgroundResource(R.drawable.corner_complaint_bg);
        typeSpinner.setDropDownVerticalOffset(8);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Unlike classId, typeId is the bean's own id and not its position.
                typeId = childTypes.get(i).getComplainTypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * onSubmit gets a 1-based class position, a type's bean id and the trimmed text, which may be
     * empty.
     */
    public interface ComplaintListener {
        void onSubmit(int classId, int typeId, String content);
    }
}
