/*
 * Exercises the report server through the delegates after ApplicationStart deploys the
 * application. Documents saved per number and type are listed, fetched singly or as a list, and
 * written under the settings' reportService.folder. Managed files are readable as preview at once
 * but as live only after launch, refuse a second create, and cannot be fetched once removed. A
 * lookup against a port with no listener fails, and the failover service is then a ReportService.
 */
package com.teldelor.pension.lp.bos.ereports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.domain.filemanagement.ereport.EReportsFileManager;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.documents.model.ContractDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The eReports report server's stand-in, served by the start, as the jobs reach it through their
 * delegates: documents saved, listed and fetched; managed files created, launched, fetched and
 * deleted; the lookup's retry and failover when the server does not answer.
 */
public class ReportServerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void savedDocumentsAreListedAndFetched() throws Exception {
		// Taken from the clock so each run uses a fresh number in the deployed store; for example
		// a nanoTime of 12345678901234 gives 678901234.
		long number = System.nanoTime() % 1000000000L;
		DocumentServiceDelegate documents = DocumentServiceDelegate.getInstance();
		documents.saveDocument(number, "PROP", "a.pdf", "first".getBytes());
		documents.saveDocument(number, "PROP", "b.pdf", "second".getBytes());

		assertEquals(new HashSet<String>(Arrays.asList("a.pdf", "b.pdf")),
				new HashSet<String>(documents.retrieveAllDocumentNames(number, "PROP")));
		// Names are kept per document type, so the same number under another type lists nothing.
		assertTrue(documents.retrieveAllDocumentNames(number, "ICC").isEmpty());
		assertArrayEquals("first".getBytes(), documents.retrieveDocument(number, "PROP", "a.pdf"));
		// The list asks for b.pdf before a.pdf, and the first array returned is b.pdf's, so
		// results follow the requested order.
		assertArrayEquals("second".getBytes(),
				documents.retrieveDocuments(number, "PROP", new java.util.ArrayList<String>(Arrays.asList("b.pdf", "a.pdf"))).get(0));
		String folder = MockContainerEnvironment.getSettings().getProperty("reportService.folder");
		// The stored file sits at folder/documents/<path info class name>/<number>/<type>/<name>.
		assertTrue(new File(folder, "documents/" + com.teldelor.pension.documents.model.DocumentServiceDocumentPathInfo.class.getName()
				+ "/" + number + "/PROP/a.pdf").isFile());
	}

	@Test
	public void aDocumentNotSavedIsAnError() throws Exception {
		try {
			DocumentServiceDelegate.getInstance().retrieveDocument(System.nanoTime(), "PROP", "none.pdf");
			fail("fetched a document never saved");
		} catch (SystemException expected) {
		}
	}

	@Test
	public void aManagedFileIsCreatedLaunchedFetchedAndDeleted() throws Exception {
		String path = "/content/" + System.nanoTime() + "/notice.docx";
		EReportsFileManager files = new EReportsFileManager();
		EReportsServiceDelegate delegate = EReportsServiceDelegate.getInstance();
		// Created content is readable only as the preview version until the file is launched.
		files.create(null, "notice.docx", path, null, "draft".getBytes());
		assertArrayEquals("draft".getBytes(),
				delegate.getManagedFileNew(ManagedFileVersion.PREVIEW, new ManagedFileIdentifierNew(path)).getByteArray());
		try {
			delegate.getManagedFileNew(ManagedFileVersion.LIVE, new ManagedFileIdentifierNew(path));
			fail("live before it was launched");
		} catch (IrrecoverableException expected) {
		}
		try {
			files.create(null, "notice.docx", path, null, "again".getBytes());
			fail("created twice");
		} catch (IrrecoverableException expected) {
		}

		// Launching makes the preview content live, here the same draft bytes.
		files.launch(null, path);
		assertArrayEquals("draft".getBytes(),
				delegate.getManagedFileNew(ManagedFileVersion.LIVE, new ManagedFileIdentifierNew(path)).getByteArray());

		files.remove(null, path);
		try {
			delegate.getManagedFileNew(ManagedFileVersion.PREVIEW, new ManagedFileIdentifierNew(path));
			fail("fetched after it was deleted");
		} catch (IrrecoverableException expected) {
		}
	}

	@Test
	public void aServerThatDoesNotAnswerFailsAfterTheRetriesAndTheFailoverServerServes() throws Exception {
		// Binding port 0 gets a free port from the system; closing the socket leaves that port
		// with no listener, so the lookup below gets no answer.
		ServerSocket unused = new ServerSocket(0);
		int port = unused.getLocalPort();
		unused.close();
		com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate delegate =
				com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate.getInstance();
		delegate.setRmiServer("localhost:" + port);
		try {
			delegate.getDocument(new ContractDocumentInfo("70300", "contract.pdf", "CON"));
			fail("reached a server that does not answer");
		} catch (SystemException expected) {
		} finally {
			// Set back to null in finally so the changed address does not stay on the shared
			// singleton delegate.
			delegate.setRmiServer(null);
		}
		assertTrue(delegate.getRemoteServiceFailover() instanceof ReportService);
	}
}
