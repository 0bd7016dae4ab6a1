package com.dramerix.marry.bean;

/**
 * A place chosen in CityPickerView (or its preset): names and administrative codes of the
 * province, city and district, and the text to show.
 */
public class LocationBean {

    private String province;
    private String city;
    private String district;
    private String address;
    private int provinceCode;
    private int cityCode;
    private int countyCode;

    /**
     * Null for the nationwide entry.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityLocation() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The district.
     */
    public String getAddressLocation() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Display text: province, city and district together, or "全国".
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(int countyCode) {
        this.countyCode = countyCode;
    }
}
