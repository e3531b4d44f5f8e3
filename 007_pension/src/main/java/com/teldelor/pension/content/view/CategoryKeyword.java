package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * CategoryKeyword
 * A row of the category_keyword table, the link behind a tag: the tag id with the ids of its
 * category and keyword.
 *
 */
public class CategoryKeyword implements Serializable  {

    private int id;
    private int categoryId;
    private int keywordId;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    public int getKeywordId() { return keywordId; }
    public void setKeywordId(int keywordId) { this.keywordId = keywordId; }
}
