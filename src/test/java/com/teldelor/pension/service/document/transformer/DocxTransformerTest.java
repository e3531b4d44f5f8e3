package com.teldelor.pension.service.document.transformer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * How the document service fills a Word template: its content controls bound to the request data,
 * then, under the renderer's licence only, its fields updated and the document protected.
 */
public class DocxTransformerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The licence location is a naming variable of the application. */
	@BeforeClass
	public static void application() throws Exception {
		MockContainerEnvironment.initialize();
		new InitialContext().rebind("applicationId", "psw");
	}

	/** A DOCX template of one content control bound to xpath. */
	private File template(String xpath) throws Exception {
		File file = folder.newFile("template.docx");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
		zip.putNextEntry(new ZipEntry("word/document.xml"));
		zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">"
				+ "<w:body><w:sdt><w:sdtPr><w:dataBinding w:xpath=\"" + xpath + "\"/></w:sdtPr>"
				+ "<w:sdtContent><w:p><w:r><w:t>Client</w:t></w:r></w:p></w:sdtContent></w:sdt>"
				+ "</w:body></w:document>").getBytes("UTF-8"));
		zip.close();
		return file;
	}

	private static LinkedHashMap<String, Object> data() {
		LinkedHashMap<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("clientName", "Acme Inc.");
		return data;
	}

	private static void assertFails(File template, String why) {
		try {
			new DocxTransformer().transform(data(), template, null);
			fail("a document from " + template);
		} catch (SystemException expected) {
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains(why));
		}
	}

	@Test
	public void noDocumentIsMadeWithoutTheRenderersLicence() throws Exception {
		// the data are bound; the licence is missing here
		assertFails(template("/DocumentData[1]/clientName[1]"), "No license given");
	}

	@Test
	public void aBindingThatIsNoXPathFailsTheDocument() throws Exception {
		assertFails(template("/DocumentData[1]/clientName["), "Invalid data binding");
	}

	@Test
	public void aTemplateThatIsNoWordDocumentFailsTheDocument() throws Exception {
		File notDocx = folder.newFile("template.txt");
		assertFails(notDocx, "Not a DOCX package");
	}
}
