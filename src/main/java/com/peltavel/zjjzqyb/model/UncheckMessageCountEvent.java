/*
 * Event object carrying a single unread message count.
 */
package com.peltavel.zjjzqyb.model;

public class UncheckMessageCountEvent {

    public int unread;

}
