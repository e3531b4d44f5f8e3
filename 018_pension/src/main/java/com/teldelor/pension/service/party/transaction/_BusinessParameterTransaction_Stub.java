/*
 * Client-side proxy for a remote bean that offers two read operations on business parameters and
 * the standard EJBObject operations. Each public method runs a loop. If the ORB reports the target
 * as local, it calls the servant directly and copies arguments, results and exceptions through the
 * ORB. Otherwise it marshals a request, invokes it and unmarshals the reply. Failures on either
 * path reach the caller as RemoteException subtypes, except RemoveException from remove. The
 * static Class fields start as null, are filled by classForName on first use, and are then shared
 * by every instance.
 */
package com.teldelor.pension.service.party.transaction;

public class _BusinessParameterTransaction_Stub extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.party.transaction.BusinessParameterTransaction {

	/**
	 * Repository ids the stub reports, most-derived interface first and its EJBObject base second.
	 */
	private static final java.lang.String[] _type_ids = {
		"RMI:com.teldelor.pension.service.party.transaction.BusinessParameterTransaction:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};

	/**
	 * Returning a clone keeps callers from changing the shared static array.
	 */
	public java.lang.String[] _ids() { return _type_ids.clone(); }

	/**
	 * Class caches filled inline by the ternaries in the methods below, where null means not yet
	 * loaded. ejbObjectClass is the expected servant type for every EJBObject operation.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class removeExceptionClass;

	static java.lang.Class handleClass;
	static java.lang.Class businessParameterValueObjectClass;
	static java.lang.Class businessParameterTransactionClass;
	static java.lang.Class mapClass;

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * lookup can sit inside the inline cache expressions without a try block of its own.
	 */
	static java.lang.Class classForName(java.lang.String s) {
		java.lang.Class theClass =  null;
		try{
			theClass =  java.lang.Class.forName(s);
		}catch(java.lang.ClassNotFoundException e){
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
		return theClass;
	}

	/**
	 * The operation name uses the "_get_" attribute-accessor form that the Java-to-IDL mapping
	 * gives a getter. The remote server matches on that string, so it must not change.
	 */
	public com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject getBusinessParameterValueObject() throws java.rmi.RemoteException {
		// The loop exists only for retries: a null servant or a RemarshalException goes round
		// again, and every other path returns or throws.
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_businessParameterValueObject", (businessParameterTransactionClass != null ? businessParameterTransactionClass : (businessParameterTransactionClass = classForName("com.teldelor.pension.service.party.transaction.BusinessParameterTransaction"))));
				// A null from _servant_preinvoke means the servant cannot be used in-process right
				// now. Continue re-runs isLocal, so the next pass may take the remote path
				// instead.
				if (_so == null) {
					continue;
				}
				try {
					com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject _result =
						((com.teldelor.pension.service.party.transaction.BusinessParameterTransaction)_so.servant).getBusinessParameterValueObject();
					// copyObject gives the caller the pass-by-value result a remote call would
					// produce, instead of the servant's own object.
					return (com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex) { 
					// The exception is copied first and then turned into a RemoteException by
					// wrapException. _servant_postinvoke in finally runs after both a return and a
					// throw.
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("_get_businessParameterValueObject", true);
				// _invoke sends the request and returns the reply stream. The cast to the
				// CORBA_2_3 stream is needed for read_value below.
				_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
				return (com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject)_is.read_value(businessParameterValueObjectClass != null ? businessParameterValueObjectClass: (businessParameterValueObjectClass = classForName("com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject")));
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					// This interface declares no application exceptions, so any user exception is
					// read only as far as its repository id and reported as UnexpectedException
					// carrying that id.
					_is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					// A system exception raised while reading the exception id is also mapped to
					// an RMI exception.
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				// Maps the CORBA system exception to its RMI counterpart, for example a
				// communication failure into a RemoteException subtype.
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				// _is is still null here when the call failed before any reply stream was
				// obtained.
				_releaseReply(_is);
			}
		}
	}

	public java.util.Map getBusinessParmMap() throws java.rmi.RemoteException {
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_businessParmMap", (businessParameterTransactionClass != null ? businessParameterTransactionClass : (businessParameterTransactionClass = classForName("com.teldelor.pension.service.party.transaction.BusinessParameterTransaction"))));
				if (_so == null) {
					continue;
				}
				try {
					java.util.Map _result =
						((com.teldelor.pension.service.party.transaction.BusinessParameterTransaction)_so.servant).getBusinessParmMap();
					return (java.util.Map)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex) { 
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("_get_businessParmMap", true);
				_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
				// The Map is read as a value type: the stream names the concrete class, and the
				// Map class passed here is only the expected type.
				return (java.util.Map)_is.read_value(mapClass != null ? mapClass: (mapClass = classForName("java.util.Map")));
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				_releaseReply(_is);
			}
		}
	}


	/**
	 * Like the other EJBObject operations, this preinvokes against ejbObjectClass rather than the
	 * business interface class, because the servant is cast to javax.ejb.EJBObject.
	 */
	public javax.ejb.EJBHome getEJBHome()throws java.rmi.RemoteException { 
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_EJBHome", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					javax.ejb.EJBHome _result =
						((javax.ejb.EJBObject)_so.servant).getEJBHome();
					return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex) { 
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			// The plain InputStream is enough here because read_Object exists on the base stream,
			// unlike read_value.
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("_get_EJBHome", true);
				_is = _invoke(_os);
				// The home is read as an object reference narrowed to the EJBHome class, not
				// copied as a value.
				return (javax.ejb.EJBHome)_is.read_Object(ejbHomeClass != null ? ejbHomeClass: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is = _aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				_releaseReply(_is);
			}
		}
	}


