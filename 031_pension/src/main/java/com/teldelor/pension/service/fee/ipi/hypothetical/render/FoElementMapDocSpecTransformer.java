package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Stack;

/**
* class that is responsible for taking a Document Specification ('docspec) of
* ElementFormatSpecifications and running it on a single page of data expressed
* as a Map<Element, Object>
*/
class FoElementMapDocSpecTransformer implements DocSpecTransformer<ElementMapDocSpec, FoDocSpec> {
        /**
         * Children keep insertion order, which is the order their rendered text is concatenated.
         */
        private static class TreeNode {
                private final FormatElement formatElement;
                private final LinkedList<TreeNode> children = new LinkedList<>();

                private TreeNode(FormatElement formatElement) {
                        this.formatElement = formatElement;
                }

                private void addChild(TreeNode child) {
                        children.add(child);
                }
        }

        /**
         * Builds the tree top-down. The stack is the path of open Formatters from the root; an
         * Element is never pushed, so it cannot get children. Example:
         * addFormatter(P).addFormatter(B).addElement(x).toDepth(1) leaves the stack as root, P.
         */
        static class Builder {
                private final TreeNode root;
                private final Stack<TreeNode> stack;
                private boolean isLeaf;

                Builder() {
                        // The root is a zero-indent block, so the body arrives wrapped in one
                        // fo:block, or as "" when everything is empty.
                        this.root = new TreeNode(new IndentedBlock(0));
                        this.stack = new Stack<>();
                        stack.push(root);
                }

                Builder addFormatter(Formatter child) {
                        // After an Element, a new Formatter closes the Element's parent and
                        // becomes its sibling: with the stack at root, P, B, adding C pops B and
                        // puts C under P.
                        if (isLeaf) {
                                stack.pop();
                        }
                        isLeaf = false;
                        stack.push(add(child));
                        return this;
                }

                Builder addElement(Identity leaf) {
                        isLeaf = true;
                        add(leaf);
                        return this;
                }

                private TreeNode add(FormatElement child) {
                        checkNode();
                        TreeNode node = new TreeNode(child);
                        stack.peek().addChild(node);
                        return node;
                }

                Builder toDepth(int depth) {
                        checkLeaf();
                        // Depth counts open Formatters below the root, so 0 is the root; only a
                        // strictly shallower depth is allowed.
                        if (depth < 0 || depth >= stack.size() - 1) {
                                throw new IllegalArgumentException(
                                                "Cannot jump to depth " + depth + " from current depth " + (stack.size() - 1));
                        }
                        while (depth < stack.size() - 1) {
                                stack.pop();
                        }
                        return this;
                }

                FoElementMapDocSpecTransformer build() {
                        // Refuses to build while the last open branch has no Element, so every
                        // Formatter ends up with at least one child.
                        checkLeaf();
                        return new FoElementMapDocSpecTransformer(root);
                }

                private void checkNode() {
                        if (stack.peek().formatElement instanceof Identity) {
                                throw new IllegalStateException("Element cannot have components");
                        }
                }

                private void checkLeaf() {
                        if (!isLeaf) {
                                throw new IllegalStateException("Formatter branch missing terminating Element");
                        }
                }
        }

        private final TreeNode root;

        private FoElementMapDocSpecTransformer(TreeNode root) {
                this.root = root;
        }

        /**
         * Iterative depth-first walk. Each State collects its children's text in order; a
         * Formatter runs once it holds one string per child.
         */
        @Override
        public FoDocSpec transform(ElementMapDocSpec from) throws SystemException {

                class State {
                        private final TreeNode node;
                        private final ArrayList<String> components = new ArrayList<>();

                        State(TreeNode node) {
                                this.node = node;
                        }
                }
                Stack<State> stack = new Stack<>();
                State currentState = new State(root);
                stack.push(currentState);

                String component = null;
                while (true) {
                        // If this is a root or Formatter, then try to get a child
                        while (true) {
                                // components.size() is also the index of the next child. Descent
                                // stops at the first Identity, which always exists because no
                                // built Formatter is childless.
                                if (currentState.components.size() < currentState.node.children.size()) {
                                        // We have at least one child
                                        currentState = new State(currentState.node.children.get(currentState.components.size()));
                                        if (currentState.node.formatElement instanceof Formatter) {
                                                stack.push(currentState);
                                        } else {
                                                break;
                                        }
                                } else {
                                        // If we have no more children, we need to pop out of formatter mode
                                        break;
                                }
                        }
                        // We have an Identity now - it might be leafish or compositey
                        // Either way Identity can execute!
                        component = ((Identity) currentState.node.formatElement).format(from.getSpecification());
                        // Null counts as empty text but still fills the slot, keeping the count in
                        // step with the children.
                        component = (component == null) ? "" : component;
                        stack.peek().components.add(component);

                        // Now that we have a populated component, we need to pop up
                        // a level potentially and do the format.
                        currentState = stack.peek();
                        // Unwinds every Formatter whose children are all rendered; each result
                        // goes to its parent, which may then complete as well.
                        while (currentState.components.size() >= currentState.node.children.size()) {
                                // This will only be executed if a component was just loaded,
                                // in which case, we know we're taking the top of the stack.
                                // Remove the node from the top of the stack, and find it's Formatter
                                // and run it
                                component = ((Formatter) currentState.node.formatElement).format(currentState.components.toArray(new String[0]));
                                component = (component == null) ? "" : component;

                                // Now we need to clean up the stack - if it's empty, we're done
                                stack.pop();
                                if (stack.isEmpty()) {
                                        break;
                                } else {
                                        // Continue stack unwind
                                        currentState = stack.peek();
                                        currentState.components.add(component);
                                }
                        }

                        // Escape clause
                        if (stack.isEmpty()) {
                                return new FoDocSpec(component);
                        }
                }
        }
}
