/*
 * Purchase helpers. creatPayment opens the order-submission screen, goSubmitOrder routes the
 * result of placing an order, and static checks decide whether an item is free through a promotion
 * or should go to the web. A completed order with code 9031 counts as a free event: the callback
 * gets freeEvent true and a success dialog shows. Other completed orders open the payment success
 * page, and non-completed orders open checkout.
 */
package com.belrira.ppb.util.morning;

import android.os.Bundle;
import android.text.TextUtils;

import com.belrira.ppb.activity.community.pay.CheckoutActivity;
import com.belrira.ppb.activity.learn.PaySuccessActivity;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.view.widget.SweetAlertsDialog;

public class BuyUtils {

    private static BuyUtils instance;

    public static BuyUtils getInstance() {

        if (instance == null) {
            instance = new BuyUtils();
        }
        return instance;
    }


    public void creatPayment(CommunityInfoBean data) {
        // Null data is ignored, so no screen opens.
        if(data ==null)return;
        OpenActivityUtils.openSubmitOrder(data);

    }

    public interface PayCallBack {
        /**
         * goSubmitOrder calls this only for completed orders, with the first argument true and the
         * second true exactly when the code is 9031.
         */
        void onPayCallBackPostEvent(boolean util, boolean freeEvent);

    }

    public static void goSubmitOrder(CommunityInfoBean data,PutOrdersResultBean putOrdersResultBean,int code, PayCallBack payCallBack) {
        // Any status other than "completed" goes to checkout; getStatus() must not be null.
        if (putOrdersResultBean.getStatus().equals("completed")) {
            payCallBack.onPayCallBackPostEvent(true, code == 9031);
            if (code != 9031) {
                Bundle bundle = new Bundle();
                bundle.putInt(PaySuccessActivity.class.getName(), 1);
                bundle.putSerializable("ACT_PATH_DATA_KEY",putOrdersResultBean);
                // Launched from the application context, so it does not depend on a current
                // activity.
                OpenActivityUtils.openAct(MyApplication.getInstance(), PaySuccessActivity.class,bundle);
            } else {
                showFreeDialog(data);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(CheckoutActivity.class.getName(), putOrdersResultBean);
            OpenActivityUtils.openAct(MyApplication.getInstance(), CheckoutActivity.class,bundle);
        }

    }


    /**
     * Returns silently without data or promotions. Only the first promotion is read, and the
     * default message is used when its response is empty.
     */
    public static void showFreeDialog(CommunityInfoBean data) {
        if (data == null) return;
        if (data.getPromotions() == null) return;
        if (data.getPromotions().size() <= 0) return;
        String response = "活动参与成功";
        if (!TextUtils.isEmpty(data.getPromotions().get(0).getResponse())) {
            response = data.getPromotions().get(0).getResponse();
        }
        // Failures while building or showing the dialog, such as having no top activity, are
        // swallowed so the order flow continues.
        try {
            new SweetAlertsDialog(ActivityCallbacks.getInstance().getTopActivity())
                    .showSuccess(response, "确定");
        } catch (Exception e) {

        }

    }

    /**
     * Free only when the item is buyable and its first promotion has auto_create_payment set; any
     * later promotions are ignored.
     */
    public static boolean isFree(CommunityInfoBean data) {
        if (data == null) return false;
        if (!data.isIs_buyable()) return false;
        if (data.getPromotions() == null) return false;
        if (data.getPromotions().size() <= 0) return false;
        if (data.getPromotions().get(0).isAuto_create_payment()) return true;
        return false;

    }

    /**
     * True only when vip data, kind and sub_kind are all present, vip is not in effect, and the
     * item is neither a Lesson nor a Video sub-kind nor a Package kind. For example, a non-vip
     * Lesson returns false.
     */
    public static boolean isGoWeb(CommunityInfoBean data) {
        if((data==null || data.getVip_data()==null || TextUtils.isEmpty(data.getSub_kind()) || TextUtils.isEmpty(data.getKind()))) return  false;
        return !data.getVip_data().isVip_effect() &&
                !data.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Lesson.toString()) &&
                !data.getKind().equals(CommunityEnum.CommunityDataKind.Package.toString()) &&
                !data.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString());
    }
}
