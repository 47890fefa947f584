/*
 * Pairs a course id with its discount in an immutable record.
 */
package com.brilaria.test.model

data class CoursePrice(
    val id: String,
    val discount: Int
)
