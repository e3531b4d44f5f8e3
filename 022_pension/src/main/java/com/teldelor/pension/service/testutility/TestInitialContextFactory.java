package com.teldelor.pension.service.testutility;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.ObjectFactory;

/**
 * Factory that returns a Context set up to make MockEJB bind mock implementations in a
 * non-Container environment.
 */
public class TestInitialContextFactory implements InitialContextFactory, ObjectFactory {

	/**
	 * The environment is ignored. Every InitialContext built through this factory gets the same
	 * static context, so bindings made in one test stay visible in the next.
	 */
	public Context getInitialContext(@SuppressWarnings("rawtypes") Hashtable environment)
			throws NamingException {
		return initialContext;
	}

	/**
	 * Object factory that creates nothing; always returns null.
	 */
	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
			throws Exception {
		return null;
	}

	/*
	 * Keep a static copy of this so Context doesn't lose it's bindings when this factory gets re-used 
	 * between test cases.
	 */
	private static Context initialContext = new TestInitialContext();
}
