/*
 * Carries eight integer counters for a member: four totals for viewers, follows, following and
 * friends, and four for unread information, messages, posts and latest viewers. Each getter and
 * setter copies the value unchanged with no range check, so a negative or stale count passes
 * through exactly as given. The class is Serializable and holds only primitive ints, so an
 * instance serializes with no extra handling.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

public class MembersStatisticsBean implements Serializable {
    /**
     * All eight ints default to 0, so a caller cannot tell a count that was never set from a real
     * zero.
     */
    private int viewers_count;
    private int follows_count;
    private int following_count;
    private int friends_count;

    private int unread_information_count;
    private int unread_messages_count;
    private int unread_posts_count;
    private int latest_viewers_count;

    public int getUnread_information_count() {
        return unread_information_count;
    }

    public void setUnread_information_count(int unread_information_count) {
        this.unread_information_count = unread_information_count;
    }

    public int getUnread_messages_count() {
        return unread_messages_count;
    }

    public void setUnread_messages_count(int unread_messages_count) {
        this.unread_messages_count = unread_messages_count;
    }

    public int getUnread_posts_count() {
        return unread_posts_count;
    }

    public void setUnread_posts_count(int unread_posts_count) {
        this.unread_posts_count = unread_posts_count;
    }

    public int getLatest_viewers_count() {
        return latest_viewers_count;
    }

    public void setLatest_viewers_count(int latest_viewers_count) {
        this.latest_viewers_count = latest_viewers_count;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public int getViewers_count() {
        return viewers_count;
    }

    public void setViewers_count(int viewers_count) {
        this.viewers_count = viewers_count;
    }
}
