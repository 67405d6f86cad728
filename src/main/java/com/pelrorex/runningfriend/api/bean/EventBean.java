package com.pelrorex.runningfriend.api.bean;

import android.content.Context;

/**
 * EventBus事件，context为发出事件的页面
 */
public class EventBean {

    private String event;

    public EventBean(Context context, String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
