/*
 * Server-side RMI-IIOP skeleton that turns incoming CORBA requests into calls on a browse-service
 * EJB wrapper and turns the results back into CORBA replies. The ORB calls _invoke with an
 * operation name, and _invoke passes it to one private handler. That handler reads the arguments
 * from the request stream in a fixed order, calls the matching method on target, and writes either
 * a normal reply or an exception reply. setTarget must supply the wrapper before any request
 * arrives, and the orb field follows the ORB link through _set_delegate, orb(ORB) and deactivate.
 * Class objects needed for value marshalling are looked up once by name and cached in static
 * fields that every instance shares.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentToContentFile;

import java.io.Serializable;
import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.LinkedHashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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

/**
 * As an ObjectImpl it carries the CORBA delegate and reports its repository IDs; as a Tie it lets
 * the ORB hand requests to _invoke and lets the container attach and read the target. One instance
 * serves one target.
 */
public class _EJSRemoteStatelessBrowseService_7dfb74b7_Tie extends ObjectImpl implements Tie {
    /**
     * The wrapper that all business calls go to. It is null until setTarget runs, and a request
     * handled while it is null fails with a NullPointerException that _invoke reports as
     * UnknownException. Some handlers cast it to EJSWrapper for the EJBObject operations.
     */
    private EJSRemoteStatelessBrowseService_7dfb74b7 target = null;
    /**
     * Mirrors the ORB of the current delegate: _set_delegate sets it when a delegate is attached
     * and clears it when the delegate is removed. deactivate uses it to tell whether the servant
     * is still connected.
     */
    private ORB orb = null;
    /**
     * Repository IDs this servant reports for its interfaces, with the business interface first.
     * _ids hands out a copy, so callers cannot change this shared array.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.content.service.BrowseService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
    /**
     * Lazy caches of the Class objects passed to read_value, write_value and read_Object. Each one
     * stays null until the first handler that needs it calls classForName and stores the result;
     * after that the lookup is skipped. The array caches hold array classes, named in the form
     * Class.forName expects, such as "[I" for int[].
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class contentTypeClass;
    static Class locationClass;
    static Class recoverableExceptionClass;
    static Class contentClass;
    static Class contentArrayClass;
    static Class stringClass;
    static Class contentDescriptionArrayClass;
    static Class metaTagArrayClass;
    static Class intArrayClass;
    static Class contentGroupArrayClass;
    static Class imageSetArrayClass;
    static Class contentFileArrayClass;
    static Class booleanClass;
    static Class contentToContentFileArrayClass;
    static Class contentFileClass;
    static Class metaTagClass;
    static Class timestampClass;
    static Class linkedHashMapClass;

    /**
     * Nothing is connected here. The container supplies the target through setTarget, and the ORB
     * link arrives through orb(ORB) or _set_delegate.
     */
    public _EJSRemoteStatelessBrowseService_7dfb74b7_Tie() {
    }

    /**
     * Answers the EJBObject getEJBHome attribute. The request carries no arguments, so the stream
     * is left unread. The home is written as a remote object reference, so the client receives a
     * stub rather than a copy.
     */
    private OutputStream _get_EJBHome(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final EJBHome eJBHome = ((EJSWrapper)target).getEJBHome();
        final OutputStream _out = responsehandler.createReply();
        Util.writeRemoteObject(_out, eJBHome);
        return _out;
    }

    /**
     * Answers the getHandle attribute. writeAbstractObject sends the Handle either as an object
     * reference or as a value, depending on what the object is at run time.
     */
    private OutputStream _get_handle(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final Handle _handle = ((EJSWrapper)target).getHandle();
        final OutputStream _out = responsehandler.createReply();
        Util.writeAbstractObject(_out, _handle);
        return _out;
    }

    /**
     * Answers the getPrimaryKey attribute. The key's type is not fixed here, so it goes out as a
     * CORBA any, which carries its own type code and lets the client unmarshal whatever the
     * wrapper returns.
     */
    private OutputStream _get_primaryKey(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final Object _primaryKey = ((EJSWrapper)target).getPrimaryKey();
        final OutputStream _out = responsehandler.createReply();
        Util.writeAny(_out, _primaryKey);
        return _out;
    }

