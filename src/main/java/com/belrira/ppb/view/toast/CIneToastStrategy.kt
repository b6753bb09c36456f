/*
 * Subclasses the toast library's ToastStrategy and overrides none of its behaviour.
 */
package com.belrira.ppb.view.toast

import com.hjq.toast.ToastStrategy

class CIneToastStrategy: ToastStrategy() {
}
