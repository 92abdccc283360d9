package com.brivono.mylocation.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a typed message on the default bus; subscribers tell messages apart by type.
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        // Every Message subscriber on the default bus gets it and has to check getType itself.
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private int type;
        private T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
