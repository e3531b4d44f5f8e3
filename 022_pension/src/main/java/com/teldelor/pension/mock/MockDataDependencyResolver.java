/*
 * Turns a DependencyGraph of mocks into a build order with a queue-based topological sort. It
 * counts, for each mock, how many distinct mocks it waits on, starts from the mocks that wait on
 * none, and as each one is emitted lowers the counts of the mocks waiting on it. Mocks on a
 * dependency cycle never reach zero and are left out, so the result can be shorter than the number
 * of distinct mocks. Mocks are matched by the equals and hashCode they inherit, which the shown
 * mock classes do not override.
 */
package com.teldelor.pension.mock;

import com.teldelor.pension.mock.MockData.MockDomain;
import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class MockDataDependencyResolver {


    
    // Orders the mocks so that each one comes after the mocks it depends on;
    // an edge's first element depends on its second element.
    public static List<MockDomain> resolveDependencies(DependencyGraph<MockDomain> dependencyGraph) {

        List<Pair<MockDomain, MockDomain>> dependencies = dependencyGraph.getEdges();
        // Maps each mock to the set of mocks that depend on it.
        Map<MockDomain, Set<MockDomain>> dependencyList = new HashMap<>();
        // How many distinct mocks each mock still waits on.
        Map<MockDomain, Integer> dependencyCount = new HashMap<>();

        for (Pair<MockDomain, MockDomain> pair : dependencies) {
            // Both ends get entries so that a mock nothing depends on still has an empty set for
            // the emitting loop below.
            dependencyList.putIfAbsent(pair.getSecond(), new HashSet<>());
            dependencyList.putIfAbsent(pair.getFirst(), new HashSet<>());

            dependencyCount.putIfAbsent(pair.getSecond(), 0);
            dependencyCount.putIfAbsent(pair.getFirst(), 0);
            // A repeated edge adds the dependent to the set only once, so it raises the count
            // only once as well.
            Set<MockDomain> set = dependencyList.get(pair.getSecond());
            if (set.add(pair.getFirst())) {
                dependencyCount.put(pair.getFirst(), dependencyCount.getOrDefault(pair.getFirst(), 0) + 1);
            }
            dependencyList.put(pair.getSecond(), set);
        }
        Queue<MockDomain> queue = new LinkedList<>();
        // Start order follows HashMap iteration, so unrelated mocks may come out in any order.
        // Example: one edge (A, B) gives A count 1 and B count 0; B is emitted, A drops to 0 and
        // follows, giving [B, A].
        for (Map.Entry<MockDomain, Integer> entry : dependencyCount.entrySet()) {
            if (entry.getValue() == 0) {
                queue.offer(entry.getKey());
            }
        }

        List<MockDomain> buildSequenceList = new ArrayList<>();
        while (!queue.isEmpty()) {
            MockDomain mockDomainReadyToBuild = queue.remove();
            buildSequenceList.add(mockDomainReadyToBuild);
            for (MockDomain dependendentMock : dependencyList.get(mockDomainReadyToBuild)) {
                dependencyCount.put(dependendentMock, dependencyCount.get(dependendentMock) - 1);
                if (dependencyCount.get(dependendentMock) == 0) {
                    queue.offer(dependendentMock);
                }
            }
        }

        // An empty graph yields an empty list.
        return buildSequenceList;
    }


}
