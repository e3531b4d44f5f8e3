package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each method below follows the same pattern. Out of process, it marshals the arguments, invokes
 * the ORB, and maps replies and exceptions. In process, it calls the servant directly and copies
 * any exception.
 */
public class _ContractService_Stub extends Stub implements ContractService {
   private static final String[] _type_ids;
   /**
    * Each Class field is empty until first use. The method that needs it then looks it up by name
    * and keeps it for later calls.
    */
   static Class class$javax$ejb$EJBHome;
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$Handle;
   static Class class$java$lang$String;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
   static Class class$com$teldelor$pension$exception$ApplicationException;
   static Class class$com$teldelor$pension$service$contract$ContractService;
   static Class class$java$sql$Timestamp;
   static Class class$java$util$Map;
   static Class class$java$util$Collection;
   static Class class$java$util$Date;
   static Class class$com$teldelor$pension$exception$SystemException;
   static Class class$java$text$ParseException;
   static Class class$com$teldelor$pension$util$Pair;
   static Class class$java$util$ArrayList;
   static Class class$com$teldelor$pension$service$contract$valueobject$WebMessage;
   static Class class$java$math$BigDecimal;
   static Class class$java$util$List;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContactVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$Contract;
   static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractPaymentInfoVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$EmployeeListVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentStatusChangeVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantListVO;
   static Class class$java$lang$Integer;
   static Class class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO;
   static Class class$com$teldelor$pension$content$valueobject$Location;
   static Class array$B;
   static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;
   static Class class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContactCommentVO;
   static Class class$com$teldelor$pension$service$plan$valueobject$PlanDataLite;
   static Class array$Ljava$lang$String;
   static Class class$com$teldelor$pension$service$contract$valueobject$IKitContract;
   static Class class$com$teldelor$pension$service$security$Principal;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractPilotList;
   static Class class$javax$sql$DataSource;
   static Class class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractEnrollmentVO;
   static Class class$com$teldelor$pension$service$plan$valueobject$WithdrawalDistributionMethod;
   static Class class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractShutdownVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$FeeDisclosureMailingAddress;
   static Class class$java$util$Set;
   static Class array$Ljava$util$Date;
   static Class class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO;
   static Class class$com$teldelor$pension$service$report$valueobject$ReportCriteria;
   static Class class$com$teldelor$pension$service$contract$valueobject$GiflInfo;
   static Class class$com$teldelor$pension$exception$ContractDoesNotExistException;
   static Class class$com$teldelor$pension$service$contract$valueobject$LifeIncomeAmountDetailsVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$CofidFundRecommendVO;
   static Class class$java$util$HashMap;
   static Class class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO;
   static Class class$com$teldelor$pension$service$notices$valueobject$NoticePlanCommonVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$CoFiduciaryVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsOtherVO;
   static Class class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO;
   static Class class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadAwdVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$ContractPeraDetailsVO;
   static Class class$com$teldelor$pension$service$contract$valueobject$SDUContractInfoVO;
   static Class class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeatureLite;
   static Class class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeature;
   static Class class$com$teldelor$pension$service$contract$valueobject$PlanAciDefault;
   static Class class$com$teldelor$pension$service$contract$util$SmallPlanFeature;
   static Class class$com$teldelor$pension$service$contract$util$SmallPlanFeatureDetails;

   public String[] _ids() {
      // A copy is returned so callers cannot change the shared array.
      return (String[])_type_ids.clone();
   }

