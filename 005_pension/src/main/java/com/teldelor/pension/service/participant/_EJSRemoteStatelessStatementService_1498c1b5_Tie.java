/*
 * Serves remote calls for a statement and consent service by turning each incoming request into a
 * call on a local target object and writing the answer back. The ORB calls _invoke with an
 * operation name and an input stream, and _invoke picks a private handler. Each handler reads the
 * arguments in wire order, calls the target, and builds either a normal reply or an exception
 * reply from the ResponseHandler. setTarget must run before any request is served. The ORB link is
 * kept in the orb field, which _set_delegate sets or clears and deactivate drops. Class objects
 * used for marshalling are loaded on first use and kept in static fields shared by all instances.
 */
package com.teldelor.pension.service.participant;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;

import java.rmi.Remote;
import java.util.Date;
import java.util.List;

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

public class _EJSRemoteStatelessStatementService_1498c1b5_Tie extends ObjectImpl implements Tie {
	/**
	 * The object every handler delegates to. It stays null until setTarget is called, so a request
	 * served before that fails with a NullPointerException, which _invoke returns to the caller as
	 * an UnknownException. The EJBObject operations also cast it to EJSWrapper, so the target must
	 * be one for those to work.
	 */
	private EJSRemoteStatelessStatementService_1498c1b5 target = null;

	/**
	 * ORB cached from the delegate by _set_delegate. A non-null value means the tie is connected,
	 * and that is the only case in which deactivate does anything.
	 */
	private ORB orb = null;

	/**
	 * Repository ids this object reports through _ids: the service interface first, then the EJB
	 * and container interfaces it also answers for.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.participant.StatementService:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Lazily filled cache of Class objects passed to read_value, write_value and read_Object. Each
	 * is set through loadClass on first use and reused afterwards by all instances.
	 */
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class participantStatementsRequestVoClass;
	static Class systemExceptionClass;
	static Class participantStatementListVoClass;
	static Class participantStatementDocumentVoClass;
	static Class integerClass;
	static Class contractConsentInfoClass;
	static Class pptConsentInfoClass;
	static Class listClass;
	static Class econsentSendEmailRequestVoClass;
	static Class stringClass;
	static Class dateClass;
	static Class riaStatementsRequestDataClass;
	static Class riaStatementsResponseDataClass;
	static Class riaStatementDocumentClass;

	/**
	 * Answers the EJBHome attribute. The home is obtained from the target as an EJSWrapper and
	 * written as a remote object reference, so the caller receives a stub rather than a copy. The
	 * input stream is not read because the attribute takes no arguments.
	 */
	private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable {
		EJBHome homeObj = ((EJSWrapper) target).getEJBHome();
		OutputStream out = handler.createReply();

		Util.writeRemoteObject(out, homeObj);
		return out;
	}

	/**
	 * Writes the target's handle as an abstract object, so the marshalling can send it as either a
	 * reference or a value, depending on its runtime type.
	 */
	private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable {
		Handle handle = ((EJSWrapper) target).getHandle();
		OutputStream out = handler.createReply();

		Util.writeAbstractObject(out, handle);
		return out;
	}

	/**
	 * Writes the primary key as a CORBA any, since its type is not fixed by the interface.
	 */
	private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable {
		Object primaryKey = ((EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();

		Util.writeAny(out, primaryKey);
		return out;
	}

	/**
	 * Returns a copy of the id array, so a caller that alters the result cannot change what later
	 * calls report.
	 */
	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (Throwable e) {
			// Passes any throwable through unchanged, so an error from clone surfaces as it is
			// rather than being wrapped.
			throw rethrow(e);
		}
	}

	/**
	 * Dispatches first on the length of the operation name and then compares the full name, so
	 * only names of that length are compared. For example, "getRiaStatementsList" has 20
	 * characters, so it lands in case 20, fails the equals test for "updatePptConsentInfo" and
	 * matches the second test.
	 */
	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) throws SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			// Not an index: the name's length is the switch key, and names of equal length, such
			// as "_get_handle" and "isIdentical", share a case.
			int opIndex = method.length();

