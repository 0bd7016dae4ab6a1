package com.dramerix.marry.bean;

/**
 * The extra JSON of a push message.
 */
public class Time {
    /**
     * "clock" or "confirm".
     */
    private String type;
    private String message_target_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage_target_id() {
        return message_target_id;
    }

    public void setMessage_target_id(String message_target_id) {
        this.message_target_id = message_target_id;
    }
}
