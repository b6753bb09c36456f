// Stand-in for the Easemob IM SDK: the contact manager; keeps the black list in memory.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The logged-in user's black list.
 */
public class EMContactManager {
    private final Set<String> blackList = new LinkedHashSet<>();

    /** Hands the black list to the callback (the misspelling is the SDK's). */
    public void aysncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        // The callback runs at once on the calling thread with the in-memory list, whereas the SDK
        // fetches the list from the server in the background.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        callback.onSuccess(getBlackListUsernames());
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }

    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        check(username);
        blackList.add(username);
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        check(username);
        blackList.remove(username);
    }

    synchronized void clear() {
        blackList.clear();
    }

    private void check(String username) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "empty user name");
        }
    }
}
