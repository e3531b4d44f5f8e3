/*
 * Gives batch and online callers a local API over the remote VestingService bean. It covers
 * vesting information for one employee and the life cycle of vesting report requests: check for
 * any, fetch new ones, mark one as started, mark it completed, find the remaining participants,
 * generate the report and read its result. Each public method fetches the service through
 * getService, makes one remote call and passes any RemoteException to handleRemoteException with
 * text naming the method, and for the two lookups also its arguments. Debug entry and exit lines
 * are written only when debug logging is on, and one instance is shared per class loader.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.vesting.EmployeeVestingInformation;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.VestingReportRequestVO;
import com.teldelor.pension.service.vesting.VestingService;
import com.teldelor.pension.service.vesting.VestingServiceHome;
import com.teldelor.pension.util.Pair;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

public class VestingServiceDelegate extends AbstractServiceDelegate
{
	
	private static final Logger logger = Logger.getLogger(VestingServiceDelegate.class);
	
    /**
     * Holds the one shared delegate, created lazily on the first getInstance call.
     */
    private static VestingServiceDelegate instance;

    private String applicationId;

    protected VestingServiceDelegate(String applicationId)
    {
        this.applicationId = applicationId;
    }

    /**
     * Later calls return the existing instance and ignore their applicationId, so the first caller
     * fixes the id used for every service lookup.
     */
    public static VestingServiceDelegate getInstance(String applicationId)
    {
        if (instance == null)
        {
            instance = new VestingServiceDelegate(applicationId);
        }
        return instance;
    }

    protected String getHomeClassName()
    {
        return VestingServiceHome.class.getName();
    }

    protected EJBObject create() throws SystemException, RemoteException, CreateException
    {
        // getHome supplies the home found under VestingServiceHome's class name; create hands the
        // superclass a new remote VestingService.
        return ((VestingServiceHome) getHome()).create();
    }

    protected String getApplicationId()
    {
        return applicationId;
    }

    public EmployeeVestingInformation getEmployeeVestingInformation(Integer contractId, Long profileId, Date asOfDate) throws SystemException, VestingException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getEmployeeVestingInformation");
    	}
    	
    	EmployeeVestingInformation result = null;
        // getService is called outside the try, so a failure to obtain the service is not routed
        // through handleRemoteException.
        VestingService service = (VestingService) this.getService();

        try
        {
            result = service.getEmployeeVestingInformation(contractId, profileId, asOfDate);
        }
        catch (RemoteException e)
        {
            // If handleRemoteException returns without throwing, result is still null and that
            // null is returned to the caller.
            handleRemoteException(e, "getEmployeeVestingInformation(contractId="+contractId+",profileId="+profileId+",vestingEffectiveDate="+asOfDate+")");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- getEmployeeVestingInformation");
    	}

        return result;
    }

    public EmployeeVestingInformation getEmployeeWithdrawalVestingInformation(Integer contractId, Long profileId, String withdrawalReasonCode, Date asOfDate) throws VestingException,
    		SystemException
    {
        if(logger.isDebugEnabled()) {
        	logger.debug("entry -> getEmployeeWithdrawalVestingInformation");
        }
        
    	EmployeeVestingInformation result = null;
        VestingService service = (VestingService) this.getService();

        try
        {
            // Follows the same pattern as getEmployeeVestingInformation, with the withdrawal
            // reason code passed through and included in the error text.
            result = service.getEmployeeWithdrawalVestingInformation(contractId, profileId, withdrawalReasonCode, asOfDate);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "getEmployeeWithdrawalVestingInformation(contractId="+contractId+",profileId="+profileId+",vestingEffectiveDate="+asOfDate+",withdrawalReasonCode="+withdrawalReasonCode+")");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- getEmployeeWithdrawalVestingInformation");
    	}
        return result;
    }
    
    public boolean hasVestingReportRequest() throws SystemException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> hasVestingReportRequest");
    	}
    	VestingService service = (VestingService) this.getService();

        try
        {
        	// Returns directly from inside the try, so the exit debug line is written only on the
        	// remote-failure path below.
        	return service.hasVestingReportRequest();
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "hasVestingReportRequest()");
            if(logger.isDebugEnabled()) {
        		logger.debug("exit <- hasVestingReportRequest");
        	}
            // Reached only if handleRemoteException does not throw; the caller then sees false,
            // the same answer as when there are no requests.
            return false;
        }
    }
    
    public List<VestingReportRequestVO> getNewVestingReportRequests() throws SystemException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getNewVestingReportRequests");
    	}
    	
    	List<VestingReportRequestVO> result = null;
        VestingService service = (VestingService) this.getService();

        try
        {
            // A null result means either the service returned null or a remote failure was handled
            // without throwing.
            result = service.getNewVestingReportRequests();
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "getNewVestingReportRequests()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- getNewVestingReportRequests");
    	}
    	
        return result;
    }
    
    public boolean beginProcessingVestingReportRequest(Integer contractId,
            Long participantId, Date statementEndDate, String oldStatusCd)throws SystemException {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> beginProcessingVestingReportRequest");
    	}
    	
    	boolean result = false;
        VestingService service = (VestingService) this.getService();

        try
        {
        	// oldStatusCd goes to the service along with the request key of contract, participant
        	// and statement end date; the result stays false when a remote failure is handled
        	// without throwing.
        	result = service.beginProcessingVestingReportRequest(contractId, participantId, statementEndDate, oldStatusCd);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "beginProcessingVestingReportRequest()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- beginProcessingVestingReportRequest");
    	}
    	
        return result;
    }
    
    /**
     * Reports the outcome of one request: the status code, indicators, processing code and
     * optional errorCode all go to the service in one call, and false is returned on a handled
     * remote failure.
     */
    public boolean completeProcessingVestingReportRequest(
            Integer contractId, Long participantId, Date statementEndDate,
            String statusCd, String availableIndicator, String reportVestingOnStatement, 
            String vestingProcessingCode, Integer errorCode) throws SystemException {

    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> completeProcessingVestingReportRequest");
    	}
    	
    	boolean result = false;
        VestingService service = (VestingService) this.getService();

        try
        {
        	result = service.completeProcessingVestingReportRequest(contractId,
                    participantId, statementEndDate, statusCd, availableIndicator, 
                    reportVestingOnStatement, vestingProcessingCode, errorCode);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "completeProcessingVestingReportRequest()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- completeProcessingVestingReportRequest");
    	}
    	
        return result;
    }
    
    /**
     * Convenience overload that forwards all arguments with a null errorCode.
     */
    public boolean completeProcessingVestingReportRequest(
            Integer contractId, Long participantId, Date statementEndDate,
            String statusCd, String availableIndicator, String reportVestingOnStatement, 
            String vestingProcessingCode) throws SystemException{
    	
    	return completeProcessingVestingReportRequest(contractId, participantId, statementEndDate,
                statusCd, availableIndicator, reportVestingOnStatement, vestingProcessingCode, null);
    }
    
    public Map<Long, Long> getRemainingParticipantProfileId(VestingReportRequestVO requestVo)
    		throws SystemException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getRemainingParticipantProfileId");
    	}
    	
    	Map<Long, Long> result = null;
        VestingService service = (VestingService) this.getService();

        try
        {
            // The map comes straight from the service; on a handled remote failure null is
            // returned instead.
            result = service.getRemainingParticipantProfileId(requestVo);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "getRemainingParticipantProfileId()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- getRemainingParticipantProfileId");
    	}
    	
        return result;
    }

    public Pair getVestingReportResult(Integer contractId, Date asOfDate)  throws VestingException, SystemException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> getVestingReportResult");
    	}
    	
    	Pair result = null;
        VestingService service = (VestingService) this.getService();

        try
        {
            // Pair is used raw here, so callers must cast its parts themselves.
            result = service.getVestingReportResult(contractId, asOfDate);
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "getVestingReportResult()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- getVestingReportResult");
    	}
    	
        return result;
    }
    
    /**
     * prtIdProfileIds is a raw Map handed to the service without any type check; the returned Pair
     * holds an Integer and a Boolean, or is null on a handled remote failure.
     */
    public Pair<Integer, Boolean> generateVestingReport(VestingReportRequestVO request, Map prtIdProfileIds)
    	throws VestingException, SystemException
    {
    	if(logger.isDebugEnabled()) {
    		logger.debug("entry -> generateVestingReport");
    	}
    	
        VestingService service = (VestingService) this.getService();
        Pair<Integer, Boolean> reportState = null;

        try
        {
        	reportState = service.generateVestingReport(request, prtIdProfileIds);
        	
        }
        catch (RemoteException e)
        {
            handleRemoteException(e, "generateVestingReport()");
        }
        
    	if(logger.isDebugEnabled()) {
    		logger.debug("exit <- generateVestingReport");
    	}
    	
        return reportState;
    }
	
    
}
