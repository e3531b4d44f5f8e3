/*
 * Dispatches incoming CORBA requests for one remote stateless bean to a Java target object and
 * marshals the results back. The ORB calls _invoke with an operation name and an input stream.
 * _invoke picks a private handler by that name. Each handler reads its arguments from the stream
 * in order, calls the target, then asks the ResponseHandler for a normal or exception reply and
 * writes the result into it. setTarget must supply the target before any request arrives, and
 * _set_delegate keeps the ORB reference that deactivate later uses to disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;

import java.rmi.Remote;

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
 * CORBA tie class for the FundToFundUpdateTransaction EJB class.
 */	
public class _EJSRemoteStatelessFundToFundUpdateTransaction_10bcf5e8_Tie
    extends ObjectImpl
    implements Tie {
    
    /**
     * <p>
     * Repository ids supported by this tie.
     * </p>
     */
        private final static String[] _type_ids = {
                "RMI:com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    
        /**
         * Receives every business and container call. It stays null until setTarget runs, so a
         * request before that ends in a NullPointerException, which _invoke reports as
         * UnknownException.
         */
        private EJSRemoteStatelessFundToFundUpdateTransaction_10bcf5e8 target = null;
    
        /**
         * Each of these class fields is filled on first use by a loadClass call inside a
         * conditional expression and reused afterwards, so the lookup by name happens once per
         * class rather than on every request.
         */
        static Class removeExceptionClass;

        static Class ejbObjectClass;

        static Class customerServicePrincipalClass;

        static Class stringClass;

        static Class fundToFundUpdateDataClass;

        static Class accountExceptionClass;
    
        /**
         * ORB cached by _set_delegate; deactivate disconnects only when this is non-null.
         */
        private ORB orb = null;
    
        
    /**
     * Returns a copy so callers cannot change the shared static id list.
     */
    public String[] _ids() {
        
    return _type_ids.clone();
    }
    /**
     * Handles commitTransaction. The four arguments are read outside the try block, so a read
     * failure skips the AccountException handling and surfaces from _invoke as UnknownException.
     * On success the returned data is written as a value of its class. If the target throws
     * AccountException, an exception reply is written as the repository id string followed by the
     * exception value. Any other exception leaves _out unset and propagates.
     */
    private OutputStream commitTransaction(InputStream input,
                                           ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        // Arguments must be read in exactly the order the caller wrote them: principal, two
        // strings, then the update data.
        CustomerServicePrincipal d0 = (CustomerServicePrincipal)
                          input.read_value(customerServicePrincipalClass != null? customerServicePrincipalClass
                                  : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String d1 = (String)
                          input.read_value(stringClass != null? stringClass
                                  : (stringClass = loadClass("java.lang.String")));
        String d2 = (String)
                          input.read_value(stringClass != null? stringClass
                                  : (stringClass = loadClass("java.lang.String")));
        FundToFundUpdateData d3 = (FundToFundUpdateData)
                          input.read_value(fundToFundUpdateDataClass != null? fundToFundUpdateDataClass
                                  : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
        try {
     FundToFundUpdateData r = 
            target.commitTransaction( d0,  d1,  d2,  d3);
         // The reply is created only after the target returns, so a failing call never leaves a
         // half-written normal reply.
         _out = handler.createReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
        out.write_value(r,
                              fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass
                                      : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                      
        } catch(AccountException e0) {
            // The id precedes the value so the receiving side can identify the exception type
            // before reading its body.
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
        _out = handler.createExceptionReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            out.write_string(id);
                        out.write_value(e0,
                              accountExceptionClass != null ? accountExceptionClass
                                      : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                      
        }
        
    return _out;
    }
    /**
     * Same steps as commitTransaction, with the same argument order and error handling, but calls
     * validateTransaction on the target.
     */
    private OutputStream validateTransaction(InputStream input,
                                             ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        CustomerServicePrincipal d0 = (CustomerServicePrincipal)
                          input.read_value(customerServicePrincipalClass != null? customerServicePrincipalClass
                                  : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        String d1 = (String)
                          input.read_value(stringClass != null? stringClass
                                  : (stringClass = loadClass("java.lang.String")));
        String d2 = (String)
                          input.read_value(stringClass != null? stringClass
                                  : (stringClass = loadClass("java.lang.String")));
        FundToFundUpdateData d3 = (FundToFundUpdateData)
                          input.read_value(fundToFundUpdateDataClass != null? fundToFundUpdateDataClass
                                  : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
        try {
     FundToFundUpdateData r = 
            target.validateTransaction( d0,  d1,  d2,  d3);
         _out = handler.createReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
        out.write_value(r,
                              fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass
                                      : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                      
        } catch(AccountException e0) {
            String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
        _out = handler.createExceptionReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            out.write_string(id);
                        out.write_value(e0,
                              accountExceptionClass != null ? accountExceptionClass
                                      : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                      
        }
        
    return _out;
    }
    /**
     * Takes no arguments. The target is cast to EJSWrapper for the removal, and a RemoveException
     * becomes an exception reply with its repository id and value.
     */
    private OutputStream remove(InputStream input, ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        try {
        ((EJSWrapper)target).
            remove();    _out = handler.createReply();
        } catch(RemoveException e0) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
        _out = handler.createExceptionReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            out.write_string(id);
                        out.write_value(e0,
                              removeExceptionClass != null ? removeExceptionClass
                                      : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                      
        }
        
    return _out;
    }
    /**
     * Writes the home as a remote object reference, not a copied value.
     */
    private OutputStream _get_EJBHome(InputStream input,
                                      ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
    EJBHome r = 
            ((com.ibm.ejs.container.EJSWrapper)target).
            getEJBHome();
         _out = handler.createReply();
        Util.writeRemoteObject(_out, r);
                
    return _out;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError; inside _invoke that Error is caught as
     * Throwable and sent as UnknownException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The handle is written with writeAbstractObject, which picks reference or value encoding at
     * run time.
     */
    private OutputStream _get_handle(InputStream input, ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
    Handle r = 
            ((com.ibm.ejs.container.EJSWrapper)target).
            getHandle();
         _out = handler.createReply();
        Util.writeAbstractObject(_out, r);
                
    return _out;
    }
    /**
     * Reads the other bean as an object reference typed by the EJBObject class and replies with a
     * single boolean from the wrapper's comparison.
     */
    private OutputStream isIdentical(InputStream input,
                                     ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        EJBObject d0 = (EJBObject)
                          input.read_Object(ejbObjectClass != null? ejbObjectClass
                                  : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
    boolean r = 
            ((com.ibm.ejs.container.EJSWrapper)target).
            isIdentical( d0 );
         _out = handler.createReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
        out.write_boolean(r);
                
    return _out;
    }
    /**
     * The key has no fixed type, so it goes out as a CORBA any via writeAny.
     */
    private OutputStream _get_primaryKey(InputStream input,
                                         ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
    Object r = 
            ((com.ibm.ejs.container.EJSWrapper)target).
            getPrimaryKey();
         _out = handler.createReply();
        Util.writeAny(_out, r);
                
    return _out;
    }
    
    /**
     * Returns the filled reply stream from the matching handler. SystemException passes through
     * unchanged. Any other Throwable, including Errors and runtime exceptions from the target, is
     * wrapped in UnknownException, and a name that matches no case falls through to BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler handler)
        throws SystemException {
    try {
            org.omg.CORBA_2_3.portable.InputStream in =
                (org.omg.CORBA_2_3.portable.InputStream)_in;
        // Switches on the sixth character, which differs across the seven operations:
        // commitTransaction gives 't', validateTransaction 'a', remove 'e', _get_EJBHome 'E',
        // _get_handle 'h', isIdentical 'n', _get_primaryKey 'p'. equals then confirms the full
        // name. A name shorter than six characters throws StringIndexOutOfBoundsException here,
        // which the catch below turns into UnknownException.
        int hash = method.charAt(5);
    switch (hash) {
                
                case 't':
                if (method.equals("commitTransaction"))
                {
                   return commitTransaction(in, handler);
                }
                break;
                
                case 'a':
                if (method.equals("validateTransaction"))
                {
                   return validateTransaction(in, handler);
                }
                break;
                
                case 'e':
                if (method.equals("remove"))
                {
                   return remove(in, handler);
                }
                break;
                
                case 'E':
                if (method.equals("_get_EJBHome"))
                {
                   return _get_EJBHome(in, handler);
                }
                break;
                
                case 'h':
                if (method.equals("_get_handle"))
                {
                   return _get_handle(in, handler);
                }
                break;
                
                case 'n':
                if (method.equals("isIdentical"))
                {
                   return isIdentical(in, handler);
                }
                break;
                
                case 'p':
                if (method.equals("_get_primaryKey"))
                {
                   return _get_primaryKey(in, handler);
                }
                break;    
                        
                
            }
    }
        catch (SystemException e) { throw e;}
        catch (Throwable e) {
            throw new UnknownException(e);
        }
        // Reached after a break, when the sixth character matched but the full name did not, or
        // when no case matched.
        throw new BAD_OPERATION();
                            
                                }
                                
    /**
     * Casts to the concrete wrapper class, so any other Remote throws ClassCastException.
     */
    public void setTarget(Remote target) {
    this.target = (EJSRemoteStatelessFundToFundUpdateTransaction_10bcf5e8)target;
    
    }
                                
    /**
     * Keeps the local orb field in step with the delegate: set when attached, cleared when
     * detached.
     */
    public void _set_delegate (Delegate delegate) {
    super._set_delegate (delegate);
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }
    
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this servant with the given ORB; the orb field itself is only assigned in
     * _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }
    
    /**
     * A second call does nothing, because _set_delegate(null) has cleared the orb field.
     */
    public void deactivate() {
           if (orb != null) {
                orb.disconnect(this);
                _set_delegate(null);
           }
    }
    
    public Remote getTarget() {
        return (Remote) target;
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
            }
