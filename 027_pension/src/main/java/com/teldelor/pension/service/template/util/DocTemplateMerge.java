package com.teldelor.pension.service.template.util;

import com.aspose.words.Cell;
import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.FieldStart;
import com.aspose.words.FieldType;
import com.aspose.words.HeaderFooter;
import com.aspose.words.HeaderFooterType;
import com.aspose.words.HorizontalAlignment;
import com.aspose.words.ImportFormatMode;
import com.aspose.words.License;
import com.aspose.words.Node;
import com.aspose.words.NodeCollection;
import com.aspose.words.NodeType;
import com.aspose.words.Paragraph;
import com.aspose.words.RelativeHorizontalPosition;
import com.aspose.words.RelativeVerticalPosition;
import com.aspose.words.Row;
import com.aspose.words.Run;
import com.aspose.words.Section;
import com.aspose.words.Shape;
import com.aspose.words.ShapeType;
import com.aspose.words.Table;
import com.aspose.words.VerticalAlignment;
import com.aspose.words.WrapType;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.AsposeLicenseFileReader;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <code>DocTemplateMerge</code> is implements  Document compilation logic
 * 
 * 
 */
public class DocTemplateMerge {

	public static final String CONDSTART_COLON = "if:";
	public static final String CONDSTART_SPACE = "if ";
    public static final String CONDEND_LOWER = "endif";
    public static final String CONDEND_UPPER = "Endif";
    public static final String BOOKMARK_CODE = "bookmark.";
	public static final String STATE_FIELD_START = "state:";
	
	private static String trackKeywords = null;
    
	/**
	 * Greedy, so the match runs to the last closing chevron, e.g. "«if: a»" gives "if: a".
	 */
	public static final Pattern REGEXP_FIELD_NAME = Pattern.compile("«(.*)»");
	/**
	 * Group 1 is everything after the prefix and leading spaces; trailing spaces stay in it
	 * because the group is greedy.
	 */
	public static final Pattern REGEXP_CONDITION_COLON = Pattern.compile(CONDSTART_COLON + "\\s*(.*)\\s*");
	public static final Pattern REGEXP_CONDITION_SPACE = Pattern.compile(CONDSTART_SPACE + "\\s*(.*)\\s*");
	
	
    private static final Logger logger = Logger.getLogger(DocTemplateMerge.class);
	
	private MergeRuntime runtime;
	
	public DocTemplateMerge(MergeRuntime runtime) {
		this.runtime = runtime;
	}
	

	/**
	 * 
	 * @param parentNode
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	public void merge(CompositeNode<Node> parentNode) throws SystemException, InvalideMergeFieldException{
	    // Each handler returns the next node to visit, since the current one may be removed.
	    // Condition fields reach the runtime before the inclusion check, so the field itself is
	    // handled under the new state.
	    Node childNode = parentNode.getFirstChild();
	    while (childNode != null) {
	        if (childNode.isComposite()) {	        		
	            childNode = mergeCompositeNode(parentNode, (CompositeNode<Node>) childNode);	            
	            	            
	        } else {
	        	// Check whether the merge field opens or closes a condition
	        	// (nested or non-nested IF-THEN)
	        	//
	        	if ((childNode.getNodeType() == NodeType.FIELD_START) 
	        		&& ((FieldStart)(Object)childNode).getFieldType() == FieldType.FIELD_MERGE_FIELD &&
	        		(((FieldStart)(Object)childNode).getFieldType() != 33)) {
	
	        		String fieldName = getFieldNameFromStart((FieldStart)(Object)childNode);
	        		setTrackKeywords(fieldName);
	        		if(fieldName == null){
	        			System.out.println("child node " + childNode.getText());
	        		} else {
	        			
	        			fieldName = keywordToLowerCase(fieldName);
	        			if (fieldName.equals(CONDEND_LOWER) || fieldName.equals(CONDEND_UPPER)) {
		                	// find the end of condition
		            		runtime.endCondition();
		            
		            	} else if (fieldName.startsWith(CONDSTART_COLON) || fieldName.startsWith(CONDSTART_SPACE)) {
		            		// find the start of condition
		            		runtime.startCondition(getCondition(fieldName));
		            	} 
	        		}
	            }
	        	        	        
	        	if (runtime.isCurrentInclusionIndicator()) {
	        		// Code is in the true-part of condition. So we keep the nodes
	        		childNode = handleInlineNodeInclusion(parentNode, childNode);	        		
	        	} else {
	        		// Code is in the false part of condition
	        		childNode = handleInlineNodeExclusion(parentNode, childNode);
	        		
	        	}
	        }
	    }
	}

	
	/**
	 * Extracts the condition expression from an "if:" or "if " field name.
	 * @param fieldName
	 * @return the condition, or null if the field name holds none
	 */
	private String getCondition(String fieldName) {

		Matcher matcherIfColon = REGEXP_CONDITION_COLON.matcher(fieldName);
		Matcher matcherIfSpace = REGEXP_CONDITION_SPACE.matcher(fieldName);

		String keyword = null;
		
		if (matcherIfColon != null && matcherIfColon.find()) {
			keyword = matcherIfColon.group(1);
			return keyword;
		}

		if (matcherIfSpace != null && matcherIfSpace.find()) {
			keyword = matcherIfSpace.group(1);
			return keyword;
		}
		
		return null;
	}
	

