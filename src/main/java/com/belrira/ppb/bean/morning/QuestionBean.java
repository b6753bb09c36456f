/*
 * Wraps a MainQuestionBean and a MainQuestionCheckBean in one BaseDataBean subclass, so either can
 * travel through code that expects a BaseDataBean. Both start null and are independent: setting
 * one leaves the other untouched.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;

public class QuestionBean extends BaseDataBean{
    MainQuestionBean mainQuestionBean;
    MainQuestionCheckBean mainQuestionCheckBean;

    public MainQuestionBean getMainQuestionBean() {
        return mainQuestionBean;
    }

    public void setMainQuestionBean(MainQuestionBean mainQuestionBean) {
        this.mainQuestionBean = mainQuestionBean;
    }

    public MainQuestionCheckBean getMainQuestionCheckBean() {
        return mainQuestionCheckBean;
    }

    public void setMainQuestionCheckBean(MainQuestionCheckBean mainQuestionCheckBean) {
        this.mainQuestionCheckBean = mainQuestionCheckBean;
    }
}
