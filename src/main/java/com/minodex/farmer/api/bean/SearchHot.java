/*
 * Holds a list of HotsBean entries, each with an int id, a hotName String and an int hotNumber.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class SearchHot {
    /**
     * Null until setHots runs; getHots returns that same reference.
     */
    private List<HotsBean> hots;

    public List<HotsBean> getHots() {
        return hots;
    }

    public void setHots(List<HotsBean> hots) {
        this.hots = hots;
    }

    public static class HotsBean {
        private int id;
        private String hotName;
        private int hotNumber;

        public String getHotName() {
            return hotName;
        }

        public void setHotName(String hotName) {
            this.hotName = hotName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getHotNumber() {
            return hotNumber;
        }

        /**
         * The one setter here that returns its entry for chaining; setId and setHotName return
         * void, and unset id or hotNumber read 0.
         */
        public HotsBean setHotNumber(int hotNumber) {
            this.hotNumber = hotNumber;
            return this;
        }
    }
}
