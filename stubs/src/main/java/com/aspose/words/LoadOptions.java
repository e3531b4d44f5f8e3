package com.aspose.words; public class LoadOptions {}
