// Stand-in for FinestWebView (com.thefinestartist:finestwebview): opens a URL in a web view
// screen of its own.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * new FinestWebView.Builder(context).show(url) starts {@link FinestWebViewActivity} on the URL.
 */
public class FinestWebView {

    private FinestWebView() {
    }

    /** Options of the web view screen. */
    public static class Builder {
        private final Context context;
        private boolean showIconMenu = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the title bar has the menu (refresh, copy link, open in browser). */
        public Builder showIconMenu(boolean showIconMenu) {
            this.showIconMenu = showIconMenu;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(context, FinestWebViewActivity.class);
            intent.putExtra(FinestWebViewActivity.EXTRA_URL, url);
            intent.putExtra(FinestWebViewActivity.EXTRA_SHOW_ICON_MENU, showIconMenu);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
