/*
 * Receives CORBA requests for the client entity home and turns each one into a call on the home
 * object given to setTarget. It then marshals the result, or a checked exception, into the reply.
 * _invoke picks a handler by one character of the operation name and confirms it with a full
 * string match. Each handler reads its arguments from the request stream, calls the target, and
 * builds either a normal reply or an exception reply. The orb field follows the delegate through
 * _set_delegate, and deactivate uses it to disconnect. The Class fields are loaded on first use
 * and shared by all instances.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

public class _EJSRemoteBMPClientEntityHome_974f027e_Tie
        extends ObjectImpl
        implements Tie
{
    /**
     * Home object that receives every dispatched call; it stays null until setTarget, so a request
     * arriving earlier fails inside a handler and reaches the caller as UnknownException.
     */
    private EJSRemoteBMPClientEntityHome_974f027e target = null;
    private ORB orb = null;
    /**
     * Repository ids reported through _ids; the array is static and shared by all instances, so it
     * is only ever handed out as a copy.
     */
    private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.party.entity.ClientEntityHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.websphere.csi.CSIServant:0000000000000000","RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};
    /**
     * Class objects used for marshalling; each is filled by loadClass the first time a handler
     * needs it and reused afterwards.
     */
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$com$teldelor$pension$service$party$entity$ClientEntityKey;
    static Class class$javax$ejb$FinderException;
    static Class class$java$lang$String;

    public _EJSRemoteBMPClientEntityHome_974f027e_Tie()
    {
    }

    public String[] _ids()
    {
        try
        {
            // The copy keeps a caller that changes the returned array from altering the ids seen
            // by every other instance.
            return _type_ids.clone();
        }
        catch(Throwable throwable)
        {
            throw __rethrow(throwable);
        }
    }

    public void setTarget(Remote target)
    {
        // The cast throws ClassCastException for any Remote that is not this home's wrapper type,
        // before target is changed.
        this.target = (EJSRemoteBMPClientEntityHome_974f027e)target;
    }

    public Remote getTarget()
    {
        return target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public void deactivate()
    {
        // Only disconnects while a delegate is set; clearing the delegate then resets orb through
        // the override below, so a second call does nothing.
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB o)
    {
        // The orb field is not set here; it is updated only if connecting installs a delegate
        // through _set_delegate.
        o.connect(this);
    }

    public void _set_delegate(Delegate del)
    {
        super._set_delegate(del);
        // A real delegate caches its ORB and null clears it, which is the state deactivate tests.
        if(del != null)
            orb = _orb();
        else
            orb = null;
    }

    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream)_in;
            // Picks a candidate by the thirteenth character, then confirms with equals:
            // findByPrimaryKey has 'y' at index 12, findByContractNumber 'c', and the two remove
            // overloads differ as '_' and 'x'. A name shorter than 13 characters makes charAt
            // throw, and the Throwable handler turns that into UnknownException.
            switch(s.charAt(12))
            {
            case 68: // 'D'
                if(s.equals("_get_EJBMetaData"))
                    return __get_EJBMetaData(in, rh);
                break;

            case 100: // 'd'
                if(s.equals("_get_homeHandle"))
                    return __get_homeHandle(in, rh);
                break;

            case 121: // 'y'
                if(s.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, rh);
                break;

            case 99: // 'c'
                if(s.equals("findByContractNumber"))
                    return findByContractNumber(in, rh);
                break;

            case 95: // '_'
                if(s.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, rh);
                break;

            case 120: // 'x'
                if(s.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, rh);
                break;

            default:
                break;
            }
            // Reached when no case matched or the full name differed, so an unknown operation
            // answers BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            // CORBA system exceptions, including the BAD_OPERATION above, go back unchanged; any
            // other throwable from the target or from marshalling is wrapped as UnknownException.
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // The key arrives as a value of type ClientEntityKey.
        ClientEntityKey key = (ClientEntityKey)in.read_value (class$com$teldelor$pension$service$party$entity$ClientEntityKey != null ? class$com$teldelor$pension$service$party$entity$ClientEntityKey :
                                                               (class$com$teldelor$pension$service$party$entity$ClientEntityKey = loadClass("com.teldelor.pension.service.party.entity.ClientEntityKey")));
        ClientEntity result;
        try
        {
            result = target.findByPrimaryKey(key);
        }
        catch(FinderException e)
        {
            // A FinderException becomes an exception reply: the repository id string is written
            // first, then the exception itself as a value.
            String id ="IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _localOut = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _localOut.write_string(id);
            _localOut.write_value(e,
                     class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException :
                                                              (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
            return _localOut;
        }
        OutputStream out = rh.createReply();
        // The found entity goes back as a remote object reference, not as a value.
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream findByContractNumber(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // Same flow as findByPrimaryKey, except that the single argument is read as a String
        // value.
        String contractNumber = (String)in.read_value (class$java$lang$String != null ? class$java$lang$String :
                                                               (class$java$lang$String = loadClass("java.lang.String")));
        ClientEntity result;
        try
        {
            result = target.findByContractNumber(contractNumber);
        }
        catch(FinderException e)
        {
            String id ="IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _localOut = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _localOut.write_string(id);
            _localOut.write_value(e,
                     class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException :
                                                              (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException")));
            return _localOut;
        }
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // The key's declared type is Object, so it is read as a CORBA any rather than as a value
        // of one fixed class.
        Object primaryKey = Util.readAny(in);

        try
        {
            target.remove(primaryKey);
        }
        catch(RemoveException e)
        {
            String id ="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _localOut = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _localOut.write_string(id);
            _localOut.write_value(e,
                     class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException :
                                                              (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return _localOut;
        }
        // remove returns nothing, so success is an empty normal reply.
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        // Handle is an abstract interface, so the argument may arrive as either an object
        // reference or a value, and read_abstract_interface accepts both.
        Handle handle = (Handle)in.read_abstract_interface ( class$javax$ejb$Handle != null ? class$javax$ejb$Handle :
                                                         (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));

        try
        {
            target.remove(handle);
        }
        catch(RemoveException e)
        {
            String id ="IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _localOut = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _localOut.write_string(id);
            _localOut.write_value(e,
                     class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException :
                                                              (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException")));
            return _localOut;
        }
        return rh.createReply();
    }

    static Class loadClass(String className)
    {
        try{
            // A missing class becomes NoClassDefFoundError, an Error, which _invoke reports as
            // UnknownException.
            return Class.forName(className);
        } catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private OutputStream __get_EJBMetaData(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // write_value needs a Serializable, so the metadata is cast first; an object that does not
        // implement it fails here with ClassCastException.
        out.write_value((Serializable) result,
                        (class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData :
                                                               (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")))
                         );

        return out;
    }

    private OutputStream __get_homeHandle(InputStream in, ResponseHandler rh)
        throws Throwable
    {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = rh.createReply();
        // writeAbstractObject chooses the reference or value form from the handle object itself.
        Util.writeAbstractObject(out, result);
        return out;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException __rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw __rethrow(...).
        throw (T) thrown;
    }
}
