/*
 * Reads and writes an employee's retirement planning data: the stored retirement goal with its
 * savings rows, the lifestyle and risk tolerance categorization rows, and the selected retirement
 * age kept on the employee record. Lookups go through entity homes obtained from getHome and wrap
 * finder and remote errors in EJBException, except where a missing row has a defined fallback such
 * as null, an empty string or a default birth date. getRetirementGoal assembles a
 * RetirementGoalValueObject from employee, contract, address, goal, balance and contribution
 * sources, and setRetirementGoal maps that object back onto entity value objects, creating missing
 * rows and updating existing ones. Both write paths return before storing anything when the
 * principal reports isCAR or the contract is a demo contract. Retirement age is the employee's
 * selection or, when that is zero, a value RetirementUtil derives from the birth year.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.entity.EnrollmentEntity;
import com.teldelor.pension.service.account.entity.EnrollmentEntityHome;
import com.teldelor.pension.service.account.entity.EnrollmentEntityKey;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.dao.ParticipantAvgContributionDAO;
import com.teldelor.pension.service.party.dao.RetirementGoalDAO;
import com.teldelor.pension.service.party.entity.Employee;
import com.teldelor.pension.service.party.entity.EmployeeCategorization;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeEntity;
import com.teldelor.pension.service.party.entity.EmployeeEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeEntityKey;
import com.teldelor.pension.service.party.entity.EmployeeGoal;
import com.teldelor.pension.service.party.entity.EmployeeGoalSavings;
import com.teldelor.pension.service.party.entity.RetirementGoal;
import com.teldelor.pension.service.party.entity.RetirementGoalData;
import com.teldelor.pension.service.party.entity.RetirementGoalEntity;
import com.teldelor.pension.service.party.entity.RetirementGoalEntityHome;
import com.teldelor.pension.service.party.entity.RetirementGoalEntityKey;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;
import com.money.retirement.RetirementUtil;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Holds no instance fields, only static constants, so each method looks up the homes it needs
 * afresh through the getHome inherited from BaseTransactionBean, and the public methods can be
 * called in any order.
 */
