// Stand-in for the Easemob IM SDK: a command (invisible) message body.
package com.hyphenate.chat;

/**
 * A command, such as "TypingBegin", that the other side acts on and does not show.
 */
public class EMCmdMessageBody extends EMMessageBody {
    private String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        this.deliverOnlineOnly = onlineOnly;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.CMD;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
