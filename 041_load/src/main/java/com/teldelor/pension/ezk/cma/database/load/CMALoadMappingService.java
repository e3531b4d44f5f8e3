package com.teldelor.pension.ezk.cma.database.load;

import com.pelrofen.ezk.util.dom.DocumentFactory;
import com.teldelor.pension.ezk.content.valueobject.ContentConstants;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

  /*
   * This class returns back the content map class name to use for loading into the
   * database.
   */
public class CMALoadMappingService implements ContentConstants
{
  /**
   * Used only as the target for reading the KeyStart field by name.
   */
  private static CMALoadMappingService instance = new CMALoadMappingService();
  private static NodeList nodeList = null;
  private static Exception startupEx = null;

  public static void main(String[] args)
  {
    new CMALoadMappingService();
    try
    {
      System.out.println(getMappingData("Disclaimer").toString());
    }
    catch (Exception e)
    {
      System.out.println(e.getMessage());
    }
    return;
  }

  /*
   * Reads the ViewBean, PersistenceClass, PersistenceMethod, KeyStart and GroupId
   * entries for the given content type from the mapping file.
   */
  protected static CMALoadContentMap getMappingData(String contentType)
    throws Exception
  {
    if (startupEx != null)
    {
      throw startupEx;
    }
    
    CMALoadContentMap mappingData = new CMALoadContentMap();  
    for (int i = 0; i < nodeList.getLength(); i++)
    {
      // Matching is case-sensitive and the first matching element is used. With no match, the
      // three class and method entries stay null and the check below throws.
      if (nodeList.item(i).getNodeName().equals(contentType))
      {
        NodeList contentTypes = nodeList.item(i).getChildNodes();
        for (int j = 0; j < contentTypes.getLength(); j++)
        {
          String nodeName = "";
          String nodeValue = "";
          if (contentTypes.item(j).getNodeType() == Node.ELEMENT_NODE)
          {
            nodeName = contentTypes.item(j).getNodeName();
            // Takes the first child's text as is, untrimmed. An empty element has no child, so
            // this line fails.
            nodeValue = contentTypes.item(j).getChildNodes().item(0).getNodeValue();
            if (nodeName.equals("ViewBean"))
            {
              mappingData.setViewBean(nodeValue);
            }
            else if (nodeName.equals("PersistenceClass"))
            {
              mappingData.setPersistenceClass(nodeValue);
            }
            else if (nodeName.equals("PersistenceMethod"))
            {
              mappingData.setPersistenceMethod(nodeValue);
            }
            else if (nodeName.equals("KeyStart"))
            {
              // The value names a public constant that holds the starting key
              int keyStart;
              // KeyStart holds a field name, not a number. getField also finds public constants
              // inherited from ContentConstants.
              keyStart = (instance.getClass().getField(nodeValue).getInt(instance));
              mappingData.setKeyStart(keyStart);
            }
            else if (nodeName.equals("GroupId"))
            {
              // A non-decimal GroupId throws NumberFormatException.
              mappingData.setGroupId(Integer.parseInt(nodeValue));
            }
          }
        }
        break;
      }
    }

    if ((mappingData.getViewBean() == null) || 
        (mappingData.getPersistenceClass() == null) || 
        (mappingData.getPersistenceMethod() == null))
    {
      throw new Exception("The file 041_load/xmlFiles/EzkContentLoadPersistenceMapping.xml, for the content type " + contentType +
                          " is missing values for one or more of " + 
                          "ViewBean" + ", " + "PersistenceClass" + " and " +
                          "PersistenceMethod"); 
    }
    return mappingData;
  }
  /**
   * Read once at class load. The path is relative to the working directory (the folder the
   * programs are run in), and a failure is rethrown by every getMappingData call.
   */
  static 
  {
    try
    {
      // Get the doc element
      Document mapDoc = DocumentFactory.createDocumentFromFile(new File("041_load/xmlFiles/EzkContentLoadPersistenceMapping.xml"));
      nodeList = mapDoc.getDocumentElement().getChildNodes();
    }
    catch (Exception e)
    {
      startupEx = new Exception(e.getMessage());
    }
  }
}
