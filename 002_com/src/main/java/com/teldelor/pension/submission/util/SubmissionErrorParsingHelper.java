package com.teldelor.pension.submission.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.submission.SubmissionError;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.commons.collections.MapUtils;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A static-only helper. Its level, field and error tables are built once, when the class loads,
 * from submissionErrors.xml on the classpath.
 */
final public class SubmissionErrorParsingHelper {
    /**
     * One error definition from the XML, stored in errorMap under its code.
     */
    public static class SubmissionErrorElement {
        private String type;

        private String field;

        private String code;

        private String desc;

        private int severity;

        private int contentId;

        private boolean params;

        SubmissionErrorElement(String type, String field, String code,
                String desc, int severity, int contentId, boolean params) {
            this.type = type;
            this.field = field;
            this.code = code;
            this.desc = desc;
            this.severity = severity;
            this.contentId = contentId;
            this.params = params;

        }

        public String getType() {
            return type;
        }

        public String getField() {
            return field;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public int getSeverity() {
            return severity;
        }

        public int getContentId() {
            return contentId;
        }

        public boolean hasParams() {
            return params;
        }
    }

    private static Map levelMap;

    private static Map fieldMap;

    private static Map errorMap;

    private static Map fieldDisplayLabelMap;

    /**
     * This declaration must stay above the static block, because static initializers run in
     * textual order and the block reads this stream.
     */
    private static InputStream xmlFileStream = SubmissionErrorParsingHelper.class
            .getClassLoader().getResourceAsStream("submissionErrors.xml");

    private final static String LEVELS_ELEMENT_NAME = "levels";

    private final static String FIELDS_ELEMENT_NAME = "fields";

    private final static String ERRORS_ELEMENT_NAME = "errors";

    private final static String LEVEL_ELEMENT_NAME = "level";

    private final static String FIELD_ELEMENT_NAME = "field";

    private final static String ERROR_ELEMENT_NAME = "error";

    private final static String KEY_ATTRIBUTE_NAME = "key";

    private final static String SEVERITY_ATTRIBUTE_NAME = "severity";

    private final static String LABEL_ATTRIBUTE_NAME = "label";

    private final static String DISPLAY_LABEL_ATTRIBUTE_NAME = "displayLabel";

    private final static String CODE_ATTRIBUTE_NAME = "code";

    private final static String DESC_ATTRIBUTE_NAME = "desc";

    private final static String FIELD_ATTRIBUTE_NAME = "field";

    private final static String TYPE_ATTRIBUTE_NAME = "type";

    private final static String LEVEL_ATTRIBUTE_NAME = "level";

    private final static String CONTENT_ID_ATTRIBUTE_NAME = "contentId";

    private final static String PARAM_ATTRIBUTE_NAME = "param";

    private final static String WARNING_LEVEL_KEY = "LEVEL_WARNINGS";

    private final static String ERROR_CODE_SEPARATOR = ":";

    private final static String FIELD_SEPARATOR = ",";

    private final static String SEQUENCE_SEPARATOR = ";";

    private final static String VALUE_SEPARATOR = "|";

    /*
     * This method is called when the class is loaded. It parses the
     * submissionErrors.xml file for all the level, field and error definitions.
     */
    static {
        // Parse the submissionErrors.xml file
        try {
            DOMParser parser = new DOMParser();
            try {
                parser.parse(new InputSource(xmlFileStream));
                Document document = parser.getDocument();
                // Levels and fields must load before errors, because loadErrors resolves each
                // error's level through levelMap and its field through fieldMap.
                loadLevels(document);
                loadFields(document);
                loadErrors(document);
            } catch (IOException ioe) {
                ioe.printStackTrace();
                throw new SystemException(ioe,
                        "SubmissionErrorParsingHelper", "constructor",
                        "IOException occurred.");
            } catch (SAXException sae) {
                sae.printStackTrace();
                throw new SystemException(sae,
                        "SubmissionErrorParsingHelper", "constructor",
                        "SAXException occurred.");
            }
        } catch (SystemException se) {

            // Failures are logged rather than rethrown, so class loading still completes. Any map
            // not yet built stays null.
            BaseEnvironment baseEnvironment = new BaseEnvironment();
            LogUtility.logSystemException(baseEnvironment.getAppId(), se);

        }
    }

