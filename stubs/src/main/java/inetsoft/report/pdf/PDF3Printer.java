/*
 * Stand-in for inetsoft.report.pdf.PDF3Printer of the report renderer (no registry serves it): a
 * PDF document (Letter pages, made with iText) written to a stream, that reports are printed
 * into one after another; close() finishes it. Nothing is written if nothing was printed.
 */
package inetsoft.report.pdf;

import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

public class PDF3Printer {

	private final OutputStream out;
	private boolean embedFont;
	private boolean asciiOnly;
	private Document document;
	private PdfWriter writer;

	public PDF3Printer(OutputStream out) {
		this.out = out;
	}

	/** Whether TrueType fonts are embedded in the PDF. */
	public boolean isEmbedFont() {
		return embedFont;
	}

	public void setEmbedFont(boolean embedFont) {
		this.embedFont = embedFont;
	}

	/** Whether characters outside ASCII are printed as '?'. */
	public boolean isAsciiOnly() {
		return asciiOnly;
	}

	public void setAsciiOnly(boolean asciiOnly) {
		this.asciiOnly = asciiOnly;
	}

	/** What a report's print() takes: this printer. */
	public PDF3Printer getPrintJob() {
		return this;
	}

	/** The PDF document, made when the first report is printed, which opens it. */
	public Document getDocument() {
		if (document == null) {
			document = new Document(PageSize.LETTER);
			try {
				writer = PdfWriter.getInstance(document, out);
			} catch (DocumentException e) {
				throw new ExceptionConverter(e);
			}
		}
		return document;
	}

	public PdfWriter getWriter() {
		getDocument();
		return writer;
	}

	public void close() {
		if (document != null) {
			document.close();
		}
	}
}
