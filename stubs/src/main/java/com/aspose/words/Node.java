/*
 * Stand-in for com.aspose.words.Node of the document renderer (no registry serves it): a node of
 * a document's tree (sections, paragraphs, tables, runs of text, field marks, bookmarks, shapes),
 * which knows its document, its parent and its siblings.
 */
package com.aspose.words;

import java.util.List;

public abstract class Node implements Cloneable {

	Document document;
	CompositeNode<Node> parent;

	Node(Document document) {
		this.document = document;
	}

	/** One of the NodeType constants. */
	public abstract int getNodeType();

	public Document getDocument() {
		return document;
	}

	public CompositeNode<Node> getParentNode() {
		return parent;
	}

	public boolean isComposite() {
		return false;
	}

	public Node getNextSibling() {
		if (parent == null) {
			return null;
		}
		List<Node> siblings = parent.children;
		int i = parent.indexOf(this);
		return i + 1 < siblings.size() ? siblings.get(i + 1) : null;
	}

	/** The text of the node: runs give their text, a paragraph ends with "\r". */
	public String getText() {
		return "";
	}

	/** A copy of the node, outside any tree; with its children (copied too) if deep. */
	public Node deepClone(boolean deep) {
		try {
			Node copy = (Node) clone();
			copy.parent = null;
			copy.copied(deep);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Called on a fresh copy to copy what the copy may not share with the original; a node that
	 * holds nothing changeable (a bookmark mark) has nothing to copy.
	 */
	void copied(boolean deep) {
	}

	/** Gives the node, and its children, to another document. */
	void adopt(Document owner) {
		this.document = owner;
	}
}
