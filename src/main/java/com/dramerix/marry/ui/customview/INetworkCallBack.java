/*
 * Callbacks for the three network states: mobile data, Wi-Fi and no network.
 */
package com.dramerix.marry.ui.customview;

/**
 * 功能描述：网络情况提示视图
 */
public interface INetworkCallBack {
    void mobileNetwork();

    void wifiNetwork();

    void noNetwork();
}
