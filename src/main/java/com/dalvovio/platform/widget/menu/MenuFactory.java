/*
 * Static helpers that build option groups and label lists. The status group has fixed items whose
 * ids run from "-1" up to "60". The product group is filled from a bean list behind a leading "-1"
 * item. The year and month helpers return plain label strings.
 */
package com.dalvovio.platform.widget.menu;

import com.dalvovio.platform.bean.BillDownListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:工厂类，创建所需要的group
 */
public class MenuFactory {

    public static MenuGroup createStatusGroup() {

            MenuGroup group = new MenuGroup("状态", "status");
            MenuItem statusAll = new MenuItem("-1", "全部");
            MenuItem noExpire = new MenuItem("10", "未结算");
            MenuItem expiring = new MenuItem("20", "结算中");
            MenuItem forSaleSoon = new MenuItem("30", "待补缴");
            MenuItem finishFinancial = new MenuItem("40", "已结清");
        MenuItem billing = new MenuItem("50", "开票中");
        MenuItem invoiced = new MenuItem("60", "已开票");
            // The first item, id "-1", becomes both the default and the initial selection, because
            // MenuGroup falls back to index 0 when neither is set.
            group.setItems(new MenuItem[]{statusAll, noExpire, expiring, forSaleSoon, finishFinancial,billing,invoiced});

        return group;
    }


    public static MenuGroup createProductGroup(List<BillDownListBean> beanList) {

            MenuGroup group = new MenuGroup("产品", "chanpin");
            MenuItem userAll = new MenuItem("-1", "全部");
            // The array is one longer than the bean list so slot 0 holds the catch-all; for
            // example, 3 beans give 4 items, with bean i at index i+1. An empty list yields a
            // group with only the "-1" item.
            MenuItem[] users = new MenuItem[beanList.size()+1];
            users[0] = userAll;
            for (int i = 0; i < beanList.size(); i++) {
                // Selection is compared by id, so two products whose ids convert to the same
                // string count as the same choice.
                users[i + 1] = new MenuItem(String.valueOf(beanList.get(i).getBillProductId()), beanList.get(i).getBillProductName());
            }
            group.setItems(users);

            return group;
    }

    public static ArrayList<String> createYearList() {
        MenuGroup group = new MenuGroup("帐期", "time");
        ArrayList<String> yearList = new ArrayList<>();
        int year = 2001;
        // Produces 30 labels for the years 2001 through 2030, each number followed by a suffix
        // character.
        for (int i = 0; i < 30; i++) {
            yearList.add(year + "年");
            year++;
        }

        return yearList;
    }

    public static ArrayList<String> createMonthList() {
        MenuGroup group = new MenuGroup("帐期", "time");
        ArrayList<String> monthList = new ArrayList<>();
        int month = 1;
        // Produces 12 labels for months 1 through 12.
        for (int i = 0; i < 12; i++) {
            monthList.add(month + "月");
            month++;
        }

        return monthList;

    }


    public static MenuSort createSort(int type) {
        return new MenuSort("sort") {

        };
    }


}
