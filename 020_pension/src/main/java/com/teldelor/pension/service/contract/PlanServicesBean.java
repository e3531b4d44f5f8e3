package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.sql.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Provides functionality for Plan Services related functions.
 */
public class PlanServicesBean implements SessionBean{
    private Logger logger = Logger.getLogger(PlanServicesBean.class);
    /**
     * Names of the naming variables read in ejbCreate; renaming either one changes which setting
     * is loaded.
     */
    public static final String DI_ENCRYPTION_KEY_PROPERTY = "di.encryptionKey";
    public static final String DI_INITIALIZATION_VECTOR_PROPERTY = "di.initializationVector";

    // Data Impact encryption key
    private String encryptionKey = null;

    private SessionContext sessionCtx;

    private String initializationVector = null;

    /**
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException {
    }

    /**
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /** 
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException {
    }

    /**
     * Loads the key and initialization vector once per bean instance. Any failure stops creation,
     * so no instance exists without this step having run.
     */
    public void ejbCreate() throws CreateException {
        try {
            BaseEnvironment environment = new BaseEnvironment();
            this.encryptionKey = environment.getNamingVariable(DI_ENCRYPTION_KEY_PROPERTY, null);
            // Read separately from the key, with null passed as the default in both calls.
            this.initializationVector = environment.getNamingVariable(DI_INITIALIZATION_VECTOR_PROPERTY, null);
        }
        catch (Exception e) {
            // Wraps the cause so that the log keeps the class, the method and the original
            // exception.
            SystemException se = new SystemException(e, this.getClass().getName(), "ejbCreate",
                "Could not load the Data Impact related properties");
            LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID, se);
            // Only the display message reaches the caller as a CreateException; the full detail is
            // in the log entry written just before.
            throw new CreateException(se.getDisplayMessage());
        }
    }

    /**
     * Retrieves all of the information relevant to the Plan Services pages for a given contract.
     * Such information includes which tabs are available for this contract and whether
     * or not Investment Diligence is enabled.
     * 
     * @param contract The db_id for the desired contract.
     * @param effDate The effective date.
     * @param processDate The process date.
     * @return The AcrContractServiceFeature for the given contract.
     * @throws SystemException
     */
    public static AcrContractServiceFeature getContractServicFeaturesAndInvestmentDiligence(int contract, Date effDate, Date processDate)
    throws SystemException {
        // Static and stateless, so this call does not use the key, the initialization vector or
        // the session context.
        return AcrPlanServicesDao.getContractServicFeaturesAndInvestmentDiligence(contract, effDate, processDate);
    }

    /**
     * Retrieves general information on the Plan Sponsor and summary contract information.
     * 
     * @param contract The db_id for the desired contract.
     * @return The PlanSponsorContact for the given contract.
     * @throws SystemException
     */
    public static PlanSponsorContact getPlanSponsorContractSummary(int contract)
    throws SystemException {
        // Static like the method above; it only delegates to the DAO and uses no instance state.
        return AcrPlanServicesDao.getPlanSponsorContractSummary(contract);
    }

    /**
     * Set the session context.
     * 
     * @param sessionCtx SessionContext
     */
    public void setSessionCtx(SessionContext sessionCtx) {
        this.sessionCtx = sessionCtx;
    }
    
    /**
     * Access the session context.
     * 
     * @return SessionContext
     */
    public SessionContext getSessionCtx() {
        return sessionCtx;
    }
	/*
	 * @see
	 * javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	@Override
	public void setSessionContext(SessionContext arg0) throws EJBException,
			RemoteException {
	}

}
