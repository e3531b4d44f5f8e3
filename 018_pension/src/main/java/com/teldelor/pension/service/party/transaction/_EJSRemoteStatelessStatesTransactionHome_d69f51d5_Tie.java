/*
 * Answers remote IIOP calls on a stateless bean's home object. The ORB hands each request to
 * _invoke, which matches the operation name and passes it to a private handler. The handler reads
 * any arguments from the input stream, calls the home wrapper set through setTarget, and writes
 * either the result or a declared exception into a reply stream from the response handler. Every
 * handler dereferences target, so setTarget must run before requests arrive. The orb field follows
 * the delegate through _set_delegate, which is how deactivate knows whether there is anything to
 * disconnect.
 */
package com.teldelor.pension.service.party.transaction;

public class _EJSRemoteStatelessStatesTransactionHome_d69f51d5_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
    private com.teldelor.pension.service.party.transaction.EJSRemoteStatelessStatesTransactionHome_d69f51d5 target = null;

    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository IDs reported to clients by _ids. Callers get a clone, so they cannot alter this
     * shared static array.
     */
    private static final String _type_ids[] = { 
        "RMI:com.teldelor.pension.service.party.transaction.StatesTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public void setTarget(java.rmi.Remote target)
    {
        // The cast throws ClassCastException for any other Remote type, and a null target is
        // accepted.
        this.target = (com.teldelor.pension.service.party.transaction.EJSRemoteStatelessStatesTransactionHome_d69f51d5) target;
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
        // orb is non-null only while a delegate is installed. Clearing the delegate afterwards
        // also resets orb, so a second deactivate does nothing.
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
        // The field orb is not assigned here. It is filled when a delegate is installed through
        // _set_delegate.
        orb.connect(this);
    }

    /**
     * Cached Class objects like this one start null and are filled by class$ the first time a
     * handler needs them.
     */
    static java.lang.Class class$javax$ejb$EJBMetaData;

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // Writing the metadata as a value type relies on the Serializable cast. A non-serializable
        // result throws ClassCastException, which _invoke turns into UnknownException.
        out.write_value( (java.io.Serializable) result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAbstractObject lets the handle go out either as an object reference or as a value,
        // depending on what the target returns.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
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
            // Switching on length narrows the candidates before the exact equals check:
            // "_get_EJBMetaData" is 16, "_get_homeHandle" is 15, both remove overloads are 24 and
            // "create" is 6. A name of matching length but different text still ends at
            // BAD_OPERATION.
            switch (method.length())
            {
            case 16:
                if (method.equals("_get_EJBMetaData"))
                {
                    return _get_EJBMetaData(in, reply);
                }
                break;

            case 15:
                if (method.equals("_get_homeHandle"))
                {
                    return _get_homeHandle(in, reply);
                }
                break;

            case 24:
                if (method.equals("remove__javax_ejb_Handle"))
                {
                    return remove__javax_ejb_Handle(in, reply);
                }
                if (method.equals("remove__java_lang_Object"))
                {
                    return remove__java_lang_Object(in, reply);
                }
                break;

            case 6:
                if (method.equals("create"))
                {
                    return create(in, reply);
                }
            }
            // Reached both for unknown operations and after a failed equals in any case, including
            // case 6, which falls out of the switch.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system exceptions such as BAD_OPERATION pass through unchanged. Any other
            // Throwable, including runtime errors from the target, is wrapped as UnknownException.
            throw ex;
        }
        catch (Throwable ex)
        {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        com.teldelor.pension.service.party.transaction.StatesTransaction result;
        try
        {
            result = target.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            org.omg.CORBA_2_3.portable.OutputStream out1;
            out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            // A user exception reply carries the repository ID string first and then the exception
            // as a value, so the client side can match the ID before unmarshalling.
            out1.write_string("IDL:javax/ejb/CreateEx:1.0");
            out1.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
            return out1;
        }
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The new bean is written as a remote object reference, so the client receives a stub and
        // not a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    static java.lang.Class class$javax$ejb$CreateException;

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The primary key's type is not fixed, so it is read as a CORBA any. On success the reply
        // has no body.
        java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(_in);
        try
        {
            target.remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {
            org.omg.CORBA_2_3.portable.OutputStream out1;
            out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string("IDL:javax/ejb/RemoveEx:1.0");
            out1.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out1;
        }
        return reply.createReply();
    }

    static java.lang.Class class$javax$ejb$Handle;

    static java.lang.Class class$javax$ejb$RemoveException;

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The handle is read as an abstract interface, the counterpart of how _get_homeHandle
        // writes handles.
        javax.ejb.Handle ejbHandle = (javax.ejb.Handle) _in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
        try
        {
            target.remove(ejbHandle);
        }
        catch (javax.ejb.RemoveException ex)
        {
            org.omg.CORBA_2_3.portable.OutputStream out1;
            out1 = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out1.write_string("IDL:javax/ejb/RemoveEx:1.0");
            out1.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out1;
        }
        return reply.createReply();
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        // The superclass call comes first so that _orb() sees the new delegate. _orb() needs a
        // delegate, hence the null branch.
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
            // A class that cannot be found is reported as an Error, not a checked exception, so
            // callers need no throws clause.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
