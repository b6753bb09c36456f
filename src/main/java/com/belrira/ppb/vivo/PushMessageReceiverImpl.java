/*
 * Vivo push receiver with all behaviour inherited from EMVivoMsgReceiver.
 */
package com.belrira.ppb.vivo;

import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver;

public class PushMessageReceiverImpl extends EMVivoMsgReceiver {
}
