/*
 * Receives remote IIOP requests for the order service and turns each one into a local call on a
 * stateless bean wrapper. _invoke picks a private handler by operation name. The handler reads the
 * arguments from the request stream in a fixed order, calls the matching method on target, and
 * writes either the result or a declared checked exception into a reply obtained from the
 * ResponseHandler. Value types are marshalled with Class objects that static fields cache after
 * loadClass first resolves them. setTarget must run before requests arrive, and the orb field
 * follows whatever delegate _set_delegate installs.
 */
package com.teldelor.pension.service.order;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.exception.PeopleSoftConnectionException;
import com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMEKitOrder;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the IIOP servant for one bean wrapper. ObjectImpl supplies the delegate machinery that
 * ties this object to an ORB, and the Tie interface lets the container attach the wrapper through
 * setTarget and read it back with getTarget.
 */
public class _EJSRemoteStatelessOrderService_416f9c75_Tie extends ObjectImpl implements Tie {
   /**
    * Repository ids reported through _ids. The first names the remote business interface and the
    * rest name the EJB and container interfaces this object also answers to. Clients use these ids
    * to decide which interfaces the object supports, so editing or reordering them changes what a
    * remote caller believes it can narrow this reference to.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.order.OrderServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
   /**
    * The bean wrapper that every handler calls. It stays null until setTarget runs. A request that
    * arrives before then fails with NullPointerException inside its handler, and _invoke reports
    * that to the client as UnknownException.
    */
   private EJSRemoteStatelessOrderService_416f9c75 target = null;
   /**
    * The ORB this tie is connected to, kept in step with the delegate by the _set_delegate
    * override. deactivate reads it to decide whether there is anything to disconnect.
    */
   private ORB orb = null;
   /**
    * These static Class fields start out null. The handlers fill them on first use with the
    * pattern field != null ? field : (field = loadClass(name)), so later requests reuse the stored
    * Class instead of looking the type up by name on every call. Several handlers share one field:
    * for example, listClass serves every List argument and reply.
    */
   static Class removeExceptionClass;
   static Class ejbObjectClass;
   static Class dateClass;
   static Class stringClass;
   static Class orderServiceExceptionClass;
   static Class collectionClass;
   static Class integerClass;
   static Class batchClass;
   static Class dmeKitOrderClass;
   static Class listClass;
   static Class contractClass;
   static Class eventClass;
   static Class systemExceptionClass;
   static Class vendorFeedbackVOClass;
   static Class setClass;
   static Class mapClass;
   static Class arrayListClass;
   static Class qdiaBatchAndShipmentDataClass;
   static Class qdiaBatchContractDataClass;
   static Class feeDisclosureBatchContractVOClass;
   static Class feeDisclosureShipmentContractVOClass;
   static Class peopleSoftConnectionExceptionClass;
   static Class linkedHashMapClass;
   static Class feeDisclosureDocumentInfoClass;
   static Class processProgressStatusClass;
   /**
    * Nested types such as EventPeriodicProcessDAO.ProcessStatus are loaded under their binary
    * names with a dollar sign, because Class.forName expects the binary name of a nested class
    * rather than the dotted source name.
    */
   static Class processStatusClass;
   static Class feeDisclosurePdfTypesClass;
   static Class feeDisclosureBusinessParamVOClass;
   static Class feeDisclosureGapReportClass;
   static Class feeDisclosureAnalyticsReportingVOClass;
   static Class processTypeClass;

   /**
    * Returns the tie itself. Because this class extends ObjectImpl, the same object is both the
    * servant and the CORBA object reference the ORB hands out.
    */
   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   /**
    * Detaches this tie from its ORB so that no more requests are dispatched to it. Clearing the
    * delegate afterwards also resets orb to null through the _set_delegate override.
    */
   public void deactivate() {
      // A tie that was never connected, or that was already deactivated, has no ORB, so the method
      // does nothing in that case and can safely be called twice.
      if (this.orb != null) {
         this.orb.disconnect(this);
         // Passing null makes the override below clear the orb field. A second deactivate call
         // therefore finds orb null and skips the disconnect.
         this._set_delegate((Delegate)null);
      }

   }

   /**
    * Reads the ORB from the delegate, not from the orb field. ObjectImpl._orb goes through the
    * delegate and raises BAD_OPERATION when no delegate has been set, so this call fails on a tie
    * that is not connected.
    */
   public ORB orb() {
      return this._orb();
   }

   /**
    * Connects this tie to the given ORB. The argument is dereferenced directly, so null fails with
    * NullPointerException. The orb field itself is updated only when a delegate is installed
    * through _set_delegate.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * Stores the bean wrapper this tie serves. The cast rejects any other Remote type with
    * ClassCastException. The stored reference is the receiver for every business call and, cast to
    * EJSWrapper, for the EJB object operations.
    */
   public void setTarget(Remote remote) {
      this.target = (EJSRemoteStatelessOrderService_416f9c75)remote;
   }

   /**
    * Returns the stored wrapper, or null if setTarget has not run yet.
    */
   public Remote getTarget() {
      return this.target;
   }

   /**
    * Hands out a copy, so a caller that changes the returned array cannot alter the shared static
    * list of ids that every instance reports.
    */
   public String[] _ids() {
      return _type_ids.clone();
   }

