/*
 * Serves remote CORBA (RMI-IIOP) calls for a loan holdings entity: _invoke maps each incoming
 * operation name to a private handler. The handler reads any argument, calls the target wrapper
 * and writes the result into a reply from the ResponseHandler. Declared AccountException and
 * RemoveException become exception replies tagged with an IDL repository id. CORBA system
 * exceptions pass through unchanged and any other throwable is wrapped in UnknownException.
 * setTarget must run before the first request, because every handler dereferences target.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Calendar;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteBMPLoanHoldingsEntity_e29bb351_Tie extends ObjectImpl implements Tie
{
	/**
	 * Set only through setTarget; a request that arrives while it is still null fails with a
	 * NullPointerException, which _invoke reports as UnknownException.
	 */
	private EJSRemoteBMPLoanHoldingsEntity_e29bb351 target = null;
	/**
	 * Mirrors the ORB of the current delegate. _set_delegate keeps it in step, and deactivate uses
	 * it to decide whether there is anything to disconnect.
	 */
	private ORB orb = null;
	/**
	 * Repository ids this servant claims to support, listed with the entity interface first.
	 */
	private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.account.entity.LoanHoldingsEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

	public String[] _ids()
	{
		// Returns a copy, so callers cannot change the shared static array.
		return _type_ids.clone();
	}

	public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException
	{
		try
		{
			// Narrowed to the 2.3 stream so handlers can read values by Java class.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) inputstream;
			// Dispatch on the sixth character of the operation name
			switch (s.charAt(5))
			{
			// Every supported name differs at index 5, so one character plus an equals check picks
			// the handler. For example, "getLoans" has 'a' there and "remove" has 'e'. A name
			// shorter than six characters makes charAt throw, and the catch below turns that into
			// UnknownException.
			case 'p': // 'p'
				if (s.equals("_get_primaryKey"))
				{
					return _get_primaryKey(in, responsehandler);
				}
				break;

			case 't': // 't'
				if (s.equals("getReturnCode"))
				{
					return getReturnCode(in, responsehandler);
				}
				break;

			case 'q': // 'q'
				if (s.equals("getInquiryDate"))
				{
					return getInquiryDate(in, responsehandler);
				}
				break;

			case 'h': // 'h'
				if (s.equals("_get_handle"))
				{
					return _get_handle(in, responsehandler);
				}
				break;

			case 'E': // 'E'
				if (s.equals("_get_EJBHome"))
				{
					return _get_EJBHome(in, responsehandler);
				}
				break;

			case 'a': // 'a'
				if (s.equals("getLoans"))
				{
					return getLoans(in, responsehandler);
				}
				break;

			case 'e': // 'e'
				if (s.equals("remove"))
				{
					return remove(in, responsehandler);
				}
				break;

			case 'n': // 'n'
				if (s.equals("isIdentical"))
				{
					return isIdentical(in, responsehandler);
				}
				break;

			default:
				break;
			}
			// Reached when no case matched or a case's equals check failed.
			throw new BAD_OPERATION();
		}
		catch (SystemException systemexception)
		{
			throw systemexception;
		}
		catch (Throwable throwable)
		{
			throw new UnknownException(throwable);
		}
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	private OutputStream getInquiryDate(InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{
			Calendar ret = target.getInquiryDate();
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
			// The Calendar class is looked up on first use and cached in a static field.
			out.write_value(ret, calendarClass == null ? (calendarClass = classForName("java.util.Calendar")) : calendarClass);
			return out;
		}
		catch (AccountException ex)
		{
			// An AccountException is sent as a user exception: the repository id string first,
			// then the exception as a value.
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, accountExceptionClass == null ? (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")) : accountExceptionClass);
			return out;
		}
	}

	private OutputStream isIdentical(InputStream in, ResponseHandler handler) throws Throwable
	{
		// Reads the other bean's reference as an EJBObject, which the container wrapper then
		// compares with this one.
		EJBObject object = (EJBObject) in.read_Object(ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
		boolean ret = ((EJSWrapper) target).isIdentical(object);
		OutputStream out = handler.createReply();
		out.write_boolean(ret);
		return out;
	}

	private OutputStream _get_EJBHome(InputStream in, ResponseHandler handler) throws Throwable
	{
		EJBHome ret = ((EJSWrapper) target).getEJBHome();
		OutputStream out = handler.createReply();
		// The home is written as a remote reference, not as a serialized value.
		Util.writeRemoteObject(out, ret);
		return out;
	}

	private OutputStream getLoans(InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{
			Loan ret[] = target.getLoans();
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
			// Loan[] is written under its array class name. cast_array only changes the static
			// type, because Java arrays are Serializable and null stays null.
			out.write_value(cast_array(ret), loanArrayClass == null ? (loanArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.Loan;")) : loanArrayClass);
			return out;
		}
		catch (AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, accountExceptionClass == null ? (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")) : accountExceptionClass);
			return out;
		}
	}

	private Serializable cast_array(Object obj)
	{
		return (Serializable) obj;
	}

	private OutputStream _get_handle(InputStream in, ResponseHandler handler) throws Throwable
	{
		Handle ret = ((EJSWrapper) target).getHandle();
		OutputStream out = handler.createReply();
		// Handle is written through writeAbstractObject, so the stream itself decides whether it
		// goes out by value or by reference.
		Util.writeAbstractObject(out, ret);
		return out;
	}

	private OutputStream remove(InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{
			((EJSWrapper) target).remove();
			// A successful remove sends an empty normal reply.
			return handler.createReply();
		}
		catch (RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
	}

	private OutputStream getReturnCode(InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{
			// The long is sent as a CORBA longlong, which is also 64 bits wide.
			long ret = target.getReturnCode();
			OutputStream out = handler.createReply();
			out.write_longlong(ret);
			return out;
		}
		catch (AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			out.write_value(ex, accountExceptionClass == null ? (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")) : accountExceptionClass);
			return out;
		}
	}

	private OutputStream _get_primaryKey(InputStream in, ResponseHandler handler) throws Throwable
	{
		Object ret = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();
		// The key's type is not known here, so it goes out as an any.
		Util.writeAny(out, ret);
		return out;
	}

	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			// The checked exception becomes an Error. _invoke's Throwable catch then reports it as
			// UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		// A null delegate means the servant has been detached from its ORB.
		if (delegate != null)
		{
			orb = _orb();
		}
		else
		{
			orb = null;
		}
	}

	public org.omg.CORBA.ORB orb()
	{
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb)
	{
		// Registers this servant with the given ORB. The orb field is changed only through
		// _set_delegate.
		orb.connect(this);
	}

	public void deactivate()
	{
		// Does nothing until a non-null delegate has been set. Afterwards, clearing the delegate
		// also resets orb to null.
		if (orb != null)
		{
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public void setTarget(Remote remote)
	{
		// Throws ClassCastException if the remote is not this bean's wrapper type.
		target = (EJSRemoteBMPLoanHoldingsEntity_e29bb351) remote;
	}

	public Remote getTarget()
	{
		return target;
	}

	/**
	 * Cached Class objects, each resolved by classForName the first time its handler needs it.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class accountExceptionClass;
	static Class loanArrayClass;
	static Class calendarClass;

	public _EJSRemoteBMPLoanHoldingsEntity_e29bb351_Tie()
	{
	}
}
