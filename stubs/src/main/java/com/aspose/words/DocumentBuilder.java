/*
 * Stand-in for com.aspose.words.DocumentBuilder of the document renderer (no registry serves it):
 * writes text and fields into a document at a cursor. The cursor starts at the end of the
 * document; moveTo puts it at the end of a paragraph, or before an inline node.
 */
package com.aspose.words;

public class DocumentBuilder {

	private final Document document;
	private final Font font = new Font();
	private Paragraph paragraph;
	private Node before;
	private Section section;

	public DocumentBuilder(Document document) {
		this.document = document;
		NodeCollection<Section> sections = document.getSections();
		section = sections.get(sections.getCount() - 1);
		paragraph = lastParagraph(section);
	}

	private Paragraph lastParagraph(CompositeNode<Node> container) {
		Node last = container.getLastChild();
		if (last instanceof Paragraph) {
			return (Paragraph) last;
		}
		return (Paragraph) container.appendChild(new Paragraph(document));
	}

	public Font getFont() {
		return font;
	}

	public Paragraph getCurrentParagraph() {
		return paragraph;
	}

	public void moveTo(Node node) {
		if (node instanceof Paragraph) {
			paragraph = (Paragraph) node;
			before = null;
		} else if (node != null && node.getParentNode() instanceof Paragraph) {
			paragraph = (Paragraph) node.getParentNode();
			before = node;
		} else {
			throw new IllegalArgumentException("The cursor can go only to a paragraph or to a node in one");
		}
	}

	/** Moves to the end of the current section's header or footer of that type, made if missing. */
	public void moveToHeaderFooter(int type) {
		HeaderFooter hf = section.getHeadersFooters().getByHeaderFooterType(type);
		if (hf == null) {
			hf = new HeaderFooter(document, type);
			section.getHeadersFooters().add(hf);
		}
		paragraph = lastParagraph(hf);
		before = null;
	}

	private Node insert(Node node) {
		return paragraph.insertBefore(node, before);
	}

	private Run run(String text) {
		Run run = new Run(document, text);
		run.rPr = font.toRunProperties();
		return run;
	}

	public void write(String text) {
		insert(run(text));
	}

	public Field insertField(String code) {
		return insertField(code, "");
	}

	/** Inserts a field with this code and this result. */
	public Field insertField(String code, String result) {
		FieldStart start = new FieldStart(document);
		start.rPr = font.toRunProperties();
		insert(start);
		Run codeRun = run(" " + code + " ");
		codeRun.fieldCode = true;
		insert(codeRun);
		insert(new FieldSeparator(document));
		insert(run(result == null ? "" : result));
		insert(new FieldEnd(document));
		return new Field(start);
	}
}
