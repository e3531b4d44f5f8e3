package com.teldelor.pension.util.personalname;

/**
 * Name components for parsing
 */
public enum NameComponent {Given, Middle, SurnamePrefix, Surname, SurnameSuffix}
