/*
 * Client-side RMI-IIOP proxy for the EmployeeContractEntityHome remote interface, where each
 * method either sends a CORBA request or calls a servant in the same ORB. When the target is
 * remote, the method marshals its arguments, invokes, and unmarshals the reply; when it is local,
 * it calls the servant directly on copies of the arguments and copies back the result or
 * exception. Each method runs in an endless loop whose only exits are a return or a throw, and it
 * restarts from the top on a RemarshalException or when no local servant is handed out.
 * Server-side failures come back either as an ApplicationException tagged with a repository id,
 * turned back into the declared EJB exception, or as a CORBA SystemException, mapped by Util. The
 * static Class fields are a lazily filled cache shared by every method and every instance.
 */
package com.teldelor.pension.service.party.entity;

import com.teldelor.pension.service.security.entity.CARSearchValueObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits from javax.rmi.CORBA.Stub and through it ObjectImpl, which supplies _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb used by every method below.
 */
public class _EmployeeContractEntityHome_Stub extends Stub implements EmployeeContractEntityHome
{
/**
 * Repository ids reported by _ids(): the most specific interface first, then EJBHome, so the ORB
 * can tell which remote types this reference supports.
 */
private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.party.entity.EmployeeContractEntityHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
};
	/**
	 * Each of these Class fields starts null and is filled on first use by the idiom field != null
	 * ? field : (field = loadClass(name)); no lock guards them, so threads racing on first use may
	 * just perform the lookup more than once.
	 */
	static java.lang.Class removeExceptionClass = null;
	static java.lang.Class ejbHomeClass = null;
	static java.lang.Class ejbMetaDataClass = null;
	static java.lang.Class homeHandleClass = null;
	static java.lang.Class employeeContractClass = null;
	static java.lang.Class employeeContractEntityClass = null;
	static java.lang.Class createExceptionClass = null;
	static java.lang.Class employeeContractEntityHomeClass = null;
	/**
	 * Key class used only when findByPrimaryKey writes its argument as a value type.
	 */
	static java.lang.Class employeeContractEntityKeyClass = null;
	static java.lang.Class finderExceptionClass = null;
	/**
	 * Shared by every finder that takes a String argument, which is written as a value type rather
	 * than as a CORBA string.
	 */
	static java.lang.Class stringClass = null;
	static java.lang.Class bigDecimalClass = null;
	static java.lang.Class collectionClass = null;
	/**
	 * Argument type of findByCARSearchValueObject, declared in a different package from the other
	 * entity types here.
	 */
	static java.lang.Class carSearchValueObjectClass = null;
	/**
	 * Filled from the JVM binary name of String[] ("[Ljava.lang.String;"), since an array type has
	 * no plain class name to pass to Class.forName.
	 */
	static java.lang.Class stringArrayClass = null;

/**
 * Returns a clone so a caller that modifies the array cannot change the shared static list.
 */
public String[] _ids() { 
    try {
        return _type_ids.clone();
    } catch(Throwable __ex) {
        // Any failure, checked or not, leaves unchanged through rethrow.
        throw rethrow(__ex);
    }
}

	/**
	 * Lets a String[] be handed to write_value, which takes a Serializable; Java arrays are
	 * Serializable, so the cast succeeds for any array, and a null argument passes through as
	 * null.
	 */
	private Serializable cast_array (Object obj) {
		return ((Serializable) obj);
	}

		
	/**
	 * Resolves a type by name with Class.forName, so it is looked up through this class's own
	 * loader.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an unchecked NoClassDefFoundError, so no caller has to
			// declare ClassNotFoundException; only the message of the original exception is kept.
			throw new NoClassDefFoundError(ex.getMessage());
		}	
	}

/**
 * Creates the entity from a contract and returns the remote interface of the new bean;
 * CreateException is the only application exception passed through with its own type.
 */
