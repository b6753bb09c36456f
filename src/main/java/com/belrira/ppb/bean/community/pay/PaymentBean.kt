/*
 * Pairs a payment's display name and icon with its PayModeEnum; every field is required.
 */
package com.belrira.ppb.bean.community.pay

import com.belrira.ppb.enums.PayModeEnum

data class PaymentBean (
    var payName: String,
    var payIcon: String,
    var payMode: PayModeEnum
)
