/*
 * Wraps the REST calls to a retirement plan proposal service: `getRequestProposalData` reads a
 * proposal and `updateProposalPrintData` records a print. Before every request, `getHeaders`
 * fetches a fresh OAuth bearer token through `getAccessToken` and builds new correlation headers.
 * Endpoint URLs and OAuth client credentials are looked up by key through `BaseEnvironment` on
 * each use. Response bodies are read fully into a string before JSON parsing. Proposal dates are
 * then reduced to date-only XML calendars. One JAX-RS client per instance is shared by all calls.
 */
package com.teldelor.pension.service.salesPrint.client;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.NoProposalFound;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.model.RequestRecordProposalPrint;
import com.teldelor.pension.service.salesPrint.model.ResponseProposalData;
import com.teldelor.pension.service.salesPrint.model.ResponseRecordProposalPrint;
import com.teldelor.pension.service.salesPrint.util.SalesPrintConstants;
import com.teldelor.pension.service.security.utility.OAuthRequest;
import com.teldelor.pension.service.security.utility.OAuthResponse;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class RestClient {

	/**
	 * Created once per `RestClient` and reused for the proposal service and the token endpoint
	 * alike.
	 */
	private Client client = ClientBuilder.newClient();

	/**
	 * Fetches one proposal by id with a GET and maps the status code to an outcome: 200 gives the
	 * parsed proposal, 500 becomes a `UserInputInvalidException` or a `SystemException`, and any
	 * other status becomes a `SystemException`.
	 */
	public ResponseProposalData getRequestProposalData(String proposalId) throws SystemException, UserInputInvalidException {

		Response resp = null;
		String str = null;
		NoProposalFound exc = null;
		ResponseProposalData response = null;

		// The id is appended to the path as given. Each call fetches a new token through
		// `getHeaders`, so every proposal read costs two HTTP round trips.
		resp = client.target(getNameSpaceBinding("RetirementPlanProposalService.url")).path("/proposalData/id/" + proposalId)
		        .request(MediaType.APPLICATION_JSON).headers(getHeaders()).get(Response.class);

		// The body is read before the status is checked, because both the error branch and the
		// success branch parse the same string.
		str = readInputStreamAsString((InputStream) resp.getEntity());

		// A 500 body is expected to hold a `NoProposalFound` JSON document. If it cannot be
		// parsed, a generic `SystemException` is thrown instead.
		if (resp.getStatus() == 500) {

			try {
				exc = getMapper().readValue(str, NoProposalFound.class);
			} catch (IOException e) {

				throw new SystemException(new Exception("Error in getting data." + e),
				        " GetProposalData PCF service failed");
			}

			// Get the error description from the exception object.
			ArrayList<String> errors = new ArrayList<String>();
			String errorDescription = exc.getDetails();
			// Only this exact substring in the error details is treated as the caller's mistake,
			// reported as `PROPOSAL_NOT_FOUND`. Any other 500 detail text becomes a
			// `SystemException` carrying that text.
			if (StringUtils.contains(errorDescription, "No rows exist for the specified keys.")) {
				errors.add(SalesPrintConstants.PROPOSAL_NOT_FOUND);
			}
			if (errors != null && !errors.isEmpty()) {
				throw new UserInputInvalidException(errors);
			} else {
				throw new SystemException(new Exception(errorDescription),
				        errorDescription + " GetProposalData PCF service failed");
			}
		}

		// Only 200 is accepted as success; for example, 404 or 503 ends in the generic failure
		// below.
		if (resp.getStatus() == 200) {

			try {

				response = getMapper().readValue(str, ResponseProposalData.class);

			} catch (IOException e) {

				throw new SystemException(new Exception("Error in getting data." + e),
				        " GetProposalData PCF service failed");
			}
		} else {

			throw new SystemException(new Exception("Error in getting data."), " GetProposalData PCF service failed");

		}

		// The parsed dates are replaced by date-only copies before returning, so callers never see
		// a time part.
		return getFormattedDates(response);
	}

	/**
	 * Builds the request timestamp header from the pattern day-name, day, month-name, four-digit
	 * year, 24-hour time and zone abbreviation. The wall-clock time comes from the JVM's default
	 * zone and is labelled as `Canada/Eastern` without any conversion.
	 */
	private static String formatTimeStampWithTimeZone() {
		ZonedDateTime zonedDateTime = ZonedDateTime.of(LocalDateTime.now(), ZoneId.of("Canada/Eastern"));
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz");
		return dateTimeFormatter.format(zonedDateTime);
	}

	/**
	 * Serializes the print record to JSON, POSTs it to `/proposalPrintData` and parses the reply.
	 * A plain `ObjectMapper` is used here, so dates are serialized with Jackson's defaults rather
	 * than the yyyy-MM-dd format of `getMapper`.
	 */
	public ResponseRecordProposalPrint updateProposalPrintData(RequestRecordProposalPrint requestProposal)
	        throws SystemException {

		String json = null;
		ObjectMapper mapper = new ObjectMapper();

		try {
			json = mapper.writeValueAsString(requestProposal);
		} catch (JsonProcessingException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  UpdateProposaPrintData PCF service failed");
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  UpdateProposaPrintData PCF service failed");
		}

		Response resp = client.target(getNameSpaceBinding("RetirementPlanProposalService.url")).path("/proposalPrintData")
		        .request(MediaType.APPLICATION_JSON).headers(getHeaders())
		        .post(Entity.entity(json, MediaType.APPLICATION_JSON), Response.class);

		String str = readInputStreamAsString((InputStream) resp.getEntity());

		ResponseRecordProposalPrint response = null;

		// The status code is not inspected. Whatever body came back is parsed, and a body that
		// does not fit `ResponseRecordProposalPrint` surfaces as a `SystemException`.
		try {
			response = mapper.readValue(str, ResponseRecordProposalPrint.class);

		} catch (JsonParseException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  UpdateProposaPrintData PCF service failed");
		} catch (JsonMappingException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " UpdateProposaPrintData PCF service failed");
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " UpdateProposaPrintData PCF service failed");
		}

		return response;
	}

	/**
	 * Builds a new header set per request: JSON content type, application name, a random UUID as
	 * conversation id, the current timestamp and a bearer token.
	 */
	private MultivaluedMap<String, Object> getHeaders() throws SystemException {

		MultivaluedMap<String, Object> queryParams = new MultivaluedHashMap<String, Object>();
		queryParams.add("Content-Type", MediaType.APPLICATION_JSON);
		queryParams.add("Mfc-Applicationname", "RetirementPlanProposal");
		queryParams.add("Mfc-Conversationid", UUID.randomUUID().toString());
		queryParams.add("Mfc-Requestdatetime", formatTimeStampWithTimeZone());

		// No token is cached; each call performs a full client-credentials exchange, and a failure
		// there aborts the outer request.
		String token = getAccessToken();
		queryParams.add("Authorization", "Bearer " + token);
		return queryParams;
	}

	/**
	 * Requests a token with the OAuth client-credentials grant, using the client id and secret
	 * from the naming bindings. The grant is sent as a JSON body, and only the `access_token`
	 * field of the reply is returned.
	 */
	private String getAccessToken() throws SystemException {

		OAuthRequest oauth = new OAuthRequest();
		oauth.setClient_id(getNameSpaceBinding("RetirementPlanProposalService.clientId"));
		oauth.setClient_secret(getNameSpaceBinding("RetirementPlanProposalService.clientKey"));
		oauth.setGrant_type("client_credentials");

		String json = null;
		ObjectMapper mapper = new ObjectMapper();

		try {
			json = mapper.writeValueAsString(oauth);
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  UpdateProposaPrintData PCF service failed");
		}

		// The token endpoint is called without the custom headers, since `getHeaders` itself
		// depends on this call.
		Response resp = client.target(getNameSpaceBinding("Oauth.url")).request(MediaType.APPLICATION_JSON)
		        .post(Entity.entity(json, MediaType.APPLICATION_JSON), Response.class);

		String str = readInputStreamAsString((InputStream) resp.getEntity());
		OAuthResponse response = null;

		try {
			response = mapper.readValue(str, OAuthResponse.class);
		} catch (JsonParseException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  UpdateProposaPrintData PCF service failed");
		} catch (JsonMappingException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " UpdateProposaPrintData PCF service failed");
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + " UpdateProposaPrintData PCF service failed");
		}

		return response.getAccess_token();
	}

	/**
	 * Copies the stream byte by byte into memory until `read` returns -1, so the whole body is
	 * held before parsing.
	 */
	private String readInputStreamAsString(InputStream in) throws SystemException {

		try {
			BufferedInputStream bis = new BufferedInputStream(in);
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			for (int result = bis.read(); result != -1; result = bis.read()) {
				byte b = (byte) result;
				buf.write(b);
			}
			// Bytes are decoded with the platform default charset.
			return buf.toString();
		} catch (IOException e) {
			throw new SystemException(e, e.getLocalizedMessage() + ". Failed while converting response to string");
		}

	}

	private XMLGregorianCalendar getXmlGregCalDate(Date date) throws SystemException {

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		XMLGregorianCalendar xmlDate = null;
		try {
			// `Calendar.MONTH` is zero-based while XML calendars use 1–12, hence the +1; for
			// example, January is 0 in `Calendar` and becomes 1 here. The zone offset is left
			// undefined, so the value carries only year, month and day.
			xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),

			        cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
			        DatatypeConstants.FIELD_UNDEFINED);
		} catch (DatatypeConfigurationException e) {
			throw new SystemException(e, e.getLocalizedMessage() + "  Error while converting date format.");
		}

		return xmlDate;

	}

	/**
	 * Rewrites three dates in the general info and one in the investment mapping into date-only
	 * form. All four dates and both containing objects must be non-null, otherwise a
	 * `NullPointerException` escapes.
	 */
	private ResponseProposalData getFormattedDates(ResponseProposalData response) throws SystemException {

		response.getProposalGeneralInfo()
		        .setProposalCreatedDate(getXmlGregCalDate(response.getProposalGeneralInfo().getProposalCreatedDate()
		                .toGregorianCalendar().getTime()));
		response.getProposalGeneralInfo()
		        .setProposalExpiryDate(getXmlGregCalDate(response.getProposalGeneralInfo().getProposalExpiryDate()
		                .toGregorianCalendar().getTime()));
		response.getProposalGeneralInfo()
		        .setProposalPrintedDate(getXmlGregCalDate(response.getProposalGeneralInfo().getProposalPrintedDate()
		                .toGregorianCalendar().getTime()));
		response.getSampleInvestmentMapping()
		        .setInvestmentOptionEffectiveDate(getXmlGregCalDate(response.getSampleInvestmentMapping()
		                .getInvestmentOptionEffectiveDate().toGregorianCalendar().getTime()));

		return response;

	}

	/**
	 * Builds a new mapper per call whose date format is yyyy-MM-dd in the JVM default zone, for
	 * both reading and writing. It is used only for the proposal read.
	 */
	private ObjectMapper getMapper() {
		ObjectMapper mapper = new ObjectMapper();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateFormat.setTimeZone(TimeZone.getDefault());
		mapper.getSerializationConfig().setDateFormat(dateFormat);
		mapper.getDeserializationConfig().setDateFormat(dateFormat);
		return mapper;

	}

	/**
	 * Looks the key up through a new `BaseEnvironment` on every call, so URLs and credentials are
	 * never cached here.
	 */
	private String getNameSpaceBinding(String key) {

		BaseEnvironment environment = new BaseEnvironment();
		return environment.getNamingVariable(key, null);
	}

}
