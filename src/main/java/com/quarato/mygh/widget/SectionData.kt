/*
 * Subclasses supply the section title as a nullable string.
 */
package com.quarato.mygh.widget

//抽象类，用于提供分组标题
abstract class SectionData {
    abstract val sectionTitle: String?
}
