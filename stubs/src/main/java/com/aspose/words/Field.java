/*
 * Stand-in for com.aspose.words.Field of the document renderer (no registry serves it): a field,
 * from its start mark to its end mark. The stand-in lays out no pages, so it cannot update a PAGE
 * or NUMPAGES field (those are filled in when the document is saved as PDF); it updates DATE and
 * TIME fields.
 */
package com.aspose.words;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Field {

	private static final Pattern FORMAT = Pattern.compile("\\\\@\\s*\"([^\"]*)\"");

	private final FieldStart start;

	Field(FieldStart start) {
		this.start = start;
	}

	FieldStart getStart() {
		return start;
	}

	/** The field's code: the text of the code runs between its start and its separator (or end). */
	static String code(FieldStart start) {
		StringBuilder code = new StringBuilder();
		int depth = 0;
		for (Node n = start.getNextSibling(); n != null; n = n.getNextSibling()) {
			if (n instanceof FieldStart) {
				depth++;
			} else if (n instanceof FieldEnd || n instanceof FieldSeparator) {
				if (depth == 0) {
					break;
				}
				if (n instanceof FieldEnd) {
					depth--;
				}
			} else if (depth == 0 && n instanceof Run && ((Run) n).fieldCode) {
				code.append(((Run) n).text);
			}
		}
		return code.toString().trim();
	}

	static int type(String code) {
		String word = code.split("\\s+", 2)[0].toUpperCase();
		if (word.equals("MERGEFIELD")) {
			return FieldType.FIELD_MERGE_FIELD;
		}
		if (word.equals("PAGE")) {
			return FieldType.FIELD_PAGE;
		}
		if (word.equals("NUMPAGES")) {
			return FieldType.FIELD_NUM_PAGES;
		}
		if (word.equals("DATE")) {
			return FieldType.FIELD_DATE;
		}
		return word.equals("TIME") ? FieldType.FIELD_TIME : FieldType.FIELD_OTHER;
	}

	/** The name of a merge field: the word (or quoted text) after MERGEFIELD. */
	static String mergeName(String code) {
		String rest = code.replaceFirst("(?i)^\\s*MERGEFIELD\\s*", "");
		if (rest.startsWith("\"")) {
			int end = rest.indexOf('"', 1);
			return end < 0 ? rest.substring(1) : rest.substring(1, end);
		}
		return rest.split("\\s+", 2)[0];
	}

	/** The nodes of the field from its start to its end (the nested fields in it too). */
	static List<Node> nodes(FieldStart start) {
		List<Node> nodes = new ArrayList<Node>();
		int depth = 0;
		for (Node n = start; n != null; n = n.getNextSibling()) {
			nodes.add(n);
			if (n != start && n instanceof FieldStart) {
				depth++;
			} else if (n instanceof FieldEnd && depth-- == 0) {
				break;
			}
		}
		return nodes;
	}

	public String getResult() {
		StringBuilder result = new StringBuilder();
		boolean inResult = false;
		for (Node n : nodes(start)) {
			if (n instanceof FieldSeparator) {
				inResult = true;
			} else if (inResult && n instanceof Run) {
				result.append(((Run) n).text);
			}
		}
		return result.toString();
	}

	/** Replaces the result runs by one run of this text. */
	void setResult(String text) {
		CompositeNode<Node> p = start.getParentNode();
		List<Node> nodes = nodes(start);
		Node end = nodes.get(nodes.size() - 1);
		boolean inResult = false;
		Run first = null;
		for (Node n : nodes) {
			if (n instanceof FieldSeparator) {
				inResult = true;
			} else if (inResult && n != end) {
				if (first == null && n instanceof Run) {
					first = (Run) n;
				} else {
					p.removeChild(n);
				}
			}
		}
		if (!inResult) {
			p.insertBefore(new FieldSeparator(start.getDocument()), end);
		}
		if (first == null) {
			first = new Run(start.getDocument(), "");
			p.insertBefore(first, end);
		}
		first.text = text;
	}

	/** Brings a DATE or TIME field up to date; fails for fields that need the pages laid out or that the stand-in cannot evaluate. */
	public void update() {
		String code = code(start);
		int type = type(code);
		if (type != FieldType.FIELD_DATE && type != FieldType.FIELD_TIME) {
			throw new UnsupportedOperationException("The stand-in cannot evaluate the field " + code
					+ " (page numbers are known only when the document is saved as PDF)");
		}
		Matcher m = FORMAT.matcher(code);
		String pattern = m.find() ? m.group(1) : type == FieldType.FIELD_DATE ? "M/d/yyyy" : "h:mm am/pm";
		pattern = pattern.replace("dddd", "EEEE").replace("ddd", "EEE").replaceAll("(?i)am/pm", "a");
		setResult(new SimpleDateFormat(pattern).format(new Date()));
	}

	/** Takes the field (start to end) out of its paragraph. */
	public void remove() {
		CompositeNode<Node> p = start.getParentNode();
		for (Node n : nodes(start)) {
			p.removeChild(n);
		}
	}
}
