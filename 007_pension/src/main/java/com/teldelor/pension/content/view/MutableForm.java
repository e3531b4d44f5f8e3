package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Form;
import com.teldelor.pension.content.valueobject.Location;

/**
 * This is an editable implementation of Form that acts as a view bean for form management.
 * 
 */
public class MutableForm extends MutableContent implements Form, CategorizableContent {

    /**
     * Each key names one text slot in the inherited content store. Plain keys are written with
     * Location.USA and NY_ keys with Location.NEW_YORK, so a new field needs a matching getter,
     * setter and location.
     */
    private static final String FORM_NAME_CONTEXT = "FORM_NAME";
    private static final String NY_FORM_NAME_CONTEXT = "NY_FORM_NAME";
    private static final String FORM_NUMBER_CONTEXT = "FORM_NUMBER";
    private static final String NY_FORM_NUMBER_CONTEXT = "NY_FORM_NUMBER";
    private static final String LOAN_RELATED_CONTEXT = "LOAN_RELATED";
    private static final String NY_LOAN_RELATED_CONTEXT = "NY_LOAN_RELATED";
    private static final String PBA_RELATED_CONTEXT = "PBA_RELATED";
    private static final String NY_PBA_RELATED_CONTEXT = "NY_PBA_RELATED";
    private static final String PRODUCT_RELATED_CONTEXT = "PRODUCT_RELATED";
    private static final String NY_PRODUCT_RELATED_CONTEXT = "NY_PRODUCT_RELATED";
    private static final String FUND_PACKAGE_RELATED_CONTEXT = "FUND_PACKAGE_RELATED";
    private static final String NY_FUND_PACKAGE_RELATED_CONTEXT = "NY_FUND_PACKAGE_RELATED";
    private static final String DISTRIBUTION_CHANNEL_RELATED_CONTEXT = "DISTRIBUTION_CHANNEL_RELATED";
    private static final String NY_DISTRIBUTION_CHANNEL_RELATED_CONTEXT = "NY_DISTRIBUTION_CHANNEL_RELATED";
    private static final String GIFL_RELATED_CONTEXT = "GIFL_RELATED";
    private static final String NY_GIFL_RELATED_CONTEXT = "NY_GIFL_RELATED";
    private static final String BGA_RELATED_CONTEXT = "BGA_RELATED";
    private static final String NY_BGA_RELATED_CONTEXT = "NY_BGA_RELATED";
    private static final String BGA_SUPPRESS_CONTEXT = "BGA_SUPPRESS";
    private static final String NY_BGA_SUPPRESS_CONTEXT = "NY_BGA_SUPPRESS";
	private static final String WITHDRAWALS_RELATED_CONTEXT = "WITHDRAWALS_RELATED";
    /**
     * The three GIFL version slots are separate keys, each read and written on its own. No setter
     * writes to more than one of them.
     */
    private static final String GIFL_VERSION_01_CONTEXT = "GIFL_VERSION_01";
    private static final String GIFL_VERSION_02_CONTEXT = "GIFL_VERSION_02";
    private static final String GIFL_VERSION_03_CONTEXT = "GIFL_VERSION_03";
    private static final String NY_GIFL_VERSION_01_CONTEXT = "NY_GIFL_VERSION_01";
    private static final String NY_GIFL_VERSION_02_CONTEXT = "NY_GIFL_VERSION_02";
    private static final String NY_GIFL_VERSION_03_CONTEXT = "NY_GIFL_VERSION_03";
    
