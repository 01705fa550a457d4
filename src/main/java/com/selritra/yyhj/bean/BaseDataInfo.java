package com.selritra.yyhj.bean;

/**
 * Paging fields that every paged list reply carries next to its rows: the page number, the total
 * row count and whether this page is the last one.
 */
public class BaseDataInfo {

    private int pageNum;
    private long total;
    public boolean isLastPage;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
