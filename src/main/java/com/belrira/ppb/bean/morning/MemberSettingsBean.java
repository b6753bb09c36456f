/*
 * Stores per-member on/off flags for three kinds of notification, plus a set of notification type
 * strings kept under a black-list name, all read and written through plain accessors. The class is
 * Serializable: the booleans serialize directly, while the set serializes only if the Set
 * implementation assigned to it does.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.Set;

public class MemberSettingsBean implements Serializable{
    private boolean allow_wechat_notify;
    private boolean allow_message_send;
    private boolean allow_notify_push;
    /**
     * Because it is a Set, duplicate type strings collapse to a single entry; it stays null until
     * the setter is called.
     */
    private Set<String> notify_type_black_list;

    public boolean isAllow_wechat_notify() {
        return allow_wechat_notify;
    }

    public void setAllow_wechat_notify(boolean allow_wechat_notify) {
        this.allow_wechat_notify = allow_wechat_notify;
    }

    public boolean isAllow_message_send() {
        return allow_message_send;
    }

    public void setAllow_message_send(boolean allow_message_send) {
        this.allow_message_send = allow_message_send;
    }

    public boolean isAllow_notify_push() {
        return allow_notify_push;
    }

    public void setAllow_notify_push(boolean allow_notify_push) {
        this.allow_notify_push = allow_notify_push;
    }

    public Set<String> getNotify_type_black_list() {
        return notify_type_black_list;
    }

    public void setNotify_type_black_list(Set<String> notify_type_black_list) {
        this.notify_type_black_list = notify_type_black_list;
    }
}
