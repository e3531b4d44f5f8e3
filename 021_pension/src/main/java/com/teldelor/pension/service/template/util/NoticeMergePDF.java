package com.teldelor.pension.service.template.util;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.teldelor.pension.exception.SystemException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Concatenates notice PDF documents into one. Unlike MergePDF, the pages are copied as they are
 * (PdfCopy), so the fonts that the notices embed in full, their links and their form fields stay
 * intact. With paginate set, every page gets "Page n of m" at its bottom right, counted over the
 * whole result.
 */
public class NoticeMergePDF {

	private static final Logger logger = Logger.getLogger(NoticeMergePDF.class);

	private static final float PAGE_NUMBER_FONT_SIZE = 8;

	private static final float PAGE_NUMBER_MARGIN = 20;

	/**
	 * Concatenates the given PDF documents into outputStream. The input streams are read to the
	 * end; outputStream is closed when the document is complete.
	 */
	public static void concatPDFs(List<InputStream> streamOfPDFFiles,
			OutputStream outputStream, boolean paginate) throws SystemException {
		Document document = new Document();
		try {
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
			PdfCopy copy = new PdfCopy(document, outputStream);
			document.open();
			BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA,
					BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
			int pageOfResult = 0;
			for (PdfReader pdfReader : readers) {
				for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <= pdfReader
						.getNumberOfPages(); pageOfCurrentReaderPDF++) {
					pageOfResult++;
					PdfImportedPage page = copy.getImportedPage(pdfReader, pageOfCurrentReaderPDF);
					if (paginate) {
						PdfCopy.PageStamp stamp = copy.createPageStamp(page);
						PdfContentByte contentByte = stamp.getOverContent();
						contentByte.beginText();
						contentByte.setFontAndSize(baseFont, PAGE_NUMBER_FONT_SIZE);
						contentByte.showTextAligned(PdfContentByte.ALIGN_RIGHT, "Page "
								+ pageOfResult + " of " + totalPages,
								pdfReader.getPageSizeWithRotation(pageOfCurrentReaderPDF)
										.getWidth() - PAGE_NUMBER_MARGIN,
								PAGE_NUMBER_MARGIN, 0);
						contentByte.endText();
						stamp.alterContents();
					}
					copy.addPage(page);
				}
			}
			outputStream.flush();
		} catch (IOException e) {
			logger.error("Unable to merge the notice PDF documents: " + e.getMessage());
			throw new SystemException(e, "Unable to merge the notice PDF documents");
		} catch (DocumentException e) {
			logger.error("Unable to merge the notice PDF documents: " + e.getMessage());
			throw new SystemException(e, "Unable to merge the notice PDF documents");
		} finally {
			if (document.isOpen()) {
				document.close();
			}
		}
	}
}
