/*
 * Same fields and status constants as GoodsListItem, but with no shared supertype, so neither
 * converts to the other.
 */
package com.peltavel.zjjzqyb.model;

public class TalentPoolListItem {

    // 上架
    public static final int Status_Up = 1;
    // 下架
    public static final int Status_Off = 2;

    public int id;
    public String title;
    public int is_top;
    public int sales;
    public int stock;
    public int status;
    public float price_selling;
    public float price_campus;
    public String pic;

}
