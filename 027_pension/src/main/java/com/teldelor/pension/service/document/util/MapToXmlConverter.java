/*
 * Turns a map of document values into UTF-8 XML bytes with XStream. toXml first adds an imagePath
 * entry, then registers two converters. Maps become one element per entry, named by the key. Lists
 * become repeated item elements. Integer, Float, String and Character values become element text,
 * and anything else goes back to XStream, so nested maps and lists recurse through the same
 * converters. The top-level LinkedHashMap is written as a DocumentData element. Conversion runs
 * one way: both unmarshal methods return null.
 */
package com.teldelor.pension.service.document.util;

import com.teldelor.pension.exception.SystemException;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Function: MapToXml converter class.
 */
public class MapToXmlConverter
{
	public static final String UTF8 = "UTF-8";
	
	private static final Logger logger = Logger.getLogger(MapToXmlConverter.class);
	
	/**
	 * Method:  Converts LinkedHashMap object to XML, after adding the image path entry.
	 * Input: 	LinkedHashMap
	 * @return the XML as UTF-8 bytes
	 * @throws SystemException 
	 */
	public byte[] toXml(LinkedHashMap<String, Object> xmlMap) throws SystemException  
	{		
		logger.debug("entry -> toXml");
		
		// Adds imagePath to the caller's own map; a new key goes last in the map's order, while an
		// existing one keeps its place and gets the new value.
		setImagePath(xmlMap);
		
        XStream xstream = new XStream();
        xstream.registerConverter(new MapEntryConverter());
        xstream.registerConverter(new ListConverter());
        
		//Assign alias Name
		xstream.alias("DocumentData", LinkedHashMap.class);
		
		byte[] xmlDataInBytes = null;
			
		// Example: {name="A", codes=[1,"x"]} gives
		// <DocumentData><name>A</name><codes><item>1</item><item>x</item></codes><imagePath>...</imagePath></DocumentData>.
		String xml = xstream.toXML(xmlMap);
		
		try {
			// getBytes(String) declares UnsupportedEncodingException, a subclass of IOException,
			// hence the catch.
			xmlDataInBytes = xml.getBytes(UTF8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot obtain utf-8 byte from XML document");
		}
		
		System.out.println(xml);
		
        logger.debug("exit <- toXml");
        return xmlDataInBytes;
	} 

	/**
	 * Converts the java.util.Map interface.
	 */
	private static class MapEntryConverter implements Converter {
		
	    /**
	     * Matches exact classes only; a TreeMap or a subclass of these falls to XStream's own
	     * converters.
	     */
	    public boolean canConvert(Class type) {
	        return type.equals(HashMap.class)
	            || type.equals(Hashtable.class)
	            || type.equals(LinkedHashMap.class);	            
	    }
	    
	    @SuppressWarnings("unchecked")
		public void marshal (Object value, HierarchicalStreamWriter writer, MarshallingContext context) {
	        
	    	AbstractMap<String, Object> map = (AbstractMap<String, Object>) value;	        
	    	
	        for( Object obj : map.entrySet() ) {
	        	
	        	Map.Entry<String, Object> entry = (Map.Entry<String, Object>) obj;
	        	
	        	// Leaf values are written as text via toString; Long, Double, Boolean and other
	        	// types go to convertAnother and get XStream's default handling.
	        	if( !Condition.isValue(entry.getValue()) ) {
	        		
		        	writer.startNode(entry.getKey().toString());           
		        	context.convertAnother(entry.getValue());	
		        	writer.endNode();
	        		
	        	} else {
	        		
	        		writer.startNode(entry.getKey().toString());        	
	        		writer.setValue(entry.getValue().toString());
		        	writer.endNode();
	        	}
	        }	    
		}
	    
	    public Object unmarshal(HierarchicalStreamReader arg0, UnmarshallingContext arg1) {
	    	return null;
	    }
	}


	/**
	 * Converts the java.util.List interface.
	 */
	private static class ListConverter implements Converter {
		
    public boolean canConvert(Class type) {
            return type.equals(ArrayList.class)
            	|| type.equals(LinkedList.class);
        }
        
        @SuppressWarnings("unchecked")
		public void marshal (Object value, HierarchicalStreamWriter writer, MarshallingContext context) {
            
        	List<Object> items = (List<Object>) value;
        	
            for( Object obj : items ) {
            	
    			// Each element gets its own item node, whether it is written as text or converted
    			// further.
    			writer.startNode("item");		
            	
            	if( !Condition.isValue(obj) ) {
    			    context.convertAnother(obj);
            	} else {
            		writer.setValue(obj.toString());
            	}
            	
    			writer.endNode();    	            	
            }             

         }

		public Object unmarshal(HierarchicalStreamReader arg0, UnmarshallingContext arg1) {
			return null;
		}
    }
	
	
	private static class Condition {
		
		/**
		 * Chooses between text output and recursive conversion; null is not an instance of any
		 * listed type, so it yields false.
		 */
		public static boolean isValue (Object obj){
			if( obj instanceof Integer || 
					obj instanceof Float || 
					obj instanceof String || 
					obj instanceof Character) {
				return true;
			}
			
			return false;
		}
	}
	
	private void setImagePath(HashMap<String, Object> valueMap) {
		
		StringBuffer logoPath = new StringBuffer();
		// getResource gives a URL, or null when the folder is not on the classpath, and
		// StringBuffer.append writes null as the text "null".
		logoPath.append(getClass().getResource("/assets/images/"));
		valueMap.put("imagePath", logoPath.toString());
	}
}
