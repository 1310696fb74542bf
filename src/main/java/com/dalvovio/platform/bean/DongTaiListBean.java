/*
 * Models a paged list response: the outer bean holds page counters, navigation numbers and flags,
 * plus the ListBean entries for the current page, and each entry holds its media attachments as
 * MediasBean items. Every member is a plain stored value with a getter and a setter. No page
 * number, flag or count is derived from another, so they agree only as far as the source data
 * does. Without @SerializedName, a field-based JSON mapper must find keys spelled exactly like the
 * fields. Primitive int and boolean fields read 0 or false when no value is ever set.
 */
package com.dalvovio.platform.bean;

import java.util.List;

/**
 * No alternative key names are declared, so with a field-based mapper such as Gson, renaming a
 * field changes the JSON key it reads. Because the counters are primitives, a missing key gives 0,
 * which cannot be told apart from a real 0.
 */
public class DongTaiListBean {

    /**
     * Row and page numbers are only stored, never computed. For example, pages is not worked out
     * from total and pageSize: a response with total 45 and pageSize 10 reports 5 pages only if 5
     * was supplied.
     */
    private int endRow;
    private int firstPage;
    /**
     * The flags default to false, so a missing hasNextPage reads as "no next page" and stops any
     * caller that pages until it is false.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private int lastPage;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int navigatePages;
    private int nextPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int prePage;
    private int size;
    private int startRow;
    private int total;
    /**
     * The entries on this page. The field stays null when the key is absent, so check it before
     * iterating.
     */
    private List<ListBean> list;
    /**
     * Holds boxed Integer values, so unboxing a null element throws NullPointerException. The
     * setter keeps the caller's list reference with no copy.
     */
    private List<Integer> navigatepageNums;

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    /**
     * Because the getter carries the extra "is" prefix, JavaBeans introspection names this
     * property isFirstPage, and the same applies to isLastPage. A field-based mapper still uses
     * the field name isFirstPage.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public int getNavigatePages() {
        return navigatePages;
    }

    public void setNavigatePages(int navigatePages) {
        this.navigatePages = navigatePages;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    /**
     * One list entry. Its int ids default to 0 when missing, so 0 is indistinguishable from
     * absent. userId is held as a String while createUserId and updateUserId are ints, so
     * comparing them needs a conversion.
     */
    public static class ListBean {

        private String createTime;
        private int createUserId;
        private String groupCompany;
        private int groupId;
        private String newsContent;
        private int newsId;
        private int newsMediaType;
        private String newsPublishTime;
        private int newsStatus;
        private String realName;
        private String updateTime;
        private int updateUserId;
        private String userId;
        private String userPortrait;
        /**
         * The attachments for this entry, null when the key is absent. Each MediasBean carries its
         * own newsId, and nothing checks that it matches this entry's newsId.
         */
        private List<MediasBean> medias;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public String getGroupCompany() {
            return groupCompany;
        }

        public void setGroupCompany(String groupCompany) {
            this.groupCompany = groupCompany;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public int getNewsId() {
            return newsId;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public int getNewsMediaType() {
            return newsMediaType;
        }

        public void setNewsMediaType(int newsMediaType) {
            this.newsMediaType = newsMediaType;
        }

        public String getNewsPublishTime() {
            return newsPublishTime;
        }

        public void setNewsPublishTime(String newsPublishTime) {
            this.newsPublishTime = newsPublishTime;
        }

        public int getNewsStatus() {
            return newsStatus;
        }

        public void setNewsStatus(int newsStatus) {
            this.newsStatus = newsStatus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public void setUserPortrait(String userPortrait) {
            this.userPortrait = userPortrait;
        }

        public List<MediasBean> getMedias() {
            return medias;
        }

        public void setMedias(List<MediasBean> medias) {
            this.medias = medias;
        }

        /**
         * One media attachment. Its Object-typed fields take whatever shape the data has, such as
         * a map, a list, a number, text or null, so callers must check the type before casting.
         * mediaPath is stored as given and is not resolved or checked here.
         */
        public static class MediasBean {

            private Object createTime;
            private Object createUserId;
            private int mediaId;
            private String mediaPath;
            private int newsId;
            private Object subjectCompany;
            private Object subjectId;
            private Object subjectParentCompany;

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            /**
             * A primitive int, so a missing value reads as 0, not null.
             */
            public int getMediaId() {
                return mediaId;
            }

            public void setMediaId(int mediaId) {
                this.mediaId = mediaId;
            }

            public String getMediaPath() {
                return mediaPath;
            }

            public void setMediaPath(String mediaPath) {
                this.mediaPath = mediaPath;
            }

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
            }

            public Object getSubjectCompany() {
                return subjectCompany;
            }

            public void setSubjectCompany(Object subjectCompany) {
                this.subjectCompany = subjectCompany;
            }

            public Object getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(Object subjectId) {
                this.subjectId = subjectId;
            }

            public Object getSubjectParentCompany() {
                return subjectParentCompany;
            }

            public void setSubjectParentCompany(Object subjectParentCompany) {
                this.subjectParentCompany = subjectParentCompany;
            }
        }
    }
}
