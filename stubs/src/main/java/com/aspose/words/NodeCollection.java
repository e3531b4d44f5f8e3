/*
 * Stand-in for com.aspose.words.NodeCollection of the document renderer (no registry serves it):
 * nodes of a document as they were when the collection was taken.
 */
package com.aspose.words;

import java.util.Iterator;
import java.util.List;

public class NodeCollection<T extends Node> implements Iterable<T> {

	private final List<T> nodes;

	NodeCollection(List<T> nodes) {
		this.nodes = nodes;
	}

	public int getCount() {
		return nodes.size();
	}

	public T get(int index) {
		return nodes.get(index);
	}

	public Iterator<T> iterator() {
		return nodes.iterator();
	}

	public Node[] toArray() {
		return nodes.toArray(new Node[nodes.size()]);
	}
}
