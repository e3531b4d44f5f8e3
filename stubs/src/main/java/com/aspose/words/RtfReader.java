/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): reads an RTF
 * document, with the JDK's RTF reader, into one section of paragraphs and runs of text with their
 * alignment, bold, italic, underline, size and colour. That reader knows no tables, so each table
 * row is read as a paragraph with its cells separated by tabs; fields, pictures, headers and
 * footers it drops, and so does the stand-in.
 */
package com.aspose.words;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleConstants;
import javax.swing.text.rtf.RTFEditorKit;

import org.w3c.dom.Element;

final class RtfReader {

	private RtfReader() {
	}

	static void read(Document doc, byte[] rtf) throws Exception {
		DefaultStyledDocument styled = new DefaultStyledDocument();
		String source = new String(rtf, StandardCharsets.ISO_8859_1).replaceAll("\\\\(nest)?cell(?![a-z])", "\\\\tab")
				.replaceAll("\\\\(nest)?row(?![a-z])", "\\\\par");
		new RTFEditorKit().read(new ByteArrayInputStream(source.getBytes(StandardCharsets.ISO_8859_1)), styled, 0);
		Section section = new Section(doc);
		doc.appendChild(section);
		javax.swing.text.Element root = styled.getDefaultRootElement();
		for (int i = 0; i < root.getElementCount(); i++) {
			javax.swing.text.Element pe = root.getElement(i);
			Paragraph p = new Paragraph(doc);
			p.alignment = StyleConstants.getAlignment(pe.getAttributes());
			for (int j = 0; j < pe.getElementCount(); j++) {
				javax.swing.text.Element re = pe.getElement(j);
				String text = styled.getText(re.getStartOffset(), re.getEndOffset() - re.getStartOffset()).replace("\n", "");
				if (text.length() > 0) {
					Run run = new Run(doc, text);
					run.rPr = properties(re.getAttributes());
					p.appendChild(run);
				}
			}
			section.appendChild(p);
		}
	}

	private static Element properties(AttributeSet a) {
		Element rPr = Xml.scratch().createElementNS(Xml.W, "w:rPr");
		Element fonts = Xml.set(rPr, "rFonts");
		fonts.setAttributeNS(Xml.W, "w:ascii", StyleConstants.getFontFamily(a));
		fonts.setAttributeNS(Xml.W, "w:hAnsi", StyleConstants.getFontFamily(a));
		if (StyleConstants.isBold(a)) {
			Xml.set(rPr, "b");
		}
		if (StyleConstants.isItalic(a)) {
			Xml.set(rPr, "i");
		}
		Color c = StyleConstants.getForeground(a);
		if (c != null && !Color.black.equals(c)) {
			Xml.set(rPr, "color").setAttributeNS(Xml.W, "w:val", String.format("%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue()));
		}
		Xml.set(rPr, "sz").setAttributeNS(Xml.W, "w:val", String.valueOf(StyleConstants.getFontSize(a) * 2));
		if (StyleConstants.isUnderline(a)) {
			Xml.set(rPr, "u").setAttributeNS(Xml.W, "w:val", "single");
		}
		return rPr;
	}
}
