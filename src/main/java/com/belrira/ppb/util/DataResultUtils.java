/*
 * Parses JSON reply text with fastjson and stores the beans in DataBeanUtils, chosen by the
 * request code the reply came back for. buildBusinessesTree reports through its return value
 * whether a list was stored. The slogan and may-know-people builders store silently and keep the
 * old value when the reply is empty or unsuccessful, or when its list is empty. buildIsSendMsg
 * reads a send-permission reply and either opens the chat or shows a dialog with the server's
 * message.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedOrderBean;
import com.belrira.ppb.bean.morning.AddAddressBookAloganBean;
import com.belrira.ppb.bean.morning.CanSendMsgBean;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.List;

/**
 * 对请求结果数据进行处理
 */

public class DataResultUtils {
    /**
     * Returns true only for non-empty text, request code 9019, 9006 or 9022, and a non-null parsed
     * list; any other code returns false without parsing. Malformed JSON makes fastjson throw, and
     * nothing here catches it.
     */
    public static boolean buildBusinessesTree(String resultData, int requestCode) {
        if (!TextUtils.isEmpty(resultData)) {
            switch (requestCode) {
                case 9019:
                    // An empty JSON array still counts: it replaces the stored list and returns
                    // true.
                    List<FilmJobBean> filmJobBeans = JSON.parseArray(resultData.toString(), FilmJobBean.class);
                    if (filmJobBeans != null) {
                        DataBeanUtils.setFilmJobBeans(filmJobBeans);
                        return true;
                    }
                    break;
                case 9006:
                    List<FilmJobBean> filmJobBeansMore = JSON.parseArray(resultData.toString(), FilmJobBean.class);
                    if (filmJobBeansMore != null) {
                        DataBeanUtils.setFilmJobBeansMore(filmJobBeansMore);
                        return true;
                    }
                    break;
                case 9022:
                    List<FilmJobBean>  filmJobBeansF = JSON.parseArray(resultData.toString(), FilmJobBean.class);
                    if (filmJobBeansF != null) {
                        DataBeanUtils.setFilmJobBeansF(filmJobBeansF);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
    public static void buildAddressBooksSlogan(String resultData, int requestCode) {
        if (!TextUtils.isEmpty(resultData)) {
            switch (requestCode) {
                // Other request codes are ignored, so any reply can be passed through.
                case GetDataUtils.NET_DATA_ADDRESS_BOOKS_SLOGAN:
                    AddAddressBookAloganBean addAddressBookAloganBean = JSON.parseObject(resultData.toString(), AddAddressBookAloganBean.class);
                    if (addAddressBookAloganBean != null) {
                        // A reply whose success flag is false leaves the stored slogans unchanged.
                        if(addAddressBookAloganBean.isSuccess())
                        DataBeanUtils.setAddAddressBookAloganBeans(addAddressBookAloganBean.getSlogan());
                    }
                    break;
            }
        }
    }
    public static void buildMayKnowPeopleBean(String resultData, int requestCode) {
        if (!TextUtils.isEmpty(resultData)) {
            switch (requestCode) {
                case GetDataUtils.BUSINESSES_PARAGONS:
                    List<MemberBean> addMayKnowPeopleBeans = JSON.parseArray(resultData.toString(), MemberBean.class);
                    if (addMayKnowPeopleBeans != null) {
                        // An empty array is not stored, so the previous list, or null, stays in
                        // place.
                        if(addMayKnowPeopleBeans.size()>0)
                            DataBeanUtils.setAddMayKnowPeopleBeans(addMayKnowPeopleBeans);
                    }
                    break;
            }
        }
    }
    public static void buildIsSendMsg(Context context, int imId, String imGroupName, String resultData, NeedOrderBean... needOrderBeans) {
        // Unlike the builders above, the text is not checked for emptiness; fastjson returns null
        // for null or empty text, which leads to the network-error toast.
        CanSendMsgBean canSendMsgBean=JSON.parseObject(resultData,CanSendMsgBean.class);
        if(canSendMsgBean!=null){
            if(canSendMsgBean.isCan_send()){
                // needOrderBeans is passed through unchanged.
                AppUtils.openChatActivity(context,imId,imGroupName, null,needOrderBeans);
            }else{//没有发送权限，弹框提醒
                final DialogUtils dialogUtils = new DialogUtils();
                // The button label is set on the helper before checkBtDialog is called, and the
                // listener only dismisses the dialog.
                dialogUtils.btOk=context.getString(R.string.tv_i_see);
                dialogUtils.checkBtDialog(context, null,canSendMsgBean.getMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogUtils.getDialog().dismiss();
                    }
                },null);
                // Touches outside the dialog do not close it.
                dialogUtils.getDialog().setCanceledOnTouchOutside(false);
            }
        }else {
            CineToast.showShort(context.getString(R.string.net_error_request_failed));
        }
    }


}
