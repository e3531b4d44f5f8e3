package com.teldelor.pension.ezk.cma.database.load;

import com.pelrofen.ezk.util.dom.DocumentFactory;
import com.pelrofen.ezk.util.reflect.BeanHelper;
import com.teldelor.pension.content.dao.CommonContentDAO;
import com.teldelor.pension.content.dao.LayoutPageDAO;
import com.teldelor.pension.content.dao.NewsletterIssueDAO;
import com.teldelor.pension.content.dao.NewsletterSectionDAO;
import com.teldelor.pension.ezk.content.dao.utility.EzkCmaTestCase;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableLayoutPage;
import com.teldelor.pension.content.view.MutableNewsletterArticle;
import com.teldelor.pension.content.view.MutableNewsletterIssue;
import com.teldelor.pension.content.view.MutableNewsletterSection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

  /**
   * Loads all content to be inserted into the EZK browser using 
   * value objects and their respective data access objects.
   */  
public class CMALoadContent extends Task 
{

  /**
   * Set only by the static initializer when setup fails; execute() rethrows it before doing any
   * work.
   */
  private static Exception startupEx = null;
  /**
   * Static, and reset from the mapping data for each file. checkForLayoutType may replace groupId
   * with an existing page's parent id, and that value then stays for the later records of the same
   * file.
   */
  private static int groupId = 0;
  /**
   * Decremented once for each new key handed out, so keys in a file count down. For example, a
   * keyStart of 500 gives 500, 499 and 498 to three records.
   */
  private static int keyStart = 0;
  private String contentDir = null;
  private File   inputDir   = null;
  private String contentFile = null;
  private String strRootElement = null;
  private String strRootElementEnd = null;
  CMALoadContentMap mappingData = null;
  private Class valueClass = null;
  private Object valueObj  = null;
  private Method setMethod = null;
  private Object[] setArgs = null;
  private Object dao = null;
  private String strPageId = null;
  private int issueId = 0;
  private int issueParentKey = 0;
  /**
   * Both arrays are fetched on the first article and reused for every later article and file in
   * this run. Issues or sections added during the run are not seen.
   */
  private MutableContent newsletterIssues[] = null;
  private MutableContent newsletterSections[] = null;
  /**
   * -1 means no section name matched, so the article's section is left unset.
   */
  private int sectionIndex = 0;
  
  //test
  public static void main(String[] args)
  {
    CMALoadContent main = new CMALoadContent();
    main.setContentDir("c:\\cvs\\ezk\\database\\content\\InputData\\RazorFish\\");
    main.execute();
  }
  
    
  /**
   * Main processing method for the CMALoadContent object.
   * 
   * Walks the XML files in the content directory (last to first), looks up
   * the mapping data for each file's root element and loads its records.
   */
  public void execute() 
    throws BuildException 
  {
     if (startupEx != null)
     {
       startupEx.printStackTrace();
       throw new BuildException(startupEx.getMessage());
     }
    
     validateAttributes();

     try
     {
       // validateAttributes has already confirmed that inputDir is a directory.
       File[] contentFiles = inputDir.listFiles();
       for (int i = contentFiles.length-1; i > -1; i--)
       {
         // The suffix test ignores case and needs no dot, so "a.XML" and "axml" both qualify.
         if (contentFiles[i].isFile() && contentFiles[i].getName().toLowerCase().endsWith("xml"))
         {
           // Get the root element name from the content file
           getRootElement(contentFiles[i].getPath());
           
           // Look up mapping data for the root element as defined in the content file.
           // If values are missing, an exception is thrown b/c operation can't continue
           // without these values
           mappingData = CMALoadMappingService.getMappingData(strRootElement); 
         
           // Set the keyStart and groupId values for the content
           // about to be read in
           keyStart = mappingData.getKeyStart();
           groupId = mappingData.getGroupId();
       
           // Create value object instance
           getValueObject();

           // Create DAO instance
           getDAO();

           System.out.println("Creating content from file " + contentFiles[i].getPath());
           readAllRecords(contentFiles[i].getPath());         
         }
       }  
     }
     catch (Exception e)
     {
       e.printStackTrace();
       throw new BuildException(e.getMessage());
     }
   
   }  
  
