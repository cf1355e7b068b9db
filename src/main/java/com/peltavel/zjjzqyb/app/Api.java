/*
 * Builds the absolute endpoint URLs the app's requests go to, each as a static method appending a
 * fixed path to one of two base URLs. Job, company, application and push-registration endpoints
 * sit under /api/appJob on the job base. Account, upload-token, region and feedback endpoints hang
 * directly off the API base. Both bases come from JVM system properties with built-in defaults, so
 * the app can be pointed at another server without changing this code.
 */
package com.peltavel.zjjzqyb.app;

public class Api {

    /**
     * Read once, when the class is first initialised, from the zjjzqyb.api.base property, so
     * setting the property after any method here has run changes nothing. The value must not end
     * in a slash, because every path appended to it starts with one.
     */
    private static String apiBaseUrl = System.getProperty("zjjzqyb.api.base", "https://api.jobboard.example");

    /**
     * Follows the same rules as apiBaseUrl but reads the zjjzqyb.job.base property. Every
     * /api/appJob endpoint, registerPush included, is built on this base.
     */
    private static String jobBaseUrl = System.getProperty("zjjzqyb.job.base", "https://job.jobboard.example");

    /**
     * Each call concatenates a new string. Path spelling and casing (jobsalaryUnit,
     * companyauthConfirm, jobupdate) do not follow the method names, so copy a path exactly when
     * adding or moving one.
     */
    public static String jobStatusUpdateUrl() {
        return jobBaseUrl + "/api/appJob/jobStatusUpdate";
    }

    public static String jobDetailUrl() {
        return jobBaseUrl + "/api/appJob/jobDetail";
    }

    public static String jobapplyStatusUrl() {
        return jobBaseUrl + "/api/appJob/jobapplyStatus";
    }

    public static String jobapplyListUrl() {
        return jobBaseUrl + "/api/appJob/jobapplyList";
    }

    public static String jobapplyUpdateUrl() {
        return jobBaseUrl + "/api/appJob/jobapplyUpdate";
    }

    public static String jobuserDetailUrl() {
        return jobBaseUrl + "/api/appJob/jobuserDetail";
    }

    public static String jobuserListUrl() {
        return jobBaseUrl + "/api/appJob/jobuserList";
    }

    public static String jobapplyinvitationUrl() {
        return jobBaseUrl + "/api/appJob/jobapplyinvitation";
    }

    public static String jobapplyinvitationListUrl() {
        return jobBaseUrl + "/api/appJob/jobapplyinvitationList";
    }

    public static String loginUrl() {
        return apiBaseUrl + "/user/login";
    }

    public static String logoutUrl() {
        return apiBaseUrl + "/user/logout";
    }

    public static String regUrl() {
        return apiBaseUrl + "/user/reg";
    }

    public static String verifyCodeUrl() {
        return apiBaseUrl + "/user/verifyCode";
    }

    public static String forgetPasswordUrl() {
        return apiBaseUrl + "/user/forgetPassword";
    }

    public static String uploadTokenUrl() {
        return apiBaseUrl + "/system/uploadToken";
    }

    public static String editPasswordUrl() {
        return apiBaseUrl + "/user/editPassword";
    }

    public static String regionUrl() {
        return apiBaseUrl + "/common/region";
    }

    public static String feedbackAddUrl() {
        return apiBaseUrl + "/feedback/add";
    }

    public static String feedbackIndexUrl() {
        return apiBaseUrl + "/feedback/index";
    }

    public static String feedbackRecentlyUrl() {
        return apiBaseUrl + "/feedback/recently";
    }

    public static String registerPushUrl() {
        return jobBaseUrl + "/api/appJob/registerPush";
    }

    public static String jobIndexUrl() {
        return jobBaseUrl + "/api/appJob/index";
    }

    public static String companyTypeUrl() {
        return jobBaseUrl + "/api/appJob/companytype";
    }

    public static String companyInfoUrl() {
        return jobBaseUrl + "/api/appJob/companyInfo";
    }

    public static String jobInfoUrl() {
        return jobBaseUrl + "/api/appJob/jobInfo";
    }

    public static String companyInfoUpdateUrl() {
        return jobBaseUrl + "/api/appJob/companyInfoUpdate";
    }

    public static String companyAuthConfirmUrl() {
        return jobBaseUrl + "/api/appJob/companyauthConfirm";
    }

    public static String companyJobUrl() {
        return jobBaseUrl + "/api/appJob/companyJob";
    }

    public static String companyAuthGetUrl() {
        return jobBaseUrl + "/api/appJob/companyauthGet";
    }

    public static String jobCategoryUrl() {
        return jobBaseUrl + "/api/appJob/jobCategory";
    }

    public static String jobSalaryUnitUrl() {
        return jobBaseUrl + "/api/appJob/jobsalaryUnit";
    }

    public static String jobTagUrl() {
        return jobBaseUrl + "/api/appJob/jobTag";
    }

    public static String jobCheckoutUrl() {
        return jobBaseUrl + "/api/appJob/jobCheckout";
    }

    public static String jobUpdateUrl() {
        return jobBaseUrl + "/api/appJob/jobupdate";
    }

    public static String jobListUrl() {
        return jobBaseUrl + "/api/appJob/jobList";
    }
}
