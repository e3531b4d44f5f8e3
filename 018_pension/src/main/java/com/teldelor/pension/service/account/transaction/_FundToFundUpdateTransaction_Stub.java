/*
 * Client-side RMI-IIOP stub for the fund-to-fund update transaction bean: each business method and
 * each EJBObject method is forwarded either over IIOP to a remote object or directly to a servant
 * living in the same ORB. Every method runs the same retry loop. Util.isLocal chooses the path.
 * Remote calls marshal arguments into a request stream, invoke it and unmarshal the reply. Local
 * calls obtain the servant with _servant_preinvoke, copy arguments and results through the ORB to
 * keep pass-by-value semantics, and release the servant with _servant_postinvoke. The static Class
 * fields are a lazily filled cache shared by all methods and instances.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so the delegate, _request, _invoke, _orb and the servant pre/post
 * invocation calls all come from the superclass and depend on the stub having been connected to an
 * ORB.
 */
public class _FundToFundUpdateTransaction_Stub extends 
	Stub implements FundToFundUpdateTransaction {
	
	/**
	 * Repository ids this stub reports through _ids(), the bean interface first and then
	 * javax.ejb.EJBObject; the ORB consults them for type checks such as narrowing.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000"
			};

	/**
	 * Returns a copy so no caller can alter the static array that every stub instance shares.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}
	
	/**
	 * Leaves the stub without a delegate; one is attached when the stub is connected to an ORB.
	 */
	public _FundToFundUpdateTransaction_Stub() {
		super();
	}
	
	
	/**
	 * Lazily resolved Class objects used as marshalling type hints and as the expected type in
	 * _servant_preinvoke; each starts null and is assigned by the first method that needs it,
	 * through the inline "field != null ? field : (field = loadClass(...))" pattern.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;	
	
	static Class handleClass;
	static Class customerServicePrincipalClass;
	static Class stringClass;
	static Class fundToFundUpdateDataClass;	
	static Class accountExceptionClass;
	static Class fundToFundUpdateTransactionClass;
	

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * only the message, so the inline cache expressions in the methods need no try block or throws
	 * clause.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	/**
	 * Sends the principal, profile id, contract number and update data to the bean's
	 * commitTransaction and returns the FundToFundUpdateData it produces; an AccountException from
	 * the bean reaches the caller as an AccountException on both paths, while other failures
	 * surface as RemoteException subclasses or mapped runtime exceptions.
	 */
	public FundToFundUpdateData commitTransaction(
		com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal principal	, java.lang.String profileId	, java.lang.String contractNumber	, com.teldelor.pension.service.account.valueobject.FundToFundUpdateData updateData	) throws com.teldelor.pension.service.account.AccountException, RemoteException {

		// The loop exists only for retries: every branch returns or throws except a
		// RemarshalException on the remote path and a null servant on the local path, and both
		// restart from the top so that isLocal is evaluated again.
		while(true)
		{
			if (!Util.isLocal(this))
			{
				InputStream _is = null;
				
			    try
			    {
		    		// The true flag asks for a reply; the arguments must be written in the
		    		// declared parameter order because the server side reads them back
		    		// positionally.
		    		OutputStream _os = (OutputStream)_request("commitTransaction",true);
					// Each argument goes out as a value with its declared class as the type hint,
					// so profileId and contractNumber both use stringClass.
					_os.write_value((java.io.Serializable)principal	, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					_os.write_value((java.io.Serializable)profileId	, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_value((java.io.Serializable)contractNumber	, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_value((java.io.Serializable)updateData	, fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
	    			// _invoke sends the request and blocks for the reply; a server-declared
	    			// exception arrives as ApplicationException and an ORB request to resend
	    			// arrives as RemarshalException.
	    			_is = (InputStream)_invoke(_os);
	    			
	    			return (FundToFundUpdateData)_is.read_value(fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			// The stream of a user exception begins with the exception's repository id;
	    			// reading it here consumes it, so the following read_value yields the
	    			// exception body.
	    			_is = (InputStream)_ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			// Only the AccountException id is mapped back; any other id is thrown as an
	    			// UnexpectedException whose message is that id.
	    			if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
	    			{
	    				throw (com.teldelor.pension.service.account.AccountException)
	    					_is.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
	    			}
	    			else
	    			{
	    				throw new UnexpectedException(_id);
	    			}
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			// The ORB asked for the request to be sent again, for instance after a
	    			// location forward; continue rebuilds and re-marshals it from scratch.
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			// Converts the CORBA system exception into its RMI counterpart; the result is
	    			// thrown so that the compiler sees this branch end here.
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			// Runs on every exit, success included, so the reply stream goes back to the
	    			// ORB; _is is still null if _request or _invoke failed before assigning it.
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("commitTransaction",fundToFundUpdateTransactionClass != null ? fundToFundUpdateTransactionClass : (fundToFundUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction")));
				// A null ServantObject means the servant cannot be used in-process right now, so
				// the loop retries and isLocal decides afresh.
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					// The four arguments are copied in one call so that the servant works on
					// pass-by-value copies, as it would over IIOP, and references shared among the
					// arguments stay shared among the copies.
					Object[] args = Util.copyObjects(new Object[]{principal	,profileId	,contractNumber	,updateData	}, _orb());
					com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal arg0	= (com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal) args[0];
					java.lang.String arg1	= (java.lang.String) args[1];
					java.lang.String arg2	= (java.lang.String) args[2];
					com.teldelor.pension.service.account.valueobject.FundToFundUpdateData arg3	= (com.teldelor.pension.service.account.valueobject.FundToFundUpdateData) args[3];
					
				
					
					// The result is copied too, so the caller never holds an object the servant
					// still references.
					return (FundToFundUpdateData)Util.copyObject((	(FundToFundUpdateTransaction)(_so.servant)).commitTransaction(arg0	,arg1	,arg2	,arg3	), _orb());
					
				}
				catch (Throwable ex)
				{
					// The exception is copied before it is inspected, keeping it independent of
					// the servant's objects just like a result.
					ex = (Throwable) Util.copyObject(ex, _orb());
					
					// Only the declared AccountException passes through as itself; any other
					// throwable is converted to its client-side form by Util.wrapException.
					if (ex instanceof AccountException)
					{
						throw (AccountException)ex;
					}
					else
					{
						throw Util.wrapException(ex);
					}
				}
				finally
				{
					// Releases the servant obtained by _servant_preinvoke whether the call
					// returned or threw.
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

	
	/**
	 * Reads the home back as an object reference through read_Object with EJBHome as the hint; no
	 * application exception is declared, so any user exception id becomes an UnexpectedException.
	 */
	public javax.ejb.EJBHome getEJBHome() throws RemoteException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				
			    try
			    {
	    			_is = _invoke(_request("_get_EJBHome",true));
	    			
	    			return (javax.ejb.EJBHome) _is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = _ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			throw new UnexpectedException(_id);
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					// The servant is cast to EJBObject, matching the class passed to
					// _servant_preinvoke for these inherited EJBObject operations, and the
					// returned home is copied like any result.
					return (javax.ejb.EJBHome)Util.copyObject((	(javax.ejb.EJBObject)(_so.servant)).getEJBHome(), _orb());
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

	
	/**
	 * The handle is read with read_abstract_interface because an abstract interface may arrive
	 * either as an object reference or as a value, unlike the plain read_Object used by
	 * getEJBHome.
	 */
	public javax.ejb.Handle getHandle() throws RemoteException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				InputStream _is = null;
				
			    try
			    {
	    			_is = (InputStream)_invoke(_request("_get_handle",true));
	    			
	    			return (javax.ejb.Handle) _is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = (InputStream)_ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			throw new UnexpectedException(_id);
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					return (javax.ejb.Handle)Util.copyObject((	(javax.ejb.EJBObject)(_so.servant)).getHandle(), _orb());
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

	
	/**
	 * The key type is not fixed, so the reply is a CORBA any that Util.readAny decodes into
	 * whatever Java object it holds.
	 */
	public java.lang.Object getPrimaryKey() throws RemoteException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				
			    try
			    {
	    			_is = _invoke(_request("_get_primaryKey",true));
	    			
	    			return Util.readAny(_is);
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = _ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			throw new UnexpectedException(_id);
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					return Util.copyObject((	(javax.ejb.EJBObject)(_so.servant)).getPrimaryKey(), _orb());
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

	
	/**
	 * The other EJBObject is written as a remote reference through Util.writeRemoteObject rather
	 * than as a value, and the reply is a single boolean.
	 */
	public boolean isIdentical(
		javax.ejb.EJBObject p0	) throws RemoteException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				
			    try
			    {
		    		org.omg.CORBA.portable.OutputStream _os = _request("isIdentical",true);
					Util.writeRemoteObject(_os,p0	);
	    			_is = _invoke(_os);
	    			
	    			return _is.read_boolean();
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = _ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			throw new UnexpectedException(_id);
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					// Only the argument is copied locally; the boolean result is a primitive and
					// needs no copy.
					javax.ejb.EJBObject arg0	= (javax.ejb.EJBObject) Util.copyObject(p0, _orb());
					
				
					
					return (	(javax.ejb.EJBObject)(_so.servant)).isIdentical(arg0	);
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex);
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

	
	/**
	 * Has no result, so on success the remote path returns straight after _invoke without reading
	 * a reply and _is stays null.
	 */
	public void remove() throws RemoteException, javax.ejb.RemoveException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				InputStream _is = null;
				
			    try
			    {
					_invoke(_request("remove",true));
	    			
	    			return ;
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = (InputStream)_ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			// RemoveException is the one declared exception here; its body is read back as
	    			// a value and rethrown, and any other id becomes an UnexpectedException.
	    			if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
	    			{
	    				throw (javax.ejb.RemoveException)
	    					_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
	    			}
	    			else
	    			{
	    				throw new UnexpectedException(_id);
	    			}
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					(	(javax.ejb.EJBObject)(_so.servant)).remove();
					// There is no result, so unlike the other methods no copy is made before
					// returning.
					return;
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					
					// A copied RemoveException is rethrown as itself; anything else goes through
					// Util.wrapException.
					if (ex instanceof RemoveException)
					{
						throw (RemoveException)ex;
					}
					else
					{
						throw Util.wrapException(ex);
					}
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}					
	}

	

	
	/**
	 * Same flow, argument order and AccountException mapping as commitTransaction, aimed at the
	 * bean's validateTransaction operation; the two methods differ only in the operation name, so
	 * a change to marshalling or exception mapping in one belongs in the other as well.
	 */
	public FundToFundUpdateData validateTransaction(
		com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal principal	, java.lang.String profileId	, java.lang.String contractNumber	, com.teldelor.pension.service.account.valueobject.FundToFundUpdateData updateData	) throws com.teldelor.pension.service.account.AccountException, RemoteException {

		while(true)
		{
			if (!Util.isLocal(this))
			{
				InputStream _is = null;
				
			    try
			    {
		    		OutputStream _os = (OutputStream)_request("validateTransaction",true);
					_os.write_value((java.io.Serializable)principal	, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					_os.write_value((java.io.Serializable)profileId	, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_value((java.io.Serializable)contractNumber	, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					_os.write_value((java.io.Serializable)updateData	, fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
	    			_is = (InputStream)_invoke(_os);
	    			
	    			return (FundToFundUpdateData)_is.read_value(fundToFundUpdateDataClass != null ? fundToFundUpdateDataClass : (fundToFundUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
	    		}
	    		catch (ApplicationException _ex)
	    		{
	    			_is = (InputStream)_ex.getInputStream();
	    			String _id = _is.read_string();
	    			
	    			if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
	    			{
	    				throw (com.teldelor.pension.service.account.AccountException)
	    					_is.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
	    			}
	    			else
	    			{
	    				throw new UnexpectedException(_id);
	    			}
	    		}
	    		catch (RemarshalException _rm)
	    		{
	    			continue;
	    		}
	    		catch (SystemException _sysEx)
	    		{
	    			throw Util.mapSystemException(_sysEx);
	    		}
	    		finally
	    		{
	    			_releaseReply(_is);	
	    		}
			}
			else
			{
				// local call
				ServantObject _so = _servant_preinvoke("validateTransaction",fundToFundUpdateTransactionClass != null ? fundToFundUpdateTransactionClass : (fundToFundUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.FundToFundUpdateTransaction")));
				if (_so == null)
				{
					continue; // please retry
				}
				
				try
				{
					
					Object[] args = Util.copyObjects(new Object[]{principal	,profileId	,contractNumber	,updateData	}, _orb());
					com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal arg0	= (com.teldelor.pension.service.account.valueobject	.	CustomerServicePrincipal) args[0];
					java.lang.String arg1	= (java.lang.String) args[1];
					java.lang.String arg2	= (java.lang.String) args[2];
					com.teldelor.pension.service.account.valueobject.FundToFundUpdateData arg3	= (com.teldelor.pension.service.account.valueobject.FundToFundUpdateData) args[3];
					
				
					
					// The returned FundToFundUpdateData is copied so that the caller and the
					// servant do not share it.
					return (FundToFundUpdateData)Util.copyObject((	(FundToFundUpdateTransaction)(_so.servant)).validateTransaction(arg0	,arg1	,arg2	,arg3	), _orb());
					
				}
				catch (Throwable ex)
				{
					ex = (Throwable) Util.copyObject(ex, _orb());
					
					if (ex instanceof AccountException)
					{
						throw (AccountException)ex;
					}
					else
					{
						throw Util.wrapException(ex);
					}
				}
				finally
				{
					_servant_postinvoke(_so);			
				}
			}
		}			
	}

	

}
