/*
 * Merges PDF byte arrays into one PDF, page by page, in the order they were added.
 * begin/endPagination and begin/endFooter open a nested child merger. add sends components to the
 * innermost open child. Ending a section builds the child's components into one PDF, stamps a
 * page-numbered or plain footer on every page, and adds the result to the parent as a single
 * component. Each begin must be matched by an end before, or be closed by, build, which merges
 * everything and returns the bytes. Static helpers read and write the PDF info metadata.
 */
package com.teldelor.pension.util.render.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.fop.FopUtils;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

//CHECKSTYLE:OFF too many methods and lines OVER LIMIT exclude from checkstyle
public class PdfMerger {


	/**
	 * Pagination text is split on this marker, and the split must give exactly two parts, which
	 * become the phrases before and after the page number.
	 */
	private static final String PAGE_COUNT_PLACEHOLDER = "{0}";
	/**
	 * Holds the raw component PDFs and the built results of closed sections, in merge order. It is
	 * emptied after a successful build.
	 */
	private final ArrayList<byte[]> componentList = new ArrayList<byte[]>();
	/**
	 * Null only on the root merger. A non-null font is what makes build apply a footer.
	 */
	private final FontSettings font;
	private final FooterType footerType;
	private final String footerText;
	/**
	 * At most one open section per level. The innermost one is reached by following child links.
	 */
	private PdfMerger child;

	private enum FooterType {
		PLAIN, PAGINATION
	}

	public enum FontType {

		COURIER("Courier"),
		HELVETICA("Helvetica"),
		TIMES_ROMAN("Times-Roman"),

		/**
		 * This constant uses the two-argument constructor, which also registers a TrueType file
		 * under the alias.
		 */
		FRUTIGER_47_LIGHT_CONDENSED("Frutiger47LightCn", "assets/fonts/frutiger-47-light-cn.ttf");

		private final String conversion;

		FontType(final String conversion) {
			this.conversion = conversion;
		}

		/**
		 * Registration runs once, when the enum class is initialised. If fop.xconf is not on the
		 * classpath, only the alias is stored and no font file is registered here.
		 */
		FontType(final String conversion, final String path) {
			// Mmm, we know where the fop config is (classpath)
			// so lets rip off the fop utils approach to getting the font paths
			URL configUrl = FopUtils.class.getClassLoader().getResource("fop.xconf");
			if (configUrl != null) {
				String configUrlExternalForm = configUrl.toExternalForm();
				// The suffix is matched ignoring case, and the base keeps its case. A config at
				// <base>/config/fop.xconf gives <base>/assets/fonts/frutiger-47-light-cn.ttf. If
				// the suffix differs, nothing is removed and the path is appended to the full
				// config URL.
				String fontBaseURL = StringUtils.removeEndIgnoreCase(configUrlExternalForm, "config/fop.xconf");
				FontFactory.register(fontBaseURL + path, conversion);
			}

			this.conversion = conversion;
		}
	}

	public enum FontStyle {
		NORMAL(Font.NORMAL),
		BOLD(Font.BOLD),
		ITALIC(Font.ITALIC),
		UNDERLINE(Font.UNDERLINE);

		private final int conversion;

		FontStyle(final int conversion) {
			this.conversion = conversion;
		}
	}

	/**
	 * A chainable font description, for example new
	 * FontSettings().type(FontType.HELVETICA).size(8). The defaults are Times-Roman, normal style,
	 * size 12, and 0 for all four colour components.
	 */
	public static class FontSettings {
		private FontType type = FontType.TIMES_ROMAN;
		private FontStyle style = FontStyle.NORMAL;
		private int r = 0;
		private int g = 0;
		private int b = 0;
		private int alpha = 0;
		private int size = 12;

		public FontSettings type(final FontType type) {
			this.type = type;
			return this;
		}

		public FontSettings style(final FontStyle style) {
			this.style = style;
			return this;
		}

		public FontSettings colour(final int r, final int g, final int b, final int a) {
			this.r = r;
			this.g = g;
			this.b = b;
			this.alpha = a;
			return this;
		}

		public FontSettings size(final int size) {
			this.size = size;
			return this;
		}

	}

	public static PdfMerger createInstance() {
		return new PdfMerger();
	}

	private PdfMerger() {
		font = null;
		footerType = null;
		footerText = null;
	}

	private PdfMerger(final FontSettings font, final FooterType type, final String footerText) {
		this.footerType = type;
		this.font = font;
		this.footerText = footerText;
	}


	/**
	 * Goes to the deepest open section, so components added between a begin and an end get that
	 * section's footer.
	 */
	public void add(final byte[] component) {
		if (child == null) {
			componentList.add(component);
		}
		else {
			child.add(component);
		}
	}

