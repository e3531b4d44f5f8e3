/*
 * Exposes the vesting service's business methods to remote clients by passing each call through
 * the EJB container to a VestingServiceBean. Each method borrows an EJSDeployedSupport record and
 * fills a JACC argument array in parameter order only when the container requires it. It gets the
 * bean from preInvoke under a fixed method index (0 to 8 here), calls the matching bean method,
 * then calls postInvoke with the same index before handing the record back. Where a method
 * declares VestingException, that exception is flagged as checked and rethrown unchanged; any
 * other Throwable is flagged unchecked and wrapped in a RemoteException. The methods keep no state
 * of their own, and everything for a call lives in its local support record.
 */
package com.teldelor.pension.service.vesting;

import java.rmi.RemoteException;

public class EJSRemoteStatelessVestingService_34f50ea5 extends com.ibm.ejs.container.EJSWrapper implements VestingService {

    public EJSRemoteStatelessVestingService_34f50ea5() throws RemoteException { super(); }

    //--------------------------------------
    // Bean Remote: VestingService
    //--------------------------------------

    public boolean beginProcessingVestingReportRequest(java.lang.Integer contractId, java.lang.Long profileId, java.util.Date requestDate, java.lang.String requestor)
            throws java.rmi.RemoteException {
        // The record must be released by putEJSDeployedSupport in every outcome, which is why the
        // release sits in the innermost finally below.
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        // The result starts as false and changes only when the bean call returns normally.
        boolean _EJSResult = false;
        try { 
            // When authorization needs arguments, the four parameter references fill positions 0
            // to 3 in declaration order, so contractId is entry 0 and requestor is entry 3.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[4];
                _jacc_parms[0] = contractId;
                _jacc_parms[1] = profileId;
                _jacc_parms[2] = requestDate;
                _jacc_parms[3] = requestor;
            }
            // preInvoke returns the bean to call, cast to VestingServiceBean; index 0 ties this
            // call to beginProcessingVestingReportRequest and must equal the index given to
            // postInvoke.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 0, s, _jacc_parms)).beginProcessingVestingReportRequest
                          (contractId, profileId, requestDate, requestor);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Runtime exceptions and errors from the bean are recorded on the support record
            // before being wrapped. The record passed to postInvoke therefore carries the failure,
            // even though the client receives a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // If postInvoke throws, the inner finally still returns the record to the container.
            try { container.postInvoke(this, 0, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public boolean completeProcessingVestingReportRequest(java.lang.Integer contractId, java.lang.Long profileId, java.util.Date requestDate, java.lang.String requestor, java.lang.String resultStatus, java.lang.String resultMessage, java.lang.String reportType, java.lang.Integer contractNumberParam)
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        boolean _EJSResult = false;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The eight parameters fill positions 0 to 7 in declaration order, ending with
                // contractNumberParam at position 7; adding or reordering a parameter means
                // updating this array to match.
                _jacc_parms = new Object[8];
                _jacc_parms[0] = contractId;
                _jacc_parms[1] = profileId;
                _jacc_parms[2] = requestDate;
                _jacc_parms[3] = requestor;
                _jacc_parms[4] = resultStatus;
                _jacc_parms[5] = resultMessage;
                _jacc_parms[6] = reportType;
                _jacc_parms[7] = contractNumberParam;
            }
            // Index 1 identifies completeProcessingVestingReportRequest for both preInvoke and
            // postInvoke.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 1, s, _jacc_parms)).completeProcessingVestingReportRequest
                          (contractId, profileId, requestDate, requestor, resultStatus, resultMessage, reportType, contractNumberParam);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 1, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public boolean hasVestingReportRequest()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        boolean _EJSResult = false;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // hasVestingReportRequest takes no parameters, so the JACC array is empty rather
                // than null when arguments are required.
                _jacc_parms = new Object[0];
            }
            // Index 2 ties this call to hasVestingReportRequest.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 2, s, _jacc_parms)).hasVestingReportRequest
                          ();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 2, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public EmployeeVestingInformation getEmployeeVestingInformation(java.lang.Integer contractNumber, java.lang.Long participantId, java.util.Date effectiveDate)
            throws VestingException,
                   java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        EmployeeVestingInformation 
                _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three entries are used: contractNumber, participantId and effectiveDate at
                // positions 0, 1 and 2.
                _jacc_parms = new Object[3];
                _jacc_parms[0] = contractNumber;
                _jacc_parms[1] = participantId;
                _jacc_parms[2] = effectiveDate;
            }
            // Index 3 is used for both container calls of getEmployeeVestingInformation.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 3, s, _jacc_parms)).getEmployeeVestingInformation
                          (contractNumber, participantId, effectiveDate);
        } catch (VestingException ex) {
            // VestingException must be caught ahead of the Throwable handler; otherwise it would
            // be wrapped, and callers could no longer catch it by type.
            s.setCheckedException(ex);
            throw ex;
	} catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 3, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public EmployeeVestingInformation getEmployeeWithdrawalVestingInformation(java.lang.Integer contractNumber, java.lang.Long participantId, java.lang.String withdrawalType, java.util.Date effectiveDate)
            throws VestingException,
                   java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        EmployeeVestingInformation 
                _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // withdrawalType sits at position 2, between participantId and effectiveDate,
                // mirroring the parameter list.
                _jacc_parms = new Object[4];
                _jacc_parms[0] = contractNumber;
                _jacc_parms[1] = participantId;
                _jacc_parms[2] = withdrawalType;
                _jacc_parms[3] = effectiveDate;
            }
            // Index 4 ties this call to getEmployeeWithdrawalVestingInformation.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 4, s, _jacc_parms)).getEmployeeWithdrawalVestingInformation
                          (contractNumber, participantId, withdrawalType, effectiveDate);
        } catch (VestingException ex) {
            s.setCheckedException(ex);
            throw ex;
	} catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 4, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public com.teldelor.pension.util.Pair generateVestingReport(VestingReportRequestVO vestingReportRequest, java.util.Map parameters)
            throws VestingException,
                   java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        com.teldelor.pension.util.Pair _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The request object and the parameter map go into positions 0 and 1 as the same
                // references the caller passed.
                _jacc_parms = new Object[2];
                _jacc_parms[0] = vestingReportRequest;
                _jacc_parms[1] = parameters;
            }
            // Index 5 ties this call to generateVestingReport, and the Pair the bean produces is
            // returned as it stands.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 5, s, _jacc_parms)).generateVestingReport
                          (vestingReportRequest, parameters);
        } catch (VestingException ex) {
            // As in the other methods that declare VestingException, the checked exception is
            // flagged and rethrown without wrapping.
            s.setCheckedException(ex);
            throw ex;
	} catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 5, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public com.teldelor.pension.util.Pair getVestingReportResult(java.lang.Integer contractId, java.util.Date reportDate)
            throws VestingException,
                   java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        com.teldelor.pension.util.Pair _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[2];
                _jacc_parms[0] = contractId;
                _jacc_parms[1] = reportDate;
            }
            // Index 6 ties this call to getVestingReportResult.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 6, s, _jacc_parms)).getVestingReportResult
                          (contractId, reportDate);
        } catch (VestingException ex) {
            s.setCheckedException(ex);
            throw ex;
	} catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 6, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public java.util.List getNewVestingReportRequests()
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        java.util.List _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 7 ties this call to getNewVestingReportRequests, and the list comes back
            // exactly as the bean returned it.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 7, s, _jacc_parms)).getNewVestingReportRequests
                          ();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try { container.postInvoke(this, 7, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

    public java.util.Map getRemainingParticipantProfileId(VestingReportRequestVO vestingReportRequest)
            throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = 
                container.getEJSDeployedSupport(this);
        Object[] _jacc_parms = null;

        java.util.Map _EJSResult = null;
        try { 
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = vestingReportRequest;
            }
            // Index 8, the highest in this wrapper, ties this call to
            // getRemainingParticipantProfileId.
            _EJSResult = 
                    ((VestingServiceBean) 
                            container.preInvoke(this, 8, s, _jacc_parms)).getRemainingParticipantProfileId
                          (vestingReportRequest);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke uses index 8 to match the preInvoke call above.
            try { container.postInvoke(this, 8, s); }
            finally { container.putEJSDeployedSupport(s);  }
        }

        return _EJSResult;
    }

}
