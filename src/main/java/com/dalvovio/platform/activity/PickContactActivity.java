/*
 * Lets the user tick contacts from the local contact table and returns the ticked names to the
 * caller. onCreate reads the current members of the group when a "group_id" extra is passed,
 * builds one unchecked entry per stored contact, and hands both lists to the adapter. Tapping a
 * row flips its checkbox and the matching entry's flag. The save button asks the adapter for the
 * checked names and finishes with them as a string array under "members". findViews must run
 * before loadContacts and setListeners, because both use the views it fills.
 */
package com.dalvovio.platform.activity;

import com.dalvovio.platform.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.dalvovio.platform.model.Model;
import com.dalvovio.platform.model.bean.PickContactInfo;
import com.dalvovio.platform.model.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人页面
 */

public class PickContactActivity extends Activity {

    /**
     * One entry per stored contact, kept in the contact table's order, so list indexes match
     * ListView row positions.
     */
    private List<PickContactInfo> contactInfos;
    private ContactPickAdapter adapter;
    private ListView contactList;


    /**
     * Members of the group named by the "group_id" extra, or an empty list when none came in.
     * Passed to the adapter when it is built.
     */
    private List<String> selectedMembers;
    private TextView confirmButton;

    private void setListeners() {
      contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
		      // The row's checkbox drives the state. Its new value is copied into the entry at the
		      // same position, then the adapter redraws all rows.
		      CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_item_pick_contacts);
		      checkBox.setChecked(!checkBox.isChecked());
		      contactInfos.get(position).setChecked(checkBox.isChecked());
			adapter.notifyDataSetChanged();
		}
		});
        confirmButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //获取到选定的群成员
            List<String> selectedMembers = adapter.getCheckedNames();

            Intent data = new Intent();
            // The array is sized to the list so toArray fills it directly. With nothing ticked,
            // the caller gets an empty array.
            data.putExtra("members",
                selectedMembers.toArray(new String[selectedMembers.size()]));
            //设置返回值
            setResult(RESULT_OK, data);
            finish();
          }
        });
    }

    private void findViews() {
      confirmButton = (TextView) findViewById(R.id.tv_pick_contacts_save);
      contactList = (ListView) findViewById(R.id.lv_pick_contacts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_pick_contact);


      //获取到群id
      loadGroupMembers();

      findViews();
      loadContacts();
      setListeners();
    }

    private void loadGroupMembers() {
      String groupId = getIntent().getStringExtra("group_id");
      //根据群id获取成员
      if (groupId != null) {
        selectedMembers = EMClient.getInstance().groupManager().getGroup(groupId).getMembers();
      }
      //如果成员为null
      if(selectedMembers == null)
        selectedMembers = new ArrayList<>();
    }


    private void loadContacts() {
      List<UserInfo> datas = Model.getInstance().getDbManager().getContactTableDao().getContacts();
      contactInfos = new ArrayList<>();
      // An empty contact list still produces an adapter, just with no rows.
      if(datas != null && datas.size() >=0 ){
        for (UserInfo userInfo : datas) {
          // Each entry starts with its flag false. selectedMembers reaches the adapter separately.
          PickContactInfo info = new PickContactInfo(userInfo,false);
          contactInfos.add(info);
        }
      }

      adapter = new ContactPickAdapter(this, contactInfos, selectedMembers);
      contactList.setAdapter(adapter);
    }

}
