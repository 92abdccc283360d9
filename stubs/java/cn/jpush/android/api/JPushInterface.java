/*
 * Stand-in for the JPush push service, whose servers can't be reached here: it keeps the alias the
 * app registers and answers 0 (success) on the main thread.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    private static String alias;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    // 最近登记的别名
    public static String getAlias() {
        return alias;
    }
}
