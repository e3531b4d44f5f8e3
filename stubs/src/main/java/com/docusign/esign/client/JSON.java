/*
 * Stand-in for com.docusign.esign.client.JSON of the DocuSign eSign client. The releases that hold
 * this class are not on Maven Central; the ones there (2.9.0 is in the build) keep the rest of the
 * client. It writes an object as JSON with Jackson, as the client's own class does, and reports a
 * failure as the client's ApiException.
 */
package com.docusign.esign.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JSON {

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * The object as JSON text, or an ApiException with the reason when it cannot be written.
	 */
	public String serialize(Object obj) throws ApiException {
		try {
			return mapper.writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			throw new ApiException(e);
		}
	}
}
