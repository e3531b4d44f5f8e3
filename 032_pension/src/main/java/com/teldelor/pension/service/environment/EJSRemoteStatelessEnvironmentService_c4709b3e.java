/*
 * Exposes each EnvironmentService operation as a remote call that runs inside the EJB container.
 * Each of the 76 business methods follows the same steps. It takes an EJSDeployedSupport from the
 * inherited container. It packs its parameters into an Object array only when
 * doesJaccNeedsEJBArguments asks for them. It asks preInvoke for the EnvironmentServiceBean under
 * a fixed method index and calls the bean method with the same name and parameters. It hands the
 * same index to postInvoke and gives the support object back with putEJSDeployedSupport. Locals
 * are the only state; any Throwable other than RemoteException raised inside the try is rethrown
 * wrapped in a RemoteException.
 */
package com.teldelor.pension.service.environment;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.security.role.UserRole;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote clients call this class in place of the bean; it declares no fields and uses the
 * container field inherited from EJSWrapper on every call. Method indices run from 0 to 75 in the
 * order the methods appear here, from isLateBatchEZK at 0 to updateReplicationEvent at 75. Within
 * one call the same index goes to preInvoke and to postInvoke, so the two literals must always be
 * changed together.
 */
public class EJSRemoteStatelessEnvironmentService_c4709b3e extends EJSWrapper
      implements EnvironmentService
{

   /**
    * Does nothing beyond the EJSWrapper no-argument constructor; the container field every method
    * relies on is not set here but inherited, and creating the wrapper can itself throw
    * RemoteException.
    */
   public EJSRemoteStatelessEnvironmentService_c4709b3e() throws RemoteException
   {
      super();
   }

   /**
    * Index 0, no parameters. The boolean is the bean's isLateBatchEZK value, passed back
    * unchanged.
    */
   public boolean isLateBatchEZK() throws java.rmi.RemoteException
   {
      // Taken before the try block, so the finally that hands it back through
      // putEJSDeployedSupport only runs once s exists. The same s goes to preInvoke and postInvoke
      // and receives any exception through setUncheckedException.
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      // Stays null unless the container asks for arguments, so no array is built on calls where
      // doesJaccNeedsEJBArguments returns false.
      Object[] args = null;
      // Starts at false so the return after the finally has a defined value; it is overwritten
      // only when the bean call returns normally.
      boolean __jacc_return_value = false;
      try
      {
         // The check is made on every call; when it is true the array must hold the parameters in
         // declaration order, which for a method without parameters means a zero-length array
         // rather than null.
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         // preInvoke gets the index 0, the support object and args and returns the bean to call.
         // If it returns something else, the cast throws ClassCastException. That exception, like
         // any thrown by preInvoke itself, is inside the try and passes through the catch blocks
         // and the finally.
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 0, s, args);

         // All the work happens in the bean; no logic is added around the returned boolean.
         __jacc_return_value = ejb.isLateBatchEZK();
      } catch (java.rmi.RemoteException ex)
      {
         // A RemoteException from the bean is recorded on s. This block has no throw statement of
         // its own, so what reaches the caller then depends on setUncheckedException and on
         // postInvoke.
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         // Every other Throwable is recorded on s before the finally passes s to postInvoke. That
         // covers RuntimeExceptions, Errors and any checked exception the bean raises.
         s.setUncheckedException(ex);
         // The caller then gets a RemoteException whose cause is the original Throwable. For
         // example, a NullPointerException inside the bean arrives as RemoteException("bean method
         // raised unchecked exception") with getCause() returning that NullPointerException.
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            // Runs with the same index 0 given to preInvoke, on every exit from the try, whether
            // the bean returned or threw.
            container.postInvoke(this, 0, s);
         }  finally
         {
            // Nested finally so the support object is given back even when postInvoke itself
            // throws; without it a failing postInvoke would leave s unreturned.
            container.putEJSDeployedSupport(s);
         }
      }
      // Reached only when nothing escapes the try/finally. It yields the bean's value, or false
      // when the RemoteException branch ran and nothing was thrown afterwards.
      return __jacc_return_value;

   }

   /**
    * Index 1, no parameters, so the JACC path gets a zero-length array. The result stays false
    * until isLateBatchPSW returns on the bean and is then passed back unchanged.
    */
   public boolean isLateBatchPSW() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean __jacc_return_value = false;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 1, s, args);

         __jacc_return_value = ejb.isLateBatchPSW();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 1, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 2. The two Strings go to JACC as args[0] = zipCode and args[1] = state, so a call with
    * ("12345", "NY") yields the array {"12345", "NY"}. A null String is placed in the array and
    * passed to the bean without any check here.
    */
   public boolean isUsZipCodeValidForState(String zipCode, String state) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean __jacc_return_value = false;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = zipCode;
            args[1] = state;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 2, s, args);

         __jacc_return_value = ejb.isUsZipCodeValidForState(zipCode, state);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 2, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 3. An int cannot sit in an Object array, so contractNumber is boxed with new Integer
    * for JACC while the bean still receives the primitive; contract 42 appears as Integer 42 in
    * args[0]. The ContractDatesVO result is null until the bean returns.
    */
   public ContractDatesVO getContractDates(int contractNumber) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ContractDatesVO __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = new Integer(contractNumber);
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 3, s, args);

         __jacc_return_value = ejb.getContractDates(contractNumber);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 3, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 4. defriRegCode goes into args[0] and to the bean unchanged. The DeCodeVO reference the
    * bean returns is passed back as is, null if the bean returns null.
    */
   public DeCodeVO resolveCountryNameAndCode(String defriRegCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      DeCodeVO __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = defriRegCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 4, s, args);

         __jacc_return_value = ejb.resolveCountryNameAndCode(defriRegCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 4, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 5. A primitive and an object are mixed: the boolean is boxed with new Boolean at
    * args[0], and the BigDecimal is stored unchanged at args[1], keeping parameter order. A call
    * with (true, 1000.00) gives {new Boolean(true), 1000.00}.
    */
   public FederalTaxVO getCurrentFederalTax(boolean isPlanAFundingPlan, java.math.BigDecimal participantContactAmount) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      FederalTaxVO __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = new Boolean(isPlanAFundingPlan);
            args[1] = participantContactAmount;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 5, s, args);

         __jacc_return_value = ejb.getCurrentFederalTax(isPlanAFundingPlan, participantContactAmount);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 5, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 6. One String goes in and one ProcessControlVO comes out. processName is not checked
    * and the returned value object is not inspected before it is passed back.
    */
   public ProcessControlVO getProcessControlData(String processName) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ProcessControlVO __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = processName;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 6, s, args);

         __jacc_return_value = ejb.getProcessControlData(processName);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 6, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 7. Both parameters are primitives, so both are boxed for JACC: numberOfDays 30 and
    * includeOldEvents false become {Integer 30, Boolean false}. The bean receives the original
    * primitives, not the boxed objects.
    */
   public PropagationProcessControl getPendingPropagationEventRecovery(int numberOfDays, boolean includeOldEvents) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      PropagationProcessControl __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = new Integer(numberOfDays);
            args[1] = new Boolean(includeOldEvents);
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 7, s, args);

         __jacc_return_value = ejb.getPendingPropagationEventRecovery(numberOfDays, includeOldEvents);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 7, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 8. The ReplicationProcessType goes into args[0] as the same reference the bean
    * receives; no copy is made here.
    */
   public ReplicationControl getReplicationControl(ReplicationProcessType processType) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ReplicationControl __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = processType;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 8, s, args);

         __jacc_return_value = ejb.getReplicationControl(processType);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 8, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 9, the call with the most parameters here. The five values fill positions 0 to 4 in
    * declaration order: table, event, rowid, numOfRecords, updtUserId. rowid and numOfRecords are
    * already Integer objects, so unlike int parameters they need no boxing and are passed on even
    * when null.
    */
   public ReplicationResult processPropagationEvent(ReplicationTable replicationTable, ReplicationEvent replicationEvent, Integer rowid, Integer numOfRecords, String updtUserId) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ReplicationResult __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[5];
            args[0] = replicationTable;
            args[1] = replicationEvent;
            args[2] = rowid;
            args[3] = numOfRecords;
            args[4] = updtUserId;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 9, s, args);

         __jacc_return_value = ejb.processPropagationEvent(replicationTable, replicationEvent, rowid, numOfRecords, updtUserId);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 9, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 10. It has the same first four parameters as processPropagationEvent but no updtUserId.
    * The args array therefore has length 4, with positions 0 to 3 laid out as in that method.
    */
   public ReplicationResult processReplicationEvent(ReplicationTable replicationTable, ReplicationEvent replicationEvent, Integer rowid, Integer numOfRecords) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ReplicationResult __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[4];
            args[0] = replicationTable;
            args[1] = replicationEvent;
            args[2] = rowid;
            args[3] = numOfRecords;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 10, s, args);

         __jacc_return_value = ejb.processReplicationEvent(replicationTable, replicationEvent, rowid, numOfRecords);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 10, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 11. replicationCode goes to args[0] and replicationTableCode to args[1]. Swapping them
    * in the array would show JACC the codes in the wrong positions while the bean still received
    * them correctly.
    */
   public ReplicationTable getReplicationTable(String replicationCode, String replicationTableCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ReplicationTable __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = replicationCode;
            args[1] = replicationTableCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 11, s, args);

         __jacc_return_value = ejb.getReplicationTable(replicationCode, replicationTableCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 11, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 12. The parameter order is (String, boolean), the reverse of getCurrentFederalTax. Here
    * the String stateCode is at args[0] and the boxed Boolean at args[1].
    */
   public StateTaxVO getCurrentStateTax(String stateCode, boolean isPlanAFundingPlan) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      StateTaxVO __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = stateCode;
            args[1] = new Boolean(isPlanAFundingPlan);
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 12, s, args);

         __jacc_return_value = ejb.getCurrentStateTax(stateCode, isPlanAFundingPlan);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 12, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 13, the only int-returning method, so the result starts at 0 instead of null.
    * contractId is boxed to Integer at args[1], between the UserRole at args[0] and the Date at
    * args[2].
    */
   public int retrieveContractDiDuration(UserRole role, int contractId, java.util.Date startDate) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      int __jacc_return_value = 0;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = role;
            args[1] = new Integer(contractId);
            args[2] = startDate;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 13, s, args);

         __jacc_return_value = ejb.retrieveContractDiDuration(role, contractId, startDate);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 13, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 14. bankAccountCode becomes args[0] and the bean's only argument. The String result
    * stays null until the bean returns and is not altered afterwards.
    */
   public String getBankAccountTypeDesc(String bankAccountCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      String __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = bankAccountCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 14, s, args);

         __jacc_return_value = ejb.getBankAccountTypeDesc(bankAccountCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 14, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 15. id is forwarded untouched. A null id reaches the bean as null, and the JACC array
    * then holds one null element rather than being empty.
    */
   public String getBusinessParam(String id) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      String __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = id;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 15, s, args);

         __jacc_return_value = ejb.getBusinessParam(id);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 15, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 16. The returned String is passed straight back, with no trimming and no substitute for
    * null.
    */
   public String getLifecycleFamilyName(String familyCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      String __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = familyCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 16, s, args);

         __jacc_return_value = ejb.getLifecycleFamilyName(familyCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 16, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 17. preInvoke and postInvoke receive only this, the index, s and args. Since the
    * argument arrays of indices 16 to 18 all have the same shape, the index 17 is what separates
    * this call from its neighbours.
    */
   public String getPayeeTypeDesc(String payeeTypeCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      String __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = payeeTypeCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 17, s, args);

         __jacc_return_value = ejb.getPayeeTypeDesc(payeeTypeCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 17, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 18. payeeTypeCode is the only argument of getWithdrawalTypeDesc and is placed at
    * args[0]. The String result is null until the bean returns.
    */
   public String getWithdrawalTypeDesc(String payeeTypeCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      String __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = payeeTypeCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 18, s, args);

         __jacc_return_value = ejb.getWithdrawalTypeDesc(payeeTypeCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 18, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 19. queryDate is stored in args[0] and passed to the bean as the same reference, with
    * no copy made. The BigDecimal result is null until the bean returns.
    */
   public java.math.BigDecimal getWSJPrimeRate(java.util.Date queryDate) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.math.BigDecimal __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = queryDate;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 19, s, args);

         __jacc_return_value = ejb.getWSJPrimeRate(queryDate);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 19, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 20. Declared with the concrete ArrayList type rather than List. The bean's list comes
    * back as the same reference, null if the bean returns null.
    */
   public ArrayList getShortlistFamilyNames() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 20, s, args);

         __jacc_return_value = ejb.getShortlistFamilyNames();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 20, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 21. applCode is the only argument and fills args[0]. The ArrayList result is returned
    * without copying or filtering.
    */
   public ArrayList readApplCatalogFromDB(String applCode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      ArrayList __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = applCode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 21, s, args);

         __jacc_return_value = ejb.readApplCatalogFromDB(applCode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 21, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 22, the first of the parameterless Collection lookups at 22 to 38, 40 and 41. Each
    * passes null args to preInvoke unless JACC asks for arguments, in which case it passes a
    * zero-length array.
    */
   public Collection getCountriesForLookup() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 22, s, args);

         __jacc_return_value = ejb.getCountriesForLookup();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 22, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 23. The Collection from the bean is handed back as the same object. If the bean throws
    * instead, nothing is returned and the caller gets the exception path.
    */
   public Collection getHardshipReasons() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 23, s, args);

         __jacc_return_value = ejb.getHardshipReasons();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 23, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 24. The index given to preInvoke must equal the one given to postInvoke below. Writing
    * 25 in either place would give the container two different method indices for one call.
    */
   public Collection getIrsDistributionCodesForLoansLookup() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 24, s, args);

         __jacc_return_value = ejb.getIrsDistributionCodesForLoansLookup();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 24, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 25. Any exception from getIrsDistributionCodesForWithdrawalsLookup other than
    * RemoteException is recorded on s and rethrown inside a new RemoteException.
    */
   public Collection getIrsDistributionCodesForWithdrawalsLookup() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 25, s, args);

         __jacc_return_value = ejb.getIrsDistributionCodesForWithdrawalsLookup();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 25, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 26. The bean's Collection is returned exactly as given: an empty collection stays empty
    * and null stays null, since nothing here supplies a default.
    */
   public Collection getLoanOptionTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 26, s, args);

         __jacc_return_value = ejb.getLoanOptionTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 26, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 27. With no parameters, the container still gets an args value when
    * doesJaccNeedsEJBArguments is true: an empty array, not null.
    */
   public Collection getOnlineWithdrawalReasons() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 27, s, args);

         __jacc_return_value = ejb.getOnlineWithdrawalReasons();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 27, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 28. The bean is fetched from preInvoke on each call and kept only in a local, so no
    * bean reference outlives a single invocation of this method.
    */
   public Collection getOptionsForUnvestedAmounts() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 28, s, args);

         __jacc_return_value = ejb.getOptionsForUnvestedAmounts();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 28, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 29. The caller receives the Collection in whatever order the bean built it; nothing is
    * sorted here.
    */
   public Collection getOrderedWithdrawalRequestStatus() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 29, s, args);

         __jacc_return_value = ejb.getOrderedWithdrawalRequestStatus();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 29, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 30. postInvoke runs with index 30 whether getPaymentToTypes returns or throws. Only
    * after that does the result or a wrapped exception leave the method.
    */
   public Collection getPaymentToTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 30, s, args);

         __jacc_return_value = ejb.getPaymentToTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 30, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 31. The result is a local variable, so concurrent calls on the same wrapper never share
    * it; it holds the Collection only between the bean call and the return.
    */
   public Collection getPlanEntryFrequencies() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 31, s, args);

         __jacc_return_value = ejb.getPlanEntryFrequencies();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 31, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 32. If the cast of preInvoke's result fails, the ClassCastException leaves as
    * RemoteException and getPlanLoanTypes is never called on the bean.
    */
   public Collection getPlanLoanTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 32, s, args);

         __jacc_return_value = ejb.getPlanLoanTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 32, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 33. The initial null is the result only on the path where the RemoteException branch
    * ran and nothing was thrown afterwards. Otherwise the caller gets getRequestTypes' value.
    */
   public Collection getRequestTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 33, s, args);

         __jacc_return_value = ejb.getRequestTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 33, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 34. getTPATransactionFeeTypes is called on the bean once per invocation; after a
    * failure the call is not retried, and the exception goes through the catch blocks.
    */
   public Collection getTPATransactionFeeTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 34, s, args);

         __jacc_return_value = ejb.getTPATransactionFeeTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 34, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 35, the first of four state Collection lookups at 35 to 38. They differ only in the
    * bean method they call, and each keeps its own index in both preInvoke and postInvoke.
    */
   public Collection getUSAStatesCollectionWithMilitary() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 35, s, args);

         __jacc_return_value = ejb.getUSAStatesCollectionWithMilitary();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 35, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 36. Forwards to the OrderByDescription form of getUSAStatesCollectionWithMilitary. Any
    * ordering of the returned Collection comes from the bean, not from this class.
    */
   public Collection getUSAStatesCollectionWithMilitaryOrderByDescription() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 36, s, args);

         __jacc_return_value = ejb.getUSAStatesCollectionWithMilitaryOrderByDescription();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 36, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 37. No parameters, and the Collection result stays null until the bean call completes.
    * The support object is given back even if postInvoke with index 37 fails.
    */
   public Collection getUSAStatesCollectionWithoutMilitary() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 37, s, args);

         __jacc_return_value = ejb.getUSAStatesCollectionWithoutMilitary();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 37, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 38, the last parameterless Collection lookup before index 39. Like the others it builds
    * args as new Object[0] only on the JACC path.
    */
   public Collection getUSAStatesCollectionWithoutMilitaryOrderByDescription() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 38, s, args);

         __jacc_return_value = ejb.getUSAStatesCollectionWithoutMilitaryOrderByDescription();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 38, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 39. Unlike the four state lookups before it, the ordering is chosen by a boolean
    * argument, boxed to Boolean at args[0]. Calling with true places a Boolean true there and
    * passes the primitive true to the bean.
    */
   public Collection getUsaIssueStatesCollection(boolean orderByDescription) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = new Boolean(orderByDescription);
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 39, s, args);

         __jacc_return_value = ejb.getUsaIssueStatesCollection(orderByDescription);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 39, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 40, another parameterless Collection lookup. The content comes entirely from the bean,
    * and everything around the call is done by preInvoke and postInvoke.
    */
   public Collection getVestingServiceCreditMethods() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 40, s, args);

         __jacc_return_value = ejb.getVestingServiceCreditMethods();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 40, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 41, the last Collection-returning method. Like the others it declares the raw
    * Collection type, so only the bean decides the element types.
    */
   public Collection getWithdrawalAmountTypes() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Collection __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 41, s, args);

         __jacc_return_value = ejb.getWithdrawalAmountTypes();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 41, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 42. Returns a java.util.Date from the bean, null until it returns. No date arithmetic
    * or time-zone handling happens here.
    */
   public java.util.Date getApolloBusinessDate() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.util.Date __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 42, s, args);

         __jacc_return_value = ejb.getApolloBusinessDate();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 42, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 43. Same shape as getApolloBusinessDate but dispatched with index 43 to getAsOfDate.
    * The two are separate calls, each with its own support object.
    */
   public java.util.Date getAsOfDate() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.util.Date __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 43, s, args);

         __jacc_return_value = ejb.getAsOfDate();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 43, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 44. planNumber is boxed to Integer at args[0] for JACC; plan 7 appears there as Integer
    * 7 while the bean receives the int 7.
    */
   public java.util.Date getEffectiveDate(int planNumber) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.util.Date __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = new Integer(planNumber);
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 44, s, args);

         __jacc_return_value = ejb.getEffectiveDate(planNumber);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 44, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 45. This is the one-argument overload of getNthApolloBusinessDate, with a one-element
    * args array; the two-argument form uses index 46. nthDate is already an Integer, so it is
    * stored without boxing and may be null.
    */
   public java.util.Date getNthApolloBusinessDate(Integer nthDate) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.util.Date __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = nthDate;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 45, s, args);

         __jacc_return_value = ejb.getNthApolloBusinessDate(nthDate);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 45, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 46, the two-argument overload, with nthDate at args[0] and asOfDate at args[1]. Both
    * overloads share a name, so the index is what tells preInvoke and postInvoke which one is
    * running.
    */
   public java.util.Date getNthApolloBusinessDate(Integer nthDate, java.util.Date asOfDate) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      java.util.Date __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = nthDate;
            args[1] = asOfDate;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 46, s, args);

         __jacc_return_value = ejb.getNthApolloBusinessDate(nthDate, asOfDate);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 46, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 47. Declared to return the concrete HashMap. The bean's map reference is passed through
    * untouched and may be null.
    */
   public HashMap readSeverityCodesFromDB() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      HashMap __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 47, s, args);

         __jacc_return_value = ejb.readSeverityCodesFromDB();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 47, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 48. routingNumber and productId go into args in that order. The List the bean returns
    * is passed back without copying.
    */
   public List getBanksByAbaRoutingNumber(String routingNumber, String productId) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      List __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = routingNumber;
            args[1] = productId;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 48, s, args);

         __jacc_return_value = ejb.getBanksByAbaRoutingNumber(routingNumber, productId);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 48, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 49. There are four parameters: the ReplicationControl first, the two Integers rowid and
    * numOfRecords at positions 1 and 2, and windowMode last at args[3]. The Integers are passed on
    * even when null.
    */
   public List getPropagationEvents(ReplicationControl replicationControl, Integer rowid, Integer numOfRecords, String windowMode) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      List __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[4];
            args[0] = replicationControl;
            args[1] = rowid;
            args[2] = numOfRecords;
            args[3] = windowMode;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 49, s, args);

         __jacc_return_value = ejb.getPropagationEvents(replicationControl, rowid, numOfRecords, windowMode);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 49, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 50. It has the same first three parameters as getPropagationEvents without windowMode.
    * args has length 3 and positions 0 to 2 match that method's.
    */
   public List getReplicationEvents(ReplicationControl replicationControl, Integer rowid, Integer numOfRecords) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      List __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = replicationControl;
            args[1] = rowid;
            args[2] = numOfRecords;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 50, s, args);

         __jacc_return_value = ejb.getReplicationEvents(replicationControl, rowid, numOfRecords);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 50, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 51, the first of the parameterless Map lookups at 51 to 53, 55 to 57 and 59 to 66. Each
    * returns the bean's Map reference, or null.
    */
   public Map getBeneficiaryType() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 51, s, args);

         __jacc_return_value = ejb.getBeneficiaryType();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 51, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 52. getBusinessParamMap is a separate call from the single-value getBusinessParam at
    * index 15, with its own preInvoke/postInvoke pair and support object.
    */
   public Map getBusinessParamMap() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 52, s, args);

         __jacc_return_value = ejb.getBusinessParamMap();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 52, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 53. Returns a raw Map and is independent of getCountriesForLookup at index 22, which
    * returns a Collection from a separate bean call.
    */
   public Map getCountries() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 53, s, args);

         __jacc_return_value = ejb.getCountries();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 53, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 54, the only Map lookup here that takes a String. productId is placed at args[0] and
    * forwarded unchanged, null included.
    */
   public Map getFundLaunchSeasons(String productId) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = productId;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 54, s, args);

         __jacc_return_value = ejb.getFundLaunchSeasons(productId);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 54, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 55. If getGIFLVersionNames throws anything other than RemoteException, the caller can
    * recover the original exception with getCause() on the RemoteException it receives.
    */
   public Map getGIFLVersionNames() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 55, s, args);

         __jacc_return_value = ejb.getGIFLVersionNames();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 55, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 56. Calls getGIFLVersions, not getGIFLVersionNames at 55; the two indices keep the
    * calls apart on both sides of the bean invocation.
    */
   public Map getGIFLVersions() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 56, s, args);

         __jacc_return_value = ejb.getGIFLVersions();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 56, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 57. Returns a Map, while getLifecycleFamilyName at index 16 maps a single code to a
    * String. Both only forward to the bean.
    */
   public Map getLifecycleFamilyNames() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 57, s, args);

         __jacc_return_value = ejb.getLifecycleFamilyNames();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 57, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 58. args[0] holds the same ArrayList reference that is passed to the bean; no copy of
    * the list is made here.
    */
   public Map getLookupData(ArrayList lookupNames) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = lookupNames;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 58, s, args);

         __jacc_return_value = ejb.getLookupData(lookupNames);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 58, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 59, a parameterless Map lookup. s is given back in the inner finally even when
    * postInvoke with index 59 throws.
    */
   public Map getMacpacDescriptions() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 59, s, args);

         __jacc_return_value = ejb.getMacpacDescriptions();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 59, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 60. The class has no fields, so nothing is cached between calls and every call reaches
    * getProductFeatures on the bean.
    */
   public Map getProductFeatures() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 60, s, args);

         __jacc_return_value = ejb.getProductFeatures();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 60, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 61. args stays null unless doesJaccNeedsEJBArguments returns true, in which case it
    * becomes a zero-length array.
    */
   public Map getRelationshipToParticipant() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 61, s, args);

         __jacc_return_value = ejb.getRelationshipToParticipant();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 61, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 62. A Map-returning state lookup, separate from getUSAStates at 63 and from the
    * Collection-returning state lookups at 35 to 38.
    */
   public Map getUSAGeographicalStatesOnly() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 62, s, args);

         __jacc_return_value = ejb.getUSAGeographicalStatesOnly();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 62, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 63. Forwards to getUSAStates and returns its Map; null from the bean is returned as
    * null.
    */
   public Map getUSAStates() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 63, s, args);

         __jacc_return_value = ejb.getUSAStates();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 63, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 64. Returns the Map from getUserRoles. It takes no UserRole argument, unlike
    * retrieveContractDiDuration at index 13.
    */
   public Map getUserRoles() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 64, s, args);

         __jacc_return_value = ejb.getUserRoles();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 64, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 65. Returns a Map from a separate bean call than getOrderedWithdrawalRequestStatus at
    * index 29, which returns a Collection.
    */
   public Map getWithdrawalRequestStatus() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 65, s, args);

         __jacc_return_value = ejb.getWithdrawalRequestStatus();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 65, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 66, the last parameterless Map lookup. The Map from getZipCodeRanges is handed back
    * untouched; isUsZipCodeValidForState at index 2 is an independent call.
    */
   public Map getZipCodeRanges() throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[0];
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 66, s, args);

         __jacc_return_value = ejb.getZipCodeRanges();
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 66, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 67. There are three parameters with the int in the middle: recovery at args[0],
    * numberOfDays boxed to Integer at args[1], control at args[2]. With numberOfDays 5 the array
    * is {recovery, Integer 5, control}.
    */
   public Map processPropagationEventRecovery(PropagationEventRecovery recovery, int numberOfDays, PropagationProcessControl control) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      Map __jacc_return_value = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = recovery;
            args[1] = new Integer(numberOfDays);
            args[2] = control;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 67, s, args);

         __jacc_return_value = ejb.processPropagationEventRecovery(recovery, numberOfDays, control);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 67, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
      return __jacc_return_value;

   }

   /**
    * Index 68, the first void method. There is no result variable, so after the finally the method
    * just ends; a bean failure other than RemoteException still reaches the caller as
    * RemoteException.
    */
   public void deleteBusinessParam(String id) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = id;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 68, s, args);

         ejb.deleteBusinessParam(id);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 68, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 69. The three object parameters key, asOfDate and value fill args in that order. Date
    * here is the imported java.util.Date, the same type written out in full in other signatures.
    */
   public void insertBusinessParam(String key, Date asOfDate, String value) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = key;
            args[1] = asOfDate;
            args[2] = value;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 69, s, args);

         ejb.insertBusinessParam(key, asOfDate, value);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 69, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 70. id goes to args[0] and value to args[1]; both are forwarded to the bean as given,
    * nulls included.
    */
   public void updateBusinessParamValue(String id, String value) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = id;
            args[1] = value;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 70, s, args);

         ejb.updateBusinessParamValue(id, value);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 70, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 71. Nothing is returned, so the caller sees either normal completion or an exception
    * after the ReplicationEvent and updtUserId reach the bean.
    */
   public void updatePropagationEvent(ReplicationEvent replEvent, String updtUserId) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[2];
            args[0] = replEvent;
            args[1] = updtUserId;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 71, s, args);

         ejb.updatePropagationEvent(replEvent, updtUserId);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 71, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 72. This is the one-argument overload of updateReplicationControl, taking a
    * ReplicationEvent; the three-argument overload uses index 73. The index is the only thing that
    * separates them for preInvoke and postInvoke.
    */
   public void updateReplicationControl(ReplicationEvent replicationEvent) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = replicationEvent;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 72, s, args);

         ejb.updateReplicationControl(replicationEvent);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 72, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 73, the three-argument overload. The two BigDecimal ids sit at args[0] and args[1] and
    * the ReplicationProcessType at args[2]. They are forwarded in that order to the bean overload
    * with the same parameter types.
    */
   public void updateReplicationControl(java.math.BigDecimal lastEventExtractedId, java.math.BigDecimal repMessageId, ReplicationProcessType type) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = lastEventExtractedId;
            args[1] = repMessageId;
            args[2] = type;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 73, s, args);

         ejb.updateReplicationControl(lastEventExtractedId, repMessageId, type);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 73, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 74. It has the same parameter list and args layout as the three-argument
    * updateReplicationControl. It differs only in the bean method called and the index 74 given to
    * preInvoke and postInvoke.
    */
   public void updateReplicationControlLastCommandProcessedId(java.math.BigDecimal lastEventExtractedId, java.math.BigDecimal repMessageId, ReplicationProcessType type) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[3];
            args[0] = lastEventExtractedId;
            args[1] = repMessageId;
            args[2] = type;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 74, s, args);

         ejb.updateReplicationControlLastCommandProcessedId(lastEventExtractedId, repMessageId, type);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 74, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }

   /**
    * Index 75, the highest index in this class. It forwards the ReplicationEvent to
    * updateReplicationEvent and, like the other void methods, ends after the nested finally
    * without a return statement.
    */
   public void updateReplicationEvent(ReplicationEvent replicationEvent) throws java.rmi.RemoteException
   {
      com.ibm.ejs.container.EJSDeployedSupport s = 
        container.getEJSDeployedSupport(this);
      Object[] args = null;
      try
      {
         if (container.doesJaccNeedsEJBArguments(this))
         {
            args = new Object[1];
            args[0] = replicationEvent;
         }
         EnvironmentServiceBean ejb = (EnvironmentServiceBean)container.preInvoke(this, 75, s, args);

         ejb.updateReplicationEvent(replicationEvent);
      } catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedException(ex);
      } catch (Throwable ex)
      {
         s.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      } finally
      {
         try
         {
            container.postInvoke(this, 75, s);
         }  finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
   }
}
