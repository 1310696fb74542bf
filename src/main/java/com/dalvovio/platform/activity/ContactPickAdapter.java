/*
 * Backs a list of contacts that can be ticked, with one row per PickContactInfo showing its name
 * and a checkbox. The constructor copies the given contacts and preselected hxids. getView paints
 * each row, and for any contact whose hxid was preselected it also sets the model's checked flag.
 * getCheckedNames reads those flags back, so its result reflects only what getView and outside
 * code have set so far.
 */
package com.dalvovio.platform.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.model.bean.PickContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactPickAdapter extends BaseAdapter {

    List<PickContactInfo> contactList = new ArrayList<PickContactInfo>();
    Context context;
    /**
     * Hxids to show as ticked, matched by exact string in getView.
     */
    List<String> selectedHxids = new ArrayList<String>();

    public ContactPickAdapter(Context context, List<PickContactInfo> contactList,
                              List<String> selectedHxids) {
        this.context = context;
        if (contactList != null && contactList.size() >= 0) {

            this.contactList.clear();
            this.contactList.addAll(contactList);
        }
        // selectedHxids must not be null, because addAll on null throws NullPointerException. Only
        // the lists are copied; the PickContactInfo objects stay shared with the caller, so
        // setChecked in getView changes the caller's objects too.
        this.selectedHxids.clear();
        this.selectedHxids.addAll(selectedHxids);
    }

    public List<String> getCheckedNames() {
        List<String> checkedNames = new ArrayList<String>();
        for (PickContactInfo temp : contactList) {
            if (temp.isChecked()) {
                checkedNames.add(temp.getUserInfo().getName());
            }
        }
        return checkedNames;
    }

    @Override
    public int getCount() {
        return contactList == null ? 0 : contactList.size();
    }

    @Override
    public Object getItem(int position) {
        return contactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            // The row layout must contain checkbox and tv_name.
            convertView = View.inflate(context, R.layout.layout_contact_pick, null);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.cb_item_pick_contacts);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        PickContactInfo contactInfo = contactList.get(position);
        holder.nameView.setText(contactInfo.getUserInfo().getName());
        // This is set on every call because a recycled row still carries the previous contact's
        // tick.
        holder.checkBox.setChecked(contactInfo.isChecked());
        if (selectedHxids.contains(contactInfo.getUserInfo().getHxid())) {
            holder.checkBox.setChecked(true);
            // Writing back to the model lets getCheckedNames include preselected contacts, but
            // only once their row has been drawn.
            contactInfo.setChecked(true);
        }
        return convertView;
    }

    class ViewHolder2 {
        CheckBox checkBox;
        TextView nameView;
    }

}
