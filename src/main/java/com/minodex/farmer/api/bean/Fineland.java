/*
 * Wraps a single FinelandsBean record for one plot: name, proposal, crops, location parts
 * (province, city, area, addr), double figures for square, manure, pesticide, yield, expend and
 * price, and an int id and status. Every setter, on the wrapper and on the record, returns its own
 * object, so a record can be filled in one chained expression. Nothing is validated, converted or
 * derived; each getter returns exactly what was last set.
 */
package com.minodex.farmer.api.bean;

public class Fineland {
    /**
     * Null until setFineland is called, so any caller of getFineland must handle null before
     * reaching the record's fields.
     */
    private FinelandsBean fineland;


    public FinelandsBean getFineland() {
        return fineland;
    }

    public Fineland setFineland(FinelandsBean fineland) {
        this.fineland = fineland;
        return this;
    }

    /**
     * Static nested type distinct from GoodFields.FinelandsBean even though both have the same
     * fields; neither is assignable to the other, so moving data between them means copying each
     * field.
     */
    public static class FinelandsBean {
        /**
         * The double figures are stored as given, with no unit, rounding or range applied here; an
         * unset one reads 0.0, which cannot be told apart from a real zero.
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
        /**
         * finelandId and status read 0 when never set, the same as an explicit 0.
         */
        private int finelandId;
        private int status;
        private String city;
        private String proposal;

        public String getProposal() {
            return proposal;
        }

        /**
         * Chaining example: new FinelandsBean().setProposal(p).setName(n).setPrice(2.5) returns
         * the same record with price 2.5 and the two Strings set.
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