   // Dispatches the incoming operation name to the matching handler method.
   public OutputStream _invoke(String operation, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
      // Any failure inside a handler, including reading an argument, lands in one of the two
      // catches below. The caller therefore receives either a reply stream or a CORBA system
      // exception, never a raw Java exception.
      try {
         // Narrowed to the CORBA 2.3 input stream because the handlers call read_value with a
         // Class argument, which the base portable InputStream does not offer.
         InputStream in = (InputStream)input;
         // Switching on String.hashCode first narrows the choice to a single case, and the equals
         // check inside the case rules out another name that happens to share the hash. For
         // example, the operation remove yields -934610812, reaches that case, passes equals and
         // runs remove. A different name with the same hash would fail equals, break out, and end
         // in BAD_OPERATION.
         switch(operation.hashCode()) {
         case -2093596753:
            if (operation.equals("getFeeDisclosureOutstandingReportItems")) {
               return this.getFeeDisclosureOutstandingReportItems(in, handler);
            }
            break;
         case -2086412216:
            if (operation.equals("updateFeeDisclosureShipmentContractStatus")) {
               return this.updateFeeDisclosureShipmentContractStatus(in, handler);
            }
            break;
         case -2041766893:
            if (operation.equals("updateQDIAVendorFeedbackStatus")) {
               return this.updateQDIAVendorFeedbackStatus(in, handler);
            }
            break;
         case -2014327251:
            if (operation.equals("getProcessStatusForEmployeeInformationChangedInfoProcess")) {
               return this.getProcessStatusForEmployeeInformationChangedInfoProcess(in, handler);
            }
            break;
         case -1865343197:
            if (operation.equals("getContractsForFeeDisclosureTrigger")) {
               return this.getContractsForFeeDisclosureTrigger(in, handler);
            }
            break;
         case -1804793298:
            if (operation.equals("getUpcomingPEDNotificationSentDate")) {
               return this.getUpcomingPEDNotificationSentDate(in, handler);
            }
            break;
         case -1789635572:
            if (operation.equals("isUpcomingPEDNotificationSent")) {
               return this.isUpcomingPEDNotificationSent(in, handler);
            }
            break;
         case -1760966169:
            if (operation.equals("getQdiaBatchContractForFTPCompleted")) {
               return this.getQdiaBatchContractForFTPCompleted(in, handler);
            }
            break;
         case -1641647677:
            if (operation.equals("isDMEKitRequired")) {
               return this.isDMEKitRequired(in, handler);
            }
            break;
         case -1550521068:
            // Operation names that start with _get_ are the IDL form of attribute reads. Their
            // handlers take no arguments and call the matching no-argument getter on the wrapper,
            // or on EJSWrapper for the EJB attributes.
            if (operation.equals("_get_EJBHome")) {
               return this._get_EJBHome(in, handler);
            }
            break;
         case -1470351828:
            if (operation.equals("getOverdueMailingDataByStatusAndHours")) {
               return this.getOverdueMailingDataByStatusAndHours(in, handler);
            }
            break;
         case -1392852244:
            if (operation.equals("upsertContractNotification")) {
               return this.upsertContractNotification(in, handler);
            }
            break;
         case -1168640167:
            if (operation.equals("getOrdersBatchByTypeAndStatus")) {
               return this.getOrdersBatchByTypeAndStatus(in, handler);
            }
            break;
         case -1025922859:
            if (operation.equals("getFeeDisclosureContractsForAcknowledgement")) {
               return this.getFeeDisclosureContractsForAcknowledgement(in, handler);
            }
            break;
         case -1012050472:
            if (operation.equals("isAnnualRequestContract")) {
               return this.isAnnualRequestContract(in, handler);
            }
            break;
         case -1011244123:
            if (operation.equals("_get_primaryKey")) {
               return this._get_primaryKey(in, handler);
            }
            break;
         case -999345998:
            if (operation.equals("insertFeeDisclosureBatchContract")) {
               return this.insertFeeDisclosureBatchContract(in, handler);
            }
            break;
         case -952724524:
            if (operation.equals("insertQDIAOrderData")) {
               return this.insertQDIAOrderData(in, handler);
            }
            break;
         case -947096547:
            if (operation.equals("getProposalNumForContract")) {
               return this.getProposalNumForContract(in, handler);
            }
            break;
         case -941922187:
            if (operation.equals("getQDIANotificationXmlData")) {
               return this.getQDIANotificationXmlData(in, handler);
            }
            break;
         case -938403837:
            if (operation.equals("getUnallocatedContractsForSixtyDayTrigger")) {
               return this.getUnallocatedContractsForSixtyDayTrigger(in, handler);
            }
            break;
         case -934610812:
            if (operation.equals("remove")) {
               return this.remove(in, handler);
            }
            break;
         case -802173597:
            if (operation.equals("createFeeDisclosureShipmentContract")) {
               return this.createFeeDisclosureShipmentContract(in, handler);
            }
            break;
         case -801837381:
            if (operation.equals("_get_contractIdsForAnnualNoticeReminderProcess")) {
               return this._get_contractIdsForAnnualNoticeReminderProcess(in, handler);
            }
            break;
         case -775157453:
            if (operation.equals("getContractsForFee60DayNotificationTrigger")) {
               return this.getContractsForFee60DayNotificationTrigger(in, handler);
            }
            break;
         case -769298285:
            if (operation.equals("getInforceFeeDisclosurePdfDetails")) {
               return this.getInforceFeeDisclosurePdfDetails(in, handler);
            }
            break;
         case -759901683:
            if (operation.equals("getRejectedContracts")) {
               return this.getRejectedContracts(in, handler);
            }
            break;
         case -698743725:
            if (operation.equals("_get_allPendingFeeDisclosureBatches")) {
               return this._get_allPendingFeeDisclosureBatches(in, handler);
            }
            break;
         case -640926402:
            if (operation.equals("prepareAnsSendJMSMessage")) {
               return this.prepareAnsSendJMSMessage(in, handler);
            }
            break;
         case -638560284:
            if (operation.equals("getOrderByBatchTypeAndStatus")) {
               return this.getOrderByBatchTypeAndStatus(in, handler);
            }
            break;
         case -600132779:
            if (operation.equals("getQdiaBatchContractData")) {
               return this.getQdiaBatchContractData(in, handler);
            }
            break;
         case -546472553:
            if (operation.equals("getDMKitOrder")) {
               return this.getDMKitOrder(in, handler);
            }
            break;
         case -530721485:
            if (operation.equals("isUserARecipientForFeeDisclsoureReport")) {
               return this.isUserARecipientForFeeDisclsoureReport(in, handler);
            }
            break;
         case -458539932:
            if (operation.equals("processQdiaXmlGeneratedStatus")) {
               return this.processQdiaXmlGeneratedStatus(in, handler);
            }
            break;
         case -395497741:
            if (operation.equals("_get_allPendingAIMSFundFeeBatches")) {
               return this._get_allPendingAIMSFundFeeBatches(in, handler);
            }
            break;
         case -389689775:
            if (operation.equals("getActiveFeeDisclosureRecipients")) {
               return this.getActiveFeeDisclosureRecipients(in, handler);
            }
            break;
         case -313055673:
            if (operation.equals("updateQdiaStatusCodesPostFileTransfer")) {
               return this.updateQdiaStatusCodesPostFileTransfer(in, handler);
            }
            break;
         case -303414433:
            if (operation.equals("insertFeeDisclosureRecipient")) {
               return this.insertFeeDisclosureRecipient(in, handler);
            }
            break;
         case -260716710:
            if (operation.equals("_get_batchAndShipmentsToBeAcknowledged")) {
               return this._get_batchAndShipmentsToBeAcknowledged(in, handler);
            }
            break;
         case -153596355:
            if (operation.equals("getBatchIdForFeeDisclosureReport")) {
               return this.getBatchIdForFeeDisclosureReport(in, handler);
            }
            break;
         case -117989355:
            if (operation.equals("insertOrder")) {
               return this.insertOrder(in, handler);
            }
            break;
         case -116251738:
            if (operation.equals("_get_contractOverride")) {
               return this._get_contractOverride(in, handler);
            }
            break;
         case -106697169:
            if (operation.equals("_get_contractsForFeeDisclosureReviewReport")) {
               return this._get_contractsForFeeDisclosureReviewReport(in, handler);
            }
            break;
         case -61517725:
            if (operation.equals("_get_feeDisclosureAnalyticsReportingDataItems")) {
               return this._get_feeDisclosureAnalyticsReportingDataItems(in, handler);
            }
            break;
         case -44795902:
            // An overloaded Java method arrives under a mangled name that appends its parameter
            // types. This case and the __long__java_util_List case both reach
            // createFeeDisclosureBatchContract, each with its own argument list, so both names
            // must remain in the switch.
            if (operation.equals("createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO")) {
               return this.createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO(in, handler);
            }
            break;
         case 104906733:
            if (operation.equals("updateQdiaBatchContractPsStatus")) {
               return this.updateQdiaBatchContractPsStatus(in, handler);
            }
            break;
         case 105315432:
            if (operation.equals("createFDReviewReportOrder")) {
               return this.createFDReviewReportOrder(in, handler);
            }
            break;
         case 203736971:
            if (operation.equals("getProcessStatus")) {
               return this.getProcessStatus(in, handler);
            }
            break;
         case 229343208:
            if (operation.equals("getOutstandingReportItems")) {
               return this.getOutstandingReportItems(in, handler);
            }
            break;
         case 243870183:
            if (operation.equals("updateContractOverride")) {
               return this.updateContractOverride(in, handler);
            }
            break;
         case 284162786:
            if (operation.equals("triggerSixtyDayNotificationEvent")) {
               return this.triggerSixtyDayNotificationEvent(in, handler);
            }
            break;
         case 324404406:
            if (operation.equals("updateFeeDisclosureShipmentContract")) {
               return this.updateFeeDisclosureShipmentContract(in, handler);
            }
            break;
         case 403259852:
            if (operation.equals("updateShipContractAndShipmentStatus")) {
               return this.updateShipContractAndShipmentStatus(in, handler);
            }
            break;
         case 449562369:
            if (operation.equals("insertBatchDetails")) {
               return this.insertBatchDetails(in, handler);
            }
            break;
         case 462976361:
            if (operation.equals("updateProcessProgressStatusForEmployeeInformationChanges")) {
               return this.updateProcessProgressStatusForEmployeeInformationChanges(in, handler);
            }
            break;
         case 490362967:
            if (operation.equals("updateOrderStatus")) {
               return this.updateOrderStatus(in, handler);
            }
            break;
         case 521230864:
            if (operation.equals("upsertDMEkitRundate")) {
               return this.upsertDMEkitRundate(in, handler);
            }
            break;
         case 561721520:
            if (operation.equals("getEmployeeCountForContract")) {
               return this.getEmployeeCountForContract(in, handler);
            }
            break;
         case 612200193:
            if (operation.equals("updateEmployeeStatusAndMailedDates")) {
               return this.updateEmployeeStatusAndMailedDates(in, handler);
            }
            break;
         case 621005928:
            if (operation.equals("updateProcessStatusFor60DayTriggerProcess")) {
               return this.updateProcessStatusFor60DayTriggerProcess(in, handler);
            }
            break;
         case 636340294:
            if (operation.equals("insertPSData")) {
               return this.insertPSData(in, handler);
            }
            break;
         case 654848706:
            if (operation.equals("updateFeeDisclosureBatchContract")) {
               return this.updateFeeDisclosureBatchContract(in, handler);
            }
            break;
         case 664731846:
            if (operation.equals("insertFeeDisclosureShipmentContract")) {
               return this.insertFeeDisclosureShipmentContract(in, handler);
            }
            break;
         case 749093469:
            if (operation.equals("updateDMEkitOrderStatus")) {
               return this.updateDMEkitOrderStatus(in, handler);
            }
            break;
         case 757391154:
            if (operation.equals("updateStatusCodesPostFileTransfer")) {
               return this.updateStatusCodesPostFileTransfer(in, handler);
            }
            break;
         case 765674062:
            if (operation.equals("updateCompletedShipmentStatus")) {
               return this.updateCompletedShipmentStatus(in, handler);
            }
            break;
         case 768129317:
            if (operation.equals("getSecureXMLId")) {
               return this.getSecureXMLId(in, handler);
            }
            break;
         case 773074684:
            if (operation.equals("updateFeeDisclosureRecipientViewedIndicator")) {
               return this.updateFeeDisclosureRecipientViewedIndicator(in, handler);
            }
            break;
         case 790938299:
            if (operation.equals("getProcessStatusFor60DayTriggerProcess")) {
               return this.getProcessStatusFor60DayTriggerProcess(in, handler);
            }
            break;
         case 806801267:
            if (operation.equals("insertShipment")) {
               return this.insertShipment(in, handler);
            }
            break;
         case 982092868:
            if (operation.equals("updateStatusCodesPostXMLGeneration")) {
               return this.updateStatusCodesPostXMLGeneration(in, handler);
            }
            break;
         case 985027645:
            if (operation.equals("isDisclosureViewedByUser")) {
               return this.isDisclosureViewedByUser(in, handler);
            }
            break;
         case 1011157517:
            if (operation.equals("getEKitsRequestedCount")) {
               return this.getEKitsRequestedCount(in, handler);
            }
            break;
         case 1126220645:
            if (operation.equals("updateFeeDisclosureRecipientDistributionStatus")) {
               return this.updateFeeDisclosureRecipientDistributionStatus(in, handler);
            }
            break;
         case 1170386112:
            if (operation.equals("_get_unallocatedContractsForInforceTrigger")) {
               return this._get_unallocatedContractsForInforceTrigger(in, handler);
            }
            break;
         case 1264756395:
            if (operation.equals("isIdentical")) {
               return this.isIdentical(in, handler);
            }
            break;
         case 1268928760:
            if (operation.equals("updateProcessStatus")) {
               return this.updateProcessStatus(in, handler);
            }
            break;
         case 1270405807:
            if (operation.equals("createFeeDisclosureBatchContract__long__java_util_List")) {
               return this.createFeeDisclosureBatchContract__long__java_util_List(in, handler);
            }
            break;
         case 1477479378:
            if (operation.equals("insertQdiaBatchContractData")) {
               return this.insertQdiaBatchContractData(in, handler);
            }
            break;
         case 1526236951:
            if (operation.equals("getFeeDisclosureShipment")) {
               return this.getFeeDisclosureShipment(in, handler);
            }
            break;
         case 1570669174:
            if (operation.equals("isEKitRequestedNotificationSent")) {
               return this.isEKitRequestedNotificationSent(in, handler);
            }
            break;
         case 1573031070:
            if (operation.equals("getDMEkitOrdersByStatus")) {
               return this.getDMEkitOrdersByStatus(in, handler);
            }
            break;
         case 1636042434:
            if (operation.equals("updateBatchAndOrShipmentStatusCode")) {
               return this.updateBatchAndOrShipmentStatusCode(in, handler);
            }
            break;
         case 1664989706:
            if (operation.equals("updateQdiaBatchContractStatus")) {
               return this.updateQdiaBatchContractStatus(in, handler);
            }
            break;
         case 1690998579:
            if (operation.equals("isPeopleSoftCheckListCompletedForContract")) {
               return this.isPeopleSoftCheckListCompletedForContract(in, handler);
            }
            break;
         case 1816298021:
            if (operation.equals("doFullfillmentForFeeDisclsourePDF")) {
               return this.doFullfillmentForFeeDisclsourePDF(in, handler);
            }
            break;
         case 1817705840:
            if (operation.equals("insertQdiaBatchContractRejectedData")) {
               return this.insertQdiaBatchContractRejectedData(in, handler);
            }
            break;
         case 1846556428:
            if (operation.equals("getDMFundListForLCInvestmentId")) {
               return this.getDMFundListForLCInvestmentId(in, handler);
            }
            break;
         case 1874974177:
            if (operation.equals("_get_contractsForAnnualInforceTrigger")) {
               return this._get_contractsForAnnualInforceTrigger(in, handler);
            }
            break;
         case 1902883560:
            if (operation.equals("createAndModifyCoFidBatchDetails")) {
               return this.createAndModifyCoFidBatchDetails(in, handler);
            }
            break;
         case 1944413392:
            if (operation.equals("_get_handle")) {
               return this._get_handle(in, handler);
            }
            break;
         case 1982608434:
            if (operation.equals("isAllRecipientsBouncedBack")) {
               return this.isAllRecipientsBouncedBack(in, handler);
            }
            break;
         case 1995520165:
            if (operation.equals("getDMEkitOrderIdsByStatusAndRunDate")) {
               return this.getDMEkitOrderIdsByStatusAndRunDate(in, handler);
            }
            break;
         case 1997638455:
            if (operation.equals("_get_DMEkitRundate")) {
               return this._get_DMEkitRundate(in, handler);
            }
            break;
         case 2001684211:
            if (operation.equals("doFullfillmentForAIMSFeeDisclsourePDF")) {
               return this.doFullfillmentForAIMSFeeDisclsourePDF(in, handler);
            }
            break;
         case 2015365510:
            if (operation.equals("_get_contractsForFullLevelDisclosureTrigger")) {
               return this._get_contractsForFullLevelDisclosureTrigger(in, handler);
            }
            break;
         case 2020176333:
            if (operation.equals("getFeeDisclosureGapReport")) {
               return this.getFeeDisclosureGapReport(in, handler);
            }
            break;
         case 2035070361:
            if (operation.equals("getOrderQdiaPsDataByStatus")) {
               return this.getOrderQdiaPsDataByStatus(in, handler);
            }
            break;
         default:
            break;
         }

         // Reached when no case matched the hash, or when the matching case failed its equals
         // check. BAD_OPERATION tells the client that this object does not support the requested
         // operation.
         throw new BAD_OPERATION();
      } catch (SystemException e) {
         // CORBA system exceptions pass through unchanged. These include the BAD_OPERATION above
         // and marshalling errors raised by the streams while reading arguments or writing
         // results. The ORB can then send them to the client as they are.
         throw e;
      } catch (Throwable e) {
         // Anything else that escapes a handler is wrapped in UnknownException, which the ORB
         // reports as an unknown server exception. That covers a runtime exception from the bean,
         // a ClassCastException from an argument or result cast, and a checked exception that the
         // handler does not catch.
         throw new UnknownException(e);
      }
   }

