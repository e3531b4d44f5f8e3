package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.BDForm;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;

/**
 * A concrete <code>ContentType</code> that represents a BD form.
 *
 */
public class MutableBDForm extends MutableContent implements BDForm, CategorizableContent {

	/**
	 * Kept fixed so that instances serialized earlier still deserialize; changing it makes those
	 * stored forms unreadable.
	 */
	private static final long serialVersionUID = 4617409614138124003L;

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String FORM_NAME_CONTEXT = "FORM_NAME";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_FORM_NAME_CONTEXT = "NY_FORM_NAME";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String FORM_NUMBER_CONTEXT = "FORM_NUMBER";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_FORM_NUMBER_CONTEXT = "NY_FORM_NUMBER";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String DISTRIBUTION_CHANNEL_CONTEXT = "DISTRIBUTION_CHANNEL";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_DISTRIBUTION_CHANNEL_CONTEXT = "NY_DISTRIBUTION_CHANNEL";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * a description of the form intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String DESCRIPTION_CONTEXT = "DESCRIPTION";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * a description of the form intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_DESCRIPTION_CONTEXT = "NY_DESCRIPTION";

    /**
     * Corresponds to a context of ContentRelated that is a
     * ContentFile containing a PDF that can be used to fill
     * in the form.
     */
    private static final String ENGLISH_PDF_FORM = "ENGLISH_PDF_FORM";

    /**
     * Corresponds to a context of ContentRelated that is a
     * ContentFile containing a PDF that can be used to fill
     * in the form for New York.
     */
    private static final String NY_ENGLISH_PDF_FORM = "NY_ENGLISH_PDF_FORM";


    /**
     * Corresponds to a context of ContentRelated that is a
     * ContentFile containing a PDF that can be used to fill
     * in the form.
     */
    private static final String SPANISH_PDF_FORM = "SPANISH_PDF_FORM";

    /**
     * Corresponds to a context of ContentRelated that is a
     * ContentFile containing a PDF that can be used to fill
     * in the form for New York.
     */
    private static final String NY_SPANISH_PDF_FORM = "NY_SPANISH_PDF_FORM";

    /**
     * Corresponds to a context of ContentRelated that is the
     * how to lay out page of the form.
     */
    private static final String HOW_TO_LAYOUT_PAGE = "HOW_TO_LAYOUT_PAGE";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * classification of the form.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String FORM_CLASSIFICATION_CONTEXT = "FORM_CLASSIFICATION";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * classification of the form for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_FORM_CLASSIFICATION_CONTEXT = "NY_FORM_CLASSIFICATION";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * English Form Number.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String ENGLISH_FORM_NUMBER_CONTEXT = "ENGLISH_FORM_NUMBER";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * English Form Number for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_ENGLISH_FORM_NUMBER_CONTEXT = "NY_ENGLISH_FORM_NUMBER";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * Spanish Form Number.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String SPANISH_FORM_NUMBER_CONTEXT = "SPANISH_FORM_NUMBER";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * Spanish Form Number for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_SPANISH_FORM_NUMBER_CONTEXT = "NY_SPANISH_FORM_NUMBER";

    /**
     * The name of the form.
     */
    private String name;

    /**
     * The name of the form for New York.
     */
    private String nyName;

    /**
     * The title of the form.
     */
    private String title;

    /**
     * The title of the form for New York.
     */
    private String nyTitle;

	/**
	 * Returns the <code>ContentType</code> of this <code>ContentType</code>.
	 *
	 * @return the <code>ContentType</code> of this <code>ContentType</code>.
	 * @see {@link com.teldelor.pension.content.view.MutableContent#getContentType()  MutableContent.getContentType ()}.
	 */
	public ContentType getContentType() {
		// Every BD form reports the same BD_FORM type from the type manager, whatever its fields
		// hold.
		return ContentTypeManager.instance ().BD_FORM;
	}

	/**
	 * Returns the name of this form.
	 *
	 * @return name the name of this form
	 */
	public synchronized String getName () {
		// Shares this object's lock with setName; the other accessors here take no lock.
		return this.name;
	}

	/**
	 * Returns the Ny name of this form.
	 *
	 * @return name the name of this form.
	 */
	public String getNyName () {
		// nyName and the titles are plain fields, not content texts looked up by context.
		return this.nyName;
	}

