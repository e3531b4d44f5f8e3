/*
 * Checks form input against a catalog of violations and, for violations classed as errors, encodes
 * the value with the OWASP encoder and writes it back into the form through reflection.
 * validateSanitizeCatalogedFormFields collects the page's fields and request parameters and passes
 * each one to validateSanitizeViaCatalog. That method asks getInstructions for catalog entries by
 * page and raw field name, matches the value against cataloged violations, encodes it on an error,
 * and adds a ViolationVO to the caller's collection. The reflection helpers read a value through a
 * getter or a field, and write it through a String setter or straight into the declared field.
 */
package com.teldelor.pension.validator;

import com.teldelor.pension.ezk.web.ActionForm;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.validator.valueobject.FormField;
import com.teldelor.pension.validator.valueobject.ViolationVO;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.owasp.encoder.Encode;

public class ValidateInjections extends ValidateCatalogLoader {

	/**
	 * Logger for this class
	 */
	protected static Logger logger = Logger.getLogger(ValidateInjections.class);

	public String validateSanitizeFormField(String fieldValue, FormField formField, 
			String pageName, ActionForm form, Collection violations){
		return validateSanitizeViaCatalog(fieldValue, formField, pageName, form, violations);
	}

	public void validateSanitizeCatalogedFormFields(ActionForm form,  
			Collection violations, HttpServletRequest request){
		if(form != null){
			// The page name is the form's simple class name, so an instance of com.x.LoginForm is
			// validated under "LoginForm".
			validateSanitizeCatalogedFormFields(form.getClass().getSimpleName(), form, violations, request);
		}
	}

	public void validateSanitizeCatalogedFormFields(String pageName, ActionForm form, 
			Collection violations, HttpServletRequest request){
		// With a null form or a blank page name, nothing runs, not even the timing log.
		if(form != null && !StringUtils.isBlank(pageName)){
			final long s = System.currentTimeMillis();

			FormField[] allFields = getformFieldsAndRequestParams(pageName, form, request);

			if(allFields != null){
				int before;
				int after;
				String fieldValue;
				String fname;
				for(FormField formField : allFields){
					// A null violations collection counts as zero both before and after, so no
					// value is ever written back in that case.
					before = violations != null ? violations.size() : 0;
					fieldValue = formField.getFieldValue();
					fname = formField.getFieldName(); //save name, in case smth goes wrong with its value later
					fieldValue = validateSanitizeFormField(fieldValue, formField,
							pageName, form, violations);
					after = violations != null ? violations.size() : 0;
					// Any new violation for a form field, error or not, writes the validated
					// value back into the field: the encoded value for errors, the original
					// value for other alerts.
					if(after > before && formField.isItFormField()){
						setFormFieldWithValue(form, fname, pageName, fieldValue);
					}
				}
			}

			if(logger.isDebugEnabled()){
				final long e = System.currentTimeMillis();
				// Integer division, so 1500 ms is reported as 1 second.
				logger.debug("Validate via Catalog elapsed time (excluding error reporting): " + (e-s)
						+ " milliseconds or " + (e-s)/1000
						+ " seconds for page " + pageName);
			}
		}
	}

	/**
	 * Tries four lookups in order: a getter with the first letter capitalized ("amount" becomes
	 * getAmount), a getter with the name as given (getamount), a public field, then a declared
	 * field made accessible. A null object returns null. A getter that returns null gives "".
	 * fieldName must be non-empty, because the substring call below runs outside any try.
	 */
	public static String getValueFromObject(Object object, String fieldName){
		Class<?> clazz = object != null ? object.getClass() : null;
		if(clazz == null){
			return null;
		}
		String origName = fieldName;
		fieldName = fieldName.substring(0,1).toUpperCase() + fieldName.substring(1);
		String name1 = fieldName;
		String name2 = origName;
		String getterName = "get"+name1;
		try{
			Method method = clazz.getMethod(getterName);
			Object valueObject = method.invoke(object, (Object[]) null);
			return valueObject != null ? valueObject.toString() : "";
		} catch (Exception e) {
			getterName = "get"+name2;
			try{
				Method method = clazz.getMethod(getterName);
				Object valueObject = method.invoke(object, (Object[]) null);
				return valueObject != null ? valueObject.toString() : "";
			} catch (Exception ee) {
				try{
					Field field = object.getClass().getField(name2);
					// A non-String field throws ClassCastException here, which moves on to the
					// next lookup.
					String name = (String)field.get(object);
					return name != null ? name : "";
				} catch (Exception eee) {
					try{
						Field field = object.getClass().getDeclaredField(origName);
						field.setAccessible(true);
						String name = (String)field.get(object);
						return name != null ? name : "";
					} catch (Exception eeee) {

						// By this point getterName holds the second getter name tried, not the
						// first.
						logger.debug("WARNING! Unable to getValueFromObject() for field "  
								+ name1 + " using getter Exception: " + e.getMessage()
								+ ",  for getter " + getterName
								+ " using getField Exception: " + ee.getMessage()
								+ ",  for field "+name2
								+ " using getField Exception: " + eee.getMessage() 
								+ ",  for field "+origName
								+ " using getField Exception: " + eeee.getMessage());
						return null;
					}
				}	        	
			}

		}
	}
	
