/*
 * Wraps a list of HistorySearchBean groups; the list is null until set and is stored by reference,
 * not copied.
 */
package com.belrira.ppb.bean.morning;

import java.util.List;

public class HistorySearchListBean {
    List<HistorySearchBean> historySearchBeans;

    public List<HistorySearchBean> getHistorySearchBeans() {
        return historySearchBeans;
    }

    public void setHistorySearchBeans(List<HistorySearchBean> historySearchBeans) {
        this.historySearchBeans = historySearchBeans;
    }
}
