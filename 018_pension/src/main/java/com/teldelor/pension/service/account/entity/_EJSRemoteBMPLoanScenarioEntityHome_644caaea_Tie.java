/*
 * Receives remote calls on the home of loan scenario entities from a CORBA ORB and forwards them
 * to the home wrapper held in target. _invoke selects a handler by operation name. Each handler
 * reads its arguments in the order the caller wrote them and calls target. It then replies with
 * either the result or a user exception made of a repository id string followed by the exception
 * value. create and the finders return entities as remote references, while the multi-field finder
 * returns its Collection by value. setTarget must come before any request, and the orb field
 * follows the delegate so that deactivate can disconnect.
 */
package com.teldelor.pension.service.account.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPLoanScenarioEntityHome_644caaea_Tie extends ObjectImpl implements Tie
{
    /**
     * Set only by setTarget and used directly by every handler, with no cast.
     */
    private EJSRemoteBMPLoanScenarioEntityHome_644caaea target = null;
    private ORB orb = null;

    /**
     * What _ids reports as this object's interfaces, from the specific home interface down to the
     * base types.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.entity.LoanScenarioEntityHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Class objects used to type values on the wire. Each is looked up once by classForName on
     * first need, then shared by all handlers.
     */
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class handleClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class removeExceptionClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class ejbMetaDataClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class loanScenarioClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class createExceptionClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class loanScenarioEntityKeyClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class finderExceptionClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class stringClass;
    @SuppressWarnings({
        "rawtypes", "nls"
    })
    static Class collectionClass;

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // EJBMetaData is sent by value, so it is cast to Serializable before write_value.
        EJBMetaData metadata = target.getEJBMetaData();
        OutputStream _out = reshandler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)metadata, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
        return _out;
    }

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        javax.ejb.HomeHandle hdl = target.getHomeHandle();
        OutputStream out = reshandler.createReply();
        // Written as an abstract interface, so the stream chooses between a reference and a value
        // depending on the handle object.
        Util.writeAbstractObject(out, hdl);
        return out;
    }

    public String[] _ids()
    {
        try
        {
            // Cloning keeps callers from altering the shared static array.
            return _type_ids.clone();
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Dispatches the incoming operation to its handler by name.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reshandler) throws SystemException
    {
        // The CORBA 2.3 cast provides read_value and read_abstract_interface, which the handlers
        // need.
        try{InputStream in = (InputStream)_in;
        // Dispatch is by name length first. The two remove overloads both have 24 characters, and
        // "findByPrimaryKey" and "_get_EJBMetaData" both have 16, so those cases compare more than
        // one name. The overloads are told apart by the parameter type spelled into the operation
        // name.
        switch (method.length())
        {
            case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reshandler);
                break;

            case 6:
                if (method.equals("create"))
                    return create(in, reshandler);
                break;

            case 43:
                if (method.equals("findByProfileIdAndContractNumberAndRoleCode"))
                    return findByProfileIdAndContractNumberAndRoleCode(in, reshandler);
                break;

            case 24:
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reshandler);
                else if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reshandler);
                break;

            case 16:
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reshandler);
                else if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reshandler);
                break;
        }

        // Any name that is not matched gets BAD_OPERATION. SystemExceptions pass through
        // unchanged, and any other throwable is wrapped in UnknownException.
        throw new org.omg.CORBA.BAD_OPERATION();}catch(SystemException ex){throw ex;}catch(Throwable ex){throw new UnknownException(ex);}
    }

    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // The orb field mirrors the delegate, so deactivate only disconnects while this object is
        // attached.
        if ( delegate != null )
        {
            orb = _orb();
        }
        else
        {
            orb = null;
        }
    }
    
    @SuppressWarnings("nls")
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ece) {
            // A ClassNotFoundException becomes NoClassDefFoundError, keeping the lazy lookups free
            // of checked exceptions.
            throw new NoClassDefFoundError(ece.getMessage());
        }
    }    

    private OutputStream create(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        LoanScenario loanscenario = (LoanScenario)in.read_value((loanScenarioClass != null ? loanScenarioClass : (loanScenarioClass = classForName("com.teldelor.pension.service.account.entity.LoanScenario"))));
        LoanScenarioEntity loanscenarioentity;
        // Only CreateException is turned into a user-exception reply here; anything else thrown by
        // create reaches _invoke's handlers.
        try
        {
            loanscenarioentity = target.create(loanscenario);
        }
        catch (CreateException ex)
        {
            // The repository id is written before the exception value, and the caller reads them
            // in that order to rebuild the exception.
            String id = "IDL:javax/ejb/CreateEx:1.0"; 
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
            return out;
        }
        OutputStream out = reshandler.createReply();
        // The new entity goes back as a remote reference, so the caller gets a reference to it
        // rather than its state.
        Util.writeRemoteObject(out, loanscenarioentity);
        return out;
    }

    public void deactivate()
    {
        if (orb != null)
        {
            orb.disconnect(this);
            // After this, orb is null, so repeated calls are no-ops.
            _set_delegate(null);
        }
    }

    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The key is a value type read with its own class. A FinderException from the lookup is
        // returned as a user exception, not as a normal reply.
        LoanScenarioEntityKey loanscenarioentitykey = (LoanScenarioEntityKey)in.read_value((loanScenarioEntityKeyClass != null ? loanScenarioEntityKeyClass : (loanScenarioEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.LoanScenarioEntityKey"))));
        LoanScenarioEntity loanscenarioentity;
        try
        {
            loanscenarioentity = target.findByPrimaryKey(loanscenarioentitykey);
        }
        catch (FinderException ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0"; 
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        OutputStream out = reshandler.createReply();
        Util.writeRemoteObject(out, loanscenarioentity);
        return out;
    }

    private OutputStream findByProfileIdAndContractNumberAndRoleCode(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The three strings are read in the order profile id, contract number, role code. A caller
        // writing them in another order would silently search on swapped fields.
        String profileId = (String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        String contractNumber = (String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        String roleCode = (String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        // Initialised to null only so that it is definitely assigned; on the failure path the
        // method returns from the catch before it is used.
        java.util.Collection __result = null;
        try
        {
            __result = target.findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, roleCode);
        }
        catch (FinderException ex)
        {
            String id = "IDL:javax/ejb/FinderEx:1.0"; 
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
            return out;
        }
        OutputStream _out = reshandler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)__result, (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
        return _out;
    }

    public java.rmi.Remote getTarget()
    {
        return target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Only connects to the given ORB; the orb field changes only through _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The primary key's type is unknown here, so it is read as a CORBA any, which carries its
        // type with it.
        Object primaryKey = Util.readAny(in);
        try
        {
            target.remove(primaryKey);
        }
        catch (RemoveException ex)
        {
            // A RemoveException is reported as a user exception in the same id-then-value layout
            // used by the other handlers.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
        return out;
        }
        // The operation is void, so an empty reply marks success.
        return reshandler.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reshandler) throws Throwable
    {
        // The handle is read as an abstract interface typed by javax.ejb.Handle, matching how
        // handles are written in the entity ties.
        Handle handle = (Handle)in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
        try
        {
        	target.remove(handle);
        }
        catch (RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = reshandler.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
        return out;
        }
        // Reached only when target.remove(handle) returned normally.
        return reshandler.createReply();
    }
    
    public void setTarget(java.rmi.Remote target)
    {
        // The cast ties this object to exactly one home wrapper type; any other Remote throws
        // ClassCastException.
        this.target = (EJSRemoteBMPLoanScenarioEntityHome_644caaea)target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Rethrows the given throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
    {
        // Because of the generic cast, checked exceptions escape without being declared. The
        // method always throws, and its RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) ex;
    }
}
