package com.aspose.words; public class License {}
