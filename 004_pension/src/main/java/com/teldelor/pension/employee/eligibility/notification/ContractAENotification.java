/*
 * Command-line job that asks a remote eligibility service to create contract AE notifications for
 * an optional date range, then exits with 0 on success or 1 on any failure. A static block first
 * merges a classpath properties file into the system properties, and main later reads the service
 * provider URL from them. main converts each given date through parseCalendar, gets the remote
 * bean from getEligibilityService and makes one call on it.
 */
package com.teldelor.pension.employee.eligibility.notification;

import com.teldelor.pension.service.eligibility.EligibilityService;
import com.teldelor.pension.service.eligibility.EligibilityServiceHome;

import java.io.InputStream;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class ContractAENotification {

    private static final Logger logger = Logger
            .getLogger(ContractAENotification.class);

    private static final String INITIAL_CONTEXT_FACTORY = 
    			"com.ibm.websphere.naming.WsnInitialContextFactory";

    private static final String PROPERTIES_FILE_NAME = "/ECNotification.properties";

    private static final FastDateFormat PROPERTIES_DATE_FORMATTER = FastDateFormat
    		.getInstance("yyyy-MM-dd");

    private static final FastDateFormat HANDLER_DATE_FORMATTER = FastDateFormat
    		.getInstance("MMddyyyy");

    static{
        // The new Properties takes the current system properties as defaults, so loaded entries
        // override them and other keys still resolve. setProperties then installs the merged set
        // for the whole JVM.
        Properties props = new Properties(System.getProperties());
        
        // If the resource is missing or unreadable, the exception is caught and logged, the system
        // properties stay as they were, and the job still runs.
        try{
        	InputStream in = ContractECNotification.class.getResourceAsStream(PROPERTIES_FILE_NAME);
        	props.load(in);
            System.setProperties(props);
        }catch(Exception e){
       
            e.printStackTrace();
            logger.error("Unable to load properties file: " + PROPERTIES_FILE_NAME);
        }
    }

    public static void main(String[] args) {

        int result = 0;

        String startDate = null;
        String endDate = null;

        try {
            // With any argument count other than two, both dates stay null and are passed to the
            // service as null.
            if (args.length == 2) {
                // An argument equal to the literal text yyyy-MM-dd counts as not given, so that
                // end of the range stays null.
                if (!"yyyy-MM-dd".equals(args[0])) {
                    startDate = args[0];
                    startDate = parseCalendar(startDate);
                }

                if (!"yyyy-MM-dd".equals(args[1])) {
                    endDate = args[1];
                    endDate = parseCalendar(endDate);
                }
            }
            
            // If ejbServiceProviderURL is unset, putting its null value into the JNDI Properties
            // throws NullPointerException, which ends in exit code 1.
            EligibilityService service = getEligibilityService(System.getProperty("ejbServiceProviderURL"));
        	service.createContractAENotification(startDate, endDate);
            
        } catch (ParseException e) {
            logMessage("Problem occured during contract AE notification input date conversion:" + e.getCause());
            result = 1;
        } catch (Exception e) {
            logMessage("Problem occured during contract AE notification:" + e.getCause());
            result = 1;
        } catch (Error e) {
            logMessage("Problem occured during contract AE notification: " + e);
            result = 1;
        }

        if (result == 0)
            System.out.println("Contract AE notification success");
        else
            System.out.println("Contract AE notification failed");

        System.exit(result);
    }
    
    private static EligibilityService getEligibilityService(String ejbServiceProviderURL) throws Exception {
		
    	EligibilityService eligibilityService = null;
    	
    	try {
    		Class<EligibilityServiceHome> homeClass = EligibilityServiceHome.class;
            Properties prop = new Properties();
            prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
            prop.put("java.naming.provider.url", ejbServiceProviderURL);
            
            Context ctx = new InitialContext(prop);
            
            // The home is bound in JNDI under its fully qualified class name. narrow casts the
            // RMI-IIOP stub to the home interface before create() returns the service.
            Object objref = ctx.lookup(homeClass.getName());
            EligibilityServiceHome home = (EligibilityServiceHome) 
            		PortableRemoteObject.narrow(objref, homeClass);
            eligibilityService = home.create();
            
            return eligibilityService;
    	} catch (Exception e) {
    		throw e;
    	}
    
    }

    private static void logMessage(String message) {
        logger.error(message);
    }

    private static String parseCalendar(String stringDate) throws ParseException {
        if (stringDate != null && !stringDate.trim().equals("")) {
            Calendar returnValue = GregorianCalendar.getInstance();
            Date date = null;

            date = PROPERTIES_DATE_FORMATTER.parse(stringDate);
           
            if (date != null) {
                returnValue.setTime(date);
                // Rewrites the date as two-digit month, two-digit day and four-digit year with no
                // separators, for example pattern yyyy-MM-dd becomes MMddyyyy. Text not in that
                // form throws ParseException, and null or blank input comes back unchanged.
                stringDate = HANDLER_DATE_FORMATTER.format(returnValue);
            }
        }

        return stringDate;
    }
}
