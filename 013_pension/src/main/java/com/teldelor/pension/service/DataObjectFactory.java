/*
 * Loads data-object configurations once from an XML resource through JAXB into a map keyed by
 * name, then builds access gateways from those entries by reflection. getInstance lazily creates
 * the single shared instance with double-checked locking on the class, and the constructor fills
 * the map, so every lookup goes through getInstance first. createServiceGateway looks up a config
 * by name, loads the provider class it names and calls that class's constructor taking the config.
 * The map is shared mutable state that setConfigMap can replace wholesale.
 */
package com.teldelor.pension.service;

import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectNames;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataObjectFactory {
	private static final String CLASS_NAME = DataObjectFactory.class.getName();

	private final String FILE_NAME = "DataObjectConfig.xml";

	private static final String JAXB_PATH = "com.teldelor.pension.service.jaxb.dataobject";

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed instance.
	 */
	private static volatile DataObjectFactory mDataObjectConfig = null;

	private HashMap<String, DataObjectConfig> mConfigMap = null;

	private static Log log = LogFactory.getLog(DataObjectFactory.class);

	private DataObjectFactory() throws InitializationException {
		initConfig();
	}

	/**
	 * Singleton
	 * 
	 * @return DataObjectFactory
	 */
	public static DataObjectFactory getInstance()
			throws InitializationException {
		String METHOD_NAME = "getInstance";

		if (log.isTraceEnabled()) {
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}

		// The unlocked check skips synchronization once the instance exists; the second check
		// inside the lock stops two threads that both saw null from each building one.
		if (mDataObjectConfig == null) {
			synchronized (DataObjectFactory.class) {
				if (mDataObjectConfig == null) {
					// The constructor runs initConfig, so a JAXB failure leaves the field null and
					// a later call tries again.
					mDataObjectConfig = new DataObjectFactory();

					if (log.isTraceEnabled()) {
						log.trace("New instance of ServiceObjectConfig created: "
								+ mDataObjectConfig);
					}
				}
			}
		}

		if (log.isTraceEnabled()) {
			log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}

		return mDataObjectConfig;
	}

	/**
	 * @return the configMap
	 */
	public HashMap<String, DataObjectConfig> getConfigMap() {
		return mConfigMap;
	}

	/**
	 * @param configHash
	 *            the configMap to set
	 */
	public void setConfigMap(HashMap<String, DataObjectConfig> configHash) {
		this.mConfigMap = configHash;
	}

	/**
	 * Loads the configuration file using JAXB and creates the Dataobject config.
	 * 
	 * @throws InitializationException
	 */
	private void initConfig() throws InitializationException {
		String METHOD_NAME = "initConfig";

		if (log.isTraceEnabled()) {
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}

		DataObjectNames dataObjects = null;

		mConfigMap = new HashMap<String, DataObjectConfig>();
		try {

			JAXBContext jc = JAXBContext.newInstance(JAXB_PATH);

			Unmarshaller unmarshaller = jc.createUnmarshaller();

			// Looks the resource up through this class's loader first and falls back to the thread
			// context loader only when that yields null.
			dataObjects = (DataObjectNames) unmarshaller
					.unmarshal(DataObjectFactory.class
							.getResourceAsStream("/config/" + FILE_NAME));

			if (null == dataObjects) {
				dataObjects = (DataObjectNames) unmarshaller.unmarshal(Thread
						.currentThread().getContextClassLoader()
						.getResourceAsStream("/config/" + FILE_NAME));
			}
			// When neither loader yields a document the map stays empty, so every later lookup
			// returns null.
			if (null != dataObjects) {

				for (DataObjectConfig dataObjConfig : dataObjects
						.getDataObjectConfig()) {
					// Entries sharing a name overwrite each other, so the last one in the file
					// wins.
					mConfigMap.put(dataObjConfig.getName(), dataObjConfig);
				}
			}
			System.out.println("mConfigMap Size:" + mConfigMap.size());
		} catch (JAXBException je) {
			throw new InitializationException("GENERAL_008", new String[] {
					CLASS_NAME }, je);
		}
		if (log.isTraceEnabled()) {
			log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}
	}

	public DataObjectConfig getServiceBean(String serviceName) {
		// Returns null for an unknown or null name.
		return getConfigMap().get(serviceName);
	}

	public IAccessGateway createServiceGateway(String dataObjectConfigName)
			throws InitializationException, SystemCriticalException {
		String METHOD_NAME = "createServiceGateway(dataObjectConfigName)";

		if (log.isTraceEnabled()) {
			log.trace("<------------Enter " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}

		IAccessGateway iGateway = null;

		try {

			DataObjectConfig dataConfigBean = getServiceBean(dataObjectConfigName);
			if (null == dataConfigBean) {
				// This exception is caught by the handler below, so callers receive it wrapped as
				// SystemCriticalException GENERAL_009.
				throw new InitializationException("APPWS_015",
						new String[] { dataObjectConfigName });
			}
			// The provider value must be a fully qualified class name visible to this class's
			// loader.
			Class<?> serviceGateway = Class.forName(dataConfigBean
					.getProvider().getValue());
			// The gateway class must expose a constructor taking its DataObjectConfig
			Class<?>[] partypes = new Class[1];
			partypes[0] = DataObjectConfig.class;
			Constructor<?> ct = serviceGateway.getConstructor(partypes);
			Object arglist[] = new Object[1];
			arglist[0] = getServiceBean(dataObjectConfigName);
			// A missing class, missing constructor, failing constructor or a class not
			// implementing IAccessGateway all end in the GENERAL_009 wrapper.
			iGateway = (IAccessGateway) ct.newInstance(arglist);
		} catch (Exception e) {
			throw new SystemCriticalException("GENERAL_009", new String[] {
					CLASS_NAME, METHOD_NAME }, e);
		}

		if (log.isTraceEnabled()) {
			log.trace("<------------Exit " + CLASS_NAME + "." + METHOD_NAME
					+ "----->");
		}

		return iGateway;
	}
}
