package com.teldelor.pension.content.view;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.MetaTag;

/**
 * A MetaTag whose properties can be changed after construction.
 */
public class MutableTag extends MetaTag {

    /**
     * Default Constructor.
     */
    public MutableTag() {
        // Do nothing.
    }
    
    /**
     * Checks the passed string, to see if it is null or empty.
     * @param s the string to check
     * @return a boolean True if the string is null or empty
     */
    private boolean isEmpty(String s) {
        // Treats "" the same as null. A string of only spaces counts as non-empty, so "  " returns
        // false.
        return (s == null || s.length() == 0);
    }
    
    /**
     * Constructs a tag; all four values must be non-empty.
     * @param categoryName A String which represents the name of the category.
     * @param keyword A String which represents the name of the keyword.
     * @param categoryDisplayName A String which represents the display name of the
     * 			category.
     * @param keywordDisplayName A String which represents the display name of the
     * 			keyword.
     * @throws RecoverableException if any of the values is null or empty
     */
    public MutableTag(String categoryName, String keyword, String categoryDisplayName, String keywordDisplayName) throws RecoverableException{
        // All four values are checked before any field is assigned, so a failed construction never
        // leaves a partly filled tag.
        if (isEmpty(categoryName) || isEmpty(keyword) 
                || isEmpty(categoryDisplayName) || isEmpty(keywordDisplayName)) {
            // The message lists every value, not just the bad one. StringBuffer appends a null as
            // the text "null", so a missing keyword shows as "Keyword: null".
            StringBuffer buff = new StringBuffer();
            buff.append("Can not construct a Tag with null.\n");
            buff.append("CategoryName: ");
            buff.append(categoryName);
            buff.append("\n");
            buff.append("Keyword: ");
            buff.append(keyword);
            buff.append("\n");
            buff.append("CategoryDisplayName: ");
            buff.append(categoryDisplayName);
            buff.append("\n");
            buff.append("KeywordDisplayName: ");
            buff.append(keywordDisplayName);
            buff.append("\n");
            throw new RecoverableException(buff.toString());
        }
        
        // Reached only when all four values are non-empty.
        this.categoryName = categoryName;
        this.keyword = keyword;
        this.categoryDisplayName = categoryDisplayName;
        this.keywordDisplayName = keywordDisplayName;
    }

    /**
     * Set id.
     * 
     * @param id the sequence of the document
     */
    public void setId(int id) {
        // This and the other setters do no null or empty check. A tag made with the default
        // constructor, or changed later, may hold empty names.
        this.id = id;
    }

    /**
     * Set category display name.
     * 
     * @param categoryDisplayName the suggested title of the category
     */
    public void setCategoryDisplayName(String categoryDisplayName) {
        this.categoryDisplayName = categoryDisplayName;
    }

    /**
     * Set category name.
     * 
     * @param categoryName the name of the category for the document
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Set category order.
     * 
     * @param categoryOrder the order number of the category for the document
     */
    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    /**
     * Set keyword display name.
     * 
     * @param keywordDisplayName the suggested name of the keyword
     */
    public void setKeywordDisplayName(String keywordDisplayName) {
        this.keywordDisplayName = keywordDisplayName;
    }
    
    /**
     * Set keyword order.
     * 
     * @param keywordOrder the order number of the keyword for the document
     */
    public void setKeywordOrder(int keywordOrder) {
        this.keywordOrder = keywordOrder;
    }

    /**
     * Set keyword.
     * 
     * @param keyword the name of the keyword for the document
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
