package com.teldelor.pension.util;

import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.util.jaxb.reflection.ReflectionList;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class holds a singleton map that contains java.lang.reflect.Method instances. Listed 
 * classes can only be found from reflectionList.xml file. This class is designed to improve performance
 * in java.lang.reflect.Method lookups. 
 */
public class ReflectionCache {

	private static Log log = LogFactory.getLog(ReflectionCache.class);
	private static final String CLASS_NAME = ReflectionCache.class.getName();
	private static ReflectionCache mSingleton = null;
	private final String FILE_NAME = "reflectionList.xml";
	private static final String JAXB_PATH = "com.teldelor.pension.util.jaxb.reflection";
	private long lastModified = 0;
	// Map of class name to the pool of its methods
	private static HashMap mMethod = null;
	// mDataTypes is  a store for the all java internal data type
	private static HashMap mDataTypes = null;

	/**
	 * Constructor - initialize the reflection objects base on reflectionList.xml.
	 * 
	 * @throws InitializationException
	 */
	public ReflectionCache() throws InitializationException {
		// Load Reflection Map
		init();
	}

	/**
	 * Add new method instance to the method pool
	 * 
	 * @param objName
	 *            The fully qualified class name
	 * @param methodName
	 *            The method name to match the method string
	 * @return The java.lang.reflect.Method instance to be placed in the pool
	 * @throws InitializationException
	 */
	private static Method addToPool(String objName, String methodName) throws InitializationException {

		String METHOD_NAME = "addToPool";
		Method mth = null;
		HashMap mthMap = null;
		Method[] methods = null;
		
		if (log.isTraceEnabled())
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		
		try {
			mthMap = (HashMap) mMethod.get(objName);
            java.lang.Class cls = java.lang.Class.forName(objName);
            if(null!=cls.getSuperclass() && cls.getSuperclass().getName().startsWith("com.teldelor.")){
            	//Note - Get Methods will not return protected methods.
            	methods = cls.getMethods();
            }else{
            	methods = cls.getDeclaredMethods();
            }
            
            int len = methods.length;
            boolean found = false;
            for (int i = 0; i < len; i++){
                if(methods[i].getName().equalsIgnoreCase(methodName)){
                    if (methods[i].getName().startsWith("get") || methods[i].getName().startsWith("set")){ 
                    	mth = methods[i];
                        mthMap.put(methods[i].getName(), methods[i]);
                        found = true;
                        break;                    	
                    } else if (!(methods[i].getName().startsWith("get") || methods[i]
        					.getName().startsWith("set"))) {
                    	mth = methods[i];
                        mthMap.put(methods[i].getName(), methods[i]);
                        found = true;
                        break;
        			}
                }
            }
            if(!found){
            	log.trace("METHOD " + methodName + " NOT FOUND FOR CLASS " + objName);
            }                               
            mMethod.put(objName, mthMap);
			if (log.isTraceEnabled())
				log.trace("NEW METHOD ADDED TO POOL. CURRENT SIZE FOR CLASS "
						+ objName + " IS " + mthMap.size());			
		} catch (ClassNotFoundException cfe) {
			throw new InitializationException("GENERAL_008",
					new String[] { CLASS_NAME }, cfe);
		} 
		
		if (log.isTraceEnabled())
			log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		return mth;
	}

	/**
	 * Get the singleton ReflectionCache instance
	 * 
	 * @return The ReflectionCache instance
	 * @throws InitializationException
	 */
	public static ReflectionCache getInstance() throws InitializationException {

		String METHOD_NAME = "getInstance";
		if (log.isTraceEnabled())
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		if (mSingleton != null && mSingleton.isFileChanged()){
			mSingleton = null;
		}
		if (mSingleton == null) {
			synchronized (ReflectionCache.class) {
				if (mSingleton == null) {
					mSingleton = new ReflectionCache();
				}
			}
		}
		if (log.isTraceEnabled())
			log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		return mSingleton;
	}

