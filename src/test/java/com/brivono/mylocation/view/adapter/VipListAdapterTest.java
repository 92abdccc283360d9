/*
 * Checks the plan rows that MembersCenterActivity's list shows: each row's period label, the badge
 * on the first plan only, and a text colour that marks exactly one selected row.
 */
package com.brivono.mylocation.view.adapter;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.view.activity.MembersCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen is used so that all four plan rows are laid out and reachable through getChildAt.
 */
@Config(qualifiers = "h2000dp")
public class VipListAdapterTest extends AppTestBase {

    private static TextView field(ListView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    /**
     * Every laid-out row is compared: the selected row's R.id.vip_des must have the darker colour
     * and every other row the lighter one.
     */
    private static void assertSelected(ListView list, int selected) {
        for (int row = 0; row < list.getChildCount(); row++) {
            assertEquals(Color.parseColor(row == selected ? "#815d45" : "#e0ba7c"),
                    field(list, row, R.id.vip_des).getCurrentTextColor());
        }
    }

    @Test
    public void monthLabelsBadgeAndOneSelectedRow() throws Exception {
        login(newPhone());
        MembersCenterActivity screen = Robolectric.buildActivity(MembersCenterActivity.class).setup().get();
        ListView plans = screen.findViewById(R.id.lv_data);
        waitUntil(() -> plans.getAdapter().getCount() == 4);
        // A short idle lets the list lay out its rows once the four plans have arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        String[] months = {"一月", "三月", "一年", "终身"};
        for (int row = 0; row < 4; row++) {
            assertEquals(months[row], field(plans, row, R.id.vip_memberMonth).getText().toString());
            assertEquals(row == 0 ? View.VISIBLE : View.GONE, field(plans, row, R.id.vip_tuijian).getVisibility());
        }
        // Selecting row 1 and then row 3 shows that the selection moves rather than adds, so row 1
        // goes back to the lighter colour.
        click(plans.getChildAt(1));
        assertSelected(plans, 1);
        click(plans.getChildAt(3));
        assertSelected(plans, 3);
    }
}
