/*
 * Records the delivery status of passcode messages sent by email, SMS or voice. Each save method
 * pulls an id and a status out of a provider JSON response, fills an SMSVoiceEmailPostInfoVO with
 * zero attempts, and inserts it through PasscodeSMSVoiceEmailDAO. Email responses keep Details as
 * an array, while SMS and voice responses keep Details as an object read field by field. Email
 * insert failures are logged and rethrown as SystemException; SMS and voice failures are only
 * logged.
 */
package com.teldelor.pension.service.security.utility.log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.PasscodeSMSVoiceEmailDAO;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.sms.SMSVoiceEmailPostInfoVO;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

public class PasscodeCommStatusLog {
	
	/**
	 * This logger is used only when message-id extraction fails. Other failures go through
	 * LogUtility.
	 */
	private static Logger logger = Logger.getLogger(PasscodeCommStatusLog.class);
	
	/**
	 * This type is used only for SMS. Voice sets the literal "VOICE", and email takes its type
	 * from the caller.
	 */
	private static final String DELIVERY_TYPE = "SMS";
	
	private static final String DETAILS = "Details";
	
	/**
	 * The constructor is private, so the class cannot be instantiated and is used only through its
	 * static methods.
	 */
	private PasscodeCommStatusLog() {
		
	}
	
	public static void saveMailPostInfoToDB(final JsonObject jsonObject, final String profileId, final String deliveryChannel, final String toAddress, final String appName) throws SystemException {
        // The message id and status are read before the try block, so failures here are not
        // wrapped by its handler. A missing Details member makes detailsArray null, and get(0)
        // then throws NullPointerException; an empty array throws IndexOutOfBoundsException.
        final String messageId = getMessageIdFromResponse(jsonObject);
        final JsonArray detailsArray = jsonObject.getAsJsonArray(DETAILS);
        // The first Details element is taken as the status and must be a JSON primitive, because
        // getAsString on a JSON object throws. The MessageId object is searched for separately
        // across the whole array.
        final JsonElement statusElement = detailsArray.get(0);
        final String status = statusElement.getAsString();
        SMSVoiceEmailPostInfoVO postObject = null;
        try{
        	postObject = new SMSVoiceEmailPostInfoVO();
        	postObject.setSid(messageId);
        	postObject.setStatus(status);
        	postObject.setProfileId(profileId);
        	postObject.setDeliveryChannel(toAddress);
        	// Only the email path upper-cases the application name. A null appName throws inside
        	// the try block, so it surfaces as the wrapped SystemException.
        	postObject.setApplication(appName.toUpperCase());
        	postObject.setDeliveryType(deliveryChannel);
        	postObject.setNumberOfAttempts(String.valueOf(0));
        	PasscodeSMSVoiceEmailDAO.insertPasscodeCommunicationStatus(postObject);
        	
        } catch (Exception e){
        	// The failure is logged and also rethrown with the original exception as cause.
        	// Email-save callers therefore see the error.
        	LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
    		throw new SystemException(e, "FAILURE - Exception While Saving Email Details to DB "
    				+ e.getMessage());
        }
    }
	
	public static void saveSMSPostInfoToDB(final JsonObject jsonObject, final String profileId, final String appName) throws SystemException {
        // If Details is not present, all three values are "". If only a field is missing or JSON
        // null, that value is null.
        final String sid = getParamFromResponse(jsonObject, "Sid");
        final String status = getParamFromResponse(jsonObject, "Status");
        final String deliveryChannel = getParamFromResponse(jsonObject, "To");
        SMSVoiceEmailPostInfoVO postObject = new SMSVoiceEmailPostInfoVO();
        try{
        	postObject.setSid(sid);
        	postObject.setStatus(status);
        	postObject.setProfileId(profileId);
        	postObject.setDeliveryType(DELIVERY_TYPE);
        	postObject.setApplication(appName);
        	postObject.setDeliveryChannel(deliveryChannel);
        	postObject.setNumberOfAttempts(String.valueOf(0));
        	PasscodeSMSVoiceEmailDAO.insertPasscodeCommunicationStatus(postObject);
        } catch (SystemException e){
        	LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
		} catch (Exception e) {
        	LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
		}
    }
	
	public static void saveVoicePostInfoToDB(final JsonObject jsonObject, final String profileId, final String appName) throws SystemException {
        final String sid = getParamFromResponse(jsonObject, "Sid");
        final String status = getParamFromResponse(jsonObject, "Status");
        final String deliveryChannel = getParamFromResponse(jsonObject, "To");
        SMSVoiceEmailPostInfoVO postObject = new SMSVoiceEmailPostInfoVO();
        try{
        	postObject.setSid(sid);
        	postObject.setStatus(status);
        	postObject.setProfileId(profileId);
        	postObject.setDeliveryChannel(deliveryChannel);
        	postObject.setApplication(appName);
        	postObject.setDeliveryType("VOICE");
        	postObject.setNumberOfAttempts(String.valueOf(0));
        	PasscodeSMSVoiceEmailDAO.insertPasscodeCommunicationStatus(postObject);
        	
        } catch (SystemException e){
        	LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
		} catch (Exception e) {
        	LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, new SystemException(e.getMessage()));
		}
        
    }

	/**
	 * Returns null when Details is absent or no element carries a MessageId. If several elements
	 * carry one, the last match overwrites earlier ones.
	 */
	private static String getMessageIdFromResponse(final JsonObject jsonObject) throws SystemException {
        String messageId = null;
        try {
            final JsonArray detailsArray = jsonObject.getAsJsonArray(DETAILS);
            if (null != detailsArray) {
                for (final Object value : detailsArray) {
                    // An element is matched by the quoted key text in its serialised form and then
                    // cast to JsonObject. Any double quotes are stripped from the resulting id.
                    if (value.toString().contains("\"MessageId\"")) {
                        final JsonObject json = (JsonObject) value;
                        messageId = json.get("MessageId").getAsString().replaceAll("\"", "");
                    }
                }
            }
            return messageId;
        } catch (Exception e) {
            logger.error(e);
            throw new SystemException(e, e.getLocalizedMessage()
                    + " call to DEAPI email message service failed with JsonException");
        }
    }
    
    /**
     * getAsJsonObject expects Details to be an object, which suits SMS and voice responses. It
     * differs from the array form read by the email methods.
     */
    private static String getParamFromResponse(final JsonObject jsonObject, final String param) {
        String result = "";
        final JsonObject detailsObject = jsonObject.getAsJsonObject(DETAILS);
        if (null != detailsObject) {
            result = getJsonElementValueAsString(detailsObject, param);
        }
        return result;
    }
    
    /**
     * The value comes from the element's JSON text, so quotes must be removed. A string element
     * serialises as "queued" with quotes, and replaceAll turns it into queued. A number 5 comes
     * back as "5". Quotes inside a string are removed as well.
     */
    private static String getJsonElementValueAsString(final JsonObject jsonObject, final String elementName) {
        String value = null;
        final JsonElement el = jsonObject.get(elementName);
        if (el != null && !el.isJsonNull()) {
            value = el.toString().replaceAll("\"", "");
        }
        return value;
    }
}
