/*
 * Holds one link from a content, named by its id and type id, to a related content with its own id
 * and type id, tagged with a context string and an order value. It is a plain serializable bean:
 * the no-argument constructor leaves every int at zero and context null for the setters to fill,
 * while the six-argument constructor sets all fields at once.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * Content
 * This class implements a <related content> relationship between two valueobject.Content.
 *
 */
public class ContentToContent implements Serializable  {

    private int contentId;
    private int contentTypeId;
    private String context;
    private int relatedContentId;
    private int relatedContentTypeId;
    /**
     * Stored as given; nothing in this class sorts, checks or bounds it.
     */
    private int order;

    public ContentToContent () {
        super ();
    }

    /**
     * Constructs ContentToContent.
     */
    public ContentToContent ( int contentId
                            , int contentTypeId
                            , int order
                            , String context
                            , int relatedContentId
                            , int relatedContentTypeId) {
        // Arguments arrive as contentId, contentTypeId, order, context, relatedContentId,
        // relatedContentTypeId; order sits third, ahead of the String context, so callers must
        // follow that order rather than the field order.
        this.contentId            = contentId;
        this.contentTypeId        = contentTypeId;
        this.order                =	order;
        this.context              = context;
        this.relatedContentId     = relatedContentId;
        this.relatedContentTypeId = relatedContentTypeId;
    }

    public int getContentId() { return contentId; }
    public void setContentId(int contentId) { this.contentId = contentId; }

    public int getContentTypeId() { return contentTypeId; }
    public void setContentTypeId(int contentTypeId) { this.contentTypeId = contentTypeId; }

    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }

    public int getRelatedContentId() { return relatedContentId; }
    public void setRelatedContentId(int relatedContentId) { this.relatedContentId = relatedContentId; }

    public int getRelatedContentTypeId() { return relatedContentTypeId; }
    public void setRelatedContentTypeId(int relatedContentTypeId) { this.relatedContentTypeId = relatedContentTypeId; }


    /**
  	 * Returns a String representation of this object.
  	 *
  	 * @return a <code>String</code> value
  	 */
    public String toString() {
        // Lists five fields one per line but leaves out order, so two links that differ only in
        // order print the same; with no equals or hashCode here, comparison falls back to
        // identity.
        StringBuffer buffer = new StringBuffer();

        buffer.append("ContentId :" + this.getContentId() + "\n");
        buffer.append("ContentTypeId :" + this.getContentTypeId() + "\n");
        buffer.append("Context :" + this.getContext() + "\n");
        buffer.append("RelatedContentId :" + this.getRelatedContentId() + "\n");
        buffer.append("RelatedContentTypeId :" + this.getRelatedContentTypeId() + "\n");

        return buffer.toString();
    }
    
    public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

}
