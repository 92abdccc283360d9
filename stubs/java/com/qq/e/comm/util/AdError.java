/*
 * Stand-in for the GDT (Tencent) ad SDK: why an ad failed. The stand-in ad never fails, so none is
 * made.
 */
package com.qq.e.comm.util;

/**
 * Empty here. The GDT AdError carries an error code and a message.
 */
public class AdError {
}
