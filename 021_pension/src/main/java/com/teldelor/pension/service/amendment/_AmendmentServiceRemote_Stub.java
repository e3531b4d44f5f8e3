/*
 * Client-side IIOP proxy for the amendment service's remote interface and the inherited EJBObject
 * operations. Every interface method first asks Util.isLocal whether the target servant lives in
 * this ORB's process. On the remote path it writes the arguments into a request stream, invokes,
 * reads the reply, rethrows declared user exceptions chosen by repository id, and maps CORBA
 * system exceptions to RemoteException. On the local path it borrows the servant through
 * _servant_preinvoke, copies arguments, results and thrown exceptions with Util.copyObject(s) so
 * callers keep pass-by-value semantics, and releases the servant with _servant_postinvoke in a
 * finally block. The only shared state is the set of static Class fields, filled lazily and reused
 * by every method for marshalling.
 */
package com.teldelor.pension.service.amendment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, which each method below combines; implementing
 * AmendmentServiceRemote lets callers treat the stub as the remote interface itself.
 */
public class _AmendmentServiceRemote_Stub extends Stub implements
	AmendmentServiceRemote {
    /**
     * Repository ids of the interfaces the remote object supports, most specific first: the
     * service interface, then EJBObject. The ORB uses them for type checks such as narrowing.
     */
    private static final String[] _type_ids = { 
	"RMI:com.teldelor.pension.service.amendment.AmendmentServiceRemote:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Hands out a clone so a caller that modifies the returned array cannot change the ids seen by
     * other instances, which all share the one static array.
     */
    public String[] _ids() {
	return _type_ids.clone();
    }
    
    /**
     * Each Class field starts null and is filled on first use by the inline pattern "field != null
     * ? field : (field = loadClass(name))", then reused. Two threads racing on first use only
     * repeat the lookup and store the same Class, so no locking is used.
     */
    static Class classEJBHome;
    static Class classEJBObject;
    static Class classRemoveException;
    static Class classHandle;
    static Class classAmendmentFilterCriteria;
    static Class classAmendmentSortingCriteria;
    static Class classList;
    static Class classAmendmentServiceRemote;
    static Class classContractAmendmentComment;
    /**
     * Holds the nested type ContractAmendment.AmendmentStatus, which is loaded by its binary name
     * with a "$" separator, the form Class.forName requires for nested classes.
     */
    static Class classAmendmentStatus;
    static Class classString;
    static Class classInteger;
	static Class classAmendmentPrintRequestData;
    /**
     * Holds the byte[] class, loaded by the JVM descriptor "[B" because array classes have no
     * ordinary source name that Class.forName would accept.
     */
    static Class arrayByte;
	static Class classSystemException;
	static Class classNoFormVersionExistsException;
	static Class classNoTemplateExistsException;
	static Class classContractDataException;
	static Class classInvalideMergeFieldException;
	static Class classContractAmendment;
	static Class classAmendmentGeneration;
	static Class classContractContext;
    
    /**
     * Resolves a class by name for the marshalling calls. A ClassNotFoundException becomes
     * NoClassDefFoundError, an unchecked Error, so the stub methods need not declare it and a
     * missing type fails at the first call that marshals it rather than silently.
     */
    static Class loadClass(String name) {
        try {
    		return Class.forName(name);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    } 



    /**
     * The int contract id travels as a CORBA long (32 bits, never null); the result comes back as
     * a ContractContext value. Only RemoteException is declared, so any user exception from the
     * server arrives as UnexpectedException.
     */
    public ContractContext getEmailDynamicContent(int contractId) throws java.rmi.RemoteException {
	// Util.isLocal is true when the stub's target servant is colocated in this ORB, in which case
	// the call skips marshalling and uses the servant directly in the else branch.
	if (!Util.isLocal(this)) {
	    // Kept null until _invoke returns, so the finally block releases a reply stream only when
	    // one was obtained, and receives null if _request or _invoke failed first.
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    // Two nested tries: the inner one handles user exceptions and remarshal requests and
	    // always releases the reply; the outer one turns any CORBA SystemException raised by those
	    // steps, the release included, into a RemoteException.
	    try {
		// The second argument true marks the request as two-way, so _invoke waits for and returns
		// the reply stream.
		OutputStream out = (OutputStream) _request("getEmailDynamicContent", true);
		// Arguments must be written in the declared parameter order, since the server reads them
		// back in that same sequence.
		out.write_long(contractId); // @param contractId
		in = (InputStream)_invoke(out);
		// read_value with the expected class unmarshals the returned value object; the cast is
		// checked at run time and fails with ClassCastException on a mismatched type.
		return (ContractContext)
		    in.read_value((classContractContext != null) ? classContractContext : (classContractContext = loadClass("com.teldelor.pension.service.template.util.ContractContext")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		// An ApplicationException means the server raised a user exception; its reply stream
		// begins with the exception's repository id, which has to be read before any of the
		// exception's body.
		String _exception_id = in.read_string();
		// No user exceptions are declared for this operation, so every id is reported as
		// UnexpectedException, a RemoteException whose message is the id.
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// RemarshalException is the ORB asking for the request to be sent again, for example after
		// a location forward; the method calls itself with the same argument, which redoes the
		// isLocal check and builds a new request. Retries repeat for as long as the ORB keeps
		// signalling.
		return getEmailDynamicContent(contractId);


	    } finally {
		// The return expression of the retry is evaluated before this finally runs, so each level
		// of recursion releases its own reply stream in any outcome.
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		// Maps CORBA failures such as communication errors to the matching java.rmi
		// RemoteException subclass, keeping callers within the interface's declared exceptions.
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    // Asks the ORB for the colocated servant for this operation, checked against
	    // AmendmentServiceRemote; the returned ServantObject holds the servant while the call
	    // runs.
	    ServantObject _so = _servant_preinvoke("getEmailDynamicContent",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
	    // A null ServantObject means the servant cannot be used in-process right now, so the
	    // method starts over; the new attempt re-evaluates isLocal and may take the remote path
	    // instead.
	    if (_so == null) {
		return getEmailDynamicContent(contractId);
	    }
	    try {
		// A direct Java call on the servant; the primitive int argument needs no copying.
		ContractContext __result = ((AmendmentServiceRemote) _so.servant).getEmailDynamicContent(contractId);
		// The servant's result is copied so the caller receives its own object, as it would after
		// unmarshalling, and later changes on either side stay separate.
		ContractContext amendmentservicemotecontractcontext1;amendmentservicemotecontractcontext1 = (ContractContext)Util.copyObject(__result,_orb());
		return amendmentservicemotecontractcontext1;


	    } catch (Throwable _ex) {
		// Any throwable is copied before leaving, then Util.wrapException maps it to the form a
		// remote caller would see, for instance wrapping an Error or an undeclared checked
		// exception in a RemoteException.
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exception);
	    } finally {
		// Every successful _servant_preinvoke must be paired with _servant_postinvoke, which is
		// why it sits in finally and runs even when the servant throws.
		_servant_postinvoke(_so);
	    }
	}
    }
    
    
    /**
     * The boxed Integer is written with write_value as a value object, so unlike an int it can
     * also carry null; the reply is a java.util.List read back as a value.
     */
    public java.util.List getTrusteeEmailIdByContractNo(java.lang.Integer contractNumber) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
            OutputStream out = (OutputStream) _request("getTrusteeEmailIdByContractNo", true);
            out.write_value(contractNumber, (classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param contractNumber
            in = (InputStream)_invoke(out);
            return (java.util.List)
                in.read_value((classList != null) ? classList : (classList = loadClass("java.util.List")));
            } catch (ApplicationException _exception) {
        		in = (InputStream)_exception.getInputStream();
        		String _exception_id = in.read_string();
        		throw new UnexpectedException(_exception_id);
            } catch (RemarshalException _exception) {
                // Retry on remarshal with the original contract number, as in the other methods;
                // the reply stream of this attempt is released by the finally below.
                return getTrusteeEmailIdByContractNo(contractNumber);

            } finally {
                _releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Servant lookup for the colocated case, checked against the service interface type.
            ServantObject _so = _servant_preinvoke("getTrusteeEmailIdByContractNo",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
            if (_so == null) {
                return getTrusteeEmailIdByContractNo(contractNumber);
            }
            try {
            // The contract number is copied before the call so the servant works on its own
            // argument object, matching what a remote server would receive.
            java.lang.Integer contractNumber11; // @param contractNumber
            contractNumber11 = (java.lang.Integer)Util.copyObject(contractNumber, _orb());
            java.util.List __result = ((AmendmentServiceRemote) _so.servant).getTrusteeEmailIdByContractNo(contractNumber11);

            // The returned list is copied as a whole, elements included, so the caller cannot
            // reach into the servant's collection.
            java.util.List __result1;__result1 = (java.util.List)Util.copyObject(__result,_orb());
            return __result1;

            } catch (Throwable _ex) {
            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same request shape as getTrusteeEmailIdByContractNo, but the reply is a single String read
     * as a value, which may be null.
     */
    public String getCAREmailIdByContractNo(java.lang.Integer contractNumber) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
            OutputStream out = (OutputStream) _request("getCAREmailIdByContractNo", true);
            out.write_value(contractNumber, (classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param contractNumber
            in = (InputStream)_invoke(out);
            return (String)
                in.read_value((classString != null) ? classString : (classString = loadClass("java.lang.String")));
            } catch (ApplicationException _exception) {
        		in = (InputStream)_exception.getInputStream();
        		String _exception_id = in.read_string();
        		throw new UnexpectedException(_exception_id);
            } catch (RemarshalException _exception) {
                // Remarshal retry with the same contract number; the whole call, including the
                // locality check, is repeated.
                return getCAREmailIdByContractNo(contractNumber);

            } finally {
                _releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getCAREmailIdByContractNo",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
            if (_so == null) {
                return getCAREmailIdByContractNo(contractNumber);
            }
            try {
            java.lang.Integer contractNumber1; // @param contractNumber
            // Only the argument is copied here; the String result below is returned as the servant
            // produced it, which is harmless because String is immutable.
            contractNumber1 = (java.lang.Integer)Util.copyObject(contractNumber, _orb());

            String __result = ((AmendmentServiceRemote) _so.servant).getCAREmailIdByContractNo(contractNumber1);

            return __result;

            } catch (Throwable _ex) {
            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Looks up one amendment by its boxed id; the reply is read as a ContractAmendment value, and
     * any user exception from the server becomes UnexpectedException.
     */
    public com.teldelor.pension.service.amendment.valueobject.ContractAmendment getAmendmentByAmendmentId(java.lang.Integer amendmentId) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
            try {
            OutputStream out = (OutputStream) _request("getAmendmentByAmendmentId", true);
            out.write_value(amendmentId, (classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param amendmentId
            in = (InputStream)_invoke(out);
            return (com.teldelor.pension.service.amendment.valueobject.ContractAmendment)
                in.read_value((classContractAmendment != null) ? classContractAmendment : (classContractAmendment = loadClass("com.teldelor.pension.service.amendment.valueobject.ContractAmendment")));
            } catch (ApplicationException _exception) {
        		in = (InputStream)_exception.getInputStream();
        		String _exception_id = in.read_string();
        		throw new UnexpectedException(_exception_id);
            } catch (RemarshalException _exception) {
                return getAmendmentByAmendmentId(amendmentId);

            } finally {
                _releaseReply(in);
            }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            }
        } else {
            // Local path: resolve the servant, copy the id, call, then copy the ContractAmendment
            // result back.
            ServantObject _so = _servant_preinvoke("getAmendmentByAmendmentId",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
            if (_so == null) {
                return getAmendmentByAmendmentId(amendmentId);
            }
            try {
            java.lang.Integer amendmentId1; // @param amendmentId
            amendmentId1 = (java.lang.Integer)Util.copyObject(amendmentId, _orb());
            com.teldelor.pension.service.amendment.valueobject.ContractAmendment __result = ((AmendmentServiceRemote) _so.servant).getAmendmentByAmendmentId(amendmentId1);

            // The amendment returned by the servant is copied so the caller's changes to it do not
            // alter the servant's object.
            com.teldelor.pension.service.amendment.valueobject.ContractAmendment	 amendmentservicemoteamendmentbypk;amendmentservicemoteamendmentbypk = (com.teldelor.pension.service.amendment.valueobject.ContractAmendment	)Util.copyObject(__result,_orb());
            return amendmentservicemoteamendmentbypk;

            } catch (Throwable _ex) {
            Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
            throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    
    
    /**
     * <code>getFormNumberByFormVersion</code> method
     *
     * @param formVersionId an <code>int</code> value
     * @return a <code>String</code> value
     * @exception java.rmi.RemoteException if an error occurs
     */
    public String getFormNumberByFormVersion(int formVersionId)
	    throws java.rmi.RemoteException {
	// The form version id goes out as a CORBA long; the reply is a String value, possibly null.
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		OutputStream out = (OutputStream) _request("getFormNumberByFormVersion", true);
		out.write_long(formVersionId); // @param formVersionId
		in = (InputStream)_invoke(out);
		return (String) in.read_value((classString != null) ? classString : (classString = loadClass("java.lang.String")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry with the same form version id.
		return getFormNumberByFormVersion(formVersionId);
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    ServantObject _so = _servant_preinvoke("getFormNumberByFormVersion",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
	    if (_so == null) {
		return getFormNumberByFormVersion(formVersionId);
	    }
	    try {
		// Neither value needs copying on the local path: the argument is a primitive int and the
		// String result is immutable.
		return ((AmendmentServiceRemote) _so.servant).getFormNumberByFormVersion(formVersionId);
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /* 
     * @see com.teldelor.pension.service.amendment.AmendmentServiceRemote#getAmendmentGeneration(java.lang.Integer)
     */
    public AmendmentGeneration getAmendmentGeneration(Integer contractNumber) throws SystemException,
	    RemoteException {
	// The declared SystemException here is the application's
	// com.teldelor.pension.exception.SystemException; the outer catch below names
	// org.omg.CORBA.SystemException in full because the simple name refers to the application
	// class.
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		OutputStream out = (OutputStream) _request("getAmendmentGeneration", true);
		out.write_value(contractNumber, (classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param contractNumber
		in = (InputStream)_invoke(out);
		return (com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration)
		    in.read_value((classAmendmentGeneration != null) ? classAmendmentGeneration : (classAmendmentGeneration = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		// The repository id must equal, character for character, the id the server writes for the
		// application SystemException; on a match the body is unmarshalled and rethrown as that
		// checked type, and any other id falls through to UnexpectedException.
		if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    throw (SystemException) in.read_value((classSystemException != null) ? classSystemException : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException")));
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry; the recursive call can itself throw the declared SystemException.
		return getAmendmentGeneration(contractNumber);
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    ServantObject _so = _servant_preinvoke("getAmendmentGeneration",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
	    if (_so == null) {
		return getAmendmentGeneration(contractNumber);
	    }
	    try {
		java.lang.Integer contractNumber1; // @param contractNumber
		// The contract number is copied before the servant sees it, the same as the remote path
		// would deliver it.
		contractNumber1 = (java.lang.Integer)Util.copyObject(contractNumber, _orb());
		com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration __result = ((AmendmentServiceRemote) _so.servant).getAmendmentGeneration(contractNumber1);
		// The AmendmentGeneration result is copied so the caller gets an object independent of the
		// servant's.
		com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration	 amendmentservicemoteamendmentgeneration1;amendmentservicemoteamendmentgeneration1 = (com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration	)Util.copyObject(__result,_orb());
		return amendmentservicemoteamendmentgeneration1;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		// The copied exception is tested with instanceof so the declared application exception
		// reaches the caller unwrapped; everything else goes through wrapException.
		if (_exception instanceof SystemException)
		    throw (com.teldelor.pension.exception.SystemException) _exception;
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }
    /**
     * <code>generateAmendmentPackage</code> method
     *
     * @param amendmentXmlData an <code>AmendmentPrintRequestData</code> value
     * @return a <code>byte[]</code> value
     * @exception com.teldelor.pension.exception.SystemException if an error occurs
     * @exception java.rmi.RemoteException if an error occurs
     */
    public byte[] generateAmendmentPackage(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentXmlData) throws SystemException,
	NoFormVersionExistsException,
	NoTemplateExistsException,
	ContractDataException,
	InvalideMergeFieldException,
	RemoteException {
	// Sends the print request data as a value and receives the generated package as a byte array;
	// five application exceptions are declared, and each must be handled both by repository id on
	// the remote path and by instanceof on the local path.
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		OutputStream out = (OutputStream) _request("generateAmendmentPackage", true);
		// The request object is marshalled as a value, so the server works on a copy; changes it
		// makes do not reach the caller's object.
		out.write_value(amendmentXmlData, (classAmendmentPrintRequestData !=null) ? classAmendmentPrintRequestData : (classAmendmentPrintRequestData = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData"))); 
		
		in = (InputStream)_invoke(out);
		// The reply is read as a byte[] value using the class loaded from "[B"; a null array is
		// possible since value types may be null.
		return (byte[])in.read_value((arrayByte != null) ? arrayByte : (arrayByte = loadClass("[B")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		// The id is compared with each declared exception's repository id in turn and the first
		// equal one is unmarshalled and thrown. A new declared exception needs a branch here,
		// otherwise it arrives as UnexpectedException.
		String _exception_id = in.read_string();
		if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    throw (SystemException) in.read_value((classSystemException != null) ? classSystemException : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException")));
		if (_exception_id.equals("IDL:com/teldelor/pension/service/template/_exception/NoFormVersionExistsEx:1.0"))
		    throw (NoFormVersionExistsException)
			in.read_value((classNoFormVersionExistsException != null) ? classNoFormVersionExistsException : (classNoFormVersionExistsException = loadClass("com.teldelor.pension.service.template.exception.NoFormVersionExistsException")));
		if (_exception_id.equals("IDL:com/teldelor/pension/service/template/_exception/NoTemplateExistsEx:1.0"))
		    throw (NoTemplateExistsException)
			in.read_value((classNoTemplateExistsException != null) ? classNoTemplateExistsException : (classNoTemplateExistsException = loadClass("com.teldelor.pension.service.template.exception.NoTemplateExistsException")));
		if (_exception_id.equals("IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0"))
		    throw (ContractDataException)
			in.read_value((classContractDataException != null) ? classContractDataException : (classContractDataException = loadClass("com.teldelor.pension.service.common.exception.ContractDataException")));
		if(_exception_id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0"))
		    throw (InvalideMergeFieldException)
			in.read_value((classInvalideMergeFieldException != null) ? classInvalideMergeFieldException : (classInvalideMergeFieldException = loadClass("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
		 
		// Reached only when none of the five ids matched, so the caller sees a RemoteException
		// carrying the unknown id.
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry with the same request data, which is marshalled again from the caller's
		// object.
		return generateAmendmentPackage(amendmentXmlData);
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    ServantObject _so = _servant_preinvoke("generateAmendmentPackage",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
	    if (_so == null) {
		return generateAmendmentPackage(amendmentXmlData);
	    }
	    try {
		com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentservicemoteamendmentxmldata; // @param amendmentXmlData
		// The request data is copied before the servant call so the servant cannot alter the
		// caller's object, as with a real remote call.
		amendmentservicemoteamendmentxmldata = (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData)Util.copyObject(amendmentXmlData, _orb());

		// Direct servant call with the copied request; any declared exception it throws is handled
		// by the catch below.
		byte[] __result = ((AmendmentServiceRemote) _so.servant).generateAmendmentPackage(amendmentservicemoteamendmentxmldata);
		// The byte array is copied so caller and servant never share one array; writing into the
		// returned array leaves the servant's copy unchanged.
		byte	[] amendmentservicemotebyte1;amendmentservicemotebyte1 = (byte	[])Util.copyObject(__result,_orb());
		return amendmentservicemotebyte1;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		// Checked in this order and the first instanceof match is rethrown as its declared type; a
		// throwable that matches none is wrapped by wrapException. A new declared exception needs
		// a matching check here too.
		if (_exception instanceof SystemException)
		    throw (SystemException) _exception;
		if (_exception instanceof NoFormVersionExistsException)
		    throw (NoFormVersionExistsException)	_exception;
		if (_exception instanceof NoTemplateExistsException)
		    throw (NoTemplateExistsException)	_exception;
		if (_exception instanceof ContractDataException)
		    throw (ContractDataException)	_exception;
		if(_exception instanceof InvalideMergeFieldException)
		    throw (InvalideMergeFieldException)	_exception;

		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }


    /**
     * @param amendmentXmlData
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
    public String moveToReportFolder(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentXmlData) throws SystemException,
	    RemoteException {
	// Sends the print request data and returns the String the server produces; only the
	// application SystemException is translated to its own type.
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		OutputStream out = (OutputStream) _request("moveToReportFolder", true);
		out.write_value(amendmentXmlData, (classAmendmentPrintRequestData !=null) ? classAmendmentPrintRequestData : (classAmendmentPrintRequestData = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData"))); // @param amendmentXmlData
		in = (InputStream)_invoke(out);
		return (String)in.read_value((classString !=null) ? classString : (classString = loadClass("java.lang.String")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		// Application SystemException id check, as in getAmendmentGeneration; any other id gives
		// UnexpectedException.
		if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    throw (SystemException)in.read_value((classSystemException != null) ? classSystemException : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException")));
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry with the same request data.
		return moveToReportFolder(amendmentXmlData);


	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    ServantObject _so = _servant_preinvoke("moveToReportFolder",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
	    if (_so == null) {
		return moveToReportFolder(amendmentXmlData);
	    }
	    try {
		com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentxmldata; // @param amendmentXmlData
		// The request data is copied so the servant's changes stay out of the caller's object; the
		// String result is returned as is.
		amendmentxmldata = (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData)Util.copyObject(amendmentXmlData, _orb());
		return ((AmendmentServiceRemote) _so.servant).moveToReportFolder(amendmentxmldata);
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		// The declared SystemException passes through unwrapped; other throwables are wrapped.
		if (_exception instanceof SystemException)
		    throw (SystemException)_exception;
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }


    

	/**
	 * Both criteria objects are written as values, filter first and sort second, and the server
	 * reads them in that order; the reply is a List value.
	 */
	public List searchAmendments(AmendmentFilterCriteria searchCriteria, AmendmentSortingCriteria sortingCriteria)
			throws RemoteException {
		if (!Util.isLocal(this)) {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
		    try {
		    OutputStream out = (OutputStream) _request("searchAmendments", true);
		    // Either criteria object may be null, since write_value accepts null for value types.
		    out.write_value(searchCriteria, (classAmendmentFilterCriteria != null) ? classAmendmentFilterCriteria : (classAmendmentFilterCriteria = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria"))); 
		    out.write_value(sortingCriteria, (classAmendmentSortingCriteria != null) ? classAmendmentSortingCriteria : (classAmendmentSortingCriteria = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria"))); 
		    in = (InputStream)_invoke(out);
		    return (List)
		        in.read_value((classList != null) ? classList : (classList = loadClass("java.util.List")));
		    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
		    } catch (RemarshalException _exception) {
		        // Remarshal retry with both criteria, which are marshalled again.
		        return searchAmendments(searchCriteria, sortingCriteria);
	
		    } finally {
		        _releaseReply(in);
		    }
		    } catch (org.omg.CORBA.SystemException _sysEx) {
		        throw Util.mapSystemException(_sysEx);
		    }
		} else {
		    // Servant lookup for the colocated case.
		    ServantObject _so = _servant_preinvoke("searchAmendments",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		    if (_so == null) {
		        return searchAmendments(searchCriteria, sortingCriteria);
		    }
		    try {
		com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria searchCriteria1; 
		com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria sortingCriteria1;
			
		// copyObjects copies both arguments as one group, so an object reachable from both
		// criteria keeps a single shared copy, as it would after unmarshalling; temp[0] and
		// temp[1] follow the array's order.
		Object[] temp = Util.copyObjects(new Object[]{searchCriteria,sortingCriteria},_orb());		
		searchCriteria1 = (com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria)temp[0];
		sortingCriteria1 = (com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria)temp[1];
		
		   
		    List __result = ((AmendmentServiceRemote) _so.servant).searchAmendments(searchCriteria1, sortingCriteria1);
		    // The result list is copied so the caller cannot change the servant's collection.
		    List     __result1;__result1 = (List    )Util.copyObject(__result,_orb());
		    return __result1;
		    } catch (Throwable _ex) {
		    Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());		    
		    throw Util.wrapException(_exception);
		    } finally {
		        _servant_postinvoke(_so);
		    }
		}
	}

	 
    /**
     * Void operation with three parameters written in order: the int id as a CORBA long, then the
     * status and the user profile id as values.
     */
    public void updateAmendmentStatus(int amendmentId, com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus status, String userProfileId)
    	throws java.rmi.RemoteException {
		    if (!Util.isLocal(this)) {
		        org.omg.CORBA_2_3.portable.InputStream in = null;
		        try {
		        try {
		        OutputStream out = (OutputStream) _request("updateAmendmentStatus", true);
		        out.write_long(amendmentId);
		        // The nested status class is loaded through classAmendmentStatus by its binary
		        // name with "$".
		        out.write_value(status, (classAmendmentStatus !=null) ? classAmendmentStatus : (classAmendmentStatus = loadClass("com.teldelor.pension.service.amendment.valueobject.ContractAmendment$AmendmentStatus"))); 
		        out.write_value(userProfileId, (classString !=null) ? classString : (classString = loadClass("java.lang.String"))); 	
		        in = (InputStream)_invoke(out);
		        // A void reply carries no body, so the method returns as soon as _invoke succeeds;
		        // the finally still releases the reply stream.
		        return ;
		        } catch (ApplicationException _exception) {
		    		in = (InputStream)_exception.getInputStream();
		    		String _exception_id = in.read_string();
		    		throw new UnexpectedException(_exception_id);
		    		
		        } catch (RemarshalException _exception) {
		            // For a void method the retry is a plain recursive call followed by an
		            // explicit return, so nothing below runs after it.
		            updateAmendmentStatus(amendmentId, status, userProfileId);
		            return ;
		        } finally {
		            _releaseReply(in);
		        }
		        } catch (org.omg.CORBA.SystemException _sysEx) {
		            throw Util.mapSystemException(_sysEx);
		        }
		    } else {
		        ServantObject _so = _servant_preinvoke("updateAmendmentStatus",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		        if (_so == null) {
		            // No colocated servant available, so the whole call is retried and may go
		            // remote.
		            updateAmendmentStatus(amendmentId, status, userProfileId);
		            return ;
		        }
		        try {
		            			        
	            com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus status1;
	            
	            String userProfileId1;

	            
	            // The status and profile id are copied together so any shared references between
	            // them are kept; the primitive amendmentId is passed unchanged.
	            Object[] temp = Util.copyObjects(new Object[]{status, userProfileId}, _orb());
	            status1 = (com.teldelor.pension.service.amendment.valueobject.ContractAmendment.AmendmentStatus)temp[0];
	            userProfileId1 = (String)temp[1];

	            ((AmendmentServiceRemote) _so.servant).updateAmendmentStatus(amendmentId, status1, userProfileId1);
		        return ;
		        } catch (Throwable _ex) {
		        Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		        throw Util.wrapException(_exception);
		        } finally {
		            _servant_postinvoke(_so);
		        }
		    }
		}
	
	
    /**
     * Boolean query; the reply body is a single CORBA boolean read with read_boolean, and only the
     * application SystemException is translated to its own type.
     */
    public boolean isCOWFeatureAvailable(Integer contractNumber)
		    throws SystemException, RemoteException{
		if (!Util.isLocal(this)) {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
		    try {
		    OutputStream out = (OutputStream) _request("isCOWFeatureAvailable", true);
		   	out.write_value(contractNumber, (classInteger !=null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param contractNumber
		   	in = (InputStream)_invoke(out);
		   	// A boolean cannot be null, so this reply never needs a class hint.
		   	return (in.read_boolean());
		    } catch (ApplicationException _exception) {
		   	in = (InputStream)_exception.getInputStream();
		   	String _exception_id = in.read_string();
		   	if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    	   throw (SystemException) in.read_value((classSystemException != null) ? classSystemException : (classSystemException = loadClass("com.teldelor.pension.exception.SystemException")));
		   	throw new UnexpectedException(_exception_id);
		    } catch (RemarshalException _exception) {
		   	// Remarshal retry with the same contract number.
		   	return isCOWFeatureAvailable(contractNumber);
		    } finally {
		   	_releaseReply(in);
		    }
		    } catch (org.omg.CORBA.SystemException _sysEx) {
		   	throw Util.mapSystemException(_sysEx);
		    }
		} else {
		    ServantObject _so = _servant_preinvoke("isCOWFeatureAvailable",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		    if (_so == null) {
		   	return isCOWFeatureAvailable(contractNumber);
		    }
		    try {
		    	Integer contractNumber1; // @param contractNumber
		    	// The contract number is copied before the call; the primitive boolean result
		    	// needs no copy.
		    	contractNumber1 = (Integer)Util.copyObject(contractNumber, _orb());
				return ((AmendmentServiceRemote) _so.servant).isCOWFeatureAvailable(contractNumber1);
		    } catch (Throwable _ex) {
			    Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			    // The application SystemException is rethrown unwrapped; others go through
			    // wrapException.
			    if (_exception instanceof com.teldelor.pension.exception.SystemException)
				throw (com.teldelor.pension.exception.SystemException) _exception;
			    throw Util.wrapException(_exception);
		    } finally {
			    _servant_postinvoke(_so);
		    }
		}
	    }

	
	
	/**
	 * Void update whose reply has no body; the three int ids go out as CORBA longs in order, then
	 * the form number as a String value.
	 */
	public void updateContractFormNumber(int contractId, int printRequestId,
		int formVersionId, String formNumber) throws RemoteException {
	    if (!Util.isLocal(this)) {
		org.omg.CORBA_2_3.portable.InputStream in = null;
		try {
		try {
		    OutputStream out = (OutputStream) _request("updateContractFormNumber", true);
		    out.write_long(contractId);
		    out.write_long(printRequestId);
		    out.write_long(formVersionId);
		    out.write_value(formNumber, (classString != null) ? classString : (classString = loadClass("java.lang.String")));
		    in = (InputStream)_invoke(out);
		    return ;
		} catch (ApplicationException _exception) {
		    in = (InputStream)_exception.getInputStream();
		    String _exception_id = in.read_string();
		    throw new UnexpectedException(_exception_id);
		} catch (RemarshalException _exception) {
		    // Remarshal retry with all four arguments, followed by an explicit return.
		    updateContractFormNumber(contractId, printRequestId,
			    formVersionId, formNumber);
		    return;
		} finally {
		    _releaseReply(in);
		}
		} catch (org.omg.CORBA.SystemException _sysEx) {
		    throw Util.mapSystemException(_sysEx);
		}
	    } else {
		ServantObject _so = _servant_preinvoke("updateContractFormNumber",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		if (_so == null) {
		    // No usable colocated servant, so the call is started again from the locality check.
		    updateContractFormNumber(contractId, printRequestId,
			    formVersionId, formNumber);
		    return ;
		}
		// The ints need no copying and the String argument is immutable, so they are passed
		// straight to the servant.
		try {
		    ((AmendmentServiceRemote) _so.servant).updateContractFormNumber(contractId,
			    printRequestId, formVersionId, formNumber);
		    return ;
		} catch (Throwable _ex) {
		    Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		    throw Util.wrapException(_exception);
		} finally {
		    _servant_postinvoke(_so);
		}
	    }
	}
 
    /**
     * "_get_EJBHome" is the operation name of the EJBHome property getter; the reply is an object
     * reference read with read_Object and narrowed to EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		in = (InputStream)_invoke(_request("_get_EJBHome", true));
		return (EJBHome)
		    in.read_Object((classEJBHome != null) ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry; this getter has no arguments to resend.
		return getEJBHome();
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    // Looked up against EJBObject rather than the service interface because this operation
	    // belongs to EJBObject.
	    ServantObject _so = _servant_preinvoke("_get_EJBHome",(classEJBObject != null) ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
	    if (_so == null) {
		return getEJBHome();
	    }
	    try {
		EJBHome __result = ((EJBObject) _so.servant).getEJBHome();
		// The home reference is passed through copyObject like every other result before it is
		// returned.
		EJBHome	 javaxejbejbhome1;javaxejbejbhome1 = (EJBHome	)Util.copyObject(__result,_orb());
		return javaxejbejbhome1;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * The primary key is declared as Object, so the reply is read with Util.readAny, which carries
     * its own type information.
     */
    public Object getPrimaryKey() throws RemoteException {
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		in = (InputStream)_invoke(_request("_get_primaryKey", true));
		return Util.readAny(in);
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry of the argument-less getter.
		return getPrimaryKey();
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    // Servant lookup against EJBObject, which declares getPrimaryKey.
	    ServantObject _so = _servant_preinvoke("_get_primaryKey",(classEJBObject != null) ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
	    if (_so == null) {
		return getPrimaryKey();
	    }
	    try {
		Object __result = ((EJBObject) _so.servant).getPrimaryKey();
		// The key is copied so the caller gets a value independent of the servant's key object.
		Object	 javaxejbobject1;javaxejbobject1 = Util.copyObject(__result,_orb());
		return javaxejbobject1;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * Void operation whose only declared user exception is javax.ejb.RemoveException, identified
     * by its repository id.
     */
    public void remove() throws RemoteException, RemoveException {
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		in = (InputStream)_invoke(_request("remove", true));
		return ;
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		// A matching id unmarshals and throws RemoveException; other ids become
		// UnexpectedException.
		if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
		    throw (RemoveException) in.read_value((classRemoveException != null) ? classRemoveException : (classRemoveException = loadClass("javax.ejb.RemoveException")));
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry, then an explicit return.
		remove();
		return ;
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    // Servant lookup against EJBObject.
	    ServantObject _so = _servant_preinvoke("remove",(classEJBObject != null) ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
	    if (_so == null) {
		remove();
		return ;
	    }
	    try {
		((EJBObject) _so.servant).remove();
		return ;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		// RemoveException is rethrown unwrapped; other throwables are wrapped.
		if (_exception instanceof javax.ejb.RemoveException)
		    throw (javax.ejb.RemoveException) _exception;
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * <code>getHandle</code> method
     *
     * @return a <code>Handle</code> value
     * @exception java.rmi.RemoteException if an error occurs
     */
    public Handle getHandle() throws RemoteException {
	// Reads the handle with read_abstract_interface because Handle maps to an abstract interface,
	// whose reply can hold either an object reference or a value.
	if (!Util.isLocal(this)) {
	    org.omg.CORBA_2_3.portable.InputStream in = null;
	    try {
	    try {
		in = (InputStream)_invoke(_request("_get_handle", true));
		return (Handle)
		    in.read_abstract_interface((classHandle != null) ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
	    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
	    } catch (RemarshalException _exception) {
		// Remarshal retry of the argument-less getter.
		return getHandle();
	    } finally {
		_releaseReply(in);
	    }
	    } catch (org.omg.CORBA.SystemException _sysEx) {
		throw Util.mapSystemException(_sysEx);
	    }
	} else {
	    // Servant lookup against EJBObject.
	    ServantObject _so = _servant_preinvoke("_get_handle",(classEJBObject != null) ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
	    if (_so == null) {
		return getHandle();
	    }
	    try {
		Handle __result = ((EJBObject) _so.servant).getHandle();
		// The Handle is copied before it reaches the caller.
		Handle	 javaxejbhandle1;javaxejbhandle1 = (Handle	)Util.copyObject(__result,_orb());
		return javaxejbhandle1;
	    } catch (Throwable _ex) {
		Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		throw Util.wrapException(_exception);
	    } finally {
		_servant_postinvoke(_so);
	    }
	}
    }

    /**
     * The argument goes out with Util.writeRemoteObject, which writes it as an object reference;
     * the reply is a single boolean.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {
	if (!Util.isLocal(this)) {
    		org.omg.CORBA_2_3.portable.InputStream in = null;
    		try {
    		try {
    			OutputStream out = (OutputStream) _request("isIdentical", true);
    			Util.writeRemoteObject(out, obj);
    			in = (InputStream)_invoke(out);
    			return in.read_boolean();
    		} catch (ApplicationException _exception) {
    			in = (InputStream)_exception.getInputStream();
    			String _exception_id = in.read_string();
    			throw new UnexpectedException(_exception_id);
    		} catch (RemarshalException _exception) {
    			// Remarshal retry with the same EJBObject argument.
    			return isIdentical(obj);
    		} finally {
    			_releaseReply(in);
    		}
    		} catch (org.omg.CORBA.SystemException _sysEx) {
    			throw Util.mapSystemException(_sysEx);
    		}
    	} else {
		// Servant lookup against EJBObject, which declares isIdentical.
		ServantObject _so = _servant_preinvoke("isIdentical",(classEJBObject != null) ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
		if (_so == null) {
			return isIdentical(obj);
		}
		try {
			EJBObject obj2;
			// The argument is passed through copyObject before the servant compares it.
			obj2 = (EJBObject)Util.copyObject(obj, _orb());
			return ((EJBObject) _so.servant).isIdentical(obj2);
    		} catch (Throwable _ex) {
			Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
			throw Util.wrapException(_exception);
    		} finally {
    			_servant_postinvoke(_so);
    		}
	}
    }

	/**
	 * Void call that sends one comment object as a value; no user exceptions are declared, so any
	 * from the server become UnexpectedException.
	 */
	public void insertContractAmendmentComment( ContractAmendmentComment commentObj) throws RemoteException {
		if (!Util.isLocal(this)) {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
		    try {
		    OutputStream out = (OutputStream) _request("insertContractAmendmentComment", true);
		    out.write_value(commentObj, (classContractAmendmentComment !=null) ? classContractAmendmentComment : (classContractAmendmentComment = loadClass("com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment"))); 
			in = (InputStream)_invoke(out);
		        return  ;
		    } catch (ApplicationException _exception) {
		in = (InputStream)_exception.getInputStream();
		String _exception_id = in.read_string();
		throw new UnexpectedException(_exception_id);
		    } catch (RemarshalException _exception) {
		        // Remarshal retry with the same comment, then an explicit return.
		        insertContractAmendmentComment(commentObj);
		        return ;
		    } finally {
		        _releaseReply(in);
		    }
		    } catch (org.omg.CORBA.SystemException _sysEx) {
		        throw Util.mapSystemException(_sysEx);
		    }
		} else {
		    // Servant lookup for the colocated case.
		    ServantObject _so = _servant_preinvoke("insertContractAmendmentComment",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		    if (_so == null) {
		        insertContractAmendmentComment(commentObj);
		        return ;
		    }
		    try {
		    com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment amendmentGenerationobj; 
		    // The comment is copied so the servant cannot change the caller's object while storing
		    // it.
		    amendmentGenerationobj = (com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment)Util.copyObject(commentObj, _orb());
		   
	        ((AmendmentServiceRemote) _so.servant).insertContractAmendmentComment(amendmentGenerationobj);
		    return;			    
		    } catch (Throwable _ex) {
		    	Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
		    	throw Util.wrapException(_exception);
		    } finally {
		    _servant_postinvoke(_so);
		    }
		}
	}

	/**
	 * Writes the contract id and the amendment type as values, in that order, and reads a boolean
	 * answer.
	 */
	public boolean isAmendmentRequestExist(Integer contractId, String amendmentType) throws RemoteException {
		if (!Util.isLocal(this)) {
		    org.omg.CORBA_2_3.portable.InputStream in = null;
		    try {
		    try {
		    OutputStream out = (OutputStream) _request("isAmendmentRequestExist", true);
		    out.write_value(contractId, (classInteger !=null) ? classInteger : (classInteger = loadClass("java.lang.Integer"))); // @param contractId
		    out.write_value(amendmentType, (classString !=null) ? classString : (classString = loadClass("java.lang.String"))); // @param amendmentType
		    in = (InputStream)_invoke(out);
		    return in.read_boolean();
		    } catch (ApplicationException _exception) {
	    		in = (InputStream)_exception.getInputStream();
	    		String _exception_id = in.read_string();
	    		throw new UnexpectedException(_exception_id);
		    } catch (RemarshalException _exception) {
		        // Remarshal retry with both arguments.
		        return isAmendmentRequestExist(contractId, amendmentType);
	
		    } finally {
		        _releaseReply(in);
		    }
		    } catch (org.omg.CORBA.SystemException _sysEx) {
		        throw Util.mapSystemException(_sysEx);
		    }
		} else {
		    // Servant lookup for the colocated case.
		    ServantObject _so = _servant_preinvoke("isAmendmentRequestExist",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
		    if (_so == null) {
		        return isAmendmentRequestExist(contractId, amendmentType);
		    }
		    try {
		    	java.lang.Integer contractNumber1; // @param contractId
		    	java.lang.String amendmentType1; // @param amendmentType
		    	// The two arguments are copied as one group and taken back by position: temp[0] is
		    	// the contract id, temp[1] the type.
		    	Object[] temp = Util.copyObjects(new Object[]{contractId,amendmentType},_orb());		
		    	contractNumber1 = (java.lang.Integer)temp[0];
		    	amendmentType1 = (java.lang.String	)temp[1];
		    	return ((AmendmentServiceRemote) _so.servant).isAmendmentRequestExist(contractNumber1,amendmentType1);
		    	
		    } catch (Throwable _ex) {
		    	 Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());		    
		         throw Util.wrapException(_exception);
		    } finally {
		        _servant_postinvoke(_so);
		    }
		}
	}

	
	
        /**
         * Void call that sends the print request data as a value; the reply has no body.
         */
        public void insertOrUpdateContractFormNumber(com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentXmlData) throws java.rmi.RemoteException {
            if (!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                try {
                    OutputStream out = (OutputStream) _request("insertOrUpdateContractFormNumber", true);
                    out.write_value(amendmentXmlData, (classAmendmentPrintRequestData !=null) ? classAmendmentPrintRequestData : (classAmendmentPrintRequestData = loadClass("com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData"))); // @param amendmentXmlData
                    in = (InputStream)_invoke(out);
                    return ;
                } catch (ApplicationException _exception) {
                in = (InputStream)_exception.getInputStream();
                String _exception_id = in.read_string();
                throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Remarshal retry with the same request data, then an explicit return.
                    insertOrUpdateContractFormNumber(amendmentXmlData);
                    return;
                } finally {
                    _releaseReply(in);
                }
                } catch (org.omg.CORBA.SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // Servant lookup for the colocated case.
                ServantObject _so = _servant_preinvoke("insertOrUpdateContractFormNumber",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
                if (_so == null) {
                    insertOrUpdateContractFormNumber(amendmentXmlData);
                    return ;
                }
                try {
                    com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData amendmentxmldata;
                    // The request data is copied so the servant's changes do not reach the
                    // caller's object.
                    amendmentxmldata = (com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData)Util.copyObject(amendmentXmlData, _orb());                  
                    ((AmendmentServiceRemote) _so.servant).insertOrUpdateContractFormNumber(amendmentxmldata);
                    return;
                } catch (Throwable _ex) {
                    Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                    throw Util.wrapException(_exception);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    
	/**
	 * Sends the contract id and transaction sequence id as values, in that order, and reads a
	 * boolean answer.
	 */
	public boolean isAmendmentReviewdInSession(Integer contractId, String transactionSeqId) throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
			try {
				OutputStream out = (OutputStream) _request("isAmendmentReviewdInSession", true);
				out.write_value(contractId,(classInteger != null) ? classInteger : (classInteger = loadClass("java.lang.Integer")));										// @param contractId
				out.write_value(transactionSeqId, (classString != null) ? classString : (classString = loadClass("java.lang.String")));										// @param transactionSeqId
				in = (InputStream)_invoke(out);
				return in.read_boolean();
			} catch (ApplicationException _exception) {
				in = (InputStream)_exception.getInputStream();
				String _exception_id = in.read_string();
				throw new UnexpectedException(_exception_id);
			} catch (RemarshalException _exception) {
				// Remarshal retry with both arguments.
				return isAmendmentReviewdInSession( contractId,transactionSeqId);
			} finally {
				_releaseReply(in);
			}
			} catch (org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
		} else {
			// Servant lookup for the colocated case.
			ServantObject _so = _servant_preinvoke("isAmendmentReviewdInSession",(classAmendmentServiceRemote != null) ? classAmendmentServiceRemote : (classAmendmentServiceRemote = loadClass("com.teldelor.pension.service.amendment.AmendmentServiceRemote")));
			if (_so == null) {
				return isAmendmentReviewdInSession(contractId,transactionSeqId);
			}
			try {
				java.lang.Integer	amendmentservicemotcontractid;
				java.lang.String	amendmentservicemoteamendmentid; 
				// Both arguments are copied together and taken back by position: temp[0] is the
				// contract id, temp[1] the transaction sequence id.
				Object[] temp = Util.copyObjects(new Object[]{contractId,transactionSeqId},_orb());
				amendmentservicemotcontractid = (java.lang.Integer)temp[0];
				amendmentservicemoteamendmentid = (java.lang.String)temp[1];
				return ((AmendmentServiceRemote) _so.servant).isAmendmentReviewdInSession(amendmentservicemotcontractid,amendmentservicemoteamendmentid);
			} catch (Throwable _ex) {
				Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exception);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
