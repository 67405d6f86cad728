/*
 * Carries only an event name on EventBus; MainActivity compares it with "logoff".
 */
package com.pelrorex.runningfriend.api.bean;

import android.content.Context;

/**
 * EventBus事件，只带事件名（如 logoff），context不保存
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
