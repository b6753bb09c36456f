// Stand-in for the Easemob IM SDK: listener of the IM connection state.
package com.hyphenate;

/**
 * Told when the IM connection is made and when it drops.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
