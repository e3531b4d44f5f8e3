/*
 * Builds one-page PDFs with a chosen author and keywords in a temporary folder, then reads them
 * back with PdfMetaDataReader. For the AccuWrite author, the comma-separated key:value keywords
 * become the amendment flag, the request id and the contract id. Any other author gets only the
 * hash, 32 characters computed from the file's bytes. A file that does not exist raises
 * EReportsSystemException.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.util.HashCodeGeneratorutility;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What eReports reads from an uploaded contract or amendment PDF: its hash key and, for an
 * AccuWrite document, the request and contract named in its keywords.
 */
public class PdfMetaDataReaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Saves and closes the document before returning, so the reader sees a complete file; the rule
	 * deletes the folder after each test.
	 */
	private File pdf(String author, String keywords) throws Exception {
		File file = folder.newFile();
		PDDocument document = new PDDocument();
		document.addPage(new PDPage());
		document.getDocumentInformation().setAuthor(author);
		document.getDocumentInformation().setKeywords(keywords);
		document.save(file.getPath());
		document.close();
		return file;
	}

	@Test
	public void anAccuWriteAmendmentNamesItsRequestAndContract() throws Exception {
		File file = pdf("AccuWrite", "DocumentType:Amendment,RequestId:42,ContractId:7");

		PdfMetaData metaData = PdfMetaDataReader.getPdfMetaData(file.getPath());

		assertTrue(metaData.isAmendment());
		assertEquals(42, metaData.getAmendmentRequestId());
		// An amendment's request id goes only to the amendment field, and the contract package
		// request id stays 0.
		assertEquals(0, metaData.getContractPackageRequestId());
		assertEquals(7, metaData.getContractId());
		assertEquals(HashCodeGeneratorutility.getHashCode(Files.readAllBytes(file.toPath())),
				metaData.getHashCode());
		assertEquals(32, metaData.getHashCode().length());
	}

	@Test
	public void anotherAuthorsDocumentOnlyGetsItsHash() throws Exception {
		// The keywords name contract 7, but under another author they are not read, so the id
		// stays 0.
		PdfMetaData metaData = PdfMetaDataReader.getPdfMetaData(pdf("Mosaic", "ContractId:7").getPath());
		assertEquals(0, metaData.getContractId());
		assertEquals(32, metaData.getHashCode().length());
	}

	@Test
	public void aMissingDocumentIsASystemError() {
		try {
			PdfMetaDataReader.getPdfMetaData(new File(folder.getRoot(), "none.pdf").getPath());
			fail("read a missing document");
		} catch (EReportsSystemException expected) {
		}
	}

	@Test
	public void theHashKeyIsTheMd5OfTheBytes() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashCodeGeneratorutility.getHashCode("abc".getBytes("US-ASCII")));
	}
}
