package com.aspose.words; public class SectionStart {}
