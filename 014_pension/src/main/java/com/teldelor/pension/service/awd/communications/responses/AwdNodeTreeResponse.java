package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * This response encapsulates an XML response in which there are one or more
 * nodes in a tree structure.  For example the Work Flow Tree or a Search Result Tree.
 */
public class AwdNodeTreeResponse extends AwdResponse {



    private static final long serialVersionUID = 1L;

    public AwdNodeTreeResponse(AwdRequest request, String responseXml) throws AwdException {
        super(request, responseXml);
    }

    /**
     * This routine processes the response, looking for certain elements of the response depending on the
     * xml request.
     */
    @Override
    protected ArrayList<AwdNode> processAwdObjects(Element awdElement) {

        ArrayList<AwdNode> topLevelNodeList = new ArrayList<AwdNode>();

        List<Element> topLevelChildren = awdElement.getChildren();

        // Build the tree structure by starting with the top level nodes.  Each node is processed and all of its
        // children and grandchildren will be added by a recursive call to addNode.
        for (Element topLevelChild : topLevelChildren) {
            // Child elements whose names are not in VALID_NODE_TYPES are skipped at every level.
            if (VALID_NODE_TYPES.contains(topLevelChild.getName())) {
                AwdNode topLevelNode = this.addNode(topLevelChild);
                // If a top level node didn't have children (i.e. null was returned) then don't add it to the list of top level nodes
                if (topLevelNode != null) {
                    topLevelNodeList.add(topLevelNode);
                }
            }
        }

        // Sort the top level nodes now
        if (topLevelNodeList != null && topLevelNodeList.size() > 0) {
            // Uses AwdNode's natural ordering; only the top level list is sorted here.
            Collections.sort(topLevelNodeList);
        }

        return topLevelNodeList;
    }

    /**
     * This method adds a Node to the Tree.  The parent node element is passed in.  The method will
     * then iterate through each child and recursively call itself for the child.
     */
    private AwdNode addNode(Element currentElement) {
        // Create a new node and add it to a List.  This will be in the calling method
        AwdNode node = new AwdNode();
        // trimToEmpty turns a missing id into an empty string, so recorded ids are never null.
        String objectId = StringUtils.trimToEmpty(currentElement.getAttributeValue("id"));

        node.setType(StringUtils.trimToEmpty(currentElement.getName()));
        // The error and createTime are set before the childless check and are discarded when null
        // is returned.
        node.setError(getAwdErrorNodeFromElement(currentElement));

        String dateString = currentElement.getChildText("createTime");
        if (dateString != null) {
            node.setCreateTime(extractDateTime(dateString));
        }

        // Only add this node as a top level node if it has children under it.
        List<Element> children = currentElement.getChildren();
        // The check applies at every depth: a childless nested node also records its id, and null
        // is passed to addChild for it.
        if (children == null || children.isEmpty()) {
            // Toss the node.  It has no child elements then it's not a top-level node
            unpopulatedTopLevelElementIds.add(objectId);
            return null;
        }

        // Find any elements that are not children (e.g. datetime, type) and add them as attributes
        // that aren't actually child elements of this node.
        Map<String, Object> values = processNonNodeNestedElements(node, children);
        node.setValues(values);
        // The id is set only on nodes that are kept.
        node.setId(objectId);

        // Now find all of the elements that are children of this node and call this same method
        // for them.
        for (Element child : children) {
            if (VALID_NODE_TYPES.contains(child.getName())) {
                node.addChild(addNode(child));
            }
        }

        return node;
    }



    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer();

        @SuppressWarnings("unchecked")
		List<AwdNode> nodes = (List<AwdNode>) getItems();

        for (AwdNode node: nodes) {
            sb.append("\n\nTop Level Node:\n---------------\n");
            sb.append(node.toString());
        }

        return sb.toString();
    }

    public boolean hasUnpopulatedTopLevelNodes() {
        return unpopulatedTopLevelElementIds.size() > 0;
    }

    public List<String> getUnpopulatedTopLevelElementIds() {
        return unpopulatedTopLevelElementIds;
    }
}
