/*
 * Serves remote calls on one employee-parameter entity over CORBA, forwarding each request to the
 * object given to setTarget. _invoke maps the operation name to a private handler that reads the
 * arguments, calls target and marshals the result. The standard EJBObject operations go through
 * target cast to EJSWrapper, while the employee-parameter accessors call target directly. Only
 * remove maps a checked exception to an exception reply, and all other failures become CORBA
 * system exceptions in _invoke. Connection, deactivation and the cached ORB work the same way as
 * in the home tie.
 */
package com.teldelor.pension.service.party.entity;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteBMPEmployeeParameterEntity_6185c54f_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Null until setTarget runs; a request before that fails inside a handler and reaches the
     * client as UnknownException.
     */
    private EJSRemoteBMPEmployeeParameterEntity_6185c54f target = null;
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository ids reported by _ids, the entity interface first and then EJBObject and the
     * container interfaces.
     */
    private static final String _type_ids[] = new String[] {"RMI:com.teldelor.pension.service.party.entity.EmployeeParameterEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"}; 


    /**
     * Each of these Class fields is filled by classForName the first time a handler needs it.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeParameter;


    private OutputStream isIdentical(InputStream $in, ResponseHandler $rh) throws Throwable {


        javax.ejb.EJBObject object = null;
        // The argument is an object reference, read and narrowed to EJBObject, and not a value.
        object = (javax.ejb.EJBObject)$in.read_Object((class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))); 


        // The EJBObject operations are reached through an EJSWrapper cast, so a target that is not
        // an EJSWrapper fails with ClassCastException.
        boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(object);

        OutputStream $out = $rh.createReply();
        $out.write_boolean(result); 
        return $out;
    }


    /**
     * Takes no arguments. A RemoveException goes back as an exception reply with its repository id
     * first, and success sends an empty reply.
     */
    private OutputStream remove(InputStream $in, ResponseHandler $rh) throws Throwable {


        try {
            ((com.ibm.ejs.container.EJSWrapper)target).remove();
        } catch (RemoveException ex) {
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createExceptionReply();
        $out.write_string("IDL:javax/ejb/RemoveEx:1.0");
        $out.write_value(ex, (class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException"))); 
        return $out;
        }


        OutputStream $out = $rh.createReply();
        return $out;
    }


    private OutputStream _get_EJBHome(InputStream $in, ResponseHandler $rh) throws Throwable {


        // The home goes back as a remote reference, so the client can call the home tie directly.
        javax.ejb.EJBHome ejbHome = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();

        OutputStream $out = $rh.createReply();
        Util.writeRemoteObject($out, ejbHome); 
        return $out;
    }


    /**
     * Returns the parameter by value, so the client gets a copy and changes to it do not reach the
     * entity until it is sent back with _set_employeeParameter.
     */
    private OutputStream _get_employeeParameter(InputStream $in, ResponseHandler $rh) throws Throwable {


        com.teldelor.pension.service.party.entity.EmployeeParameter employeeParameter = target.getEmployeeParameter();

        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) $rh.createReply();
        $out.write_value(employeeParameter, (class$com$teldelor$pension$service$party$entity$EmployeeParameter != null) ? class$com$teldelor$pension$service$party$entity$EmployeeParameter : (class$com$teldelor$pension$service$party$entity$EmployeeParameter = classForName("com.teldelor.pension.service.party.entity.EmployeeParameter"))); 
        return $out;
    }


    /**
     * Reads one EmployeeParameter value, hands it to target.setEmployeeParameter and sends an
     * empty reply.
     */
    private OutputStream _set_employeeParameter(InputStream $in, ResponseHandler $rh) throws Throwable {


        com.teldelor.pension.service.party.entity.EmployeeParameter parameter = null;
        parameter = (com.teldelor.pension.service.party.entity.EmployeeParameter)$in.read_value((class$com$teldelor$pension$service$party$entity$EmployeeParameter != null) ? class$com$teldelor$pension$service$party$entity$EmployeeParameter : (class$com$teldelor$pension$service$party$entity$EmployeeParameter = classForName("com.teldelor.pension.service.party.entity.EmployeeParameter"))); 


        target.setEmployeeParameter(parameter);

        OutputStream $out = $rh.createReply();
        return $out;
    }


    private OutputStream _get_handle(InputStream $in, ResponseHandler $rh) throws Throwable {


        javax.ejb.Handle handle = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();

        OutputStream $out = $rh.createReply();
        // Written as an abstract object so the client can accept a handle sent either by value or
        // by reference.
        Util.writeAbstractObject($out, handle); 
        return $out;
    }


    private OutputStream _get_primaryKey(InputStream $in, ResponseHandler $rh) throws Throwable {


        java.lang.Object primaryKey = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();

        OutputStream $out = $rh.createReply();
        // Sent as an any because the key's static type is Object, matching how the home's
        // remove__java_lang_Object reads keys.
        Util.writeAny($out, primaryKey); 
        return $out;
    }


    public String[] _ids() { 
        try {
            return _type_ids.clone();
        } catch (Throwable ex) {
        throw rethrow(ex);
        } 
    }


    /**
     * For example, "isIdentical" and "_get_handle" both have length 11, so case 11 tries both
     * names. An unknown name throws BAD_OPERATION, which the first catch passes on unchanged,
     * while any other Throwable is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, ResponseHandler reply) throws org.omg.CORBA.SystemException { 
        try {
            InputStream $in   = (InputStream) in;
            // Dispatch on the operation name length first, then on the exact name
            switch (method.length()) {
                case 6:
                    if (method.equals("remove")) {
                        return remove($in, reply);
                    }
                    break;
                case 11:
                    if (method.equals("_get_handle")) {
                        return _get_handle($in, reply);
                    } else if (method.equals("isIdentical")) {
                        return isIdentical($in, reply);
                    }
                    break;
                case 12:
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome($in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey($in, reply);
                    }
                    break;
                case 22:
                    if (method.equals("_get_employeeParameter")) {
                        return _get_employeeParameter($in, reply);
                    } else if (method.equals("_set_employeeParameter")) {
                        return _set_employeeParameter($in, reply);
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
     * Keeps orb in step with the delegate so deactivate acts only while a delegate is installed.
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
     * Turns ClassNotFoundException into NoClassDefFoundError so the lazy lookups need no checked
     * handling.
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
     * Disconnects and clears the delegate, which also nulls orb, so repeated calls do nothing.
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
     * The cast throws ClassCastException for any Remote that is not this entity wrapper type.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeParameterEntity_6185c54f) target; 
    }


    public org.omg.CORBA.Object thisObject() {  
        return this;
    }


    /**
     * Throws the Throwable as is; the erased cast to T avoids declaring checked exceptions in
     * _ids.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T)ex;
    }

}
