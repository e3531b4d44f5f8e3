/*
 * Keeps one retirement goal in memory as a RetirementGoalData holding an employee goal, a
 * retirement goal and an array of additional savings, and writes changed parts back through
 * RetirementGoalDAO. ejbCreate inserts the data through the DAO and builds the key from the
 * profile id and goal number, while ejbLoad reloads the data using the context's primary key.
 * setEmployeeRetirementGoal compares incoming data with the cached copy, throws EJBException when
 * a key or fixed field differs, copies changed fields and raises one dirty flag per part. ejbStore
 * then writes only the flagged parts and clears each flag once its write succeeds.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.RetirementGoalDAO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * This is ejb EntityBean class for Retirement Goal.
 * 
 * @see com.teldelor.pension.service.party.entity.RetirementGoalEntity
 * @see com.teldelor.pension.service.party.entity.RetirementGoalEntityKey
 * @see com.teldelor.pension.service.party.entity.RetirementGoalEntityHome
 * 
 * @see com.teldelor.pension.service.party.dao.RetirementGoalDAO
 */
public class RetirementGoalEntityBean implements EntityBean {

    /*
     * Primary Key of RetirementGoalEntityBean.
     */
    private RetirementGoalEntityKey key = null;

    /*
     * RetirementGoalData.
     */
    private RetirementGoalData retirementGoalData = null;
 
    /*
     * RetirementGoalDAO
     */
    private RetirementGoalDAO dao = new RetirementGoalDAO();
    // Logger for this bean.
    private Category generalLog = Category.getInstance(this.getClass());

    /*
     * EntityContext object that can be used by the enterprise bean instance to
     * communicate with the container.
     */
    private EntityContext entityContext;

    /*
     * Flags that indicate if the data has been changed from the
     * RetirementGoalData loaded from database.
     */
    private boolean isEmployeeGoalUpdated = false;
    /**
     * Each flag covers one part of RetirementGoalData; ejbStore skips the DAO for any part whose
     * flag is false and clears a flag only after that part's write returns.
     */
    private boolean isRetirementGoalUpdated = false;
    private boolean isAdditionalSavingsUpdated = false;

    /**
     * Gets the EntityContext interface for an instance's context.
     */
    public EntityContext getEntityContext() {
        return entityContext;
    }

    /**
     * This method associates an entity object with a particular enterprise Bean
     * instance. It will be called by the container.
     * 
     * @param ctx
     *            EntityContext
     */
    public void setEntityContext(EntityContext ctx) {
        entityContext = ctx;
    }

    /**
     * Unsets EntityContext.
     */
    public void unsetEntityContext() {
        entityContext = null;
    }

    /**
     * Gets called by the container when a business method is to be invoked on
     * this EntityBean.
     */
    public void ejbActivate() {
    }

    /**
     * Creats an instance of entity based on the given retirementGoalData.
     * 
     * @param data
     *            RetirementGoalData
     * @throws CreateException
     * @return RetirementGoalEntityKey
     */
    public RetirementGoalEntityKey ejbCreate(RetirementGoalData data)
            throws CreateException {

        try {
            // The insert runs before any field is set, so on DAOException the bean keeps no key or
            // data and the container receives a CreateException carrying the DAO message.
            dao.createRetirementGoalEntity(data);
        } catch (DAOException de) {
            CreateException createException = new CreateException(de.toString());
            generalLog.error(de);
            throw createException;
        }
        
        initializeIsUpdated(data);
        // Caches a new RetirementGoalData built from the argument rather than holding the caller's
        // object.
        retirementGoalData = new RetirementGoalData(data);
        // Both key parts are strings; a goal number of short 3 becomes "3", matching the String
        // form that ejbLoad and ejbRemove pass back to the DAO.
        key = new RetirementGoalEntityKey(
                data.getEmployeeGoal().getProfileId().toString(),
                Short.toString(data.getEmployeeGoal().getGoalNo()));
        return key;
    }

    /**
     * Gets called by the container after ejbCreate method is invoked.
     * 
     * @param data
     *            RetirementGoalData
     * @throws CreateException
     */
    public void ejbPostCreate(RetirementGoalData data) throws CreateException {
    }

