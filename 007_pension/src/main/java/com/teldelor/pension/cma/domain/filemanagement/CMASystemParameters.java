/*
 * Loads the content manager configuration once per JVM from an XML resource and exposes it through
 * a single shared instance. loadParameters reads the resource into a string, parseXML finds
 * exactly one contentManager element, and buildContentManager and buildServers turn its child
 * elements into a ContentManager holding the name, description, repository path and preview and
 * live Server arrays. The result is kept in a static field, so isLoaded and getContentManager
 * report whatever the last successful parse stored. Callers are expected to call loadParameters
 * before getContentManager, which returns null until then.
 */
package com.teldelor.pension.cma.domain.filemanagement;

import com.pelrofen.util.dom.DocumentFactory;
import com.teldelor.pension.cma.domain.filemanagement.valueobject.ContentManager;
import com.teldelor.pension.cma.domain.filemanagement.valueobject.Server;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * helps us load the XML and other system parameters.  This is a singleton
 * and the only way to retrieve a content manager is to get it from here.
 * <br>
 * In addition, knowing what you can do and ultimately WHERE you need to store things
 * relies on the XML data that is housed here so clients shouldn't care about
 * XML or anything, they'll just ask for the ContentManager and it will be here.
 */
public class CMASystemParameters {

    /**
     * Created eagerly when the class is initialised; the private constructor means this is the
     * only instance.
     */
    private static CMASystemParameters instance = new CMASystemParameters();
    /**
     * Static and shared by every caller; it is null until parseXML succeeds and is replaced on
     * each later load.
     */
    private static ContentManager contentManager = null;

    private static final String CONTENT_MANAGER_ELEMENT_NAME = "contentManager";  
    private static final String DESCRIPTION_ELEMENT_NAME = "description";  
    private static final String NAME_ELEMENT_NAME = "name"; 
    private static final String REPOSITORY_ELEMENT_NAME = "repositoryPath";
    private static final String SERVERS_ELEMENT_NAME = "servers";
    private static final String SERVER_ELEMENT_NAME = "server";
    private static final String HOST_ELEMENT_NAME = "host";
    private static final String PORT_ELEMENT_NAME = "port";
    private static final String USERID_ELEMENT_NAME = "userid";
    private static final String PASSWORD_ELEMENT_NAME = "password";    
    private static final String PROJECTPATH_ELEMENT_NAME = "projectPath";
    private static final String SERVERTYPE_ELEMENT_NAME = "serverType";
    private static final String TRANSMISSIONTYPE_ELEMENT_NAME = "transmissionType";
    /**
     * Compared against the lower-cased serverType text, so "Preview" and "PREVIEW" also select the
     * preview list.
     */
    private static final String PREVIEW_SERVER_LABEL = "preview";   
	
    private CMASystemParameters() {
    }
    public static CMASystemParameters getInstance() {
    	return instance;
    }
    public static boolean isLoaded() {
    	// Checks the shared content manager rather than a separate flag.
    	return instance.getContentManager()!=null;
    }
    public ContentManager getContentManager() {
    	return contentManager;
    }

    /**
     * Loads and validates the system parameters from the given resource.
     *
     * @param fileName resource path of the system properties XML
     **/
    public static void loadParameters(String fileName) throws Exception {
        // Parsing must come before validation, because the checks below read the static content
        // manager that parseXML assigns.
        String xmlString = getContents(fileName);
        parseXML(xmlString);
        
        // Problems are collected rather than thrown one at a time, so a file with no servers and
        // no repository path reports both in one exception.
        StringBuffer sBuff = new StringBuffer();
        // Fails only when both server lists are empty; a file with only preview servers or only
        // live servers passes.
        if( contentManager.getPreviewServers().length==0 && contentManager.getLiveServers().length==0)
        	sBuff.append("Servers missing from XML. ");
        if( contentManager.getRepositoryPath()==null )
        	sBuff.append("RepositoryPath from XML. ");
        
        if( sBuff.length()>0 )
        	throw new Exception(sBuff.toString());
    }
    
    /*************************************************************************************************************************************  
    ************************************************* PRIVATE FUNCTIONS & HELPER METHODS  ***********************************************
    **************************************************************************************************************************************
    */	

