/*
 * Stand-in for the sign-in SDK's resource lookup (the SDK is not rebuilt here): resource ids by name
 * in the app's package.
 */
package com.taldedor.sdk.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
