package com.aspose.words; public class Field {}
