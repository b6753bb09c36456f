// Stand-in for the customised EaseUI module: the fixed accounts of the app's message centre.
package com.hyphenate.easeui.utils;

/**
 * The system accounts: the helper account whose chat is read-only, and the member id of the
 * service account that users write to.
 */
public class EaseUserUtils {
    /** IM user name of the read-only helper account; its conversation cannot be deleted. */
    public static final String CINE_MSG_BIG_XIONG = "cine_msg_big_xiong";
    /** Member id of the service account that name changes and claims are sent to. */
    public static final int CINE_MSG_SYS_ID = 1;
}
