/*
 * Job reference with only an id and a title, used by CompanyJobResult.
 */
package com.peltavel.zjjzqyb.model;

public class CompanyJobItem {

    public int id;
    public String title;

}
