package com.brivono.mylocation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.UserInfo;

/**
 * Local store of the signed-in user, the temporary push alias, the channel's charge state and the
 * guide flag.
 */
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "my_location";
    //渠道收费状态，100 为免费渠道
    private static final String FREE_CHANNEL_KEY = "free_channel_key";
    private static final int FREE_CHANNEL = 100;
    //引导页是否已看过
    private static final String FIRST_GUIDE_KEY = "first_guide_key";

    private volatile static PreferencesHelper preferencesHelper;

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance() {
        // The outer check skips the lock once the helper exists; the inner one stops two threads
        // each building one.
        if (null == preferencesHelper) {
            synchronized (PreferencesHelper.class) {
                if (null == preferencesHelper) {
                    preferencesHelper = new PreferencesHelper();
                }
            }
        }
        return preferencesHelper;
    }

    // Read from the current application context each time, so a new Application gets its own store.
    private SharedPreferences getPreferences() {
        return MyApplication.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveUserInfo(UserInfo userInfo) {
        // apply writes to disk in the background; a read right after already sees the new value.
        getPreferences().edit().putString(Constants.USERINFO_KEY, MyGsonUtil.toJson(userInfo)).apply();
    }

    /**
     * null when no user is stored.
     */
    public UserInfo getUserInfo() {
        String json = getPreferences().getString(Constants.USERINFO_KEY, null);
        // Covers both a missing key and an empty stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return MyGsonUtil.getBeanByJson(json, UserInfo.class);
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    //退出登录，忘掉已存的用户
    public void loginOut() {
        // Only the user is removed; the alias, the channel state and the guide flag stay.
        getPreferences().edit().remove(Constants.USERINFO_KEY).apply();
    }

    public void saveFreeChannel(int channel) {
        getPreferences().edit().putInt(FREE_CHANNEL_KEY, channel).apply();
    }

    public boolean isFreeChannel() {
        // A missing value reads as 0, so a channel counts as free only after 100 was saved.
        return getPreferences().getInt(FREE_CHANNEL_KEY, 0) == FREE_CHANNEL;
    }

    public void saveLinshiUserInfo(String aliaStr) {
        getPreferences().edit().putString(Constants.USERINFO_LINSHI_KEY, aliaStr).apply();
    }

    /**
     * The temporary alias, or an empty string when none is stored.
     */
    public String getLinshiUserInfo() {
        // Returns "" rather than null when absent, so isLinshiLogin treats never saved and saved
        // empty alike.
        return getPreferences().getString(Constants.USERINFO_LINSHI_KEY, "");
    }

    public boolean isLinshiLogin() {
        return !TextUtils.isEmpty(getLinshiUserInfo());
    }

    public void saveFirstGuide() {
        getPreferences().edit().putBoolean(FIRST_GUIDE_KEY, true).apply();
    }

    /**
     * true once the guide has been seen (saveFirstGuide was called).
     */
    public boolean isFirstGuide() {
        return getPreferences().getBoolean(FIRST_GUIDE_KEY, false);
    }
}
