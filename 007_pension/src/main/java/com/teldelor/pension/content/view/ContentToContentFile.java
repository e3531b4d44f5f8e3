/*
 * Holds one link from a content, named by its id and type id, to a content file named by its id,
 * tagged with a context string. It is a serializable bean: the four-argument constructor fills
 * every field, while the empty one leaves the ids at zero and context null for the setters.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * ContentFile
 * This class implements a <related file> relationship between a valueobject.Content and a valueobject.ContentFile.
 *
 */
public class ContentToContentFile implements Serializable  {

    private int contentId;
    private int contentTypeId;
    private String context;
    private int contentFileId;

    public ContentToContentFile () {
        super ();
    }

    /**
     * Constructs ContentToContentFile.
     */
    public ContentToContentFile ( int contentId
                                , int contentTypeId
                                , String context
                                , int contentFileId) {
        this.contentId     = contentId;
        this.contentTypeId = contentTypeId;
        this.context       = context;
        this.contentFileId = contentFileId;
    }

    public int getContentFileId() { return contentFileId; }
    public void setContentFileId(int contentFileId) { this.contentFileId = contentFileId; }

    public int getContentId() { return contentId; }
    public void setContentId(int contentId) { this.contentId = contentId; }

    public int getContentTypeId() { return contentTypeId; }
    public void setContentTypeId(int contentTypeId) { this.contentTypeId = contentTypeId; }

    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }


    /**
  	 * Returns a String representation of this object.
  	 *
  	 * @return a <code>String</code> value
  	 */
    public String toString() {
        // Prints every field on its own line, for example "ContentId :5" then "ContentTypeId :2";
        // a null context shows as the text null.
        StringBuffer buffer = new StringBuffer();

        buffer.append("ContentId :" + getContentId() + "\n");
        buffer.append("ContentTypeId :" + getContentTypeId() + "\n");
        buffer.append("Context :" + getContext() + "\n");
        buffer.append("ContentFileId :" + getContentFileId() + "\n");

        return buffer.toString();
    }

}
