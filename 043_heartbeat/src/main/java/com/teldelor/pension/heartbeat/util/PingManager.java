package com.teldelor.pension.heartbeat.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This class is designed to use as a central point of execution for all of
 * the components that need to be monitored in USGPS. It has a list of 
 * PingableComponents, each of whom will be pinged when the PingManager is
 * executed. The PingManager will then return the result of executing all
 * of its components.
 * 
 *
 */
public class PingManager {
	
	/**
	 * Captured when the class loads and shown in the manager's own message.
	 */
	private static final Date lastRestart = new Date();
	private static final PingManager singletonInstance = new PingManager();
	
	private List registeredComponents = new ArrayList();
	
	private PingManager() {}
	
	public static PingManager getInstance() {
		return singletonInstance;
	}
	
	public PingResult[] ping() {
		return ping(false);
	}

	public PingResult[] ping(boolean commit) {
		
		// Slot 0 is the manager's own entry. Components fill slots 1 to n in registration order.
		PingResult[] results = new PingResult[1 + registeredComponents.size()];
		
		results[0] = new PingResult();
		results[0].componentName = "USGPS PingManager";
		results[0].success = true;
		
		// now loop through all of the components, and ping them
		Iterator componentIterator = registeredComponents.iterator();
		int resultIndex = 1;
		long endTime = System.currentTimeMillis();
		// Starts as minus the start time, and adding the end time later leaves the elapsed total.
		// For example, -1000 + 1250 = 250 ms.
		results[0].responseTime = 0 - endTime;
		results[0].htmlMessage = "Version 1.1 (December 23, 2005)<br>web container was last restarted on " + lastRestart;
		// Stops at the end of the array even if the list has grown since the array was sized.
		while (componentIterator.hasNext() && resultIndex < results.length) {
			PingableComponent component = (PingableComponent) componentIterator.next();
			results[resultIndex] = component.ping();
	        // Each component is timed from the end of the previous one.
	        long startTime = endTime;
	        endTime = System.currentTimeMillis();
	        results[resultIndex++].setResponseTime(endTime - startTime);			
		}
		
		results[0].responseTime += endTime;
		
		if(commit) {
			writePingValues(results);
		}		
		
		return results;
	}
	
    private void writePingValues(PingResult[] pingRecords)  {
    }


    public synchronized void registerPingableComponent(PingableComponent component) {
		registeredComponents.add(component);
	}
	
	public synchronized void deregisterPingableComponent(PingableComponent component) {
		registeredComponents.remove(component);
	}
}
