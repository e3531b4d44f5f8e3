/*
 * Keeps a directed graph as a plain list of ordered pairs; MockDataDependencyResolver reads each
 * pair's first element as depending on its second.
 */
package com.teldelor.pension.mock;

import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class DependencyGraph<Type> {
    private List<Pair<Type, Type>> edges = new ArrayList<>();

    public List<Pair<Type, Type>> getEdges() {
        // Returns the live list, so changes to it change the graph.
        return edges;
    }

    public void addEdge(Pair<Type, Type> edge) {
        edges.add(edge);
    }


}
