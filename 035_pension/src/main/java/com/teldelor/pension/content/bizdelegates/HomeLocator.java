/*
 * Looks up EJB home objects by JNDI name and caches them in a synchronized map, so each name is
 * resolved and narrowed once per JVM. The single instance is built in the static initializer. If
 * creating the naming context fails there, the error is logged and instance stays null, so every
 * later instance() call throws IrrecoverableException. Naming and cast failures during lookup
 * become RecoverableException.
 */
package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class HomeLocator {
	
    private static Logger logger = Logger.getLogger(HomeLocator.class);
	private static HomeLocator instance;

	/**
	 * This initializer runs as part of the constructor, which is why the private constructor
	 * declares NamingException.
	 */
	private Context initCtx = new InitialContext();
	/**
	 * get and put are separate calls, so two threads missing the same name can both do the lookup,
	 * and the later put wins.
	 */
	private Map homeCache = Collections.synchronizedMap(new HashMap());

	static {
		try {
			instance = new HomeLocator();
		} catch (NamingException ex) {
			logger.error("Failed to create home locator: " + ex);
		} 
	}


	public static HomeLocator instance() {
		if (instance == null) {
			String msg = "Home locator not initialized.";
			logger.error(msg);
			throw new IrrecoverableException(msg);
		}
		return instance;
	}

	private HomeLocator() throws NamingException {
	}

	public EJBHome getHome(String lookupName, Class homeClass) throws RecoverableException {
		try {
			// The cache key is the lookup name alone: a later call with the same name but a
			// different homeClass gets the home cached first.
			EJBHome home = (EJBHome) homeCache.get(lookupName);
			if (home == null) {
				home = 
					(EJBHome) PortableRemoteObject.narrow(
						initCtx.lookup(lookupName), 
						homeClass);
				homeCache.put(lookupName, home);
			}	
			return home;
		} catch (NamingException e) {
			StringBuffer buffer = new StringBuffer("Failed to get home interface for lookup name[");
			buffer.append(lookupName).append("] and home class[").append(homeClass);
			buffer.append("].  Lookup name is not bound to an object.");
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		} catch (ClassCastException e) {
			StringBuffer buffer = new StringBuffer("Failed to get home interface for lookup name[");
			buffer.append(lookupName).append("] and home class[").append(homeClass);
			buffer.append("].  Lookup name is not bound to an ejb home object.");
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
	}
}
