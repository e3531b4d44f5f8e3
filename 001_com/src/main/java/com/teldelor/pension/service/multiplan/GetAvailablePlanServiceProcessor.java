/*
 * Fetches the plans a person holds from a remote plan service over HTTPS and turns the JSON reply
 * into MultiPlanVO objects. getAvailablePlanList is the entry point: when a timeout setting exists
 * it runs the fetch on a single-thread executor and waits at most that many seconds, otherwise it
 * calls the fetch directly. A SystemException from either path is logged and an empty list is
 * returned. The fetch gets a bearer token from the configured token settings and posts the
 * person's ssn, last name and birth date. It then lowercases the reply's keys and keeps every
 * non-TRS plan and each TRS plan in LIVE mode. Settings are read once into static constants when
 * the class loads, and getInstance hands out one shared instance.
 */
package com.teldelor.pension.service.multiplan;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenHttpsConnection;
import com.teldelor.pension.service.authtoken.AuthTokenVO;
import com.teldelor.pension.service.authtoken.BaseAbstractAuthTokenProcessor;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

public final class GetAvailablePlanServiceProcessor extends
		BaseAbstractAuthTokenProcessor {

	private static final Logger LOGGER = Logger
			.getLogger(GetAvailablePlanServiceProcessor.class);

	/**
	 * The constants below are read from naming variables once at class load, with null as the
	 * default, so a null constant means the setting is absent.
	 */
	private static final BaseEnvironment environment = new BaseEnvironment();

	public static final String GAAP_SERVICE_BEARER_TOKEN_URL = environment.getNamingVariable(
			"upe.gaapServiceBearerToken.url", null);

	public static final String GAAP_SERVICE_BEARER_TOKEN_CLIENT_ID = environment.getNamingVariable(
			"upe.gaapServiceBearerToken.clientId", null);

	public static final String GAAP_SERVICE_BEARER_TOKEN_CLIENT_SECRET = environment.getNamingVariable(
			"upe.gaapServiceBearerToken.clientSecret", null);

	public static final String GAAP_SERVICE_BEARER_TOKEN_GRANT_TYPE = environment.getNamingVariable(
			"upe.gaapServiceBearerToken.grant_type", null);

	public static final String GAAP_SERVICE_URL = environment.getNamingVariable(
			"upe.gaapService.url", null);

	/**
	 * Kept as text and parsed on each call; when absent, no time limit is applied.
	 */
	public static final String GAAP_SERVICE_TIMEOUT_IN_SECONDS = environment.getNamingVariable(
			"upe.gaapService.timeoutInSeconds", null);

	private static GetAvailablePlanServiceProcessor getAvailablePlanServiceProcessor;

	private GetAvailablePlanServiceProcessor() {
	}

	/**
	 * Synchronized so that concurrent first calls still create just one instance.
	 */
	public synchronized static GetAvailablePlanServiceProcessor getInstance() {

		if (getAvailablePlanServiceProcessor == null) {
			getAvailablePlanServiceProcessor = new GetAvailablePlanServiceProcessor();
		}

		return getAvailablePlanServiceProcessor;
	}

	/**
	 * This method invokes the GetAllAvailablePlans service, and extracts the
	 * plan details. Unique Id,Plan Name.
	 * 
	 * @param lastName       Last name
	 * @param ssn            SSN
	 * @param birthDate      Date Of Birth
	 * @param profileId      Profile Id
	 */

	public List<MultiPlanVO> getAvailablePlanList(String lastName, String ssn,
			String birthDate, String profileId) throws SystemException {
		LOGGER.info("Entry getAvailablePlanList.......");
		List<MultiPlanVO> multiplanList = new ArrayList<MultiPlanVO>();
		try {
			// With a setting of "30", for example, the caller waits up to 30 seconds for the
			// plans.
			if (null != GAAP_SERVICE_TIMEOUT_IN_SECONDS) {
				multiplanList = getAvailablePlanListWithTimer(lastName, ssn,
						birthDate, profileId, Integer
								.parseInt(GAAP_SERVICE_TIMEOUT_IN_SECONDS));
			} else {
				multiplanList = getAvailablePlanListFromGAAPService(lastName,
						ssn, birthDate, profileId);
			}
		} catch (SystemException e) {
			LOGGER.error("Cannot get Plan list: Unexpected exception: "
					+ e.getMessage(), e);
		}
		LOGGER.info("Exit getAvailablePlanList.......");
		return multiplanList;
	}

	private List<MultiPlanVO> getAvailablePlanListWithTimer(
			final String lastName, final String ssn, final String birthDate,
			final String profileId, int timeoutLimit) throws SystemException {
		List<MultiPlanVO> multiplanList = null;
		Future<List<MultiPlanVO>> future = null;

		try {
			// A new executor is made for each call. Shutting it down right after submit lets its
			// thread end once the task finishes, while the submitted task still runs.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			future = executor.submit(new Callable<List<MultiPlanVO>>() {
				@Override
				public List<MultiPlanVO> call() throws Exception {
					return getAvailablePlanListFromGAAPService(lastName, ssn,
							birthDate, profileId);
				}
			});
			executor.shutdown();
			multiplanList = future.get(timeoutLimit, TimeUnit.SECONDS);
			return multiplanList;
		} catch (InterruptedException e) {
			LOGGER
					.info("GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:InterruptedException: [Profile Id: "
							+ profileId + "] " + e);
			Thread.currentThread().interrupt();
			throw new SystemException(
					"GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:InterruptedException: [Profile Id: "
							+ profileId + "] " + e);
		} catch (ExecutionException e) {
			LOGGER
					.info("GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:ExecutionException [Profile Id: "
							+ profileId + "] " + e);
			throw new SystemException(
					"GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:ExecutionException;[Profile Id: "
							+ profileId + "] " + e);
		} catch (TimeoutException e) {
			// cancel(true) interrupts the worker so the remote call can stop, instead of running
			// on after the caller has given up.
			future.cancel(true);
			LOGGER
					.info("GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:TimeoutException [Profile Id: "
							+ profileId + "] " + e);
			throw new SystemException(
					"GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:TimeoutException: [Profile Id: "
							+ profileId + "] " + e);
		} catch (Exception e) {
			LOGGER
					.info("GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:Exception [Profile Id: "
							+ profileId + "] " + e);
			throw new SystemException(
					"GetAvailablePlanServiceProcessor::getAvailablePlanListWithTimer:Exception: [Profile Id: "
							+ profileId + "] " + e);
		}
	}

	private List<MultiPlanVO> getAvailablePlanListFromGAAPService(
			String lastName, String ssn, String birthDate, String profileId)
			throws SystemException {
		List<MultiPlanVO> multiplanList = new ArrayList<MultiPlanVO>();
		try {
			LOGGER.debug("Get AvailablePlanListFromGAAPService for requested userprofile");
			multiplanList = this.connectGAAPAndRetrieveMulitplePlans(lastName,
					ssn, birthDate, profileId);
		} catch (InterruptedException e) {
			LOGGER.error("[TIMEOUT_GET_MULTIPLAN_LIST] Terminating get multiple plans thread from GAAP Service due to Timeout. [Profile Id: "
					+ profileId + "]");
			Thread.currentThread().interrupt();
		}
		return multiplanList;
	}

	/**
	 * Passes the four token settings to the inherited getBearerToken; the token it returns goes
	 * into the Authorization header of the plan request.
	 */
	public String getBearerTokenForGAAPService() {
		String uriString = GAAP_SERVICE_BEARER_TOKEN_URL;
		String clientId = GAAP_SERVICE_BEARER_TOKEN_CLIENT_ID;
		String clientSecret = GAAP_SERVICE_BEARER_TOKEN_CLIENT_SECRET;
		String grantType = GAAP_SERVICE_BEARER_TOKEN_GRANT_TYPE;
		return getBearerToken(uriString, clientId, clientSecret, grantType);
	}

	/**
	 * This method is used to connect GAAP service and fetch the plan details.
	 * 
	 * @param lastName Last name
	 * @param ssn SSN
	 * @param birthDate Date Of Birth
	 * @param profileId Profile Id
	 */
	private List<MultiPlanVO> connectGAAPAndRetrieveMulitplePlans(
			String lastName, String ssn, String birthDate, String profileId)
			throws SystemException, InterruptedException {

		HttpsURLConnection connection = null;
		List<MultiPlanVO> multiplanList = new ArrayList<MultiPlanVO>();
		try {
			LOGGER.info("Entry connectGAAPAndRetrieveMulitplePlans.......");
			// A fresh token is requested for every plan lookup.
			final String bearerToken = getBearerTokenForGAAPService();
			final String gaapURIString = GAAP_SERVICE_URL;

			connection = AuthTokenHttpsConnection.getSecureConnection(
					gaapURIString, "POST");

			connection.setRequestProperty(
					"Authorization", "Bearer "
							+ bearerToken);
			// With ssn "1", last name "X" and birth date "D", the body is [{"key":"ssn", "value":
			// "1"},{"key":"lastname", "value": "X"},{"key":"dateofbirth", "value": "D"}].
			String inputParam = '['
					+ getJSONPayloadAttributeWithValue(
							"ssn", ssn) + ','
					+ getJSONPayloadAttributeWithValue(
							"lastname", lastName)
					+ ','
					+ getJSONPayloadAttributeWithValue(
							"dateofbirth", birthDate)
					+ ']';
			openConnectionStream(connection, inputParam,
					"Unable to open output stream to GetAllAvailablePlans service.");
			JsonObject jsonObject = getJSONObjectFromResponse(connection);

			// No parsed reply means no plans, so the empty list is returned.
			if (jsonObject == null) {
				LOGGER
						.info("Error in getting the AvailablePlanList, no response from GAAP Service [Profile Id: "
								+ profileId + "]");
				return multiplanList;
			} else {
				// Lowercasing lets the lookups below use fixed names such as "personid", "plans"
				// and "sourcesystem" whatever casing the service sends.
				JsonObject modifiedJsonObject = convertJsonObjectKeysToLowerCase(jsonObject);
				if (modifiedJsonObject.isJsonNull()) {
					LOGGER.info("Modified JSON object is null for the [Profile Id: "
							+ profileId + "]");
					return multiplanList;
				} else {
					multiplanList = extractPlanDetailsfromJsonObject(
							profileId, modifiedJsonObject);
				}
			}
		} finally {
			// Runs on the early returns and on exceptions too, so the connection is always
			// released.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return multiplanList;
	}

	/**
	 * Builds a new object instead of changing the reply. If two keys differ only in case, the one
	 * added later replaces the earlier.
	 */
	private JsonObject convertJsonObjectKeysToLowerCase(
			JsonObject jsonObject) {
		JsonObject modifiedJsonObject = new JsonObject(); 
		for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
			String jsonKey = entry.getKey();
			JsonElement jsonValue = getModifiedJsonObjectOrValue(jsonObject,jsonKey);
			modifiedJsonObject.add(jsonKey.toLowerCase(), jsonValue);
		}
		return modifiedJsonObject;
	}

	/**
	 * For example, ("lastname", "a\"b") gives {"key":"lastname", "value": "a\\\"b"}; a null value
	 * is written as the text "null" inside the quotes.
	 */
	public String getJSONPayloadAttributeWithValue(String attribute,
			String value) {
		// Escape the value so that it cannot break out of the JSON string
		String escapedValue = value == null ? null
				: value.replace("\\", "\\\\").replace("\"", "\\\"");
		return "{\"key\":\"" + attribute + "\", " + "\"value\": \"" + escapedValue + "\"}";
	}

	/**
	 * personid is read once and later given to every TRS plan; if it is absent or JSON null,
	 * trsUniqueId stays null.
	 */
	public List<MultiPlanVO> extractPlanDetailsfromJsonObject(
			String orginatorProfileId, JsonObject jsonObject) {
		Long trsUniqueId = null;
		List<MultiPlanVO> multiplanList = new ArrayList<MultiPlanVO>();
		JsonElement trsId = jsonObject.get("personid");
		if (trsId != null && !trsId.isJsonNull()) {
			trsUniqueId = trsId.getAsLong();
		}
		JsonElement planElement = jsonObject.get("plans");
		if (planElement != null && !planElement.isJsonNull()) {
			JsonArray planArray = planElement.getAsJsonArray();
			LOGGER
					.debug("PlanList returned from GetAvailablePlanServiceProcessor. Plan array size:: "
							+ planArray.size());
			retrievePlansFromPlanArray(orginatorProfileId, trsUniqueId,
					multiplanList, planArray);
		}
		return multiplanList;
	}

	/**
	 * Appends to the list it is given. userPlanIdentifier is the entry's index in the reply array,
	 * so skipped entries leave gaps. For example, a non-LIVE TRS entry at 0 followed by a SIG
	 * entry at 1 yields one plan with identifier 1.
	 */
	public void retrievePlansFromPlanArray(String orginatorProfileId,
			Long trsUniqueId, List<MultiPlanVO> multiplanList,
			JsonArray planArray) {
		for (int i = 0; i < planArray.size(); i++) {
			JsonElement planList = planArray.get(i);
			JsonObject planObject = planList.getAsJsonObject();
			// Each entry must carry sourcesystem, name and code; if one is missing, get returns
			// null and getAsString throws NullPointerException.
			String sourceSystem = planObject.get("sourcesystem").getAsString();
			if("TRS".equalsIgnoreCase(sourceSystem)) {
				JsonObject miscObject = planObject.getAsJsonObject("misc");
				String paMode = getJsonElementValueAsString(miscObject, "pamode");
				// A TRS entry is kept only when misc.pamode equals LIVE, ignoring case; a missing
				// pamode skips the entry.
				if (paMode == null || !paMode.equalsIgnoreCase("LIVE")) {
						continue;
				}
			}
			MultiPlanVO plan = new MultiPlanVO();
			plan.setUserPlanIdentifier(i);
			plan.setPlanRK(sourceSystem);
			plan.setOriginatorRK("SIG");
			plan.setOriginatorID(orginatorProfileId);
			plan.setPlanName(planObject.get("name").getAsString());
			plan.setPlanCode(planObject.get("code").getAsString());
			plan.setPlanCode(planObject.get("code").getAsString());
			if ("TRS".equalsIgnoreCase(sourceSystem)) {
				// TRS plans share the person-level id, which is unboxed into a long, so a TRS plan
				// needs personid in the reply. They are always marked registered.
				plan.setUniqueId(trsUniqueId);
				plan.setRegistered(true);
			} else if ("SIG".equalsIgnoreCase(sourceSystem)) {
				plan.setUniqueId(planObject.get("id").getAsLong());
				plan.setRegistered(planObject.get("isregistered").getAsBoolean());
			}
			multiplanList.add(plan);
		}
	}
	
	/**
	 * Only array values are rebuilt: each element must be a JSON object, otherwise getAsJsonObject
	 * throws. The element's keys are lowercased and its object values are handled one level
	 * deeper. Any other value is returned as is.
	 */
	public JsonElement getModifiedJsonObjectOrValue(
			JsonObject jsonObject,String jsonKey) {
		JsonElement jsonElement = jsonObject.get(jsonKey); 
		 JsonElement jsonValue;
		if (jsonElement !=null && !jsonElement.isJsonNull() && jsonElement.isJsonArray()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			JsonArray modifiedJsonArray = new JsonArray();
			for (int i = 0; i < jsonArray.size(); i++) {
				JsonElement jsonElementList = jsonArray.get(i);
				JsonObject jsonInnerObject = jsonElementList.getAsJsonObject();
				JsonObject modifiedSubObject = new JsonObject();
				for (Map.Entry<String, JsonElement> subEntry : jsonInnerObject.entrySet()) {
					JsonElement jsonValue1 = getModifiedInnerJsonObject(jsonInnerObject,subEntry.getKey());
					modifiedSubObject.add(subEntry.getKey().toLowerCase(), jsonValue1);
				}
				modifiedJsonArray.add(modifiedSubObject);
			}
			jsonValue = modifiedJsonArray;
		} else {
			jsonValue = jsonObject.get(jsonKey); 
		}
		return jsonValue;
	}

	/**
	 * Lowercases the keys of an object found inside an array element, but not of objects nested
	 * further down; non-object values pass through unchanged.
	 */
	private JsonElement getModifiedInnerJsonObject(
			JsonObject jsonInnerObject,String innerJsonKey) {
		JsonElement innerJsonElement = jsonInnerObject.get(innerJsonKey);
		JsonElement jsonValue;
		if (innerJsonElement !=null && !innerJsonElement.isJsonNull() && innerJsonElement.isJsonObject()) {
			JsonObject innerJsonSubObject = innerJsonElement.getAsJsonObject();
			JsonObject modifiedSubObject = new JsonObject(); 
			for (Map.Entry<String, JsonElement> subList : innerJsonSubObject.entrySet()) {
				String innerSubObjectJsonKey = subList.getKey();
				JsonElement innerSubObjectJsonValue = innerJsonSubObject.get(innerSubObjectJsonKey);
				modifiedSubObject.add(innerSubObjectJsonKey.toLowerCase(), innerSubObjectJsonValue);
			}
			jsonValue =  modifiedSubObject;
		} else {
			jsonValue = jsonInnerObject.get(innerJsonKey);
		}
		return jsonValue;
	}

	/**
	 * The processor itself only calls the inherited getBearerToken; these three overrides just
	 * return null.
	 */
	@Override
	public String generateAuthToken(String tokenPayload, String clientId,
			String clientSecret, String tokenServiceURIString)
			throws SystemException {
		return null;
	}

	@Override
	public AuthTokenVO validateAuthToken(String token) {
		return null;
	}

	@Override
	public String generateAuthToken(String contractId, String profileID)
			throws SystemException {
		return null;
	}
}
