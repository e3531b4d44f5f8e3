/*
 * Batch entry point that asks the notice document service for its list of notice requests and
 * calls generateAndSaveNotice on each one in list order. It then ends the JVM with a status code.
 * One StopWatch times the whole batch and a fresh one times each request; a failure to start or
 * stop either watch is only logged and never stops the run. The exit status is the first nonzero
 * code returned for a request, or 1 when a service lookup, remote or system exception escapes the
 * loop.
 */
package com.teldelor.pension.notice.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.log.LogUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Main class to trigger the document generation
 */
public class NoticeDocumentGenerator {

    private static Logger logger = Logger.getLogger(NoticeDocumentGenerator.class);
    

    /**
     * @param args
     * @throws IOException
     * @throws SystemException
     */
    public static void main(String[] args) throws IOException, SystemException {
        // The batch watch starts before the service lookup, so the logged batch duration includes
        // fetching the list.
        StopWatch docGenBatchStartStopWatch = new StopWatch();
        try {
            logger.info("SENDSERVICE:Entered NoticeDocumentGenerator:main()-> Starting timer");
                docGenBatchStartStopWatch.start();
            } catch (IllegalStateException ise) {
                String message = "@@@@@ IllegalStateException from docGenBatchStartStopWatch.start() in thread " + Thread.currentThread().toString();
                logger.error(message);
            }
        try {
            // The first failing request's code is kept, so the process exit status shows a failure
            // whatever the later requests return. An empty list exits with 0.
            int returnCode = 0; 
            List<NoticeRequest> noticeList = ServiceLocator
                    .getNoticeDocumentService().getNoticeGenerationList();
            logger.error("SENDSERVICE:Total number of document to be generated is:" + noticeList.size());
            for (NoticeRequest noticeRequest : noticeList) {
                // A new watch is built for every request. A commons-lang StopWatch that has been
                // stopped throws IllegalStateException on start unless it is reset first.
                StopWatch documentGenerationStopWatch = new StopWatch();
                try {
                    logger.info("SENDSERVICE:Started processing each records for Document generation-> Starting timer");
                        documentGenerationStopWatch.start();
                    } catch (IllegalStateException ise) {
                        String message = "@@@@@ IllegalStateException from documentGenerationStopWatch.start() in thread " + Thread.currentThread().toString();
                        logger.error(message);
                    }
                // If this call throws one of the exceptions caught below, the loop is left at
                // once. The remaining requests are skipped and the process exits with 1.
                int noticeReturnCode =  ServiceLocator.getNoticeDocumentService()
                        .generateAndSaveNotice(noticeRequest);
                if (returnCode == 0) {
                    returnCode = noticeReturnCode;
                }
                try {
                    logger.info("SENDSERVICE:Ended processing each records for Document generation--> Stop timer");
                        documentGenerationStopWatch.stop();
                        // StopWatch.toString renders the elapsed time of this request alone.
                        logger.error(new StringBuffer("SENDSERVICE:Exiting-processing each records for Document generation-> - time duration [").append(documentGenerationStopWatch.toString()).append("]").toString());
                    } catch (IllegalStateException ise) {
                        String message = "@@@@@ IllegalStateException from documentGenerationStopWatch.stop() in thread " + Thread.currentThread().toString();
                        logger.error(message);
                    }
            }
            try {
                // If the start above had failed, stop throws IllegalStateException here. That is
                // only logged, so the exit below still runs.
                docGenBatchStartStopWatch.stop();
                logger.error(new StringBuffer("SENDSERVICE:Exiting-NoticeDocumentGenerator:main.main()-> - time duration [").append(docGenBatchStartStopWatch.toString()).append("]").toString());
            } catch (IllegalStateException ise) {
                String message = "@@@@@ IllegalStateException from docGenBatchStartStopWatch.stop() in thread " + Thread.currentThread().toString();
                logger.error(message);
            }
            logger.info("Exit NoticeRequestTrigger Main");
            // Exiting inside the try hands the kept code to whatever launched the batch. Nothing
            // after this line runs.
            System.exit(returnCode); 
        } catch (ServiceLocatorException sle) {
            // The lookup and remote failures print only to standard error. Each of the three
            // catches exits with 1, so an aborted run is told apart from an empty list, which
            // exits with 0.
            sle.printStackTrace();
            System.exit(1);    
        } catch (RemoteException re) {
            re.printStackTrace();
            System.exit(1);    
        } catch (SystemException s) {
            logger.info("Exception \t" + LogUtility.getOriginalStackTrace(s));
            s.printStackTrace();
            System.exit(1);    
        }
    }
}
