package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.TpaForm;

/**
 * TPA form content. Name and title, with NY twins, are plain fields. Form name, number,
 * description and the classification fields are content text stored by key. PDF forms and the
 * how-to layout page are related items stored by role key.
 */
public class MutableTpaForm extends MutableContent implements TpaForm, CategorizableContent{

    /** Define constants for accessing and setting content text. */
    private static final String FORM_NAME_CONTEXT = "FORM_NAME";    
    /**
     * Every NY key is written with Location.NEW_YORK and every other key with Location.USA.
     * Getters look up by key alone, so each getter and setter pair must share one constant.
     */
    private static final String NY_FORM_NAME_CONTEXT = "NY_FORM_NAME";
    private static final String FORM_NUMBER_CONTEXT = "FORM_NUMBER";
    private static final String NY_FORM_NUMBER_CONTEXT = "NY_FORM_NUMBER";
    private static final String LOAN_RELATED_CONTEXT = "LOAN_RELATED";
    private static final String NY_LOAN_RELATED_CONTEXT = "NY_LOAN_RELATED";    
    private static final String PBA_RELATED_CONTEXT = "PBA_RELATED";
    private static final String NY_PBA_RELATED_CONTEXT = "NY_PBA_RELATED";
    private static final String FUND_PACKAGE_RELATED_CONTEXT = "FUND_PACKAGE_RELATED";
    private static final String NY_FUND_PACKAGE_RELATED_CONTEXT = "FUND_PACKAGE_RELATED";       
    private static final String DISTRIBUTION_CHANNEL_RELATED_CONTEXT = "DISTRIBUTION_CHANNEL_RELATED";
    private static final String NY_DISTRIBUTION_CHANNEL_RELATED_CONTEXT = "NY_DISTRIBUTION_CHANNEL_RELATED";       
    private static final String DESCRIPTION_CONTEXT = "DESCRIPTION";
    private static final String NY_DESCRIPTION_CONTEXT = "NY_DESCRIPTION";
    /**
     * Classification, type and subtype have only a US key and are always stored under
     * Location.USA. No NY getter or setter exists for them.
     */
    private static final String TPA_FORM_CLASSIFICATION_CONTEXT = "TPA_FORM_CLASSIFICATION";
    private static final String TPA_FORM_TYPE_CONTEXT = "TPA_FORM_TYPE";
    private static final String TPA_FORM_SUB_TYPE_CONTEXT = "TPA_FORM_SUB_TYPE";
        
    /** Define constants for relating and accessing related content. */
    private static final String ENGLISH_PDF_FORM = "ENGLISH_PDF_FORM";    
    /**
     * Each key names one related file slot. The setter, getter, remove method and empty check for
     * a form must all use the same constant.
     */
    private static final String NY_ENGLISH_PDF_FORM = "NY_ENGLISH_PDF_FORM";    
    private static final String SPANISH_PDF_FORM = "SPANISH_PDF_FORM";
    private static final String NY_SPANISH_PDF_FORM = "NY_SPANISH_PDF_FORM";
    /**
     * This key relates a Content item through setRelatedContent and getRelatedContent, not a
     * ContentFile.
     */
    private static final String HOW_TO_LAYOUT_PAGE = "HOW_TO_LAYOUT_PAGE";
        
