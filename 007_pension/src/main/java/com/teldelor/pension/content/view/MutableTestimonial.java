package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Testimonial;

/**
 * Testimonial content. Name, title, description, teaser and link text are plain fields, each with
 * an NY twin. Body text is kept as content text under a context key.
 */
public class MutableTestimonial extends MutableContent implements Testimonial {

    /** Define constants for accessing and setting content text. */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * Each getter must use the same key as its setter. setText stores under Location.USA and
     * setNyText under Location.NEW_YORK, while the getters look up by key alone.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";    
    
    /**
     * Default Constructor.
     */
    public MutableTestimonial() {
        // Do Nothing
    }

    // Member Variable Declarations

    private String name;
    private String nyName;
    private String title;
    private String nyTitle;
    private String description;
    private String nyDescription;
    private String teaser;
    private String nyTeaser;
    private String linkText;
    private String nyLinkText;
    
    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().TESTIMONIAL;
    }

    /** {@inheritDoc} */
    public String getName() {
		return name;
	}
    
    /** Getter for the property nyName. */
	public String getNyName() {
		return nyName;
	}

    /** {@inheritDoc} */
    public synchronized String getTitle() {
		// getTitle and setTitle are synchronized on this object; the other accessors are not.
		return title;
	}

    /** {@inheritDoc} */
    public String getNyTitle() {
		return nyTitle;
	}

    /** {@inheritDoc} */
    public String getDescription() {
		return description;
	}

    /** {@inheritDoc} */
    public String getNyDescription() {
		return nyDescription;
	}

    /** {@inheritDoc} */
    public String getTeaser() {
		return teaser;
	}

    /** {@inheritDoc} */
    public String getNyTeaser() {
		return nyTeaser;
	}

    /** {@inheritDoc} */
    public String getLinkText() {
		return linkText;
	}

    /** {@inheritDoc} */
    public String getNyLinkText() {
		return nyLinkText;
	}

    /** {@inheritDoc} */	
	public String getText() { return getContentText(TEXT_CONTEXT); }    
    
    /** {@inheritDoc} */
    public String getNyText() { return getContentText(NY_TEXT_CONTEXT); }

    /** {@inheritDoc} */
    public void setName(String name) {
		this.name = name;
	}

    /** Setter for the property nyName. */
	public void setNyName(String nyName) {
		this.nyName = nyName;
	}
	
    /** {@inheritDoc} */
    public synchronized void setTitle(String title) {
		this.title = title;
		// The title doubles as the display name, so every title change also changes it. setNyTitle
		// leaves the display name alone.
		setDisplayName(title);
	}

    /** {@inheritDoc} */
    public void setNyTitle(String nyTitle) {
		this.nyTitle = nyTitle;
	}

    /** {@inheritDoc} */
    public void setDescription(String description) {
		this.description = description;
	}

    /** {@inheritDoc} */
    public void setNyDescription(String nyDescription) {
		this.nyDescription = nyDescription;
	}

    /** {@inheritDoc} */
    public void setTeaser(String teaser) {
		this.teaser = teaser;
	}

    /** {@inheritDoc} */
    public void setNyTeaser(String nyTeaser) {
		this.nyTeaser = nyTeaser;
	}

    /** {@inheritDoc} */
    public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

    /** {@inheritDoc} */
    public void setNyLinkText(String nyLinkText) {
		this.nyLinkText = nyLinkText;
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
        // Reads the US text stored under the "TEXT" key.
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
     * Getter for the property isDescriptionEmpty.
     * 
     * @return boolean True if description is null or empty
     */
    public boolean isDescriptionEmpty() {
        // Description and teaser checks read the plain fields, not content text.
        return isTextEmpty(getDescription());
    }
    
    /**
     * Getter for the property isNyDescriptionEmpty.
     *
     * @return boolean True if the NY description is null or empty
     */    
    public boolean isNyDescriptionEmpty() {
        return isTextEmpty(getNyDescription());
    }
    
    /**
     * Getter for the property isTeaserEmpty.
     * 
     * @return boolean True if teaser is null or empty
     */
    public boolean isTeaserEmpty() {
        return isTextEmpty(getTeaser());
    }
    
    /**
     * Getter for the property isNyTeaserEmpty.
     *
     * @return boolean True if the NY teaser is null or empty
     */    
    public boolean isNyTeaserEmpty() {
        return isTextEmpty(getNyTeaser());
    }
    
    /**
     * Null and "" count as empty; whitespace-only text does not.
     */
    private boolean isTextEmpty(String text) { 
        return (text == null || text.length() == 0); 
    }    
}