    /**
     * Unlike the *_CONTEXT keys, the PDF and layout keys below name related files or content, not
     * text.
     */
    private static final String DESCRIPTION_CONTEXT = "DESCRIPTION";
    private static final String NY_DESCRIPTION_CONTEXT = "NY_DESCRIPTION";
    private static final String ENGLISH_PDF_FORM = "ENGLISH_PDF_FORM";
    private static final String NY_ENGLISH_PDF_FORM = "NY_ENGLISH_PDF_FORM";
    private static final String SPANISH_PDF_FORM = "SPANISH_PDF_FORM";
    private static final String NY_SPANISH_PDF_FORM = "NY_SPANISH_PDF_FORM";
    private static final String HOW_TO_LAYOUT_PAGE = "HOW_TO_LAYOUT_PAGE";
	/**
	 * This key has no New York counterpart, so there is only one value for all locations.
	 */
	private static final String PR_STATE_RESTRICTION = "PR_STATE_RESTRICTION";

    /**
     * These four values are plain fields, not content text. They are not written through
     * setContentText and carry no location.
     */
    private String name;
    private String nyName;
    private String title;
    private String nyTitle;
    
    
    /**
     * Returns the content type for this content object.
     * 
     * @return The FORM ContentType.
     */
    @Override
    public ContentType getContentType() {
        // Every form shares the one FORM type held by the ContentTypeManager singleton.
        return ContentTypeManager.instance().FORM;
    }

    /**
     * Returns the name of this object.
     */
    @Override
    public synchronized String getName() {
        // This is synchronized to pair with setName, which updates the name and the display name
        // under the same lock.
        return name;
    }

    /**
     * Returns the New York location name for this object.
     * 
     * @return The New York location name.
     */
    public String getNyName() {
        return nyName;
    }
    
    /**
     * Returns the form name.
     * 
     * @return The form name.
     */
    @Override
    public String getFormName() {
        // Reads the text stored under the USA form-name key written by setFormName.
        return getContentText(FORM_NAME_CONTEXT);
    }
    
    /**
     * Returns the New York form name.
     * 
     * @return The New York form name.
     */
    @Override
    public String getNyFormName() {
        return getContentText(NY_FORM_NAME_CONTEXT);
    }
    
    /**
     * Returns the form number.
     * 
     * @return The form number.
     */
    @Override
    public String getFormNumber() {
        return getContentText(FORM_NUMBER_CONTEXT);
    }
    
    /**
     * Returns the New York form number.
     * 
     * @return The New York form number.
     */
    @Override
    public String getNyFormNumber() {
        return getContentText(NY_FORM_NUMBER_CONTEXT);
    }

    /**
     * Returns the loan related text.
     * 
     * @return The loan related text.
     */
    @Override
    public String getLoanRelated() {
        // Related fields are kept as free text, not flags, so callers get whatever string was
        // stored.
        return getContentText(LOAN_RELATED_CONTEXT);
    }
    
    /**
     * Returns the New York loan related text.
     * 
     * @return The New York loan related text.
     */
    @Override
    public String getNyLoanRelated() {
        return getContentText(NY_LOAN_RELATED_CONTEXT);
    }

    /**
     * Returns the PBA related text.
     * 
     * @return The PBA related text.
     */
    @Override
    public String getPBARelated() {
        return getContentText(PBA_RELATED_CONTEXT);
    }
    
    /**
     * Returns the New York PBA related text.
     * 
     * @return The New York PBA related text.
     */
    @Override
    public String getNyPBARelated() {
        return getContentText(NY_PBA_RELATED_CONTEXT);
    }

    /**
     * Returns the product related text.
     * 
     * @return The product related text.
     */
    public String getProductRelated() {
        return getContentText(PRODUCT_RELATED_CONTEXT);
    }
    
    /**
     * Returns the New York product related text.
     * 
     * @return The New York product related text.
     */
    public String getNyProductRelated() {
        return getContentText(NY_PRODUCT_RELATED_CONTEXT);
    }
    
    /**
     * Returns the fund package related text.
     * 
     * @return The fund package related text.
     */
    @Override
    public String getFundPackageRelated() {
        return getContentText(FUND_PACKAGE_RELATED_CONTEXT);
    }
    
