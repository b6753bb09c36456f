/*
 * Carries the chosen tree entry, fixed in the constructor and read by a getter.
 */
package com.belrira.ppb.event.morning;

import com.belrira.ppb.bean.BusinessesTreePersonBean;

/**
 * The work type chosen for a film.
 */
public class AddFilmWorkTypeModeEvent {

    /**
     * The caller's object is kept, so later changes to it show through the getter.
     */
    private BusinessesTreePersonBean businessesTreePersonBean;

    public AddFilmWorkTypeModeEvent(BusinessesTreePersonBean businessesTreePersonBean) {
        this.businessesTreePersonBean = businessesTreePersonBean;
    }

    public BusinessesTreePersonBean getBusinessesTreePersonBean() {
        return businessesTreePersonBean;
    }
}