	/**
	 * Searches only methods declared on the form's own class, not inherited ones, for a single
	 * String parameter. Returns null when none exists.
	 */
	protected Method getSetterForStringField(Object form, String fieldName, String formName){
		Method result = null;
		String setter = null;
		try{
			@SuppressWarnings("rawtypes")
			Class[] cArg = new Class[1]; //Method parameter types
			cArg[0] = String.class;
			setter = "set" + fieldName.substring(0,1).toUpperCase() + fieldName.substring(1);

			result = form.getClass().getDeclaredMethod(setter, cArg);
			if(result != null){
				if(!result.getName().startsWith("set")){
					result = null;
				}else if(result.getParameterTypes().length != 1){ 
					//should accept single parameter
					result = null;
				}
			}
		} catch (NoSuchMethodException e) {
			logger.debug("WARNING! getSetterForStringField() NoSuchMethodException: "  
					+ e.getMessage() + " trying to obtin String setter "
					+ setter
					+ " from form " + formName
					+ " for field " + fieldName);
			return result;
		} finally{
			// setter is still null only if building its name failed, for example on an empty
			// fieldName. That exception is not caught here and propagates after this log.
			if(setter == null){
				logger.debug("WARNING! getSetterForStringField() No String setter found in form " + formName
						+ " for field " + fieldName);
			}
		}
		return result;
	}

	/**
	 * The encoded value is always returned, but it is stored into the form only when the form,
	 * field name, value and form name are all present.
	 */
	public String sanitizeForm(Object form, String fieldName, String fieldValue, 
			String formName, String encdType){
		String sanitized = applySanitization(fieldValue, encdType, fieldName);
		if(form != null && !StringUtils.isBlank(fieldName) 
				&& !StringUtils.isBlank(fieldValue)
				&& !StringUtils.isBlank(formName)){
			setFormFieldWithValue(form, fieldName, formName, sanitized);
		}		
		return sanitized;
	}

	/**
	 * Returns false when neither a String setter nor a directly settable declared field on the
	 * form's own class accepts the value.
	 */
	public boolean setFormFieldWithValue(Object form, String fieldName, 
			String formName, String fieldValue){
		boolean result = true;
		Method setter = getSetterForStringField(form, fieldName, formName);
		if(setter != null){
			try{
				setter.invoke(form, fieldValue);
			}catch(Exception e){
				result = false;
				logger.error("ERROR! sanitizeForm() Setter exception " + e.getMessage()
						+ " for fieldName.fieldvalue: " +  fieldName + "." + fieldValue 
						+ " from form " + formName);
			}
		} else {
			try{
                Class<?> clazz = form.getClass();
                Field f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                // Setting a String into a field of another type throws IllegalArgumentException,
                // which is caught and turns the result false.
                f.set(form, fieldValue);
			}catch(Exception se){
				result = false;
				logger.error("ERROR! sanitizeForm() Setter exception " + se.getMessage()
						+ " for fieldName.fieldValue: " +  fieldName + "." + fieldValue 
						+ " from form " + formName);
			}
		}
		return result;
	}

