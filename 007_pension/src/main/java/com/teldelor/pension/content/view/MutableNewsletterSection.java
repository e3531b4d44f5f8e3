/*
 * Holds the editable fields of a newsletter section: a section name and link text, each with a
 * Ny-prefixed variant, all stored as plain strings. The content type returned is always
 * NEWSLETTER_SECTION from ContentTypeManager. Setting the section name also sets the inherited
 * display name. MutableNewsletterArticle copies a section's display name into its own category
 * when the section is attached.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.NewsletterSection;

public class MutableNewsletterSection extends MutableContent implements
        NewsletterSection {

    /**
     * This field is mirrored into the display name by setSectionName, and it is read and written
     * under the instance lock.
     */
    private String sectionName;
    
    private String nySectionName;
    
    private String linkText;
    
    private String nyLinkText;
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().NEWSLETTER_SECTION;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#getSectionName()
     */
    public synchronized String getSectionName() {
        return sectionName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#getNySectionName()
     */
    public String getNySectionName() {
        return nySectionName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#setSectionName(String)
     */
    public synchronized void setSectionName( String sectionName ) {
        this.sectionName = sectionName;
        // The same string goes to the display name, so renaming the section here changes the
        // category a MutableNewsletterArticle picks up the next time setNewsletterSection is
        // called with this section.
        setDisplayName( sectionName );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#setNySectionName(String)
     */
    public void setNySectionName( String nySectionName ) {
        this.nySectionName = nySectionName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#setLinkText(String)
     */
    public void setLinkText( String linkText ) {
        this.linkText = linkText;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.NewsletterSection#setNyLinkText(String)
     */
    public void setNyLinkText( String nyLinkText ) {
        this.nyLinkText = nyLinkText;
    } 
}
