/*
 * Holds a list of Forum items; setForumList returns the holder for chaining and getForumList
 * returns that same reference, null until set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class FourmList {
    private List<Forum> forumList;

    public List<Forum> getForumList() {
        return forumList;
    }

    public FourmList setForumList(List<Forum> forumList) {
        this.forumList = forumList;
        return this;
    }
}
