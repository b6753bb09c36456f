/*
 * Fills the province row holder's underline and name views from the line_horizontal and tvName ids
 * in the row, and nulls them on unbind. Only the first unbind succeeds; later calls throw
 * IllegalStateException because target has been cleared.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class BoardUserProvinceTabFilterAdapter$CityHolder_ViewBinding implements Unbinder {
    private BoardUserProvinceTabFilterAdapter.CityHolder target;

    public BoardUserProvinceTabFilterAdapter$CityHolder_ViewBinding(BoardUserProvinceTabFilterAdapter.CityHolder target, View source) {
        this.target = target;
        target.lineView = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineView'");
        // Throws with the field named if tvName is absent or is not a TextViewIcon.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        BoardUserProvinceTabFilterAdapter.CityHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lineView = null;
        target.tvName = null;
    }
}
