/*
 * Forwards enrollment processing and full-enrollment checks to remote services obtained from
 * ServiceLocator, through one shared, eagerly created instance. Each call looks up a fresh
 * service, invokes it, then removes it in a finally block, so the service is released whether the
 * call returns or throws. Lookup and remote failures are rethrown as SystemException, while a
 * DAOException from the service passes through unchanged.
 */
package com.teldelor.pension.delegate;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.IKitService;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public class IKitServiceDelegate {

  private static IKitServiceDelegate instance = new IKitServiceDelegate();
  
  private IKitServiceDelegate() {
    
  }

  private static Logger logger = Logger.getLogger(IKitServiceDelegate.class);

  public static IKitServiceDelegate getInstance() {
    return instance;
  }
  
  public IKitEnrollmentData processEnrollment(IKitEnrollmentData enrollmentData, IKitContract contractData) 
  throws DAOException, SystemException {

    // Null until the lookup succeeds, so the finally block skips removal when the lookup itself
    // failed.
    IKitService service = null; 
    try {
      service = ServiceLocator.getIKitService();
      return service.processEnrollment(enrollmentData, contractData);
    } catch (RemoteException e ) {
       logger.error("Problem accesssing IKitService:",e);
       throw new SystemException(e, "Problem accesssing IKitService");
    } catch (ServiceLocatorException sle) {
      logger.error("Problem accesssing IKitService:",sle);
      throw new SystemException(sle, "Problem accesssing IKitService");
    } finally {
      // A removal failure is only logged, so it neither replaces the returned result nor hides an
      // exception already in flight.
      try {
        if (service != null) {
          service.remove();
        }
      } catch (Exception e) {
        logger.error("Problem removing ejb IKitService:",e);
      }
    }

  }
  
  /**
  * Check if the employee is fully enrolled for the given contract ID
  * @param contractId - contract Id
  * @param profileId - profile Id of employee
  * @return true if employee is fully enrolled and false otherwise
  * @throws SystemException if there is a communication error or unable to locate the service
  */
  public boolean isEmployeeFullyEnrolled(int contractId, BigDecimal profileId)
          throws SystemException,DAOException
  {
      AccountService service = null;
      try
      {
          service = ServiceLocator.getAccountService();
          return service.isEmployeeFullyEnrolled(contractId, profileId);
      }
      catch (RemoteException communicationError)
      {
          // Unlike processEnrollment, failures here are wrapped without being logged; only removal
          // problems are logged, at warn level.
          throw new SystemException(communicationError, "Communication Error");
      }
      catch (ServiceLocatorException unableToLocateService)
      {
          throw new SystemException(unableToLocateService, 
          "Unable to locate service");
      }
      finally
      {
          if (service != null)
          {
              try
              {
                  service.remove();
              }
              catch (RemoteException communicationError)
              {
                  logger.warn("Communication Error",communicationError);
              }
              catch (RemoveException unableToRemoveService)
              {
                  logger.warn("Unable to remove service",unableToRemoveService);
              }
          }
      }
  }
  
}
