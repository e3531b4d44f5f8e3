/*
 * Collects WebSphere PMI performance data from the local application server and turns it into a
 * PingResult. The single instance registers itself with PingManager when the class is initialized,
 * so every PingManager ping calls ping() here. ping() connects to localhost on the static port,
 * takes the first node, finds the server whose name equals serverName, lists that server's modules
 * and fetches their collections. It then walks the collections recursively, adding one
 * MonitorDataList for each collection that holds data. The static port and server name are shared
 * with setInstrumentationLevel, which uses the same node and server lookup to change PMI levels at
 * run time.
 */
package com.teldelor.pension.heartbeat.util;

import com.ibm.websphere.pmi.client.CpdCollection;
import com.ibm.websphere.pmi.client.CpdData;
import com.ibm.websphere.pmi.client.CpdLoad;
import com.ibm.websphere.pmi.client.CpdStat;
import com.ibm.websphere.pmi.client.CpdValue;
import com.ibm.websphere.pmi.client.PerfDescriptor;
import com.ibm.websphere.pmi.client.PerfDescriptorList;
import com.ibm.websphere.pmi.client.PerfLevelSpec;
import com.ibm.websphere.pmi.client.PmiClient;
import com.teldelor.pension.heartbeat.vo.MonitorData;
import com.teldelor.pension.heartbeat.vo.MonitorDataList;

import java.util.Date;

/**
 * This class is for retrieving PMI statistics.
 *
 */ 
public class PMIComponent implements PingableComponent {
	
	//the following levels conform to the pmi levels
	public static final int LEVEL_NONE = 0;
	public static final int LEVEL_LOW = 1;
	public static final int LEVEL_MEDIUM = 3;
	public static final int LEVEL_HIGH = 7;
	
	/**
	 * Read on every client creation, so a setPort call takes effect on the next ping or level
	 * change.
	 */
	private static String port = "900";
	/**
	 * Read once when the class is initialized; if the JVM property is absent, it stays null until
	 * setServerName is called.
	 */
	private static String serverName = System.getProperty("com.teldelor.pension.cloneName");

	/**
	 * Creating the instance eagerly makes the constructor's registration happen exactly once, at
	 * class initialization.
	 */
	private static PMIComponent pm = new PMIComponent();

	private PMIComponent() {
		// PingManager builds its instance in its own static initializer, so getInstance returns a
		// live manager even during this constructor.
		PingManager.getInstance().registerPingableComponent(this);				
	}

	public static PMIComponent getPMIMonitor() {
		return pm;
	}
	
	public static void setPort(String portValue) {
		// A null argument throws NullPointerException from trim; surrounding spaces such as " 900
		// " become "900".
		port = portValue.trim();		
	}

	public static String getPort() {
		return port;		
	}	
	
	public static void setServerName(String serverNameValue) {
		// Stored untrimmed; a null here makes later pings fail with the "Server name is null"
		// message.
		serverName = serverNameValue;
	}
	
	public static String getServerName() {
		return serverName;
	}	
	
