package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;

/**
 * Remote-facing implementation of ContractService. Each method brackets one call to
 * ContractServiceBean between container.preInvoke and container.postInvoke, and obtains and
 * returns an EJSDeployedSupport per call. Every method follows the same pattern, so a change to
 * one usually needs the same change in all of them.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

    /**
     * Passes both arguments through unchanged. SystemException reaches the caller as itself, and
     * any other non-remote failure reaches it as RemoteException.
     */
    @Override
    public NoticePlanDataVO readNoticePlanData(Integer userProfileId, String contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        // Stays null if preInvoke throws. In that case the bean is never called, but the catch
        // blocks and the finally block still run.
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        NoticePlanDataVO _result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke, so the values are not copied into an array on every call.
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = userProfileId;
                ejb_parms[1] = contractNumber;
            }
            // The same method number is passed to preInvoke here and to postInvoke in the finally
            // block. The two must stay paired, and no other method in this class uses this number.
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 95, ejsSupport, ejb_parms);
            _result = beanRef.readNoticePlanData(userProfileId, contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // The remote exception is recorded on ejsSupport and not rethrown here. Control falls
            // through to the return with _result still null.
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Covers runtime exceptions and errors from the container or the bean. They are
            // wrapped because the interface declares only the checked types above plus
            // RemoteException. The original is kept as the cause.
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested finally hands ejsSupport back through putEJSDeployedSupport even when
            // postInvoke itself throws.
            try {
                container.postInvoke(this, 95, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The boxed contractID is passed through as is; a null value is not checked here.
     */
    @Override
    public PlanInfoSubmissionHistoryVO getPIFSubmissionData(Integer contractID) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        PlanInfoSubmissionHistoryVO _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = contractID;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 96, ejsSupport, ejb_parms);
            _result = beanRef.getPIFSubmissionData(contractID);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 96, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The value object goes to the bean as the same reference. The result is whatever object the
     * bean returns, which is not necessarily vo.
     */
    @Override
    public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO vo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        SendDocumentUploadHistoryVO _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = vo;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 97, ejsSupport, ejb_parms);
            _result = beanRef.recordSendDocumentUploadDetails(vo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 97, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared, so there is no checked-exception branch. Every other
     * failure from the bean goes through the Throwable branch and is wrapped.
     */
    @Override
    public PlanDataLite getPlanDataLight(Integer profileId) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        PlanDataLite _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = profileId;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 98, ejsSupport, ejb_parms);
            _result = beanRef.getPlanDataLight(profileId);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 98, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The primitive parameter is boxed only for the JACC argument array. The bean still receives
     * the int.
     */
    @Override
    public com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod getWithdrawalDistributionMethods(int contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                // Object[] cannot hold an int, so the value is boxed. For example, contract 12345
                // becomes an Integer of 12345.
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 99, ejsSupport, ejb_parms);
            _result = beanRef.getWithdrawalDistributionMethods(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 99, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Declares two checked exceptions. Each has its own catch that records it as checked and
     * rethrows it unchanged. Both catches must stay above the Throwable catch.
     */
    @Override
    public com.teldelor.pension.util.Pair getNextPlanEntryDateForNotices(int contractNumber, java.util.Date initialDate) throws com.teldelor.pension.exception.ApplicationException, java.text.ParseException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        com.teldelor.pension.util.Pair _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                // The Date goes into the array as the same reference as the one passed to the
                // bean.
                ejb_parms[0] = new Integer(contractNumber);
                ejb_parms[1] = initialDate;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 100, ejsSupport, ejb_parms);
            _result = beanRef.getNextPlanEntryDateForNotices(contractNumber, initialDate);
        } catch (com.teldelor.pension.exception.ApplicationException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.text.ParseException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 100, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Returns a primitive, so there is no null result. A remote failure that falls through yields
     * 0.
     */
    @Override
    public int generateConfirmationId() throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        // There is no initializer, so every path that reaches the return must assign _result, or
        // the method does not compile.
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array is empty, not null, whenever the container asks for
                // arguments.
                ejb_parms = new Object[0];
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 101, ejsSupport, ejb_parms);
            _result = beanRef.generateConfirmationId();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Needed for definite assignment. This catch does not rethrow, so without this line
            // the return would read an unassigned local.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 101, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * ContractNotExistException is the only checked exception passed on unchanged; anything else
     * non-remote is wrapped.
     */
    @Override
    public int getActiveParticipantCount(int contractNumber) throws ContractNotExistException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 102, ejsSupport, ejb_parms);
            _result = beanRef.getActiveParticipantCount(contractNumber);
        } catch (ContractNotExistException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // The same definite-assignment rule as in the other int methods. A count of 0 is what
            // falls through after a recorded remote failure.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 102, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * All three int parameters are boxed for the JACC array, in declaration order. The order must
     * match the parameter list.
     */
    @Override
    public int getDeferralExceedingBothPlanLimitsCount(int contractNum, int eeDeferralLimit, int ersDeferralLimit) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[3];
                ejb_parms[0] = new Integer(contractNum);
                ejb_parms[1] = new Integer(eeDeferralLimit);
                ejb_parms[2] = new Integer(ersDeferralLimit);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 103, ejsSupport, ejb_parms);
            _result = beanRef.getDeferralExceedingBothPlanLimitsCount(contractNum, eeDeferralLimit, ersDeferralLimit);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 103, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The two String parameters are passed to the bean and to the argument array as given,
     * including null.
     */
    @Override
    public int getDeferralExceedingPlanLimitCount(int contractNumber, String riskCode, String exceedingLimit) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[3];
                ejb_parms[0] = new Integer(contractNumber);
                ejb_parms[1] = riskCode;
                ejb_parms[2] = exceedingLimit;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 104, ejsSupport, ejb_parms);
            _result = beanRef.getDeferralExceedingPlanLimitCount(contractNumber, riskCode, exceedingLimit);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 104, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Declares only RemoteException. Failures of the bean other than RemoteException are wrapped
     * with the cause kept.
     */
    @Override
    public int processAutoContributionIncreaseSetOfRecords(java.util.Date effectiveDate, int contractId, String user) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Array positions follow parameter order: the date, then the boxed contractId,
                // then user.
                ejb_parms = new Object[3];
                ejb_parms[0] = effectiveDate;
                ejb_parms[1] = new Integer(contractId);
                ejb_parms[2] = user;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 105, ejsSupport, ejb_parms);
            _result = beanRef.processAutoContributionIncreaseSetOfRecords(effectiveDate, contractId, user);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Needed for definite assignment because this catch falls through to the return.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 105, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. Both ids are boxed for the argument array only.
     */
    @Override
    public int updateThirdPartyAdministratorAssignmentFromApollo(int tpaFirmId, int tpaClientId) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = new Integer(tpaFirmId);
                ejb_parms[1] = new Integer(tpaClientId);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 106, ejsSupport, ejb_parms);
            _result = beanRef.updateThirdPartyAdministratorAssignmentFromApollo(tpaFirmId, tpaClientId);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 106, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. The indicator String goes through unchanged.
     */
    @Override
    public int updateTpaStaffPlanIndicator(int contractNum, String tpaStaffPlanInd) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        int _result;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = new Integer(contractNum);
                ejb_parms[1] = tpaStaffPlanInd;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 107, ejsSupport, ejb_parms);
            _result = beanRef.updateTpaStaffPlanIndicator(contractNum, tpaStaffPlanInd);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
            // Assigned so the return compiles once this catch falls through.
            _result = 0;
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 107, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Returns a boxed Integer, so the fall-through after a recorded remote failure yields null
     * rather than 0.
     */
    @Override
    public java.lang.Integer insertPIFData(PlanInfoSubmissionHistoryVO vo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        java.lang.Integer _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = vo;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 108, ejsSupport, ejb_parms);
            _result = beanRef.insertPIFData(vo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 108, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The String result starts as null and stays null if a remote failure is recorded without a
     * rethrow.
     */
    @Override
    public String checkCofidServiceProviderAvailability(String cofidServiceProviderType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = cofidServiceProviderType;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 109, ejsSupport, ejb_parms);
            _result = beanRef.checkCofidServiceProviderAvailability(cofidServiceProviderType);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 109, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * contractID is already boxed, so it goes into the array without conversion.
     */
    @Override
    public String checkSubmissionForContract(java.lang.Integer contractID) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = contractID;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 110, ejsSupport, ejb_parms);
            _result = beanRef.checkSubmissionForContract(contractID);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 110, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * The int contractId is boxed only for the argument array.
     */
    @Override
    public String determineSignUpMethod(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractId);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 111, ejsSupport, ejb_parms);
            _result = beanRef.determineSignUpMethod(contractId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 111, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * Only RemoteException is declared. The location object is passed by reference to both the
     * array and the bean.
     */
    @Override
    public String generateHTMLCodeForPH(java.lang.Integer contractNumber, Location location) throws java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[2];
                ejb_parms[0] = contractNumber;
                ejb_parms[1] = location;
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 112, ejsSupport, ejb_parms);
            _result = beanRef.generateHTMLCodeForPH(contractNumber, location);
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 112, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

    /**
     * ApplicationException is the one checked type rethrown unchanged. The result is a String
     * returned exactly as the bean produced it.
     */
    @Override
    public java.lang.String getContractAnniversaryDate(int contractNumber) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
        // Allocate EJSDeployedSupport object
        EJSDeployedSupport ejsSupport = container.getEJSDeployedSupport(this);
        ContractServiceBean beanRef = null;
        Object[] ejb_parms = null;
        java.lang.String _result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ejb_parms = new Object[1];
                ejb_parms[0] = new Integer(contractNumber);
            }
            beanRef = (com.teldelor.pension.service.contract.ContractServiceBean) container.preInvoke(this, 113, ejsSupport, ejb_parms);
            _result = beanRef.getContractAnniversaryDate(contractNumber);
        } catch (com.teldelor.pension.exception.ApplicationException ex) {
            ejsSupport.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            ejsSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            ejsSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 113, ejsSupport);
            } finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        return _result;
    }

}
