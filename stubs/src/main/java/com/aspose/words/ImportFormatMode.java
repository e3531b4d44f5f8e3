package com.aspose.words; public class ImportFormatMode {}
