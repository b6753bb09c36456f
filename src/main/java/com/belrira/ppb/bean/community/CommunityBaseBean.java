/*
 * Adds Serializable to BaseDataBean and declares nothing else; CommunityDataBean extends it.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.BaseDataBean;

import java.io.Serializable;

public class CommunityBaseBean extends BaseDataBean implements Serializable {

}