	/**
	 * Returns the form name of this form.
	 *
	 * @return String the form name of this form.
	 */
	public String getFormName () {
		// Each text is read by its context key; a getter finds only what its setter stored under
		// the same string.
		return getContentText (FORM_NAME_CONTEXT);
	}

	/**
	 * Returns the form name of this form for New York.
	 *
	 * @return String the form name of this form for New York.
	 */
	public String getNyFormName () {
		return getContentText (NY_FORM_NAME_CONTEXT);
	}

	/**
	 * Returns the form number of this form.
	 *
	 * @return String the form number of this form.
	 */
	public String getFormNumber () {
		// The plain form number has its own context, separate from the English and Spanish form
		// numbers further down.
		return getContentText (FORM_NUMBER_CONTEXT);
	}

	/**
	 * Returns the form number of this form for New York.
	 *
	 * @return String the form number of this form for New York.
	 */
	public String getNyFormNumber () {
		return getContentText (NY_FORM_NUMBER_CONTEXT);
	}

	/**
	 * Returns the distribution channel of this form.
	 *
	 * @return String the distribution channel of this form.
	 */
	public String getDistributionChannel () {
		return getContentText (DISTRIBUTION_CHANNEL_CONTEXT);
	}

	/**
	 * Returns the distribution channel of this form for New York.
	 *
	 * @return String the distribution channel of this form for New York.
	 */
	public String getNyDistributionChannel () {
		return getContentText (NY_DISTRIBUTION_CHANNEL_CONTEXT);
	}

	/**
	 * Returns the title of this form.
	 *
	 * @return title the title of this form.
	 */
	public String getTitle () {
		return this.title;
	}

	/**
	 * Returns the title of this form for New York.
	 *
	 * @return title the title of this form for New York.
	 */
	public String getNyTitle () {
		return this.nyTitle;
	}

	/**
	 * Returns the description of this form.
	 *
	 * @return String the description of this form.
	 */
	public String getDescription () {
		return getContentText (DESCRIPTION_CONTEXT);
	}

	/**
	 * Returns the description of this form for New York.
	 *
	 * @return String the description of this form for New York.
	 */
	public String getNyDescription () {
		return getContentText (NY_DESCRIPTION_CONTEXT);
	}

	/**
	 * Returns the how to lay out page associated with this form.
	 *
	 * @return Content the how to lay out page associated with this form.
	 */
	public Content getHowToLayoutPage () {
		// The layout page is linked content rather than a file, looked up by the
		// HOW_TO_LAYOUT_PAGE context.
		return getRelatedContent (HOW_TO_LAYOUT_PAGE);
	}

	/**
	 * Returns the English PDF form object associated with this form.
	 *
	 * @return ContentFile the English PDF form object associated with this form.
	 */
	public ContentFile getEnglishPDFForm () {
	    // PDFs are related files keyed by context; the English, Spanish and their two NY
	    // counterparts are four separate links.
	    return getRelatedFile (ENGLISH_PDF_FORM);
	}

    /**
     * Returns the English PDF form object associated with this form in New York.
     *
     * @return ContentFile the English PDF form object associated with this form.
     */
    public ContentFile getNyEnglishPDFForm () {
        return getRelatedFile (NY_ENGLISH_PDF_FORM);
    }

	/**
	 * Returns the Spanish PDF form object associated with this form.
	 *
	 * @return ContentFile the Spanish PDF form object associated with this form.
	 */
	public ContentFile getSpanishPDFForm () {
	    return getRelatedFile (SPANISH_PDF_FORM);
	}

    /**
     * Returns the Spanish PDF form object associated with this form in New York.
     *
     * @return ContentFile the Spanish PDF form object associated with this form.
     */
    public ContentFile getNySpanishPDFForm () {
        return getRelatedFile (NY_SPANISH_PDF_FORM);
    }

	/**
	 * Returns the form classification of this form.
	 *
	 * @return String the form classification of this form.
	 */
	public String getFormClassification () {
		return getContentText (FORM_CLASSIFICATION_CONTEXT);
	}

	/**
	 * Returns the form classification of this form for New York.
	 *
	 * @return String the form classification of this form for New York.
	 */
	public String getNyFormClassification () {
		return getContentText (NY_FORM_CLASSIFICATION_CONTEXT);
	}