    /**
     * Returns the New York fund package related text.
     * 
     * @return The New York fund package related text.
     */
    @Override
    public String getNyFundPackageRelated() {
        return getContentText(NY_FUND_PACKAGE_RELATED_CONTEXT);
    }
    
    /**
     * Returns the distribution channel related text.
     * 
     * @return The distribution channel related text.
     */
    @Override
    public String getDistributionChannelRelated() {
        return getContentText(DISTRIBUTION_CHANNEL_RELATED_CONTEXT);
    }
    
    /**
     * Returns the New York distribution channel related text.
     * 
     * @return The New York distribution channel related text.
     */
    @Override
    public String getNyDistributionChannelRelated() {
        return getContentText(NY_DISTRIBUTION_CHANNEL_RELATED_CONTEXT);
    }
    
    /**
     * Returns the title.
     * 
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title;
    }
    
    /**
     * Returns the New York title.
     * 
     * @return The New York title.
     */
    @Override
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * Returns the form description.
     * 
     * @return The form description.
     */
    @Override
    public String getDescription() {
        return getContentText(DESCRIPTION_CONTEXT);
    }
    
    /**
     * Returns the New York form description.
     * 
     * @return The New York form description.
     */
    @Override
    public String getNyDescription() {
        return getContentText(NY_DESCRIPTION_CONTEXT);
    }
    
    /**
     * Returns the related 'how to layout' page.
     * 
     * @return The related 'how to layout' page.
     */
    @Override
    public Content getHowToLayoutPage() {
        // The page is looked up by key among related content, so it is a Content object rather
        // than text.
        return getRelatedContent(HOW_TO_LAYOUT_PAGE);
    }
    
    /**
     * Returns the related English PDF form.
     * 
     * @return The related English PDF form.
     */
    @Override
    public ContentFile getEnglishPDFForm() {
        // The file is looked up by key among related files. Each language and location pair has
        // its own key, so the four PDFs never replace one another.
        return getRelatedFile(ENGLISH_PDF_FORM);
    }
    
    /**
     * Returns the related New York English PDF form.
     * 
     * @return The related New York English PDF form.
     */
    @Override
    public ContentFile getNyEnglishPDFForm() {
        return getRelatedFile(NY_ENGLISH_PDF_FORM);
    }
    
    /**
     * Returns the related Spanish PDF form.
     * 
     * @return The related Spanish PDF form.
     */
    @Override
    public ContentFile getSpanishPDFForm() {
        return getRelatedFile(SPANISH_PDF_FORM);
    }
    
    /**
     * Returns the related New York Spanish PDF form.
     * 
     * @return The related New York Spanish PDF form.
     */
    @Override
    public ContentFile getNySpanishPDFForm() {
        return getRelatedFile(NY_SPANISH_PDF_FORM);
    }
    
    /**
     * Returns the GIFL related text.
     */
    public String getGiflRelated() {
    	return getContentText(GIFL_RELATED_CONTEXT);
    }

    /**
     * Returns the GIFL related text for New York.
     */
    public String getNyGiflRelated() {
    	return getContentText(NY_GIFL_RELATED_CONTEXT);
    }

    /**
     * Returns the related BGA Free Text field.
     */
    public String getBgaRelated() {
    	return getContentText(BGA_RELATED_CONTEXT);
    }

    /**
     * Returns the related BGA Free Text field for New York.
     */
    public String getNyBgaRelated() {
    	return getContentText(NY_BGA_RELATED_CONTEXT);
    }

    /**
     * Returns the related BGA Suppress.
     */
    public String getBgaSuppressContext() {
    	// The suppress setting is stored as text like the other slots, not as a boolean.
    	return getContentText(BGA_SUPPRESS_CONTEXT);
    }

    /**
     * Returns the related BGA Suppress for New York.
     */
    public String getNyBgaSuppressContext() {
    	return getContentText(NY_BGA_SUPPRESS_CONTEXT);
    }
    
