/*
 * Holds a list of FinelandsBean plot records carrying name, proposal, crops, location parts,
 * double figures for square, manure, pesticide, yield, expend and price, and an int id and status.
 * The list setter returns void, while every setter on a record returns that record for chaining.
 * No value is checked, summed or converted; getters hand back exactly what was set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class GoodFields {
    /**
     * Null until setFinelands is called; getFinelands returns this same reference, so changes made
     * through it alter the holder's list.
     */
    private List<FinelandsBean> finelands;

    public List<FinelandsBean> getFinelands() {
        return finelands;
    }

    public void setFinelands(List<FinelandsBean> finelands) {
        this.finelands = finelands;
    }

    /**
     * A different type from Fineland.FinelandsBean despite the matching fields, so a record of one
     * type can't go into a list of the other without copying each field.
     */
    public static class FinelandsBean {
        /**
         * Unset doubles read 0.0 and unset ints read 0, so a missing figure looks the same as a
         * real zero to any reader.
         */
        private double manure;
        private String name;
        private String area;
        private double expend;
        private double yield;
        private double square;
        private double pesticide;
        private String crops;
        private String province;
        private String addr;
        private double price;
        private int finelandId;
        private int status;
        private String city;
        private String proposal;

        public String getProposal() {
            return proposal;
        }

        /**
         * Chaining example: new FinelandsBean().setProposal(p).setFinelandId(7).setStatus(1)
         * returns one record holding id 7 and status 1.
         */
        public FinelandsBean setProposal(String proposal) {
            this.proposal = proposal;
            return this;
        }

        public int getFinelandId() {
            return finelandId;
        }

        public FinelandsBean setFinelandId(int finelandId) {
            this.finelandId = finelandId;
            return this;
        }

        public String getName() {
            return name;
        }

        public FinelandsBean setName(String name) {
            this.name = name;
            return this;
        }

        public double getSquare() {
            return square;
        }

        public FinelandsBean setSquare(double square) {
            this.square = square;
            return this;
        }

        public String getProvince() {
            return province;
        }

        public FinelandsBean setProvince(String province) {
            this.province = province;
            return this;
        }

        public String getCity() {
            return city;
        }

        public FinelandsBean setCity(String city) {
            this.city = city;
            return this;
        }

        public String getArea() {
            return area;
        }

        public FinelandsBean setArea(String area) {
            this.area = area;
            return this;
        }

        public String getAddr() {
            return addr;
        }

        public FinelandsBean setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public String getCrops() {
            return crops;
        }

        public FinelandsBean setCrops(String crops) {
            this.crops = crops;
            return this;
        }

        public double getPesticide() {
            return pesticide;
        }

        public FinelandsBean setPesticide(double pesticide) {
            this.pesticide = pesticide;
            return this;
        }

        public double getManure() {
            return manure;
        }

        public FinelandsBean setManure(double manure) {
            this.manure = manure;
            return this;
        }

        public double getYield() {
            return yield;
        }

        public FinelandsBean setYield(double yield) {
            this.yield = yield;
            return this;
        }

        public double getExpend() {
            return expend;
        }

        public FinelandsBean setExpend(double expend) {
            this.expend = expend;
            return this;
        }

        public double getPrice() {
            return price;
        }

        public FinelandsBean setPrice(double price) {
            this.price = price;
            return this;
        }

        public int getStatus() {
            return status;
        }

        public FinelandsBean setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
