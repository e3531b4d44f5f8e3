/*
 * Serves remote CORBA/IIOP calls for an investment-instruction inquiry object by unmarshalling
 * each request and forwarding it to a single target. The ORB calls _invoke with an operation name,
 * and _invoke picks a private handler. That handler reads its arguments from the request stream in
 * wire order, calls the target, and writes either a normal reply or a user-exception reply. A
 * checked business exception becomes an exception reply holding a repository id followed by the
 * exception value, and any other non-system failure is wrapped in UnknownException. setTarget must
 * run before requests arrive, and the orb field follows the delegate so that deactivate can
 * disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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
 * Is both the CORBA object (ObjectImpl) and its Tie. The ORB reaches it through thisObject and its
 * delegate, while business calls go on to target.
 */
public class _EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie extends ObjectImpl implements Tie {
    /**
     * Receives every forwarded call and stays null until setTarget runs. A request that arrives
     * earlier throws NullPointerException inside a handler, and _invoke reports that as
     * UnknownException.
     */
    private EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3 target = null;
    /**
     * Holds the ORB of the current delegate, kept in step by _set_delegate; while it is null,
     * deactivate does nothing.
     */
    private ORB orb = null;
    /**
     * Repository ids this object claims, most specific interface first; _ids hands out copies so
     * callers cannot alter the shared static array.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.InvestmentInstructionInquiryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    // Cache the Class objects for parameters & exceptions
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    /**
     * Shared by both String arguments of execute: the first read loads java.lang.String and the
     * second reuses it.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    /**
     * Used only to type the value written in the normal reply of execute.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions;

    
    /** 
     * EJBHome getEJBHome() 
     */
    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // The home, handle, primary key, identity and remove handlers all reach the target through
        // EJSWrapper, so each relies on target being one; otherwise a ClassCastException reaches
        // the caller as UnknownException.
        EJBHome result = ((EJSWrapper)target).getEJBHome();

