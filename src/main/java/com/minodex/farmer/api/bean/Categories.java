/*
 * Plain holder for a list of product categories. Each Category pairs a numeric id with its display
 * name. getCategorys returns null until a list is set.
 */
package com.minodex.farmer.api.bean;

import java.util.List;

/**
 * 产品分类列表.
 */
public class Categories {
    private List<Category> categorys;

    public List<Category> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Category> categorys) {
        this.categorys = categorys;
    }

    /**
     * One category. The id is what a caller keeps, and the name is what it shows.
     */
    public static class Category {
        private int categoryId;
        private String categoryName;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
