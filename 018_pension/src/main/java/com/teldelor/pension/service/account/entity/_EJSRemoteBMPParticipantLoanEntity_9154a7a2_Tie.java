/*
 * Serves CORBA requests for a remote participant loan entity object. _invoke selects a private
 * handler by operation name, and the handler calls the target wrapper and marshals its result into
 * a reply. The loan data and both balances are sent by value, while the home, handle and primary
 * key use reference, abstract-interface and any encodings. setTarget must run before requests
 * arrive, and the ORB stored by _set_delegate is what deactivate disconnects from.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteBMPParticipantLoanEntity_9154a7a2_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
   /**
    * Wrapper every handler calls. It stays null until setTarget, so earlier requests surface to
    * clients as UnknownException.
    */
   private EJSRemoteBMPParticipantLoanEntity_9154a7a2 target = null; 
   private ORB orb = null;
   public _EJSRemoteBMPParticipantLoanEntity_9154a7a2_Tie() {super();}

   private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // EJBObject operations go through the EJSWrapper view of the target, and the home is returned
    // as a reference.
    EJBHome home = ((EJSWrapper)this.target).getEJBHome();
    OutputStream out = handler.createReply();
    Util.writeRemoteObject(out, home);
    return out;
   }

   private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    Handle handle = ((EJSWrapper)this.target).getHandle();
    OutputStream out = handler.createReply();
    // A Handle may be a reference or a value, so it is written as an abstract interface.
    Util.writeAbstractObject(out, handle);
    return out;
   }

   private OutputStream _get_highestTotalOutstandingLoanBalanceWithin12Months(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    BigDecimal balance = this.target.getHighestTotalOutstandingLoanBalanceWithin12Months();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // BigDecimal is sent as a serializable value. Both balance getters share the Class cached in
    // bigDecimalClass.
    out.write_value(balance, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = class$("java.math.BigDecimal")));
    return out;
   }

   private OutputStream _get_participantLoanData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    ParticipantLoanData loanData[] = this.target.getParticipantLoanData();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // The array is sent by value with its array class as the expected type. That class is named in
    // the descriptor form Class.forName needs for arrays.
    out.write_value(this.cast_array(loanData), participantLoanDataArrayClass != null ? participantLoanDataArrayClass : (participantLoanDataArrayClass = class$("[Lcom.teldelor.pension.service.account.entity.ParticipantLoanData;")));
    return out;
   }

   private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    Object key = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream out = handler.createReply();
    // The key's static type is Object, so it is marshaled as an any with its runtime type.
    Util.writeAny(out, key);
    return out;
   }

   private OutputStream _get_totalOutstandingLoanBalance(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    BigDecimal balance = this.target.getTotalOutstandingLoanBalance();
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(balance, bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = class$("java.math.BigDecimal")));
    return out;
   }

   /**
    * Repository IDs for the entity interface and its supertypes, reported through _ids.
    */
   private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.account.entity.ParticipantLoanEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
    * @see org.omg.CORBA.portable.ObjectImpl#_ids()
    */
    public String[] _ids() {
    try {
    // A copy keeps the shared array unchanged.
    return _type_ids.clone();
    } catch(Throwable t) {
    throw rethrow(t);
    }
    }

    /**
    * @see org.omg.CORBA.portable.InvokeHandler#_invoke(java.lang.String, org.omg.CORBA.portable.InputStream,
    * org.omg.CORBA.portable.ResponseHandler)
    */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
    try {
    org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)input;
    // Length picks the case, and equals confirms the name. For example,
    // "_get_totalOutstandingLoanBalance" has 32 characters. Length 11 holds both "_get_handle" and
    // "isIdentical", so both are tested there. Any miss falls through the later tests to
    // BAD_OPERATION.
    switch(method.length()) {
   case 6:
   if(method.equals("remove")) {
   return this.remove(in, handler);
   }

    case 11:
    if(method.equals("_get_handle")) {
    return this._get_handle(in, handler);
    }

   if(method.equals("isIdentical")) {
   return this.isIdentical(in, handler);
   }

    case 12:
   if(method.equals("_get_EJBHome")) {
   return this._get_EJBHome(in, handler);
   }

   case 15:
   if(method.equals("_get_primaryKey")) {
   return this._get_primaryKey(in, handler);
   }

  case 24:
  if(method.equals("_get_participantLoanData")) {
  return this._get_participantLoanData(in, handler);
  }

   case 32:
  if(method.equals("_get_totalOutstandingLoanBalance")) {
  return this._get_totalOutstandingLoanBalance(in, handler);
  }

case 53:
if(method.equals("_get_highestTotalOutstandingLoanBalanceWithin12Months")) {
return this._get_highestTotalOutstandingLoanBalanceWithin12Months(in, handler);
}

 default:
throw new BAD_OPERATION();
  }
    } catch(SystemException e) {
    // System exceptions pass through unchanged. Any other failure is wrapped in UnknownException.
    throw e;
    } catch(Throwable t) {
    throw new UnknownException(t);
    }
    }

    /**
    * @see org.omg.CORBA.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
    */
    public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
   // Keeps orb non-null only while a delegate is attached.
   if(delegate != null) {
   this.orb = _orb();
   } else {
   this.orb = null;
   }
}

