package com.teldelor.pension.service.exception;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.PropertyResourceBundle;

/*
 * Provides error message text by retrieving them 
 * from a central error message properties file
 */
public class ErrorMessageProvider {
	/**
	 * Filled once by init from /config/ErrorMessage.properties on the classpath; the keys are
	 * error codes such as GENERAL_001.
	 */
	private HashMap<String, String> errorHashtable = new HashMap<String, String>();
	private static ErrorMessageProvider errorMessageProvider = null;
	
	
	private ErrorMessageProvider() {
		init();
	}

	/* 
	 * Returns the error message specified by the key
	 * @param key - key referring to the error message
	 * @return - detail error message
	 */
	public String getErrorMessage(String key) {
		// Returns null for an unknown key; BaseException turns that into a configuration-error
		// message.
		return errorHashtable.get(key);
	}

	/* 
	 * This method calls the private constructor.  Only
	 * one ErrorMessageProvider can created per JVM.  This method
	 * enforces that only one is created per JVM
	 * @return ErrorMessageProvider -the singleton
	 */
	public static ErrorMessageProvider getInstance() {
		// Created on first use; the properties are read only once, so changes to the file are not
		// seen by this instance.
		if (errorMessageProvider == null) {
			errorMessageProvider = new ErrorMessageProvider();
		}
		return errorMessageProvider;
	}

	/**
	 * initialization method to load error messages
	 */
	private void init() {
		try
		{
			//get the properties file from the path
			InputStream is = getClass().getResourceAsStream("/config/ErrorMessage.properties");
	
			//create a resource bundle
			PropertyResourceBundle resourceBundle =
				new PropertyResourceBundle(is);
	
			//create the hashtable
			errorHashtable = new HashMap<String, String>();
	
			//iterate thru and add
			String errorRef;
			String errorMessage;
			Enumeration<String> e = resourceBundle.getKeys();
			while (e.hasMoreElements()) {
				errorRef = e.nextElement();
				errorMessage = resourceBundle.getString(errorRef);
				errorHashtable.put(errorRef, errorMessage);			
			}
		}
		catch (Exception e)
		{
			// Load failures are printed and not rethrown, so getInstance still returns an
			// instance.
			e.printStackTrace();
		}
	}

	/**
	 * test
	 * @param args
	 */
	public static void main(String[] args) {
		ErrorMessageProvider errpropvider =
			ErrorMessageProvider.getInstance();

		System.out.println(errpropvider.getErrorMessage("GENERAL_001"));
	}
}
