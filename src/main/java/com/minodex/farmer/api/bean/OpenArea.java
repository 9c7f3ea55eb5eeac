/*
 * Wraps a list of area entries that each carry only a name; the list starts null and is returned
 * as stored.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 已开通地区列表.
 */
public class OpenArea {
    private List<AreasBean> areas;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public static class AreasBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
