/*
 * Every operation follows one pattern, in which Util.isLocal chooses between marshalling the call
 * over IIOP and invoking a servant in the same ORB. On the wire path, arguments are written to a
 * request stream in declaration order, the reply is read back against the expected class,
 * application exceptions are matched by repository id, and a remarshal request makes the whole
 * call start over. On the local path, the servant from _servant_preinvoke is called with copied
 * arguments, its result and any exception are copied back, and _servant_postinvoke runs after
 * every servant call. The static Class fields are a shared cache that _loadClass fills on first
 * use, so later calls skip the lookup.
 */
package com.teldelor.pension.service.account.transaction;

import javax.rmi.CORBA.Util;

/**
 * Client-side RMI-IIOP stub for the {@link LoanRequestTransaction} remote interface.
 * Calls are marshalled to the remote bean, or handed to a co-located servant
 * with copied arguments and results.
 *
 * @see com.teldelor.pension.service.account.valueobject.LoanRequestData
 */
public class _LoanRequestTransaction_Stub extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.account.transaction.LoanRequestTransaction
{
	/**
	 * Repository ids this object reports as its types, with the LoanRequestTransaction id ahead of
	 * the EJBObject id; these strings must match what the server side uses, or type checks against
	 * the remote object will fail.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.account.transaction.LoanRequestTransaction:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns a fresh copy of the static array, so a caller that edits the result cannot change
	 * the ids every instance of this class reports.
	 */
	public String[] _ids ()
	{ 
		return _type_ids.clone();
	}

