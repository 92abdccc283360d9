/*
 * Holds one process-wide DialogInter, built lazily as a KProgressImpl under double-checked locking
 * on the class. The volatile field makes the finished instance visible to other threads.
 */
package com.brivono.mylocation.utils;

import com.brivono.mylocation.myInterface.DialogInter;

public class DialogUtil {

    private volatile static DialogInter dialogInter;

    private DialogUtil() {
    }

    public static DialogInter getInstance() {
        if (null == dialogInter) {
            synchronized (DialogUtil.class) {
                if (null == dialogInter) {
                    dialogInter = new KProgressImpl();
                }
            }
        }
        return dialogInter;
    }
}