  /**
   * Reads the root element name of the given content file.
   * @param contentFile - XML content file 
   */
  private void getRootElement(String contentFile) 
    throws BuildException
  {
    try
    {
      File mapFile = new File(contentFile);
      Document mapDoc = DocumentFactory.createDocumentFromFile(mapFile);
      // Obtain the root element of the document
      Element docElement = mapDoc.getDocumentElement();
      strRootElement = docElement.getNodeName();  
      strRootElementEnd = "</" + strRootElement + ">"; 
    }
    catch (Exception e)
    {
       e.printStackTrace();
       throw new BuildException(e.getMessage());    
    }
       
  }

  /**
   * Create a value object through reflection for use in the ANT
   * data load process.
   */
  private void getValueObject()
    throws BuildException
  {
     try 
     {
       // The ViewBean class needs a public no-argument constructor, because newInstance is used
       // here and again for every record.
       valueClass = Class.forName(mappingData.getViewBean());
       valueObj = valueClass.newInstance();
     }
     catch (Exception e) 
     {
       e.printStackTrace();
       throw new BuildException(e.getMessage());
     }
  }
  
  /**
   * Create a data access object through reflection and its load method for 
   * use in the ANT data load process.
   */
  private void getDAO()
    throws BuildException
  {
    try
    {
       Class daoClass = Class.forName(mappingData.getPersistenceClass());
      
       Class methodArg1 = null;
       
       // methodArg1 is always null at this point, so the array always holds MutableContent.
       Class daoArgsArray[] = 
       {
         (methodArg1 == null ?
           (methodArg1 = loadClass("com.teldelor.pension.content.view.MutableContent"))
           : methodArg1)
       };
    
       // PersistenceClass must declare a public static no-argument getInstance. The null target
       // works only because the method is static.
       Method daoMethod = daoClass.getMethod("getInstance", CMALoadConstants.emptyParameterTypes);
  
       dao = daoMethod.invoke(null, CMALoadConstants.emptyParameterTypes);
    
       // getMethod matches parameter types exactly, so the persistence method must declare a
       // single MutableContent parameter, not a subtype.
       setMethod = dao.getClass().getMethod(mappingData.getPersistenceMethod(), daoArgsArray);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new BuildException(e.getMessage());
    }
  }

