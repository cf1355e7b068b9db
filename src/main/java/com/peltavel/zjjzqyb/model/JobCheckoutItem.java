/*
 * Checkout type as an id and name, used by JobCheckoutResult.
 */
package com.peltavel.zjjzqyb.model;

public class JobCheckoutItem {

    public int id;
    public String name;

}
