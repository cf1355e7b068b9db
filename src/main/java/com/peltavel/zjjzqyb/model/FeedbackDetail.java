/*
 * One feedback entry: author name, type code, URL, content and timestamp.
 */
package com.peltavel.zjjzqyb.model;

public class FeedbackDetail {

    public String uname;
    public int type;
    public String url;
    public String content;
    public long created;

}
