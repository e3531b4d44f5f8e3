package com.teldelor.pension.validator.valueobject;

import com.teldelor.pension.validator.ValidateCatalogConstants;
import com.teldelor.pension.validator.ValidateCatalogLoader;

import org.apache.commons.lang.StringUtils;

/**
 * This class keeps the field name and the field type as it occurs inside the
 * form or the request.
 *
 */
public class FormField {
    private String fieldName;
    private int fieldType;
    private String fieldValue;
    private String rawFieldName;

    // Type 1 marks a plain form field.
    public boolean isItFormField() {
        return this.fieldType == 1;
    }

    public String getRawFieldName() {
        return rawFieldName;
    }

    public void setRawFieldName(String rawFieldName) {
        this.rawFieldName = rawFieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Determine whether this field is a request field.
     *
     * @param fieldName
     *            the field name
     * @return true if this is a request field
     */
    public static boolean isItRequestField(String fieldName) {
        // The leading "~" is what separates a request field from an excluded request field; both
        // need the same pattern match.
        return !StringUtils.isBlank(fieldName)
                && ValidateCatalogLoader.findMatchingPattern(fieldName,
                        ValidateCatalogConstants.REQUEST_FILED) != null
                && !fieldName.startsWith("~");
    }

    /**
     * Determine whether this field should be excluded as a request field.
     *
     * @param fieldName
     *            the field name
     * @return true if this field must be excluded as a request field
     */
    public static boolean isItExcludeRequestField(String fieldName) {
        return !StringUtils.isBlank(fieldName)
                && ValidateCatalogLoader.findMatchingPattern(fieldName,
                        ValidateCatalogConstants.REQUEST_FILED) != null
                && fieldName
                        .startsWith("~");
    }

    /**
     * Determine whether all form fields must be included.
     *
     * @param fieldName
     *            the field name
     * @return true if all form fields must be included
     */
    public static boolean isItAllFormFields(String fieldName) {
        return !StringUtils.isBlank(fieldName)
                && ValidateCatalogLoader.findMatchingPattern(fieldName,
                        ValidateCatalogConstants.ALL_FORM_FIELDS) != null;
    }

    /**
     * Determine whether all request fields must be included.
     *
     * @param fieldName
     *            the field name
     * @return true if all request fields must be included
     */
    public static boolean isItAllRequestFields(String fieldName) {
        return !StringUtils.isBlank(fieldName)
                && ValidateCatalogLoader.findMatchingPattern(fieldName,
                        ValidateCatalogConstants.ALL_REQUEST_FIELDS) != null;
    }

    /**
     * Set the field name for a field based its contents.
     */
    public void setFieldName(String fieldName) {
        // A blank name is ignored, so a field built from a blank name keeps a null field name.
        if (!StringUtils.isBlank(fieldName)) {
            // The request checks run before the all-form-fields check, so a name matching both
            // patterns keeps its stripped name instead of "@".
            if (isItRequestField(fieldName) || isItExcludeRequestField(fieldName)) {
                this.fieldName = stripRequestOrFormPrefix(fieldName);
            } else if (isItAllFormFields(fieldName)) {
                this.fieldName = "@";
            } else {
                this.fieldName = stripRequestOrFormPrefix(fieldName);
            }
        }
    }

    /**
     * Drops everything up to and including the first dot: "request.amount" gives "amount", and
     * "a.b.c" gives "b.c". A name without a dot comes back unchanged.
     */
    public static String stripRequestOrFormPrefix(String filedName) {
        if (!StringUtils.isBlank(filedName)) {
            int index = filedName.indexOf(".");

            if (index >= 0) {
                filedName = filedName
                        .substring(index + 1);
            }
        }

        return filedName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Constructor.
     *
     * @param fieldName
     *            the field name
     * @param fieldType
     *            the field type
     */
    public FormField(String fieldName, int fieldType) {
        // The raw name keeps the input as given while the field name is normalized; the passed
        // type has no effect on that normalization.
        setRawFieldName(fieldName);
        setFieldName(fieldName);
        setFieldType(fieldType);
        setFieldValue(null);
    }

    /**
     * Constructor. The type is derived from the name: 3 for a request field,
     * 4 for an excluded request field, 2 for all form fields, else 1.
     *
     * @param fieldName
     */
    public FormField(String fieldName) {
        // A name cannot be both a request field and an excluded request field, because one
        // requires a leading "~" and the other forbids it.
        this(fieldName,
                isItRequestField(fieldName) ? 3
                        : isItExcludeRequestField(fieldName) ? 4
                                : isItAllFormFields(fieldName) ? 2
                                        : 1);
    }

    /**
     * Constructor.
     *
     * @param fieldName
     *            the field name
     * @param fieldType
     *            the field type
     * @param fieldValue
     *            the field value
     */
    public FormField(String fieldName, int fieldType, String fieldValue) {
        this(fieldName, fieldType);
        setFieldValue(fieldValue);
    }

    @Override
    public String toString() {
        return "FormField [fieldName=" + fieldName + ", rawFieldName="
                + rawFieldName + ", fieldType=" + fieldType + ", fieldValue="
                + fieldValue + "]" + ValidateCatalogConstants.EOLN;
    }

}
