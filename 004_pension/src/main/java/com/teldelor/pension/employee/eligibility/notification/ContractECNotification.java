/*
 * Command-line job that asks a remote eligibility service to create contract EC notifications in
 * two passes over the same optional date range: an initial notification, then a change
 * notification. A static block merges a classpath properties file into the system properties. main
 * converts yyyy-MM-dd arguments to MMddyyyy, and getEligibilityService looks up and creates the
 * remote bean. A fixed two-minute sleep separates the passes, and the process exits with 1 if the
 * setup or either pass fails, otherwise with 0.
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

public class ContractECNotification {

    private static final Logger logger = Logger
            .getLogger(ContractECNotification.class);

    private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";

    private static final String PROPERTIES_FILE_NAME = "/ECNotification.properties";

    private static final FastDateFormat PROPERTIES_DATE_FORMATTER = FastDateFormat
    		.getInstance("yyyy-MM-dd");

    private static final FastDateFormat HANDLER_DATE_FORMATTER = FastDateFormat
    		.getInstance("MMddyyyy");

    static{
        // Loaded entries override the existing system properties, which remain as defaults. The
        // merged set then replaces the JVM-wide properties, so later getProperty calls see the
        // file's values.
        Properties props = new Properties(System.getProperties());

        try {
        	InputStream in = 
        			ContractECNotification.class.getResourceAsStream(PROPERTIES_FILE_NAME);
        	props.load(in);
        	System.setProperties(props);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Unable to load properties file: " + PROPERTIES_FILE_NAME);
        }
    }

    public static void main(String[] args) {

        int result = 0;

        String startDate = null;
        String endDate = null;

        try {
            // Both dates stay null unless exactly two arguments are given. A literal yyyy-MM-dd
            // argument also leaves its end of the range null.
            if (args.length == 2) {
                if (!"yyyy-MM-dd".equals(args[0])) {
                    startDate = args[0];
                    startDate = parseCalendar(startDate);
                }

                if (!"yyyy-MM-dd".equals(args[1])) {
                    endDate = args[1];
                    endDate = parseCalendar(endDate);
                }
            }
            // true asks for the initial notification. The same flag is set to false before the
            // second call, so both passes share one service instance and one date range.
            boolean createInitialNotification = true;
            EligibilityService service = getEligibilityService(System
                    .getProperty("ejbServiceProviderURL"));

            // Each pass has its own catch. A failed initial notification sets the exit code to 1,
            // but the sleep and the change notification still run.
            try {
                service.createContractECNotification(startDate, endDate,
                        createInitialNotification);
                System.out.println("Initial notification successful");
            } catch (Exception e) {
                logMessage("Problem occured during contract EC initial notification: "
                        + e.getCause());
                result = 1;
            }

            // at least 2 mins in between
            System.out.println("Sleep for 2 minutes");
            // 120000 ms is the two-minute gap. An interruption throws InterruptedException, which
            // the outer handler catches, so the change pass is skipped.
            Thread.sleep(120000);
            System.out.println(".... continue to Change notification");

            createInitialNotification = false;

            try {
                service.createContractECNotification(startDate, endDate,
                        createInitialNotification);
                System.out.println("Change notification successful");
            } catch (Exception e) {
                logMessage("Problem occured during contract EC change notification: "
                        + e.getCause());
                result = 1;
            }

        } catch (ParseException e) {
            // Only parseCalendar throws ParseException, so this handler means a date argument did
            // not match yyyy-MM-dd and no notification was attempted.
            logMessage("Problem occured during contract EC notification input date conversion:"
                    + e.getCause());
            result = 1;
        } catch (Exception e) {
            // Lookup failures land here, including a NullPointerException when
            // ejbServiceProviderURL is unset, as well as an interrupted sleep.
            logMessage("Problem occured during contract EC notification: "
                    + e.getCause());
            result = 1;
        } catch (Error e) {
            logMessage("Problem occured during contract EC notification: " + e);
            result = 1;
        }

        if (result == 0)
            System.out.println("Contract EC notification process complete");
        else
            System.out.println("Contract EC notification failed");

        System.exit(result);
    }

    private static EligibilityService getEligibilityService(
            String ejbServiceProviderURL) throws Exception {

        EligibilityService eligibilityService = null;

        try {
            Class<EligibilityServiceHome> homeClass = EligibilityServiceHome.class;
            Properties prop = new Properties();
            prop.put("java.naming.factory.initial", INITIAL_CONTEXT_FACTORY);
            prop.put("java.naming.provider.url", ejbServiceProviderURL);

            Context ctx = new InitialContext(prop);

            // The home is found under its fully qualified class name, and narrow converts the
            // RMI-IIOP stub to the home interface before create().
            Object objref = ctx.lookup(homeClass.getName());
            EligibilityServiceHome home = (EligibilityServiceHome) PortableRemoteObject
                    .narrow(objref, homeClass);
            eligibilityService = home.create();

            return eligibilityService;
        } catch (Exception e) {
            throw e;
        }

    }

    private static void logMessage(String message) {
        logger.error(message);
    }

    private static String parseCalendar(String stringDate)
            throws ParseException {
        if (null != stringDate && !stringDate.trim().equals("")) {
        	
        	Calendar returnValue = GregorianCalendar.getInstance();
            Date date = null;
           
            // Throws ParseException for text not in yyyy-MM-dd form. Null or blank input skips
            // this and is returned unchanged.
            date = PROPERTIES_DATE_FORMATTER.parse(stringDate);
            
            if (date != null) {
                returnValue.setTime(date);
                stringDate = HANDLER_DATE_FORMATTER.format(returnValue);
            }
        }
        return stringDate;
    }
}
