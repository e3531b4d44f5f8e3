/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): writes a
 * Document as a DOCX package. The parts it was read from are kept (styles, numbering, pictures,
 * notes); the main part, the headers and footers are written from the nodes; the view zoom and
 * the protection go into the settings. Protection is written with the ISO/IEC 29500 password
 * hash (SHA-512, salted, 100000 rounds).
 */
package com.aspose.words;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

final class DocxWriter {

	private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
	private static final String WML = "application/vnd.openxmlformats-officedocument.wordprocessingml.";
	private static final String WP = "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing";
	private static final String A = "http://schemas.openxmlformats.org/drawingml/2006/main";
	private static final String PIC = "http://schemas.openxmlformats.org/drawingml/2006/picture";
	private static final String[] HF_TYPES = { "even", "default", "even", "default", "first", "first" };
	private static final List<String> SETTINGS = Arrays.asList("writeProtection", "view", "zoom", "removePersonalInformation",
			"removeDateAndTime", "doNotDisplayPageBoundaries", "displayBackgroundShape", "printPostScriptOverText",
			"printFractionalCharacterWidth", "printFormsData", "embedTrueTypeFonts", "embedSystemFonts", "saveSubsetFonts",
			"saveFormsData", "mirrorMargins", "alignBordersAndEdges", "bordersDoNotSurroundHeader", "bordersDoNotSurroundFooter",
			"gutterAtTop", "hideSpellingErrors", "hideGrammaticalErrors", "activeWritingStyle", "proofState", "formsDesign",
			"attachedTemplate", "linkStyles", "stylePaneFormatFilter", "stylePaneSortMethod", "documentType", "mailMerge",
			"revisionView", "trackRevisions", "doNotTrackMoves", "doNotTrackFormatting", "documentProtection",
			"autoFormatOverride", "styleLockTheme", "styleLockQFSet", "defaultTabStop");

	/** A part being written: its name, its XML and its relationships. */
	private final class Part {
		final String name;
		final org.w3c.dom.Document dom = Xml.newDocument();
		final Element rels;
		final Set<String> ids = new HashSet<String>();
		int next = 1;

		Part(String name, byte[] oldRels) throws Exception {
			this.name = name;
			rels = oldRels == null ? relationships() : Xml.parse(oldRels).getDocumentElement();
			for (Element r : Xml.children(rels)) {
				ids.add(r.getAttribute("Id"));
			}
		}

		String rel(String type, String target, String mode) {
			Element r = rels.getOwnerDocument().createElementNS(Xml.PR, "Relationship");
			String id = "rIdSA" + next++;
			while (!ids.add(id)) {
				id = "rIdSA" + next++;
			}
			r.setAttribute("Id", id);
			r.setAttribute("Type", type);
			r.setAttribute("Target", mode == null ? relative(name, target) : target);
			if (mode != null) {
				r.setAttribute("TargetMode", mode);
			}
			rels.appendChild(r);
			return id;
		}

		void finish(Element rootElement) throws Exception {
			dom.appendChild(rootElement);
			out.put(name, Xml.bytes(dom));
			out.put(DocxReader.relsOf(name), Xml.bytes(rels.getOwnerDocument()));
		}
	}

	private final Document doc;
	private final Map<String, byte[]> out = new LinkedHashMap<String, byte[]>();
	private Element types;
	private int pictures;

	private DocxWriter(Document doc) {
		this.doc = doc;
	}

	static void write(Document doc, OutputStream os) throws Exception {
		new DocxWriter(doc).write(os);
	}

	private static Element relationships() {
		org.w3c.dom.Document d = Xml.newDocument();
		Element root = d.createElementNS(Xml.PR, "Relationships");
		d.appendChild(root);
		return root;
	}

	static String relative(String from, String target) {
		String dir = from.substring(0, from.lastIndexOf('/') + 1);
		return target.startsWith(dir) ? target.substring(dir.length()) : "/" + target;
	}

