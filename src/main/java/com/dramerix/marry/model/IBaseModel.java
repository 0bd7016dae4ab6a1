/*
 * Declares the one teardown hook, destroy, that implementing models must provide.
 */
package com.dramerix.marry.model;

/***
 * 这里是基础Model层全局的一些通用方法，用到的话，可直接重写
 */

public interface IBaseModel {
    void destroy();

}
