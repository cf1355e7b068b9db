/*
 * Response whose data is a plain list of tag strings.
 */
package com.peltavel.zjjzqyb.http.response;

import java.util.List;

public class JobTagResult extends BaseResult {

    public List<String> data;

}
