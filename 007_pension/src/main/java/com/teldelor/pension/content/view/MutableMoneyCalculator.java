/*
 * Holds a money calculator's title, URL and link text, each with a separate NY variant, as plain
 * fields set and read through simple accessors. Unlike text-bearing content types, none of these
 * values go through the inherited content text store or carry a Location. Only the title is also
 * pushed into the inherited display name, through setTitle. The content type is fixed to the
 * calculator type, and toString extends the superclass dump with the six fields.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MoneyCalculator;

/**
 * Implementation of a money calculator content object. 
 */
public class MutableMoneyCalculator 
	extends MutableContent
	implements MoneyCalculator {

    /**
     * Only this field is guarded: getTitle and setTitle are synchronized on the instance, while
     * the other five accessors are not.
     */
    private String title;
    private String nyTitle;
    private String url;
    private String nyUrl;
    private String linkText;
    private String nyLinkText;

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getContentType()
     */
    public ContentType getContentType() {
        // The type is not stored per object; every instance returns the same MONEY_CALCULATOR
        // value from the shared ContentTypeManager instance.
        return ContentTypeManager.instance().MONEY_CALCULATOR;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getTitle()
     */
    public synchronized String getTitle() {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getUrl()
     */
    public String getUrl() {
        return url;
    }
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getNyUrl()
     */
    public String getNyUrl() {
        return nyUrl;
    }
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyCalculator#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title) {
        this.title = title;
        // Copying the title into the display name within the same synchronized call keeps the two
        // in step, so a caller never sees one changed without the other. A null title is passed on
        // unchanged.
        setDisplayName(title);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setUrl(java.lang.String)
     */
    public void setUrl(String url) {
        // The URL is stored exactly as given, with no format check or trimming; the NY URL is a
        // separate value and is not derived from it.
        this.url = url;
    }
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setNyUrl(java.lang.String)
     */
    public void setNyUrl(String url) {
        this.nyUrl = url;
    }
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setLinkText(java.lang.String)
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMoneyCalculator#setNyLinkText(java.lang.String)
     */
    public void setNyLinkText(String linkText) {
        this.nyLinkText = linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableContent#toString()
     */
    public String toString() {
        // Starting from the superclass text puts the inherited fields first. Each label then
        // follows on a new line, and StringBuffer prints a null field as the word null.
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("\n");
        buffer.append("title: ");
        buffer.append(getTitle());
        buffer.append("\n");
        buffer.append("ny title: ");
        buffer.append(getNyTitle());
        buffer.append("\n");
        buffer.append("url: ");
        buffer.append(getUrl());
        buffer.append("\n");
        buffer.append("ny url: ");
        buffer.append(getNyUrl());
        buffer.append("\n");
        buffer.append("link text: ");
        buffer.append(getLinkText());
        buffer.append("\n");
        buffer.append("ny link text: ");
        buffer.append(getNyLinkText());

        return buffer.toString();
    }
}
