/*
 * Holds a list of appraisal entries, each carrying an id, a time, text content, a list of image
 * strings and a nested FarmingBean with its own id, face image and nickname. Values only flow in
 * through setters and out through getters; nothing is parsed, checked or derived. setAppraiseTime
 * is the single setter that returns its object for chaining, and every other setter here returns
 * void.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class Appraises {
    private List<AppraisesBean> appraises;

    /**
     * Returns the stored list reference, or null before setAppraises runs.
     */
    public List<AppraisesBean> getAppraises() {
        return appraises;
    }

    public void setAppraises(List<AppraisesBean> appraises) {
        this.appraises = appraises;
    }

    /**
     * Static nested, so entries can be built without an Appraises instance; appraiseId reads 0 and
     * the String, list and farming fields read null until set.
     */
    public static class AppraisesBean {
        private FarmingBean farming;
        private String appraiseTime;
        private int appraiseId;
        private String appraiseContent;
        private  List<String> appraiseImgs;

        public String getAppraiseTime() {
            return appraiseTime;
        }

        /**
         * Returns this, so it can start a chain such as new
         * AppraisesBean().setAppraiseTime(t).setAppraiseId(1); because setAppraiseId returns void,
         * nothing can follow it in that chain.
         */
        public AppraisesBean setAppraiseTime(String appraiseTime) {
            this.appraiseTime = appraiseTime;
            return this;
        }

        public int getAppraiseId() {
            return appraiseId;
        }

        public void setAppraiseId(int appraiseId) {
            this.appraiseId = appraiseId;
        }

        public String getAppraiseContent() {
            return appraiseContent;
        }

        public void setAppraiseContent(String appraiseContent) {
            this.appraiseContent = appraiseContent;
        }

        public FarmingBean getFarming() {
            return farming;
        }

        public void setFarming(FarmingBean farming) {
            this.farming = farming;
        }

        /**
         * Returns the stored image list, not a copy; null when no list was set, so callers must
         * check before iterating.
         */
        public List<String> getAppraiseImgs() {
            return appraiseImgs;
        }

        public void setAppraiseImgs(List<String> appraiseImgs) {
            this.appraiseImgs = appraiseImgs;
        }

        /**
         * Each entry refers to at most one FarmingBean; farmingId reads 0 and the two Strings null
         * when never set.
         */
        public static class FarmingBean {
            private int farmingId;
            private String farmingImageFace;
            private String farmingNickname;

            public int getFarmingId() {
                return farmingId;
            }

            public void setFarmingId(int farmingId) {
                this.farmingId = farmingId;
            }

            public String getFarmingNickname() {
                return farmingNickname;
            }

            public void setFarmingNickname(String farmingNickname) {
                this.farmingNickname = farmingNickname;
            }

            public String getFarmingImageFace() {
                return farmingImageFace;
            }

            public void setFarmingImageFace(String farmingImageFace) {
                this.farmingImageFace = farmingImageFace;
            }
        }
    }
}
