/*
 * Response listing a company's jobs as id and title pairs.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.CompanyJobItem;

import java.util.List;

public class CompanyJobResult extends BaseResult {

    public List<CompanyJobItem> data;

}
