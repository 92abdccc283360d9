/*
 * Holds the app's custom permission names as string constants under its package's permission
 * namespace.
 */
package com.brivono.mylocation;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.brivono.mylocation.permission.JPUSH_MESSAGE";
        public static final String KW_SDK_BROADCAST="com.brivono.mylocation.permission.KW_SDK_BROADCAST";
    }

}
