package com.teldelor.pension.ezk.actionplan.pdf.service;

import java.io.InputStream;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.UnmarshalException;
import java.util.Date;
import java.util.Properties;

/**
 *  Class that can be run from the command line to start or stop the RMI service
 *
 */
 public class PDFServiceApp {
    /**
    *  Constant for the name of the service in the RMI Registry.
    */
    public static final String SERVICE_NAME = "PDFService";

    /**
    *  Constant for the name of the properties file.
    */
    public static final String PROPERTIES_FILE_NAME = "/PDFService.properties";
    /**
    *  Constant for the RMI Registry property.
    */
    public static final String RMI_REGISTRY_URL = "rmiRegistryUrl";
    /**
    *  Constant for the RMI Service property.
    */
    public static final String SERVICE_PORT = "servicePort";
	
    /**
    *  Constant for the "start" command.  Not case-sensitive.
    */
    public static final String COMMAND_START = "start";

    /**
    *  Constant for the "stop" command.  Not case-sensitive.
    */
    public static final String COMMAND_STOP = "stop";
    
	
	/**
	 * main(args[]) handles command line execution.
	 *
	 * @param args[]. Command line arguments.
	 */
	public static void main(String args[]) {
		Properties props = new Properties(System.getProperties());

		int result = -1;

		try {
			InputStream in = PDFServiceApp.class.getResourceAsStream(PROPERTIES_FILE_NAME);
			props.load(in);

			System.setProperties(props);

			if (args.length > 0 && COMMAND_STOP.equalsIgnoreCase(args[0])) {
				stop();
			} else {
				start();
			}

			result = 0;
		} catch (Throwable e) {
			System.err.println("Exception occured in main()");
			e.printStackTrace(System.err);
			System.exit(-1);
		}

	}
	
	/**
	 *  Starts the service.
	 */
	public static void start() throws Exception {
		System.out.println("*******   PDF Service started: " + new java.util.Date());

		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		Naming.rebind(getServiceUrl(), new PDFServiceImpl(getServicePort()));

		System.out.println("Successfully started the service.");
	}
	

	/**
	 *  Stops the service.
	 */
	public static void stop() throws Exception {

		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		String names[] = Naming.list(getServiceUrl());

		for (int i = 0; i < names.length; ++i) {
			System.out.println("Listing the services in the registry:");
			System.out.println(names[i]);
		}

		PDFService service = (PDFService) Naming.lookup(getServiceUrl());

		Naming.unbind(getServiceUrl());

		try {
			System.out.println("Stopping the service...");
			service.stop();
		} catch (UnmarshalException e) {

			//do nothing, it's okay.
		}

		System.exit(0);
	}
	
	//------------------------------------------------------------------------------
	// private utility methods - 
	//------------------------------------------------------------------------------

	private static String getServiceUrl() {
		String rmiRegistryUrl =
			System.getProperty(RMI_REGISTRY_URL, "rmi://localhost:1099/");

		if (!(rmiRegistryUrl.endsWith("/")))
			rmiRegistryUrl += "/";

		return rmiRegistryUrl + SERVICE_NAME;
	}

	private static int getServicePort() {
		int port = 0;
		String portString = System.getProperty(SERVICE_PORT, "0");

		try {
			port = Integer.parseInt(portString);
		} catch (Exception e) {
			System.out.println("Error when getting the service port -- using default");
			e.printStackTrace();
		}

		return port;
	}
	
}
