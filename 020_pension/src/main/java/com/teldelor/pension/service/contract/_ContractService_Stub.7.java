package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub class for ContractService. Provides RMI-IIOP delegation and
 * processing in the client systems.
 * 
 * @see com.teldelor.pension.service.contract.ContractService
 */
public class _ContractService_Stub extends Stub implements
		ContractService {
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$service$contract$valueobject$FeeDisclosureMailingAddress;

	/**
	 * <p>
	 * This method determines whether a participant is part of a contract.
	 * </p>
	 * 
	 * @param contractId
	 * @param ssn
	 */
	public boolean existsParticipantForContract(int contractId, int ssn)
			throws RemoteException {

		// Util.isLocal is true when the servant lives in this VM. The remote branch then marshals
		// over IIOP, and the local branch calls the servant directly.
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"existsParticipantForContract", true);

				// The server reads arguments in this exact order, contractId then ssn, so the
				// writes must not be reordered. Each write_long is a 32-bit IDL long matching a
				// Java int.
				out.write_long(contractId);
				out.write_long(ssn);

				in = _invoke(out);
				boolean _result = in.read_boolean();

				return _result;
			} catch (ApplicationException ex) {
				in = ex.getInputStream();
				// The reply body begins with the exception's repository id. This method declares
				// no application exception, so every id becomes an UnexpectedException.
				String _id = in.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return existsParticipantForContract(contractId, ssn);
			} catch (org.omg.CORBA.SystemException ex) {
				// Converts the CORBA system exception into the matching RemoteException subtype
				// for the caller.
				throw Util.mapSystemException(ex);
			} finally {
				// in stays null when no reply was received, and it is released on every exit path.
				_releaseReply(in);
			}
		} else {
			// preinvoke returns null when the servant can no longer be reached locally. The call
			// then recurses, isLocal is tested again, and the request may go remote.
			ServantObject _so = _servant_preinvoke(
					"existsParticipantForContract", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (_so == null) {
				return existsParticipantForContract(contractId, ssn);
			}
			try {

				boolean _result = ((ContractService) _so.servant)
						.existsParticipantForContract(contractId, ssn);

				return _result;
			} catch (java.lang.Throwable ex) {
				// The throwable is copied through the ORB so the caller does not share the
				// servant's exception object, then wrapped as a RemoteException.
				throw Util.wrapException((java.lang.Throwable) Util.copyObject(
						ex, _orb()));
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Retrieves the fee disclosure recipient address.
	 * 
	 * @param feeDisclosureId
	 *            the fee disclosure identifier
	 */
	public FeeDisclosureMailingAddress findFeeDisclosureRecipientAddress(
			Integer feeDisclosureId, boolean isReport, int contractNumber)
			throws RemoteException, SystemException {

		if (!Util.isLocal(this)) {
			// read_value and write_value exist only on the CORBA_2_3 stream types, so both streams
			// are cast.
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"findFeeDisclosureRecipientAddress", true);

				// Integer is sent as a value type, so a null feeDisclosureId can be marshalled,
				// unlike the int arguments.
				out.write_value(feeDisclosureId,
						class$java$lang$Integer != null ? class$java$lang$Integer
								: (class$java$lang$Integer = class$("java.lang.Integer")));
				out.write_boolean(isReport);
				out.write_long(contractNumber);

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				FeeDisclosureMailingAddress _result = (FeeDisclosureMailingAddress) in
						.read_value(class$com$teldelor$pension$service$contract$valueobject$FeeDisclosureMailingAddress != null ? class$com$teldelor$pension$service$contract$valueobject$FeeDisclosureMailingAddress
								: (class$com$teldelor$pension$service$contract$valueobject$FeeDisclosureMailingAddress = class$("com.teldelor.pension.service.contract.valueobject.FeeDisclosureMailingAddress")));

				return _result;
			} catch (ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				String _id = in.read_string();
				// Only this repository id is unmarshalled as a SystemException. Any other id is
				// reported as an UnexpectedException carrying that id.
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (com.teldelor.pension.exception.SystemException) in
							.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
									: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return findFeeDisclosureRecipientAddress(feeDisclosureId,
						isReport, contractNumber);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"findFeeDisclosureRecipientAddress", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (_so == null) {
				return findFeeDisclosureRecipientAddress(feeDisclosureId,
						isReport, contractNumber);
			}
			try {
				// Arguments and the result are copied through the ORB so a local call keeps the
				// same by-value behaviour as a remote one.
				java.lang.Integer feeDisclosureId_copy = (java.lang.Integer) Util
						.copyObject(feeDisclosureId, _orb());
				FeeDisclosureMailingAddress _result = (FeeDisclosureMailingAddress) Util
						.copyObject(((ContractService) _so.servant)
								.findFeeDisclosureRecipientAddress(
										feeDisclosureId_copy, isReport,
										contractNumber), _orb());

				return _result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				// SystemException is declared by the interface, so it is rethrown as is. Every
				// other throwable goes to wrapException.
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	public java.util.List findPlanVestingSchedules(Integer contractId)
			throws RemoteException, SystemException {

		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"findPlanVestingSchedules", true);

				out.write_value(contractId,
						class$java$lang$Integer != null ? class$java$lang$Integer
								: (class$java$lang$Integer = class$("java.lang.Integer")));

				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				java.util.List _result = (java.util.List) in
						.read_value(class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List")));

				return _result;
			} catch (ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (com.teldelor.pension.exception.SystemException) in
							.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
									: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				return findPlanVestingSchedules(contractId);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("findPlanVestingSchedules",
					class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (_so == null) {
				return findPlanVestingSchedules(contractId);
			}
			try {
				java.lang.Integer contractId_copy = (java.lang.Integer) Util
						.copyObject(contractId, _orb());
				java.util.List _result = (java.util.List) Util
						.copyObject(((ContractService) _so.servant)
								.findPlanVestingSchedules(contractId_copy),
								_orb());

				return _result;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Generates ACI deferral change events for the given contract.
	 */
	public void generateACIDeferralChangeEvents(int contractId)
			throws SystemException, RemoteException {

		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// Only an int is written, so the plain output stream is enough. The input stream
				// is still cast because the exception path calls read_value.
				org.omg.CORBA.portable.OutputStream out = _request(
						"generateACIDeferralChangeEvents", true);

				out.write_long(contractId);

				// The method returns void, so the reply body is not read on success.
				_invoke(out);
				return;
			} catch (ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex
						.getInputStream();
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
					throw (com.teldelor.pension.exception.SystemException) in
							.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
									: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				} else {
					throw new UnexpectedException(_id);
				}
			} catch (RemarshalException ex) {
				// the request has to be sent again
				generateACIDeferralChangeEvents(contractId);
				return;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
					"generateACIDeferralChangeEvents", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
									: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
			if (_so == null) {
				generateACIDeferralChangeEvents(contractId);

				return;
			}
			try {

				((ContractService) _so.servant)
						.generateACIDeferralChangeEvents(contractId);

				return;
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				if (exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) exCopy;
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

}