    /**
     * Returns a copy on each call, so ORB code that edits the result cannot change what later
     * calls see.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Central dispatcher called by the ORB for each request. s is the operation name as sent on
     * the wire, inputstream is positioned at the first argument, and the returned stream is the
     * reply the ORB sends back. Handlers write their own declared business exceptions into
     * exception replies; everything else escapes to the catch blocks below.
     */
    public OutputStream _invoke(final String s, final org.omg.CORBA.portable.InputStream inputstream, final ResponseHandler responsehandler) throws SystemException {
        try {
            // The handlers need the CORBA 2.3 stream because read_value, which unmarshals value
            // types, is defined there. Any other stream type fails this cast with a
            // ClassCastException, which is reported as UnknownException.
            final InputStream _in = (InputStream) inputstream;
            // Each test compares String.hashCode first as a cheap filter and then calls equals to
            // rule out a hash collision, so a name reaches only its own handler. The order of the
            // tests does not change the result, because at most one equals can succeed.
            if (s.hashCode() == -2042458811 && s.equals("findByMetaTag")) {
                return findByMetaTag(_in, responsehandler);
            }
            // Overloaded Java methods cannot share one CORBA operation name, so their names carry
            // the parameter types after double underscores. This one, with ContentType, Location,
            // boolean and Timestamp, maps to the four-argument findContent. Changing a signature
            // on the interface changes this string, and the client stub must send the same one.
            if (s.hashCode() == -2042311058 && s.equals("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean__java_sql_Timestamp")) {
                return findContentWithTimestamp(_in, responsehandler);
            }
            if (s.hashCode() == -2015810701 && s.equals("findPFTopics")) {
                return findPFTopics(_in, responsehandler);
            }
            // WStringValue in the mangled name is how a Java String parameter appears, as a boxed
            // wide string. The handler still reads it with read_value as a String.
            if (s.hashCode() == -1913421424 && s.equals("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location")) {
                return findCrossContentByKeywordAndLocation(_in, responsehandler);
            }
            // Three overloads of findRankedByMetaTag share their first four parameters and differ
            // only in the tail. This name ends in long, the next ends in ContentType, and the one
            // further down ends in ContentType and then long. The seq1 parts stand for
            // one-dimensional arrays, here MetaTag[] and int[].
            if (s.hashCode() == -1898545268 && s.equals("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__long")) {
                return findRankedByMetaTagAndLimit(_in, responsehandler);
            }
            if (s.hashCode() == -1786684721 && s.equals("findContentsByRestrictionCode")) {
                return findContentsByRestrictionCode(_in, responsehandler);
            }
            if (s.hashCode() == -1699453582 && s.equals("getAllByContentId")) {
                return getAllByContentId(_in, responsehandler);
            }
            // Names starting with _get_ are attribute reads from the EJBObject interface. They go
            // to the three getters above rather than to business methods.
            if (s.hashCode() == -1550521068 && s.equals("_get_EJBHome")) {
                return _get_EJBHome(_in, responsehandler);
            }
            if (s.hashCode() == -1445206445 && s.equals("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType")) {
                return findRankedByMetaTagAndType(_in, responsehandler);
            }
            if (s.hashCode() == -1157679977 && s.equals("findContentDescriptions")) {
                return findContentDescriptions(_in, responsehandler);
            }
            if (s.hashCode() == -1011244123 && s.equals("_get_primaryKey")) {
                return _get_primaryKey(_in, responsehandler);
            }
            // remove and isIdentical are the other EJBObject operations. They act on the
            // EJSWrapper itself and are not forwarded as business calls.
            if (s.hashCode() == -934610812 && s.equals("remove")) {
                return remove(_in, responsehandler);
            }
            if (s.hashCode() == -635415917 && s.equals("findImageSets")) {
                return findImageSets(_in, responsehandler);
            }
            if (s.hashCode() == -635105658 && s.equals("findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location")) {
                return findContentByKeyTypeAndLocation(_in, responsehandler);
            }
            if (s.hashCode() == -582629033 && s.equals("findChildren__long__com_teldelor_pension_content_valueobject_ContentType")) {
                return findChildrenByKeyAndType(_in, responsehandler);
            }
            if (s.hashCode() == -241648552 && s.equals("getFormCategory")) {
                return getFormCategory(_in, responsehandler);
            }
            if (s.hashCode() == -27924178 && s.equals("findChildren__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location")) {
                return findChildrenByKeyTypeAndLocation(_in, responsehandler);
            }
            if (s.hashCode() == 52922417 && s.equals("findChildren__long__com_teldelor_pension_content_valueobject_Location")) {
                return findChildrenByKeyAndLocation(_in, responsehandler);
            }
            if (s.hashCode() == 235000397 && s.equals("findRelatedTo")) {
                return findRelatedTo(_in, responsehandler);
            }
            if (s.hashCode() == 327742717 && s.equals("findContentsForTags__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag")) {
                return findContentsForTags(_in, responsehandler);
            }
            if (s.hashCode() == 467884386 && s.equals("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location")) {
                return findContentByTypeAndLocation(_in, responsehandler);
            }
            if (s.hashCode() == 630943716 && s.equals("findContentsForTag")) {
                return findContentsForTag(_in, responsehandler);
            }
            if (s.hashCode() == 761356776 && s.equals("findContentByKey")) {
                return findContentByKey(_in, responsehandler);
            }
            if (s.hashCode() == 785436177 && s.equals("findContent__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__com_teldelor_pension_content_valueobject_ContentType")) {
                return findContentByTagsAndType(_in, responsehandler);
            }
            if (s.hashCode() == 812640254 && s.equals("findCrossContentFilesByGroupId")) {
                return findCrossContentFilesByGroupId(_in, responsehandler);
            }
            if (s.hashCode() == 828863372 && s.equals("findContentFilesByGroupId")) {
                return findContentFilesByGroupId(_in, responsehandler);
            }
            // This form and the key-first form matched below both end in boolean, but they differ
            // by the leading long. Each name therefore has its own handler with its own read
            // sequence.
            if (s.hashCode() == 901667110 && s.equals("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean")) {
                return findContentByTypeLocationAndFlag(_in, responsehandler);
            }
            if (s.hashCode() == 938224770 && s.equals("findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean")) {
                return findContentByKeyTypeLocationAndFlag(_in, responsehandler);
            }
            if (s.hashCode() == 965418608 && s.equals("findContentGroupsByParentId")) {
                return findContentGroupsByParentId(_in, responsehandler);
            }
            if (s.hashCode() == 994391154 && s.equals("findContentById")) {
                return findContentById(_in, responsehandler);
            }
            if (s.hashCode() == 994496028 && s.equals("findContentFile")) {
                return findContentFile(_in, responsehandler);
            }
            // This is the six-parameter findRankedByMetaTag form, ending in ContentType and then
            // long. The three ranked names differ only after the Location part.
            if (s.hashCode() == 1090944623 && s.equals("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType__long")) {
                return findRankedByMetaTagTypeAndLimit(_in, responsehandler);
            }
            if (s.hashCode() == 1102003799 && s.equals("findMostRecent")) {
                return findMostRecent(_in, responsehandler);
            }
            if (s.hashCode() == 1169467165 && s.equals("findQualifiedContents")) {
                return findQualifiedContents(_in, responsehandler);
            }
            // Takes another EJB reference and is answered by the wrapper, not by a business
            // method.
            if (s.hashCode() == 1264756395 && s.equals("isIdentical")) {
                return isIdentical(_in, responsehandler);
            }
            // This name takes one MetaTag and a ContentType, unlike the array-only form matched
            // earlier, and goes to findContentsForTagAndType.
            if (s.hashCode() == 1278823063 && s.equals("findContentsForTags__com_teldelor_pension_content_valueobject_MetaTag__com_teldelor_pension_content_valueobject_ContentType")) {
                return findContentsForTagAndType(_in, responsehandler);
            }
            // The flag-first and flag-last findContent forms take the same types in a different
            // order. They are therefore separate names with separate handlers that read the stream
            // in different orders.
            if (s.hashCode() == 1536089882 && s.equals("findContent__boolean__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location")) {
                return findContentByFlagTypeAndLocation(_in, responsehandler);
            }
            if (s.hashCode() == 1923345606 && s.equals("findChildrenByParentKey")) {
                return findChildrenByParentKey(_in, responsehandler);
            }
            if (s.hashCode() == 1944413392 && s.equals("_get_handle")) {
                return _get_handle(_in, responsehandler);
            }
            // Same as the earlier findCrossContent name plus a trailing boolean, which selects the
            // three-argument overload.
            if (s.hashCode() == 1955431608 && s.equals("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__boolean")) {
                return findCrossContentByKeywordLocationAndFlag(_in, responsehandler);
            }
            if (s.hashCode() == 2127392894 && s.equals("findForHomePage")) {
                return findForHomePage(_in, responsehandler);
            }
            if (s.hashCode() == 2141013357 && s.equals("getTpaFormType")) {
                return getTpaFormType(_in, responsehandler);
            }
            // No name matched, so the standard CORBA system exception for an unknown operation is
            // raised. Because it is a SystemException, it passes through the first catch
            // unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Called by the ORB on connect and disconnect. Besides storing the delegate in ObjectImpl, it
     * refreshes the orb field, because _orb() works only while a delegate is set.
     */
    public void _set_delegate(final Delegate delegate) {
        super._set_delegate(delegate);
        // A null delegate means disconnection. _orb() would fail then, so the field is cleared
        // directly instead.
        if (delegate != null) {
            this.orb = _orb();
        } else {
            this.orb = null;
        }
    }

    /**
     * Arrays implement Serializable, so the cast succeeds for any array and also passes null
     * through. It lets array results go to write_value's Serializable overload.
     */
    private Serializable castArray(final Object o) {
        return (Serializable) o;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline lazy
     * lookups can sit inside expressions without try blocks. In _invoke it is caught as a
     * Throwable and becomes UnknownException.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Takes the servant off its ORB. disconnect stops further requests from being routed to this
     * object.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also sets orb to null through the override above. A second
            // deactivate call therefore finds orb null and does nothing.
            _set_delegate(null);
        }
    }

    /**
     * Serves findByMetaTag. It reads a MetaTag array, a Location, a ContentType and a String in
     * that order, which must match the order the client stub wrote them, because the stream
     * carries no field names.
     */
    private OutputStream findByMetaTag(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final ContentType contentType2 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final String string3 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        // Declared outside the try so that the normal reply below can use it after the call
        // succeeds.
        ContentDescription[] contentDescriptionArray4 = null;

        try {
            contentDescriptionArray4 = target.findByMetaTag(metaTagArray0,location1,contentType2,string3);
        } catch (RecoverableException ex) {
            // The ID must equal what the client stub compares against to rebuild a
            // RecoverableException. In exception IDs, the Java-to-IDL mapping shortens the
            // Exception suffix to Ex.
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            // createExceptionReply marks the reply as a user exception. The cast to the CORBA 2.3
            // stream gives access to write_value for the exception object.
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            // Returning here skips the normal reply; the ORB sends this stream as it is.
            return _out;
        }

        // Reached only when the call returned normally. A null array is written as a null value,
        // so the client then receives null rather than an empty array.
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        // castArray turns the array into a Serializable, so this write_value overload takes it
        // with the array class as the expected type.
        _out.write_value(castArray(contentDescriptionArray4), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findChildrenByParentKey with an IDL long, which is a 32-bit Java int, then a
     * ContentType and a Boolean. The Boolean is read as a boxed value, so the client can send
     * null. The plain boolean flags that other handlers read with read_boolean cannot be null.
     */
    private OutputStream findChildrenByParentKey(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Boolean boolean2 = (Boolean) inputstream.read_value((booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")));
        Content[] contentArray3 = null;

        try {
            // The Boolean is passed through unchanged, null included.
            contentArray3 = target.findChildrenByParentKey(n0, contentType1, boolean2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray3), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves the two-argument findChildren overload taking a key and a ContentType. This one
     * returns full Content objects, while the overloads below that also take a Location return
     * ContentDescription arrays.
     */
    private OutputStream findChildrenByKeyAndType(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        Content[] contentArray2 = null;

        try {
            contentArray2 = target.findChildren(n0,contentType1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findChildren with a key, a ContentType and a Location. The reply is written with the
     * ContentDescription array class, so the target method's declared result type must stay in
     * step with contentDescriptionArrayClass here.
     */
    private OutputStream findChildrenByKeyTypeAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray3 = null;

        try {
            contentDescriptionArray3 = target.findChildren(n0,contentType1,location2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray3), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findChildren with a key and a Location and no type. The int is read first because the
     * mangled name lists long before Location.
     */
    private OutputStream findChildrenByKeyAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray2 = null;

        try {
            contentDescriptionArray2 = target.findChildren(n0,location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray2), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findContentById: one int in, one Content out. The result is written with the Content
     * class rather than through castArray because it is not an array.
     */
    private OutputStream findContentById(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        Content content1 = null;

        try {
            content1 = target.findContentById(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(content1, (contentClass != null) ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    /**
     * Has the same wire shape as findContentById, one int in and one Content out. Only the
     * operation name tells the two apart.
     */
    private OutputStream findContentByKey(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        Content content1 = null;

        try {
            content1 = target.findContentByKey(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(content1, (contentClass != null) ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    /**
     * Serves findContentDescriptions with a ContentType and then a Location. There are no
     * primitive arguments, so every argument goes through read_value and may arrive null.
     */
    private OutputStream findContentDescriptions(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray2 = null;

        try {
            contentDescriptionArray2 = target.findContentDescriptions(contentType0,location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray2), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findContentFile: one int key in, one ContentFile value out.
     */
    private OutputStream findContentFile(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        ContentFile contentFile1 = null;

        try {
            contentFile1 = target.findContentFile(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(contentFile1, (contentFileClass != null) ? contentFileClass : (contentFileClass = classForName("com.teldelor.pension.content.view.ContentFile")));
        return _out;
    }

    /**
     * Serves findContentFilesByGroupId, which returns an array of ContentFile.
     * findCrossContentFilesByGroupId further down has the same wire shape but a different
     * operation name and target method.
     */
    private OutputStream findContentFilesByGroupId(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        ContentFile[] contentFileArray1 = null;

        try {
            contentFileArray1 = target.findContentFilesByGroupId(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentFileArray1), (contentFileArrayClass != null) ? contentFileArrayClass : (contentFileArrayClass = classForName("[Lcom.teldelor.pension.content.view.ContentFile;")));
        return _out;
    }

    /**
     * Serves findContentGroupsByParentId: one int in, a ContentGroup array out.
     */
    private OutputStream findContentGroupsByParentId(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        ContentGroup[] contentGroupArray1 = null;

        try {
            contentGroupArray1 = target.findContentGroupsByParentId(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentGroupArray1), (contentGroupArrayClass != null) ? contentGroupArrayClass : (contentGroupArrayClass = classForName("[Lcom.teldelor.pension.content.view.ContentGroup;")));
        return _out;
    }

    /**
     * Serves the findContent overload whose boolean comes first. read_boolean reads a primitive,
     * so the flag cannot be null, and it must be read before the two values to match the argument
     * order.
     */
    private OutputStream findContentByFlagTypeAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final boolean boolean0 = inputstream.read_boolean();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        Content[] contentArray3 = null;

        try {
            contentArray3 = target.findContent(boolean0,contentType1,location2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray3), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves the two-argument findContent overload with a ContentType and a Location, returning a
     * Content array.
     */
    private OutputStream findContentByTypeAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        Content[] contentArray2 = null;

        try {
            contentArray2 = target.findContent(contentType0,location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findContent with the flag last. It has the same three parameter types as the
     * flag-first overload, so the wire name decides which order the stream is read in.
     */
    private OutputStream findContentByTypeLocationAndFlag(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final boolean boolean2 = inputstream.read_boolean();
        Content[] contentArray3 = null;

        try {
            contentArray3 = target.findContent(contentType0,location1,boolean2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray3), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves the four-argument findContent. The Timestamp is read last, after the primitive
     * boolean, as a value that can be null.
     */
    private OutputStream findContentWithTimestamp(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final boolean boolean2 = inputstream.read_boolean();
        final Timestamp timestamp3 = (Timestamp) inputstream.read_value((timestampClass != null) ? timestampClass : (timestampClass = classForName("java.sql.Timestamp")));
        Content[] contentArray4 = null;

        try {
            contentArray4 = target.findContent(contentType0,location1,boolean2,timestamp3);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray4), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findContent with a key, a ContentType and a Location. It returns one Content rather
     * than an array, so the reply uses contentClass.
     */
    private OutputStream findContentByKeyTypeAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        Content content3 = null;

        try {
            content3 = target.findContent(n0,contentType1,location2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }

        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(content3, (contentClass != null) ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    /**
     * Same as the previous handler with a boolean read last. The order int, ContentType, Location,
     * boolean follows the mangled name.
     */
    private OutputStream findContentByKeyTypeLocationAndFlag(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final boolean boolean3 = inputstream.read_boolean();
        Content content4 = null;
        try {
            content4 = target.findContent(n0, contentType1, location2, boolean3);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(content4, (contentClass != null) ? contentClass : (contentClass = classForName("com.teldelor.pension.content.valueobject.Content")));
        return _out;
    }

    /**
     * Serves findContent with a MetaTag array and a ContentType. The array is read as one value
     * with its own length, so an empty or null array reaches the target as sent.
     */
    private OutputStream findContentByTagsAndType(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        Content[] contentArray2 = null;
        try {
            contentArray2 = target.findContent(metaTagArray0, contentType1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findContentsByRestrictionCode. The String is read as a value, so a null or empty
     * string reaches the target as sent.
     */
    private OutputStream findContentsByRestrictionCode(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        Content[] contentArray1 = null;
        try {
            contentArray1 =target.findContentsByRestrictionCode(string0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray1), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findContentsForTag with one MetaTag. This handler has no RecoverableException branch,
     * so any exception from the target leaves through _invoke and reaches the client as
     * UnknownException rather than as a user exception.
     */
    private OutputStream findContentsForTag(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag metaTag0 = (MetaTag) inputstream.read_value((metaTagClass != null) ? metaTagClass : (metaTagClass = classForName("com.teldelor.pension.content.valueobject.MetaTag")));
        final Content[] contentArray1 = target.findContentsForTag(metaTag0);
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray1), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Reads one MetaTag and a ContentType and calls the target's two-argument findContentsForTags.
     * Like findContentsForTag, it has no user-exception branch, so failures end in _invoke's
     * catch.
     */
    private OutputStream findContentsForTagAndType(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag metaTag0 = (MetaTag) inputstream.read_value((metaTagClass != null) ? metaTagClass : (metaTagClass = classForName("com.teldelor.pension.content.valueobject.MetaTag")));
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Content[] contentArray2 = target.findContentsForTags(metaTag0,contentType1);
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findContentsForTags with a MetaTag array, returning a Content array. Exceptions from
     * the target again propagate to _invoke.
     */
    private OutputStream findContentsForTags(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final Content[] contentArray1 = target.findContentsForTags(metaTagArray0);
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray1), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findCrossContentFilesByGroupId: one int in, a ContentFile array out, with the same
     * RecoverableException reply as the other handlers.
     */
    private OutputStream findCrossContentFilesByGroupId(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        ContentFile[] contentFileArray1 = null;
        try {
            contentFileArray1 = target.findCrossContentFilesByGroupId(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentFileArray1), (contentFileArrayClass != null) ? contentFileArrayClass : (contentFileArrayClass = classForName("[Lcom.teldelor.pension.content.view.ContentFile;")));
        return _out;
    }

    /**
     * Serves the two-argument findCrossContent overload with a String and a Location. Its mangled
     * name shows the String as a boxed wide string.
     */
    private OutputStream findCrossContentByKeywordAndLocation(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        Content[] contentArray2 = null;
        try {
            contentArray2 = target.findCrossContent(string0,location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findCrossContent with an extra boolean read last, after the String and the Location.
     */
    private OutputStream findCrossContentByKeywordLocationAndFlag(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final boolean boolean2 = inputstream.read_boolean();
        Content[] contentArray3 = null;
        try {
            contentArray3 = target.findCrossContent(string0,location1,boolean2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray3), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findForHomePage: a boolean first, then a ContentType and a Location, with a
     * ContentDescription array back.
     */
    private OutputStream findForHomePage(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final boolean boolean0 = inputstream.read_boolean();
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray3 = null;
        try {
            contentDescriptionArray3 = target.findForHomePage(boolean0, contentType1, location2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray3), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findImageSets: one String in, an ImageSet array out. It has no user-exception branch
     * either, so _invoke reports any failure.
     */
    private OutputStream findImageSets(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        final ImageSet[] imageSetArray1 = target.findImageSets(string0);
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(imageSetArray1), (imageSetArrayClass != null) ? imageSetArrayClass : (imageSetArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ImageSet;")));
        return _out;
    }

    /**
     * Serves findMostRecent. The int is read between the two values to match the parameter order;
     * swapping the reads would misparse the stream.
     */
    private OutputStream findMostRecent(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final int n1 = inputstream.read_long();
        final Location location2 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray3 = null;
        try {
            contentDescriptionArray3 = target.findMostRecent(contentType0,n1,location2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray3), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findPFTopics with a ContentType and then a Location, returning a Content array.
     */
    private OutputStream findPFTopics(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final ContentType contentType0 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        Content[] contentArray2 = null;
        try {
            contentArray2 = target.findPFTopics(contentType0,location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray2), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves findQualifiedContents: a MetaTag array, a ContentType and then an int, read last to
     * follow the parameter order.
     */
    private OutputStream findQualifiedContents(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final ContentType contentType1 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final int n2 = inputstream.read_long();
        Content[] contentArray3 = null;
        try {
            contentArray3 = target.findQualifiedContents(metaTagArray0,contentType1,n2);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentArray3), (contentArrayClass != null) ? contentArrayClass : (contentArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.Content;")));
        return _out;
    }

    /**
     * Serves the findRankedByMetaTag overload ending in ContentType. The two MetaTag arrays are
     * read in turn with the same cached class, then the int array, which travels as a sequence
     * value with its own length. Nothing here checks that the array lengths agree; that is left to
     * the target.
     */
    private OutputStream findRankedByMetaTagAndType(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final MetaTag[] metaTagArray1 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final int[] nArray2 = (int[]) inputstream.read_value((intArrayClass != null) ? intArrayClass : (intArrayClass = classForName("[I")));
        final Location location3 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final ContentType contentType4 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        ContentDescription[] contentDescriptionArray5 = null;
        try {
            contentDescriptionArray5 = target.findRankedByMetaTag(metaTagArray0,metaTagArray1,nArray2,location3,contentType4);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray5), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves the six-argument findRankedByMetaTag overload: the same five values as the previous
     * handler, followed by an int read with read_long.
     */
    private OutputStream findRankedByMetaTagTypeAndLimit(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final MetaTag[] metaTagArray1 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final int[] nArray2 = (int[]) inputstream.read_value((intArrayClass != null) ? intArrayClass : (intArrayClass = classForName("[I")));
        final Location location3 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final ContentType contentType4 = (ContentType) inputstream.read_value((contentTypeClass != null) ? contentTypeClass : (contentTypeClass = classForName("com.teldelor.pension.content.valueobject.ContentType")));
        final int n5 = inputstream.read_long();
        ContentDescription[] contentDescriptionArray6 = null;
        try {
            contentDescriptionArray6 = target.findRankedByMetaTag(metaTagArray0,metaTagArray1,nArray2,location3, contentType4, n5);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray6), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves the overload that replaces the ContentType with a trailing int. Its first four reads
     * are the same as in the two handlers above.
     */
    private OutputStream findRankedByMetaTagAndLimit(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final MetaTag[] metaTagArray0 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final MetaTag[] metaTagArray1 = (MetaTag[]) inputstream.read_value((metaTagArrayClass != null) ? metaTagArrayClass : (metaTagArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
        final int[] nArray2 = (int[]) inputstream.read_value((intArrayClass != null) ? intArrayClass : (intArrayClass = classForName("[I")));
        final Location location3 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        final int n4 = inputstream.read_long();
        ContentDescription[] contentDescriptionArray5 = null;
        try {
            contentDescriptionArray5 = target.findRankedByMetaTag(metaTagArray0,metaTagArray1,nArray2,location3, n4);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray5), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves findRelatedTo: an int key, then a Location, with a ContentDescription array back.
     */
    private OutputStream findRelatedTo(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        final Location location1 = (Location) inputstream.read_value((locationClass != null) ? locationClass : (locationClass = classForName("com.teldelor.pension.content.valueobject.Location")));
        ContentDescription[] contentDescriptionArray2 = null;
        try {
            contentDescriptionArray2 = target.findRelatedTo(n0, location1);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentDescriptionArray2), (contentDescriptionArrayClass != null) ? contentDescriptionArrayClass : (contentDescriptionArrayClass = classForName("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
        return _out;
    }

    /**
     * Serves getAllByContentId: one int in, a ContentToContentFile array out.
     */
    private OutputStream getAllByContentId(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final int n0 = inputstream.read_long();
        ContentToContentFile[] contentToContentFileArray1 = null;
        try {
            contentToContentFileArray1 = target.getAllByContentId(n0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(castArray(contentToContentFileArray1), (contentToContentFileArrayClass != null) ? contentToContentFileArrayClass : (contentToContentFileArrayClass = classForName("[Lcom.teldelor.pension.content.view.ContentToContentFile;")));
        return _out;
    }

    /**
     * Serves getFormCategory: a String in, and the LinkedHashMap result written as a whole value.
     * Its keys and values are marshalled along with it, and the map's insertion order survives the
     * trip.
     */
    private OutputStream getFormCategory(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        LinkedHashMap linkedHashMap1 = null;
        try {
            linkedHashMap1 = target.getFormCategory(string0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(linkedHashMap1, (linkedHashMapClass != null) ? linkedHashMapClass : (linkedHashMapClass = classForName("java.util.LinkedHashMap")));
        return _out;
    }

    /**
     * Gives the container the wrapper set by setTarget, or null before that.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Serves getTpaFormType with the same wire shape as getFormCategory: a String in and a
     * LinkedHashMap value out.
     */
    private OutputStream getTpaFormType(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final String string0 = (String) inputstream.read_value((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
        LinkedHashMap linkedHashMap1 = null;
        try {
            linkedHashMap1 = target.getTpaFormType(string0);
        } catch (RecoverableException ex) {
            final String s = "IDL:com/teldelor/pension/content/RecoverableEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (recoverableExceptionClass != null) ? recoverableExceptionClass : (recoverableExceptionClass = classForName("com.teldelor.pension.content.RecoverableException")));
            return _out;
        }
        final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        _out.write_value(linkedHashMap1, (linkedHashMapClass != null) ? linkedHashMapClass : (linkedHashMapClass = classForName("java.util.LinkedHashMap")));
        return _out;
    }

    /**
     * Answers EJBObject.isIdentical. The argument arrives as an object reference, which
     * read_Object narrows to EJBObject using the class. The wrapper's boolean answer is written
     * directly.
     */
    private OutputStream isIdentical(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        final EJBObject object0 = (EJBObject) inputstream.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        final boolean boolean1 = ((EJSWrapper)target).isIdentical(object0);
        final OutputStream _out = responsehandler.createReply();
        // No user exception is declared here, so any failure goes to _invoke.
        _out.write_boolean(boolean1);
        return _out;
    }

    /**
     * Delegates to _orb(), which needs a delegate, so this works only while connected.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Registers this servant with the given ORB. The orb field is not assigned here but left to
     * _set_delegate.
     */
    public void orb(final ORB orb) {
        orb.connect(this);
    }

    /**
     * Answers EJBObject.remove, which takes no arguments.
     */
    private OutputStream remove(final InputStream inputstream, final ResponseHandler responsehandler) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        } catch (RemoveException ex) {
            final String s = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            _out.write_string(s);
            _out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        // remove returns void, so an empty reply is the complete answer on success.
        return responsehandler.createReply();
    }

    /**
     * The cast throws ClassCastException for any other Remote, so only the matching wrapper type
     * can be attached.
     */
    public void setTarget(final Remote remote) {
        this.target = (EJSRemoteStatelessBrowseService_7dfb74b7) remote;
    }

    /**
     * The Tie itself is the CORBA object, so the servant and its object are the same instance.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
