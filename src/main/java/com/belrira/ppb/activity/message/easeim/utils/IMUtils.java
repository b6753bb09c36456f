/*
 * Builds an IM user name from a member by prefixing its id with IMConfig.IM_USER_PREFIX. It turns
 * a name back into a member id by stripping that prefix and accepting the rest only if it is all
 * digits.
 */
package com.belrira.ppb.activity.message.easeim.utils;

import android.text.TextUtils;

import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.easemob.IMConfig;

/**
 * Converts between member ids and IM user names.
 */
public class IMUtils {

    /**
     * The IM user name of a member, e.g. member 42 gives "cine_42". A null member gives null.
     */
    public static String getImUserId(MemberBean memberBean) {
        if (memberBean == null) {
            return null;
        }
        return IMConfig.IM_USER_PREFIX + memberBean.getId();
    }

    /**
     * The member id in an IM user name, e.g. "cine_42" gives "42". A name that is not a member's
     * (a system account, or null) gives "".
     */
    public static String getMemberId(String imUserId) {
        if (TextUtils.isEmpty(imUserId) || !imUserId.startsWith(IMConfig.IM_USER_PREFIX)) {
            return "";
        }
        // A name that equals the prefix alone leaves an empty id, which is rejected next.
        String id = imUserId.substring(IMConfig.IM_USER_PREFIX.length());
        if (id.isEmpty()) {
            return "";
        }
        // Any non-digit rejects the whole name, so the prefix followed by "12a" gives "".
        // Character.isDigit also accepts non-ASCII Unicode digits, and no length or range check is
        // made.
        for (int i = 0; i < id.length(); i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "";
            }
        }
        return id;
    }
}