	/**
	 * Returns the form number of this form for English Version.
	 *
	 * @return String the English form number of this form.
	 */
	public String getEnglishFormNumber () {
		return getContentText (ENGLISH_FORM_NUMBER_CONTEXT);
	}

	/**
	 * Returns the form number of this form for English Version for New York.
	 *
	 * @return String the English form number of this form for New York.
	 */
	public String getNyEnglishFormNumber () {
		return getContentText (NY_ENGLISH_FORM_NUMBER_CONTEXT);
	}

	/**
	 * Returns the form number of this form for Spanish Version.
	 *
	 * @return String the Spanish form number of this form.
	 */
	public String getSpanishFormNumber () {
		return getContentText (SPANISH_FORM_NUMBER_CONTEXT);
	}

	/**
	 * Returns the form number of this form for Spanish Version for New York.
	 *
	 * @return String the Spanish form number of this form for New York.
	 */
	public String getNySpanishFormNumber () {
		return getContentText (NY_SPANISH_FORM_NUMBER_CONTEXT);
	}


	/**
	 * Sets the name of this form.
	 *
	 * @param name the name to set for this form.
	 */
	public synchronized void setName (String name) {
		this.name = name;
		// Keeps the display name in step with the name; setNyName leaves the display name alone.
		this.setDisplayName (name);
	}

	/**
	 * Sets the name of this form for New York.
	 *
	 * @param nyName the name to set for this form.
	 */
	public void setNyName (String nyName) {
		// Does not feed the display name, unlike setName.
		this.nyName = nyName;
	}


	/**
	 * Sets the title of this form.
	 *
	 * @param title the title to set for this form.
	 */
	public void setTitle (String title) {
		this.title = title;
	}

	/**
	 * Sets the title of this form for New York.
	 *
	 * @param title the title to set for this form.
	 */
	public void setNyTitle (String title) {
		this.nyTitle = title;
	}

	/**
	 * Sets the form name of this the form.
	 *
	 * @param formName the form name of the form.
	 */
	public void setFormName (String formName) {
		// Outside-NY values go under Location.USA and NY values under Location.NEW_YORK, each with
		// its own context, so the two versions are kept apart.
		setContentText (Location.USA, FORM_NAME_CONTEXT, formName);
	}

	/**
	 * Sets the form name of this the form for New York.
	 *
	 * @param formName the form name of the form for New York.
	 */
	public void setNyFormName (String formName) {
		setContentText (Location.NEW_YORK, NY_FORM_NAME_CONTEXT, formName);
	}

	/**
	 * Sets the form number of this the form.
	 *
	 * @param formNumber the form number of the form.
	 */
	public void setFormNumber (String formNumber) {
		setContentText (Location.USA, FORM_NUMBER_CONTEXT, formNumber);
	}

	/**
	 * Sets the form number of this the form for New York.
	 *
	 * @param formNumber the form number of the form for New York.
	 */
	public void setNyFormNumber (String formNumber) {
		setContentText (Location.NEW_YORK, NY_FORM_NUMBER_CONTEXT, formNumber);
	}

	/**
	 * Sets the distribution channel of this the form.
	 *
	 * @param distributionChannel the distribution channel of the form.
	 */
	public void setDistributionChannel (String distributionChannel) {
		setContentText (Location.USA, DISTRIBUTION_CHANNEL_CONTEXT, distributionChannel);
	}

	/**
	 * Sets the distribution channel of this the form for New York.
	 *
	 * @param distributionChannel the distribution channel of the form for New York.
	 */
	public void setNyDistributionChannel (String distributionChannel) {
		setContentText (Location.NEW_YORK, NY_DISTRIBUTION_CHANNEL_CONTEXT, distributionChannel);
	}

	/**
	 * Sets the description of this the form.
	 *
	 * @param description the description of the form.
	 */
	public void setDescription (String description) {
		setContentText (Location.USA, DESCRIPTION_CONTEXT, description);
	}

	/**
	 * Sets the description of this the form for New York.
	 *
	 * @param description the description of the form for New York.
	 */
	public void setNyDescription (String description) {
		setContentText (Location.NEW_YORK, NY_DESCRIPTION_CONTEXT, description);
	}

