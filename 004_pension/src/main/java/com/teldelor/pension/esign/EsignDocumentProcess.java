/*
 * Runs one e-sign document process, chosen by a single command-line argument, and exits with that
 * process's result code. execute loads a pair of property files: the DPR pair for
 * DprOfferLetterTrigger and the ML321 pair for any other name. It then writes a run-time line to a
 * monitor log and builds a DaoFactory over the shared data source. For the DPR process only, it
 * attaches a plan review remote service. Finally it hands an ESignServiceRequest to
 * DPRESignProcess. eSignProps is shared with updateRunLogFile, so properties must be loaded before
 * the monitor log is written. Every path ends in System.exit.
 */
package com.teldelor.pension.esign;

import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.envelope.dao.DaoFactory;
import com.teldelor.pension.service.envelope.handler.DPRESignProcess;
import com.teldelor.pension.service.envelope.util.EsignDocumentProcessProperties;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.planReview.PlanReviewServiceRemote;
import com.teldelor.pension.util.BatchConstants;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Security;
import java.util.Date;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

public class EsignDocumentProcess {
	/**
	 * Static so that main can log an argument error before any instance is created.
	 */
	private static Logger logger = Logger.getLogger(EsignDocumentProcess.class);
	
    private static final String DPR_OFFER_LETTER_TRIGGER = "DprOfferLetterTrigger";
    private static final String PROPERTIES_FILE = "/EsignDocumentProperties.properties";
    private static final String SENDER_PROPERTIES_FILE = "/EsignSender.properties";
    private static final String ML321_OFFER_LETTER_TRIGGER = "ML321OfferLetterTrigger";
    private static final String ML321_PROPERTIES_FILE = "/ML321_EsignDocumentProperties.properties";
    private static final String ML321_SENDER_PROPERTIES_FILE = "/ML321_EsignSender.properties";

	/**
	 * Empty until execute loads it; updateRunLogFile reads monitorLogDir from it, and the request
	 * receives its Properties.
	 */
	private EsignDocumentProcessProperties eSignProps = new EsignDocumentProcessProperties();
	
    /**
     * Cached per instance; the null check in execute means the lookup runs at most once and only
     * for the DPR process.
     */
    private PlanReviewServiceRemote planReviewService = null;
				
    public EsignDocumentProcess() throws SystemException {
    }
    /**
     * Loads the properties for the given process, runs the Esign document
     * process through the service handler and exits with its result code.
     * 
     * @param process A string value(DprOfferLetterTrigger/ML321OfferLetterTrigger)
     * representing which Esign document process to start.
     */

    public void execute(String process) throws SystemException {
        // Taken before the properties are loaded and written to the monitor log as the start time.
        long start = System.currentTimeMillis();
        int result = 0;

        try {// START
            // verify all parameters are present, otherwise return
            if (process == null || process.length() == 0) {
                // An empty or null name exits with code 5, the same code used for a failed run.
                logger.error("Process name name can't be empty: ");
                System.exit(5);
            }

            logger.info("EsignDocumentProcess  started, process name: "
                    + process);
            // load properties and proper properties file based on process trigger
            if (DPR_OFFER_LETTER_TRIGGER.equals(process)) {
                  eSignProps.loadFromPropertyFiles(PROPERTIES_FILE, SENDER_PROPERTIES_FILE);
            } else {
				  eSignProps.loadFromPropertyFiles(ML321_PROPERTIES_FILE, ML321_SENDER_PROPERTIES_FILE);
			}

            // log run time
            updateRunLogFile(start, process);

            // create a database connection
            BasicDataSource csDataSource = BaseDAO.getDataSource();

        
            // The handler reaches the database through this factory, and the DPR run also reaches
            // the plan review service through it.
            DaoFactory dFactory = new DaoFactory(csDataSource);
           
            // get service remote for request planReviewServiceRemote
            if (planReviewService == null && DPR_OFFER_LETTER_TRIGGER.equals(process)) {
                logger.debug(" lookup planReviewService using ServiceLocator. EJB Provider URL: ");
                // A ServiceLocatorException from this lookup is caught below and turned into
                // result 5.
                planReviewService = ServiceLocator.getPlanReviewService();
                dFactory.setPlanReviewService(planReviewService);
            }
           
            // populate esign request service
            ESignServiceRequest esignRequest = new ESignServiceRequest();
            esignRequest.setProcess(process);
            // The handler receives the loaded properties together with the process name.
            esignRequest.seteSignProperties(eSignProps.getProps());

            

            // pass the request to service handler
            DPRESignProcess dprProcess = new DPRESignProcess(esignRequest,  dFactory);
            // The result selects the log message below and becomes the exit status: 0 means
            // success, 1 means success with some record failures, 2 to 4 name the envelope step
            // that failed, and 5 is a general failure.
            result = dprProcess.manageDPRESignProcess();
            
            // log end time
            long stop = System.currentTimeMillis();
            // Writes to the same file as the start entry, so the end time replaces the start line.
            updateRunLogFile(stop, process);
           
            // wrap up the process 
           
            // customer record based exceptions
            if (result == 0) {
                logger.info("Esign Document Process successful, process name: "
                        + process);
            } else if (result == 1) { // we can continue
                logger.error("Esign Document Process successful but with some record based failure, process name: "
                        + process);
            } else if (result == 2) { // can't start
                logger.error("Esign Document Process failed to start, process name is "
                        + process
                        + ": SEND_ENVELOPE ");
            } else if (result == 3) { // can't start
                logger.error("Esign Document Process failed to start, process name is "
                        + process
                        + ": GET_ENVELOPE_STATUS");
            } else if (result == 4) { // can't start
                logger.error("Esign Document Process failed to start, process name is "
                        + process
                        + ": VOID_ENVELOPE");
            }  else if (result == 5) { // can't start
                logger.error("Esign Document Process failed to start, process name is "
                        + process);
            }
            
            logger.info("Esign Document Process ended, process name: " + process);
        } catch (ServiceLocatorException e) {
            logger.error(
                            " Exception in getting planReviewServiceRemote using ServiceLocator. EJB Provider URL: "
                                    + e.getMessage(), e);
            // This handler comes before the generic one because ServiceLocatorException is the
            // narrower type; both map to code 5.
            result = 5;
        } catch (Exception ex) {
            logger.error("Exception in Esign Document Process", ex);
            result = 5;
        }
        // The exit status is the handler's result, or 5 if an exception was caught.
        System.exit(result);      
    }

