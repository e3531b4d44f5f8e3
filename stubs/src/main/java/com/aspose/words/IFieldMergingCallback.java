/*
 * Stand-in for com.aspose.words.IFieldMergingCallback of the document renderer (no registry
 * serves it): what a mail merge calls for each merge field it fills, before filling it; the
 * callback may change the value that goes in (see FieldMergingArgs).
 */
package com.aspose.words;

public interface IFieldMergingCallback {

	void fieldMerging(FieldMergingArgs args) throws Exception;
}
