package com.teldelor.pension.service.account.entity;

import javax.ejb.EJBObject;

/**
 * Provides access to the contract eligibility entity.
 * 
 *
 */
public interface ContractEligibilityEntity extends EJBObject
{

}
