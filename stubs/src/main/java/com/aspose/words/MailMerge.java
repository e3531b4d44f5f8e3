/*
 * Stand-in for com.aspose.words.MailMerge of the document renderer (no registry serves it): fills
 * a document's merge fields (MERGEFIELD name) with values by name. A filled field is replaced by
 * its value: text in the field's formatting, or a picture for a java.awt.image.RenderedImage
 * (its size in points is its size in pixels), or nothing for null.
 */
package com.aspose.words;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class MailMerge {

	private final Document document;
	private IFieldMergingCallback callback;

	MailMerge(Document document) {
		this.document = document;
	}

	public void setFieldMergingCallback(IFieldMergingCallback callback) {
		this.callback = callback;
	}

	private List<FieldStart> mergeFields() {
		List<FieldStart> fields = new ArrayList<FieldStart>();
		for (Node n : document.getChildNodes(NodeType.FIELD_START, true)) {
			if (((FieldStart) n).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
				fields.add((FieldStart) n);
			}
		}
		return fields;
	}

	/** The names of the document's merge fields, in document order, once per field. */
	public String[] getFieldNames() {
		List<String> names = new ArrayList<String>();
		for (FieldStart start : mergeFields()) {
			names.add(Field.mergeName(Field.code(start)));
		}
		return names.toArray(new String[names.size()]);
	}

	/** Fills each merge field whose name (case ignored) is names[i] with values[i]; null names are skipped. */
	public void execute(String[] names, Object[] values) throws Exception {
		for (FieldStart start : mergeFields()) {
			String name = Field.mergeName(Field.code(start));
			for (int i = 0; i < names.length; i++) {
				if (names[i] != null && names[i].equalsIgnoreCase(name)) {
					FieldMergingArgs args = new FieldMergingArgs(document, name, values[i]);
					if (callback != null) {
						callback.fieldMerging(args);
					}
					fill(start, args.getFieldValue());
					break;
				}
			}
		}
	}

	private void fill(FieldStart start, Object value) throws Exception {
		CompositeNode<Node> parent = start.getParentNode();
		List<Node> nodes = Field.nodes(start);
		Node after = nodes.get(nodes.size() - 1).getNextSibling();
		Run format = null;
		for (Node n : nodes) {
			if (format == null && n instanceof Run && !((Run) n).fieldCode) {
				format = (Run) n;
			}
		}
		new Field(start).remove();
		Node filled = null;
		if (value instanceof RenderedImage) {
			RenderedImage image = (RenderedImage) value;
			Shape picture = new Shape(document, ShapeType.IMAGE);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			picture.image = png.toByteArray();
			picture.width = image.getWidth();
			picture.height = image.getHeight();
			filled = picture;
		} else if (value != null) {
			Run run = new Run(document, value.toString());
			run.rPr = format == null ? null : Xml.copy(format.rPr);
			filled = run;
		}
		if (filled != null) {
			parent.insertBefore(filled, after);
		}
	}
}
