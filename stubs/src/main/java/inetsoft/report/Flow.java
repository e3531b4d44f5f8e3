/*
 * Stand-in helper of the report renderer (inetsoft.report; no registry serves it): the content of
 * one part of a report (a sheet's body, header or footer, or a grid cell) in the order it was
 * added, each piece with the look current when it was added, and its plain rendering as PDF
 * paragraphs: text runs, line breaks, spaces, tabs, inline images and text boxes, tables and
 * separator lines. In headers and footers "{P}" is the page number and "{D,pattern}" today's
 * date.
 */
package inetsoft.report;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.draw.DottedLineSeparator;
import com.lowagie.text.pdf.draw.LineSeparator;
import com.lowagie.text.pdf.draw.VerticalPositionMark;

class Flow {

	private static final Pattern DATE_FIELD = Pattern.compile("\\{D,([^}]*)\\}");

	/** The look of a piece of content: the sheet's current settings when it was added. */
	static final class Look {
		final Font font;
		final Color color;
		final int alignment;
		final int lineSpacing;
		final double indent;
		final double[] tabStops;

		Look(Font font, Color color, int alignment, int lineSpacing, double indent, double[] tabStops) {
			this.font = font;
			this.color = color;
			this.alignment = alignment;
			this.lineSpacing = lineSpacing;
			this.indent = indent;
			this.tabStops = tabStops;
		}
	}

	private interface Item {
		void render(Builder b);
	}

	private final List<Item> items = new ArrayList<Item>();

	boolean isEmpty() {
		return items.isEmpty();
	}

	void append(Flow other) {
		items.addAll(other.items);
	}

	void text(final String text, final Look look) {
		items.add(b -> b.line(look).add(new Chunk(b.r.text(b.fields(text)), b.r.font(look.font, look.color))));
	}

	void newline(final int count, final Look look) {
		items.add(b -> b.newline(count, look));
	}

	/** A gap of about the given number of points, made of spaces. */
	void space(final int points, final Look look) {
		items.add(b -> {
			com.lowagie.text.Font f = b.r.font(look.font, look.color);
			float one = f.getBaseFont().getWidthPoint(" ", f.getSize());
			int n = Math.max(1, Math.round(points / Math.max(one, 0.1f)));
			StringBuilder s = new StringBuilder();
			for (int i = 0; i < n; i++) {
				s.append(' ');
			}
			b.line(look).add(new Chunk(s.toString(), f));
		});
	}

	/**
	 * Moves to the next tab stop of the line (the n-th tab of a line goes to the n-th stop after
	 * the left edge; without stops, every half inch), filled with dots if fill is not 0.
	 */
	void tab(final int fill, final Look look) {
		items.add(b -> {
			Paragraph p = b.line(look);
			int n = ++b.tabs;
			float at = 36f * n;
			if (look.tabStops != null) {
				int k = 0;
				for (double stop : look.tabStops) {
					if (stop > 0 && ++k == n) {
						at = (float) (stop * 72);
						break;
					}
				}
				if (k < n) {
					at = (float) (look.tabStops[look.tabStops.length - 1] * 72) + 36f * (n - k);
				}
			}
			p.add(new Chunk(fill == 0 ? new VerticalPositionMark() : new DottedLineSeparator(), at));
		});
	}

	void image(final java.awt.Image image, final double width, final double height, final Look look) {
		items.add(b -> {
			Image i = b.r.image(image, width, height);
			if (i != null) {
				b.line(look).add(new Chunk(i, 0, 0, true));
			}
		});
	}

	void textBox(final TextBoxElement box) {
		items.add(b -> {
			Image i = b.r.textBox(box);
			b.line(box.look).add(new Chunk(i, 0, 0, true));
		});
	}

	void table(final TableLens table, final Look look) {
		items.add(b -> b.block(b.r.table(table, look)));
	}

	/** A line across; style 0 draws nothing. */
	void separator(final int style, final Look look) {
		items.add(b -> {
			if (style != 0) {
				b.block(new Paragraph(new Chunk(new LineSeparator(0.5f, 100, look.color, Element.ALIGN_CENTER, -2))));
			}
		});
	}

	void pageBreak() {
		items.add(b -> b.block(new Paragraph(Chunk.NEXTPAGE)));
	}

	/** Moves the next content by the given offset, in inches. */
	void offset(final Position p) {
		items.add(b -> {
			b.end();
			b.gapBefore = (float) (p.y * 72);
			b.gapIndent = (float) (p.x * 72);
		});
	}

	/** The PDF elements of this content; page is the page number for "{P}", or 0 outside headers and footers. */
	List<Element> render(Renderer r, int page) {
		Builder b = new Builder(r, page);
		for (Item item : items) {
			item.render(b);
		}
		b.end();
		return b.out;
	}

	static int pdfAlignment(int alignment) {
		switch (alignment & 7) {
		case 2:
			return Element.ALIGN_CENTER;
		case 4:
			return Element.ALIGN_RIGHT;
		default:
			return Element.ALIGN_LEFT;
		}
	}

	private static final class Builder {
		final Renderer r;
		final int page;
		final List<Element> out = new ArrayList<Element>();
		Paragraph paragraph;
		int tabs;
		float gapBefore;
		float gapIndent;

		Builder(Renderer r, int page) {
			this.r = r;
			this.page = page;
		}

		String fields(String text) {
			if (page <= 0 || text == null) {
				return text;
			}
			Matcher m = DATE_FIELD.matcher(text.replace("{P}", String.valueOf(page)));
			StringBuffer s = new StringBuffer();
			while (m.find()) {
				m.appendReplacement(s, Matcher.quoteReplacement(new SimpleDateFormat(m.group(1)).format(new Date())));
			}
			m.appendTail(s);
			return s.toString();
		}

		/** The open line, or a new one if none is open or the alignment changed. */
		Paragraph line(Look look) {
			if (paragraph != null && paragraph.getAlignment() != pdfAlignment(look.alignment)) {
				end();
			}
			if (paragraph == null) {
				paragraph = new Paragraph();
				paragraph.setAlignment(pdfAlignment(look.alignment));
				paragraph.setLeading(Math.max(1f, look.font.getSize2D() * 1.2f + look.lineSpacing));
				paragraph.setIndentationLeft((float) (look.indent * 72) + gapIndent);
				paragraph.setSpacingBefore(gapBefore);
				gapBefore = 0;
				gapIndent = 0;
				tabs = 0;
			}
			return paragraph;
		}

		void end() {
			if (paragraph != null) {
				out.add(paragraph);
				paragraph = null;
			}
		}

		/** Ends the current line, then adds count - 1 blank lines (count blank lines if no line was open). */
		void newline(int count, Look look) {
			int blank = paragraph == null ? count : count - 1;
			end();
			for (int i = 0; i < blank; i++) {
				line(look).add(new Chunk(" ", r.font(look.font, look.color)));
				end();
			}
		}

		void block(Element e) {
			end();
			if (e != null) {
				out.add(e);
			}
		}
	}
}
