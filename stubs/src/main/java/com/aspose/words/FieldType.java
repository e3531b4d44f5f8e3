package com.aspose.words; public class FieldType {}
