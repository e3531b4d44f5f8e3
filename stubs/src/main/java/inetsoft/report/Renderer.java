/*
 * Stand-in helper of the report renderer (inetsoft.report; no registry serves it): prints report
 * sheets into the PDF of a PDF3Printer with iText, plainly: Letter pages with each sheet's
 * margins, its header and footer on every page, then its content. Fonts are the TrueType fonts
 * of that name found under ReportEnv's "font.truetype.path" (embedded if the printer says so),
 * else the nearest standard PDF font (Helvetica, Times or Courier). An image that cannot be read
 * is left out, with a warning in the log.
 */
package inetsoft.report;

import inetsoft.report.pdf.PDF3Printer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

class Renderer extends PdfPageEventHelper {

	private static final Logger logger = Logger.getLogger(Renderer.class);

	private final PDF3Printer printer;
	private final Map<String, BaseFont> fonts = new HashMap<String, BaseFont>();
	private Map<String, String> trueTypes;
	private ReportSheet sheet;
	private int sheetStart;

	private Renderer(PDF3Printer printer) {
		this.printer = printer;
	}

	/** The renderer of this printer's PDF (the writer's page event). */
	static Renderer of(PDF3Printer printer) {
		PdfWriter writer = printer.getWriter();
		if (!(writer.getPageEvent() instanceof Renderer)) {
			writer.setPageEvent(new Renderer(printer));
		}
		return (Renderer) writer.getPageEvent();
	}

