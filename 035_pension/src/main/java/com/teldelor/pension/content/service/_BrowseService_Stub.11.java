package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * IIOP stub for the browse service. Remote calls are marshalled over the ORB; when the
 * servant is local, arguments and results are copied and the servant is called directly.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {
	/**
	 * Class objects for the marshalled types, cached in static fields and filled on first use by
	 * the conditional expressions in each call, so later calls skip the lookup.
	 */
	static Class class$com$teldelor$pension$content$valueobject$ContentType;
	static Class class$com$teldelor$pension$content$valueobject$Location;
	static Class class$com$teldelor$pension$content$RecoverableException;
	static Class class$com$teldelor$pension$content$service$BrowseService;
	static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
	static Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;
	static Class array$I;

	public ContentDescription[] findRankedByMetaTag(MetaTag[] _arg1, MetaTag[] _arg2, int[] _arg3, Location _arg4, ContentType _arg5) throws RemoteException, RecoverableException {
		// Retries rather than fails in two cases: the ORB asks for the request to be remarshalled,
		// or the local servant cannot be obtained. Each pass re-checks whether the target is
		// local, so a retry may take the other path.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// The operation name carries the mangled parameter types because
					// findRankedByMetaTag is overloaded. It must match exactly what the server
					// dispatches on, or the call reaches no method.
					OutputStream outputstream = (OutputStream) _request("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType", true);
					// Arguments are written in declaration order. The server reads them back in
					// that order, so reordering these writes corrupts the request.
					outputstream.write_value(cast_array(_arg1), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg2), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg3), array$I == null ? array$I = class$("[I") : array$I);
					outputstream.write_value(_arg4, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					outputstream.write_value(_arg5, class$com$teldelor$pension$content$valueobject$ContentType == null ? class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType") : class$com$teldelor$pension$content$valueobject$ContentType);
					// Sends the request and blocks for the reply. A declared exception from the
					// server surfaces as ApplicationException rather than as a normal reply.
					inputstream = (InputStream) _invoke(outputstream);
					ContentDescription[] acontentdescription = (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
					return acontentdescription;
				} catch (ApplicationException applicationexception) {
					try {
						// The exception reply begins with a repository id string that names the
						// exception type. The exception value follows it.
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						// RecoverableEx is the IDL form of the name RecoverableException. Only
						// this id is rebuilt as the declared checked exception.
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						// Any other id is not declared by this method, so the caller receives it
						// as an UnexpectedException carrying the id.
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					// Abandons this request and loops to build and send a fresh one.
					continue;
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					// Runs on every exit path, including when inputstream holds the exception
					// reply stream.
					_releaseReply(inputstream);
				}
			}
			// The servant may be unavailable even though the target is local. A null result sends
			// control back to the top of the loop.
			ServantObject servantobject = _servant_preinvoke("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				continue;
			}
			try {
				// Arguments are copied so the servant sees pass-by-value semantics and cannot
				// change the caller's arrays. They are copied in one call so that sharing between
				// arguments, such as the same MetaTag array passed twice, is kept in the copies.
				Object aobj[] = Util.copyObjects(new Object[]{_arg1, _arg2, _arg3, _arg4, _arg5}, _orb());
				_arg1 = (MetaTag[]) aobj[0];
				_arg2 = (MetaTag[]) aobj[1];
				_arg3 = (int[]) aobj[2];
				_arg4 = (Location) aobj[3];
				_arg5 = (ContentType) aobj[4];
				// The result is copied too, so the caller never holds the servant's own array.
				ContentDescription[] acontentdescription = (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRankedByMetaTag(_arg1, _arg2, _arg3, _arg4, _arg5), _orb());
				return acontentdescription;
			} catch (Throwable throwable) {
				// The thrown object is copied for the same reason as the arguments. After copying,
				// only RecoverableException passes through as declared.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				// Any other throwable is converted into the exception form a remote call would
				// have produced.
				throw Util.wrapException(throwable1);
			} finally {
				// Pairs with the successful _servant_preinvoke above. It runs whether the servant
				// call returned or threw.
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Same as the five-argument overload, with i sent last as an extra int.
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] _arg1, MetaTag[] _arg2, int[] _arg3, Location _arg4, ContentType _arg5, int i) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// The trailing __long in the name is the int parameter i, which distinguishes
					// this overload from the five-argument one.
					OutputStream outputstream = (OutputStream) _request("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType__long", true);
					outputstream.write_value(cast_array(_arg1), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg2), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg3), array$I == null ? array$I = class$("[I") : array$I);
					outputstream.write_value(_arg4, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					outputstream.write_value(_arg5, class$com$teldelor$pension$content$valueobject$ContentType == null ? class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType") : class$com$teldelor$pension$content$valueobject$ContentType);
					// The int i maps to IDL long, which is 32 bits. It is written after the five
					// values to match the parameter order.
					outputstream.write_long(i);
					inputstream = (InputStream) _invoke(outputstream);
					ContentDescription[] acontentdescription = (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
					return acontentdescription;
				} catch (ApplicationException applicationexception) {
					try {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					continue;
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType__long", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				continue;
			}
			try {
				Object aobj[] = Util.copyObjects(new Object[]{_arg1, _arg2, _arg3, _arg4, _arg5}, _orb());
				_arg1 = (MetaTag[]) aobj[0];
				_arg2 = (MetaTag[]) aobj[1];
				_arg3 = (int[]) aobj[2];
				_arg4 = (Location) aobj[3];
				_arg5 = (ContentType) aobj[4];
				ContentDescription[] acontentdescription = (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRankedByMetaTag(_arg1, _arg2, _arg3, _arg4, _arg5, i), _orb());
				return acontentdescription;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Returns the content related to the given int id for the given location. The ORB and local
	 * paths follow the same pattern as findRankedByMetaTag.
	 */
	public ContentDescription[] findRelatedTo(int _arg1, Location _arg2) throws RemoteException, RecoverableException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					OutputStream outputstream = (OutputStream) _request("findRelatedTo", true);
					// A Java int maps to IDL long, so it is written with write_long and needs no
					// value marshalling.
					outputstream.write_long(_arg1);
					outputstream.write_value(_arg2, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					inputstream = (InputStream) _invoke(outputstream);
					ContentDescription[] acontentdescription = (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
					return acontentdescription;
				} catch (ApplicationException applicationexception) {
					try {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					continue;
				} catch (SystemException systemexception) {
					throw Util.mapSystemException(systemexception);
				} finally {
					_releaseReply(inputstream);
				}
			}
			ServantObject servantobject = _servant_preinvoke("findRelatedTo", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				continue;
			}
			try {
				// Only the Location is copied. The int is a primitive and already passes by value.
				Location _arg2_ = (Location) Util.copyObject(_arg2, _orb());
				ContentDescription[] acontentdescription = (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRelatedTo(_arg1, _arg2_), _orb());
				return acontentdescription;
			} catch (Throwable throwable) {
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				throw Util.wrapException(throwable1);
			} finally {
				_servant_postinvoke(servantobject);
			}
		}
	}

}
