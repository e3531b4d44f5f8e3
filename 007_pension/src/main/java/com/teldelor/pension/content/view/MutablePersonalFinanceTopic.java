/*
 * Holds the editable parts of a personal finance topic: the topic name, link text with a
 * Ny-prefixed variant, an integer tag id, and two optional images kept as related files. The
 * images are stored, read and removed through inherited related-file calls keyed by
 * PAGE_TITLE_IMAGE and PAGE_TITLE_IMAGE2, so each key holds its own file separately. Setting the
 * topic name also sets the inherited display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.PersonalFinanceTopic;

public class MutablePersonalFinanceTopic extends MutableContent implements
        PersonalFinanceTopic {

    /**
     * Each key names one file slot. getPageTitleImage, setPageTitleImage and removePageTitleImage
     * all use this key, and the ...2 methods use the other, so the two images never overwrite each
     * other.
     */
    private static final String PAGE_TITLE_IMAGE = "PAGE_TITLE_IMAGE";
    private static final String PAGE_TITLE_IMAGE2 = "PAGE_TITLE_IMAGE2"; 

    private String topicName;    
    private String linkText;    
    private String nyLinkText;   
    /**
     * This is a primitive int, so it reads 0 until setTagId is called.
     */
    private int tagId;
    
    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#getTopicName()
     */
    public synchronized String getTopicName() {
        // This getter is synchronized with setTopicName, so a reader waits while the name and the
        // display name are being written together.
        return topicName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#getTagId()
     */
    public int getTagId() {
        return tagId;
    }
    
    public ContentFile getPageTitleImage() {
        return getRelatedFile( PAGE_TITLE_IMAGE );
    }

    public ContentFile getPageTitleImage2() {
        return getRelatedFile( PAGE_TITLE_IMAGE2 );
    }    
    
    /**
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#setTopicName( String )
     */
    public synchronized void setTopicName( String topicName ) {
        this.topicName = topicName;
        // The display name tracks the topic name, and both writes happen under the instance lock.
        setDisplayName( topicName );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#setLinkText(String)
     */
    public void setLinkText( String linkText ) {
        this.linkText = linkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#setNyLinkText(String)
     */
    public void setNyLinkText( String nyLinkText ) {
        this.nyLinkText = nyLinkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PersonalFinanceTopic#setTagId( int )
     */
    public void setTagId( int tagId ) {
        this.tagId = tagId;
    }

    public void setPageTitleImage( ContentFile contentFile ) {
        setRelatedFile( PAGE_TITLE_IMAGE, contentFile );
    }

    public void removePageTitleImage() {
        // Removes the file relation for this key only; the image under PAGE_TITLE_IMAGE2 is
        // untouched.
        unrelateFile( PAGE_TITLE_IMAGE );
    }
    
   
    public void setPageTitleImage2( ContentFile contentFile ) {
        setRelatedFile( PAGE_TITLE_IMAGE2, contentFile );
    }

    public void removePageTitleImage2() {
        // Clears only the second slot, mirroring removePageTitleImage for the first one.
        unrelateFile( PAGE_TITLE_IMAGE2 );
    }
   
}
