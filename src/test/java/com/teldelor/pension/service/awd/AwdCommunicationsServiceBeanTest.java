/*
 * Sends a create-object request through the communications bean that ApplicationStart deploys, and
 * checks the transaction the workflow server sends back. It then parses an init reply held in a
 * string, with no server involved. A static configuration singleton is cleared around each test,
 * so the server address always comes from the settings bound at that moment.
 */
package com.teldelor.pension.service.awd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdCreateObjectRequestParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest.AwdRequestType;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.requests.AwdCredentials;
import com.teldelor.pension.service.awd.communications.requests.AwdRequestFactory;
import com.teldelor.pension.service.awd.communications.responses.AwdInitResponse;
import com.teldelor.pension.service.awd.communications.responses.AwdResponseFactory;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdNode;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * An AWD request through the communications service as the start deploys it, answered by the AWD
 * server that starts with the container on the settings' awd.domain and awd.port.
 */
public class AwdCommunicationsServiceBeanTest {

	/**
	 * Puts back the container's bindings, system properties and caches when the class ends, so
	 * what this class deploys doesn't reach later classes.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** AwdConfiguration keeps the server it first read for the JVM: read the settings afresh. */
	@Before
	@After
	public void forgetTheAwdServer() throws Exception {
		// Setting the static field to null through reflection makes the next request rebuild its
		// configuration from the settings bound at that time. Running it after each test as well
		// means no later class inherits this class's host and port.
		Field instance = AwdConfiguration.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void aCreatedTransactionComesBackWithAnIdAndItsValues() throws Exception {
		ApplicationStart.deploy();
		// The home is found under its interface's fully qualified name and narrowed as a remote
		// home; create() then gives a bean to call.
		Object home = new InitialContext().lookup(AwdCommunicationsServiceHome.class.getName());
		AwdCommunicationsService service = ((AwdCommunicationsServiceHome) PortableRemoteObject.narrow(home,
				AwdCommunicationsServiceHome.class)).create();
		Map<AwdRequestParameter, String> parameters = new HashMap<AwdRequestParameter, String>();
		parameters.put(AwdCreateObjectRequestParameters.OBJECT_TYPE, "T");
		parameters.put(AwdCreateObjectRequestParameters.BUSINESS_AREA, "PENSION");
		parameters.put(AwdCreateObjectRequestParameters.WORK_TYPE, "LOANREQ");
		parameters.put(AwdCreateObjectRequestParameters.ROUTING, "CREATED");

		AwdResponse response = service.processRequest(AwdRequestType.CREATE_OBJECT,
				new AwdCredentials("awduser", "secret"), parameters);

		// The errors' text is the failure message, so a failed request shows what the server
		// reported.
		assertTrue(response.getErrors().toString(), response.getErrors().isEmpty());
		List<?> nodes = response.getItems();
		assertEquals(1, nodes.size());
		AwdNode transaction = (AwdNode) nodes.get(0);
		assertEquals("transaction", transaction.getType());
		assertTrue(transaction.getId(), transaction.getId().matches("\\d{4}-\\d{2}-\\d{2}-\\d{2}\\.\\d{2}\\.\\d{2}\\.\\d{6}T\\d{2}"));
		// The values map holds the sent parameters under the server's field names: BUSINESS_AREA
		// comes back as businessArea and WORK_TYPE as type.
		assertEquals("PENSION", transaction.getValues().get("businessArea"));
		assertEquals("LOANREQ", transaction.getValues().get("type"));
	}

	@Test
	public void anInitResponseListsTheTeamsOfItsDictionary() throws Exception {
		String xml = "<DST><AWD><dictionary><field name=\"TEAM\"><valueDomain>"
				+ "<dataElement><value>PENSION1</value></dataElement>"
				+ "<dataElement><value>PENSION2</value></dataElement>"
				+ "</valueDomain></field></dictionary></AWD><jobReturn><code>0</code></jobReturn></DST>";
		// With the INIT request type the factory builds an AwdInitResponse from the XML, which the
		// cast depends on. The empty parameter map is enough because nothing is sent.
		AwdInitResponse response = (AwdInitResponse) AwdResponseFactory.createResponse(AwdRequestFactory.getRequest(
				AwdRequestType.INIT, new AwdCredentials("awduser", "secret"), new HashMap<AwdRequestParameter, String>()), xml);

		// Team names come back in document order from the TEAM field's value domain.
		assertEquals(Arrays.asList("PENSION1", "PENSION2"), response.getTeamNameList());
	}
}
