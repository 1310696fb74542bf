/*
 * Builds the member list of a new group chat from the people passed under "userbean", shows them
 * in a five-column grid, and hands them to SetGroupNameActivity for naming. initData turns each
 * person row into a UserInfoBean in members, which both the grid and the create button read. When
 * the naming screen returns RESULT_OK for CREATE_GROUP, this screen closes as well.
 */
package com.dalvovio.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.R;
import com.dalvovio.platform.adapter.NewGroupGridAdapter;
import com.dalvovio.platform.base.AppBaseTitleActivity;
import com.dalvovio.platform.bean.DepartmentAllListBean;
import com.dalvovio.platform.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起群聊: the people handed over as "userbean" (a department's or a partner company's members) in
 * a grid; the button goes on to naming the group, where SetGroupNameActivity creates it, and this
 * screen closes once the group is made. A group needs at least three members.
 */
public class NewGroupActivity extends AppBaseTitleActivity {

    /**
     * Request code that onActivityResult checks to recognise the naming screen's result.
     */
    private static final int CREATE_GROUP = 18;

    /**
     * Shared by the grid adapter and the create button, and filled once in initData.
     */
    private final ArrayList<UserInfoBean> members = new ArrayList<>();
    private NewGroupGridAdapter adapter;

    @Override
    public int setView() {
        return R.layout.activity_new_group;
    }

    @Override
    public void initView() {
        setTitle("发起群聊");
        RecyclerView grid = findViewById(R.id.rv_new_group);
        grid.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new NewGroupGridAdapter(this, 1);
        grid.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // A missing extra gives null, which leaves members and the grid empty.
        List<DepartmentAllListBean> people = (List<DepartmentAllListBean>) getIntent().getSerializableExtra("userbean");
        if (people != null) {
            for (DepartmentAllListBean person : people) {
                // Rows without a user (userId 0) are departments, not people.
                if (person.getUserId() != 0) {
                    UserInfoBean member = new UserInfoBean();
                    member.setUserId(String.valueOf(person.getUserId()));
                    member.setRealName(person.getRealName());
                    // A null portrait becomes "0"; any other value is passed on as text.
                    member.setUserPortrait(person.getUserPortrait() == null ? "0" : String.valueOf(person.getUserPortrait()));
                    members.add(member);
                }
            }
        }
        // The adapter is given the list even when it is empty, so the grid always has data.
        adapter.setDataList(members);
    }

    @Override
    public void initAction() {
        setLeftAction(v -> finish());
        findViewById(R.id.btn_createGroup).setOnClickListener((View v) -> {
            // For example, two members show the toast and nothing is opened.
            if (members.size() < 3) {
                showToast("群成员至少三人");
                return;
            }
            Bundle bundle = new Bundle();
            // putParcelableArrayList requires UserInfoBean to be Parcelable for the list to be
            // passed.
            bundle.putParcelableArrayList("gridFriend", members);
            startActivityForResult(SetGroupNameActivity.class, bundle, CREATE_GROUP);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled naming screen, or any other result, leaves this screen open so the user can
        // try again.
        if (requestCode == CREATE_GROUP && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void reloadInfo() {
    }

    @Override
    protected boolean isStartLoadSir() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