			switch (opIndex) {
			case 6:
				if (method.equals("remove"))
					return remove(in, handler);
				break;

			case 9:
				if (method.equals("sendEMail"))
					return sendEMail(in, handler);
				break;

			case 11:
				if (method.equals("_get_handle")) {
					return _get_handle(in, handler);
				}

				if (method.equals("isIdentical")) {
					return isIdentical(in, handler);
				}

				break;

			case 12:
				if (method.equals("_get_EJBHome")) {
					return _get_EJBHome(in, handler);
				}

				break;

			case 15:
				if (method.equals("_get_primaryKey")) {
					return _get_primaryKey(in, handler);
				}

				break;

			case 20:
				if (method.equals("updatePptConsentInfo")) {
					return updatePptConsentInfo(in, handler);
				}

				if (method.equals("getRiaStatementsList")) {
					return getRiaStatementsList(in, handler);
				}

				break;

			case 21:
				if (method.equals("getContractStatusCode")) {
					return getContractStatusCode(in, handler);
				}

				break;

			case 22:
				if (method.equals("getContractConsentInfo")) {
					return getContractConsentInfo(in, handler);
				}

				break;

			case 23:
				if (method.equals("getRiaStatementDocument")) {
					return getRiaStatementDocument(in, handler);
				}

				break;

			case 25:
				if (method.equals("getContractPptConsentInfo")) {
					return getContractPptConsentInfo(in, handler);
				} else if (method.equals("updateContractConsentInfo")) {
					return updateContractConsentInfo(in, handler);
				}

				break;

			case 26:
				if (method.equals("getProfileIdforParticipant")) {
					return getProfileIdforParticipant(in, handler);
				}

				break;

			case 28:
				if (method.equals("getParticipantStatementsList")) {
					return getParticipantStatementsList(in, handler);
				}

				break;

			case 31:
				if (method.equals("getParticipantStatementDocument")) {
					return getParticipantStatementDocument(in, handler);
				}

				break;

			case 32:
				if (method.equals("getParticipantFirstStatementDate")) {
					return getParticipantFirstStatementDate(in, handler);
				}

				break;

			case 38:
				if (method.equals("getProposalProductFeatureEffectiveDate")) {
					return getProposalProductFeatureEffectiveDate(in, handler);
				}

				break;
			}

			// Reached for any name whose length has no case, or whose text matches no name in its
			// case; it tells the caller the operation is unknown.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Any other throwable escaping a handler is wrapped so the ORB can report it as a
			// system exception. Examples are a runtime error from the target or a
			// NoClassDefFoundError from loadClass.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps the orb field in step with the delegate: a new delegate yields its ORB, and a null
	 * delegate clears the field.
	 */
	public void _set_delegate(Delegate del) {
		super._set_delegate(del);
		if (del != null)
			this.orb = _orb();
		else
			this.orb = null;
	}

