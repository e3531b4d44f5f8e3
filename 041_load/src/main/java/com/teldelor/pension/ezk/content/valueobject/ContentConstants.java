package com.teldelor.pension.ezk.content.valueobject;

/**
 * Constants of the EZK content. CMALoadMappingService implements it so that the KeyStart entries
 * of the load mapping file (EzkContentLoadPersistenceMapping.xml) can name, by field name, the
 * public int constant that holds the first key of a content type. None of those constants is part
 * of this program, so the shipped mapping file names no KeyStart, and a KeyStart entry fails with
 * NoSuchFieldException until its constant is declared here.
 */
public interface ContentConstants {
}
