/*
 * Lets a client call a ParticipantContractTransaction bean over RMI-IIOP as if it were a local
 * object. Every public method runs the same loop. When the target servant lives in the same ORB,
 * it calls the servant directly and copies arguments and results through the ORB, so neither side
 * shares mutable objects. Otherwise it marshals the arguments into a request, invokes it and
 * unmarshals the reply. Remote failures arrive either as an application exception, decoded by
 * repository id, or as a CORBA system exception, mapped to a RemoteException. The static Class
 * fields are shared caches, filled on first use through classForName and used for value
 * marshalling.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

/**
 * Extends the CORBA stub base class, which supplies the helpers used below (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke, _orb). It implements the remote business
 * interface so callers hold it through that type.
 */
public class _ParticipantContractTransaction_Stub extends javax.rmi.CORBA.Stub
                                       implements com.teldelor.pension.service.account.transaction.ParticipantContractTransaction {

    /**
     * Repository ids this stub answers to: the business interface first, then EJBObject, matching
     * the two interfaces whose methods the stub implements.
     */
    private final static String[] _type_ids = {
        "RMI:com.teldelor.pension.service.account.transaction.ParticipantContractTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Returns a clone, so a caller that changes the array cannot alter the ids seen by every other
     * stub instance.
     */
    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Resolves a class by name for the Class caches. ClassNotFoundException is rethrown as
     * NoClassDefFoundError, an unchecked Error, so the stub methods need not declare it and a
     * class missing at runtime surfaces at first use.
     */
    static java.lang.Class classForName(java.lang.String name){
        try{
            return java.lang.Class.forName(name);
	}catch(java.lang.ClassNotFoundException e){
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Class caches, each null until the first call that needs it. Every use site tests for null
     * and stores the result of classForName, so later calls skip the lookup. They are static and
     * shared by all instances of this stub.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class stringClass;
    static java.lang.Class participantDataValueObjectClass;
    static java.lang.Class participantContractTransactionClass;
    static java.lang.Class customerServicePrincipalClass;

    
    /**
     * Fetches the bean's home. The while loop lets a call start over from the top, either when the
     * local servant cannot be obtained or when the ORB asks for the request to be remarshalled.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
	while(true){
	    // Same-ORB case: the servant is called in process rather than over the wire.
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		// A null servant means the local call is not possible at this moment; looping back
		// re-tests isLocal, which can send the call down the remote path.
		if($so == null) continue;
		try{
		    // The result is copied through the ORB, so the caller gets the same kind of
		    // independent object a remote reply would produce.
		    return (javax.ejb.EJBHome) Util.copyObject(((EJBObject) $so.servant).getEJBHome(), _orb());
		}catch(java.lang.Throwable $ex){
		    // Any exception from the servant is copied and then wrapped, so the caller sees what a
		    // remote call would have thrown; Util.wrapException turns non-remote exceptions into
		    // RemoteException subclasses.
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb()));
		}finally{
		    // Runs on every exit path, returns and throws alike, to end the local invocation
		    // started by _servant_preinvoke.
		    _servant_postinvoke($so);
		}
	    }
	    // Declared outside the try so the finally block can release whichever reply stream was
	    // obtained, whether from the normal reply or from an ApplicationException.
	    org.omg.CORBA.portable.InputStream $in = null;
	    try{
		try{
		    // "_get_EJBHome" is the attribute-getter operation name used for getEJBHome; true asks
		    // for a response.
		    org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
		    $in = _invoke($out);
		    // The home arrives as an object reference and is narrowed to EJBHome.
		    return (javax.ejb.EJBHome) $in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    // An application exception reply starts with the exception's repository id string.
		    // getEJBHome declares no checked exceptions, so every id ends up as
		    // UnexpectedException.
		    $in = $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    // The ORB asked for the request to be rebuilt, so the loop retries from the locality
		    // check.
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		// CORBA system exceptions are translated into their RemoteException equivalents.
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Same loop as getEJBHome, but the handle is read as an abstract interface. That needs the
     * CORBA 2.3 input stream type, hence the casts.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		if($so == null) continue;
		try{
		    return (javax.ejb.Handle) Util.copyObject(((javax.ejb.EJBObject) $so.servant).getHandle(), _orb());
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
		    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
		    return (javax.ejb.Handle) $in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Single-argument overload. Its operation name carries the "__CORBA_WStringValue" suffix so
     * the server can tell the three getParticipantDataValueObject overloads apart by their
     * argument types.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(java.lang.String contractId) throws java.rmi.RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("getParticipantDataValueObject__CORBA_WStringValue", participantContractTransactionClass != null ? participantContractTransactionClass : (participantContractTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantContractTransaction")));
		if($so == null) continue;
		try{
		    // A String argument is immutable, so it is passed straight through here, while the
		    // returned value object is still copied.
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) Util.copyObject(((com.teldelor.pension.service.account.transaction.ParticipantContractTransaction) $so.servant).getParticipantDataValueObject(contractId), _orb());
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA_2_3.portable.OutputStream $out = 
			(org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantDataValueObject__CORBA_WStringValue", true);
		    // The contract id is sent as a value type, the wide-string value that the operation
		    // name's suffix describes.
		    $out.write_value(contractId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out); 
		    // The reply body is a ParticipantDataValueObject value type, unmarshalled with its
		    // class as the expected type.
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) $in.read_value(participantDataValueObjectClass != null ? participantDataValueObjectClass : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Two-argument overload adding refDate. Arguments are written in declaration order, contractId
     * then refDate, which is the order the server reads them.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(java.lang.String contractId, java.lang.String refDate) throws java.rmi.RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue", participantContractTransactionClass != null ? participantContractTransactionClass : (participantContractTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantContractTransaction")));
		if($so == null) continue;
		try{
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) Util.copyObject(((com.teldelor.pension.service.account.transaction.ParticipantContractTransaction) $so.servant).getParticipantDataValueObject(contractId, refDate), _orb());
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA_2_3.portable.OutputStream $out = 
			(org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue", true);
		    $out.write_value(contractId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $out.write_value(refDate, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out); 
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) $in.read_value(participantDataValueObjectClass != null ? participantDataValueObjectClass : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Three-argument overload. The trailing boolean suffix in the operation name must match the
     * server's name for this exact signature.
     */
    public com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject getParticipantDataValueObject(java.lang.String contractId, java.lang.String refDate, boolean applyUmemSpecialProcessing) throws java.rmi.RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue__boolean", participantContractTransactionClass != null ? participantContractTransactionClass : (participantContractTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantContractTransaction")));
		if($so == null) continue;
		try{
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) Util.copyObject(((com.teldelor.pension.service.account.transaction.ParticipantContractTransaction) $so.servant).getParticipantDataValueObject(contractId, refDate, applyUmemSpecialProcessing), _orb());
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA_2_3.portable.OutputStream $out = 
			(org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantDataValueObject__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
		    $out.write_value(contractId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $out.write_value(refDate, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    // The primitive flag is written directly, after both strings, as the last argument.
		    $out.write_boolean(applyUmemSpecialProcessing);
		    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out); 
		    return (com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject) $in.read_value(participantDataValueObjectClass != null ? participantDataValueObjectClass : (participantDataValueObjectClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * The primary key is typed only as Object. The local result is therefore copied generically,
     * and the remote reply is read as a CORBA any.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		if($so == null) continue;
		try{
		    return Util.copyObject(((EJBObject) $so.servant).getPrimaryKey(), _orb());
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
		    $in = _invoke($out);
		    // Util.readAny decodes the type carried inside the any and returns the matching Java
		    // object.
		    return Util.readAny($in); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Compares this bean with another EJB object reference, which is the only argument.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		if($so == null) continue;
		try{
		    // Pass a copy of the argument, as a remote call would
			javax.ejb.EJBObject obj_copy = 
			(javax.ejb.EJBObject) Util.copyObject(obj, _orb());
		    return ((EJBObject) $so.servant).isIdentical(obj_copy);	
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
		    // The argument is written as a remote object reference, so the server receives a
		    // reference to the same object rather than a copy of its state.
		    javax.rmi.CORBA.Util.writeRemoteObject($out, obj);
		    $in = _invoke($out);
		    return $in.read_boolean(); 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Removes the bean. Unlike the other methods it declares RemoveException, and both paths pass
     * that exception through to the caller unwrapped.
     */
    public void remove() throws RemoteException, RemoveException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		if($so == null) continue;
		try{
		    ((EJBObject) $so.servant).remove();
		    return;
		}catch(java.lang.Throwable $ex){
		    java.lang.Throwable $copy = 
			(java.lang.Throwable) Util.copyObject($ex, _orb());
		    // A RemoveException from the servant is rethrown as is; anything else is wrapped as in
		    // the other methods.
		    if($copy instanceof RemoveException) throw (RemoveException) $copy;
		    throw Util.wrapException($copy); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
		    // remove returns no value, so the reply stream is not kept, and $in stays null unless
		    // an exception reply arrives.
		    _invoke($out);
		    return; 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    // Only this repository id maps to the declared RemoveException, whose state is then
		    // read from the stream; any other id becomes UnexpectedException.
		    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
			throw (RemoveException) $in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

    /**
     * Sends the new default investment code for a contract, together with the caller principal and
     * the changer's name; the flag is passed through unchanged, and nothing is returned.
     */
    public void setParticipantDefaultInvestmentInd(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal callerPrincipal, java.lang.String changedByName, java.lang.String newDefaultInvestmentCode, java.lang.String contractID, boolean applyUmemSpecialProcessing) throws java.rmi.RemoteException {
	while(true){
	    if(Util.isLocal(this)){
		org.omg.CORBA.portable.ServantObject $so = 
		    _servant_preinvoke("setParticipantDefaultInvestmentInd", participantContractTransactionClass != null ? participantContractTransactionClass : (participantContractTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantContractTransaction")));
		if($so == null) continue;
		try{
		    // The four object arguments are copied together in one call, so objects shared between
		    // them stay shared among the copies. The boolean is a primitive and needs no copy.
		    java.lang.Object $copy[] = 
			Util.copyObjects(new java.lang.Object[] { callerPrincipal, changedByName, newDefaultInvestmentCode, contractID }, _orb());
		    callerPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) $copy[0];
		    changedByName = (java.lang.String) $copy[1];
		    newDefaultInvestmentCode = (java.lang.String) $copy[2];
		    contractID = (java.lang.String) $copy[3];
		    ((com.teldelor.pension.service.account.transaction.ParticipantContractTransaction) $so.servant).setParticipantDefaultInvestmentInd(callerPrincipal, changedByName, newDefaultInvestmentCode, contractID, applyUmemSpecialProcessing);
		    return;
		}catch(java.lang.Throwable $ex){
		    throw Util.wrapException((java.lang.Throwable) Util.copyObject($ex, _orb())); 
		}finally{
		    _servant_postinvoke($so);
		}
	    }
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
	    try{
		try{
		    org.omg.CORBA_2_3.portable.OutputStream $out = 
			(org.omg.CORBA_2_3.portable.OutputStream) _request("setParticipantDefaultInvestmentInd", true);
		    // The principal is marshalled as a value type of its declared class and written first,
		    // matching the parameter order the server expects.
		    $out.write_value(callerPrincipal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		    $out.write_value(changedByName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $out.write_value(newDefaultInvestmentCode, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $out.write_value(contractID, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
		    $out.write_boolean(applyUmemSpecialProcessing);
		    // The call is made only to get the reply; a void operation has nothing to read on
		    // success.
		    _invoke($out);
		    return; 
		}catch(org.omg.CORBA.portable.ApplicationException $ex){
		    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		    String id = $in.read_string();
		    throw new UnexpectedException(id);
		}catch(org.omg.CORBA.portable.RemarshalException $rm){
		    continue;
		}
	    }catch(org.omg.CORBA.SystemException $ex){
		throw Util.mapSystemException($ex);
	    }finally{
		_releaseReply($in);
	    }
	} 
    }

}
