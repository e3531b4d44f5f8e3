package com.teldelor.pension.communication.messagecenter.util.email;

import com.teldelor.pension.exception.SystemException;

/**
 * This interface defines how an email should be rendered (content type 
 * and formatting).  Each email has a corresponding {@link EmailRendererType}.
 * This enum specifies the corresponding HTML and Text renderer to use to serialize
 * the specific content of the email.
 * 
 * This allows to have different email content type and formatting, using the same
 * email rendering framework. As information about the email content is defined
 * by a specific content interface/class pair. 
 * The render defines the specific fields used in the interface.
 * 
 * There is usually 2 implementation of an email renderer per email type. One for 
 * HTML format and another for plain text format.
 * 
 * Renderer are also used by the EmailPreparationUtility
 * 
 * 
 * @see EmailPreparationUtility
 */
public interface EmailRenderer  {
	
	/**
	 * 
	 * Defines the predefined renderer classes.
	 *
	 *Each enum value defines the email/renderer interface the Rendering classes are/implements.
	 *Each renderer class must implement the interface defined in the enum value.
	 *The class is instantiated and used by {@link EmailPreparationUtility} while 
	 *preparing a MessageContainer for email rendering.
	 *
	 */
	public static enum EmailRendererType {
		/**
		 * BDSUMMARY defines no text renderer class, so only its HTML renderer can be created.
		 */
		BDSUMMARY( BDSummaryEmail.class, BDSummaryHtmlRenderer.class, null),
        SUMMARY( SummaryEmail.class, SummaryHtmlRenderer.class, SummaryTextRenderer.class),
		BASE( EmailRenderer.class, BaseHtmlRenderer.class, BaseTextRenderer.class);

        private Class<?> interfaceClass;
        private Class<?> htmlClass;
        private Class<?> textClass;
        
        /**
         * interfaceClass is used only to name the email type in error messages.
         */
        EmailRendererType(Class<?> interfaceClass, Class<?> htmlClass, Class<?> textClass) {
            this.interfaceClass = interfaceClass;
            this.htmlClass = htmlClass;
            this.textClass = textClass;
        }
        
        /**
         * Creating the renderer reflectively needs the class to have an accessible no-argument
         * constructor. A new instance is returned on each call.
         */
        public EmailRenderer getHtmlRenderer() throws SystemException {
            try {
                // If htmlClass does not implement EmailRenderer, the cast throws
                // ClassCastException, which is not wrapped in SystemException.
                return (EmailRenderer)htmlClass.newInstance();
            } catch (IllegalAccessException e) {
                throw new SystemException(e, "failed to create html class for " + interfaceClass.getName());
            } catch (InstantiationException e) {
                throw new SystemException(e, "failed to instaniate html class for " + interfaceClass.getName());
            }
        }

        public EmailRenderer getTextRenderer() throws SystemException {
            try {
                // textClass must be non-null, with an accessible no-argument constructor and an
                // implementation of EmailRenderer.
                return (EmailRenderer)textClass.newInstance();
            } catch (IllegalAccessException e) {
                throw new SystemException(e, "failed to create text class for " + interfaceClass.getName());
            } catch (InstantiationException e) {
                throw new SystemException(e, "failed to instaniate text class for " + interfaceClass.getName());
            }
        }

	}
	
	/**
	 * Returns the content of the bodyPart. Used to deliniate logical
	 * portion of the email. Like for example the Summary portion, and 
	 * the urgent message portion of an email.
	 * 
	 * For example, for HTML it could be wrap up in a
	 * specific element, while for a plain text, it would not wrap it all.
	 * @param value
	 * @return
	 */
    public String getBodyPart(String value);
    
    /**
     * Returns the email disclaimer portion
     * @param text
     * @return
     */
	public String getDisclaimer(String text);
    
    /**
     * Returns the MIME Content type 
     * @return
     */
    public String getContentType();
    
    /**
     * Returns the start of the email
     * @return
     */
    public String start();
    
    /**
     * Returns the end of the email
     * @return
     */
    public String end();

    /**
     * Returns the personalization message.
     * This is a "you got these urgent messages for these contracts".
     * This is usually put at the end of the email body.
     * @return
     */
    public String getPersonalizationMessage(String text);
    
    /**
     * Returns a serialized representation of a link.
     * @param url
     * @param description
     * @return
     */
    public String getLink(String url, String description);
     
    /**
     * Returns a line break in the renderer's format: the platform line separator for text, or a
     * one-cell blank table for HTML.
     */
    public String newLine();
    
    /**
     * Returns a separator. 
     * 
     * It is not used in all rendering, so a renderer can choose not to use it.
     * @return
     */
    public String separator();

}
