/*
 * Serializable value bean holding the attributes shared by content rows: identifiers, text fields,
 * sort order, a resolved ContentType and an optional small image file. Each field is set through
 * its own setter and read back unchanged. The exception is the type, which is stored only as the
 * ContentType object looked up from an id. Fields that are never set stay 0 or null.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

import java.io.Serializable;

/**
 * This bean implements attributes common to all content.
 * The constants define contexts for IMAGE contents.
 *
 */
public class ContentDescription implements Serializable
{
    /**
     * Public constant naming the context of IMAGE contents.
     */
    public static final String IMAGE_CONTEXT = "IMAGE_SMALL";

    /**
     * id and key, and likewise parentId and parentKey, are separate fields with separate setters;
     * none is derived from another.
     */
    private int id;
    private int parentId;
    private int key;
    private int parentKey;
    private String description;
    private String displayName;
    private String status;
    private String linkText;
    private String title;
    private String source;
    private String teaser;
    private String url;
    private String category;
    private String name;
    private String pageId;
    
    /**
     * Plain int, so a description whose setter never ran sorts as 0.
     */
    private int sortOrder;

    /**
     * Filled only by setContentTypeId, which resolves the id into this object.
     */
    private ContentType type;

    private ContentFile image;

    public int getId()
    {
        return id;
    }
    
    public int getParentId()
    {
        return parentId;
    }

    public int getKey()
    {
        return key;
    }

    public int getParentKey()
    {
        return parentKey;
    }

    public String getDescription()
    {
        return description;
    }

    public String getDisplayName()
    {
        return displayName;
    }
    
    public String getStatus()
    {
        return status;
    }

    public String getLinkText()
    {
        return linkText;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public String getSource()
    {
        return source;
    }

    public String getTeaser()
    {
        return teaser;
    }

    public String getUrl()
    {
        return url;
    }

    public String getCategory()
    {
        return category;
    }

    public String getName()
    {
        return name;
    }
    
    public String getPageId()
    {
        return pageId;
    }
    
    public int getSortOrder()
    {
        return sortOrder;
    }

    /**
     * Returns the object resolved when setContentTypeId ran, or null if it never ran; no type id
     * is kept for resolving it again.
     */
    public ContentType getContentType()
    {
        return type;
    }

    /**
     * Returns the file stored by setImageSmall, or null.
     */
    public ContentFile getImageSmall()
    {
        return image;
    }

    public void setId(int id)
    {
        this.id = id;
    }
    
    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public void setKey(int key)
    {
        this.key = key;
    }
    
    public void setParentKey(int parentKey)
    {
        this.parentKey = parentKey;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setLinkText(String linkText)
    {
        this.linkText = linkText;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setSource(String source)
    {
        this.source = source;
    }
    
    public void setTeaser(String teaser)
    {
        this.teaser = teaser;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setPageId(String pageId)
    {
        this.pageId = pageId;
    }
    
    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    /**
     * Resolves the id at once through forId on the ContentTypeManager singleton and keeps only the
     * result, so the manager must be usable before this is called. Whatever forId returns for an
     * id is stored as it is.
     */
    public void setContentTypeId(int typeId)
    {
        this.type = ContentTypeManager.instance().forId(typeId);
    }

    public void setImageSmall(ContentFile image)
    {
        this.image = image;
    }

}
