/*
 * Holds an editable update: title, status, description, teaser, headline and the New York variant
 * of each live in plain fields, while the two text bodies are stored through the superclass's
 * content-text slots, keyed by context name and tagged with a location on write. Setting the
 * status also sets the superclass category, and setting the description also sets the display
 * name, so these two properties should be changed through their setters. The status and
 * description accessors are synchronized on the instance, so each of those setters finishes both
 * of its writes before another synchronized accessor can run.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Update;

import java.util.Date;

public class MutableUpdate extends MutableContent implements Update {

    /** Define constants for accessing and setting content text. */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * The NY text is written with Location.NEW_YORK under this key but read back by key alone, so
     * the key must stay different from TEXT_CONTEXT or the two bodies would share one slot.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    /**
     * Default Constructor.
     *  
     */
    public MutableUpdate() {
        // Do nothing.
    }

    // Member Variable Declarations
    
    private String title;
    private String nyTitle;
    /**
     * Starts as false, Java's default, until setIsOnHomePage is called.
     */
    private boolean isOnHomePage;
    private String status;
    private String description;
    private String nyDescription;
    private String teaser;
    private String nyTeaser;
    private String headline;
    private String nyHeadline;
    /**
     * Holds whatever Date object the caller passed, not a copy, so later changes to that object
     * show through getDate.
     */
    private Date date;

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        // Returns the shared UPDATE type from the manager's single instance, whatever this
        // object's fields hold.
        return ContentTypeManager.instance().UPDATE;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Update#getTitle()
     */
    public String getTitle() {
		return title;
	}

    /**
     * @see com.teldelor.pension.content.valueobject.Update#getNyTitle()
     */
    public String getNyTitle() {
		return nyTitle;
	}

    /**
     * @see com.teldelor.pension.content.valueobject.Update#getStatus()
     */
    public synchronized String getStatus() {
		return status;
	}

    /**
     * @see com.teldelor.pension.content.valueobject.Update#getIsOnHomePage()
     */
    public boolean getIsOnHomePage() {
		return isOnHomePage;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getDescription()
     */
    public synchronized String getDescription() {
		return description;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getNyDescription()
     */
    public String getNyDescription() {
		return nyDescription;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getTeaser()
     */
    public String getTeaser() {
		return teaser;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getNyTeaser()
     */
    public String getNyTeaser() {
		return nyTeaser;
	}

    /**
     * @see com.teldelor.pension.content.valueobject.Update#getHeadline()
     */
    public String getHeadline() {
		return headline;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getNyHeadline()
     */
    public String getNyHeadline() {
		return nyHeadline;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#getDate()
     */
    public Date getDate() {
		return date;
	}

    /** {@inheritDoc} */    
	public String getText() { return getContentText(TEXT_CONTEXT); }
	
    /** {@inheritDoc} */
    public String getNyText() { return getContentText(NY_TEXT_CONTEXT); }
    
	
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setTitle(String)
     */
    public void setTitle(String title) {
		this.title = title;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setNyTitle(String)
     */
    public void setNyTitle(String nyTitle) {
		this.nyTitle = nyTitle;
	}

    /**
     * Setter for the property isOnHomePage.
     */
    public void setIsOnHomePage(boolean isOnHomePage) {
		this.isOnHomePage = isOnHomePage;
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setStatus(String)
     */
    public synchronized void setStatus(String status) {
		this.status = status;
        // The category follows the status only when status is set here; a later direct setCategory
        // call leaves the status field unchanged.
        setCategory(status);
	}
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setDescription(String)
     */
    public synchronized void setDescription(String description) {
		this.description = description;
        // Only the USA description feeds the display name; setNyDescription does not touch it.
        setDisplayName(description);
	}    

    /**
     * @see com.teldelor.pension.content.valueobject.Update#setNyDescription(String)
     */
    public void setNyDescription(String nyDescription) {
		this.nyDescription = nyDescription;
	}    

    /**
     * @see com.teldelor.pension.content.valueobject.Update#setTeaser(String)
     */
    public void setTeaser(String teaser) {
		this.teaser = teaser;
	}    
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setNyTeaser(String)
     */
    public void setNyTeaser(String nyTeaser) {
		this.nyTeaser = nyTeaser;
	}    
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setHeadline(String)
     */
    public void setHeadline(String headline) {
		this.headline = headline;
	}    
    
    /**
     * @see com.teldelor.pension.content.valueobject.Update#setNyHeadline(String)
     */
    public void setNyHeadline(String nyHeadline) {
		this.nyHeadline = nyHeadline;
	}    
    
    /**
     * Setter for the property date.
     */
    public void setDate(Date date) {
		this.date = date;
	}

    /** {@inheritDoc} */    
	public void setText(String text) { setContentText(Location.USA, TEXT_CONTEXT, text); }
	
    /** {@inheritDoc} */
    public void setNyText(String nyText) { setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, nyText); }
    
    /**
     * Getter for the property isTextEmpty.
     * 
     * @return boolean True if text is null or empty
     */
    public boolean isTextEmpty() {
        // Reads the stored body and tests it, so with text "" this returns true, but with " " the
        // length is 1 and it returns false, because whitespace is not trimmed.
        return isTextEmpty(getText());
    }    
    
    /**
     * Getter for the property isNyTextEmpty.
     *
     * @return boolean True if the NY text is null or empty
     */    
    public boolean isNyTextEmpty() {
        return isTextEmpty(getNyText());
    }
    
    /**
     * Private helper shared by both emptiness checks; the public no-argument isTextEmpty is a
     * separate overload.
     */
    private boolean isTextEmpty(String text) { 
        // The null test comes first, so the short-circuit OR never calls length() on null and null
        // counts as empty.
        return (text == null || text.length() == 0); 
    }        
}
