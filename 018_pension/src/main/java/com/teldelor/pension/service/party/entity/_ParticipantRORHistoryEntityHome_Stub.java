/*
 * Acts as the client-side proxy for the ParticipantRORHistoryEntityHome interface, sending each
 * home operation either over IIOP or straight to a servant in the same process. Every business
 * method first asks Util.isLocal which path to take. On the remote path the method opens a
 * request, writes its arguments, invokes it, and reads the result or a declared exception from the
 * reply; the reply stream is released in finally. On the local path the method obtains the servant
 * through _servant_preinvoke, calls it with copied arguments, copies the result back, and always
 * finishes with _servant_postinvoke. The static Class fields are shared across all methods as
 * lazily filled type hints for marshalling.
 */
package com.teldelor.pension.service.party.entity;

import javax.rmi.CORBA.Stub;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * The Stub base supplies _request, _invoke, _releaseReply, _orb and the servant pre- and
 * post-invoke hooks used below, while the implemented home interface lets callers use this object
 * as the home itself.
 */
public class _ParticipantRORHistoryEntityHome_Stub
	extends Stub
	implements com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome
{
	/**
	 * Repository IDs this proxy claims to support, most specific first: the entity home, then the
	 * EJBHome it extends.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Hands out a clone so a caller cannot overwrite entries of the shared static array.
	 */
	public String[] _ids()
	{ return _type_ids.clone();}

	// Resolves the classes cached in the static fields below on first use.
	static Class classForName(String name)
	{
		// Class names passed in are fixed literals in this class, so a lookup failure means the
		// class is missing from the classpath.
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			// Rethrown as an Error, so the many call sites need not declare or catch a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity create()
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// Chooses between marshalling the call through the ORB and calling a servant in the same
		// process.
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				// The true flag marks the request as expecting a reply; "create" is the operation
				// name the server dispatches on.
				org.omg.CORBA.portable.OutputStream $out = _request("create",true);
				// _invoke sends the request and returns the reply stream, or throws
				// ApplicationException for a declared user exception or RemarshalException when
				// the call must be resent.
				$in = (InputStream)_invoke($out);
				// The class hint makes read_Object narrow the incoming object reference to the
				// entity interface; the hint is resolved once and cached in the static field.
				com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)$in.read_Object((participantRORHistoryEntityClass != null) ? participantRORHistoryEntityClass : (participantRORHistoryEntityClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity")));
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					// An application exception reply begins with the repository ID of the
					// exception, which selects the Java type used to read the rest of the body.
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					// Only CreateException is declared here, so any other ID ends up as an
					// UnexpectedException that carries that ID as its message.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
					{
						throw (javax.ejb.CreateException)$in.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					// A CORBA system failure while decoding the exception body is turned into the
					// matching RemoteException.
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				// On a remarshal request the whole call is repeated by re-entering the method,
				// which builds a fresh request from the start.
				return create();
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				// Transport and ORB failures surface to the caller as RemoteException subclasses
				// rather than CORBA exceptions.
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				// $in is still null if _invoke threw before any reply arrived; after an
				// application exception it points at the exception stream, which is released here
				// as well.
				_releaseReply($in);
			}
		}
		else
		{

		// The expected type is passed so the ORB can check that the local servant really
		// implements this home; a null return means no local servant is available.
		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "create", participantRORHistoryEntityHomeClass != null ? participantRORHistoryEntityHomeClass : (participantRORHistoryEntityHomeClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome")));

		if( $so == null )
		{
			// Re-entering the method re-runs the isLocal check, so the call can fall back to the
			// remote path.
			return create();
		}

		try
		{
			// The result is copied through the ORB so the caller gets pass-by-value behaviour, as
			// it would over the wire, rather than the servant's own object.
			com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome)$so.servant).create(), _orb());
			return $result;
		}
		catch( Throwable ex )
		{
			// The exception is copied for the same reason; declared CreateException is rethrown as
			// is, anything else goes to wrapException.
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if( exCopy instanceof javax.ejb.CreateException)
				throw (javax.ejb.CreateException)exCopy;

			// wrapException turns the undeclared Throwable into a RemoteException form that this
			// method is allowed to throw.
			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			// Runs whether the servant call succeeded or failed, pairing every successful
			// preinvoke with a postinvoke.
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Lazily resolved class hints shared by every method; each stays null until first needed.
	 */
	private static Class participantRORHistoryEntityClass;
	private static Class createExceptionClass;
	private static Class participantRORHistoryEntityHomeClass;

	public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityKey key)
		throws javax.ejb.ObjectNotFoundException, java.rmi.RemoteException, javax.ejb.FinderException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				OutputStream $out = (OutputStream)_request("findByPrimaryKey",true);
				// The key is marshalled as a value type, using its class as the hint for the
				// encoding.
				$out.write_value(key, (participantRORHistoryEntityKeyClass != null) ? participantRORHistoryEntityKeyClass : (participantRORHistoryEntityKeyClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityKey")));
				$in = (InputStream)_invoke($out);
				com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)$in.read_Object((participantRORHistoryEntityClass != null) ? participantRORHistoryEntityClass : (participantRORHistoryEntityClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity")));
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					// ObjectNotFoundException is a subclass of FinderException, so its more
					// specific ID is tested first to rebuild the narrower type.
					if (_id.equals("IDL:javax/ejb/ObjectNotFoundEx:1.0"))
					{
						throw (javax.ejb.ObjectNotFoundException)$in.read_value((objectNotFoundExceptionClass != null) ? objectNotFoundExceptionClass : (objectNotFoundExceptionClass = classForName("javax.ejb.ObjectNotFoundException")));
					}
					else if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					{
						throw (javax.ejb.FinderException)$in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				// Retries with the same key after a remarshal request.
				return findByPrimaryKey(key);
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "findByPrimaryKey", participantRORHistoryEntityHomeClass != null ? participantRORHistoryEntityHomeClass : (participantRORHistoryEntityHomeClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome")));

		if( $so == null )
		{
			return findByPrimaryKey(key);
		}

		try
		{
			// The key is copied before the servant sees it, so changes the servant makes to its
			// argument do not reach the caller's key object.
			com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityKey _arg0_copy = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityKey)javax.rmi.CORBA.Util.copyObject(key, _orb());
			com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome)$so.servant).findByPrimaryKey(_arg0_copy), _orb());
			return $result;
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			// Both tests match an ObjectNotFoundException; whichever fires first, the same
			// exception object is rethrown.
			if( exCopy instanceof javax.ejb.ObjectNotFoundException)
				throw (javax.ejb.ObjectNotFoundException)exCopy;
			if( exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)exCopy;

			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Class hints for the key and the two finder exceptions, filled on first use like the other
	 * caches.
	 */
	private static Class participantRORHistoryEntityKeyClass;
	private static Class objectNotFoundExceptionClass;
	private static Class finderExceptionClass;

	public com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity findLastEntry(java.math.BigDecimal contractId, java.lang.Integer profileId)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				OutputStream $out = (OutputStream)_request("findLastEntry",true);
				// Arguments are written in declaration order, contractId then profileId, and must
				// be read back in that order on the server.
				$out.write_value(contractId, (bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")));
				$out.write_value(profileId, (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
				$in = (InputStream)_invoke($out);
				com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)$in.read_Object((participantRORHistoryEntityClass != null) ? participantRORHistoryEntityClass : (participantRORHistoryEntityClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity")));
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					{
						throw (javax.ejb.FinderException)$in.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				// Resends the finder with the same contract and profile after a remarshal request.
				return findLastEntry(contractId, profileId);
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "findLastEntry", participantRORHistoryEntityHomeClass != null ? participantRORHistoryEntityHomeClass : (participantRORHistoryEntityHomeClass = classForName("com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome")));

		if( $so == null )
		{
			return findLastEntry(contractId, profileId);
		}

		try
		{
			// Both arguments are copied in a single call and unpacked by position, index 0 for
			// contractId and index 1 for profileId, matching the order in the array.
			Object[] $copy = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{
				contractId, profileId}, _orb());
			java.math.BigDecimal _arg0_copy = (java.math.BigDecimal)$copy[0];
			java.lang.Integer _arg1_copy = (java.lang.Integer)$copy[1];
			// The servant result is copied before return, just as for the other finders.
			com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity $result = (com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntity)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.party.entity.ParticipantRORHistoryEntityHome)$so.servant).findLastEntry(_arg0_copy, _arg1_copy), _orb());
			return $result;
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if( exCopy instanceof javax.ejb.FinderException)
				throw (javax.ejb.FinderException)exCopy;

			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Class hints for the two finder argument types.
	 */
	private static Class bigDecimalClass;
	private static Class integerClass;

	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				// The EJBMetaData getter travels as the attribute operation "_get_EJBMetaData"
				// rather than under its Java method name.
				org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData",true);
				$in = (InputStream)_invoke($out);
				// Metadata is read as a value, so a copy is unmarshalled, not a remote reference.
				javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					// No application exceptions are declared for this getter, so every reply ID
					// becomes an UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				return getEJBMetaData();
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		// The hint is EJBHome rather than the specific home because this operation is inherited
		// from EJBHome.
		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

		if( $so == null )
		{
			return getEJBMetaData();
		}

		try
		{
			javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)$so.servant).getEJBMetaData(), _orb());
			return $result;
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Class hints for the inherited EJBHome operations and the metadata value.
	 */
	private static Class ejbHomeClass;
	private static Class ejbMetaDataClass;

	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle",true);
				$in = (InputStream)_invoke($out);
				// read_abstract_interface is used because a HomeHandle may arrive either as an
				// object reference or as a value.
				javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					// As with the metadata getter, no user exception is declared, so any
					// application exception ID is unexpected.
					throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				return getHomeHandle();
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

		if( $so == null )
		{
			return getHomeHandle();
		}

		try
		{
			javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome)$so.servant).getHomeHandle(), _orb());
			return $result;
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Class hint for decoding the home handle.
	 */
	private static Class homeHandleClass;

	public void remove(java.lang.Object primaryKey)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				// The overloaded remove methods are told apart on the wire by operation names that
				// carry the parameter type.
				org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object",true);
				// primaryKey is declared as Object, so it is written as an Any, which carries its
				// runtime type along with the value.
				javax.rmi.CORBA.Util.writeAny($out,primaryKey);
				// remove returns nothing, so the reply stream is not kept and only exceptions
				// matter.
				_invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				// After the retried call returns, control passes through finally and the method
				// ends normally.
				remove(primaryKey);
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

		if( $so == null )
		{
			// The explicit return stops a void method from going on into the servant call when no
			// local servant was found.
			remove(primaryKey);
			return;
		}

		try
		{
			// The key is copied so the servant works on its own instance, never the caller's
			// object.
			java.lang.Object primaryKey_copy = 		 javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
			((javax.ejb.EJBHome)$so.servant).remove(primaryKey_copy);
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if( exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException)exCopy;

			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

	/**
	 * Class hint shared by both remove overloads.
	 */
	private static Class removeExceptionClass;

	public void remove(javax.ejb.Handle handle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		if( ! javax.rmi.CORBA.Util.isLocal(this) )
		{
			InputStream $in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle",true);
				// Handle is written as an abstract interface, letting the stream send it as either
				// a reference or a value.
				javax.rmi.CORBA.Util.writeAbstractObject($out,handle);
				_invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				try
				{
					$in = (InputStream)$ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
					}
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch( org.omg.CORBA.SystemException ex )
				{
					throw javax.rmi.CORBA.Util.mapSystemException( ex );
				}
			}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
				// Resends the handle-based remove after a remarshal request.
				remove(handle);
			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException( ex );
			}
			finally
			{
				_releaseReply($in);
			}
		}
		else
		{

		org.omg.CORBA.portable.ServantObject $so =
			_servant_preinvoke( "remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

		if( $so == null )
		{
			remove(handle);
			return;
		}

		try
		{
			// The handle is copied before the servant uses it, keeping pass-by-value behaviour for
			// the in-process path.
			javax.ejb.Handle handle_copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
			((javax.ejb.EJBHome)$so.servant).remove(handle_copy);
		}
		catch( Throwable ex )
		{
			Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
			if( exCopy instanceof javax.ejb.RemoveException)
				throw (javax.ejb.RemoveException)exCopy;

			// Undeclared failures reach the caller through wrapException, while RemoveException
			// keeps its own type.
			throw javax.rmi.CORBA.Util.wrapException(exCopy);
		}
		finally
		{
			_servant_postinvoke($so);
		}

	}
	}

}
