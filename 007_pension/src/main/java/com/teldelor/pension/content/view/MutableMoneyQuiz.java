/*
 * Holds the editable fields of a money quiz content item: a title, a URL and link text, each with
 * a parallel Ny-prefixed variant, all kept as plain strings on the instance. The content type
 * returned is always the MONEY_QUIZ constant from ContentTypeManager. Setting the title also
 * passes it to the inherited display name, so the display name follows the title whenever setTitle
 * was its last writer.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MoneyQuiz;

public class MutableMoneyQuiz extends MutableContent implements MoneyQuiz {

    /**
     * This is the only field mirrored into the inherited display name, and its getter and setter
     * share the instance lock.
     */
    private String title;    
    private String nyTitle;    
    private String url;    
    private String nyUrl;
    private String linkText;    
    private String nyLinkText;
    
    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        // The type is looked up through the ContentTypeManager singleton on each call rather than
        // kept in a field.
        return ContentTypeManager.instance().MONEY_QUIZ;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getTitle()
     */
    public synchronized String getTitle() {
        // This getter is synchronized with setTitle, so a caller here waits until a concurrent
        // setTitle has both stored the title and handed it to setDisplayName.
        return title;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getUrl()
     */
    public String getUrl() {
        return url;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getNyUrl()
     */
    public String getNyUrl() {
        return nyUrl;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setTitle(String title)
     */
    public synchronized void setTitle( String title ) {
        this.title = title;
        // This runs inside the same synchronized method as the field write, so the stored title
        // and the value given to setDisplayName are always the same string, null included.
        setDisplayName( title );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setNyTitle(String nyTitle)
     */
    public void setNyTitle( String nyTitle ) {
        this.nyTitle = nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setUrl(String url)
     */
    public void setUrl( String url ) {
        // The URL is stored exactly as given, with no format, null or length check.
        this.url = url;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setNyUrl(String nyUrl)
     */
    public void setNyUrl( String nyUrl ) {
        this.nyUrl = nyUrl;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setLinkText(String s)
     */
    public void setLinkText( String linkText ) {
        this.linkText = linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyQuiz#setNyLinkText(String nyLinkText)
     */
    public void setNyLinkText( String nyLinkText ) {
        this.nyLinkText = nyLinkText;
    }
}
