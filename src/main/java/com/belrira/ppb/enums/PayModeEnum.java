/*
 * Three fixed payment ways with no data attached to them.
 */
package com.belrira.ppb.enums;

/**
 * The payment way picked on the checkout screens.
 */
public enum PayModeEnum {
    PAY_WECHAT, PAY_ALI, PAY_ALI_HUABEI
}