	/**
	 * Builds any open direct child first. child.build closes its own child in turn, so all nested
	 * sections end up in this list before the merge.
	 */
	public byte[] build() throws SystemException {
		if (child != null) {
			componentList.add(child.build());
			child = null;
		}

		byte[] binary = buildByteArray();

		if (font != null) {
			switch (footerType) {
			case PAGINATION:
				binary = paginate(binary, font, footerText);
				break;
			case PLAIN:
				binary = footer(binary, font, footerText);
				break;
			default:
				throw new AssertionError("Unsupported footer type " + footerType.name());
			}
		}
		return binary;
	}


	/**
	 * A new section nests inside the innermost open one. For example, pagination begun inside an
	 * open footer section gets both footers.
	 */
	public void beginPagination(final FontSettings font, final String text) {
		if (child == null) {
			child = new PdfMerger(font, FooterType.PAGINATION, text);
		}
		else {
			child.beginPagination(font, text);
		}
	}

	/**
	 * Searches down the chain for the first child of pagination type. Building it also closes any
	 * sections nested inside it.
	 */
	public void endPagination() throws SystemException {
		if (child.footerType == FooterType.PAGINATION) {
			componentList.add(child.build());
			child = null;
		}
		else {
			child.endPagination();
		}
	}

	public void beginFooter(final FontSettings font, final String text) {
		if (child == null) {
			child = new PdfMerger(font, FooterType.PLAIN, text);
		}
		else {
			child.beginFooter(font, text);
		}
	}

	/**
	 * Matches the same way as endPagination but for plain-footer sections.
	 */
	public void endFooter() throws SystemException {
		if (child.footerType == FooterType.PLAIN) {
			componentList.add(child.build());
			child = null;
		}
		else {
			child.endFooter();
		}
	}

