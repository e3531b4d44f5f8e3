package com.teldelor.pension.service.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The document bean, deployed in the simulated container and called through its delegate: a
 * document request, with its documents and, when asked for, its parameters.
 */
public class DocumentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(DocumentServiceHome.class, DocumentService.class,
				DocumentServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void aRequestOfTwoDocuments() {
		database.reset();
		database.answer("D.DOCUMENT_REQUEST_ID = ?", "DOCUMENT_REQUEST_ID", 41,
				"CONTRACT_ID", 70300, "DOCUMENT_TYPE_CODE", "PROP", "DOCUMENT_REQUEST_STATUS_CODE", "CO");
		database.answer("D.DOCUMENT_REQUEST_ID = ?", "DOCUMENT_REQUEST_ID", 41,
				"CONTRACT_ID", 70300, "DOCUMENT_TYPE_CODE", "ICC", "DOCUMENT_REQUEST_STATUS_CODE", "CO");
		database.answer("PARAMETER_CODE,PARAMETER_VALUE", "PARAMETER_CODE", "CLTNM",
				"PARAMETER_VALUE", "Acme Inc.");
	}

	@Test
	public void readsARequestWithItsDocumentsAndParameters() throws Exception {
		DocumentRequestData request = DocumentServiceDelegate.getInstance()
				.getDocumentRequestByRequestId(41, true);

		assertEquals(Integer.valueOf(70300), request.getContractId());
		assertEquals(2, request.getDocumentRequestDataItems().size());
		assertEquals("ICC", request.getDocumentRequestDataItems().get(1).getDocumentTypeCode());
		assertEquals(1, request.getDocumentRequestParameters().size());
		assertEquals("CLTNM", request.getDocumentRequestParameters().get(0).getParameterCode());
		assertEquals("Acme Inc.", request.getDocumentRequestParameters().get(0).getParameterValue());
	}

	@Test
	public void theParametersAreReadOnlyWhenAskedFor() throws Exception {
		assertNull(DocumentServiceDelegate.getInstance().getDocumentRequestByRequestId(41, false)
				.getDocumentRequestParameters());
	}
}
