/*
 * Proxy for the retirement-goal home interface that turns each home call into either an IIOP
 * request to a remote server or, when the target lives in the same process, a direct call on the
 * servant. Every operation runs the same retry loop. The remote path marshals arguments with
 * _request, sends them with _invoke, unmarshals the reply and maps declared application exceptions
 * back to their Java types. The local path gets the servant with _servant_preinvoke, copies
 * arguments, result and exceptions through the ORB, and releases the servant with
 * _servant_postinvoke. The static Class fields are a lazy cache that loadClass fills and every
 * method reads.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RetirementGoalEntityHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.party.entity.RetirementGoalEntityHome {
	/**
	 * Repository ids this stub answers to, the retirement-goal home first and its EJBHome base
	 * second; _ids hands them to the ORB for type queries.
	 */
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.RetirementGoalEntityHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
	
	public String[] _ids() {
		// Returns a copy, so a caller that alters the array cannot change the shared static list.
		return _type_ids.clone();
	}
	
	/**
	 * Class objects are cached on first use by the ternary expressions in each method, so
	 * Class.forName runs only while a field is still null; they are passed to stream readers and
	 * writers and to _servant_preinvoke as the expected type.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class retirementGoalDataClass;
    static Class retirementGoalEntityClass;
    static Class createExceptionClass;
    static Class retirementGoalEntityHomeClass;
    static Class retirementGoalEntityKeyClass;
    static Class finderExceptionClass;
	
	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked error, so the stub methods need
	 * not declare ClassNotFoundException.
	 */
	static Class loadClass(String className) {
		Class clas;
		try {
			clas = Class.forName(className);
		} catch (ClassNotFoundException error) {
			throw new NoClassDefFoundError(error.getMessage());
		}
		return clas;
	}
	
	public _RetirementGoalEntityHome_Stub(){
		super();
	}

	/**
	 * Creates a goal entity from the given data and returns a reference to it; a CreateException
	 * reaches the caller with its own type on both paths, while other failures go through
	 * Util.wrapException or Util.mapSystemException.
	 */
	public RetirementGoalEntity create(RetirementGoalData retirementGoalData) throws CreateException,RemoteException {
		ServantObject so;
		RetirementGoalEntity result;

		// The loop exists only for retries: each pass re-checks whether the target is local, and
		// every path that finishes leaves with return or throw.
		while (true) {
			if (!Util.isLocal(this)) {
				try {
			        InputStream in = null;
					try {				        
						// Passing true asks for a reply, since the created entity must come back.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) (_request("create",true));
						// The data is sent by value, so the server works on its own copy.
						out.write_value(retirementGoalData,(retirementGoalDataClass != null?retirementGoalDataClass:(retirementGoalDataClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalData"))));
						in = (InputStream) _invoke(out);
						// The entity comes back as an object reference, read against the remote
						// interface type.
						result = (RetirementGoalEntity) in.read_Object((retirementGoalEntityClass != null?retirementGoalEntityClass:(retirementGoalEntityClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntity"))));
					} catch (ApplicationException error) {
						in = (InputStream) error.getInputStream();
				        // A declared exception arrives as a user exception whose repository id is
				        // read first; the id selects which Java type to unmarshal.
				        String id =  in.read_string();
				        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				            throw (CreateException) in.read_value((createExceptionClass != null?createExceptionClass:(createExceptionClass = loadClass("javax.ejb.CreateException"))));
				        }
				        // Any id other than CreateEx's means the server raised something this
				        // interface does not declare.
				        throw new UnexpectedException(id);
					} catch (RemarshalException error) {
						// The ORB asks for the request to be sent again; continue restarts from
						// the isLocal check and builds a fresh request.
						continue;
					} finally {
					    // Hands the reply stream back to the ORB on every exit, including the
					    // exception paths.
					    _releaseReply(in);
					}
					return result;
				} catch (SystemException error) {
					// CORBA system exceptions are translated into the matching RemoteException
					// subclass, which keeps the throws RemoteException contract.
					throw Util.mapSystemException(error);
				}				
			}

			// Asks the ORB for the in-process servant, checked against the home interface; null
			// means a local call is not possible now, so the loop tries again and may take the
			// remote path.
			so = _servant_preinvoke("create",(retirementGoalEntityHomeClass != null?retirementGoalEntityHomeClass:(retirementGoalEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntityHome"))));
			if (so == null) {
				continue;
			}
		
			try {
				// Copying through the ORB keeps call-by-value rules: the servant cannot change the
				// caller's object, and the returned reference is copied back the same way.
				RetirementGoalData retirementGoalDataCopy = (RetirementGoalData) Util.copyObject(retirementGoalData,_orb());
				result = (RetirementGoalEntity) Util.copyObject( ((RetirementGoalEntityHome) so.servant).create(retirementGoalDataCopy),_orb());
				return result;
			} catch (Throwable error) {
				// The exception is copied as well, so the caller never shares an object with the
				// servant; only CreateException keeps its type.
				Throwable error2 = (Throwable) Util.copyObject(error,_orb());
				if (error2 instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) error2;
				throw Util.wrapException(error2);
				
			}
			finally {	
				// Pairs with the successful _servant_preinvoke and runs whether the call returned
				// or threw.
				_servant_postinvoke(so);			
			}
		}
	}
	
	/**
	 * Looks up an existing entity by key with the same two-path scheme as create; the key travels
	 * by value.
	 */
	public RetirementGoalEntity findByPrimaryKey(RetirementGoalEntityKey key) throws FinderException, RemoteException {
		ServantObject so;
		RetirementGoalEntity result;

		while (true) {
			if (!Util.isLocal(this)) {
				try {
				    
			        InputStream in = null;
					try {				        
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) (_request("findByPrimaryKey",true));
						out.write_value(key,(retirementGoalEntityKeyClass != null?retirementGoalEntityKeyClass:(retirementGoalEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntityKey"))));
						in = (InputStream) _invoke(out);
						result = (RetirementGoalEntity) in.read_Object((retirementGoalEntityClass != null?retirementGoalEntityClass:(retirementGoalEntityClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntity"))));
					} catch (ApplicationException error3) {
						in = (InputStream) error3.getInputStream();
				        String id =  in.read_string();
				        // FinderEx is the only user exception mapped back to a Java type here.
				        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				            throw (FinderException) in.read_value((finderExceptionClass != null?finderExceptionClass:(finderExceptionClass = loadClass("javax.ejb.FinderException"))));
				        }
				        throw new UnexpectedException(id);
					} catch (RemarshalException error3) {
						continue;
					} finally {
					    _releaseReply(in);
					}
					return result;
				} catch (SystemException error) {
					throw Util.mapSystemException(error);
				}				
			}

			so = _servant_preinvoke("findByPrimaryKey",(retirementGoalEntityHomeClass != null?retirementGoalEntityHomeClass:(retirementGoalEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.RetirementGoalEntityHome"))));
			if (so == null) {
				continue;
			}
		
			try {
			    RetirementGoalEntityKey rgeKeyCopy = (RetirementGoalEntityKey) Util.copyObject(key,_orb());
				result = (RetirementGoalEntity) Util.copyObject( ((RetirementGoalEntityHome) so.servant).findByPrimaryKey(rgeKeyCopy),_orb());
				return result;
			} catch (Throwable error2) {
				Throwable error3 = (Throwable) Util.copyObject(error2,_orb());
				if (error3 instanceof javax.ejb.FinderException)
					throw (javax.ejb.FinderException) error3;
				throw Util.wrapException(error3);
				
			}
			finally {	
				_servant_postinvoke(so);			
			}
		}
	}

	/**
	 * The interface declares no application exception for this call, so any user exception in the
	 * reply becomes UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
	    ServantObject so;
	    EJBMetaData result;

	    while (true) {
	        if (!Util.isLocal(this)) {
		        try {
		            
		            InputStream in = null;
		            try {				        
		                // The operation name uses the attribute-getter form for the EJBMetaData
		                // property; no arguments are written.
		                org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData",true);
		                in = (InputStream) _invoke(out);
		                // Metadata comes back as a value, not as a reference.
		                result = (EJBMetaData) in.read_value((ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
		            } catch (ApplicationException error) {
		                in = (InputStream) error.getInputStream();
		                String id =  in.read_string();
				        throw new UnexpectedException(id);

		            } catch (RemarshalException error) {
		                continue;
		            } finally {
		                _releaseReply(in);
		            }
		            return result;
		        } catch (SystemException error) {
		            throw Util.mapSystemException(error);
		        }				
		    }

	        // The expected type is EJBHome because getEJBMetaData is declared there, not on the
	        // retirement-goal home.
	        so = _servant_preinvoke("_get_EJBMetaData",(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
	        if (so == null) {
	            continue;
	        }
		
		    try {
		        result = (EJBMetaData) Util.copyObject( ((EJBHome) so.servant).getEJBMetaData(),_orb());
		        return result;
		    } catch (Throwable error) {
		        throw Util.wrapException((Throwable) Util.copyObject(error,_orb()));
		    }
		    finally {	
				_servant_postinvoke(so);			
		    }
	    }
	}

	public HomeHandle getHomeHandle() throws RemoteException {
	    ServantObject so;
	    HomeHandle result;

	    while (true) {
	        if (!Util.isLocal(this)) {
		        try {
		            
		            InputStream in = null;
		            try {				        
		                org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle",true);
		                in = (InputStream) _invoke(out);
		                // HomeHandle is read as an abstract interface, so the reply may carry
		                // either an object reference or a value.
		                result = (HomeHandle) in.read_abstract_interface((homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
		            } catch (ApplicationException error) {
		                in = (InputStream) error.getInputStream();
		                String id =  in.read_string();
				        throw new UnexpectedException(id);
		            } catch (RemarshalException error) {
		                continue;
		            } finally {
		                _releaseReply(in);
		            }
		            return result;
		        } catch (SystemException error) {
		            throw Util.mapSystemException(error);
		        }				
		    }

	        so = _servant_preinvoke("_get_homeHandle",(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
	        if (so == null) {
	            continue;
	        }
		
		    try {
		        result = (HomeHandle) Util.copyObject( ((EJBHome) so.servant).getHomeHandle(),_orb());
		        return result;
		    } catch (Throwable error) {
		        throw Util.wrapException((Throwable) Util.copyObject(error,_orb()));
		    }
		    finally {	
				_servant_postinvoke(so);			
		    }
	    }
	}
	
	/**
	 * Removes the entity with the given primary key.
	 */
	public void remove(Object primaryKey) throws RemoteException, RemoveException{
		ServantObject so;

		while (true) {
			if (!Util.isLocal(this)) {
				try {
			        InputStream in = null;
					try {				        
						// Both remove overloads share one Java name, so the operation name carries
						// the parameter type to tell them apart on the wire.
						org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object",true);
						// The key's declared type is Object, so it is written as a CORBA any that
						// carries its runtime type.
						Util.writeAny(out,primaryKey);
						// The reply has no body, so the returned stream is not kept; in stays null
						// unless an exception reply arrives.
						_invoke(out);
					} catch (ApplicationException error) {
						in = (InputStream) error.getInputStream();
				        String id =  in.read_string();
				        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				            throw (RemoveException) in.read_value((removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
				        }
				        throw new UnexpectedException(id);
					} catch (RemarshalException error) {
						continue;
					} finally {
					    _releaseReply(in);
					}
					return;
				} catch (SystemException error) {
					throw Util.mapSystemException(error);
				}				
			}

			so = _servant_preinvoke("remove__java_lang_Object",(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			if (so == null) {
				continue;
			}
		
			try {
				// The key is copied so the servant cannot see later changes the caller makes to
				// it.
				Object primaryKeyCopy = Util.copyObject(primaryKey,_orb());
				((EJBHome) so.servant).remove(primaryKeyCopy);
				return;
			} catch (Throwable error) {
				Throwable error2 = (Throwable) Util.copyObject(error,_orb());
				if (error2 instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) error2;
				throw Util.wrapException(error2);
				
			}
			finally {	
				_servant_postinvoke(so);			
			}
		}
	}
	
	/**
	 * Removes the entity named by an EJB handle instead of by its key.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException{
		ServantObject so;

		while (true) {
			if (!Util.isLocal(this)) {
				try {
			        InputStream in = null;
					try {				        
						org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle",true);
						// Handle is an abstract interface type, so it is written as an abstract
						// object rather than as an any.
						Util.writeAbstractObject(out,handle);
						_invoke(out);
					} catch (ApplicationException error) {
						in = (InputStream) error.getInputStream();
				        String id =  in.read_string();
				        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
				            throw (RemoveException) in.read_value((removeExceptionClass != null?removeExceptionClass:(removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
				        }
				        throw new UnexpectedException(id);
					} catch (RemarshalException error) {
						continue;
					} finally {
					    _releaseReply(in);
					}
					return;
				} catch (SystemException error) {
					throw Util.mapSystemException(error);
				}				
			}

			so = _servant_preinvoke("remove__javax_ejb_Handle",(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			if (so == null) {
				continue;
			}
		
			try {
				Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle,_orb());
				((EJBHome) so.servant).remove(handleCopy);
				return;
			} catch (Throwable error) {
				Throwable error2 = (Throwable) Util.copyObject(error,_orb());
				// RemoveException keeps its type, as in the key-based overload.
				if (error2 instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) error2;
				throw Util.wrapException(error2);
				
			}
			finally {	
				_servant_postinvoke(so);			
			}
		}
	}
}
