package com.brivono.mylocation.utils;

import com.brivono.mylocation.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegExpUtilTest extends AppTestBase {

    /** 11 digits, 1 then 3-9; anything else is refused. */
    @Test
    public void isPhoneBoundaries() {
        assertTrue(RegExpUtil.isPhone("13012345678"));
        assertTrue(RegExpUtil.isPhone("19912345678"));
        for (String bad : new String[]{null, "", "12912345678", "23912345678", "1391234567", "139123456789", "1391234567a", " 13912345678"}) {
            assertFalse(bad, RegExpUtil.isPhone(bad));
        }
    }
}
