/*
 * Acts as the client-side proxy for the fund-by-risk-category transaction bean over RMI-IIOP. Each
 * bean method either marshals its arguments into a CORBA request and reads the reply, or, when the
 * target shares the ORB, calls the servant directly on copied arguments and copies the result
 * back. Each of these methods loops until it returns or throws. Remote application errors are told
 * apart by the repository id read from the reply, and CORBA system exceptions become
 * RemoteException subtypes through Util. Class objects needed for marshaling are looked up by name
 * once and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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

/**
 * Extends the javax.rmi.CORBA Stub, whose ORB delegate supplies _request, _invoke, _orb and the
 * local-servant calls used by every method below.
 */
public class _ViewFundsByRiskCategoryTransaction_Stub extends Stub implements ViewFundsByRiskCategoryTransaction {

    /**
     * Repository ids the reference answers to, most-derived first; the second entry lets the same
     * reference also pass as a plain EJBObject.
     */
    private static final String[] _type_ids = new String[] {
        "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    public String[] _ids() {
        // A clone is returned so no caller can change the shared static array.
        return _type_ids.clone();
    }

    public InvestmentReport execute(CustomerServicePrincipal authPrincipal, String contractId, String sort, boolean desc) throws AccountException, RemoteException {
        // A remarshal request or a missing local servant sends the call around the loop again
        while (true) {
            // Util.isLocal asks the delegate whether the servant is collocated; false sends the
            // call over the wire.
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The second argument asks for a response, so _invoke below waits for the
                    // reply.
                    OutputStream out = (OutputStream)_request("execute", true);
                    // Object arguments go as valuetypes, so write_value is given the declared
                    // class; the ternary loads it on first use and keeps it in the static field.
                    out.write_value(authPrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out.write_value(contractId, stringClass != null ? stringClass : (stringClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("java.lang.String")));
                    out.write_value(sort, stringClass != null ? stringClass : (stringClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("java.lang.String")));
                    // The primitive flag is written raw after the three values, keeping the order
                    // in which the arguments are declared.
                    out.write_boolean(desc);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Reading the result inside the try lets the finally release the reply stream
                    // on both a normal return and an error.
                    return (InvestmentReport)in.read_value(investmentReportClass != null ? investmentReportClass : (investmentReportClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("com.teldelor.pension.service.account.valueobject.InvestmentReport")));
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // A user exception reply starts with its repository id, which selects the
                    // exception type to rebuild.
                    String _id = in.read_string();
                    // Only the account exception is declared by execute; any other id becomes an
                    // UnexpectedException carrying that id, so the caller still sees which error
                    // occurred.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    // The ORB asks for a remarshal when the request must be sent again, for
                    // example after a location forward; the finally still runs before the loop
                    // rebuilds the request.
                    continue;
                } catch(SystemException ex) {
                	// Turns the CORBA system exception into the matching RemoteException subtype,
                	// which the throws clause allows.
                	throw Util.mapSystemException(ex);
                } finally {
                	// Runs on every exit path, including the continue, so each attempt releases
                	// its own reply.
                	_releaseReply(in);
                }
            } else {
                // _servant_preinvoke can return null, in which case the if is skipped and the loop
                // starts over, checking isLocal again.
                ServantObject so = _servant_preinvoke("execute", viewFundsByRiskCategoryTransactionClass != null ? viewFundsByRiskCategoryTransactionClass : (viewFundsByRiskCategoryTransactionClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("com.teldelor.pension.service.account.transaction.ViewFundsByRiskCategoryTransaction")));
                if (so != null)
                    try {
                        // Copying keeps pass-by-value semantics, so changes made by the servant to
                        // its arguments never reach the caller's objects; the three are copied as
                        // one array so references shared between them stay shared.
                        Object _arguments[] = Util.copyObjects(new Object[] {
                            authPrincipal, contractId, sort
                        }, _orb());
                        authPrincipal = (CustomerServicePrincipal)_arguments[0];
                        contractId = (String)_arguments[1];
                        sort = (String)_arguments[2];
                        // desc is a primitive and needs no copy.
                        InvestmentReport investmentreport = ((ViewFundsByRiskCategoryTransaction)so.servant).execute(authPrincipal, contractId, sort, desc);
                        // The result is copied too, so the caller never holds the servant's own
                        // report instance.
                        return (InvestmentReport)Util.copyObject(investmentreport, _orb());
                    }
                catch(Throwable t) {
                    // The thrown object is copied for the same reason before it is rethrown.
                    Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                    // A declared AccountException passes through unchanged; anything else goes
                    // through Util.wrapException so only types the throws clause permits reach the
                    // caller.
                    if(t1 instanceof AccountException)
                        throw (AccountException)t1;
                    else
                        throw Util.wrapException(t1);
                } finally {
                    // Pairs with _servant_preinvoke; it runs only when so is non-null, because the
                    // try sits inside the if.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same remote-or-local pattern as execute, with no arguments; the operation name is the
     * attribute accessor for the home.
     */
    public EJBHome getEJBHome() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    in = _invoke(_request("_get_EJBHome", true));
                    // EJBHome is a remote interface, so the reply holds an object reference read
                    // with read_Object, not a valuetype.
                    return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBHome")));
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } catch(ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    // This method declares no application exception, so every user exception id
                    // ends as an UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                	_releaseReply(in);
                }
            } else {
                // Local calls for the EJBObject methods preinvoke against EJBObject, the type that
                // declares them.
                ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBObject")));
                if (so != null)
                    try {
                        EJBHome ejbhome = ((EJBObject)so.servant).getEJBHome();
                        return (EJBHome)Util.copyObject(ejbhome, _orb());
                    }
                catch(Throwable t) {
                    Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                    throw Util.wrapException(t1);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    in = (InputStream)_invoke(_request("_get_handle", true));
                    // Handle is read as an abstract interface because it may arrive either as an
                    // object reference or as a value.
                    return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.Handle")));
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } finally {
                	_releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBObject")));
                if (so != null)
                    try {
                        Handle handle = ((EJBObject)so.servant).getHandle();
                        return (Handle)Util.copyObject(handle, _orb());
                    }
                catch(Throwable t) {
                    Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                    throw Util.wrapException(t1);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    in = _invoke(_request("_get_primaryKey", true));
                    // The primary key has static type Object, so it travels as a CORBA any and
                    // readAny rebuilds whatever type it holds.
                    return Util.readAny(in);
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } catch(ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                	continue;
                } finally {
                	_releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBObject")));
                if (so != null)
                    try {
                        Object obj = ((EJBObject)so.servant).getPrimaryKey();
                        // The key is copied before it is returned, so the caller cannot alter the
                        // servant's key object.
                        obj = Util.copyObject(obj, _orb());
                        return obj;
                    }
                catch(Throwable t) {
                    Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                    throw Util.wrapException(t1);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public boolean isIdentical(EJBObject object) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // writeRemoteObject sends the argument as an object reference rather than as a
                    // serialized value.
                    Util.writeRemoteObject(out, object);
                    in = _invoke(out);
                    return in.read_boolean();
                } catch(SystemException ex) {
                	throw Util.mapSystemException(ex);
                } catch(ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                	continue;
                } finally {
                	_releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBObject")));
                if (so != null)
                    try {
                        // The argument is copied before the servant sees it, matching the copying
                        // of arguments in execute.
                        object = (EJBObject)Util.copyObject(object, _orb());
                        return ((EJBObject)so.servant).isIdentical(object);
                    }
                catch(Throwable t) {
                    Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                    throw Util.wrapException(t1);
                } finally {
                	_servant_postinvoke(so);
                }
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // A void call's reply carries no data, so the stream from _invoke is not kept
                    // and in stays null unless an application exception sets it.
                    _invoke(_request("remove", true));
                    return;
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                } catch(RemarshalException remarshal) {
                    continue;
                } catch(ApplicationException ex) {
                    in = (InputStream)ex.getInputStream();
                    String _id = in.read_string();
                    // RemoveException is the one application error remove declares, so it alone is
                    // rebuilt as a value; any other id is unexpected.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                } finally {
                	_releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _ViewFundsByRiskCategoryTransaction_Stub.classForName("javax.ejb.EJBObject")));
                if (so != null)
                    try {
                        ((EJBObject)so.servant).remove();
                        return;
                    }
                    catch(Throwable t) {
                        Throwable t1 = (Throwable)Util.copyObject(t, _orb());
                        // Here only the thrown exception needs copying, since remove takes no
                        // arguments and returns nothing.
                        if(t1 instanceof RemoveException)
                            throw (RemoveException)t1;
                        else
                            throw Util.wrapException(t1);
                    }
                    finally {
                        _servant_postinvoke(so);
                    }
            }
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the ternaries that
     * call this need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException _ex) {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * A delegate must be set on the stub before any method runs, since _request, _invoke, _orb and
     * isLocal all go through it.
     */
    public _ViewFundsByRiskCategoryTransaction_Stub() {
    }

    /**
     * Lazily filled Class caches shared by all instances; null means not yet loaded, and since
     * Class.forName gives back the same Class for a name, two threads filling one field store the
     * same value.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class investmentReportClass;
    static Class accountExceptionClass;
    static Class viewFundsByRiskCategoryTransactionClass;
}
