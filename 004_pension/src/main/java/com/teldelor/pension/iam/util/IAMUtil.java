/*
 * File and string helpers for the IAM feed batch. getFileName builds a target path, validatePath
 * screens it, and serializeFeedToNetworkPath writes the buffered feed there, closing the stream
 * through safeClose. An invalid path ends the JVM through logMessageAndExit instead of throwing.
 * The remaining helpers strip a domain prefix from a user id, render a stack trace as text and
 * build the message listing supported applications.
 */
package com.teldelor.pension.iam.util;

import com.teldelor.pension.exception.SystemException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;

public class IAMUtil
{
    private static final Logger logger = Logger.getLogger(IAMUtil.class);

   
	/**
	 * Creates missing parent directories only when the file is absent, then overwrites any
	 * existing content with the buffer's bytes in the platform default charset. I/O failures are
	 * logged and rethrown as a SystemException that carries only the message.
	 */
	public static void serializeFeedToNetworkPath(StringBuffer dataFeedStream, String filePath) throws SystemException 
	{
			
		FileOutputStream output = null;
	    try
        {
	        if(validatePath(filePath))
	        {
				File file = new File(filePath);

				if (!file.exists()) 
				{
					// mkdirs returns false when the directories already exist, so createNewFile is
					// then skipped. The FileOutputStream below still creates the file.
					if (file.getParentFile().mkdirs()) 
					{
						file.createNewFile();
					}
				}
						
				output = new FileOutputStream(file);
				byte[] bytearray = dataFeedStream.toString().getBytes();
				output.write(bytearray);
				output.flush();
	        }
		 	else 
			{
				// Terminates the process with status 1, so the caller never gets a return from
				// this branch.
				IAMUtil.logMessageAndExit("File path provided["+ filePath +"] is not valid.");
			}
	                
        } 
		catch (FileNotFoundException e) 
		{
			logger.info("FileNotFoundException occured for the file: "+ filePath  + ". " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		} 
		catch (IOException e) 
		{
			logger.error("IOException occured for the file: "+ filePath  + ". " + e.getMessage(), e);
			throw new SystemException(e.getMessage());
		} 
		finally 
		{
		   if(output != null)
		    {
		    	safeClose(output);	
		    }
    	}
	   
    }
	
	/*
	- path must not contain any of the invalid patterns (e.g. "..")
	- path can contain only: letters, digits, underscore(_), hyphen(-), dot(.), colon(:), forward slash(/), backward slash(\)
	*/
	public static boolean validatePath(String path) 
    {
    		
    	for(String pattern : IAMConstants.invalidPatterns) 
    	{
    		if(path.contains(pattern)) 
			{
    			return false;
    		}
    	}
    		
    	char[] pathChars = path.toCharArray();
    		
    	// Character.isLetter and isDigit accept any Unicode letter or digit, not only ASCII. A
    	// space fails the check, so "C:/feeds/a b.csv" returns false while
    	// "C:/feeds/PSW/RPS_users.csv" passes.
    	for (char c : pathChars) 
		{
			if(!Character.isLetter(c) && !Character.isDigit(c) &&
				'/' != c &&
				'\\' != c && 
				'-' != c && 
				'_' != c && 
				'.' != c &&
				':' != c ) 
			{
				return false;
			}
		}
    		
		return true;
  	}

	public static String getFileName(String applicationName, String fileName,
			String outPutFolderPath) {
		// Example: ("PSW", "users", "/out") gives "/out/PSW/RPS_users.csv" on Unix. The separator
		// added here is the platform one, but the application folder is always joined with a
		// forward slash.
		if(!outPutFolderPath.endsWith("\\") && !outPutFolderPath.endsWith("/")) 
		{	
			outPutFolderPath += File.separator; 
		}
		return outPutFolderPath  + applicationName + IAMConstants.FORWARD_SLASH  + IAMConstants.BUSINESS_UNIT_IDENTIFIER + IAMConstants.UNDER_SCORE + fileName + IAMConstants.FILE_EXTENSION;
	}

	
	public static void safeClose(FileOutputStream file)
	{
	    if(file != null)
	    {
	        try {
	            file.close();
	        } catch (IOException e) {
	            logger.info("File Stream could not be closed: " + e.getMessage(), e);
	        }
	    }
	}

	public static String extractUserId(String userID)
	{
		// Keeps the text after the last backslash, so "DOM\jdoe " gives "jdoe". With no backslash,
		// lastIndexOf is -1, so the whole id is trimmed and returned.
		return userID.substring(userID.lastIndexOf(IAMConstants.BACK_SLASH)+1).trim();
	}
	
	public static void logMessageAndExit(String messgae)
	{
		logger.error(messgae);
		System.exit(1);
	}	
	
	public static String getExceptionStackTrace(Exception e) {
		
		StringWriter errors = new StringWriter();
		e.printStackTrace(new PrintWriter(errors));
		return errors.toString() + IAMConstants.LINE_BREAK;
	}
	
	public static StringBuffer getSupportedAppsList(String appName)
	{
		StringBuffer msg = new StringBuffer();
        msg.append("Invalid Application name: " + appName + IAMConstants.LINE_BREAK);
        msg.append("The folllowing applications are supported: (");
        for(IAMConstants.IAMApplicationName app : IAMConstants.IAMApplicationName.values())
        {
            msg.append(app.toString()+",");
        }
        // Swaps the trailing comma left by the loop for ")" plus a line break; the enum has
        // constants, so the last character here is that comma. The list shows constant names, e.g.
        // (PSW,EZK,FRW,CMA_PLANSPONSOR,CMA_EZK,SPA).
        msg.replace(msg.length()-1, msg.length(),")" + IAMConstants.LINE_BREAK);
        
        return msg;
	}
	
}
