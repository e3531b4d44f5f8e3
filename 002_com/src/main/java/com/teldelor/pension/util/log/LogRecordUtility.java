package com.teldelor.pension.util.log;

import java.lang.reflect.Method;
import java.util.Date;

/**
 * Utility class to convert a Trace/Error log record into a
 * string for passing it to another appliation/module or saving it
 * to another location for later analysis or other purposes. 
 * 
 * Also to convert the string representation of the instance 
 * variables back into an instance of some TraceLogRecord or 
 * ErrorLogRecord 
 * 
 */
public class LogRecordUtility {

		// Sequence string to mark the end of the line
		public static final String SEPERATOR = "<:eol:>";
   
	    // convert the instance variables to a string and return 
	    public static String convertToString(String prefixId, Object obj)    
		{
			// Output is prefixId followed by one Name=value pair per getter, each ending in
			// SEPERATOR. The inherited getClass always adds a "Class=class ..." pair.
			StringBuffer sBuff = new StringBuffer();
			sBuff.append(prefixId).append(SEPERATOR);
		    
			// Fetch all the public methods in the trace log recordclass
			Method[] allMethods = obj.getClass().getMethods();
		    
			// For every get<instance_variable_name>() get the 
			// instance_variable_name's value 
			for(int i=0; i < allMethods.length; i++) 
			{				
			    // Every public method whose name starts with get is invoked with no arguments. A
			    // getter that needs arguments fails, and its exception text becomes the value.
			    if (allMethods[i].getName().startsWith("get"))
				{
					sBuff.append(allMethods[i].getName().substring(3));
					sBuff.append("=");
					try
					{
						// A null return is written as the text null.
						sBuff.append(allMethods[i].invoke(obj));
					}
					catch(Exception ex)
					{
						sBuff.append("not available from the object: " +
							ex);
					}
				
					// The separator follows every pair, including the last, so setObjectAttributes
					// can always find the end of a value.
					sBuff.append(SEPERATOR);
				}
			}      
			return sBuff.toString();
		}

		// convert the string produced by convertToString method back 
		// to instance variables and set their values in the object
		//the sub class of which is passed in as targetObject
		public static void setObjectAttributes(String logData, Object targetObject)
			throws Exception
		{
	        
			// Fetch all methods including but not limited to inherited methods in the target class 
			// which correspond to the instance variables that need to be set
			Method[] allMethods = targetObject.getClass().getMethods();
			String strAttributeValue = null;
			StringBuffer sBuff = null;

			// For every set<instance_variable_name>() 
			// invoke that method with the instance_variable_name's 
			// value
			for(int i=0; i < allMethods.length; i++) 
			{
			
				// Each setter looks up its own Name= text in logData, so the pairs may come in any
				// order. Only the first match of that text is used.
				if (allMethods[i].getName().startsWith("set"))
				{
					
					// Only the first parameter type is used to convert the value.
					Class[] parameters = allMethods[i].getParameterTypes();
			        

					sBuff = new StringBuffer(allMethods[i].getName().substring(3)); 
					sBuff.append("=");
			        
			        
					// Find where the value of this 
					// instance variable was recorded in the input string
					int startPsn = logData.indexOf(SEPERATOR + sBuff.toString());
					if (startPsn < 0) continue;
			        
					// Extract the value from the input string
					startPsn += SEPERATOR.length() + sBuff.length(); // position to the right of =
					int endPsn = logData.indexOf(SEPERATOR, startPsn);
					// The value is the text between the = and the next SEPERATOR after it.
					strAttributeValue = logData.substring(startPsn, endPsn);
			        
			        
					try
					{
				        
						// Create a parameter array from the fetched string based
						// on the parameter type specified in the set method
				        
						Object[] parms = createParameterArray(parameters, strAttributeValue);
				        
								        
						// Call the the specified method with these parameters
						// to set the value
						allMethods[i].invoke(targetObject, parms);
			        
			            
					}
					catch(Exception ex)
					{
						// Rethrown, so the first failing setter stops all the setters after it.
						throw ex;
					}              
				}
			}
		}
	
		// Create parameter array for the parameter type specified
		private static Object[] createParameterArray(Class[] parameters, String parmValue)
		{
			// Always exactly one element. For types other than String, Date, int and long, the
			// element stays null.
			Object[] objectArray = new Object[1];

			if ( parameters[0].getName().equals("java.lang.String"))
			{
				objectArray[0] = parmValue;
			}
			else if ( parameters[0].getName().equals("java.util.Date"))
			{
				try
				{
					// An unparseable date falls back to the current time instead of failing.
					objectArray[0] = new Date(parmValue);
				}
				catch (Exception ex)
				{
					objectArray[0] = new Date();
				}
			}
			else if ( parameters[0].getName().equals("int"))
			{
				try
				{
					// An unparseable number becomes 0. The long branch below does the same.
					objectArray[0] = new Integer(parmValue);
				}
				catch(Exception ex)
				{
					objectArray[0] = new Integer("0");
				}
			}
			else if (parameters[0].getName().equals("long"))
			{
				try
				{
					objectArray[0] = new Long(parmValue);
				}
				catch (Exception ex)
				{
					objectArray[0] = new Long("0");
				}
			}
			return objectArray;
		}

}
