/*
 * Reads the device contacts, sorted by display name, and turns each contact that has a phone
 * number into an AddressBookBean with its name and non-empty numbers. The contacts cursor is
 * walked once. For each such contact, a second query fetches its phone rows and that cursor is
 * closed before the next contact. Querying these providers needs the READ_CONTACTS permission.
 */
package com.belrira.ppb.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.belrira.ppb.bean.morning.AddAddressBookBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsUtils {

    public ContactsUtils(){}

    /**
     * 获取联系人
     */
    public static List<AddAddressBookBean.AddressBookBean> getContacts(Context context){
        ContentResolver cr=context.getContentResolver();
        // A null projection loads every column; COLLATE LOCALIZED ASC orders names by the device
        // locale's rules.
        Cursor cursor=cr.query(ContactsContract.Contacts.CONTENT_URI,null,null,null, ContactsContract
        .Contacts.DISPLAY_NAME+" COLLATE LOCALIZED ASC");

       List<AddAddressBookBean.AddressBookBean> addressBookBeanList=new ArrayList<>();

        while (cursor.moveToNext()){

            AddAddressBookBean.AddressBookBean addressBookBean=new AddAddressBookBean.AddressBookBean();
            List<AddAddressBookBean.AddressBookBean.MobilesBean> mobilesBeans=new ArrayList<>();

            String contactId=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String name=cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // Contacts without a phone number are left out of the result entirely.
            if(cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))>0){
                //获取联系人的电话号码
                Cursor phones=cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = " +contactId,null,null);
                // One phone query runs per contact, filtered by its id; moveToFirst returns false
                // when no rows match, and the loop is then skipped.
                if(phones.moveToFirst()){
                    do{
                        String phoneNumber=phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Empty numbers are dropped, so a contact whose rows are all empty is
                        // still added with an empty mobiles list.
                        if(!TextUtils.isEmpty(phoneNumber)){
                            AddAddressBookBean.AddressBookBean.MobilesBean mobilesBean=new AddAddressBookBean.AddressBookBean.MobilesBean();
                            mobilesBean.setCode(phoneNumber);
                            mobilesBeans.add(mobilesBean);
                            CineLog.e(mobilesBean.getCode());
                        }
                    }while (phones.moveToNext());
                }
                phones.close();
                addressBookBean.setMobiles(mobilesBeans);
                addressBookBean.setReal_name(name);
                addressBookBeanList.add(addressBookBean);
            }
        }
        if(cursor!=null){
            cursor.close();
        }
        return addressBookBeanList;
    }


}