   public boolean checkBrokerInvestmentProfile(int contractId, String brokerId) throws SystemException, RemoteException {
      // Util.isLocal is true when the servant lives in this ORB. The call then skips marshalling
      // and runs through _servant_preinvoke.
      if (!Util.isLocal(this)) {
         InputStream in = null;

         try {
            boolean result;
            try {
               // The operation name must match the method name on the server skeleton. The true
               // flag asks for a reply, because the boolean result has to come back.
               OutputStream out = (OutputStream)this._request("checkBrokerInvestmentProfile", true);
               // An IDL long is 32 bits, the same width as a Java int, so contractId goes over
               // unchanged.
               out.write_long(contractId);
               // The String is sent as a value type rather than an IDL string, which lets a null
               // brokerId travel.
               out.write_value(brokerId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
               in = (InputStream)this._invoke(out);
               // Results are read in the order the server writes them: a single boolean.
               result = in.read_boolean();
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // The repository id of the thrown exception comes first in the stream, and the
               // exception body follows it.
               String id = in.read_string();
               // The id is the IDL form of com.teldelor.pension.exception.SystemException:
               // "exception" is an IDL keyword and gets a leading underscore, and the "Exception"
               // suffix becomes "Ex". Renaming or moving that class changes the id, and this
               // branch would stop matching.
               if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               }

               // Any other repository id is an exception the interface does not declare, so the
               // caller gets it only as an id inside an UnexpectedException.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the ORB asks for the request to be sent again
               result = this.checkBrokerInvestmentProfile(contractId, brokerId);
            } finally {
               // The reply stream is released on every exit: a normal return, a thrown application
               // exception, and a remarshal retry.
               this._releaseReply(in);
            }

            // Reached only after a remarshal retry. The retried call has released its own reply,
            // and this frame's reply is released by the finally above.
            return result;
         } catch (org.omg.CORBA.SystemException ex) {
            // org.omg.CORBA.SystemException is written out in full because SystemException alone
            // means the application exception here. Callers see it only after it has been mapped
            // to a RemoteException.
            throw Util.mapSystemException(ex);
         }
      } else {
         // The interface class tells the ORB which type the local servant must have before it is
         // handed out.
         ServantObject so = this._servant_preinvoke("checkBrokerInvestmentProfile", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
         if (so == null) {
            // No servant was handed out, so the call starts over and checks Util.isLocal again. It
            // may then go through the remote path.
            return this.checkBrokerInvestmentProfile(contractId, brokerId);
         } else {
            boolean result;
            try {
               result = ((ContractService)so.servant).checkBrokerInvestmentProfile(contractId, brokerId);
               return result;
            } catch (Throwable ex) {
               // The exception is copied through the ORB so the caller gets its own instance, as
               // it would over the wire. The servant's object is never handed back.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  // Exceptions other than the declared SystemException are mapped to the
                  // client-side RemoteException form, the same shape the remote path produces.
                  throw Util.wrapException(exCopy);
               }
            } finally {
               // This must pair with _servant_preinvoke on every path, including a thrown
               // exception, or the servant is not released.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Same protocol as checkBrokerInvestmentProfile, with contractId as the only argument.
    */
   public boolean checkCoFidContractIndicator(int contractId) throws SystemException, RemoteException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         try {
            boolean result;
            try {
               org.omg.CORBA.portable.OutputStream out = this._request("checkCoFidContractIndicator", true);
               out.write_long(contractId);
               in = (InputStream)this._invoke(out);
               result = in.read_boolean();
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the ORB asks for the request to be sent again
               result = this.checkCoFidContractIndicator(contractId);
            } finally {
               this._releaseReply(in);
            }

            return result;
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("checkCoFidContractIndicator", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
         if (so == null) {
            return this.checkCoFidContractIndicator(contractId);
         } else {
            boolean result;
            try {
               result = ((ContractService)so.servant).checkCoFidContractIndicator(contractId);
               return result;
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Same protocol as checkBrokerInvestmentProfile, with contractId as the only argument.
    */
   public boolean checkCofidInvestmentProfile(int contractId) throws SystemException, RemoteException {
      if (!Util.isLocal(this)) {
         InputStream in = null;

         try {
            boolean result;
            try {
               org.omg.CORBA.portable.OutputStream out = this._request("checkCofidInvestmentProfile", true);
               out.write_long(contractId);
               in = (InputStream)this._invoke(out);
               result = in.read_boolean();
               return result;
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                  throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the ORB asks for the request to be sent again
               result = this.checkCofidInvestmentProfile(contractId);
            } finally {
               this._releaseReply(in);
            }

            return result;
         } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("checkCofidInvestmentProfile", class$com$teldelor$pension$service$contract$ContractService == null ? (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")) : class$com$teldelor$pension$service$contract$ContractService);
         if (so == null) {
            return this.checkCofidInvestmentProfile(contractId);
         } else {
            boolean result;
            try {
               result = ((ContractService)so.servant).checkCofidInvestmentProfile(contractId);
               return result;
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof SystemException) {
                  throw (SystemException)exCopy;
               } else {
                  throw Util.wrapException(exCopy);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   static {
      // The most-derived interface comes first, then EJBObject. The ids tell a peer which remote
      // types this reference supports.
      _type_ids = new String[]{"RMI:com.teldelor.pension.service.contract.ContractService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   }
}
