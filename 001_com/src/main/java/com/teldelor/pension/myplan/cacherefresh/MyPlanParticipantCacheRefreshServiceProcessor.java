/*
 * Calls a remote REST service to refresh the MyPlan participant cache and reports the outcome as a
 * MyPlanParticipantCacheRefreshMessage. Endpoint URLs, client credentials and the on/off switch
 * are read once from naming variables when the class loads, and callers share one instance
 * obtained through getInstance. refreshMyPlanParticipantCache fetches a bearer token with the
 * inherited getBearerToken, opens an HTTPS POST, takes the event date from
 * MyPlanParticipantCacheRefreshDAO, sends a JSON body and reads the reply. The reply's keys are
 * lowercased by convertJsonKeysToLowerCase before extractAndProcessJsonResponse checks its result
 * field, and errorInRefreshingCache turns a failed result into a SystemException.
 */
package com.teldelor.pension.myplan.cacherefresh;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.myplan.cacherefresh.dao.MyPlanParticipantCacheRefreshDAO;
import com.teldelor.pension.service.authtoken.AuthTokenHttpsConnection;
import com.teldelor.pension.service.authtoken.AuthTokenLog;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.service.security.ServiceConstants;
import com.teldelor.pension.util.BaseEnvironment;

import java.sql.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * Processor to perform MyPlan participant cache refresh rest calls..
 */
public final class MyPlanParticipantCacheRefreshServiceProcessor extends BaseAbstractAuthTokenProcessor implements ServiceConstants {
    private static final Logger LOGGER = Logger.getLogger(MyPlanParticipantCacheRefreshServiceProcessor.class);

    private static final BaseEnvironment environment = new BaseEnvironment();

    /**
     * Read once at class load; only the text "true", in any case, turns the refresh on, as checked
     * in refreshMyPlanParticipantCache.
     */
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_ENABLED = environment
			.getNamingVariable("upe.myPlanParticipantCacheRefresh.enabled", null);
    
    /**
     * Token endpoint and client credentials passed to getBearerToken before every refresh call.
     */
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_URL = environment.getNamingVariable(
            "upe.myPlanParticipantCacheRefreshServiceBearerToken.url", null);
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_ID = environment.getNamingVariable(
            "upe.myPlanParticipantCacheRefreshServiceBearerToken.clientId", null);
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment.getNamingVariable(
            "upe.myPlanParticipantCacheRefreshServiceBearerToken.clientSecret", null);
    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment.getNamingVariable(
            "upe.myPlanParticipantCacheRefreshServiceBearerToken.grant_type", null);

    public static final String MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_URL = environment.getNamingVariable("upe.myPlanParticipantCacheRefreshService.url",
            null);

    /**
     * Matches a JSON object key: a double-quoted run of word characters followed by optional
     * whitespace and a colon, such as "Result":.
     */
    private static final Pattern PATTERN = Pattern.compile("\"\\b\\w{1,}\\b\"\\s*:"); 
    
    private static MyPlanParticipantCacheRefreshServiceProcessor myPlanParticipantCacheServiceProcessor;

    private MyPlanParticipantCacheRefreshServiceProcessor() {
    }

    /**
     * Get the MyPlanParticipantCacheRefreshServiceProcessor instance.
     * 
     * @return the shared processor instance
     */
	public static synchronized MyPlanParticipantCacheRefreshServiceProcessor getInstance() {
		// Lazy creation under the class lock, so concurrent first calls cannot build two
		// instances; the processor has no instance fields, so one instance serves every caller.
		if (myPlanParticipantCacheServiceProcessor == null) {
			myPlanParticipantCacheServiceProcessor = new MyPlanParticipantCacheRefreshServiceProcessor();
		}
		return myPlanParticipantCacheServiceProcessor;
	}

