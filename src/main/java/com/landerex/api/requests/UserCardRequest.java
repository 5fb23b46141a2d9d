/*
 * Carries a target user_id together with a status, a report type or report content, depending on
 * which constructor is used.
 */
package com.landerex.api.requests;

public class UserCardRequest {
    private String user_id;
    private int user_status;

    private int report_type;

    private boolean like;

    private String content;

    public UserCardRequest(String user_id){
        this.user_id=user_id;
    }
    /**
     * The like flag decides where the number goes: true stores it as user_status, false stores it
     * as report_type. For example, (id, 3, false) leaves user_status at 0 and report_type at 3.
     */
    public UserCardRequest(String user_id, int user_status,boolean like){
        this.user_id=user_id;
        if(like) {
            this.user_status = user_status;
        }
        else {
            this.report_type=user_status;
        }
    }
    public UserCardRequest(String user_id, int report_type, String content){
        this.user_id = user_id;
        this.report_type = report_type;
        this.content = content;
    }
}