	/**
	 * Sets the how to lay out page associated with this form.
	 *
	 * @param relatedContent the how to lay out page associated with this form.
	 */
	public void setHowToLayoutPage (Content relatedContent) {
		 // Stored under the layout-page context as related content, not through the related-file
		 // calls used for the PDFs.
		 setRelatedContent (HOW_TO_LAYOUT_PAGE, relatedContent);
	}

	/**
	 * Sets the English PDF form object associated with this form.
	 * @param contentFile the ContentFile that contains the PDF representing the form.
	 */
	public void setEnglishPDFForm (ContentFile contentFile) {
		// Each PDF setter writes only its own context, so setting the English form leaves the
		// Spanish and NY links as they were.
		setRelatedFile (ENGLISH_PDF_FORM, contentFile);
	}

	/**
	 * Sets the English PDF form object associated with this form for New York.
	 * @param contentFile the ContentFile that contains the PDF representing the form.
	 */
	public void setNyEnglishPDFForm (ContentFile contentFile) {
		setRelatedFile (NY_ENGLISH_PDF_FORM, contentFile);
	}

	/**
	 * Sets the Spanish PDF form object associated with this form.
	 * @param contentFile the ContentFile that contains the PDF representing the form.
	 */
	public void setSpanishPDFForm (ContentFile contentFile) {
		setRelatedFile (SPANISH_PDF_FORM, contentFile);
	}

	/**
	 * Sets the Spanish PDF form object associated with this form for New York.
	 * @param contentFile the ContentFile that contains the PDF representing the form.
	 */
	public void setNySpanishPDFForm (ContentFile contentFile) {
		setRelatedFile (NY_SPANISH_PDF_FORM, contentFile);
	}

	/**
	 * Sets the English PDF form object associated with this form to be empty.
	 */
	public void removeEnglishPDFForm () {
		// Drops only the link under this context; the NY English link and both Spanish links stay.
		unrelateFile(ENGLISH_PDF_FORM);
	}

	/**
	 * Sets the English PDF form object associated with this form to be empty for New York.
	 */
	public void removeNyEnglishPDFForm () {
		unrelateFile(NY_ENGLISH_PDF_FORM);
	}

	/**
	 * Sets the Spanish PDF form object associated with this form to be empty.
	 */
	public void removeSpanishPDFForm () {
	    unrelateFile(SPANISH_PDF_FORM);
	}

	/**
	 * Sets the Spanish PDF form object associated with this form to be empty for New York.
	 */
	public void removeNySpanishPDFForm () {
	    unrelateFile(NY_SPANISH_PDF_FORM);
	}

    /**
     * Is form name Empty
     */
    public boolean isFormNameEmpty() {
		// Text checks count null or zero length as empty; whitespace-only text counts as present.
		return isTextEmpty( getFormName() );
    }

    /**
     * Is NY form name Empty
     */
    public boolean isNyFormNameEmpty() {
		return isTextEmpty( getNyFormName() );
    }

    /**
     * Is form number Empty
     */
    public boolean isFormNumberEmpty() {
		return isTextEmpty( getFormNumber() );
    }

    /**
     * Is NY form number Empty
     */
    public boolean isNyFormNumberEmpty() {
		return isTextEmpty( getNyFormNumber() );
    }

    /**
     * Is distribution channel Empty
     */
    public boolean isDistributionChannelEmpty() {
		return isTextEmpty( getDistributionChannel() );
    }

    /**
     * Is NY distribution channel Empty
     */
    public boolean isNyDistributionChannelEmpty() {
		return isTextEmpty( getNyDistributionChannel() );
    }

    /**
     * Is title Empty
     */
    public boolean isTitleEmpty() {
		// The title is a field, not a content text, but follows the same null-or-empty rule.
		return isTextEmpty( getTitle() );
    }

    /**
     * Is NY title Empty
     */
    public boolean isNyTitleEmpty() {
		return isTextEmpty( getNyTitle() );
    }

    /**
     * Is description Empty
     */
    public boolean isDescriptionEmpty() {
		return isTextEmpty( getDescription() );
    }

    /**
     * Is NY description Empty
     */
    public boolean isNyDescriptionEmpty() {
		return isTextEmpty( getNyDescription() );
    }

    /**
     * Is how to layout page not set
     */
    public boolean isHowToLayoutPageEmpty() {
    	// Link checks count only a null lookup as empty.
    	return getHowToLayoutPage() == null;
	}

