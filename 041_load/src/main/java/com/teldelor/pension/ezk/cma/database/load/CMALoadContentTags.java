/*
 * Turns the tag entries under one RZContentTags node into stored content tags. createTags reads
 * each direct RZContentTag child and takes the text of its RZCategory and RZKeyword children. It
 * resolves them through MetaTag.valueOf to a meta tag id and saves one ContentTag per entry,
 * linked to the given content id and content type id. main is a manual driver that sets up the
 * environment, then passes the first RZContentTags child of a sample file's root with fixed ids.
 */
package com.teldelor.pension.ezk.cma.database.load;

import com.pelrofen.ezk.util.dom.DocumentFactory;
import com.teldelor.pension.content.dao.ContentTagDAO;
import com.teldelor.pension.ezk.content.dao.utility.EzkCmaTestCase;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentTag;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

  /*
   * This class loads all of the content tags found beneath <RZContentTags> </RZContentTags> in an
   * XML record.  It is called from within the CMALoadContent utility after the record's
   * value object has been persisted.
   */
class CMALoadContentTags
{
  public static void main(String[] args)
  {
    try
    {
      // The environment is set up before any DAO call, as CMALoadContent does in its static block.
      EzkCmaTestCase onefer = new EzkCmaTestCase("crap");
      onefer.setUp();
    
      Document dom = DocumentFactory.createDocumentFromFile(new File("C:\\DKXMLFiles\\SampleTags.xml"));
      // Obtain the root element of the document
      Element docElement = dom.getDocumentElement();
      NodeList contents = docElement.getChildNodes();
      for (int idx = 0; idx < contents.getLength(); idx++)
      {
        Node child = contents.item(idx);
        if (child.getNodeName().equals("RZContentTags"))
        {
          CMALoadContentTags.createTags(child, 10101, 12);
          break;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
  }

  /**
   * Only direct children named RZContentTag are read, so whitespace text nodes and other elements
   * between them are passed over. A node with no such children saves nothing.
   */
  protected static void createTags(Node nodeList, int contentId, int contentType)
    throws Exception
  {
    ContentTag curContentTag = null;  
    // Category and keyword are declared outside the loop, so an RZContentTag that lacks one of
    // them reuses the value from the previous entry, or null for the first entry.
    String strCategory = null;
    String strKeyword = null;
    int metaTagId = 0;
    
    try 
    {
      NodeList childNodes = nodeList.getChildNodes();  
      for (int idx = 0; idx < childNodes.getLength(); idx++)
      {
        Node child = childNodes.item(idx);
        if (child.getNodeName().equals("RZContentTag"))
        {
         NodeList tagNodes = child.getChildNodes();
         for (int idx2 = 0; idx2 < tagNodes.getLength(); idx2++)
         {
           Node tagChild = tagNodes.item(idx2); 
           if (tagChild.getNodeName().equals("RZCategory"))
           {
             NodeList categoryNodes = tagChild.getChildNodes();
             for(int idx3 = 0; idx3 < categoryNodes.getLength(); idx3++)
             {
               Node textNode = categoryNodes.item(idx3);
               // Only plain text nodes count, so a value written as CDATA is not read. When there
               // are several text nodes, the last one wins.
               if (textNode.getNodeType() == Node.TEXT_NODE)
               {
                 strCategory = textNode.getNodeValue();
               } 
             }    
           }
           else if (tagChild.getNodeName().equals("RZKeyword"))
           {
             NodeList keywordNodes = tagChild.getChildNodes();
             for(int idx3 = 0; idx3 < keywordNodes.getLength(); idx3++)
             {
               Node textNode = keywordNodes.item(idx3);
               if (textNode.getNodeType() == Node.TEXT_NODE)
               {
                 strKeyword = textNode.getNodeValue();
               } 
             }    
           }          
         }    
         // Look up the meta tag id for the category and keyword
         metaTagId = MetaTag.valueOf(strCategory, strKeyword).getId();
         curContentTag = new ContentTag();
         curContentTag.setTagId(metaTagId);
         curContentTag.setContentId(contentId);
         curContentTag.setContentTypeId(contentType);
      
         // Persist one content tag for each RZContentTag found
         ContentTagDAO.getInstance().set(curContentTag);      
        }       
      }
    }
    catch (Exception e)
    {
      // The exception propagates unchanged, so in CMALoadContent it ends the record load with a
      // BuildException.
      throw e;
    }
    return;
    
  }
}