public com.teldelor.pension.service.party.entity.EmployeeContractEntity create(com.teldelor.pension.service.party.entity.EmployeeContract contract) throws java.rmi.RemoteException, javax.ejb.CreateException {
    try {
// The loop ends only by return or throw; the remarshal case and a null servant fall through to
// another pass.
while (true) {
	   // Util.isLocal is true when the target object lives in this same ORB, in which case the
	   // request is served by a direct call instead of a marshalled one.
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            // The true flag asks for a reply, which _invoke waits for and returns as the input
            // stream.
            OutputStream out = (OutputStream)_request("create", true);
            // The contract is marshalled as a value type, so its state is copied onto the wire
            // rather than sent as a reference.
            out.write_value(contract, (employeeContractClass != null ? employeeContractClass : (employeeContractClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContract"))));
            in = (InputStream)_invoke(out);
            // The new entity comes back as an object reference; read_Object with the entity class
            // yields a remote stub of that type.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity)in.read_Object (employeeContractEntityClass != null ? employeeContractEntityClass : (employeeContractEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntity")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            // The body of an ApplicationException starts with the repository id of the thrown
            // exception, which must be read before the exception value itself.
            String id = in.read_string();
            // Only CreateException's id is recognised here; its value is read and thrown with its
            // declared type.
            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                throw (javax.ejb.CreateException) in.read_value ((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            } else {
                // Any other id becomes an UnexpectedException, a RemoteException subclass,
                // carrying that id as its message.
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			// RemarshalException means the ORB wants the request sent again, so the loop starts
			// over with a fresh _request.
			continue; 
        }
        } catch(SystemException ex) {
            // A CORBA system exception is converted by Util into the matching Java RMI form for
            // the caller.
            throw Util.mapSystemException(ex);
        } finally {
            // Runs on every exit of the remote branch; in is still null if _invoke failed before a
            // reply arrived, and _releaseReply accepts that.
            _releaseReply(in);
        }
	   } else {
        // Asks the ORB for the local servant, checking it against the home interface that declares
        // create.
        ServantObject so = _servant_preinvoke("create", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        // A null ServantObject means the servant cannot be used locally right now, so the loop
        // retries and isLocal is checked again.
        if (so == null) continue; 
        try {
            // The argument is copied through the ORB so the servant gets the same by-value copy it
            // would get over the wire and cannot alter the caller's object.
            com.teldelor.pension.service.party.entity.EmployeeContract contractCopy = (com.teldelor.pension.service.party.entity.EmployeeContract) Util.copyObject(contract,_orb());
            // The result is copied back for the same reason, so caller and servant never share one
            // instance.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity) Util.copyObject(((EmployeeContractEntityHome)so.servant).create( contractCopy), _orb());
        } catch(Throwable ex) {
            // The exception is copied too; if the copy is a CreateException it is thrown as is,
            // otherwise Util.wrapException chooses the form the caller sees.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            // Must pair with the earlier _servant_preinvoke; the finally makes that hold on both
            // return and throw.
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Searches by a value object, a String[] and an int and returns a Collection; FinderException is
 * the only application exception kept with its own type.
 */
public java.util.Collection findByCARSearchValueObject(com.teldelor.pension.service.security.entity.CARSearchValueObject searchValueObject, java.lang.String[] values, int number) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findByCARSearchValueObject", true);
            out.write_value(searchValueObject, (carSearchValueObjectClass != null ? carSearchValueObjectClass : (carSearchValueObjectClass = loadClass("com.teldelor.pension.service.security.entity.CARSearchValueObject"))));
            // The String[] goes through cast_array and is written as a value type using the array
            // class.
            out.write_value(cast_array(values), (stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;"))));
            // The int is sent as an IDL long, which is 32 bits wide, so every int value fits
            // unchanged.
            out.write_long(number);
            in = (InputStream)_invoke(out);
            // Unlike the single-entity finders, the Collection is read as a value type, not as an
            // object reference.
            return (java.util.Collection)in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            // Only FinderException's id is recognised; any other id falls into UnexpectedException
            // below.
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        // The local branch checks the servant against the home interface that declares this
        // finder.
        ServantObject so = _servant_preinvoke("findByCARSearchValueObject", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // Both object arguments are copied in one call, so an object reachable from both stays
            // shared in the copies just as it is in the originals; the int needs no copy.
            Object[] _copies = Util.copyObjects(new Object[]{searchValueObject,values}, _orb());
            com.teldelor.pension.service.security.entity.CARSearchValueObject searchValueObjectCopy = (com.teldelor.pension.service.security.entity.CARSearchValueObject) _copies[0];
            String[] valuesCopy = (String[]) _copies[1];
            // The servant's Collection is copied before return so the caller cannot change the
            // servant's instance.
            return (java.util.Collection) Util.copyObject(((EmployeeContractEntityHome)so.servant).findByCARSearchValueObject( searchValueObjectCopy, valuesCopy,  number), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Looks up one entity by its key; the key is sent by value and the entity comes back as a remote
 * reference.
 */
public com.teldelor.pension.service.party.entity.EmployeeContractEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.EmployeeContractEntityKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findByPrimaryKey", true);
            // The key object is marshalled as a value type.
            out.write_value(key, (employeeContractEntityKeyClass != null ? employeeContractEntityKeyClass : (employeeContractEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityKey"))));
            in = (InputStream)_invoke(out);
            // As in create, the found entity is narrowed to the entity's remote interface type.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity)in.read_Object (employeeContractEntityClass != null ? employeeContractEntityClass : (employeeContractEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntity")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findByPrimaryKey", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // The key is copied so the servant cannot change the caller's key object.
            com.teldelor.pension.service.party.entity.EmployeeContractEntityKey keyCopy = (com.teldelor.pension.service.party.entity.EmployeeContractEntityKey) Util.copyObject(key,_orb());
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity) Util.copyObject(((EmployeeContractEntityHome)so.servant).findByPrimaryKey( keyCopy), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Finds all contracts for a BigDecimal profile id and returns them as a Collection value.
 */
public java.util.Collection findByProfileId(java.math.BigDecimal profileId) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findByProfileId", true);
            // The BigDecimal is marshalled as a value type through its Java class.
            out.write_value(profileId, (bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
            in = (InputStream)_invoke(out);
            return (java.util.Collection)in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findByProfileId", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // The BigDecimal argument is copied like any other object argument before the direct
            // call.
            java.math.BigDecimal profileIdCopy = (java.math.BigDecimal) Util.copyObject(profileId,_orb());
            return (java.util.Collection) Util.copyObject(((EmployeeContractEntityHome)so.servant).findByProfileId( profileIdCopy), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Finds one entity by a String and an int; the String travels as a value type and the int as an
 * IDL long.
 */
public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContract(java.lang.String ssn, int contractNumber) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findBySSNAndContract", true);
            // Reuses the stringClass cache filled by the other String finders.
            out.write_value(ssn, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
            out.write_long(contractNumber);
            in = (InputStream)_invoke(out);
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity)in.read_Object (employeeContractEntityClass != null ? employeeContractEntityClass : (employeeContractEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntity")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findBySSNAndContract", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // Here the arguments go to the servant without copies: a String cannot be changed and
            // the int is passed by value, so only the result is copied.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity) Util.copyObject(((EmployeeContractEntityHome)so.servant).findBySSNAndContract( ssn,  contractNumber), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Same marshalling and local call as findBySSNAndContract, differing only in the operation name
 * sent and the servant method called.
 */
public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContractApolloEnrolled(java.lang.String ssn, int contractNumber) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            // The operation name must match the server's name for this method exactly, since the
            // server dispatches on it.
            OutputStream out = (OutputStream)_request("findBySSNAndContractApolloEnrolled", true);
            out.write_value(ssn, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
            out.write_long(contractNumber);
            in = (InputStream)_invoke(out);
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity)in.read_Object (employeeContractEntityClass != null ? employeeContractEntityClass : (employeeContractEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntity")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findBySSNAndContractApolloEnrolled", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // Only the returned entity is copied; the String and int arguments are passed straight
            // to the servant.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity) Util.copyObject(((EmployeeContractEntityHome)so.servant).findBySSNAndContractApolloEnrolled( ssn,  contractNumber), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Adds a char argument to the String and int; a FinderException comes back with its own type, any
 * other application exception as UnexpectedException.
 */
public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNContractNumberAndConfirmedIndicator(java.lang.String ssn, int contractNumber, char confirmedIndicator) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findBySSNContractNumberAndConfirmedIndicator", true);
            out.write_value(ssn, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
            out.write_long(contractNumber);
            // The char is sent as an IDL wchar, so its full 16-bit value is carried rather than
            // narrowed to one byte.
            out.write_wchar(confirmedIndicator);
            in = (InputStream)_invoke(out);
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity)in.read_Object (employeeContractEntityClass != null ? employeeContractEntityClass : (employeeContractEntityClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntity")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findBySSNContractNumberAndConfirmedIndicator", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // All three arguments are immutable or primitive, so only the result is copied.
            return (com.teldelor.pension.service.party.entity.EmployeeContractEntity) Util.copyObject(((EmployeeContractEntityHome)so.servant).findBySSNContractNumberAndConfirmedIndicator( ssn,  contractNumber,  confirmedIndicator), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Same three-argument marshalling as the previous finder, but the reply is a Collection read as a
 * value type.
 */
public java.util.Collection findNonDummyParticipantsBySSNAndContract(java.lang.String ssn, int contractNumber, char indicator) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            OutputStream out = (OutputStream)_request("findNonDummyParticipantsBySSNAndContract", true);
            out.write_value(ssn, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
            out.write_long(contractNumber);
            // The char goes out as a wide character, in the same order as the parameters are
            // declared.
            out.write_wchar(indicator);
            in = (InputStream)_invoke(out);
            return (java.util.Collection)in.read_value (collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value ((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("findNonDummyParticipantsBySSNAndContract", (employeeContractEntityHomeClass != null ? employeeContractEntityHomeClass : (employeeContractEntityHomeClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContractEntityHome"))));
        if (so == null) continue; 
        try {
            // The returned Collection is copied so the caller gets its own instance.
            return (java.util.Collection) Util.copyObject(((EmployeeContractEntityHome)so.servant).findNonDummyParticipantsBySSNAndContract( ssn,  contractNumber,  indicator), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Reads the home's EJB metadata; EJBMetaData is inherited from EJBHome, so its operation name
 * takes the _get_ form used for attribute getters.
 */
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            // No arguments are written; the request consists of the operation name alone.
            org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
            in = (InputStream)_invoke(out);
            return (javax.ejb.EJBMetaData)in.read_value (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
                // The method declares no application exception, so every id read here becomes
                // UnexpectedException.
                throw new UnexpectedException(id);
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        // The servant check uses EJBHome, the interface that declares this method, not the entity
        // home.
        ServantObject so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if (so == null) continue; 
        try {
            return (javax.ejb.EJBMetaData) Util.copyObject(((EJBHome)so.servant).getEJBMetaData(), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // With no declared checked exception, every failure from the servant goes through
            // Util.wrapException.
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Gets a handle for this home, also sent under the _get_ attribute-getter name.
 */
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
            in = (InputStream)_invoke(out);
            // read_abstract_interface is used because a HomeHandle may arrive either as an object
            // reference or as a value, and the stream says which.
            return (javax.ejb.HomeHandle)in.read_abstract_interface (homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
                throw new UnexpectedException(id);
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if (so == null) continue; 
        try {
            // The handle is copied before return so the caller does not share the servant's
            // instance.
            return (javax.ejb.HomeHandle) Util.copyObject(((EJBHome)so.servant).getHomeHandle(), _orb());
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Removes an entity by primary key; the operation name carries the parameter type to tell the two
 * remove overloads apart.
 */
public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _output = this._request("remove__java_lang_Object",true);
            // The key's type is not known here, so it is written as a CORBA any carrying its own
            // type.
            Util.writeAny(_output,primaryKey);
            // The reply holds no value, so the result of _invoke is discarded and in stays null
            // for _releaseReply.
            this._invoke(_output);
            return;
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            // RemoveException is the only application exception rebuilt with its own type.
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw (javax.ejb.RemoveException) in.read_value ((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if (so == null) continue; 
        try {
            // The key is copied before the servant sees it, as with every object argument.
            java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey,_orb());
		((EJBHome)so.servant).remove(primaryKeyCopy);
            return;
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

/**
 * Removes the entity a Handle points at, sent under the operation name that marks the Handle
 * overload.
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
while (true) {
	   if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
        try {
            org.omg.CORBA.portable.OutputStream _output = this._request("remove__javax_ejb_Handle",true);
            // The Handle is written as an abstract interface, so it goes out as a reference or a
            // value according to what it is.
            Util.writeAbstractObject(_output,handle);
            this._invoke(_output);
            return;
        } catch(ApplicationException _exception) {
            in = (InputStream) _exception.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                throw (javax.ejb.RemoveException) in.read_value ((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            } else {
                throw new UnexpectedException(id);
            }
        } catch(RemarshalException _exception) {
			continue; 
        }
        } catch(SystemException ex) {
            throw Util.mapSystemException(ex);
        } finally {
            _releaseReply(in);
        }
	   } else {
        ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
        if (so == null) continue; 
        try {
            // The handle is copied so the servant receives its own instance.
            javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle,_orb());
		((EJBHome)so.servant).remove(handleCopy);
            return;
        } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if (exCopy instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } }}catch(Throwable __ex) {throw rethrow(__ex);}
}

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable>
    RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked, so t is thrown with its real type; the declared
        // RuntimeException is never returned and only lets callers write throw rethrow(ex).
        throw (T)t;
    }
}
