package com.teldelor.pension.service.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.exception.BaseException;
import com.teldelor.pension.service.jaxb.soapconfig.Operation;
import com.teldelor.pension.service.jaxb.soapconfig.SoapService;
import com.teldelor.pension.service.pool.IdentityKey;

import org.junit.Test;

/**
 * The description of a SOAP over HTTP service, built from config/SoapConfig.xml (the tests' one)
 * for a service and port: the JAX-WS port that the HTTP gateway calls.
 */
public class WSServiceDescriptionTest {

	/** The JAXB packages that the configuration is read with (loaded by name only). */
	static final Class<?>[] JAXB_PACKAGES = { com.teldelor.pension.service.jaxb.soapconfig.ObjectFactory.class };

	private static String codeOf(Object key) {
		try {
			new WSServiceDescription(key);
			fail("described " + key);
			return null;
		} catch (BaseException e) {
			return e.getErrorCode();
		}
	}

	@Test
	public void onlyAConfiguredServiceWithItsClientClassesIsDescribed() {
		assertEquals("GENERAL_008", codeOf("ProposalService"));
		assertEquals("GENERAL_012", codeOf(new IdentityKey("NoSuchService", "port")));
		// the generated service locator of the configuration is not in the build
		assertEquals("GENERAL_009", codeOf(new IdentityKey("ProposalService", "getProposalServicePort")));
	}

	@Test
	public void theConfigurationNamesTheServicePortsMessagesAndCredentials() throws Exception {
		SoapService service = SOAPConfig.getInstance().getSoapConfigBean("ProposalService");
		assertEquals("http://teldelor.com/esb/proposal", service.getNameSpace().getValue());
		assertEquals("ProposalService", service.getNameSpace().getLocalPart());
		assertEquals("getProposalServicePort", service.getServicePort().get(0).getName());
		Operation operation = service.getServicePort().get(0).getOperation().get(0);
		assertTrue(operation.getIOMessage().getResponse().endsWith("ResponseRetirementPlanProposal"));
		assertTrue(operation.getIOMessage().getFault().endsWith("FaultType"));
		assertEquals("HTTP_BASIC", service.getAuthentication().getType());
		assertEquals("proposals", service.getAuthentication().getUserName());
		assertEquals(new IdentityKey("ProposalService", "getProposalServicePort"),
				new IdentityKey("ProposalService", "getProposalServicePort"));
	}
}
