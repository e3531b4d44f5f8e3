/*
 * Stand-in helper of the document renderer (com.aspose.words; no registry serves it): reading and
 * changing the WordprocessingML (DOCX) elements that nodes keep for their formatting.
 */
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class Xml {

	static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";
	static final String R = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
	static final String PR = "http://schemas.openxmlformats.org/package/2006/relationships";
	static final String CT = "http://schemas.openxmlformats.org/package/2006/content-types";

	private Xml() {
	}

	static org.w3c.dom.Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setExpandEntityReferences(false);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	static org.w3c.dom.Document newDocument() {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static org.w3c.dom.Document scratch;

	/** A DOM document to make new property elements in. */
	static synchronized org.w3c.dom.Document scratch() {
		if (scratch == null) {
			scratch = newDocument();
		}
		return scratch;
	}

	static byte[] bytes(org.w3c.dom.Document doc) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		t.setOutputProperty(OutputKeys.STANDALONE, "yes");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	/** Whether the node is the WordprocessingML element of that name. */
	static boolean is(Node n, String name) {
		return n instanceof Element && W.equals(n.getNamespaceURI()) && name.equals(n.getLocalName());
	}

	static List<Element> children(Element e) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = e == null ? null : e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				list.add((Element) n);
			}
		}
		return list;
	}

	static Element child(Element e, String name) {
		for (Element c : children(e)) {
			if (is(c, name)) {
				return c;
			}
		}
		return null;
	}

	/** The w:val (or other w:) attribute, or null. */
	static String attr(Element e, String name) {
		return e == null || !e.hasAttributeNS(W, name) ? null : e.getAttributeNS(W, name);
	}

	static Element copy(Element e) {
		return e == null ? null : (Element) e.cloneNode(true);
	}

	/**
	 * Puts a new child of that name in e (replacing one there), before the first child named in
	 * after (the schema's order); returns it.
	 */
	static Element set(Element e, String name, String... after) {
		Element old = child(e, name);
		if (old != null) {
			e.removeChild(old);
		}
		Element c = e.getOwnerDocument().createElementNS(W, "w:" + name);
		List<String> later = Arrays.asList(after);
		for (Element k : children(e)) {
			if (W.equals(k.getNamespaceURI()) && later.contains(k.getLocalName())) {
				e.insertBefore(c, k);
				return c;
			}
		}
		e.appendChild(c);
		return c;
	}

	static void remove(Element e, String name) {
		Element c = child(e, name);
		if (c != null) {
			e.removeChild(c);
		}
	}

	/** Removes the tracked-change records (w:*Change) from the element and its descendants. */
	static void acceptChanges(Element e) {
		if (e == null) {
			return;
		}
		for (Element c : children(e)) {
			if (W.equals(c.getNamespaceURI()) && c.getLocalName().endsWith("Change")) {
				e.removeChild(c);
			} else {
				acceptChanges(c);
			}
		}
	}

	static boolean on(Element props, String name) {
		Element c = child(props, name);
		if (c == null) {
			return false;
		}
		String v = attr(c, "val");
		return v == null || !(v.equals("0") || v.equals("false") || v.equals("none"));
	}
}
