/*
 * Empty class with no properties or behaviour, so its instances carry no data.
 */
package com.belrira.ppb.bean

class Data {
}
