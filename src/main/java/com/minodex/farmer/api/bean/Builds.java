/*
 * Plain holder for a list of work records. Each BuildsBean carries a service order id, content
 * text, a service type string and a creation date string. There is no logic, and getBuilds returns
 * null until a list is set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 田地作业记录列表.
 */
public class Builds {
    private List<BuildsBean> builds;

    public List<BuildsBean> getBuilds() {
        return builds;
    }

    public void setBuilds(List<BuildsBean> builds) {
        this.builds = builds;
    }

    /**
     * One record. serviceType and createDate stay strings; nothing here parses or checks them.
     */
    public static class BuildsBean {
        private int serviceOrderId;
        private String content;
        private String serviceType;
        private String createDate;

        public int getServiceOrderId() {
            return serviceOrderId;
        }

        public void setServiceOrderId(int serviceOrderId) {
            this.serviceOrderId = serviceOrderId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
