/*
 * Carries a tree node's id, name and child list, all fixed in the constructor.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.bean.BusinessesTreePersonBean;
import java.util.List;

/**
 * Opens the next level of the business tree: the parent id, its name and its children.
 */
public class TypeChildEvent {

    private int parentId;
    private String parentName;
    /**
     * The caller's list is kept, not copied; an empty or null list is stored as given.
     */
    private List<BusinessesTreePersonBean.Children> childrenList;

    public TypeChildEvent(int parentId, String parentName, List<BusinessesTreePersonBean.Children> childrenList) {
        this.parentId = parentId;
        this.parentName = parentName;
        this.childrenList = childrenList;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public List<BusinessesTreePersonBean.Children> getChildrenList() {
        return childrenList;
    }
}
