package com.teldelor.pension.service.template.util;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.exception.SystemException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Concatenates PDF documents into one: the pages of every input, in list order, each on a page of
 * its own size. With paginate set, every page gets "Page n of m" at its bottom right, counted over
 * the whole result.
 */
public class MergePDF {

	private static final Logger logger = Logger.getLogger(MergePDF.class);

	private static final float PAGE_NUMBER_FONT_SIZE = 8;

	private static final float PAGE_NUMBER_MARGIN = 20;

	/**
	 * Concatenates the given PDF documents into outputStream. The input streams are read to the
	 * end; outputStream is closed when the document is complete.
	 */
	public static void concatPDFs(List<InputStream> streamOfPDFFiles,
			OutputStream outputStream, boolean paginate) throws SystemException {
		concat(streamOfPDFFiles, outputStream, paginate);
	}

	/**
	 * Concatenates the given notice PDF documents into outputStream, as concatPDFs does.
	 * 
	 * @return the number of pages of the result
	 */
	public static Integer concatNoticePDFs(List<InputStream> streamOfPDFFiles,
			OutputStream outputStream, boolean paginate) throws SystemException {
		return Integer.valueOf(concat(streamOfPDFFiles, outputStream, paginate));
	}

	private static int concat(List<InputStream> streamOfPDFFiles,
			OutputStream outputStream, boolean paginate) throws SystemException {
		Document document = new Document();
		int pageOfResult = 0;
		try {
			// All readers are opened first, so the total page count is known for the page numbers.
			List<PdfReader> readers = new ArrayList<PdfReader>();
			int totalPages = 0;
			for (InputStream pdf : streamOfPDFFiles) {
				PdfReader pdfReader = new PdfReader(pdf);
				readers.add(pdfReader);
				totalPages += pdfReader.getNumberOfPages();
			}
			if (totalPages == 0) {
				throw new SystemException("No pages to merge");
			}
			// document.open creates the first page, so its size must come from the first page
			// beforehand.
			document.setPageSize(readers.get(0).getPageSizeWithRotation(1));
			PdfWriter writer = PdfWriter.getInstance(document, outputStream);
			document.open();
			BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA,
					BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
			PdfContentByte contentByte = writer.getDirectContent();

			for (PdfReader pdfReader : readers) {
				for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <= pdfReader
						.getNumberOfPages(); pageOfCurrentReaderPDF++) {
					document.setPageSize(pdfReader.getPageSizeWithRotation(pageOfCurrentReaderPDF));
					document.newPage();
					pageOfResult++;
					PdfImportedPage page = writer.getImportedPage(pdfReader,
							pageOfCurrentReaderPDF);
					contentByte.addTemplate(page, 0, 0);

					if (paginate) {
						contentByte.beginText();
						contentByte.setFontAndSize(baseFont, PAGE_NUMBER_FONT_SIZE);
						contentByte.showTextAligned(PdfContentByte.ALIGN_RIGHT, "Page "
								+ pageOfResult + " of " + totalPages,
								document.getPageSize().getWidth() - PAGE_NUMBER_MARGIN,
								PAGE_NUMBER_MARGIN, 0);
						contentByte.endText();
					}
				}
			}
			outputStream.flush();
		} catch (IOException e) {
			logger.error("Unable to merge the PDF documents: " + e.getMessage());
			throw new SystemException(e, "Unable to merge the PDF documents");
		} catch (DocumentException e) {
			logger.error("Unable to merge the PDF documents: " + e.getMessage());
			throw new SystemException(e, "Unable to merge the PDF documents");
		} finally {
			if (document.isOpen()) {
				document.close();
			}
		}
		return pageOfResult;
	}
}
