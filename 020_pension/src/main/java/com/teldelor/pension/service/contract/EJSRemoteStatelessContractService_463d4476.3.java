package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Remote ContractService that passes each call to a ContractServiceBean obtained from the
 * container. Each method uses its own fixed index, from 39 to 57. That index is passed to both
 * preInvoke and postInvoke and must be the same in both calls of a method.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {
   public boolean isParticipantIATOnlineAvailable(int contractId) throws SystemException, RemoteException {
      // A deployed-support object is taken from the container for each call. It must go back
      // through putEJSDeployedSupport on every path, and the nested finally below makes sure it
      // does.
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         // Arguments are packed only when the container asks for them for JACC authorization.
         // Otherwise preInvoke gets null and the array is never built.
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            // The int is boxed because the argument array holds objects. Slot order must follow
            // the bean method's parameter order.
            args[0] = new Integer(contractId);
         }

         // preInvoke returns the instance the call runs on. Index 39 here must equal the index
         // given to postInvoke below.
         result = ((ContractServiceBean)(Object)container.preInvoke(this, 39, deployedSupport, args)).isParticipantIATOnlineAvailable(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         // The inner try returns the support object to the container even when postInvoke itself
         // throws.
         try {
            container.postInvoke(this, 39, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Same call sequence with index 40. The catch order differs, but SystemException is still
    * recorded as checked and rethrown as is.
    */
   public boolean isPassiveTrusteeContract(int contractId) throws RemoteException, SystemException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 40, deployedSupport, args)).isPassiveTrusteeContract(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 40, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 41. The long and the boolean are boxed into a three-slot array, in parameter order,
    * before the text.
    */
   public boolean isRJUsers(long id, String text, boolean flag) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         // All three values go into the array only when the container asks for them. The bean
         // always receives the primitives directly.
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Long(id);
            args[1] = text;
            args[2] = new Boolean(flag);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 41, deployedSupport, args)).isRJUsers(id, text, flag);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 41, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 42. Both strings go into the argument array as given, null included.
    */
   public boolean isShutDownEffectiveFromCurrentDate(int contractId, String firstText, String secondText) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = firstText;
            args[2] = secondText;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 42, deployedSupport, args)).isShutDownEffectiveFromCurrentDate(contractId, firstText, secondText);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 42, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 43. This method declares no SystemException, so any non-remote failure from the bean
    * reaches the caller only as a wrapped RemoteException.
    */
   public boolean isStatementTriggered(int contractId) throws RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 43, deployedSupport, args)).isStatementTriggered(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 43, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 44, with the usual single boxed contract id.
    */
   public boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 44, deployedSupport, args)).isSystematicWithdrawalFeatureON(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 44, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 45. This method is separate from isSystematicWithdrawalFeatureON and has its own index,
    * so the two must not share one.
    */
   public boolean isSystematicWithdrawalFeatureONForJTScreen(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 45, deployedSupport, args)).isSystematicWithdrawalFeatureONForJTScreen(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 45, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 46. The BigDecimal is already an object and goes into the argument array as is, null
    * included.
    */
   public boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal value) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = value;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 46, deployedSupport, args)).isSystematicWithdrawalFeatureONForProposal(value);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 46, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 47. The argument layout matches isRJUsers: boxed long, then text, then boxed boolean.
    */
   public boolean isUBSUsers(long id, String text, boolean flag) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Long(id);
            args[1] = text;
            args[2] = new Boolean(flag);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 47, deployedSupport, args)).isUBSUsers(id, text, flag);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 47, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 48. contractId is already an Integer, so it is stored without boxing, and a null id
    * reaches the bean as null. The collection is placed in the array as the same reference.
    */
   public boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanData, String text, Collection items) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[4];
            args[0] = contractId;
            args[1] = noticePlanData;
            args[2] = text;
            args[3] = items;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 48, deployedSupport, args)).saveNoticePlanData(contractId, noticePlanData, text, items);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 48, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 49. The boxed contract id comes first, then the text, then the recommendation object as
    * given.
    */
   public boolean saveSelectedFundDetails(int contractId, String text, CofidFundRecommendVO fundRecommend) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = text;
            args[2] = fundRecommend;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 49, deployedSupport, args)).saveSelectedFundDetails(contractId, text, fundRecommend);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 49, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 50. The int and the long are boxed separately so the container sees an Integer and a
    * Long in that order.
    */
   public boolean updateContactComments(int contractId, long contactId, String comments) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      boolean result = false;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = new Integer(contractId);
            args[1] = new Long(contactId);
            args[2] = comments;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 50, deployedSupport, args)).updateContactComments(contractId, contactId, comments);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 50, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 51. Like isStatementTriggered, no SystemException is declared, so every bean failure
    * other than RemoteException is wrapped. The byte array is returned as the bean produced it.
    */
   public byte[] generateSphPdf(Integer contractId, Location location, String text) throws RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      byte[] result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[3];
            args[0] = contractId;
            args[1] = location;
            args[2] = text;
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 51, deployedSupport, args)).generateSphPdf(contractId, location, text);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 51, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 52, taking the single boxed contract id.
    */
   public ManagedAccountServiceFeature getContractSelectedManagedAccountService(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ManagedAccountServiceFeature result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 52, deployedSupport, args)).getContractSelectedManagedAccountService(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 52, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 53. This is a separate entry point from getContractSelectedManagedAccountService and
    * keeps its own index.
    */
   public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ManagedAccountServiceFeatureLite result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 53, deployedSupport, args)).getContractSelectedManagedAccountServiceLite(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 53, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 54, taking the single boxed contract id.
    */
   public SmallPlanFeature getSmallPlanFeatureCode(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      SmallPlanFeature result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 54, deployedSupport, args)).getSmallPlanFeatureCode(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 54, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 55. It must not share an index with getSmallPlanFeatureCode, even though both take only
    * the contract id.
    */
   public SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      SmallPlanFeatureDetails result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 55, deployedSupport, args)).getSmallPlanFeatureCodeAndPricingGridOption(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 55, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 56. RemoteException is caught before SystemException here, and SystemException is still
    * rethrown unchanged.
    */
   public ClientGFONumbers getClientGFONumbers(int contractId) throws RemoteException, SystemException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      ClientGFONumbers result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 56, deployedSupport, args)).getClientGFONumbers(contractId);
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 56, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }

   /**
    * Index 57, the highest index in this set. Any new method needs an index that does not clash
    * with the ones above.
    */
   public CoFiduciaryVO getCoFiduciaryVO(int contractId) throws SystemException, RemoteException {
      EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
      Object[] args = null;
      CoFiduciaryVO result = null;

      try {
         if(container.doesJaccNeedsEJBArguments(this)) {
            args = new Object[1];
            args[0] = new Integer(contractId);
         }

         result = ((ContractServiceBean)(Object)container.preInvoke(this, 57, deployedSupport, args)).getCoFiduciaryVO(contractId);
      } catch (SystemException e) {
         deployedSupport.setCheckedException(e);
         throw e;
      } catch (RemoteException e) {
         deployedSupport.setUncheckedException(e);
      } catch (Throwable e) {
         deployedSupport.setUncheckedException(e);
         throw new RemoteException("bean method raised unchecked exception", e);
      } finally {
         try {
            container.postInvoke(this, 57, deployedSupport);
         } finally {
            container.putEJSDeployedSupport(deployedSupport);
         }
      }

      return result;
   }
}
