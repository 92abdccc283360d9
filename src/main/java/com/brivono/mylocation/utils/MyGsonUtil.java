/*
 * Converts between JSON and objects through one lazily created static Gson that every method
 * shares. Inputs typed as Object become JSON text in one of two ways: String.valueOf for values
 * that already hold JSON, or toJson to serialise them before the result is parsed into the target
 * type. The list helpers catch parse failures, print them and return null.
 */
package com.brivono.mylocation.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyGsonUtil {
    /**
     * Created on first use by whichever method runs first, then reused for every later call.
     */
    private static Gson gson ;
    private static <T> T getBeanByObjectJson(Object t, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        // Round-trips through JSON text, so a Map from an earlier parse can be turned into the
        // requested bean class.
        return gson.fromJson(toJson(t), clazz);
    }

    public static <T> T getBeanByJson(Object t, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
            gson.excluder();
        }
        // String.valueOf turns null into "null", which Gson parses to a null result.
        return gson.fromJson(String.valueOf(t), clazz);
    }

    public static <T> T getJsonData(Object jsonString, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        // The cast requires jsonString to be a String or null; any other type throws
        // ClassCastException before parsing.
        return gson.fromJson((String) jsonString, type);
    }


    private static <T> List<T> getBeanListByObjectJson(Object t, TypeToken<List<T>> typeToken) {
        List<T> arrayList;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            arrayList = gson.fromJson(toJson(t), typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            arrayList = null;
        }

        return arrayList;
    }

    public static <T> List<T> getBeanListByJson(Object t, TypeToken<List<T>> typeToken) {
        List<T> arrayList;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            arrayList = gson.fromJson(String.valueOf(t), typeToken.getType());
            // Gson returns null for empty or "null" input, and that becomes an empty list, but a
            // parse exception below still yields null.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            arrayList = null;
        }

        return arrayList;
    }
    /**
     * Chosen for arguments statically typed Map<String, String>, and it produces the same JSON as
     * the Object overload.
     */
    public static String toJson(Map<String, String> bean) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(bean);
    }
    public static String toJson(Object bean) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(bean);
    }


}