    /**
     * Returns the GIFL version 01 text.
     */
    public String getGiflVersion01() {
    	return getContentText(GIFL_VERSION_01_CONTEXT);
    }
    
    /**
     * Returns the New York GIFL version 01 text.
     */
    public String getNyGiflVersion01() {
    	return getContentText(NY_GIFL_VERSION_01_CONTEXT);
    }

    /**
     * Returns the GIFL version 02 text.
     */
    public String getGiflVersion02() {
    	return getContentText(GIFL_VERSION_02_CONTEXT);
    }
    
    /**
     * Returns the New York GIFL version 02 text.
     */
    public String getNyGiflVersion02() {
    	return getContentText(NY_GIFL_VERSION_02_CONTEXT);
    }

    
    /**
     * Returns the GIFL version 03 text.
     */
    public String getGiflVersion03() {
    	return getContentText(GIFL_VERSION_03_CONTEXT);
    }

    /**
     * Returns the New York GIFL version 03 text.
     */
    public String getNyGiflVersion03() {
    	return getContentText(NY_GIFL_VERSION_03_CONTEXT);
    }
    
    /**
     * Sets the name of this object.
     * 
     * @param name The name value to set.
     */
    @Override
    public synchronized void setName(String name) {
        // The display name follows the name only through this setter. Code that writes the field
        // another way leaves the two out of step.
        this.name = name;
        setDisplayName(name);
    }
    
    /**
     * Returns the PR state restriction.
     * @return String
     */
    @Override
    public String getPRStateRestriction() {
        // This reads the single key that setPRStateRestriction writes under Location.USA.
        return getContentText(PR_STATE_RESTRICTION);
    }

    
    /**
     * Sets the New York location name of this object.
     * 
     * @param nyName The New York name value to set.
     */
    public void setNyName(String nyName) {
        this.nyName = nyName;
    }
    
    /**
     * Sets the title of this object.
     * 
     * @param title The title value to set.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Sets the New York title of this object.
     * 
     * @param title The New York title value to set.
     */
    @Override
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * Sets the form name of this object.
     * 
     * @param formName The form name value to set.
     */
    @Override
    public void setFormName(String formName) {
        // The Location argument tags which location the text belongs to, separately from the key.
        setContentText(Location.USA, FORM_NAME_CONTEXT, formName);
    }
    
    /**
     * Sets the New York form name of this object.
     * 
     * @param formName The New York form name value to set.
     */
    @Override
    public void setNyFormName(String formName) {
        // The New York variants pair Location.NEW_YORK with the NY_ key.
        setContentText(Location.NEW_YORK, NY_FORM_NAME_CONTEXT, formName);
    }
    
    /**
     * Sets the form number of this object.
     * 
     * @param formNumber The form number value to set.
     */
    @Override
    public void setFormNumber(String formNumber) {
        setContentText(Location.USA, FORM_NUMBER_CONTEXT, formNumber);
    }
    
    /**
     * Sets the New York form number of this object.
     * 
     * @param formNumber The New York form number value to set.
     */
    @Override
    public void setNyFormNumber(String formNumber) {
        setContentText(Location.NEW_YORK, NY_FORM_NUMBER_CONTEXT, formNumber);
    }
    
    /**
     * Sets the loan related text of this object.
     * 
     * @param loanRelated The loan related text value to set.
     */
    @Override
    public void setLoanRelated(String loanRelated) {
        setContentText(Location.USA, LOAN_RELATED_CONTEXT, loanRelated);
    }
    
    /**
     * Sets the New York loan related text of this object.
     * 
     * @param loanRelated The New York loan related text value to set.
     */
    @Override
    public void setNyLoanRelated(String loanRelated) {
        setContentText(Location.NEW_YORK, NY_LOAN_RELATED_CONTEXT, loanRelated);
    }
    
