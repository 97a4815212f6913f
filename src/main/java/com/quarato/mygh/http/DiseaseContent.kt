/*
 * Immutable holder for one disease's detail record. Every one of its sixteen fields is a nullable
 * String, so a missing value is stored as null.
 */
package com.quarato.mygh.http

/**
 * As a data class, equals, hashCode and copy cover all sixteen fields, and Kotlin makes callers
 * handle null before using any field as a String.
 */
data class DiseaseContent(
        val id: String?,//病症ID
        val classname:String?,
        val departmentname: String?,//科室
        val name:String?,
        val alias: String?,//别名
        val position: String?,
        val intro: String?,//简介
        val method: String?,
        val crowd: String?,
        val symtom: String?,//症状
        /**
         * 并发症
         */
        val complication: String?,
        /**
         * 关于费用
         */
        val insurance: String?,
        /**
         * 起因
         */
        val reason: String?,
        /**
         * 行为
         */
        val behave: String?,
        val diagnose: String?,//诊断
        /**
         * 预防
         */
        val prevent: String?
)
