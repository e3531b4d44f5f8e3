/*
 * Client-side RMI-IIOP stub for a remote LoanAmortizationTransaction bean, covering its execute
 * operation and the inherited EJBObject methods. Every method loops on one pattern: when
 * Util.isLocal says the target is remote, it marshals arguments into an ORB request, invokes it
 * and unmarshals the reply. Otherwise it fetches the co-located servant, calls it directly, and
 * copies arguments, results and exceptions to keep pass-by-value semantics. The static Class
 * fields are shared lazy caches filled on first use by any method. A RemarshalException or a null
 * servant restarts the loop. CORBA system exceptions become RemoteExceptions, and application
 * exceptions are told apart by their repository id string.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _LoanAmortizationTransaction_Stub extends Stub implements LoanAmortizationTransaction {

    /**
     * Repository ids this reference claims to support, listing the bean interface first and then
     * EJBObject.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.account.transaction.LoanAmortizationTransaction:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Each cache starts null and is filled by the "field != null ? field : (field =
     * loadClass(...))" pattern at its first use, so a class is only looked up when an operation
     * needs it.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class dateClass;
    static Class loanScenarioClass;
    static Class loanAmortizationScheduleClass;
    static Class accountExceptionClass;
    static Class loanAmortizationTransactionClass;

    /**
     * Creates an unconnected stub, so the ObjectImpl calls used below need a delegate to be set
     * before any method is invoked.
     */
    public _LoanAmortizationTransaction_Stub() {
    }

    @Override
    public String[] _ids() {
        // Hands out a clone so callers cannot alter the shared static array.
        return _type_ids.clone();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline lookups
     * need no try/catch. No catch clause in the methods below surrounds these lookups, so the
     * Error is not mapped to a RemoteException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // loadClass

    @Override
    public LoanAmortizationSchedule execute(Date loanStartDate, Date nextPaymentDate, LoanScenario scenario) throws RemoteException, AccountException {
        // The loop repeats only after a RemarshalException or a null servant; every other path
        // returns or throws.
        while(true) {
            // Util.isLocal is checked again on each pass, so a retry may switch between the remote
            // and local branches.
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The true flag asks for a response, which the read at the end of the try
                        // needs.
                        OutputStream out = (OutputStream)_request("execute", true);
                        // Argument order is the wire contract: loanStartDate, nextPaymentDate,
                        // scenario. Both dates are written as values of the cached Date class.
                        out.write_value(loanStartDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                        out.write_value(nextPaymentDate, dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")));
                        out.write_value(scenario, loanScenarioClass != null ? loanScenarioClass : (loanScenarioClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanScenario")));
                        in = (InputStream)_invoke(out);
                        // The reply body is a single value typed as LoanAmortizationSchedule.
                        return (LoanAmortizationSchedule)in.read_value(loanAmortizationScheduleClass != null ? loanAmortizationScheduleClass : (loanAmortizationScheduleClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
                    } catch(ApplicationException _exception) {
                        in = (InputStream)_exception.getInputStream();
                        // A user exception's stream starts with its repository id. Only the
                        // AccountException id is unmarshalled as that type; any other id becomes
                        // an UnexpectedException carrying the id string.
                        String _exception_id = in.read_string();
                        if(_exception_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
                        else throw new UnexpectedException(_exception_id);
                    } catch(RemarshalException _exception) {
                        // The ORB asked for the request to be sent again, so the whole request is
                        // rebuilt from the first write on the next pass.
                        continue;
                    }
                } catch(SystemException ex) {
                    // Converts the CORBA system exception into the RemoteException form that
                    // callers of this interface expect.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on return, throw and continue alike, so each attempt's reply is
                    // released before the next attempt starts.
                    _releaseReply(in);
                }
            } else {
                // The servant is requested under the bean interface class because execute is
                // declared there.
                ServantObject _so = _servant_preinvoke("execute", loanAmortizationTransactionClass != null ? loanAmortizationTransactionClass : (loanAmortizationTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanAmortizationTransaction")));
                // A null ServantObject means the local servant cannot be used for this call, so
                // the loop tries again.
                if(_so == null) continue;
                try {
                    // copied together so that shared references among the arguments are preserved
                    Object[] copies = Util.copyObjects(new Object[]{loanStartDate, nextPaymentDate, scenario}, _orb());
                    // Indexes match the order of the array passed to copyObjects.
                    Date loanStartDate_copy = (Date)copies[0];
                    Date nextPaymentDate_copy = (Date)copies[1];
                    LoanScenario scenario_copy = (LoanScenario)copies[2];
                    LoanAmortizationSchedule _result = ((LoanAmortizationTransaction)_so.servant).execute(loanStartDate_copy, nextPaymentDate_copy, scenario_copy);
                    // The result is copied so the caller never shares a mutable schedule with the
                    // servant, as it would not over the wire.
                    return (LoanAmortizationSchedule)Util.copyObject(_result, _orb());
                } catch(Throwable ex) {
                    // The exception is copied before inspection. AccountException is declared, so
                    // it is rethrown as is, and anything else goes through Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Pairs with the _servant_preinvoke above; being in finally, it runs after
                    // every call that got a servant.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public EJBHome getEJBHome() throws RemoteException {
        // Uses the same retry loop as execute, with the attribute-style operation name
        // "_get_EJBHome".
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_EJBHome", true));
                        // The home is a remote reference, so it is read with read_Object rather
                        // than as a value.
                        return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    } catch(ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        // getEJBHome declares no application exception, so any user exception id
                        // is unexpected.
                        throw new UnexpectedException(id);
                    } catch(RemarshalException ex) {
                        continue;
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // The servant is requested under EJBObject because this method is declared there,
                // not on the bean interface.
                ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(so == null) continue;
                try {
                    EJBHome result = ((EJBObject)so.servant).getEJBHome();
                    return (EJBHome)Util.copyObject(result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // With no declared checked exception, every thrown value goes through
                    // wrapException.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    @Override
    public Handle getHandle() throws RemoteException {
        // Same pattern, using the operation "_get_handle".
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream)_invoke(_request("_get_handle", true));
                        // The handle is read as an abstract interface, because on the wire it may
                        // arrive as either a value or an object reference.
                        return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    } catch(ApplicationException _exception) {
                        in = (InputStream)_exception.getInputStream();
                        String _exception_id = in.read_string();
                        throw new UnexpectedException(_exception_id);
                    } catch(RemarshalException _exception) {
                        continue;
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) continue;
                try {
                    Handle _result = ((EJBObject)_so.servant).getHandle();
                    return (Handle)Util.copyObject(_result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        // Same pattern, using the operation "_get_primaryKey".
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = _invoke(_request("_get_primaryKey", true));
                        // The key's static type is Object, so it travels as a CORBA any and
                        // Util.readAny recovers its actual type.
                        return Util.readAny(in);
                    } catch(ApplicationException ex) {
                        in = ex.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(RemarshalException ex) {
                        continue;
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(so == null) continue;
                try {
                    Object result = ((EJBObject)so.servant).getPrimaryKey();
                    // The key is copied so the caller cannot mutate the servant's instance.
                    return Util.copyObject(result, _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    @Override
    public boolean isIdentical(EJBObject theObject) throws RemoteException {
        // Same pattern, with one object-reference argument.
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                        // The argument goes on the wire as a remote object reference, not as a
                        // serialized value.
                        Util.writeRemoteObject(out, theObject);
                        in = _invoke(out);
                        // The reply carries only the boolean.
                        return in.read_boolean();
                    } catch(ApplicationException _exception) {
                        in = _exception.getInputStream();
                        String _exception_id = in.read_string();
                        throw new UnexpectedException(_exception_id);
                    } catch(RemarshalException _exception) {
                        continue;
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) continue;
                try {
                    // Only the argument needs copying, because the boolean result is a primitive.
                    EJBObject theObject_copy = (EJBObject)Util.copyObject(theObject, _orb());
                    boolean _result = ((EJBObject)_so.servant).isIdentical(theObject_copy);
                    return _result;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        // Same pattern for a void operation. On success the remote branch never reads a reply, so
        // in stays null.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        _invoke(_request("remove", true));
                        return;
                    } catch(ApplicationException _exception) {
                        in = (InputStream)_exception.getInputStream();
                        String _exception_id = in.read_string();
                        // Only RemoveException is declared, so only its id is unmarshalled as a
                        // typed exception.
                        if(_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                        else throw new UnexpectedException(_exception_id);
                    } catch(RemarshalException _exception) {
                        continue;
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                if(_so == null) continue;
                try {
                    ((EJBObject)_so.servant).remove();
                    return;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    // A copied RemoveException is rethrown unchanged, and any other throwable is
                    // wrapped.
                    if(exCopy instanceof RemoveException)
                        throw (RemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
