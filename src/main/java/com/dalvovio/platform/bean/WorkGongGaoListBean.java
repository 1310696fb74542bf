/*
 * Read-only page of notices: hasNextPage says whether more follow, and list holds the nested
 * ListBean records, each with five read-only text fields.
 */
package com.dalvovio.platform.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of published notices (product/api/v1/tmsnotice/page).
 */
public class WorkGongGaoListBean {

    /**
     * Primitive boolean, so an absent flag reads as false, as if this were the last page.
     */
    private boolean hasNextPage;
    private List<ListBean> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A notice; it travels to the detail screen as an Intent extra.
     */
    public static class ListBean implements Serializable {
        /**
         * ListBean is static, so it needs no outer page instance. Serializable lets one notice go
         * into an Intent extra by itself, and all its fields are Strings, which serialise too.
         */
        private String noticeTitle;
        private String noticeDepict;
        private String noticeContent;
        private String noticeIssueTime;
        private String createTime;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeDepict() {
            return noticeDepict;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeIssueTime() {
            return noticeIssueTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
