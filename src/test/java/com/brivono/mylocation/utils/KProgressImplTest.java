/*
 * Checks that the progress HUD from DialogUtil keeps one dialog while it shows, swapping in the
 * info text and the download-progress text. It also checks that the next show after a dismissal
 * builds a new dialog, with only one dialog on screen at any step.
 */
package com.brivono.mylocation.utils;

import android.app.Dialog;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.myInterface.DialogInter;
import com.brivono.mylocation.view.activity.TuikuanInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class KProgressImplTest extends AppTestBase {

    /**
     * Counts the recorded dialogs that are still on screen; distinct() makes a dialog recorded
     * more than once count only once.
     */
    private static long showing() {
        return ShadowDialog.getShownDialogs().stream().distinct().filter(Dialog::isShowing).count();
    }

    @Test
    public void oneHudShowsAtATimeAndADismissedOneIsBuiltAfresh() {
        TuikuanInfoActivity screen = Robolectric.buildActivity(TuikuanInfoActivity.class).setup().get();
        DialogInter hud = DialogUtil.getInstance();
        // getInstance() answers a shared instance, so a dismissal first makes the following
        // showDialog the one under check.
        hud.disMissDialog();
        hud.showDialog(screen);
        Dialog first = ShadowDialog.getLatestDialog();
        hud.showDialogWithInfo(screen, "正在查询");
        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        assertEquals(1, showing());
        assertTrue(texts(first.getWindow().getDecorView()).contains("正在查询"));
        // With progress 40 the same dialog stays open; the assertion checks only that its text now
        // includes "Please wait".
        hud.showDownProgress(screen, 40);
        assertTrue(first.isShowing());
        assertTrue(texts(first.getWindow().getDecorView()).contains("Please wait"));

        hud.disMissDialog();
        assertFalse(first.isShowing());
        // After disMissDialog, showing again yields a different dialog object, not the dismissed
        // one.
        hud.showDialog(screen);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, showing());
        hud.disMissDialog();
        assertEquals(0, showing());
    }
}
