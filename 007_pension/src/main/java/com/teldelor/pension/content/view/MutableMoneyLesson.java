package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MoneyLesson;

/**
 * Implementation of a money lesson content object.
 */
public class MutableMoneyLesson 
	extends MutableContent
	implements MoneyLesson {

	/**
	 * Related-file key shared by getPageTitleImage, setPageTitleImage and removePageTitleImage;
	 * all three must use the same string.
	 */
	private static final String PAGE_TITLE_IMAGE = "PAGE_TITLE_IMAGE";
	
    /**
     * Bread crumb text has no NY version, no emptiness check, and does not affect the display
     * name.
     */
    private String breadCrumbText;
    private String title;
    private String nyTitle;
    /**
     * Description and teaser are plain fields, not content text, so they carry no location; the
     * helper below checks them for emptiness.
     */
    private String description;
    private String nyDescription;
    private String teaser;
    private String nyTeaser;
    private String linkText;
    private String nyLinkText;
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().MONEY_LESSON;
    }
    
    public String getBreadCrumbText() {
    	return this.breadCrumbText;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getTitle()
     */
    public synchronized String getTitle() {
        // Synchronized to pair with setTitle, which also updates the display name.
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getDescription()
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getNyDescription()
     */
    public String getNyDescription() {
        return nyDescription;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getTeaser()
     */
    public String getTeaser() {
        return teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getNyTeaser()
     */
    public String getNyTeaser() {
        return nyTeaser;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getLinkText()
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.MoneyLesson#getNyLinkText()
     */
    public String getNyLinkText() {
        return nyLinkText;
    }
    
    /**
     * Returns the related page title image file.
     */
    public ContentFile getPageTitleImage() {
    	// Reads the relation under PAGE_TITLE_IMAGE; only the two methods below change it.
    	return getRelatedFile(PAGE_TITLE_IMAGE);
    }
    
    public void setBreadCrumbText(String breadCrumbText) {
    	this.breadCrumbText = breadCrumbText;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title) {
        // For this type the title drives the display name. The field is set first, under the lock
        // getTitle takes.
        this.title = title;
        setDisplayName(title);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setDescription(java.lang.String)
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setNyDescription(java.lang.String)
     */
    public void setNyDescription(String description) {
        this.nyDescription = description;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setTeaser(java.lang.String)
     */
    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setNyTeaser(java.lang.String)
     */
    public void setNyTeaser(String teaser) {
        this.nyTeaser = teaser;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setLinkText(java.lang.String)
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setNyLinkText(java.lang.String)
     */
    public void setNyLinkText(String linkText) {
        this.nyLinkText = linkText;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#setPageTitleImage(com.teldelor.pension.content.view.ContentFile)
     */
    public void setPageTitleImage(ContentFile contentFile) {
    	 // Must use the same key as the getter and removePageTitleImage, or the three would refer
    	 // to different relations.
    	 setRelatedFile(PAGE_TITLE_IMAGE, contentFile);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMoneyLesson#removePageTitleImage()
     */
    public void removePageTitleImage() {
    	unrelateFile(PAGE_TITLE_IMAGE);
    }
    
	/**
	 * Checks if the regular description field is empty.
	 * 
	 * @return true if the regular description field is empty.
	 */
	public boolean isDescriptionEmpty() {
		// Only description and teaser have emptiness checks; title, link text and bread crumb text
		// do not.
		return isTextEmpty(getDescription());
	}
	
	/**
	 * Checks if the NY description field is empty.
	 * 
	 * @return true if the NY description field is empty.
	 */
	public boolean isNyDescriptionEmpty() {
		return isTextEmpty(getNyDescription());
	}
	
	/**
	 * Checks if the regular teaser field is empty.
	 * 
	 * @return true if the regular teaser field is empty.
	 */
	public boolean isTeaserEmpty() {
		return isTextEmpty(getTeaser());
	}
	
	/**
	 * Checks if the NY teaser field is empty.
	 * 
	 * @return true if the NY teaser field is empty.
	 */
	public boolean isNyTeaserEmpty() {
		return isTextEmpty(getNyTeaser());
	}
	
    /**
     * Checks whether the given text string is null or empty.
     * 
     * @param text A text string.
     * @return true if the given text is null or empty.
     */
    private boolean isTextEmpty(String text) {
        // Null is tested before length() to avoid a NullPointerException. Null and "" give true,
        // and whitespace alone gives false.
        return text == null || text.length() == 0;
    }
}
