package com.teldelor.pension.communication.messagecenter;

import com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator;
import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator.ContentGenerator;
import com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator;
import com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator;
import com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator.EmailGenerator;
import com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator.URLGenerator;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class which can be used to create different objects
 * 
 */
public class MessageTemplateHelper {

	/**
	 * Static method to create instance of ContentGenerator
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static ContentGenerator getContentGenerator(String className,
			CacheUtil cache) throws UnrecoverableEventException {
		// The content generator is mandatory: an empty class name is still loaded and fails with
		// UnrecoverableEventException.
		ContentGenerator contentGenerator = (ContentGenerator) instantiateObject(
				className, "getContentGenerator", true);
		contentGenerator.setCache(cache);
		return contentGenerator;
	}

	/**
	 * This method is used to get the instance of URLGenerator type object
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static URLGenerator getURLGenerator(String className, CacheUtil cache)
			throws UnrecoverableEventException {
		// The URL generator is optional: an empty class name yields null and no cache is set.
		URLGenerator uRLGenerator = (URLGenerator) instantiateObject(className,
				"getURLGenerator", false);
		if (uRLGenerator != null) {
			uRLGenerator.setCache(cache);
		}
		return uRLGenerator;
	}

	/**
	 * This method is used to get the instance of RecipientListGenerator type object
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static RecipientListGenerator getRecipientListGenerator(
			String className, CacheUtil cache)
			throws UnrecoverableEventException {
		// The recipient list generator is mandatory: an empty class name fails instead of
		// returning null.
		return (RecipientListGenerator) instantiateObject(
				className, "getRecipientListGenerator", true);
	}
	
	/**
	 * This method is used to get the instance of EmailGenerator type object
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static EmailGenerator getEmailGenerator(
			String className, CacheUtil cache)
			throws UnrecoverableEventException {
		// The email generator is mandatory, so the result is never null when setCache is called.
		EmailGenerator emailGenerator = (EmailGenerator) instantiateObject(
				className, "getEmailGenerator", true);
		 emailGenerator.setCache(cache);
		return emailGenerator;
	}
	
	/**
	 * This method is used to get the instance of ContextValidator type object
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static ContextValidator getContextValidator(
			String className, CacheUtil cache)
			throws UnrecoverableEventException {
		// The context validator is optional: callers must accept a null validator when no class is
		// configured.
		ContextValidator contextValidator = (ContextValidator) instantiateObject(
				className, "getContextValidator", false);
		if (contextValidator != null){
		contextValidator.setCache(cache);}
		return contextValidator;
	}

	/**
	 * This method is used to get the instance of DateGenerator type object
	 * 
	 * @param className
	 * @param cache
	 * @return
	 * @throws UnrecoverableEventException
	 */
	public static DateGenerator getDateGenerator(String className,
			CacheUtil cache) throws UnrecoverableEventException {
		// The date generator is mandatory, so the result is never null when setCache is called.
		DateGenerator dateGenerator = (DateGenerator) instantiateObject(
				className, "getDateGenerator", true);
		dateGenerator.setCache(cache);
		return dateGenerator;
	}

	
	/**
	 * Creates an instance through the public no-argument constructor of the named class. A class
	 * that does not implement the type the caller expects fails later with ClassCastException at
	 * the caller's cast.
	 */
	private static Object instantiateObject(String className,
			String originatorMethodName,
			boolean hasToBeInstaintatited) throws UnrecoverableEventException {

		Object object = null;

		// Optional objects with an empty name are never loaded and stay null. For mandatory
		// objects loading is always attempted, so an empty name surfaces as
		// ClassNotFoundException.
		if (StringUtils.isNotEmpty(className) || hasToBeInstaintatited) {
			try {
				// Each load or construction failure is rethrown as UnrecoverableEventException
				// carrying the class name.
				object = Class.forName(className).newInstance();
			} catch (InstantiationException e) {
                throw new UnrecoverableEventException(e, "InstantiationException occured for :"
                        + className);
			} catch (IllegalAccessException e) {
                throw new UnrecoverableEventException(e, "IllegalAccessException occured for :"
                        + className);
			} catch (ClassNotFoundException e)
			{
                throw new UnrecoverableEventException(e, "ClassNotFoundException occured for :"
                        + className);
			}
		}
		return object;

	}
    	
}
