/*
 * Shows the board article popup menu anchored to a view and passes each clicked item, with its
 * BoardMenuItemBean, to the CinePopOnclick given at construction.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.BoardMenuItemBean;

public class CinePopUtils {

    CinePopOnclick cinePopOnclick;

    PopupMenu popup;

    public CinePopUtils(CinePopOnclick cinePopOnclick) {
        this.cinePopOnclick = cinePopOnclick;
    }

    public void showPop(Context context, View view, final BoardMenuItemBean boardMenuItemBean) {
        // Built anew on each call, with this call's context and anchor and a fresh menu.
        popup = new PopupMenu(context, view);
        popup.getMenuInflater().inflate(R.menu.board_article_menu, popup.getMenu());
        // A suggested item gets the "un-top" title on its first entry, so that entry must stay
        // first in the menu resource.
        if (boardMenuItemBean.getSuggested() > 0) {
            popup.getMenu().getItem(0).setTitle(context.getString(R.string.board_detailed_board_menu_top_un));
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                cinePopOnclick.onClickPop(item, boardMenuItemBean);
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        popup.show();
    }

    public interface CinePopOnclick {

        void onClickPop(MenuItem item, BoardMenuItemBean bean);

    }
}
