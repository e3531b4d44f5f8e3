package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * ContentTag
 * One row of the content_to_tag table: a content element tagged with a meta tag. The content
 * type id is kept on the row so that the tagged content can be found by type.
 *
 */
public class ContentTag implements Serializable  {

    private int contentId;
    private int tagId;
    private int contentTypeId;

    /**
     * Used by the bean query handlers, which fill the properties from the columns.
     */
    public ContentTag () {
        super ();
    }

    /**
     * Constructs ContentTag.
     */
    public ContentTag (int contentId, int tagId, int contentTypeId) {
        this.contentId     = contentId;
        this.tagId         = tagId;
        this.contentTypeId = contentTypeId;
    }

    public int getContentId() { return contentId; }
    public void setContentId(int contentId) { this.contentId = contentId; }

    public int getTagId() { return tagId; }
    public void setTagId(int tagId) { this.tagId = tagId; }

    public int getContentTypeId() { return contentTypeId; }
    public void setContentTypeId(int contentTypeId) { this.contentTypeId = contentTypeId; }
}
