/*
 * Receives remote calls for the retirement-goal home over CORBA and forwards them to the home
 * object held in target. _invoke picks a handler by operation name. Each handler reads its
 * arguments from the input stream, calls target, and writes the result or a declared EJB exception
 * into a reply made by the ResponseHandler. setTarget must be called before any call is
 * dispatched, and deactivate undoes the ORB link only while a delegate is installed. Class objects
 * for marshalled types are loaded on demand and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.party.entity;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Server-side CORBA tie for the remote RetirementGoalEntity home.
 */
public class _EJSRemoteBMPRetirementGoalEntityHome_6cf42930_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Set only by setTarget; while it is null, every dispatched call fails with a
     * NullPointerException that _invoke reports as UnknownException.
     */
    private com.teldelor.pension.service.party.entity.EJSRemoteBMPRetirementGoalEntityHome_6cf42930 target = null;
    /**
     * Follows the delegate: _set_delegate stores the delegate's ORB or clears it, and deactivate
     * acts only while this is non-null.
     */
    private ORB orb = null;


    /**
     * Repository ids reported through _ids, with the home interface first, followed by the
     * interfaces it also answers for.
     */
    private static final String _type_ids[] = {
      "RMI:com.teldelor.pension.service.party.entity.RetirementGoalEntityHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"    };

    public _EJSRemoteBMPRetirementGoalEntityHome_6cf42930_Tie() {
    }

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        javax.ejb.EJBMetaData ret = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // ejbMetaDataClass is filled on first use and reused afterwards; the metadata is written
        // as a value, not as a remote reference.
        _output.write_value((java.io.Serializable) ret, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return _output;
    } 

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        javax.ejb.HomeHandle ret = target.getHomeHandle();
        OutputStream _output = reply.createReply();
        // HomeHandle is an abstract interface type, so writeAbstractObject chooses at run time
        // between sending a reference and sending a value.
        Util.writeAbstractObject(_output, ret);
        return _output;
    } 

    public String[] _ids() { 
        try {
          // Cloning gives the caller a separate array, so changing it cannot alter the shared
          // static list.
          return _type_ids.clone();
        }
        catch(java.lang.Throwable th) {
          // rethrow passes any throwable on unchanged and unwrapped, even though _ids declares no
          // checked exception.
          throw rethrow(th);
        }
    } 

    public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException { 
        try {
          org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
          // dispatch on the operation name, bucketed by its length
          switch (method.length()) {
            case 6: 
              if (method.equals("create")) { 
                return create(in,reply);
              }   
              break;
            case 15: 
              if (method.equals("_get_homeHandle")) { 
                return _get_homeHandle(in,reply);
              }   
              break;
            case 16: 
              if (method.equals("_get_EJBMetaData")) { 
                return _get_EJBMetaData(in,reply);
              }   
              if (method.equals("findByPrimaryKey")) { 
                return findByPrimaryKey(in,reply);
              }   
              break;
            case 24: 
              // Both remove overloads have 24-character names; the part after the double
              // underscore, built from the parameter type, tells them apart.
              if (method.equals("remove__java_lang_Object")) { 
                return remove__java_lang_Object(in,reply);
              }   
              if (method.equals("remove__javax_ejb_Handle")) { 
                return remove__javax_ejb_Handle(in,reply);
              }   
              break;
            }
            // A name that matches no case ends here as a CORBA BAD_OPERATION, and so does a name
            // of a known length that equals none of the strings in that case.
            throw new BAD_OPERATION();
         } catch(SystemException ex) {
           // System exceptions, including the BAD_OPERATION just thrown, go back to the ORB
           // unchanged.
           throw ex;
         } catch(Throwable t) {
           // Any other throwable that escapes a handler, such as a runtime exception from target,
           // is wrapped so the ORB can report it as a system exception.
           throw new UnknownException(t);
         }
    } 

    public void _set_delegate(org.omg.CORBA.portable.Delegate del) { 
        super._set_delegate(del);
        // Keeps the orb field in step with the delegate so deactivate knows whether there is a
        // connection to undo.
        if(del != null) orb = _orb(); else orb = null;
    } 

    static java.lang.Class loadClass(java.lang.String className) {
        try {
          return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException cnfe) {
          // Turning the checked ClassNotFoundException into an Error lets loadClass be used inside
          // expressions with no try block; _invoke then wraps that Error as UnknownException.
          throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    } 

    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // Reads the argument as a value of RetirementGoalData, loading and caching that class on
        // the first create call.
        com.teldelor.pension.service.party.entity.RetirementGoalData retirementGoalData = (com.teldelor.pension.service.party.entity.RetirementGoalData) in.read_value(retirementGoalDataClass != null ? retirementGoalDataClass : (retirementGoalDataClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData")));
        com.teldelor.pension.service.party.entity.RetirementGoalEntity ret;
        try {
          ret = target.create(retirementGoalData);
        }
        catch(javax.ejb.CreateException ex) {
          // A declared CreateException is not thrown to the ORB. It becomes an exception reply
          // holding this repository id and then the exception as a value, and that reply is
          // returned in place of a normal one.
          String id = "IDL:javax/ejb/CreateEx:1.0";
          OutputStream exh = reply.createExceptionReply();
          exh.write_string(id);
          ((org.omg.CORBA_2_3.portable.OutputStream) exh).write_value((java.io.Serializable) ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
          return exh;
        }
        OutputStream _output = reply.createReply();
        // The new entity is sent back as a remote reference.
        Util.writeRemoteObject(_output, ret);
        return _output;
    } 

    public void deactivate() {
        // Does nothing when no delegate is set; clearing the delegate also resets orb to null, so
        // a second call does not disconnect again.
        if(orb != null) {
          orb.disconnect(this);
          _set_delegate(null);
        }
    } 

    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        com.teldelor.pension.service.party.entity.RetirementGoalEntityKey key = (com.teldelor.pension.service.party.entity.RetirementGoalEntityKey) in.read_value(retirementGoalEntityKeyClass != null ? retirementGoalEntityKeyClass : (retirementGoalEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntityKey")));
        com.teldelor.pension.service.party.entity.RetirementGoalEntity ret;
        try {
          ret = target.findByPrimaryKey(key);
        }
        catch(javax.ejb.FinderException ex) {
          // Uses the same exception-reply layout as create, with the finder exception's id and
          // class.
          String id = "IDL:javax/ejb/FinderEx:1.0";
          OutputStream exh = reply.createExceptionReply();
          exh.write_string(id);
          ((org.omg.CORBA_2_3.portable.OutputStream) exh).write_value((java.io.Serializable) ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
          return exh;
        }
        OutputStream _output = reply.createReply();
        Util.writeRemoteObject(_output, ret);
        return _output;
    } 

    public java.rmi.Remote getTarget() { 
        return target;
    } 

    public org.omg.CORBA.ORB orb() { 
        return _orb();
    } 

    public void orb(org.omg.CORBA.ORB orb) { 
        // Registers this tie with the given ORB; orb() afterwards reads the ORB through the
        // delegate via _orb(), not from the orb field.
        orb.connect(this);
    } 

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // The key to remove can be of any type, so it is read as a CORBA any and not with a fixed
        // class.
        java.lang.Object object = Util.readAny(in);
        try {
          target.remove(object);
        }
        catch(javax.ejb.RemoveException ex) {
          String id = "IDL:javax/ejb/RemoveEx:1.0";
          OutputStream exh = reply.createExceptionReply();
          exh.write_string(id);
          ((org.omg.CORBA_2_3.portable.OutputStream) exh).write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
          return exh;
        }
        // remove returns nothing, so the normal reply carries no body.
        return reply.createReply();
    } 

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws java.lang.Throwable { 
        // Handle is read as an abstract interface, so the caller may send either a reference or a
        // value.
        javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
          target.remove(handle);
        }
        catch(javax.ejb.RemoveException ex) {
          String id = "IDL:javax/ejb/RemoveEx:1.0";
          OutputStream exh = reply.createExceptionReply();
          exh.write_string(id);
          ((org.omg.CORBA_2_3.portable.OutputStream) exh).write_value((java.io.Serializable) ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
          return exh;
        }
        return reply.createReply();
    } 

    public void setTarget(java.rmi.Remote target) { 
        // Any Remote that is not this home type fails here with ClassCastException.
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPRetirementGoalEntityHome_6cf42930) target;
    } 

    public org.omg.CORBA.Object thisObject() { 
        return this;
    } 

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // leaves as is, checked or not; the RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T)thrown;
    }

    /**
     * Class caches shared by all instances of the tie; each stays null until its first use through
     * loadClass.
     */
    static Class ejbMetaDataClass;
    static Class retirementGoalDataClass;
    static Class createExceptionClass;
    static Class retirementGoalEntityKeyClass;
    static Class finderExceptionClass;

    static Class handleClass;
    static Class removeExceptionClass;

} // _EJSRemoteBMPRetirementGoalEntityHome_6cf42930_Tie
