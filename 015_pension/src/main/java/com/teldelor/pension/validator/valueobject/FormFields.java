/*
 * Pairs an array of FormField objects with a sorted set of String names, and prints both for
 * inspection.
 */
package com.teldelor.pension.validator.valueobject;

import com.teldelor.pension.validator.ValidateCatalogConstants;

import java.util.Arrays;
import java.util.TreeSet;

public class FormFields {

    /**
     * These fields are package-private, so classes in the same package can read and replace them
     * directly without the setters.
     */
    FormField[] fields;
    TreeSet<String> formFieldsNames;

    /**
     * Constructor.
     *
     * @param fields
     *            the array of form fields
     * @param formFieldsNames
     *            the form fields names
     */
    public FormFields(FormField[] fields, TreeSet<String> formFieldsNames) {
        super();
        // Both references are stored as given, without copying, so the caller and this object
        // share them.
        this.fields = fields;
        this.formFieldsNames = formFieldsNames;
    }

    public FormField[] getFields() {
        return fields;
    }

    public void setFields(FormField[] fields) {
        this.fields = fields;
    }

    public TreeSet<String> getFormFieldsNames() {
        return formFieldsNames;
    }

    public void setFormFieldsNames(TreeSet<String> formFieldsNames) {
        this.formFieldsNames = formFieldsNames;
    }

    @Override
    public String toString() {
        return "FormFields [fields=" + Arrays.toString(fields)
                + ValidateCatalogConstants.EOLN + ", formFieldsNames="
                + formFieldsNames + "]";
    }

}