   /**
    * Asks the wrapper for its home. The cast assumes that target extends EJSWrapper. The home is a
    * remote object, so it is written as an object reference through Util rather than serialized by
    * value.
    */
   private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable {
      EJBHome ejbHome = ((EJSWrapper)this.target).getEJBHome();
      OutputStream out = handler.createReply();
      Util.writeRemoteObject(out, ejbHome);
      return out;
   }

   /**
    * Writes the handle with writeAbstractObject, which lets the stream send it as a reference when
    * the handle is a remote object and as a serialized value otherwise.
    */
   private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable {
      Handle handle = ((EJSWrapper)this.target).getHandle();
      OutputStream out = handler.createReply();
      Util.writeAbstractObject(out, handle);
      return out;
   }

   /**
    * The primary key has no fixed static type, so writeAny packs it together with a type code that
    * lets the client decode whatever object the wrapper returns.
    */
   private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable {
      Object primaryKey = ((EJSWrapper)this.target).getPrimaryKey();
      OutputStream out = handler.createReply();
      Util.writeAny(out, primaryKey);
      return out;
   }

   /**
    * Takes no arguments, so nothing is read from in. write_value needs a Serializable, hence the
    * cast. A list that does not implement Serializable would fail here with ClassCastException and
    * reach the client as UnknownException. The List class is passed as the declared type, matching
    * the remote method's return type.
    */
   private OutputStream _get_allPendingFeeDisclosureBatches(InputStream in, ResponseHandler handler) throws Throwable {
      List batches = this.target.getAllPendingFeeDisclosureBatches();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batches, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Follows the same no-argument list-reply pattern as the pending fee disclosure batches
    * handler, but for the AIMS fund fee batches getter. It shares the cached listClass with every
    * other List reply.
    */
   private OutputStream _get_allPendingAIMSFundFeeBatches(InputStream in, ResponseHandler handler) throws Throwable {
      List batches = this.target.getAllPendingAIMSFundFeeBatches();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batches, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Returns a Map from the bean. The Serializable cast and the Map declared type follow the same
    * rules as the list replies. A null map is written as a null value, not rejected.
    */
   private OutputStream _get_batchAndShipmentsToBeAcknowledged(InputStream in, ResponseHandler handler) throws Throwable {
      Map batchAndShipments = this.target.getBatchAndShipmentsToBeAcknowledged();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batchAndShipments, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * No-argument getter reply. The contract id list comes straight from the wrapper and is
    * serialized as a List value. An empty list is marshalled like any other, so callers can tell
    * empty apart from null.
    */
   private OutputStream _get_contractIdsForAnnualNoticeReminderProcess(InputStream in, ResponseHandler handler) throws Throwable {
      List contractIds = this.target.getContractIdsForAnnualNoticeReminderProcess();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contractIds, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Another no-argument list getter. Exceptions from the bean are not caught here, so any failure
    * reaches the caller as UnknownException rather than as a typed exception.
    */
   private OutputStream _get_contractOverride(InputStream in, ResponseHandler handler) throws Throwable {
      List contractOverride = this.target.getContractOverride();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contractOverride, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Map-valued getter reply. It is marshalled in the same way as the batch-and-shipment map
    * above, through the shared mapClass.
    */
   private OutputStream _get_contractsForAnnualInforceTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      Map contracts = this.target.getContractsForAnnualInforceTrigger();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * List-valued getter. It uses the same Serializable cast and List declared type as the other
    * list getters.
    */
   private OutputStream _get_contractsForFeeDisclosureReviewReport(InputStream in, ResponseHandler handler) throws Throwable {
      List contracts = this.target.getContractsForFeeDisclosureReviewReport();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * The result type is itself a serializable value class, as its use with write_value without a
    * cast shows. It is therefore written under its own class, with no cast to Serializable.
    */
   private OutputStream _get_feeDisclosureAnalyticsReportingDataItems(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureAnalyticsReportingVO dataItems = this.target.getFeeDisclosureAnalyticsReportingDataItems();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(dataItems, feeDisclosureAnalyticsReportingVOClass != null ? feeDisclosureAnalyticsReportingVOClass : (feeDisclosureAnalyticsReportingVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO")));
      return out;
   }

   /**
    * Reads one argument, the process name as a String value, and returns the ProcessProgressStatus
    * the bean reports for it. A null name arrives as null because strings are read with
    * read_value.
    */
   private OutputStream getProcessStatusForEmployeeInformationChangedInfoProcess(InputStream in, ResponseHandler handler) throws Throwable {
      String processName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      ProcessProgressStatus status = this.target.getProcessStatusForEmployeeInformationChangedInfoProcess(processName);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(status, processProgressStatusClass != null ? processProgressStatusClass : (processProgressStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
      return out;
   }

   private OutputStream getProcessStatus(InputStream in, ResponseHandler handler) throws Throwable {
      // The arguments are read in declaration order, name first and then process type. CORBA
      // streams carry no parameter names, so reading them in any other order would make read_value
      // misread the bytes the client wrote.
      String processName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      EventPeriodicProcessDAO.ProcessType processType = (EventPeriodicProcessDAO.ProcessType)in.read_value(processTypeClass != null ? processTypeClass : (processTypeClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType")));
      ProcessProgressStatus status = this.target.getProcessStatus(processName, processType);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(status, processProgressStatusClass != null ? processProgressStatusClass : (processProgressStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
      return out;
   }

   /**
    * Same request shape as the employee-information process status handler: one String in and a
    * ProcessProgressStatus value out, with nothing caught.
    */
   private OutputStream getProcessStatusFor60DayTriggerProcess(InputStream in, ResponseHandler handler) throws Throwable {
      String processName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      ProcessProgressStatus status = this.target.getProcessStatusFor60DayTriggerProcess(processName);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(status, processProgressStatusClass != null ? processProgressStatusClass : (processProgressStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus")));
      return out;
   }

   /**
    * Calls a void bean method that may throw OrderServiceException. On success the handler returns
    * an empty normal reply. On that exception it builds an exception reply that carries the
    * repository id string followed by the exception value, which is the layout the client side
    * reads to rebuild OrderServiceException.
    */
   private OutputStream processQdiaXmlGeneratedStatus(InputStream in, ResponseHandler handler) throws Throwable {
      QDIABatchAndShipmentData data = (QDIABatchAndShipmentData)in.read_value(qdiaBatchAndShipmentDataClass != null ? qdiaBatchAndShipmentDataClass : (qdiaBatchAndShipmentDataClass = loadClass("com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData")));

      try {
         this.target.processQdiaXmlGeneratedStatus(data);
      } catch (OrderServiceException e) {
         // This id string identifies the exception type on the wire. The client matches on it, so
         // it has to stay in step with the exception class written as the value just after it.
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         // createExceptionReply, rather than createReply, marks the reply as a user exception, so
         // the client raises it instead of reading the stream as a return value.
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * The contract id is a boxed Integer read with read_value, unlike primitive arguments that use
    * read_long, so a null contract id reaches the bean as null. Both arguments are read in
    * parameter order: id first, then date.
    */
   private OutputStream getUpcomingPEDNotificationSentDate(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Date sentDate = this.target.getUpcomingPEDNotificationSentDate(contractId, date);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      // A null date returned by the bean is written as a null value, so remote callers have to
      // handle a null sent date.
      out.write_value(sentDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      return out;
   }

   /**
    * Reads a String, then a 32-bit int, then a Date, matching the parameter order of
    * triggerSixtyDayNotificationEvent. read_long reads a CORBA long, which is Java's 32-bit int,
    * not a Java long.
    */
   private OutputStream triggerSixtyDayNotificationEvent(InputStream in, ResponseHandler handler) throws Throwable {
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      int number = in.read_long();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      this.target.triggerSixtyDayNotificationEvent(text, number, date);
      // The bean method returns nothing, so the reply carries no body. Any exception it throws is
      // not caught here and reaches the client through _invoke as UnknownException.
      return handler.createReply();
   }

   /**
    * A single Date argument selects the unallocated contracts, and they are returned as a List
    * value.
    */
   private OutputStream getUnallocatedContractsForSixtyDayTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      List contracts = this.target.getUnallocatedContractsForSixtyDayTrigger(date);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * The result is assigned inside the try, so a normal reply is created only after the call has
    * succeeded. On OrderServiceException the handler returns an exception reply instead, and no
    * normal reply stream is produced for that request.
    */
   private OutputStream getQdiaBatchContractData(InputStream in, ResponseHandler handler) throws Throwable {
      List batchContractData;
      try {
         batchContractData = this.target.getQdiaBatchContractData();
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batchContractData, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Same shape as getQdiaBatchContractData: no arguments, a List result, and
    * OrderServiceException turned into a typed exception reply.
    */
   private OutputStream getQdiaBatchContractForFTPCompleted(InputStream in, ResponseHandler handler) throws Throwable {
      List batchContracts;
      try {
         batchContracts = this.target.getQdiaBatchContractForFTPCompleted();
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batchContracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads one QDIABatchContractData value and passes it to a void bean method.
    * OrderServiceException becomes a typed exception reply, and success yields an empty reply.
    */
   private OutputStream updateQdiaBatchContractPsStatus(InputStream in, ResponseHandler handler) throws Throwable {
      QDIABatchContractData data = (QDIABatchContractData)in.read_value(qdiaBatchContractDataClass != null ? qdiaBatchContractDataClass : (qdiaBatchContractDataClass = loadClass("com.teldelor.pension.service.order.valueobject.QDIABatchContractData")));

      try {
         this.target.updateQdiaBatchContractPsStatus(data);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads the process name, a ProcessStatus value and a free-text String, in that order. Nothing
    * is caught, so any exception from the bean reaches the client as UnknownException.
    */
   private OutputStream updateProcessStatusFor60DayTriggerProcess(InputStream in, ResponseHandler handler) throws Throwable {
      String processName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      EventPeriodicProcessDAO.ProcessStatus status = (EventPeriodicProcessDAO.ProcessStatus)in.read_value(processStatusClass != null ? processStatusClass : (processStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      this.target.updateProcessStatusFor60DayTriggerProcess(processName, status, text);
      return handler.createReply();
   }

   /**
    * Reads a boxed Integer id and then two Strings. The two status strings are positional, so the
    * client has to send them in the same order the bean method declares.
    */
   private OutputStream updateQdiaBatchContractStatus(InputStream in, ResponseHandler handler) throws Throwable {
      Integer id = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String firstStatus = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String secondStatus = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         this.target.updateQdiaBatchContractStatus(id, firstStatus, secondStatus);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Two primitive ints are read as CORBA longs. Unlike the boxed Integer arguments elsewhere,
    * these cannot be null, so the client always supplies a number.
    */
   private OutputStream getInforceFeeDisclosurePdfDetails(InputStream in, ResponseHandler handler) throws Throwable {
      int first = in.read_long();
      int second = in.read_long();
      FeeDisclosureDocumentInfo documentInfo = this.target.getInforceFeeDisclosurePdfDetails(first, second);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(documentInfo, feeDisclosureDocumentInfoClass != null ? feeDisclosureDocumentInfoClass : (feeDisclosureDocumentInfoClass = loadClass("com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo")));
      return out;
   }

   /**
    * Reads a Date followed by two ints and returns the bean's items as a List. The date is a value
    * and may be null, while the ints cannot be.
    */
   private OutputStream getOutstandingReportItems(InputStream in, ResponseHandler handler) throws Throwable {
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      int first = in.read_long();
      int second = in.read_long();
      List items = this.target.getOutstandingReportItems(date, first, second);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)items, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * No-argument getter whose Map result is written under the shared mapClass, like the annual
    * in-force trigger map.
    */
   private OutputStream _get_contractsForFullLevelDisclosureTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      Map contracts = this.target.getContractsForFullLevelDisclosureTrigger();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * The string result is written with write_value, not write_string, so a null id from the bean
    * reaches the client as null instead of failing to marshal.
    */
   private OutputStream getSecureXMLId(InputStream in, ResponseHandler handler) throws Throwable {
      String secureXMLId;
      try {
         secureXMLId = this.target.getSecureXMLId();
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(secureXMLId, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      return out;
   }

   /**
    * Takes a boxed Integer and returns a primitive int. The plain OutputStream is enough here
    * because only write_long is needed and no value type is written.
    */
   private OutputStream getProposalNumForContract(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      int proposalNum = this.target.getProposalNumForContract(contractId);
      OutputStream out = handler.createReply();
      out.write_long(proposalNum);
      return out;
   }

   /**
    * Reads a status String and returns the matching PS data as a List. OrderServiceException
    * becomes a typed exception reply.
    */
   private OutputStream getOrderQdiaPsDataByStatus(InputStream in, ResponseHandler handler) throws Throwable {
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      List psData;
      try {
         psData = this.target.getOrderQdiaPsDataByStatus(status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)psData, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads a primitive int id, so the caller cannot send null. The XML data list comes back as a
    * List value, and OrderServiceException is reported as a typed exception reply.
    */
   private OutputStream getQDIANotificationXmlData(InputStream in, ResponseHandler handler) throws Throwable {
      int id = in.read_long();

      List xmlData;
      try {
         xmlData = this.target.getQDIANotificationXmlData(id);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)xmlData, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * The result is declared as a Collection, so it is written under collectionClass rather than
    * listClass. The declared type matches the remote method's return type.
    */
   private OutputStream getDMEkitOrdersByStatus(InputStream in, ResponseHandler handler) throws Throwable {
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      Collection orders;
      try {
         orders = this.target.getDMEkitOrdersByStatus(status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)orders, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
      return out;
   }

   /**
    * Reads a status String and then a run Date, and returns the order ids as a Collection. Nothing
    * is caught, in contrast to getDMEkitOrdersByStatus.
    */
   private OutputStream getDMEkitOrderIdsByStatusAndRunDate(InputStream in, ResponseHandler handler) throws Throwable {
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      Date runDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Collection orderIds = this.target.getDMEkitOrderIdsByStatusAndRunDate(status, runDate);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)orderIds, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
      return out;
   }

   /**
    * Reads a batch type and then a status. The Batch result is a value type written under its own
    * class, so it needs no Serializable cast.
    */
   private OutputStream getOrderByBatchTypeAndStatus(InputStream in, ResponseHandler handler) throws Throwable {
      String batchType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      Batch batch = this.target.getOrderByBatchTypeAndStatus(batchType, status);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(batch, batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));
      return out;
   }

   /**
    * Same two String arguments as getOrderByBatchTypeAndStatus, but the result is a Map and
    * OrderServiceException is caught and sent as a typed exception reply.
    */
   private OutputStream getOrdersBatchByTypeAndStatus(InputStream in, ResponseHandler handler) throws Throwable {
      String batchType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      Map batches;
      try {
         batches = this.target.getOrdersBatchByTypeAndStatus(batchType, status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)batches, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Takes no arguments but still catches OrderServiceException, which is why, unlike the _get_
    * handlers, it keeps the try block around the getter call.
    */
   private OutputStream getDMFundListForLCInvestmentId(InputStream in, ResponseHandler handler) throws Throwable {
      Collection funds;
      try {
         funds = this.target.getDMFundListForLCInvestmentId();
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)funds, collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
      return out;
   }

   /**
    * Reads a boxed Integer and then a String, and returns the rejected contracts as a Map.
    * OrderServiceException is turned into a typed exception reply.
    */
   private OutputStream getRejectedContracts(InputStream in, ResponseHandler handler) throws Throwable {
      Integer id = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      Map rejectedContracts;
      try {
         rejectedContracts = this.target.getRejectedContracts(id, text);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)rejectedContracts, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Reads a Batch value and passes it to a void bean call. Success yields an empty reply, and
    * OrderServiceException yields a typed exception reply.
    */
   private OutputStream createFDReviewReportOrder(InputStream in, ResponseHandler handler) throws Throwable {
      Batch batch = (Batch)in.read_value(batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));

      try {
         this.target.createFDReviewReportOrder(batch);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads four arguments in parameter order: Batch, Map, boolean and String. The boolean uses
    * read_boolean because it is primitive. Swapping any two reads would corrupt the ones that
    * follow, since each read consumes a fixed part of the stream.
    */
   private OutputStream createAndModifyCoFidBatchDetails(InputStream in, ResponseHandler handler) throws Throwable {
      Batch batch = (Batch)in.read_value(batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));
      Map details = (Map)in.read_value(mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      boolean flag = in.read_boolean();
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      Map result;
      try {
         result = this.target.createAndModifyCoFidBatchDetails(batch, details, flag, text);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Catches PeopleSoftConnectionException rather than OrderServiceException and sends it under
    * its own repository id. Any other exception from the bean falls through to _invoke as
    * UnknownException.
    */
   private OutputStream isPeopleSoftCheckListCompletedForContract(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();

      boolean completed;
      try {
         completed = this.target.isPeopleSoftCheckListCompletedForContract(contractId);
      } catch (PeopleSoftConnectionException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, peopleSoftConnectionExceptionClass != null ? peopleSoftConnectionExceptionClass : (peopleSoftConnectionExceptionClass = loadClass("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException")));
         return out;
      }

      OutputStream out = handler.createReply();
      out.write_boolean(completed);
      return out;
   }

   /**
    * Serves the overload of createFeeDisclosureBatchContract that takes a single VO. The VO is
    * read as a value, and any failure in the bean reaches the client as UnknownException.
    */
   private OutputStream createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureBatchContractVO batchContract = (FeeDisclosureBatchContractVO)in.read_value(feeDisclosureBatchContractVOClass != null ? feeDisclosureBatchContractVOClass : (feeDisclosureBatchContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
      this.target.createFeeDisclosureBatchContract(batchContract);
      return handler.createReply();
   }

   /**
    * The mangled name says long because IDL long is the Java int type, so the first argument is
    * read with read_long into an int, followed by the List.
    */
   private OutputStream createFeeDisclosureBatchContract__long__java_util_List(InputStream in, ResponseHandler handler) throws Throwable {
      int id = in.read_long();
      List contracts = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      this.target.createFeeDisclosureBatchContract(id, contracts);
      return handler.createReply();
   }

   /**
    * Reads one shipment-contract VO and passes it to a void bean method. Nothing is caught.
    */
   private OutputStream createFeeDisclosureShipmentContract(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureShipmentContractVO shipmentContract = (FeeDisclosureShipmentContractVO)in.read_value(feeDisclosureShipmentContractVOClass != null ? feeDisclosureShipmentContractVOClass : (feeDisclosureShipmentContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO")));
      this.target.createFeeDisclosureShipmentContract(shipmentContract);
      return handler.createReply();
   }

   /**
    * No-argument getter for the run date. A null date from the bean is sent as a null value.
    */
   private OutputStream _get_DMEkitRundate(InputStream in, ResponseHandler handler) throws Throwable {
      Date runDate = this.target.getDMEkitRundate();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(runDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      return out;
   }

   /**
    * Reads a VendorFeedbackVO value and returns the bean's int count with write_long on the plain
    * reply stream.
    */
   private OutputStream getEmployeeCountForContract(InputStream in, ResponseHandler handler) throws Throwable {
      VendorFeedbackVO feedback = (VendorFeedbackVO)in.read_value(vendorFeedbackVOClass != null ? vendorFeedbackVOClass : (vendorFeedbackVOClass = loadClass("com.teldelor.pension.service.order.qdia.valueobject.VendorFeedbackVO")));
      int count = this.target.getEmployeeCountForContract(feedback);
      OutputStream out = handler.createReply();
      out.write_long(count);
      return out;
   }

   /**
    * Reads the arguments as int, Date, String. Note that isDisclosureViewedByUser and
    * isAllRecipientsBouncedBack take String before Date, so the read order differs between these
    * similar-looking handlers.
    */
   private OutputStream isAnnualRequestContract(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      boolean annualRequest = this.target.isAnnualRequestContract(contractId, date, text);
      OutputStream out = handler.createReply();
      out.write_boolean(annualRequest);
      return out;
   }

   /**
    * Reads the batch-contract VO and then the shipment-contract VO, and returns the bean's int
    * result as a CORBA long.
    */
   private OutputStream doFullfillmentForAIMSFeeDisclsourePDF(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureBatchContractVO batchContract = (FeeDisclosureBatchContractVO)in.read_value(feeDisclosureBatchContractVOClass != null ? feeDisclosureBatchContractVOClass : (feeDisclosureBatchContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
      FeeDisclosureShipmentContractVO shipmentContract = (FeeDisclosureShipmentContractVO)in.read_value(feeDisclosureShipmentContractVOClass != null ? feeDisclosureShipmentContractVOClass : (feeDisclosureShipmentContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO")));
      int result = this.target.doFullfillmentForAIMSFeeDisclsourePDF(batchContract, shipmentContract);
      OutputStream out = handler.createReply();
      out.write_long(result);
      return out;
   }

   /**
    * Reads the arguments as int, String, Date, which is a different order from
    * isAnnualRequestContract. The boolean answer is written with write_boolean.
    */
   private OutputStream isDisclosureViewedByUser(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      boolean viewed = this.target.isDisclosureViewedByUser(contractId, text, date);
      OutputStream out = handler.createReply();
      out.write_boolean(viewed);
      return out;
   }

   /**
    * Reads the PDF type first, then the batch-contract and shipment-contract VOs. The PDF type is
    * a nested type loaded by its binary name.
    */
   private OutputStream doFullfillmentForFeeDisclsourePDF(InputStream in, ResponseHandler handler) throws Throwable {
      OrderServiceConstants.FeeDisclosurePdfTypes pdfType = (OrderServiceConstants.FeeDisclosurePdfTypes)in.read_value(feeDisclosurePdfTypesClass != null ? feeDisclosurePdfTypesClass : (feeDisclosurePdfTypesClass = loadClass("com.teldelor.pension.service.order.domain.OrderServiceConstants$FeeDisclosurePdfTypes")));
      FeeDisclosureBatchContractVO batchContract = (FeeDisclosureBatchContractVO)in.read_value(feeDisclosureBatchContractVOClass != null ? feeDisclosureBatchContractVOClass : (feeDisclosureBatchContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
      FeeDisclosureShipmentContractVO shipmentContract = (FeeDisclosureShipmentContractVO)in.read_value(feeDisclosureShipmentContractVOClass != null ? feeDisclosureShipmentContractVOClass : (feeDisclosureShipmentContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO")));
      this.target.doFullfillmentForFeeDisclsourePDF(pdfType, batchContract, shipmentContract);
      return handler.createReply();
   }

   /**
    * Reads a boxed contract id and a Date and returns the bean's boolean. Both arguments may be
    * null on the wire.
    */
   private OutputStream isEKitRequestedNotificationSent(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      boolean sent = this.target.isEKitRequestedNotificationSent(contractId, date);
      OutputStream out = handler.createReply();
      out.write_boolean(sent);
      return out;
   }

   /**
    * Same arguments as isEKitRequestedNotificationSent, but the result is an int count written
    * with write_long.
    */
   private OutputStream getEKitsRequestedCount(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      int count = this.target.getEKitsRequestedCount(contractId, date);
      OutputStream out = handler.createReply();
      out.write_long(count);
      return out;
   }

   /**
    * Reads a Contract value, a Collection of details and a Date, in that order, and passes them to
    * a void bean method.
    */
   private OutputStream insertBatchDetails(InputStream in, ResponseHandler handler) throws Throwable {
      Contract contract = (Contract)in.read_value(contractClass != null ? contractClass : (contractClass = loadClass("com.teldelor.pension.service.order.valueobject.Contract")));
      Collection details = (Collection)in.read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      this.target.insertBatchDetails(contract, details, date);
      return handler.createReply();
   }

   /**
    * Reads two boxed Integers, a String and a primitive int. Only the last argument is read with
    * read_long, so only that one is guaranteed non-null.
    */
   private OutputStream insertShipment(InputStream in, ResponseHandler handler) throws Throwable {
      Integer first = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Integer second = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      int number = in.read_long();
      this.target.insertShipment(first, second, text, number);
      return handler.createReply();
   }

   /**
    * Reads a Date and a String and returns the int the bean produces as a CORBA long.
    */
   private OutputStream insertOrder(InputStream in, ResponseHandler handler) throws Throwable {
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      int orderId = this.target.insertOrder(date, text);
      OutputStream out = handler.createReply();
      out.write_long(orderId);
      return out;
   }

   /**
    * Reads a Batch and returns the bean's Map. OrderServiceException becomes a typed exception
    * reply, and other failures become UnknownException through _invoke.
    */
   private OutputStream insertPSData(InputStream in, ResponseHandler handler) throws Throwable {
      Batch batch = (Batch)in.read_value(batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));

      Map result;
      try {
         result = this.target.insertPSData(batch);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)result, mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Returns a primitive int on success. On OrderServiceException the handler returns before
    * creating the normal reply, so no result is written.
    */
   private OutputStream insertQDIAOrderData(InputStream in, ResponseHandler handler) throws Throwable {
      Batch batch = (Batch)in.read_value(batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));

      int result;
      try {
         result = this.target.insertQDIAOrderData(batch);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      OutputStream out = handler.createReply();
      out.write_long(result);
      return out;
   }

   /**
    * Reads a List of batch-contract data and passes it to a void bean call. OrderServiceException
    * is sent as a typed exception reply.
    */
   private OutputStream insertQdiaBatchContractData(InputStream in, ResponseHandler handler) throws Throwable {
      List batchContractData = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));

      try {
         this.target.insertQdiaBatchContractData(batchContractData);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads two ints and then a list whose declared type is the concrete ArrayList, because the
    * remote method's parameter is ArrayList rather than List.
    */
   private OutputStream insertQdiaBatchContractRejectedData(InputStream in, ResponseHandler handler) throws Throwable {
      int first = in.read_long();
      int second = in.read_long();
      ArrayList rejectedData = (ArrayList)in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));

      try {
         this.target.insertQdiaBatchContractRejectedData(first, second, rejectedData);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads a String filter and returns the active recipients as a List, without catching anything.
    */
   private OutputStream getActiveFeeDisclosureRecipients(InputStream in, ResponseHandler handler) throws Throwable {
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      List recipients = this.target.getActiveFeeDisclosureRecipients(text);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)recipients, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads one batch-contract VO and passes it to a void insert. Nothing is caught.
    */
   private OutputStream insertFeeDisclosureBatchContract(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureBatchContractVO batchContract = (FeeDisclosureBatchContractVO)in.read_value(feeDisclosureBatchContractVOClass != null ? feeDisclosureBatchContractVOClass : (feeDisclosureBatchContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
      this.target.insertFeeDisclosureBatchContract(batchContract);
      return handler.createReply();
   }

   /**
    * Reads one shipment-contract VO and passes it to a void insert. Nothing is caught.
    */
   private OutputStream insertFeeDisclosureShipmentContract(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureShipmentContractVO shipmentContract = (FeeDisclosureShipmentContractVO)in.read_value(feeDisclosureShipmentContractVOClass != null ? feeDisclosureShipmentContractVOClass : (feeDisclosureShipmentContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO")));
      this.target.insertFeeDisclosureShipmentContract(shipmentContract);
      return handler.createReply();
   }

   /**
    * Reads the arguments as int, Date, String and returns the batch id as a CORBA long.
    */
   private OutputStream getBatchIdForFeeDisclosureReport(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      int batchId = this.target.getBatchIdForFeeDisclosureReport(contractId, date, text);
      OutputStream out = handler.createReply();
      out.write_long(batchId);
      return out;
   }

   /**
    * Reads two Dates in parameter order. Swapping them on the client side would silently pass the
    * bounds the wrong way round. OrderServiceException becomes a typed exception reply.
    */
   private OutputStream getContractsForFee60DayNotificationTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      Date firstDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Date secondDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));

      List contracts;
      try {
         contracts = this.target.getContractsForFee60DayNotificationTrigger(firstDate, secondDate);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads two primitive ints and returns the contracts to acknowledge as a List.
    */
   private OutputStream getFeeDisclosureContractsForAcknowledgement(InputStream in, ResponseHandler handler) throws Throwable {
      int first = in.read_long();
      int second = in.read_long();
      List contracts = this.target.getFeeDisclosureContractsForAcknowledgement(first, second);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads three Strings and then an int hour count. The strings are positional, so their order
    * must match the bean method's parameters.
    */
   private OutputStream getOverdueMailingDataByStatusAndHours(InputStream in, ResponseHandler handler) throws Throwable {
      String first = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String second = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String third = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      int hours = in.read_long();

      List mailingData;
      try {
         mailingData = this.target.getOverdueMailingDataByStatusAndHours(first, second, third, hours);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)mailingData, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads two boxed Integers and then a Date, and returns the boolean decision from the bean.
    */
   private OutputStream isDMEKitRequired(InputStream in, ResponseHandler handler) throws Throwable {
      Integer first = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Integer second = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      boolean required = this.target.isDMEKitRequired(first, second, date);
      OutputStream out = handler.createReply();
      out.write_boolean(required);
      return out;
   }

   /**
    * Reads a Date and a single int, in contrast to getOutstandingReportItems, which takes two ints
    * after the date.
    */
   private OutputStream getFeeDisclosureOutstandingReportItems(InputStream in, ResponseHandler handler) throws Throwable {
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      int number = in.read_long();
      List items = this.target.getFeeDisclosureOutstandingReportItems(date, number);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)items, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads int, int, then the List. updateShipContractAndShipmentStatus takes the list first, so
    * the two handlers must not be confused when their arguments are marshalled.
    */
   private OutputStream updateFeeDisclosureShipmentContractStatus(InputStream in, ResponseHandler handler) throws Throwable {
      int first = in.read_long();
      int second = in.read_long();
      List contracts = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      this.target.updateFeeDisclosureShipmentContractStatus(first, second, contracts);
      return handler.createReply();
   }

   /**
    * Reads the arguments as int, String, Date and returns the bean's boolean.
    */
   private OutputStream isAllRecipientsBouncedBack(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      boolean bouncedBack = this.target.isAllRecipientsBouncedBack(contractId, text, date);
      OutputStream out = handler.createReply();
      out.write_boolean(bouncedBack);
      return out;
   }

   /**
    * Reads one shipment-contract VO and passes it to a void update. Nothing is caught.
    */
   private OutputStream updateFeeDisclosureShipmentContract(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureShipmentContractVO shipmentContract = (FeeDisclosureShipmentContractVO)in.read_value(feeDisclosureShipmentContractVOClass != null ? feeDisclosureShipmentContractVOClass : (feeDisclosureShipmentContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO")));
      this.target.updateFeeDisclosureShipmentContract(shipmentContract);
      return handler.createReply();
   }

   /**
    * Reads one batch-contract VO and passes it to a void update. Nothing is caught.
    */
   private OutputStream updateFeeDisclosureBatchContract(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureBatchContractVO batchContract = (FeeDisclosureBatchContractVO)in.read_value(feeDisclosureBatchContractVOClass != null ? feeDisclosureBatchContractVOClass : (feeDisclosureBatchContractVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
      this.target.updateFeeDisclosureBatchContract(batchContract);
      return handler.createReply();
   }

   /**
    * The other bean arrives as an object reference, read with read_Object and the EJBObject class
    * so that the stream produces a stub of that type. The comparison itself is left to the
    * wrapper.
    */
   private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable {
      EJBObject other = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
      boolean identical = ((EJSWrapper)this.target).isIdentical(other);
      OutputStream out = handler.createReply();
      out.write_boolean(identical);
      return out;
   }

   /**
    * Reads a Batch and returns a DMEKitOrder value written under its own class.
    * OrderServiceException becomes a typed exception reply.
    */
   private OutputStream getDMKitOrder(InputStream in, ResponseHandler handler) throws Throwable {
      Batch batch = (Batch)in.read_value(batchClass != null ? batchClass : (batchClass = loadClass("com.teldelor.pension.service.order.valueobject.Batch")));

      DMEKitOrder order;
      try {
         order = this.target.getDMKitOrder(batch);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(order, dmeKitOrderClass != null ? dmeKitOrderClass : (dmeKitOrderClass = loadClass("com.teldelor.pension.service.order.valueobject.DMEKitOrder")));
      return out;
   }

   /**
    * The profile id is read with read_longlong because it is a 64-bit Java long. The contract id
    * before it is a 32-bit int read with read_long.
    */
   private OutputStream isUserARecipientForFeeDisclsoureReport(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      long profileId = in.read_longlong();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      boolean recipient = this.target.isUserARecipientForFeeDisclsoureReport(contractId, profileId, date, text);
      OutputStream out = handler.createReply();
      out.write_boolean(recipient);
      return out;
   }

   /**
    * Reads a boxed contract id and a Date and returns the bean's boolean with write_boolean.
    */
   private OutputStream isUpcomingPEDNotificationSent(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      boolean sent = this.target.isUpcomingPEDNotificationSent(contractId, date);
      OutputStream out = handler.createReply();
      out.write_boolean(sent);
      return out;
   }

   /**
    * Removes the bean through the wrapper, which the cast assumes is an EJSWrapper.
    * RemoveException is sent under the javax.ejb repository id, so the client can rethrow it as
    * the standard EJB exception.
    */
   private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable {
      try {
         ((EJSWrapper)this.target).remove();
      } catch (RemoveException e) {
         String exceptionId = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads a List of recipients and passes it to a void insert. OrderServiceException is sent as a
    * typed exception reply.
    */
   private OutputStream insertFeeDisclosureRecipient(InputStream in, ResponseHandler handler) throws Throwable {
      List recipients = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));

      try {
         this.target.insertFeeDisclosureRecipient(recipients);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads int, long long, Date, String, the same order as the viewed-indicator and
    * recipient-check handlers. The bean's result is not sent back, so the reply is empty.
    */
   private OutputStream updateFeeDisclosureRecipientDistributionStatus(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      long profileId = in.read_longlong();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      this.target.updateFeeDisclosureRecipientDistributionStatus(contractId, profileId, date, text);
      return handler.createReply();
   }

   /**
    * The list comes first here, followed by two ints, which is the reverse of
    * updateFeeDisclosureShipmentContractStatus.
    */
   private OutputStream updateShipContractAndShipmentStatus(InputStream in, ResponseHandler handler) throws Throwable {
      List contracts = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      int first = in.read_long();
      int second = in.read_long();
      this.target.updateShipContractAndShipmentStatus(contracts, first, second);
      return handler.createReply();
   }

   /**
    * Same argument order as updateFeeDisclosureRecipientDistributionStatus, but the bean's boolean
    * is returned to the client.
    */
   private OutputStream updateFeeDisclosureRecipientViewedIndicator(InputStream in, ResponseHandler handler) throws Throwable {
      int contractId = in.read_long();
      long profileId = in.read_longlong();
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      boolean updated = this.target.updateFeeDisclosureRecipientViewedIndicator(contractId, profileId, date, text);
      OutputStream out = handler.createReply();
      out.write_boolean(updated);
      return out;
   }

   /**
    * Reads a Set of shipments and returns the int count the bean reports.
    */
   private OutputStream updateCompletedShipmentStatus(InputStream in, ResponseHandler handler) throws Throwable {
      Set shipments = (Set)in.read_value(setClass != null ? setClass : (setClass = loadClass("java.util.Set")));
      int updated = this.target.updateCompletedShipmentStatus(shipments);
      OutputStream out = handler.createReply();
      out.write_long(updated);
      return out;
   }

   /**
    * Reads a boxed Integer, a Date and then another boxed Integer. Both Integers may be null
    * because they are read as values.
    */
   private OutputStream updateContractOverride(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Integer value = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      this.target.updateContractOverride(contractId, date, value);
      return handler.createReply();
   }

   /**
    * Reads an order id and a status String and calls a void bean method. OrderServiceException
    * becomes a typed exception reply.
    */
   private OutputStream updateDMEkitOrderStatus(InputStream in, ResponseHandler handler) throws Throwable {
      Integer orderId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         this.target.updateDMEkitOrderStatus(orderId, status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads one Date value and passes it to a void bean method. Nothing is caught.
    */
   private OutputStream upsertDMEkitRundate(InputStream in, ResponseHandler handler) throws Throwable {
      Date runDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      this.target.upsertDMEkitRundate(runDate);
      return handler.createReply();
   }

   /**
    * Reads two boxed Integer ids and then two status Strings. Either id may be null on the wire,
    * which the bean has to accept or reject.
    */
   private OutputStream updateBatchAndOrShipmentStatusCode(InputStream in, ResponseHandler handler) throws Throwable {
      Integer batchId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Integer shipmentId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String firstStatus = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String secondStatus = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      this.target.updateBatchAndOrShipmentStatusCode(batchId, shipmentId, firstStatus, secondStatus);
      return handler.createReply();
   }

   /**
    * Reads a boxed contract id followed by three Dates. The three dates are positional, so client
    * and bean must agree on their order.
    */
   private OutputStream upsertContractNotification(InputStream in, ResponseHandler handler) throws Throwable {
      Integer contractId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Date firstDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Date secondDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      Date thirdDate = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      this.target.upsertContractNotification(contractId, firstDate, secondDate, thirdDate);
      return handler.createReply();
   }

   /**
    * Reads an Event value and calls a void bean method that may raise the application's own
    * SystemException.
    */
   private OutputStream prepareAnsSendJMSMessage(InputStream in, ResponseHandler handler) throws Throwable {
      Event event = (Event)in.read_value(eventClass != null ? eventClass : (eventClass = loadClass("com.teldelor.pension.event.Event")));

      try {
         this.target.prepareAnsSendJMSMessage(event);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String exceptionId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads a boxed id and a status String and calls a void bean method. OrderServiceException
    * becomes a typed exception reply.
    */
   private OutputStream updateQdiaStatusCodesPostFileTransfer(InputStream in, ResponseHandler handler) throws Throwable {
      Integer id = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         this.target.updateQdiaStatusCodesPostFileTransfer(id, status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads a boxed order id and a status String. Any exception other than OrderServiceException
    * reaches the client as UnknownException.
    */
   private OutputStream updateOrderStatus(InputStream in, ResponseHandler handler) throws Throwable {
      Integer orderId = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      String status = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         this.target.updateOrderStatus(orderId, status);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads one boxed Integer id and calls a void bean method. OrderServiceException becomes a
    * typed exception reply.
    */
   private OutputStream updateStatusCodesPostFileTransfer(InputStream in, ResponseHandler handler) throws Throwable {
      Integer id = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

      try {
         this.target.updateStatusCodesPostFileTransfer(id);
      } catch (OrderServiceException e) {
         String exceptionId = "IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, orderServiceExceptionClass != null ? orderServiceExceptionClass : (orderServiceExceptionClass = loadClass("com.teldelor.pension.service.order.exception.OrderServiceException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads two boxed Integers and calls a void method. Nothing is caught, unlike the
    * post-file-transfer status handler.
    */
   private OutputStream updateStatusCodesPostXMLGeneration(InputStream in, ResponseHandler handler) throws Throwable {
      Integer first = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      Integer second = (Integer)in.read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
      this.target.updateStatusCodesPostXMLGeneration(first, second);
      return handler.createReply();
   }

   /**
    * Reads a List of employees and returns the bean's int result with write_long.
    */
   private OutputStream updateEmployeeStatusAndMailedDates(InputStream in, ResponseHandler handler) throws Throwable {
      List employees = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      int updated = this.target.updateEmployeeStatusAndMailedDates(employees);
      OutputStream out = handler.createReply();
      out.write_long(updated);
      return out;
   }

   /**
    * Reads a List and returns another List. Both use the shared listClass as their declared type.
    */
   private OutputStream updateQDIAVendorFeedbackStatus(InputStream in, ResponseHandler handler) throws Throwable {
      List feedback = (List)in.read_value(listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      List result = this.target.updateQDIAVendorFeedbackStatus(feedback);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)result, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads the business parameters VO and returns a gap report value written under its own class.
    */
   private OutputStream getFeeDisclosureGapReport(InputStream in, ResponseHandler handler) throws Throwable {
      FeeDisclosureBusinessParamVO params = (FeeDisclosureBusinessParamVO)in.read_value(feeDisclosureBusinessParamVOClass != null ? feeDisclosureBusinessParamVOClass : (feeDisclosureBusinessParamVOClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO")));
      FeeDisclosureGapReport gapReport = this.target.getFeeDisclosureGapReport(params);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(gapReport, feeDisclosureGapReportClass != null ? feeDisclosureGapReportClass : (feeDisclosureGapReportClass = loadClass("com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport")));
      return out;
   }

   /**
    * Reads a primitive int and returns the bean's int with write_long.
    */
   private OutputStream getFeeDisclosureShipment(InputStream in, ResponseHandler handler) throws Throwable {
      int id = in.read_long();
      int shipment = this.target.getFeeDisclosureShipment(id);
      OutputStream out = handler.createReply();
      out.write_long(shipment);
      return out;
   }

   /**
    * No-argument list getter written under listClass.
    */
   private OutputStream _get_unallocatedContractsForInforceTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      List contracts = this.target.getUnallocatedContractsForInforceTrigger();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value((Serializable)contracts, listClass != null ? listClass : (listClass = loadClass("java.util.List")));
      return out;
   }

   /**
    * The result is the concrete LinkedHashMap, which is already serializable, so it is written
    * under linkedHashMapClass without a cast. The declared type keeps its insertion-ordered type
    * on the reply.
    */
   private OutputStream getContractsForFeeDisclosureTrigger(InputStream in, ResponseHandler handler) throws Throwable {
      Date date = (Date)in.read_value(dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
      LinkedHashMap contracts = this.target.getContractsForFeeDisclosureTrigger(date);
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
      out.write_value(contracts, linkedHashMapClass != null ? linkedHashMapClass : (linkedHashMapClass = loadClass("java.util.LinkedHashMap")));
      return out;
   }

   /**
    * Reads the ProcessStatus value first and then two Strings. It catches the application's
    * SystemException, in the same way as prepareAnsSendJMSMessage.
    */
   private OutputStream updateProcessProgressStatusForEmployeeInformationChanges(InputStream in, ResponseHandler handler) throws Throwable {
      EventPeriodicProcessDAO.ProcessStatus status = (EventPeriodicProcessDAO.ProcessStatus)in.read_value(processStatusClass != null ? processStatusClass : (processStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus")));
      String first = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      String second = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));

      try {
         this.target.updateProcessProgressStatusForEmployeeInformationChanges(status, first, second);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String exceptionId = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
         out.write_string(exceptionId);
         out.write_value(e, systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      return handler.createReply();
   }

   /**
    * Reads name, ProcessType, ProcessStatus and a String, in that order. The two nested-type
    * arguments each use their own cached Class.
    */
   private OutputStream updateProcessStatus(InputStream in, ResponseHandler handler) throws Throwable {
      String processName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      EventPeriodicProcessDAO.ProcessType processType = (EventPeriodicProcessDAO.ProcessType)in.read_value(processTypeClass != null ? processTypeClass : (processTypeClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessType")));
      EventPeriodicProcessDAO.ProcessStatus status = (EventPeriodicProcessDAO.ProcessStatus)in.read_value(processStatusClass != null ? processStatusClass : (processStatusClass = loadClass("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus")));
      String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
      this.target.updateProcessStatus(processName, processType, status, text);
      return handler.createReply();
   }

   // Resolves a class by name, reporting a missing class as NoClassDefFoundError.
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Turning the checked ClassNotFoundException into an Error lets the handlers call
         // loadClass inside plain expressions without try blocks. The error is caught by the
         // Throwable clause in _invoke and reported as UnknownException.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Keeps orb in step with the delegate: a non-null delegate records its ORB, and null clears it,
    * which deactivate relies on.
    */
   public void _set_delegate(Delegate delegate) {
      // The superclass call has to come first, because _orb() reads the delegate that this call
      // has just stored.
      super._set_delegate(delegate);
      if (delegate != null) {
         this.orb = this._orb();
      } else {
         this.orb = null;
      }

   }
}
