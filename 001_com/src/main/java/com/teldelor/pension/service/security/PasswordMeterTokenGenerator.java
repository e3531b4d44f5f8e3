/*
 * Gets an OAuth bearer token by posting a client-credentials JSON request to a given URL, and
 * caches it in static fields until an expiry worked out from the response. getToken checks the
 * cache first. Otherwise it posts the request, reads the body with readInputStreamAsString, parses
 * it with Jackson into OAuthResponse, and stores both the token and its expiry. Failures are
 * rethrown as SystemException, and the JAX-RS client is closed on each call.
 */
package com.teldelor.pension.service.security;

import com.google.gson.JsonParseException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.OAuthRequest;
import com.teldelor.pension.service.security.utility.OAuthResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Retrieves and caches an APIGEE OAuth token.
 **/
public class PasswordMeterTokenGenerator {

	private static final Logger generalLog = Logger.getLogger(PasswordMeterTokenGenerator.class);
	/**
	 * Static and shared by every caller; reused only while tokenExpiryInSeconds is after now.
	 */
	private static String bearerToken = null;
	private static PasswordMeterTokenGenerator instance = null;
	/**
	 * The instant after which the cached token is no longer reused; it stays null until the first
	 * successful fetch.
	 */
	private static Instant tokenExpiryInSeconds = null;
	/**
	 * Only this HTTP status counts as success; any other status throws.
	 */
	private static final int RESPONSE_STATUS = 200;

	private PasswordMeterTokenGenerator() {}

	/**
	 * Creates the instance on first use and returns it after that.
	 */
	static public PasswordMeterTokenGenerator getInstance() {
		if (instance == null) {
			instance = new PasswordMeterTokenGenerator();
		}
		return instance;
	}

	/**
	 * Returns a bearer token, reusing the cached one until it expires.<br>
	 * 
	 * @return Returns the bearer token as a String.
	 */
	synchronized public String getToken(String clientIdStr, String clientSecretStr, String oauthUrlValue) throws SystemException {
		// The finally block closes this client on every path, including the early return of a
		// cached token.
		Client client = ClientBuilder.newClient();
		String oauthUrl = oauthUrlValue;
		OAuthRequest oauth = new OAuthRequest();
		oauth.setClient_id(clientIdStr);
		oauth.setClient_secret(clientSecretStr);
		oauth.setGrant_type("client_credentials");

		ObjectMapper mapper = new ObjectMapper();
		OAuthResponse tokenResponse = null;

		try {

			// All checks must pass for a cache hit; a null or blank token, a missing expiry or a
			// past expiry forces a new request.
			if (tokenExpiryInSeconds != null && tokenExpiryInSeconds.isAfter(Instant.now()) && bearerToken != null && StringUtils.isNotBlank(bearerToken)) {
				generalLog.error("Info Only : Bearer token retrieved from Cache");

				return bearerToken;
			}

			// The body is the OAuthRequest serialized to JSON by Jackson, carrying the client id,
			// the secret and the client_credentials grant type.
			Response resp = client.target(oauthUrl).request(MediaType.APPLICATION_JSON)
					.post(Entity.entity(mapper.writeValueAsString(oauth), MediaType.APPLICATION_JSON), Response.class);
			if (resp.getStatus() == RESPONSE_STATUS) {
				String responseText = readInputStreamAsString((InputStream) resp.getEntity());
				// An empty or null body skips the update, so the method returns whatever token was
				// cached before.
				if (null != responseText && responseText.length() > 0) {
					tokenResponse = mapper.readValue(responseText, OAuthResponse.class);
					bearerToken = tokenResponse.getAccess_token();
					if (bearerToken != null && StringUtils.isNotBlank(bearerToken)) {
						generalLog.error("Info Only : Bearer token retrieved from APIGEE " + oauthUrl);
					}
					// calculate token expiry
					int expiresInSeconds = Integer.parseInt(tokenResponse.getExpires_in().replaceAll("\"", ""));
					// Double quotes are stripped from both fields before parsing. For example,
					// issued_at 1000 and expires_in 3600 give an expiry at epoch second 4600.
					Instant issuedTimestamp = Instant
							.ofEpochSecond(Long.parseLong(tokenResponse.getIssued_at().replaceAll("\"", "")));
					tokenExpiryInSeconds = issuedTimestamp.plus(expiresInSeconds, ChronoUnit.SECONDS);
				}
			} else {
				// The status code is put in the message.
				throw new SystemException("Exception while getting Oauth Token with :" + resp.getStatus());
			}

		} catch (JsonParseException e) {
			// This is Gson's exception type; Jackson's own parse errors are IOExceptions and are
			// caught by the next clause.
			throw new SystemException(e, e.getLocalizedMessage() + "  call to APIGEE service failed with JsonParseException");
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " call to APIGEE failed with IOException");
		} catch (Exception e) {
			generalLog.error(e);
			throw new SystemException(e, e.getLocalizedMessage() + " Exception while accessing APIGEE for OAUTH token");

		} finally {
			client.close();
		}

		return bearerToken;

	}

	/**
	 * Reads an instance of <code>InputStream</code> as a String.<br>
	 * 
	 * @return response string or null in case of exception
	 * @throws IOException 
	 */
	private String readInputStreamAsString(InputStream in) throws IOException {
		// The stream is read one byte at a time through the buffer until read returns -1.
		BufferedInputStream bis = new BufferedInputStream(in);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int nextByte;
		byte value;
		try {
			while ((nextByte = bis.read()) != -1) {
				value = (byte) nextByte;
				buf.write(value);
			}
			// ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
			return buf.toString();
		} catch (IOException ex) {

			// A read failure is logged and not rethrown, so the method falls through to return
			// null.
			generalLog.error("IOException while reading inputstream " + ex.getMessage());
		} finally {
			// Closing the buffered stream also closes the wrapped entity stream.
			bis.close();
			buf.close();
		}

		return null;
	}

}