	/**
	 * 
	 * @param parentNode
	 * @param childNode
	 * @return Node
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	private Node mergeCompositeNode(CompositeNode<Node> parentNode, CompositeNode<Node> childNode) throws SystemException, InvalideMergeFieldException{

        //take into account a concurrent modification
        //of the element by the node itself	
        Node nextChildNode = childNode.getNextSibling();
        
        // Under an excluded condition the table goes without being scanned, so if and endif fields
        // inside it never reach the runtime.
        if (childNode.getNodeType() == NodeType.TABLE) {
            // if the current condition excludes content, remove the whole table
            if (!runtime.isCurrentInclusionIndicator()){
            	parentNode.removeChild(childNode); 
            } else {
            
	            Table table = (Table)(Object)childNode;
	            
	            // Fields are probed on a deep clone while cells are removed from the live table,
	            // so the row loop is not disturbed by the removals.
	            Table lastTable = (Table)(Object)table.deepClone(true);
	            Integer deleterowNumber = 0;
	            DataSet dataSet;     

	            // remove the column whose merge field has no value in the data set
	            for (Row row: lastTable.getRows()) {	            		
	        		dataSet = getDataSet(row);	            		
	        		deleterowNumber = 0;
	        		if (dataSet != null) {
	        			// Advances through entries until one leaves a field without a value or the
	        			// entries run out; deleterowNumber then holds that field's 1-based
	        			// position.
	        			do {
	        				if (!dataSet.next()) break;
	        				deleterowNumber = identifyColumn(row, dataSet, runtime.getDataModel());
	        			} while (deleterowNumber <= 0);
	        		}
	        		
	        		if(deleterowNumber > 0) {           			
	        			// Removes at most one cell per row, the one at that position, e.g. 2 drops
	        			// each row's second cell; this assumes the nth field sits in the nth cell.
	        			for(Row rowRead: table.getRows()) {
	        				int cellcount = 1;
	        				for(Cell cell: rowRead.getCells()) {
	        					if(deleterowNumber == cellcount) {
	        						rowRead.removeChild(cell);
	        						break;
	        					}
	        					cellcount++;
	        				}
	        			}
						try {
							table.autoFit(0);
						} catch (Exception e) {
							throw new SystemException(e,"Problem with table.autoFit");
						}
	        		}
	            }
	            // Rows are expanded after column removal, so every clone already has the reduced
	            // set of cells.
	            mergeTable(table);
            }
        } else {
        	CompositeNode<Node> newParentNode = childNode;
            merge(newParentNode);
            
            // Dropped only while still a child of parentNode, because removing an if or endif
            // field inside it can already have taken it out once it became blank.
            if (!runtime.isCurrentInclusionIndicator() && !newParentNode.hasChildNodes() && 
            		childNode.getParentNode() != null && ((Object) childNode.getParentNode()).equals(parentNode)) {
            	parentNode.removeChild(childNode); 
            }
        }

        return nextChildNode;		
	}

	/**
	 * Returns the 1-based position among the row's field starts of the first field with no value
	 * in the current entry, or 0 when every field has one.
	 */
	private Integer identifyColumn(Row row, DataSet dataSet, DataModel dataModel) {		
		NodeCollection<Node> mergeFields = row.getChildNodes(NodeType.FIELD_START, true);
		Node[] nodes = mergeFields.toArray();
		
		Integer deletedColumnCount = 0;
		Integer nodeCount = 0;
		
		String fieldName = null;
		Object value = null;
		for (Node node: nodes) {			
            nodeCount++;    // columns are counted from 1
			fieldName = getFieldNameFromStart((FieldStart)(Object)node);		
			if (StringUtils.isNotBlank(fieldName)) {
				fieldName = keywordToLowerCase(fieldName);
			}
			value = dataSet.getColumnValue(fieldName);
			if (value == null){
				deletedColumnCount = nodeCount;
				return deletedColumnCount;
			}
		}
		
		return deletedColumnCount;
	}
	
	
	/**
	 * Handles a node in the excluded part of a condition: the node is removed from the document.
	 * @param parentNode
	 * @param childNode
	 * @return Node
	 */
	private Node handleInlineNodeExclusion(CompositeNode<Node> parentNode, Node childNode){

		// If and endif fields are removed start to end in one step; any other node, including
		// other field starts, is removed singly, and the rest of that field goes as the walk
		// reaches it.
		Node nextNode = childNode.getNextSibling();
		
		// we are only interested in MERGEFIELD nodes
		if ((childNode.getNodeType() == NodeType.FIELD_START) && ((FieldStart)(Object)childNode).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
			String fieldName = getFieldNameFromStart((FieldStart) (Object) childNode);

			if (StringUtils.isNotBlank(fieldName)) {
				fieldName = keywordToLowerCase(fieldName);
			}

			if (StringUtils.isNotBlank(fieldName)
					&& (fieldName.equals(CONDEND_LOWER) || fieldName
							.equals(CONDEND_UPPER))) {
				nextNode = removeFieldNodes(parentNode, childNode);
			} else if (StringUtils.isNotBlank(fieldName)
					&& (fieldName.startsWith(CONDSTART_COLON) || fieldName
							.startsWith(CONDSTART_SPACE))) {
				nextNode = removeFieldNodes(parentNode, childNode);
			} else {
				parentNode.removeChild(childNode);
			}
		} else {
			parentNode.removeChild(childNode);
		}
		return nextNode;		
	}
	
	
	/**
	 * 
	 * @param parentNode
	 * @param childNode
	 * @return Node
	 */
	private Node handleInlineNodeInclusion(CompositeNode<Node> parentNode, Node childNode){
		
    	// Only merge field starts are rewritten; other nodes and fields with a blank name stay in
    	// place.
    	Node nextNode = childNode.getNextSibling();
    	
    	// we are only interested in MERGEFIELD nodes
    	if ((childNode.getNodeType() == NodeType.FIELD_START) && ((FieldStart)(Object)childNode).getFieldType() == FieldType.FIELD_MERGE_FIELD) {
            	
    		String fieldName = getFieldNameFromStart((FieldStart)(Object)childNode);
    		
    		if ( StringUtils.isNotBlank(fieldName)){
    			fieldName = keywordToLowerCase(fieldName);
    		}
			// If we have reached the end of the condition- ignore tag, look for end I-T-E	
    		if (StringUtils.isNotBlank(fieldName)
					&& (fieldName.equals(CONDEND_LOWER) || fieldName
    				.equals(CONDEND_UPPER))) {       
    			// find the end of condition    			
				nextNode = removeFieldNodes(parentNode, childNode);

    		} else if (StringUtils.isNotBlank(fieldName)
					&& (fieldName.startsWith(CONDSTART_COLON) || fieldName
							.startsWith(CONDSTART_SPACE))) {
    			// find the start of condition
    			
				nextNode = removeFieldNodes(parentNode, childNode);
        	
			} else if (StringUtils.isNotBlank(fieldName)
					&& fieldName.startsWith(BOOKMARK_CODE)) {
				// bookmark found
				String[] subNames = StringUtils.split(fieldName, ".");
				Object value = null;
				// For "bookmark.intro" the first segment names a map in the data model and the
				// rest, "intro", is the key of the node list; without a map the field stays
				// unmerged.
				value = runtime.getDataModel().getObject(subNames[0]);
				Map<String, Object> datasetValue = null;
				if (value instanceof Map) {
					datasetValue = (Map<String, Object>) value;
					Object data1 = null;
					if (fieldName.startsWith(subNames[0])) {
						data1 = datasetValue.get(fieldName
								.substring(subNames[0].length() + 1));
					}

					nextNode = mergeBookmarkfields(parentNode, childNode, data1);
				}
    		} else if ( StringUtils.isNotBlank(fieldName) && fieldName.startsWith(STATE_FIELD_START)) {
				// The text after the first colon is printed as is, e.g. "state:abc" prints "abc",
				// with no data model lookup.
				String[] subNames = StringUtils.split(fieldName, ":");
				nextNode = mergeDataField(parentNode, childNode, fieldName.substring(subNames[0].length() + 1));
			} else if ( StringUtils.isNotBlank(fieldName)) {
    			nextNode = mergeDataField(parentNode, childNode, runtime.getDataModel().getValue(fieldName));
    		}
    	
       }

    	return nextNode;
    }
    

