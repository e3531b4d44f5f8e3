/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): writes a
 * Document as RTF: sections with their page size and margins, primary and first-page headers and
 * footers, paragraphs with alignment, runs with bold, italic, underline, size and colour, fields
 * (with their codes, so Word updates them), tables (tables in tables become paragraphs of their
 * cell) and pictures. Protection cannot be written in RTF, so a protected document is refused.
 */
package com.aspose.words;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Turns a Document into RTF text in one pass: write walks each section through section, blocks,
 * paragraph and run, appending to one shared buffer. Text colours are gathered into a shared list
 * as they are met, so the colour table can only be built after the body and is placed in front of
 * it. Colour indices start at 1 because entry 0 of that table stays empty as the default colour.
 * Pictures other than PNG or JPEG are dropped, and picture sizes in points are multiplied by 20 to
 * give twips.
 */
final class RtfWriter {

	private final StringBuilder out = new StringBuilder();
	private final List<String> colors = new ArrayList<String>();

	private RtfWriter() {
	}

	static void write(Document doc, OutputStream os) throws Exception {
		if (doc.protectionType >= 0) {
			throw new IllegalStateException("The stand-in cannot protect an RTF document; save it as DOCX");
		}
		RtfWriter w = new RtfWriter();
		boolean first = true;
		for (Section s : doc.getSections()) {
			w.section(s, first);
			first = false;
		}
		StringBuilder head = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0\\fswiss Arial;}}{\\colortbl;");
		for (String c : w.colors) {
			head.append("\\red").append(Integer.parseInt(c.substring(0, 2), 16)).append("\\green").append(Integer.parseInt(c.substring(2, 4), 16))
					.append("\\blue").append(Integer.parseInt(c.substring(4, 6), 16)).append(';');
		}
		head.append("}\n");
		os.write(head.append(w.out).append("}\n").toString().getBytes(StandardCharsets.US_ASCII));
	}

	private static int twips(Element e, String attr, int fallback) {
		String v = Xml.attr(e, attr);
		return v == null ? fallback : (int) Double.parseDouble(v);
	}

	private void section(Section s, boolean first) {
		if (!first) {
			out.append("\\sect");
		}
		Element size = Xml.child(s.sectPr, "pgSz");
		Element margins = Xml.child(s.sectPr, "pgMar");
		out.append("\\sectd\\pgwsxn").append(twips(size, "w", 12240)).append("\\pghsxn").append(twips(size, "h", 15840))
				.append("\\marglsxn").append(twips(margins, "left", 1440)).append("\\margrsxn").append(twips(margins, "right", 1440))
				.append("\\margtsxn").append(twips(margins, "top", 1440)).append("\\margbsxn").append(twips(margins, "bottom", 1440))
				.append("\\headery").append(twips(margins, "header", 720)).append("\\footery").append(twips(margins, "footer", 720));
		if (Xml.attr(Xml.child(s.sectPr, "pgNumType"), "start") != null) {
			out.append("\\pgnrestart\\pgnstarts").append(Xml.attr(Xml.child(s.sectPr, "pgNumType"), "start"));
		}
		if (Xml.on(s.sectPr, "titlePg")) {
			out.append("\\titlepg");
		}
		out.append('\n');
		String[] groups = { null, "header", null, "footer", "headerf", "footerf" };
		for (int type = 0; type < 6; type++) {
			HeaderFooter hf = s.getHeadersFooters().getByHeaderFooterType(type);
			if (hf != null && groups[type] != null) {
				out.append("{\\").append(groups[type]).append(' ');
				blocks(hf, false);
				out.append("}\n");
			}
		}
		blocks(s, false);
	}

	private void blocks(CompositeNode<?> container, boolean inTable) {
		for (Node n : container.children) {
			if (n instanceof Paragraph) {
				paragraph((Paragraph) n, inTable, "\\par\n");
			} else if (n instanceof Table) {
				if (inTable) {
					flatten((Table) n);
				} else {
					table((Table) n);
				}
			}
		}
	}

	private void paragraph(Paragraph p, boolean inTable, String end) {
		out.append("\\pard\\plain");
		if (inTable) {
			out.append("\\intbl");
		}
		String jc = p.alignment != null ? new String[] { "left", "center", "right", "both" }[p.alignment] : Xml.attr(Xml.child(p.pPr, "jc"), "val");
		out.append("center".equals(jc) ? "\\qc" : "right".equals(jc) || "end".equals(jc) ? "\\qr" : "both".equals(jc) ? "\\qj" : "\\ql").append(' ');
		List<Boolean> fields = new ArrayList<Boolean>();
		for (Node n : p.children) {
			if (n instanceof FieldStart) {
				out.append("{\\field{\\*\\fldinst ");
				fields.add(false);
			} else if (n instanceof FieldSeparator && !fields.isEmpty()) {
				out.append("}{\\fldrslt ");
				fields.set(fields.size() - 1, true);
			} else if (n instanceof FieldEnd && !fields.isEmpty()) {
				out.append(fields.remove(fields.size() - 1) ? "}}" : "}{\\fldrslt }}");
			} else if (n instanceof Run && !((Run) n).isDeleted()) {
				run(((Run) n).rPr, ((Run) n).text);
			} else if (n instanceof Shape) {
				Shape s = (Shape) n;
				if (s.image != null) {
					picture(s.image, (float) s.width, (float) s.height);
				} else {
					java.awt.Color c = s.getFill().color;
					out.append("{\\cf").append(color(String.format("%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue()))).append(' ')
							.append(escape(s.getText())).append('}');
				}
			} else if (n instanceof Special) {
				byte[] picture = ((Special) n).picture();
				float[] size = ((Special) n).extent();
				if (picture != null && size != null) {
					picture(picture, size[0], size[1]);
				}
			}
		}
		while (!fields.isEmpty()) {
			out.append(fields.remove(fields.size() - 1) ? "}}" : "}{\\fldrslt }}");
		}
		out.append(end);
	}

	private void run(Element rPr, String text) {
		StringBuilder props = new StringBuilder();
		if (Xml.on(rPr, "b")) {
			props.append("\\b");
		}
		if (Xml.on(rPr, "i")) {
			props.append("\\i");
		}
		if (Xml.on(rPr, "u")) {
			props.append("\\ul");
		}
		String size = Xml.attr(Xml.child(rPr, "sz"), "val");
		if (size != null) {
			props.append("\\fs").append(size);
		}
		String c = Xml.attr(Xml.child(rPr, "color"), "val");
		if (c != null && c.matches("[0-9A-Fa-f]{6}")) {
			props.append("\\cf").append(color(c.toUpperCase()));
		}
		out.append('{').append(props).append(props.length() > 0 ? " " : "").append(escape(text)).append('}');
	}

	private int color(String hex) {
		int i = colors.indexOf(hex);
		if (i < 0) {
			colors.add(hex);
			i = colors.size() - 1;
		}
		return i + 1;
	}

	private void picture(byte[] data, float width, float height) {
		boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
		boolean jpeg = data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
		if (!png && !jpeg) {
			return;
		}
		out.append("{\\pict").append(png ? "\\pngblip" : "\\jpegblip").append("\\picw").append(Math.round(width)).append("\\pich")
				.append(Math.round(height)).append("\\picwgoal").append(Math.round(width * 20)).append("\\pichgoal").append(Math.round(height * 20))
				.append('\n');
		for (int i = 0; i < data.length; i++) {
			out.append(String.format("%02x", data[i] & 0xff));
			if (i % 64 == 63) {
				out.append('\n');
			}
		}
		out.append('}');
	}

	private void table(Table t) {
		int columns = 1;
		for (Row r : t.getRows()) {
			int c = 0;
			for (Cell cell : r.getCells()) {
				c += cell.span();
			}
			columns = Math.max(columns, c);
		}
		List<Element> grid = Xml.children(t.tblGrid);
		for (Row r : t.getRows()) {
			out.append("\\trowd\\trgaph108");
			int x = 0;
			int column = 0;
			for (Cell cell : r.getCells()) {
				for (int k = 0; k < cell.span(); k++, column++) {
					x += grid.size() == columns && !t.autoFit ? twips(grid.get(column), "w", 9000 / columns) : 9000 / columns;
				}
				out.append("\\clbrdrt\\brdrs\\clbrdrl\\brdrs\\clbrdrb\\brdrs\\clbrdrr\\brdrs\\cellx").append(x);
			}
			out.append('\n');
			for (Cell cell : r.getCells()) {
				List<Node> content = cell.children;
				if (content.isEmpty() || !(content.get(content.size() - 1) instanceof Paragraph)) {
					blocks(cell, true);
					out.append("\\pard\\intbl\\cell\n");
				} else {
					for (Node n : content) {
						if (n == content.get(content.size() - 1)) {
							paragraph((Paragraph) n, true, "\\cell\n");
						} else if (n instanceof Paragraph) {
							paragraph((Paragraph) n, true, "\\par\n");
						} else if (n instanceof Table) {
							flatten((Table) n);
						}
					}
				}
			}
			out.append("\\row\n");
		}
	}

	/** A table in a table: the paragraphs of its cells. */
	private void flatten(Table nested) {
		for (Node row : nested.children) {
			for (Node cell : ((CompositeNode<?>) row).children) {
				blocks((CompositeNode<?>) cell, true);
			}
		}
	}

	private static String escape(String text) {
		StringBuilder s = new StringBuilder();
		for (char c : text.toCharArray()) {
			if (c == '\\' || c == '{' || c == '}') {
				s.append('\\').append(c);
			} else if (c == '\t') {
				s.append("\\tab ");
			} else if (c == '\n') {
				s.append("\\line ");
			} else if (c == '\f') {
				s.append("\\page ");
			} else if (c > 127) {
				s.append("\\u").append((int) (short) c).append('?');
			} else {
				s.append(c);
			}
		}
		return s.toString();
	}
}
