/*
 * Holds the editable parts of a newsletter article. Title, description, teaser and link text are
 * plain string fields, each with a Ny-prefixed twin, while the body text lives in the inherited
 * content-text store under two context keys. The USA body is written with Location.USA under TEXT
 * and the Ny body with Location.NEW_YORK under NY_TEXT, while reads pass only the key. The article
 * is tied to its section through related content under NEWSLETTER_SECTION, and setting that
 * section also copies the section's display name into the category. The is...Empty methods let
 * callers test each text field for null or zero length.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.NewsletterArticle;

public class MutableNewsletterArticle extends MutableContent 
    implements NewsletterArticle {

    /**
     * This is the key for the main body text. setText and getText must use the same key, so
     * changing it on one side only would leave stored text unreachable.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    /**
     * This relation key is shared by setNewsletterSection and getNewsletterSection, and it is also
     * the key read back when deriving the category.
     */
    private static final String NEWSLETTER_SECTION = "NEWSLETTER_SECTION";
    
    private String title;
    private String nyTitle;
    private String description;
    private String nyDescription;
    private String teaser;    
    private String nyTeaser;    
    private String linkText;    
    private String nyLinkText;    
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().NEWSLETTER_ARTICLE;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getTitle()
     */
    public synchronized String getTitle() {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getDescription()
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNyDescription()
     */
    public String getNyDescription() {
        return nyDescription;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getTeaser()
     */
    public String getTeaser() {
        return teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNyTeaser()
     */
    public String getNyTeaser() {
        return nyTeaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getText()
     */
    public String getText() {
        // The text is read by key alone; the location given at write time is not part of this
        // lookup.
        return getContentText( TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#getNewsletterSection()
     */
    public Content getNewsletterSection() {
        // Returns whatever related content is stored under the section key, as resolved by the
        // inherited lookup.
        return getRelatedContent( NEWSLETTER_SECTION );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setTitle(String)
     */
    public synchronized void setTitle( String title ) {
        this.title = title;
        // Keeps the inherited display name equal to the title; both writes happen under the
        // instance lock that getTitle also takes.
        setDisplayName( title );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNyTitle(String)
     */
    public void setNyTitle( String nyTitle ) {
        this.nyTitle = nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setDescription(String)
     */
    public void setDescription( String description ) {
        this.description = description;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNyDescription(String)
     */
    public void setNyDescription( String nyDescription ) {
        this.nyDescription = nyDescription;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setTeaser( String )
     */
    public void setTeaser( String teaser ) {
        this.teaser = teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNyTeaser( String )
     */
    public void setNyTeaser( String teaser ) {
        this.nyTeaser = teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setLinkText( String )
     */
    public void setLinkText( String linkText ) {
        this.linkText = linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNyLinkText( String )
     */
    public void setNyLinkText( String nyLinkText ) {
        this.nyLinkText = nyLinkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setText(String)
     */
    public void setText( String text ) {
        // Writes pair Location.USA with the TEXT key, just as setNyText pairs Location.NEW_YORK
        // with NY_TEXT.
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNyText(String)
     */
    public void setNyText( String nyText ) {
        setContentText( Location.NEW_YORK, NY_TEXT_CONTEXT, nyText );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterArticle#setNewsletterSection(Content)
     */
    public synchronized void setNewsletterSection( Content newsletterSection ) {
        // The section is stored first and then read back, so the category below is taken from the
        // section object as held under the key, not directly from the argument.
        setRelatedContent( NEWSLETTER_SECTION, newsletterSection );
        Content section = getRelatedContent( NEWSLETTER_SECTION );
        // The category becomes the section's display name. For example, a section whose display
        // name is "Retirement" gives the article the category "Retirement". The read-back section
        // must be non-null, or getDisplayName throws NullPointerException.
        setCategory( section.getDisplayName() );
    }

    public boolean isTextEmpty() {
        // Goes through getText, so emptiness is judged on the content text currently stored for
        // the TEXT key.
        return isTextEmpty( getText() );
    }
    
    public boolean isNyTextEmpty() {
        return isTextEmpty( getNyText() );
    }
    
    public boolean isDescriptionEmpty() {
        return isTextEmpty( getDescription() );
    }
    
    public boolean isNyDescriptionEmpty() {
        return isTextEmpty( getNyDescription() );
    }

    public boolean isTitleEmpty() {
        // Uses the synchronized getTitle, so this check also waits for a concurrent setTitle to
        // finish.
        return isTextEmpty( getTitle() );
    }
    
    public boolean isNyTitleEmpty() {
        return isTextEmpty( getNyTitle() );
    }
    
    public boolean isTeaserEmpty() {
        return isTextEmpty( getTeaser() );
    }
    
    public boolean isNyTeaserEmpty() {
        return isTextEmpty( getNyTeaser() );
    }

    /**
     * Utility method for checking if an input String is empty.  An
     * input String is determined to be empty if it is null or it 
     * has a length == 0.
     * 
     * @param s an input String
     * @return true if the input String is empty.
     */
    private boolean isTextEmpty( String s ) {
        // Only null and zero length count as empty: "" gives true, but " " has length 1 and gives
        // false, so whitespace-only text is treated as present.
        return s == null || s.length() == 0;
    }
}