	/** Starts the sheet on a new page and prints its content. */
	void print(ReportSheet s) {
		try {
			Document d = printer.getDocument();
			PdfWriter w = printer.getWriter();
			float width = d.getPageSize().getWidth() - (float) ((s.margin.left + s.margin.right) * 72);
			float top = Math.max((float) (s.margin.top * 72), (float) (s.headerFromEdge * 72) + height(s.header, width));
			float bottom = Math.max((float) (s.margin.bottom * 72), (float) (s.footerFromEdge * 72) + height(s.footer, width));
			d.setMargins((float) (s.margin.left * 72), (float) (s.margin.right * 72), top, bottom);
			if (d.isOpen()) {
				d.newPage();
			} else {
				d.open();
			}
			sheet = s;
			sheetStart = w.getPageNumber();
			for (Element e : s.body(this)) {
				d.add(e);
			}
			w.setPageEmpty(false);
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

	private float height(Flow flow, float width) throws DocumentException {
		if (flow.isEmpty()) {
			return 0;
		}
		ColumnText ct = new ColumnText(null);
		ct.setSimpleColumn(0, 0, width, 10000);
		for (Element e : flow.render(this, 999)) {
			ct.addElement(e);
		}
		ct.go(true);
		return 10000 - ct.getYLine();
	}

	private ColumnText column(Flow flow, int page, float width, float top) {
		Document d = printer.getDocument();
		ColumnText ct = new ColumnText(printer.getWriter().getDirectContent());
		ct.setSimpleColumn(d.leftMargin(), 0, d.leftMargin() + width, top);
		for (Element e : flow.render(this, page)) {
			ct.addElement(e);
		}
		return ct;
	}

	public void onEndPage(PdfWriter writer, Document document) {
		if (sheet == null) {
			return;
		}
		try {
			int page = sheet.pageNumberingStart + writer.getPageNumber() - sheetStart;
			float width = document.right() - document.left();
			if (!sheet.header.isEmpty()) {
				column(sheet.header, page, width, document.getPageSize().getHeight() - (float) (sheet.headerFromEdge * 72)).go();
			}
			if (!sheet.footer.isEmpty()) {
				float bottom = (float) (sheet.footerFromEdge * 72);
				column(sheet.footer, page, width, bottom + height(sheet.footer, width) + 1).go();
			}
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

	/** Text as printed: with the printer's ASCII-only setting, other characters become '?'. */
	String text(String s) {
		if (s == null || !printer.isAsciiOnly()) {
			return s == null ? "" : s;
		}
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			b.append(c < 128 ? c : '?');
		}
		return b.toString();
	}

	Font font(java.awt.Font f, Color color) {
		String name = f.getName();
		String lower = name.toLowerCase();
		boolean bold = f.isBold() || lower.contains("bold") || lower.contains("black");
		boolean italic = f.isItalic() || lower.contains("italic") || lower.contains("oblique");
		String key = name + "/" + bold + "/" + italic;
		BaseFont bf = fonts.get(key);
		if (bf == null) {
			try {
				String file = trueType(name + (f.isBold() ? " Bold" : "") + (f.isItalic() ? " Italic" : ""));
				if (file == null) {
					file = trueType(name);
				}
				if (file != null) {
					bf = BaseFont.createFont(file, BaseFont.CP1252, printer.isEmbedFont());
				} else {
					String family = lower.contains("courier") || lower.contains("mono") ? "Courier"
							: lower.contains("times") || lower.contains("roman") || lower.equals("serif") ? "Times" : "Helvetica";
					bf = BaseFont.createFont(standard(family, bold, italic), BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
				}
			} catch (Exception e) {
				throw new ExceptionConverter(e);
			}
			fonts.put(key, bf);
		}
		return new Font(bf, f.getSize2D(), Font.NORMAL, color);
	}

	private static String standard(String family, boolean bold, boolean italic) {
		if (family.equals("Times")) {
			return bold ? (italic ? BaseFont.TIMES_BOLDITALIC : BaseFont.TIMES_BOLD) : italic ? BaseFont.TIMES_ITALIC : BaseFont.TIMES_ROMAN;
		}
		return family + (bold || italic ? "-" : "") + (bold ? "Bold" : "") + (italic ? "Oblique" : "");
	}

	/** The TrueType file whose full font name is this, under ReportEnv's "font.truetype.path". */
	private String trueType(String fullName) {
		if (trueTypes == null) {
			trueTypes = new HashMap<String, String>();
			String path = ReportEnv.getProperty("font.truetype.path");
			if (path != null) {
				for (String dir : path.split(";|" + File.pathSeparator)) {
					File[] files = new File(dir.trim()).listFiles();
					for (int i = 0; files != null && i < files.length; i++) {
						String file = files[i].getPath();
						if (file.toLowerCase().endsWith(".ttf")) {
							try {
								for (String[] n : BaseFont.getFullFontName(file, BaseFont.CP1252, null)) {
									trueTypes.put(n[3].toLowerCase(), file);
								}
							} catch (Exception e) {
								logger.warn("Font file not readable: " + file + " (" + e + ")");
							}
						}
					}
				}
			}
		}
		return trueTypes.get(fullName.toLowerCase());
	}

	/** The image scaled to width x height inches (if both are given), or null if it cannot be read. */
	Image image(java.awt.Image awt, double width, double height) {
		try {
			Image i = Image.getInstance(awt, null);
			if (width > 0 && height > 0) {
				i.scaleAbsolute((float) (width * 72), (float) (height * 72));
			}
			return i;
		} catch (Exception e) {
			logger.warn("Image left out of the report: " + e);
			return null;
		}
	}

	Image textBox(TextBoxElement box) {
		float w = (float) (box.width * 72);
		float h = (float) (box.height * 72);
		PdfTemplate t = printer.getWriter().getDirectContent().createTemplate(w, h);
		if (box.background != null) {
			t.setColorFill(box.background);
			t.rectangle(0, 0, w, h);
			t.fill();
		}
		Insets b = box.borders;
		if (b != null) {
			t.setColorStroke(box.borderColor);
			t.setLineWidth(0.5f);
			float[][] sides = { { b.top, 0, h, w, h }, { b.left, 0, 0, 0, h }, { b.bottom, 0, 0, w, 0 }, { b.right, w, 0, w, h } };
			for (float[] s : sides) {
				if (s[0] != 0) {
					t.moveTo(s[1], s[2]);
					t.lineTo(s[3], s[4]);
				}
			}
			t.stroke();
		}
		try {
			ColumnText ct = new ColumnText(t);
			ct.setSimpleColumn(2, 0, w - 2, h - 1);
			Paragraph p = new Paragraph(text(box.text), font(box.look.font, box.look.color));
			p.setAlignment(Flow.pdfAlignment(box.alignment));
			ct.addElement(p);
			ct.go();
			return Image.getInstance(t);
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

	/** A table with the look its lenses give; what they leave unset comes from the sheet's look. */
	PdfPTable table(TableLens t, Flow.Look look) {
		int rows = t.getRowCount();
		int cols = t.getColCount();
		if (cols == 0) {
			return null;
		}
		try {
			PdfPTable table = new PdfPTable(widths(t, cols));
			table.setWidthPercentage(100);
			table.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.setHeaderRows(Math.min(t.getHeaderRowCount(), rows));
			boolean[][] covered = new boolean[rows][cols];
			for (int r = 0; r < rows; r++) {
				for (int c = 0; c < cols; c++) {
					if (covered[r][c]) {
						continue;
					}
					Dimension span = (Dimension) t.getAttribute("span", r, c);
					int colspan = span == null ? 1 : Math.max(1, Math.min(span.width, cols - c));
					int rowspan = span == null ? 1 : Math.max(1, Math.min(span.height, rows - r));
					for (int i = r; i < r + rowspan; i++) {
						for (int j = c; j < c + colspan; j++) {
							covered[i][j] = true;
						}
					}
					table.addCell(cell(t, r, c, colspan, rowspan, look));
				}
			}
			return table;
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

	private static float[] widths(TableLens t, int cols) {
		float[] widths = new float[cols];
		float sum = 0;
		int set = 0;
		for (int c = 0; c < cols; c++) {
			Object w = t.getAttribute("colWidth", TableLens.ALL, c);
			widths[c] = w == null ? 0 : ((Number) w).floatValue();
			if (widths[c] > 0) {
				sum += widths[c];
				set++;
			}
		}
		for (int c = 0; c < cols; c++) {
			if (widths[c] <= 0) {
				widths[c] = set == 0 ? 1 : sum / set;
			}
		}
		return widths;
	}

	private PdfPCell cell(TableLens t, int r, int c, int colspan, int rowspan, Flow.Look look) throws DocumentException {
		Object value = t.getObject(r, c);
		java.awt.Font f = (java.awt.Font) t.getAttribute("font", r, c);
		PdfPCell cell;
		Image image = value instanceof java.awt.Image ? image((java.awt.Image) value, 0, 0) : null;
		if (image != null) {
			cell = new PdfPCell(image, true);
		} else {
			String text = value == null || value instanceof java.awt.Image ? "" : value.toString();
			cell = new PdfPCell(new Phrase(text(text), font(f != null ? f : look.font, look.color)));
		}
		cell.setColspan(colspan);
		cell.setRowspan(rowspan);
		Integer align = (Integer) t.getAttribute("alignment", r, c);
		cell.setHorizontalAlignment(Flow.pdfAlignment(align == null ? 1 : align));
		Color background = (Color) t.getAttribute("background", r, c);
		if (background != null) {
			cell.setBackgroundColor(background);
		}
		Integer height = (Integer) t.getAttribute("rowHeight", r, TableLens.ALL);
		if (height != null && height > 0) {
			cell.setMinimumHeight(height);
		}
		cell.setPadding(1.5f);
		cell.setUseVariableBorders(true);
		int last = r + rowspan - 1;
		int right = c + colspan - 1;
		cell.setBorderWidthTop(border(t, "rowBorder", r - 1, c));
		cell.setBorderWidthBottom(border(t, "rowBorder", last, c));
		cell.setBorderWidthLeft(border(t, "colBorder", r, c - 1));
		cell.setBorderWidthRight(border(t, "colBorder", r, right));
		cell.setBorderColorTop(borderColor(t, "rowBorderColor", r - 1, c));
		cell.setBorderColorBottom(borderColor(t, "rowBorderColor", last, c));
		cell.setBorderColorLeft(borderColor(t, "colBorderColor", r, c - 1));
		cell.setBorderColorRight(borderColor(t, "colBorderColor", r, right));
		return cell;
	}

	/** A line of half a point for any line style but 0; a thin line where the table sets none. */
	private static float border(TableLens t, String kind, int r, int c) {
		Integer style = (Integer) t.getAttribute(kind, r, c);
		return style == null || style != 0 ? 0.5f : 0f;
	}

	private static Color borderColor(TableLens t, String kind, int r, int c) {
		Color color = (Color) t.getAttribute(kind, r, c);
		return color == null ? Color.black : color;
	}

	/** A grid cell's content in a table cell, with the given borders (line styles, 0 for none). */
	PdfPCell gridCell(Flow flow, int colspan, Insets borders, Color borderColor, int minHeight) {
		PdfPCell cell = new PdfPCell();
		for (Element e : flow.render(this, 0)) {
			cell.addElement(e);
		}
		cell.setColspan(colspan);
		cell.setPadding(1);
		cell.setUseVariableBorders(true);
		cell.setBorderWidthTop(borders != null && borders.top != 0 ? 0.5f : 0);
		cell.setBorderWidthLeft(borders != null && borders.left != 0 ? 0.5f : 0);
		cell.setBorderWidthBottom(borders != null && borders.bottom != 0 ? 0.5f : 0);
		cell.setBorderWidthRight(borders != null && borders.right != 0 ? 0.5f : 0);
		cell.setBorderColor(borderColor == null ? Color.black : borderColor);
		if (minHeight > 0) {
			cell.setMinimumHeight(minHeight);
		}
		return cell;
	}
}