	/**
	 * Replaces the paragraph holding the bookmark field with the bookmarked nodes.
	 * @param parentNode
	 * @param childNode
	 * @param bookmarkedNodes
	 * @return the node following the field start
	 */
	private Node mergeBookmarkfields(CompositeNode<Node> parentNode, Node childNode, Object bookmarkedNodes) {
		// The paragraph holding the field is replaced by copies of the bookmarked nodes, inserted
		// before it in list order; a null list leaves paragraph and field untouched.
		Node nextNode = childNode.getNextSibling();
		// import the bookmarked nodes in place of the parent node
		if (bookmarkedNodes != null) {
			Document documnet = parentNode.getDocument();
			@SuppressWarnings("unchecked")
			List<Node> bookmarkeNodes = (List<Node>) bookmarkedNodes;
			CompositeNode localparent = parentNode.getParentNode();
			Node sourceNode = null;
			for (Node node : bookmarkeNodes) {
				sourceNode = documnet.importNode(node, true, ImportFormatMode.KEEP_SOURCE_FORMATTING);
				localparent.insertBefore(sourceNode, parentNode);
			}
			localparent.removeChild(parentNode);
		}		
		return nextNode;
	}	
	
	
	/**
	 * remove all the nodes of a field starting with the field start and ending with the field end
	 * @param parentNode
	 * @param childNode
	 * @return nextNode
	 */
	private Node removeFieldNodes(CompositeNode<Node> parentNode, Node childNode) { 
		
		// Removes siblings from the field start through the first FIELD_END found and returns the
		// node after it, or null when no end is reached.
		boolean reachEnd = false;
		Node nextNode = null;
		Node currentNode = childNode;
		while (currentNode != null && !reachEnd) {
			 nextNode = currentNode.getNextSibling(); 
			if (currentNode.getNodeType() == NodeType.FIELD_END) { 
				reachEnd = true;
			} 
			parentNode.removeChild(currentNode); 
			currentNode = nextNode; 
			if (reachEnd) {			
				CompositeNode<Node> currentParent = parentNode;
				// A paragraph left with only whitespace, e.g. one that held only «endif», is
				// removed too so no blank line remains.
				if (currentParent.getText().trim().length() == 0){
					parentNode.getParentNode().removeChild(currentParent); 
				}
			 }
		} 
		return nextNode;
	}
	