    /**
     * Find the instance of the EJBObject with the primary key specified in the
     * passed in key.
     * 
     * @param key
     *            RetirementGoalEntityKey that represents the primary key
     * @return RetirementGoalEntityKey
     */
    public RetirementGoalEntityKey ejbFindByPrimaryKey(
            RetirementGoalEntityKey key) throws FinderException {
        try {
            // ObjectNotFoundException is a FinderException, not a DAOException, so it skips the
            // catch below and reaches the container unchanged.
            if (dao.validateKey(key.getProfileId(), key.getGoalNo()) == false) {
                throw new ObjectNotFoundException("key " + key + " does not exist!");
            }
        } catch (DAOException de) {
            FinderException fe = new FinderException(de.toString());
            generalLog.error(de);
            throw fe;                    
        }
        return key;
    }

    /**
     * This method get called by the container directly after a database load.
     * It synchronizes data from related entities.
     */
    public void ejbLoad() {
    	// The key is read from the context because ejbPassivate sets the field to null.
    	key = (RetirementGoalEntityKey) this.getEntityContext().getPrimaryKey();

    	try {
            retirementGoalData = dao.getRetirementGoal(key.getProfileId(), key.getGoalNo());
            // Freshly loaded data starts clean, so an ejbStore right after a load writes nothing
            // until the setter marks a part.
            initializeIsUpdated(retirementGoalData);
		} catch (DAOException de) {
            // A load failure is raised as EJBException, since ejbLoad declares no checked
            // exception.
            EJBException ejbException = new EJBException(de.toString());
            generalLog.error(de);
            throw ejbException;                     
		}
    }

    /**
     * This method gets called by the container before instance is
     * disassociated from its primary key prior. It should release back any
     * resources to pools.
     */
    public void ejbPassivate() {
        // Clearing data and flags stops ejbStore from writing state that belongs to a previous
        // identity if the instance is later given another key.
        key = null;
        retirementGoalData = null;
        isEmployeeGoalUpdated = false;
        isRetirementGoalUpdated = false;
        isAdditionalSavingsUpdated = false;
    }

    /**
     * Remove retirement goal entity from the persistent store.
     */
    public void ejbRemove() throws RemoveException {
        try {
            // Along with the key, the DAO receives the number of savings entries in the cached
            // data.
            dao.deleteRetirementGoalEntity(key.getProfileId(), 
                                      key.getGoalNo(), 
                                      retirementGoalData.getAdditionalSavings().length);
        } catch (DAOException de) {
            RemoveException removeException = new RemoveException(de.toString());
            generalLog.error(de);
            throw removeException;            
        }
    }

    /**
     * If this bean is synchronized with the database, call DAO to update the
     * retirement goal entity and reset the isUpdated flag.
     */
    public void ejbStore() {

        try {
            // Parts are written one at a time; if a later DAO call throws, flags of parts already
            // written stay cleared and the rest stay set for the next ejbStore.
            if (isEmployeeGoalUpdated) {
                dao.updateEmployeeGoal(retirementGoalData.getEmployeeGoal());
                isEmployeeGoalUpdated = false;
            }

            if (isRetirementGoalUpdated) {
                dao.updateRetirementGoal(retirementGoalData.getRetirementGoal());
                isRetirementGoalUpdated = false;
            }
            if (isAdditionalSavingsUpdated) {
                // Savings are replaced wholesale: every stored row for the key is deleted, then
                // entries with an amount above zero are inserted. Amounts 100, 0 and 50 give two
                // rows; the zero entry stays in memory until the next ejbLoad.
                dao.deleteAdditionalSavings(key.getProfileId(), key.getGoalNo());
                for (int i = 0; i < retirementGoalData.getAdditionalSavings().length; i++) {
                	// Only insert positive additional savings amounts
                	if(retirementGoalData.getAdditionalSavings()[i].getEmployeeSavingsAmt().doubleValue() > 0)
                		dao.insertAdditionalSavings(retirementGoalData.getAdditionalSavings()[i]);
                }
                isAdditionalSavingsUpdated = false;
            }
        } catch (DAOException de) {
            EJBException e = new EJBException(de.toString());
            generalLog.error(de);
            throw e;            
        }
    }

    /**
     * Return RetirementGoalData.
     * 
     * @return RetirementGoalData
     */
    public RetirementGoalData getEmployeeRetirementGoal() {

        // Returns the cached object itself, so edits a caller makes to it are not tracked by the
        // dirty flags.
        return retirementGoalData;
    }

