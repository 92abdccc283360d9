package com.brivono.mylocation.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.brivono.mylocation.AppTestBase;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.UserInfo;
import com.brivono.mylocation.view.activity.PhoneLocationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ImageUtilTest extends AppTestBase {

    /** getImageListByIntent: a picked image reaches the upload and the request; several come back in order; none gives null. */
    @Test
    public void pickedImagesAreReadFromThePickerResult() throws Exception {
        UserInfo me = login(newPhone());
        Uri one = Uri.parse("content://gallery.example/picked/1");
        Uri two = Uri.parse("content://gallery.example/picked/2");
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(one, () -> new ByteArrayInputStream("one".getBytes()));
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(two, () -> new ByteArrayInputStream("two".getBytes()));
        Intent start = new Intent(app(), PhoneLocationActivity.class).putExtra("data_key1", "qq_1");
        PhoneLocationActivity activity = Robolectric.buildActivity(PhoneLocationActivity.class, start).setup().get();

        click(activity.findViewById(R.id.img_add));
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(one));
        waitUntil(() -> !imgUrl(activity).isEmpty());
        click(activity.findViewById(R.id.cb_agree));
        click(activity.findViewById(R.id.tv_send));
        waitUntil(activity::isFinishing);
        String page = call("getUserFindList", "userId", me.getId(), "currentPage", "1", "pageSize", "15");
        String url = new Gson().fromJson(page, JsonObject.class).getAsJsonArray("list").get(0)
                .getAsJsonObject().get("imgUrl").getAsString();
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertEquals("one", in.useDelimiter("\\A").next());
        }

        ClipData clip = ClipData.newRawUri("", two);
        clip.addItem(new ClipData.Item(one));
        Intent picked = new Intent();
        picked.setClipData(clip);
        List<String> paths = ImageUtil.getImageListByIntent(picked);
        assertEquals(2, paths.size());
        assertArrayEquals("two".getBytes(), Files.readAllBytes(Paths.get(paths.get(0))));
        assertArrayEquals("one".getBytes(), Files.readAllBytes(Paths.get(paths.get(1))));
        assertNull(ImageUtil.getImageListByIntent(new Intent()));
    }

    private static String imgUrl(PhoneLocationActivity activity) {
        try {
            Field field = PhoneLocationActivity.class.getDeclaredField("imgUrl");
            field.setAccessible(true);
            return (String) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
