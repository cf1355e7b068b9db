/*
 * Response listing company types; each item prints as its name.
 */
package com.peltavel.zjjzqyb.http.response;

import com.peltavel.zjjzqyb.model.CompanyTypeItem;

import java.util.List;

public class CompanyTypeResult extends BaseResult {

    public List<CompanyTypeItem> data;

}
