/*
 * Push message whose uid and job_id are strings, unlike the int ids used elsewhere.
 */
package com.peltavel.zjjzqyb.model;

public class PushMessage {

    public String uid;
    public String job_id;
    public String content;
    public String title;
    public long time;

}
