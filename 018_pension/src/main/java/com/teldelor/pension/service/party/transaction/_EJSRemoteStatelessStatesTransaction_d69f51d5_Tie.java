/*
 * Answers remote IIOP calls on one StatesTransaction bean object. _invoke picks an operation by
 * the sixth character of its name and hands it to a private handler, which calls the target
 * wrapper and writes the result, or a declared exception, into a reply stream. The generic bean
 * operations (home, handle, primary key, remove, isIdentical) go through target cast to
 * EJSWrapper. _get_statesRecords calls the bean's own method. Target and ORB lifecycle work as in
 * the home tie: setTarget must come first, and the orb field follows _set_delegate.
 */
package com.teldelor.pension.service.party.transaction;

public class _EJSRemoteStatelessStatesTransaction_d69f51d5_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    private com.teldelor.pension.service.party.transaction.EJSRemoteStatelessStatesTransaction_d69f51d5 target = null;

    private org.omg.CORBA.ORB orb = null;

    /**
     * Four repository IDs, cloned on every _ids call so the static array stays unchanged.
     */
    private static final String _type_ids[] = { 
        "RMI:com.teldelor.pension.service.party.transaction.StatesTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.teldelor.pension.service.party.transaction.EJSRemoteStatelessStatesTransaction_d69f51d5) target;
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public void deactivate()
    {
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb)
    {
        orb.connect(this);
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // If target is not an EJSWrapper, the cast throws ClassCastException, which _invoke
        // reports as UnknownException.
        javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The primary key's type is not known statically, so it is written as a CORBA any.
        javax.rmi.CORBA.Util.writeAny(out, result);
        return out;
    }

    static java.lang.Class class$java$util$TreeMap;

    private org.omg.CORBA.portable.OutputStream _get_statesRecords(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        java.util.TreeMap result = target.getStatesRecords();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The whole TreeMap is marshalled by value, so its keys and values must themselves be
        // serializable.
        out.write_value( result, class$java$util$TreeMap != null ? class$java$util$TreeMap : (class$java$util$TreeMap = class$("java.util.TreeMap")));
        return out;
    }

    public java.lang.String[] _ids()
    {
        return _type_ids.clone();
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Index 5 tells the operations apart: "isIdentical" gives 'n', "_get_handle" gives
            // 'h', "_get_statesRecords" gives 's', "_get_EJBHome" gives 'E', "remove" gives 'e'
            // and "_get_primaryKey" gives 'p'. A name shorter than six characters throws
            // StringIndexOutOfBoundsException, which becomes UnknownException.
            switch (method.charAt(5))
            {
            case 'n':
                if (method.equals("isIdentical"))
                {
                    return isIdentical(in, reply);
                }
                break;

            case 'h':
                if (method.equals("_get_handle"))
                {
                    return _get_handle(in, reply);
                }
                break;

            case 's':
                if (method.equals("_get_statesRecords"))
                {
                    return _get_statesRecords(in, reply);
                }
                break;

            case 'E':
                if (method.equals("_get_EJBHome"))
                {
                    return _get_EJBHome(in, reply);
                }
                break;

            case 'e':
                if (method.equals("remove"))
                {
                    return remove(in, reply);
                }
                break;

            case 'p':
                if (method.equals("_get_primaryKey"))
                {
                    return _get_primaryKey(in, reply);
                }
                break;
            }
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // System exceptions, including BAD_OPERATION for unmatched names, reach the ORB
            // unchanged. Everything else is wrapped.
            throw ex;
        }
        catch (Throwable ex)
        {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        try
        {
            ((com.ibm.ejs.container.EJSWrapper)target).remove();
        }
        catch (javax.ejb.RemoveException ex)
        {
            org.omg.CORBA_2_3.portable.OutputStream out1;
            out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            // RemoveException goes back as a user exception reply: the ID string, then the
            // exception value.
            out1.write_string("IDL:javax/ejb/RemoveEx:1.0");
            out1.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out1;
        }
        // A successful remove returns an empty normal reply.
        return reply.createReply();
    }

    static java.lang.Class class$javax$ejb$RemoveException;

    static java.lang.Class class$javax$ejb$EJBObject;

    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // Passing the EJBObject class lets the ORB build a stub of that type for the incoming
        // reference.
        javax.ejb.EJBObject ejbObj = (javax.ejb.EJBObject) _in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(ejbObj);
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The reply body is just the single boolean.
        out.write_boolean(result);
        return out;
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        // The order matters: _orb() only works once the delegate is set, so orb is read after the
        // superclass call and cleared when the delegate is null.
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static java.lang.Class class$(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            // A missing class surfaces as NoClassDefFoundError carrying the original message.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
