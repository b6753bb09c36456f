// Stand-in for ConvenientBanner 2.1.x (com.bigkoo:convenientbanner): makes the pages' holders.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Names the page layout and makes a holder for each inflated page.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