	public PingResult ping() {
		int j;
		PingResult result = new PingResult();
		result.componentName = "PMI Monitor";
		// Every early return below leaves success false with errorMsg set; only reaching the end
		// marks success.
		result.success = false;
		try {
			PmiClient pmiClnt = new PmiClient("localhost", port, "AE"); 
			PerfDescriptor[] nodePds = pmiClnt.listNodes();
			if (nodePds == null || nodePds.length == 0) {
				result.errorMsg = "no nodes";
				println(result.errorMsg);
				return result;
			}
			// Only the first node is examined, even if the client lists several.
			String nodeName = nodePds[0].getName();
			
			result.setNodeName(nodeName);

			PerfDescriptor[] serverPds = pmiClnt.listServers(nodeName);				 
			if (serverPds == null || serverPds.length == 0) {
				result.errorMsg = "No app server in node";
				println(result.errorMsg);				
				return result;
			}
			
			if (serverName == null) {
				result.errorMsg = "Server name is null. You may have not set com.teldelor.pension.cloneName as a param in the JVM start up.";
				println(result.errorMsg);
				return result;				
			}
			
			result.setServerName(serverName);
			// A linear search by exact name; if nothing matches, j ends equal to serverPds.length,
			// which the next check detects.
			for (j = 0; j < serverPds.length; j++ ) {
				if (serverName.equals(serverPds[j].getName()))
					break;
			}
			
			if ( j == serverPds.length) {
				result.errorMsg = "Server name not found in node";
				println(result.errorMsg);
				return result;
			}
			
			PerfDescriptor[] myPds = pmiClnt.listMembers(serverPds[j]);
			if (myPds == null) {
				result.errorMsg = "null from listMembers";
				println(result.errorMsg);
				return result;
			}	
			PerfDescriptorList pdList = new PerfDescriptorList();
			for (int i = 0; i < myPds.length; i++) {
				pdList.addDescriptor(myPds[i]);
			}
			CpdCollection[] cpdCols = pmiClnt.gets(pdList, true);
			if (cpdCols == null) {
				// The client's error message is printed only when its code is positive, but it is
				// copied into errorMsg in every null case.
				if ( pmiClnt.getErrorCode() > 0 )				
					println(pmiClnt.getErrorMessage());
  			    result.errorMsg = pmiClnt.getErrorMessage();
				return result;
			}			

			//for the whole app server, use the collection timestamp for node timestamp.
	        for (int i = 0; i < cpdCols.length; i++) {
	            CpdData[] dataList = cpdCols[i].dataMembers();

	            if (dataList.length >0) {
	                result.setTimestamp(new Date(dataList[0].getValue().getTime()));
	            }
	               
	            // Paths start with a single backslash, so a collection named "beanModule" gets
	            // "\beanModule" and its child "sub" gets "\beanModule\sub".
	            processCpdCollection(result, cpdCols[i], "\\");
	        }			
		}
		catch (Exception ex) {
			// Any failure, including a cast mismatch while processing data, ends the ping
			// unsuccessfully with this fixed message; the stack trace goes to standard error.
			result.errorMsg = "Exception calling CollectorAE";
			println(result.errorMsg);			
			ex.printStackTrace();
			return result;
		}		
		
		result.success = true;
		return result;
	}
	
    /**
     * Walks depth-first, adding a collection's list to result before those of its subcollections.
     */
    private static void processCpdCollection(PingResult result, CpdCollection cpdCol, String path) {
        CpdData[] dataList = cpdCol.dataMembers();
        String mypath = path + cpdCol.getDescriptor().getName();
        CpdLoad cpdLoad;
        CpdStat cpdStat;
        CpdValue cpdVal, cpdInt, cpdLong, cpdDouble;
        
        // A collection without data members adds no list but its subcollections are still visited.
        if (dataList.length > 0) {
        	MonitorDataList mdl = new MonitorDataList();
        	mdl.setModulePath(mypath);

	        for (int i = 0; i < dataList.length; i++) {
	        	MonitorData md = new MonitorData();
	        	md.setModulePath(mypath);
	        	md.setName(dataList[i].getPmiDataInfo().getName());
	        	md.setDescription(dataList[i].getPmiDataInfo().getComment());
	        	cpdVal = dataList[i].getValue();

	            // Type 4 values are cast to CpdStat and type 5 to CpdLoad; values of any other
	            // type than 1 to 5 are added with only path, name and description set.
	            if ( cpdVal.getType() == 4) {
	            	md.setType(MonitorData.TYPE_STAT);
	                cpdStat = (CpdStat)cpdVal;
	                md.setMean(cpdStat.mean());
	            } 
	            else if ( cpdVal.getType() == 5 ) {
	            	md.setType(MonitorData.TYPE_LOAD);
	                cpdLoad = (CpdLoad)cpdVal;
	                md.setMean(cpdLoad.mean());
	                md.setCurrentLevel(cpdLoad.getCurrentLevel());
	            }            	        	
	            else if (cpdVal.getType() == 2) {
	            	md.setType(MonitorData.TYPE_LONG);
	                cpdLong = cpdVal;	                
	                // Type 2 values are truncated to long; type 1 below is cast to int and still
	                // recorded as TYPE_LONG.
	                md.setValue((long)cpdLong.getValue());
	            }
	            else if (cpdVal.getType() == 3) {
	            	md.setType(MonitorData.TYPE_DOUBLE);
	                cpdDouble = cpdVal;
	                md.setValueDouble(cpdDouble.getValue());
	            }
	            else if (cpdVal.getType() == 1) {
	            	md.setType(MonitorData.TYPE_LONG);
	                cpdInt = cpdVal;
	                md.setValue((int)cpdInt.getValue());
	            }  
	            
	            mdl.addMonitorData(md);
	        }	                
	        
	        result.getVo().add(mdl);
        }
        // process the subcollections (to be recursive)
        CpdCollection[] subCols = cpdCol.subcollections();
        // Recursion ends at collections whose subcollection array is empty.
        for (int i = 0; i < subCols.length; i++) {
            processCpdCollection(result, subCols[i], mypath+"\\");
        }
    }
	
	
    private static void println(String s) {
    	System.out.println(s);
    }
    
