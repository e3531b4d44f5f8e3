package com.aspose.words; public class DocumentBuilder {}
