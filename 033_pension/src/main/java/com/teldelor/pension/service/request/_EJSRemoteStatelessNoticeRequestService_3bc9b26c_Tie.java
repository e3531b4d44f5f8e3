/*
 * Receives remote calls for the notice-request service over IIOP and forwards each one to a
 * servant object on the server. The ORB passes every incoming request to _invoke, which picks a
 * private handler by operation name. That handler reads the arguments from the request stream in
 * the order the caller wrote them, calls the matching method on target, and writes either the
 * result or a declared exception into a reply made by the ResponseHandler. setTarget must run
 * before requests arrive. The ORB recorded in _set_delegate is what deactivate later uses to
 * disconnect. Class objects needed for value marshalling are looked up on first use and cached in
 * static fields that all instances share.
 */
package com.teldelor.pension.service.request;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBObject;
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
 * Extends the CORBA_2_3 ObjectImpl so that the tie is itself the CORBA object that the ORB
 * connects and that holds the delegate. It implements Tie so that the RMI-IIOP runtime can bind it
 * to the servant supplied through setTarget and can reach it through thisObject, orb and
 * deactivate.
 */
public class _EJSRemoteStatelessNoticeRequestService_3bc9b26c_Tie
    extends ObjectImpl
    implements Tie {
	
  /**
   * Servant that every operation is forwarded to. It is null until setTarget runs, so any request
   * dispatched earlier fails with a NullPointerException, and _invoke reports that to the caller
   * as UnknownException.
   */
  private EJSRemoteStatelessNoticeRequestService_3bc9b26c target = null;
  /**
   * ORB this tie is connected to, kept in step with the delegate by _set_delegate: it is non-null
   * exactly while a delegate is installed. deactivate reads it to decide whether there is anything
   * to disconnect.
   */
  private ORB orb = null;
  /**
   * Repository ids of the remote interfaces this tie answers for. This is the list _ids returns,
   * and CORBA uses that list to answer type queries such as _is_a.
   */
  final private static String _type_ids[] = {
        "RMI:com.teldelor.pension.service.request.NoticeRequestServiceRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
       };

  /**
   * Leaves target and orb null, so the tie cannot serve a request until setTarget supplies a
   * servant and the ORB connects it.
   */
  public _EJSRemoteStatelessNoticeRequestService_3bc9b26c_Tie()
  {
  }     

  /**
   * The tie extends ObjectImpl and is therefore its own CORBA object, so this reference is what
   * the runtime registers and hands out.
   */
  public org.omg.CORBA.Object thisObject() {
        return this;
  }

  /**
   * Disconnects only when an ORB has been recorded. Clearing the delegate afterwards also resets
   * orb through _set_delegate, so a second call finds orb null and does nothing.
   */
  public void deactivate() {
        if (orb != null) {
           orb.disconnect(this);
           _set_delegate(null);
        }
  }

  /**
   * Asks the installed delegate through _orb rather than returning the orb field, so the answer
   * always comes from the delegate itself.
   */
  public ORB orb() {
        return _orb();
  }

  /**
   * Only connects the tie to the given ORB and does not assign the orb field. That field is filled
   * in _set_delegate, so deactivate can disconnect only after a delegate has been installed
   * through that method.
   */
  public void orb(ORB orb) {
        orb.connect(this);
  }

  /**
   * The cast fixes the servant's type at binding time: passing any other Remote fails here with
   * ClassCastException instead of at the first request.
   */
  public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessNoticeRequestService_3bc9b26c)target;
  }

  public java.rmi.Remote getTarget() {
        return target;
  }

  /**
   * Overrides ObjectImpl's setter so that the orb field mirrors the delegate: installing a
   * delegate records its ORB, and clearing it, as deactivate does, forgets the ORB.
   */
  public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // remember the ORB so that deactivate() can disconnect this tie
        if (delegate != null) {
           // _orb is asked only after super has stored the new delegate, because it reads the ORB
           // from that delegate; calling it first would consult the previous delegate or none.
           orb = _orb();
        } else {
           // A null delegate means the tie is disconnected, so orb is cleared and a later
           // deactivate skips the disconnect.
           orb = null;
        }
  }

  /**
   * Returns a clone so that a caller who edits the array cannot change the ids reported by every
   * instance of the tie, since the array is static.
   */
  public String[] _ids() {
      try {
        return _type_ids.clone();
      }
      catch (Throwable ex) {
        // rethrow lets any Throwable leave unchanged, checked or not, without a throws clause.
        // Writing it as throw rethrow(ex) tells the language that the method ends here.
        throw rethrow(ex);
      }
  }

  /**
   * Entry point the ORB calls for every request on this tie. method is the operation name from the
   * request, _in holds the marshalled arguments, and reply makes the normal or exception reply
   * stream that the chosen handler fills and returns.
   */
  public OutputStream _invoke(String method,
													org.omg.CORBA.portable.InputStream _in,
													ResponseHandler reply)
											throws SystemException {
      try {
        // The handlers need the CORBA_2_3 stream for read_value and read_Object by class, so the
        // request stream is cast once here. A stream of the older type would fail the cast and be
        // reported as UnknownException.
        InputStream in = (InputStream)_in;
        // Switching on the length of the name first narrows each request to the few operations of
        // that length, and equals then picks the exact one. For example, getNoticeByOrderNo has 18
        // characters, so it lands in case 18, fails the updateNoticeStatus test and matches the
        // second. A new operation must go under the case for its own length, or it falls through
        // to BAD_OPERATION.
        switch (method.length())
        {
          case 6: // remove
          {
             if (method.equals("remove"))
                return remove(in, reply);
                break;
          }
          // isIdentical is also 11 characters long, so it shares this case with _get_handle even
          // though the label names only one of them.
          case 11: // _get_handle
          {
             if (method.equals("_get_handle"))
                return _get_handle(in, reply);
             if (method.equals("isIdentical"))
                return isIdentical(in, reply);
                break;
          }
          // _get_EJBHome, _get_handle and _get_primaryKey are the IDL attribute names under which
          // the EJBObject getters getEJBHome, getHandle and getPrimaryKey arrive, so the switch
          // matches those names and not the Java method names.
          case 12: // _get_EJBHome
          {
             if (method.equals("_get_EJBHome"))
                return _get_EJBHome(in, reply);
                break;
          }
          case 15: // _get_primaryKey
          {
             if (method.equals("_get_primaryKey"))
                return _get_primaryKey(in, reply);
                break;
          }
          case 18: // updateNoticeStatus
          {
             if (method.equals("updateNoticeStatus"))
                return updateNoticeStatus(in, reply);
             if (method.equals("getNoticeByOrderNo"))
                return getNoticeByOrderNo(in, reply);
                break;
          }
          case 19: // getActiveMailNotice
          {
             if (method.equals("getActiveMailNotice"))
                return getActiveMailNotice(in, reply);
                break;
          }
          case 20: // getDisplayNoticeList
          {
             if (method.equals("getDisplayNoticeList"))
                return getDisplayNoticeList(in, reply);
                break;
          }
          case 22: // getCompletedMailNotice
          {
             if (method.equals("getCompletedMailNotice"))
                return getCompletedMailNotice(in, reply);
             if (method.equals("checkOrderAlreadyExist"))
                return checkOrderAlreadyExist(in, reply);
                break;
          }
          // Three operations share a 23-character name, so up to three equals tests run before one
          // matches or the case breaks out.
          case 23: // updateNoticeStatusForPs
          {
             if (method.equals("updateNoticeStatusForPs"))
                return updateNoticeStatusForPs(in, reply);
             if (method.equals("getNoticeTriggerDetails"))
                return getNoticeTriggerDetails(in, reply);
             if (method.equals("triggerForPreviewStatus"))
                return triggerForPreviewStatus(in, reply);
                break;
          }
          case 25: // isNoticeAvailable24Months
          {
             if (method.equals("isNoticeAvailable24Months"))
                return isNoticeAvailable24Months(in, reply);
             if (method.equals("noticeLookUpInitilization"))
                return noticeLookUpInitilization(in, reply);
                break;
          }
          case 26: // insertNoticeRequestDetails
          {
             if (method.equals("insertNoticeRequestDetails"))
                return insertNoticeRequestDetails(in, reply);
             if (method.equals("checkAndUpdateNoticeStatus"))
                return checkAndUpdateNoticeStatus(in, reply);
             if (method.equals("triggerAdvanceNotification"))
                return triggerAdvanceNotification(in, reply);
                break;
          }
          case 28: // generateNoticeForPreviewPage
          {
             if (method.equals("generateNoticeForPreviewPage"))
                return generateNoticeForPreviewPage(in, reply);
             if (method.equals("triggerNewNoticeForNextCycle"))
                return triggerNewNoticeForNextCycle(in, reply);
                break;
          }
          case 31: // updateAdvanceNotificationStatus
          {
             if (method.equals("updateAdvanceNotificationStatus"))
                return updateAdvanceNotificationStatus(in, reply);
             if (method.equals("getNoticeStatusForChangeTrigger"))
                return getNoticeStatusForChangeTrigger(in, reply);
             if (method.equals("triggerNewNoticeForCurrentCycle"))
                return triggerNewNoticeForCurrentCycle(in, reply);
                break;
          }
          case 32: // getAvailableNoticeForParticipant
          {
             if (method.equals("getAvailableNoticeForParticipant"))
                return getAvailableNoticeForParticipant(in, reply);
                break;
          }
          case 33: // checkPendingCoversionNoticeStatus
          {
             if (method.equals("checkPendingCoversionNoticeStatus"))
                return checkPendingCoversionNoticeStatus(in, reply);
                break;
          }
          case 36: // merrillResponseStatusUpdationProcess
          {
             if (method.equals("merrillResponseStatusUpdationProcess"))
                return merrillResponseStatusUpdationProcess(in, reply);
                break;
          }
          case 38: // getConversionNoticeDetailsAlreadyExist
          {
             if (method.equals("getConversionNoticeDetailsAlreadyExist"))
                return getConversionNoticeDetailsAlreadyExist(in, reply);
                break;
          }
          case 40: // preValidationForNoticeDocumentGeneration
          {
             if (method.equals("preValidationForNoticeDocumentGeneration"))
                return preValidationForNoticeDocumentGeneration(in, reply);
                break;
          }
        }

        // Reached when no case matches the length, or no name within the matching case is equal,
        // so an unknown operation is answered with the CORBA BAD_OPERATION system exception.
        throw new BAD_OPERATION();
      }
      catch (SystemException ex) {
        // CORBA system exceptions, including the BAD_OPERATION above, go back to the ORB
        // unchanged, so the caller sees their own type and completion status.
        throw ex;
      }
      catch (Throwable ex) {
        // Anything else that escapes a handler is wrapped in UnknownException, the standard
        // carrier for non-CORBA exceptions. Examples are a runtime exception or error from target,
        // a failed cast, or a NoClassDefFoundError from classForName. Declared application
        // exceptions never reach this point, because each handler turns them into an exception
        // reply.
        throw new UnknownException(ex);
      }
  }

  /*
   * remove operation
   */
  private OutputStream remove(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
        // The EJBObject operations remove, getEJBHome, getHandle, getPrimaryKey and isIdentical
        // are called through an EJSWrapper cast of target, while the business operations use
        // target's own type. A target that is not an EJSWrapper fails the cast and surfaces as
        // UnknownException.
        try {  
            ((EJSWrapper)target).remove();
        } 
        catch (RemoveException ex) {
            // RemoveException is the declared exception of remove, so it becomes an exception
            // reply here. Otherwise it would escape to _invoke and be wrapped as UnknownException,
            // losing its type.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            // An exception reply body starts with the repository id string and then carries the
            // exception as a value; the caller reads the id first to decide which exception to
            // rebuild from that value.
            out.write_string(_id);
            // The class is looked up on first use and kept in removeExceptionClass. The
            // conditional expression returns the cached Class on later calls and only calls
            // classForName while the field is still null.
            out.write_value(ex, 
                  removeExceptionClass != null ?
                  removeExceptionClass :
                  (removeExceptionClass = classForName("javax.ejb.RemoveException")));
           return out;
        }
        // A void operation still needs a normal reply stream, even with an empty body, so the ORB
        // has something to send back to signal completion.
        return handler.createReply();
	}

  /*
   * _get_EJBHome operation
   */
  private OutputStream _get_EJBHome(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
        // The home is written through Util.writeRemoteObject, which sends it as a remote object
        // reference the caller can invoke.
        javax.ejb.EJBHome $result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, $result);
        return out;
	}

  /*
   * _get_handle operation
   */
  private OutputStream _get_handle(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
        // A Handle may be a value or a remote object, so writeAbstractObject is used, which can
        // encode either form as an abstract interface.
        javax.ejb.Handle $result = ((EJSWrapper)target).getHandle();
        OutputStream out = handler.createReply();
        Util.writeAbstractObject(out, $result);
        return out;
	}

  /*
   * _get_primaryKey operation
   */
  private OutputStream _get_primaryKey(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
        // The primary key's type is known only at run time, so it is written as a CORBA any, which
        // carries its own type description along with the value.
        java.lang.Object $result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = handler.createReply();
        Util.writeAny(out, $result);
        return out;
	}

  /*
   * isIdentical operation
   */
  private OutputStream isIdentical(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The other EJBObject arrives as an object reference. read_Object with the EJBObject class
	    // turns it into an EJBObject that the wrapper then compares with itself.
	    EJBObject obj = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass :
		  (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        boolean $result = ((EJSWrapper)target).isIdentical(obj);
        OutputStream out = handler.createReply();
        // Written as a primitive boolean, so the caller always receives true or false. By
        // contrast, checkOrderAlreadyExist sends its Boolean result as a value that may be null.
        out.write_boolean($result);
        return out;
	}

  /*
   * updateNoticeStatus operation
   */
  private OutputStream updateNoticeStatus(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // NoticeRequest is read as a value, so the servant works on its own deserialized copy.
	    // Changes target makes to it are not sent back, because the reply for this void operation
	    // has no body.
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.updateNoticeStatus(request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            // Only the application's own SystemException, declared by the business operations, is
            // caught here. It is a different type from the CORBA SystemException that _invoke
            // rethrows, and any other exception from target propagates to _invoke.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * getDisplayNoticeList operation
   */
  private OutputStream getDisplayNoticeList(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The id is read as a boxed Integer value, so a null id can arrive and is handed to target
	    // as null.
	    java.lang.Integer id = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
        // $result is declared before the try so it is still in scope afterwards. The null start is
        // always overwritten when target returns normally, because a SystemException returns
        // early.
        java.util.Set $result = null;
        try {  
            $result = target.getDisplayNoticeList(id);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        // Replies that carry a value use the CORBA_2_3 OutputStream, the stream type that offers
        // write_value with a class argument.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // write_value takes a Serializable, so the Set is cast first. If target returned a set
        // whose class is not Serializable, the cast throws ClassCastException and _invoke reports
        // UnknownException.
        out.write_value((java.io.Serializable)$result, 
                  setClass != null ?
                  setClass :
                  (setClass = classForName("java.util.Set")));
        return out;
	}

  /*
   * updateAdvanceNotificationStatus operation
   */
  private OutputStream updateAdvanceNotificationStatus(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // read_long reads a 32-bit IDL long, which maps to Java int. The reads here must follow
	    // the caller's argument order: int, four Strings, then a 64-bit long via read_longlong.
	    // Reading in any other order would misread every later field.
	    int number = in.read_long();
	    // Each of the four Strings arrives as a value, so any of them may be null when passed to
	    // target.
	    java.lang.String text1 = (java.lang.String) in.read_value(stringClass != null ? stringClass :
		  (stringClass = classForName("java.lang.String")));
	    java.lang.String text2 = (java.lang.String) in.read_value(stringClass != null ? stringClass :
		  (stringClass = classForName("java.lang.String")));
	    java.lang.String text3 = (java.lang.String) in.read_value(stringClass != null ? stringClass :
		  (stringClass = classForName("java.lang.String")));
	    java.lang.String text4 = (java.lang.String) in.read_value(stringClass != null ? stringClass :
		  (stringClass = classForName("java.lang.String")));
	    // read_longlong is the 64-bit IDL long long, matching the Java long parameter. A mismatch
	    // in width would shift the stream position.
	    long longNumber = in.read_longlong();
      try {  
            target.updateAdvanceNotificationStatus(number, text1, text2, text3, text4, longNumber);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * getNoticeTriggerDetails operation
   */
  private OutputStream getNoticeTriggerDetails(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The binary name with $ is needed because NoticeType is nested inside NoticeEnums, and
	    // Class.forName finds nested classes only by that form.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
        java.util.Map $result = null;
        try {  
            $result = target.getNoticeTriggerDetails(type);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // Like the set result, the map must be Serializable to pass the cast. A null map from
        // target is written as a null value and reaches the caller as null.
        out.write_value((java.io.Serializable)$result, 
                  mapClass != null ?
                  mapClass :
                  (mapClass = classForName("java.util.Map")));
        return out;
	}

  /*
   * getActiveMailNotice operation
   */
  private OutputStream getActiveMailNotice(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // ReportCriteria travels as a value. Its class is cached in reportCriteriaClass, which
	    // getCompletedMailNotice also reads, so whichever handler runs first does the lookup.
	    com.teldelor.pension.service.report.valueobject.ReportCriteria criteria = (com.teldelor.pension.service.report.valueobject.ReportCriteria) in.read_value(reportCriteriaClass != null ? reportCriteriaClass :
		  (reportCriteriaClass = classForName("com.teldelor.pension.service.report.valueobject.ReportCriteria")));
        java.util.List $result = null;
        try {  
            $result = target.getActiveMailNotice(criteria);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // The List result is cast to Serializable for write_value, with the java.util.List
        // interface given as the expected class.
        out.write_value((java.io.Serializable)$result, 
                  listClass != null ?
                  listClass :
                  (listClass = classForName("java.util.List")));
        return out;
	}

  /*
   * getNoticeStatusForChangeTrigger operation
   */
  private OutputStream getNoticeStatusForChangeTrigger(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The id is read before the date, in the same order as the parameters of
	    // getNoticeStatusForChangeTrigger. Both are values, so either may be null.
	    java.lang.Integer id = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
	    java.util.Date date = (java.util.Date) in.read_value(dateClass != null ? dateClass :
		  (dateClass = classForName("java.util.Date")));
        java.lang.String $result = null;
        try {  
            $result = target.getNoticeStatusForChangeTrigger(id, date);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        // A String result needs no Serializable cast because String already implements it. It
        // still goes as a value, so a null status is allowed.
        out.write_value($result, 
                  stringClass != null ?
                  stringClass :
                  (stringClass = classForName("java.lang.String")));
        return out;
	}

  /*
   * triggerNewNoticeForCurrentCycle operation
   */
  private OutputStream triggerNewNoticeForCurrentCycle(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Each of the six operations that take a NoticeType and a NoticeRequest reads them in this
	    // order. They share the cached noticeTypeClass and noticeRequestClass with this handler.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        try {  
            target.triggerNewNoticeForCurrentCycle(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * triggerNewNoticeForNextCycle operation
   */
  private OutputStream triggerNewNoticeForNextCycle(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Reads the same two arguments in the same order as triggerNewNoticeForCurrentCycle and
	    // differs only in the target method it calls.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        try {  
            target.triggerNewNoticeForNextCycle(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * checkPendingCoversionNoticeStatus operation
   */
  private OutputStream checkPendingCoversionNoticeStatus(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    java.lang.Integer id = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
        // A NoticeRequest result is passed to write_value without a cast, because its static type
        // is already accepted there, unlike the List, Set and Map results.
        com.teldelor.pension.service.request.valueobject.NoticeRequest $result = null;
        try {  
            $result = target.checkPendingCoversionNoticeStatus(id);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value($result, 
                  noticeRequestClass != null ?
                  noticeRequestClass :
                  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        return out;
	}

  /*
   * updateNoticeStatusForPs operation
   */
  private OutputStream updateNoticeStatusForPs(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Reads a single NoticeRequest exactly as updateNoticeStatus does, and likewise sends an
	    // empty reply when target returns normally.
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.updateNoticeStatusForPs(request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * merrillResponseStatusUpdationProcess operation
   */
  private OutputStream merrillResponseStatusUpdationProcess(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
      // No arguments are read for this operation, so the request body is not consumed, and the
      // call goes straight to target.
      try {  
            target.merrillResponseStatusUpdationProcess();
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * getAvailableNoticeForParticipant operation
   */
  private OutputStream getAvailableNoticeForParticipant(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The participant id is a boxed Integer value, read with the shared integerClass cache.
	    java.lang.Integer id = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
        java.util.List $result = null;
        try {  
            $result = target.getAvailableNoticeForParticipant(id);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((java.io.Serializable)$result, 
                  listClass != null ?
                  listClass :
                  (listClass = classForName("java.util.List")));
        return out;
	}

  /*
   * checkOrderAlreadyExist operation
   */
  private OutputStream checkOrderAlreadyExist(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        // The boxed Boolean is written as a value with the Boolean class, so a null result reaches
        // the caller as null. isNoticeAvailable24Months instead writes a primitive that cannot be
        // null.
        java.lang.Boolean $result = null;
        try {  
            $result = target.checkOrderAlreadyExist(request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value($result, 
                  booleanClass != null ?
                  booleanClass :
                  (booleanClass = classForName("java.lang.Boolean")));
        return out;
	}

  /*
   * getNoticeByOrderNo operation
   */
  private OutputStream getNoticeByOrderNo(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The order number is read as an Integer value, so null is possible. The NoticeRequest
	    // target returns is written back with the same cached class.
	    java.lang.Integer orderNo = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
        com.teldelor.pension.service.request.valueobject.NoticeRequest $result = null;
        try {  
            $result = target.getNoticeByOrderNo(orderNo);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value($result, 
                  noticeRequestClass != null ?
                  noticeRequestClass :
                  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        return out;
	}

  /*
   * generateNoticeForPreviewPage operation
   */
  private OutputStream generateNoticeForPreviewPage(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
	    // The two booleans follow the NoticeRequest in the stream and are read as primitives.
	    // flag1 is read before flag2, and they are passed to target in that same order, so their
	    // positions must match the caller's.
	    boolean flag1 = in.read_boolean();
	    boolean flag2 = in.read_boolean();
        com.teldelor.pension.service.request.valueobject.NoticeRequest $result = null;
        try {  
            $result = target.generateNoticeForPreviewPage(request, flag1, flag2);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value($result, 
                  noticeRequestClass != null ?
                  noticeRequestClass :
                  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        return out;
	}

  /*
   * getCompletedMailNotice operation
   */
  private OutputStream getCompletedMailNotice(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Takes the same ReportCriteria argument and returns a List in the same way as
	    // getActiveMailNotice. Only the target method differs.
	    com.teldelor.pension.service.report.valueobject.ReportCriteria criteria = (com.teldelor.pension.service.report.valueobject.ReportCriteria) in.read_value(reportCriteriaClass != null ? reportCriteriaClass :
		  (reportCriteriaClass = classForName("com.teldelor.pension.service.report.valueobject.ReportCriteria")));
        java.util.List $result = null;
        try {  
            $result = target.getCompletedMailNotice(criteria);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((java.io.Serializable)$result, 
                  listClass != null ?
                  listClass :
                  (listClass = classForName("java.util.List")));
        return out;
	}

  /*
   * insertNoticeRequestDetails operation
   */
  private OutputStream insertNoticeRequestDetails(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // A single NoticeRequest value is the only argument. On success the reply is empty, so
	    // nothing about the inserted request is returned.
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.insertNoticeRequestDetails(request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * getConversionNoticeDetailsAlreadyExist operation
   */
  private OutputStream getConversionNoticeDetailsAlreadyExist(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // The NoticeRequest argument and the NoticeRequest result both use noticeRequestClass,
	    // once for reading and once for writing.
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        com.teldelor.pension.service.request.valueobject.NoticeRequest $result = null;
        try {  
            $result = target.getConversionNoticeDetailsAlreadyExist(request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value($result, 
                  noticeRequestClass != null ?
                  noticeRequestClass :
                  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
        return out;
	}

  /*
   * checkAndUpdateNoticeStatus operation
   */
  private OutputStream checkAndUpdateNoticeStatus(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Reads the NoticeType first and the NoticeRequest second, the order shared with the other
	    // five handlers of this shape.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.checkAndUpdateNoticeStatus(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * triggerForPreviewStatus operation
   */
  private OutputStream triggerForPreviewStatus(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Same argument layout as checkAndUpdateNoticeStatus; the reply is empty unless target
	    // throws the application SystemException.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.triggerForPreviewStatus(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * triggerAdvanceNotification operation
   */
  private OutputStream triggerAdvanceNotification(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // NoticeType then NoticeRequest, as in the other handlers of this shape; a null value for
	    // either is passed through to target unchanged.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.triggerAdvanceNotification(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * noticeLookUpInitilization operation
   */
  private OutputStream noticeLookUpInitilization(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
      // Like merrillResponseStatusUpdationProcess, this operation takes no arguments and returns
      // nothing, so a successful call sends an empty reply.
      try {  
            target.noticeLookUpInitilization();
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /*
   * isNoticeAvailable24Months operation
   */
  private OutputStream isNoticeAvailable24Months(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    java.lang.Integer id = (java.lang.Integer) in.read_value(integerClass != null ? integerClass :
		  (integerClass = classForName("java.lang.Integer")));
	    // The false start only satisfies the language's definite-assignment rule and is never
	    // sent. A SystemException returns the exception reply first, and any other exception
	    // leaves through _invoke.
	    boolean $result = false ;
	    try {  
            $result = target.isNoticeAvailable24Months(id);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        OutputStream out = handler.createReply();
        // The primitive result is written with write_boolean on the plain OutputStream, since no
        // value marshalling is needed.
        out.write_boolean($result);
        return out;
	}

  /*
   * preValidationForNoticeDocumentGeneration operation
   */
  private OutputStream preValidationForNoticeDocumentGeneration(InputStream in,
											  ResponseHandler handler)
									   throws Throwable
  {
	    // Reads the same NoticeType and NoticeRequest pair as the five similar handlers, then
	    // calls target; success yields an empty reply.
	    com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType type = (com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType) in.read_value(noticeTypeClass != null ? noticeTypeClass :
		  (noticeTypeClass = classForName("com.teldelor.pension.service.common.enumeration.NoticeEnums$NoticeType")));
	    com.teldelor.pension.service.request.valueobject.NoticeRequest request = (com.teldelor.pension.service.request.valueobject.NoticeRequest) in.read_value(noticeRequestClass != null ? noticeRequestClass :
		  (noticeRequestClass = classForName("com.teldelor.pension.service.request.valueobject.NoticeRequest")));
      try {  
            target.preValidationForNoticeDocumentGeneration(type, request);
        } 
        catch (com.teldelor.pension.exception.SystemException ex) {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            String _id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            out.write_string(_id);
            out.write_value(ex, 
                  systemExceptionClass != null ?
                  systemExceptionClass :
                  (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
           return out;
        }
        return handler.createReply();
	}

  /**
   * Class objects used for value marshalling. Each is filled by classForName on its first use in a
   * handler and reused afterwards. They are static, so all tie instances share them.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class noticeRequestClass;
  static Class systemExceptionClass;
  static Class stringClass;
  static Class integerClass;
  static Class dateClass;
  static Class reportCriteriaClass;
  static Class listClass;
  static Class setClass;
  static Class booleanClass;
  static Class noticeTypeClass;
  static Class mapClass;
 
  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
   * the lookup can sit inside the handlers' conditional expressions. In _invoke it is caught as a
   * Throwable and returned to the caller as UnknownException.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
  }  

    /**
     * Throws the given Throwable as the type parameter T, which the caller in _ids leaves to be
     * inferred as RuntimeException, so checked exceptions pass without being declared or wrapped.
     * The cast to T is erased and cannot fail at run time. The RuntimeException return value is
     * never produced; it only lets callers write throw rethrow(ex).
     */
    private static  <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T{
    throw (T)throwable;
  }
}
