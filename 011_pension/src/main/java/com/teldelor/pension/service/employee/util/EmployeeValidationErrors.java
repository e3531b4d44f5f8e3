/*
 * Gathers EmployeeValidationError objects in three groups: lists keyed by EmployeeData.Property, a
 * list of record-level errors, and lists keyed by a plain string. The two add overloads that take
 * a single error skip any entry whose field, code and type already exist, then append through
 * addToMap. The list-taking add, addAll, addRecordError and addECError append without that check.
 * isEmpty, hasError and hasWarning scan all three groups, while contains, removeError, getErrors
 * and addAll touch only the property-keyed map.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmployeeValidationErrors extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = -7633968329377599852L;
    /**
     * EnumMap keeps its keys in Property declaration order, so getErrors() and getErrorFields()
     * return fields in that order whatever order the errors were added in.
     */
    private EnumMap<EmployeeData.Property, List<EmployeeValidationError>> errors = new EnumMap<EmployeeData.Property, List<EmployeeValidationError>>(
            EmployeeData.Property.class);

    private List<EmployeeValidationError> recordErrors = new ArrayList<EmployeeValidationError>(1);

    /**
     * Keyed by a caller-supplied string rather than a Property; addECError creates the list for a
     * key the first time that key is used.
     */
    private HashMap<String, List<EmployeeValidationError>> ecErrors = new HashMap<String, List<EmployeeValidationError>>(1);

    /**
     * Merges only the property-keyed map from source, without any duplicate check; source's record
     * errors and string-keyed errors are not copied. Example: this holds FirstName [a] and source
     * holds FirstName [b] and City [c]; afterwards this holds FirstName [a, b] and a new City list
     * [c].
     */
    public void addAll( EmployeeValidationErrors source ) {
        // First pass: for each property already present here, append source's errors to the
        // existing list, first replacing a null list with a new one, because EnumMap allows null
        // values.
        for ( Map.Entry<EmployeeData.Property, List<EmployeeValidationError>> error : this.errors.entrySet() ) {
            List<EmployeeValidationError> sourceErrorList =
                    source.errors.get( error.getKey() );
            if ( sourceErrorList != null ) {
                if ( error.getValue() == null ) {
                    error.setValue( new ArrayList<EmployeeValidationError>() );
                }
                error.getValue().addAll( sourceErrorList );
            }
        }

        // Second pass: each property found only in source gets a new list copied from source's
        // list, so later changes to one object's list do not affect the other's.
        for ( Map.Entry<EmployeeData.Property, List<EmployeeValidationError>> sourceError :
                source.errors.entrySet() ) {
            if ( !this.errors.containsKey( sourceError.getKey() ) ) {
                List<EmployeeValidationError> sourceErrorList =
                        sourceError.getValue();
                if ( sourceErrorList != null ) {
                    List<EmployeeValidationError> errorList =
                            new ArrayList<EmployeeValidationError>();
                    errorList.addAll( sourceErrorList );
                    this.errors.put( sourceError.getKey(), errorList );
                }
            }
        }
    }

    /**
     * Drops a repeat of the same field, code and type. params take no part in the comparison, so a
     * repeat that differs only in params is also dropped.
     */
    public void add(
            EmployeeData.Property field, EmployeeValidationErrorCode code, EmployeeValidationError.ErrorType type, Object... params ) {
        if ( contains( field, code, type ) ) {
            return;
        }

        addToMap( field, new EmployeeValidationError( code, type, params) );
    }

    public void add( EmployeeData.Property field, EmployeeValidationError error )
    {
        if ( contains( field, error.getErrorCode(), error.getType() ) ) {
            return;
        }

        addToMap( field, error );
    }

    /**
     * Replaces whatever list the field held, with no duplicate check. The caller's list becomes
     * the stored list, so later changes the caller makes to it show up here.
     */
    public void add( EmployeeData.Property field, List<EmployeeValidationError> errorList )
    {
        errors.put( field, errorList );
    }

    /**
     * Creates a field's list only when its first error arrives, so fields without errors have no
     * key and containsField and getErrorFields report only fields that hold errors.
     */
    protected void addToMap( EmployeeData.Property field, EmployeeValidationError error )
    {
        List<EmployeeValidationError> errorList = errors.get( field );

        if ( errorList == null ) {
            errorList = new ArrayList<EmployeeValidationError>();
            errors.put( field, errorList );
        }

        errorList.add( error );
    }

    /**
     * Removes every error on the field that has the given code, whatever its type, then drops the
     * field's key once its list is empty so that isEmpty and containsField stop counting it.
     */
    public void removeError( EmployeeData.Property field, EmployeeValidationErrorCode errorCode )
    {
        List<EmployeeValidationError> fieldErrors = getErrors( field );
        if ( fieldErrors != null ) {
            for ( Iterator<EmployeeValidationError> it = fieldErrors.iterator(); it.hasNext(); ) {
                EmployeeValidationError error = it.next();

                if ( error.getErrorCode().compareTo( errorCode ) == 0 ) {
                    it.remove();
                }
            }

            if ( fieldErrors.size() == 0 ) {
                errors.remove( field );
            }
        }
    }

    /**
     * Unlike removeError, this scans only the record-level list and keeps that list even when it
     * is emptied.
     */
    public void removeRecordError( EmployeeValidationErrorCode errorCode )
    {
        List<EmployeeValidationError> recordErrors = getRecordErrors();

        if ( recordErrors != null ) {

            for ( Iterator<EmployeeValidationError> it = recordErrors.iterator(); it.hasNext(); ) {
                EmployeeValidationError error = it.next();

                if ( error.getErrorCode().compareTo( errorCode ) == 0 ) {
                    it.remove();
                }
            }
        }
    }

    public void removeProperty(EmployeeData.Property field) {
        errors.remove(field);
    }

    /**
     * Searches only the property-keyed map; record-level and string-keyed errors never match.
     */
    public boolean contains(
            EmployeeData.Property field, EmployeeValidationErrorCode code, EmployeeValidationError.ErrorType type )
    {
        List<EmployeeValidationError> errorList = errors.get( field );
        if ( errorList != null ) {
            for ( EmployeeValidationError error : errorList ) {
                if ( error.getErrorCode().equals( code ) && error.getType().compareTo( type ) == 0 ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when all three groups are empty. removeError deletes emptied field lists, so a
     * field whose errors have all been removed does not keep this false.
     */
    public boolean isEmpty()
    {
        return recordErrors.isEmpty() && errors.isEmpty() && ecErrors.isEmpty();
    }

    /**
     * Scans record errors, then property lists, then string-keyed lists, and returns on the first
     * item of type error; warnings alone leave the result false.
     */
    public boolean hasError()
    {
        for ( EmployeeValidationError error : recordErrors ) {
            if ( error.getType().compareTo( EmployeeValidationError.ErrorType.error ) == 0 ) {
                return true;
            }
        }

        for ( List<EmployeeValidationError> errorList : errors.values() ) {
            for ( EmployeeValidationError error : errorList ) {
                if ( error.getType().compareTo( EmployeeValidationError.ErrorType.error ) == 0 ) {
                    return true;
                }
            }

        }
        for ( List<EmployeeValidationError> errorList : ecErrors.values() ) {
            for ( EmployeeValidationError error : errorList ) {
                if ( error.getType().compareTo( EmployeeValidationError.ErrorType.error ) == 0 ) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Does the same scan as hasError but looks for the warning type, so an object holding both
     * kinds reports true from both methods.
     */
    public boolean hasWarning()
    {
        for ( EmployeeValidationError error : recordErrors ) {
            if ( error.getType().compareTo( EmployeeValidationError.ErrorType.warning ) == 0 ) {
                return true;
            }
        }

        for ( List<EmployeeValidationError> errorList : errors.values() ) {
            for ( EmployeeValidationError error : errorList ) {
                if ( error.getType().compareTo( EmployeeValidationError.ErrorType.warning ) == 0 ) {
                    return true;
                }
            }

        }

        for ( List<EmployeeValidationError> errorList : ecErrors.values() ) {
            for ( EmployeeValidationError error : errorList ) {
                if ( error.getType().compareTo( EmployeeValidationError.ErrorType.warning ) == 0 ) {
                    return true;
                }
            }

        }

        return false;
    }

    public boolean containsField( EmployeeData.Property name )
    {
        return errors.containsKey( name );
    }

    public List<EmployeeValidationError> getErrors( EmployeeData.Property field )
    {
        return errors.get( field );
    }

    /**
     * Builds a new flat list in Property declaration order. Adding to the returned list does not
     * change this object, though it shares the error objects themselves.
     */
    public List<EmployeeValidationError> getErrors()
    {
        List<EmployeeValidationError> errorCodes = new ArrayList<EmployeeValidationError>();
        for ( EmployeeData.Property field : errors.keySet() ) {
            errorCodes.addAll( errors.get( field ) );
        }

        return errorCodes;
    }

    public void addRecordError( EmployeeValidationError error )
    {
        recordErrors.add( error );
    }

    public List<EmployeeValidationError> getRecordErrors() {
        return recordErrors;
    }

    public void addECError(String field,EmployeeValidationError error) {
        List<EmployeeValidationError> ecErrorList = ecErrors.get(field);

        if ( ecErrorList == null ) {
            ecErrorList = new ArrayList<EmployeeValidationError>();
            ecErrors.put( field, ecErrorList );
        }

        ecErrorList.add( error );
    }

    public HashMap<String,List<EmployeeValidationError>> getECErrors() {
        return ecErrors;
    }

    /**
     * Returns only the first error stored under the key, or null when the key is absent or its
     * list is empty.
     */
    public EmployeeValidationError getECErrors(String field) {
        List<EmployeeValidationError> ecErrorList = ecErrors.get(field);
        return ( ecErrorList == null || ecErrorList.isEmpty() ) ? null : ecErrorList.get( 0 );
    }

    /**
     * Returns a live view of the map's keys, so removing a key from the set also removes that
     * field's errors.
     */
    public Set<EmployeeData.Property> getErrorFields()
    {
        return this.errors.keySet();
    }

    /**
     * Empties the three collections in place rather than replacing them, so a list or map obtained
     * earlier from getRecordErrors or getECErrors is emptied too.
     */
    public void clear() {
        recordErrors.clear();
        ecErrors.clear();
        errors.clear();
    }

    /**
     * Counts record-level errors one by one but counts each map by its keys, not by the errors it
     * holds. For example, two record errors, one property holding three errors and no string-keyed
     * entries give 3.
     */
    public int size() {
        return recordErrors.size() + errors.size() + ecErrors.size();
    }

}