/**
 * Arrays implement Serializable, so this cast succeeds for any array and only changes the static
 * type for write_value.
 */
private Serializable cast_array(Object value) {
            return (Serializable)value;
}

/**
 * Loads a class by name for the static caches, turning a missing class into NoClassDefFoundError.
 */
static Class class$(String className) {
        Class cls;
        try {
           cls = Class.forName(className);
                } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
           }

   return cls;
}

public void deactivate() {
   if(this.orb != null) {
   // Clearing the delegate afterwards also resets orb to null, so calling deactivate again does
   // nothing.
   this.orb.disconnect(this);
   this._set_delegate(null);
    }
    }

   /**
   * @see javax.rmi.CORBA.Tie#getTarget()
   */
   public Remote getTarget() {
   return this.target;
  }

  private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    // The other object arrives as a reference narrowed to EJBObject, and the comparison result is
    // sent as a boolean.
    EJBObject other = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
    boolean identical = ((EJSWrapper)this.target).isIdentical(other);
    OutputStream out = handler.createReply();
    out.write_boolean(identical);
    return out;
   }

   /**
   * @see javax.rmi.CORBA.Tie#orb()
   */
   public ORB orb() {
   return this._orb();
  }

  /**
  * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
  */
  public void orb(ORB orb) {
  // Connecting attaches a delegate, which makes _set_delegate cache the ORB.
  orb.connect(this);
  }

private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable {
    OutputStream reply;
    try {
      ((EJSWrapper)this.target).remove();
    } catch(RemoveException ex) {
      // RemoveException becomes an exception reply holding its mapped repository ID and then the
      // exception by value.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string("IDL:javax/ejb/RemoveEx:1.0");
      out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
      reply = out;
      return reply;
   }

   // An empty normal reply means the entity was removed.
   reply = handler.createReply();
   return reply;
}

  /**
  * @see javax.rmi.CORBA.Tie#setTarget(java.rmi.Remote)
  */
  public void setTarget(Remote remote) {
  // Throws ClassCastException for a Remote of any other type.
  this.target = (EJSRemoteBMPParticipantLoanEntity_9154a7a2)remote;
  }

  /**
  * @see javax.rmi.CORBA.Tie#thisObject()
  */
  public org.omg.CORBA.Object thisObject() {
  return this;
  }

  /**
   * Rethrows any Throwable undeclared, because the cast to T is erased.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T)t;
  }

  /**
   * Class objects looked up once through class$; null until first use.
   */
  static Class removeExceptionClass;
  static Class ejbObjectClass;
  static Class participantLoanDataArrayClass;
  static Class bigDecimalClass;
}
