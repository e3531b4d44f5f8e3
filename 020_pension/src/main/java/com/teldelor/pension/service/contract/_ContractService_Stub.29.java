package com.teldelor.pension.service.contract;
import com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each method either calls a collocated servant
 * directly or marshals a request. Both paths keep by-value semantics, so callers see the same
 * behaviour either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {

	public ContractSnapshotVO getContractSnapshot(int arg0, Date arg1) throws RemoteException {
		// The loop repeats only on continue: when the servant is no longer collocated, or when the
		// ORB asks for the request to be sent again. Every other path returns or throws.
		while (true) {
		 if (Util.isLocal(this)) {
		  // The interface Class is resolved once and kept in a static field; a null field means it
		  // has not been resolved yet.
		  ServantObject _so = _servant_preinvoke("getContractSnapshot", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		  // A null means the local servant cannot serve this call, so locality is checked again on
		  // the next pass.
		  if (_so != null) {
		   try {
		    ContractService _wrkServant = (ContractService) _so.servant;
		    // Copy inputs for local dispatch
		    Date _dateCopy = (Date) Util.copyObject(arg1, _orb());
		    // The Date is copied because it is mutable. Without the copy the servant could change
		    // the caller's object, which a remote call never could. The int is already passed by
		    // value.
		    com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO _result = (com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO)_wrkServant.getContractSnapshot(arg0, _dateCopy);
		    // The result is copied for the same reason, so the caller cannot alias state the
		    // servant still holds.
		    return (com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO) Util.copyObject(_result, _orb());
		   } catch (Throwable _ex) {
		    /* The below line will throw a runtime exception.    */
		    throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
		   }
		   finally {
		    // This must run on every exit, including the rethrow above, to release the servant
		    // obtained by _servant_preinvoke.
		    _servant_postinvoke(_so);
		   } // end of finally
		  } // end of if _so is not null
		  // if _so is null indicating that the servant is not collocated,
		  // Util.isLocal(this) needs to be consulted again.
		  continue;
		 }
		 InputStream _is = null;
		 try {
		  OutputStream _os = (OutputStream)_request("getContractSnapshot", true);
		  // Arguments are written in declaration order and read back in that order, so reordering
		  // them breaks the call. An int goes on the wire as a 32-bit IDL long.
		  _os.write_long(arg0);
		  // The Date is written as a value type, so a null Date is carried across and arrives as
		  // null.
		  _os.write_value(arg1,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
		  _is = (InputStream)_invoke(_os);
		  return (com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO : (class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSnapshotVO")));
		 } catch(ApplicationException _aex){
		  try {
		   _is = (InputStream)_aex.getInputStream();
		   // The reply starts with the repository id of the exception. These methods declare only
		   // RemoteException, so any application exception is reported as UnexpectedException
		   // carrying that id.
		   String _id = _is.read_string();
		   throw new UnexpectedException(_id);
		  } catch (org.omg.CORBA.SystemException _sex) {
		   throw Util.mapSystemException(_sex);
		  }
		 } catch(RemarshalException _rm){
		  // The ORB asks for the same call to be marshalled again, and a fresh request is built on
		  // the next pass.
		  continue;
		 } catch(org.omg.CORBA.SystemException _sex){
		  throw Util.mapSystemException(_sex);
		 } finally {
		  // This runs on every path, including retries; _is is still null if the failure came
		  // before a reply arrived.
		  _releaseReply(_is);
		 }
		}
	}

	public String getContractStatementFrequency(int arg0) throws RemoteException {
		while (true) {
		 if (Util.isLocal(this)) {
		  ServantObject _so = _servant_preinvoke("getContractStatementFrequency", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		  if (_so != null) {
		   try {
		    ContractService _wrkServant = (ContractService) _so.servant;
		    // The result is not copied: a String is immutable, so sharing it with the servant is
		    // harmless.
		    String _result = (String)_wrkServant.getContractStatementFrequency(arg0);
		    return _result;
		   } catch (Throwable _ex) {
		    /* The below line will throw a runtime exception.    */
		    throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
		   }
		   finally {
		    _servant_postinvoke(_so);
		   } // end of finally
		  } // end of if _so is not null
		  // if _so is null indicating that the servant is not collocated,
		  // Util.isLocal(this) needs to be consulted again.
		  continue;
		 }
		 InputStream _is = null;
		 try {
		  org.omg.CORBA.portable.OutputStream _os = _request("getContractStatementFrequency", true);
		  _os.write_long(arg0);
		  _is = (InputStream)_invoke(_os);
		  return (String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
		 } catch(ApplicationException _aex){
		  try {
		   _is = (InputStream)_aex.getInputStream();
		   String _id = _is.read_string();
		   throw new UnexpectedException(_id);
		  } catch (org.omg.CORBA.SystemException _sex) {
		   throw Util.mapSystemException(_sex);
		  }
		 } catch(RemarshalException _rm){
		  continue;
		 } catch(org.omg.CORBA.SystemException _sex){
		  throw Util.mapSystemException(_sex);
		 } finally {
		  _releaseReply(_is);
		 }
		}
	}

	public ContractStatementInfoVO getContractStatementInfo(int arg0) throws RemoteException {
		while (true) {
		 if (Util.isLocal(this)) {
		  ServantObject _so = _servant_preinvoke("getContractStatementInfo", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		  if (_so != null) {
		   try {
		    ContractService _wrkServant = (ContractService) _so.servant;
		    com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO _result = (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO)_wrkServant.getContractStatementInfo(arg0);
		    return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) Util.copyObject(_result, _orb());
		   } catch (Throwable _ex) {
		    /* The below line will throw a runtime exception.    */
		    throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
		   }
		   finally {
		    _servant_postinvoke(_so);
		   } // end of finally
		  } // end of if _so is not null
		  // if _so is null indicating that the servant is not collocated,
		  // Util.isLocal(this) needs to be consulted again.
		  continue;
		 }
		 InputStream _is = null;
		 try {
		  org.omg.CORBA.portable.OutputStream _os = _request("getContractStatementInfo", true);
		  _os.write_long(arg0);
		  _is = (InputStream)_invoke(_os);
		  return (com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO : (class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO = class$("com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO")));
		 } catch(ApplicationException _aex){
		  try {
		   _is = (InputStream)_aex.getInputStream();
		   String _id = _is.read_string();
		   throw new UnexpectedException(_id);
		  } catch (org.omg.CORBA.SystemException _sex) {
		   throw Util.mapSystemException(_sex);
		  }
		 } catch(RemarshalException _rm){
		  continue;
		 } catch(org.omg.CORBA.SystemException _sex){
		  throw Util.mapSystemException(_sex);
		 } finally {
		  _releaseReply(_is);
		 }
		}
	}

	public ContractSummaryVO getContractSummary(int arg0, boolean arg1) throws RemoteException {
		while (true) {
		 if (Util.isLocal(this)) {
		  ServantObject _so = _servant_preinvoke("getContractSummary", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
		  if (_so != null) {
		   try {
		    ContractService _wrkServant = (ContractService) _so.servant;
		    com.teldelor.pension.service.contract.valueobject.ContractSummaryVO _result = (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO)_wrkServant.getContractSummary(arg0, arg1);
		    return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) Util.copyObject(_result, _orb());
		   } catch (Throwable _ex) {
		    /* The below line will throw a runtime exception.    */
		    throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
		   }
		   finally {
		    _servant_postinvoke(_so);
		   } // end of finally
		  } // end of if _so is not null
		  // if _so is null indicating that the servant is not collocated,
		  // Util.isLocal(this) needs to be consulted again.
		  continue;
		 }
		 InputStream _is = null;
		 try {
		  org.omg.CORBA.portable.OutputStream _os = _request("getContractSummary", true);
		  _os.write_long(arg0);
		  // The boolean follows the int, matching parameter order; the receiver reads them in the
		  // same sequence.
		  _os.write_boolean(arg1);
		  _is = (InputStream)_invoke(_os);
		  return (com.teldelor.pension.service.contract.valueobject.ContractSummaryVO) _is.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO : (class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO = class$("com.teldelor.pension.service.contract.valueobject.ContractSummaryVO")));
		 } catch(ApplicationException _aex){
		  try {
		   _is = (InputStream)_aex.getInputStream();
		   String _id = _is.read_string();
		   throw new UnexpectedException(_id);
		  } catch (org.omg.CORBA.SystemException _sex) {
		   throw Util.mapSystemException(_sex);
		  }
		 } catch(RemarshalException _rm){
		  continue;
		 } catch(org.omg.CORBA.SystemException _sex){
		  throw Util.mapSystemException(_sex);
		 } finally {
		  _releaseReply(_is);
		 }
		}
	}

	        // Type-specific variables
        static Class class$java$lang$String;
        /**
         * These fields cache Class objects on first use by the conditional expressions in each
         * method; null means not yet resolved.
         */
        static Class class$com$teldelor$pension$service$contract$ContractService;
        static Class class$java$util$Date;
        static Class class$com$teldelor$pension$service$contract$valueobject$ContractSnapshotVO;
        static Class class$com$teldelor$pension$service$contract$valueobject$ContractStatementInfoVO;
        static Class class$com$teldelor$pension$service$contract$valueobject$ContractSummaryVO;
}
