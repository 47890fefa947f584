/*
 * Wraps a single integer access count as an immutable value with value-based equality.
 */
package com.brilaria.test.model

data class ProCourseAccess (
    val accessCount: Int
)
