/*
 * Receives remote CORBA requests for a client-lookup bean object and forwards each one to the
 * wrapped target, converting arguments and results to and from the wire format. _invoke picks a
 * private handler from the operation name. Each handler reads its arguments from the request
 * stream, calls target, and writes the result into a reply made by the response handler. setTarget
 * must run before requests arrive, because every handler dereferences target. The orb field
 * follows the delegate set through _set_delegate, and deactivate uses it to disconnect.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.ClientValueObject;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessClientEntityTransaction_79bf60ab_Tie extends ObjectImpl implements org.omg.CORBA.portable.InvokeHandler, Tie
{
    /**
     * Bean object that every handler calls; it is set only through setTarget and is null until
     * then, so an earlier request fails with NullPointerException, which _invoke wraps as
     * UnknownException.
     */
    private EJSRemoteStatelessClientEntityTransaction_79bf60ab target = null;
    /**
     * Mirrors the delegate's ORB: it is filled when a delegate is installed, cleared when the
     * delegate is removed, and checked by deactivate.
     */
    private ORB orb = null;

    /**
     * Repository ids reported by _ids, with the remote interface first and then the interfaces it
     * inherits.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.party.transaction.ClientEntityTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Reads no arguments; the home is written as a remote object reference, not copied by value.
     */
    private OutputStream _get_EJBHome(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        EJBHome $result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, $result);
        return out;
    }

    /**
     * The handle goes out as an abstract interface, so the stream writes it as a reference or as a
     * value depending on the runtime object.
     */
    private OutputStream _get_handle(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Handle $result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, $result);
        return out;
    }

    private OutputStream _get_primaryKey(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        Object $result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // Written as an any so the key's type travels with its value, whatever class the key has.
        Util.writeAny(out, $result);
        return out;
    }

    public String[] _ids()
    {
        String[] ids = null;
        try
        {
            // Returns a copy so callers cannot change the shared static array.
            ids = _type_ids.clone();
        }
        catch(Throwable __ex)
        {
            throw handleThrowable(__ex);
        }
        return ids;
    }

    public OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream _in, final org.omg.CORBA.portable.ResponseHandler _reply) throws org.omg.CORBA.SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;

            // Dispatch is keyed on the sixth character, for example '_get_EJBHome' gives 'E',
            // 'remove' gives 'e', 'getClient' gives 'i' and 'isIdentical' gives 'n'. If the
            // character matches but the full name does not, control falls through the later cases
            // to BAD_OPERATION. A name shorter than six characters makes charAt throw, and that is
            // wrapped as UnknownException below.
            switch(opName.charAt(5))
            {
                case 'E':
                    if(opName.equals("_get_EJBHome"))
                        return _get_EJBHome(in, _reply);
                    //$FALL-THROUGH$

                case 'e':
                    if(opName.equals("remove"))
                        return remove(in, _reply);
                    //$FALL-THROUGH$

                case 'h':
                    if(opName.equals("_get_handle"))
                        return _get_handle(in, _reply);
                    //$FALL-THROUGH$

                case 'i':
                    if(opName.equals("getClient"))
                        return getClient(in, _reply);
                    //$FALL-THROUGH$

                case 'n':
                    if(opName.equals("isIdentical"))
                        return isIdentical(in, _reply);
                    //$FALL-THROUGH$

                case 'p':
                    if(opName.equals("_get_primaryKey"))
                        return _get_primaryKey(in, _reply);
                    //$FALL-THROUGH$

                default:
                    throw new BAD_OPERATION();
            }
        }
        catch(org.omg.CORBA.SystemException sysEx)
        {
            // CORBA system exceptions, BAD_OPERATION included, reach the ORB unchanged.
            throw sysEx;
        }
        catch(Throwable thr)
        {
            // Any other failure, such as a runtime exception from the target, is wrapped so the
            // ORB can report it to the caller.
            throw new org.omg.CORBA.portable.UnknownException(thr);
        }
    }

    /**
     * Keeps orb in step with the delegate; passing null clears it, so a later deactivate does
     * nothing.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);

        // set the ORB
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves the lazily cached class fields by name; a missing class becomes
     * NoClassDefFoundError, an Error that handlers need not declare.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cni)
        {
            throw new NoClassDefFoundError(cni.getMessage());
        }
    }

    /**
     * After disconnecting, it clears the delegate, which also nulls orb, so a second call is a
     * no-op.
     */
    public void deactivate()
    {
        if (orb != null) {
        	orb.disconnect(this);
        	
        	_set_delegate(null);
        }
    }

    static Class class$com$teldelor$pension$service$party$valueobject$ClientValueObject;
    static Class class$java$lang$String;

    private OutputStream getClient(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // The argument is read as a String value type, and the result is written as a value with
        // its declared class, so the receiver can check the expected type.
        String contractNumber = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        ClientValueObject $result = target.getClient(contractNumber);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value($result, class$com$teldelor$pension$service$party$valueobject$ClientValueObject != null ? class$com$teldelor$pension$service$party$valueobject$ClientValueObject : (class$com$teldelor$pension$service$party$valueobject$ClientValueObject = class$("com.teldelor.pension.service.party.valueobject.ClientValueObject")));
        return out;
    }

    public Remote getTarget()
    {
        return target;
    }

    static Class class$javax$ejb$EJBObject;

    /**
     * The other object arrives as an object reference typed as EJBObject; the comparison itself is
     * left to the target.
     */
    private OutputStream isIdentical(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        boolean $result = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean($result);
        return out;
    }

    public ORB orb()
    {
        return _orb();
    }

    /**
     * Only connects this tie to the given ORB; the orb field is not set here but by _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    static Class class$javax$ejb$RemoveException;

    private OutputStream remove(InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable
    {
        // A RemoveException is not left to _invoke, which would make it UnknownException. It is
        // sent as a user exception reply: the fixed repository id string first, then the exception
        // as a value. Success returns an empty reply.
        try
        {
            ((EJSWrapper) target).remove();
        }
        catch(RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    public void setTarget(Remote target)
    {
        // Throws ClassCastException for any Remote that is not this bean's wrapper class.
        this.target = (EJSRemoteStatelessClientEntityTransaction_79bf60ab) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Rethrows the throwable unchanged; the unchecked generic cast lets checked exceptions pass
     * without a throws clause, and the return type lets callers write throw handleThrowable(x),
     * which never completes normally.
     */
    private static <T extends Throwable> RuntimeException handleThrowable(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
