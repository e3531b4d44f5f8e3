package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP stub for FeeServiceRemote.
public class _FeeServiceRemote_Stub extends javax.rmi.CORBA.Stub implements
        FeeServiceRemote {

	public void insertOrUpdatePlanReviewJobStatus(
			java.lang.String feeJobDetailType, java.lang.String status,
			java.util.Date date) throws SystemException, java.rmi.RemoteException {
		// Util.isLocal tells whether the servant is in this JVM; if not, the call is marshalled
		// over IIOP, otherwise it goes straight to the servant with copied arguments.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				// Passing true asks for a reply, so _invoke waits for the server to finish and can
				// raise an ApplicationException.
				OutputStream out = (OutputStream) _request(
						"insertOrUpdatePlanReviewJobStatus", true);
				// Arguments are written in the order the server reads them; reordering these
				// writes would scramble the parameters.
				out.write_value(feeJobDetailType, java.lang.String.class);
				out.write_value(status, java.lang.String.class);
				out.write_value(date, java.util.Date.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					// Only a reply carrying this exact repository id is read back as a
					// SystemException; any other id is raised as UnexpectedException holding that
					// id.
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// CORBA system errors met while reading the exception reply are mapped to
					// RemoteException like any other transport failure.
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				// RemarshalException means the request must be sent again, so the whole method is
				// called anew and isLocal is checked afresh.
				insertOrUpdatePlanReviewJobStatus(feeJobDetailType, status, date);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				// The reply stream is released on every path; it is still null when no exception
				// reply was read.
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertOrUpdatePlanReviewJobStatus",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				// A null ServantObject means no local servant could be used, so the call starts
				// over and the isLocal check is repeated.
				insertOrUpdatePlanReviewJobStatus(feeJobDetailType, status, date);
				return;
			}
			try {
				// All arguments are copied in one call, so the servant gets values, not the
				// caller's objects, and references shared between arguments stay shared.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { feeJobDetailType, status, date }, _orb());
				java.lang.String feeJobDetailType_copy = (java.lang.String) _args[0];
				java.lang.String status_copy = (java.lang.String) _args[1];
				java.util.Date date_copy = (java.util.Date) _args[2];
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertOrUpdatePlanReviewJobStatus(feeJobDetailType_copy, status_copy, date_copy);
			} catch (Throwable _ex) {
				// The thrown exception is copied too, so the caller never holds the servant's own
				// instance; anything other than a SystemException is wrapped by
				// Util.wrapException.
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				// Each _servant_preinvoke must be paired with this call, so it sits in finally and
				// runs even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void insertOrUpdateProgressStatus(java.lang.String feeJobDetailType,
			java.lang.String status, java.util.Date date)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"insertOrUpdateProgressStatus", true);
				out.write_value(feeJobDetailType, java.lang.String.class);
				out.write_value(status, java.lang.String.class);
				out.write_value(date, java.util.Date.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				insertOrUpdateProgressStatus(feeJobDetailType, status, date);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertOrUpdateProgressStatus",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				insertOrUpdateProgressStatus(feeJobDetailType, status, date);
				return;
			}
			try {
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { feeJobDetailType, status, date }, _orb());
				java.lang.String feeJobDetailType_copy = (java.lang.String) _args[0];
				java.lang.String status_copy = (java.lang.String) _args[1];
				java.util.Date date_copy = (java.util.Date) _args[2];
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertOrUpdateProgressStatus(feeJobDetailType_copy, status_copy, date_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void insertPersonalBrokerageAccount(
			com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount personalBrokerageAccount)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"insertPersonalBrokerageAccount", true);
				out.write_value(personalBrokerageAccount, 
						com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount.class);
				_invoke(out);
			} catch (ApplicationException _ex) {
				try {
					in = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) in.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				insertPersonalBrokerageAccount(personalBrokerageAccount);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			ServantObject _so = _servant_preinvoke("insertPersonalBrokerageAccount",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				insertPersonalBrokerageAccount(personalBrokerageAccount);
				return;
			}
			try {
				// With a single argument, copyObject is used instead of copyObjects.
				com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount personalBrokerageAccount_copy = (com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount) javax.rmi.CORBA.Util
						.copyObject(personalBrokerageAccount, _orb());
				((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).insertPersonalBrokerageAccount(personalBrokerageAccount_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public boolean isContractFundFeeDataChanged(int contractNumber,
			java.util.Date notificationDate, java.util.Date toDate)
			throws SystemException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			InputStream inStream = null;
			try {
				OutputStream outStream = (OutputStream) _request(
						"isContractFundFeeDataChanged", true);
				// The int goes out as an IDL long, which is 32 bits, so no range is lost.
				outStream.write_long(contractNumber);
				outStream.write_value(notificationDate, java.util.Date.class);
				outStream.write_value(toDate, java.util.Date.class);
				// The reply stream is kept in inStream so that the finally block releases it after
				// the boolean has been read.
				inStream = (InputStream) _invoke(outStream);
				return inStream.read_boolean();
			} catch (ApplicationException _ex) {
				try {
					inStream = (InputStream) _ex.getInputStream();
					/*Read the exception repository id*/
					String _id = inStream.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
						throw (SystemException) inStream.read_value(SystemException.class);
					}
					else{
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
			} catch (RemarshalException _rm) {
				return isContractFundFeeDataChanged(contractNumber, notificationDate,
						toDate);
			} catch (org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			} finally {
				_releaseReply(inStream);
			}
		} else {
			ServantObject _so = _servant_preinvoke("isContractFundFeeDataChanged",
					com.teldelor.pension.service.fee.FeeServiceRemote.class);
			if (_so == null) {
				return isContractFundFeeDataChanged(contractNumber, notificationDate,
						toDate);
			}
			try {
				// contractNumber is a primitive and is passed as is; only the two Date arguments
				// are copied.
				java.lang.Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { notificationDate, toDate }, _orb());
				java.util.Date notificationDate_copy = (java.util.Date) _args[0];
				java.util.Date toDate_copy = (java.util.Date) _args[1];
				return ((com.teldelor.pension.service.fee.FeeServiceRemote) _so.servant).isContractFundFeeDataChanged(
						contractNumber, notificationDate_copy, toDate_copy);
			} catch (Throwable _ex) {
				Throwable wrapEx = (Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				if (wrapEx instanceof SystemException) {
					throw (SystemException)wrapEx;
				} else {
					throw javax.rmi.CORBA.Util.wrapException(wrapEx);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
