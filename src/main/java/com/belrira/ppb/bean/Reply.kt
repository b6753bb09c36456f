/*
 * Holds one reply as a data class; every field is nullable but defaults to an empty, zero or
 * freshly built value, so a reply made with no arguments contains no nulls.
 */
package com.belrira.ppb.bean

/**
 * Only follows_count and is_followed are var, so only those two can change after construction.
 */
data class Reply(
        val anonym: Anonym? = Anonym(),
        val children: List<Children>? = emptyList(),
        val content: String? = "",
        val created_at: String? = "",
        val data: Data? = Data(),
        val deleted_at: Any? = Any(),
        var follows_count: Int? = 0,
        val id: Int? = 0,
        val is_anonymous: Boolean? = false,
        var is_followed: Boolean? = false,
        val member: MemberBean? = MemberBean(),
        val parent_id: Int? = 0,
        val attachments: List<Attachments>? = emptyList()
)