    // Member Variable Declarations
    private String name;
    private String nyName;    
    private String title;
    private String nyTitle;
    
    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().TPAFORM;
    }
    
    /** {@inheritDoc} */
    public synchronized String getName() {
        // getName and setName are synchronized on this object; the other accessors are not.
        return name;
    }

    /** Getter for the property nyName. */
    public String getNyName() {
        return nyName;
    }
    
    /** {@inheritDoc} */	
	public String getFormName() { return getContentText(FORM_NAME_CONTEXT); }
	
    /** {@inheritDoc} */
    public String getNyFormName() { return getContentText(NY_FORM_NAME_CONTEXT); }
    
    /** {@inheritDoc} */
    public String getFormNumber() { return getContentText(FORM_NUMBER_CONTEXT); }
    
    /** {@inheritDoc} */
    public String getNyFormNumber() { return getContentText(NY_FORM_NUMBER_CONTEXT); }

    /** {@inheritDoc} */
    public String getTitle() {
        return title;
    }

    /** {@inheritDoc} */
    public String getNyTitle() {
        return nyTitle;
    }    
    
    /** {@inheritDoc} */	
	public String getDescription() { return getContentText(DESCRIPTION_CONTEXT); }
	
    /** {@inheritDoc} */
    public String getNyDescription() { return getContentText(NY_DESCRIPTION_CONTEXT); }
    
    /** {@inheritDoc} */
    public String getTpaFormClassification() { return getContentText(TPA_FORM_CLASSIFICATION_CONTEXT); }
    
    /** {@inheritDoc} */
    public String getTpaFormType() { return getContentText(TPA_FORM_TYPE_CONTEXT); }
    
    /** {@inheritDoc} */
    public String getTpaFormSubType() { return getContentText(TPA_FORM_SUB_TYPE_CONTEXT); }
    
    /** Getter for the property howToLayoutPage. */
	public Content getHowToLayoutPage() { return getRelatedContent(HOW_TO_LAYOUT_PAGE); }
	
    /** {@inheritDoc} */    
    public ContentFile getEnglishPDFForm() {
        return getRelatedFile(ENGLISH_PDF_FORM);
    }
    
    /** {@inheritDoc} */    
    public ContentFile getNyEnglishPDFForm() {
        return getRelatedFile(NY_ENGLISH_PDF_FORM);
    }
    
    /** {@inheritDoc} */    
    public ContentFile getSpanishPDFForm() {
        return getRelatedFile(SPANISH_PDF_FORM);
    }
    
    /** {@inheritDoc} */    
    public ContentFile getNySpanishPDFForm() {
        return getRelatedFile(NY_SPANISH_PDF_FORM);
    }    

    /** Setter for the property name. */
    public synchronized void setName(String name) {
        this.name = name;
        // For this type the name, not the title, is the display name. setNyName, setTitle and
        // setNyTitle leave the display name unchanged.
        setDisplayName(name);
    }

    /** Setter for the property nyName. */
    public void setNyName(String nyName) {
        this.nyName = nyName;
    }    
    
    /** Setter for the property title. */
    public void setTitle(String title) {
        // The title is a plain field, separate from the content text keys, and does not touch the
        // display name.
        this.title = title;
    }

    /** Setter for the property nyTitle. */
    public void setNyTitle(String nyTitle) {
        this.nyTitle = nyTitle;
    }    
    
    /** {@inheritDoc} */	
	public void setFormName(String name) { setContentText(Location.USA, FORM_NAME_CONTEXT, name); }
	
	// NY_FORM_NAME
	public void setNyFormName(String nyName) { setContentText(Location.NEW_YORK, NY_FORM_NAME_CONTEXT, nyName); }
	
	// FORM_NUMBER
	public void setFormNumber(String number) { setContentText(Location.USA, FORM_NUMBER_CONTEXT, number); }
	
	// NY_FORM_NUMBER
	public void setNyFormNumber(String number) { setContentText(Location.NEW_YORK, NY_FORM_NUMBER_CONTEXT, number); }
	
	// DESCRIPTION
	public void setDescription(String description) { setContentText(Location.USA, DESCRIPTION_CONTEXT, description); }

	// NY_DESCRIPTION
	public void setNyDescription(String description) { setContentText(Location.NEW_YORK, NY_DESCRIPTION_CONTEXT, description); }
	
	// TPA_FORM_CLASSIFICATION
	public void setTpaFormClassification(String classification) { setContentText(Location.USA, TPA_FORM_CLASSIFICATION_CONTEXT, classification); }
    
	// TPA_FORM_TYPE
	public void setTpaFormType(String type) { setContentText(Location.USA, TPA_FORM_TYPE_CONTEXT, type); }
	
	// TPA_FORM_SUB_TYPE
	public void setTpaFormSubType(String subType) { setContentText(Location.USA, TPA_FORM_SUB_TYPE_CONTEXT, subType); }
	
    /** Setter for the property howToLayout Page. */ 
    public void setHowToLayoutPage(Content howToLayoutPage) { setRelatedContent(HOW_TO_LAYOUT_PAGE, howToLayoutPage); }
    
    /**
     * Set the English PDF Form document.
     * 
     * @param file
     *            The English PDF Form file
     */
    public void setEnglishPDFForm(ContentFile file) {
        setRelatedFile(ENGLISH_PDF_FORM, file);
    }
    
    /**
     * Set the NY English PDF Form document.
     * 
     * @param file
     *            The NY English PDF Form file
     */
    public void setNyEnglishPDFForm(ContentFile file) {
        setRelatedFile(NY_ENGLISH_PDF_FORM, file);
    }
    
    /**
     * Set the Spanish PDF Form document.
     * 
     * @param file
     *            The Spanish PDF Form file
     */
    public void setSpanishPDFForm(ContentFile file) {
        setRelatedFile(SPANISH_PDF_FORM, file);
    }
    
    /**
     * Set the NY Spanish PDF Form document.
     * 
     * @param file
     *            The NY Spanish PDF Form file
     */
    public void setNySpanishPDFForm(ContentFile file) {
        setRelatedFile(NY_SPANISH_PDF_FORM, file);
    }
    
    /**
     * Remove the English PDF form document.
     */
    public void removeEnglishPDFForm() {
        unrelateFile(ENGLISH_PDF_FORM);
    }
    
    /**
     * Remove the NY English PDF form document.
     */
    public void removeNyEnglishPDFForm() {
        unrelateFile(NY_ENGLISH_PDF_FORM);
    }
    
    /**
     * Remove the Spanish PDF form document.
     */
    public void removeSpanishPDFForm() {
        unrelateFile(SPANISH_PDF_FORM);
    }   
    
    /**
     * Remove the NY Spanish PDF form document.
     */
    public void removeNySpanishPDFForm() {
        unrelateFile(NY_SPANISH_PDF_FORM);
    }
        
    /**
     * Getter for the property isFormNameEmpty.
     * 
     * @return boolean True if formName is null or empty
     */
    public boolean isFormNameEmpty() {
        // Reads the US form name from content text. Null or "" counts as empty.
        return isTextEmpty(getFormName());
    }
    
    /**
     * Getter for the property isNyFormNameEmpty.
     * 
     * @return boolean True if nyFormName is null or empty
     */
    public boolean isNyFormNameEmpty() {
        return isTextEmpty(getNyFormName());
    }    
    
    /**
     * Getter for the property isFormNumberEmpty.
     * 
     * @return boolean True if formNumber is null or empty
     */
    public boolean isFormNumberEmpty() {
        return isTextEmpty(getFormNumber());
    } 
    
    /**
     * Getter for the property isNyFormNumberEmpty.
     * 
     * @return boolean True if nyFormNumber is null or empty
     */
    public boolean isNyFormNumberEmpty() {
        return isTextEmpty(getNyFormNumber());
    }
    
    /**
     * Getter for the property isTpaFormClassificationEmpty.
     * 
     * @return boolean True if tpaFormClassification is null or empty
     */
    public boolean isTpaFormClassificationEmpty() {
        return isTextEmpty(getTpaFormClassification());
    }
    
    /**
     * Getter for the property isTpaFormTypeEmpty.
     * 
     * @return boolean True if tpaFormType is null or empty
     */
    public boolean isTpaFormTypeEmpty() {
        return isTextEmpty(getTpaFormType());
    }
    
    /**
     * Getter for the property isTpaFormSubTypeEmpty.
     * 
     * @return boolean True if tpaFormSubType is null or empty
     */
    public boolean isTpaFormSubTypeEmpty() {
        return isTextEmpty(getTpaFormSubType());
    }
    
    /**
     * Getter for the property isTitleEmpty.
     * 
     * @return boolean True if title is null or empty
     */
    public boolean isTitleEmpty() {
        // Title checks read the plain fields, while the form name, number, description and
        // classification checks read content text.
        return isTextEmpty(getTitle());
    }
           
    /**
     * Getter for the property isNyTitleEmpty.
     * 
     * @return boolean True if nyTitle is null or empty
     */
    public boolean isNyTitleEmpty() {
        return isTextEmpty(getNyTitle());
    }    
           
    /**
     * Getter for the property isDescriptionEmpty.
     * 
     * @return boolean True if description is null or empty
     */
    public boolean isDescriptionEmpty() {
        return isTextEmpty(getDescription());
    }
    
    /**
     * Getter for the property isNyDescriptionEmpty.
     * 
     * @return boolean True if nyDescription is null or empty
     */
    public boolean isNyDescriptionEmpty() {
        return isTextEmpty(getNyDescription());
    }    
    
    /**
     * Getter for the property isHowToLayoutPageEmpty.
     * 
     * @return boolean True if howToLayoutPage is null
     */
    public boolean isHowToLayoutPageEmpty() {
        // A related item counts as empty only when null; no length check applies.
        return getHowToLayoutPage() == null;
    }
    
    /**
     * These four checks test only for null. Any related file that is present counts as non-empty,
     * whatever it holds.
     */
    public boolean isEnglishPDFFormEmpty() {
        return getEnglishPDFForm() == null;
    } 
    
    public boolean isNyEnglishPDFFormEmpty() {
        return getNyEnglishPDFForm() == null;
    }
    
    public boolean isSpanishPDFFormEmpty() {
        return getSpanishPDFForm() == null;
    } 
    
    public boolean isNySpanishPDFFormEmpty() {
        return getNySpanishPDFForm() == null;
    }
    
    /**
     * Null and "" count as empty; whitespace-only text does not.
     */
    private boolean isTextEmpty(String text) { 
        return (text == null || text.length() == 0); 
    }   
}
