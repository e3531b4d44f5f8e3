/*
 * Holds the editable parts of a plan and investment notice. Name, title and description are plain
 * strings with Ny-prefixed variants, the body text lives in the inherited content-text store, and
 * one optional image is kept as a related file. USA body text is written with Location.USA under
 * TEXT and the Ny body with Location.NEW_YORK under NY_TEXT, and both are read back by key alone.
 * Setting the name also sets the inherited display name. The class implements CategorizableContent
 * alongside the notice interface.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice;

public class MutablePlanAndInvestmentNotice extends MutableContent implements
    PlanAndInvestmentNotice, 
    CategorizableContent {
    
    /**
     * Fixes the serialization version id, so Java serialization checks class compatibility against
     * this constant rather than against one computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    /**
     * This related-file key is shared by getImage, setImage and removeImage.
     */
    private static final String IMAGE = "IMAGE";
    
    private String name;
    private String nyName;
    private String title;
    private String nyTitle;    
    private String description;
    private String nyDescription;    
    
    
    /**
     * The description and its Ny twin are plain fields with no locking and no empty-check methods,
     * unlike the body text.
     */
    public String getDescription() {
        return description;
    }
    
    public String getNyDescription() {
        return nyDescription;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setNyDescription(String description) {
        this.nyDescription = description;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().PLAN_AND_INVESTMENT_NOTICE;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getName()
     */
    public synchronized String getName() {
        // This getter is synchronized with setName, so a reader waits while the name and the
        // display name are being set together.
        return name;
    }

    public String getNyName() {
        return nyName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getTitle()
     */
    public String getTitle() {
        return title;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getText()
     */
    public String getText() {
        return getContentText( TEXT_CONTEXT );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#getImage()
     */
    public ContentFile getImage() {
        return getRelatedFile( IMAGE );
    }
    
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setName(String)
     */
    public synchronized void setName( String name ) {
        this.name = name;
        // The display name is set to the name under the same lock; the title field is not
        // involved.
        setDisplayName( name );        
    }

    public void setNyName(String nyName) {
        this.nyName = nyName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setTitle(
     *      String)
     */
    public void setTitle( String title ) {
        this.title = title;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setNyTitle(
     *      String)
     */
    public void setNyTitle( String nyTitle ) {
        this.nyTitle = nyTitle;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setText(
     *         String)
     */
    public void setText( String text ) {
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setNyText(
     *      String)
     */
    public void setNyText( String nyText ) {
        // Pairs Location.NEW_YORK with the NY_TEXT key, while getNyText reads only by that key.
        setContentText( Location.NEW_YORK, NY_TEXT_CONTEXT, nyText );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice#setImage(ContentFile)
     */
    public void setImage( ContentFile image ) {
        // The image is stored under IMAGE; getImage reads it back and removeImage drops the
        // relation under the same key.
        setRelatedFile( IMAGE, image );
    }

    public void removeImage() {
        unrelateFile( IMAGE );
    }
    

    public boolean isTextEmpty() {
        // Reads the USA body through getText and applies the null-or-zero-length rule below.
        return isTextEmpty( getText() );
    }
    
    public boolean isNyTextEmpty() {
        return isTextEmpty( getNyText() );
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
        // For example, null or "" gives true, while "  " gives false because its length is 2.
        return s == null || s.length() == 0;
    }
}
