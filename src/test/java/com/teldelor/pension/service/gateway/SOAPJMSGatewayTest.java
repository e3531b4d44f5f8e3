package com.teldelor.pension.service.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.soapjmsconfig.Operation;
import com.teldelor.pension.service.jaxb.soapjmsconfig.SOAPJMSService;
import com.teldelor.pension.service.soap.SOAPJMSConfig;

import org.junit.Test;

/**
 * The gateway of the data objects served over SOAP/JMS, made by the data object factory from
 * config/DataObjectConfig.xml and config/JMSSOAPConfig.xml (the tests' ones).
 */
public class SOAPJMSGatewayTest {

	/** The JAXB packages that the configuration is read with (loaded by name only). */
	static final Class<?>[] JAXB_PACKAGES = { com.teldelor.pension.service.jaxb.dataobject.ObjectFactory.class, com.teldelor.pension.service.jaxb.soapjmsconfig.ObjectFactory.class };

	@Test
	public void theFactoryBuildsTheGatewayOfTheConfiguredProvider() throws Exception {
		assertEquals(SOAPJMSGateway.class.getName(), DataObjectFactory.getInstance()
				.getServiceBean("GetDocumentList").getProvider().getValue());
		// the service's client classes (013_pension) are in the build
		assertTrue(DataObjectFactory.getInstance().createServiceGateway("GetDocumentList") instanceof SOAPJMSGateway);
		try {
			DataObjectFactory.getInstance().createServiceGateway("NoSuchDataObject");
			fail("built a gateway for an unknown data object");
		} catch (SystemCriticalException expected) {
			assertEquals("GENERAL_009", expected.getErrorCode());
		}
	}

	@Test
	public void theServiceIsConfiguredWithItsPortsAndMessages() throws Exception {
		SOAPJMSService service = SOAPJMSConfig.getInstance().getSoapConfigBean("DocumentService");
		assertEquals("getDocumentServicePort", service.getServicePort().get(0).getName());
		Operation operation = service.getServicePort().get(0).getOperation().get(0);
		assertEquals("getDocumentList", operation.getName());
		assertTrue(operation.getIOMessage().getRequest().endsWith("GetDocumentListRequest"));
		assertTrue(operation.getIOMessage().getResponse().endsWith("GetDocumentListReply"));
	}
}
