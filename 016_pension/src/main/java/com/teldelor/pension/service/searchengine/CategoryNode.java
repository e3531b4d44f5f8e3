package com.teldelor.pension.service.searchengine;

import java.io.Serializable;

/**
 * One rule of the search rules XML: the ';'-separated keys that select it, the enrollment it
 * applies to ("enrolled", "non-enrolled", or any other value for both), the category it belongs
 * to, and the title, content and URL of the result it gives.
 */
public class CategoryNode implements Serializable {

    private String key;
    private String enrollment;
    private String category;
    private String title;
    private String content;
    private String url;

    public CategoryNode(String key, String enrollment, String category,
            String title, String content, String url) {
        this.key = key;
        this.enrollment = enrollment;
        this.category = category;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public String getEnrollment() {
        return enrollment;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
