/*
 * Acts as the client-side RMI-IIOP stub for a remote EJB object that offers one business call,
 * execute, plus the standard EJBObject operations. Each method loops, and on each pass
 * Util.isLocal picks a path. The remote path opens a request, marshals the arguments, invokes it
 * and reads the reply. The local path gets the servant from _servant_preinvoke, copies values
 * through the ORB and calls it directly. Class objects used for marshalling are loaded by name on
 * first use into static fields that every instance and method shares. Each remote path releases
 * its reply in finally, and each local path that obtained a servant calls _servant_postinvoke.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LoanRequestRYLCalculateTransaction_Stub extends Stub
	implements com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction
{
	/**
	 * Repository ids reported through _ids: the first names the business interface and the second
	 * the EJBObject base, so narrowing to either type can match.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};
	
	/**
	 * A clone is returned so callers cannot alter the shared static array.
	 */
	public String[] _ids() { return _type_ids.clone(); }
	
	/**
	 * Each Class cache starts null and is filled by loadClass the first time a call site finds it
	 * null, then reused by all later calls and instances.
	 */
	static Class ejbHomeClass = null;
	static Class ejbObjectClass = null;
	static Class removeExceptionClass = null;
	static Class handleClass = null;
	static Class customerServicePrincipalClass = null;
	static Class stringClass = null;
	static Class loanRequestDataClass = null;
	static Class accountExceptionClass = null;
	static Class loanRequestRYLCalculateTransactionClass = null;
	
	/**
	 * A missing class becomes a NoClassDefFoundError, so callers need not declare
	 * ClassNotFoundException; only the message of the original exception is carried over.
	 */
	static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

      
    /**
     * No delegate is set here; the ORB must connect the stub before _request, _invoke or
     * Util.isLocal can work on it.
     */
    public _LoanRequestRYLCalculateTransaction_Stub()
    {
    	
    }
    
  
	/**
	 * Sends a principal, two strings and a LoanRequestData, and returns a LoanRequestData. An
	 * AccountException from the target reaches the caller as that type, and other failures arrive
	 * as RemoteException.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param1, java.lang.String param2, java.lang.String param3, com.teldelor.pension.service.account.valueobject.LoanRequestData param4)
		throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
	{
		// repeats the call when the ORB asks for a remarshal or no local servant is available
		while(true) {
			// The choice is made again on each loop pass, so a retry may switch between the remote
			// and local paths.
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// Passing true asks for a reply. Each argument is then written as a value
						// typed by its declared class, in parameter order, which the receiving
						// side reads back in the same order.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute",true);
						
						out.write_value(param1, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						out.write_value(param2, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
						// The second String reuses the stringClass cache that the previous write
						// filled.
						out.write_value(param3, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
						out.write_value(param4, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The reply is read with the same LoanRequestData class that was used to
						// write param4.
						return (com.teldelor.pension.service.account.valueobject.LoanRequestData)in.read_value(loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = loadClass("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
					} catch(ApplicationException applicationexception) {
						in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
						// The repository id comes first in an application exception reply, and the
						// exception body is read only when the id matches the one this method
						// declares.
						String s = in.read_string();
	
						if (s.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						{
							throw (AccountException)in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
						}
						// Any other id surfaces as UnexpectedException, with the id as its
						// message.
						throw new UnexpectedException(s);
					} catch(RemarshalException remarshalexception) {
						// RemarshalException means the ORB wants the request sent again, so the
						// loop builds a fresh request with all four arguments.
						continue;
					}
				}
				catch(SystemException _exx) {
					// CORBA system exceptions are turned into their RemoteException equivalents.
					throw Util.mapSystemException(_exx);
				}
				finally {	           
					// This runs on every exit, including continue, so a failed attempt's reply is
					// freed before the retry; in is still null when no reply stream was obtained.
					_releaseReply(in);
				}
			} else {
				// The lookup asks for a servant in the same process that implements the business
				// interface, and null sends control back round the loop.
				ServantObject _so = _servant_preinvoke("execute", loanRequestRYLCalculateTransactionClass != null ? loanRequestRYLCalculateTransactionClass : (loanRequestRYLCalculateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction")));
				if(_so == null)	{
					continue;
				} else {
					try {
						Object params[] = new Object[] {
							 param1,param2,param3,param4
						};
						// All arguments are copied in one call, so references shared between them
						// stay shared in the copies and the servant never sees the caller's own
						// objects.
						params = Util.copyObjects(params, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)params[0];
						java.lang.String contractNumber = (java.lang.String)params[1];
						java.lang.String profileId = (java.lang.String)params[2];
						com.teldelor.pension.service.account.valueobject.LoanRequestData loanRequestData = (com.teldelor.pension.service.account.valueobject.LoanRequestData)params[3];
						com.teldelor.pension.service.account.valueobject.LoanRequestData _result = ((com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction)_so.servant).execute(principal, contractNumber, profileId, loanRequestData);
						// The result is copied as well, so the caller and the servant do not share
						// state.
						return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(_result, _orb());
					} catch (Throwable ex) {
						// The exception is copied before it is tested. Only AccountException
						// passes through as is; everything else goes to Util.wrapException, which
						// gives the client-side exception to throw.
						Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
						if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
							throw (com.teldelor.pension.service.account.AccountException)exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						// Pairs with _servant_preinvoke and runs on every exit once a servant has
						// been obtained.
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public javax.ejb.EJBHome getEJBHome()
	    throws java.rmi.RemoteException
	{
		while(true) {
			if(!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA_2_3.portable.ObjectImpl _impl = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
				try {
					try {
						// The request carries no arguments, so it is invoked straight away.
						_is = _impl._invoke(_impl._request("_get_EJBHome", true));
						// The home arrives as an object reference, so it is read with read_Object
						// rather than read_value.
						return (javax.ejb.EJBHome)_is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					}
					catch(ApplicationException applicationexception) {
						_is = applicationexception.getInputStream();
						String s = _is.read_string();
						// getEJBHome declares no application exceptions, so any id ends in
						// UnexpectedException.
						throw new UnexpectedException(s);
					}
					catch(RemarshalException remarshalexception) {
						continue;
					}
				}
				catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				}
				finally {
					_impl._releaseReply(_is);
				}
			} else {
				// The local lookup uses the EJBObject class because this operation belongs to that
				// interface; the other EJBObject methods share the same cache.
				ServantObject _so = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if(_so == null)
				{
					continue;
				} else {
					try {
						// The home returned by the servant is copied through the ORB before it is
						// handed back.
						return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getEJBHome(), ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb());
					} catch(Throwable throwable) {{
						 throw Util.wrapException((Throwable)Util.copyObject(throwable, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb()));
						}
					} finally {
						 _servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public void remove()
	    throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		while(true) {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				org.omg.CORBA_2_3.portable.ObjectImpl _orb = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
				
				try {
					try {
						// The reply stream is not kept, so _is stays null on success and the
						// finally releases null.
						_orb._invoke(_orb._request("remove",true));
						return;
					} catch(ApplicationException applicationexception) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
						String s = _is.read_string();
						// RemoveException is the one declared application exception, so it alone
						// is unmarshalled and rethrown with its own type.
						if(s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						}
						throw new UnexpectedException(s);
					} catch(RemarshalException remarshalexception) {
						continue;
					}
				} catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_orb._releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if(_so == null)
				{
					continue;
				} else {
					try {
						 ((javax.ejb.EJBObject)_so.servant).remove();
						 return;
					} catch(Throwable throwable) {
						Throwable exCopy = (Throwable)Util.copyObject(throwable, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb());
						// On the local path a copied RemoveException passes through, and anything
						// else is wrapped.
						if (!(exCopy instanceof javax.ejb.RemoveException)) {
							throw Util.wrapException(exCopy);
						}
						throw (javax.ejb.RemoveException)exCopy;
					} finally {
						_servant_postinvoke(_so);
					}
				}	
			}
		}
	}

	public javax.ejb.Handle getHandle()
	    throws java.rmi.RemoteException
	{
		while(true) {
			if(!Util.isLocal(this)){
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				org.omg.CORBA_2_3.portable.ObjectImpl _impl = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
				
				try {
					try {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_impl._invoke(_impl._request("_get_handle", true));
						// The handle is read as an abstract interface, which accepts either an
						// object reference or a value on the wire.
						return (javax.ejb.Handle)_is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
					} catch(ApplicationException applicationexception) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
						String s = _is.read_string();
						throw new UnexpectedException(s);
					} catch(RemarshalException remarshalexception) {
						continue;
					}
				} catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_impl._releaseReply(_is);
				}
			} else {
				ServantObject _so =_servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if(_so == null)
				{
					continue;
				} else {
					try {
						return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)_so.servant).getHandle(), ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb());
					} catch(Throwable throwable) {
						// Any local failure is copied and wrapped; getHandle declares no exception
						// of its own.
						throw Util.wrapException((Throwable)Util.copyObject(throwable, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb()));
					} finally {
						 _servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public java.lang.Object getPrimaryKey()
	    throws java.rmi.RemoteException
	{
		while(true) {
			if(!Util.isLocal(this)){
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA_2_3.portable.ObjectImpl _impl = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
				
				try {
					try {
						_is = _impl._invoke(_impl._request("_get_primaryKey", true));
						// Util.readAny is used because the interface does not fix the key's type,
						// so the value travels as a CORBA any.
						return Util.readAny(_is);
					} catch(ApplicationException applicationexception) {
						_is = applicationexception.getInputStream();
						String s = _is.read_string();
						throw new UnexpectedException(s);
					} catch(RemarshalException remarshalexception) {
						continue;
					}
				} catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_impl._releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if(_so == null)
				{
					continue;
				} else {
					try {
						// The primary key the servant returns is copied, so the caller cannot
						// change the servant's instance.
						return Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb());
					} catch(Throwable throwable) {
						throw Util.wrapException((Throwable)Util.copyObject(throwable, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb()));
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject param1)
	    throws java.rmi.RemoteException
	{
		while(true) {
			if(!Util.isLocal(this)){
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA_2_3.portable.ObjectImpl _orb = (org.omg.CORBA_2_3.portable.ObjectImpl)this;
				
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _orb._request("isIdentical",true);
						// param1 is written as a remote object reference, not by value.
						Util.writeRemoteObject(out, param1);
						_is = _orb._invoke(out);
						// The result is a single boolean read directly from the reply.
						return _is.read_boolean();
					} catch(ApplicationException applicationexception) {
						_is = applicationexception.getInputStream();
						String s = _is.read_string();
						throw new UnexpectedException(s);
					} catch(RemarshalException remarshalexception) {
						continue;
					}
				} catch(SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_orb._releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if(_so == null)
				{
					continue;
				} else {
					try {
						// param1 is copied before it is handed to the servant, in line with the
						// copying of arguments in execute.
						javax.ejb.EJBObject arg1 = (javax.ejb.EJBObject)Util.copyObject(param1, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb());
						return ((javax.ejb.EJBObject)_so.servant).isIdentical(arg1);
					} catch(Throwable throwable) {
						// All local failures are wrapped, since isIdentical declares only
						// RemoteException.
						throw Util.wrapException((Throwable)Util.copyObject(throwable, ((org.omg.CORBA_2_3.portable.ObjectImpl)this)._orb()));
					}finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
	}

}