public class RetirementGoalEntityTransactionBean extends BaseTransactionBean implements
        SessionBean {

    /**
     * Goal number used by the overloads that take none, getRetirementAge(String) and getAge, so
     * those always read goal "1".
     */
    private static final String DEFAULT_RETIREMENT_GOAL_NO = "1";
    /**
     * Select-by code stamped on each categorization row this bean builds from scratch, for both
     * the lifestyle and the risk tolerance type.
     */
    private static final String EMPLOYEE_CATEG_SELECT_BY_CODE = "E";
    /**
     * Type code that, together with the profile id, keys the lifestyle categorization row read by
     * getRetirementGoal and written by setRetirementGoal.
     */
    private static final String RETIREMENT_LIFESTYLE_CATEG_CODE = "02";
    /**
     * Type code that, with the profile id, keys the risk tolerance categorization row used by
     * getRiskTolerance and setRiskProfile.
     */
    private static final String RISK_TOLERANCE_CATEG_CODE = "05";

    private static final short ESTIMATED_RETIREMENT_AGE1 = 65;
    private static final short ESTIMATED_RETIREMENT_AGE2 = 66;
    private static final short ESTIMATED_RETIREMENT_AGE3 = 67;
    private static final int RETIREMENT_BIRTH_YEAR1 = 1941;
    private static final int RETIREMENT_BIRTH_YEAR2 = 1957;
    
    /**
     * Birth date string used whenever no birth date can be found; parseDate turns it into a Date
     * for age math, and getRetirementGoal also copies the raw string into the personal info.
     */
    private static final String DEFAULT_RETIREMENT_AGE = "01/01/1980";
    
    /**
     * One static instance used by parseDate for every parse; getRetirementGoal instead builds
     * local SimpleDateFormat objects for its output patterns.
     */
    private static final FastDateFormat MMDDYYYY_DATE_FORMAT = FastDateFormat.getInstance("MM/dd/yyyy");

    /**
     * Writes the given employee value object back through its entity, found by the profile id the
     * object carries. The whole object is handed to setEmployee, so every change callers made in
     * memory (selected retirement age, residence zip and state) is stored together; a missing
     * employee or remote failure becomes EJBException.
     */
    private void setEmployee(Employee employee) {
        EmployeeEntityHome employeeEntityHome = null;
        EmployeeEntityKey employeeEntityKey = null;
        EmployeeEntity employeeEntity = null;
        try {
            employeeEntityHome = (EmployeeEntityHome) getHome(EmployeeEntityHome.class);
            employeeEntityKey = new EmployeeEntityKey(employee.getProfileId().toString());
            employeeEntity = employeeEntityHome.findByPrimaryKey(employeeEntityKey);
        } catch (FinderException e) {
            generalLog.error("Got a finder Exception!", e);
            throw new EJBException(e);
        } catch (RemoteException e) {
            generalLog.error("Communication problem!", e);
            throw new EJBException(e);
        }

        // The write sits in its own try so a remote failure while storing is logged separately
        // from failures during the lookup above.
        try {
            employeeEntity.setEmployee(employee);
        } catch (RemoteException e) {
            generalLog.error("Communication problem!", e);
            throw new EJBException(e);
        }
    }

    /**
     * Builds the composite key from profile id and goal number; the result is null when no goal
     * row exists, which callers read as "no goal stored".
     */
    private RetirementGoalData getRetirementGoalData(String profileId, String goalNo) {
        RetirementGoalEntityHome retirementGoalEntityHome = null;
        RetirementGoalEntityKey retirementGoalEntityKey = null;
        RetirementGoalData retirementGoalData = null;
        retirementGoalEntityHome = (RetirementGoalEntityHome) getHome(RetirementGoalEntityHome.class);

        retirementGoalEntityKey = new RetirementGoalEntityKey(profileId, goalNo);
        retirementGoalData = getRetirementGoalData(retirementGoalEntityHome,
                retirementGoalEntityKey);

        return retirementGoalData;
    }

    /**
     * Loads the goal entity and returns its combined data (employee goal, retirement goal and
     * savings rows). A FinderException is the normal "no goal" outcome and gives null instead of
     * an error; only remote failures are raised.
     */
    private RetirementGoalData getRetirementGoalData(RetirementGoalEntityHome home,
            RetirementGoalEntityKey key) {

        RetirementGoalData retirementGoalData = null;
        RetirementGoalEntity retirementGoalEntity = null;

        try {
            retirementGoalEntity = home.findByPrimaryKey(key);
            retirementGoalData = retirementGoalEntity.getEmployeeRetirementGoal();
        } catch (FinderException e) {
            retirementGoalData = null;
        } catch (RemoteException e) {
            generalLog.error("Communication problem", e);
            throw new EJBException(e);
        }
        return retirementGoalData;
    }

    /**
     * Unlike the goal lookup, a missing employee is an error: the FinderException is logged and
     * rethrown as EJBException, so callers such as getGender and getRetirementAge never receive
     * null from here.
     */
    private Employee getEmployee(String profileId) {
        EmployeeEntityHome employeeEntityHome = null;
        EmployeeEntityKey employeeEntityKey = null;
        EmployeeEntity employeeEntity = null;
        Employee employee = null;
        try {
            employeeEntityHome = (EmployeeEntityHome) getHome(EmployeeEntityHome.class);

            employeeEntityKey = new EmployeeEntityKey(profileId);
            employeeEntity = employeeEntityHome.findByPrimaryKey(employeeEntityKey);

            // if successful, this method will get us a Employee Value Object.
            employee = employeeEntity.getEmployee();

        } catch (FinderException e) {
            generalLog.error("Got a finder exception!", e);
            throw new EJBException(e);
        } catch (RemoteException e) {
            generalLog.error("Communication problem", e);
            throw new EJBException(e);
        }

        return employee;
    }

    /**
     * The key is built from numeric forms of both strings, so a non-numeric profile id or contract
     * number throws NumberFormatException before any lookup; a missing contract becomes
     * EJBException.
     */
    private EmployeeContract getEmployeeContract(String profileId, String contractNumber) {
        EmployeeContractEntityHome employeeContractEntityHome = null;
        EmployeeContractEntityKey employeeContractEntityKey = null;
        EmployeeContractEntity employeeContractEntity = null;
        EmployeeContract employeeContract = null;

        try {
            employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);

            employeeContractEntityKey = new EmployeeContractEntityKey(new BigDecimal(profileId),
                    new Integer(contractNumber));
            employeeContractEntity = employeeContractEntityHome
                    .findByPrimaryKey(employeeContractEntityKey);
            employeeContract = employeeContractEntity.getEmployeeContract();
        } catch (FinderException e) {
            generalLog.error("Got a finder exception", e);
            throw new EJBException(e);
        } catch (RemoteException e) {
            generalLog.error("Communication error!", e);
            throw new EJBException(e);
        }
        return employeeContract;
    }

    /**
     * Returns the annual income recorded at enrollment as a string, or the empty string when no
     * enrollment row exists for the profile and contract; getRetirementGoal calls it only when no
     * goal is stored.
     */
    private String getAnnualIncomeFromEnrollment(String profileId, String contractNumber) {

        EnrollmentEntityHome enrollmentEntityHome = null;
        EnrollmentEntityKey enrollmentEntityKey = null;
        EnrollmentEntity enrollmentEntity = null;

        try {
            enrollmentEntityHome = (EnrollmentEntityHome) getHome(EnrollmentEntityHome.class);

            enrollmentEntityKey = new EnrollmentEntityKey(profileId, contractNumber);
            enrollmentEntity = enrollmentEntityHome.findByPrimaryKey(enrollmentEntityKey);

            return enrollmentEntity.getEnrollmentPersonalData().getAnnualIncomeAmount().toString();

        } catch (FinderException e) {
            return "";
        } catch (RemoteException e) {
            generalLog.error("Communication error!", e);
            throw new EJBException(e);
        }
    }

    /**
     * Gets the balance total through a freshly created AccountService session bean called with the
     * caller's principal. An AccountException is treated as no balance and gives "0.00"; create
     * and remote failures abort with EJBException.
     */
    private String getCurrentBalance(CustomerServicePrincipal principal, String profileId,
            String contractNumber) {

        String balance = null;
        AccountService accountService = null;
        try {
            AccountServiceHome accountServiceHome = (AccountServiceHome) getHome(AccountServiceHome.class);
            try {
                accountService = accountServiceHome.create();
                AccountBalance accountBalace = accountService.executeViewAccountBalanceTransaction(
                        principal, profileId, contractNumber);
                balance = accountBalace.getBalanceTotal().toString();
            } catch (CreateException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (AccountException e) {
                balance = "0.00";
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
        } finally {
            // The finally block removes the created bean on every path, also after an exception; a
            // remove failure throws EJBException, which then replaces any exception already in
            // flight.
            try {
                if (accountService != null) {
                    accountService.remove();
                }
            } catch (RemoveException e) {
                generalLog.error(e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error(e);
                throw new EJBException(e);
            }
        }

        return balance;
    }

    /**
     * Gender comes from the employee record, not from a stored goal; getRiskProfile uses this,
     * while getRetirementGoal prefers the goal's retiree gender when one exists.
     */
    private String getGender(String profileId) {
        Employee employee = getEmployee(profileId);
        return employee.getGenderCode();
    }

    public short getRetirementAge(String profileId) {
        return getRetirementAge(profileId, DEFAULT_RETIREMENT_GOAL_NO);
    }

    /**
     * A selected retirement age of zero on the employee means none was chosen, so one is derived
     * from the birth year; any other value is returned as is, for example a selection of 62
     * returns 62 without reading a birth date.
     */
    public short getRetirementAge(String profileId, String goalNo) {
        Employee employee = getEmployee(profileId);
        GregorianCalendar birthDateGC;

        short retirementAge;

        if (employee.getSelectedRetirementAge() == 0) {
            birthDateGC = new GregorianCalendar();
            // The birth date is the goal's retiree birth date when a goal exists, otherwise the
            // employee's; if that is null the default date string is parsed so the calculation
            // always gets a year.
            Date birthDate = getBirthDate(profileId, goalNo);
            if (birthDate == null)
            	birthDate= parseDate(RetirementGoalEntityTransactionBean.DEFAULT_RETIREMENT_AGE);
            birthDateGC.setTime(birthDate);
            // RetirementUtil maps the birth year to an age and the int result is narrowed to
            // short.
            retirementAge = calculateRetirementAge(birthDateGC.get(GregorianCalendar.YEAR));
            return retirementAge;
        } else {
            return employee.getSelectedRetirementAge();
        }

    }

    /**
     * Variant for callers that already resolved the birth date, so no second goal lookup is done;
     * getRetirementGoal passes the date it chose through its own fallback chain. The date must be
     * non-null when no age is selected, since it goes straight into the calendar.
     */
    public short getRetirementAge(String profileId, String goalNo, Date birthDate) {
        Employee employee = getEmployee(profileId);
        GregorianCalendar birthDateGC;

        short retirementAge;

        if (employee.getSelectedRetirementAge() == 0) {
            birthDateGC = new GregorianCalendar();
            birthDateGC.setTime(birthDate);
            retirementAge = calculateRetirementAge(birthDateGC.get(GregorianCalendar.YEAR));
            return retirementAge;
        } else {
            return employee.getSelectedRetirementAge();
        }
    }

    /**
     * Current age in whole years for goal "1", with the same birth date fallback as
     * getRetirementAge, returned as a decimal string.
     */
    public String getAge(String profileId) {
        GregorianCalendar birthDateGC = new GregorianCalendar();
        Date birthDate = getBirthDate(profileId, DEFAULT_RETIREMENT_GOAL_NO);
        
        if (birthDate == null)
        	birthDate = parseDate(RetirementGoalEntityTransactionBean.DEFAULT_RETIREMENT_AGE);
        
        birthDateGC.setTime(birthDate);
        
        return Integer.toString(calculateAge(birthDateGC));
    }

    /**
     * When goal data with a retirement goal part exists, its retiree birth date wins even if that
     * date is null; otherwise the employee's birth date is used. The result can therefore be null
     * and callers supply their own fallback.
     */
    public Date getBirthDate(String profileId, String goalNo) {
        Date birthDate = null;
        RetirementGoalData retirementGoalData = getRetirementGoalData(profileId, goalNo);
        if (retirementGoalData != null && retirementGoalData.getRetirementGoal() != null) {
            birthDate = retirementGoalData.getRetirementGoal().getRetireeBirthDate();
        } else {
            birthDate = getEmployee(profileId).getBirthDate();
        }

        return birthDate;
    }

    /**
     * <p>
     * Builds the retirement goal value object for the given profile, goal and contract.
     * </p>
     */
    public RetirementGoalValueObject getRetirementGoal(CustomerServicePrincipal principal,
            String profileId, String goalNo, String contractNumber) {

        // Steps run in a fixed order because later ones overwrite earlier ones: address and
        // employee defaults first, then values from a stored goal replace gender and annual
        // income, and last the lifestyle code is read from its own categorization row.
        boolean isGoalSet = false;
        // Employee and contract must exist (their lookups throw), while the goal data may be null,
        // which picks between the goal-set and goal-not-set branches below.
        Employee employee = getEmployee(profileId);
        EmployeeContract employeeContract = getEmployeeContract(profileId, contractNumber);
        RetirementGoalData retirementGoalData = getRetirementGoalData(profileId, goalNo);
        RetirementGoalValueObject valueObject = new RetirementGoalValueObject();

        // Get the zipcode and state code from PS employee address
		EmployeeServiceDelegate employeeService = EmployeeServiceDelegate
				.getInstance(new String("PS"));
        AddressVO addVO = null;
		// Any failure of the address lookup, including a non-numeric profile id or contract
		// number, aborts the whole read with EJBException.
		try {
			addVO = employeeService
					.getAddressByProfileId(new Long(profileId).longValue(), new Integer(contractNumber).intValue(), null);
		} catch (Exception e) {
			generalLog.error("Unable to get address value object", e);
			throw new EJBException(e);
		}

		// Address values are set first so that the employee's residence codes further down only
		// fill in blanks.
		valueObject.getPersonalInfo().setZipcode(addVO.getZipCode());
        valueObject.getPersonalInfo().setState(addVO.getStateCode());
        
        // Income starts as the empty string; a stored goal overwrites it, and the goal-not-set
        // branch relies on this empty value to pull the enrollment income instead.
        valueObject.getPersonalInfo().setAnnualIncome("");
        
        
        valueObject.setProfileId(employee.getProfileId().toString());
        valueObject.setGoalNo(goalNo);
        // Fallback chain for the birth date: goal retiree birth date, then employee birth date
        // (both inside getBirthDate), then the contract's birth date, then the default string, so
        // the age calculations below always receive a date.
        Date birthDate = getBirthDate(profileId, goalNo);

        if (birthDate == null) {
            birthDate = employeeContract.getBirthDate();
            System.out.println("birthdate in employee_contract " + birthDate);
        }
        // This local formatter is reassigned further down for the partner month, day and year and
        // for the last-updated stamp, each time with the pattern it needs.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        // On the default fallback the personal info keeps the default string exactly as written,
        // while the parsed Date is used for the age math.
        if (birthDate == null) {
        	birthDate = parseDate(DEFAULT_RETIREMENT_AGE);
        	valueObject.getPersonalInfo().setBirthDate(DEFAULT_RETIREMENT_AGE);
        } else
        	valueObject.getPersonalInfo().setBirthDate(formatter.format(birthDate));

        // Blank means null or whitespace only; only then do the employee's residence zip and state
        // replace the address values.
        if (valueObject.getPersonalInfo().getZipcode() == null
                || valueObject.getPersonalInfo().getZipcode().trim().length() == 0) {
            valueObject.getPersonalInfo().setZipcode(employee.getResidenceZipCode());
        }
        if (valueObject.getPersonalInfo().getState() == null
                || valueObject.getPersonalInfo().getState().trim().length() == 0) {
            valueObject.getPersonalInfo().setState(employee.getResidenceStateCode());
        }
        // Employee gender is only a default here; a stored goal's retiree gender replaces it
        // below.
        valueObject.getPersonalInfo().setGender(employee.getGenderCode());

        GregorianCalendar birthDateGC = new GregorianCalendar();
        birthDateGC.setTime(birthDate);
        // Age and retirement age both use the same resolved birth date, the latter through the
        // three-argument overload, so the two values agree on one birth year.
        valueObject.getRetirementAge().setAge(Integer.toString(calculateAge(birthDateGC)));
        valueObject.getRetirementAge().setRetirementAge(
                Short.toString(getRetirementAge(profileId, goalNo, birthDate)));
        try {
            // The monthly contribution is a DAO average for this profile and contract; a DAO
            // failure aborts the read.
            valueObject.getAdditionalSavings().setTeldelorMonthlyContribution(
                    ParticipantAvgContributionDAO.getParticipantAvgContribution(profileId,
                            contractNumber));
        } catch (DAOException e) {
            generalLog.error("Could not retrieve monthly contribution", e);
            throw new EJBException(e);
        }
        valueObject.getAdditionalSavings().setTeldelorCurrentBalance(
                getCurrentBalance(principal, profileId, contractNumber));
        // Non-null goal data means a goal row exists; isGoalSet then turns a missing lifestyle row
        // into an error further down.
        if (retirementGoalData != null) {
            EmployeeGoal employeeGoal = retirementGoalData.getEmployeeGoal();
            RetirementGoal retirementGoal = retirementGoalData.getRetirementGoal();
            // The savings array may be null, in which case the whole savings block below is
            // skipped and the have-savings flag stays unset.
            EmployeeGoalSavings[] additionalSavings = retirementGoalData.getAdditionalSavings();
            isGoalSet = true;

            // set values onto the ValueObject
            valueObject.getRetirementLifestyleVO().setRetirementIncome(
                    employeeGoal.getGoalAmt().toString());

            valueObject.getPersonalInfo().setGender(retirementGoal.getRetireeGenderCode());

            valueObject.getPersonalInfo().setAnnualIncome(
                    retirementGoal.getGrossAnnualIncomeAmt().toString());

            valueObject.getAdditionalSavings().setDefinedBenefitsStartAge(
                    Short.toString(retirementGoal.getDefinedBenefitStartAge()));

            valueObject.getPersonalInfo().setIncludeSpouse(retirementGoal.getIncludePartnerInd());
            // Partner fields are filled only when the indicator equals exactly "Y"; any other
            // value, null included, leaves the spousal info untouched. The partner birth date is
            // split into separate strings, for example the 7th of March gives "03", "07" and the
            // four-digit year.
            if ("Y".equals(retirementGoal.getIncludePartnerInd())) {
                formatter = new SimpleDateFormat("MM");
                valueObject.getSpousalInfo().setPartnerBirthMonth(
                        formatter.format(retirementGoal.getPartnerBirthDate()));

                formatter = new SimpleDateFormat("dd");
                valueObject.getSpousalInfo().setPartnerBirthDay(
                        formatter.format(retirementGoal.getPartnerBirthDate()));

                formatter = new SimpleDateFormat("yyyy");
                valueObject.getSpousalInfo().setPartnerBirthYear(
                        formatter.format(retirementGoal.getPartnerBirthDate()));

                valueObject.getSpousalInfo().setPartnerGender(retirementGoal.getPartnerGenderCode());

                valueObject.getSpousalInfo().setPartnerAnnualIncome(
                        retirementGoal.getPartnerGrossAnnualIncmAmt().toString());

                valueObject.getSpousalInfo().setPartnerAnnualSocSecIncAmt(
                        retirementGoal.getPartnerAnnualSocSecIncAmt().toString());
                valueObject.getSpousalInfo().setPartnerRetirementAge(
                        Short.toString(retirementGoal.getPartnerRetirementAge()));
            }

            // Shown in yyyy-MM-dd form and left unset when the goal carries no timestamp.
            Date lastUpdatedTsDate = employeeGoal.getLastUpdatedTs();
            if (lastUpdatedTsDate != null) {
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                valueObject.getRetirementActionPlan().setLastUpdated(
                        formatter.format(lastUpdatedTsDate));
            }

            valueObject.getAdditionalSavings().setPartnerDefinedBenefitsStartAge(
                    Short.toString(retirementGoal.getPartnerDefinedBenStartAge()));

            // populate the additional savings attributes.
            if (additionalSavings != null) {
                // The flag looks only at the array length, so any non-empty array gives "Y", even
                // when every amount is zero.
                valueObject.getPersonalInfo().setHaveAdditionalSavings(
                        (additionalSavings.length > 0) ? "Y" : "N");

                int typeCode;
                String strSavingAmount = null;
                BigDecimal savingAmount;
                for (int i = 0; i < additionalSavings.length; i++) {

                    savingAmount = additionalSavings[i].getEmployeeSavingsAmt();
                    // Only positive amounts are copied, so zero rows leave the matching field at
                    // the value object's default.
                    if (savingAmount.doubleValue() > 0)
                        {

                        // Type codes are stored as strings such as "01" or "12"; parseInt drops
                        // the leading zero written by setRetirementGoal, so "01" matches case 1.
                        // Codes 1 to 5 fill the employee fields, 11 to 15 the partner fields, and
                        // any other code falls through the switch unused.
                        typeCode = Integer.parseInt(additionalSavings[i].getEmployeeSavingsTypeCode());
                        strSavingAmount = savingAmount.toString();
                        switch (typeCode) {
                        case 1:
                            valueObject.getAdditionalSavings().setTaxDeferredMonthlyContribution(
                                    strSavingAmount);
                            break;

                        case 2:
                            valueObject.getAdditionalSavings().setTaxDeferredCurrentBalance(
                                    strSavingAmount);
                            break;

                        case 3:
                            valueObject.getAdditionalSavings().setTaxableMonthlyContribution(
                                    strSavingAmount);
                            break;

                        case 4:
                            valueObject.getAdditionalSavings().setTaxableCurrentBalance(
                                    strSavingAmount);
                            break;

                        case 5:
                            valueObject.getAdditionalSavings().setDefinedBenefitsAnnualAmount(
                                    strSavingAmount);
                            break;

                        case 11:
                            valueObject.getAdditionalSavings()
                                    .setPartnerTaxDeferredMonthlyContribution(strSavingAmount);
                            break;

                        case 12:
                            valueObject.getAdditionalSavings().setPartnerTaxDeferredCurrentBalance(
                                    strSavingAmount);
                            break;

                        case 13:
                            valueObject.getAdditionalSavings().setPartnerTaxableMonthlyContribution(
                                    strSavingAmount);
                            break;

                        case 14:
                            valueObject.getAdditionalSavings().setPartnerTaxableCurrentBalance(
                                    strSavingAmount);
                            break;

                        case 15:
                            valueObject.getAdditionalSavings().setPartnerDefinedBenefitsAnnualAmount(
                                    strSavingAmount);
                            break;
                        }
                    }
                } // loop through savings
            } // not null

        } else { // goal not set
            // In this branch the income is still the empty string set above, so the enrollment
            // income is fetched; it stays empty when no enrollment row exists.
            if (valueObject.getPersonalInfo().getAnnualIncome().trim().length() == 0
                    || valueObject.getPersonalInfo().getAnnualIncome().equals("0.00"))
                valueObject.getPersonalInfo().setAnnualIncome(
                        getAnnualIncomeFromEnrollment(profileId, contractNumber));
        } // goal set

        // retrieve additional goal and categorization values obtained from
        // separate tables.
        EmployeeCategorizationEntityHome employeeCategorizationEntityHome = null;
        EmployeeCategorizationEntityKey employeeCategorizationEntityKey = null;
        EmployeeCategorizationEntity employeeCategorizationEntity = null;
        EmployeeCategorization employeeCategorization = null;
        // The lifestyle code lives in a separate categorization row keyed by the profile id and
        // the lifestyle type code.
        try {
            employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
            employeeCategorizationEntityKey = new EmployeeCategorizationEntityKey(profileId,
                    RETIREMENT_LIFESTYLE_CATEG_CODE);

            employeeCategorizationEntity = employeeCategorizationEntityHome
                    .findByPrimaryKey(employeeCategorizationEntityKey);

            employeeCategorization = employeeCategorizationEntity.getEmployeeCategorization();

            valueObject.getRetirementLifestyleVO().setLifestyleCode(
                    employeeCategorization.getEmployeeCategValueCode());

        } catch (FinderException e) {
            // A missing lifestyle row is tolerated only when no goal is stored; with a goal
            // present it is treated as an error and the whole read fails.
            if (isGoalSet)
                {
                generalLog.error("Got a finder exception", e);
                throw new EJBException(e);
            }
        } catch (RemoteException e) {
            generalLog.error("Communication error", e);
            throw new EJBException(e);
        }
        return valueObject;
    }

    /**
     * Returns the stored risk tolerance value code, or null when the profile has no risk tolerance
     * row yet.
     */
    public String getRiskTolerance(String profileId) {
        EmployeeCategorizationEntityHome employeeCategorizationEntityHome = null;
        EmployeeCategorizationEntityKey employeeCategorizationEntityKeyRT = null;
        EmployeeCategorizationEntity employeeCategorizationEntityRT = null;

        EmployeeCategorization employeeCategorizationRT = null;

        String riskTolerance = null;
        boolean isGoalSet = false;

        try {
            employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
            employeeCategorizationEntityKeyRT = new EmployeeCategorizationEntityKey(profileId,
                    RISK_TOLERANCE_CATEG_CODE);

            employeeCategorizationEntityRT = employeeCategorizationEntityHome
                    .findByPrimaryKey(employeeCategorizationEntityKeyRT);

            employeeCategorizationRT = employeeCategorizationEntityRT.getEmployeeCategorization();
            riskTolerance = employeeCategorizationRT.getEmployeeCategValueCode();

        } catch (FinderException e) {
            // no risk tolerance stored yet
        } catch (RemoteException e) {
            generalLog.error("Communication error", e);
            throw new EJBException(e);
        }
        return riskTolerance;
    }

    /**
     * <p>
     * Stores the risk tolerance and the selected retirement age of the employee.
     * </p>
     */

    public void setRiskProfile(CustomerServicePrincipal principal, String profileId,
            String contractId, String riskToleranceCode, short selectedRetirementAge) {
        // The selected age is set on the in-memory employee now but is written by setEmployee only
        // after the demo check, so it is dropped when the method returns early.
        Employee employee = getEmployee(profileId);
        employee.setSelectedRetirementAge(selectedRetirementAge);

        // this entity is a new object if the employee has not yet set any
        // retirement goal-related attributes before.

        boolean isGoalSet = false;

        // entity objects.
        EmployeeCategorizationEntityHome employeeCategorizationEntityHome = null;

        EmployeeCategorizationEntity employeeCategorizationEntityRT = null;
        EmployeeCategorization employeeCategorizationRT = null;

        // A found row is later updated in place; a missing one is replaced by a new value object
        // that must be created, and isGoalSet records which of the two paths applies.
        try {
            employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
            EmployeeCategorizationEntityKey employeeCategorizationEntityKeyRT = new EmployeeCategorizationEntityKey(
                    profileId, RISK_TOLERANCE_CATEG_CODE);

            // retrieve the existing EmployeeCategorization entity objects.
            // (if None, it is to be created) and
            // dtos.
            employeeCategorizationEntityRT = employeeCategorizationEntityHome
                    .findByPrimaryKey(employeeCategorizationEntityKeyRT);
            employeeCategorizationRT = employeeCategorizationEntityRT.getEmployeeCategorization();

            isGoalSet = true;

        } catch (FinderException e) {
            isGoalSet = false;
            employeeCategorizationRT = new EmployeeCategorization();

        } catch (RemoteException e) {
            generalLog.error("Communication error", e);
            throw new EJBException(e);
        }

        // set the goal values onto entity Value objects
        if (!isGoalSet) {
            // New rows need their key fields and the select-by code; an existing row already
            // carries them, so only its value code is overwritten.
            employeeCategorizationRT.setProfileId(new BigDecimal(profileId));
            employeeCategorizationRT.setEmployeeCategTypeCode(RISK_TOLERANCE_CATEG_CODE);
            employeeCategorizationRT.setEmployeeCategSelectByCode(EMPLOYEE_CATEG_SELECT_BY_CODE);
        }
        employeeCategorizationRT.setEmployeeCategValueCode(riskToleranceCode);

        // Now, save it if Contract is non-demo Contract
        try {
            // Nothing is stored when the principal reports isCAR or the contract is a demo
            // contract; the contract id must be numeric or parseInt throws before the check.
            if (principal.isCAR() || ContractDAO.isDemoContract(Integer.parseInt(contractId))) {
                return;
            }

        }
        
        catch (DAOException e) {
            generalLog.error("Couldn't check demo contract", e);
            throw new EJBException(e);
        }

        // store retirement age information onto Employee table
        setEmployee(employee);

        // The employee update is issued first, then the risk tolerance row is updated or created
        // depending on whether the finder found it.
        if (isGoalSet) {
            try {
                employeeCategorizationEntityRT
                        .setEmployeeCategorization(employeeCategorizationRT);
            } catch (RemoteException e) {
                generalLog.error("Communication error!", e);
                throw new EJBException(e);
            }
        } else {
            try {
                // The home used here is non-null because getHome ran before the finder failed in
                // the try above.
                employeeCategorizationEntityHome.create(employeeCategorizationRT);

            } catch (CreateException e) {
                generalLog.error("Got a create exception", e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error("Communication error", e);
                throw new EJBException(e);
            }
        }

    }

    /**
     * Combines four separate lookups; the employee record can be read up to three times
     * (retirement age, birth date when no goal exists, gender), and a missing employee raises
     * EJBException.
     */
    public RiskProfileValueObject getRiskProfile(String profileId) {
        String riskTolerance = getRiskTolerance(profileId);
        String retirementAge = Short.toString(getRetirementAge(profileId));
        String age = getAge(profileId);
        String gender = getGender(profileId);
        return new RiskProfileValueObject(age, retirementAge, riskTolerance, gender);
    }

    /**
     * check if the retirement goal already exists for the given profile and goal number.
     */
    public boolean isRetirementGoalExists(CustomerServicePrincipal principal, String profileId,
            String goalNo) {

        // Checks existence through the DAO directly instead of the entity home; any exception,
        // including a DAO failure, is reported as false.
        RetirementGoalDAO retirementGoalDAO = new RetirementGoalDAO();
        boolean doesExist = false;

        try {
            doesExist = retirementGoalDAO.validateKey(profileId, goalNo);
        } catch (Exception e) {
            return false;
        }

        return doesExist;
    }

    /**
     * <p>
     * This is a set method for the retirement goal value object.
     * </p>
     */
    public void setRetirementGoal(CustomerServicePrincipal principal,
            RetirementGoalValueObject valueObject) {

        // this entity is a new object if the employee has not yet set any
        // retirement goal-related attributes before.
        boolean isGoalSet = false;
        // Parsed up front but used only when the employee record has no birth date; parseDate
        // gives null for an unparseable string.
        Date birthDate = parseDate(valueObject.getPersonalInfo().getBirthDate());

        // Use EmployeeEntity's EmployeeVO to store the zipcode and state information

        EmployeeEntity employeeEntity = null;
        // Changes to the employee (selected age, and zip and state only when blank) stay in memory
        // and are written by setEmployee at the very end, after the goal rows, and not at all for
        // CAR principals or demo contracts.
        Employee employee = getEmployee(valueObject.getProfileId());
        // Short.parseShort throws NumberFormatException for a non-numeric retirement age, before
        // anything is read or stored.
        employee.setSelectedRetirementAge(Short.parseShort(valueObject.getRetirementAge()
                .getRetirementAge()));
        if (employee.getResidenceZipCode() == null
                || employee.getResidenceZipCode().trim().length() == 0) {
            employee.setResidenceZipCode(valueObject.getPersonalInfo().getZipcode());
        }
        if (employee.getResidenceStateCode() == null
                || employee.getResidenceStateCode().trim().length() == 0) {
            employee.setResidenceStateCode(valueObject.getPersonalInfo().getState());
        }

        // compute the goal target data
        GregorianCalendar retirementDate = new GregorianCalendar();

        // Target date is birth date plus retirement age in years. Example: born on the 15th of May
        // with retirement age 67 gives the 15th of May sixty-seven years later;
        // GregorianCalendar.add keeps month and day, moving the 29th of February to the 28th in a
        // non-leap target year.
        if (employee.getBirthDate() != null) {
            retirementDate.setTime(employee.getBirthDate());
        } else {
            retirementDate.setTime(birthDate); // use the updated birthdate in
                                                // the retirement goal table.
        }
        retirementDate.add(GregorianCalendar.YEAR, Integer.parseInt(valueObject
                .getRetirementAge().getRetirementAge()));

        // entity objects.
        RetirementGoalEntityHome retirementGoalEntityHome = null;
        RetirementGoalEntityKey retirementGoalEntityKey = null;
        RetirementGoalEntity retirementGoalEntity = null;

        RetirementGoalData retirementGoalData = null;
        EmployeeGoal employeeGoal = null;
        RetirementGoal retirementGoal = null;
        EmployeeGoalSavings[] additionalSavings = null;

        EmployeeCategorizationEntityHome employeeCategorizationEntityHome = null;
        EmployeeCategorizationEntity employeeCategorizationEntity = null;
        EmployeeCategorization employeeCategorization = null;

        // If the goal row is missing, everything is marked as new and both rows are built from
        // scratch. If only the lifestyle categorization row is missing, just that row is built
        // from scratch and later goes through create rather than update.
        try {
            retirementGoalEntityHome = (RetirementGoalEntityHome) getHome(RetirementGoalEntityHome.class);
            retirementGoalEntityKey = new RetirementGoalEntityKey(valueObject.getProfileId(),
                    valueObject.getGoalNo());

            // retrieve the existing retirementgoal entity objects (if none, it
            // is to be created) and
            // dtos.
            retirementGoalEntity = retirementGoalEntityHome
                    .findByPrimaryKey(retirementGoalEntityKey);
            retirementGoalData = retirementGoalEntity.getEmployeeRetirementGoal();

            employeeGoal = retirementGoalData.getEmployeeGoal();
            retirementGoal = retirementGoalData.getRetirementGoal();

            // The lifestyle home is looked up only after the goal finder succeeds; when the goal
            // is missing this line is skipped and the home stays null until the create branch
            // fetches it again.
            employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);

            EmployeeCategorizationEntityKey employeeCategorizationEntityKey = new EmployeeCategorizationEntityKey(
                    valueObject.getProfileId(), RETIREMENT_LIFESTYLE_CATEG_CODE);

            try {
                employeeCategorizationEntity = employeeCategorizationEntityHome
                        .findByPrimaryKey(employeeCategorizationEntityKey);

                employeeCategorization = employeeCategorizationEntity.getEmployeeCategorization();
            } catch (FinderException e) {
                // A missing lifestyle row alone does not make the goal new: a blank categorization
                // is built, the entity stays null, and that null later selects creation for just
                // this row.
                employeeCategorization = new EmployeeCategorization();
            }

            isGoalSet = true;

        } catch (FinderException e) {
            isGoalSet = false;
            // Goal missing: fresh goal and lifestyle value objects are built; the savings array
            // passed here is still null and is replaced later by setAdditionalSavings.
            employeeGoal = new EmployeeGoal();
            retirementGoal = new RetirementGoal();
            retirementGoalData = new RetirementGoalData(employeeGoal, retirementGoal, additionalSavings);
            employeeCategorization = new EmployeeCategorization();
        } catch (RemoteException e) {
            generalLog.error("Communication error", e);
            throw new EJBException(e);
        }

        // set the goal values onto entity Value objects
        if (!isGoalSet) {
            // Key fields, the fixed type and status codes and the target date are set only on a
            // new goal; for an existing goal the target date computed above is not written, so a
            // changed retirement age does not move it.
            employeeGoal.setProfileId(new BigDecimal(valueObject.getProfileId()));
            employeeGoal.setGoalNo(Short.parseShort(valueObject.getGoalNo()));
            employeeGoal.setContractId(Integer.parseInt(valueObject.getContractId()));
            employeeGoal.setGoalTypeCode("01"); // fixed
            employeeGoal.setGoalStatusCode("02"); // fixed
            employeeGoal.setGoalTargetDate(retirementDate.getTime());
        }

        // Amounts are parsed with new BigDecimal from strings; a null or non-numeric string throws
        // before anything is stored.
        employeeGoal.setGoalAmt(new BigDecimal(valueObject.getRetirementLifestyleVO()
                .getRetirementIncome()));
        employeeGoal.setSuggMonthlyContribAmt(new BigDecimal(valueObject.getRetirementActionPlan()
                .getSuggestedMonthlyContributionAmount()));
        employeeGoal.setSuggMonthlyContribPct(new BigDecimal(valueObject.getRetirementActionPlan()
                .getSuggestedMonthlyContributionPercentage()));

        if (!isGoalSet) {
            // these attributes are fixed values
            retirementGoal.setProfileId(new BigDecimal(valueObject.getProfileId()));
            retirementGoal.setGoalNo(Short.parseShort(valueObject.getGoalNo()));
            retirementGoal.setRetireeGenderCode(employee.getGenderCode());
            if (employee.getBirthDate() != null) {
                retirementGoal.setRetireeBirthDate(employee.getBirthDate());
            } else {
                retirementGoal.setRetireeBirthDate(birthDate);
            }

        }
        retirementGoal.setGrossAnnualIncomeAmt(new BigDecimal(valueObject.getPersonalInfo()
                .getAnnualIncome()));

        retirementGoal.setDefinedBenefitStartAge(Short.parseShort(valueObject
                .getAdditionalSavings().getDefinedBenefitsStartAge()));

        retirementGoal.setRetireeGenderCode(valueObject.getPersonalInfo().getGender());
        retirementGoal.setIncludePartnerInd(valueObject.getPersonalInfo().getIncludeSpouse());

        if ("Y".equals(valueObject.getPersonalInfo().getIncludeSpouse())) {
            // The calendar takes a zero-based month, hence the minus one: a month string of "03"
            // becomes 2, which GregorianCalendar treats as March.
            retirementGoal
                    .setPartnerBirthDate(new GregorianCalendar(Integer.parseInt(valueObject
                            .getSpousalInfo().getPartnerBirthYear()),
                            Integer.parseInt(valueObject.getSpousalInfo().getPartnerBirthMonth()) - 1,
                            Integer.parseInt(valueObject.getSpousalInfo().getPartnerBirthDay()))
                            .getTime());

            retirementGoal.setPartnerGenderCode(valueObject.getSpousalInfo().getPartnerGender());
            retirementGoal.setPartnerGrossAnnualIncmAmt(new BigDecimal(valueObject.getSpousalInfo()
                    .getPartnerAnnualIncome()));

            retirementGoal.setPartnerRetirementAge(Short.parseShort(valueObject.getSpousalInfo()
                    .getPartnerRetirementAge()));
            retirementGoal.setPartnerDefinedBenStartAge(Short.parseShort(valueObject
                    .getAdditionalSavings().getPartnerDefinedBenefitsStartAge()));
            retirementGoal.setPartnerAnnualSocSecIncAmt(new BigDecimal(valueObject.getSpousalInfo()
                    .getPartnerAnnualSocSecIncAmt()));

        } else {
            // Without a partner the partner fields are cleared to null, an empty string and zeros,
            // so partner data stored earlier is wiped on update.
            retirementGoal.setPartnerBirthDate(null);
            retirementGoal.setPartnerGenderCode("");
            retirementGoal.setPartnerGrossAnnualIncmAmt(new BigDecimal(0.0));

            retirementGoal.setPartnerRetirementAge((short) 0);
            retirementGoal.setPartnerDefinedBenStartAge((short) 0);
            retirementGoal.setPartnerAnnualSocSecIncAmt(new BigDecimal(0.0));
        }

        // A null entity means the lifestyle row will be created, either because the goal is new or
        // because only this row was missing, so its key fields are set; existing rows keep theirs.
        if (employeeCategorizationEntity == null) {
            employeeCategorization.setProfileId(new BigDecimal(valueObject.getProfileId()));
            employeeCategorization.setEmployeeCategTypeCode(RETIREMENT_LIFESTYLE_CATEG_CODE);
            employeeCategorization.setEmployeeCategSelectByCode(EMPLOYEE_CATEG_SELECT_BY_CODE);
        }

        employeeCategorization.setEmployeeCategValueCode(valueObject.getRetirementLifestyleVO()
                .getLifestyleCode());

        // create and add the EmployeeGoalSavings DTO objects to
        // the retirement goal dto.
        HashSet typeCodesSet = new HashSet();
        // The set holds exactly ten codes, 1 to 5 and 11 to 15, and one savings row is built per
        // code, so every save writes the full set whatever amounts were entered; row order follows
        // HashSet iteration.
        for (int i = 1; i <= 5; i++) {
            typeCodesSet.add(new Integer(i));
        }

        for (int i = 11; i <= 15; i++) {
            typeCodesSet.add(new Integer(i));
        }

        EmployeeGoalSavings employeeGoalSavings;
        ArrayList additionalSavingsArray = new ArrayList();

        String temp;
        Iterator typeCodesSetIter = typeCodesSet.iterator();
        while (typeCodesSetIter.hasNext()) {
            Integer typeCode = (Integer) typeCodesSetIter.next();

            employeeGoalSavings = new EmployeeGoalSavings();
            employeeGoalSavings.setProfileId(new BigDecimal(valueObject.getProfileId()));
            employeeGoalSavings.setGoalNo(Short.parseShort(valueObject.getGoalNo()));
            // Codes below ten get a leading zero, so 3 becomes "03" while 12 stays "12", which the
            // parseInt in getRetirementGoal reads back as 3 and 12.
            employeeGoalSavings.setEmployeeSavingsTypeCode((typeCode.intValue() >= 0 && typeCode
                    .intValue() <= 9) ? "0" + typeCode.toString() : typeCode.toString()); // prepend
                                                                                            // "0"
                                                                                            // for
                                                                                            // typecodes
                                                                                            // 1-9
            additionalSavingsArray.add(employeeGoalSavings);

            // set appropriate value for the field.
            temp = null;
            switch (typeCode.intValue()) {
            case 1:
                temp = valueObject.getAdditionalSavings().getTaxDeferredMonthlyContribution();
                break;

            case 2:
                temp = valueObject.getAdditionalSavings().getTaxDeferredCurrentBalance();
                break;

            case 3:
                temp = valueObject.getAdditionalSavings().getTaxableMonthlyContribution();
                break;

            case 4:
                temp = valueObject.getAdditionalSavings().getTaxableCurrentBalance();
                break;

            case 5:
                temp = valueObject.getAdditionalSavings().getDefinedBenefitsAnnualAmount();
                break;

            case 11:
                temp = valueObject.getAdditionalSavings().getPartnerTaxDeferredMonthlyContribution();
                break;

            case 12:
                temp = valueObject.getAdditionalSavings().getPartnerTaxDeferredCurrentBalance();
                break;

            case 13:
                temp = valueObject.getAdditionalSavings().getPartnerTaxableMonthlyContribution();
                break;

            case 14:
                temp = valueObject.getAdditionalSavings().getPartnerTaxableCurrentBalance();
                break;

            case 15:
                temp = valueObject.getAdditionalSavings().getPartnerDefinedBenefitsAnnualAmount();
                break;
            }

            // A missing amount is stored as zero; getRetirementGoal skips zero rows when reading,
            // so a blank field reads back as unset.
            if (temp == null) {
                temp = "0";
            }

            employeeGoalSavings.setEmployeeSavingsAmt(new BigDecimal(temp));

        } // end assigning the savings from the value object to the
            // RetirementGoalData objects.

        // convert to array and assign to RetirementGoalData objects
        retirementGoalData.setAdditionalSavings((EmployeeGoalSavings[]) additionalSavingsArray
                .toArray(new EmployeeGoalSavings[0]));

        // Now, save it if Contract is non-demo Contract
        try {
            // Same guard as setRiskProfile: for CAR principals or demo contracts everything above
            // is computed but nothing is written, the employee included.
            if (principal.isCAR() || ContractDAO.isDemoContract(Integer.parseInt(valueObject.getContractId()))) {
                return;
            }
        } catch (DAOException e) {
            generalLog.error("Couldn't check demo contract", e);
            throw new EJBException(e);
        }

        // Existing goal: update the goal entity, then update or create the lifestyle row depending
        // on whether its own finder succeeded.
        if (isGoalSet) {

            try {
                retirementGoalEntity.setEmployeeRetirementGoal(retirementGoalData);

                if (employeeCategorizationEntity != null) {
                    employeeCategorizationEntity.setEmployeeCategorization(employeeCategorization);
                } else {
                    employeeCategorizationEntityHome.create(employeeCategorization);
                }

            } catch (CreateException e) {
                generalLog.error("Create exception", e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error("Communication error", e);
                throw new EJBException(e);
            }
        } else {

            try {
                // New goal: the goal row is created first, then the lifestyle row; the home is
                // fetched again because it was never looked up when the goal finder failed.
                retirementGoalEntityHome.create(retirementGoalData);

                employeeCategorizationEntityHome = (EmployeeCategorizationEntityHome) getHome(EmployeeCategorizationEntityHome.class);
                employeeCategorizationEntityHome.create(employeeCategorization);

            } catch (CreateException e) {
                generalLog.error("Create exception", e);
                throw new EJBException(e);
            } catch (RemoteException e) {
                generalLog.error("Communication error", e);
                throw new EJBException(e);
            }
        }

        // store retirement age information onto Employee table
        setEmployee(employee);
    }

    /**
     * Whole years from birth date to now: moving today into the birth year shows whether this
     * year's birthday has passed. Example: if the current year minus the birth year is 40 and
     * today's month and day fall before the birthday, today in the birth year is before the birth
     * date and 39 is returned; the comparison includes time of day.
     */
    private int calculateAge(GregorianCalendar birthDate) {
        GregorianCalendar today = new GregorianCalendar();
        int todayYear = today.get(GregorianCalendar.YEAR);
        int birthYear = birthDate.get(GregorianCalendar.YEAR);

        // adjust for birthday
        today.set(GregorianCalendar.YEAR, birthYear);
        if (today.before(birthDate)) {
            return todayYear - birthYear - 1;
        } else {
            return todayYear - birthYear;
        }
    }

    /**
     * Only the birth year feeds RetirementUtil.getStdSocSecAge, so month and day of birth do not
     * affect the result.
     */
    private short calculateRetirementAge(int birthYear) {
        return (short) RetirementUtil.getStdSocSecAge(birthYear);
    }

    /**
     * <p>
     * The ejb create method for BaseEJB
     * </p>
     */
    public void ejbCreate() throws CreateException {
    }
    
    /**
	 * Convenience method for converting a date string to a Date object.
	 * 
	 * @param birthDateString The date String in the format MM/dd/yyyy.
	 * @return Date The corresponding Date object, or null if it cannot be parsed.
	 */
    private Date parseDate (String birthDateString) {
    	// Null input returns null; an unparseable string prints its stack trace and also returns
    	// null, so each caller must handle a null date.
    	Date date = null;
    	if (birthDateString == null) 
    		return null;
    	else {
    		try {
				date = MMDDYYYY_DATE_FORMAT.parse(birthDateString);
    		}
    		catch (java.text.ParseException pe) {
    			pe.printStackTrace();
    		}
    	}
    	
    	return date;
    }
}
