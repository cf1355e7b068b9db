/*
 * Two unread counters, for applications and jobs, used inside IndexResult.
 */
package com.peltavel.zjjzqyb.model;

public class IndexUnread {

    public int apply_unread;
    public int jobs_unread;

}
