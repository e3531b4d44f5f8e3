/*
 * Builds small PDFs in memory, one paragraph per page, and checks the merge utilities on them. The
 * checks cover four things: page order and count follow the input list, each page keeps its source
 * size, page labels appear only when the flag is true, and an empty input list raises
 * SystemException in both merge classes. The helpers chain together: pdf writes the bytes, streams
 * wraps them in input streams in argument order, and text reads one merged page back through a
 * PdfReader.
 */
package com.teldelor.pension.service.template.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.teldelor.pension.exception.SystemException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * How contract and notice PDFs are put together: the pages of all documents in list order,
 * numbered over the whole result when asked.
 */
public class MergePDFTest {

	/**
	 * Letter size is the default so that a test can tell these pages apart from an A5 document in
	 * the same merge.
	 */
	private static byte[] pdf(String... pages) throws Exception {
		return pdf(PageSize.LETTER, pages);
	}

	/**
	 * The merged page counts below rely on one page per string. The document must be closed before
	 * the bytes are taken, because close finishes writing the PDF.
	 */
	private static byte[] pdf(Rectangle size, String... pages) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document document = new Document(size);
		PdfWriter.getInstance(document, out);
		document.open();
		for (String page : pages) {
			document.newPage();
			document.add(new Paragraph(page));
		}
		document.close();
		return out.toByteArray();
	}

	/**
	 * Each array gets its own stream starting at offset zero. No arguments give an empty list,
	 * which is the input of the failure test.
	 */
	private static List<InputStream> streams(byte[]... pdfs) {
		List<InputStream> streams = new ArrayList<InputStream>();
		for (byte[] pdf : pdfs) {
			streams.add(new ByteArrayInputStream(pdf));
		}
		return streams;
	}

	private static String text(PdfReader reader, int page) throws Exception {
		return new PdfTextExtractor(reader).getTextFromPage(page);
	}

	@Test
	public void pagesFollowTheListAndAreNumberedOverTheWhole() throws Exception {
		ByteArrayOutputStream merged = new ByteArrayOutputStream();
		// One A5 page plus two letter pages makes 3. The last label reads Page 3 of 3, so
		// numbering runs over the whole result, not per source document.
		Integer pages = MergePDF.concatNoticePDFs(
				streams(pdf(PageSize.A5, "cover"), pdf("notice 1", "notice 2")), merged, true);

		PdfReader reader = new PdfReader(merged.toByteArray());
		assertEquals(Integer.valueOf(3), pages);
		assertEquals(3, reader.getNumberOfPages());
		// each page keeps the size of its document
		assertEquals(PageSize.A5.getWidth(), reader.getPageSize(1).getWidth(), 0.1);
		// Page 3 comes from the second source, so its letter width shows that pages were not
		// resized to the first document's size.
		assertEquals(PageSize.LETTER.getWidth(), reader.getPageSize(3).getWidth(), 0.1);
		assertTrue(text(reader, 3), text(reader, 3).contains("Page 3 of 3"));
	}

	@Test
	public void noticesAreCopiedAsTheyAreAndNumberedOnlyWhenAsked() throws Exception {
		ByteArrayOutputStream merged = new ByteArrayOutputStream();
		// With the flag false, the second document's text is copied and no page label is added.
		NoticeMergePDF.concatPDFs(streams(pdf("notice"), pdf("404a-5")), merged, false);

		PdfReader reader = new PdfReader(merged.toByteArray());
		assertEquals(2, reader.getNumberOfPages());
		assertTrue(text(reader, 2).contains("404a-5"));
		assertTrue(text(reader, 2), !text(reader, 2).contains("Page"));

		// reset empties the buffer so the second merge does not land after the first one's bytes.
		merged.reset();
		NoticeMergePDF.concatPDFs(streams(pdf("notice"), pdf("404a-5")), merged, true);
		assertTrue(text(new PdfReader(merged.toByteArray()), 1).contains("Page 1 of 2"));
	}

	@Test
	public void nothingToMergeIsAFailure() throws Exception {
		// The same empty-input check runs against both classes; reaching fail means the call
		// returned without throwing.
		for (boolean notice : Arrays.asList(false, true)) {
			try {
				if (notice) {
					NoticeMergePDF.concatPDFs(streams(), new ByteArrayOutputStream(), true);
				} else {
					MergePDF.concatPDFs(streams(), new ByteArrayOutputStream(), true);
				}
				fail("a PDF of no pages");
			} catch (SystemException expected) {
			}
		}
	}
}