	/**
	 * refresh MyPlan participant cache
	 * 
	 * @param runDateType
	 * @param startTime
	 * @param endTime
	 * @param userId
	 * @param platformId
	 * @param source
	 * @param insertedBy
	 * @return the refresh result message
	 * @throws SystemException 
	 */
	public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType runDateType, int startTime, int endTime, String userId, String platformId, String source, String insertedBy) throws SystemException{
		LOGGER.info("Entry refreshMyPlanParticipantCache.......");
		 String myPlanParticipantCacheRefreshEnabled = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_ENABLED;
		// Any value other than "true", ignoring case, including an unset variable, skips the
		// remote call and returns MYPLAN_CACHE_REFRESH_NOT_ENABLED.
		if (myPlanParticipantCacheRefreshEnabled!= null && "true".equalsIgnoreCase(myPlanParticipantCacheRefreshEnabled)) {

			 HttpsURLConnection connection = null;
			 String methodName = "refreshMyPlanParticipantCache";
			 MyPlanParticipantCacheRefreshMessage message = null;

			 try {

				LOGGER.debug("Process refreshMyPlanParticipantCache");

				String uriString = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_URL;
				String clientId = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_ID;
				String clientSecret = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
				String grantType = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_BEARER_TOKEN_GRANT_TYPE;

				String myPlanParticipantCacheRefreshURIString = MYPLAN_PARTICIPANT_CACHE_REFRESH_SERVICE_URL;

				// A new bearer token is requested on each call, before the connection is opened,
				// so it can go into the Authorization header set below.
				String bearerToken = getBearerToken(uriString, clientId, clientSecret, grantType);

				connection = AuthTokenHttpsConnection.getSecureConnection(myPlanParticipantCacheRefreshURIString, "POST");

				connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

				Date runDate = null;
				// Only GA_CS_RUNDATE looks up a date; for any other run date type runDate stays
				// null and the body carries the text "null" as eventDate.
				if(MyPlanParticipantCacheRefreshRunDateType.GA_CS_RUNDATE.equals(runDateType)) {
					runDate = MyPlanParticipantCacheRefreshDAO.getCSRundate();
				}
				// Values are inserted as given, so each must already be JSON-safe text; eventName
				// is the enum constant's name, and platformId is written without quotes, so it
				// must be a bare JSON value such as a number. Example: startTime 0 and endTime
				// 2359 give "startTime":0,"endTime":2359.
				String inputParam = "{" +
						"\"eventName\":\""+runDateType+"\"," +
						"\"eventDate\":\""+runDate+"\"," +
						"\"startTime\":"+startTime+"," +
						"\"endTime\":"+endTime+"," +
						"\"userID\":\""+userId+"\"," +
						"\"source\":\""+source+"\"," +
						"\"platformID\":"+platformId+"," +
						"\"insertedBy\":\""+insertedBy+"\"" +
				"}";
				// The body is written before the response is read on the next line, since an HTTP
				// connection cannot take request data after its response has been read.
				openConnectionStream(connection, inputParam, "Unable to open output stream to Security API service.");

				JsonObject jsonObject = getJSONObjectFromResponse(connection);

				// A null reply counts as a failure; the SystemException thrown here is caught by
				// the catch below and rethrown with the error prefix added a second time.
				if (jsonObject == null) {
					String errMsg = "Error in refreshing MyPlan Participant Cache, no response from MyPlan Participant Cache refresher API.";
					 AuthTokenLog.logInteraction(" myPlanParticipantCacheRefreshServiceProcessor", methodName, "", errMsg, "");
					message = MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_ERROR;
					throw new SystemException(errMsg);
				}
				// Lowercasing the keys lets the lookups of "result" and "errors" succeed whatever
				// key casing the service uses.
				JsonObject lowerCaseKeyJsonObject = convertJsonKeysToLowerCase(jsonObject);
				message = extractAndProcessJsonResponse(methodName, lowerCaseKeyJsonObject);
			 	}
			 catch (Exception e) {
				String errMsg = "Error in refreshing MyPlan Participant Cache: " + e.getMessage();
				 AuthTokenLog.logInteraction(" myPlanParticipantCacheRefreshServiceProcessor", methodName, "", errMsg+ ", Exception:"+e, "");
				message = MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_ERROR;
				throw new SystemException(errMsg);
			} finally {
				// Runs on success and failure alike; connection is still null if the token request
				// failed before it was opened.
				if (connection != null)
					connection.disconnect();
				LOGGER.info("Exit refreshMyPlanParticipantCache.......");
			}
			 return message;
			} else {
				LOGGER.info(MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_NOT_ENABLED.getMessageDescription()+myPlanParticipantCacheRefreshEnabled);
				return MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_NOT_ENABLED;
	     }
	
	}
	
	/**
	 * Rebuilds the serialized JSON, lowercasing each text matched by PATTERN and copying
	 * everything between matches unchanged, then parses the result back. Example:
	 * {"Result":"true","Errors":null} becomes {"result":"true","errors":null}. Keys holding
	 * characters outside word characters, such as a hyphen, do not match and keep their case. On
	 * any exception the original object is returned unchanged, so the result is never null when
	 * the input is not null.
	 */
	private JsonObject convertJsonKeysToLowerCase(JsonObject jsonObject) {
		try {
			String jsonString = jsonObject.toString();
			Matcher matcher = PATTERN.matcher(jsonString); 
	        StringBuilder modifiedString = new StringBuilder();
	        int last = 0;

	        while (matcher.find()) { 
	            modifiedString.append(jsonString.substring(last, matcher.start())); 
	            modifiedString.append(matcher.group(0).toLowerCase());
	            last = matcher.end(); 
	        }  
	        modifiedString.append(jsonString.substring(last));
	        jsonString = modifiedString.toString();
			return new JsonParser().parse(jsonString).getAsJsonObject();
		} catch (Exception e) {
			LOGGER.info("Error in converting Json keys to lower case......."+e);
			return jsonObject;
		}
	}

	/**
	 * extracts and process the json response
	 * 
	 * @param methodName
	 * @param jsonObject
	 * @return MyPlanParticipantCacheRefreshMessage
	 * @throws SystemException
	 */
	public MyPlanParticipantCacheRefreshMessage extractAndProcessJsonResponse(String methodName,
            JsonObject jsonObject) throws SystemException {
		MyPlanParticipantCacheRefreshMessage responseMessage = null;

		// A null object returns null without checks; otherwise the outcome is
		// MYPLAN_CACHE_REFRESH_SUCCESS or a SystemException.
		if (jsonObject != null) {

			// The "result" key must be present, because get returns null for an absent key and the
			// call then raises NullPointerException; a JSON null result and any value other than
			// "true", ignoring case, both go to errorInRefreshingCache.
			if (!jsonObject.get("result").isJsonNull()) { 
				if ("true".equalsIgnoreCase(jsonObject.get("result").getAsString())) {
					responseMessage = MyPlanParticipantCacheRefreshMessage.MYPLAN_CACHE_REFRESH_SUCCESS;
					AuthTokenLog.logInteraction(" myPlanParticipantCacheRefreshServiceProcessor", methodName,
							"", "Successfully refreshed MyPlan Participant Cache", "");						
				} else {
					errorInRefreshingCache("Result from cache refresh response is false", methodName, jsonObject);
				}
			} else {
				errorInRefreshingCache("Result from cache refresh response is null", methodName, jsonObject);
			}
		}
		return responseMessage;
	}

	/**
	 * handle error in response
	 * 
	 * @param errorString
	 * @param methodName
	 * @param jsonObject
	 * @throws SystemException 
	 */
	private void errorInRefreshingCache(String errorString, String methodName, JsonObject jsonObject) throws SystemException {
		String jsonErrorMessage = null;
		// Adds the service's "errors" value to the message when it is not JSON null; the key must
		// be present. The method always ends by throwing, so its callers never continue past it.
		if (!jsonObject.get("errors").isJsonNull()) {
			jsonErrorMessage = jsonObject.get("errors").getAsString();
		}
		String errMsg = "Error in refreshing MyPlan Participant Cache: " + errorString + ", Error:" + jsonErrorMessage;
        AuthTokenLog.logInteraction(" myPlanParticipantCacheRefreshServiceProcessor", methodName, "", errMsg, "");
        throw new SystemException(errMsg);
	}
	
	@Override
	public String generateAuthToken(String tokenPayload, String clientId, String clientSecret, String tokenServiceURIString)
			throws SystemException {
		return null;
	}

	@Override
	public AuthTokenVO validateAuthToken(String token) {
		return null;
	}

	@Override
	public String generateAuthToken(String contractId, String profileID) throws SystemException {
		return null;
	}

    
}
