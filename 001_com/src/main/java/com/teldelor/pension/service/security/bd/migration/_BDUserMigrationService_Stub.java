/*
 * A client-side RMI-IIOP stub for the BDUserMigrationService remote interface, which adds two
 * operations, migrate and validateUserId, to the standard EJBObject operations. Every method runs
 * one of two paths inside a retry loop. When the target is remote, it marshals the arguments into
 * a CORBA request and reads the reply. When the servant is in the same ORB, it calls the servant
 * directly and copies arguments, results and exceptions through Util.copyObject, which keeps RMI
 * pass-by-value behaviour. Class objects needed for marshalling are loaded lazily into static
 * fields that all the methods share.
 */
package com.teldelor.pension.service.security.bd.migration;

public class _BDUserMigrationService_Stub
	extends javax.rmi.CORBA.Stub
	implements BDUserMigrationService
{
	/**
	 * Repository ids this stub reports to the ORB, starting with the business interface and then
	 * its EJBObject supertype.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.security.bd.migration.BDUserMigrationService:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns a clone, so a caller that changes the returned array cannot change the shared static
	 * one.
	 */
	public String[] _ids()
	{
		return _type_ids.clone();
	}

	/**
	 * Lazily filled Class cache, null until a method first needs the class; if two threads race,
	 * each simply repeats the lookup.
	 */
	private static java.lang.Class ejbHomeClass;
	private static java.lang.Class ejbObjectClass;
	private static java.lang.Class removeExceptionClass;
	private static java.lang.Class handleClass;
	private static java.lang.Class stringClass;
	private static java.lang.Class obdwUserProfileClass;
	private static java.lang.Class securityServiceExceptionClass;
	private static java.lang.Class systemExceptionClass;
	private static java.lang.Class bdUserMigrationServiceClass;
	private static java.lang.Class migratingUserRegistrationValueObjectClass;
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline lazy-load
	 * expressions need no try block; a missing class shows up to the caller as an Error.
	 */
	static java.lang.Class loadClass(java.lang.String clsName) {
		try {
			return java.lang.Class.forName( clsName );
		} catch( java.lang.ClassNotFoundException ex ) {
			throw new java.lang.NoClassDefFoundError( ex.getMessage());
		}
	}

	/**
	 * Holds no state of its own; the ORB must attach a delegate before any method is called,
	 * because _request, _invoke and _servant_preinvoke all go through it.
	 */
	public _BDUserMigrationService_Stub()
	{
	}



	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException{

		// The loop ends only by return or throw; a continue retries the whole call, re-checking
		// whether the target is local.
		while(true){

			// isLocal picks the path: false means marshal over the ORB, true means try a direct
			// call on a colocated servant.
			if(!javax.rmi.CORBA.Util.isLocal(this)){

					// Declared outside the try so the finally block can release whichever reply
					// stream was obtained; it stays null when no reply is read, and that null is
					// passed to _releaseReply.
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try
					{
						try
						{
							// The second argument true means a reply is expected, so this call
							// waits for completion and errors.
							org.omg.CORBA.portable.OutputStream _out = _request("remove",true);
							// remove returns void, so the normal reply is not read and _in stays
							// null.
							_invoke(_out);
							return;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							// An ApplicationException carries the reply stream positioned at the
							// repository id of the user exception the server raised.
							_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
							String _id = _in.read_string();
							// RemoveException is the only declared user exception here; any other
							// id becomes UnexpectedException, which is a RemoteException.
							if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
								throw ( javax.ejb.RemoveException) _in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

							}
							else{

								throw new java.rmi.UnexpectedException(_id);
							}

						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							// RemarshalException means the ORB wants the request sent again, for
							// example after a location forward, so the loop builds a fresh
							// request.
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						// Converts a CORBA system exception into the matching RemoteException
						// subclass or runtime exception, so callers never see raw CORBA
						// exceptions.
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				// Asks the ORB for the colocated servant, expecting type EJBObject; a null result
				// means a local call is not possible now, so the loop retries and may take the
				// remote path.
				so  = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if( so == null ) {

					continue;
				}
				try{

					((javax.ejb.EJBObject)so.servant).remove();
					return;
				}
				catch( java.lang.Throwable ex ) {

					// The thrown exception is copied first, so the caller gets its own instance;
					// the declared RemoveException is rethrown as it is, and anything else goes
					// through wrapException.
					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					if ( exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException)exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);


				}

				finally {

					// Pairs with the successful preinvoke and runs on both return and throw; it is
					// never reached with a null servant, because the continue comes before the
					// try.
					_servant_postinvoke(so);

				}
			}
		}

	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA.portable.InputStream _in = null;
					try
					{
						try
						{
							// The EJBHome attribute is read as the operation named _get_EJBHome.
							org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
							_in = _invoke(_out);
							javax.ejb.EJBHome __result = null;
							// read_Object uses the EJBHome class to build a stub of the right type
							// for the returned reference.
							__result = (javax.ejb.EJBHome)_in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
							return __result;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = _ex.getInputStream();
							String _id = _in.read_string();
							// getEJBHome declares no user exceptions, so every application
							// exception id is reported as unexpected.
							throw new java.rmi.UnexpectedException(_id);
						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				so  = _servant_preinvoke("_get_EJBHome",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if( so == null ) {

					continue;
				}
				try{

					javax.ejb.EJBHome ret = ((javax.ejb.EJBObject)so.servant).getEJBHome();
					// The home returned by the local servant is copied before it reaches the
					// caller, just as it would be if it came back over the wire.
					return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(ret,_orb());


				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);

				}
				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA.portable.InputStream _in = null;
					try
					{
						try
						{
							org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey",true);
							_in = _invoke(_out);
							java.lang.Object __result = null;
							// The primary key is declared as Object, so readAny reads the value
							// together with its type information instead of a fixed type.
							__result = javax.rmi.CORBA.Util.readAny(_in);
							return __result;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = _ex.getInputStream();
							String _id = _in.read_string();
							throw new java.rmi.UnexpectedException(_id);
						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				so  = _servant_preinvoke("_get_primaryKey",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if( so == null ) {

					continue;
				}
				try{

					java.lang.Object ret = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
					return javax.rmi.CORBA.Util.copyObject(ret,_orb());


				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);

				}
				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try
					{
						try
						{
							org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
							// The cast to the CORBA_2_3 stream is needed for
							// read_abstract_interface, which the base InputStream lacks.
							_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
							javax.ejb.Handle __result = null;
							// Handle is read as an abstract interface because the reply may hold
							// either an object reference or a serialized value.
							__result = (javax.ejb.Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
							return __result;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
							String _id = _in.read_string();
							throw new java.rmi.UnexpectedException(_id);
						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				so  = _servant_preinvoke("_get_handle",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if( so == null ) {

					continue;
				}
				try{

					javax.ejb.Handle ret = ((javax.ejb.EJBObject)so.servant).getHandle();
					return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(ret,_orb());


				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);

				}
				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}

	public boolean isIdentical(javax.ejb.EJBObject __arg) throws java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA.portable.InputStream _in = null;
					try
					{
						try
						{
							org.omg.CORBA.portable.OutputStream _out = _request("isIdentical",true);
							// The argument is written as a remote object reference, not as a
							// value.
							javax.rmi.CORBA.Util.writeRemoteObject(_out,__arg);
							_in = _invoke(_out);
							boolean __result = false;
							__result = _in.read_boolean();
							return __result;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = _ex.getInputStream();
							String _id = _in.read_string();
							throw new java.rmi.UnexpectedException(_id);
						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				so  = _servant_preinvoke("isIdentical",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if( so == null ) {

					continue;
				}
				try{

					// The argument is copied before it reaches the local servant, so the servant
					// never gets the caller's own instance.
					return ((javax.ejb.EJBObject)so.servant).isIdentical((javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(__arg,_orb()));


				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);

				}
				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}

	public void migrate(com.teldelor.pension.service.security.bd.migration.MigratingUserRegistrationValueObject __arg) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException,java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try
					{
						try
						{
							// The cast gives access to write_value, which is needed to marshal the
							// value object argument.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("migrate",true);
							// The argument is marshalled as a value type of the given class; its
							// state is serialized, not referenced.
							_out.write_value(__arg,migratingUserRegistrationValueObjectClass != null ? migratingUserRegistrationValueObjectClass : (migratingUserRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.migration.MigratingUserRegistrationValueObject")));
							_invoke(_out);
							return;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
							String _id = _in.read_string();
							// Two user exceptions are declared, and each repository id maps to one
							// of them; an id matching neither becomes UnexpectedException.
							if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")){
								throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

							}
							else
							if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
								throw (com.teldelor.pension.exception.SystemException) _in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

							}
							else{

								throw new java.rmi.UnexpectedException(_id);
							}

						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				// The expected type is BDUserMigrationService rather than EJBObject, because
				// migrate exists only on the business interface.
				so  = _servant_preinvoke("migrate",bdUserMigrationServiceClass != null ? bdUserMigrationServiceClass : (bdUserMigrationServiceClass = loadClass("com.teldelor.pension.service.security.bd.migration.BDUserMigrationService")));
				if( so == null ) {

					continue;
				}
				try{

					((com.teldelor.pension.service.security.bd.migration.BDUserMigrationService)so.servant).migrate((com.teldelor.pension.service.security.bd.migration.MigratingUserRegistrationValueObject)javax.rmi.CORBA.Util.copyObject(__arg,_orb()));
					return;
				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					// Only the two declared checked exceptions are rethrown directly; any other
					// throwable becomes a RemoteException or an unchecked exception through
					// wrapException.
					if ( exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
					else
					if ( exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);


				}

				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}

	public com.teldelor.pension.service.security.bd.migration.OBDWUserProfile validateUserId(java.lang.String __arg1,java.lang.String __arg2) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException,java.rmi.RemoteException{

		while(true){

			if(!javax.rmi.CORBA.Util.isLocal(this)){

					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try
					{
						try
						{
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateUserId",true);
							// Both strings are written as values, and the value encoding can also
							// carry null.
							_out.write_value(__arg1,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
							_out.write_value(__arg2,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
							_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
							com.teldelor.pension.service.security.bd.migration.OBDWUserProfile __result = null;
							// The profile comes back as a value type and is rebuilt from the reply
							// stream using its class.
							__result = (com.teldelor.pension.service.security.bd.migration.OBDWUserProfile)_in.read_value(obdwUserProfileClass != null ? obdwUserProfileClass : (obdwUserProfileClass = loadClass("com.teldelor.pension.service.security.bd.migration.OBDWUserProfile")));
							return __result;
						}
						catch(org.omg.CORBA.portable.ApplicationException _ex )
						{
							_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
							String _id = _in.read_string();
							if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")){
								throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in.read_value(securityServiceExceptionClass != null ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

							}
							else
							if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
								throw (com.teldelor.pension.exception.SystemException) _in.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

							}
							else{

								throw new java.rmi.UnexpectedException(_id);
							}

						}
						catch(org.omg.CORBA.portable.RemarshalException _rm )
						{
							continue;
						}
					}
					catch( org.omg.CORBA.SystemException ex ) {
						throw javax.rmi.CORBA.Util.mapSystemException( ex );
					}
					finally {

						_releaseReply(_in);

					}

			} else {

				org.omg.CORBA.portable.ServantObject so = null;
				so  = _servant_preinvoke("validateUserId",bdUserMigrationServiceClass != null ? bdUserMigrationServiceClass : (bdUserMigrationServiceClass = loadClass("com.teldelor.pension.service.security.bd.migration.BDUserMigrationService")));
				if( so == null ) {

					continue;
				}
				try{

					// The string arguments go to the servant without copying, which needs no copy
					// because Java strings are immutable.
					com.teldelor.pension.service.security.bd.migration.OBDWUserProfile ret = ((com.teldelor.pension.service.security.bd.migration.BDUserMigrationService)so.servant).validateUserId(__arg1,__arg2);
					// The returned profile is copied, so caller and servant do not share one
					// mutable object.
					return (com.teldelor.pension.service.security.bd.migration.OBDWUserProfile)javax.rmi.CORBA.Util.copyObject(ret,_orb());


				}
				catch( java.lang.Throwable ex ) {

					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
					if ( exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
					else
					if ( exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)exCopy;
					// Throwables of neither declared type are wrapped, so callers see only the
					// checked exceptions declared on the method, RemoteException, or unchecked
					// exceptions.
					throw javax.rmi.CORBA.Util.wrapException(exCopy);


				}

				finally {

					_servant_postinvoke(so);

				}
			}
		}

	}



}
