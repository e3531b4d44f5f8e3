/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): reads a
 * DOCX package into a Document. Paragraphs, runs, fields, bookmarks, tables, sections, headers and
 * footers become nodes, with their formatting kept as it was written; hyperlinks, content
 * controls and similar wrappers give up their content; tracked insertions and deletions are kept
 * as such; pictures and other content the stand-in does not model are kept as they were.
 */
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.w3c.dom.Element;

final class DocxReader {

	private final Document doc;
	private final List<Node> pendingBookmarks = new ArrayList<Node>();

	private DocxReader(Document doc) {
		this.doc = doc;
	}

	static void read(Document doc, byte[] zip) throws Exception {
		Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		byte[] buffer = new byte[8192];
		for (ZipEntry e; (e = in.getNextEntry()) != null;) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			parts.put(e.getName(), out.toByteArray());
		}
		doc.parts = parts;
		doc.replacedParts = new HashSet<String>();
		new DocxReader(doc).read();
	}

	/** The relationships part of a part. */
	static String relsOf(String part) {
		int slash = part.lastIndexOf('/');
		return part.substring(0, slash + 1) + "_rels/" + part.substring(slash + 1) + ".rels";
	}

	/** The relationships of a part: id to {type, target part (or address), target mode}. */
	static Map<String, String[]> rels(Map<String, byte[]> parts, String part) throws Exception {
		Map<String, String[]> rels = new HashMap<String, String[]>();
		byte[] xml = parts.get(relsOf(part));
		if (xml == null) {
			return rels;
		}
		for (Element r : Xml.children(Xml.parse(xml).getDocumentElement())) {
			String mode = r.getAttribute("TargetMode");
			String target = r.getAttribute("Target");
			if (!"External".equals(mode)) {
				target = target.startsWith("/") ? target.substring(1) : URI.create(part).resolve(target).getPath();
			}
			rels.put(r.getAttribute("Id"), new String[] { r.getAttribute("Type"), target, mode.length() == 0 ? null : mode });
		}
		return rels;
	}

	private void read() throws Exception {
		for (String[] rel : rels(doc.parts, "").values()) {
			if (rel[0].endsWith("/officeDocument")) {
				doc.mainPart = rel[1];
			}
		}
		Map<String, String[]> rels = rels(doc.parts, doc.mainPart);
		for (String[] rel : rels.values()) {
			if (rel[0].endsWith("/settings") && doc.parts.containsKey(rel[1])) {
				doc.trackRevisions = Xml.child(Xml.parse(doc.parts.get(rel[1])).getDocumentElement(), "trackRevisions") != null;
			}
		}
		Element root = Xml.parse(doc.parts.get(doc.mainPart)).getDocumentElement();
		doc.root = (Element) root.cloneNode(false);
		Section section = new Section(doc);
		doc.appendChild(section);
		for (Element e : Xml.children(Xml.child(root, "body"))) {
			if (Xml.is(e, "sectPr")) {
				section.sectPr = sectionProperties(e, section, rels);
			} else {
				Paragraph p = block(e, section, rels);
				Element sectPr = p == null || p.pPr == null ? null : Xml.child(p.pPr, "sectPr");
				if (sectPr != null) {
					p.pPr.removeChild(sectPr);
					section.sectPr = sectionProperties(sectPr, section, rels);
					section = new Section(doc);
					doc.appendChild(section);
				}
			}
		}
		if (!section.hasChildNodes() && section.sectPr == null && doc.children.size() > 1) {
			doc.removeChild(section);
		}
	}

	/** The section properties without header and footer references, whose parts are read into the section. */
	private Element sectionProperties(Element sectPr, Section section, Map<String, String[]> rels) throws Exception {
		Element props = Xml.copy(sectPr);
		for (Element ref : Xml.children(props)) {
			boolean header = Xml.is(ref, "headerReference");
			if (header || Xml.is(ref, "footerReference")) {
				String kind = Xml.attr(ref, "type");
				int type = "first".equals(kind) ? (header ? HeaderFooterType.HEADER_FIRST : HeaderFooterType.FOOTER_FIRST)
						: "even".equals(kind) ? (header ? HeaderFooterType.HEADER_EVEN : HeaderFooterType.FOOTER_EVEN)
								: header ? HeaderFooterType.HEADER_PRIMARY : HeaderFooterType.FOOTER_PRIMARY;
				String[] rel = rels.get(ref.getAttributeNS(Xml.R, "id"));
				if (rel != null && doc.parts.containsKey(rel[1])) {
					HeaderFooter hf = new HeaderFooter(doc, type);
					Map<String, String[]> partRels = rels(doc.parts, rel[1]);
					for (Element e : Xml.children(Xml.parse(doc.parts.get(rel[1])).getDocumentElement())) {
						block(e, hf, partRels);
					}
					section.getHeadersFooters().add(hf);
					doc.replacedParts.add(rel[1]);
					doc.replacedParts.add(relsOf(rel[1]));
				}
				props.removeChild(ref);
			}
		}
		return props;
	}

	/** Reads a block into the container; returns it if it is a paragraph. */
	private Paragraph block(Element e, CompositeNode<Node> container, Map<String, String[]> rels) {
		if (Xml.is(e, "p")) {
			Paragraph p = new Paragraph(doc);
			p.pPr = Xml.copy(Xml.child(e, "pPr"));
			for (Node b : pendingBookmarks) {
				p.appendChild(b);
			}
			pendingBookmarks.clear();
			inline(e, p, rels, null);
			container.appendChild(p);
			return p;
		} else if (Xml.is(e, "tbl")) {
			container.appendChild(table(e, rels));
		} else if (Xml.is(e, "sdt") || Xml.is(e, "customXml")) {
			// Aspose keeps a content control as a StructuredDocumentTag node. This stub reads only
			// the control's content into the container, and the control itself is lost.
			Element content = Xml.is(e, "sdt") ? Xml.child(e, "sdtContent") : e;
			Paragraph last = null;
			for (Element c : Xml.children(content)) {
				Paragraph p = block(c, container, rels);
				last = p != null ? p : last;
			}
			return last;
		} else if (Xml.is(e, "bookmarkStart") || Xml.is(e, "bookmarkEnd")) {
			pendingBookmarks.add(bookmark(e));
		} else if (!Xml.is(e, "sectPr") && !Xml.is(e, "proofErr")) {
			container.appendChild(new Special(doc, Xml.copy(e), rels));
		}
		return null;
	}

	private Node bookmark(Element e) {
		String id = Xml.attr(e, "id");
		return Xml.is(e, "bookmarkStart") ? new BookmarkStart(doc, Xml.attr(e, "name"), id) : new BookmarkEnd(doc, id);
	}

	private Table table(Element tbl, Map<String, String[]> rels) {
		Table table = new Table(doc);
		table.tblPr = Xml.copy(Xml.child(tbl, "tblPr"));
		table.tblGrid = Xml.copy(Xml.child(tbl, "tblGrid"));
		for (Element tr : unwrap(tbl, "tr")) {
			Row row = new Row(doc);
			row.trPr = Xml.copy(Xml.child(tr, "trPr"));
			for (Element tc : unwrap(tr, "tc")) {
				Cell cell = new Cell(doc);
				cell.tcPr = Xml.copy(Xml.child(tc, "tcPr"));
				for (Element e : Xml.children(tc)) {
					if (!Xml.is(e, "tcPr")) {
						block(e, cell, rels);
					}
				}
				row.appendChild(cell);
			}
			table.appendChild(row);
		}
		return table;
	}

	/** The children of that name, also those inside content controls and custom XML. */
	private static List<Element> unwrap(Element e, String name) {
		List<Element> found = new ArrayList<Element>();
		for (Element c : Xml.children(e)) {
			if (Xml.is(c, name)) {
				found.add(c);
			} else if (Xml.is(c, "sdt")) {
				found.addAll(unwrap(Xml.child(c, "sdtContent"), name));
			} else if (Xml.is(c, "customXml")) {
				found.addAll(unwrap(c, name));
			}
		}
		return found;
	}

	private void inline(Element parent, Paragraph p, Map<String, String[]> rels, Element revision) {
		for (Element c : Xml.children(parent)) {
			if (Xml.is(c, "r")) {
				run(c, p, rels, revision);
			} else if (Xml.is(c, "ins") || Xml.is(c, "del") || Xml.is(c, "moveTo") || Xml.is(c, "moveFrom")) {
				Element mark = (Element) c.cloneNode(false);
				if (Xml.is(c, "moveTo") || Xml.is(c, "moveFrom")) {
					// A tracked move is rewritten as a plain insertion (moveTo) or deletion
					// (moveFrom). Aspose keeps move revisions as moves, but this stub does not.
					mark = (Element) c.getOwnerDocument().renameNode(mark, Xml.W, Xml.is(c, "moveTo") ? "w:ins" : "w:del");
				}
				inline(c, p, rels, mark);
			} else if (Xml.is(c, "hyperlink") || Xml.is(c, "smartTag") || Xml.is(c, "customXml") || Xml.is(c, "dir")
					|| Xml.is(c, "bdo")) {
				// Aspose keeps a hyperlink as a HYPERLINK field. This stub reads only the runs
				// inside it, so the link target is dropped.
				inline(c, p, rels, revision);
			} else if (Xml.is(c, "sdt")) {
				// As with block-level controls, an inline content control gives up only its
				// content; no StructuredDocumentTag is made, unlike Aspose.
				inline(Xml.child(c, "sdtContent"), p, rels, revision);
			} else if (Xml.is(c, "fldSimple")) {
				p.appendChild(new FieldStart(doc));
				Run code = new Run(doc, " " + Xml.attr(c, "instr").trim() + " ");
				code.fieldCode = true;
				p.appendChild(code);
				p.appendChild(new FieldSeparator(doc));
				inline(c, p, rels, revision);
				p.appendChild(new FieldEnd(doc));
			} else if (Xml.is(c, "bookmarkStart") || Xml.is(c, "bookmarkEnd")) {
				p.appendChild(bookmark(c));
			} else if (!Xml.is(c, "pPr") && !Xml.is(c, "proofErr")) {
				Special s = new Special(doc, Xml.copy(c), rels);
				s.revision = revision;
				p.appendChild(s);
			}
		}
	}

	private void run(Element r, Paragraph p, Map<String, String[]> rels, Element revision) {
		Element rPr = Xml.child(r, "rPr");
		StringBuilder text = new StringBuilder();
		boolean code = false;
		for (Element c : Xml.children(r)) {
			boolean isCode = Xml.is(c, "instrText") || Xml.is(c, "delInstrText");
			if (Xml.is(c, "t") || Xml.is(c, "delText") || isCode) {
				if (isCode != code) {
					flush(p, text, rPr, code, revision);
					code = isCode;
				}
				text.append(c.getTextContent());
			} else if (Xml.is(c, "tab")) {
				text.append('\t');
			} else if (Xml.is(c, "br") || Xml.is(c, "cr")) {
				text.append("page".equals(Xml.attr(c, "type")) ? '\f' : '\n');
			} else if (Xml.is(c, "noBreakHyphen")) {
				text.append('-');
			} else if (Xml.is(c, "fldChar")) {
				flush(p, text, rPr, code, revision);
				String type = Xml.attr(c, "fldCharType");
				FieldChar mark = "begin".equals(type) ? new FieldStart(doc) : "separate".equals(type) ? new FieldSeparator(doc) : new FieldEnd(doc);
				mark.rPr = Xml.copy(rPr);
				p.appendChild(mark);
			} else if (!Xml.is(c, "rPr") && !Xml.is(c, "softHyphen") && !Xml.is(c, "lastRenderedPageBreak")) {
				flush(p, text, rPr, code, revision);
				Element single = (Element) r.cloneNode(false);
				if (rPr != null) {
					single.appendChild(rPr.cloneNode(true));
				}
				single.appendChild(c.cloneNode(true));
				Special s = new Special(doc, single, rels);
				s.revision = revision;
				p.appendChild(s);
			}
		}
		flush(p, text, rPr, code, revision);
	}

	private void flush(Paragraph p, StringBuilder text, Element rPr, boolean code, Element revision) {
		if (text.length() > 0) {
			Run run = new Run(doc, text.toString());
			run.rPr = Xml.copy(rPr);
			run.fieldCode = code;
			run.revision = revision;
			p.appendChild(run);
			text.setLength(0);
		}
	}
}