    /**
     * General synchronization method. If anything has changed, it will be
     * updated in database.
     * 
     * @param data
     *            RetirementGoalData
     */
    public void setEmployeeRetirementGoal(RetirementGoalData data) {

        // Requires loaded data; the cached goal objects are changed in place rather than replaced.
        EmployeeGoal employeeGoal = retirementGoalData.getEmployeeGoal();
        EmployeeGoal newEmployeeGoal = data.getEmployeeGoal();
        // Profile id and goal number must match, and contract id and goal type code may not
        // differ; any mismatch throws EJBException before this part is changed.
        if (employeeGoal.getProfileId().equals(newEmployeeGoal.getProfileId())
                && employeeGoal.getGoalNo() == newEmployeeGoal.getGoalNo()) {
            if (employeeGoal.getContractId() != newEmployeeGoal.getContractId()) {
                generalLog.error("Contract ID of the Employee Goal can't be changed.");
                throw new EJBException(
                        "Contract ID of the Employee Goal can't be changed.");
            }
            if (!employeeGoal.getGoalTypeCode().equals(
                    newEmployeeGoal.getGoalTypeCode())) {
                generalLog.error("Goal Type Code of the Employee Goal can't be changed.");
                throw new EJBException(
                        "Goal Type Code of the Employee Goal can't be changed.");
            }

            // Difference is decided by EmployeeGoal.equals; when it differs, only goal amount,
            // status code and the two suggested monthly contribution fields are copied.
            if (!employeeGoal.equals(newEmployeeGoal)) {
                isEmployeeGoalUpdated = true;
                employeeGoal.setGoalAmt(newEmployeeGoal.getGoalAmt());
                employeeGoal.setGoalStatusCode(newEmployeeGoal
                        .getGoalStatusCode());
                employeeGoal.setSuggMonthlyContribAmt(newEmployeeGoal
                        .getSuggMonthlyContribAmt());
                employeeGoal.setSuggMonthlyContribPct(newEmployeeGoal
                        .getSuggMonthlyContribPct());
            }
        } else {
            // A different profile id or goal number ends the call before the retirement goal or
            // savings are looked at.
            generalLog
                    .error("Primary Key of the Employee Goal can't be changed.");
            throw new EJBException(
                    "Primary Key of the Employee Goal can't be changed.");
        }

        // Employee goal changes are already applied at this point, so an exception below leaves
        // them and their flag set in memory.
        RetirementGoal retirementGoal = retirementGoalData.getRetirementGoal();
        RetirementGoal newRetirementGoal = data.getRetirementGoal();
        if (retirementGoal.getProfileId().equals(
                newRetirementGoal.getProfileId())
                && retirementGoal.getGoalNo() == newRetirementGoal.getGoalNo()) {
            if (!retirementGoal.getRetireeBirthDate().equals(
                    newRetirementGoal.getRetireeBirthDate())) {
                generalLog
                        .error("Retire Birth Date of the Retirement Goal can't be changed.");
                throw new EJBException(
                        "Retire Birth Date of the Retirement Goal can't be changed.");
            }

            // Same pattern as the employee goal: the retiree birth date must not change, and when
            // equals reports a difference the listed fields are copied.
            if (!retirementGoal.equals(newRetirementGoal)) {
                isRetirementGoalUpdated = true;
                retirementGoal.setDefinedBenefitStartAge(newRetirementGoal
                        .getDefinedBenefitStartAge());
                retirementGoal.setGrossAnnualIncomeAmt(newRetirementGoal
                        .getGrossAnnualIncomeAmt());
                retirementGoal.setIncludePartnerInd(newRetirementGoal
                        .getIncludePartnerInd());
                retirementGoal.setPartnerBirthDate(newRetirementGoal
                        .getPartnerBirthDate());
                retirementGoal.setPartnerDefinedBenStartAge(newRetirementGoal
                        .getPartnerDefinedBenStartAge());
                retirementGoal.setPartnerGenderCode(newRetirementGoal
                        .getPartnerGenderCode());
                retirementGoal.setPartnerGrossAnnualIncmAmt(newRetirementGoal
                        .getPartnerGrossAnnualIncmAmt());
                retirementGoal.setPartnerRetirementAge(newRetirementGoal
                        .getPartnerRetirementAge());
                retirementGoal.setPartnerAnnualSocSecIncAmt(newRetirementGoal
                        .getPartnerAnnualSocSecIncAmt());
                retirementGoal.setRetireeGenderCode(newRetirementGoal
                        .getRetireeGenderCode());
            }
            EmployeeGoalSavings[] additionalSavings = retirementGoalData
                    .getAdditionalSavings();
            EmployeeGoalSavings[] newAdditionalSavings = data
                    .getAdditionalSavings();
            int len = additionalSavings.length;
            int newLen = newAdditionalSavings.length;
            // Every incoming savings entry must carry the cached profile id and goal number; one
            // mismatch rejects the whole array before any savings change.
            for (int i = 0; i < newLen; ++i) {
                if (!newAdditionalSavings[i].getProfileId().equals(
                        retirementGoal.getProfileId())
                        || newAdditionalSavings[i].getGoalNo() != employeeGoal
                                .getGoalNo()) {
                    generalLog
                            .error("Primary Key of the Additional Savings can't be changed.");
                    throw new EJBException(
                            "Primary Key of the Additional Savings can't be changed.");
                }
            }

            // Saves a flag raised by an earlier call still awaiting ejbStore, so a later call that
            // finds no difference cannot clear it; it is combined back in at the end.
            boolean wasAdditionalSavingsUpdated = isAdditionalSavingsUpdated;
            isAdditionalSavingsUpdated = false;
            // Arrays of different length count as changed at once; equal lengths are compared
            // amount by type code.
            if (len == newLen) {
                HashMap newHashMap = new HashMap();
                HashMap oldHashMap = new HashMap();
                // If two entries share a type code, the later one's amount overwrites the earlier
                // one in the map.
                for (int i = 0; i < newLen; ++i) {
                    newHashMap.put(newAdditionalSavings[i]
                            .getEmployeeSavingsTypeCode(),
                            newAdditionalSavings[i].getEmployeeSavingsAmt());
                }
                for (int i = 0; i < len; ++i) {
                    oldHashMap.put(additionalSavings[i]
                            .getEmployeeSavingsTypeCode(),
                            additionalSavings[i].getEmployeeSavingsAmt());
                }
                // Savings type codes "01".."05" and "11".."15"
                HashSet typeCodesSet = new HashSet();
                // Only these ten codes are compared, so with equal lengths a change under any
                // other code is not detected.
                for (int i = 1; i <= 5; ++i)
                    typeCodesSet.add("0" + i);
                for (int i = 11; i <= 15; ++i)
                    typeCodesSet.add("" + i);

                for (Iterator typeCodesSetIter = typeCodesSet.iterator(); typeCodesSetIter
                        .hasNext();) {
                    String typeCode = (String) typeCodesSetIter.next();
                    BigDecimal oldAmt = (BigDecimal) oldHashMap.get(typeCode);
                    BigDecimal newAmt = (BigDecimal) newHashMap.get(typeCode);
                    // A code present on only one side counts as a change, for example "03" cached
                    // but missing from the new array.
                    if ((oldAmt == null && newAmt != null)
                            || (oldAmt != null && newAmt == null)) {
                        isAdditionalSavingsUpdated = true;
                        break;
                    }
                    
                    // newAmt cannot be null here once oldAmt is not null; compareTo ignores scale,
                    // so 100.0 and 100.00 count as equal.
                    if (oldAmt != null && oldAmt.compareTo(newAmt) != 0) {
                        isAdditionalSavingsUpdated = true;
                        break;
                    }
                }
                // Clean up in memory maps
                oldHashMap.clear();
                newHashMap.clear();

            } else
                isAdditionalSavingsUpdated = true;

            if (isAdditionalSavingsUpdated) {
                // The cached array reference is replaced by the caller's array, not merged entry
                // by entry.
                retirementGoalData.setAdditionalSavings(newAdditionalSavings);
            }
            // Restores a flag from an earlier call even when this call found no difference.
            isAdditionalSavingsUpdated = isAdditionalSavingsUpdated || wasAdditionalSavingsUpdated;
        } else {
            // A retirement goal whose profile id or goal number differs is rejected after the
            // employee goal edits above have been applied.
            generalLog
                    .error("Primary Key of the Retirement Goal can't be changed.");
            throw new EJBException(
                    "Primary Key of the Retirement Goal can't be changed.");
        }

    }

    /**
     * The argument is not read; all three flags are reset to false.
     */
    private void initializeIsUpdated(RetirementGoalData data) {
        isAdditionalSavingsUpdated = false;
        isEmployeeGoalUpdated = false;
        isRetirementGoalUpdated = false;
    }
}
