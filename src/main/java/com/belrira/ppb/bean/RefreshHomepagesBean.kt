/*
 * Notify types to blacklist form a duplicate-free set, while business ids keep their list order.
 */
package com.belrira.ppb.bean

data class RefreshHomepagesBean(
        var notify_type_black_list: Set<String>,
        var business_ids: List<Int>,
        var daily_salary: Any
)
