/*
 * Remote interface, extending EJBObject, that declares the two plan queries PlanServicesDelegate
 * forwards to. These are the contract service features with investment diligence for a contract
 * and two dates, and the plan sponsor contract summary for a contract.
 */
package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;

import java.sql.Date;

import javax.ejb.EJBObject;

/**
 * This interface defines the business methods for plan service.
 * 
 */
public interface PlanService extends EJBObject {
	public AcrContractServiceFeature getContractServicFeaturesAndInvestmentDiligence(int contract,
			Date effDate, Date processDate) throws SystemException;

	public PlanSponsorContact getPlanSponsorContractSummary(int contract) throws SystemException;
}
