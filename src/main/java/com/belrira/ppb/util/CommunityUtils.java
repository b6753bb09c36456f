/*
 * Tells whether a community item is a lesson by mapping its sub_kind text to the
 * CommunityLibSubKind enum.
 */
package com.belrira.ppb.util;

import android.text.TextUtils;

import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.enums.CommunityEnum;

public class CommunityUtils {

    public static boolean isCommunityLesson(ItemsBean item) {
        // A null item or empty sub_kind gives false; contains runs before valueOf, which throws
        // IllegalArgumentException for a name that is not a constant.
        if (item != null && !TextUtils.isEmpty(item.getSub_kind()) && CommunityEnum.CommunityLibSubKind.contains(item.getSub_kind())) {
            CommunityEnum.CommunityLibSubKind type = CommunityEnum.CommunityLibSubKind.valueOf(item.getSub_kind());
            switch (type) {
                case Lesson:
                    return true;
            }
        }
        return false;
    }


}
