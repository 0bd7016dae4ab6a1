package com.dramerix.marry.bean;

/**
 * Declares no fields or methods, so an instance carries no data. Banner data comes in
 * HotelFoundBean.
 */
public class BannerBean {
}