	/**
	 * Is English PDF form not set
	 */
	public boolean isEnglishPDFFormEmpty() {
		return getEnglishPDFForm() == null;
	}

    /**
     * Is New York English PDF form not set
     */
    public boolean isNyEnglishPDFFormEmpty() {
        return getNyEnglishPDFForm() == null;
    }

	/**
	 * Is Spanish PDF form not set
	 */
	public boolean isSpanishPDFFormEmpty() {
        return getSpanishPDFForm() == null;
    }

    /**
     * Is New York Spanish PDF form not set
     */
    public boolean isNySpanishPDFFormEmpty() {
        return getNySpanishPDFForm() == null;
    }

	/**
	 * Is text Empty
	 */
	private boolean isTextEmpty( String text ) {
		// Only null or zero length counts as empty, the same rule MutableAlert uses.
		return text == null || text.length() == 0;
	}

	/**
	 * Sets the form classification of this the form.
	 *
	 * @param formClassification the form classification of the form.
	 */
	public void setFormClassification (String formClassification) {
		// Classification and the English and Spanish form numbers follow the same USA and NEW_YORK
		// split as the setters above.
		setContentText (Location.USA, FORM_CLASSIFICATION_CONTEXT, formClassification);
	}

	/**
	 * Sets the form classification of this the form for New York.
	 *
	 * @param formClassification the form classification of the form for New York.
	 */
	public void setNyFormClassification (String formClassification) {
		setContentText (Location.NEW_YORK, NY_FORM_CLASSIFICATION_CONTEXT, formClassification);
	}

	/**
	 * Sets the English Form Number of this the form.
	 *
	 * @param englishFormNumber the english form number of the form.
	 */
	public void setEnglishFormNumber (String englishFormNumber) {
		setContentText (Location.USA, ENGLISH_FORM_NUMBER_CONTEXT, englishFormNumber);
	}

	/**
	 * Sets the English Form Number of this the form for New York.
	 *
	 * @param nyEnglishFormNumber the english form number of the form for New York.
	 */
	public void setNyEnglishFormNumber (String nyEnglishFormNumber) {
		setContentText (Location.NEW_YORK, NY_ENGLISH_FORM_NUMBER_CONTEXT, nyEnglishFormNumber);
	}

	/**
	 * Sets the Spanish Form Number of this the form.
	 *
	 * @param spanishFormNumber the spanish form number of the form.
	 */
	public void setSpanishFormNumber (String spanishFormNumber) {
		setContentText (Location.USA, SPANISH_FORM_NUMBER_CONTEXT, spanishFormNumber);
	}

	/**
	 * Sets the Spanish Form Number of this the form for New York.
	 *
	 * @param nySpanishFormNumber the spanish form number of the form for New York.
	 */
	public void setNySpanishFormNumber (String nySpanishFormNumber) {
		setContentText (Location.NEW_YORK, NY_SPANISH_FORM_NUMBER_CONTEXT, nySpanishFormNumber);
	}


	/**
	 * Is Form Classification not set
	 */
	public boolean isFormClassificationEmpty() {
		// Only null counts as empty here, so an empty classification string reads as set, unlike
		// the text checks above that also treat zero length as empty.
		return getFormClassification() == null;
	}

	/**
	 * Is Form Classification not set for NewYork
	 */
	public boolean isNyFormClassificationEmpty() {
		return getNyFormClassification() == null;
	}


	/**
	 * Is English Form number not set
	 */
	public boolean isFormEnglishFormNumberEmpty() {
		// The English, Spanish and NY form-number checks use the same null-only rule, so an empty
		// string reads as set.
		return getEnglishFormNumber() == null;
	}

	/**
	 * Is English Form number not set for NewYork
	 */
	public boolean isFormNyEnglishFormNumberEmpty() {
		return getNyEnglishFormNumber() == null;
	}

	/**
	 * Is Spanish Form number not set
	 */
	public boolean isFormSpanishFormNumberEmpty() {
		return getSpanishFormNumber() == null;
	}

	/**
	 * Is Spanish Form number not set for NewYork
	 */
	public boolean isFormNySpanishFormNumberEmpty() {
		return getNySpanishFormNumber() == null;
	}



}