    /**
     * Sets the PBA related text of this object.
     * 
     * @param pbaRelated The PBA related text value to set.
     */
    @Override
    public void setPBARelated(String pbaRelated) {
        setContentText(Location.USA, PBA_RELATED_CONTEXT, pbaRelated);
    }
    
    /**
     * Sets the New York PBA related text of this object.
     * 
     * @param pbaRelated The New York PBA related text value to set.
     */
    @Override
    public void setNyPBARelated(String pbaRelated) {
        setContentText(Location.NEW_YORK, NY_PBA_RELATED_CONTEXT, pbaRelated);
    }
    
    /**
     * Sets the product related text of this object.
     * 
     * @param productRelated The product related text value to set.
     */
    public void setProductRelated(String productRelated) {
        setContentText(Location.USA, PRODUCT_RELATED_CONTEXT, productRelated);
    }
    
    /**
     * Sets the New York product related text of this object.
     * 
     * @param productRelated The New York product related text value to set.
     */
    public void setNyProductRelated(String productRelated) {
        setContentText(Location.NEW_YORK, NY_PRODUCT_RELATED_CONTEXT, productRelated);
    }
    
    /**
     * Sets the fund package related text of this object.
     * 
     * @param fundPackageRelated The fund package related text value to set.
     */
    @Override
    public void setFundPackageRelated(String fundPackageRelated) {
        setContentText(Location.USA, FUND_PACKAGE_RELATED_CONTEXT, fundPackageRelated);
    }
    
    /**
     * Sets the New York fund package related text of this object.
     * 
     * @param fundPackageRelated The New York fund package related text value to set.
     */
    @Override
    public void setNyFundPackageRelated(String fundPackageRelated) {
        setContentText(Location.NEW_YORK, NY_FUND_PACKAGE_RELATED_CONTEXT, fundPackageRelated);
    }
    
    /**
     * Sets the distribution channel related text of this object.
     * 
     * @param distributionChannelRelated The distribution channel related text value to set.
     */
    @Override
    public void setDistributionChannelRelated(String distributionChannelRelated) {
        setContentText(Location.USA, DISTRIBUTION_CHANNEL_RELATED_CONTEXT, distributionChannelRelated);
    }
    
    /**
     * Sets the New York distribution channel related text of this object.
     * 
     * @param distributionChannelRelated The New York distribution channel related text value to set.
     */
    @Override
    public void setNyDistributionChannelRelated(String distributionChannelRelated) {
        setContentText(Location.NEW_YORK, NY_DISTRIBUTION_CHANNEL_RELATED_CONTEXT, distributionChannelRelated);
    }

    /**
     * Sets the form description of this object.
     * 
     * @param description The form description value to set.
     */
    @Override
    public void setDescription(String description) {
        setContentText(Location.USA, DESCRIPTION_CONTEXT, description);
    }
    
    /**
     * Sets the New York form description of this object.
     * 
     * @param description The New York form description value to set.
     */
    @Override
    public void setNyDescription(String description) {
        setContentText(Location.NEW_YORK, NY_DESCRIPTION_CONTEXT, description);
    }
    
    /**
     * Set the PR State Restriction
     * 
     * @param pRStateRestriction The PR state restriction value to set.
     */
    @Override
    public void setPRStateRestriction(String pRStateRestriction) {
        // Only a USA value is stored here, since there is no New York setter for this field.
        setContentText(Location.USA, PR_STATE_RESTRICTION, pRStateRestriction);
    }
    
    
    /**
     * Sets the GIFL related text.
     */
    public void setGiflRelated(String giflRelated) {
    	setContentText(Location.USA, GIFL_RELATED_CONTEXT, giflRelated);
    }

    /**
     * Sets the GIFL related text for New York.
     */
    public void setNyGiflRelated(String giflRelated) {
    	setContentText(Location.NEW_YORK, NY_GIFL_RELATED_CONTEXT, giflRelated);
    }

