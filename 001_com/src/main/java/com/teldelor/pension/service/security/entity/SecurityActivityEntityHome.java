package com.teldelor.pension.service.security.entity;

/**
 * Home interface for the SecurityActivityEntityBean.
 * 
 */

public interface SecurityActivityEntityHome extends javax.ejb.EJBHome {
	/**
	 * Create a new SecurityActivity Entity Bean.
	 * 
	 */
	public com.teldelor.pension.service.security.entity.SecurityActivityEntity create(
			SecurityActivity securityActivity) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Find an existing SecurityActivity Entity Bean based on the primary key
	 * 
	 */
	public com.teldelor.pension.service.security.entity.SecurityActivityEntity findByPrimaryKey(
			SecurityActivityEntityKey primaryKey) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * Find SecurityActivityEntity based on the profile id, contract id, and activity type code
	 * 
	 */
	public com.teldelor.pension.service.security.entity.SecurityActivityEntity findLatestProfileContractActivityCode(
			java.math.BigDecimal profileId, Integer contractId, String activityTypeCode)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Find SecurityActivityEntity based on the profile id, contract id, and activity type code list
	 * 
	 */
	public java.util.Collection findByProfileContractActivityCodeList(
			java.math.BigDecimal profileId, Integer contractId, String activityTypeCodeList,
			int numberOfEntriesToSearch) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
