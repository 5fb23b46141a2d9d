package com.landerex.model;

/**
 * EventBus event carrying the level chosen in FragmentLevel.
 */
public class CommonEvent {
    private String value;

    public CommonEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