    /**
     * 
     * @param topModule the top module in the path starting with "pmi", e.g. "UserActionCounter".
     * @param level NONE, LOW, MEDIUM, HIGH.
     */
    public static void setInstrumentationLevel(String topModule, String level) {
    	// The path always has two entries: "pmi" followed by the given top module.
    	String[] pathArray = new String[2];
    	pathArray[0] = "pmi";
    	pathArray[1] = topModule;
    	int ilevel = LEVEL_NONE;
    	// Matching is exact and case-sensitive; an unrecognized word such as "low" leaves the
    	// level at LEVEL_NONE.
    	if ( level.equals("NONE")) {
    		 ilevel = LEVEL_NONE;
    	}
    	else if ( level.equals("LOW")) {
    		ilevel = LEVEL_LOW;
    	}
    	else if ( level.equals("MEDIUM")) {
    		ilevel = LEVEL_MEDIUM;
    	}   
    	else if ( level.equals("HIGH")) {
    		ilevel = LEVEL_HIGH;
    	}    	
    	
    	setModuleInstrumentationLevel(pathArray, ilevel);
    }    

	/**
	 * Sets the instrumentation level at run time using pmiclient.
	 * @param mods a path array starting with "pmi".
	 * @param level one of the LEVEL_ constants.
	 */
	public static void setModuleInstrumentationLevel(String[] mods, int level)
	{
		// Repeats ping's node and server lookup, but failures are only printed; nothing is
		// returned to the caller.
		int i;
		
		try {
			PmiClient pmiClnt = new PmiClient("localhost", port, "AE"); 
			PerfDescriptor[] nodePds = pmiClnt.listNodes();
			if ( nodePds == null || nodePds.length == 0) {
				println("no nodes");
				return;
			}
			String nodeName = nodePds[0].getName();
			

			PerfDescriptor[] serverPds = pmiClnt.listServers(nodeName);				
			if ( serverPds == null || serverPds.length == 0) {
				println("No app server in node");
				return;
			}
			for ( i = 0; i < serverPds.length; i++ ) {
				// Unlike ping, there is no null check first, so a null serverName throws here and
				// is caught below.
				if ( serverName.equals(serverPds[i].getName()))
					break;
			}
			if ( i == serverPds.length) {
				println("Server name not found in node");
				return;
			}			
			
			
			// Exactly one level spec is sent, covering the path given in mods.
			PerfLevelSpec[] plds = new PerfLevelSpec[1];
			
			plds[0] = pmiClnt.createPerfLevelSpec(mods, level);
			
			pmiClnt.setInstrumentationLevel(nodeName,serverName,plds,true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	


}
