/*
 * Serves remote calls on the employee-parameter home over CORBA by unmarshalling each request and
 * forwarding it to the object given to setTarget. The ORB hands _invoke an operation name and an
 * input stream, and _invoke picks a private handler. That handler reads the arguments, calls
 * target, and writes either a normal reply or, for the EJB checked exception the call declares, an
 * exception reply. setTarget must run before the first request. orb(ORB) connects the tie, and
 * deactivate later disconnects it through the ORB cached by _set_delegate.
 */
package com.teldelor.pension.service.party.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteBMPEmployeeParameterEntityHome_6185c54f_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Set only by setTarget; until then every handler fails with a NullPointerException, which
     * _invoke turns into an UnknownException.
     */
    private EJSRemoteBMPEmployeeParameterEntityHome_6185c54f target = null;
    /**
     * Cached by _set_delegate and cleared when the delegate is removed, so deactivate disconnects
     * at most once.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids this servant reports through _ids, the home interface first and then the
     * inherited interfaces.
     */
    private static final String _type_ids[] = new String[] {"RMI:com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"}; 


    /**
     * Each of these Class fields is looked up through classForName on first use and reused
     * afterwards, so every marshalling call after the first skips the lookup.
     */
    static Class class$javax$ejb$CreateException;
    static Class class$javax$ejb$FinderException;
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeParameter;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeParameterEntityKey;


    /**
     * Reads one EmployeeParameter value and passes it to target.create. It returns the new entity
     * as a remote reference, so the client gets a stub rather than a copy.
     */
    private OutputStream create(InputStream $in, ResponseHandler $rh) throws Throwable {
        EmployeeParameterEntity entity = null;


        com.teldelor.pension.service.party.entity.EmployeeParameter parameter = null;
        parameter = (com.teldelor.pension.service.party.entity.EmployeeParameter)$in.read_value((class$com$teldelor$pension$service$party$entity$EmployeeParameter != null) ? class$com$teldelor$pension$service$party$entity$EmployeeParameter : (class$com$teldelor$pension$service$party$entity$EmployeeParameter = classForName("com.teldelor.pension.service.party.entity.EmployeeParameter"))); 


        try {
            entity = target.create(parameter);
        } catch (CreateException ex) {
        // A CreateException is sent as an exception reply: the repository id string comes first so
        // the client can tell which exception to unmarshal, then the exception as a value. Any
        // other exception leaves this method and becomes an UnknownException in _invoke.
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
        $out.write_string("IDL:javax/ejb/CreateEx:1.0");
        $out.write_value(ex, (class$javax$ejb$CreateException != null) ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException"))); 
        return $out;
        } 


        OutputStream $out = $rh.createReply();
        Util.writeRemoteObject($out, entity); 
        return $out;
    }


    /**
     * Same shape as create: one key value in, one remote entity reference out, with
     * FinderException mapped to an exception reply.
     */
    private OutputStream findByPrimaryKey(InputStream $in, ResponseHandler $rh) throws Throwable {
        EmployeeParameterEntity entity = null;


        com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey key = null;
        key = (com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey)$in.read_value((class$com$teldelor$pension$service$party$entity$EmployeeParameterEntityKey != null) ? class$com$teldelor$pension$service$party$entity$EmployeeParameterEntityKey : (class$com$teldelor$pension$service$party$entity$EmployeeParameterEntityKey = classForName("com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey"))); 


        try {
            entity = target.findByPrimaryKey(key);
        } catch (FinderException ex) {
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
        $out.write_string("IDL:javax/ejb/FinderEx:1.0");
        $out.write_value(ex, (class$javax$ejb$FinderException != null) ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = classForName("javax.ejb.FinderException"))); 
        return $out;
        } 


        OutputStream $out = $rh.createReply();
        Util.writeRemoteObject($out, entity); 
        return $out;
    }


    /**
     * The overloaded remove methods get distinct operation names with their parameter types
     * spelled into the name, which is how _invoke can tell them apart.
     */
    private OutputStream remove__java_lang_Object(InputStream $in, ResponseHandler $rh) throws Throwable {


        Object object = null;
        // The key arrives as a CORBA any because its static type is Object, so any serializable
        // key type can be sent.
        object = Util.readAny($in); 


        try {
            target.remove(object);
        } catch (RemoveException ex) {
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
        $out.write_string("IDL:javax/ejb/RemoveEx:1.0");
        $out.write_value(ex, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException"))); 
        return $out;
        } 


        // The call returns nothing, so the reply carries only the normal status and no body.
        OutputStream $out = $rh.createReply();
        return $out;
    }


    private OutputStream remove__javax_ejb_Handle(InputStream $in, ResponseHandler $rh) throws Throwable {


        javax.ejb.Handle handle = null;
        // Read as an abstract interface because a Handle may be sent either as a value or as an
        // object reference.
        handle = (javax.ejb.Handle)$in.read_abstract_interface((class$javax$ejb$Handle != null) ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle"))); 


        try {
            target.remove(handle);
        } catch (RemoveException ex) {
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
        $out.write_string("IDL:javax/ejb/RemoveEx:1.0");
        $out.write_value(ex, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException"))); 
        return $out;
        } 


        OutputStream $out = $rh.createReply();
        return $out;
    }


    private OutputStream _get_EJBMetaData(InputStream $in, ResponseHandler $rh) throws Throwable {
        EJBMetaData metaData = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
        // write_value needs a Serializable, so metadata that does not implement it fails here with
        // a ClassCastException, which _invoke reports as UnknownException.
        $out.write_value((java.io.Serializable) metaData, (class$javax$ejb$EJBMetaData != null) ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData"))); 
        return $out;
    }


    private OutputStream _get_homeHandle(InputStream $in, ResponseHandler $rh) throws Throwable {
        HomeHandle homeHandle = target.getHomeHandle();

        OutputStream $out = $rh.createReply();
        // Written as an abstract object, matching how remove__javax_ejb_Handle reads handles.
        Util.writeAbstractObject($out, homeHandle); 
        return $out;
    }


    public String[] _ids() { 
        try {
            // Returns a copy so callers cannot change the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) {
        throw rethrow(ex);
        } 
    }


    /**
     * For example, "findByPrimaryKey" has length 16, lands in case 16, fails the first equals and
     * matches the second. A name that fits no case, such as one of length 4, ends in
     * BAD_OPERATION. System exceptions pass through unchanged, and every other Throwable is
     * wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws org.omg.CORBA.SystemException { 
        try {
            InputStream $in   = (InputStream) in;
            // Dispatch on the operation name length first, then on the exact name
            switch (method.length()) {
                case 6:
                    if (method.equals("create")) {
                        return create($in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle($in, reply);
                    }
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData($in, reply);
                    } else if (method.equals("findByPrimaryKey")) {
                        return findByPrimaryKey($in, reply);
                    }
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object($in, reply);
                    } else if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle($in, reply);
                    }
                    break;
            }
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) { 
        throw ex;
        } catch (Throwable ex) { 
        throw new org.omg.CORBA.portable.UnknownException(ex);
        } 
    }


    /**
     * Keeps the orb field in step with the delegate: it is set when a delegate is installed and
     * cleared when it is removed.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) { 
        
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }


    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the lazy lookups in
     * the handlers need no checked handling.
     */
    static Class classForName(String className)
    {
       try
       {
          return Class.forName(className);
       }
       catch (ClassNotFoundException e)
       {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }


    /**
     * Does nothing when no ORB is cached. Otherwise it disconnects and then clears the delegate,
     * which also nulls orb, so a second call has no effect.
     */
    public void deactivate() {                                                                                                                
        if (orb != null) {                                                                                                                    
            orb.disconnect(this);                                                                                                             
            _set_delegate(null);                                                                                                              
        }                                                                                                                                     
    }                                                                                                                                         


    public java.rmi.Remote getTarget() { 
        return (java.rmi.Remote)target;
    }


    public ORB orb() {
        return _orb();
    }


    public void orb(ORB orb) {                                                                                       
        orb.connect(this);                                                                                                    
    }                                                                                                                         

 
    /**
     * The cast throws ClassCastException for any Remote that is not the home wrapper type this tie
     * serves.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeParameterEntityHome_6185c54f) target; 
    }


    public org.omg.CORBA.Object thisObject() {  
        return this;
    }


    /**
     * Throws the given Throwable without wrapping and without declaring checked exceptions,
     * because the unchecked cast to T is erased. The RuntimeException return type only lets
     * callers write "throw rethrow(ex)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }

}