	private void write(OutputStream os) throws Exception {
		String main = doc.mainPart;
		if (doc.parts == null) {
			out.put("[Content_Types].xml", ("<Types xmlns=\"" + Xml.CT + "\"><Default Extension=\"rels\" ContentType=\""
					+ "application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\""
					+ "application/xml\"/><Override PartName=\"/" + main + "\" ContentType=\"" + WML + "document.main+xml\"/></Types>")
							.getBytes(StandardCharsets.UTF_8));
			out.put("_rels/.rels", ("<Relationships xmlns=\"" + Xml.PR + "\"><Relationship Id=\"rId1\" Type=\"" + REL
					+ "officeDocument\" Target=\"" + main + "\"/></Relationships>").getBytes(StandardCharsets.UTF_8));
		} else {
			for (Map.Entry<String, byte[]> e : doc.parts.entrySet()) {
				if (doc.replacedParts == null || !doc.replacedParts.contains(e.getKey())) {
					out.put(e.getKey(), e.getValue());
				}
			}
		}
		types = Xml.parse(out.get("[Content_Types].xml")).getDocumentElement();
		for (Element o : Xml.children(types)) {
			if (o.hasAttribute("PartName") && doc.replacedParts != null && doc.replacedParts.contains(o.getAttribute("PartName").substring(1))) {
				types.removeChild(o);
			}
		}
		Part part = new Part(main, out.get(DocxReader.relsOf(main)));
		for (Element r : Xml.children(part.rels)) {
			String type = r.getAttribute("Type");
			if (type.endsWith("/header") || type.endsWith("/footer")) {
				part.rels.removeChild(r);
			}
		}
		Element root = root(part, "document");
		Element body = part.dom.createElementNS(Xml.W, "w:body");
		root.appendChild(body);
		List<Node> sections = doc.children;
		boolean[] seen = new boolean[6];
		for (int i = 0; i < sections.size(); i++) {
			Section s = (Section) sections.get(i);
			for (Node n : s.children) {
				if (!(n instanceof HeaderFooter)) {
					block(n, body, part);
				}
			}
			Element sectPr = sectionProperties(s, part, seen);
			if (i == sections.size() - 1) {
				body.appendChild(sectPr);
			} else {
				Element last = (Element) body.getLastChild();
				if (last == null || !Xml.is(last, "p")) {
					last = part.dom.createElementNS(Xml.W, "w:p");
					body.appendChild(last);
				}
				Element pPr = Xml.child(last, "pPr");
				if (pPr == null) {
					pPr = part.dom.createElementNS(Xml.W, "w:pPr");
					last.insertBefore(pPr, last.getFirstChild());
				}
				pPr.insertBefore(sectPr, Xml.child(pPr, "pPrChange"));
			}
		}
		settings(part);
		part.finish(root);
		out.put("[Content_Types].xml", Xml.bytes(types.getOwnerDocument()));
		ZipOutputStream zip = new ZipOutputStream(os);
		for (Map.Entry<String, byte[]> e : out.entrySet()) {
			zip.putNextEntry(new ZipEntry(e.getKey()));
			zip.write(e.getValue());
			zip.closeEntry();
		}
		zip.finish();
	}

