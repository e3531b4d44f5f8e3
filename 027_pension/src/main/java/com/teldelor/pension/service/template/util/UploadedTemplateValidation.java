package com.teldelor.pension.service.template.util;

import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.DocumentBuilder;
import com.aspose.words.Field;
import com.aspose.words.FieldStart;
import com.aspose.words.FieldType;
import com.aspose.words.Node;
import com.aspose.words.NodeCollection;
import com.aspose.words.NodeType;
import com.aspose.words.Row;
import com.aspose.words.Table;
import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class UploadedTemplateValidation {
    public static final String CONDSTART_COLON = "if:";
    public static final String CONDSTART_SPACE = "if ";
    public static final String CONDEND_LOWER = "endif";
    public static final String CONDEND_UPPER = "Endif";
    public static final String BOOKMARK_CODE = "BookMark.";
    public static final String STATE_FIELD_START = "STATE:";

    private static String trackKeywords;
    /**
     * The lists are static, so every document validated in this JVM adds to the same two lists,
     * and entries pile up until a List setter swaps one out.
     */
    private static List<String> hiddenMergeFields = new ArrayList<String>();
    private static List<String> invalidMergeFields = new ArrayList<String>();

    public static final Pattern REGEXP_FIELD_NAME = Pattern.compile("«(.*)»");
    /**
     * The group is greedy, so trailing spaces stay in it: "if: x  " gives "x  ".
     */
    public static final Pattern REGEXP_CONDITION_COLON = Pattern.compile("if:\\s*(.*)\\s*");
    public static final Pattern REGEXP_CONDITION_SPACE = Pattern.compile("if \\s*(.*)\\s*");

    
/* ***************************************************************************
* findDuplicateKeywords walks the document tree recursively and collects
* hidden and invalid merge fields.
*****************************************************************************
*/
    
    public static void findDuplicateKeywords(CompositeNode<Node> node) throws SystemException,InvalideMergeFieldException {
    Node child = node.getFirstChild(); // Take first child node
    String fieldName = null; // Keep track of field names of merge fields
    // Loop through all the found nodes and parse their contents.
    while (child != null) {
        if (child.isComposite()) {
        // Find the composite node and process merge keywords
          child = findmergeCompositeNode(node, (CompositeNode<Node>) child);
          continue;
        } else if (child.getNodeType() == NodeType.FIELD_START) {
        /* If the field start has a nested field, we might see another
        * field start as sibling. Following code captures nested merge fields.*/
          if (child.getNodeType() == NodeType.HEADER_FOOTER && child.getNodeType() == NodeType.FIELD_START
              && ((FieldStart) child).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
            fieldName = getFieldNameFromStart((FieldStart) child);
            System.out.println("field names" + fieldName);
            if (fieldName == null)
            if (child.getNextSibling() instanceof FieldStart) {
            fieldName = getFieldNameFromStart((FieldStart) child.getNextSibling());
            }
          } else {
          // Merge field start: record invalid or misplaced keywords
            if (child.getNodeType() == NodeType.FIELD_START && ((FieldStart) child).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
                fieldName = getFieldNameFromStart((FieldStart) child);
                setTrackKeywords(fieldName);
                // A null name means the node after the separator gave none; only node1 and the one
                // after it are tried.
                if (fieldName == null) {
                    Node node1 = child.getNextSibling();
                    StringBuffer logErrMsg = new StringBuffer("Find problem in validating keyword ");
                    if (node1 != null) {
                        System.out.println("Node text" + node1.getText());
                        fieldName = getFieldName(node1);
                    }
                    if (fieldName == null && node1 != null) {
                        if (node1.getNextSibling() != null) {
                            System.out.println("Node text" + node1.getNextSibling().getText());
                            fieldName = getFieldName(node1.getNextSibling());
                        }
                    }    
                    if (fieldName != null) {
                        logErrMsg.append("");
                        logErrMsg.append(fieldName);
                        setInvalidMergeFields(fieldName);
                        logErrMsg.append(". Problem could be keywords are nested.");
                    }
                    else {
                        logErrMsg.append(" next to or in ");
                        logErrMsg.append(getTrackKeywords());
                        // A blank tracked name is not added, so no empty entry reaches the invalid
                        // list.
                        if(StringUtils.isNotBlank(getTrackKeywords())){
                            setInvalidMergeFields(getTrackKeywords());
                        }
                        logErrMsg.append(". Problem could be keywords are misplaced wrongly or hidden.");
                    }
                }
             }
          }
        }
    child = child.getNextSibling();
    }
    }
    
    private static Node findmergeCompositeNode(CompositeNode<Node> node, CompositeNode<Node> child) throws SystemException,InvalideMergeFieldException {
    // The sibling is read before processing so the caller's walk resumes right after this child.
    Node childNode = child.getNextSibling();
    if (child.getNodeType() == NodeType.TABLE) {
      Table table = (Table) child;
      findMergeTable(table);
        } else {
          CompositeNode newNode = (CompositeNode) child;
          findDuplicateKeywords(newNode);

        }
    return childNode;
    }
    
    //========================= Table processor ====================================
    private static void findMergeTable(Table table) throws SystemException,InvalideMergeFieldException {
    Row row = table.getFirstRow();
    String fieldName = null;

    while (row != null) {
      // Keep track of the next row
      Row nextRow = (Row) row.getNextSibling();
      // A deep search picks up field starts in every cell of the row, nested tables included, so
      // tables are never walked by findDuplicateKeywords.
      NodeCollection<Node> colls = row.getChildNodes(NodeType.FIELD_START, true);

      for (Node cNode : colls) {
        if (cNode.getNodeType() == NodeType.FIELD_START && ((FieldStart) cNode).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
            fieldName = getFieldNameFromStart((FieldStart) cNode);
            setTrackKeywords(fieldName);
            if (fieldName == null) {
                Node node1 = cNode.getNextSibling();
                StringBuffer logErrMsg = new StringBuffer("Find problem in validating keyword ");
                if (node1 != null) {
                    System.out.println("Node text" + node1.getText());
                    fieldName = getFieldName(node1);
                }
                if (fieldName == null && node1 != null) {
                    if (node1.getNextSibling() != null) {
                        System.out.println("Node text" + node1.getNextSibling().getText());
                        fieldName = getFieldName(node1.getNextSibling());
                    }
                }
                if (fieldName != null) {
                     logErrMsg.append("");
                     logErrMsg.append(fieldName);
                     setInvalidMergeFields(fieldName);
                    logErrMsg.append(". Problem could be keywords are nested.");
                }
                else {
                    logErrMsg.append(" next to or in ");
                    logErrMsg.append(getTrackKeywords());
                    if (StringUtils.isNotBlank(getTrackKeywords())) {
                        setInvalidMergeFields(getTrackKeywords());
                    }
                    logErrMsg.append(". Problem could be keywords are misplaced wrongly or hidden.");
                }
            }
        }
      }
      row = nextRow;
    }
    }
        
    public static String getPageNumberOfSection(Node node){
        // The node must belong to a Document, since the cast would fail otherwise.
        Document doc = node.getDocument();
        DocumentBuilder builder = new DocumentBuilder(doc);
        builder.moveTo(node.getParentNode());
        Field field = null;
        try{
            // A temporary PAGE field is inserted at the builder position and updated to get the
            // page number, then removed so the document keeps its content.
            field = builder.insertField("PAGE");
            field.update();  
        }catch(Exception e){
            System.out.println("Problem in finding page number");
            e.printStackTrace();
        }
        String page = field.getResult();
        
        try{
            field.remove();// Remove the inserted PAGE field
        }catch(Exception e){
            System.out.println("Problem in removing page number");
            e.printStackTrace();
        }
        
        return page;
    }
    
    //  ========================= fieldNameFromStart ====================================
    //  Walks to the FieldSeparator node, joining the text of the runs seen, and
    //  returns it as a hidden field name if the field ends right after the separator.
    //  Otherwise the field name is taken from the node after the separator.
    //  =================================================================================
    private static String getFieldNameFromStart(FieldStart FieldStart) throws InvalideMergeFieldException {
        // mergeField ends up holding the text of all runs before the separator, which is the
        // field code.
        Node n = FieldStart;
        String mergeField = new String();

        // MS Word may use multiple runs for the field code.
        while (n != null) {
            if (n.getNodeType() != NodeType.FIELD_SEPARATOR) {
                n = n.getNextSibling();
            } else {
                break;
            }
            if (n != null && n.getNodeType() == NodeType.RUN) {
                mergeField += n.getText();
            }
        }

        // Step past the separator between the field code and the field value, if one was found
        n = (n != null) ? n.getNextSibling() : null; // Node following the separator

        // If the field ends right after the separator, the field has no value
        if (n != null && (n.getNodeType() == NodeType.FIELD_END)) {
            setHiddenMergeFields(mergeField);
            return mergeField;
        } else {
            // Take the field name from the node text
            return getFieldName(n);   
        }
    }
    
    private static String getFieldName(Node n) throws InvalideMergeFieldException {
        if (n != null) {
            String field = n.getText();
            // The group is greedy and spans from the first « to the last », so "«A» and «B»"
            // yields "A» and «B".
            Matcher matchName = REGEXP_FIELD_NAME.matcher(field);
            // If there's a proper field
            if (matchName.find()) {
                // Return the field name
                return matchName.group(1);
            } else if (field.trim().length() > 1) {
                // If there's an erroneous field name, add it to the list of invalid merge fields
                setInvalidMergeFields(field);
                return field;
            } else {
                return null;
                }
            }
        // Couldn't find field name
        return null;
    }
    
    //=================== Tracked field name accessors ==================
    
    public static String getTrackKeywords() {
    return trackKeywords;
    }

    public static void setTrackKeywords(String trackKeywords) {
    UploadedTemplateValidation.trackKeywords = trackKeywords;
    }
    
    // ======================= Method to change keywords to lower case ==================
         
    public static String keywordToLowerCase(String keywords) {
    String originalKeywords = null;
    // Null, empty or whitespace-only input returns null, not the input.
    if(StringUtils.isNotBlank(keywords)){
    originalKeywords = keywords.toLowerCase();
    }
    return originalKeywords;
    }
    
    //===================== Methods to manage the lists of Hidden Fields ============

    public static void setHiddenMergeFields(String mfcode) {
        // Blank codes are dropped; stored entries are first stripped by replaceMergeFieldCode.
        if(StringUtils.isNotBlank(mfcode)){
            hiddenMergeFields.add(replaceMergeFieldCode(mfcode));
        }
    }

    public static List<String> getHiddenMergeFields() {
        // This is the live shared list, so callers see later additions.
        return hiddenMergeFields;
    }

    public static void setHiddenMergeFields(List<String> MergeFields) {
        // Later adds go into the given list, so it has to be mutable.
        hiddenMergeFields = MergeFields;
    }

    public static void setInvalidMergeFields(String invalidFields) {
        // Blank values are dropped, and stored entries go through replaceMergeFieldCode.
        if(StringUtils.isNotBlank(invalidFields)){
        invalidMergeFields.add(replaceMergeFieldCode(invalidFields));
        }
    }
    
    public static List<String> getInvalidMergeFields() {
        return invalidMergeFields;
    }

    public static void setInvalidMergeFields(List<String> invalidMergeFields) {
        // Later adds go into the given list, so it has to be mutable.
        UploadedTemplateValidation.invalidMergeFields = invalidMergeFields;
    }

    public static String replaceMergeFieldCode(String fields) {
    // Worked example: MERGEFIELD "Plan Name" \* MERGEFORMAT becomes Plan Name once the keyword,
    // the switch, the quotes and the backslashes are removed and the ends trimmed.
    return fields.replaceAll("MERGEFIELD", "").replaceAll("\\* MERGEFORMAT", "").replaceAll("\"", "").replaceAll("\\\\", "").trim();
}

}
