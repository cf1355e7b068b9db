/*
 * Six per-stage counters; it extends BaseResult, so it also carries message, code and ok.
 */
package com.peltavel.zjjzqyb.model;

import com.peltavel.zjjzqyb.http.response.BaseResult;

public class JobApplyStatusUnread extends BaseResult {

    public int doing;
    public int empoying;
    public int finish;
    public int inconformity;
    public int resuming;
    public int unfinished;

}