    /**
     * Not instantiable; every member is static.
     */
    private SubmissionErrorParsingHelper() {
    }

    /**
     * Method parseErrorConditionString. Parse the errors string and store
     * them in SubmissionError objects.
     * 
     * @param errorString
     * @param rowNumber
     * @return Collection
     */
    public static Collection parseErrorConditionString(String errorString,
            int rowNumber) {

        // create a list of submission errors
        Collection errors = new TreeSet(new SubmissionErrorComparator());

        // The first comma-separated token is skipped. For example, "h,F:A;B|v" yields code A with
        // no value and code B with value "v", both on field F.
        StringTokenizer st = new StringTokenizer(errorString, FIELD_SEPARATOR);

        int index = 0;

        // The tokens after the first one have the format
        // Field Name : Error Code : Optional Value. Each field name may have
        // one or more error codes separated by a semi-colon (";"). An error
        // code may also carry its value appended after a "|".
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (index != 0) {
                // fieldValue is declared per field token, not per code, so it carries over between
                // codes. In "F:A;B:v", A takes the third part "v" and B keeps that same "v".
                String field = null;
                String fieldDisplayLabel = null;
                String code = null;
                String value = null;
                String fieldValue = null;
                String argument = null;
                StringTokenizer valueTokenizer = null;

                valueTokenizer = new StringTokenizer(token, ERROR_CODE_SEPARATOR);
                // More than three colon-separated parts is rejected. Fewer than two parts makes
                // nextToken throw NoSuchElementException.
                if (valueTokenizer.countTokens() > 3) {
                    throw new IllegalArgumentException(
                            "Could not parse formatted string: "
                                    + errorString);
                }

                // Get the field name from the first part of the string
                field = valueTokenizer.nextToken();
                // fieldDisplayLabelMap is keyed by label, so the field token must be a label. An
                // undefined label gives a null display label.
                fieldDisplayLabel = (String) fieldDisplayLabelMap.get(field);
                // Get the error code from the second part. If there is more
                // than one, they will be separated by a semi-colon.
                String[] sequence = (valueTokenizer.nextToken())
                        .split(SEQUENCE_SEPARATOR);

                if (sequence.length > 0) {

                    for (int i = 0; i < sequence.length; i++) {
                        SubmissionErrorElement subError = null;

                        // If the error code carries its own value, split it off
                        if ((sequence[i]).contains(VALUE_SEPARATOR)) {
                            // A StringTokenizer is used here because String.split would read "|"
                            // as a regex metacharacter. If either side of "|" is empty, the second
                            // nextToken throws NoSuchElementException.
                            StringTokenizer st1 = new StringTokenizer(
                                    sequence[i], VALUE_SEPARATOR);
                            code = st1.nextToken();
                            value = st1.nextToken();

                        } else {

                            code = sequence[i];

                            if (valueTokenizer.hasMoreTokens()) {

                                fieldValue = valueTokenizer.nextToken();
                            }
                            value = fieldValue;

                        }
                        subError = (SubmissionErrorElement) errorMap
                                .get(code);

                        // Codes not defined in submissionErrors.xml are dropped without notice.
                        if (subError != null) {
                            int severity = subError.getSeverity();
                            int contentId = subError.getContentId();
                            String type = subError.getType();
                            boolean params = subError.hasParams();
                            final SubmissionError error = new SubmissionError(
                                    type, field, fieldDisplayLabel, code,
                                    severity, contentId, rowNumber, params,
                                    value, argument);
                            // The TreeSet keeps only one of any errors the comparator ranks equal,
                            // for example the same type, code and value.
                            errors.add(error);

                        }

                    }

                }
            }
            index++;
        }
        return errors;
    }