	/**
	 * Replace the original content using the field results editing functionality (the definition of the merge field
	 * is removed) and Values are inserted in the location of the original fields.
	 * 
	 * @param parentNode
	 * @param fieldStart
	 * @param value
	 * @return nextNode
	 */
	 
	private Node mergeDataField(CompositeNode<Node> parentNode, Node fieldStart, String value) {
		 
		// Field code nodes are removed, the run after the separator keeps the value as text or is
		// removed for null, and the field end goes last; that node must be a Run.
		boolean reachEnd = false;
		Node nextNode = null;
		Node currentNode = fieldStart;  
		while (currentNode != null && !reachEnd) {
			 nextNode = currentNode.getNextSibling(); 
			 if (currentNode.getNodeType() == NodeType.FIELD_SEPARATOR) {
				 // last node must be the run... make use field result editing functionality instead
				Run fieldResult = (Run) (currentNode.getNextSibling()); 
				parentNode.removeChild(currentNode);
				if (value != null) {
					fieldResult.setText(value);
					currentNode = fieldResult.getNextSibling(); 
				} else {
				 	currentNode = fieldResult.getNextSibling(); 
					parentNode.removeChild(fieldResult);
				}
			} else {
				if (currentNode.getNodeType() == NodeType.FIELD_END) { 
					reachEnd = true; 
				}
				if (reachEnd) {
					CompositeNode<Node> currentParent = parentNode;					
					// If only whitespace remains, e.g. a null value alone in its paragraph, the
					// whole paragraph is removed; otherwise only the field end.
					if (currentParent.getText().trim().length() == 0){
						parentNode.getParentNode().removeChild(currentParent); 
					} else {
						parentNode.removeChild(currentNode);
					}
				} else {
					parentNode.removeChild(currentNode);
				}
				currentNode = nextNode; 
			}
		 }
		 return nextNode;
	}	
	
	
	/**
	 * get field names from start node
	 */
	
