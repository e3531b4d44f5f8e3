/*
 * Receives remote calls on a single retirement-goal entity over CORBA and forwards them to the
 * object held in target. _invoke matches the operation name and calls a handler that reads the
 * arguments, calls target and writes the reply. remove, isIdentical and the handle, home and
 * primary-key getters go through target cast to EJSWrapper, while the retirement-goal getter and
 * setter call target directly. As with the home tie, setTarget must be called before dispatch, and
 * the ORB link follows the delegate.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSWrapper;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Server-side CORBA tie for the remote RetirementGoalEntity bean.
 */
public class _EJSRemoteBMPRetirementGoalEntity_6cf42930_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Used both as its declared type and cast to EJSWrapper, so the object given to setTarget must
     * be both for every handler to work.
     */
    private com.teldelor.pension.service.party.entity.EJSRemoteBMPRetirementGoalEntity_6cf42930 target = null;
    private ORB orb = null;


    /**
     * Ids reported by _ids; this list has no EJBHome entry.
     */
    private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.party.entity.RetirementGoalEntity:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"    };

    public _EJSRemoteBMPRetirementGoalEntity_6cf42930_Tie() {
    }

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // The home is written as a remote reference.
        javax.ejb.EJBHome ret = ((EJSWrapper) target).getEJBHome();
        OutputStream _output = reply.createReply();
        Util.writeRemoteObject(_output, ret);
        return _output;
    } 

    private OutputStream _get_employeeRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // The goal data is written as a value, so the client gets a copy, and its changes reach
        // the entity only through _set_employeeRetirementGoal.
        com.teldelor.pension.service.party.entity.RetirementGoalData ret = target.getEmployeeRetirementGoal();
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        _output.write_value((java.io.Serializable) ret, retirementGoalDataClass != null ? retirementGoalDataClass : (retirementGoalDataClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData")));
        return _output;
    } 

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        javax.ejb.Handle ret = ((EJSWrapper) target).getHandle();
        OutputStream _output = reply.createReply();
        Util.writeAbstractObject(_output, ret);
        return _output;
    } 

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // The primary key has no fixed type here, so it is written as a CORBA any.
        java.lang.Object ret = ((EJSWrapper) target).getPrimaryKey();
        OutputStream _output = reply.createReply();
        Util.writeAny(_output, ret);
        return _output;
    } 

    public String[] _ids() { 
        try {
          return _type_ids.clone();
        }
        catch(java.lang.Throwable th) {
          throw rethrow(th);
        }
    } 

    public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException { 
        try {
          org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
          // dispatch on the operation name, bucketed by its length
          switch (method.length()) {
            case 6: 
              if (method.equals("remove")) { 
                return remove(in,reply);
              }   
              break;
            case 11: 
              if (method.equals("_get_handle")) { 
                return _get_handle(in,reply);
              }   
              if (method.equals("isIdentical")) { 
                return isIdentical(in,reply);
              }   
              break;
            case 12: 
              if (method.equals("_get_EJBHome")) { 
                return _get_EJBHome(in,reply);
              }   
              break;
            case 15: 
              if (method.equals("_get_primaryKey")) { 
                return _get_primaryKey(in,reply);
              }   
              break;
            case 27: 
              if (method.equals("_get_employeeRetirementGoal")) { 
                return _get_employeeRetirementGoal(in,reply);
              }   
              if (method.equals("_set_employeeRetirementGoal")) { 
                return _set_employeeRetirementGoal(in,reply);
              }   
              break;
            }
            // Unmatched names become BAD_OPERATION, and so does a name of a known length that
            // equals no string in its case.
            throw new BAD_OPERATION();
         } catch(SystemException ex) {
           throw ex;
         } catch(Throwable t) {
           // Runtime failures from target reach the caller wrapped as UnknownException; calling
           // before setTarget is one such failure.
           throw new UnknownException(t);
         }
    } 

    public void _set_delegate(org.omg.CORBA.portable.Delegate del) { 
        super._set_delegate(del);
        if(del != null) orb = _orb(); else orb = null;
    } 

    private OutputStream _set_employeeRetirementGoal(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        com.teldelor.pension.service.party.entity.RetirementGoalData retirementGoalData = (com.teldelor.pension.service.party.entity.RetirementGoalData) in.read_value(retirementGoalDataClass != null ? retirementGoalDataClass : (retirementGoalDataClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData")));
        // The setter returns void, so the reply has no body; any exception it throws is not caught
        // here and is wrapped by _invoke.
        target.setEmployeeRetirementGoal(retirementGoalData);
        return reply.createReply();
    } 

    static java.lang.Class loadClass(java.lang.String className) {
        try {
          return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException cnfe) {
          throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    } 

    public void deactivate() {
        // Acts only while a delegate is present; _set_delegate(null) clears orb, so a second call
        // does nothing.
        if(orb != null) {
          orb.disconnect(this);
          _set_delegate(null);
        }
    } 

    public java.rmi.Remote getTarget() { 
        return target;
    } 

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // The other object arrives as a CORBA object reference read as EJBObject, and the answer
        // goes back as a single boolean.
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean ret = ((EJSWrapper) target).isIdentical(other);
        OutputStream _output = reply.createReply();
        _output.write_boolean(ret);
        return _output;
    } 

    public org.omg.CORBA.ORB orb() { 
        return _orb();
    } 

    public void orb(org.omg.CORBA.ORB orb) { 
        orb.connect(this);
    } 

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        try {
          ((EJSWrapper) target).remove();
        }
        catch(javax.ejb.RemoveException ex) {
          // A RemoveException is returned as an exception reply holding this repository id and
          // then the exception value, not thrown to the ORB.
          String id = "IDL:javax/ejb/RemoveEx:1.0";
          OutputStream exh = reply.createExceptionReply();
          exh.write_string(id);
          ((org.omg.CORBA_2_3.portable.OutputStream) exh).write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
          return exh;
        }
        return reply.createReply();
    } 

    public void setTarget(java.rmi.Remote target) { 
        // A Remote of any other type fails here with ClassCastException.
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPRetirementGoalEntity_6cf42930) target;
    } 

    public org.omg.CORBA.Object thisObject() { 
        return this;
    } 

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T {
        // The unchecked cast lets _ids rethrow any throwable unchanged without declaring it.
        throw (T)thrown;
    }

    /**
     * Caches filled by loadClass on first use; the goal getter and setter handlers share
     * retirementGoalDataClass.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class retirementGoalDataClass;

} // _EJSRemoteBMPRetirementGoalEntity_6cf42930_Tie
