/*
 * Checks CommonDialog's buttons on a live AboutUsActivity. A listener records each callback,
 * together with whether the dialog was still showing when it ran. The dialog is shown and tapped
 * four times, and its order and data are set between rounds, so the recorded list shows which
 * dialogSure overloads fire in each state.
 */
package com.brivono.mylocation.utils;

import android.os.Looper;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.view.activity.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CommonDialogTest extends AppTestBase {

    /** Sure and cancel dismiss first, then call every callback that the set order and data allow. */
    @Test
    public void dismissesThenCallsBack() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(screen);
        // Each entry ends with isShowing() as it was at call time, so "sure false" and "cancel
        // false" show the dialog was dismissed before the callback ran.
        dialog.setDialogClickListener(new CommonDialog.DialogClickListener() {
            public void dialogSure() {
                calls.add("sure " + dialog.isShowing());
            }

            public void dialogSure(int order) {
                calls.add("order " + order);
            }

            public void dialogSure(Object bean, int order) {
                calls.add("both " + bean + order);
            }

            public void dialogSure(Object bean) {
                calls.add("bean " + bean);
            }

            public void dialogCancel() {
                calls.add("cancel " + dialog.isShowing());
            }
        });
        show(dialog);
        click(dialog.findViewById(R.id.tv_sure));
        show(dialog);
        click(dialog.findViewById(R.id.tv_cancel));
        // setOrder(2) stays in effect from here on, so both later sure taps also record "order 2".
        // After setData("b"), the last tap adds "bean b", and "both b2" joins the bean and the
        // order.
        dialog.setOrder(2);
        show(dialog);
        click(dialog.findViewById(R.id.tv_sure));
        dialog.setData("b");
        show(dialog);
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals(Arrays.asList("sure false", "cancel false", "sure false", "order 2",
                "sure false", "order 2", "bean b", "both b2"), calls);
    }

    /**
     * Shows the dialog again after the previous tap dismissed it, then runs the main loop so its
     * window is attached before the next tap.
     */
    private static void show(CommonDialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
