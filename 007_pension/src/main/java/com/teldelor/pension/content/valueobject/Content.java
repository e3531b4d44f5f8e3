package com.teldelor.pension.content.valueobject;

import java.io.Serializable;

/**
 * This interface defines methods for getting data common to all content.
 *
 */
public interface Content extends Serializable
{
    /**
     * Database identifier of this content.
     * 
     * @return id 
     */
    public int getId();
    
    /**
     * CMS identifier of this content.
     * 
     * @return key
     */
    public int getKey();
    
    /**
     * Content PARENT CMS identifier. This content does not have to have a parent.
     * 
     * @return parentKey
     */
    public int getParentKey();
    
    /**
     * CMS content type.
     * 
     * @return contentType
     */
    public ContentType getContentType();
    
    /**
     * Descriptive name of the content.
     * 
     * @return displayName
     */
    public String getDisplayName();
    
    /**
     * Meta tags of the content.
     * 
     * @return tags
     */
    public MetaTag[] getTags();

    /**
     * Order number.
     * 
     * @return orderNumber
     */
    public int getOrderNumber();
    
}