    /**
     * Sets the related BGA Free Text field.
     */
    public void setBgaRelated(String bgaRelated) {
    	setContentText(Location.USA, BGA_RELATED_CONTEXT, bgaRelated);
    }

    /**
     * Sets the related BGA Free Text field for New York.
     */
    public void setNyBgaRelated(String bgaRelated) {
    	setContentText(Location.NEW_YORK, NY_BGA_RELATED_CONTEXT, bgaRelated);
    }

    /**
     * Sets the related BGA Suppress.
     */
    public void setBgaSuppressContext(String bgaSuppress) {
    	setContentText(Location.USA, BGA_SUPPRESS_CONTEXT, bgaSuppress);
    }

    /**
     * Sets the related BGA Suppress for New York.
     */
    public void setNyBgaSuppressContext(String bgaSuppress) {
    	setContentText(Location.NEW_YORK, NY_BGA_SUPPRESS_CONTEXT, bgaSuppress);
    }
    
    /**
     * Sets the GIFL version 01 text.
     */
    public void setGiflVersion01(String giflVersion01) {
    	setContentText(Location.USA, GIFL_VERSION_01_CONTEXT, giflVersion01);
    }

    /**
     * Sets the New York GIFL version 01 text.
     */
    public void setNyGiflVersion01(String giflVersion01) {
    	setContentText(Location.NEW_YORK, NY_GIFL_VERSION_01_CONTEXT, giflVersion01);
    }

    /**
     * Sets the GIFL version 02 text.
     */
    public void setGiflVersion02(String giflVersion02) {
    	setContentText(Location.USA, GIFL_VERSION_02_CONTEXT, giflVersion02);
    }

    /**
     * Sets the New York GIFL version 02 text.
     */
    public void setNyGiflVersion02(String giflVersion02) {
    	setContentText(Location.NEW_YORK, NY_GIFL_VERSION_02_CONTEXT, giflVersion02);
    }

    /**
     * Sets the GIFL version 03 text.
     */
    public void setGiflVersion03(String giflVersion03) {
    	setContentText(Location.USA, GIFL_VERSION_03_CONTEXT, giflVersion03);
    }

    /**
     * Sets the New York GIFL version 03 text.
     */
    public void setNyGiflVersion03(String giflVersion03) {
    	setContentText(Location.NEW_YORK, NY_GIFL_VERSION_03_CONTEXT, giflVersion03);
    }    
    
    /**
     * Sets the related content for the 'how to layout' page.
     * 
     * @param relatedContent The related 'how to layout' page.
     */
    @Override
    public void setHowToLayoutPage(Content relatedContent) {
        // Passing a different Content replaces the one held under this key.
        setRelatedContent(HOW_TO_LAYOUT_PAGE, relatedContent);
    }
    
    /**
     * Sets the related file for the English PDF form.
     * 
     * @param contentFile The related file for the English PDF form.
     */
    @Override
    public void setEnglishPDFForm(ContentFile contentFile) {
        // This relates the file under the English key. It is undone by removeEnglishPDFForm.
        setRelatedFile(ENGLISH_PDF_FORM, contentFile);
    }
    
    /**
     * Set the related file for the New York English PDF form.
     * 
     * @param contentFile The related file for the New York English PDF form.
     */
    @Override
    public void setNyEnglishPDFForm(ContentFile contentFile) {
        setRelatedFile(NY_ENGLISH_PDF_FORM, contentFile);
    }
    
    /**
     * Set the related file for the Spanish PDF form.
     * 
     * @param contentFile The related file for the Spanish PDF form.
     */
    @Override
    public void setSpanishPDFForm(ContentFile contentFile) {
        setRelatedFile(SPANISH_PDF_FORM, contentFile);
    }
    
    /**
     * Set the related file for the New York Spanish PDF form.
     * 
     * @param contentFile The related file for the New York Spanish PDF form.
     */
    @Override
    public void setNySpanishPDFForm(ContentFile contentFile) {
        setRelatedFile(NY_SPANISH_PDF_FORM, contentFile);
    }
    