	/**
	 * Loads a class by name for the marshalling caches. A missing class becomes a
	 * NoClassDefFoundError carrying the original message, which _invoke then reports as an
	 * UnknownException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Does nothing unless the tie is connected. After disconnecting, clearing the delegate also
	 * clears orb through _set_delegate, so a second call returns at once.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Reads one Integer value as the contract id, asks the target for its consent info and writes
	 * the result as a ContractConsentInfo value. A null result is written as a null value.
	 */
	private OutputStream getContractConsentInfo(InputStream _in, ResponseHandler handler) throws Throwable {
		// The ternary fills the shared integerClass cache on the first call and reuses it
		// afterwards. Every Class field follows the same pattern.
		Integer contractId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

		ContractConsentInfo result = null;
		// Only the application's SystemException is turned into an exception reply here; any other
		// throwable propagates to _invoke.
		try {
			result = target.getContractConsentInfo(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			// The exception reply carries the repository id string first and then the exception as
			// a value. This order lets the caller read the id before choosing how to read the
			// value.
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		// The normal reply is created only after the target call returns, so a request never gets
		// both this reply and an exception reply.
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (contractConsentInfoClass != null) ? contractConsentInfoClass : (contractConsentInfoClass = loadClass("com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo")));
		return _out;
	}

	/**
	 * Reads contractId and then profileId, in the order the caller wrote them; swapping the two
	 * reads would swap the values passed to the target. The reply uses the same
	 * ContractConsentInfo type as getContractConsentInfo.
	 */
	private OutputStream getContractPptConsentInfo(InputStream _in, ResponseHandler handler) throws Throwable {
		Integer contractId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Integer profileId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

		ContractConsentInfo result = null;
		try {
			result = target.getContractPptConsentInfo(contractId, profileId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (contractConsentInfoClass != null) ? contractConsentInfoClass : (contractConsentInfoClass = loadClass("com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo")));
		return _out;
	}

	/**
	 * Same pattern as getContractConsentInfo, with the status code sent back as a String value.
	 */
	private OutputStream getContractStatusCode(InputStream _in, ResponseHandler handler) throws Throwable {
		Integer contractId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

		String result = null;
		try {
			result = target.getContractStatusCode(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		return _out;
	}

	/**
	 * Returns the target's Date for the contract as a java.util.Date value, or an exception reply
	 * when the application's SystemException is thrown.
	 */
	private OutputStream getParticipantFirstStatementDate(InputStream _in, ResponseHandler handler) throws Throwable {
		Integer contractId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

		Date result = null;
		try {
			result = target.getParticipantFirstStatementDate(contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")));
		return _out;
	}

	/**
	 * Reads the whole request as one ParticipantStatementsRequestVO value and returns a
	 * ParticipantStatementDocumentVO. getParticipantStatementsList reads the same request type but
	 * returns a list type.
	 */
	private OutputStream getParticipantStatementDocument(InputStream _in, ResponseHandler handler) throws Throwable {
		ParticipantStatementsRequestVO statemetRequest = (ParticipantStatementsRequestVO) _in.read_value((participantStatementsRequestVoClass != null) ? participantStatementsRequestVoClass
				: (participantStatementsRequestVoClass = loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO")));

		ParticipantStatementDocumentVO result = null;
		try {
			result = target.getParticipantStatementDocument(statemetRequest);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (participantStatementDocumentVoClass != null) ? participantStatementDocumentVoClass
				: (participantStatementDocumentVoClass = loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO")));
		return _out;
	}

	/**
	 * Shares the request class cache with getParticipantStatementDocument, so whichever handler
	 * runs first loads the class for both.
	 */
	private OutputStream getParticipantStatementsList(InputStream _in, ResponseHandler handler) throws Throwable {
		ParticipantStatementsRequestVO statemetRequest = (ParticipantStatementsRequestVO) _in.read_value((participantStatementsRequestVoClass != null) ? participantStatementsRequestVoClass
				: (participantStatementsRequestVoClass = loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO")));

		ParticipantStatementListVO result = null;
		try {
			result = target.getParticipantStatementsList(statemetRequest);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (participantStatementListVoClass != null) ? participantStatementListVoClass
				: (participantStatementListVoClass = loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO")));
		return _out;
	}

	/**
	 * Reads two Integer values, ssn first and contractId second. The Integer result is written
	 * back as a value rather than a primitive, so a null result can be sent.
	 */
	private OutputStream getProfileIdforParticipant(InputStream _in, ResponseHandler handler) throws Throwable {
		Integer ssn = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		Integer contractId = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));

		Integer result = null;
		try {
			result = target.getProfileIdforParticipant(ssn, contractId);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		return _out;
	}

	/**
	 * Reads three arguments in order: an Integer contract number, then two String values, product
	 * id and then feature code. These reads reuse the integerClass and stringClass caches.
	 */
	private OutputStream getProposalProductFeatureEffectiveDate(InputStream _in, ResponseHandler handler) throws Throwable {
		Integer contractNumber = (Integer) _in.read_value((integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")));
		String productId = (String) _in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
		String productFeatureCode = (String) _in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

		Date result = null;
		try {
			result = target.getProposalProductFeatureEffectiveDate(contractNumber, productId, productFeatureCode);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")));
		return _out;
	}

	/**
	 * Reads a RiaStatementsRequestData value and writes the target's RiaStatementDocument back. It
	 * shares its request type with getRiaStatementsList.
	 */
	private OutputStream getRiaStatementDocument(InputStream _in, ResponseHandler handler) throws Throwable {
		RiaStatementsRequestData requestData = (RiaStatementsRequestData) _in.read_value((riaStatementsRequestDataClass != null) ? riaStatementsRequestDataClass
				: (riaStatementsRequestDataClass = loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData")));

		RiaStatementDocument result = null;
		try {
			result = target.getRiaStatementDocument(requestData);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (riaStatementDocumentClass != null) ? riaStatementDocumentClass
				: (riaStatementDocumentClass = loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementDocument")));
		return _out;
	}

	/**
	 * Same request type as getRiaStatementDocument, but the reply is a RiaStatementsResponseData
	 * value.
	 */
	private OutputStream getRiaStatementsList(InputStream _in, ResponseHandler handler) throws Throwable {
		RiaStatementsRequestData requestData = (RiaStatementsRequestData) _in.read_value((riaStatementsRequestDataClass != null) ? riaStatementsRequestDataClass
				: (riaStatementsRequestDataClass = loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData")));

		RiaStatementsResponseData result = null;
		try {
			result = target.getRiaStatementsList(requestData);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		_out.write_value(result, (riaStatementsResponseDataClass != null) ? riaStatementsResponseDataClass
				: (riaStatementsResponseDataClass = loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData")));
		return _out;
	}

	/**
	 * Returns the object set by setTarget, or null before it is set.
	 */
	public Remote getTarget() {
		return target;
	}

	/**
	 * Reads the other bean as an object reference with read_Object rather than as a value,
	 * compares it through the target's EJSWrapper, and writes the answer as a primitive boolean.
	 */
	private OutputStream isIdentical(InputStream _in, ResponseHandler handler) throws Throwable {
		EJBObject evaluatedEjbObject = (EJBObject) _in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(evaluatedEjbObject);
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Looks up the ORB through the delegate on each call instead of returning the cached field.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects this tie to the given ORB. The cached orb field changes only when the delegate is
	 * set.
	 */
	public void orb(ORB orb) {
		orb.connect(this);
	}

	/**
	 * Takes no arguments, and on success the reply is empty. A RemoveException becomes an
	 * exception reply, with its own repository id written before the exception value.
	 */
	private OutputStream remove(InputStream _in, ResponseHandler handler) throws Throwable {
		try {
			((EJSWrapper) target).remove();
		} catch (RemoveException ex) {
			String exName = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(ex,
					(removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return _out;
		}
		return handler.createReply();
	}

	/**
	 * Reads an EconsentSendEmailRequestVo value, passes it to the target and writes the outcome as
	 * a primitive boolean. The application's SystemException becomes an exception reply, as in the
	 * other handlers.
	 */
	private OutputStream sendEMail(InputStream _in, ResponseHandler handler) throws Throwable {
		EconsentSendEmailRequestVo emailRequest = (EconsentSendEmailRequestVo) _in.read_value((econsentSendEmailRequestVoClass != null) ? econsentSendEmailRequestVoClass
				: (econsentSendEmailRequestVoClass = loadClass("com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo")));

		boolean result = false;
		try {
			result = target.sendEMail(emailRequest);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * The cast fails with ClassCastException unless the object is the concrete service type this
	 * tie dispatches to. This must be called before the first request.
	 */
	public void setTarget(Remote theTarget) {
		target = (EJSRemoteStatelessStatementService_1498c1b5) theTarget;
	}

	/**
	 * Returns the tie itself, which is the CORBA object the ORB connects.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Reads the argument as a java.util.List value, so its elements travel as part of that value.
	 * The result is written as a primitive boolean.
	 */
	private OutputStream updateContractConsentInfo(InputStream _in, ResponseHandler handler) throws Throwable {
		List contractConsentInfoList = (List) _in.read_value((listClass != null) ? listClass : (listClass = loadClass("java.util.List")));

		boolean result = false;
		try {
			result = target.updateContractConsentInfo(contractConsentInfoList);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	/**
	 * Reads a PptConsentInfo value and writes the target's boolean result. The PptConsentInfo
	 * class cache is filled on the first call.
	 */
	private OutputStream updatePptConsentInfo(InputStream _in, ResponseHandler handler) throws Throwable {
		PptConsentInfo pptConsentInfo = (PptConsentInfo) _in.read_value((pptConsentInfoClass != null) ? pptConsentInfoClass
				: (pptConsentInfoClass = loadClass("com.teldelor.pension.service.econsent.valueobject.PptConsentInfo")));

		boolean result = false;
		try {
			result = target.updatePptConsentInfo(pptConsentInfo);
		} catch (com.teldelor.pension.exception.SystemException e) {
			String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			_out.write_string(exName);
			_out.write_value(e, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
			return _out;
		}
		OutputStream out = handler.createReply();
		out.write_boolean(result);
		return out;
	}

	// Rethrows any throwable unchanged, without declaring or wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown whether checked
		// or not. The RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
