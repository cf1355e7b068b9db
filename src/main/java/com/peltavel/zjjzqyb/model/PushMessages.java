/*
 * Wrapper holding a list of PushMessage, null until assigned.
 */
package com.peltavel.zjjzqyb.model;

import java.util.List;

public class PushMessages {

    public List<PushMessage> pushMessages;

}
