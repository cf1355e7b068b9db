/*
 * Before each test, registers a new company on the server and logs the app in as it through the
 * login screen. It then keeps the company's mobile and a second session.
 */
package com.peltavel.zjjzqyb.support;

import org.junit.Before;

/** A test that runs with the app logged in as a fresh company. */
public abstract class LoggedInCompany {
    /** The company's mobile. */
    protected String mobile;
    /** A separate session of the company, for setting up data outside the app. */
    protected String token;

    @Before
    public void logInAsAFreshCompany() {
        String[] account = StandIn.loggedInCompany();
        mobile = account[0];
        token = account[1];
    }
}
