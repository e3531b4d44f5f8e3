/*
 * Remote view of the wealth projection entity, exposing its whole value object for reading and
 * replacing.
 */
package com.teldelor.pension.service.party.entity;

public interface EmployeeWealthProjectionEntity extends javax.ejb.EJBObject {

public EmployeeWealthProjection getEmployeeWealthProjection()
	throws java.rmi.RemoteException;
public void setEmployeeWealthProjection(EmployeeWealthProjection newEmployeeWealthProjection)
	throws java.rmi.RemoteException;
}
