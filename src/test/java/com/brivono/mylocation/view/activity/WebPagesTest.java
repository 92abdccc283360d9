/*
 * Checks that each WebView-based screen loads its address from BaseApi, with the logged-in user's
 * id or an intent extra appended where the screen needs one.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.base.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTestBase {

    /**
     * Points the given intent at the screen class before building it, so one helper serves every
     * screen. It returns the last URL that Robolectric's shadow saw loaded into R.id.webView.
     */
    private static String loaded(Class<? extends Activity> type, Intent intent) {
        Activity screen = Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void eachWebScreenLoadsItsAddress() throws Exception {
        String id = login(newPhone()).getId();
        assertEquals(BaseApi.ABOUT_US, loaded(AboutUsActivity.class, new Intent()));
        assertEquals(BaseApi.AGREEMENT_URL, loaded(AgreementActivity.class, new Intent()));
        // The contact-list and feedback addresses end with the user id. The location page ends
        // with the Constants.DATA_ONE extra, which is "42" here.
        assertEquals(BaseApi.CONCAT_LIST + id, loaded(ContactListActivity.class, new Intent()));
        assertEquals(BaseApi.LOCATION_RULE, loaded(LocationRuleActivity.class, new Intent()));
        assertEquals(BaseApi.PRIVACY_URL, loaded(PrivacyActivity.class, new Intent()));
        assertEquals(BaseApi.PROBLEM_LIST, loaded(ProblemActivity.class, new Intent()));
        assertEquals(BaseApi.KF_SERVICE, loaded(KfServiceActivity.class, new Intent()));
        assertEquals(BaseApi.OPINION_FEEDBACK + id, loaded(OpinionBackActivity.class, new Intent()));
        assertEquals(BaseApi.LOCATION_URL + "42",
                loaded(ShowLocationInfoActivity.class, new Intent().putExtra(Constants.DATA_ONE, "42")));
    }
}
