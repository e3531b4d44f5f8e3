package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MoneyGlossaryCategory;

/**
 * Implementation of a money glossary category content object.
 */ 
public class MutableMoneyGlossaryCategory 
	extends MutableContent 
    implements MoneyGlossaryCategory {

    /**
     * Keys into the inherited content text store; the NY_ prefix keeps the New York text apart,
     * since getters pass only the key.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    private String name;
    private String nyName;
    /**
     * Held in this class; being an int, it reads 0 until setOrderNumber runs.
     */
    private int orderNumber;
    
	/**
	 * @see com.teldelor.pension.content.valueobject.MoneyGlossaryCategory#getContentType()
	 */
	public ContentType getContentType() {
		return ContentTypeManager.instance().MONEY_GLOSSARY_CATEGORY;
	}
	
	/**
	 * @see com.teldelor.pension.content.valueobject.MoneyGlossaryCategory#getName()
	 */
	public synchronized String getName() {
		// Synchronized to pair with setName, which also sets the display name.
		return name;
	}

	public String getNyName() {
		return nyName;
	}

	/**
	 * @see com.teldelor.pension.content.valueobject.MoneyGlossaryCategory#getOrderNumber()
	 */
	public int getOrderNumber() {
		// Returns this class's own field rather than any inherited order number.
		return orderNumber;
	}

	/**
	 * @see com.teldelor.pension.content.valueobject.MoneyGlossaryCategory#getText()
	 */
	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	/**
	 * @see com.teldelor.pension.content.valueobject.MoneyGlossaryCategory#getNyText()
	 */
	public String getNyText() {
		return getContentText(NY_TEXT_CONTEXT);
	}

	/**
	 * @see com.teldelor.pension.content.view.MutableMoneyGlossaryCategory#setName(java.lang.String)
	 */
	public synchronized void setName(String name) {
		// The field is set first, then the display name, under the lock getName takes; the NY name
		// does not feed it.
		this.name = name;
        setDisplayName(name);
	}

	/**
	 * @see com.teldelor.pension.content.view.MutableMoneyGlossaryCategory#setNyName(java.lang.String)
	 */
	public void setNyName(String nyName) {
		this.nyName = nyName;
	}

	/**
	 * @see com.teldelor.pension.content.view.MutableMoneyGlossaryCategory#setOrderNumber(int)
	 */
	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	 * @see com.teldelor.pension.content.view.MutableMoneyGlossaryCategory#setText(java.lang.String)
	 */
	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	/**
	 * @see com.teldelor.pension.content.view.MutableMoneyGlossaryCategory#setNyText(java.lang.String)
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
        // Null is tested before length(), so null and "" give true and "  " gives false.
        return text == null || text.length() == 0;
    }
    
}
