/*
 * Adds nothing to PpbHomesAdapter. The constructor passes the context through, so every row type
 * and every binding comes from the parent.
 */
package com.belrira.ppb.activity.main.home;

import android.content.Context;

import com.belrira.ppb.activity.ppb.PpbHomesAdapter;

/**
 * The home list adapter under the name the older HomeFragment uses: the same shortcut rows
 * (banner, plates, news, share code, library) as PpbHomesAdapter, which it is.
 */
public class HomesAdapter extends PpbHomesAdapter {

    public HomesAdapter(Context context) {
        super(context);
    }
}