    /**
     * Remove the related English PDF form file.
     * 
     */
    public void removeEnglishPDFForm() {
        // This drops the association held under this key. The other three PDF slots are left
        // alone.
        unrelateFile(ENGLISH_PDF_FORM);
    }
    
    /**
     * Remove the New York related English PDF form file.
     * 
     */
    public void removeNyEnglishPDFForm() {
        unrelateFile(NY_ENGLISH_PDF_FORM);
    }
    
    /**
     * Remove the related Spanish PDF form file.
     * 
     */
    public void removeSpanishPDFForm() {
        unrelateFile(SPANISH_PDF_FORM);
    }
    
    /**
     * Remove the New York related Spanish PDF form file.
     * 
     */
    public void removeNySpanishPDFForm() {
        unrelateFile(NY_SPANISH_PDF_FORM);
    }

    
    //--------------------------------------------------------------------//
    // Validator helper methods.
    //--------------------------------------------------------------------//
    
    public boolean isFormNameEmpty(){
        // These helpers back form validation. Text counts as empty only when it is null or has
        // zero length, so a value of spaces passes.
        return (isTextEmpty(getFormName()));
    }
    
    public boolean isNyFormNameEmpty(){
        return (isTextEmpty(getNyFormName()));
    }
    
    public boolean isFormNumberEmpty(){
        return (isTextEmpty(getFormNumber()));
    }
    
    public boolean isNyFormNumberEmpty(){
        return (isTextEmpty(getNyFormNumber()));
    }

    public boolean isLoanRelatedEmpty(){
        return (isTextEmpty(getLoanRelated()));
    }
    
    public boolean isNyLoanRelatedEmpty(){
        return (isTextEmpty(getNyLoanRelated()));
    }
    
    public boolean isPBARelatedEmpty(){
        return (isTextEmpty(getPBARelated()));
    }

    public boolean isProductRelatedEmpty(){
        return (isTextEmpty(getProductRelated()));
    }

    public boolean isNyPBARelatedEmpty(){
        return (isTextEmpty(getNyPBARelated()));
    }

    public boolean isFundPackageRelatedEmpty(){
        return (isTextEmpty(getFundPackageRelated()));
    }

    public boolean isNyFundPackageRelatedEmpty(){
        return (isTextEmpty(getNyFundPackageRelated()));
    }
    
    public boolean isDistributionChannelRelatedEmpty(){
        return (isTextEmpty(getDistributionChannelRelated()));
    }

    public boolean isNyDistributionChannelRelatedEmpty(){
        return (isTextEmpty(getNyDistributionChannelRelated()));
    }
    
    public boolean isTitleEmpty() {
        return (isTextEmpty(getTitle()));
    }
    
    public boolean isNyTitleEmpty() {
        return (isTextEmpty(getNyTitle()));
    }
    
    public boolean isDescriptionEmpty() {
        return (isTextEmpty(getDescription()));
    }
    
    public boolean isNyDescriptionEmpty() {
        return (isTextEmpty(getNyDescription()));
    }

    /**
     * Related content and files count as empty only when the lookup returns null.
     */
    public boolean isHowToLayoutPageEmpty() {
        return getHowToLayoutPage() == null;
    }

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
     * No trimming is done. For example, " " has length 1 and is reported as not empty.
     */
    private boolean isTextEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Withdrawals text has only a USA slot, with no New York getter or setter.
     */
    @Override
    public String getWithdrawalsRelated() {
        return getContentText(WITHDRAWALS_RELATED_CONTEXT);
    }
    
    @Override
    public void setWithdrawalsRelated(String withdrawal) {
        // Stored under Location.USA, like the other single-location fields.
        setContentText(Location.USA, WITHDRAWALS_RELATED_CONTEXT, withdrawal);        
    }
}
