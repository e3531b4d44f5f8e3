package com.teldelor.pension.service.party.entity;

/**
 * Interface for EJBObjects of type "EmployeeParameterEntity"
 */
public interface EmployeeParameterEntity extends javax.ejb.EJBObject {

    /**
     * get java data bean
     * @return a compound data value bean EmployeeParameter Value Bean
     */
    public EmployeeParameter getEmployeeParameter() throws java.rmi.RemoteException;

    /**
     * set java data bean
     * @param calculatorData A compound data value bean EmployeeParameter Bean
     */
    public void setEmployeeParameter(EmployeeParameter calculatorData) throws java.rmi.RemoteException;

}
