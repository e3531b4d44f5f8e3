package com.aspose.words; public class HeaderFooterType {}