	/**
	 * Merge the added components into one PDF and return it as byte array.
	 *
	 * @return byte[] - merged PDF document.
	 * @throws SystemException - Error occurred during PDF merge.
	 */
	private byte[] buildByteArray() throws SystemException {
		// componentList holds every component in the merged order, including the results of nested
		// sections.
		componentList.trimToSize();
		final ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
		final Document document = new Document();
		try {
			final PdfWriter writer = PdfWriter.getInstance(document, output);
			writer.setViewerPreferences(16777216);
			document.open();
			PdfContentByte pdfContentByte = writer.getDirectContent();

			// Each page takes its own crop box as page size before newPage, so mixed page sizes
			// keep their dimensions.
			for (final byte[] component : componentList) {
				PdfReader pdfReader = new PdfReader(component);
				for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <= pdfReader.getNumberOfPages(); pageOfCurrentReaderPDF++) {
					document.setPageSize(pdfReader.getCropBox(pageOfCurrentReaderPDF));
					document.newPage();
					PdfImportedPage page = writer.getImportedPage(pdfReader, pageOfCurrentReaderPDF);
					pdfContentByte.addTemplate(page, 0, 0);
				}
			}
			output.flush();
		}
		catch (final IOException e) {
			throw new SystemException(e, "IOException Occured while merging the TDF and coverpage to generated pdf."
					+ e.getMessage());
		}
		catch (final DocumentException e) {
			throw new SystemException(e,
					"DocumentException Occured while merging the TDF and coverpage to generated pdf." + e.getMessage());
		}
		finally {
			// Closing the document writes out the finished PDF, so the bytes are read only after
			// this block.
			if (document.isOpen()) {
				document.close();
			}
			try {
				output.close();
			}
			catch (final IOException ioe) {
				throw new SystemException(ioe, ioe.getMessage());
			}
		}
		// Clearing the list lets the same merger be built again without repeating components. It
		// is skipped when an exception is thrown.
		componentList.clear();
		return output.toByteArray();
	}

	private static byte[] paginate(final byte[] pdf, final FontSettings font, final String text) throws SystemException {
		try {
			PdfReader reader = new PdfReader(pdf);
			int n = reader.getNumberOfPages();
			// Merging is done first, so the total page count is known before the footers are
			// stamped in this second pass.
			return secondPass(pdf, n, font, text);

		}
		catch (final IOException e) {
			throw new SystemException(e, "IOException occured while reading pdf." + e.getMessage());
		}
	}

	private static byte[] secondPass(final byte[] input, final int totalPageCount, final FontSettings font, final String text) throws SystemException {
		final Font thisFont = getFont(font);
		final ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
		final Document document = new Document();
		try {
			final PdfWriter writer = PdfWriter.getInstance(document, output);
			writer.setViewerPreferences(16777216);

			HeaderFooter footer = null;
			// A PDF with no pages gives a count of 0 and falls into the plain left-aligned branch
			// even when paginating, where the text is used as it stands.
			if (totalPageCount > 0) {
				final String[] split = StringUtils.splitByWholeSeparator(text, PAGE_COUNT_PLACEHOLDER);
				// For example, "Page {0} of many" splits into "Page " and " of many", and iText
				// places the running page number between them.
				if (split.length != 2) {
					throw new IllegalArgumentException("Pagination format should only have one " + PAGE_COUNT_PLACEHOLDER + " placeholder for page count: " + StringUtils.join(split, "|"));
				}

				footer = new HeaderFooter(
						new Phrase(StringUtility.substituteParams(split[0],
								PAGE_COUNT_PLACEHOLDER, Integer.toString(totalPageCount)), thisFont),
						new Phrase(StringUtility.substituteParams(split[1],
								PAGE_COUNT_PLACEHOLDER, Integer.toString(totalPageCount)), thisFont));
				footer.setAlignment(Phrase.ALIGN_RIGHT);
			}
			else {
				// The false argument turns off page numbering, so every page shows the same text.
				footer = new HeaderFooter(new Phrase(text,thisFont), false);
				footer.setAlignment(Phrase.ALIGN_LEFT);
			}

			footer.setBorder(Rectangle.NO_BORDER);
			document.setFooter(footer);
			PdfReader pdfReader = new PdfReader(input);
			// The first page's size must be set before open, because open starts the first page
			// with the current size.
			if (pdfReader.getNumberOfPages() > 0) {
				document.setPageSize(pdfReader.getCropBox(1));
			}
			document.open();

			PdfContentByte pdfContentByte = writer.getDirectContent();
			for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <= pdfReader.getNumberOfPages(); pageOfCurrentReaderPDF++) {
				document.setPageSize(pdfReader.getCropBox(pageOfCurrentReaderPDF));
				document.newPage();
				PdfImportedPage page = writer.getImportedPage(pdfReader, pageOfCurrentReaderPDF);
				pdfContentByte.addTemplate(page, 0, 0);
			}
			output.flush();
		}
		catch (final IOException e) {
			throw new SystemException(e, "IOException occured while creating paging of the pdf." + e.getMessage());
		}
		catch (final DocumentException e) {
			throw new SystemException(e, "DocumentException occured while creating paging of the pdf." + e.getMessage());
		}
		finally {
			if (document.isOpen()) {
				document.close();
			}
			try {
				output.close();
			}
			catch (final IOException ioe) {
				throw new SystemException(ioe, ioe.getMessage());
			}
		}
		return output.toByteArray();
	}

	/**
	 * The font is requested as embedded and cached, with the encoding left to FontFactory's
	 * default.
	 */
	private static Font getFont(final FontSettings font) {
		final String fontType = font.type.conversion;
		final int fontSize = font.size;
		final int fontStyle = font.style.conversion;
		final Color fontColor = new Color(font.r, font.g, font.b, font.alpha);
		return FontFactory.getFont(fontType, FontFactory.defaultEncoding, true, fontSize, fontStyle, fontColor, true);
	}

	private static byte[] footer(final byte[] pdf, final FontSettings font, final String footnoteText) throws SystemException {
		String thisFootnote = "";
		if (StringUtils.isNotEmpty(footnoteText)) {
			thisFootnote = footnoteText;
		}

		// A count of -1 selects the plain-footer branch of secondPass. Null or empty text becomes
		// an empty footer.
		return secondPass(pdf, -1, font, thisFootnote);
	}

	/**
	 * Starts from the document's existing info entries. Keys in dataMap overwrite entries of the
	 * same name, and all others are kept.
	 */
	public static byte[] addMetaData(final Map<String, String> dataMap, final byte[] binary) throws SystemException {
		final ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
		try {
			PdfReader reader = new PdfReader(binary);
			PdfStamper stamper = new PdfStamper(reader, output);
			Map<String, String> info = reader.getInfo();
			for(Map.Entry<String,String> entry: dataMap.entrySet()) {
				info.put(entry.getKey(), entry.getValue());
			}
			stamper.setMoreInfo((HashMap)info);
			// The stamper must be closed before the output is read, because closing writes the
			// stamped PDF.
			stamper.close();
			reader.close();
		}
		catch (final Exception exception) {
			throw new SystemException(exception.getMessage());
		}
		return output.toByteArray();
	}
	
	/**
	 * Returns the info dictionary of the given PDF, such as entries written by addMetaData.
	 */
	public static Map<String, String> getPDFMetaData(final byte[] downloadData) throws SystemException {
		try {
			PdfReader reader = new PdfReader(new ByteArrayInputStream(downloadData));
			return reader.getInfo();	
		} catch (IOException exception) {
			throw new SystemException(exception.getMessage());
		}				
	}

}
//CHECKSTYLE:ON