    public static void main(String[] args) throws SystemException {
        // use the IBM JSSE socket factories
    	Security.setProperty("ssl.SocketFactory.provider",
    			"com.ibm.jsse2.SSLSocketFactoryImpl");
    	// These are JVM-wide security properties, so they are set before any SSL socket factory is
    	// created by the later service lookups.
    	Security.setProperty(
    			"ssl.ServerSocketFactory.provider",
    			"com.ibm.jsse2.SSLServerSocketFactoryImpl");

        // A missing or extra argument exits with code 1, which is kept separate from the codes
        // that execute produces.
        if (args == null || args.length != 1) {
            logger.error("Invalid number of parameters.");
            System.exit(1);
        } else {
            EsignDocumentProcess process = new EsignDocumentProcess();
            process.execute(args[0]);
        }
    }

    /**
     * When the process starts, it logs the start time When the process ends,
     * it logs the end time
     * 
     * @param successRunTimeInMilli the time to log
     * @param process the process name
     */
    private void updateRunLogFile(long successRunTimeInMilli, String process) {
        // The time is formatted with BatchConstants.LOG_SDF, and a newline is added so the file
        // ends in one complete line.
        Date successRunTime = new Date(successRunTimeInMilli);
        String runTimeString = BatchConstants.LOG_SDF.format(successRunTime)
                + "\n";

        String monitorLogDir =  eSignProps.getProps().getProperty(
                "monitorLogDir");

        // prefix written before the run time
        String tempFeeProcessProcess = process + ": ";
        // With no monitorLogDir property, the monitor file is skipped without any log message.
        if (monitorLogDir == null) {
            return;
        }
        // construct the absolute path name
        String path = monitorLogDir + "Monitor_Esign_Request.log";

        OutputStream fileOutputStream = null;

        try {
            // FileOutputStream without the append flag truncates the file, so after a run it holds
            // only "process: end time". The directory is joined to the file name as is, so
            // monitorLogDir must end with a path separator.
            fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(tempFeeProcessProcess.getBytes());
            fileOutputStream.write(runTimeString.getBytes());
            logger.info("EsignDocumentProcess -> updateRunLogFile,  process started, logged the start time: ");
        } catch (FileNotFoundException fnf) {
            // File and write errors are logged and not rethrown, so a monitor log failure never
            // stops the e-sign run.
            logger.error("Monitor log file not found: ", fnf);
        } catch (IOException ioe) {
            logger.error("Monitor log file error: ", ioe);
        } finally {
            try {
                // Closing happens in finally, so the handle is released even when a write fails.
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException ioe) {
                logger.error("Monitor log file error: ", ioe);
            }
        }

    }
}
