/*
 * Home-screen response: profile fields, four counters, two integer flags and a nested unread-count
 * object, alongside the BaseResult status.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.IndexUnread;

public class IndexResult extends BaseResult {

    public int id;
    public int status;
    public String tab;
    public String tab_auth;
    public String auth_text;
    public String telephone;//手机号码
    public String name;//姓名
    public String avatar;//头像
    public int jobs;//兼职数量
    public int jobsapply;//申请人数
    public int jobssale;//交易次数
    public int jobsuser;//用户数量
    public int is_spot_validated;//是否是现场认证
    public int is_companyinfo;//是否审核了企业信息
    /**
     * Null until set, so check it before reading its counts.
     */
    public IndexUnread unread;//消息未读数

}
