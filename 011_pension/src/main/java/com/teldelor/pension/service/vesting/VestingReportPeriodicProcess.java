/*
 * Polls for pending vesting report requests on each execute call and moves each one through the
 * VestingServiceDelegate status changes. Requests already marked with the unknown-contract status
 * are closed with that status. Other requests are first claimed by moving them to in-progress.
 * Claimed requests that report vesting on statements have their remaining participant profiles
 * processed in batches of batchSize. The batch results and the plan's vesting processing code then
 * decide the availability flag and plan error code written on completion, and a failure inside one
 * request completes only that request as failed. After the loop, if a request is still reported, a
 * COMPLETED signal file is uploaded over FTPS or FTP, chosen by an environment setting.
 */
package com.teldelor.pension.service.vesting;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.VestingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.Pair;
import com.teldelor.util.ftp.FTPClient;
import com.teldelor.util.ftp.FTPSConnectionManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Polls for unprocessed vesting report requests and generates the vesting reports.
 */
public class VestingReportPeriodicProcess implements PeriodicProcess {

    private static final Logger logger = Logger.getLogger(VestingReportPeriodicProcess.class);

    /**
     * Passed to VestingServiceDelegate.getInstance on every run, so setApplicationId has to be
     * called before execute.
     */
    private String applicationId;

    /**
     * Most profile entries sent to the delegate in one generateVestingReport call; with the
     * default of 1000, a request with 2500 remaining profiles is sent as calls of 1000, 1000 and
     * 500.
     */
    private Integer batchSize = 1000;
    
    /**
     * Environment keys read by signalCompletion through BaseEnvironment; the ftpInd key chooses
     * between the FTPS and plain FTP upload paths.
     */
    private static final String ENV_FTP_HOST = "psw.apollo.ftpServer";
	private static final String ENV_FTP_USERNAME = "psw.apollo.ftpUsername";
	private static final String ENV_FTP_PASSWORD = "psw.apollo.ftpPassword";
	private static final String ENV_FTP_FILENAME = "psw.vesting.ftpFileName";
	private static final String ENV_FTP_PORT = "psw.vesting.ftpPort";
	private static final String ENV_FTP_FTPIND = "psw.vesting.ftpInd";

