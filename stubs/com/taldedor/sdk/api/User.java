/*
 * Stand-in for the channel's sign-in and billing SDK (not rebuilt here): a signed-in user.
 */
package com.taldedor.sdk.api;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String mUserName;
    private final String mUserId;
    private final String mToken;

    public User(String userName, String userId, String token) {
        mUserName = userName;
        mUserId = userId;
        mToken = token;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getToken() {
        return mToken;
    }
}
