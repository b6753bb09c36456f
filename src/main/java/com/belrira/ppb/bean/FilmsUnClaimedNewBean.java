/*
 * Splits filmography entries into two lists, new_filmographies and readed_filmographies. Both
 * lists hold the same element type, FilmsUnClaimedBean, so an entry can move from one list to the
 * other without conversion. Each list is null until set, and nothing here keeps an entry out of
 * both lists.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import java.io.Serializable;
import java.util.List;

/**
 * The films un claimed new data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmsUnClaimedNewBean implements Serializable {

    /**
     * Null when absent, so a reply with only readed_filmographies leaves this one null rather than
     * empty.
     */
    private List<FilmsUnClaimedBean> new_filmographies;
    private List<FilmsUnClaimedBean> readed_filmographies;

    public List<FilmsUnClaimedBean> getNew_filmographies() {
        return new_filmographies;
    }

    public void setNew_filmographies(List<FilmsUnClaimedBean> new_filmographies) {
        this.new_filmographies = new_filmographies;
    }

    public List<FilmsUnClaimedBean> getReaded_filmographies() {
        return readed_filmographies;
    }

    public void setReaded_filmographies(List<FilmsUnClaimedBean> readed_filmographies) {
        this.readed_filmographies = readed_filmographies;
    }
}
