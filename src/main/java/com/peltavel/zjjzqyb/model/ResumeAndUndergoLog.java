/*
 * Entry in JobUserDetailResult.log; its text field is title.
 */
package com.peltavel.zjjzqyb.model;

public class ResumeAndUndergoLog {

    public String title;//：经历标题
    public long created;//：时间戳

}