	//fieldValue never should be null to avoid NPE
	public String validateSanitizeViaCatalog(String fieldValue, FormField formField, 
			String pageName, ActionForm form, Collection violations){
		String sanitize = fieldValue; //never null
		// A blank field or page name returns the value unchanged, with no checks and no violation.
		if(!StringUtils.isBlank(formField.getFieldName()) && !StringUtils.isBlank(pageName)){
			if(isTestInjectionsCatalogDefined()){
				fieldValue = performTestInjections(pageName, formField.getFieldName(), fieldValue); //replacing with injection
			}
			// When the value is blank, the method returns the original fieldValue held in
			// sanitize, not any value the test catalog substituted.
			if(!StringUtils.isBlank(fieldValue)){
				ValidateCatalogVO instructions = getInstructions(pageName, formField.getRawFieldName());//full name is essential!
				if(instructions != null){
					final String encdType = instructions.getSanitationEncoderTypeJavaName();
					final String guiName = instructions.getFieldDisplayName();
					String formName = form != null ? form.getClass().getName() : "";

					if(logger.isDebugEnabled() && isTestInjectionsCatalogDefined()){
						logger.debug("Validating field " + formField
								+ " with value = " + fieldValue 
								+ ", from form " + formName  
								+ ", cataloged page " + pageName + ", instructions: " 
								+ instructions.toString());
					}

					// Returns the name of the matched violation, or a blank result when nothing
					// matched.
					String violationName = validateAgainstCatalogedViolations(fieldValue);

					if(!StringUtils.isBlank(violationName)){
						// Only error violations are encoded. Other alerts return the original
						// value but are still recorded below.
						boolean errorViolation = isThisAlertMsgError(violationName);
						if(errorViolation){
							// sanitizeForm already stores the encoded value in the form. The
							// caller's loop then writes the same returned value again.
							sanitize = sanitizeForm(form, formField.getFieldName(), fieldValue, formName,  encdType);
						}
						// With a null collection the value is still encoded, but nothing is
						// recorded.
						if(violations != null){
							ViolationVO v = new ViolationVO();
							v.setError(errorViolation);
							v.setFieldName(formField.getFieldName());
							v.setFieldValue(fieldValue);
							v.setFormName(formName);
							v.setGuiName(fieldNameToReportInGui(guiName, formField.getFieldName())); 
							v.setViolationType(violationName);
							violations.add(v);
						}
					}
				}
			}
		}
		return sanitize;
	}
	
	/**
	 * Resolves the name reported in the GUI for a field from its cataloged
	 * display name: either the deCamelized and capitalized field name, the
	 * field name as is, or the cataloged display name itself.
	 * 
	 * @param guiName cataloged display name
	 * @param fieldName name of the field
	 * @return name to report in the GUI
	 */
	public String fieldNameToReportInGui(String guiName, String fieldName){
		if(!StringUtils.isBlank(guiName)){
			String pureGuiName = guiName.trim();
			// The trimmed display name is tested against the capitalize marker first, so it wins
			// if both patterns match. A blank guiName is returned as is, including null.
			if(findMatchingPattern(pureGuiName, ValidateCatalogConstants.CAPITALIZE_GUI_NAME) != null){ 
				return deCamelize( fieldName );//deCamelize and Capitalize it
			}else if(findMatchingPattern(pureGuiName, ValidateCatalogConstants.GUI_NAME_FROM_FIELDNAME) != null){
				return fieldName; //should go in the report as FieldName
			}
		}
		return guiName;
	}
	
	/**
	 * Inserts a space before an uppercase letter that starts a capitalized word after capitals,
	 * before any capital that follows a non-capital, and between a letter and a non-letter, then
	 * capitalizes the result. Examples: "firstName" becomes "First Name", "HTMLParser" becomes
	 * "HTML Parser", and "address1" becomes "Address 1".
	 */
	public String deCamelize(String s){
		if(StringUtils.isBlank(s)){
			return s;
		}
		return capitalize(
				s.replaceAll(
						String.format("%s|%s|%s",
								"(?<=[A-Z])(?=[A-Z][a-z])",
								"(?<=[^A-Z])(?=[A-Z])",
								"(?<=[A-Za-z])(?=[^A-Za-z])"
								)
						," "));
	}

	public static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return s;
		}
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
	
	/**
	 * Encoder names match without regard to case, so "<b>" with "HTML" becomes "&lt;b&gt;". A
	 * blank value or encoder type, or an unknown type, returns the value unchanged, and the
	 * unknown type is also logged.
	 */
	public String applySanitization(String fieldValue, String encdType, String fieldName){
		String sanitize = fieldValue;

		if(!StringUtils.isBlank(fieldValue) && !StringUtils.isBlank(encdType)){
			if(encdType.equalsIgnoreCase("html")){
				sanitize = Encode.forHtml(fieldValue);
			} else if(encdType.equalsIgnoreCase("html-attribute")){
				sanitize = Encode.forHtmlAttribute(fieldValue);
			} else if(encdType.equalsIgnoreCase("html-content")){
				sanitize = Encode.forHtmlContent(fieldValue);
			} else if(encdType.equalsIgnoreCase("java")){
				sanitize = Encode.forJava(fieldValue);
			} else if(encdType.equalsIgnoreCase("javascript")){
				sanitize = Encode.forJavaScript(fieldValue);
			} else if(encdType.equalsIgnoreCase("uri-component")){
				sanitize = Encode.forUriComponent(fieldValue);
			} else {
				logger.error("WARNING! applySanitization() unsupported encoding " + encdType
						+ " for field " + fieldName
						+ ". Processing skipped.");
			}
		}		

		if(logger.isDebugEnabled()){
			// The debug log records both the raw and the encoded value.
			logger.debug("applySanitization() for field " + fieldName + " with value " 
					+ fieldValue + " and encoding " + encdType + " returns with " + sanitize );
		}
		return sanitize;
	}

}
