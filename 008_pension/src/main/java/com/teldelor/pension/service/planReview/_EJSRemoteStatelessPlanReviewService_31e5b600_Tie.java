/*
 * Receives remote calls for the plan review service over RMI-IIOP and forwards each one to a local
 * target object. The ORB passes _invoke an operation name and an argument stream. _invoke chooses
 * a private handler by the name's length and then its exact text. The handler reads the arguments
 * in declared order, calls the same-named method on target, and writes either the result into a
 * normal reply or the service's SystemException into an exception reply. The EJBObject operations
 * are answered by the container wrapper through casts to EJSWrapper. setTarget must bind a target
 * and the object must be connected to an ORB before calls arrive; deactivate undoes the
 * connection.
 */
package com.teldelor.pension.service.planReview;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;

import java.io.Serializable;
import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.sql.DataSource;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessPlanReviewService_31e5b600_Tie extends ObjectImpl implements Tie {
   /**
    * Every business call is forwarded to this object. It is null until setTarget runs, so a call
    * dispatched before then throws a NullPointerException, which _invoke turns into an
    * UnknownException. The EJBObject handlers also cast it to EJSWrapper, so its class has to
    * allow that cast or those operations fail the same way.
    */
   private EJSRemoteStatelessPlanReviewService_31e5b600 target = null;
   /**
    * Kept in step with the delegate by _set_delegate: set when a delegate is installed and cleared
    * when it is removed. deactivate checks only this field to decide whether there is anything to
    * disconnect.
    */
   private ORB orb = null;
   /**
    * Repository ids that _ids reports: the service's remote interface first, then the interfaces
    * it inherits. ObjectImpl's _is_a compares a requested type against this list, so a type that
    * is missing here is treated as unsupported.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.teldelor.pension.service.planReview.PlanReviewServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
   /**
    * Lazily filled cache of Class objects, one per type that crosses the wire. Each use site reads
    * the field and, while it is still null, fills it through loadClass. With no volatile or
    * locking, two threads may both do the lookup; that only repeats the work, because
    * Class.forName resolves the same class each time.
    */
   static Class class$javax$ejb$RemoveException;
   static Class class$javax$ejb$EJBObject;
   static Class class$java$lang$String;
   /**
    * Holds the service's own checked exception class, not org.omg.CORBA.SystemException. The short
    * name SystemException in this file means the CORBA type, so every handler spells the service
    * exception out in full to avoid mixing the two up.
    */
   static Class class$com$teldelor$pension$exception$SystemException;
   /**
    * Used most often of the cached classes. It serves as the argument or the result of the insert,
    * retrieve and resubmit handlers, all of which pass it by value.
    */
   static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
   static Class class$java$util$List;
   static Class class$com$teldelor$pension$service$planReview$valueobject$ShippingVO;
   static Class class$java$lang$Integer;
   static Class class$com$teldelor$pension$service$planReview$valueobject$ActivityVo;
   static Class class$java$util$Date;
   static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage;
   static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo;
   static Class class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo;
   static Class class$java$util$Map;
   static Class class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO;
   static Class class$java$sql$Timestamp;
   static Class class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO;
   /**
    * Used only by updateApolloWithEnvelopeStatus, whose second argument arrives as a value of this
    * type.
    */
   static Class class$javax$sql$DataSource;

   /**
    * Lists this object's repository ids for the ORB, for example to answer an _is_a check
    * inherited from ObjectImpl.
    */
   public String[] _ids() {
      try {
         // Returns a copy so that a caller who edits the array cannot change the shared static
         // list that every instance reports.
         return _type_ids.clone();
      } catch (Throwable e) {
         // Passes on whatever was thrown without wrapping it in a checked exception.
         throw rethrow(e);
      }
   }

   /**
    * The ORB calls this once per request. method is the operation name, _input holds the
    * marshalled arguments, and reply creates the stream for the answer. The stream returned here
    * is the reply the ORB sends back to the client.
    */
   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply) throws SystemException {
      try {
         // The cast to the CORBA 2.3 stream is needed because the handlers read value types with
         // read_value(Class), which only that stream type offers.
         InputStream input = (InputStream)_input;
         // Switching on the length first leaves at most three string compares. For example,
         // "remove" has 6 characters and lands on case 6, while "getAcrContactsDetail" and
         // "getCanadianProvinces" both have 20 and share case 20, where equals picks between them.
         // A new operation belongs under the case equal to its exact length.
         switch(method.length()) {
         case 6:
            if (method.equals("remove")) {
               return this.remove(input, reply);
            }
            break;
         case 11:
            // RMI-IIOP maps a getter to an attribute read named with a _get_ prefix, so getHandle
            // arrives under this name.
            if (method.equals("_get_handle")) {
               return this._get_handle(input, reply);
            }

            // Two 11-character names share this case, so a miss on _get_handle still has to try
            // isIdentical before the break.
            if (method.equals("isIdentical")) {
               return this.isIdentical(input, reply);
            }
            break;
         case 12:
            if (method.equals("_get_EJBHome")) {
               return this._get_EJBHome(input, reply);
            }
            break;
         case 14:
            if (method.equals("getTpaFirmName")) {
               return this.getTpaFirmName(input, reply);
            }
            break;
         case 15:
            if (method.equals("_get_primaryKey")) {
               return this._get_primaryKey(input, reply);
            }
            break;
         case 17:
            if (method.equals("getBrokerContacts")) {
               return this.getBrokerContacts(input, reply);
            }
            break;
         case 20:
            if (method.equals("getAcrContactsDetail")) {
               return this.getAcrContactsDetail(input, reply);
            }

            if (method.equals("getCanadianProvinces")) {
               return this.getCanadianProvinces(input, reply);
            }
            break;
         case 21:
            if (method.equals("getPlanReviewDocument")) {
               return this.getPlanReviewDocument(input, reply);
            }
            break;
         case 22:
            if (method.equals("deletePlanReviewReport")) {
               return this.deletePlanReviewReport(input, reply);
            }
            break;
         case 23:
            if (method.equals("getBrokerDefaultAddress")) {
               return this.getBrokerDefaultAddress(input, reply);
            }
            break;
         case 24:
            if (method.equals("validatePlanReviewReport")) {
               return this.validatePlanReviewReport(input, reply);
            }
            break;
         case 25:
            if (method.equals("getPlanReviewDocumentList")) {
               return this.getPlanReviewDocumentList(input, reply);
            }

            if (method.equals("getAcrContactsPhoneDetail")) {
               return this.getAcrContactsPhoneDetail(input, reply);
            }

            // Three names of length 25 are tested in turn. Their order does not matter, because
            // equals can match at most one of them.
            if (method.equals("reSubmitPlanReviewRequest")) {
               return this.reSubmitPlanReviewRequest(input, reply);
            }
            break;
         case 27:
            if (method.equals("callPrintPlanReviewDocument")) {
               return this.callPrintPlanReviewDocument(input, reply);
            }
            break;
         case 29:
            // Matched by exact text of 29 characters; a request with any other spelling falls
            // through to BAD_OPERATION.
            if (method.equals("recordPlanReveiwActivityEvent")) {
               return this.recordPlanReveiwActivityEvent(input, reply);
            }
            break;
         case 30:
            if (method.equals("reSubmitPlanReviewPrintRequest")) {
               return this.reSubmitPlanReviewPrintRequest(input, reply);
            }

            if (method.equals("updateApolloWithEnvelopeStatus")) {
               return this.updateApolloWithEnvelopeStatus(input, reply);
            }
            break;
         case 31:
            if (method.equals("insertGetDocumentRequestDetails")) {
               return this.insertGetDocumentRequestDetails(input, reply);
            }

            if (method.equals("validateUserAllowedRequestLimit")) {
               return this.validateUserAllowedRequestLimit(input, reply);
            }
            break;
         case 32:
            if (method.equals("retrievePlanReviewRequestDetails")) {
               return this.retrievePlanReviewRequestDetails(input, reply);
            }
            break;
         case 33:
            if (method.equals("getActivePlanReviewPeriodEndDates")) {
               return this.getActivePlanReviewPeriodEndDates(input, reply);
            }
            break;
         case 34:
            if (method.equals("getPlanReviewHistoryPeriodEndDates")) {
               return this.getPlanReviewHistoryPeriodEndDates(input, reply);
            }

            if (method.equals("getPlanReviewCoverPageImageDetails")) {
               return this.getPlanReviewCoverPageImageDetails(input, reply);
            }
            break;
         case 35:
            if (method.equals("insertPrintPlanReviewRequestDetails")) {
               return this.insertPrintPlanReviewRequestDetails(input, reply);
            }

            if (method.equals("insertGetDocumentListRequestDetails")) {
               return this.insertGetDocumentListRequestDetails(input, reply);
            }
            break;
         case 36:
            if (method.equals("getAllMagazineIndustryDropdownValues")) {
               return this.getAllMagazineIndustryDropdownValues(input, reply);
            }

            if (method.equals("getActivityStatusDetailsForRequestId")) {
               return this.getActivityStatusDetailsForRequestId(input, reply);
            }

            if (method.equals("isUserPermissionsForPlanReviewReport")) {
               return this.isUserPermissionsForPlanReviewReport(input, reply);
            }
            break;
         case 37:
            if (method.equals("insertPublishPlanReviewRequestDetails")) {
               return this.insertPublishPlanReviewRequestDetails(input, reply);
            }
            break;
         case 46:
            if (method.equals("validateUserAllowedPrintPlanReviewRequestLimit")) {
               return this.validateUserAllowedPrintPlanReviewRequestLimit(input, reply);
            }
            break;
         case 53:
            // The longest name, 53 characters. As the last case it needs no break, because leaving
            // the switch reaches the same BAD_OPERATION.
            if (method.equals("getDefaultPlansponsorMagazineIndustryCodesForContract")) {
               return this.getDefaultPlansponsorMagazineIndustryCodesForContract(input, reply);
            }
         }

         // Reached when no case matches the length, such as a 3-character name, or when the length
         // matches but the text does not. BAD_OPERATION tells the client that this object does not
         // know the operation.
         throw new BAD_OPERATION();
      } catch (SystemException e) {
         throw e;
      } catch (Throwable e) {
         throw new UnknownException(e);
      }
   }

   /**
    * The single boolean argument is a primitive, so it is read with read_boolean and cannot be
    * null. Object arguments in other handlers come through read_value instead.
    */
   private OutputStream getActivePlanReviewPeriodEndDates(InputStream _in, ResponseHandler reply) throws Throwable {
      boolean _arg0 = _in.read_boolean();

      List _result;
      try {
         // Only the target call sits inside the try. A failure while reading arguments or writing
         // the reply is therefore never sent as the service's own exception; it goes to _invoke
         // instead.
         _result = this.target.getActivePlanReviewPeriodEndDates(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         // The repository id is written before the exception value, so the client can tell which
         // declared exception the reply carries before it unmarshals the body.
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         // An exception reply instead of a normal one makes the client raise the exception rather
         // than read a result.
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         // The exception travels as a value type, and its class comes from the cached field,
         // loaded on first use.
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         // Returning here skips the normal reply below, so each call yields exactly one reply
         // stream.
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // List is an interface that does not extend Serializable, hence the cast. A returned list
      // whose class is not Serializable raises ClassCastException here, which _invoke reports as
      // an UnknownException; a null list passes the cast.
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * One List argument in and a Map back. read_value returns an Object, so an argument of any
    * other class raises ClassCastException before the target is called.
    */
   private OutputStream getDefaultPlansponsorMagazineIndustryCodesForContract(InputStream _in, ResponseHandler reply) throws Throwable {
      List _arg0 = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));

      Map _result;
      try {
         _result = this.target.getDefaultPlansponsorMagazineIndustryCodesForContract(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // The same rule as for lists applies: the returned Map's class must be Serializable for the
      // cast to succeed.
      out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Arguments must be read in exactly the order the client wrote them: list, string, boolean,
    * timestamp, boolean. The stream carries no field names, so reading in any other order misreads
    * every later value.
    */
   private OutputStream validateUserAllowedRequestLimit(InputStream _in, ResponseHandler reply) throws Throwable {
      List _arg0 = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      // The booleans are primitives and never null, while the String and Timestamp around them are
      // value types that may arrive as null.
      boolean _arg2 = _in.read_boolean();
      Timestamp _arg3 = (Timestamp)_in.read_value(class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = loadClass("java.sql.Timestamp")));
      boolean _arg4 = _in.read_boolean();

      Map _result;
      try {
         // The five arguments are handed on in the order they were read, so the position on the
         // wire and the parameter position are the same.
         _result = this.target.validateUserAllowedRequestLimit(_arg0, _arg1, _arg2, _arg3, _arg4);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")));
      return out;
   }

   private OutputStream updateApolloWithEnvelopeStatus(InputStream _in, ResponseHandler reply) throws Throwable {
      // Both arguments are value types. The second is declared as DataSource, so whatever the
      // client sends is unmarshalled as a serialized object and then cast to that interface.
      ApolloPricingReviewVersionVO _arg0 = (ApolloPricingReviewVersionVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO : (class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO = loadClass("com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO")));
      DataSource _arg1 = (DataSource)_in.read_value(class$javax$sql$DataSource != null ? class$javax$sql$DataSource : (class$javax$sql$DataSource = loadClass("javax.sql.DataSource")));

      String _result;
      try {
         _result = this.target.updateApolloWithEnvelopeStatus(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // RMI-IIOP carries a Java String as a value, so the result goes through write_value with the
      // String class rather than through write_string.
      out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      return out;
   }

   private OutputStream isUserPermissionsForPlanReviewReport(InputStream _in, ResponseHandler reply) throws Throwable {
      // read_longlong reads 64 bits to match this Java long parameter. The int parameters
      // elsewhere use read_long, which is 32 bits in IDL terms.
      long _arg0 = _in.read_longlong();

      boolean _result;
      try {
         _result = this.target.isUserPermissionsForPlanReviewReport(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      // A primitive boolean result needs neither the 2.3 stream nor a class argument, so the plain
      // reply stream is enough.
      OutputStream out = reply.createReply();
      out.write_boolean(_result);
      return out;
   }

   private OutputStream getAcrContactsDetail(InputStream _in, ResponseHandler reply) throws Throwable {
      // An IDL long is 32 bits, so read_long yields the Java int that this target method takes.
      int _arg0 = _in.read_long();

      AcrContactVO _result;
      try {
         _result = this.target.getAcrContactsDetail(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // The result is written with its declared class so that the client can rebuild it as an
      // AcrContactVO.
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO != null ? class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO : (class$com$teldelor$pension$service$planReview$valueobject$AcrContactVO = loadClass("com.teldelor.pension.service.planReview.valueobject.AcrContactVO")));
      return out;
   }

   /**
    * Has the same shape as getAcrContactsDetail, one int in and one value out; only the result
    * type and the class passed to write_value differ.
    */
   private OutputStream getTpaFirmName(InputStream _in, ResponseHandler reply) throws Throwable {
      int _arg0 = _in.read_long();

      String _result;
      try {
         _result = this.target.getTpaFirmName(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      return out;
   }

   /**
    * A void service call: two value arguments in, and an empty normal reply on success.
    */
   private OutputStream recordPlanReveiwActivityEvent(InputStream _in, ResponseHandler reply) throws Throwable {
      // Read as a boxed value, so unlike the int arguments read with read_long it can reach the
      // target as null.
      Integer _arg0 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));
      ActivityEventVo _arg1 = (ActivityEventVo)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo = loadClass("com.teldelor.pension.service.planReview.valueobject.ActivityEventVo")));

      try {
         this.target.recordPlanReveiwActivityEvent(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      // There is no result to write. The empty reply still tells the client that the call finished
      // without the service exception.
      return reply.createReply();
   }

   /**
    * Takes no arguments, so nothing is read from _in before the target is called. The stream
    * parameter stays only so this handler has the same shape as the others _invoke calls.
    */
   private OutputStream getAcrContactsPhoneDetail(InputStream _in, ResponseHandler reply) throws Throwable {
      Map _result;
      try {
         _result = this.target.getAcrContactsPhoneDetail();
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")));
      return out;
   }

   /**
    * A request value goes in and another comes back. Values are copied across the wire, so the
    * client sees any change the target makes only through the returned object.
    */
   private OutputStream insertGetDocumentRequestDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.insertGetDocumentRequestDetails(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      // The returned request is written with the same cached class that was used to read the
      // argument.
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Serves the EJBObject isIdentical check, which the container wrapper answers itself rather
    * than a business method.
    */
   private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable {
      // EJBObject is a remote interface, so the argument arrives as an object reference through
      // read_Object with that interface class, not as a value.
      EJBObject _arg0 = (EJBObject)_in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
      // No application exception is caught here, so any failure goes to _invoke and becomes a
      // system exception or an UnknownException.
      boolean _result = ((EJSWrapper)this.target).isIdentical(_arg0);
      OutputStream out = reply.createReply();
      out.write_boolean(_result);
      return out;
   }

   private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable {
      // The primary key is an Object of unknown type, so it is written with Util.writeAny, which
      // encodes its type along with the value.
      Object _result = ((EJSWrapper)this.target).getPrimaryKey();
      OutputStream out = reply.createReply();
      Util.writeAny(out, _result);
      return out;
   }

   /**
    * remove is the only EJBObject operation here with an exception reply of its own. A
    * RemoveException from the wrapper goes back to the client under its own repository id.
    */
   private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable {
      try {
         ((EJSWrapper)this.target).remove();
      } catch (RemoveException e) {
         // This id names RemoveException, which is separate from the service exception id used by
         // the business handlers.
         String id = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
         return out;
      }

      // An empty normal reply once removal succeeds.
      return reply.createReply();
   }

   private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable {
      // The home is a remote object, so Util.writeRemoteObject writes it as a reference that the
      // client can call.
      EJBHome _result = ((EJSWrapper)this.target).getEJBHome();
      OutputStream out = reply.createReply();
      Util.writeRemoteObject(out, _result);
      return out;
   }

   private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable {
      // A Handle may be sent either as a value or as a remote reference, so
      // Util.writeAbstractObject is used; it writes whichever form the object supports.
      Handle _result = ((EJSWrapper)this.target).getHandle();
      OutputStream out = reply.createReply();
      Util.writeAbstractObject(out, _result);
      return out;
   }

   /**
    * A void call that reads an ActivityVo and then a String, in that order.
    */
   private OutputStream callPrintPlanReviewDocument(InputStream _in, ResponseHandler reply) throws Throwable {
      ActivityVo _arg0 = (ActivityVo)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = loadClass("com.teldelor.pension.service.planReview.valueobject.ActivityVo")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));

      try {
         this.target.callPrintPlanReviewDocument(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      return reply.createReply();
   }

   private OutputStream getBrokerContacts(InputStream _in, ResponseHandler reply) throws Throwable {
      int _arg0 = _in.read_long();

      List _result;
      try {
         // One int in and a list out. The list is cast to Serializable when written, exactly as in
         // getActivePlanReviewPeriodEndDates.
         _result = this.target.getBrokerContacts(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * Takes no arguments; the Map result must pass the same Serializable cast as the other map
    * results.
    */
   private OutputStream getCanadianProvinces(InputStream _in, ResponseHandler reply) throws Throwable {
      Map _result;
      try {
         _result = this.target.getCanadianProvinces();
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")));
      return out;
   }

   /**
    * Same form as insertGetDocumentRequestDetails; the name picked by _invoke decides which target
    * method receives the value.
    */
   private OutputStream insertGetDocumentListRequestDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.insertGetDocumentListRequestDetails(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Two strings and then a boolean. The strings travel as values and may be null; the boolean
    * cannot be.
    */
   private OutputStream retrievePlanReviewRequestDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      String _arg0 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      boolean _arg2 = _in.read_boolean();

      PlanReviewRequestVO _result;
      try {
         _result = this.target.retrievePlanReviewRequestDetails(_arg0, _arg1, _arg2);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Disconnects this object so no further requests reach _invoke, then drops the delegate.
    * Clearing the delegate also clears orb through _set_delegate, so a second call finds orb null
    * and does nothing.
    */
   public void deactivate() {
      if (this.orb != null) {
         this.orb.disconnect(this);
         this._set_delegate(null);
      }

   }

   /**
    * The request id arrives as a boxed Integer value.
    */
   private OutputStream getActivityStatusDetailsForRequestId(InputStream _in, ResponseHandler reply) throws Throwable {
      Integer _arg0 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));

      List _result;
      try {
         _result = this.target.getActivityStatusDetailsForRequestId(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads the request value and then two Integer values, in that order. reSubmitPlanReviewRequest
    * reads the same three types but calls its own target method.
    */
   private OutputStream reSubmitPlanReviewPrintRequest(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      Integer _arg1 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));
      Integer _arg2 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.reSubmitPlanReviewPrintRequest(_arg0, _arg1, _arg2);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Same arguments and result as reSubmitPlanReviewPrintRequest; only the target method differs.
    */
   private OutputStream reSubmitPlanReviewRequest(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      Integer _arg1 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));
      Integer _arg2 = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.reSubmitPlanReviewRequest(_arg0, _arg1, _arg2);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Receives the delegate an ORB installs and the null passed by deactivate. It copies the
    * delegate's state into orb so that deactivate knows whether there is something to disconnect.
    */
   public void _set_delegate(Delegate delegate) {
      super._set_delegate(delegate);
      if (delegate != null) {
         // _orb asks the current delegate for its ORB, so this line must run after
         // super._set_delegate has stored the new delegate.
         this.orb = this._orb();
      } else {
         // With no delegate, _orb would throw BAD_OPERATION, so the field is cleared directly
         // instead.
         this.orb = null;
      }

   }

   /**
    * Arguments in order: an int through read_long, a long through read_longlong, then a String
    * value. Any mismatch with the client's order corrupts every read after it.
    */
   private OutputStream deletePlanReviewReport(InputStream _in, ResponseHandler reply) throws Throwable {
      int _arg0 = _in.read_long();
      long _arg1 = _in.read_longlong();
      String _arg2 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));

      try {
         this.target.deletePlanReviewReport(_arg0, _arg1, _arg2);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      return reply.createReply();
   }

   /**
    * Asks the delegate instead of returning the orb field; with no delegate set, ObjectImpl raises
    * BAD_OPERATION here.
    */
   public ORB orb() {
      return this._orb();
   }

   /**
    * Binds the object that the handlers call. Because of the cast, any other Remote type fails
    * with ClassCastException here instead of at the first request.
    */
   public void setTarget(Remote target) {
      this.target = (EJSRemoteStatelessPlanReviewService_31e5b600)target;
   }

   /**
    * Registers this object with the given ORB. The orb field is not set here; it is filled through
    * _set_delegate.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * One String in and a ShippingVO value back.
    */
   private OutputStream getBrokerDefaultAddress(InputStream _in, ResponseHandler reply) throws Throwable {
      String _arg0 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));

      ShippingVO _result;
      try {
         _result = this.target.getBrokerDefaultAddress(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO = loadClass("com.teldelor.pension.service.planReview.valueobject.ShippingVO")));
      return out;
   }

   /**
    * A no-argument list lookup; its result follows the same Serializable cast rule as the other
    * lists.
    */
   private OutputStream getAllMagazineIndustryDropdownValues(InputStream _in, ResponseHandler reply) throws Throwable {
      List _result;
      try {
         _result = this.target.getAllMagazineIndustryDropdownValues();
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * Identical in form to getAllMagazineIndustryDropdownValues: no arguments and a list result.
    */
   private OutputStream getPlanReviewCoverPageImageDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      List _result;
      try {
         _result = this.target.getPlanReviewCoverPageImageDetails();
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * Same form as the other insert handlers: one request value in and one back.
    */
   private OutputStream insertPublishPlanReviewRequestDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.insertPublishPlanReviewRequestDetails(_arg0);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * A no-argument list handler; nothing is read from _in.
    */
   private OutputStream getPlanReviewHistoryPeriodEndDates(InputStream _in, ResponseHandler reply) throws Throwable {
      List _result;
      try {
         _result = this.target.getPlanReviewHistoryPeriodEndDates();
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * Reads an ActivityVo first and then a String. getPlanReviewDocumentList below reads a String
    * before its ActivityVo, so the two orders are not interchangeable.
    */
   private OutputStream getPlanReviewDocument(InputStream _in, ResponseHandler reply) throws Throwable {
      ActivityVo _arg0 = (ActivityVo)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = loadClass("com.teldelor.pension.service.planReview.valueobject.ActivityVo")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));

      PlanReviewReportDocumentVo _result;
      try {
         _result = this.target.getPlanReviewDocument(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo")));
      return out;
   }

   /**
    * Four value arguments in order: String, ActivityVo, String, Date. Any of them may be null.
    */
   private OutputStream getPlanReviewDocumentList(InputStream _in, ResponseHandler reply) throws Throwable {
      String _arg0 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      ActivityVo _arg1 = (ActivityVo)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = loadClass("com.teldelor.pension.service.planReview.valueobject.ActivityVo")));
      String _arg2 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      Date _arg3 = (Date)_in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = loadClass("java.util.Date")));

      PlanReviewReportDocumentPackage _result;
      try {
         _result = this.target.getPlanReviewDocumentList(_arg0, _arg1, _arg2, _arg3);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentPackage = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage")));
      return out;
   }

   /**
    * Returns the object set by setTarget, or null before that.
    */
   public Remote getTarget() {
      return this.target;
   }

   /**
    * The servant is itself the CORBA object, because it extends ObjectImpl.
    */
   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   /**
    * A List and a String in, and a List back.
    */
   private OutputStream validatePlanReviewReport(InputStream _in, ResponseHandler reply) throws Throwable {
      List _arg0 = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));

      List _result;
      try {
         _result = this.target.validatePlanReviewReport(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      return out;
   }

   /**
    * The request value is read first and the shipping value second.
    */
   private OutputStream insertPrintPlanReviewRequestDetails(InputStream _in, ResponseHandler reply) throws Throwable {
      PlanReviewRequestVO _arg0 = (PlanReviewRequestVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      ShippingVO _arg1 = (ShippingVO)_in.read_value(class$com$teldelor$pension$service$planReview$valueobject$ShippingVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ShippingVO : (class$com$teldelor$pension$service$planReview$valueobject$ShippingVO = loadClass("com.teldelor.pension.service.planReview.valueobject.ShippingVO")));

      PlanReviewRequestVO _result;
      try {
         _result = this.target.insertPrintPlanReviewRequestDetails(_arg0, _arg1);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value(_result, class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = loadClass("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO")));
      return out;
   }

   /**
    * Reads the same five argument types in the same order as validateUserAllowedRequestLimit, but
    * calls a different target method.
    */
   private OutputStream validateUserAllowedPrintPlanReviewRequestLimit(InputStream _in, ResponseHandler reply) throws Throwable {
      List _arg0 = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = loadClass("java.util.List")));
      String _arg1 = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
      boolean _arg2 = _in.read_boolean();
      Timestamp _arg3 = (Timestamp)_in.read_value(class$java$sql$Timestamp != null ? class$java$sql$Timestamp : (class$java$sql$Timestamp = loadClass("java.sql.Timestamp")));
      boolean _arg4 = _in.read_boolean();

      Map _result;
      try {
         _result = this.target.validateUserAllowedPrintPlanReviewRequestLimit(_arg0, _arg1, _arg2, _arg3, _arg4);
      } catch (com.teldelor.pension.exception.SystemException e) {
         String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
         out.write_string(id);
         out.write_value(e, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = loadClass("com.teldelor.pension.exception.SystemException")));
         return out;
      }

      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
      out.write_value((Serializable)_result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = loadClass("java.util.Map")));
      return out;
   }

   // Resolves a class by name for the cached class fields above.
   static Class loadClass(String className) {
      try {
         // Class.forName resolves through the loader of this class, so every type read or written
         // here has to be visible to that loader.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException becomes an Error so that the cached-field
         // expressions can call loadClass inline. If it escapes a handler, _invoke reports it as
         // an UnknownException.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Rethrows any throwable as is, without wrapping it in a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so the throwable leaves unchanged. The declared
      // RuntimeException return exists only so callers can write throw rethrow(e).
      throw (T)thrown;
   }
}
