/*
 * Carries what a detail screen is opened with, in one of three shapes given by the constructors.
 * It can hold only an id; or id, type, url, title and owner together; or a whole
 * EventBean.EventsBean with the id copied from it. Fields a constructor does not set stay null, or
 * false for preview, until a setter fills them. Java serialization of this bean also writes
 * memberBean and eventsBean, so a non-null one of those that is not Serializable makes writing
 * fail.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.bean.activities.EventBean;
import java.io.Serializable;

/**
 * What a detail screen is opened with: the id and type of the item, the url to load, the title and the owner.
 */
public class IntentDataBean implements Serializable {

    private MemberBean memberBean;
    private int id;
    private String type;
    private String toolbarTitle;
    private String dataUrl;
    private EventBean.EventsBean eventsBean;
    private boolean preview;

    public IntentDataBean(int id) {
        this.id = id;
    }

    /**
     * Arguments come as id, type, dataUrl, toolbarTitle, memberBean; dataUrl and toolbarTitle are
     * both strings, so swapping them compiles but mixes them up.
     */
    public IntentDataBean(int id, String type, String dataUrl, String toolbarTitle, MemberBean memberBean) {
        this.id = id;
        this.type = type;
        this.dataUrl = dataUrl;
        this.toolbarTitle = toolbarTitle;
        this.memberBean = memberBean;
    }

    /**
     * An event to show on the event detail screen, before or after it is published.
     */
    public IntentDataBean(EventBean.EventsBean eventsBean) {
        // eventsBean must not be null, or the next line throws NullPointerException.
        this.eventsBean = eventsBean;
        // The id is copied once, so a later change to the event's id does not reach this field.
        this.id = eventsBean.getId();
    }

    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public EventBean.EventsBean getEventsBean() {
        return eventsBean;
    }

    public void setEventsBean(EventBean.EventsBean eventsBean) {
        this.eventsBean = eventsBean;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    /**
     * Same value as isPreview, for callers that read it as a property.
     */
    public boolean getPreview() {
        return preview;
    }

    @Override
    public String toString() {
        // Leaves out memberBean, eventsBean and preview, so two beans that print alike may still
        // differ in those.
        return "IntentDataBean{id=" + id + ", type=" + type + ", dataUrl=" + dataUrl + ", toolbarTitle=" + toolbarTitle + "}";
    }
}
