package com.dalvovio.platform.activity;

import android.content.Intent;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J20: a manager adds a department (its name is required and unique), then renames it. */
@RunWith(RobolectricTestRunner.class)
public class NewDepartmentActivityTest extends AppRun {

    @Test
    public void addThenRenameDepartment() {
        assertTrue(smsLogin(openLogin(), "13800000001") instanceof MainActivity);
        NewDepartmentActivity add = launch(NewDepartmentActivity.class, new Intent().putExtra("editOrNew", "0"));
        click(add, R.id.btn_submit);
        assertEquals("请输入部门名称", lastToast());
        type(add, R.id.et_departmantName, "运营部");
        click(add, R.id.btn_submit);
        quiet();
        assertEquals("部门名称已存在", lastToast());
        type(add, R.id.et_departmantName, "财务部");
        click(add, R.id.btn_submit);
        quiet();
        assertTrue(add.isFinishing());
        Map<String, Object> created = department("财务部");

        NewDepartmentActivity edit = launch(NewDepartmentActivity.class, new Intent().putExtra("editOrNew", "1")
                .putExtra("departmentId", Integer.parseInt(created.get("id").toString())));
        type(edit, R.id.et_departmantName, "财务中心");
        click(edit, R.id.btn_submit);
        quiet();
        assertTrue(edit.isFinishing());
        assertNull(department("财务部"));
        assertEquals(created.get("id"), department("财务中心").get("id"));
    }

    private static Map<String, Object> department(String name) {
        for (Map<String, Object> d : BackendStandIn.records("departments")) {
            if (name.equals(d.get("departmentName"))) {
                return d;
            }
        }
        return null;
    }
}
