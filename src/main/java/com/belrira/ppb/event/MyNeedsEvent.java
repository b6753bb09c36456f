/*
 * Carries a tab index and a project, both set after construction by setters.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.bean.ProjectBean;

/**
 * A project picked in my needs: which tab (0 left, 1 right) and the project.
 */
public class MyNeedsEvent {

    /**
     * 0 until set, which is also the left tab.
     */
    private int typeView;
    private ProjectBean projectBean;

    public int getTypeView() {
        return typeView;
    }

    public void setTypeView(int typeView) {
        this.typeView = typeView;
    }

    public ProjectBean getProjectBean() {
        return projectBean;
    }

    public void setProjectBean(ProjectBean projectBean) {
        this.projectBean = projectBean;
    }
}