	public javax.ejb.Handle getHandle()throws java.rmi.RemoteException { 
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_handle", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					javax.ejb.Handle _result =
						((javax.ejb.EJBObject)_so.servant).getHandle();
					return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex) { 
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("_get_handle", true);
				_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
				// Handle is read as an abstract interface, which lets the stream carry either an
				// object reference or a value.
				return (javax.ejb.Handle)_is.read_abstract_interface(handleClass != null ? handleClass: (handleClass = classForName("javax.ejb.Handle")));
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				_releaseReply(_is);
			}
		}
	}


	public java.lang.Object getPrimaryKey()throws java.rmi.RemoteException { 
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("_get_primaryKey", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					java.lang.Object _result =
						((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
					return javax.rmi.CORBA.Util.copyObject(_result, _orb());
				}catch(java.lang.Throwable ex) { 
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("_get_primaryKey", true);
				_is = _invoke(_os);
				// readAny is used because the primary key is typed only as Object, so its real
				// type must come from the stream.
				return javax.rmi.CORBA.Util.readAny(_is);
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is =  _aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				_releaseReply(_is);
			}
		}
	}


	public boolean isIdentical(javax.ejb.EJBObject obj)throws java.rmi.RemoteException { 
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("isIdentical", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					// The argument is copied before the servant sees it, so the servant cannot
					// change the caller's object, just as with a remote call.
					return ((javax.ejb.EJBObject)_so.servant).isIdentical((javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(obj, _orb()));
				}catch(java.lang.Throwable ex) { 
					throw javax.rmi.CORBA.Util.wrapException((java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb()));
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("isIdentical", true);
				// The argument is marshalled as a remote object reference and sent before _invoke.
				javax.rmi.CORBA.Util.writeRemoteObject(_os, obj);
				_is = _invoke(_os);
				// The reply body is a single boolean and nothing else.
				return _is.read_boolean();
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is =  _aex.getInputStream();
					java.lang.String _id = _is.read_string();
					throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				_releaseReply(_is);
			}
		}
	}


	public void remove()throws java.rmi.RemoteException, javax.ejb.RemoveException { 
		while(true) { 
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke("remove", (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				if (_so == null) {
					continue;
				}
				try {
					((javax.ejb.EJBObject)_so.servant).remove();
					return ;
				}catch(java.lang.Throwable ex) {
					// The copy is made before the type test, so the exception thrown to the caller
					// is always the copy and never the servant's instance.
					java.lang.Throwable ex2 = 
						(java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// RemoveException is rethrown as itself so the declared checked exception
					// reaches the caller. Any other throwable is wrapped into a RemoteException.
					if(ex2 instanceof javax.ejb.RemoveException) 
						throw (javax.ejb.RemoveException)ex2;
					else
						throw javax.rmi.CORBA.Util.wrapException(ex2);
				}finally{  _servant_postinvoke(_so);}
			}
			org.omg.CORBA_2_3.portable.InputStream _is = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = 
					super._request("remove", true);
				// Remove has no return value, so the reply stream is not kept. _is is set only
				// when an application exception arrives.
				_invoke(_os);
				return;
			}catch(org.omg.CORBA.portable.ApplicationException _aex) { 
				try {
					_is =  (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
					java.lang.String _id = _is.read_string();
					// Only this repository id is unmarshalled into a RemoveException. Any other id
					// gives an UnexpectedException holding that id.
					if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}catch(org.omg.CORBA.SystemException _sex) { 
					throw javax.rmi.CORBA.Util.mapSystemException(_sex);
				}
			}catch(org.omg.CORBA.portable.RemarshalException _rm) { 			
				// the request is sent again
			}catch(org.omg.CORBA.SystemException _sex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_sex);
			}
			finally { 
				// Like every remote path here, the reply stream is released whether the call
				// returned, threw, or is being retried after a RemarshalException.
				_releaseReply(_is);
			}
		}
	}

}