	private static String getFieldNameFromStart(FieldStart start) {

		// The name comes from the field result after FIELD_SEPARATOR, not from the field code; a
		// field without a separator among the siblings has no name.
		Node current = start;
		while (current != null) {
			if (current.getNodeType() == NodeType.FIELD_SEPARATOR)
				break;
			current = current.getNextSibling();
		}

		Node fieldNode = (current != null) ? current.getNextSibling() : null;
		return getFieldName(fieldNode);
	}

	private static String getFieldName(Node node) {
		if (node != null) {
			String text = node.getText();
			Matcher matcher = REGEXP_FIELD_NAME.matcher(text);
			if (matcher.find())
				return matcher.group(1);
		}
		return null;
	}
    
    private static void setLicense() throws Exception {
    	License license = new License();   	
    	// get singleton - reads and sets the local and shared licence files
        AsposeLicenseFileReader asposeLicenseFileReader = AsposeLicenseFileReader.getInstance();                
        // We get the shared aspose licence path used by the test environments.
        String filePath = asposeLicenseFileReader.readAsposeLicenseForTestEnvironments();
        
        // Set the licence
        if ((filePath != null) && !filePath.isEmpty() && filePath.startsWith("\\\\fileserver.example")) {
            // We maps the Shared path to a drive in OOS to read the licensce.
        	asposeLicenseFileReader.mapDriveForOOS();                        
            logger.info("Reading the Aspose License file from shared path");
            File licenseFile = new File("Y:\\Aspose.Total.Java.lic");
            InputStream licenseFileInputStream = null;
            try {
                licenseFileInputStream = new FileInputStream(licenseFile);
            	license.setLicense(licenseFileInputStream);
                licenseFileInputStream.close();
            } catch (IOException e) {
            	throw new SystemException(e, "Unable to read the ASPOSE lincense file from the shared path.");
            } catch (Exception e) {
            	throw new SystemException(e, "Unable to set the ASPOSE lincense.");
            } finally {
            	// closing the Stream
            	if(licenseFileInputStream != null){
            	    try {
            	    	licenseFileInputStream.close();
            	    } catch (IOException e) {
                        throw new SystemException(e.getMessage());
                     }
                }
            }
        } else {
            logger.info("Reading the Aspose License file from local apps folder");
            InputStream licenseFileAsInputStream = DocTemplateMerge.class.getResourceAsStream("/Aspose.Total.Java.lic");
            try {
            	license.setLicense(licenseFileAsInputStream);
            } catch (Exception e) {
            	throw new SystemException(e, "Unable to set the ASPOSE lincense");
            }
         }
        
    }
    
      	
    /**
     *  Algorithm
     *  For each row, use the merge fields of the row to find its dataset.
     *  A row with a dataset is repeated once per dataset entry; other rows
     *  are merged as composite nodes.
     *   
     *  @param table
     *  @throws SystemException
     *  @throws InvalideMergeFieldException
     */
    private void mergeTable(Table table) throws SystemException, InvalideMergeFieldException {
        // nextRow is read first because clones are inserted before the template row and the row
        // itself is removed, so new rows are never revisited.
        Row nextRow;
        Row currentRow = table.getFirstRow();
        while ( currentRow != null) {
        	nextRow = (Row)currentRow.getNextSibling();
        	
            DataSet dataSet;            
        	dataSet = getDataSet(currentRow);
        	if (dataSet != null) {
        		while (dataSet.next()) {
        			// Each entry gets its own clone inserted before the template, so output rows
        			// follow entry order; an empty data set just deletes the row.
        			Row rowCopy = (Row)currentRow.deepClone(true); // Take a clone of the row including the childs nodes
        	        mergeRow(rowCopy, dataSet, runtime.getDataModel());                        
        	        // Insert the data row into the table.
        	        table.insertBefore(rowCopy, currentRow); // Insert a copy of the table row for this data row
        		}
                table.removeChild(currentRow); // Delete the template row
        	} else {
        		// There are no mail merge field names in this row - process it simply as a composite node
        		merge((CompositeNode) (Object) currentRow);
        	}
        	
        	currentRow = nextRow;
        }
    }
    	

/**
 * Merge the column data fields in a Row with the current entry of the data set.
  * @param row
  * @param dataSet
 * @throws InvalideMergeFieldException if a field has no value in the data set
  */
private void mergeRow(Row row, DataSet dataSet, DataModel dataModel) throws InvalideMergeFieldException {
   
   NodeCollection<Node> mergeFields = row.getChildNodes(NodeType.FIELD_START, true);
   // Taken as an array first because mergeDataField removes nodes from the row during the loop.
   Node[] nodes = mergeFields.toArray();   
   String fieldName = null;
   Object value = null;
   for (Node node: nodes) {
	   fieldName = getFieldNameFromStart((FieldStart) (Object)node);		
	   if ( StringUtils.isNotBlank(fieldName)){
			fieldName = keywordToLowerCase(fieldName);
		}
	   value = dataSet.getColumnValue(fieldName);
	   // Every field in the row, at any depth, must have a value in the current entry; a field
	   // outside this data set also counts as empty and stops the merge.
	   if (value == null) {
		   throw new InvalideMergeFieldException("Keyword " + fieldName + " return empty value");
	   } else {
		   mergeDataField(node.getParentNode(), node, value.toString());
	   }
   }
}

/**
 *  Get the table dataset - Use the first merge field MEREFIELD in that row for example «DATA_SET.COLUMN01»
 *  to determine the corresponding data set and get the instance.
 * @param row
 * @return the data set, or null if the row has none
 */
private DataSet getDataSet(Row row) {
	   // Get data set for a row by the first field.	
	   NodeCollection<Node> nodes = row.getChildNodes(NodeType.FIELD_SEPARATOR, true);
	   String fieldName; 
	   // The first field result naming a List in the data model picks the data set, e.g.
	   // «orders.amount» uses the list under "orders"; other fields are skipped.
	   for (Node node: nodes) {
		   fieldName = getFieldName(node.getNextSibling());
		   if ( StringUtils.isNotBlank(fieldName)){
			   	fieldName = keywordToLowerCase(fieldName);
			   	String [] subNames = StringUtils.split(fieldName, ".");
			   	List<Map<String,Object>> datasetValue = null;
			   	Object value = null;
			   	value = runtime.getDataModel().getObject(subNames[0]);
				if (value instanceof List) {
					datasetValue = (List<Map<String,Object>>) value;
			   		return new DataSet(subNames[0], datasetValue);
			   	}
		   }
	   }
	   return null;
	}

/**
 * method to insert water mark
 * @param doc
 * @param watermarkText
 * @throws Exception
 */
public static void insertWatermarkText(Document doc, String watermarkText) throws Exception 
{
    //Create a watermark shape. This will be a WordArt shape.
    Shape watermark = new Shape(doc, ShapeType.TEXT_PLAIN_TEXT);
    
    //Set up the text of the watermark.
    watermark.getTextPath().setText(watermarkText);
    watermark.getTextPath().setFontFamily("Arial");
    watermark.setWidth(500);
    watermark.setHeight(100);
    watermark.setRotation(-40);
    
    //Gray fill and outline.
    watermark.getFill().setColor(Color.GRAY);
    watermark.setStrokeColor(Color.GRAY);
    
    // Place the watermark in the page center.
    watermark.setRelativeHorizontalPosition(RelativeHorizontalPosition.PAGE);
    watermark.setRelativeVerticalPosition(RelativeVerticalPosition.PAGE);
    watermark.setWrapType(WrapType.NONE);
    watermark.setVerticalAlignment(VerticalAlignment.CENTER);
    watermark.setHorizontalAlignment(HorizontalAlignment.CENTER);
    
    //Create a new paragraph and append the watermark to this paragraph.
    Paragraph watermarkPara = new Paragraph(doc);
    // One paragraph is built and each header gets a deep clone of it, since a node can have only
    // one parent.
    watermarkPara.appendChild(watermark);
    
    //Insert the watermark into all headers of each document section.
    for (Section sect : doc.getSections())
    {
    	insertWatermarkIntoHeader(watermarkPara, sect, HeaderFooterType.HEADER_PRIMARY);
    	insertWatermarkIntoHeader(watermarkPara, sect, HeaderFooterType.HEADER_FIRST);
    	insertWatermarkIntoHeader(watermarkPara, sect, HeaderFooterType.HEADER_EVEN);
    }
}




public static void insertWatermarkIntoHeader(Paragraph watermarkPara, Section sect, int headerType) throws Exception
{
    HeaderFooter header = sect.getHeadersFooters().getByHeaderFooterType(headerType);
    
    if (header == null)
    {   
        // There is no header of the specified type in the current section, create it.
        header = new HeaderFooter(sect.getDocument(), headerType);
        sect.getHeadersFooters().add(header);
    }
    // Insert a clone of the watermark into the header.
    header.appendChild(watermarkPara.deepClone(true));
}





/**
 * For each bookmark, collects sibling nodes from the one holding the start up to, not including,
 * the one holding the end; each name must be a bookmark, and one shared node gives an empty list.
 */
public static Map<String, Object> getBookmarkContent(Document contractDocument, List<String> bookmarkFiledList) throws Exception {
	Map<String, Object> map = new HashMap<String, Object>();
	List<Node> BookmarkedNodes = null;
	for (String bookmarkField : bookmarkFiledList) {
		BookmarkedNodes = new ArrayList<Node>();

		CompositeNode startNode = contractDocument.getRange()
				.getBookmarks().get(bookmarkField)
				.getBookmarkStart().getParentNode();
		CompositeNode endNode = contractDocument.getRange()
				.getBookmarks().get(bookmarkField).getBookmarkEnd()
				.getParentNode();
		List<Node> nodes = new ArrayList<Node>();
		nodes.add(startNode);

		CompositeNode body = startNode.getParentNode();
		NodeCollection nodescollection = body.getChildNodes();
		Iterator iterator = nodescollection.iterator();
		boolean bookmarkStart=false;
		while (iterator.hasNext()) {
			Node nextnode = (Node) iterator.next();
			if(nextnode.equals(startNode)){
				bookmarkStart=true;
			}
			if(nextnode.equals(endNode)){
				bookmarkStart=false;
			}
			if(bookmarkStart){
				BookmarkedNodes.add(nextnode);
			}

		}

		map.put(bookmarkField, BookmarkedNodes);
	}


	return map;
}


/**
 * Only the first field whose lowercased name starts with "state:" is mail-merged, with an empty
 * value; any later state fields are left as they are.
 */
public static void setStateMergeData(Document doc) throws Exception {
	
	
	String[] mergeFields = doc.getMailMerge().getFieldNames();
	String fieldName = "";
	Object[] values = new Object[1];
	String[] fieldNames = new String[1];
	for (String mergeField : mergeFields) {
		mergeField = keywordToLowerCase(mergeField);
		if(mergeField.startsWith(STATE_FIELD_START)){
			fieldName = mergeField;
			fieldNames[0] = fieldName;
			values[0] = "";
			doc.getMailMerge().execute(fieldNames, values);
			break;
		}
		
	}
	
}


public static String getTrackKeywords() {
	return trackKeywords;
}


public static void setTrackKeywords(String fieldName) {
	if (fieldName != null){
			DocTemplateMerge.trackKeywords = fieldName;
	}
}

/**
 * Null, empty or all-whitespace input gives null, so callers must check before comparing; other
 * text is lowercased with the default locale.
 */
public static String keywordToLowerCase(String keyword) {
	String convertedKeyword = null;

	if (StringUtils.isNotBlank(keyword)) {
		convertedKeyword = keyword.toLowerCase();
	}

	return convertedKeyword;
}
}
