/*
 * Holds one contact (id, name, number, sort key and a selection flag) as a CityBean, so it can be
 * listed wherever CityBean items are. Its getIndexText override picks the text used for indexing.
 */
package com.dramerix.marry.bean;

import com.base.library.city.CityBean;

import java.io.Serializable;

/**
 * A phone contact. Indexed (section letter) by its sort key, or by its name when there is none.
 */
public class PhoneInfo extends CityBean implements Serializable {
    private long id;
    private String name;
    private String number;
    private String sortKey;
    /**
     * An int flag that reads 0 until set.
     */
    private int is_selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    @Override
    public String getIndexText() {
        // A null, empty or all-whitespace sort key falls back to the name, so sortKey "  " gives
        // the name. A non-blank key is returned untrimmed, and if name is also null the result is
        // null.
        return sortKey == null || sortKey.trim().length() == 0 ? name : sortKey;
    }
}
