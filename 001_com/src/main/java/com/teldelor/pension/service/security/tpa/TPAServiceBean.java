/*
 * Stateless session bean that serves each TPAService call by delegating to a static TPADAO method
 * and returning its result. The first four lookups convert a SystemException from the DAO into an
 * unchecked exception built by ExceptionHandlerUtility.wrap. Three of them also convert a
 * RuntimeException the same way. The last two let SystemException escape as a checked exception,
 * which the remote wrapper rethrows unchanged. Apart from the session context and the logger, the
 * bean keeps no state between calls.
 */
package com.teldelor.pension.service.security.tpa;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;

import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Get TPA Firm information
 */
public class TPAServiceBean implements SessionBean {

    private SessionContext mySessionCtx;
    private Logger logger = Logger.getLogger(TPAServiceBean.class);

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * @param ctx
     *            javax.ejb.SessionContext
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) {
        // The container calls this to hand over the session context, and getSessionContext returns
        // the stored reference.
        mySessionCtx = ctx;
    }

    public void ejbActivate() {
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Unlike getFirmInfo, only SystemException is converted here; a RuntimeException from the DAO
     * leaves the method unchanged.
     */
    public TPAFirmInfo getFirmInfoByContractId(int contractId) {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getFirmInfo");
        TPAFirmInfo result = null;
        try {
            result = TPADAO.getFirmInfoByContractId(contractId);
        } catch (SystemException e) {
            // The value from wrap is thrown from a method that declares no checked exceptions, so
            // it must be unchecked, and the remote wrapper turns it into a RemoteException.
            throw ExceptionHandlerUtility.wrap(e);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getFirmInfo");
        return result;
    }

    /**
     * @param firmId
     *            int
     * @return TPAFirmInfo
     */
    public TPAFirmInfo getFirmInfo(int firmId) {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getFirmInfo");
        TPAFirmInfo result = null;
        try {
            result = TPADAO.getFirmInfo(firmId);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException re) {
            SystemException e = new SystemException(re, this.getClass().getName(), "getFirmInfo",
                    "Unchecked exception occurred. Input Paramereter is firmId:" + firmId);
            throw ExceptionHandlerUtility.wrap(e);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getFirmInfo");
        return result;
    }

    /**
     * @param firmId
     *            int
     * @return List
     */
    public List getContractsByFirm(int firmId) {
        List result = null;
        try {
            result = TPADAO.getContractsByFirmId(firmId);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException re) {
            SystemException e = new SystemException(re, this.getClass().getName(), "getFirmInfo",
                    "Unchecked exception occurred. Input Paramereter is firmId:" + firmId);
            throw ExceptionHandlerUtility.wrap(e);
        }
        return result;
    }

    /**
     * @return List
     */
    public List getTpaFirmIds() {
        List result = null;
        try {
            result = TPADAO.getTpaFirmIds();
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException re) {
            // With no input to report, the SystemException carries only the class, the method name
            // and a fixed message.
            SystemException e = new SystemException(re, this.getClass().getName(), "getTpaFirmIds",
                    "Unchecked exception occurred.");
            throw ExceptionHandlerUtility.wrap(e);
        }
        return result;
    }

    /**
     * @param tpaProfileId
     * @return List
     * @throws SystemException
     */
    public List getContractsWithLoanOrWDFeatureByTPA(long tpaProfileId) throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getContractsWithLoanOrWDFeatureByTPA");
        // There is no try block, so a SystemException from the DAO propagates as declared and the
        // wrapper rethrows it unchanged to the remote caller.
        return TPADAO.getContractsWithLoanOrWDFeatureByTPA(tpaProfileId);
    }

    public Map<Integer, String> retrieveTpaFirmsByTPAUserProfileId(Long loginProfileId, String companyCode)
                    throws SystemException {
        return TPADAO.retrieveTpaFirmsByTPAUserProfileId(loginProfileId, companyCode);
    }
}
