/*
 * Home interface for the enrollment entity. Both create and findByPrimaryKey take an
 * EnrollmentEntityKey of contract number and profile id, and both return the remote
 * EnrollmentEntity.
 */
package com.teldelor.pension.service.account.entity;

public interface EnrollmentEntityHome
    extends javax.ejb.EJBHome
{

    /**
     * Create method for create.
     */
    public com.teldelor.pension.service.account.entity.EnrollmentEntity create(com.teldelor.pension.service.account.entity.EnrollmentEntityKey enrollmentEntityKey)
    throws javax.ejb.CreateException,
    	java.rmi.RemoteException;


    /**
     * Finder method for find.
     */
    public com.teldelor.pension.service.account.entity.EnrollmentEntity findByPrimaryKey(
        com.teldelor.pension.service.account.entity.EnrollmentEntityKey enrollmentEntityKey)
    throws javax.ejb.FinderException,
        java.rmi.RemoteException;

}
