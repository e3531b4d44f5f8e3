/*
 * Checks that a failing SOAP/HTTP call returns its pooled service description to the pool only
 * once. With pooling on for RiaDocumentService, two calls carrying a call object of the wrong type
 * must each throw SystemCriticalException. Two borrows under the gateway's key must then give
 * distinct objects. A description returned twice would sit in the pool twice and could be handed
 * out to both borrowers.
 */
package com.teldelor.pension.service.gateway;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;
import com.teldelor.pension.service.jaxb.soapconfig.SoapService;
import com.teldelor.pension.service.pool.IPoolConstants;
import com.teldelor.pension.service.pool.ServicePoolFactory;
import com.teldelor.pension.service.soap.SOAPConfig;

import org.apache.commons.pool.KeyedObjectPool;
import org.junit.Test;

/**
 * The gateway of the data objects served over SOAP/HTTP, with the service description taken from
 * the JAX-WS client pool (config/SoapConfig.xml, the tests' one, with pooling switched on).
 */
public class SOAPHttpGatewayTest {

	@Test
	public void aPooledDescriptionGoesBackToThePoolOnlyOnce() throws Exception {
		SoapService service = SOAPConfig.getInstance().getSoapConfigBean("RiaDocumentService");
		// The config bean is shared, so pooling is switched off again in finally.
		service.setCreatePool(true);
		try {
			DataObjectConfig config = new DataObjectConfig();
			config.setName("RiaGetDocumentList");
			config.setDeploy("CLIENT");
			config.setService("RiaDocumentService");
			config.setOperation("getDocumentList");
			SOAPHttpGateway gateway = new SOAPHttpGateway(config);
			DataObject call = new DataObject();
			call.setCallObject("not a request");
			// Two failing calls, so a description returned twice after either one would show up as
			// a duplicate.
			for (int i = 0; i < 2; i++) {
				try {
					gateway.executeService(call);
					fail("sent a call object of the wrong type");
				} catch (SystemCriticalException expected) {
				}
			}

			KeyedObjectPool pool = ServicePoolFactory.getInstance().getPoolByName(IPoolConstants.JAXWS_CLIENT_POOL);
			Object first = pool.borrowObject(gateway.getServiceKey());
			Object second = pool.borrowObject(gateway.getServiceKey());
			assertNotSame(first, second);
			// Both borrowed objects are returned so the pool is left as the calls left it.
			pool.returnObject(gateway.getServiceKey(), first);
			pool.returnObject(gateway.getServiceKey(), second);
		} finally {
			service.setCreatePool(false);
		}
	}
}
