/*
 * Generic directed graph where each node keeps a list of the nodes it depends on, with a
 * depth-first topological sort that puts every dependency before the nodes depending on it. Nodes
 * must be added with addNode before addEdge can link them. Edge lists come from obtainList and are
 * passed to recycleList when clear runs. topologicalSort always returns the same sortedResult
 * object, which it empties at the start of each sort.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T> {

    public final c5<T, ArrayList<T>> nodeEdges;
    public final b9<ArrayList<T>> listPool;
    public final ArrayList<T> sortedResult;
    public final HashSet<T> visitedSet;

    public DependencyGraph() {
        listPool =
                new c9<>(10);
        nodeEdges = new c5<>();
        sortedResult = new ArrayList<>();
        visitedSet = new HashSet<>();
    }

    public void addNode(T node) {
        if (!nodeEdges.containsKey(node)) {
            // A new node has null instead of an edge list until its first addEdge.
            nodeEdges.put(node, null);
        }
    }

    public boolean containsNode(T node) {
        return nodeEdges.containsKey(node);
    }

    public void addEdge(T node, T dependency) {
        boolean containsNode = nodeEdges.containsKey(node);
        boolean containsEdge = nodeEdges.containsKey(dependency);

        // Both ends must already be nodes, otherwise IllegalArgumentException is thrown and
        // nothing changes.
        if (!containsNode || !containsEdge) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being"
                    + " added as an edge");
        }

        ArrayList<T> edges = nodeEdges.get(node);
        if (edges == null) {
            edges = obtainList();
            nodeEdges.put(node, edges);
        }
        edges.add(dependency);
    }

    public List getEdges(T node) {
        return nodeEdges.get(node);
    }

    /**
     * Returns null, not an empty list, when no node depends on the given one.
     */
    public List<T> getDependents(T node) {
        ArrayList<T> result = null;
        for (int i = 0, size = nodeEdges.size(); i < size; i++) {
            ArrayList<T> edges = nodeEdges.e(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }

                T key = nodeEdges.c(i);
                result.add(key);
            }
        }
        return result;
    }

    public boolean isDependency(T node) {
        for (int i = 0, size = nodeEdges.size(); i < size; i++) {
            ArrayList<T> edges = nodeEdges.e(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }

        return false;
    }

    public void clear() {
        for (int i = 0, size = nodeEdges.size(); i < size; i++) {
            ArrayList<T> edge = nodeEdges.e(i);
            if (edge != null) {
                recycleList(edge);
            }
        }
        nodeEdges.clear();
    }

    public ArrayList<T> topologicalSort() {
        sortedResult.clear();
        visitedSet.clear();

        // Starting a visit from every node covers nodes no other node reaches.
        for (int i = 0, size = nodeEdges.size(); i < size; i++) {
            visit(nodeEdges.c(i), sortedResult, visitedSet);
        }

        return sortedResult;
    }

    public final void visit(T node, ArrayList<T> resultList, HashSet<T> visitedSet) {
        // A node already in the result has been fully handled and is skipped; this check is a
        // linear scan of the result list.
        if (resultList.contains(node)) {
            // Already visited
            return;
        }

        // visitedSet holds only the nodes on the current recursion path, so meeting one again
        // means a cycle; A depending on B and B depending on A throws here.
        if (visitedSet.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visitedSet.add(node);

        ArrayList<T> edges = nodeEdges.get(node);
        if (edges != null) {
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, size = edges.size(); i < size; i++) {
                T edge = edges.get(i);
                visit(edge, resultList, visitedSet);
            }
        }

        // Removing the node once its dependencies are done lets other paths reach it without a
        // false cycle report.
        visitedSet.remove(node);

        // Adding after the dependencies gives post-order: with addEdge(A, B), visiting A yields
        // [B, A].
        resultList.add(node);
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = listPool.a();
        // Falls back to a fresh list when listPool.a() returns null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public final void recycleList(ArrayList<T> list) {
        // The list is emptied before listPool receives it, so a reused list starts with no edges.
        list.clear();
        listPool.a(list);
    }
}