	private static String getContents(String fileName) throws Exception {
		String fileContents = null;
		try {
			// Class.getResourceAsStream resolves a name without a leading slash relative to this
			// class's package, and from the classpath root when it starts with "/".
			InputStream in = CMASystemParameters.class.getResourceAsStream(fileName);
			if (in == null) {
				throw new FileNotFoundException(fileName);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 4096-byte blocks until read returns -1, so files of any size are buffered
			// whole before decoding.
			byte[] chunk = new byte[4096];
			int n;
			while ((n = in.read(chunk)) != -1) {
				out.write(chunk, 0, n);
			}
			in.close();
			byte[] b = out.toByteArray();
			// The bytes are decoded with the Cp850 charset, not the platform default.
			fileContents = new String(b, 0, b.length, "Cp850");        
			return fileContents;
		} catch (FileNotFoundException e) {
			StringBuffer buf = new StringBuffer();
			buf.append("File could not be found [");
			buf.append(fileName);
			buf.append("] with message ");
			buf.append(e.toString());
			throw new Exception(buf.toString());
		} catch (IOException e) {
			StringBuffer buf = new StringBuffer();
			buf.append("File IOException on file [");
			buf.append(fileName);
			buf.append("] with message ");
			buf.append(e.toString());
			throw new Exception(buf.toString());
		}
	}
	
	private static void parseXML(String xmlString) throws Exception {
		Document document = DocumentFactory.createDocumentFromString(xmlString);
		Element contentManagerElement = document.getDocumentElement();
		// Searches the whole document, so the contentManager element may be the root or nested at
		// any depth; exactly one match is required.
		NodeList nodelist = document.getElementsByTagName(CONTENT_MANAGER_ELEMENT_NAME);
		if (nodelist.getLength() > 1) {
			throw new Exception("More than 1 ContentManager found");
		}
		else if (nodelist.getLength() == 0) {
			throw new Exception("No ContentManager found");	
		}
		else {
			if (nodelist != null) {
				Node contentManagerNode = nodelist.item(0);			
				contentManager = buildContentManager(contentManagerNode);	
			} else {
				StringBuffer buf = new StringBuffer();
				buf.append("No ");
				buf.append(CONTENT_MANAGER_ELEMENT_NAME + " node found");
				buf.append(" in XML [");
				buf.append(xmlString);
				buf.append("] ");
				throw new Exception(buf.toString());
			}
		}	
	}
	
	/**
	 * Child elements are gathered into a name-to-text map and only name, description and
	 * repositoryPath are read from it; other element names are ignored.
	 */
	private static ContentManager buildContentManager(Node contentManagerNode) {
		NodeList contentManagerAttributes = contentManagerNode.getChildNodes();
		Map map = new HashMap();
		ContentManager theContentManager = new ContentManager();
		
		for (int i =0; i < contentManagerAttributes.getLength(); i++) {
			Node contentManagerAttribute = contentManagerAttributes.item(i);
			int type = contentManagerAttribute.getNodeType();
			// Type 1 is Node.ELEMENT_NODE, so whitespace text and comments between elements are
			// skipped.
			if (type == 1) {
				if (contentManagerAttribute.getNodeName().equals(SERVERS_ELEMENT_NAME)) {
					Element serverElement = (Element)contentManagerAttribute;
					// getElementsByTagName searches all descendants of the servers element, not
					// only its direct children.
					buildServers(theContentManager, serverElement.getElementsByTagName(SERVER_ELEMENT_NAME));				
				}
				else {
					NodeList contentManagerAttributeData = contentManagerAttribute.getChildNodes();
					if (contentManagerAttributeData.getLength() > 0) {
						// Only the first child's value is taken, so <name>abc</name> maps to
						// "abc"; if the same element appears twice, the later one wins.
						map.put(contentManagerAttribute.getNodeName(), contentManagerAttributeData.item(0).getNodeValue());
					}
					else {
						// An empty element such as <repositoryPath/> is stored as null, which
						// loadParameters then reports as missing.
						map.put(contentManagerAttribute.getNodeName(), null);
					}
				}
			}
		}
		theContentManager.setName((String)map.get(NAME_ELEMENT_NAME));
        theContentManager.setDescription((String)map.get(DESCRIPTION_ELEMENT_NAME));        
        theContentManager.setRepositoryPath((String)map.get(REPOSITORY_ELEMENT_NAME));
		return theContentManager;
	}
	
	/**
	 * Each server's element texts are read into a map, copied into a new Server, and the server is
	 * sorted into the preview or live list by its serverType.
	 */
	private static void buildServers(ContentManager theContentManager, NodeList serverList) {
		// populate preview and live servers
		List previewServerArray = new ArrayList();
		List liveServerArray = new ArrayList();
		Map serverMap = new HashMap();
		for (int j = 0; j < serverList.getLength(); j++) {
			Node serverNode = serverList.item(j);
			NodeList serverAttributes = serverNode.getChildNodes();
			for (int k = 0; k < serverAttributes.getLength(); k++) {
				if (serverAttributes.item(k).getNodeType() == 1) {
					NodeList serverAttributeData = serverAttributes.item(k).getChildNodes();
					if (serverAttributeData.getLength() > 0) {						
						serverMap.put(serverAttributes.item(k).getNodeName(), serverAttributeData.item(0).getNodeValue());
					}
					else {
						serverMap.put(serverAttributes.item(k).getNodeName(), null);
					}
				}
			}
			Server newServer = new Server();
			newServer.setHost((String)serverMap.get(HOST_ELEMENT_NAME));
			newServer.setPassword((String)serverMap.get(PASSWORD_ELEMENT_NAME));
			newServer.setPort((String)serverMap.get(PORT_ELEMENT_NAME));
			newServer.setProjectPath((String)serverMap.get(PROJECTPATH_ELEMENT_NAME));
			newServer.setServerType((String)serverMap.get(SERVERTYPE_ELEMENT_NAME));
			newServer.setTransmissionType((String)serverMap.get(TRANSMISSIONTYPE_ELEMENT_NAME));
			newServer.setUserID((String)serverMap.get(USERID_ELEMENT_NAME));			
			// Any serverType other than "preview", ignoring case, puts the server in the live
			// list, e.g. "live" or "production".
			if (newServer.getServerType().toLowerCase().equals(PREVIEW_SERVER_LABEL))  {
				previewServerArray.add(newServer);
			}
			else {
				liveServerArray.add(newServer);
			}
			// Clearing the map stops a value from one server being carried into the next server
			// that lacks that element.
			serverMap.clear();
		}
		// The lists are turned into arrays of exactly their size, so a type with no servers gets
		// an empty array rather than null.
		Server[] serverArrayList = new Server[previewServerArray.size()];
		previewServerArray.toArray(serverArrayList);
		theContentManager.setPreviewServers(serverArrayList);
		serverArrayList = new Server[liveServerArray.size()];
		liveServerArray.toArray(serverArrayList);
		theContentManager.setLiveServers(serverArrayList);
	}


}
