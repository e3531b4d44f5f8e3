package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * This interface represents the Availability Schedule entity.
 *
 */
public interface AvailabilityScheduleEntity extends EJBObject {

    /**
     * NEW_YORK_STOCK_EXHANGE_KEY_STRING
     */
    public static final String NEW_YORK_STOCK_EXHANGE_KEY_STRING = "NYSE";
    
    /**
     * getStatusAsOfNow. Return the availability status as of now.
     * 
     * @return AvailabilityStatus
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public AvailabilityStatus getStatusAsOfNow() throws RemoteException;
    
    /**
     * getStatusAsOf. Return the availability status as of the given date.
     * 
     * @param asOf
     *            the date asOf
     * @return AvailabilityStatus
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public AvailabilityStatus getStatusAsOf(Date asOf) 
    throws RemoteException;
    
    /**
     * getStatusAsOf. Return the availability status as of the given date. With or 
     * without check with emergency shutdown
     * 
     * @param asOf
     *            the date asOf
     * @param checkWithEmergencyShutdown
     *            Boolean flag
     * @return AvailabilityStatus
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public AvailabilityStatus getStatusAsOf(Date asOf, boolean checkWithEmergencyShutdown) 
    throws RemoteException;    
    
    /**
     * getSystemIdentifier. Return the system identifier for which this
     * availability schedule entity linked to
     * 
     * @return the system identifier
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public String getSystemIdentifier() 
    throws RemoteException;

    /**
     * getEmergencyShutdownTime. Return the emergency shutdown time.
     * 
     * @return the emergency shutdown time
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public Date getEmergencyShutdownTime() 
    throws RemoteException;
    
    
    /**
     * setEmergencyShutdownTime. Set the emergency shutdown time.
     * 
     * @param emergencyShutdownTime 
     *			The Emergency Shut down Time.
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public void setEmergencyShutdownTime(Date emergencyShutdownTime) 
    throws RemoteException;    
    
    
    /**
     * shutDownNow. Shutdown now, set the emergencyShutdownTime to now
     * @throws RemoteException
     *             if an error occured while invoke the method
     */
    public void shutDownNow() 
    throws RemoteException;

}
