/*
 * Clears a participant's cached plan data in a remote service over HTTPS and logs the outcome.
 * resetParticipantMultiplanCache reads the token endpoint, client credentials, grant type and
 * reset URL from naming variables on every call. It then obtains a bearer token through the
 * inherited getBearerToken, posts the federal ID, and hands the parsed JSON reply to
 * extractResponsefromJsonObject. Results and failures are written only through AuthTokenLog;
 * nothing is returned or thrown to the caller. getInstance creates one instance lazily and shares
 * it, and that instance holds no per-request state.
 */
package com.teldelor.pension.service.multiplan;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenHttpsConnection;
import com.teldelor.pension.service.authtoken.AuthTokenLog;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.service.security.ServiceConstants;
import com.teldelor.pension.util.BaseEnvironment;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for generating the bearer token and to reset the Participant
 * multiplan cache.
 * 
 */
public final class ParticipantMultiplanCacheResetProcessor
		extends BaseAbstractAuthTokenProcessor
		implements ServiceConstants {

	private static final Logger LOGGER = Logger.getLogger(ParticipantMultiplanCacheResetProcessor.class);
	private static final BaseEnvironment environment = new BaseEnvironment();

	private static ParticipantMultiplanCacheResetProcessor participantMultiplanCacheResetProcessor;

	/**
	 * Constructor, made private to have only one.
	 */
	private ParticipantMultiplanCacheResetProcessor() {
	}

	/**
	 * Get reference to ParticipantMultiplanCacheResetProcessor instance.
	 * 
	 * @return Reference to ParticipantMultiplanCacheResetProcessor instance
	 */
	public static synchronized ParticipantMultiplanCacheResetProcessor getInstance() {

		// getInstance is synchronized, so two first callers cannot both see null here and build
		// two instances.
		if (participantMultiplanCacheResetProcessor == null) {
			participantMultiplanCacheResetProcessor = new ParticipantMultiplanCacheResetProcessor();
		}

		return participantMultiplanCacheResetProcessor;
	}

	/**
	 * Main Flow for resetting the existing Participant Multiplan cache
	 * 
	 * @param ssn -Participant SSN 
	 *            
	 */
	 public void resetParticipantMultiplanCache(String ssn, String profileId) {
		LOGGER.info("Entry resetParticipantMultiplanCache.......");
		// Declared outside the try so the finally block can disconnect whatever was opened; it
		// stays null when a failure happens before the connection exists.
		HttpsURLConnection connection = null;		

		try {
			LOGGER.debug("Reset Participant Multiplan Cache for requested ssn");
			String uriString = environment.getNamingVariable(
					"upe.participantMultiplanCacheResetBearerToken.url", null);

			String clientId = environment.getNamingVariable(
					"upe.participantMultiplanCacheResetBearerToken.clientId", null);

			String clientSecret = environment.getNamingVariable(
					"upe.participantMultiplanCacheResetBearerToken.clientSecret", null);

			String grantType = environment.getNamingVariable(
					"upe.participantMultiplanCacheResetBearerToken.grant_type", null);

			String resetParticipantCacheURIString =environment.getNamingVariable(
					"upe.participantMultiplanCacheResetService.url", null);

			// The token is fetched first, and the Authorization header is set before
			// openConnectionStream writes the body, since HttpURLConnection rejects new request
			// headers once it is connected.
			String bearerToken = getBearerToken(uriString, clientId, clientSecret, grantType);
			connection = AuthTokenHttpsConnection.getSecureConnection(resetParticipantCacheURIString, "POST");
			connection.setRequestProperty("Authorization", "Bearer " + bearerToken);

			// For an SSN of 123456789 the body is {"FederalID":"123456789","ReloadCache":false};
			// escapeJson stops any quote or backslash in the value from ending the string early.
			// ReloadCache is always sent as false.
			String inputParam = "{" + "\"FederalID\":" + "\"" + StringEscapeUtils.escapeJson(ssn) + "\"" + ","
					+ "\"ReloadCache\":" + false + "}";

			openConnectionStream(connection, inputParam, "Unable to open output stream "
					+ "to Security API service.");

			JsonObject jsonObject = getJSONObjectFromResponse(connection);
			if (jsonObject == null) {
				AuthTokenLog.logInteraction("ParticipantCacheResetProcessor",
						"resetParticipantMultiplanCache",
						"", "Error in participant multiplan cache reset: No response from API "
								+ "for profileId:[" + profileId + "]", "");

			} else {
				// Parsing runs inside the try, so a reply missing the expected members ends in the
				// catch below and is logged rather than thrown.
				extractResponsefromJsonObject(jsonObject,profileId);
			}
		} catch (Exception e) {
			// Every exception lands here, whether it comes from configuration, the token call, the
			// HTTP exchange or parsing. The caller gets no signal, and the message carries the
			// profile ID rather than the SSN.
			String errMsg = "Error in participant multiplan cache reset for profileId:[" + profileId + "]" + e.getMessage();
			AuthTokenLog.logInteraction("ParticipantCacheResetProcessor",
					"resetParticipantMultiplanCache",
					"", errMsg + ", Exception:" + e, "");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			LOGGER.info("Exit resetParticipantMultiplanCache.......");
		}
	}

	 //resetParticipantPlanCacheRequest” has ”federalID” and “reloadCache”
	/**
	 * Extracts Response attributes from JsonObject.
	 * 
	 * @param jsonObject
	 *            Response object
	 */

	 public void extractResponsefromJsonObject(JsonObject jsonObject, String profileId){
		String maskedSsn=null;
		// These defaults are what gets logged when the reply lacks the members: a null masked SSN
		// and false for both flags.
		boolean reloadCache=false;
		boolean resetCacheCompleted=false;
		// The echoed request sits in a nested object, and its two members are read only when both
		// are present.
		JsonElement resetParticipantPlanCacheRequestElement =jsonObject.get("resetParticipantPlanCacheRequest");
		JsonObject resetParticipantPlanCacheRequestObject = resetParticipantPlanCacheRequestElement.getAsJsonObject();

		if (resetParticipantPlanCacheRequestObject.get("federalID") != null && resetParticipantPlanCacheRequestObject.get("reloadCache") != null) {
			String ssn=resetParticipantPlanCacheRequestObject.get("federalID").getAsString();
			// StringUtils.substring from index 5 keeps the tail, so 123456789 gives XXX-XX-6789
			// and only the masked form reaches the log.
			maskedSsn = "XXX-XX-" + StringUtils.substring(ssn, 5);
			reloadCache=resetParticipantPlanCacheRequestObject.get("reloadCache").getAsBoolean();
		}

		// resetCacheCompleted is a top-level member of the reply, separate from the echoed
		// request.
		if (jsonObject.get("resetCacheCompleted") != null) {
			resetCacheCompleted=jsonObject.get("resetCacheCompleted").getAsBoolean();
		}

		AuthTokenLog.logInteraction("ParticipantCacheResetProcessor",
				"extractSendOTPResponsefromJsonObject", "",
				"Response from resetParticipantMultiplanCache API.[ssn:" + maskedSsn + "],[reloadCache:"+ reloadCache+ "],[resetCacheCompleted:" + resetCacheCompleted+"],"
				+ "ProfileID:" + profileId + "]", "");
	}
	 
	
	/* Invoking Parent Abstract methods for this processor.(Not Applicable for current functionality) */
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
