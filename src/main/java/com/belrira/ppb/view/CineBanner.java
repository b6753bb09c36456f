/*
 * ConvenientBanner subclass that adds no behaviour: both constructors and setPages simply delegate
 * to the superclass. It can therefore stand in for ConvenientBanner anywhere without changing
 * paging or holder creation.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.List;

public class CineBanner extends ConvenientBanner {


    public CineBanner(Context context) {
        super(context);
    }


    public CineBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the raw, untyped data list straight through, so the holder creator receives whatever
     * element type the caller supplied.
     */
    @Override
    public ConvenientBanner setPages(final CBViewHolderCreator holderCreator, List mDatas) {
        return super.setPages(holderCreator,mDatas);
    }

}
