/*
 * Holds content, timestamps, sender, receiver and attachments; nested fields default to new empty
 * objects.
 */
package com.belrira.ppb.bean

data class Children(
    val content: String? = "",
    val created_at: String? = "",
    val deleted_at: Any? = Any(),
    val id: Int? = 0,
    val receiver: Receiver? = Receiver(),
    val sender: Sender? = Sender(),
    val attachments: List<Attachments>? = listOf()
)
