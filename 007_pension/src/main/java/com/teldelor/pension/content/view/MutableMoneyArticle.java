package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MoneyArticle;

/**
 * Implementation of a money article content object. 
 */
public class MutableMoneyArticle 
	extends MutableContent
	implements MoneyArticle {

    /**
     * Keys into the inherited content text store; the NY_ prefix keeps the New York text apart,
     * since getters pass only the key.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    /**
     * Title, link text and their NY versions are plain fields outside the content text store and
     * carry no location.
     */
    private String title;
    private String nyTitle;
    private String linkText;
    private String nyLinkText;
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().MONEY_ARTICLE;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getTitle()
     */
    public synchronized String getTitle() {
        // Synchronized to pair with setTitle, which updates the display name in the same locked
        // step.
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getText()
     */
    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyArticle#getNyText()
     */
    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title) {
        // For this type the title, not a name, drives the display name; the NY title does not.
        this.title = title;
        setDisplayName(title);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setLinkText(java.lang.String)
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setNyLinkText(java.lang.String)
     */
    public void setNyLinkText(String linkText) {
        this.nyLinkText = linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setText(java.lang.String)
     */
    public void setText(String text) {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyArticle#setNyText(java.lang.String)
     */
    public void setNyText(String text) {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

	/**
	 * Checks if the regular text field is empty.
	 * 
	 * @return true if the regular text field is empty.
	 */
	public boolean isTextEmpty() {
		// Only the two texts have emptiness checks here; title and link text have none.
		return isTextEmpty(getText());
	}
	
	/**
	 * Checks if the NY text field is empty.
	 * 
	 * @return true if the NY text field is empty.
	 */
	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}
	
    /**
     * Checks whether the given text string is null or empty.
     * 
     * @param text A text string.
     * @return true if the given text is null or empty.
     */
    private boolean isTextEmpty(String text) {
        // Null is tested before length(), so null and "" both give true and "  " gives false.
        return text == null || text.length() == 0;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableContent#toString()
     */
    public String toString() {
        // Builds on the inherited description and adds one line per field. Null fields print as
        // the word null, and no newline follows the last entry.
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("\n");
        buffer.append("title: ");
        buffer.append(getTitle());
        buffer.append("\n");
        buffer.append("ny title: ");
        buffer.append(getNyTitle());
        buffer.append("\n");
        buffer.append("link text: ");
        buffer.append(getLinkText());
        buffer.append("\n");
        buffer.append("ny link text: ");
        buffer.append(getNyLinkText());
        buffer.append("\n");
        buffer.append("order number: ");
        // The order number comes from the inherited accessor; this class keeps no field for it.
        buffer.append(getOrderNumber());
        buffer.append("\n");
        buffer.append("text: ");
        // Reads the store by key, giving the same values as getText and getNyText.
        buffer.append(getContentText(TEXT_CONTEXT));
        buffer.append("\n");
        buffer.append("ny text: ");
        buffer.append(getContentText(NY_TEXT_CONTEXT));

        return buffer.toString();
    }
}
