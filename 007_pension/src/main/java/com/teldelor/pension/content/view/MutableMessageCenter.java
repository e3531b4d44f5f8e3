package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MessageCenter;

/**
 * Implementation of a message center content object. 
 */
public class MutableMessageCenter
    extends MutableContent
    implements MessageCenter, CategorizableContent {
    
    /**
     * Context keys for the inherited content text store. Each getter passes only the key, so these
     * strings are the only link between a setter and its getter.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * Each New York key has an NY_ prefix, so the USA and New York versions of a field are read
     * back separately even though the getters pass no location.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    private static final String LONG_TEXT_CONTEXT = "LONG_TEXT";
    private static final String NY_LONG_TEXT_CONTEXT = "NY_LONG_TEXT";
    private static final String PUBLIC_LONG_TEXT_CONTEXT = "PUBLIC_LONG_TEXT";
    private static final String NY_PUBLIC_LONG_TEXT_CONTEXT = "NY_PUBLIC_LONG_TEXT";
    private static final String ADDITIONAL_TEXT_CONTEXT = "ADDITIONAL_TEXT";
    private static final String NY_ADDITIONAL_TEXT_CONTEXT = "NY_ADDITIONAL_TEXT";
    private static final String INFO_URL_DESCRIPTION_CONTEXT = "INFO_URL_DESCRIPTION";
    private static final String NY_INFO_URL_DESCRIPTION_CONTEXT = "NY_INFO_URL_DESCRIPTION";
    private static final String ACTION_URL_DESCRIPTION_CONTEXT = "ACTION_URL_DESCRIPTION";
    private static final String NY_ACTION_URL_DESCRIPTION_CONTEXT = "NY_ACTION_URL_DESCRIPTION";
    private static final String EMAIL_SUBJECT_CONTEXT = "EMAIL_SUBJECT";
    private static final String NY_EMAIL_SUBJECT_CONTEXT = "NY_EMAIL_SUBJECT";
    private static final String EMAIL_BODY_CONTEXT = "EMAIL_BODY";
    private static final String NY_EMAIL_BODY_CONTEXT = "NY_EMAIL_BODY";
    private static final String EMAIL_BODY_HTML_CONTEXT = "EMAIL_BODY_HTML";
    private static final String NY_EMAIL_BODY_HTML_CONTEXT = "NY_EMAIL_BODY_HTML";
    private static final String DISCLAIMER_CONTEXT = "DISCLAIMER";
    private static final String NY_DISCLAIMER_CONTEXT = "NY_DISCLAIMER";
    
    /**
     * These two keys have no New York twin, and their setters always file them under Location.USA.
     */
    private static final String PARAMETER_VALUES_CONTEXT = "PARAMETER_VALUES";
    private static final String ESCALATION_TAG_CONTEXT = "ESCALATION_TAG";
    
    /**
     * Name and title are plain fields outside the content text store, so they carry no location.
     */
    private String name;
    private String nyName;
    private String title;
    private String nyTitle;
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getContentType()
     */
    public ContentType getContentType() {
        // Fixed for every instance; the type comes from the shared ContentTypeManager, not from
        // any field.
        return ContentTypeManager.instance().MESSAGE_CENTER;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getName()
     */
    public synchronized String getName() {
        // Synchronized to pair with setName, which also changes the display name; the other
        // accessors take no lock.
        return name;
    }
    
    public String getNyName() {
        return nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getTitle()
     */
    public String getTitle() {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getText()
     */
    public String getText() {
        // Reads by key alone; the is...Empty methods below treat a null result here as empty.
        return getContentText(TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyText()
     */
    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getLongText()
     */
    public String getLongText() {
        return getContentText(LONG_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyLongText()
     */
    public String getNyLongText() {
        return getContentText(NY_LONG_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getPublicLongText()
     */
    public String getPublicLongText() {
        return getContentText(PUBLIC_LONG_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyPublicLongText()
     */
    public String getNyPublicLongText() {
        return getContentText(NY_PUBLIC_LONG_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getAdditionalText()
     */
    public String getAdditionalText() {
        return getContentText(ADDITIONAL_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyAdditionalText()
     */
    public String getNyAdditionalText() {
        return getContentText(NY_ADDITIONAL_TEXT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getInfoUrlDescription()
     */
    public String getInfoUrlDescription() {
        return getContentText(INFO_URL_DESCRIPTION_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyInfoUrlDescription()
     */
    public String getNyInfoUrlDescription() {
        return getContentText(NY_INFO_URL_DESCRIPTION_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getActionUrlDescription()
     */
    public String getActionUrlDescription() {
        return getContentText(ACTION_URL_DESCRIPTION_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyActionUrlDescription()
     */
    public String getNyActionUrlDescription() {
        return getContentText(NY_ACTION_URL_DESCRIPTION_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getEmailSubject()
     */
    public String getEmailSubject() {
        return getContentText(EMAIL_SUBJECT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyEmailSubject()
     */
    public String getNyEmailSubject() {
        return getContentText(NY_EMAIL_SUBJECT_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getEmailBody()
     */
    public String getEmailBody() {
        return getContentText(EMAIL_BODY_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyEmailBody()
     */
    public String getNyEmailBody() {
        return getContentText(NY_EMAIL_BODY_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getEmailBodyHtml()
     */
    public String getEmailBodyHtml() {
        return getContentText(EMAIL_BODY_HTML_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyEmailBodyHtml()
     */
    public String getNyEmailBodyHtml() {
        return getContentText(NY_EMAIL_BODY_HTML_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getDisclaimer()
     */
    public String getDisclaimer() {
        return getContentText(DISCLAIMER_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getNyDisclaimer()
     */
    public String getNyDisclaimer() {
        return getContentText(NY_DISCLAIMER_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getParameterValues()
     */
    public String getParameterValues() {
        // Read from the same store as the texts, but there is no New York variant to fall back on
        // or compare with.
        return getContentText(PARAMETER_VALUES_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.MessageCenter#getEscalationTag()
     */
    public String getEscalationTag() {
        // Like parameter values, this exists only under the plain key.
        return getContentText(ESCALATION_TAG_CONTEXT);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setName(java.lang.String)
     */
    public synchronized void setName(String name) {
        // The field is assigned before setDisplayName, and both run under the lock that getName
        // takes, so a locked reader never sees a new name beside an old display name.
        this.name = name;
        setDisplayName(name);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyName(java.lang.String)
     */
    public void setNyName(String nyName) {
        // Unlike setName, this leaves the display name alone; only the USA name feeds it.
        this.nyName = nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setTitle(java.lang.String)
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setText(java.lang.String)
     */
    public void setText(String text) {
        // The USA setters pair Location.USA with the plain key. The NY setters pair
        // Location.NEW_YORK with the NY_ key, and changing one half of a pair without the other
        // splits the location from the key.
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyText(java.lang.String)
     */
    public void setNyText(String text) {
        // Both the location and the NY_ key must stay New York here for getNyText to find this
        // text.
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setLongText(java.lang.String)
     */
    public void setLongText(String text) {
        setContentText(Location.USA, LONG_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyLongText(java.lang.String)
     */
    public void setNyLongText(String text) {
        setContentText(Location.NEW_YORK, NY_LONG_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setPublicLongText(java.lang.String)
     */
    public void setPublicLongText(String text) {
        setContentText(Location.USA, PUBLIC_LONG_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyPublicLongText(java.lang.String)
     */
    public void setNyPublicLongText(String text) {
        setContentText(Location.NEW_YORK, NY_PUBLIC_LONG_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setAdditionalText(java.lang.String)
     */
    public void setAdditionalText(String text) {
        setContentText(Location.USA, ADDITIONAL_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyAdditionalText(java.lang.String)
     */
    public void setNyAdditionalText(String text) {
        setContentText(Location.NEW_YORK, NY_ADDITIONAL_TEXT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setInfoUrlDescription(java.lang.String)
     */
    public void setInfoUrlDescription(String text) {
        setContentText(Location.USA, INFO_URL_DESCRIPTION_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyInfoUrlDescription(java.lang.String)
     */
    public void setNyInfoUrlDescription(String text) {
        setContentText(Location.NEW_YORK, NY_INFO_URL_DESCRIPTION_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setActionUrlDescription(java.lang.String)
     */
    public void setActionUrlDescription(String text) {
        setContentText(Location.USA, ACTION_URL_DESCRIPTION_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyActionUrlDescription(java.lang.String)
     */
    public void setNyActionUrlDescription(String text) {
        setContentText(Location.NEW_YORK, NY_ACTION_URL_DESCRIPTION_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setEmailSubject(java.lang.String)
     */
    public void setEmailSubject(String text) {
        setContentText(Location.USA, EMAIL_SUBJECT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyEmailSubject(java.lang.String)
     */
    public void setNyEmailSubject(String text) {
        setContentText(Location.NEW_YORK, NY_EMAIL_SUBJECT_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setEmailBody(java.lang.String)
     */
    public void setEmailBody(String text) {
        setContentText(Location.USA, EMAIL_BODY_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyEmailBody(java.lang.String)
     */
    public void setNyEmailBody(String text) {
        setContentText(Location.NEW_YORK, NY_EMAIL_BODY_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setEmailBodyHtml(java.lang.String)
     */
    public void setEmailBodyHtml(String text) {
        setContentText(Location.USA, EMAIL_BODY_HTML_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyEmailBodyHtml(java.lang.String)
     */
    public void setNyEmailBodyHtml(String text) {
        setContentText(Location.NEW_YORK, NY_EMAIL_BODY_HTML_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setDisclaimer(java.lang.String)
     */
    public void setDisclaimer(String text) {
        setContentText(Location.USA, DISCLAIMER_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setNyDisclaimer(java.lang.String)
     */
    public void setNyDisclaimer(String text) {
        setContentText(Location.NEW_YORK, NY_DISCLAIMER_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setParameterValues(java.lang.String)
     */
    public void setParameterValues(String text) {
        // Always stored under Location.USA; no NY setter exists for this value.
        setContentText(Location.USA, PARAMETER_VALUES_CONTEXT, text);
    }
    
    /**
     * @see com.teldelor.pension.content.view.MutableMessageCenter#setEscalationTag(java.lang.String)
     */
    public void setEscalationTag(String text) {
        // Stored under Location.USA only, like parameter values.
        setContentText(Location.USA, ESCALATION_TAG_CONTEXT, text);
    }
    
    /**
     * Checks if the regular description field is empty.
     * 
     * @return true if the regular description field is empty.
     */
    public boolean isTextEmpty() {
        // Empty means null or zero length, so a text of only spaces counts as present.
        return isTextEmpty(getText());
    }
    
    /**
     * Checks if the NY description field is empty.
     * 
     * @return true if the NY description field is empty.
     */
    public boolean isNyTextEmpty() {
        return isTextEmpty(getNyText());
    }
    
    /**
     * Checks if the full description field is empty.
     * 
     * @return true if the full description field is empty.
     */
    public boolean isLongTextEmpty() {
        return isTextEmpty(getLongText());
    }
    
    /**
     * Checks if the NY full description field is empty.
     * 
     * @return true if the NY full description field is empty.
     */
    public boolean isNyLongTextEmpty() {
        return isTextEmpty(getNyLongText());
    }
    
    /**
     * Checks if the public full description field is empty.
     * 
     * @return true if the public full description field is empty.
     */
    public boolean isPublicLongTextEmpty() {
        return isTextEmpty(getPublicLongText());
    }
    
    /**
     * Checks if the NY public full description field is empty.
     * 
     * @return true if the NY public full description field is empty.
     */
    public boolean isNyPublicLongTextEmpty() {
        return isTextEmpty(getNyPublicLongText());
    }
    
    /**
     * Checks if the additional text field is empty.
     * 
     * @return true if the additional text field is empty.
     */
    public boolean isAdditionalTextEmpty() {
        return isTextEmpty(getAdditionalText());
    }
    
    /**
     * Checks if the NY additional text field is empty.
     * 
     * @return true if the NY additional text field is empty.
     */
    public boolean isNyAdditionalTextEmpty() {
        return isTextEmpty(getNyAdditionalText());
    }
    
    /**
     * Checks if the information URL description field is empty.
     * 
     * @return true if the information URL description field is empty.
     */
    public boolean isInfoUrlDescriptionEmpty() {
        return isTextEmpty(getInfoUrlDescription());
    }
    
    /**
     * Checks if the NY information URL description field is empty.
     * 
     * @return true if the NY information URL description field is empty.
     */
    public boolean isNyInfoUrlDescriptionEmpty() {
        return isTextEmpty(getNyInfoUrlDescription());
    }
    
    /**
     * Checks if the action URL description field is empty.
     * 
     * @return true if the action URL description field is empty.
     */
    public boolean isActionUrlDescriptionEmpty() {
        return isTextEmpty(getActionUrlDescription());
    }
    
    /**
     * Checks if the NY action URL description field is empty.
     * 
     * @return true if the NY action URL description field is empty.
     */
    public boolean isNyActionUrlDescriptionEmpty() {
        return isTextEmpty(getNyActionUrlDescription());
    }
    
    /**
     * Checks if the email subject field is empty.
     * 
     * @return true if the email subject field is empty.
     */
    public boolean isEmailSubjectEmpty() {
        return isTextEmpty(getEmailSubject());
    }
    
    /**
     * Checks if the NY email subject field is empty.
     * 
     * @return true if the NY email subject field is empty.
     */
    public boolean isNyEmailSubjectEmpty() {
        return isTextEmpty(getNyEmailSubject());
    }
    
    /**
     * Checks if the plain text email body field is empty.
     * 
     * @return true if the plain text email body field is empty.
     */
    public boolean isEmailBodyEmpty() {
        return isTextEmpty(getEmailBody());
    }
    
    /**
     * Checks if the NY plain text email body field is empty.
     * 
     * @return true if the NY plain text email body field is empty.
     */
    public boolean isNyEmailBodyEmpty() {
        return isTextEmpty(getNyEmailBody());
    }
    
    /**
     * Checks if the HTML email body field is empty.
     * 
     * @return true if the HTML email body field is empty.
     */
    public boolean isEmailBodyHtmlEmpty() {
        return isTextEmpty(getEmailBodyHtml());
    }
    
    /**
     * Checks if the NY HTML email body field is empty.
     * 
     * @return true if the NY HTML email body field is empty.
     */
    public boolean isNyEmailBodyHtmlEmpty() {
        return isTextEmpty(getNyEmailBodyHtml());
    }
    
    /**
     * Checks if the disclaimer field is empty.
     * 
     * @return true if the disclaimer field is empty.
     */
    public boolean isDisclaimerEmpty() {
        return isTextEmpty(getDisclaimer());
    }
    
    /**
     * Checks if the NY disclaimer field is empty.
     * 
     * @return true if the NY disclaimer field is empty.
     */
    public boolean isNyDisclaimerEmpty() {
        return isTextEmpty(getNyDisclaimer());
    }
    
    /**
     * Checks if the parameter value field is empty.
     * 
     * @return true if the parameter value field is empty.
     */
    public boolean isParameterValuesEmpty() {
        // Same null-or-zero-length rule as the text fields, although this value has no NY
        // counterpart.
        return isTextEmpty(getParameterValues());
    }
    
    /**
     * Checks if the escalation tag field is empty.
     * 
     * @return true if the escalation tag field is empty.
     */
    public boolean isEscalationTagEmpty() {
        return isTextEmpty(getEscalationTag());
    }
    
    /**
     * Checks whether the given text string is null or empty.
     * 
     * @param text A text string.
     * @return true if the given text is null or empty.
     */
    private boolean isTextEmpty(String text) {
        // The null test must come first, because length() on a null reference throws
        // NullPointerException. Example: null and "" give true, " " gives false.
        return text == null || text.length() == 0;
    }

}