	/**
	 * get a method instance from the reflection method pool Prerequisite:
	 * Reflection class name has hold/defined in the ReflectionList.xml Method
	 * allows either string name or object type as a paramter
	 * 
	 * @param objOrName
	 *            This should be either object instance or a string (fully
	 *            qualified class name)
	 * @param methodName
	 *            to match the method string
	 * @return The java.lang.reflect.Method instance from the pool, or create
	 *         a new instance of the Method object.
	 * @throws InitializationException
	 */
	public static synchronized Method getMethodInstance(Object objOrName, String methodName) throws InitializationException {

		String METHOD_NAME = "getInstance";
		HashMap map = null;
		Method mth = null;
		String objName = null;
		if (log.isTraceEnabled())
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");

		if (mSingleton == null) {
			getInstance();
		}

		/**
		 * Get the class name to find if it exists in the reflection map ;
		 * otherwise, return null
		 */
		if (objOrName instanceof String) {
			objName = objOrName.toString();
			map = (HashMap) mMethod.get(objName);
		} else {
			objName = objOrName.getClass().getName();
			map = (HashMap) mMethod.get(objName);
		}
		if (map != null) {
			mth = (Method) map.get(methodName);
			if (mth == null) {
				synchronized (ReflectionCache.class) {
					map = (HashMap) mMethod.get(objName);
					mth = (Method) map.get(methodName);
					if (mth == null) {
						mth = addToPool(objName, methodName);
					}
				}
			}
			if (log.isTraceEnabled())
				log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
						+ "----->");
			return mth;
		} else {
			if (log.isTraceEnabled())
				log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
						+ "----->");
			return null;
		}

	}

	/**
	 * Builds the Reflection HashMap with an empty method pool for each class
	 * listed in reflectionList.xml
	 * 
	 * @throws InitializationException
	 */
	private void init() throws InitializationException {

		if (log.isTraceEnabled())
			log.trace("========START REFLECTION POOL===========");
				
		try{
        	//Get JAXB Context based on new package path
        	JAXBContext jc = JAXBContext.newInstance(JAXB_PATH);
        	
        	//Create Unmarshaller from context
        	Unmarshaller unmarshaller = jc.createUnmarshaller();
        	
        	//Build ReflectionList from XML file passing hardcoded path to 
        	//config/reflectionList.xml
        	ReflectionList reflection = (ReflectionList) unmarshaller.unmarshal(
        			ReflectionCache.class.getResourceAsStream("/config/reflectionList.xml"));

        	if(null==reflection){
        		reflection = (ReflectionList) unmarshaller.unmarshal(
        			Thread.currentThread().getContextClassLoader()
        				.getResourceAsStream("/config/reflectionList.xml"));
        	}
        	        	        
        	//Instantiate the Map 
    		mMethod = new HashMap();
    		HashMap mthMap = null;    		
    		int tot = 0; //number of classes loaded - Logging
    		
    		//Build Method Map
    		for (com.teldelor.pension.util.jaxb.reflection.Class className : reflection.getClazz()) {
    			mthMap = new HashMap();
    			mMethod.put(className.getName(), mthMap);
    			tot++;
			}
    		
    		if (log.isTraceEnabled())
    			log.trace("========END REFLECTION POOL WITH TOTAL METHODS LOADED "+tot);
		} catch (Exception ioe) {
			throw new InitializationException("GENERAL_008",
					new String[] { CLASS_NAME }, ioe);
		}
	}

	/**
	 * Method used to determine if the reflectionList.xml was modified at all.
	 * We will compare the file last modified timestamp to the stored
	 * timestamp. If it changed then the service will trigger to delete the
	 * current singleton instance and recreate a new instance to reflect the
	 * new properties
	 * 
	 * @return boolean It return true if file was changed
	 */
	private boolean isFileChanged() {
		String METHOD_NAME = "isFileChanged()";
		boolean modified = false;
		long currentTime;
		try {
			URL fileResource = ReflectionCache.class.getResource("/config/reflectionList.xml");
			File file = new File(fileResource.toURI());

			currentTime = file.lastModified();

			if (lastModified == 0) {
				lastModified = currentTime;
			} else if ((currentTime - lastModified) / 3600 > 60) {
				modified = true;
				lastModified = currentTime;
			}
		} catch (URISyntaxException ei) {
			log.error("reource file " + FILE_NAME +"not available"
					+ ei.getMessage());
		}

		return modified;
	}

	/**
	 * Method will install all java internal data type and primitive types
	 * 
	 * @throws InitializationException
	 */
	private void loadDataTypes() throws InitializationException {
		String METHOD_NAME = "loadDataTypes";
		log.trace("=== START LOAD DATA TYPES ==");

		// Install Primitive DataTypes
		String[][] primitiveTypes = {
				{ "char", "java.lang.Character" },
				{ "boolean", "java.lang.Boolean" },
				{ "byte", "java.lang.Byte" },
				{ "short", "java.lang.Short" },
				{ "int", "java.lang.Integer" },
				{ "long", "java.lang.Long" },
				{ "float", "java.lang.Float" },
				{ "double", "java.lang.Double" } };

		// Install Other Type
		String[] objectTypes = { "java.lang.String",
				"java.lang.Integer",
				"java.util.ArrayList",
				"java.util.HashMap",
				"java.util.Vector",
				"java.util.Hashtable" };

		int prmLen = primitiveTypes.length;
		int objLen = objectTypes.length;
		java.lang.Class cls = null;

		mDataTypes = new HashMap();

		try {
			for (int i = 0; i < prmLen; i++) {
				cls = java.lang.Class.forName(primitiveTypes[i][1]);
				cls = (java.lang.Class) cls.getDeclaredField("TYPE").get(null);
				mDataTypes.put(primitiveTypes[i][0], cls);
			}
			for (int i = 0; i < objLen; i++) {
				cls = java.lang.Class.forName(objectTypes[i]);
				mDataTypes.put(objectTypes[i], cls);
			}

		} catch (Exception e) {
			throw new InitializationException("GENERAL_008",
					new String[] { CLASS_NAME }, e);
		}

		log.trace("========DataTypes Map===========" + mDataTypes);
	}

	public static void main(String[] args) {
		
		try {
			ReflectionCache.getInstance();
			ReflectionCache.getMethodInstance("com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.RequestRetirementPlanProposal", "getProposalID");
		} catch (Exception e) {
			log.error(e.getMessage());
		}
	}
}
