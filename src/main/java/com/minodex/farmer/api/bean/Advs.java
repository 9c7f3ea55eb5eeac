/*
 * Holds a list of Adv entries, each with a cover, skip link, int skip-link type, name and int
 * product id, moved in and out through getters and setters with nothing checked or derived.
 * setAdvs and the two int setters of Adv return their object for chaining, while the three String
 * setters of Adv return void.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class Advs {
    /**
     * advCover : 图片地址
     * productId : 服务ID
     * advSkipLink : 跳转链接
     * advSkipLinkType : 跳转链接类型
     * advName : 广告名称
     */

    private List<Adv> advs;

    /**
     * Returns the stored list itself, not a copy, so edits through it change this holder; null
     * until setAdvs is called.
     */
    public List<Adv> getAdvs() {
        return advs;
    }

    public Advs setAdvs(List<Adv> advs) {
        this.advs = advs;
        return this;
    }

    /**
     * An inner (non-static) class, so each instance needs an enclosing Advs object, e.g.
     * holder.new Adv(); its int fields read 0 and its Strings null until set.
     */
    public class Adv{
        private String advCover;
        private String advSkipLink;
        private int advSkipLinkType;
        private String advName;
        private int productId;

        public int getAdvSkipLinkType() {
            return advSkipLinkType;
        }

        public Adv setAdvSkipLinkType(int advSkipLinkType) {
            this.advSkipLinkType = advSkipLinkType;
            return this;
        }

        public int getProductId() {
            return productId;
        }

        public Adv setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        public String getAdvCover() {
            return advCover;
        }

        public void setAdvCover(String advCover) {
            this.advCover = advCover;
        }

        public String getAdvSkipLink() {
            return advSkipLink;
        }

        public void setAdvSkipLink(String advSkipLink) {
            this.advSkipLink = advSkipLink;
        }

        public String getAdvName() {
            return advName;
        }

        public void setAdvName(String advName) {
            this.advName = advName;
        }
    }
}
