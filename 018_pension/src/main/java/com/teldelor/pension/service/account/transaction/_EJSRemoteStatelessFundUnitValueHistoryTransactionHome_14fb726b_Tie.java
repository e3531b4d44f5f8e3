/*
 * Dispatches CORBA requests for a stateless bean's home interface to its Java target, in the same
 * pattern as the bean ties. _invoke selects a private handler by operation name, and the handler
 * reads arguments, calls the target and writes a normal or exception reply. It serves creating a
 * bean reference, removing a bean by handle or by key, and fetching metadata and the home handle.
 * Marshalling classes are looked up lazily through loadClass and cached in static fields, and
 * setTarget must be called before requests arrive.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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
 * CORBA tie class for the FundUnitValueHistoryTransactionHome EJB class.
 */	
public class _EJSRemoteStatelessFundUnitValueHistoryTransactionHome_14fb726b_Tie
    extends ObjectImpl
    implements Tie {
    
    /**
     * <p>
     * Repository ids supported by this tie.
     * </p>
     */
        private final static String[] _type_ids = {
                "RMI:com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    
        /**
         * Stays null until setTarget runs; all handlers call it directly, with no wrapper cast.
         */
        private EJSRemoteStatelessFundUnitValueHistoryTransactionHome_14fb726b target = null;
    
        /**
         * Cached classes, each filled by loadClass the first time a request needs it.
         */
        static Class removeExceptionClass;

        static Class handleClass;

        static Class createExceptionClass;

        static Class ejbMetaDataClass;
    
        private ORB orb = null;
    
        
    /**
     * Returns a copy of the static id list, so callers cannot alter it.
     */
    public String[] _ids() {
        
    return _type_ids.clone();
    }
    
    /**
     * Removes by handle. The argument is read as an abstract interface of type Handle, and a
     * RemoveException is sent as its repository id string followed by the exception value.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream input,
                                                  ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        Handle d0 = (Handle)
                          input.read_abstract_interface(handleClass != null? handleClass
                                  : (handleClass = loadClass("javax.ejb.Handle")));
        try {
        target.
            remove( d0 ); 
                _out = handler.createReply();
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
     * Missing classes become NoClassDefFoundError, which _invoke reports as UnknownException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The metadata is cast to Serializable to be written as a value; a result that does not
     * implement Serializable throws ClassCastException and ends as UnknownException.
     */
    private OutputStream _get_EJBMetaData(InputStream input,
                                          ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
    EJBMetaData r = 
            target.
                getEJBMetaData();
        _out = handler.createReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
        out.write_value((Serializable)r,
                              ejbMetaDataClass != null ? ejbMetaDataClass
                                      : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                      
    return _out;
    }
    private OutputStream _get_homeHandle(InputStream input,
                                         ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
    HomeHandle r = 
            target.
                getHomeHandle();
         _out = handler.createReply();
        Util.writeAbstractObject(_out, r);
                
    return _out;
    }
    /**
     * Removes by primary key, read as a CORBA any because the key has no fixed type; error
     * handling matches the handle variant.
     */
    private OutputStream remove__java_lang_Object(InputStream input,
                                                  ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        Object d0 =
                          Util.readAny(input);
        try {
        target.
            remove( d0 ); 
                _out = handler.createReply();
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
     * Replies with a remote reference to the new bean. A CreateException becomes an exception
     * reply, and anything else propagates to _invoke.
     */
    private OutputStream create(InputStream input, ResponseHandler handler)
        throws Throwable {
        OutputStream _out = null;
        org.omg.CORBA_2_3.portable.OutputStream out;
        try {
     FundUnitValueHistoryTransaction r = 
            target.
                create();
         _out = handler.createReply();
        Util.writeRemoteObject(_out, r);
        } catch(CreateException e0) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
        _out = handler.createExceptionReply();
        out = (org.omg.CORBA_2_3.portable.OutputStream)_out;
            out.write_string(id);
                        out.write_value(e0,
                              createExceptionClass != null ? createExceptionClass
                                      : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                      
        }
        
    return _out;
    }
    
    /**
     * SystemException passes through, other Throwables become UnknownException, and an unmatched
     * name ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler handler)
        throws SystemException {
    try {
            org.omg.CORBA_2_3.portable.InputStream in =
                (org.omg.CORBA_2_3.portable.InputStream)_in;
        // Switches on name length, then confirms with equals: create is 6, _get_homeHandle 15 and
        // _get_EJBMetaData 16. Both remove variants are 24, which is why case 24 tests two names.
        int hash = method.length();
    switch (hash) {
                
                case 24:
                if (method.equals("remove__javax_ejb_Handle"))
                {
                   return remove__javax_ejb_Handle(in, handler);
                }
                if (method.equals("remove__java_lang_Object"))
                {
                   return remove__java_lang_Object(in, handler);
                }
                break;
                
                case 15:
                if (method.equals("_get_homeHandle"))
                {
                   return _get_homeHandle(in, handler);
                }
                break;
                
                case 6:
                if (method.equals("create"))
                {
                   return create(in, handler);
                }
                break;
                
                case 16:
                if (method.equals("_get_EJBMetaData"))
                {
                   return _get_EJBMetaData(in, handler);
                }
                break;    
                        
                
            }
    }
        catch (SystemException e) { throw e;}
        catch (Throwable e) {
            throw new UnknownException(e);
        }
        // Reached when the length matches a case but no full name does, or when no case matches at
        // all.
        throw new BAD_OPERATION();
                            
                                }
                                
    public void setTarget(Remote target) {
    // Casts to the concrete home wrapper class; any other Remote throws ClassCastException.
    this.target = (EJSRemoteStatelessFundUnitValueHistoryTransactionHome_14fb726b)target;
    
    }
                                
    /**
     * Caches the ORB while a delegate is attached and clears it on detach.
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
     * Connects this servant; the orb field is assigned only through _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }
    
    /**
     * Acts only while an ORB is cached; clearing the delegate makes repeat calls do nothing.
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
