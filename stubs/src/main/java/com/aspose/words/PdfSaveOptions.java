package com.aspose.words; public class PdfSaveOptions {}
