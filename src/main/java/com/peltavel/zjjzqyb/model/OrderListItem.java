/*
 * Order row with customer contact, quantity, money and timestamp, plus six boolean flags named for
 * allowed or pending actions.
 */
package com.peltavel.zjjzqyb.model;

public class OrderListItem {

    public int id;
    public String customer_name;
    public String customer_phone;
    public String status_text;
    public int quantity;
    public float money;
    public long created;
    public boolean is_allow_delivery;
    public boolean is_allow_receive;
    public boolean is_contact_customer;
    public boolean is_confirm_cancel_apply;
    public boolean is_contact_service;
    public boolean is_received;

}
