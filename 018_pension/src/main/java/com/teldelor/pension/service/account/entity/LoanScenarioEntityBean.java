/*
 * Bean-managed entity for one loan scenario, identified by profile id, contract id and scenario
 * id. ejbCreate chooses the scenario id from the DAO's current maximum and inserts the row.
 * ejbLoad reads the row for the context's primary key into the cached scenario field, which
 * getLoanScenario returns; ejbRemove deletes the row, and ejbPassivate drops the cache. The
 * container must call setEntityContext before ejbLoad or ejbRemove, since both read the key
 * through it. ejbStore writes nothing back, so changes made to the returned scenario are not
 * persisted by this bean.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.LoanScenarioDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * The Entity Bean for LoanScenario.
 */
public class LoanScenarioEntityBean extends BaseEnterpriseBean implements EntityBean {
    /**
     * Cached row for the current key: null before ejbLoad or ejbCreate, and null again after
     * passivation or a successful remove.
     */
    private LoanScenario scenario = null;

    private javax.ejb.EntityContext entityCtx;

    private Category generalLog = Category.getInstance(getClass());

    private LoanScenarioDAO dao = new LoanScenarioDAO();

    public javax.ejb.EntityContext getEntityContext() {
        return entityCtx;
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
        entityCtx = ctx;
    }

    public void unsetEntityContext() {
        entityCtx = null;
    }

    public void ejbActivate() {
    }

    /**
     * Inserts the scenario with the next free scenario id; if the insert fails, the id after that is tried once.
     */
    public LoanScenarioEntityKey ejbCreate(LoanScenario scenario) throws CreateException {
        try {
            // Example: if the highest existing id for this profile and contract is 4, the first
            // insert uses 5, and if that insert fails the retry uses 6. The profile id goes
            // through toString, so a null profile id throws NullPointerException here rather than
            // CreateException.
            int maxLoanScenarioId = dao.getMaxLoanScenarioId(scenario.getProfileId().toString(),
                    Integer.toString(scenario.getContractId()));
            int newLoanScenarioId = maxLoanScenarioId + 1;
            scenario.setScenarioId(newLoanScenarioId);
            try {
                dao.insertLoanScenario(scenario);
            } catch (DAOException e) {
                // Any DAOException from the first insert triggers this retry, whatever its cause.
                // If the second insert also fails, the outer catch turns that failure into a
                // CreateException.
                newLoanScenarioId = maxLoanScenarioId + 2;
                scenario.setScenarioId(newLoanScenarioId);
                dao.insertLoanScenario(scenario);
            }
            // The id was set in place on the caller's object, so the cached scenario and the
            // caller's scenario are the same instance.
            this.scenario = scenario;

            // The key parts are strings, matching the string arguments that the finders, ejbLoad
            // and ejbRemove pass to the DAO.
            return new LoanScenarioEntityKey(scenario.getProfileId().toString(), scenario.getContractId() + "",
                    newLoanScenarioId + "");
        } catch (DAOException e) {
            CreateException ex = new CreateException(e.toString());

            generalLog.error(e);

            throw ex;
        }
    }

    public LoanScenarioEntityKey ejbFindByPrimaryKey(LoanScenarioEntityKey primaryKey) throws FinderException {
        try {
            // A null result means no row, which this finder reports as ObjectNotFoundException; a
            // DAO failure becomes an unchecked EJBException instead.
            if (dao.getLoanScenario(primaryKey.getProfileId(), primaryKey.getContractId(), primaryKey.getScenarioId()) == null) {
                throw new ObjectNotFoundException("key, \"" + primaryKey + "\", for LoanScenario does not exist.");
            }

            return primaryKey;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());

            generalLog.error(e);

            throw ex;
        }
    }

    public Collection ejbFindByProfileIdAndContractNumberAndRoleCode(java.lang.String profileId,
            java.lang.String contractNumber, java.lang.String createdByRoleCode) throws FinderException {
        try {
            // Each returned scenario id is paired with the given profile id and contract number to
            // form a key; an empty array gives an empty collection.
            String[] scenarioIds = dao
                    .getLoanScenarioByProfileIdContractIdRoleCode(profileId, contractNumber, createdByRoleCode);
            List entityKeys = new ArrayList();
            for (int i = 0; i < scenarioIds.length; i++) {
                LoanScenarioEntityKey entityKey = new LoanScenarioEntityKey(profileId, contractNumber, scenarioIds[i]);
                entityKeys.add(entityKey);
            }
            return entityKeys;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    public void ejbLoad() {
        // Populate the persistent state of model from the data store
        try {
            LoanScenarioEntityKey key = getScenarioKey();
            scenario = dao.getLoanScenario(key.getProfileId(), key.getContractId(), key.getScenarioId());

            // A missing row is thrown as NoSuchEntityException directly; the catch below handles
            // only DAOException.
            if (scenario == null) {
                NoSuchEntityException e = new NoSuchEntityException("LoanScenario for scenarioKey: "
                        + this.getScenarioKey() + " cannot be loaded.");
                generalLog.error(e);
                throw e;
            }
        } catch (DAOException e) {
            EJBException ejbEx = new EJBException("Unable to find LoanScenario for scenario key: " + getScenarioKey()
                    + " " + e.toString());

            generalLog.error(ejbEx);

            throw ejbEx;
        }
    }

    public void ejbPassivate() {
        // By the EJB lifecycle, ejbLoad runs again before the next business call, so the cache is
        // refilled.
        scenario = null;
    }

    public void ejbPostCreate(LoanScenario scenario) throws CreateException {
    }

    public void ejbRemove() throws RemoveException {
        try {
            LoanScenarioEntityKey key = getScenarioKey();
            dao.delete(key.getProfileId(), key.getContractId(), key.getScenarioId());
            // The cache is cleared only after the delete succeeds; on DAOException it keeps the
            // loaded scenario.
            scenario = null;
        } catch (DAOException e) {
            EJBException ejbEx = new EJBException("Unable to delete LoanScenario for scenario key: " + getScenarioKey()
                    + " " + e.toString());

            generalLog.error(ejbEx);

            throw ejbEx;
        }
    }

    public void ejbStore() {
    }

    /**
     * @return the key to the LoanScenario being managed by this bean
     */
    private LoanScenarioEntityKey getScenarioKey() {
        // Depends on the context stored by setEntityContext; after unsetEntityContext this throws
        // NullPointerException.
        return (LoanScenarioEntityKey) entityCtx.getPrimaryKey();
    }

    /**
     * Getter for loanScenario
     * 
     * @return LoanScenario
     */
    public LoanScenario getLoanScenario() {
        return this.scenario;
    }
}
