/*
 * Carries one message about the float player: the owning activity's name and id, the play list
 * with its current position, a play status number and four action flags. Every field is set
 * through its own setter and starts at null, 0 or false, so a sender sets only what the message
 * needs and the rest keep those defaults. toString prints every field except the play list.
 */
package com.belrira.ppb.event.player;

import com.belrira.ppb.bean.audio.FloatPlayerBean;
import java.util.List;

/**
 * State of the float player: which activity owns it, the play list and position, and what to do (show, release, close, back to the video).
 */
public class FloatPlayerEvent {

    private String activityName;
    private int activityId;
    private List<FloatPlayerBean> playerBeanList;
    /**
     * Indexes playerBeanList; nothing here checks it against the size of the list.
     */
    private int position;
    /**
     * An int, not a flag; this class fixes no meaning for its values.
     */
    private int isPlayStatus;
    /**
     * The four flags are set independently, so several may be true in the same message.
     */
    private boolean show;
    private boolean release;
    private boolean close;
    private boolean floatToVideo;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public List<FloatPlayerBean> getPlayerBeanList() {
        return playerBeanList;
    }

    public void setPlayerBeanList(List<FloatPlayerBean> playerBeanList) {
        this.playerBeanList = playerBeanList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsPlayStatus() {
        return isPlayStatus;
    }

    public void setIsPlayStatus(int isPlayStatus) {
        this.isPlayStatus = isPlayStatus;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public boolean isFloatToVideo() {
        return floatToVideo;
    }

    public void setFloatToVideo(boolean floatToVideo) {
        this.floatToVideo = floatToVideo;
    }

    @Override
    public String toString() {
        // Leaves playerBeanList out, so the output does not grow with the size of the list.
        return "FloatPlayerEvent{activityName=" + activityName + ", activityId=" + activityId
                + ", position=" + position + ", isPlayStatus=" + isPlayStatus + ", show=" + show
                + ", release=" + release + ", close=" + close + ", floatToVideo=" + floatToVideo + "}";
    }
}
