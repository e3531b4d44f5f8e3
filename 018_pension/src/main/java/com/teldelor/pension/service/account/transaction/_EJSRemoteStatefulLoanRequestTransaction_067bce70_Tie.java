/*
 * Receives remote IIOP requests for one loan-request transaction bean and passes them to the
 * object set through setTarget. _invoke maps each operation name, first by length and then by
 * exact text, to a handler. The handler reads its arguments in a fixed order, calls the target,
 * and writes either the result or an AccountException or RemoveException reply. The business calls
 * commit, mergePersonalData, mergeScenario and retrieveSavedData go to the target directly and
 * return LoanRequestData as a value, while the EJBObject operations go through its EJSWrapper
 * type. The orb field tracks the delegate and lets deactivate disconnect; the static Class fields
 * are looked up once and shared.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteStatefulLoanRequestTransaction_067bce70_Tie extends ObjectImpl implements Tie {
	/**
	 * Null until setTarget runs; any request before that fails with NullPointerException inside a
	 * handler, which _invoke wraps as UnknownException.
	 */
	private EJSRemoteStatefulLoanRequestTransaction_067bce70 target = null;
	private org.omg.CORBA.ORB orb = null;
	/**
	 * Repository ids reported by _ids; the first names the bean's remote interface and the rest
	 * the interfaces it also answers to.
	 */
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatefulLoanRequestTransaction_067bce70_Tie()
	{
	}

	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// The EJBObject operations are reached through the EJSWrapper type, so the target must
		// also be an EJSWrapper or this cast throws ClassCastException.
		EJBHome result = ((EJSWrapper)target).getEJBHome();
		OutputStream out = _rh.createReply();
		Util.writeRemoteObject(out, result);
		return out;
	}

	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		Handle result = ((EJSWrapper)target).getHandle();
		OutputStream out = _rh.createReply();
		// Written as an abstract interface, so the handle can travel either as a reference or as a
		// value.
		Util.writeAbstractObject(out, result);
		return out;
	}

	private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		Object result = ((EJSWrapper)target).getPrimaryKey();
		OutputStream out = _rh.createReply();
		// The primary key has the static type Object, so it is written as a CORBA any, which
		// carries its own type.
		Util.writeAny(out, result);
		return out;
	}

	public String[] _ids()
	{
		try
		{
			// Returns a copy so callers cannot alter the shared static array.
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
			// Length narrows the comparison first: "_get_handle" and "isIdentical" both have 11
			// characters and share a case, as do "remove" and "commit" with 6.
			switch(opName.length())
			{
				case 13: // '\r'
				   if(opName.equals("mergeScenario"))
					return mergeScenario(_in, _rh);
				   break;

				case 12: // '\f'
				   if(opName.equals("_get_EJBHome"))
					return _get_EJBHome(_in, _rh);
				   break;

				case 11: // '\013'
				   if(opName.equals("_get_handle"))
					return _get_handle(_in, _rh);
				   if(opName.equals("isIdentical"))
					return isIdentical(_in, _rh);
				   break;

				case 15: // '\017'
				   if(opName.equals("_get_primaryKey"))
					return _get_primaryKey(_in, _rh);
				   break;

				case 6: // '\006'
				   if(opName.equals("remove"))
					return remove(_in, _rh);
				   if(opName.equals("commit"))
					return commit(_in, _rh);
				   break;

				case 17: // '\021'
				   if(opName.equals("mergePersonalData"))
					return mergePersonalData(_in, _rh);
				   if(opName.equals("retrieveSavedData"))
					return retrieveSavedData(_in, _rh);
				   break;
			}
			// Any name no case matched ends here, including one of a known length with different
			// text; as a SystemException, BAD_OPERATION passes through the next catch unchanged.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			throw ex;
		}
		catch(Throwable _ex)
		{
			// Other failures are wrapped so the caller always receives a CORBA system exception,
			// whatever the handler threw.
			throw new UnknownException(_ex);
		}
	}

	public void _set_delegate(Delegate delegate)
	{
		super._set_delegate(delegate);
		// Keeps orb in step with the delegate, so deactivate can tell whether this tie is still
		// connected.
		if(delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			// Turns a missing class into an unchecked error, so the handlers' lazy lookups need no
			// checked-exception handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private OutputStream commit(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// commit takes only the principal; it is read as a value typed by
		// CustomerServicePrincipal.
		CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		LoanRequestData result = null;
		try
		{
			result = target.commit(principal);
		}
		catch(AccountException ex)
		{
			// Only AccountException is answered with an exception reply: the repository id string
			// first, then the exception as a value.
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createReply();
		// The result is sent as a value typed by LoanRequestData, so the caller receives a copy
		// rather than a remote reference.
		out.write_value(result, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return out;
	}

	public void deactivate()
	{
		// Only acts while connected; _set_delegate(null) then sets orb to null, so repeated calls
		// are harmless.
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

	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// The other bean is read as an object reference typed by EJBObject, and the identity test
		// runs on the server.
		EJBObject other = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper)target).isIdentical(other);
		OutputStream _out = _rh.createReply();
		// The answer goes back as a plain CORBA boolean.
		_out.write_boolean(result);
		return _out;
	}

	public org.omg.CORBA.ORB orb()
	{
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb)
	{
		// Connects this tie to the given ORB; the orb field is filled through _set_delegate, not
		// by this method.
		orb.connect(this);
	}

	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		OutputStream out;
		try
		{
			((EJSWrapper)target).remove();
			// The success reply is created only after remove returns, so a RemoveException yields
			// just the exception reply.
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

	private OutputStream mergePersonalData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// Five values are read in the caller's order: principal, profile id, contract number,
		// occupation code and prefill flag string, all as values.
		CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		String profileId = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String contractNumber = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String occupationCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String preFill = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		LoanRequestData result = null;
		try
		{
			// Arguments are passed to the target in the order they were read.
			result = target.mergePersonalData(principal, profileId, contractNumber, occupationCode, preFill);
		}
		catch(AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createReply();
		out.write_value(result, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return out;
	}

	private OutputStream mergeScenario(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// Six values are read in the caller's order: principal, profile id, contract number, the
		// ParticipantLoanModel, a token string and the scenario id.
		CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		String profileId = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String contractNumber = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		// The loan model is read as a value of its own class, so a different class on the wire
		// fails the read or this cast.
		ParticipantLoanModel newData = (ParticipantLoanModel)in.read_value(participantLoanModelClass != null ? participantLoanModelClass : (participantLoanModelClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
		String tokenString = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		String scenarioId = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		LoanRequestData result = null;
		try
		{
			// Any exception other than AccountException escapes to _invoke and is wrapped as
			// UnknownException.
			result = target.mergeScenario(principal, profileId, contractNumber, newData, tokenString, scenarioId);
		}
		catch(AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createReply();
		out.write_value(result, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return out;
	}

	private OutputStream retrieveSavedData(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler _rh)
		throws Throwable
	{
		// Like commit, this call needs only the principal and returns a LoanRequestData value.
		CustomerServicePrincipal principal = (CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		LoanRequestData result = null;
		try
		{
			result = target.retrieveSavedData(principal);
		}
		catch(AccountException ex)
		{
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_rh.createReply();
		out.write_value(result, loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return out;
	}

	public void setTarget(java.rmi.Remote target)
	{
		// A Remote of any other class fails this cast; the EJBObject handlers additionally rely on
		// the object being an EJSWrapper.
		this.target = (EJSRemoteStatefulLoanRequestTransaction_067bce70)target;
	}

	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	/**
	 * Class objects cached by the handlers; each stays null until its type is first needed, and
	 * one entry such as stringClass serves many arguments.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class customerServicePrincipalClass;
	static Class accountExceptionClass;
	static Class loanRequestDataClass;
	static Class stringClass;
	static Class participantLoanModelClass;

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
	 * method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T
	{
		throw (T)exception;
	}
}
