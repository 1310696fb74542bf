/*
 * Walks the company's contract list. The title-bar button opens a search screen where the query is
 * sent from the search icon. The single hit opens a contract's detail, whose button opens the PDF
 * viewer. follow() picks up each newly started activity, so every screen is reached as a user
 * would reach it.
 */
package com.dalvovio.platform.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovio.platform.AppRun;
import com.dalvovio.platform.R;
import com.dalvovio.platform.widget.PullToRefreshRecyclerView;
import com.melbemex.platform.activity.WebViewPDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's contracts, a search by title, a contract's detail and its document. */
@RunWith(RobolectricTestRunner.class)
public class ContactManagerActivityTest extends AppRun {

    @Test
    public void listSearchDetailAndDocument() {
        smsLogin(openLogin(), "13800000001");
        Activity contracts = launch(ContactManagerActivity.class, null);
        quiet();
        RecyclerView list = ((PullToRefreshRecyclerView) contracts.findViewById(R.id.mRcylerView)).getRefreshableView();
        // The list holds the company's two contracts before any search.
        assertEquals(2, list.getAdapter().getItemCount());

        click(contracts, R.id.imgBtnTitleRight1);
        Activity search = follow(contracts);
        type(search, R.id.et_seach, "车辆定位");
        // The query is sent by the search icon's click after typing.
        click(search, R.id.iv__seach);
        quiet();
        ListView found = search.findViewById(R.id.mListView);
        assertEquals(1, found.getAdapter().getCount());
        // Only the position matters to the list's item listener here, so a null view and id 0 are
        // enough.
        found.performItemClick(null, 0, 0);
        Activity detail = follow(search);
        quiet();
        assertEquals("车辆定位服务合同", text(detail, R.id.tv_contractTitle));
        // The price is shown prefixed by its unit, with one decimal, e.g. 10 becomes "每车10.0".
        assertEquals("每车10.0", text(detail, R.id.tv_productUnitprice));
        assertEquals("审核通过", text(detail, R.id.tv_contractState));

        click(detail, R.id.btn_seeContract);
        Activity document = follow(detail);
        assertTrue(document instanceof WebViewPDFActivity);
        assertEquals("合同详情", text(document, R.id.tvTitle_title_bar));
        WebView page = document.findViewById(R.id.web_view);
        // The viewer loads the download path built from the contract id 301 with a .pdf suffix,
        // under the configured base URL.
        assertEquals(ApiConfig.BASE_URL + "contract2/api/v2/contractInfo/download/301.pdf", shadowOf(page).getLastLoadedUrl());
    }
}