  /**
   * Reads every <Record> </Record> block of the content file, fills a new
   * value object from each block, persists it through the DAO and then
   * writes the audit note and the content tags for it.
   * @param contentFileFQP - path of the XML content file
   */
  private void readAllRecords(String contentFileFQP)
    throws BuildException
  {
    // Lines are appended with a line break after each, so text that spans lines in the file keeps
    // a separator between the parts.
    StringBuffer sbRecordBuff = new StringBuffer();
    StringBuffer sbRecordBuffTmp = null;
    int numberRecs = 0;
    int persistedRecs = 0;

    InputStreamReader inStream = null;
    BufferedReader sfInput = null;
    File fileName = null;
    
    try
    {
      fileName = new File(contentFileFQP);
         
      inStream = new FileReader(fileName);
      sfInput = new BufferedReader(inStream);
      String sLine = sfInput.readLine();
      
      // Loop through all <Record> </Record> records found in the
      // contentFile. 
      while (sLine != null)
      {
        // Skip all lines before actual <Record> start tag
        while (sLine != null && sLine.indexOf("<Record>") == -1)
        {
          if (sLine.trim().equals("<Record>"))
          {
            sLine = "<" + strRootElement + ">";
            break;  
          }
          else
          {
            sLine = sfInput.readLine();
          }
        }

        // Gather up all lines between a <Record> and </Record> tag.
        while (sLine != null && sLine.indexOf("</Record>") == -1)
        {
          if (sLine.trim().equals("</Record>"))
          {
            sLine = "</" + strRootElement + ">";
          }
          sbRecordBuff.append(sLine);
          sbRecordBuff.append('\n');
          sLine = sfInput.readLine();
        }  
        
        // A record with no closing tag before end of file is never parsed or counted.
        if (sLine != null)
        {
          sbRecordBuff.append(sLine);
          // increment number of records found
          numberRecs++;
          // Parse the record to collect its RZContentTags elements
          Document curDoc = DocumentFactory.createDocumentFromString(sbRecordBuff.toString());
          Element docElement = curDoc.getDocumentElement();
          NodeList nodes = docElement.getElementsByTagName("RZContentTags");  
        
          // Only the first RZContentTags block is removed. The index is of the name, so -1 reaches
          // the '<'. For example, in "<Record><A/><RZContentTags>…", the name starts at 13 and
          // removal starts at 12, running through the end of the first "</RZContentTags>".
          int beginIndexOfTagName = sbRecordBuff.toString().indexOf("RZContentTags");
          sbRecordBuffTmp = new StringBuffer();
          
          if (beginIndexOfTagName > -1)  // the record contains RZContentTags
          {
            sbRecordBuffTmp.append("</");
            sbRecordBuffTmp.append("RZContentTags");
            sbRecordBuffTmp.append(">");
 
            int endIndexOfTagName = sbRecordBuff.toString().indexOf(sbRecordBuffTmp.toString());
            
            // Remove all content for RZContentTags
            sbRecordBuffTmp =  sbRecordBuff.replace(beginIndexOfTagName-1, endIndexOfTagName+sbRecordBuffTmp.toString().length(),"");
          }
          else // does not contain any rz content tags within the input string
          {
            // From here on, sbRecordBuffTmp and sbRecordBuff are the same object, because replace
            // also returns the buffer it edited. Later edits to one affect the other.
            sbRecordBuffTmp = sbRecordBuff;
          }
          
          // Check for type Layout.  If found, read the pageId and reuse
          // an existing page with that id.
          checkForLayoutType(sbRecordBuffTmp.toString());
          
          // Check for type NewsletterArticle.  If found, look up its issue
          // and section and strip those elements from the record.
          checkForNewsletterArticle(sbRecordBuffTmp);
          
          BeanHelper.readFromXML(valueObj, sbRecordBuffTmp.toString());
          
          // Set the pageId for the Layout content that was read in (if any)
          if (strRootElement.equals("Layout"))
          {
            ((MutableLayoutPage)valueObj).setPageId(strPageId.toUpperCase());
          }
          
          // Set the language and division ids to the defaults.  None are present
          // in the input XML.
          MutableContent sharedValue = (MutableContent)valueObj;
          // Every record gets language 1 and division 1, whatever its XML holds.
          sharedValue.setLanguageId(1);
          sharedValue.setDivisionId(1);
                                          
          // Check for type NewsletterArticle.  If found, then set the
          // issue and if found, the section.
          if (strRootElement.equals("NewsletterArticle"))
          {
            // issueId is 0 when no issue name matched, and the article is still persisted.
            sharedValue.setParentId(issueId);
            sharedValue.setParentKey(issueParentKey);
            if (sectionIndex != -1)
            {
              ((MutableNewsletterArticle)sharedValue).setNewsletterSection(newsletterSections[sectionIndex]);
            }
          }
          else
          {
            sharedValue.setParentId(groupId);
          }
          
          setArgs = new Object[] {valueObj};
          // The audit note and the tags below use the id read from the object after this call.
          setMethod.invoke(dao, setArgs);
          
          //increment number records saved to the database
          persistedRecs++;
          
          // Create content_audit tables after saving the root element
          CMALoadAuditService.writeAuditNote(sharedValue.getId());

          // Create the content tags captured from the <RZContentTags> elements
          if (nodes != null)
          {          
            for (int idx = 0; idx < nodes.getLength(); idx++)
            {
              Node child = nodes.item(idx);
              CMALoadContentTags.createTags(child, sharedValue.getId(), sharedValue.getContentType().getId());
            }
          }
          
          // Reinitialize the object to keep creating a value object from
          // each new record found in the xml file being loaded
          sbRecordBuff = new StringBuffer();
          // A fresh object per record keeps fields from the previous record, or from a reused
          // Layout page, from carrying over.
          valueObj = valueClass.newInstance();
          setArgs = new Object[] {valueObj};
          sLine = sfInput.readLine();
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The buffer shown may already have its tags stripped, or be empty if the failure came after
      // the reset.
      throw new BuildException("Encountered exception " + e.getMessage() + " while working with XML record " + sbRecordBuff.toString() + " in file " + fileName);
    }
    finally 
    {
      // Runs on failure too, so the totals count only the records handled before the error.
      displayRunTotals(numberRecs, persistedRecs);
      try
      {
        // If the file never opened, sfInput is null. The resulting exception is ignored along with
        // any close failure, and inStream.close is then skipped.
        sfInput.close();
        inStream.close();
      }
      catch (Exception e)
      {
        // Ignore failures while closing the readers
      }
    }
    
    return;
  }
    
  /**
   * Check for special instance to treat Layout object differently.
   */
  private void checkForLayoutType(String layoutRecord)
    throws Exception
  {
    // Every record takes a key here except a Layout whose page already exists, which keeps its own
    // key.
    if (strRootElement.equals("Layout"))
    {
      try
      {
         Document curDoc = DocumentFactory.createDocumentFromString(layoutRecord);
         Element docElement = curDoc.getDocumentElement();
         NodeList nodes = docElement.getElementsByTagName("PageId");
         // With no <PageId>, item(0) is null and the next line throws, which aborts the file.
         if (nodes.getLength() > 1)
         {
           throw new Exception("Only one <PageId> element allowed in the Layout XML content file");
         }
             
         NodeList children = nodes.item(0).getChildNodes();
         for (int idx = 0; idx < children.getLength(); idx++)
         {
           Node child = children.item(idx);
           // A CDATA section or a non-blank plain text value supplies the id.
           if (child.getNodeType() == Node.CDATA_SECTION_NODE)
           {
             strPageId = child.getNodeValue();
             break;
           }
           else if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() > 0)
           {
             strPageId = child.getNodeValue().trim();
             break;
           }
         }
                    
         // Get the Layout content 
         MutableContent layoutPage = LayoutPageDAO.getInstance().getByPageId(strPageId.toUpperCase());
       
         // If the page already exists, reuse it and its group rather than
         // creating a new one
         if (layoutPage != null)
         {
           // An existing page keeps its key and no key is consumed. Its parent id becomes groupId
           // for the rest of the file.
           groupId = layoutPage.getParentId();
           valueObj = layoutPage;
         }
         else
         {
           ((MutableLayoutPage)valueObj).setKey(keyStart--);
         }        
       }
       catch (Exception e)
       {
         // Do nothing, but rethrow the exception
         throw e;
       }
       
    }
    else
    {
      ((MutableContent)valueObj).setKey(keyStart--);
    } 
  
  }

  /**
   * For a NewsletterArticle record, looks up the issue and section named in
   * its <Issue> and <Section> elements and removes those elements from the record.
   */
  private void checkForNewsletterArticle(StringBuffer articleRecord)
    throws Exception
  {
    if (strRootElement.equals("NewsletterArticle"))
    {
      try
      {
         Document curDoc = DocumentFactory.createDocumentFromString(articleRecord.toString());
         Element docElement = curDoc.getDocumentElement();
         NodeList nodes = docElement.getElementsByTagName("Issue");
         // Only the first <Issue> and the first <Section> are used.
         if (nodes.getLength() == 0)
         {
           throw new Exception("One <Issue> element required in the NewsletteArticle XML content file");
         }
             
         NodeList children = nodes.item(0).getChildNodes();
         String issueName = null;
         for (int idx = 0; idx < children.getLength(); idx++)
         {
           Node child = children.item(idx);
           // Without a CDATA value, issueName stays null, equalsIgnoreCase(null) is false, and no
           // issue matches.
           if (child.getNodeType() == Node.CDATA_SECTION_NODE)
           {
             issueName = child.getNodeValue();
             break;
           }
         }

         nodes = docElement.getElementsByTagName("Section");
         if (nodes.getLength() == 0)
         {
           throw new Exception("One <Section> element required in the NewsletteArticle XML content file");
         }
             
         children = nodes.item(0).getChildNodes();
         String sectionName = null;
         for (int idx = 0; idx < children.getLength(); idx++)
         {
           Node child = children.item(idx);
           if (child.getNodeType() == Node.CDATA_SECTION_NODE)
           {
             sectionName = child.getNodeValue();
             break;
           }
         }
         
         // Get existing issues
         if (newsletterIssues == null)
         {
           newsletterIssues = ((CommonContentDAO)NewsletterIssueDAO.getInstance()).getByContentType(new MutableNewsletterIssue().getContentType());
         }
 
         // Get existing sections
         if (newsletterSections == null)
         {
           newsletterSections = ((CommonContentDAO)NewsletterSectionDAO.getInstance()).getByContentType(new MutableNewsletterSection().getContentType());
         }
  
         // Look in the array for the issue in the XML input
         issueId = 0;
         MutableNewsletterIssue issue = null;
         // There is no break, so when names repeat the last match wins.
         for (int idx = 0; idx < newsletterIssues.length; idx++)
         {
           issue = (MutableNewsletterIssue)newsletterIssues[idx];
           if (issue.getName().equalsIgnoreCase(issueName))
           {
             issueId = ((MutableContent)issue).getId();
             issueParentKey = ((MutableContent)issue).getKey();
           }
         }

         // Look in the array for the section in the XML input
         sectionIndex = -1;
         MutableNewsletterSection section = null;
         for (int idx = 0; idx < newsletterSections.length; idx++)
         {
           section = (MutableNewsletterSection)newsletterSections[idx];
           if (section.getSectionName().equalsIgnoreCase(sectionName))
           {
             sectionIndex = idx;
           }
         }
         
         // Remove the <Issue></Issue> from the buffer b/c it is no longer necessary
         // and will cause the load of the record to fail otherwise.  Also, remove
         // the section element too.
         int beginIndexOfTagName = articleRecord.toString().indexOf("<Issue>");
         // indexOf finds the first <Issue> start tag in the record text.
         if (beginIndexOfTagName > -1)  // the record contains an Issue element
         {
           StringBuffer sbRecordBuffTmp = new StringBuffer();
           sbRecordBuffTmp.append("</");
           sbRecordBuffTmp.append("Issue");
           sbRecordBuffTmp.append(">");
 
           int endIndexOfTagName = articleRecord.toString().indexOf(sbRecordBuffTmp.toString());
            
           // Remove all content for Issue
           articleRecord.replace(beginIndexOfTagName, endIndexOfTagName+sbRecordBuffTmp.toString().length(),"");
         }
            
         // Same rule for "Section". The Issue element is already gone, so text inside it cannot
         // match.
         beginIndexOfTagName = articleRecord.toString().indexOf("<Section>");
         if (beginIndexOfTagName > -1)  // the record contains a Section element
         {
           StringBuffer sbRecordBuffTmp = new StringBuffer();
           sbRecordBuffTmp.append("</");
           sbRecordBuffTmp.append("Section");
           sbRecordBuffTmp.append(">");
 
           int endIndexOfTagName = articleRecord.toString().indexOf(sbRecordBuffTmp.toString());
            
           // Remove all content for Section
           articleRecord.replace(beginIndexOfTagName, endIndexOfTagName+sbRecordBuffTmp.toString().length(),"");
         }
            
                      
       }
       catch (Exception e)
       {
         // Do nothing, but rethrow the exception
         throw e;
       }
       
    }
  }
  
  /**
   * Prints out the number
   * of records found in the XML file being loaded into
   * the database and the number of records persisted
   * @param numberRecs - total number of records found within xml file
   * @param persistedRecs - number of records persisted
   */
  private void displayRunTotals(int numberRecs, int persistedRecs)
  {
    if (numberRecs > 0)
    {
      System.out.println("**");
      System.out.println("Number of " + strRootElement + " records found:     " + numberRecs);
      System.out.println("Number of " + strRootElement + " records persisted: " + persistedRecs);
      System.out.println("**");
    }
    else
    {
      System.out.println("*** No records found within ***\n");
    }
  }

  /**
   * Displays an error message prior to
   * throwing a BuildException.
   * @param msg - Message to display
   */
  private void displayError(String msg)
    throws BuildException
  {
    System.out.println(msg);
    throw new BuildException(msg);
  }

  /**
   * Sets the directory holding the XML content files
   */  
  public void setContentDir(String dirStr)
  {
    contentDir = dirStr;
  }
  
  private void validateAttributes()
    throws BuildException
  {
     // displayError always throws, so inputDir is set only when contentDir is given.
     if (contentDir == null)
     {
       displayError("Must supply the contentDir attribute (the name of the directory where the XML file(s) containing the content to be loaded)");
     }
     else
     { 
       inputDir = new File(contentDir);
       if (!inputDir.isDirectory())
       {
         displayError("The value for the property 'contentDir' does not name a valid directory");
       }
     }
  }
  
  /**
   * Loads the named class.
   * @param className - The name of the class to locate and load
   * @exception - NoClassDefFoundError if the class cannot be located.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turned into an Error so the method can be called inside an expression without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  } 

  /**
   * Runs once when the class loads, before main or any execute. A checked exception cannot leave a
   * static initializer, so only its message is kept and execute() throws it.
   */
  static 
  {  
    try
    {
      // Set up the CMA environment; a failure is reported when execute() runs
      EzkCmaTestCase tempDelete = new EzkCmaTestCase("crap");
      tempDelete.setUp();
    }
    catch (Exception e)
    {
      startupEx = new Exception(e.getMessage());
    }
  } 
  
}
