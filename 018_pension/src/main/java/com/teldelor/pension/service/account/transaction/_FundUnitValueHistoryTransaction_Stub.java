/*
 * Client-side RMI-IIOP stub for a FundUnitValueHistoryTransaction bean, covering its `execute`
 * query and the inherited EJBObject operations. Each remote method first asks `Util.isLocal`
 * whether the target lives in this ORB. If it does not, the method marshals the arguments into a
 * CORBA request, invokes it and unmarshals the reply or the exception. If it does, the method
 * calls the servant directly, using copied arguments and results. Class objects needed for
 * marshalling are loaded on first use and cached in static fields shared by every stub instance.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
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
 * Implements the bean's remote interface, so callers see ordinary Java calls, while the inherited
 * `Stub`/`ObjectImpl` plumbing supplies the request, invoke and servant pre/post-invoke hooks.
 */
public class _FundUnitValueHistoryTransaction_Stub extends Stub
	implements FundUnitValueHistoryTransaction
{
	public String[] _ids() {
		// Returns a clone of the two repository ids so that a caller cannot alter the shared
		// static array. The bean interface comes first and EJBObject second.
		return _FundUnitValueHistoryTransaction_Stub.typeIds.clone();
	}
	/**
	 * Takes a principal, two strings, a string array and two dates, and returns an array of
	 * FundUnitValueHistory. AccountException is the only application exception passed through
	 * unchanged, and any other failure reaches the caller as a RemoteException or a wrapped
	 * exception.
	 */
	public FundUnitValueHistory[] execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0, java.lang.String param1, java.lang.String param2, java.lang.String[] param3, java.util.Date param4, java.util.Date param5) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		// Remote path; the else branch below handles a servant in the same ORB.
		if(!Util.isLocal(this)) { 
			InputStream in = null;
			try {
				// The `true` flag asks for a reply; the operation name "execute" must match what
				// the server skeleton dispatches on.
				OutputStream out = (OutputStream)_request("execute", true);
				// The six arguments are written in declaration order, and the receiver reads them
				// back in that same order. Each is written as a value typed by its lazily cached
				// Class.
				out.write_value(
	param0,
	(_FundUnitValueHistoryTransaction_Stub.customerServicePrincipalClass != null ?
	_FundUnitValueHistoryTransaction_Stub.customerServicePrincipalClass :
	(_FundUnitValueHistoryTransaction_Stub.customerServicePrincipalClass = _FundUnitValueHistoryTransaction_Stub.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				out.write_value(
	param1,
	(_FundUnitValueHistoryTransaction_Stub.stringClass != null ?
	_FundUnitValueHistoryTransaction_Stub.stringClass :
	(_FundUnitValueHistoryTransaction_Stub.stringClass = _FundUnitValueHistoryTransaction_Stub.loadClass("java.lang.String"))));
				out.write_value(
	param2,
	(_FundUnitValueHistoryTransaction_Stub.stringClass != null ?
	_FundUnitValueHistoryTransaction_Stub.stringClass :
	(_FundUnitValueHistoryTransaction_Stub.stringClass = _FundUnitValueHistoryTransaction_Stub.loadClass("java.lang.String"))));
				// The array is passed through `castArray` only to view it as Serializable for
				// `write_value`; the bytes written are the same.
				out.write_value(
	castArray(param3),
	(_FundUnitValueHistoryTransaction_Stub.stringArrayClass != null ?
	_FundUnitValueHistoryTransaction_Stub.stringArrayClass :
	(_FundUnitValueHistoryTransaction_Stub.stringArrayClass = _FundUnitValueHistoryTransaction_Stub.loadClass("[Ljava.lang.String;"))));
				out.write_value(
	param4,
	(_FundUnitValueHistoryTransaction_Stub.dateClass != null ?
	_FundUnitValueHistoryTransaction_Stub.dateClass :
	(_FundUnitValueHistoryTransaction_Stub.dateClass = _FundUnitValueHistoryTransaction_Stub.loadClass("java.util.Date"))));
				out.write_value(
	param5,
	(_FundUnitValueHistoryTransaction_Stub.dateClass != null ?
	_FundUnitValueHistoryTransaction_Stub.dateClass :
	(_FundUnitValueHistoryTransaction_Stub.dateClass = _FundUnitValueHistoryTransaction_Stub.loadClass("java.util.Date"))));
				in = (InputStream)_invoke(out);
				return (com.teldelor.pension.service.account.valueobject.FundUnitValueHistory[])in.read_value(
	(_FundUnitValueHistoryTransaction_Stub.fundUnitValueHistoryArrayClass != null ?
	_FundUnitValueHistoryTransaction_Stub.fundUnitValueHistoryArrayClass :
	(_FundUnitValueHistoryTransaction_Stub.fundUnitValueHistoryArrayClass = _FundUnitValueHistoryTransaction_Stub.loadClass("[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistory;"))));
}
catch(ApplicationException _ex) {
	in = (InputStream)_ex.getInputStream();
	// An application exception reply begins with the repository id string, and that id decides how
	// the rest of the stream is decoded.
	String _id = in.read_string();
	if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
		throw(com.teldelor.pension.service.account.AccountException)in.read_value(
	(_FundUnitValueHistoryTransaction_Stub.accountExceptionClass != null ?
	_FundUnitValueHistoryTransaction_Stub.accountExceptionClass :
	(_FundUnitValueHistoryTransaction_Stub.accountExceptionClass = _FundUnitValueHistoryTransaction_Stub.loadClass("com.teldelor.pension.service.account.AccountException"))));
		// Any id other than the AccountException one has no declared mapping here, so it surfaces
		// as UnexpectedException carrying the raw id.
		throw new UnexpectedException(_id);
	
}
catch(SystemException ex) {
	// CORBA system exceptions are converted to the RMI exception hierarchy, usually a
	// RemoteException subclass.
	throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
	// The ORB asked for the request to be sent again, for example after a location forward. The
	// method simply calls itself with the same arguments, which rebuilds the request from scratch.
	return execute(param0,param1,param2,param3,param4,param5);
}
finally {
	// Runs on success and on failure, handing the reply stream back to the ORB; `in` is still null
	// if the failure happened before a reply arrived.
	_releaseReply(in);
}

}
 else {
// Asks the ORB for the co-located servant, checked against the bean interface type.
ServantObject _so = _servant_preinvoke("execute", (_FundUnitValueHistoryTransaction_Stub.transactionClass != null ?
	_FundUnitValueHistoryTransaction_Stub.transactionClass :
	(_FundUnitValueHistoryTransaction_Stub.transactionClass = _FundUnitValueHistoryTransaction_Stub.loadClass("com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransaction"))));
// No servant was handed out, so the call is retried from the top, where `isLocal` is checked
// again.
if(_so == null) { 
return execute(param0,param1,param2,param3,param4,param5);
}
try {
// The arguments are copied through the ORB so that the servant cannot change the caller's objects.
// This keeps the pass-by-value behaviour of a real remote call.
Object[] _copies = Util.copyObjects(new Object[]{param0,param1,param2,param3,param4,param5},_orb());
// The returned array is copied as well, for the same reason, before it reaches the caller.
return (com.teldelor.pension.service.account.valueobject.FundUnitValueHistory[])Util.copyObject(((FundUnitValueHistoryTransaction)_so.servant).execute(((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_copies[0]),(java.lang.String)_copies[1],(java.lang.String)_copies[2],(java.lang.String[])_copies[3],(java.util.Date)_copies[4],(java.util.Date)_copies[5]),_orb());
}
catch(Throwable _ex) {
// The exception is copied first, so the caller never shares an exception object with the servant;
// the AccountException check then runs on the copy.
_ex = (Throwable)Util.copyObject(_ex,_orb());
if(_ex instanceof com.teldelor.pension.service.account.AccountException)
throw(com.teldelor.pension.service.account.AccountException)_ex;
// Any other throwable, including runtime errors from the servant, is wrapped through
// `Util.wrapException`.
throw Util.wrapException(_ex);
}
finally {
// Always paired with the preinvoke above, even when the servant throws.
_servant_postinvoke(_so);
}

}
}
/**
 * The operation name `_get_EJBHome` follows the IIOP naming for a read-only property accessor.
 */
public EJBHome getEJBHome() throws RemoteException {
if(!Util.isLocal(this)) { 
org.omg.CORBA.portable.InputStream in = null;
try {
org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome",true);
in = _invoke(out);
// The home is an object reference, not a value, so it is read with `read_Object` against the
// EJBHome interface.
return (javax.ejb.EJBHome)in.read_Object((_FundUnitValueHistoryTransaction_Stub.ejbHomeClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbHomeClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbHomeClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBHome"))));
}
catch(ApplicationException _ex) {
in = _ex.getInputStream();
String _id = in.read_string();
throw new UnexpectedException(_id);
}
catch(SystemException ex) {
throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
return getEJBHome();
}
finally {
_releaseReply(in);
}

}
 else {
// The expected type is EJBObject, because `getEJBHome` is declared there and not on the bean
// interface.
ServantObject _so = _servant_preinvoke("_get_EJBHome", (_FundUnitValueHistoryTransaction_Stub.ejbObjectClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbObjectClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbObjectClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBObject"))));
if(_so == null) { 
return getEJBHome();
}
try {
// The home reference is copied so that local and remote callers see the same semantics.
return (javax.ejb.EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(),_orb());
}
catch(Throwable _ex) {
throw Util.wrapException((Throwable)Util.copyObject(_ex,_orb()));
}
finally {
_servant_postinvoke(_so);
}

}
}
/**
 * Besides RemoteException, only RemoveException is rethrown as itself, on both the remote and the
 * local path.
 */
public void remove() throws RemoteException, javax.ejb.RemoveException {
if(!Util.isLocal(this)) { 
InputStream in = null;
try {
org.omg.CORBA.portable.OutputStream out = _request("remove",true);
// `remove` returns nothing, so the reply stream is not kept; `in` is only set if an application
// exception arrives.
_invoke(out);
}
catch(ApplicationException _ex) {
in = (InputStream)_ex.getInputStream();
String _id = in.read_string();
if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
throw(javax.ejb.RemoveException)in.read_value(
	(_FundUnitValueHistoryTransaction_Stub.removeExceptionClass != null ?
	_FundUnitValueHistoryTransaction_Stub.removeExceptionClass :
	(_FundUnitValueHistoryTransaction_Stub.removeExceptionClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.RemoveException"))));
throw new UnexpectedException(_id);

}
catch(SystemException ex) {
throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
// A void method cannot return the recursive call's value, so it retries and then returns
// explicitly.
remove();
return;
}
finally {
_releaseReply(in);
}

}
 else {
ServantObject _so = _servant_preinvoke("remove", (_FundUnitValueHistoryTransaction_Stub.ejbObjectClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbObjectClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbObjectClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBObject"))));
if(_so == null) { 

remove();
return;
}
try {
((EJBObject)_so.servant).remove();
}
catch(Throwable _ex) {
_ex = (Throwable)Util.copyObject(_ex,_orb());
if(_ex instanceof javax.ejb.RemoveException)
throw(javax.ejb.RemoveException)_ex;
throw Util.wrapException(_ex);
}
finally {
_servant_postinvoke(_so);
}
}
}
public javax.ejb.Handle getHandle() throws RemoteException {
if(!Util.isLocal(this)) { 
InputStream in = null;
try {
org.omg.CORBA.portable.OutputStream out = _request("_get_handle",true);
in = (InputStream)_invoke(out);
// Handle is read as an abstract interface, which lets the stream carry either an object reference
// or a value.
return (javax.ejb.Handle)in.read_abstract_interface((_FundUnitValueHistoryTransaction_Stub.handleClass != null ?
	_FundUnitValueHistoryTransaction_Stub.handleClass :
	(_FundUnitValueHistoryTransaction_Stub.handleClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.Handle"))));
}
catch(ApplicationException _ex) {
in = (InputStream)_ex.getInputStream();
String _id = in.read_string();
throw new UnexpectedException(_id);
}
catch(SystemException ex) {
throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
return getHandle();
}
finally {
_releaseReply(in);
}

}
 else {
ServantObject _so = _servant_preinvoke("_get_handle", (_FundUnitValueHistoryTransaction_Stub.ejbObjectClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbObjectClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbObjectClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBObject"))));
if(_so == null) { 
return getHandle();
}
try {
return (javax.ejb.Handle)Util.copyObject(((EJBObject)_so.servant).getHandle(),_orb());
}
catch(Throwable _ex) {
throw Util.wrapException((Throwable)Util.copyObject(_ex,_orb()));
}
finally {
_servant_postinvoke(_so);
}

}
}
public Object getPrimaryKey() throws RemoteException {
if(!Util.isLocal(this)) { 
org.omg.CORBA.portable.InputStream in = null;
try {
org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey",true);
in = _invoke(out);
// The primary key's type is not fixed by the interface, so it travels as a CORBA `any` and is
// decoded by `Util.readAny`.
return Util.readAny(in);
}
catch(ApplicationException _ex) {
in = _ex.getInputStream();
String _id = in.read_string();
throw new UnexpectedException(_id);
}
catch(SystemException ex) {
throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
return getPrimaryKey();
}
finally {
_releaseReply(in);
}

}
 else {
ServantObject _so = _servant_preinvoke("_get_primaryKey", (_FundUnitValueHistoryTransaction_Stub.ejbObjectClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbObjectClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbObjectClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBObject"))));
if(_so == null) { 
return getPrimaryKey();
}
try {
return Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(),_orb());
}
catch(Throwable _ex) {
throw Util.wrapException((Throwable)Util.copyObject(_ex,_orb()));
}
finally {
_servant_postinvoke(_so);
}

}
}
public boolean isIdentical(javax.ejb.EJBObject param0) throws RemoteException {
if(!Util.isLocal(this)) { 
org.omg.CORBA.portable.InputStream in = null;
try {
org.omg.CORBA.portable.OutputStream out = _request("isIdentical",true);
// The argument goes out as a remote object reference, not as a serialized value, so the server
// compares references.
Util.writeRemoteObject(out,param0);
in = _invoke(out);
return in.read_boolean();
}
catch(ApplicationException _ex) {
in = _ex.getInputStream();
String _id = in.read_string();
throw new UnexpectedException(_id);
}
catch(SystemException ex) {
throw Util.mapSystemException(ex);
}
catch(RemarshalException _oldRemarshalException) {
return isIdentical(param0);
}
finally {
_releaseReply(in);
}

}
 else {
ServantObject _so = _servant_preinvoke("isIdentical", (_FundUnitValueHistoryTransaction_Stub.ejbObjectClass != null ?
	_FundUnitValueHistoryTransaction_Stub.ejbObjectClass :
	(_FundUnitValueHistoryTransaction_Stub.ejbObjectClass = _FundUnitValueHistoryTransaction_Stub.loadClass("javax.ejb.EJBObject"))));
if(_so == null) { 
return isIdentical(param0);
}
try {
// Only the single argument needs copying; the boolean result is a primitive and is returned
// directly.
Object _copy0 = Util.copyObject(param0,_orb());
return ((EJBObject)_so.servant).isIdentical((javax.ejb.EJBObject)_copy0);
}
catch(Throwable _ex) {
throw Util.wrapException((Throwable)Util.copyObject(_ex,_orb()));
}
finally {
_servant_postinvoke(_so);
}

}
}
private Serializable castArray(Object obj) {
return (Serializable)obj;
}
/**
 * Backs the lazy caches. A missing class becomes NoClassDefFoundError, an Error rather than an
 * exception, so it is not caught by the RemoteException handling of the callers.
 */
static Class loadClass(String className) {
try {
return Class.forName(className);
}
catch(ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
/**
 * Repository ids this stub claims to support, read by `_ids()`.
 */
private static final String[] typeIds = {
"RMI:com.teldelor.pension.service.account.transaction.FundUnitValueHistoryTransaction:0000000000000000",
"RMI:javax.ejb.EJBObject:0000000000000000",
};
/**
 * Class caches start null and are filled on first use by the ternary expressions in the methods. A
 * second thread may load the same class twice, and either result is the same Class object.
 */
static Class ejbHomeClass;
static Class ejbObjectClass;
static Class removeExceptionClass;
static Class handleClass;
static Class customerServicePrincipalClass;
static Class stringClass;
static Class stringArrayClass;
static Class dateClass;
static Class fundUnitValueHistoryArrayClass;
static Class accountExceptionClass;
static Class transactionClass;
}
