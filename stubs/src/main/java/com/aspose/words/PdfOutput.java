/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): prints a
 * Document as a plain PDF with iText. Each section starts a page of its size and margins, with
 * its header and footer (primary, or first-page ones where the section asks for them; a section
 * without its own shows those of the section before) and PAGE and NUMPAGES filled in; a text
 * shape in a header is drawn, half transparent, as a watermark across each page. Paragraphs keep their
 * alignment, spacing and indent; runs their bold, italic, underline, size and colour (styles are
 * not applied); tables their cells and column widths; pictures their size. Fonts are the standard
 * PDF fonts (Helvetica, Times, Courier, by the run's font name), or, with embedFullFonts, the
 * TrueType font of that name when one is found (see PdfSaveOptions).
 */
package com.aspose.words;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

final class PdfOutput extends PdfPageEventHelper {

	private final PdfSaveOptions options;
	private final int totalPages;
	private final Map<String, BaseFont> fonts = new HashMap<String, BaseFont>();
	private Map<String, String> trueTypes;
	private final HeaderFooter[] current = new HeaderFooter[6];
	private Section section;
	private Section next;
	private boolean firstPageOfSection;
	private int pageNumber;
	private int pages;
	private float headerDistance;
	private float footerDistance;

	private PdfOutput(PdfSaveOptions options, int totalPages) {
		this.options = options;
		this.totalPages = totalPages;
	}

	/** Prints twice: once to count the pages for NUMPAGES, then for real. */
	static void write(Document doc, OutputStream out, PdfSaveOptions options) throws Exception {
		PdfOutput count = new PdfOutput(options, 0);
		count.print(doc, new ByteArrayOutputStream());
		new PdfOutput(options, count.pages).print(doc, out);
	}

	private static float points(Element e, String attr, float fallback) {
		String v = Xml.attr(e, attr);
		return v == null ? fallback : Float.parseFloat(v) / 20f;
	}

	private void print(Document doc, OutputStream out) throws Exception {
		com.lowagie.text.Document pdf = new com.lowagie.text.Document();
		PdfWriter writer = PdfWriter.getInstance(pdf, out);
		writer.setPageEvent(this);
		for (Section s : doc.getSections()) {
			Element size = Xml.child(s.sectPr, "pgSz");
			Element margins = Xml.child(s.sectPr, "pgMar");
			pdf.setPageSize(new Rectangle(points(size, "w", 612), points(size, "h", 792)));
			pdf.setMargins(points(margins, "left", 72), points(margins, "right", 72), points(margins, "top", 72), points(margins, "bottom", 72));
			// Every section starts on a new page here, whatever its section start type says.
			// Aspose.Words instead lays out a continuous section on the same page as the section
			// before it.
			next = s;
			if (pdf.isOpen()) {
				pdf.newPage();
			} else {
				pdf.open();
			}
			for (com.lowagie.text.Element e : blocks(s, false)) {
				pdf.add(e);
			}
			writer.setPageEmpty(false);
		}
		pdf.close();
	}

	/** Starts the page: the first of the next section, or another of the section. */
	public void onStartPage(PdfWriter writer, com.lowagie.text.Document document) {
		firstPageOfSection = next != null;
		if (next != null) {
			section = next;
			next = null;
			Element margins = Xml.child(section.sectPr, "pgMar");
			headerDistance = points(margins, "header", 36);
			footerDistance = points(margins, "footer", 36);
			for (int type = 0; type < 6; type++) {
				HeaderFooter hf = section.getHeadersFooters().getByHeaderFooterType(type);
				if (hf != null || section.unlinked) {
					current[type] = hf;
				}
			}
			String start = Xml.attr(Xml.child(section.sectPr, "pgNumType"), "start");
			if (start != null) {
				pageNumber = Integer.parseInt(start) - 1;
			}
		}
		pageNumber++;
		HeaderFooter header = pick(true);
		if (header != null) {
			for (Node n : header.getChildNodes(NodeType.SHAPE, true)) {
				// The watermark is always drawn centred on the page, and only its size and
				// rotation come from the shape. Aspose.Words places a shape by its own position
				// settings.
				watermark((Shape) n, writer.getDirectContentUnder(), document.getPageSize());
			}
		}
	}

	public void onEndPage(PdfWriter writer, com.lowagie.text.Document document) {
		pages++;
		try {
			Rectangle page = document.getPageSize();
			HeaderFooter header = pick(true);
			if (header != null) {
				column(header, writer.getDirectContent(), document, page.getHeight() - headerDistance).go();
			}
			HeaderFooter footer = pick(false);
			if (footer != null) {
				ColumnText measure = column(footer, null, document, 10000);
				measure.go(true);
				column(footer, writer.getDirectContent(), document, footerDistance + 10000 - measure.getYLine() + 1).go();
			}
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

	private HeaderFooter pick(boolean header) {
		if (firstPageOfSection && section != null && Xml.on(section.sectPr, "titlePg")) {
			return current[header ? HeaderFooterType.HEADER_FIRST : HeaderFooterType.FOOTER_FIRST];
		}
		// Pages other than a section's first always get the primary header or footer here, so the
		// even-page ones are never used. Aspose.Words uses the even-page header and footer on even
		// pages when the document asks for separate odd and even headers.
		return current[header ? HeaderFooterType.HEADER_PRIMARY : HeaderFooterType.FOOTER_PRIMARY];
	}

	private ColumnText column(HeaderFooter hf, PdfContentByte canvas, com.lowagie.text.Document document, float top) {
		ColumnText ct = new ColumnText(canvas);
		ct.setSimpleColumn(document.left(), 0, document.right(), top);
		for (com.lowagie.text.Element e : blocks(hf, false)) {
			ct.addElement(e);
		}
		return ct;
	}

	private void watermark(Shape s, PdfContentByte canvas, Rectangle page) {
		if (s.image != null || s.getText().length() == 0) {
			return;
		}
		BaseFont font = baseFont(s.getTextPath().fontFamily, false, false);
		float width = s.width > 0 ? (float) s.width : page.getWidth() * 0.6f;
		float size = Math.max(8, width / Math.max(1, font.getWidthPoint(s.getText(), 1)));
		if (s.height > 0) {
			size = Math.min(size, (float) s.height);
		}
		canvas.saveState();
		PdfGState translucent = new PdfGState();
		translucent.setFillOpacity(0.5f);
		canvas.setGState(translucent);
		canvas.beginText();
		canvas.setFontAndSize(font, size);
		canvas.setColorFill(s.getFill().color);
		canvas.showTextAligned(PdfContentByte.ALIGN_CENTER, s.getText(), page.getWidth() / 2, page.getHeight() / 2 - size / 3,
				(float) -s.rotation);
		canvas.endText();
		canvas.restoreState();
	}

	private List<com.lowagie.text.Element> blocks(CompositeNode<?> container, boolean inCell) {
		List<com.lowagie.text.Element> out = new ArrayList<com.lowagie.text.Element>();
		for (Node n : container.children) {
			if (n instanceof Paragraph) {
				out.add(paragraph((Paragraph) n, inCell));
			} else if (n instanceof Table) {
				out.add(table((Table) n));
			}
		}
		return out;
	}

	private com.lowagie.text.Paragraph paragraph(Paragraph p, boolean inCell) {
		com.lowagie.text.Paragraph para = new com.lowagie.text.Paragraph();
		String jc = p.alignment != null ? new String[] { "left", "center", "right", "both" }[p.alignment] : Xml.attr(Xml.child(p.pPr, "jc"), "val");
		para.setAlignment("center".equals(jc) ? com.lowagie.text.Element.ALIGN_CENTER : "right".equals(jc) || "end".equals(jc)
				? com.lowagie.text.Element.ALIGN_RIGHT : "both".equals(jc) ? com.lowagie.text.Element.ALIGN_JUSTIFIED : com.lowagie.text.Element.ALIGN_LEFT);
		Element spacing = Xml.child(p.pPr, "spacing");
		para.setSpacingBefore(points(spacing, "before", 0));
		para.setSpacingAfter(points(spacing, "after", 0));
		para.setIndentationLeft(points(Xml.child(p.pPr, "ind"), "left", 0));
		Element paragraphRun = Xml.child(p.pPr, "rPr");
		float size = 11;
		List<Integer> fields = new ArrayList<Integer>();
		boolean inCode = false;
		for (Node n : p.children) {
			boolean hidden = inCode || (!fields.isEmpty() && fields.get(fields.size() - 1) != FieldType.FIELD_OTHER
					&& fields.get(fields.size() - 1) != FieldType.FIELD_MERGE_FIELD);
			if (n instanceof FieldStart) {
				fields.add(((FieldStart) n).getFieldType());
				inCode = true;
			} else if (n instanceof FieldSeparator || n instanceof FieldEnd) {
				if (inCode && !fields.isEmpty()) {
					int type = fields.get(fields.size() - 1);
					if (type == FieldType.FIELD_PAGE || type == FieldType.FIELD_NUM_PAGES) {
						String value = type == FieldType.FIELD_PAGE ? String.valueOf(pageNumber) : totalPages > 0 ? String.valueOf(totalPages) : "0";
						para.add(new Chunk(value, font(paragraphRun)));
					}
				}
				inCode = false;
				if (n instanceof FieldEnd && !fields.isEmpty()) {
					fields.remove(fields.size() - 1);
				}
			} else if (n instanceof Run && !hidden && !((Run) n).fieldCode && !((Run) n).isDeleted()) {
				Run run = (Run) n;
				com.lowagie.text.Font f = font(run.rPr);
				size = f.getSize();
				String text = run.text.replace('\t', ' ');
				int page = text.indexOf('\f');
				if (page >= 0 && !inCell) {
					para.add(new Chunk(text.substring(0, page), f));
					para.add(Chunk.NEXTPAGE);
					text = text.substring(page + 1);
				}
				para.add(new Chunk(text.replace('\f', '\n'), f));
			} else if (n instanceof Shape && !hidden) {
				Shape s = (Shape) n;
				if (s.image != null) {
					para.add(picture(s.image, (float) s.width, (float) s.height));
				} else if (!(p.getParentNode() instanceof HeaderFooter)) {
					para.add(new Chunk(s.getText(), new com.lowagie.text.Font(baseFont(s.getTextPath().fontFamily, false, false), size,
							com.lowagie.text.Font.NORMAL, s.getFill().color)));
				}
			} else if (n instanceof Special && !hidden) {
				float[] extent = ((Special) n).extent();
				byte[] data = ((Special) n).picture();
				if (data != null && extent != null) {
					para.add(picture(data, extent[0], extent[1]));
				}
			}
		}
		if (para.isEmpty()) {
			para.add(new Chunk(" ", font(paragraphRun)));
		}
		para.setLeading(size * 1.2f);
		return para;
	}

	private Chunk picture(byte[] data, float width, float height) {
		try {
			Image image = Image.getInstance(data);
			if (width > 0 && height > 0) {
				image.scaleAbsolute(width, height);
			}
			return new Chunk(image, 0, 0, true);
		} catch (Exception e) {
			return new Chunk("");
		}
	}

	private PdfPTable table(Table t) {
		int columns = 1;
		for (Row r : t.getRows()) {
			int c = 0;
			for (Cell cell : r.getCells()) {
				c += cell.span();
			}
			columns = Math.max(columns, c);
		}
		PdfPTable table = new PdfPTable(columns);
		table.setWidthPercentage(100);
		List<Element> grid = Xml.children(t.tblGrid);
		if (grid.size() == columns && !t.autoFit) {
			float[] widths = new float[columns];
			for (int i = 0; i < columns; i++) {
				widths[i] = Math.max(1, points(grid.get(i), "w", 1));
			}
			try {
				table.setWidths(widths);
			} catch (DocumentException e) {
				throw new ExceptionConverter(e);
			}
		}
		boolean borders = false;
		for (Element b : Xml.children(Xml.child(t.tblPr, "tblBorders"))) {
			String v = Xml.attr(b, "val");
			borders |= v != null && !v.equals("none") && !v.equals("nil");
		}
		for (Row r : t.getRows()) {
			int used = 0;
			for (Cell cell : r.getCells()) {
				PdfPCell c = new PdfPCell();
				for (com.lowagie.text.Element e : blocks(cell, true)) {
					c.addElement(e);
				}
				int span = Math.min(cell.span(), columns - used);
				c.setColspan(Math.max(1, span));
				used += Math.max(1, span);
				c.setBorderWidth(borders ? 0.5f : 0f);
				c.setPadding(2);
				table.addCell(c);
			}
			table.completeRow();
		}
		return table;
	}

	private com.lowagie.text.Font font(Element rPr) {
		String size = Xml.attr(Xml.child(rPr, "sz"), "val");
		String name = Xml.attr(Xml.child(rPr, "rFonts"), "ascii");
		String hex = Xml.attr(Xml.child(rPr, "color"), "val");
		Color color = hex != null && hex.matches("[0-9A-Fa-f]{6}") ? new Color(Integer.parseInt(hex, 16)) : Color.black;
		com.lowagie.text.Font f = new com.lowagie.text.Font(baseFont(name, Xml.on(rPr, "b"), Xml.on(rPr, "i")),
				size == null ? 11 : Float.parseFloat(size) / 2, com.lowagie.text.Font.NORMAL, color);
		if (Xml.on(rPr, "u")) {
			f.setStyle(com.lowagie.text.Font.UNDERLINE);
		}
		return f;
	}

	private BaseFont baseFont(String name, boolean bold, boolean italic) {
		String family = name == null ? "" : name;
		String key = family + bold + italic;
		BaseFont font = fonts.get(key);
		if (font == null) {
			try {
				String file = options.embedFullFonts ? trueType(family + (bold ? " Bold" : "") + (italic ? " Italic" : "")) : null;
				if (file != null) {
					font = BaseFont.createFont(file, BaseFont.CP1252, BaseFont.EMBEDDED);
				} else {
					String lower = family.toLowerCase();
					String base = lower.contains("courier") || lower.contains("mono") ? "Courier"
							: lower.contains("times") || lower.contains("georgia") || lower.contains("garamond") || lower.contains("cambria")
									|| lower.contains("serif") && !lower.contains("sans") ? "Times" : "Helvetica";
					String standard = base.equals("Times") ? (bold ? (italic ? BaseFont.TIMES_BOLDITALIC : BaseFont.TIMES_BOLD)
							: italic ? BaseFont.TIMES_ITALIC : BaseFont.TIMES_ROMAN)
							: base + (bold || italic ? "-" : "") + (bold ? "Bold" : "") + (italic ? "Oblique" : "");
					font = BaseFont.createFont(standard, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
				}
			} catch (Exception e) {
				throw new ExceptionConverter(e);
			}
			fonts.put(key, font);
		}
		return font;
	}

	private String trueType(String fullName) {
		if (trueTypes == null) {
			trueTypes = new HashMap<String, String>();
			List<String> dirs = new ArrayList<String>();
			dirs.add(System.getProperty("java.home") + File.separator + "lib" + File.separator + "fonts");
			String more = System.getProperty("aspose.pdf.fontdirs");
			if (more != null) {
				for (String d : more.split(File.pathSeparator)) {
					dirs.add(d);
				}
			}
			for (String dir : dirs) {
				File[] files = new File(dir).listFiles();
				for (int i = 0; files != null && i < files.length; i++) {
					if (files[i].getName().toLowerCase().endsWith(".ttf")) {
						try {
							for (String[] n : BaseFont.getFullFontName(files[i].getPath(), BaseFont.CP1252, null)) {
								trueTypes.put(n[3].toLowerCase(), files[i].getPath());
							}
						} catch (Exception e) {
							continue;
						}
					}
				}
			}
		}
		return trueTypes.get(fullName.toLowerCase());
	}
}
