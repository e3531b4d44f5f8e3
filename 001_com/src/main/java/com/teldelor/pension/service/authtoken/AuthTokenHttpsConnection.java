package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.exception.SystemException;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * Opens the HTTPS connections to the token, authentication and passcode services. A connection
 * sends and receives JSON; the server certificate is checked against the trust store named by the
 * javax.net.ssl.trustStore system properties.
 */
public final class AuthTokenHttpsConnection {

	private static final Logger LOGGER = Logger.getLogger(AuthTokenHttpsConnection.class);

	private static final String TRUST_STORE = "javax.net.ssl.trustStore";

	private static final String TRUST_STORE_PASSWORD = "javax.net.ssl.trustStorePassword";

	private AuthTokenHttpsConnection() {
	}

	/**
	 * Opens a connection, ready for the request body to be written (for POST and PUT) and the
	 * answer to be read.
	 * 
	 * @param uriString the https URL of the service
	 * @param requestMethod the HTTP method, e.g. "POST"
	 * @return the connection, not yet connected
	 * @throws SystemException the URL is not an https URL or cannot be opened
	 */
	public static HttpsURLConnection getSecureConnection(String uriString, String requestMethod)
			throws SystemException {
		try {
			URLConnection urlConnection = new URL(uriString).openConnection();
			if (!(urlConnection instanceof HttpsURLConnection)) {
				throw new SystemException("Not a secure (https) URL: " + uriString);
			}
			HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
			connection.setRequestMethod(requestMethod);
			connection.setDoInput(true);
			connection.setDoOutput("POST".equalsIgnoreCase(requestMethod) || "PUT".equalsIgnoreCase(requestMethod));
			connection.setUseCaches(false);
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Accept", "application/json");
			return connection;
		} catch (IOException e) {
			LOGGER.error("Cannot open a secure connection to " + uriString, e);
			throw new SystemException(e, "Cannot open a secure connection to " + uriString);
		}
	}

	/**
	 * Sets the trust store system properties back to the given values; a null value removes the
	 * property.
	 */
	public static void setTrustStoreProperties(String trustStore, String trustStorePassword) {
		setOrClear(TRUST_STORE, trustStore);
		setOrClear(TRUST_STORE_PASSWORD, trustStorePassword);
	}

	private static void setOrClear(String name, String value) {
		if (value == null) {
			System.clearProperty(name);
		} else {
			System.setProperty(name, value);
		}
	}
}
