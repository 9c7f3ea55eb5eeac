/*
 * Holds a list of Moment items; setMomentsList returns the holder for chaining and getMomentsList
 * returns that same reference, null until set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class Moments {
    private List<Moment> momentsList;

    public List<Moment> getMomentsList() {
        return momentsList;
    }

    public Moments setMomentsList(List<Moment> momentsList) {
        this.momentsList = momentsList;
        return this;
    }
}
