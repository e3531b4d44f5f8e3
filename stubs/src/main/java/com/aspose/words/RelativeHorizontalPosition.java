package com.aspose.words; public class RelativeHorizontalPosition {}
