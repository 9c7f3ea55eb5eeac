/*
 * Holds a list of push entries, each with a title, creation date, push content and to-content
 * string, plus two small profile objects, farmingInfo and toFarmingInfo, each with a nickname and
 * image face. Every setter returns void, so each value takes its own call. Dates and texts stay
 * plain Strings; nothing is parsed or formatted here.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

public class PushInfos {
    /**
     * Null until setPushInfos runs; getPushInfos returns this same list, not a copy.
     */
    private List<PushInfosBean> pushInfos;

    public List<PushInfosBean> getPushInfos() {
        return pushInfos;
    }

    public void setPushInfos(List<PushInfosBean> pushInfos) {
        this.pushInfos = pushInfos;
    }

    /**
     * Static nested; every field is a reference that reads null until set, so readers must
     * null-check farmingInfo and toFarmingInfo before reaching their nickname or imageFace.
     */
    public static class PushInfosBean {
        private String title;
        private String createDate;
        private String pushContent;
        private FarmingInfoBean farmingInfo;
        private ToFarmingInfoBean toFarmingInfo;
        private String toContent;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        public FarmingInfoBean getFarmingInfo() {
            return farmingInfo;
        }

        public void setFarmingInfo(FarmingInfoBean farmingInfo) {
            this.farmingInfo = farmingInfo;
        }

        public ToFarmingInfoBean getToFarmingInfo() {
            return toFarmingInfo;
        }

        public void setToFarmingInfo(ToFarmingInfoBean toFarmingInfo) {
            this.toFarmingInfo = toFarmingInfo;
        }

        public String getToContent() {
            return toContent;
        }

        public void setToContent(String toContent) {
            this.toContent = toContent;
        }

        /**
         * ToFarmingInfoBean and FarmingInfoBean carry the same two fields but are distinct types,
         * so one can't be passed where the other is expected; copy the values across instead.
         */
        public static class ToFarmingInfoBean {
            private String imageFace;
            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getImageFace() {
                return imageFace;
            }

            public void setImageFace(String imageFace) {
                this.imageFace = imageFace;
            }
        }

        public static class FarmingInfoBean {
            private String nickname;
            private String imageFace;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getImageFace() {
                return imageFace;
            }

            public void setImageFace(String imageFace) {
                this.imageFace = imageFace;
            }
        }
    }
}
