// Stand-in for the customised EaseUI module: argument keys and chat types of the chat screen.
package com.hyphenate.easeui;

/**
 * Keys of the chat fragment's arguments and the values of its chat type.
 */
public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
}
