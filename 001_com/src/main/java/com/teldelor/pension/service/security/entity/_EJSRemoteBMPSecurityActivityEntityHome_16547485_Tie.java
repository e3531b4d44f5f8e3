/*
 * Serves remote CORBA calls on the home of the security-activity entity. It creates entities,
 * finds them by key or by profile, contract and activity code, removes them by key or handle, and
 * returns the home handle and metadata. _invoke chooses a handler from the operation name, and
 * each handler reads its arguments in declared order and calls the same-named method on target.
 * The handler then writes either the result or a declared CreateException, FinderException or
 * RemoveException into the reply. setTarget must be called before requests arrive, and class
 * objects used for marshalling are cached on first use in static fields.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Collection;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPSecurityActivityEntityHome_16547485_Tie extends ObjectImpl implements Tie {

		/**
		 * Set only by setTarget. While it is null, every handler raises NullPointerException,
		 * which _invoke returns as UnknownException.
		 */
		private EJSRemoteBMPSecurityActivityEntityHome_16547485 target = null;
		private ORB orb = null;
		/**
		 * Repository ids reported by _ids, the home interface first; each call returns a fresh
		 * clone.
		 */
		private static final String _type_ids[] = {
				"RMI:com.teldelor.pension.service.security.entity.SecurityActivityEntityHome:0000000000000000",
				"RMI:javax.ejb.EJBHome:0000000000000000",
				"RMI:javax.ejb.EJBObject:0000000000000000",
				"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
				"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

		public _EJSRemoteBMPSecurityActivityEntityHome_16547485_Tie() {
		}

		public String[] _ids() {
			try {
				return (_EJSRemoteBMPSecurityActivityEntityHome_16547485_Tie._type_ids).clone();
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in,
				ResponseHandler reply) throws SystemException {
			try {
				InputStream _in = (InputStream) in;
				// Names are grouped by length, then compared exactly. Length 16 holds both
				// "_get_EJBMetaData" and "findByPrimaryKey", length 37 holds both profile finders,
				// and a name matching none ends at BAD_OPERATION.
				switch (method.length()) {
				case 6: // '\006'
					if (method.equals("create"))
						return create(_in, reply);
					break;

				case 15: // '\017'
					if (method.equals("_get_homeHandle"))
						return _get_homeHandle(_in, reply);
					break;

				case 16: // '\020'
					if (method.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(_in, reply);
					if (method.equals("findByPrimaryKey"))
						return findByPrimaryKey(_in, reply);
					break;

				case 24: // '\030'
					// The two remove overloads share the base name "remove" and are told apart by
					// the suffix encoding their parameter type.
					if (method.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(_in, reply);
					if (method.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(_in, reply);
					break;

				case 37: // '%'
					if (method.equals("findLatestProfileContractActivityCode"))
						return findLatestProfileContractActivityCode(_in, reply);
					if (method.equals("findByProfileContractActivityCodeList"))
						return findByProfileContractActivityCodeList(_in, reply);
					break;
				}
				throw new BAD_OPERATION();
			} catch (SystemException ex) {
				throw ex;
			} catch (Throwable ex) {
				throw new UnknownException(ex);
			} 
		}

		private OutputStream findByProfileContractActivityCodeList(InputStream in, ResponseHandler reply)
				throws Throwable {
			// Arguments must be read in the order the client wrote them: BigDecimal, Integer and
			// String as values, then an IDL long read into an int. Any other order would misread
			// the stream.
			java.lang.Object obj = in
					.read_value((bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
			java.math.BigDecimal decimal = (java.math.BigDecimal) obj;

			obj = in.read_value((integerClass != null ? integerClass
					: (integerClass = loadClass("java.lang.Integer"))));
			java.lang.Integer integer = (java.lang.Integer) obj;

			obj = in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
			java.lang.String code = (java.lang.String) obj;
			int number = in.read_long();

			try {
				Collection _result = target.findByProfileContractActivityCodeList(decimal, integer, code, number);
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
				// The result is sent as a value of type Collection. A collection that is not
				// Serializable fails the cast, and _invoke reports that as UnknownException.
				out.write_value(
						(Serializable) _result,
						(collectionClass != null ? collectionClass
								: (collectionClass = loadClass("java.util.Collection"))));
				return out;
			} catch (javax.ejb.FinderException ex) {
				String id = "IDL:javax/ejb/FinderEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(finderExceptionClass != null ? finderExceptionClass
								: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));

				return out;
			}
		}

		private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
			// The key is read as an any because the signature does not fix its type; the value
			// carries its own type information.
			java.lang.Object primaryKey = Util.readAny(in);
			try {
				target.remove(primaryKey);
				return reply.createReply();
			} catch (javax.ejb.RemoveException ex) {
				String id = "IDL:javax/ejb/RemoveEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(removeExceptionClass != null ? removeExceptionClass
								: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));

				return out;
			} 
		}

		private OutputStream findLatestProfileContractActivityCode(InputStream in, ResponseHandler reply)
				throws Throwable {
			java.lang.Object obj = in
					.read_value((bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
			java.math.BigDecimal decimal = (java.math.BigDecimal) obj;

			obj = in.read_value((integerClass != null ? integerClass
					: (integerClass = loadClass("java.lang.Integer"))));
			java.lang.Integer integer = (java.lang.Integer) obj;

			obj = in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
			java.lang.String code = (java.lang.String) obj;

			try {
				// A single entity is returned and marshalled as a remote reference, not a value,
				// so the client receives a stub for it.
				SecurityActivityEntity _result = target.findLatestProfileContractActivityCode(decimal, integer, code);

				OutputStream out = reply.createReply();
				Util.writeRemoteObject(out, _result);
				return out;
			} catch (javax.ejb.FinderException ex) {
				String id = "IDL:javax/ejb/FinderEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(finderExceptionClass != null ? finderExceptionClass
								: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));

				return out;
			}
		}

		private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply) throws Throwable {
			// The primary key arrives as a value of the key class, which is loaded once and then
			// reused from its static field.
			java.lang.Object obj = in
					.read_value((securityActivityEntityKeyClass != null ? securityActivityEntityKeyClass
							: (securityActivityEntityKeyClass = loadClass("com.teldelor.pension.service.security.entity.SecurityActivityEntityKey"))));
			SecurityActivityEntityKey key = (SecurityActivityEntityKey) obj;
			try {
				SecurityActivityEntity _result = target.findByPrimaryKey(key);
				OutputStream out = reply.createReply();
				Util.writeRemoteObject(out, _result);
				return out;
			} catch (javax.ejb.FinderException ex) {
				String id = "IDL:javax/ejb/FinderEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(finderExceptionClass != null ? finderExceptionClass
								: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));

				return out;
			} 
		}

		private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
			// Written as an abstract interface, which on the wire may carry either an object
			// reference or a value.
			javax.ejb.HomeHandle _result = target.getHomeHandle();

			OutputStream out = reply.createReply();
			Util.writeAbstractObject(out, _result);
			return out;
		}

		private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
			javax.ejb.EJBMetaData _result = target.getEJBMetaData();

			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
			// The metadata is sent as a value, so it must be Serializable; otherwise the cast
			// fails and _invoke returns UnknownException.
			out.write_value(
					(Serializable) _result,
					(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
			return out;
		}

		private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
			// The activity data comes in as a value. On success the new entity goes back as a
			// remote reference; CreateException is sent as a user exception reply.
			java.lang.Object obj = in
					.read_value((securityActivityClass != null ? securityActivityClass
							: (securityActivityClass = loadClass("com.teldelor.pension.service.security.entity.SecurityActivity"))));
			SecurityActivity activity = (SecurityActivity) obj;
			try {
				SecurityActivityEntity _result = target.create(activity);

				OutputStream out = reply.createReply();
				Util.writeRemoteObject(out, _result);
				return out;
			} catch (javax.ejb.CreateException ex) {
				String id = "IDL:javax/ejb/CreateEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(createExceptionClass != null ? createExceptionClass
								: (createExceptionClass = loadClass("javax.ejb.CreateException"))));

				return out;
			} 
		}

		private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply)
				throws Throwable {
			// The handle is read as an abstract interface, the same encoding used when handles are
			// written.
			javax.ejb.Handle handle = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
			try {
				target.remove(handle);
				return reply.createReply();
			} catch (javax.ejb.RemoveException ex) {
				String id = "IDL:javax/ejb/RemoveEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				out.write_string(id);
				out.write_value(
						ex,
						(removeExceptionClass != null ? removeExceptionClass
								: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));

				return out;
			} 
		}

		/**
		 * Keeps orb matching the attached delegate, and clears it when the delegate is set to
		 * null.
		 */
		public void _set_delegate(Delegate delegate) {
			super._set_delegate(delegate);
			if (delegate != null)
				orb = _orb();
			else
				orb = null;
		}

		public ORB orb() {
			return _orb();
		}

		/**
		 * Only connects to the given ORB; the orb field is assigned solely in _set_delegate.
		 */
		public void orb(ORB orb) {
			orb.connect(this);
		}

		/**
		 * Does nothing without a delegate. Otherwise it disconnects and clears the delegate, which
		 * also nulls orb, so repeated calls are harmless.
		 */
		public void deactivate() {
			if (orb != null) {
				orb.disconnect(this);
				_set_delegate(null);
			}
		}

		public Remote getTarget() {
			return target;
		}

		public void setTarget(Remote target) {
			this.target = (EJSRemoteBMPSecurityActivityEntityHome_16547485) target;
		}

		public org.omg.CORBA.Object thisObject() {
			return this;
		}

		/**
		 * A missing class becomes NoClassDefFoundError, which _invoke wraps as UnknownException.
		 */
		static Class loadClass(String className) {
			try {
				return Class.forName(className);

			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		/**
		 * Rethrows any Throwable, checked or not, without declaring it; callers write throw
		 * rethrow(t) to satisfy the compiler.
		 */
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			throw (T) t;
		}

		/**
		 * Class caches for the marshalling calls. Each starts null, is filled by the first handler
		 * that needs it, and is reused by later calls across all instances.
		 */
		static Class handleClass;
		static Class removeExceptionClass;
		static Class ejbMetaDataClass;
		static Class securityActivityClass;
		static Class createExceptionClass;
		static Class securityActivityEntityKeyClass;
		static Class finderExceptionClass;
		static Class bigDecimalClass;
		static Class integerClass;
		static Class stringClass;
		static Class collectionClass;
	}
