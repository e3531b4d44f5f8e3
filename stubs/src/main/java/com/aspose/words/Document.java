/*
 * Stand-in for com.aspose.words.Document of the document renderer (no registry serves it): a
 * Word document as a tree of sections, paragraphs, tables and runs. It reads DOCX (keeping the
 * formatting, styles, pictures and other parts of the package) and RTF (text and character
 * formatting only); other formats, such as the binary DOC format, are refused. It saves as DOCX,
 * as RTF (for SaveFormat.DOC, which Word opens) and as a plain PDF made with iText.
 */
package com.aspose.words;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

public class Document extends CompositeNode<Node> {

	/** The DOCX package it was read from (part name to content), or null. */
	Map<String, byte[]> parts;
	/** The package's main part and the parts that the stand-in writes anew (headers, footers). */
	String mainPart = "word/document.xml";
	Set<String> replacedParts;
	/** The root element of the main part, for its namespace declarations. */
	Element root;
	boolean trackRevisions;
	/** Protection (0 tracked changes only, 1 comments only, 2 read only, 3 form fields only), or -1. */
	int protectionType = -1;
	String password;
	private final MailMerge mailMerge = new MailMerge(this);
	private final ViewOptions viewOptions = new ViewOptions();

	/** A document of one section with one empty paragraph. */
	public Document() {
		super(null);
		document = this;
		Section section = new Section(this);
		appendChild(section);
		section.appendChild(new Paragraph(this));
	}

	/** Reads a DOCX or RTF document. */
	public Document(InputStream in) throws Exception {
		super(null);
		document = this;
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			all.write(buffer, 0, n);
		}
		byte[] b = all.toByteArray();
		if (b.length > 4 && b[0] == 'P' && b[1] == 'K') {
			DocxReader.read(this, b);
		} else if (new String(b, 0, Math.min(5, b.length), "ISO-8859-1").equals("{\\rtf")) {
			RtfReader.read(this, b);
		} else {
			throw new IllegalArgumentException("The stand-in document renderer reads only DOCX and RTF documents");
		}
		if (children.isEmpty()) {
			appendChild(new Section(this));
			getFirstSection().appendChild(new Paragraph(this));
		}
	}

	public int getNodeType() {
		return NodeType.DOCUMENT;
	}

	public Section getFirstSection() {
		return (Section) getFirstChild();
	}

	public NodeCollection<Section> getSections() {
		List<Section> sections = new ArrayList<Section>();
		for (Node n : children) {
			sections.add((Section) n);
		}
		return new NodeCollection<Section>(sections);
	}

	public MailMerge getMailMerge() {
		return mailMerge;
	}

	public ViewOptions getViewOptions() {
		return viewOptions;
	}

	public Range getRange() {
		return new Range(this);
	}

	/** Whether the document has Word record changes as they are made. */
	public boolean getTrackRevisions() {
		return trackRevisions;
	}

	/** Makes tracked insertions and formatting changes final and drops tracked deletions. */
	public void acceptAllRevisions() {
		accept(this);
	}

	private static void accept(CompositeNode<?> node) {
		for (Node n : new ArrayList<Node>(node.children)) {
			if (n instanceof Run) {
				Run run = (Run) n;
				if (run.isDeleted()) {
					node.removeChild(run);
				} else {
					run.revision = null;
					Xml.acceptChanges(run.rPr);
				}
			} else if (n instanceof Special) {
				Special s = (Special) n;
				if (s.revision != null && !"ins".equals(s.revision.getLocalName())) {
					node.removeChild(s);
				} else {
					s.revision = null;
					Xml.acceptChanges(s.element);
				}
			} else if (n instanceof CompositeNode) {
				Xml.acceptChanges(n instanceof Paragraph ? ((Paragraph) n).pPr : n instanceof Section ? ((Section) n).sectPr
						: n instanceof Table ? ((Table) n).tblPr : n instanceof Row ? ((Row) n).trPr : n instanceof Cell ? ((Cell) n).tcPr : null);
				accept((CompositeNode<?>) n);
			}
		}
	}

	/**
	 * Updates the fields the stand-in can evaluate (DATE, TIME). PAGE and NUMPAGES need the pages
	 * laid out: they are filled in when the document is saved as PDF, and Word fills them in.
	 */
	public void updateFields() {
		for (Node n : getChildNodes(NodeType.FIELD_START, true)) {
			int type = ((FieldStart) n).getFieldType();
			if (type == FieldType.FIELD_DATE || type == FieldType.FIELD_TIME) {
				new Field((FieldStart) n).update();
			}
		}
	}

	/**
	 * Protects the document (in DOCX output) so that Word allows only the given kind of editing
	 * (0 tracked changes, 1 comments, 2 none: read only, 3 form fields) without the password.
	 */
	public void protect(int type, String password) {
		if (type < 0 || type > 3) {
			throw new IllegalArgumentException("Unknown protection type " + type);
		}
		this.protectionType = type;
		this.password = password;
	}

	/** A copy of a node (of any document) that belongs to this one, its own formatting kept. */
	public Node importNode(Node node, boolean deep, int importFormatMode) {
		Node copy = node.deepClone(deep);
		copy.adopt(this);
		return copy;
	}

	/** Appends copies of the other document's sections. */
	public void appendDocument(Document other, int importFormatMode) {
		for (Section s : other.getSections()) {
			appendChild(importNode(s, true, importFormatMode));
		}
	}

	/** Saves as SaveFormat.DOC (written as RTF), PDF or DOCX (10). */
	public void save(OutputStream out, int saveFormat) throws Exception {
		switch (saveFormat) {
		case SaveFormat.DOCX:
			DocxWriter.write(this, out);
			break;
		case SaveFormat.DOC:
		case SaveFormat.RTF:
			RtfWriter.write(this, out);
			break;
		case SaveFormat.PDF:
			PdfOutput.write(this, out, new PdfSaveOptions());
			break;
		default:
			throw new IllegalArgumentException("The stand-in cannot save in format " + saveFormat);
		}
	}

	public void save(OutputStream out, PdfSaveOptions options) throws Exception {
		PdfOutput.write(this, out, options);
	}
}
