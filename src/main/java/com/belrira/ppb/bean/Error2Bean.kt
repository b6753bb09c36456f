/*
 * Error response shape: a code, a list of messages, and a success flag that defaults to false.
 */
package com.belrira.ppb.bean

data class Error2Bean(
    val code: String? = "",
    val message: List<String>? = listOf(),
    val success: Boolean? = false
)
