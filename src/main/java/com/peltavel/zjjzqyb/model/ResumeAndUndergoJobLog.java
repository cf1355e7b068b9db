/*
 * Entry in JobUserDetailResult.job_log; its text is in remark, not title.
 */
package com.peltavel.zjjzqyb.model;

public class ResumeAndUndergoJobLog {

    public String remark;//：经历标题
    public long created;//：时间戳

}