    public void execute() {
        VestingServiceDelegate delegate = VestingServiceDelegate.getInstance(applicationId);

        try {
            // Cheap early exit so the request list is only fetched when at least one request
            // exists.
            boolean hasVestingReportRequest = delegate.hasVestingReportRequest();
            if (!hasVestingReportRequest) {
                return;
            }

            // Retrieve the new and in-progress requests.
            List<VestingReportRequestVO> requests = delegate.getNewVestingReportRequests();
            // The bean has already set the unknown-contract status on requests whose contract is
            // not valid, and has set the statement flag on all others.
            for (VestingReportRequestVO requestVo : requests) {
                // Contract is not valid for attempting vesting. Complete with U status.
                if (VestingReportRequestVO.STATUS_UNKONWN_CONTRACT.equals(requestVo.getStatus())) {
                    delegate.completeProcessingVestingReportRequest(requestVo.getContractId(),
                            requestVo.getParticipantId(), requestVo.getStatementEndDate(), VestingReportRequestVO.STATUS_UNKONWN_CONTRACT, "",
                            requestVo.isReportVestingOnStatement() ? "Y" : "N", "");
                    continue;
                }

                // The bean updates the row from the status read here to in-progress and returns
                // false when no row matched, so a request whose status changed in the meantime is
                // skipped.
                boolean canProcess = delegate.beginProcessingVestingReportRequest(requestVo.getContractId(),
                        requestVo.getParticipantId(), requestVo.getStatementEndDate(), requestVo.getStatus());
                if (!canProcess) {
                    continue;
                }

                // If reporting percentage is not required, mark as complete here.
                if (!requestVo.isReportVestingOnStatement()) {
                    delegate.completeProcessingVestingReportRequest(requestVo.getContractId(),
                            requestVo.getParticipantId(), requestVo.getStatementEndDate(), VestingReportRequestVO.STATUS_COMPLETED, "",
                            requestVo.isReportVestingOnStatement() ? "Y" : "N", "");
                    continue;
                }

                // Errors from here on are contained to this request: the catch below completes it
                // as failed and the loop moves on to the next request.
                try {
                    // Retrieve the profile ids to process.
                    Map<Long, Long> profileIdToParticipantIdMap = delegate.getRemainingParticipantProfileId(requestVo);

                    // Generate the vesting report. It returns the plan error code and whether information is available.
                    Pair<Integer, Boolean> reportState = null;
                    // An empty map leaves reportState null, which later gives a null plan error
                    // code and, for the calculation code, an availability of N.
                    if (profileIdToParticipantIdMap.size() > 0) {
                        reportState = generateVestingReport(delegate, requestVo, profileIdToParticipantIdMap);
                    }

                    // The bean returns the plan's vesting processing code first and whether the
                    // contract's vesting percentage is confirmed second.
                    Pair<String, Boolean> result = delegate.getVestingReportResult(requestVo.getContractId(),
                            requestVo.getStatementEndDate());

                    String vestingProcessingCode = result.getFirst();
                    Boolean isPercentageAvailable = false;
                    // For the collection code (S), availability is the confirmed flag; for
                    // calculation (C), it is the flag from report generation; for any other code,
                    // it stays false.
                    if (VestingService.APOLLO_SERVICE_FEATURE_VESTING_COLLECTION.equals(vestingProcessingCode)) {
                        isPercentageAvailable = result.getSecond();
                    }
                    else if (VestingService.APOLLO_SERVICE_FEATURE_VESTING_CALCULATION.equals(vestingProcessingCode)) {
                        if (reportState != null) {
                            isPercentageAvailable = reportState.getSecond();
                        }
                    }

                    Integer planErrorCode = reportState != null ? reportState.getFirst() : null;

                    // Completed processing.
                    delegate.completeProcessingVestingReportRequest(requestVo.getContractId(),
                            requestVo.getParticipantId(), requestVo.getStatementEndDate(), VestingReportRequestVO.STATUS_COMPLETED, isPercentageAvailable ? "Y" : "N",
                            requestVo.isReportVestingOnStatement() ? "Y" : "N", vestingProcessingCode, planErrorCode);
                }
                catch (Exception e) {
                    // Only logged here; the request is recorded as failed instead of rethrowing,
                    // so one bad request cannot stop the rest of the run.
                    logger.error(e);

                    // Complete with F status because something failed in processing.
                    delegate.completeProcessingVestingReportRequest(requestVo.getContractId(),
                            requestVo.getParticipantId(), requestVo.getStatementEndDate(), VestingReportRequestVO.STATUS_FAILED, "",
                            requestVo.isReportVestingOnStatement() ? "Y" : "N", "");
                }
            }

            // Nothing here removes APOLLO's VESTREQ module row: the completion file is sent while
            // that row still stands.
            hasVestingReportRequest = delegate.hasVestingReportRequest();
            // The completion file is only sent when the second check still reports a request.
            if (!hasVestingReportRequest) {
                return;
            }

            // Generate a signal file to indicate batch completion
            signalCompletion();
        }
        catch (Exception e) {
            // Failures outside the per-request handling, such as listing requests or uploading the
            // signal file, end the run and reach the caller wrapped.
            logger.error(e);
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    /**
     * Splits the profile map into batches of at most batchSize entries and merges the per-batch
     * results. The merged error code is the first non-null code, replaced by the combined
     * crediting method and schedule code when a later batch reports a different non-null code.
     * Availability is true if any batch reports true. Each pass only advances the iterator when
     * batchSize is at least one. An empty map returns a pair of two nulls.
     */
    protected Pair<Integer, Boolean> generateVestingReport(VestingServiceDelegate delegate,
            VestingReportRequestVO requestVo, Map<Long, Long> profileIdToParticipantIdMap) throws VestingException,
            SystemException {
        Iterator<Map.Entry<Long, Long>> it = profileIdToParticipantIdMap.entrySet().iterator();

        Map<Long, Long> batchRunMap = new HashMap<Long, Long>();
        Integer cumulativeErrorCode = null;
        Boolean cumulativeInfoAvailable = null;
        while (it.hasNext()) {
            for (int count = 0; count < batchSize && it.hasNext(); count++) {
                Map.Entry<Long, Long> entry = it.next();
                batchRunMap.put(entry.getKey(), entry.getValue());
            }

            // The same batchRunMap instance is passed on every call; it is cleared after each
            // call.
            Pair<Integer, Boolean> reportState = delegate.generateVestingReport(requestVo, batchRunMap);
            Integer planErrorCode = reportState.getFirst();
            if (cumulativeErrorCode == null) {
                cumulativeErrorCode = planErrorCode;
            } else if (!cumulativeErrorCode.equals(planErrorCode) && planErrorCode != null) {
                cumulativeErrorCode = VestingReportRequestVO.ERROR_CODE_VESTING_CREDIT_METHOD_AND_SCHEDULE_NOT_AVAIL_TO_CALC;
            }
            Boolean infoAvailable = reportState.getSecond();
            if (cumulativeInfoAvailable == null) {
                cumulativeInfoAvailable = infoAvailable;
            }
            else {
                // Acts as a logical OR across batches: once true, the value stays true.
                if (!cumulativeInfoAvailable && infoAvailable) {
                    cumulativeInfoAvailable = infoAvailable;
                }
            }

            // Emptied so the next batch holds only its own entries.
            batchRunMap.clear();
        }

        return new Pair<Integer, Boolean>(cumulativeErrorCode, cumulativeInfoAvailable);
    }

    // signal completion by adding a file to target directory.
    private void signalCompletion() throws Exception {
        BaseEnvironment environment = new BaseEnvironment();
		final String ftpHost = environment.getStringVariable(ENV_FTP_HOST);
		final String userName = environment.getStringVariable(ENV_FTP_USERNAME);
		final String password = environment.getStringVariable(ENV_FTP_PASSWORD);
		
		final String fileName = environment.getStringVariable(ENV_FTP_FILENAME);
		final String port = environment.getStringVariable(ENV_FTP_PORT);
		final String certPath = System.getProperty("javax.net.ssl.trustStore");
		final String certPass = System.getProperty("javax.net.ssl.trustStorePassword");
		// Boolean.parseBoolean gives false for a missing value or anything other than "true" in
		// any case, so an unset indicator takes the FTPS path.
		final Boolean ftpInd = Boolean.parseBoolean(environment.getStringVariable(ENV_FTP_FTPIND));
		String COMPLETED= "COMPLETED";

		if(ftpInd == false){    	
	    	// The FTPS connection gets the port and the JVM trust store path and password; the
	    	// plain FTP client below is given only host and credentials.
	    	FTPSConnectionManager ftpClient = new FTPSConnectionManager(ftpHost, port, certPath, certPass, userName, password);   
	    	// The file body is the bytes of the word COMPLETED, encoded with the platform default
	    	// charset.
	    	InputStream is = new ByteArrayInputStream(COMPLETED.getBytes());
	    	try {
	    		ftpClient.putAsciiFile(fileName, is);
	    	} finally {
	    		// Logout runs in finally so the session is closed even if the upload throws.
	    		ftpClient.logout();
	    	}
	    }else{
	    	FTPClient ftp = new FTPClient(ftpHost, userName, password);
	    	InputStream is = new ByteArrayInputStream(COMPLETED.getBytes());	    	
	    	try {
	    		ftp.putAsciiFile(fileName, is);
	    	} finally {
	    		ftp.logout();
	    	}
	    }
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }
}
