/*
 * Serves CORBA requests for the remote home of a retirement-lifestyle object. _invoke matches the
 * operation name and calls a handler, which reads any argument, calls the home set through
 * setTarget, and writes a reply. create returns a new remote reference, and the two remove
 * variants take a primary key or a handle. The metadata and the home handle are read-only
 * attributes. CreateException and RemoveException go back as exception replies, while other
 * failures leave through _invoke as CORBA system exceptions.
 */
package com.teldelor.pension.service.party.transaction;

import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessRetirementLifestyleTransactionHome_73c9915c_Tie extends ObjectImpl implements Tie
{
    /**
     * Holds the home all handlers call. It stays null until setTarget runs.
     */
    private com.teldelor.pension.service.party.transaction.EJSRemoteStatelessRetirementLifestyleTransactionHome_73c9915c target = null;
    /**
     * Set while a delegate is attached and cleared otherwise. deactivate checks it before
     * disconnecting.
     */
    private ORB orb = null;

    /**
     * Repository IDs with the home interface first. _ids returns a copy of this array.
     */
    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.RetirementLifestyleTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Class objects loaded by name on first use and reused afterwards. A race between threads only
     * repeats the lookup.
     */
    static java.lang.Class handleClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class createExceptionClass;

    /**
     * The metadata is sent by value through write_value, while the home handle below goes through
     * writeAbstractObject.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable)result, (ejbMetaDataClass != null? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    public java.lang.String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * The two remove overloads share the length 24. Their full names append the parameter type,
     * and that suffix tells the primary-key form from the handle form.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
            switch (method.length()) {
                case 6:
                    if (method.equals("create"))
                        return this.create(in, reply);
                    break;
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return this._get_homeHandle(in, reply);
                    break;
                case 16:
                    if (method.equals("_get_EJBMetaData"))
                        return this._get_EJBMetaData(in, reply);
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                        return this.remove__java_lang_Object(in, reply);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return this.remove__javax_ejb_Handle(in, reply);
                    break;
            }
            // Reached when no case matches the name, including a name whose length matches but
            // whose text does not.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Unchecked failures from the home, or a checked one not handled by a handler, reach
            // the ORB as UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Tracks the delegate, so orb is non-null only while the object is connected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate del)
    {
        super._set_delegate(del);
        if (del != null)
            this.orb = this._orb();
        else
            this.orb = null;
    }

    /**
     * A missing class becomes NoClassDefFoundError with the original message, which _invoke then
     * wraps.
     */
    static java.lang.Class loadClass(java.lang.String name)
    {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * On success the new object is written as a remote reference. On CreateException an exception
     * reply is returned instead, holding the id string followed by the exception value, and no
     * normal reply is created.
     */
    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.party.transaction.RetirementLifestyleTransaction result;
        try {
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable)ex, (createExceptionClass != null? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Does nothing when orb is null, so repeated calls after the first are harmless no-ops.
     */
    public void deactivate()
    {
        if (this.orb != null) {
            this.orb.disconnect(this);
            this._set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.ORB orb()
    {
        return this._orb();
    }

    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    /**
     * The key is read as a CORBA any, matching the way keys are written, because its type is not
     * fixed.
     */
    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable)ex, (removeExceptionClass != null? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
        throws java.lang.Throwable
    {
        // The handle is read as an abstract interface, so it may arrive either as a reference or
        // as a value.
        javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value((java.io.Serializable)ex, (removeExceptionClass != null? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        return reply.createReply();
    }

    /**
     * Throws ClassCastException unless the Remote is this home's wrapper type.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.teldelor.pension.service.party.transaction.EJSRemoteStatelessRetirementLifestyleTransactionHome_73c9915c) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        // Returns the tie itself, which as an ObjectImpl is the object the ORB connects.
        return (org.omg.CORBA.Object) this;
    }

}
