/*
 * Receives remote IIOP requests for a loan-request transaction home and passes them to the home
 * object set through setTarget. _invoke picks a handler by the operation name's length and then
 * its exact text. Each handler reads its arguments from the stream in a fixed order, calls the
 * target, and writes either the result or a declared exception into a reply from the
 * ResponseHandler. The orb field follows the delegate and is what deactivate uses to disconnect.
 * The static Class fields are filled on first use by classForName and shared by all handlers.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatefulLoanRequestTransactionHome_067bce70_Tie extends ObjectImpl implements Tie {
	/**
	 * Null until setTarget runs; a request arriving earlier throws NullPointerException in its
	 * handler, which _invoke wraps as UnknownException.
	 */
	private EJSRemoteStatefulLoanRequestTransactionHome_067bce70 target = null;
	private org.omg.CORBA.ORB orb = null;
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatefulLoanRequestTransactionHome_067bce70_Tie()
	{
	}

	/**
	 * The stream is ignored because the getter takes no arguments; a result that is not
	 * Serializable fails the cast and reaches the caller as UnknownException.
	 */
	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createReply();
		out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return out;
	}

	private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		HomeHandle result = target.getHomeHandle();
		OutputStream out = _rh.createReply();
		// Written as an abstract interface, so the handle can go out either as an object reference
		// or as a value.
		Util.writeAbstractObject(out, result);
		return out;
	}

	public String[] _ids()
	{
		try
		{
			// Returns a copy so callers cannot change the shared static array.
			return _type_ids.clone();
		}
		catch(Throwable _exception)
		{
			// rethrow always throws, so the return below is never reached; it is there only
			// because the method must end in a return.
			rethrow(_exception);
			return null;
		}
	}

	public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler _rh)
		throws SystemException
	{
		try
		{
			org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)in;
			// Switching on length first leaves each request with one or two string comparisons;
			// for example "create" has length 6 and lands in the last case.
			switch(opName.length())
			{
				case 16: // '\020'
				   if(opName.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(_in, _rh);
				   break;

				case 15: // '\017'
				   if(opName.equals("_get_homeHandle"))
					return _get_homeHandle(_in, _rh);
				   break;

				case 24: // '\030'
				   // Both remove overloads are 24 characters long, so only the full name, which
				   // carries the parameter type, tells them apart.
				   if(opName.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(_in, _rh);
				   if(opName.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(_in, _rh);
				   break;

				case 6: // '\006'
				   if(opName.equals("create"))
					return create(_in, _rh);
				   break;
			}
			// Reached for any unmatched name, including one of a known length with different text;
			// BAD_OPERATION is a SystemException, so the next catch passes it on unchanged.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			throw ex;
		}
		catch(Throwable _ex)
		{
			// Any other failure, including NoClassDefFoundError from classForName, is wrapped so
			// the caller receives a CORBA system exception.
			throw new UnknownException(_ex);
		}
	}

	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		if(delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError, so the handlers need no
	 * checked-exception handling for the lookup.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// Arguments must be read in the order the caller wrote them: principal, profile id, then
		// contract number.
		CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		String profileId = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String contractNumber = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		LoanRequestTransaction result = null;
		try
		{
			result = target.create(principal, profileId, contractNumber);
		}
		catch(CreateException ex)
		{
			String id = "IDL:javax/ejb/CreateEx:1.0";
			// A declared exception goes into an exception reply: first its repository id string,
			// then the exception itself as a value.
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return _out;
		}
		catch(AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		OutputStream out = _rh.createReply();
		// The created bean goes back as a remote object reference, not as a copy.
		Util.writeRemoteObject(out, result);
		return out;
	}

	public void deactivate()
	{
		// Only a connected tie is disconnected; clearing the delegate also sets orb to null, so a
		// second call does nothing.
		if(orb != null)
		{
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public java.rmi.Remote getTarget()
	{
		return target;
	}

	public org.omg.CORBA.ORB orb()
	{
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb)
	{
		// Registers this tie with the given ORB; the orb field is not set here but in
		// _set_delegate.
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// The key is read as a CORBA any because the parameter type is Object.
		Object arg0 = Util.readAny(in);
		OutputStream out;
		try
		{
			target.remove(arg0);
			// The success reply is created only after remove returns, so a RemoveException
			// produces just the exception reply.
			out = _rh.createReply();
		}
		catch(RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		Handle arg0 = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		OutputStream out;
		try
		{
			target.remove(arg0);
			out = _rh.createReply();
		}
		catch(RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
		return out;
	}

	public void setTarget(java.rmi.Remote target)
	{
		// A Remote of any other class fails this cast with ClassCastException.
		this.target = (EJSRemoteStatefulLoanRequestTransactionHome_067bce70)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class customerServicePrincipalClass;
	static Class stringClass;
	static Class createExceptionClass;
	static Class accountExceptionClass;

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, be thrown without being
	 * declared; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T
	{
		throw (T)exception;
	}
}
