/*
 * Pins MyGsonUtil's answers on odd input. Truncated JSON and an object where a list is expected
 * both give null, and an empty string gives an empty list. A JSON array gives the parsed beans,
 * and the text "null" or a null string gives a null bean.
 */
package com.brivono.mylocation.utils;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.bean.VipBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyGsonUtilTest extends AppTestBase {

    @Test
    public void badListsAreNullEmptyOnesEmptyAndNullBeansNull() {
        TypeToken<List<VipBean>> plans = new TypeToken<List<VipBean>>() {
        };
        assertNull(MyGsonUtil.getBeanListByJson("{\"list\":", plans));
        assertNull(MyGsonUtil.getBeanListByJson("{\"id\":\"1\"}", plans));
        assertTrue(MyGsonUtil.getBeanListByJson("", plans).isEmpty());
        assertEquals("3", MyGsonUtil.getBeanListByJson("[{\"id\":\"3\"}]", plans).get(0).getId());
        assertNull(MyGsonUtil.getBeanByJson("null", UserInfo.class));
        assertNull(MyGsonUtil.getBeanByJson(null, UserInfo.class));
    }
}
