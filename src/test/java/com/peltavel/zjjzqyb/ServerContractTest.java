/*
 * Sends the app's request classes through its Volley queue, with the company from LoggedInCompany
 * logged in, and checks the answers against data set up on the server through StandIn. The
 * listener and the error listener both append to the shared answers list. send clears that list,
 * queues one request and waits for the first answer, so every send returns either a parsed result
 * or a VolleyError. Because send blocks until an answer arrives, the requests of a test run one
 * after another.
 */
package com.peltavel.zjjzqyb;

import static com.peltavel.zjjzqyb.support.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.peltavel.zjjzqyb.app.Login;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.error.FaildError;
import com.peltavel.zjjzqyb.http.request.CompanyInfoUpdateRequest;
import com.peltavel.zjjzqyb.http.request.FeedbackRecentlyRequest;
import com.peltavel.zjjzqyb.http.request.JobApplyInvitationListRequest;
import com.peltavel.zjjzqyb.http.request.JobListRequest;
import com.peltavel.zjjzqyb.http.request.JobUserListRequest;
import com.peltavel.zjjzqyb.http.response.FeedbackRecentlyResult;
import com.peltavel.zjjzqyb.http.response.JobApplyInvitationListResult;
import com.peltavel.zjjzqyb.http.response.JobUserListResult;
import com.peltavel.zjjzqyb.support.LoggedInCompany;
import com.peltavel.zjjzqyb.support.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The requests that no screen sends, and the envelope rules every request rests on. */
@RunWith(RobolectricTestRunner.class)
public class ServerContractTest extends LoggedInCompany {
    /**
     * Holds successes and errors alike, in the order they arrive; send only reads the first.
     */
    final List<Object> answers = new ArrayList<>();

    <T> Response.Listener<T> listener() {
        // T is inferred from the request this listener is passed to, so one helper serves every
        // result type.
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                answers.add(response);
            }
        };
    }

    final Response.ErrorListener errors = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            answers.add(error);
        }
    };

    /**
     * The caller casts the answer to the result type it expects, so an error answer fails the test
     * with a ClassCastException rather than an assertion; await gives up after 15 s.
     */
    Object send(Request<?> request) {
        answers.clear();
        ZJJZQYBApp.getRequestQueue().add(request);
        await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void requestsNoScreenSendsReturnWhatTheStoreHolds() {
        // The job, the seeker, an invitation to the seeker and two feedback entries are made in
        // the test's own session, outside the app.
        int job = StandIn.recruitingJob(token, "展会协助", 2);
        int uid = StandIn.seeker("李同学");
        StandIn.callAs(token, "/api/appJob/jobapplyinvitation", "job_id", "" + job, "uid", "" + uid, "remark", "欢迎");
        StandIn.callAs(token, "/feedback/add", "content", "第一条");
        StandIn.callAs(token, "/feedback/add", "content", "第二条");

        // The application comes through /debug/apply, because the app has no screen for a seeker
        // applying.
        StandIn.call("/debug/apply", "job_id", "" + job, "uid", "" + uid);
        JobUserListResult users = (JobUserListResult) send(new JobUserListRequest(1, 0, listener(), errors));
        assertEquals(1, users.applycount);
        assertEquals("李同学", users.userlist.get(0).realname);

        JobApplyInvitationListResult invited = (JobApplyInvitationListResult) send(new JobApplyInvitationListRequest(null, 0, listener(), errors));
        assertEquals(1, invited.data.size());
        assertEquals("展会协助", invited.data.get(0).title);
        assertEquals("待回复", invited.data.get(0).status_text);

        // Two feedback entries are stored, but the answer starts with the first and reports more,
        // so these arguments ask for fewer than all of them.
        FeedbackRecentlyResult recent = (FeedbackRecentlyResult) send(new FeedbackRecentlyRequest(0, 1, listener(), errors));
        assertEquals("第一条", recent.feedback.get(0).content);
        assertTrue(recent.is_have_more);
    }

    @Test
    public void aListRequestWithoutSessionGetsUserNotLoginAndTheAppDropsItsToken() {
        // Ends the app's session on the server while the app still holds its token, so the next
        // request is refused.
        StandIn.callAs(Login.getAuthToken(), "/user/logout");
        Object answer = send(new JobListRequest(0, 0, listener(), errors));
        assertEquals("USER_NOT_LOGIN", ((FaildError) answer).code);
        assertNull(Login.getAuthToken());
    }

    @Test
    public void aSuccessWhoseDataIsNullIsDeliveredAsASuccess() {
        final List<Response<?>> parsed = new ArrayList<>();
        // An anonymous subclass whose initializer calls the protected parseNetworkResponse
        // directly; the request is never queued. parsed carries the result out, because a local
        // variable cannot be assigned from inside.
        new CompanyInfoUpdateRequest(new HashMap<String, String>(), listener(), errors) {
            {
                // NetworkResponse(byte[]) makes a 200 answer without headers, so only the body
                // decides success.
                parsed.add(parseNetworkResponse(new NetworkResponse("{\"ok\":true,\"data\":null}".getBytes(StandardCharsets.UTF_8))));
            }
        };
        assertTrue(parsed.get(0).isSuccess());
    }
}
