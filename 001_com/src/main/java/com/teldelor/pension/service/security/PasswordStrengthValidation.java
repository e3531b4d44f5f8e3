/*
 * Checks a proposed password against local rules and, when every rule passes for a user who is not
 * FRW-external, asks a remote scoring service for a strength score; the result is always returned
 * as a JSON string. validatePasswordStrength runs each rule and records one boolean flag per rule
 * in a single JSON object, returning those flags early if any rule fails. The remote call gets an
 * OAuth token from PasswordMeterTokenGenerator, using a token URL, client id and secret looked up
 * through the environment's naming variables, then posts the password and reads the score from the
 * response. Context-specific words and the score threshold come from SecurityService.properties,
 * which is loaded once when the class initializes.
 */
package com.teldelor.pension.service.security;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

public class PasswordStrengthValidation {
	private static final Logger generalLog = Logger.getLogger(PasswordStrengthValidation.class);
	/**
	 * Supplies the app id sent to the scoring service and the naming-variable lookups for its URLs
	 * and credentials.
	 */
	private static BaseEnvironment environment = new BaseEnvironment();
	/**
	 * Set at the start of each validatePasswordStrength call and read only by log messages.
	 */
	private static String userName;
	/**
	 * Threshold read from the passwordScore property on each getPasswordScore call; scores below
	 * it are logged as weak.
	 */
	private static String passwordScore;
	/**
	 * Filled once by the static block; it stays empty when the properties cannot be loaded, and
	 * isContextSpecificWords then never matches.
	 */
	private static List<String> wordsList = new ArrayList<String>();
	private static String contextWords = "";
	private static final String PROPERTIES_FILE = "/SecurityService.properties";
	private static final Properties securityServiceProperties = PropertiesManager.getInstance().getProperties(
			SecurityServiceBean.class, PROPERTIES_FILE);		
	static {
		// Splits the comma-separated contextSpecificWords property into trimmed entries, e.g.
		// "Pension, Plan" gives Pension and Plan; StringTokenizer drops empty tokens between
		// adjacent commas.
		if (null != securityServiceProperties) {
			contextWords = securityServiceProperties.getProperty("contextSpecificWords");
			StringTokenizer st = new StringTokenizer(contextWords, ",");
			while (st.hasMoreTokens()) {
				String words = st.nextToken().trim();
				wordsList.add(words);
			}
		}
	}
	
	
	/**
	 * Returns JSON flags in which true means that rule failed. If every rule passes and the user
	 * is not FRW-external, it returns the service's {"score":n} instead, or the all-false flags
	 * plus "Deapi":"down" if that call fails. A null password or user name throws
	 * NullPointerException.
	 */
	public static String validatePasswordStrength(String newPassword,String userNameFromRequest, boolean isFRWExternalUser) throws SystemException, SecurityServiceException, RemoteException {	

		//Declaring password field validation flags
		Boolean passwordlengthIND = Boolean.FALSE;
		Boolean uppercaseIND = Boolean.FALSE;
		Boolean lowercaseIND = Boolean.FALSE;
		Boolean numericIND = Boolean.FALSE;
		Boolean splcharIND = Boolean.FALSE;
		Boolean isContextSpecificWordsIND = Boolean.FALSE;
		Boolean usernameIND = Boolean.FALSE;
		Boolean seqConsInd = Boolean.FALSE;
		Boolean validationStatus = Boolean.TRUE;
		JsonObject deApiJsonStr = new JsonObject();
		int uppercaseRegexIndex = 0;
		int lowercaseRegexIndex = 1;
		int numericRegexIndex = 2;
		int specialCharRegexIndex = 3;
		int seqConsIndex = 4;
		int regexCount= 5;
		userName = userNameFromRequest;
		// Patterns are compiled on each call; the one at index 4 uses the backreference \1{3,} to
		// match any letter or digit repeated four or more times in a row, e.g. "aaaa" or "1111".
		Pattern[] passRegex = new Pattern[regexCount];
		passRegex[uppercaseRegexIndex] = Pattern.compile(".*[A-Z].*");
		passRegex[lowercaseRegexIndex] = Pattern.compile(".*[a-z].*");
		passRegex[numericRegexIndex] = Pattern.compile(".*\\d.*");
		passRegex[specialCharRegexIndex] = Pattern.compile(".*[$&+,:;=\\\\_?@#|/'<>.^*()%!-].*");
		passRegex[seqConsIndex] = Pattern.compile(".*([0-9A-Za-z])\\1{3,}.*");
		
		

		// Every rule runs and adds its flag whether it passes or fails, so an early return always
		// carries all eight flag keys and the caller sees every failed rule at once.
		if (newPassword.length() < 8) {
			passwordlengthIND = Boolean.TRUE;
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("passwordlengthIND", passwordlengthIND);
		} else {
			deApiJsonStr.addProperty("passwordlengthIND", Boolean.FALSE);
		}

		if (!passRegex[uppercaseRegexIndex].matcher(newPassword).matches()) {
			uppercaseIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("uppercaseIND", uppercaseIND);
		} else {
			deApiJsonStr.addProperty("uppercaseIND", Boolean.FALSE);
		}
		if (!passRegex[lowercaseRegexIndex].matcher(newPassword).matches()) {
			lowercaseIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("lowercaseIND", lowercaseIND);
		} else {
			deApiJsonStr.addProperty("lowercaseIND", Boolean.FALSE);
		}
		if (!passRegex[numericRegexIndex].matcher(newPassword).matches()) {
			numericIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("numericIND", numericIND);

		} else {
			deApiJsonStr.addProperty("numericIND", Boolean.FALSE);
		}
		if (!passRegex[specialCharRegexIndex].matcher(newPassword).matches()) {
			splcharIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("splcharIND", splcharIND);

		} else {
			deApiJsonStr.addProperty("splcharIND", Boolean.FALSE);
		}
		if (isContextSpecificWords(newPassword)) {
			isContextSpecificWordsIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("isContextSpecificWordsIND", isContextSpecificWordsIND);
		} else {
			deApiJsonStr.addProperty("isContextSpecificWordsIND", Boolean.FALSE);
		}
		if (checkUsernamePasswordSequence(userNameFromRequest, newPassword)) {
			usernameIND = Boolean.TRUE;			
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("usernameIND", usernameIND);
		} else {
			deApiJsonStr.addProperty("usernameIND", Boolean.FALSE);
		}

		// Applied only to FRW external users; lowercasing first makes "AAaa" count as a
		// four-character repeat, and validateConsecutiveSeq separately catches ascending runs.
		if (isFRWExternalUser && (passRegex[seqConsIndex].matcher(newPassword.toLowerCase()).matches()
				|| validateConsecutiveSeq(newPassword))) {
			seqConsInd = Boolean.TRUE;
			validationStatus = Boolean.FALSE;
			deApiJsonStr.addProperty("seqConsIND", seqConsInd);
		} else {
			deApiJsonStr.addProperty("seqConsIND", Boolean.FALSE);
		}
		/*
		 * If validation status is false. Exiting here and not proceeding to call the DE API
		 */
		if (!validationStatus) {
			return deApiJsonStr.toString();
		}

		/*
		 * If validation succeeds for all the rules, triggering the DE API
		 */
		if (!isFRWExternalUser) {
			try {
				String result = getPasswordScore(newPassword);
				return result.toString();

			} catch (SystemException e) {
				// Either failure is logged with the user name and reported by adding
				// "Deapi":"down" to the all-false flags, so callers can tell an unavailable
				// service from a failed rule.
				generalLog
						.error("SystemException while accessing the DE API : for " + userName + " " + e.getDisplayMessage().toString());
				deApiJsonStr.addProperty("Deapi", "down");
				return deApiJsonStr.toString();
			} catch (Exception e) {
				generalLog.error("Exception while accessing the DE API :for " + userName + " " + e.getLocalizedMessage().toString());
				deApiJsonStr.addProperty("Deapi", "down");
				return deApiJsonStr.toString();
			}
		}
		// Reached only by FRW external users whose password passed every rule, so they receive all
		// eight flags set to false and no score.
		return deApiJsonStr.toString();
	}

