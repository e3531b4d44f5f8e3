package com.teldelor.pension.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.BatchProgramRun;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The web-service test program: a command calls its data object's gateway from the data object
 * factory and prints the answer. The get-document command asks the document service (its stand-in)
 * for a fixed document id, which the test puts in the service's folder.
 */
public class TestCommonSvcTest {

	@Test
	public void theGetDocumentCommandPrintsTheDocumentServicesAnswer() throws Exception {
		File folder = new File(MockContainerEnvironment.getSettings().getProperty("documentService.folder"));
		folder.mkdirs();
		Files.write(new File(folder, "tcs-statement.pdf").toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
		Files.write(new File(folder, "130620165625000710.properties").toPath(),
				"file=tcs-statement.pdf\ncontentType=application/pdf\n".getBytes(StandardCharsets.US_ASCII));

		BatchProgramRun run = BatchProgramRun.of(TestCommonSvc.class).run("GD");
		assertEquals(run.toString(), 0, run.exitCode());
		assertTrue(run.toString(), run.output().contains("Content Type -->"));
		assertTrue(run.toString(), run.output().contains("resp--->"));
	}
}