    /*
     * This method is used to parse the errors definitions from the
     * submissionErrors.xml file
     */
    private static void loadErrors(Document document) {
        // Parse the errors
        NodeList list = document.getElementsByTagName(ERRORS_ELEMENT_NAME);
        // The document must contain an errors element, and only the first one is read.
        Element errorsTag = (Element) list.item(0);
        NodeList errors = errorsTag
                .getElementsByTagName(ERROR_ELEMENT_NAME);
        int len = errors.getLength();
        errorMap = new HashMap(len + 1);
        for (int i = 0; i < len; i++) {
            Element error = (Element) errors.item(i);
            String code = error.getAttribute(CODE_ATTRIBUTE_NAME);
            String desc = error.getAttribute(DESC_ATTRIBUTE_NAME);
            // Get the field label from the errors
            String field = (String) fieldMap.get(error
                    .getAttribute(FIELD_ATTRIBUTE_NAME));
            String type = error.getAttribute(TYPE_ATTRIBUTE_NAME);
            // Get the severity label from the errors
            String severityKey = error.getAttribute(LEVEL_ATTRIBUTE_NAME);

            // Get the severity value from the key
            int severity = Integer.parseInt((String) levelMap
                    .get(severityKey));
            // DOM getAttribute returns "" for a missing attribute, so an error without a contentId
            // makes parseInt throw.
            int contentId = Integer.parseInt(error
                    .getAttribute(CONTENT_ID_ATTRIBUTE_NAME));
            String param = error.getAttribute(PARAM_ATTRIBUTE_NAME);
            boolean hasParams = false;
            // A missing param attribute comes back as "", which new Boolean turns into false. Only
            // "true", in any case, enables params.
            if (param != null)
                hasParams = new Boolean(param).booleanValue();
            SubmissionErrorElement subErrorElement = new SubmissionErrorElement(
                    type, field, code, desc, severity, contentId,
                    hasParams);
            // If two definitions share a code, the later one wins.
            errorMap.put(code, subErrorElement);
        }

    }

    /*
     * This method is used to parse the field definitions from the
     * submissionErrors.xml file
     */
    private static void loadFields(Document document) {
        // Parse the fields
        NodeList list1 = document.getElementsByTagName(FIELDS_ELEMENT_NAME);
        Element fieldsTag = (Element) list1.item(0);
        NodeList fields = fieldsTag
                .getElementsByTagName(FIELD_ELEMENT_NAME);
        int len = fields.getLength();
        fieldMap = new HashMap(len + 1);
        fieldDisplayLabelMap = new HashMap(len + 1);
        for (int i = 0; i < len; i++) {
            Element field = (Element) fields.item(i);
            String key = field.getAttribute(KEY_ATTRIBUTE_NAME);
            String label = field.getAttribute(LABEL_ATTRIBUTE_NAME);
            String displayLabel = field
                    .getAttribute(DISPLAY_LABEL_ATTRIBUTE_NAME);
            // Two mappings are built from each field: key to label, and label to display label. A
            // repeated label keeps its last display label.
            fieldMap.put(key, label);
            fieldDisplayLabelMap.put(label, displayLabel);
        }
    }

    /*
     * This method is used to parse the level definitions from the
     * submissionErrors.xml file
     */
    private static void loadLevels(Document document) {
        // Parse the levels
        NodeList list = document.getElementsByTagName(LEVELS_ELEMENT_NAME);
        Element levelsTag = (Element) list.item(0);
        NodeList levels = levelsTag
                .getElementsByTagName(LEVEL_ELEMENT_NAME);
        int len = levels.getLength();
        levelMap = new HashMap(len + 1);
        for (int i = 0; i < len; i++) {
            Element level = (Element) levels.item(i);
            String key = level.getAttribute(KEY_ATTRIBUTE_NAME);
            String severity = level.getAttribute(SEVERITY_ATTRIBUTE_NAME);
            // Severity is stored as text and parsed when each error is loaded.
            levelMap.put(key, severity);
            if (WARNING_LEVEL_KEY.equals(key))
                ;
        }
    }

    /**
     * Method getFieldMap.
     * 
     * @return Map
     */
    public static Map getFieldMap() {
        return MapUtils.unmodifiableMap(fieldMap);
    }

}
