/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): content
 * that the stand-in keeps as it was read from a DOCX file and writes back unchanged (pictures,
 * symbols, note references, other block content), with the relationships (pictures, links) that
 * it refers to, resolved in the package it came from.
 */
package com.aspose.words;

import java.util.Map;

import org.w3c.dom.Element;

class Special extends Node {

	Element element;
	/** Relationship id: {type, target part (or external address), "External" or null}. */
	final Map<String, String[]> rels;
	/** The document whose package holds the target parts. */
	final Document source;
	Element revision;

	Special(Document document, Element element, Map<String, String[]> rels) {
		super(document);
		this.element = element;
		this.rels = rels;
		this.source = document;
	}

	public int getNodeType() {
		return NodeType.SPECIAL;
	}

	/** The picture this content shows (its first blip), or null. */
	byte[] picture() {
		org.w3c.dom.NodeList blips = element.getElementsByTagNameNS("http://schemas.openxmlformats.org/drawingml/2006/main", "blip");
		if (blips.getLength() == 0 || source.parts == null) {
			return null;
		}
		String[] rel = rels.get(((Element) blips.item(0)).getAttributeNS(Xml.R, "embed"));
		return rel == null || rel[2] != null ? null : source.parts.get(rel[1]);
	}

	/** The size of the picture in points, or null. */
	float[] extent() {
		org.w3c.dom.NodeList extents = element.getElementsByTagNameNS(
				"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing", "extent");
		if (extents.getLength() == 0) {
			return null;
		}
		Element e = (Element) extents.item(0);
		return new float[] { Long.parseLong(e.getAttribute("cx")) / 12700f, Long.parseLong(e.getAttribute("cy")) / 12700f };
	}

	void copied(boolean deep) {
		element = Xml.copy(element);
		revision = Xml.copy(revision);
	}
}
