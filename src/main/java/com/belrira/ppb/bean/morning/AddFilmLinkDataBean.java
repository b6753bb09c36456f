/*
 * An empty serializable type that declares no fields or methods of its own.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

public class AddFilmLinkDataBean implements Serializable{

}
