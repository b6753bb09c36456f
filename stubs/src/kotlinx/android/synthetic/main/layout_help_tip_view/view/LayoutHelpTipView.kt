// Stand-in for kotlin-android-extensions' synthetic views (kotlinx.android.synthetic) of
// layout_help_tip_view: each property finds the view of that id under the receiver.
package kotlinx.android.synthetic.main.layout_help_tip_view.view

import android.view.View
import android.widget.TextView
import com.belrira.ppb.R

/** The tip text of layout_help_tip_view. */
val View.tvContext: TextView
    get() = findViewById(R.id.tvContext)
