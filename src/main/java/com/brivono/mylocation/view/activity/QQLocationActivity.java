package com.brivono.mylocation.view.activity;

/**
 * QQ号定位: the phone lookup screen for a QQ number.
 */
public class QQLocationActivity extends PhoneLocationActivity {

    @Override
    protected int getFindStatus() {
        // 3 is the QQ value in the findStatus scheme of PhoneLocationActivity.
        return 3;
    }

    @Override
    protected String getTitleName() {
        return "QQ号定位";
    }
}