	/**
	 * Resolves a class with Class.forName and turns the checked ClassNotFoundException into a
	 * NoClassDefFoundError. Because that is an Error, the stub methods can load classes inside
	 * their conditional expressions without declaring another exception.
	 */
	static java.lang.Class _loadClass (java.lang.String className)
	{
		try {
			return java.lang.Class.forName (className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError (e.getMessage ());
		}
	} 

	// Lazily resolved classes used for marshalling
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class handleClass;
	static java.lang.Class customerServicePrincipalClass;
	static java.lang.Class loanRequestDataClass;
	static java.lang.Class accountExceptionClass;
	/**
	 * Passed to _servant_preinvoke by the four LoanRequestTransaction business operations, so the
	 * ORB hands back a servant only if it fits that interface; the EJBObject operations use
	 * ejbObjectClass for the same check.
	 */
	static java.lang.Class loanRequestTransactionClass;
	static java.lang.Class stringClass;
	static java.lang.Class participantLoanModelClass;

	// <editor-fold defaultstate="collapsed" desc="IIOP operations">
	public com.teldelor.pension.service.account.valueobject.LoanRequestData commit (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
	{
		// Util.isLocal is true only when the target can be served inside this process; otherwise
		// the call goes through a request and reply over IIOP.
		if (!Util.isLocal (this)) {
			// Declared outside the inner try so that the finally block can release whichever reply
			// stream was obtained, whether from a normal reply or from an exception.
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					// Opens a request stream for the operation named "commit"; the true flag asks
					// for a reply, which this method needs for its return value.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("commit", true);
					// The class argument tells the stream which value type is expected; on the
					// first call the class is looked up and stored in the static field, and later
					// calls reuse it.
					$out.write_value (param0, 
									customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _loadClass ("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					// Sends the request and waits for the reply; a declared exception on the
					// server comes back as ApplicationException and a request to resend comes back
					// as RemarshalException.
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)$in.read_value (loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = _loadClass ("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					// An exception reply stream begins with the repository id string, so the id
					// must be read before the exception body.
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					// Only an exact match on the AccountException id is rebuilt as that exception;
					// any other id is reported as UnexpectedException carrying the id text.
					if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (com.teldelor.pension.service.account.AccountException)$in.read_value (accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _loadClass ("com.teldelor.pension.service.account.AccountException")));
					else
						throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// A remarshal request means the whole call must be sent again, so the method
					// calls itself with the same argument; each further RemarshalException leads
					// to one more full call.
					return commit (param0);
				} finally {
					// Runs on every exit from the inner try, including returns and throws, so the
					// reply stream is handed back to the ORB each time.
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are turned into their RemoteException form by
				// Util.mapSystemException, so callers only see exceptions the method declares.
				throw Util.mapSystemException (ex);
			}
		} else {
			// Asks the ORB for the co-located servant, requiring it to implement
			// LoanRequestTransaction.
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("commit", loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = _loadClass ("com.teldelor.pension.service.account.transaction.LoanRequestTransaction")));
			// With no servant available, the method starts over from the top, which repeats the
			// isLocal test before choosing a path.
			if ($so == null)
				return commit (param0);
			try {
				// The argument is copied so the servant cannot change the caller's object, keeping
				// the same by-value behaviour as the wire path.
				com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param0Copy = 
					(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) Util.copyObject (param0, _orb());
				// The servant's result is copied as well, so the caller never holds an object the
				// servant still references.
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject (((com.teldelor.pension.service.account.transaction.LoanRequestTransaction)$so.servant).commit ($param0Copy), _orb());
			} catch (java.lang.Throwable $ex) {
				// The exception is copied first; an AccountException is rethrown as declared, and
				// anything else is converted by Util.wrapException to its client-side form.
				$ex = (java.lang.Throwable)Util.copyObject ($ex, _orb());
				if ($ex instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException)$ex;
				else
					throw Util.wrapException($ex);
			} finally {
				// Each successful _servant_preinvoke must be matched by this call; putting it in
				// finally covers both the return and the throw paths.
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Reads the bean's home over the wire as the operation "_get_EJBHome". The reply is an object
	 * reference read with EJBHome as the expected type, and since no application exception is
	 * declared, any ApplicationException becomes UnexpectedException.
	 */
	public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				try {
					// Plain CORBA streams suffice here because nothing is sent and only an object
					// reference comes back.
					org.omg.CORBA.portable.OutputStream $out = _request ("_get_EJBHome", true);
					$in = _invoke ($out);
					return (javax.ejb.EJBHome)$in.read_Object (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _loadClass ("javax.ejb.EJBHome")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String id = $in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getEJBHome ();
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			// The servant check uses EJBObject rather than LoanRequestTransaction, because this
			// operation belongs to the EJBObject interface.
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass ("javax.ejb.EJBObject")));
			if ($so == null)
				return getEJBHome ();
			try {
				return (javax.ejb.EJBHome)Util.copyObject (((javax.ejb.EJBObject)$so.servant).getEJBHome (), _orb());
			} catch (java.lang.Throwable $ex) {
				// The copied exception is always wrapped, since the method declares no checked
				// exception besides RemoteException.
				throw Util.wrapException ((java.lang.Throwable) Util.copyObject ($ex, _orb()));
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Fetches the handle through "_get_handle" and reads it with read_abstract_interface, which
	 * needs the CORBA_2_3 stream casts.
	 */
	public javax.ejb.Handle getHandle () throws java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("_get_handle", true);
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
					return (javax.ejb.Handle)$in.read_abstract_interface (handleClass != null ? handleClass : (handleClass = _loadClass ("javax.ejb.Handle")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getHandle ();
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass ("javax.ejb.EJBObject")));
			if ($so == null)
				return getHandle ();
			try {
				// The handle returned by the servant is copied before it reaches the caller.
				return (javax.ejb.Handle)Util.copyObject (((javax.ejb.EJBObject)$so.servant).getHandle (), _orb());
			} catch (java.lang.Throwable $ex) {
				throw Util.wrapException ((java.lang.Throwable) Util.copyObject ($ex, _orb()));
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * The primary key has no fixed Java type, so the reply is read as a CORBA any with
	 * Util.readAny instead of with an expected class.
	 */
	public java.lang.Object getPrimaryKey () throws java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("_get_primaryKey", true);
					$in = _invoke ($out);
					return Util.readAny ($in);
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String id = $in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPrimaryKey ();
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass ("javax.ejb.EJBObject")));
			if ($so == null)
				return getPrimaryKey ();
			try {
				// The key is copied on the local path, so changes the caller makes to it do not
				// reach the servant's own key object.
				return Util.copyObject (((javax.ejb.EJBObject)$so.servant).getPrimaryKey (), _orb());
			} catch (java.lang.Throwable $ex) {
				throw Util.wrapException ((java.lang.Throwable) Util.copyObject ($ex, _orb()));
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * The argument is written as an object reference with Util.writeRemoteObject, and the reply
	 * carries only a boolean.
	 */
	public boolean isIdentical (javax.ejb.EJBObject param0) throws java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream $out = _request ("isIdentical", true);
					Util.writeRemoteObject ($out, param0);
					$in = _invoke ($out);
					return $in.read_boolean ();
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream ();
					String id = $in.read_string ();
					throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return isIdentical (param0);
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass ("javax.ejb.EJBObject")));
			if ($so == null)
				return isIdentical (param0);
			try {
				// The argument is copied before the servant compares it; the boolean result needs
				// no copy because it is a primitive.
				javax.ejb.EJBObject $param0Copy = 
					(javax.ejb.EJBObject) Util.copyObject (param0, _orb());
				return ((javax.ejb.EJBObject)$so.servant).isIdentical ($param0Copy);
			} catch (java.lang.Throwable $ex) {
				throw Util.wrapException ((java.lang.Throwable) Util.copyObject ($ex, _orb()));
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Sends the principal followed by four strings. The order of the writes must match the order
	 * in which the receiving side reads them, or the values arrive in the wrong parameters.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergePersonalData (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("mergePersonalData", true);
					// Each string is written as a value with String as the expected class, the
					// same way as the principal before it.
					$out.write_value (param0, 
									customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _loadClass ("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					$out.write_value (param1, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$out.write_value (param2, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$out.write_value (param3, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$out.write_value (param4, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)$in.read_value (loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = _loadClass ("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (com.teldelor.pension.service.account.AccountException)$in.read_value (accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _loadClass ("com.teldelor.pension.service.account.AccountException")));
					else
						throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// Resends with all five original arguments after a remarshal request.
					return mergePersonalData (param0, param1, param2, param3, param4);
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("mergePersonalData", loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = _loadClass ("com.teldelor.pension.service.account.transaction.LoanRequestTransaction")));
			if ($so == null)
				return mergePersonalData (param0, param1, param2, param3, param4);
			try {
				// Util.copyObjects copies all arguments in a single call, which keeps any sharing
				// between them, for example one object passed in two positions.
				Object[] $params = Util.copyObjects (new java.lang.Object[] {param0, param1, param2, param3, param4}, _orb());
				// The copies come back in input order, so index i holds the copy of argument i and
				// each cast below relies on that order.
				com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param0Copy = 
					(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $params[0];
				java.lang.String $param1Copy = 
					(java.lang.String) $params[1];
				java.lang.String $param2Copy = 
					(java.lang.String) $params[2];
				java.lang.String $param3Copy = 
					(java.lang.String) $params[3];
				java.lang.String $param4Copy = 
					(java.lang.String) $params[4];
				// Calls the servant on the copies, then copies the returned LoanRequestData before
				// handing it to the caller.
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject (((com.teldelor.pension.service.account.transaction.LoanRequestTransaction)$so.servant).mergePersonalData ($param0Copy, $param1Copy, $param2Copy, $param3Copy, $param4Copy), _orb());
			} catch (java.lang.Throwable $ex) {
				// Same exception handling as commit: copy first, then pass AccountException
				// through and wrap everything else.
				$ex = (java.lang.Throwable)Util.copyObject ($ex, _orb());
				if ($ex instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException)$ex;
				else
					throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Sends six arguments in order, with the ParticipantLoanModel in fourth position written
	 * against its own class instead of String.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData mergeScenario (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0, java.lang.String param1, java.lang.String param2, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel param3, java.lang.String param4, java.lang.String param5) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("mergeScenario", true);
					$out.write_value (param0, 
									customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _loadClass ("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					$out.write_value (param1, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$out.write_value (param2, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					// The loan model is the only argument here besides the principal that is not a
					// String, so it uses its own cached class field.
					$out.write_value (param3, 
									participantLoanModelClass != null ? participantLoanModelClass : (participantLoanModelClass = _loadClass ("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
					$out.write_value (param4, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$out.write_value (param5, 
									stringClass != null ? stringClass : (stringClass = _loadClass ("java.lang.String")));
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)$in.read_value (loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = _loadClass ("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (com.teldelor.pension.service.account.AccountException)$in.read_value (accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _loadClass ("com.teldelor.pension.service.account.AccountException")));
					else
						throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return mergeScenario (param0, param1, param2, param3, param4, param5);
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("mergeScenario", loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = _loadClass ("com.teldelor.pension.service.account.transaction.LoanRequestTransaction")));
			if ($so == null)
				return mergeScenario (param0, param1, param2, param3, param4, param5);
			try {
				// All six arguments are copied together so that sharing between them is kept.
				Object[] $params = Util.copyObjects (new java.lang.Object[] {param0, param1, param2, param3, param4, param5}, _orb());
				com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param0Copy = 
					(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $params[0];
				java.lang.String $param1Copy = 
					(java.lang.String) $params[1];
				java.lang.String $param2Copy = 
					(java.lang.String) $params[2];
				// Index 3 holds the loan model copy, matching its position in the argument list.
				com.teldelor.pension.service.account.valueobject.ParticipantLoanModel $param3Copy = 
					(com.teldelor.pension.service.account.valueobject.ParticipantLoanModel) $params[3];
				java.lang.String $param4Copy = 
					(java.lang.String) $params[4];
				java.lang.String $param5Copy = 
					(java.lang.String) $params[5];
				// The servant receives only copies, and its result is copied again before the
				// return.
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject (((com.teldelor.pension.service.account.transaction.LoanRequestTransaction)$so.servant).mergeScenario ($param0Copy, $param1Copy, $param2Copy, $param3Copy, $param4Copy, $param5Copy), _orb());
			} catch (java.lang.Throwable $ex) {
				$ex = (java.lang.Throwable)Util.copyObject ($ex, _orb());
				if ($ex instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException)$ex;
				else
					throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Has no return value, so the reply body is ignored. On both paths a RemoveException is passed
	 * to the caller as declared and any other failure becomes a RemoteException.
	 */
	public void remove () throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					// No arguments are written, so the plain output stream from _request is used
					// without a cast.
					org.omg.CORBA.portable.OutputStream $out = _request ("remove", true);
					_invoke ($out);
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					// Only the RemoveException id is rebuilt as that exception; any other id
					// becomes UnexpectedException.
					if (id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)$in.read_value (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _loadClass ("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// Sends the call again after a remarshal request; with nothing to return,
					// control falls through to the finally block.
					remove ();
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _loadClass ("javax.ejb.EJBObject")));
			// The braces are needed because the retry has no value to return, so an explicit
			// return must follow it.
			if ($so == null) {
				remove ();
				return;
			}
			// No arguments exist to copy, so the servant is called directly; only a thrown
			// exception is copied.
			try {
				((javax.ejb.EJBObject)$so.servant).remove ();
			} catch (java.lang.Throwable $ex) {
				$ex = (java.lang.Throwable)Util.copyObject ($ex, _orb());
				if ($ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException)$ex;
				else
					throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
	/**
	 * Follows the same steps as commit, sending the principal and reading back LoanRequestData,
	 * with only the operation name and the servant method changed.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData retrieveSavedData (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
	{
		if (!Util.isLocal (this)) {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request ("retrieveSavedData", true);
					$out.write_value (param0, 
									customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = _loadClass ("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					$in = (org.omg.CORBA_2_3.portable.InputStream)_invoke ($out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)$in.read_value (loanRequestDataClass != null ? loanRequestDataClass : (loanRequestDataClass = _loadClass ("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream ();
					String id = $in.read_string ();
					if (id.equals ("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (com.teldelor.pension.service.account.AccountException)$in.read_value (accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = _loadClass ("com.teldelor.pension.service.account.AccountException")));
					else
						throw new java.rmi.UnexpectedException (id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// Resends with the same principal after a remarshal request.
					return retrieveSavedData (param0);
				} finally {
					_releaseReply ($in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException (ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = 
				_servant_preinvoke ("retrieveSavedData", loanRequestTransactionClass != null ? loanRequestTransactionClass : (loanRequestTransactionClass = _loadClass ("com.teldelor.pension.service.account.transaction.LoanRequestTransaction")));
			if ($so == null)
				return retrieveSavedData (param0);
			try {
				com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $param0Copy = 
					(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) Util.copyObject (param0, _orb());
				// The principal is copied before the servant call and the result is copied after
				// it, as in commit.
				return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject (((com.teldelor.pension.service.account.transaction.LoanRequestTransaction)$so.servant).retrieveSavedData ($param0Copy), _orb());
			} catch (java.lang.Throwable $ex) {
				$ex = (java.lang.Throwable)Util.copyObject ($ex, _orb());
				if ($ex instanceof com.teldelor.pension.service.account.AccountException)
					throw (com.teldelor.pension.service.account.AccountException)$ex;
				else
					throw Util.wrapException($ex);
			} finally {
				_servant_postinvoke ($so);
			}
		}
	}
    // </editor-fold>

}