	/**
	 * Creates a new JAX-RS client on each call and closes it in the finally block. A non-200
	 * status, a missing configuration value, or any parsing error ends as a SystemException,
	 * because the catch-all rewraps whatever the try raises.
	 */
	private static String getPasswordScore(String newPassword) throws SystemException , SecurityServiceException , IOException {
		Client client = ClientBuilder.newClient();
		int score = 0;
		JsonObject jsonStr = new JsonObject();
		jsonStr.addProperty("appid", environment.getAppId());
		jsonStr.addProperty("password", newPassword);
		JsonObject responsejsonstr = new JsonObject();
		String restUrl = getUriString();
		// A missing passwordScore property makes Integer.parseInt throw later inside the try, and
		// that is reported as a SystemException.
		passwordScore = securityServiceProperties.getProperty("passwordScore");
		try {
			// getHeaders fetches an OAuth token before the post, so a token failure surfaces here
			// before any request is sent.
			Response resp = client.target(restUrl).request(MediaType.APPLICATION_JSON).headers(getHeaders())
					.post(Entity.entity(jsonStr.toString(), MediaType.APPLICATION_JSON), Response.class);
			if(resp.getStatus() == HttpURLConnection.HTTP_OK){
				// The raw entity stream is read into a string and parsed; the score sits at
				// details.score, so {"details":{"score":2}} yields 2.
				String str = readInputStreamAsString((InputStream) resp.getEntity());
				JsonElement jsonElement = new JsonParser().parse(str);
				JsonObject jsonObject = jsonElement.getAsJsonObject();
				jsonObject = jsonObject.getAsJsonObject("details");
				score = jsonObject.get("score").getAsInt();
				if (generalLog.isDebugEnabled()) {
					generalLog.debug("DeApi triggered Successfully for Username:" + userName + ", with score:" + score);
				}
				String _score = "score";
				//Handling weak password only with score
				if (score < Integer.parseInt(passwordScore)) {
					JsonArray sequenceObj = jsonObject.getAsJsonArray("sequence");
					String[] patternarray = new String[sequenceObj.size()];
					String maskedToken = "";
					// Mask every matched token of the password before logging the response
					for(int i = 0; i < sequenceObj.size(); i++) {
						// Each sequence entry's token, serialized with its quotes, is replaced by
						// ***** in the response text; the first pass starts from the whole
						// response and later passes build on maskedToken.
						JsonElement patternobj = new JsonParser().parse(sequenceObj.get(i).toString());
						JsonObject patetrntxt = patternobj.getAsJsonObject();
						patternarray[i] = patetrntxt.get("pattern").toString();
						if(i == 0) {
							maskedToken = jsonElement.toString().replace(patetrntxt.get("token").toString(), "*****");
						}else{
							maskedToken = maskedToken.replace(patetrntxt.get("token").toString(), "*****");
						}
					}
					responsejsonstr.addProperty(_score, score);					
					generalLog.error("Weak Password, DEAPI response is :" + maskedToken);										

				}else {
					responsejsonstr.addProperty(_score, score);					
				}

			} else {
				// The catch-all below catches this SystemException and wraps it again with the
				// score-retrieval message.
				throw new SystemException("Exception while getting Response from DE API :" + resp.getStatus());
			}           
		} catch(JsonParseException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " call to DE password service failed with JsonParseException");
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " call to DE password service service failed with IOException");
		} catch (Exception e) {
			generalLog.error(e);
			throw new SystemException(e, e.getLocalizedMessage() + " Exception while retrieving score for provided Password");
		} finally {			
			if (client != null) {
				client.close();
			}
		}
		return responsejsonstr.toString(); 
	}
	
	/**
	 * Reads the stream one byte at a time into memory and decodes it with the platform default
	 * charset. On a read error it logs and returns null, and parsing that null then fails in
	 * getPasswordScore and is reported as a SystemException.
	 */
	private static String readInputStreamAsString(InputStream in) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(in);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			for (int result = bis.read(); result != -1; result = bis.read()) {
				byte b = (byte) result;
				buf.write(b);
			}
			return buf.toString();
		} catch (IOException ex) {
			generalLog.error("IOException while reading inputstream "+ex.getMessage());
			return null;
		} finally {
			// Both streams are closed even after an error; closing the buffered wrapper also
			// closes the response stream it wraps.
			bis.close();
			buf.close();
		}
	}
	
	
	/**
	 * Get the headers for invoking the service
	 * 
	 * @return MultivaluedMap<String, Object> headers to use in the service call
	 * */
	private static MultivaluedMap<String, Object> getHeaders() throws SystemException, IOException{

		MultivaluedMap<String, Object> queryParams = new MultivaluedHashMap<String, Object>();
		// A token is requested through getAccessToken each time headers are built, so every
		// scoring request makes its own token call.
		queryParams.add( HttpHeaders.AUTHORIZATION, "Bearer " + getAccessToken());
		queryParams.add( HttpHeaders.CONTENT_TYPE, "application/json");
		return queryParams;
	}	


	/**
	 * @return String returns the oauth token
	 * */
	private static String getAccessToken() throws SystemException, IOException{
		// Each of the three lookups throws SystemException when its naming variable returns null,
		// so the token generator is called only once all three are present.
		String oauthUrl = getOauthURI();
		String clientIdStr = getClientId();
		String clientSecretStr =  getClientSecret();
		return PasswordMeterTokenGenerator.getInstance().getToken(
				clientIdStr, clientSecretStr, oauthUrl);
	}
	/**
	 * @return String uri to the service
	 * */
	private static String getUriString() throws SystemException {
		// The lookup is given a null default, so an unset name yields null and reaches the else
		// branch.
		String uriString = environment.getNamingVariable("pwd.strength.meter.service.url", null);
		if ((uriString != null) && (uriString != "")) {
			return uriString;
		} else {
			throw new SystemException("Unable to retrieve pwd.strength.meter.service.url URI from JNDI namespace");
		}
	}
	
	/**
	 * @return String uri to get the oauth token
	 * */
	private static String getOauthURI() throws SystemException {
		String oauthURI = environment.getNamingVariable("apigee.oauth.token.url", null);
		if ((oauthURI!= null) && (oauthURI != "")) {
			return oauthURI;
		} else {
			throw new SystemException("Unable to retrieve pwd.strength.meter.oauth.url URI from JNDI namespace");
		}
	}
	
	/**
	 * @return String the oauth client id
	 * */
	private static String getClientId() throws SystemException {
		String clientId = environment.getNamingVariable("pwd.strength.meter.oauth.clientid", null);
		if ((clientId!= null) && (clientId != "")) {
			return clientId;
		} else {
			throw new SystemException("Unable to retrieve pwd.strength.meter.oauth.clientid URI from JNDI namespace");
		}
	}
	
	/**
	 * @return String the oauth client secret
	 * */
	private static String getClientSecret() throws SystemException {
		String clientSecret = environment.getNamingVariable("pwd.strength.meter.oauth.secret", null);
		if ((clientSecret!= null) && (clientSecret != "")) {
			return clientSecret;
		} else {
			throw new SystemException("Unable to retrieve pwd.strength.meter.oauth.secret URI from JNDI namespace");
		}
	}

	/**
	 * Check if password contains contextspecific words. If yes, return true.
	 */

	public static boolean isContextSpecificWords(String password) {
		boolean result = Boolean.FALSE;
		String passwordinUpperCase = password.toUpperCase();
		String seq[];
		for (int i = 0; i < wordsList.size(); i++) {
			// Every piece produced by the split is compared as a substring after both sides are
			// uppercased, so with the word Pension the password "myPENSION#1" matches. One hit is
			// enough, but the loops still scan every entry.
			seq = (wordsList.get(i)).split("/[\\@\\-\\.\\_]/g");
			for (String contextWords : seq) {
				if (passwordinUpperCase.contains(contextWords.toUpperCase())) {
					result = Boolean.TRUE;
				}
			}
		}
		return result;
	}


	/**
	 * checking the sequence whether Username and password sequence identical
	 */

	private static Boolean checkUsernamePasswordSequence(String uname, String pwd) {
		Boolean contains = false;
		// Splits the user name on runs of @ - . and _, so "ab.cd@ef" gives ab, cd and ef.
		String seq[] = uname.split("[\\@\\-\\.\\_]+");
		for (String unameSeq : seq) {
			// Empty pieces are skipped because contains("") is true for any password. A piece
			// matches as given, all upper case or all lower case, so "CD" in "xCD12!aa" matches
			// but a mixed-case "Cd" does not.
			if (!unameSeq.isEmpty() && (pwd.contains(unameSeq) || pwd.contains(unameSeq.toUpperCase()) || pwd.contains(unameSeq.toLowerCase()))) {
				contains = true;
				break;
			}
			else {
				contains = false;
			}
		}
		// The whole user name is also checked as an exact, case-sensitive substring, and this can
		// set the flag even after the loop leaves it false.
		if (pwd.contains(uname)) {
			contains = true;
		}
		return contains;
	}

	/**
	 * checking the sequence of password in case new User logs in and the user
	 * may not meet the password requirements like Length, upper case, lower
	 * case, numeric, special characters
	 * 
	 * @param profileId
	 * @param password
	 * @return true if the password does not meet the requirements
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public static boolean checkChangePasswordForNewUser(String profileId, String password)
			throws SecurityServiceException, SystemException {
		// Applies the same length and four character-class rules as validatePasswordStrength, but
		// not the context-word, user-name or sequence checks.
		int uppercaseRegexIndex = 0;
		int lowercaseRegexIndex = 1;
		int numericRegexIndex = 2;
		int specialCharRegexIndex = 3;
		int regexCount= 4;
		boolean passwordNeedsToBeChanged = Boolean.FALSE;
		Pattern[] passRegex = new Pattern[regexCount];
		passRegex[uppercaseRegexIndex] = Pattern.compile(".*[A-Z].*");
		passRegex[lowercaseRegexIndex] = Pattern.compile(".*[a-z].*");
		passRegex[numericRegexIndex] = Pattern.compile(".*\\d.*");
		passRegex[specialCharRegexIndex] = Pattern
				.compile(".*[$&+,:;=\\\\_?@#|/'<>.^*()%!-].*");
		// Any single failed rule returns true; "Abcdefg1" is eight characters long but has no
		// special character, so it returns true.
		if (password.length() < 8 || !passRegex[uppercaseRegexIndex].matcher(password).matches()
				|| !passRegex[lowercaseRegexIndex].matcher(password).matches() || !passRegex[numericRegexIndex].matcher(password).matches()
				|| !passRegex[specialCharRegexIndex].matcher(password).matches()) {
			passwordNeedsToBeChanged = Boolean.TRUE;
		}

		return passwordNeedsToBeChanged;
	}
	
	
	/**
	 * checking the consecutive sequence of password for fr-W users
	 * 
	 * @param pwd
	 * @return true if the password contains a run of consecutive characters
	 */
	private static Boolean validateConsecutiveSeq(String pwd) {

		// Counts how many characters in a row are exactly one code point above the previous one.
		// Three such steps mean four characters, so "abcd" or "6789" returns true, while "abc" or
		// "dcba" does not. previousAsciiCode starts at 0, so the first character starts a new
		// count.
		char[] passwordArray = pwd.toLowerCase().toCharArray();
		boolean isConSeq = false;
		int previousAsciiCode = 0;
		int numSeqcount = 0;
		int contSeqNum = 3;

		for (int i = 0; i < passwordArray.length; i++) {
			int asciiCode = (int) (passwordArray[i]);
			if ((previousAsciiCode + 1) == asciiCode) {
				numSeqcount++;
				if (numSeqcount >= contSeqNum) {
					isConSeq = true;
					break;
				}
			} else {
				numSeqcount = 0;
			}

			previousAsciiCode = asciiCode;
		}
		return isConSeq;
	}

}
