/*
 * Serves remote IIOP calls for a stateful loan-request approval bean by unpacking each request and
 * forwarding it to a server-side target object. The ORB calls _invoke with an operation name.
 * _invoke picks one private handler, which reads the arguments from the input stream in a fixed
 * order, calls the matching method on target, and writes either a normal reply or an exception
 * reply. The shared state is target, set through setTarget; the orb field, kept in step with the
 * delegate by _set_delegate; and static Class fields filled on first use. Requests work only after
 * setTarget has run and the tie has been connected through orb(ORB); deactivate later disconnects
 * it.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;

import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.Date;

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
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the server-side skeleton: ObjectImpl supplies the delegate that links this object to the
 * ORB, and Tie is the contract the ORB uses to bind it to a target and to activate or deactivate
 * it.
 */
public class _EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f_Tie extends ObjectImpl implements Tie {
	/**
	 * Stays null until setTarget runs, and every handler dereferences it. A request arriving first
	 * raises a NullPointerException, which _invoke turns into an UnknownException reply.
	 */
	private EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f target = null;

	/**
	 * Mirrors the delegate's ORB; deactivate tests it to tell whether this tie is still connected.
	 */
	private ORB orb = null;

	/**
	 * Repository ids this object claims to implement, returned by _ids. The first names the bean's
	 * remote interface, followed by EJBObject and two container interfaces; a client narrowing a
	 * reference checks against this list.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAApprovalTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f_Tie() {
	}

	/**
	 * Serves the EJBHome attribute read. The EJSWrapper cast means target must be such a wrapper,
	 * or each of these attribute calls fails with ClassCastException.
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBHome(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		OutputStream _out = handler.createReply();

		// The home is itself a remote object, so it is sent as an object reference rather than
		// copied by value.
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_handle(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		Handle result = ((EJSWrapper) target).getHandle();
		OutputStream _out = handler.createReply();

		// Written as an abstract interface because a Handle may be sent either as a serializable
		// value or as an object reference.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_primaryKey(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		Object result = ((EJSWrapper) target).getPrimaryKey();
		OutputStream _out = handler.createReply();

		// The primary key's type is not fixed here, so it is sent as a CORBA any that carries its
		// own type code.
		Util.writeAny(_out, result);
		return _out;
	}

	public String[] _ids() {
		try {
			// Returns a copy so that no caller can alter the shared static array.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler handler)
			throws org.omg.CORBA.SystemException {
		try {
			InputStream in = (InputStream) _in;

			// Switching on the name's length first leaves at most two string comparisons per call.
			// For example, "commit" has 6 characters, so only "remove" and "commit" are tested. A
			// name with no matching case, or one whose length matches but whose text does not,
			// breaks out to the BAD_OPERATION below.
			switch (method.length()) {
			case 4: {
				if (method.equals("save")) {
					return save(in, handler);
				}
				break;
			}

			case 6: {
				if (method.equals("remove")) {
					return remove(in, handler);
				} else if (method.equals("commit")) {
					return commit(in, handler);
				}
				break;
			}

			case 11: {
				if (method.equals("_get_handle")) {
					return _get_handle(in, handler);
				} else if (method.equals("isIdentical")) {
					return isIdentical(in, handler);
				}
				break;
			}

			case 12: {
				if (method.equals("_get_EJBHome")) {
					return _get_EJBHome(in, handler);
				}
				break;
			}

			case 15: {
				if (method.equals("_get_primaryKey")) {
					return _get_primaryKey(in, handler);
				}
				break;
			}

			case 17: {
				if (method.equals("retrieveSavedData")) {
					return retrieveSavedData(in, handler);
				} else if (method.equals("mergeApprovalInfo")) {
					return mergeApprovalInfo(in, handler);
				}
				break;
			}

			case 18: {
				if (method.equals("mergeRepaymentInfo")) {
					return mergeRepaymentInfo(in, handler);
				}
				break;
			}

			// "mergeLoanInfoAndCalculateMaxLoanAvailable" has 5+4+4+3+9+3+4+9 = 41 characters,
			// which is why it sits under case 41.
			case 41: {
				if (method.equals("mergeLoanInfoAndCalculateMaxLoanAvailable")) {
					return mergeLoanInfoAndCalculateMaxLoanAvailable(in, handler);
				}
				break;
			}

			case 42: {
				if (method.equals("mergeVestedMoneyAndCalculateAccountBalance")) {
					return mergeVestedMoneyAndCalculateAccountBalance(in,
							handler);
				}
				break;
			}
			}

			// An operation that this tie does not implement is reported as the standard CORBA
			// BAD_OPERATION system exception.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	/**
	 * Both connect and disconnect pass through here. A non-null delegate caches its ORB, while
	 * null clears the cache, so a second deactivate does nothing.
	 */
	public void _set_delegate(Delegate del) {
		super._set_delegate(del);

		if (del != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	// Lazily resolved classes used for value marshalling.
	static Class removeExceptionClass;
	/**
	 * Each handler fills these with a null check and an assignment inside a ternary. Two threads
	 * arriving together may both resolve a class, and each then stores the result of Class.forName
	 * for the same name.
	 */
	static Class ejbObjectClass;
	static Class customerServicePrincipalClass;
	static Class accountExceptionClass;
	static Class loanRequestDataClass;
	static Class bigDecimalClass;
	static Class loanRequestMoneyTypeArrayClass;
	static Class stringClass;
	static Class dateClass;

	/**
	 * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * lookup can sit inside an expression; _invoke reports that error to the client as
	 * UnknownException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Arguments must be read in the same order and with the same types that the client stub wrote
	 * them; here that is one principal value.
	 */
	private org.omg.CORBA.portable.OutputStream commit(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		LoanRequestData _result;
		try {
			_result = target.commit(customerServicePrincipal);
		} catch (AccountException _ex) {
			// The exception reply carries this repository id first and then the exception as a
			// value. The client stub reads the id to decide which exception type to rebuild, so
			// the string must match the stub's.
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		// On success the LoanRequestData is sent by value, so the client receives a copy of it,
		// not a remote reference.
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	/**
	 * Runs only while connected. disconnect detaches this object from the ORB, and
	 * _set_delegate(null) then clears orb as well, so a later call does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect((org.omg.CORBA.Object) this);
			_set_delegate(null);
		}
	}

	public Remote getTarget() {
		return target;
	}

	private org.omg.CORBA.portable.OutputStream isIdentical(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Passing EJBObject.class lets the stream return a stub narrowed to that interface, so the
		// cast succeeds for a conforming reference.
		EJBObject eJBObject = (EJBObject) in
				.read_Object((ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
		boolean _result = ((EJSWrapper) target).isIdentical(eJBObject);
		OutputStream _out = handler.createReply();
		_out.write_boolean(_result);

		return _out;
	}

	private org.omg.CORBA.portable.OutputStream remove(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		// Remove has no result: success returns an empty normal reply, while RemoveException
		// follows the same id-then-value exception reply pattern as AccountException.
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException _ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return (OutputStream) _out;
		}

		return handler.createReply();
	}

	/**
	 * Reads the ORB through the delegate, not the cached field; ObjectImpl throws BAD_OPERATION
	 * when no delegate has been set.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connecting registers this tie with the given ORB, which gives it a delegate; the override of
	 * _set_delegate then records that ORB in the field.
	 */
	public void orb(ORB orb) {
		orb.connect((org.omg.CORBA.Object) this);
	}

	/**
	 * The cast throws ClassCastException for any other Remote, so the tie can only serve this one
	 * bean wrapper type.
	 */
	public void setTarget(Remote target) {
		this.target = (EJSRemoteStatefulLoanRequestTPAApprovalTransactio_2268104f) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * The unchecked cast to the type parameter lets a checked Throwable be thrown without being
	 * declared. The RuntimeException return type lets callers write "throw rethrow(ex)" so the
	 * compiler sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

	private org.omg.CORBA.portable.OutputStream mergeApprovalInfo(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		// Primitive arguments are read directly, with no class lookup; the sequence of reads
		// defines the wire format that the client must follow.
		boolean adminApproveSignature = in.read_boolean();
		BigDecimal loanAmountApproved = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		// Strings are read as values, not with read_string, so a null String from the client
		// arrives as null.
		String sourceFundType = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		Date createCheckDate = (Date) in.read_value(dateClass != null ? dateClass
				: (dateClass = classForName("java.util.Date")));
		String payee = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		String payeeReasonCode = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = classForName("java.lang.String")));
		String payeeAddress = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = classForName("java.lang.String")));
		LoanRequestData _result;
		try {
			_result = target
					.mergeApprovalInfo(customerServicePrincipal,
							adminApproveSignature, loanAmountApproved,
							sourceFundType, createCheckDate, payee,
							payeeReasonCode, payeeAddress);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	private org.omg.CORBA.portable.OutputStream mergeLoanInfoAndCalculateMaxLoanAvailable(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		BigDecimal numberOfYearsBorrowed = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		// An IDL long is 32 bits and maps to a Java int.
		int loanTermsForDiffYears = in.read_long();
		BigDecimal interestRate = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		BigDecimal minRatePlusPrimeRate = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		String loanType = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		String classicLoanType = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = classForName("java.lang.String")));
		LoanRequestData _result;
		try {
			_result = target
					.mergeLoanInfoAndCalculateMaxLoanAvailable(
							customerServicePrincipal,
							numberOfYearsBorrowed,
							loanTermsForDiffYears, interestRate,
							minRatePlusPrimeRate, loanType,
							classicLoanType);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	/**
	 * Six arguments follow the principal, and the reads alternate between int and value reads.
	 * Reordering any of them would misread the stream for every later argument.
	 */
	private org.omg.CORBA.portable.OutputStream mergeRepaymentInfo(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		int totalLoanTerms = in.read_long();
		BigDecimal repaymentMethodFee = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		// Two consecutive 32-bit ints; swapping these reads would silently exchange the terms and
		// schedule values, since both have the same wire type.
		int loanSubmitTerms = in.read_long();
		int loanSubmitSchedule = in.read_long();
		BigDecimal mandatedPaymentAmount = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		String repaymentFrequency = (String) in
				.read_value(stringClass != null ? stringClass
						: (stringClass = classForName("java.lang.String")));
		LoanRequestData _result;
		try {
			_result = target.mergeRepaymentInfo(customerServicePrincipal,
					totalLoanTerms, repaymentMethodFee, loanSubmitTerms,
					loanSubmitSchedule, mandatedPaymentAmount,
					repaymentFrequency);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	private org.omg.CORBA.portable.OutputStream mergeVestedMoneyAndCalculateAccountBalance(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		BigDecimal requestedAmount = (BigDecimal) in
				.read_value(bigDecimalClass != null ? bigDecimalClass
						: (bigDecimalClass = classForName("java.math.BigDecimal")));
		BigDecimal vestedBalance = (BigDecimal) in.read_value(bigDecimalClass != null ? bigDecimalClass
				: (bigDecimalClass = classForName("java.math.BigDecimal")));
		boolean isAllLoanBalanceSelected = in.read_boolean();
		// The array is read as one value, found by its JVM array class name, so the element count
		// and the elements come from a single read.
		LoanRequestMoneyType array[] = (LoanRequestMoneyType[]) in
				.read_value(loanRequestMoneyTypeArrayClass != null ? loanRequestMoneyTypeArrayClass
						: (loanRequestMoneyTypeArrayClass = classForName("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestMoneyType;")));
		String selectedMoneyTypeIDs = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		String selectedLoans = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		LoanRequestData _result;
		try {
			_result = target
					.mergeVestedMoneyAndCalculateAccountBalance(
							customerServicePrincipal, requestedAmount,
							vestedBalance, isAllLoanBalanceSelected, array,
							selectedMoneyTypeIDs, selectedLoans);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	/**
	 * Same pattern as commit: a single principal in, and either a LoanRequestData value or an
	 * AccountException reply out.
	 */
	private org.omg.CORBA.portable.OutputStream retrieveSavedData(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		LoanRequestData _result;
		try {
			_result = target.retrieveSavedData(customerServicePrincipal);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

	/**
	 * The principal is read first, then the lock owner string; both reach target.save in that
	 * order.
	 */
	private org.omg.CORBA.portable.OutputStream save(
			InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) throws Throwable {
		CustomerServicePrincipal customerServicePrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass
						: (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		String lockOwner = (String) in.read_value(stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String")));
		LoanRequestData _result;
		try {
			_result = target.save(customerServicePrincipal, lockOwner);
		} catch (AccountException _ex) {
			String _id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";

			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			_out.write_string(_id);
			_out.write_value(_ex,
					accountExceptionClass != null ? accountExceptionClass
							: (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return (OutputStream) _out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		_out.write_value(_result,
				loanRequestDataClass != null ? loanRequestDataClass
						: (loanRequestDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestData")));
		return (OutputStream) _out;
	}

}