        // createReply comes before any write, so the result goes into a normal, non-exception
        // reply body.
        OutputStream _out = reply.createReply();
        // Writes the home as a remote object reference, so the client receives a stub rather than
        // a copy.
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    
    /** 
     * Handle getHandle() 
     */
    private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable
    {
        Handle result = ((EJSWrapper)target).getHandle();

        OutputStream _out = reply.createReply();
        // The handle is written as an abstract interface, so the stream can send it either as an
        // object reference or as a value, depending on its runtime form.
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    
    /** 
     * Object getPrimaryKey() 
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable
    {
        Object result = ((EJSWrapper)target).getPrimaryKey();

        OutputStream _out = reply.createReply();
        // The primary key has no fixed type here, so it is sent as a CORBA any that carries its
        // own type code.
        Util.writeAny(_out, result);
        return _out;
    }

    public String[] _ids() {
        // Returns a copy of the static id list; returning the array itself would let one caller
        // change the ids that every other caller sees.
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try{

        InputStream in = (InputStream)_in;
        // Dispatches on the sixth character, which differs for each of the six operations:
        // _get_handle gives 'h', execute 't', _get_EJBHome 'E', remove 'e', _get_primaryKey 'p'
        // and isIdentical 'n'. Because other names could share that character, equals then
        // confirms the full name. A name shorter than six characters makes charAt throw, and the
        // outer catch turns that into UnknownException.
        switch(method.charAt(5)) {
          case 'h':
            if(method.equals("_get_handle")) {
                return _get_handle(in, reply);
            }
            break;

          case 't':
            if(method.equals("execute")) {
                return execute(in, reply);
            }
            break;

          case 'E':
            if(method.equals("_get_EJBHome")) {
                return _get_EJBHome(in, reply);
            }
            break;

          case 'e':
            if(method.equals("remove")) {
                return remove(in, reply);
            }
            break;

          case 'p':
            if(method.equals("_get_primaryKey")) {
                return _get_primaryKey(in, reply);
            }
            break;

          case 'n':
            if(method.equals("isIdentical")) {
                return isIdentical(in, reply);
            }
            break;

        }
        // Reached when no case matches, or when the character matches but the full name differs.
        // BAD_OPERATION is a SystemException, so the first catch rethrows it unchanged.
        throw new BAD_OPERATION();
        } catch (SystemException _ex) {
            // System exceptions already carry a CORBA status and pass through as they are.
            throw _ex;
        } catch(Throwable ex) {
            // Every other failure, including runtime errors from the target, is wrapped so the ORB
            // can send it back as a system exception.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        // Keeps orb in step with the delegate: a new delegate supplies its ORB, and clearing the
        // delegate clears orb too.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static Class loadClass(String className) {
        try {
            // Backs the lazy Class lookups in the handlers: each static field is filled the first
            // time it is found null and reused after that.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so the inline lookups need no checked-exception handling;
            // inside _invoke it still ends up as UnknownException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void deactivate() {
        // Disconnects only when a delegate was set. A second call finds orb null and does nothing,
        // because _set_delegate(null) cleared it.
        if (orb != null) {
            orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    
    /** 
     * InvestmentInstructions execute(CustomerServicePrincipal, String, String) throws AccountException 
     */
private OutputStream execute(InputStream _in, ResponseHandler reply) throws Throwable
{
  // Stays unassigned on the exception path, because the catch returns before the normal reply is
  // built.
  InvestmentInstructions result;
  // Arguments are read in the order principal, contractNumber, personId. The client must write
  // them in that same order, or values land in the wrong parameters.
  CustomerServicePrincipal principal = (CustomerServicePrincipal)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
  String contractNumber = (String)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("java.lang.String")));
  String personId = (String)_in.read_value(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$java$lang$String = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("java.lang.String")));


  try {

      // Only AccountException becomes a user-exception reply here; any other exception propagates
      // up to _invoke.
      result = target.execute(principal, contractNumber, personId);

  } catch (com.teldelor.pension.service.account.AccountException ex) {

      // The client matches this repository id to choose the exception class, so the id must be
      // written before the exception value.
      String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
      // createExceptionReply marks the reply as a user exception, and the cast to the 2.3 stream
      // type provides write_value.
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      out.write_string(id);
      out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$AccountException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$AccountException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$AccountException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("com.teldelor.pension.service.account.AccountException")));
      return out;
  }

    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // Writes the result as a value typed InvestmentInstructions, so the client receives a copy
    // rather than a remote reference.
    _out.write_value(result, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
    return _out;
}

    public Remote getTarget() {
        // Returns whatever setTarget stored, or null if it has not been called.
        return target;
    }

    
    /** 
     * boolean isIdentical(EJBObject) 
     */
    private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // The argument arrives as an object reference and is read as an EJBObject using the cached
        // class.
        EJBObject evjb0 = (EJBObject)_in.read_Object(com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$EJBObject != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$EJBObject : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$EJBObject = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper)target).isIdentical(evjb0);

        OutputStream _out = reply.createReply();
        // Only a boolean goes back, so no class lookup is needed.
        _out.write_boolean(result);
        return _out;
    }

    public ORB orb() {
        // Reads the ORB through the current delegate rather than the orb field, so it fails when
        // no delegate is set.
        return this._orb();
    }

    public void orb(ORB orb) {
        // Connecting lets the ORB install a delegate, and _set_delegate then fills the orb field
        // that deactivate relies on.
        orb.connect(this);
    }

    
    /** 
     * void remove() throws RemoveException 
     */
    private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable
    {
        // On success, remove sends an empty normal reply.
        try{
            ((EJSWrapper)target).remove();
        } catch (javax.ejb.RemoveException ex) {

            // Uses the same id-then-value order as execute, here for RemoveException.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$RemoveException != null ? com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$RemoveException : (com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.class$javax$ejb$RemoveException = com.teldelor.pension.service.account.transaction._EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3_Tie.loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // remove returns nothing, so the reply body stays empty.
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        // Throws ClassCastException for any Remote that is not this tie's target type, leaving
        // target unchanged.
        this.target = (EJSRemoteStatelessInvestmentInstructionInquiryTran_b5432bf3)target;
    }

    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object, so it returns itself.
        return this;
    }

}
