/*
 * Fills the two text views of an education entry from an EducationsBean. The first shows the
 * school, plus the tv_space separator and the major when one exists. The second joins the years
 * and the degree and is hidden when that leaves nothing.
 */
package com.belrira.ppb.util.morning;

import android.text.TextUtils;
import android.view.View;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.view.CineTextView;

public class ViewUtils {
    public static void setEducationViewData(CineTextView tvInstitution,CineTextView tvInstitutionContext, EducationsBean educationsBean) {
        // Both views are cleared first because they are rebuilt with append.
        tvInstitution.setText("");
        tvInstitution.append(educationsBean.getSchool());
        if(!TextUtils.isEmpty(educationsBean.getMajor())){
            tvInstitution.append(MyApplication.getInstance().getString(R.string.tv_space));
            tvInstitution.append(educationsBean.getMajor());
        }
        tvInstitutionContext.setText("");
        if(!TextUtils.isEmpty(educationsBean.getBegan_year())){
            tvInstitutionContext.append(educationsBean.getBegan_year());
        }
        if(!TextUtils.isEmpty(educationsBean.getEnded_year())){
            tvInstitutionContext.append("-");
            tvInstitutionContext.append(educationsBean.getEnded_year());
        }
        if(!TextUtils.isEmpty(educationsBean.getDegree_i18n())){
            // The separator comes before the degree only if a year was written: 2010, 2014 and a
            // degree give "2010-2014" then the degree, while a degree alone has no leading
            // separator.
            if(!TextUtils.isEmpty(educationsBean.getBegan_year())||!TextUtils.isEmpty(educationsBean.getEnded_year())) {
                tvInstitutionContext.append(MyApplication.getInstance().getString(R.string.tv_space));
            }
            tvInstitutionContext.append(educationsBean.getDegree_i18n());
        }

        // Trimming means whitespace-only text also hides the view.
        tvInstitutionContext.setVisibility(TextUtils.isEmpty(tvInstitutionContext.getText().toString().trim())?View.GONE:View.VISIBLE);

    }
}