	/** The root element of a part, with the namespace declarations of the document read. */
	private Element root(Part part, String name) {
		Element root = part.dom.createElementNS(Xml.W, "w:" + name);
		if (doc.root != null) {
			NamedNodeMap attrs = doc.root.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				Attr a = (Attr) attrs.item(i);
				root.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
			}
		}
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:w", Xml.W);
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:r", Xml.R);
		return root;
	}

	private void override(String partName, String contentType) {
		Element o = types.getOwnerDocument().createElementNS(Xml.CT, "Override");
		o.setAttribute("PartName", "/" + partName);
		o.setAttribute("ContentType", contentType);
		types.appendChild(o);
	}

	private String newPartName(String prefix, String extension) {
		int n = 1;
		while (out.containsKey(prefix + n + extension)) {
			n++;
		}
		return prefix + n + extension;
	}

	private Element sectionProperties(Section s, Part part, boolean[] seen) throws Exception {
		Element sectPr = s.sectPr == null ? part.dom.createElementNS(Xml.W, "w:sectPr") : (Element) part.dom.importNode(s.sectPr, true);
		if (s.sectPr == null) {
			Element size = (Element) sectPr.appendChild(part.dom.createElementNS(Xml.W, "w:pgSz"));
			size.setAttributeNS(Xml.W, "w:w", "12240");
			size.setAttributeNS(Xml.W, "w:h", "15840");
			Element margins = (Element) sectPr.appendChild(part.dom.createElementNS(Xml.W, "w:pgMar"));
			for (String[] m : new String[][] { { "top", "1440" }, { "right", "1440" }, { "bottom", "1440" }, { "left", "1440" },
					{ "header", "720" }, { "footer", "720" }, { "gutter", "0" } }) {
				margins.setAttributeNS(Xml.W, "w:" + m[0], m[1]);
			}
		}
		Element first = (Element) sectPr.getFirstChild();
		for (int type = 0; type < 6; type++) {
			HeaderFooter hf = s.getHeadersFooters().getByHeaderFooterType(type);
			if (hf == null && !(s.unlinked && seen[type])) {
				continue;
			}
			seen[type] = true;
			boolean header = type == HeaderFooterType.HEADER_EVEN || type == HeaderFooterType.HEADER_PRIMARY
					|| type == HeaderFooterType.HEADER_FIRST;
			String name = newPartName("word/" + (header ? "header" : "footer") + "SA", ".xml");
			Part hfPart = new Part(name, null);
			Element root = root(hfPart, header ? "hdr" : "ftr");
			if (hf != null) {
				for (Node n : hf.children) {
					block(n, root, hfPart);
				}
			}
			if (root.getLastChild() == null || !Xml.is(root.getLastChild(), "p")) {
				root.appendChild(hfPart.dom.createElementNS(Xml.W, "w:p"));
			}
			hfPart.finish(root);
			override(name, WML + (header ? "header" : "footer") + "+xml");
			Element ref = part.dom.createElementNS(Xml.W, header ? "w:headerReference" : "w:footerReference");
			ref.setAttributeNS(Xml.W, "w:type", HF_TYPES[type]);
			ref.setAttributeNS(Xml.R, "r:id", part.rel(REL + (header ? "header" : "footer"), name, null));
			sectPr.insertBefore(ref, first);
		}
		return sectPr;
	}

	private void block(Node n, Element parent, Part part) throws Exception {
		org.w3c.dom.Document dom = part.dom;
		if (n instanceof Paragraph) {
			Paragraph p = (Paragraph) n;
			Element e = (Element) parent.appendChild(dom.createElementNS(Xml.W, "w:p"));
			Element pPr = p.pPr == null ? null : (Element) dom.importNode(p.pPr, true);
			if (p.alignment != null) {
				if (pPr == null) {
					pPr = dom.createElementNS(Xml.W, "w:pPr");
				}
				Xml.set(pPr, "jc", "textDirection", "textAlignment", "textboxTightWrap", "outlineLvl", "divId", "cnfStyle", "rPr",
						"sectPr", "pPrChange").setAttributeNS(Xml.W, "w:val", new String[] { "left", "center", "right", "both" }[p.alignment]);
			}
			if (pPr != null) {
				e.appendChild(pPr);
			}
			for (Node c : p.children) {
				inline(c, e, part);
			}
		} else if (n instanceof Table) {
			table((Table) n, parent, part);
		} else if (n instanceof Special) {
			parent.appendChild(special((Special) n, part));
		}
	}

	private void table(Table t, Element parent, Part part) throws Exception {
		org.w3c.dom.Document dom = part.dom;
		Element tbl = (Element) parent.appendChild(dom.createElementNS(Xml.W, "w:tbl"));
		Element tblPr = t.tblPr == null ? dom.createElementNS(Xml.W, "w:tblPr") : (Element) dom.importNode(t.tblPr, true);
		int columns = 0;
		for (Row r : t.getRows()) {
			int c = 0;
			for (Cell cell : r.getCells()) {
				c += cell.span();
			}
			columns = Math.max(columns, c);
		}
		boolean sameGrid = t.tblGrid != null && Xml.children(t.tblGrid).size() == columns && !t.autoFit;
		if (t.autoFit) {
			Element w = Xml.child(tblPr, "tblW");
			if (w != null) {
				w.setAttributeNS(Xml.W, "w:w", "0");
				w.setAttributeNS(Xml.W, "w:type", "auto");
			}
			Element layout = Xml.child(tblPr, "tblLayout");
			if (layout != null) {
				layout.setAttributeNS(Xml.W, "w:type", "autofit");
			}
		}
		tbl.appendChild(tblPr);
		Element grid = sameGrid ? (Element) dom.importNode(t.tblGrid, true) : dom.createElementNS(Xml.W, "w:tblGrid");
		if (!sameGrid) {
			for (int i = 0; i < columns; i++) {
				grid.appendChild(dom.createElementNS(Xml.W, "w:gridCol"));
			}
		}
		tbl.appendChild(grid);
		for (Row r : t.getRows()) {
			Element tr = (Element) tbl.appendChild(dom.createElementNS(Xml.W, "w:tr"));
			if (r.trPr != null) {
				tr.appendChild(dom.importNode(r.trPr, true));
			}
			for (Cell cell : r.getCells()) {
				Element tc = (Element) tr.appendChild(dom.createElementNS(Xml.W, "w:tc"));
				if (cell.tcPr != null) {
					Element tcPr = (Element) tc.appendChild(dom.importNode(cell.tcPr, true));
					if (!sameGrid) {
						Xml.remove(tcPr, "tcW");
					}
				}
				for (Node n : cell.children) {
					block(n, tc, part);
				}
				if (tc.getLastChild() == null || !Xml.is(tc.getLastChild(), "p")) {
					tc.appendChild(dom.createElementNS(Xml.W, "w:p"));
				}
			}
		}
	}

	private Element wrap(Element revision, Element content, Part part) {
		if (revision == null) {
			return content;
		}
		Element mark = (Element) part.dom.importNode(revision, false);
		mark.appendChild(content);
		return mark;
	}

	private void inline(Node n, Element p, Part part) throws Exception {
		org.w3c.dom.Document dom = part.dom;
		if (n instanceof Run) {
			Run run = (Run) n;
			Element r = dom.createElementNS(Xml.W, "w:r");
			if (run.rPr != null) {
				r.appendChild(dom.importNode(run.rPr, true));
			}
			String textName = run.isDeleted() ? (run.fieldCode ? "w:delInstrText" : "w:delText") : run.fieldCode ? "w:instrText" : "w:t";
			StringBuilder text = new StringBuilder();
			for (char c : (run.text + "\u0000").toCharArray()) {
				if (c == '\t' || c == '\n' || c == '\f' || c == 0) {
					if (text.length() > 0) {
						Element t = (Element) r.appendChild(dom.createElementNS(Xml.W, textName));
						t.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
						t.setTextContent(text.toString());
						text.setLength(0);
					}
					if (c != 0) {
						Element mark = (Element) r.appendChild(dom.createElementNS(Xml.W, c == '\t' ? "w:tab" : "w:br"));
						if (c == '\f') {
							mark.setAttributeNS(Xml.W, "w:type", "page");
						}
					}
				} else {
					text.append(c);
				}
			}
			p.appendChild(wrap(run.revision, r, part));
		} else if (n instanceof FieldChar) {
			Element r = dom.createElementNS(Xml.W, "w:r");
			if (((FieldChar) n).rPr != null) {
				r.appendChild(dom.importNode(((FieldChar) n).rPr, true));
			}
			Element mark = (Element) r.appendChild(dom.createElementNS(Xml.W, "w:fldChar"));
			mark.setAttributeNS(Xml.W, "w:fldCharType", n instanceof FieldStart ? "begin" : n instanceof FieldSeparator ? "separate" : "end");
			p.appendChild(r);
		} else if (n instanceof BookmarkStart) {
			Element b = (Element) p.appendChild(dom.createElementNS(Xml.W, "w:bookmarkStart"));
			b.setAttributeNS(Xml.W, "w:id", ((BookmarkStart) n).id);
			b.setAttributeNS(Xml.W, "w:name", ((BookmarkStart) n).name);
		} else if (n instanceof BookmarkEnd) {
			Element b = (Element) p.appendChild(dom.createElementNS(Xml.W, "w:bookmarkEnd"));
			b.setAttributeNS(Xml.W, "w:id", ((BookmarkEnd) n).id);
		} else if (n instanceof Special) {
			p.appendChild(wrap(((Special) n).revision, special((Special) n, part), part));
		} else if (n instanceof Shape) {
			p.appendChild(shape((Shape) n, part));
		}
	}

	/** The kept element, its relationships made anew in the part (parts of another package copied in). */
	private Element special(Special s, Part part) {
		Element e = (Element) part.dom.importNode(s.element, true);
		relink(e, s, part);
		return e;
	}

	private void relink(Element e, Special s, Part part) {
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr a = (Attr) attrs.item(i);
			String[] rel = Xml.R.equals(a.getNamespaceURI()) ? s.rels.get(a.getValue()) : null;
			if (rel != null) {
				String target = rel[1];
				if (rel[2] == null && (s.source != doc || !out.containsKey(target))) {
					byte[] content = s.source.parts == null ? null : s.source.parts.get(target);
					if (content == null) {
						continue;
					}
					String ext = target.contains(".") ? target.substring(target.lastIndexOf('.')) : "";
					target = newPartName(target.substring(0, target.lastIndexOf('/') + 1) + "sa", ext);
					out.put(target, content);
					defaultType(ext);
				}
				a.setValue(part.rel(rel[0], target, rel[2]));
			}
		}
		for (Element c : Xml.children(e)) {
			relink(c, s, part);
		}
	}

	private void defaultType(String ext) {
		String e = ext.startsWith(".") ? ext.substring(1).toLowerCase() : ext;
		for (Element d : Xml.children(types)) {
			if ("Default".equals(d.getLocalName()) && e.equalsIgnoreCase(d.getAttribute("Extension"))) {
				return;
			}
		}
		Element d = types.getOwnerDocument().createElementNS(Xml.CT, "Default");
		d.setAttribute("Extension", e);
		d.setAttribute("ContentType", e.equals("png") ? "image/png" : e.equals("jpeg") || e.equals("jpg") ? "image/jpeg"
				: e.equals("gif") ? "image/gif" : "application/octet-stream");
		types.insertBefore(d, types.getFirstChild());
	}

	private Element shape(Shape s, Part part) {
		org.w3c.dom.Document dom = part.dom;
		Element r = dom.createElementNS(Xml.W, "w:r");
		if (s.image == null) {
			Element rPr = (Element) r.appendChild(dom.createElementNS(Xml.W, "w:rPr"));
			java.awt.Color c = s.getFill().color;
			Xml.set(rPr, "color").setAttributeNS(Xml.W, "w:val", String.format("%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue()));
			Element t = (Element) r.appendChild(dom.createElementNS(Xml.W, "w:t"));
			t.setTextContent(s.getText());
			return r;
		}
		String name = newPartName("word/media/sa_image", ".png");
		out.put(name, s.image);
		defaultType(".png");
		String id = part.rel(REL + "image", name, null);
		int n = ++pictures;
		String cx = String.valueOf(Math.round(s.width * 12700));
		String cy = String.valueOf(Math.round(s.height * 12700));
		Element inline = append(append(r, Xml.W, "w:drawing"), WP, "wp:inline");
		Element extent = append(inline, WP, "wp:extent");
		extent.setAttribute("cx", cx);
		extent.setAttribute("cy", cy);
		Element docPr = append(inline, WP, "wp:docPr");
		docPr.setAttribute("id", String.valueOf(1000 + n));
		docPr.setAttribute("name", "Picture " + n);
		Element data = append(append(inline, A, "a:graphic"), A, "a:graphicData");
		data.setAttribute("uri", PIC);
		Element pic = append(data, PIC, "pic:pic");
		Element nv = append(pic, PIC, "pic:nvPicPr");
		Element cNvPr = append(nv, PIC, "pic:cNvPr");
		cNvPr.setAttribute("id", "0");
		cNvPr.setAttribute("name", name.substring(name.lastIndexOf('/') + 1));
		append(nv, PIC, "pic:cNvPicPr");
		Element fill = append(pic, PIC, "pic:blipFill");
		append(fill, A, "a:blip").setAttributeNS(Xml.R, "r:embed", id);
		append(append(fill, A, "a:stretch"), A, "a:fillRect");
		Element spPr = append(pic, PIC, "pic:spPr");
		Element xfrm = append(spPr, A, "a:xfrm");
		Element off = append(xfrm, A, "a:off");
		off.setAttribute("x", "0");
		off.setAttribute("y", "0");
		Element ext = append(xfrm, A, "a:ext");
		ext.setAttribute("cx", cx);
		ext.setAttribute("cy", cy);
		Element geometry = append(spPr, A, "a:prstGeom");
		geometry.setAttribute("prst", "rect");
		append(geometry, A, "a:avLst");
		return r;
	}

	private static Element append(Element parent, String ns, String name) {
		return (Element) parent.appendChild(parent.getOwnerDocument().createElementNS(ns, name));
	}

	/** Puts the zoom and the protection into the settings part (made if missing). */
	private void settings(Part main) throws Exception {
		if (doc.getViewOptions().zoomPercent <= 0 && doc.protectionType < 0) {
			return;
		}
		String name = null;
		for (Element r : Xml.children(main.rels)) {
			if (r.getAttribute("Type").endsWith("/settings")) {
				name = DocxReader.rels(out, main.name).get(r.getAttribute("Id"))[1];
			}
		}
		org.w3c.dom.Document settings;
		if (name == null || !out.containsKey(name)) {
			name = "word/settings.xml";
			settings = Xml.newDocument();
			settings.appendChild(settings.createElementNS(Xml.W, "w:settings"));
			main.rel(REL + "settings", name, null);
			override(name, WML + "settings+xml");
		} else {
			settings = Xml.parse(out.get(name));
		}
		Element root = settings.getDocumentElement();
		if (doc.getViewOptions().zoomPercent > 0) {
			Xml.set(root, "zoom", after("zoom")).setAttributeNS(Xml.W, "w:percent", String.valueOf(doc.getViewOptions().zoomPercent));
		}
		if (doc.protectionType >= 0) {
			Element p = Xml.set(root, "documentProtection", after("documentProtection"));
			p.setAttributeNS(Xml.W, "w:edit", new String[] { "trackedChanges", "comments", "readOnly", "forms" }[doc.protectionType]);
			p.setAttributeNS(Xml.W, "w:enforcement", "1");
			if (doc.password != null && doc.password.length() > 0) {
				byte[] salt = new byte[16];
				new SecureRandom().nextBytes(salt);
				MessageDigest sha = MessageDigest.getInstance("SHA-512");
				sha.update(salt);
				byte[] hash = sha.digest(doc.password.getBytes(StandardCharsets.UTF_16LE));
				for (int i = 0; i < 100000; i++) {
					sha.update(hash);
					hash = sha.digest(new byte[] { (byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24) });
				}
				p.setAttributeNS(Xml.W, "w:algorithmName", "SHA-512");
				p.setAttributeNS(Xml.W, "w:hashValue", Base64.getEncoder().encodeToString(hash));
				p.setAttributeNS(Xml.W, "w:saltValue", Base64.getEncoder().encodeToString(salt));
				p.setAttributeNS(Xml.W, "w:spinCount", "100000");
			}
		}
		out.put(name, Xml.bytes(settings));
	}

	private static String[] after(String name) {
		List<String> later = new ArrayList<String>(SETTINGS.subList(SETTINGS.indexOf(name) + 1, SETTINGS.size()));
		later.addAll(Arrays.asList("autoHyphenation", "consecutiveHyphenLimit", "hyphenationZone", "doNotHyphenateCaps",
				"showEnvelope", "summaryLength", "clickAndTypeStyle", "defaultTableStyle", "evenAndOddHeaders", "characterSpacingControl",
				"updateFields", "hdrShapeDefaults", "footnotePr", "endnotePr", "compat", "docVars", "rsids", "themeFontLang",
				"clrSchemeMapping", "shapeDefaults", "decimalSymbol", "listSeparator"));
		return later.toArray(new String[later.size()]);
	}
}
