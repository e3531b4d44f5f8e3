/*
 * Holds the editable parts of a plan highlights section: title and description as plain strings
 * with Ny-prefixed variants, and body text in the inherited content-text store. The USA body is
 * written with Location.USA under TEXT and the Ny body with Location.NEW_YORK under NY_TEXT, and
 * reads use only the key. Setting the title also sets the inherited display name. The is...Empty
 * methods report whether the description and body texts, in both variants, are null or of zero
 * length.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PlanHighlightsSection;

public class MutablePlanHighlightsSection extends MutableContent implements
        PlanHighlightsSection {

    /**
     * The key must match between setText and getText, just as NY_TEXT must match between setNyText
     * and getNyText, or stored text cannot be read back.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    private String title;
    
    private String nyTitle;
    
    private String description;

    private String nyDescription;    
    
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        // Returns the SPH_SECTION constant from the ContentTypeManager singleton as this class's
        // content type.
        return ContentTypeManager.instance().SPH_SECTION;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getTitle()
     */
    public synchronized String getTitle() {
        // This getter is synchronized with setTitle, so it never runs midway through a title
        // update.
        return title;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getDescription()
     */
    public String getDescription() {
        return description;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getNyDescription()
     */
    public String getNyDescription() {
        return nyDescription;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getText()
     */
    public String getText() {
        return getContentText( TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setTitle(String title)
     */
    public synchronized void setTitle( String title ) {
        this.title = title;
        // The display name follows the title, and both writes happen under the instance lock.
        setDisplayName( title );
    }
    
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setNyTitle(String nyTitle)
     */
    public void setNyTitle( String nyTitle ) {
        this.nyTitle = nyTitle;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setDescription(String description)
     */
    public void setDescription( String description ) {
        this.description = description;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setNyDescription(String nyDescription)
     */
    public void setNyDescription( String nyDescription ) {
        this.nyDescription = nyDescription;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setText(String)
     */
    public void setText( String text ) {
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PlanHighlightsSection#setNyText(String)
     */
    public void setNyText( String nyText ) {
        // The location is only supplied on write; getNyText looks the text up by the NY_TEXT key
        // alone.
        setContentText( Location.NEW_YORK, NY_TEXT_CONTEXT, nyText );
    }
    
    public boolean isDescriptionEmpty() {
        // Checks the field through getDescription: a description set to "" reports empty, while
        // one set to " " does not.
        return isTextEmpty( getDescription() );
    }
    
    public boolean isNyDescriptionEmpty() {
        return isTextEmpty( getNyDescription() );
    }

    public boolean isTextEmpty() {
        // Calls getText, so the result reflects the inherited store at the moment of the call.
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
        // Only null and zero length count as empty, so text made only of whitespace or line breaks
        // is treated as present.
        return s == null || s.length() == 0;
    }

}
