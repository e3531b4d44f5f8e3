/*
 * Stand-in for com.aspose.words.CompositeNode of the document renderer (no registry serves it): a
 * node that holds child nodes in order.
 */
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeNode<T extends Node> extends Node {

	List<Node> children = new ArrayList<Node>();

	CompositeNode(Document document) {
		super(document);
	}

	public boolean isComposite() {
		return true;
	}

	int indexOf(Node child) {
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) == child) {
				return i;
			}
		}
		return -1;
	}

	public Node getFirstChild() {
		return children.isEmpty() ? null : children.get(0);
	}

	public Node getLastChild() {
		return children.isEmpty() ? null : children.get(children.size() - 1);
	}

	public boolean hasChildNodes() {
		return !children.isEmpty();
	}

	/** The children, as they are now. */
	public NodeCollection<Node> getChildNodes() {
		return new NodeCollection<Node>(new ArrayList<Node>(children));
	}

	/** The children (all descendants if deep) of the given NodeType, as they are now, in document order. */
	public NodeCollection<Node> getChildNodes(int nodeType, boolean deep) {
		List<Node> found = new ArrayList<Node>();
		collect(nodeType, deep, found);
		return new NodeCollection<Node>(found);
	}

	void collect(int nodeType, boolean deep, List<Node> found) {
		for (Node n : children) {
			if (n.getNodeType() == nodeType) {
				found.add(n);
			}
			if (deep && n.isComposite()) {
				((CompositeNode<?>) n).collect(nodeType, true, found);
			}
		}
	}

	/** Adds the node as the last child, taking it from its old parent. */
	public Node appendChild(Node node) {
		return insert(children.size(), node);
	}

	/** Adds the node before ref (at the end if ref is null), taking it from its old parent. */
	public Node insertBefore(Node node, Node ref) {
		int i = ref == null ? children.size() : indexOf(ref);
		if (i < 0) {
			throw new IllegalArgumentException("The reference node is not a child of this node");
		}
		return insert(i, node);
	}

	@SuppressWarnings("unchecked")
	private Node insert(int i, Node node) {
		if (node.parent != null) {
			int old = node.parent.indexOf(node);
			if (node.parent == this && old < i) {
				i--;
			}
			node.parent.removeChild(node);
		}
		node.parent = (CompositeNode<Node>) this;
		children.add(i, node);
		return node;
	}

	public Node removeChild(Node node) {
		int i = indexOf(node);
		if (i < 0) {
			throw new IllegalArgumentException("The node is not a child of this node");
		}
		children.remove(i);
		node.parent = null;
		return node;
	}

	public String getText() {
		StringBuilder s = new StringBuilder();
		for (Node n : children) {
			s.append(n.getText());
		}
		return s.toString();
	}

	@SuppressWarnings("unchecked")
	void copied(boolean deep) {
		List<Node> original = children;
		children = new ArrayList<Node>();
		if (deep) {
			for (Node n : original) {
				Node c = n.deepClone(true);
				c.parent = (CompositeNode<Node>) this;
				children.add(c);
			}
		}
	}

	void adopt(Document owner) {
		super.adopt(owner);
		for (Node n : children) {
			n.adopt(owner);
		}
	}
}
